package com.quarinix.mobile.ecommercereferenceapp.view;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * An expandable list nested in another list's row: it takes the height of all its rows instead of
 * scrolling inside the row.
 */
public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
