/*
 * Stand-in for DotIndicator of the sliding-intro-screen library (com.matthewtamlin, served by no registry): the
 * indicator of the selected page. Only the selection the built code sets is kept; no dots are drawn.
 */
package com.matthewtamlin.sliding_intro_screen_library.indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DotIndicator extends View {
    private int selectedItem;

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedItem(int index, boolean animate) {
        selectedItem = index;
        invalidate();
    }
}
