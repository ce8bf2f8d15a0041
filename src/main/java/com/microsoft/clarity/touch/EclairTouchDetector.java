/*
 * Extends the single-touch detector to follow one chosen finger through multi-touch events.
 * onTouchEvent updates the tracked pointer id from each action, recomputes its index in the
 * current event, then hands the event to the superclass. getActiveX and getActiveY read
 * coordinates at that index and fall back to the first pointer when the index lookup fails.
 */
package com.microsoft.clarity.touch;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class EclairTouchDetector extends CupcakeTouchDetector {

    /**
     * Pointer id of the finger being followed, or INVALID_POINTER_ID when none is down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Pointer indices shift as fingers go up and down, so this is recomputed from the id on every
     * event.
     */
    private int activePointerIndex = 0;

    public EclairTouchDetector(Context context) {
        super(context);
    }

    @Override
    float getActiveX(MotionEvent ev) {
        // findPointerIndex yields -1 for an absent id, so getX(index) can throw; the first pointer
        // is used instead.
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = uk.co.senab.photoview.Compat.getPointerIndex(ev.getAction());
                int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    // focusX and focusY are inherited state, moved to the finger that remains so
                    // the focus does not jump.
                    focusX = ev.getX(newPointerIndex);
                    focusY = ev.getY(newPointerIndex);
                }
                break;
        }
        // With no tracked finger, the index of pointer id 0 is used; e.g. after id 0 lifts and id
        // 1 remains, id 1 is tracked and its index becomes 0.
        activePointerIndex = ev.findPointerIndex(
                activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);

        // An IllegalArgumentException from the superclass is swallowed and the event is still
        // reported as consumed.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
