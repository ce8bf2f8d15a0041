/*
 * Binds the refine_checkbox layout, a ConstraintLayout root with a TextView (ch_refinetxt) and an
 * AppCompatCheckBox (refine_checkbox). inflate builds the tree and passes its root to bind. bind
 * checks the two ids in order and throws naming the first one absent, so a binding exists only
 * when both views do.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class RefineCheckboxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView chRefinetxt;

    /**
     * Typed as AppCompatCheckBox, so a view with this id but another class makes the assignment in
     * bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox refineCheckbox;

    private RefineCheckboxBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView chRefinetxt, @NonNull AppCompatCheckBox refineCheckbox) {
        this.rootView = rootView;
        this.chRefinetxt = chRefinetxt;
        this.refineCheckbox = refineCheckbox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefineCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefineCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root, which bind needs;
        // addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.refine_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefineCheckboxBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // ch_refinetxt is checked first, so if both views are missing, the message names
        // ch_refinetxt.
        missingId: {
            id = R.id.ch_refinetxt;
            TextView chRefinetxt = rootView.findViewById(id);
            if (chRefinetxt == null) {
                break missingId;
            }

            id = R.id.refine_checkbox;
            AppCompatCheckBox refineCheckbox = rootView.findViewById(id);
            if (refineCheckbox == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new RefineCheckboxBinding((ConstraintLayout) rootView, chRefinetxt,
                    refineCheckbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
