/*
 * Binds the fragment_category_list layout, giving typed access to its LinearLayout root, a
 * RecyclerView and one text view. An inflate overload inflates the layout and passes its root to
 * bind. bind finds both children by id and returns a binding only when both exist; otherwise it
 * throws, naming the absent one.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentCategoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found anywhere under the root, not only as a direct child, because findViewById searches the
     * whole subtree.
     */
    @NonNull
    public final RecyclerView rvSubcategory;

    @NonNull
    public final AppTextViewOpensansBold tvSubList;

    /**
     * Private, and bind is the only caller, so both child fields are non-null in any instance.
     */
    private FragmentCategoryListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSubcategory, @NonNull AppTextViewOpensansBold tvSubList) {
        this.rootView = rootView;
        this.rvSubcategory = rvSubcategory;
        this.tvSubList = tvSubList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout params suited to that parent without
        // adding it yet.
        View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one breaks out and is reported by id.
        int id;
        missingId: {
            // rv_subcategory is tried first, so when both views are absent the message names
            // rv_subcategory.
            id = R.id.rv_subcategory;
            RecyclerView rvSubcategory = rootView.findViewById(id);
            if (rvSubcategory == null) {
                break missingId;
            }
            id = R.id.tv_sub_list;
            AppTextViewOpensansBold tvSubList = rootView.findViewById(id);
            if (tvSubList == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException, after both
            // lookups have succeeded.
            return new FragmentCategoryListBinding((LinearLayout) rootView, rvSubcategory,
                    tvSubList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name, for example
        // com.lansanor.agilepro:id/tv_sub_list when only the text view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
