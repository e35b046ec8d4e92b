// Stand-in for CameraView 1.x (otaliastudios, not served; the served 2.x has another API): a camera preview over android.hardware.Camera that takes JPEG pictures, records MP4 video and zooms by pinch.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    private final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private final SurfaceView preview;
    private final ScaleGestureDetector pinch;
    private Camera camera;
    private boolean surfaceReady;
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private float zoom;
    private MediaRecorder recorder;
    private File videoFile;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                setZoom(zoom + (d.getScaleFactor() - 1));
                PointF[] fingers = {new PointF(d.getFocusX(), d.getFocusY())};
                for (CameraListener l : listeners) {
                    l.onZoomChanged(zoom, new float[]{0f, 1f}, fingers);
                }
                return true;
            }
        });
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return camera != null;
    }

    /** Opens the camera of the current facing and starts the preview. */
    public void start() {
        if (camera != null) {
            return;
        }
        try {
            int wanted = facing == Facing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            int id = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == wanted) {
                    id = i;
                }
            }
            if (id < 0) {
                throw new IllegalStateException("no " + facing + " camera");
            }
            camera = Camera.open(id);
            applySettings();
            if (surfaceReady) {
                startPreview();
            }
        } catch (RuntimeException e) {
            releaseCamera();
            error("Could not open the camera", e);
        }
    }

    public void stop() {
        releaseCamera();
    }

    /** As the library's: releases the camera and drops the listeners, so it belongs in onDestroy; onPause calls stop. */
    public void destroy() {
        stopRecording(false);
        releaseCamera();
        listeners.clear();
    }

    public void setFacing(Facing facing) {
        if (this.facing == facing) {
            return;
        }
        this.facing = facing;
        if (camera != null) {
            releaseCamera();
            start();
        }
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
        applySettings();
    }

    /** 0 shows the widest view, 1 the closest the camera zooms. */
    public void setZoom(float zoom) {
        this.zoom = Math.max(0f, Math.min(1f, zoom));
        applySettings();
    }

    /** Takes a JPEG; onPictureTaken receives it. */
    public void capturePicture() {
        if (camera == null) {
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                for (CameraListener l : listeners) {
                    l.onPictureTaken(data);
                }
                if (camera != null) {
                    camera.startPreview();
                }
            });
        } catch (RuntimeException e) {
            error("Could not take a picture", e);
        }
    }

    /** Records video with sound into the file until stopCapturingVideo. */
    public void startCapturingVideo(File file) {
        if (camera == null || recorder != null) {
            return;
        }
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setPreviewDisplay(preview.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            videoFile = file;
        } catch (Exception e) {
            stopRecording(false);
            error("Could not record video", e);
        }
    }

    /** Finishes the recording; onVideoTaken receives the file. */
    public void stopCapturingVideo() {
        stopRecording(true);
    }

    private void stopRecording(boolean report) {
        if (recorder == null) {
            return;
        }
        File done = videoFile;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            report = false;
            error("Could not finish the video", e);
        } finally {
            recorder.release();
            recorder = null;
            videoFile = null;
            if (camera != null) {
                camera.lock();
            }
        }
        if (report) {
            for (CameraListener l : listeners) {
                l.onVideoTaken(done);
            }
        }
    }

    private void applySettings() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters p = camera.getParameters();
            String mode = flash == Flash.ON ? Camera.Parameters.FLASH_MODE_ON : flash == Flash.AUTO
                    ? Camera.Parameters.FLASH_MODE_AUTO : flash == Flash.TORCH ? Camera.Parameters.FLASH_MODE_TORCH
                    : Camera.Parameters.FLASH_MODE_OFF;
            List<String> modes = p.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                p.setFlashMode(mode);
            }
            if (p.isZoomSupported()) {
                p.setZoom(Math.round(zoom * p.getMaxZoom()));
            }
            camera.setParameters(p);
        } catch (RuntimeException e) {
            error("Could not set the camera", e);
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            error("Could not start the preview", e);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void error(String message, Exception cause) {
        CameraException e = new CameraException(message, cause);
        for (CameraListener l : listeners) {
            l.onCameraError(e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
