/*
 * Binds the wishlist_popup_recyclerviewitem layout, whose LinearLayout root is exposed both as
 * getRoot and as llItem, plus the stone_size_list_element text view. inflate builds the layout and
 * passes it to bind, which needs only one lookup.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class WishlistPopupRecyclerviewitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView stoneSizeListElement;

  private WishlistPopupRecyclerviewitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView stoneSizeListElement) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.stoneSizeListElement = stoneSizeListElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistPopupRecyclerviewitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistPopupRecyclerviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wishlist_popup_recyclerviewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistPopupRecyclerviewitemBinding bind(@NonNull View rootView) {
    // The root itself is the item container, so no lookup is needed; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout llItem = (LinearLayout) rootView;

    // With a single required view, the error is thrown directly here instead of through a labeled
    // block.
    int id = R.id.stone_size_list_element;
    TextView stoneSizeListElement = rootView.findViewById(id);
    if (stoneSizeListElement == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llItem are the same object, passed twice to fill both the private root and the
    // public field.
    return new WishlistPopupRecyclerviewitemBinding((LinearLayout) rootView, llItem,
      stoneSizeListElement);
  }
}
