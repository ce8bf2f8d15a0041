/*
 * Wraps the custombottommenuview layout, binding its image and title views to final fields.
 * inflate builds the tree and bind resolves both IDs, throwing with the resource name of the first
 * one that is missing.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class CustombottommenuviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppTextViewOpensansRegular tvTitle;

    /**
     * Private, so instances come only from bind once both lookups have succeeded.
     */
    private CustombottommenuviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull AppTextViewOpensansRegular tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustombottommenuviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching gives a detached root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustombottommenuviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, and attaching is done by hand below; a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.custombottommenuview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustombottommenuviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on an early exit it still holds the ID that was not
        // found.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppTextViewOpensansRegular tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException if it is not a ConstraintLayout,
            // even when both child views were found.
            return new CustombottommenuviewBinding((ConstraintLayout) rootView, image, tvTitle);
        }
        // If image is missing, tv_title is never checked; the message names only the image ID, in
        // the form package:id/image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
