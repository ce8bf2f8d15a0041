/*
 * Binds popup_email, a RelativeLayout root holding an included sign-in button and a message text
 * view. bind requires btn_sign_in and wraps that view in its own BtnCustomizedBinding, so the
 * button's inner views are reached through btnSignIn. It then looks up txtMsg without a null
 * check.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class PopupEmailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a view. Its own bind ran on the btn_sign_in view, so any checks
     * it makes on that view's children apply here as well.
     */
    @NonNull
    public final BtnCustomizedBinding btnSignIn;

    /**
     * Callers must null-check this before use, since bind stores whatever findViewById returned.
     */
    @Nullable
    public final AppTextViewOpensansSemiBold txtMsg;

    private PopupEmailBinding(@NonNull RelativeLayout rootView, @NonNull BtnCustomizedBinding btnSignIn,
            @Nullable AppTextViewOpensansSemiBold txtMsg) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.txtMsg = txtMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEmailBinding bind(@NonNull View rootView) {
        // The sign-in button is required; txtMsg may be absent in some layout variants.
        int id;
        missingId: {
            id = R.id.btn_sign_in;
            View btnSignIn = rootView.findViewById(id);
            if (btnSignIn == null) {
                break missingId;
            }
            // Called only after the null check, so BtnCustomizedBinding.bind always receives a
            // non-null view.
            BtnCustomizedBinding binding_btnSignIn = BtnCustomizedBinding.bind(btnSignIn);

            id = R.id.txtMsg;
            // No break follows this lookup, so the throw below can only ever report btn_sign_in.
            AppTextViewOpensansSemiBold txtMsg = rootView.findViewById(id);

            // The root must be a RelativeLayout for this cast, otherwise ClassCastException.
            return new PopupEmailBinding((RelativeLayout) rootView, binding_btnSignIn,
                    txtMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
