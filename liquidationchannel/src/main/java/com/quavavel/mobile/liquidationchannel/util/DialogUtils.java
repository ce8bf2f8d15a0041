/*
 * Builds the app's dialogs. Two showAlert overloads wrap AlertDialog with the AlertDialogCustom
 * style and run optional Runnables after a button closes the dialog. showAlertLoginInvalid
 * inflates a forgot-PIN popup, checks the typed email and reports to a Callback. The private
 * helpers showErrorText and hideErrorText switch the popup's error line and field border between
 * error and normal.
 */
package com.quavavel.mobile.liquidationchannel.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quavavel.mobile.liquidationchannel.R;

public class DialogUtils {

    //Show Android AlertDialog
    public static void showAlert(final Activity activity, final String message, final String positiveButtonTxt, final String btnCancelText, final Runnable runnablePositive, final Runnable runnableNegative) {
        new AlertDialog.Builder(activity,  R.style.AlertDialogCustom).setMessage(message)
                .setPositiveButton(positiveButtonTxt, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog is cancelled before the optional action runs, and a null
                        // runnable just closes it; the negative button follows the same rule.
                        dialog.cancel();
                        if(runnablePositive != null)
                            runnablePositive.run();
                    }
                })
                .setNegativeButton(btnCancelText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if(runnableNegative != null)
                            runnableNegative.run();
                    }
                })
                .show();
    }

    //Show Android AlertDialog
    public static void showAlert(final Activity activity, final String message, final String positiveButtonTxt, final Runnable runnable) {
        // Being non-cancelable, this alert ignores back presses and outside touches, so its single
        // button is the only way the user can close it.
        new AlertDialog.Builder(activity, R.style.AlertDialogCustom).setMessage(message).setCancelable(false)
                .setPositiveButton( positiveButtonTxt, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if(runnable != null)
                            runnable.run();
                    }
                })
                .show();
    }

    /**
     * sendEmailClick receives the address only after it passes both checks; closeClick is called
     * after the popup has been dismissed.
     */
    public interface Callback {
        void sendEmailClick(String s);
        void closeClick();
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). A successful send
     * does not dismiss it, so closing after sendEmailClick is left to the caller.
     */
    public static Dialog showAlertLoginInvalid(Activity activity, Callback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_dialog_login_forgot_pin);
        Button btnResetPin = (Button) dialog.findViewById(R.id.btn_popupLoginForgot_resetPin);
        EditText etEmailId = (EditText) dialog.findViewById(R.id.et_popupLoginForgot_emailId);
        TextView tvError = (TextView) dialog.findViewById(R.id.tv_popupLoginForgot_error);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_popupLoginForgot_close);



        btnResetPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailId = etEmailId.getText().toString();
                boolean isEmailIdValidated = Validation.isEmptyStringValidated(emailId);
                boolean isUserEmailValidated = Validation.isEmailValid(emailId);

                // Both failed checks show the same err_empty_email text, so the user sees one
                // message whether the field fails the empty check or the format check.
                if (!isEmailIdValidated) {
                    showErrorText(tvError, etEmailId, R.string.err_empty_email);
                    return;
                }
                if (!isUserEmailValidated) {
                    showErrorText(tvError, etEmailId, R.string.err_empty_email);
                    return;
                }
                // The keyboard is hidden before the callback runs, so whatever the callback shows
                // next is not covered by it.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etEmailId.getWindowToken(), 0);
                callback.sendEmailClick(emailId);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so closeClick runs with the popup already gone.
                dialog.dismiss();
                callback.closeClick();
            }
        });

        etEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error and restores the normal border, so an error stays
                // visible only until the next keystroke.
                hideErrorText(tvError, etEmailId);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With cancel disabled, the close icon and the caller's handling of sendEmailClick are the
        // only ways out of the popup.
        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * resourceId is a string resource id. The null check lets the error line be shown without
     * marking a field, though both calls here pass the email field.
     */
    private static void showErrorText(TextView textView, EditText editText, int resourceId) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(resourceId);

        if(editText != null)
            editText.setBackgroundResource(R.drawable.error_edittext);
    }

    /**
     * Reverses showErrorText: uses GONE, so the error line takes no space, and gives the field
     * back its dark_border background.
     */
    private static void hideErrorText(TextView textView, EditText editText) {
        textView.setVisibility(View.GONE);
        if(editText != null)
            editText.setBackgroundResource(R.drawable.dark_border);
    }
}
