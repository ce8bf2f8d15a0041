/*
 * A ViewPager whose touch handling is switched by one flag, which is true from construction, and
 * three public setters write that same flag. When the flag is false, both touch methods return
 * false without calling the superclass. Swipes then never change pages and touches go on to the
 * child views, while programmatic page changes still work.
 */
package com.lansanor.agilepro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class CustomViewPager extends ViewPager {

    private boolean isPagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        isPagingEnabled = true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        return this.isPagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.isPagingEnabled && super.onInterceptTouchEvent(event);
    }

    public final boolean isPagingEnabled() {
        return this.isPagingEnabled;
    }

    public final void setPagingEnabled(boolean b) {
        this.isPagingEnabled = b;
    }

    public final void disableScroll(boolean b) {
        this.isPagingEnabled = b;
    }

    public final void setSwipeEnable(boolean b) {
        this.isPagingEnabled = b;
    }
}
