/*
 * Stand-in for com.otaliastudios.cameraview.Flash of CameraView 1.x (served by no registry: 2.x moved it): the
 * flash modes the built code sets.
 */
package com.otaliastudios.cameraview;

public enum Flash {
    OFF,
    ON
}
