/*
 * Both constructors enable paging, and setPagingEnabled switches it at runtime. While paging is
 * off, neither touch method reaches the ViewPager, so swipes do not change the page.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that swallows the IllegalArgumentException (pointerIndex out of
 * range) that onInterceptTouchEvent may throw, and ignores touch input while
 * paging is disabled.
 */
public class HackyViewPager extends ViewPager {
  private boolean isPagingEnabled;

  public HackyViewPager(Context context) {
    super(context);
    isPagingEnabled = true;
  }

  public HackyViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    isPagingEnabled = true;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    try {
      // && short-circuits, so with paging off super is not called and the event is left to the
      // children.
      return isPagingEnabled && super.onInterceptTouchEvent(event);
    } catch (IllegalArgumentException e) {
      Log.e(this.toString(), "" + e);
      // The failed event is treated as not intercepted.
      return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return isPagingEnabled && super.onTouchEvent(event);
  }

  public void setPagingEnabled(boolean isPagingEnabled) {
    this.isPagingEnabled = isPagingEnabled;
  }
}
