package com.quarinix.mobile.ecommercereferenceapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import org.json.JSONObject;

/**
 * A product's star rating in a list row. The rating config carries the rating as "value"; without
 * one the bar shows no stars filled.
 */
public class RatingView extends LinearLayout {

    public RatingView(Context context, AttributeSet attributeSet, JSONObject ratingConfig) {
        super(context, attributeSet);
        RatingBar ratingBar = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        ratingBar.setIsIndicator(true);
        ratingBar.setRating(ratingConfig == null ? 0f : (float) ratingConfig.optDouble("value", 0));
        addView(ratingBar);
    }
}
