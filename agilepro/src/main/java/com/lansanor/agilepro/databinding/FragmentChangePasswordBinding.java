/*
 * Binds the fragment_change_password layout, exposing three EditText fields, four image views, a
 * LinearLayout and an update button under a ConstraintLayout root. An inflate overload inflates
 * the layout and passes the root to bind. bind resolves all nine children by id in a fixed order
 * and only then constructs the binding, so a binding never holds a null field. A layout missing
 * any of these ids makes bind throw, naming the first absent one.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentChangePasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reading or writing the text of these EditText fields is left to whoever holds the binding.
     */
    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final EditText etCurrentPassword;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final ImageView ibShowConfirmPassword;

    @NonNull
    public final ImageView ibShowCurrPassword;

    @NonNull
    public final ImageView ibShowNewPassword;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final AppTextViewOpensansBold updatePasswordButton;

    /**
     * Private, and its ten parameters arrive from bind in the same order as the fields are
     * declared.
     */
    private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etConfirmPassword, @NonNull EditText etCurrentPassword,
            @NonNull EditText etNewPassword, @NonNull ImageView ibShowConfirmPassword,
            @NonNull ImageView ibShowCurrPassword, @NonNull ImageView ibShowNewPassword,
            @NonNull ImageView ivQuestion, @NonNull LinearLayout linearLayout3,
            @NonNull AppTextViewOpensansBold updatePasswordButton) {
        this.rootView = rootView;
        this.etConfirmPassword = etConfirmPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.ibShowConfirmPassword = ibShowConfirmPassword;
        this.ibShowCurrPassword = ibShowCurrPassword;
        this.ibShowNewPassword = ibShowNewPassword;
        this.ivQuestion = ivQuestion;
        this.linearLayout3 = linearLayout3;
        this.updatePasswordButton = updatePasswordButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        // With true, parent must be non-null, and the root becomes its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one breaks out and is reported by id.
        int id;
        missingId: {
            // Lookups follow the fields' alphabetical order, which puts confirm before current and
            // new. So with all three fields missing, the message names et_confirm_password.
            id = R.id.et_confirm_password;
            EditText etConfirmPassword = rootView.findViewById(id);
            if (etConfirmPassword == null) {
                break missingId;
            }
            id = R.id.et_current_password;
            EditText etCurrentPassword = rootView.findViewById(id);
            if (etCurrentPassword == null) {
                break missingId;
            }
            id = R.id.et_new_password;
            EditText etNewPassword = rootView.findViewById(id);
            if (etNewPassword == null) {
                break missingId;
            }
            id = R.id.ib_show_confirm_password;
            ImageView ibShowConfirmPassword = rootView.findViewById(id);
            if (ibShowConfirmPassword == null) {
                break missingId;
            }
            id = R.id.ib_show_curr_password;
            ImageView ibShowCurrPassword = rootView.findViewById(id);
            if (ibShowCurrPassword == null) {
                break missingId;
            }
            id = R.id.ib_show_new_password;
            ImageView ibShowNewPassword = rootView.findViewById(id);
            if (ibShowNewPassword == null) {
                break missingId;
            }
            id = R.id.iv_question;
            ImageView ivQuestion = rootView.findViewById(id);
            if (ivQuestion == null) {
                break missingId;
            }
            id = R.id.linearLayout3;
            // A view with the id linearLayout3 must really be a LinearLayout; any other class
            // makes this assignment throw ClassCastException.
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }
            id = R.id.update_password_button;
            AppTextViewOpensansBold updatePasswordButton = rootView.findViewById(id);
            if (updatePasswordButton == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed. The cast of the root to
            // ConstraintLayout is the last check.
            return new FragmentChangePasswordBinding((ConstraintLayout) rootView,
                    etConfirmPassword, etCurrentPassword, etNewPassword, ibShowConfirmPassword,
                    ibShowCurrPassword, ibShowNewPassword, ivQuestion, linearLayout3,
                    updatePasswordButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The throw is unchecked, so code calling bind or inflate need not catch it, and an
        // incomplete layout fails the first time it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
