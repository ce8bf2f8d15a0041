/*
 * Binds the fragment_category layout, exposing only its RelativeLayout root. inflate produces the
 * root, and bind wraps it after a null check and a cast.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentCategoryBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        // A true flag with a null parent cannot work, since the root is added through parent
        // itself. With false, the caller must attach the returned root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException unless the root is a RelativeLayout, which ties
        // this class to the layout's top-level element.
        return new FragmentCategoryBinding((RelativeLayout) rootView);
    }
}
