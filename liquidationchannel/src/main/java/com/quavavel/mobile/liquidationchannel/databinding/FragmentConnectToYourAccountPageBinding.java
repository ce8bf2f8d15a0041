/*
 * Wraps the root LinearLayout of the fragment_connect_to_your_account_page layout so callers can
 * inflate it or bind an existing view, then read it back through getRoot; no child views are
 * looked up.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentConnectToYourAccountPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentConnectToYourAccountPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectToYourAccountPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectToYourAccountPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a non-null
    // parent still supplies its layout params; attaching happens separately below and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_connect_to_your_account_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectToYourAccountPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new FragmentConnectToYourAccountPageBinding((LinearLayout) rootView);
  }
}
