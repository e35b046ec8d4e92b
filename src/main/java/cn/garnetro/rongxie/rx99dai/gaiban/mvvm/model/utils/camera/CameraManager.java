package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The back camera for the pocket tools: opened onto a surface for the preview, closed again, and the last frame of
 * the preview handed out as a photo (the protractor shows the frame it was measuring on).
 */
public final class CameraManager {

    /** Receives the photo. */
    public interface OnPictureTakenListener {
        void onPictureTaken(Bitmap photo);
    }

    private static CameraManager instance;

    private Camera camera;
    private boolean previewing;
    private byte[] lastFrame;
    private int frameWidth;
    private int frameHeight;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (instance == null) instance = new CameraManager();
    }

    public static CameraManager getInstance() {
        return instance;
    }

    /** Opens the camera (once) and starts its preview on the holder's surface. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) throw new IOException("no camera");
        }
        camera.setPreviewDisplay(holder);
        Camera.Size size = camera.getParameters().getPreviewSize();
        frameWidth = size.width;
        frameHeight = size.height;
        camera.setPreviewCallback((data, c) -> lastFrame = data);
        camera.startPreview();
        previewing = true;
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /** The last preview frame as a picture; nothing when the preview showed no frame. */
    public void takePicture(OnPictureTakenListener listener) {
        byte[] frame = lastFrame;
        if (frame == null || frameWidth <= 0 || frameHeight <= 0) return;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        new YuvImage(frame, ImageFormat.NV21, frameWidth, frameHeight, null)
                .compressToJpeg(new Rect(0, 0, frameWidth, frameHeight), 90, jpeg);
        byte[] bytes = jpeg.toByteArray();
        listener.onPictureTaken(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
