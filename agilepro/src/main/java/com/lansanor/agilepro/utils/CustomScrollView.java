package com.lansanor.agilepro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

/**
 * The scroll view of the product pages. It ignores focus requests that come from an inner WebView,
 * so the page does not jump to the description, as app B's scroll view of the same name does.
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

    @Override
    public void requestChildFocus(View child, View focused) {
        if (!(focused instanceof WebView)) {
            super.requestChildFocus(child, focused);
        }
    }
}
