/*
 * Gives the sign-in screens two independent progress dialogs, plus alerts, toasts, keyboard hiding
 * and SHA-256 hex hashing. Each show call dismisses and drops the previous dialog of its kind
 * before building a fresh one, so each field tracks at most one dialog. Hide also nulls its field,
 * so a second hide does nothing. showAlert closes both spinners before its pop-up appears.
 */
package com.lansanor.agilepro.view.baseclass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.AlertCustom;
import com.lansanor.agilepro.utils.ToastCustom;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base of the sign-in and sign-up screens: their loading spinners, message pop-ups and toasts.
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog loadingCustom;
    private ProgressDialog loadingDialog;

    private ProgressDialog createDialog(String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(requireActivity(), R.style.MyAlertDialogStyle);
        // A null or empty message falls back to the shared progress title string.
        dialog.setMessage(message == null || message.isEmpty()
                ? getString(R.string.service_progrees_bar_title) : message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** The spinner of a form's request (sign in, sign up). */
    public void showLoadingCustom(String message, boolean cancelable) {
        // Skipped when detached or finishing, since requireActivity in createDialog throws without
        // an activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Closing the old spinner first keeps a second show from leaving a dialog on screen that
        // no field points to.
        hideLoadingCustom();
        loadingCustom = createDialog(message, cancelable);
        loadingCustom.show();
    }

    public void hideLoadingCustom() {
        if (loadingCustom != null && loadingCustom.isShowing()) {
            loadingCustom.dismiss();
        }
        // Cleared even when not showing, so the next show builds a new dialog.
        loadingCustom = null;
    }

    /** The spinner of a social sign-in. */
    public void showLoadingDialog(boolean cancelable) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        hideLoadingDialog();
        loadingDialog = createDialog(null, cancelable);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** A message with an OK button; any spinner still turning is closed first. */
    public void showAlert(String message, boolean isOk) {
        // Spinners are closed before the detached check, so they go even when no alert can be
        // shown.
        hideLoadingCustom();
        hideLoadingDialog();
        if (getActivity() == null) {
            return;
        }
        // The title and second-button text are empty, and the listener reacts to neither button.
        AlertCustom.showAlertDialog(getActivity(), "", message, getString(R.string.ok_button_text), "",
                new AlertCustom.DialogClickListener() {
                    @Override
                    public void dialogOkBtnClicked(String text) {
                    }

                    @Override
                    public void dialogNoBtnClicked(String text) {
                    }
                });
    }

    public void showAlertOk(String message, boolean isOk) {
        showAlert(message, isOk);
    }

    public void showToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    /** A toast with a title; position 1 is the top, 2 the middle, else the bottom. */
    public void showToastCustom(String title, SpannableString message, int position) {
        if (getActivity() != null) {
            new ToastCustom(getActivity()).ShowToast(title, message, position);
        }
    }

    public void hideSoftKeyboard() {
        Activity activity = getActivity();
        // With no activity or no focused view there is no window token to hide the keyboard from,
        // so nothing happens.
        View view = activity == null ? null : activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The SHA-256 of the text as lower-case hex (the hashed e-mail the recommendations take). */
    public String convertStringToSha(String text) {
        if (text == null) {
            return null;
        }
        try {
            // The 32-byte digest becomes 64 hex characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so byte 0x0a gives "0a" and a negative byte such as -1
                // gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this null is not expected in practice.
            return null;
        }
    }
}
