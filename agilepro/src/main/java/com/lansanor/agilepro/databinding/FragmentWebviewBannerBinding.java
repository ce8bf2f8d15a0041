/*
 * Wraps the webview banner layout, whose root is a ConstraintLayout with no child views exposed,
 * so the binding stores only the root. inflate builds the tree and passes it to bind, which
 * null-checks and casts it.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentWebviewBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentWebviewBannerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_webview_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBannerBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check before the cast, which needs a
        // ConstraintLayout root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentWebviewBannerBinding((ConstraintLayout) rootView);
    }
}
