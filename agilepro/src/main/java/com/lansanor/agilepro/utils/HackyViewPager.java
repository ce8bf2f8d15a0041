package com.lansanor.agilepro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can have paging switched off, logs and ignores the
 * IllegalArgumentException that onInterceptTouchEvent may throw, and
 * measures its height from its tallest child.
 */
public class HackyViewPager extends ViewPager {

    private boolean isPagingEnabled = true;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // When paging is off, returns false without asking the pager, so touches go on to the
            // children.
            return this.isPagingEnabled && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {

            // Logs the exception and swallows it. Returning false leaves the gesture with the
            // children.
            Log.e(this.toString(),
                    e+"");

            return false;
        }
    }

    /**
     * Only the two touch methods read this flag.
     */
    public void setPagingEnabled(boolean isPagingEnabled) {
        this.isPagingEnabled = isPagingEnabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The pager's own measure pass runs first, so its current pages are children before the
        // loop below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // Width minus horizontal padding, floored at 0, with the parent's mode. For example, 1080
        // with 16 + 16 padding gives 1048.
        int newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                Math.max(0,View.MeasureSpec.getSize(widthMeasureSpec)-this.getPaddingLeft()-this.getPaddingRight()),
                View.MeasureSpec.getMode(widthMeasureSpec));

        int height = 0;
        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            // A height spec of 0 is UNSPECIFIED, so each child reports its natural height.
            child.measure(newWidthMeasureSpec, 0);
            int h = child.getMeasuredHeight();
            if (h > height) height = h;
        }

        //From this point we apply getMeasuredHeight, because it return the height after
        //measure and will be the wrap_content height we need.
        if (height != 0) {
            // Fixes the pager to the tallest child's height. Vertical padding is not added. With
            // no children, or all of zero height, the incoming spec is kept.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }

        // A second pass applies the new height to the pager and re-measures its pages.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, swipes on the pager itself are ignored.
        return this.isPagingEnabled && super.onTouchEvent(ev);
    }
}
