package com.lansanor.agilepro.view.loginSignUp.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lansanor.agilepro.databinding.AlertDialogLoginEnableFingerPrintBinding;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;

/**
 * Offered after a sign-in on a device with a fingerprint reader: enable signs in with the
 * fingerprint next time, cancel or close keeps the password.
 */
public class LoginFingerPrintDialog extends DialogFragment {

    private final FingerPrintEnableDisableListener listener;
    private final NewLoginResponse loginResponse;

    public LoginFingerPrintDialog(FingerPrintEnableDisableListener listener, NewLoginResponse loginResponse) {
        this.listener = listener;
        this.loginResponse = loginResponse;
    }

    public LoginFingerPrintDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework (a turn of the phone), the dialog has no listener for its
        // buttons, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AlertDialogLoginEnableFingerPrintBinding binding = AlertDialogLoginEnableFingerPrintBinding.inflate(inflater, container, false);
        setCancelable(false);
        binding.btnEnable.setOnClickListener(v -> listener.OnEnableFingerPrint(loginResponse));
        binding.btnCancel.setOnClickListener(v -> listener.onDisableFingerPrint(loginResponse));
        binding.rvClose.setOnClickListener(v -> listener.onDisableFingerPrint(loginResponse));
        return binding.getRoot();
    }
}
