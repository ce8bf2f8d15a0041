/*
 * Shows a one-button message dialog whose text comes from the "message" argument and whose OK
 * button dismisses it. onCreateDialog picks the dialog type, onCreateView fills in its content,
 * and onResume stretches its window to full width.
 */
package com.lansanor.agilepro.view.loginSignUp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.PopupEmailBinding;
import com.lansanor.agilepro.view.baseclass.BaseFragmentDialogue;
import com.dynatrace.android.callback.Callback;
public class PopupEmail extends BaseFragmentDialogue {
    PopupEmailBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only an explicit true for "notAlertDialog" selects the base class dialog. No arguments,
        // or a false flag, give a bare AlertDialog whose content is the view built in
        // onCreateView.
        if (getArguments() != null && getArguments().getBoolean("notAlertDialog")) {
            return super.onCreateDialog(savedInstanceState);
        } else {
            return new AlertDialog.Builder(getActivity()).create();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PopupEmailBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();
        binding.btnSignIn.getRoot().setText("OK");
        // Arguments must be set before the dialog is shown; a missing "message" key gives null,
        // which leaves the text empty.
        binding.txtMsg.setText(getArguments().getString("message"));
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));

        binding.btnSignIn.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                // The finally block makes the exit report run even if dismiss throws.
                try {
                    dismiss();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, so the window stays full width and only as tall as its content
        // whenever the dialog returns.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }
}
