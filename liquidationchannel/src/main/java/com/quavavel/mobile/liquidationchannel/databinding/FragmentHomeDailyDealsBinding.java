/*
 * Wraps the LinearLayout root of the fragment_home_daily_deals layout, with no child views bound;
 * both inflate overloads create the layout, and bind only null-checks and casts it.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentHomeDailyDealsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentHomeDailyDealsBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeDailyDealsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * viewGroup must be non-null when z is true; false goes to the inflater so it returns the
     * layout root for bind.
     */
    public static FragmentHomeDailyDealsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home_daily_deals, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentHomeDailyDealsBinding bind(View view) {
        // Needed because casting null succeeds, so a null view would otherwise be stored as the
        // root; a view of another class throws ClassCastException.
        if (view != null) {
            return new FragmentHomeDailyDealsBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
