/*
 * Contract for detectors that consume motion events, report scaling or dragging state, and notify
 * a listener.
 */
package com.microsoft.clarity.touch;

import android.view.MotionEvent;

public interface TouchDetector {
    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setGestureListener(GestureListener listener);
}
