/*
 * Confirmation dialog about turning fast buy off, which forwards its three buttons to a
 * FastBuyDisableListener given at construction. The dialog comes from onCreateDialog. When the
 * arguments carry the notAlertDialog flag set to true, the base class builds the dialog and the
 * inflated layout supplies the close, left and right buttons. Otherwise a titled AlertDialog with
 * Ok and Cancel is built, and both of those buttons only dismiss. onResume then stretches the
 * window to full width.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FastbuyDisableBinding;
import com.lansanor.agilepro.view.baseclass.BaseFragmentDialogue;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;

public class FastBuyDisablePop extends BaseFragmentDialogue {
    FastbuyDisableBinding binding;
    NewLoginResponse newLoginResponse;
    FastBuyDisableListener fastBuyDisableListener;

    public FastBuyDisablePop( FastBuyDisableListener fastBuyDisableListener) {
        this.fastBuyDisableListener = fastBuyDisableListener;
    }

    /**
     * No-argument form for framework recreation; it leaves the listener null, and onCreate answers
     * that by dismissing.
     */
    public FastBuyDisablePop() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework (a turn of the phone), the dialog has no listener for its
        // buttons, so it closes.
        if (fastBuyDisableListener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The flag is read only when arguments exist; a missing bundle or a false flag falls
        // through to the AlertDialog branch.
        if (getArguments() != null && getArguments().getBoolean(getResources().getString(R.string.notAlertDialog))) {
            return super.onCreateDialog(savedInstanceState);
        } else {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

            alertDialog.setTitle(getResources().getString(R.string.alertdai));

            alertDialog.setMessage(getResources().getString(R.string.alertfrag));

            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dismiss();


                }
            });


            // Cancel behaves exactly like Ok, and neither button calls the listener.
            alertDialog.setNegativeButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dismiss();
                        }
                    });

            AlertDialog alert = alertDialog.create();
            return alert;

        }
    }

    @Nullable


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FastbuyDisableBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        // Assumes the dialog already exists when the view is inflated; the inset drawable replaces
        // the window's default background.
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));

        // None of the three handlers dismisses the dialog, so closing after a choice is left to
        // the listener.
        binding.popupDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fastBuyDisableListener.onClose();

            }
        });
        binding.popupDialogLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fastBuyDisableListener.onDisableFastBuy();
            }
        });
        binding.popupDialogRightButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                fastBuyDisableListener.OnKeepFastBuy();
            }
        });

        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        // Applied on every resume, after the window exists, so the dialog spans the screen width
        // and takes only the height its content needs.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setAttributes(params);

    }


}
