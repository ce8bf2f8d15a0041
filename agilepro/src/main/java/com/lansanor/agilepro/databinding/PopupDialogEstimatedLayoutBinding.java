/*
 * Holds the inflated popup_dialog_estimated_layout root and three children found under it: a close
 * image, a message TextView and a title view. inflate builds the tree and hands the root to bind.
 * bind checks the three ids in order and builds the holder only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class PopupDialogEstimatedLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView popupDialogClose;

    @NonNull
    public final TextView popupDialogMessage;

    /**
     * Typed only as View, so whatever class the layout uses for this id passes bind; callers
     * needing text methods must cast it themselves.
     */
    @NonNull
    public final View popupDialogTitle;

    private PopupDialogEstimatedLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView popupDialogClose, @NonNull TextView popupDialogMessage,
            @NonNull View popupDialogTitle) {
        this.rootView = rootView;
        this.popupDialogClose = popupDialogClose;
        this.popupDialogMessage = popupDialogMessage;
        this.popupDialogTitle = popupDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDialogEstimatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDialogEstimatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, sized with params
        // from parent when parent is non-null.
        View root = inflater.inflate(R.layout.popup_dialog_estimated_layout, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDialogEstimatedLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // Example: if popup_dialog_message is missing, the close lookup succeeds and id becomes
        // R.id.popup_dialog_message. The throw below then reports that name, and
        // popup_dialog_title is never looked up.
        missingId: {
            id = R.id.popup_dialog_close;
            ImageView popupDialogClose = rootView.findViewById(id);
            if (popupDialogClose == null) {
                break missingId;
            }

            id = R.id.popup_dialog_message;
            TextView popupDialogMessage = rootView.findViewById(id);
            if (popupDialogMessage == null) {
                break missingId;
            }

            id = R.id.popup_dialog_title;
            View popupDialogTitle = rootView.findViewById(id);
            if (popupDialogTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, otherwise
            // ClassCastException.
            return new PopupDialogEstimatedLayoutBinding((LinearLayout) rootView, popupDialogClose,
                    popupDialogMessage, popupDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
