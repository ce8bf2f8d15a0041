/*
 * Binds the remove_from_wishlist_popup layout, whose LinearLayout root holds a popup container and
 * a text view used as the add-to-wishlist button. Two children go through findViewById, while
 * wishlistSelectionView is taken from the root itself, so getRoot and that field return the same
 * object.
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

public final class RemoveFromWishlistPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  /**
   * Same object as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final LinearLayout wishlistSelectionView;

  @NonNull
  public final TextView wishlistpopupAddToWishlistButton;

  private RemoveFromWishlistPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull LinearLayout wishlistSelectionView,
      @NonNull TextView wishlistpopupAddToWishlistButton) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.wishlistSelectionView = wishlistSelectionView;
    this.wishlistpopupAddToWishlistButton = wishlistpopupAddToWishlistButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveFromWishlistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFromWishlistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_from_wishlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFromWishlistPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      // The root is cast rather than searched, so no null check is needed and no missing id can be
      // reported for this field; a non-LinearLayout root throws ClassCastException here before the
      // next lookup.
      LinearLayout wishlistSelectionView = (LinearLayout) rootView;

      // Looked up after the root assignment, so if this view is missing, id holds
      // wishlistpopup_add_to_wishlist_button for the message.
      id = R.id.wishlistpopup_add_to_wishlist_button;
      TextView wishlistpopupAddToWishlistButton = rootView.findViewById(id);
      if (wishlistpopupAddToWishlistButton == null) {
        break missingId;
      }

      return new RemoveFromWishlistPopupBinding((LinearLayout) rootView, llPopup,
          wishlistSelectionView, wishlistpopupAddToWishlistButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
