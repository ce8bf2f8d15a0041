/*
 * Wraps the fragment_rising_auctions_page layout, whose root is a LinearLayout, and exposes only
 * that root; no child views are looked up.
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

public final class FragmentRisingAuctionsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRisingAuctionsPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRisingAuctionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRisingAuctionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached. With true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rising_auctions_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRisingAuctionsPageBinding bind(@NonNull View rootView) {
    // Throws NullPointerException("rootView") for null input, since the @NonNull annotation alone
    // does not reject it at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRisingAuctionsPageBinding((LinearLayout) rootView);
  }
}
