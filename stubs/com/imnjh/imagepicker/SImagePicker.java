// Stand-in for SImagePicker (com.imnjh, not served): picks images through the system picker (ACTION_GET_CONTENT); the result Intent carries the picked Uris (getData / getClipData).
package com.imnjh.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class SImagePicker {
    public static final int MODE_IMAGE = 1;
    private static PickerConfig config;

    private SImagePicker() {
    }

    public static void init(PickerConfig pickerConfig) {
        config = pickerConfig;
    }


    public static Builder from(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private int maxCount = 1;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** Columns of the picker's own grid; the system picker lays out its own. */
        public Builder rowCount(int rowCount) {
            return this;
        }

        /** Only images can be picked here, whatever the mode. */
        public Builder pickMode(int mode) {
            return this;
        }

        /** A camera cell in the picker's own grid; the system picker offers its own sources. */
        public Builder showCamera(boolean showCamera) {
            return this;
        }

        /** Text of the picker's own done button; the system picker has its own. */
        public Builder pickText(int textRes) {
            return this;
        }

        /** Consulted by the picker's own screen; the system picker returns straight to the caller. */
        public Builder fileInterceptor(FileChooseInterceptor interceptor) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            activity.startActivityForResult(pick, requestCode);
        }
    }
}
