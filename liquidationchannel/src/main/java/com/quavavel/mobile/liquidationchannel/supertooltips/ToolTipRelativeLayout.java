package com.quavavel.mobile.liquidationchannel.supertooltips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The layer of a screen that tooltips are shown in, over the screen's other views.
 */
public class ToolTipRelativeLayout extends RelativeLayout {

    public ToolTipRelativeLayout(Context context) {
        super(context);
    }

    public ToolTipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolTipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the tooltip just below the view, lined up with its left edge.
     */
    public ToolTipView showToolTipForView(ToolTip toolTip, View view) {
        ToolTipView toolTipView = new ToolTipView(getContext(), toolTip);
        int[] viewLocation = new int[2];
        int[] myLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        getLocationOnScreen(myLocation);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = viewLocation[0] - myLocation[0];
        params.topMargin = viewLocation[1] - myLocation[1] + view.getHeight();
        addView(toolTipView, params);
        return toolTipView;
    }
}
