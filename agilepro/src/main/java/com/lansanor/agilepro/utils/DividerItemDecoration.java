package com.lansanor.agilepro.utils;

import android.content.Context;

/** The divider drawn between the rows of the app's lists (the theme's list divider). */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
