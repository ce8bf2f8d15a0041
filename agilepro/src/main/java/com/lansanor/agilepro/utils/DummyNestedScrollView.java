/*
 * NestedScrollView that ignores focus changes. The empty requestChildFocus keeps a child that
 * gains focus from scrolling the view to it, and onRequestFocusInDescendants refuses to pass focus
 * into children, logging each attempt.
 */
package com.lansanor.agilepro.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class DummyNestedScrollView extends NestedScrollView {

    public DummyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public DummyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Skipping the super call means no scroll to the focused child and no focus propagation to the
     * parent.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
        // Do nothing
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        String TAG2 = this.getClass().getSimpleName();
        Log.d(TAG2, "Request focus descendants");
        // False tells the framework no descendant took focus.
        return false;
    }

    public DummyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
