/*
 * Wraps the account-delete fragment layout, a ConstraintLayout root with one required
 * AppCompatButton, and exposes that button as a field. inflate builds the tree, and bind checks
 * that the button is present and throws otherwise.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentAccountDeleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    private FragmentAccountDeleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnContinue) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching happens afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_account_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountDeleteBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the error path can only ever report R.id.btn_continue.
        missingId: {
            id = R.id.btn_continue;
            AppCompatButton btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentAccountDeleteBinding((ConstraintLayout) rootView, btnContinue);
        }
        // getResourceName converts the ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
