/*
 * Binds the recycler_single_item layout, a LinearLayout root holding one TextView with id tv_data.
 * The inflate overloads inflate it and call bind. bind finds tv_data and builds the binding, or
 * throws with that id's resource name when it is missing.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class RecyclerSingleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvData;

    private RecyclerSingleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData) {
        this.rootView = rootView;
        this.tvData = tvData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root comes back instead of the parent, which
        // bind needs; attaching, if asked for, is done by addView.
        View root = inflater.inflate(R.layout.recycler_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerSingleItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_data;
            TextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            // The root must be a LinearLayout, and tvData is non-null here, so the public field is
            // never null.
            return new RecyclerSingleItemBinding((LinearLayout) rootView, tvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
