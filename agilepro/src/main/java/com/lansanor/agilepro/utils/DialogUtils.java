/*
 * Builds and shows the app's modal dialogs: plain alerts with one or two buttons, and a popup that
 * asks for an email address before reporting it to a caller. Every alert uses the
 * AlertDialogCustom style and closes itself before running the optional Runnable attached to the
 * tapped button. The email popup keeps its field and error label in step: a failed check shows the
 * error and the error border, and any edit hides them again. Only a valid address reaches
 * Callback.sendEmailClick.
 */
package com.lansanor.agilepro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansanor.agilepro.R;

public class DialogUtils {

    /**
     * One-button alert that cannot be dismissed by back press or an outside touch, so the only way
     * out is the button. A null runnable just closes the dialog.
     */
    public static void showAlert(Activity activity, String message, String submitText, Runnable runnable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.AlertDialogCustom);
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton(
                submitText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The alert is cancelled first, so the runnable runs after it has closed
                        // and can safely open another dialog or leave the screen.
                        dialog.cancel();
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                });
        AlertDialog alert = builder.create();

        alert.show();
    }

    // Validation
    private static void showErrorText(TextView tvError, EditText editText, int errorMessageId) { tvError.setVisibility(View.VISIBLE);
        // Shows the given message on the error label and, when an EditText is passed, gives it the
        // error_edittext border. A null editText changes only the label.
        tvError.setText(errorMessageId);
        if (editText != null)
            editText.setBackgroundResource(R.drawable.error_edittext);
    }

    /**
     * Undoes showErrorText by hiding the label and restoring the dark_border background.
     */
    private static void hideErrorText(TextView tvError, EditText editText) {
        tvError.setVisibility(View.GONE);
        if (editText != null)
            editText.setBackgroundResource(R.drawable.dark_border);
    }

    /**
     * Receives the email popup's outcomes: sendEmailClick gets an address that has passed both
     * checks, and closeClick runs after the close icon has dismissed the popup.
     */
    public interface Callback {
        void sendEmailClick(String emailId);

        void closeClick();

    }

    /**
     * Two-button alert. setCancelable is not called here, so the builder's default lets back press
     * or an outside touch close the dialog without running either listener.
     */
    public static void showAlert(Activity activity, String message, String submitText, String cancelText, Runnable positiveListener, Runnable negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.AlertDialogCustom);
        builder.setMessage(message);

        builder.setPositiveButton(
                submitText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if (positiveListener != null) {
                            positiveListener.run();
                        }
                    }
                });
        builder.setNegativeButton(
                cancelText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if (negativeListener != null) {
                            negativeListener.run();
                        }
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Builds the email popup but does not show it; the caller must call show() on the returned
     * Dialog. The popup cannot be cancelled, so it closes only through the close icon or the
     * caller.
     */
    public static Dialog showAlertLoginInvalid(Activity activity, Callback callback) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_dialog_login_forgot_pin);

        Button btnSendEmail = (Button) dialog.findViewById(R.id.btn_popupLoginForgot_resetPin);
        final EditText emailEditText = (EditText) dialog.findViewById(R.id.et_popupLoginForgot_emailId);
        final TextView errorView = (TextView) dialog.findViewById(R.id.tv_popupLoginForgot_error);
        ImageView close = (ImageView) dialog.findViewById(R.id.iv_popupLoginForgot_close);

        btnSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emailId = emailEditText.getText().toString();
                // Empty input is checked before format, so an empty field never reaches the
                // email-format result.
                boolean isNotEmpty = Validation.isEmptyStringValidated(emailId);
                boolean isValidEmail = Validation.isEmailValid(emailId);
                if (!isNotEmpty) {
                    showErrorText(errorView, emailEditText, R.string.err_empty_email);
                } else if (!isValidEmail) {
                    showErrorText(errorView, emailEditText, R.string.err_empty_email);
                }
                else{
                    // A valid send hides the soft keyboard but leaves the popup open; closing it
                    // after sendEmailClick is up to the callback.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(emailEditText.getWindowToken(), 0);
                    callback.sendEmailClick(emailId);
                }
            }

        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.closeClick();
            }
        });

        emailEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including a single keystroke, clears the error shown by the last send
                // attempt.
                hideErrorText(errorView, emailEditText);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog.setCancelable(false);
        return dialog;
    }
}
