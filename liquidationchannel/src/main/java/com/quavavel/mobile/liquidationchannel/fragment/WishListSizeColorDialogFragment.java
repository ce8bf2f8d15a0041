/*
 * Declares a DialogFragment whose onCreateView only returns the superclass's view, so it adds no
 * behaviour of its own.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class WishListSizeColorDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
