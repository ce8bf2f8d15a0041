/*
 * Holds the settings for one tooltip. Each with-method stores one value and returns this, so the
 * calls can be chained. ToolTipView reads the content view, colour and shadow flag once, in its
 * constructor, so changes made afterwards do not reach a view that already exists.
 */
package com.quavavel.mobile.liquidationchannel.supertooltips;

import android.view.View;

/**
 * What a {@link ToolTipView} shows: its content view and background colour.
 */
public class ToolTip {

    public enum AnimationType {
        /**
         * The tooltip appears and goes without animation.
         */
        NONE
    }

    private View contentView;
    private int color;
    private AnimationType animationType = AnimationType.NONE;
    /**
     * The shadow is on by default, and only withoutShadow turns it off. ToolTipView then skips
     * setting any elevation.
     */
    private boolean shadow = true;

    public ToolTip withContentView(View view) {
        contentView = view;
        return this;
    }

    public ToolTip withColor(int color) {
        this.color = color;
        return this;
    }

    public ToolTip withAnimationType(AnimationType animationType) {
        this.animationType = animationType;
        return this;
    }

    public ToolTip withoutShadow() {
        shadow = false;
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * These getters are package-private, so only classes in this package, such as ToolTipView,
     * read the colour and the shadow flag.
     */
    int getColor() {
        return color;
    }

    boolean hasShadow() {
        return shadow;
    }
}
