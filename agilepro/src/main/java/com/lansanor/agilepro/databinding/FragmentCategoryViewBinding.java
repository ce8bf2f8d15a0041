/*
 * Binds the fragment_category_view layout, exposing its LinearLayout root and one text view.
 * inflate creates the root and passes it to bind, which looks up that single child and either
 * returns the binding or throws, naming its id.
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
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class FragmentCategoryViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed by the app's own widget class, and bind's assignment casts the found view to it.
     */
    @NonNull
    public final AppTextViewOpensansSemiBold tvSubListName;

    private FragmentCategoryViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppTextViewOpensansSemiBold tvSubListName) {
        this.rootView = rootView;
        this.tvSubListName = tvSubListName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Adding the root happens below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_category_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryViewBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing, break out and report its id.
        int id;
        missingId: {
            id = R.id.tv_sub_list_name;
            // With only one lookup, the only possible message is for
            // com.lansanor.agilepro:id/tv_sub_list_name.
            AppTextViewOpensansSemiBold tvSubListName = rootView.findViewById(id);
            if (tvSubListName == null) {
                break missingId;
            }
            // The cast to LinearLayout happens after the lookup, so a wrong root type shows as
            // ClassCastException, not as a missing view.
            return new FragmentCategoryViewBinding((LinearLayout) rootView, tvSubListName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
