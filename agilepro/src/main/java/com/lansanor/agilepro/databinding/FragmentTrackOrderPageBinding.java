/*
 * Wraps the track-order page layout, whose root is a LinearLayout with no child views referenced
 * by id, so the binding holds only that root. inflate builds the tree and calls bind, which checks
 * the root for null and casts it.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentTrackOrderPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentTrackOrderPageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackOrderPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root, not the parent, comes back; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_track_order_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackOrderPageBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only guard against a null root before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentTrackOrderPageBinding((LinearLayout) rootView);
    }
}
