/*
 * Binds the fragment_buy_gift_webview layout, whose only exposed view is its ConstraintLayout
 * root. bind therefore needs no child lookups and only checks and casts the root it is given.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentBuyGiftWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentBuyGiftWebviewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyGiftWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyGiftWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_buy_gift_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyGiftWebviewBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced when the code runs, so a null root is caught here with a
        // message naming the parameter instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
        return new FragmentBuyGiftWebviewBinding((ConstraintLayout) rootView);
    }
}
