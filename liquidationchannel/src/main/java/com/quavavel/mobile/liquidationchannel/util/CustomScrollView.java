package com.quavavel.mobile.liquidationchannel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

/**
 * Scroll view that ignores focus requests coming from an inner WebView,
 * so the scroll position does not jump to it.
 */
public class CustomScrollView extends ObservableScrollView {
    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning without calling super keeps the scroll view from scrolling to a WebView that takes
     * focus. All other children keep the normal focus scroll.
     */
    @Override
    public void requestChildFocus (View child, View focused) {
        if (focused instanceof WebView) {
            return;
        } else {
            super.requestChildFocus(child, focused);
        }

    }


}
