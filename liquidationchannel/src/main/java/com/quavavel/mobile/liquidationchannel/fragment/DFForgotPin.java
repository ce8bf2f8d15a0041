/*
 * Shows a dialog that asks for an email address to reset a PIN and hands a valid address to a
 * caller-supplied Callback. The reset button checks that the address is non-empty and well formed,
 * shows an inline error otherwise, and on success hides the keyboard and calls sendEmailClick
 * without dismissing itself. The close icon dismisses the dialog and then calls closeClick. Typing
 * clears any error that is showing.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quavavel.mobile.liquidationchannel.R;

public class DFForgotPin extends DialogFragment {

    public TextView tvMessage;
    public EditText etEmailId;
    public TextView tvError;
    private String message;
    /**
     * Both buttons call this without a null check, so setCallback must run before the user can tap
     * them.
     */
    private Callback callback;


    public void setCallback(Callback callback){
        this.callback = callback;
    }

    /**
     * sendEmailClick receives the address only after it passes validation; closeClick runs after
     * the dialog has already been dismissed.
     */
    public interface Callback{
        void sendEmailClick(String emailId);
        void closeClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.popup_dialog_login_forgot_pin, container, false);

        tvMessage = view.findViewById(R.id.tv_popupLoginForgot_message);
        // The message is read only here, so setMessage must be called before the view is created
        // for it to appear.
        if (message != null) tvMessage.setText(message);
        etEmailId = view.findViewById(R.id.et_popupLoginForgot_emailId);
        tvError = view.findViewById(R.id.tv_popupLoginForgot_error);

        ImageView ivClose = view.findViewById(R.id.iv_popupLoginForgot_close);
        Button btnResetPin = view.findViewById(R.id.btn_popupLoginForgot_resetPin);

        btnResetPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailId = etEmailId.getText().toString();

                boolean isEmailEmpty = Validation.isEmptyStringValidated(emailId);
                boolean isEmailValid = Validation.isEmailValid(emailId);

                // An empty address and a malformed one both show the same err_empty_email text,
                // and the empty check runs first.
                if (!isEmailEmpty) showErrorText(tvError, etEmailId, R.string.err_empty_email);
                else if (!isEmailValid) showErrorText(tvError, etEmailId, R.string.err_empty_email);
                else{
                    // Hides the keyboard before handing off the address, so the keyboard is gone
                    // before the caller acts on it.
                    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etEmailId.getWindowToken(), 0);
                    callback.sendEmailClick(emailId);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the callback runs once the dialog is already
                // closing.
                dismiss();
                callback.closeClick();
            }
        });

        //Clear error once user type
        etEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the error and restores the normal border, even if the new text is
                // still invalid.
                hideErrorText(tvError, etEmailId);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Takes a string resource id; the border change is skipped when no field is given.
     */
    private static void showErrorText(TextView errorTextView, EditText editText, int errorText) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(errorText);
        if (editText != null) editText.setBackgroundResource(R.drawable.error_edittext);
    }

    /**
     * Undoes showErrorText by hiding the message and restoring the dark border.
     */
    private static void hideErrorText(TextView errorTextView, EditText editText) {
        errorTextView.setVisibility(View.GONE);
        if (editText != null) editText.setBackgroundResource(R.drawable.dark_border);
    }
}
