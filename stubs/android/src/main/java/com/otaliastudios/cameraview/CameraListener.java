/*
 * Stand-in for com.otaliastudios.cameraview.CameraListener of CameraView 1.x (served by no registry; 2.x hands a
 * PictureResult instead of the JPEG bytes): receives the pictures a CameraView takes.
 */
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    /** The picture taken by CameraView.capturePicture(), as JPEG bytes. */
    public void onPictureTaken(byte[] jpeg) {
    }
}
