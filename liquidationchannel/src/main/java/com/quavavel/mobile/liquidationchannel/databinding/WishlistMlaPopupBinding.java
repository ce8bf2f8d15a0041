/*
 * Holds direct references to the views of the wishlist_mla_popup layout, so callers can reach each
 * one without searching the view tree again. An instance comes from one of the inflate overloads,
 * which build the layout and pass its root to bind, or from bind called on a tree that already
 * exists. bind looks up each required view by id once and stops at the first one it cannot find,
 * naming it in the error. Otherwise it hands every view to the private constructor, so the public
 * fields are set once and are non-null afterwards. The root must be a RelativeLayout, because it
 * is both returned by getRoot and stored in wishlistSelectionView.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class WishlistMlaPopupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the same object as wishlistSelectionView, because bind
   * passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choicesDropdownErrorMessage;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout llSizeLayout;

  @NonNull
  public final LinearLayout productDetailsView;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final TextView productListTitle;

  @NonNull
  public final TextView purchaseChoicesDropdown;

  @NonNull
  public final LinearLayout purchaseOptionContainer;

  @NonNull
  public final TextView purchaseOptionInfoChoicesTitle;

  @NonNull
  public final TextView purchaseOptionInfoTitle;

  @NonNull
  public final TextView purchaseSizeDropdown;

  @NonNull
  public final TextView sizeDropdownErrorMessage;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout wishlistSelectionView;

  @NonNull
  public final TextView wishlistpopupAddToWishlistButton;

  @NonNull
  public final RelativeLayout wishlistpopupMain;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private WishlistMlaPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choicesDropdownErrorMessage, @NonNull LinearLayout llPopup,
      @NonNull LinearLayout llSizeLayout, @NonNull LinearLayout productDetailsView,
      @NonNull ImageView productListImage, @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull TextView productListTitle, @NonNull TextView purchaseChoicesDropdown,
      @NonNull LinearLayout purchaseOptionContainer,
      @NonNull TextView purchaseOptionInfoChoicesTitle,
      @NonNull TextView purchaseOptionInfoTitle, @NonNull TextView purchaseSizeDropdown,
      @NonNull TextView sizeDropdownErrorMessage, @NonNull RelativeLayout wishlistSelectionView,
      @NonNull TextView wishlistpopupAddToWishlistButton,
      @NonNull RelativeLayout wishlistpopupMain) {
    this.rootView = rootView;
    this.choicesDropdownErrorMessage = choicesDropdownErrorMessage;
    this.llPopup = llPopup;
    this.llSizeLayout = llSizeLayout;
    this.productDetailsView = productDetailsView;
    this.productListImage = productListImage;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.productListTitle = productListTitle;
    this.purchaseChoicesDropdown = purchaseChoicesDropdown;
    this.purchaseOptionContainer = purchaseOptionContainer;
    this.purchaseOptionInfoChoicesTitle = purchaseOptionInfoChoicesTitle;
    this.purchaseOptionInfoTitle = purchaseOptionInfoTitle;
    this.purchaseSizeDropdown = purchaseSizeDropdown;
    this.sizeDropdownErrorMessage = sizeDropdownErrorMessage;
    this.wishlistSelectionView = wishlistSelectionView;
    this.wishlistpopupAddToWishlistButton = wishlistpopupAddToWishlistButton;
    this.wishlistpopupMain = wishlistpopupMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistMlaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistMlaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout's own root and
    // not the parent; parent is still passed so the root gets layout parameters for that parent
    // type.
    View root = inflater.inflate(R.layout.wishlist_mla_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself. Each result is cast to its declared type, so a view
   * with the right id but another class throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public static WishlistMlaPopupBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // Every failed lookup jumps out of this labeled block to one shared error path. Because the
    // lookups run in a fixed order, only the first missing id is reported: if ll_popup is absent,
    // id stays at R.id.ll_popup and no later lookup runs.
    missingId: {
      id = R.id.choices_dropdown_error_message;
      TextView choicesDropdownErrorMessage = rootView.findViewById(id);
      if (choicesDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.ll_sizeLayout;
      LinearLayout llSizeLayout = rootView.findViewById(id);
      if (llSizeLayout == null) {
        break missingId;
      }

      id = R.id.product_details_view;
      LinearLayout productDetailsView = rootView.findViewById(id);
      if (productDetailsView == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      ImageView productListImage = rootView.findViewById(id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      TextView productListTitle = rootView.findViewById(id);
      if (productListTitle == null) {
        break missingId;
      }

      id = R.id.purchase_choices_dropdown;
      TextView purchaseChoicesDropdown = rootView.findViewById(id);
      if (purchaseChoicesDropdown == null) {
        break missingId;
      }

      id = R.id.purchase_option_container;
      LinearLayout purchaseOptionContainer = rootView.findViewById(id);
      if (purchaseOptionContainer == null) {
        break missingId;
      }

      id = R.id.purchase_option_info_choices_title;
      TextView purchaseOptionInfoChoicesTitle = rootView.findViewById(id);
      if (purchaseOptionInfoChoicesTitle == null) {
        break missingId;
      }

      id = R.id.purchase_option_info_title;
      TextView purchaseOptionInfoTitle = rootView.findViewById(id);
      if (purchaseOptionInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_size_dropdown;
      TextView purchaseSizeDropdown = rootView.findViewById(id);
      if (purchaseSizeDropdown == null) {
        break missingId;
      }

      id = R.id.size_dropdown_error_message;
      TextView sizeDropdownErrorMessage = rootView.findViewById(id);
      if (sizeDropdownErrorMessage == null) {
        break missingId;
      }

      // Needs no lookup because this view is the root; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout wishlistSelectionView = (RelativeLayout) rootView;

      id = R.id.wishlistpopup_add_to_wishlist_button;
      TextView wishlistpopupAddToWishlistButton = rootView.findViewById(id);
      if (wishlistpopupAddToWishlistButton == null) {
        break missingId;
      }

      id = R.id.wishlistpopup_main;
      RelativeLayout wishlistpopupMain = rootView.findViewById(id);
      if (wishlistpopupMain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments are positional and must stay in
      // the constructor's order.
      return new WishlistMlaPopupBinding((RelativeLayout) rootView, choicesDropdownErrorMessage,
          llPopup, llSizeLayout, productDetailsView, productListImage,
          productListImageLoaderIndicator, productListTitle, purchaseChoicesDropdown,
          purchaseOptionContainer, purchaseOptionInfoChoicesTitle, purchaseOptionInfoTitle,
          purchaseSizeDropdown, sizeDropdownErrorMessage, wishlistSelectionView,
          wishlistpopupAddToWishlistButton, wishlistpopupMain);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
