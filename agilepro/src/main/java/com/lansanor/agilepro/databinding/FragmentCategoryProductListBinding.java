/*
 * Binds the fragment_category_product_list layout, of which only the ConstraintLayout root is
 * exposed. bind checks the root for null, casts it and wraps it, with no child lookups.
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

public final class FragmentCategoryProductListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentCategoryProductListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so the returned
        // root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryProductListBinding bind(@NonNull View rootView) {
        // The null check is needed because @NonNull does not stop a null at run time. The message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentCategoryProductListBinding((ConstraintLayout) rootView);
    }
}
