/*
 * Gives typed access to the views of popup_dialog_login_forgot_pin: a reset button, an email
 * EditText, a close image and two TextViews. Either inflate overload inflates the layout and calls
 * bind on its root. bind resolves the five ids one after another and builds the holder only when
 * every one is present. The holder keeps nothing beyond these final references, so reading input
 * and wiring listeners is left to whoever owns the instance.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class PopupDialogLoginForgotPinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPopupLoginForgotResetPin;

    /**
     * An EditText, so getText returns the typed input at the time of that call, not at bind time.
     */
    @NonNull
    public final EditText etPopupLoginForgotEmailId;

    @NonNull
    public final ImageView ivPopupLoginForgotClose;

    /**
     * Required like the others, so the layout must contain this id even where its text is not
     * shown.
     */
    @NonNull
    public final TextView tvPopupLoginForgotError;

    @NonNull
    public final TextView tvPopupLoginForgotMessage;

    /**
     * Private, and reached only from bind once all five views are found.
     */
    private PopupDialogLoginForgotPinBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPopupLoginForgotResetPin,
            @NonNull EditText etPopupLoginForgotEmailId,
            @NonNull ImageView ivPopupLoginForgotClose,
            @NonNull TextView tvPopupLoginForgotError,
            @NonNull TextView tvPopupLoginForgotMessage) {
        this.rootView = rootView;
        this.btnPopupLoginForgotResetPin = btnPopupLoginForgotResetPin;
        this.etPopupLoginForgotEmailId = etPopupLoginForgotEmailId;
        this.ivPopupLoginForgotClose = ivPopupLoginForgotClose;
        this.tvPopupLoginForgotError = tvPopupLoginForgotError;
        this.tvPopupLoginForgotMessage = tvPopupLoginForgotMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDialogLoginForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDialogLoginForgotPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root without adding it; the add happens below only when requested.
        View root = inflater.inflate(R.layout.popup_dialog_login_forgot_pin, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDialogLoginForgotPinBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // Trace: if only iv_popupLoginForgot_close is missing, the button and EditText lookups
        // pass and id becomes R.id.iv_popupLoginForgot_close. The null check then breaks out, and
        // the two TextView ids are never queried.
        missingId: {
            id = R.id.btn_popupLoginForgot_resetPin;
            Button btnPopupLoginForgotResetPin = rootView.findViewById(id);
            if (btnPopupLoginForgotResetPin == null) {
                break missingId;
            }

            id = R.id.et_popupLoginForgot_emailId;
            EditText etPopupLoginForgotEmailId = rootView.findViewById(id);
            if (etPopupLoginForgotEmailId == null) {
                break missingId;
            }

            id = R.id.iv_popupLoginForgot_close;
            ImageView ivPopupLoginForgotClose = rootView.findViewById(id);
            if (ivPopupLoginForgotClose == null) {
                break missingId;
            }

            id = R.id.tv_popupLoginForgot_error;
            TextView tvPopupLoginForgotError = rootView.findViewById(id);
            if (tvPopupLoginForgotError == null) {
                break missingId;
            }

            id = R.id.tv_popupLoginForgot_message;
            TextView tvPopupLoginForgotMessage = rootView.findViewById(id);
            if (tvPopupLoginForgotMessage == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The two TextViews share a
            // type, so swapping them would still compile but bind each field to the other view.
            return new PopupDialogLoginForgotPinBinding((LinearLayout) rootView,
                    btnPopupLoginForgotResetPin, etPopupLoginForgotEmailId, ivPopupLoginForgotClose,
                    tvPopupLoginForgotError, tvPopupLoginForgotMessage);
        }
        // Runs only after a break; id is the int of the lookup that returned null, and
        // getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
