/*
 * Builds a tooltip view from a ToolTip's settings. The constructor applies the colour, the
 * optional shadow and the content, then registers the view as its own click listener. A tap
 * therefore removes the view from its parent first and then tells the listener, if one is set.
 */
package com.quavavel.mobile.liquidationchannel.supertooltips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A tooltip shown in a {@link ToolTipRelativeLayout}. Tapping it removes it and tells the
 * listener.
 */
public class ToolTipView extends FrameLayout implements View.OnClickListener {

    public interface OnToolTipViewClickedListener {
        void onToolTipViewClicked(ToolTipView toolTipView);
    }

    private OnToolTipViewClickedListener listener;

    ToolTipView(Context context, ToolTip toolTip) {
        super(context);
        setBackgroundColor(toolTip.getColor());
        if (toolTip.hasShadow()) {
            // Sets an elevation of 4 dp converted to pixels. For example, a density of 2.0 gives 8
            // px.
            setElevation(4 * context.getResources().getDisplayMetrics().density);
        }
        View content = toolTip.getContentView();
        if (content != null) {
            // A view can have only one parent, so the content is detached from any earlier one
            // first. Otherwise addView would throw IllegalStateException.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            addView(content);
        }
        setOnClickListener(this);
    }

    public void setOnToolTipViewClickedListener(OnToolTipViewClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the tooltip off the screen.
     */
    public void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Removal runs before the callback, so the listener gets a view that is already detached.
        // remove does nothing when there is no ViewGroup parent.
        remove();
        if (listener != null) {
            listener.onToolTipViewClicked(this);
        }
    }
}
