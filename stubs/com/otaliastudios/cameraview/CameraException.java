// Stand-in for CameraView 1.x (otaliastudios, not served): a camera that could not be opened or used.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
