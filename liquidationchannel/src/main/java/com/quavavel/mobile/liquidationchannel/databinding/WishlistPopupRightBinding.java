/*
 * Binds the wishlist_popup_right layout: the size list, an up arrow, the tooltip text, the add
 * button and the main container. inflate builds the layout and passes its root to bind, which
 * looks up five views in a fixed order, throws on the first missing one, and otherwise stores them
 * in final public fields. Several ids match those in wishlist_popup, but wishlistpopupMain is a
 * LinearLayout here.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class WishlistPopupRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView soneSizeList;

  @NonNull
  public final ImageView tooltipNavUp;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView wishlistpopupAddToWishlistButton;

  /**
   * Declared LinearLayout in this binding, so a wishlistpopup_main of another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout wishlistpopupMain;

  private WishlistPopupRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView soneSizeList, @NonNull ImageView tooltipNavUp,
      @NonNull TextView tooltipText, @NonNull TextView wishlistpopupAddToWishlistButton,
      @NonNull LinearLayout wishlistpopupMain) {
    this.rootView = rootView;
    this.soneSizeList = soneSizeList;
    this.tooltipNavUp = tooltipNavUp;
    this.tooltipText = tooltipText;
    this.wishlistpopupAddToWishlistButton = wishlistpopupAddToWishlistButton;
    this.wishlistpopupMain = wishlistpopupMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistPopupRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistPopupRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; the caller's parent, if
    // given, only shapes the root's layout parameters until addView below.
    View root = inflater.inflate(R.layout.wishlist_popup_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistPopupRightBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // A failed check leaves id at that view's id and jumps to the single throw; if soneSizeList is
    // missing, the other four lookups never run.
    missingId: {
      id = R.id.sone_size_list;
      RecyclerView soneSizeList = rootView.findViewById(id);
      if (soneSizeList == null) {
        break missingId;
      }

      id = R.id.tooltip_nav_up;
      ImageView tooltipNavUp = rootView.findViewById(id);
      if (tooltipNavUp == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = rootView.findViewById(id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.wishlistpopup_add_to_wishlist_button;
      TextView wishlistpopupAddToWishlistButton = rootView.findViewById(id);
      if (wishlistpopupAddToWishlistButton == null) {
        break missingId;
      }

      id = R.id.wishlistpopup_main;
      LinearLayout wishlistpopupMain = rootView.findViewById(id);
      if (wishlistpopupMain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another class fails after all
      // five lookups have succeeded.
      return new WishlistPopupRightBinding((RelativeLayout) rootView, soneSizeList, tooltipNavUp,
          tooltipText, wishlistpopupAddToWishlistButton, wishlistpopupMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
