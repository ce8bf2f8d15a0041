/*
 * Snaps a linear RecyclerView so that the item nearest its leading edge lines up with the padded
 * start, not the centre. findSnapView picks the first visible item, or the next one when too
 * little of the first is still showing. calculateDistanceToFinalSnap turns the chosen view into
 * the x/y offset that the base snap helper scrolls by. When the last item is completely visible,
 * no snap view is returned and the list stays at its end. One OrientationHelper per axis is
 * created lazily and cached.
 */
package com.lansanor.agilepro.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Cached per axis on first use and then reused, so each stays bound to the layout manager it
     * was first built with.
     */
    private OrientationHelper mVerticalHelper, mHorizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the horizontal distance and index 1 the vertical one. An axis the layout
        // manager cannot scroll gets 0, so the snap moves only along the scrolling axis.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * Positive when the view's decorated start lies past the padded start edge, so scrolling by
     * this amount makes it flush. For example, start 130 with padding 16 gives 114.
     */
    private int distanceToStart(View view, OrientationHelper helper) {
        return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
    }

    private View getStartView(RecyclerView.LayoutManager layoutManager,
                              OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisibleChildPosition =
                    ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            final int lastVisibleChildPosition =
                    ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            // Uses the last completely visible position. Once the final item fully shows,
            // returning null below stops any snap from pulling the list back from its end.
            final boolean isLastItem =
                    lastVisibleChildPosition == layoutManager.getItemCount() - 1;
            // NO_POSITION means no child is laid out, so there is nothing to snap to.
            if (firstVisibleChildPosition == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }
            final View firstChild =
                    layoutManager.findViewByPosition(firstVisibleChildPosition);
            // Keeps the first item while its end edge is at least half its own size into the list.
            // For a 200 px item, an end at 120 keeps it, while an end at 80 (less than 100) moves
            // on to the next item.
            if (helper.getDecoratedEnd(firstChild) >= helper.getDecoratedMeasurement(firstChild) / 2
                    && helper.getDecoratedEnd(firstChild) > 0) {
                return firstChild;
            } else {
                if (((LinearLayoutManager) layoutManager).
                        findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    // The following item becomes the target, so the list advances instead of
                    // rewinding to a mostly hidden item.
                    return layoutManager.findViewByPosition(firstVisibleChildPosition + 1);
                }
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }


    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Delegates unchanged to SnapHelper, which installs its scroll and fling listeners on the
        // RecyclerView.
        super.attachToRecyclerView(recyclerView);
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
