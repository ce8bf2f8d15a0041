/*
 * Binds a two-button alert dialog layout with OK and Cancel buttons and a message text. The
 * inflate overloads inflate R.layout.dialouge_alert_base and pass the root to bind, which resolves
 * each id in order and either returns the binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class DialougeAlertBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAlertDialogueCancel;

    @NonNull
    public final Button btnAlertDialogueOk;

    @NonNull
    public final TextView tvAlertDialogueMessage;

    /**
     * Private, so bind is the only way to build an instance, and each reference it receives has
     * already been null-checked.
     */
    private DialougeAlertBaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlertDialogueCancel,
            @NonNull Button btnAlertDialogueOk, @NonNull TextView tvAlertDialogueMessage) {
        this.rootView = rootView;
        this.btnAlertDialogueCancel = btnAlertDialogueCancel;
        this.btnAlertDialogueOk = btnAlertDialogueOk;
        this.tvAlertDialogueMessage = tvAlertDialogueMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialougeAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialougeAlertBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater only borrows parent for layout params; attaching
        // happens below and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.dialouge_alert_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Search order is cancel button, OK button, then message; if several are absent, the exception
     * names the earliest in that order. The root must be a LinearLayout for the cast when the
     * binding is built.
     */
    @NonNull
    public static DialougeAlertBaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Updating id before each lookup keeps it pointing at the view whose absence triggers
            // the break.
            id = R.id.btn_alert_dialogue_cancel;
            Button btnAlertDialogueCancel = rootView.findViewById(id);
            if (btnAlertDialogueCancel == null) {
                break missingId;
            }

            id = R.id.btn_alert_dialogue_ok;
            Button btnAlertDialogueOk = rootView.findViewById(id);
            if (btnAlertDialogueOk == null) {
                break missingId;
            }

            id = R.id.tv_alert_dialogue_message;
            TextView tvAlertDialogueMessage = rootView.findViewById(id);
            if (tvAlertDialogueMessage == null) {
                break missingId;
            }

            // Only reached when no break fired, so all three views exist under the root.
            return new DialougeAlertBaseBinding((LinearLayout) rootView, btnAlertDialogueCancel, btnAlertDialogueOk,
                    tvAlertDialogueMessage);
        }
        // Reached through a break only; the numeric id becomes its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
