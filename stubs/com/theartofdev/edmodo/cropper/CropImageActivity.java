// Stand-in for Android-Image-Cropper 2.x (not served): the crop screen; picks a picture when given none, lets the user set the crop window and writes the cut-out as a JPEG in the cache.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    private static final int PICK = 200;
    private CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        cropView = new CropImageView(this);
        root.addView(cropView);
        ImageButton crop = new ImageButton(this);
        int icon = getIntent().getIntExtra(CropImage.EXTRA_CROP_ICON, 0);
        crop.setImageResource(icon != 0 ? icon : android.R.drawable.ic_menu_crop);
        crop.setOnClickListener(v -> finishCrop());
        root.addView(crop, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        String guidelines = getIntent().getStringExtra(CropImage.EXTRA_GUIDELINES);
        if (guidelines != null) {
            cropView.setGuidelines(CropImageView.Guidelines.valueOf(guidelines));
        }
        int[] aspect = getIntent().getIntArrayExtra(CropImage.EXTRA_ASPECT);
        if (aspect != null) {
            cropView.setAspectRatio(aspect[0], aspect[1]);
        }
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source != null) {
            load(source);
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            load(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void load(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + uri);
            }
            cropView.setImageBitmap(bitmap);
        } catch (Exception e) {
            fail(e);
        }
    }

    private void finishCrop() {
        try {
            Bitmap cropped = cropView.getCroppedImage();
            int[] size = getIntent().getIntArrayExtra(CropImage.EXTRA_REQUESTED_SIZE);
            if (size != null && (cropped.getWidth() > size[0] || cropped.getHeight() > size[1])) {
                float scale = Math.min((float) size[0] / cropped.getWidth(), (float) size[1] / cropped.getHeight());
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                        Math.max(1, Math.round(cropped.getHeight() * scale)), true);
            }
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out)));
            finish();
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        finish();
    }
}
