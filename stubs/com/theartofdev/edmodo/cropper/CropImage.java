// Stand-in for Android-Image-Cropper 2.x (not served): starts CropImageActivity for a picture (picked first when none is given) and reads its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String EXTRA_ASPECT = "CROP_IMAGE_EXTRA_ASPECT";
    static final String EXTRA_REQUESTED_SIZE = "CROP_IMAGE_EXTRA_REQUESTED_SIZE";
    static final String EXTRA_CROP_ICON = "CROP_IMAGE_EXTRA_CROP_ICON";

    private CropImage() {
    }

    /** Crops a picture the user picks first. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result CropImageActivity handed back, or null for another Intent. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || !(data.hasExtra(EXTRA_RESULT_URI) || data.hasExtra(EXTRA_ERROR))) {
            return null;
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT_URI), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Uri uri, Exception error) {
            super(uri, error);
        }
    }

    public static final class ActivityBuilder {
        private final Intent intent = new Intent();

        ActivityBuilder(Uri source) {
            intent.putExtra(EXTRA_SOURCE, source);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            intent.putExtra(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            intent.putExtra(EXTRA_ASPECT, new int[]{aspectRatioX, aspectRatioY});
            return this;
        }

        /** The cropped picture is scaled to fit inside width x height. */
        public ActivityBuilder setRequestedSize(int width, int height) {
            intent.putExtra(EXTRA_REQUESTED_SIZE, new int[]{width, height});
            return this;
        }

        /** How far the picture may be zoomed; this crop screen shows it fitted and does not zoom. */
        public ActivityBuilder setMaxZoom(int maxZoom) {
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonIcon(int drawableRes) {
            intent.putExtra(EXTRA_CROP_ICON, drawableRes);
            return this;
        }

        public void start(Activity activity) {
            intent.setClass(activity, CropImageActivity.class);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
