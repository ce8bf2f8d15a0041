/*
 * Gives typed access to the pagination_wishlist_item layout, which is one TextView. Each inflate
 * overload builds the view and passes it to bind, which checks for null and casts.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class PaginationWishlistItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PaginationWishlistItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationWishlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationWishlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout params without adding the
    // view twice. A null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.pagination_wishlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationWishlistItemBinding bind(@NonNull View rootView) {
    // Throws explicitly on a null root. A root of any type other than TextView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaginationWishlistItemBinding((TextView) rootView);
  }
}
