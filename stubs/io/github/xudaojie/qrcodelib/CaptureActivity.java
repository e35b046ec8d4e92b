// Stand-in for qrcodelib's CaptureActivity (io.github.xudaojie, not served): scans a QR or bar code with the camera (android.hardware.Camera preview frames decoded by ZXing) and returns its text as the "result" extra.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

@SuppressWarnings("deprecation")
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {
    private static final long FRAME_INTERVAL_MS = 300;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private SurfaceView preview;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview = new SurfaceView(this);
        setContentView(preview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        preview.getHolder().addCallback(this);
    }

    @Override
    protected void onPause() {
        preview.getHolder().removeCallback(this);
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new IllegalStateException("no back camera");
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            askFrame();
        } catch (Exception e) {
            closeCamera();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    private void askFrame() {
        if (camera != null) {
            camera.setOneShotPreviewCallback((data, cam) -> onFrame(data));
        }
    }

    /** Decodes one NV21 preview frame; without a code, asks for another a little later. */
    private void onFrame(byte[] data) {
        Camera.Size size = camera == null || data == null ? null : camera.getParameters().getPreviewSize();
        if (size != null) {
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                        data, size.width, size.height, 0, 0, size.width, size.height, false))));
                setResult(RESULT_OK, new Intent().putExtra("result", result.getText()));
                finish();
                return;
            } catch (NotFoundException | IllegalArgumentException e) {
                // no code in this frame
            } finally {
                reader.reset();
            }
        }
        handler.postDelayed(this::askFrame, FRAME_INTERVAL_MS);
    }

    private void closeCamera() {
        handler.removeCallbacksAndMessages(null);
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
