// Stand-in for CameraView 1.x (otaliastudios, not served; the served 2.x has another API): which camera the view opens.
package com.otaliastudios.cameraview;

public enum Facing {
    BACK, FRONT
}
