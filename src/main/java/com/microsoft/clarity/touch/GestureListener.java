/*
 * Receives drag offsets, scale factor with focal point, and fling start and velocities.
 */
package com.microsoft.clarity.touch;

public interface GestureListener {
    void onDrag(float dx, float dy);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onFling(float startX, float startY, float velocityX, float velocityY);
}
