/*
 * Binds the fragment_category_list_page layout, exposing its ConstraintLayout root and one
 * RecyclerView found by the id rvsubcategory. The inflate overloads produce the root and hand it
 * to bind, which returns the binding only if that RecyclerView is present.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentCategoryListPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Spelled without underscores, so it maps to a different id from the rv_subcategory used by
     * the category list binding, and the two layouts are not interchangeable.
     */
    @NonNull
    public final RecyclerView rvsubcategory;

    private FragmentCategoryListPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvsubcategory) {
        this.rootView = rootView;
        this.rvsubcategory = rvsubcategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryListPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryListPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryListPageBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing, break out and report its id.
        int id;
        missingId: {
            id = R.id.rvsubcategory;
            // If a view with this id exists but is not a RecyclerView, the assignment's cast
            // throws ClassCastException instead of breaking out.
            RecyclerView rvsubcategory = rootView.findViewById(id);
            if (rvsubcategory == null) {
                break missingId;
            }
            return new FragmentCategoryListPageBinding((ConstraintLayout) rootView, rvsubcategory);
        }
        // The resource name, such as com.lansanor.agilepro:id/rvsubcategory, goes into the message
        // in place of the bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so a mismatched layout fails at bind time
        // rather than at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
