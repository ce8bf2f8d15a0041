/*
 * Binds the wishlist_popup_recyclerviewitem layout, whose root must be a LinearLayout, into an
 * object that holds typed references to that root and its one required TextView, following the
 * same path from inflate to bind as WishlistPopupBinding.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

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
    // Passes the parent only so the inflater can build layout params and never attaches during
    // inflation; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wishlist_popup_recyclerviewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistPopupRecyclerviewitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llItem is the root itself, taken by a cast rather than a lookup, so it and getRoot return
      // the same LinearLayout; a root of another type throws ClassCastException before any lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.stone_size_list_element;
      TextView stoneSizeListElement = rootView.findViewById(id);
      if (stoneSizeListElement == null) {
        break missingId;
      }

      return new WishlistPopupRecyclerviewitemBinding((LinearLayout) rootView, llItem,
          stoneSizeListElement);
    }
    // Reached only when the TextView lookup fails, so the message can only name
    // stone_size_list_element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
