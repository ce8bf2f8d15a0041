package com.quavavel.mobile.liquidationchannel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Changes the measuring only for children whose height is match_parent. Others fall back to the
 * default behaviour by returning false.
 */
public class FixedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    public FixedScrollingViewBehavior() {
    }

    public FixedScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            // If the child's height is set to match_parent then measure it
            // with the maximum visible height

            final List<View> dependencies = parent.getDependencies(child);
            if (dependencies.isEmpty()) {
                return false;
            }
            final AppBarLayout appBar = findFirstAppBarLayout(dependencies);
            // The app bar must be laid out first, because its measured height and scroll range are
            // not final before that.
            if (appBar != null && ViewCompat.isLaidOut(appBar)) {
                // Passes fitsSystemWindows on to the child so it gets the same window insets as
                // the app bar.
                if (ViewCompat.getFitsSystemWindows(appBar)) {
                    ViewCompat.setFitsSystemWindows(child, true);
                }

                int availableHeight = parent.getHeight() - appBar.getMeasuredHeight();
                // The height is set as exactly the remaining height
                final int height = View.MeasureSpec.EXACTLY;

                // Now measure the child with a height of the parent minus the collapsing app bar
                // layout, plus the app bar's scroll range
                final int toolbarTotalScrollRange = appBar.getTotalScrollRange();
                // Example: parent 1000, app bar 300, scroll range 200 gives 700 + 200 = 900. The
                // child then still fills the screen once the bar collapses. The min() keeps the
                // range within the parent height minus heightUsed.
                availableHeight = availableHeight +
                        Math.min(toolbarTotalScrollRange, parent.getHeight() - heightUsed);

                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(availableHeight, height), heightUsed);
                return true;
            }
        }
        // Let the parent handle it as normal
        return false;
    }

    /**
     * Returns the first AppBarLayout in list order, or null if there is none.
     */
    private static AppBarLayout findFirstAppBarLayout(List<View> views) {
        final int count = views.size();
        for (int i = 0; i < count; i++) {
            final View view = views.get(i);
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }
        return null;
    }
}
