/*
 * Wraps a view tree inflated from auto_pay_enble_disable_layout, whose root is a LinearLayout, and
 * exposes its views as final fields. Callers either inflate through one of the inflate overloads
 * or hand an existing tree to bind. Both paths end in bind, which looks up each view, throws if a
 * required one is absent, and only then builds the instance.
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
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class AutoPayEnbleDisableLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTextViewOpensansBold disableAutopay;

    /**
     * The only view allowed to be absent: bind does not null-check it, so callers must check it
     * before use.
     */
    @Nullable
    public final TextView disableContent;

    @NonNull
    public final AppTextViewOpensansBold keepAutopay;

    @NonNull
    public final LinearLayout llPopup;

    @NonNull
    public final ImageView popupDialogCancle;

    @NonNull
    public final ImageView popupDialogClose;

    @NonNull
    public final TextView popupDialogTitle;

    /**
     * Refers to the same object as rootView, not to a child view.
     */
    @NonNull
    public final LinearLayout wishlistSelectionView;

    private AutoPayEnbleDisableLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppTextViewOpensansBold disableAutopay, @Nullable TextView disableContent,
            @NonNull AppTextViewOpensansBold keepAutopay, @NonNull LinearLayout llPopup,
            @NonNull ImageView popupDialogCancle, @NonNull ImageView popupDialogClose,
            @NonNull TextView popupDialogTitle, @NonNull LinearLayout wishlistSelectionView) {
        this.rootView = rootView;
        this.disableAutopay = disableAutopay;
        this.disableContent = disableContent;
        this.keepAutopay = keepAutopay;
        this.llPopup = llPopup;
        this.popupDialogCancle = popupDialogCancle;
        this.popupDialogClose = popupDialogClose;
        this.popupDialogTitle = popupDialogTitle;
        this.wishlistSelectionView = wishlistSelectionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoPayEnbleDisableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoPayEnbleDisableLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches by hand afterwards, so the parent still
        // supplies layout params. If attachToParent is true, parent must not be null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.auto_pay_enble_disable_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoPayEnbleDisableLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing required view.
        int id;
        missingId: {
            id = R.id.disableAutopay;
            AppTextViewOpensansBold disableAutopay = rootView.findViewById(id);
            if (disableAutopay == null) {
                break missingId;
            }
            id = R.id.disableContent;
            // There is no null check here: a layout without this id still binds and leaves the
            // field null.
            TextView disableContent = rootView.findViewById(id);
            id = R.id.keepAutopay;
            AppTextViewOpensansBold keepAutopay = rootView.findViewById(id);
            if (keepAutopay == null) {
                break missingId;
            }
            id = R.id.ll_popup;
            LinearLayout llPopup = rootView.findViewById(id);
            if (llPopup == null) {
                break missingId;
            }
            id = R.id.popup_dialog_cancle;
            ImageView popupDialogCancle = rootView.findViewById(id);
            if (popupDialogCancle == null) {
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

            // The root itself serves as this view, so rootView must be a LinearLayout or the cast
            // throws ClassCastException.
            LinearLayout wishlistSelectionView = (LinearLayout) rootView;

            return new AutoPayEnbleDisableLayoutBinding((LinearLayout) rootView, disableAutopay,
                    disableContent, keepAutopay, llPopup, popupDialogCancle, popupDialogClose,
                    popupDialogTitle, wishlistSelectionView);
        }
        // Turns the numeric id into its resource name in package:id/name form. A missing
        // keepAutopay view, for example, yields a message naming that id rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
