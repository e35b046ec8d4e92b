// Stand-in for CameraView 1.x (otaliastudios, not served; the served 2.x has another API): the flash mode of the pictures taken.
package com.otaliastudios.cameraview;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
