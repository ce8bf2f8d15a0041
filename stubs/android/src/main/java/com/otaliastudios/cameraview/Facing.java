/*
 * Stand-in for com.otaliastudios.cameraview.Facing of CameraView 1.x (served by no registry: 2.x moved it): which
 * camera a CameraView uses.
 */
package com.otaliastudios.cameraview;

public enum Facing {
    BACK,
    FRONT
}
