// Stand-in for CameraView 1.x (otaliastudios, not served): what a CameraView reports, on the main thread.
package com.otaliastudios.cameraview;

import android.graphics.PointF;

import java.io.File;

public abstract class CameraListener {
    public void onCameraError(CameraException exception) {
    }

    /** A JPEG taken by capturePicture. */
    public void onPictureTaken(byte[] jpeg) {
    }

    /** A video finished by stopCapturingVideo. */
    public void onVideoTaken(File video) {
    }

    /** A pinch changed the zoom to newValue, within bounds (0 to 1). */
    public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
    }
}
