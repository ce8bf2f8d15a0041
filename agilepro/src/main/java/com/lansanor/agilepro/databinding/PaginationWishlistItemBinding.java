/*
 * Wraps the pagination_wishlist_item layout, a lone TextView root with no children to look up, so
 * the binding stores only that view. Either inflate overload ends in bind, which rejects null and
 * casts the root.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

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
    // With no parent, the returned TextView is detached and its layout attributes are not applied
    // as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationWishlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pagination_wishlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationWishlistItemBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView view = (TextView) rootView;
    return new PaginationWishlistItemBinding(view);
  }
}
