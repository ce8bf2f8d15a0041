/*
 * Adds item spacing in a RecyclerView. In grid mode it gives the outer edges a full space and
 * inner edges half a space from each neighbour, so every gap comes out equal. List mode adds only
 * the bottom gap.
 */
package com.lansanor.agilepro.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int column = 2;
    private int vSpace;
    private boolean isList;

    public SpacesItemDecoration(int space) {
       this(space,false);
    }

    public SpacesItemDecoration(int space, boolean isList) {
        this.space = space;
        this.isList = isList;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, with 2 columns and a space of 16, position 0 gets left 16 and right 8, and
        // position 1 gets left 8 and right 16, so each gap is 16.
        int pos = parent.getChildLayoutPosition(view);
        int column = pos % this.column;

        if (!isList) {
            outRect.left = column == 0 ? space : space / 2;
            outRect.right = (column == 0) || (column != this.column - 1) ? space / 2 : space;
        }

        // The vertical gap uses vSpace when it is positive and falls back to space otherwise; the
        // top is always 0.
        outRect.bottom = vSpace>0?vSpace:space;
        outRect.top = 0;

    }
    /**
     * This must equal the grid's span count; a value of 0 makes the modulo in getItemOffsets throw
     * ArithmeticException.
     */
    public void setColumn(int column) {
        this.column = column;
    }
    public void setVerticalSpace(int vSpace) {
        this.vSpace = vSpace;
    }
}
