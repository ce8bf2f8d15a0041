package com.quarinix.mobile.ecommercereferenceapp.util;

import android.content.Context;

/**
 * The list divider of the product, address and review lists: androidx's divider, with the
 * orientation (0 horizontal, 1 vertical) the lists pass.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
