/*
 * Holds direct references to the views of the remove_from_wishlist_popup layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * each required child by id and then builds the holder. Callers may also call bind on a tree they
 * inflated themselves. Every public field is set once in the private constructor. A missing
 * required view stops construction with an exception.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.android.material.card.MaterialCardView;

public final class RemoveFromWishlistPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView deleteaddress;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout wishlistSelectionView;

  @NonNull
  public final AppTextViewOpensansBold wishlistpopupAddToWishlistButton;

  private RemoveFromWishlistPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView deleteaddress, @NonNull LinearLayout llPopup,
      @NonNull LinearLayout wishlistSelectionView,
      @NonNull AppTextViewOpensansBold wishlistpopupAddToWishlistButton) {
    this.rootView = rootView;
    this.deleteaddress = deleteaddress;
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
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFromWishlistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, and any attaching is done by addView below. The parent
    // is still given so that its layout parameters apply. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.remove_from_wishlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFromWishlistPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view in check order.
    missingId: {
      id = R.id.deleteaddress;
      MaterialCardView deleteaddress = (MaterialCardView) rootView.findViewById(id);
      if (deleteaddress == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = (LinearLayout) rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      // This is the root itself, not a lookup. It needs no null check and is the same object that
      // getRoot returns.
      LinearLayout wishlistSelectionView = (LinearLayout) rootView;

      id = R.id.wishlistpopup_add_to_wishlist_button;
      AppTextViewOpensansBold wishlistpopupAddToWishlistButton = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (wishlistpopupAddToWishlistButton == null) {
        break missingId;
      }

      return new RemoveFromWishlistPopupBinding((LinearLayout) rootView, deleteaddress, llPopup,
          wishlistSelectionView, wishlistpopupAddToWishlistButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
