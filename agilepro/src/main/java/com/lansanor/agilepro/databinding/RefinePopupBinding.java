/*
 * Binds the refine_popup layout, a ConstraintLayout root holding a CardView, two Guideline
 * helpers, a close image, a title text, apply and clear views of type AppTextViewOpensansBold, and
 * a LinearLayout container. inflate builds the tree and passes its root to bind. bind looks up all
 * eight ids in declaration order and builds the binding only when every one is present; otherwise
 * it throws a NullPointerException naming the first missing id. Callers then use the final public
 * fields, which keep the same views for the binding's lifetime.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class RefinePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView bottomview;

    /**
     * Guideline is a ConstraintLayout positioning helper, but it is bound like any other view, so
     * removing either guideline from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final Guideline guide2;

    @NonNull
    public final ImageView popupDialogClose;

    @NonNull
    public final TextView popupDialogTitle;

    /**
     * Declared as the project widget type, so the views with ids refine_apply and refine_clear
     * must be that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppTextViewOpensansBold refineApply;

    @NonNull
    public final AppTextViewOpensansBold refineClear;

    /**
     * Checked last in bind, so it is reported as missing only when every other view was found.
     */
    @NonNull
    public final LinearLayout refineListContainer;

    private RefinePopupBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bottomview,
            @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull ImageView popupDialogClose,
            @NonNull TextView popupDialogTitle, @NonNull AppTextViewOpensansBold refineApply,
            @NonNull AppTextViewOpensansBold refineClear,
            @NonNull LinearLayout refineListContainer) {
        this.rootView = rootView;
        this.bottomview = bottomview;
        this.guide = guide;
        this.guide2 = guide2;
        this.popupDialogClose = popupDialogClose;
        this.popupDialogTitle = popupDialogTitle;
        this.refineApply = refineApply;
        this.refineClear = refineClear;
        this.refineListContainer = refineListContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefinePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefinePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the popup's root rather than the
        // parent; addView below attaches it only on request.
        View root = inflater.inflate(R.layout.refine_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefinePopupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups follow declaration order. If both guide and refine_clear are absent, the break
        // at guide fires first, so the message names guide.
        missingId: {
            id = R.id.bottomview;
            CardView bottomview = rootView.findViewById(id);
            if (bottomview == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.guide2;
            Guideline guide2 = rootView.findViewById(id);
            if (guide2 == null) {
                break missingId;
            }

            id = R.id.popup_dialog_close;
            ImageView popupDialogClose = rootView.findViewById(id);
            if (popupDialogClose == null) {
                break missingId;
            }

            id = R.id.popup_dialog_title;
            TextView popupDialogTitle = rootView.findViewById(id);
            if (popupDialogTitle == null) {
                break missingId;
            }

            id = R.id.refine_apply;
            AppTextViewOpensansBold refineApply = rootView.findViewById(id);
            if (refineApply == null) {
                break missingId;
            }

            id = R.id.refine_clear;
            AppTextViewOpensansBold refineClear = rootView.findViewById(id);
            if (refineClear == null) {
                break missingId;
            }

            id = R.id.refine_list_container;
            LinearLayout refineListContainer = rootView.findViewById(id);
            if (refineListContainer == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast also needs a ConstraintLayout
            // root.
            return new RefinePopupBinding((ConstraintLayout) rootView, bottomview, guide, guide2,
                    popupDialogClose, popupDialogTitle, refineApply, refineClear,
                    refineListContainer);
        }
        // getResourceName turns the numeric id into its full name, ending in :id/bottomview when
        // bottomview is the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
