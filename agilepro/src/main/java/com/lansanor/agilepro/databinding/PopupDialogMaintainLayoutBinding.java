/*
 * Binds popup_dialog_maintain_layout, whose single required child is the image with id
 * imageundermaintanence under a LinearLayout root. inflate creates the tree, and bind confirms
 * that image exists before building the holder. If it is missing, bind throws a
 * NullPointerException that names the id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class PopupDialogMaintainLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageundermaintanence;

    private PopupDialogMaintainLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageundermaintanence) {
        this.rootView = rootView;
        this.imageundermaintanence = imageundermaintanence;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDialogMaintainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDialogMaintainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; it is otherwise used for layout
        // params and then as the target of addView.
        View root = inflater.inflate(R.layout.popup_dialog_maintain_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDialogMaintainLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // With a single lookup, a NullPointerException from this method always names
        // imageundermaintanence. A root that is not a LinearLayout fails the cast below with
        // ClassCastException instead.
        missingId: {
            id = R.id.imageundermaintanence;
            ImageView imageundermaintanence = rootView.findViewById(id);
            if (imageundermaintanence == null) {
                break missingId;
            }

            return new PopupDialogMaintainLayoutBinding((LinearLayout) rootView,
                    imageundermaintanence);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
