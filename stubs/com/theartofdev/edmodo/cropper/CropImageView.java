// Stand-in for Android-Image-Cropper 2.x (not served): shows a picture with a crop window that is moved by dragging inside it and resized by dragging an edge, and cuts that window out of the picture.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** The outcome of a crop: the written file, or the error. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    private static final int EDGE_NONE = 0, LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private int aspectX, aspectY;
    private int dragging = EDGE_NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** Keeps the window at width:height; 0 frees it. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        layoutImage();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutImage();
    }

    /** Fits the picture to the view and starts the window at 90% of it. */
    private void layoutImage() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(imageRect);
        float w = imageRect.width() * 0.9f, h = imageRect.height() * 0.9f;
        if (aspectX > 0 && aspectY > 0) {
            if (w / h > (float) aspectX / aspectY) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        window.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2,
                imageRect.centerY() + h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, paint);
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, paint);
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        canvas.drawRect(window, paint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && dragging != EDGE_NONE)) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3, y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, paint);
                canvas.drawLine(window.left, y, window.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = 24 * getResources().getDisplayMetrics().density;
                dragging = (Math.abs(x - window.left) < slop ? LEFT : 0) | (Math.abs(x - window.right) < slop ? RIGHT : 0)
                        | (Math.abs(y - window.top) < slop ? TOP : 0) | (Math.abs(y - window.bottom) < slop ? BOTTOM : 0);
                if (dragging == EDGE_NONE && window.contains(x, y)) {
                    dragging = MOVE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                drag(x - lastX, y - lastY);
                break;
            default:
                dragging = EDGE_NONE;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void drag(float dx, float dy) {
        if (dragging == MOVE) {
            dx = Math.max(imageRect.left - window.left, Math.min(imageRect.right - window.right, dx));
            dy = Math.max(imageRect.top - window.top, Math.min(imageRect.bottom - window.bottom, dy));
            window.offset(dx, dy);
            return;
        }
        float min = 48 * getResources().getDisplayMetrics().density;
        if ((dragging & LEFT) != 0) {
            window.left = Math.max(imageRect.left, Math.min(window.right - min, window.left + dx));
        }
        if ((dragging & RIGHT) != 0) {
            window.right = Math.min(imageRect.right, Math.max(window.left + min, window.right + dx));
        }
        if ((dragging & TOP) != 0) {
            window.top = Math.max(imageRect.top, Math.min(window.bottom - min, window.top + dy));
        }
        if ((dragging & BOTTOM) != 0) {
            window.bottom = Math.min(imageRect.bottom, Math.max(window.top + min, window.bottom + dy));
        }
        if (aspectX > 0 && aspectY > 0) {
            window.bottom = Math.min(imageRect.bottom, window.top + window.width() * aspectY / aspectX);
            window.right = window.left + window.height() * aspectX / aspectY;
        }
    }

    /** The part of the picture under the crop window, at the picture's own resolution. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF src = new RectF(window);
        inverse.mapRect(src);
        int left = Math.max(0, Math.round(src.left)), top = Math.max(0, Math.round(src.top));
        int width = Math.min(bitmap.getWidth() - left, Math.max(1, Math.round(src.width())));
        int height = Math.min(bitmap.getHeight() - top, Math.max(1, Math.round(src.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}
