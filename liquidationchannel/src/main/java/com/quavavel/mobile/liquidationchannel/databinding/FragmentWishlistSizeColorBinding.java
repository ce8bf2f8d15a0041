/*
 * Wraps the fragment_wishlist_size_color layout, whose only bound view is its LinearLayout root.
 * inflate builds the tree and bind wraps it without looking up any child.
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

public final class FragmentWishlistSizeColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentWishlistSizeColorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistSizeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistSizeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. When asked, addView below does the attaching, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wishlist_size_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistSizeColorBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unharmed and yield a holder whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentWishlistSizeColorBinding((LinearLayout) rootView);
  }
}
