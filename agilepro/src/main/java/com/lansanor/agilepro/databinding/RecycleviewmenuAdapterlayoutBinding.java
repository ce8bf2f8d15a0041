/*
 * Binds the recycleviewmenu_adapterlayout layout, a ConstraintLayout root holding a heading and a
 * subheading AppCompatTextView and an AppCompatImageView. inflate creates the view tree, and bind
 * looks up menu_heading, menu_subheading and menuimage in that order. bind constructs the binding
 * only when all three exist and reports the first missing one by full resource name in a
 * NullPointerException. The public fields are final, so a binding always refers to the same three
 * views.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class RecycleviewmenuAdapterlayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView menuHeading;

    @NonNull
    public final AppCompatTextView menuSubheading;

    @NonNull
    public final AppCompatImageView menuimage;

    private RecycleviewmenuAdapterlayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView menuHeading, @NonNull AppCompatTextView menuSubheading,
            @NonNull AppCompatImageView menuimage) {
        this.rootView = rootView;
        this.menuHeading = menuHeading;
        this.menuSubheading = menuSubheading;
        this.menuimage = menuimage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleviewmenuAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleviewmenuAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root, not the parent; the
        // parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.recycleviewmenu_adapterlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleviewmenuAdapterlayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.menu_heading;
            AppCompatTextView menuHeading = rootView.findViewById(id);
            if (menuHeading == null) {
                break missingId;
            }

            id = R.id.menu_subheading;
            AppCompatTextView menuSubheading = rootView.findViewById(id);
            if (menuSubheading == null) {
                break missingId;
            }

            id = R.id.menuimage;
            AppCompatImageView menuimage = rootView.findViewById(id);
            if (menuimage == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException even though all three lookups passed.
            return new RecycleviewmenuAdapterlayoutBinding((ConstraintLayout) rootView, menuHeading,
                    menuSubheading, menuimage);
        }
        // For example, if menuimage is absent, id still holds R.id.menuimage and the message ends
        // with its package:id/menuimage name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
