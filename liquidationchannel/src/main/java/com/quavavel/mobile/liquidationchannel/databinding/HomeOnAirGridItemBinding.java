/*
 * Binds the home_on_air_grid_item layout: a LinearLayout root and eleven required children. It has
 * the same field set as HomeGridItemBinding except for the RelativeLayout. inflate produces the
 * view tree and passes it to bind, which looks up the children by id in a fixed order and only
 * constructs the holder once every one is found. A missing child stops the lookup at once and ends
 * in a NullPointerException that carries the resource name of that id. Callers therefore either
 * get a fully filled holder or an exception.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class HomeOnAirGridItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so this layout's top view
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutMissesAuction;

  @NonNull
  public final LinearLayout layoutTopPicks;

  @NonNull
  public final LinearLayout llWishlistView;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final ImageView productListImageWishList;

  @NonNull
  public final ImageView productListNoImage;

  @NonNull
  public final TextView productListPrice;

  @NonNull
  public final ImageView stockProductLbl;

  @NonNull
  public final TextView txtProductName;

  /**
   * Private so that holders are built only by bind, and only after each of the eleven views has
   * been found.
   */
  private HomeOnAirGridItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutMissesAuction, @NonNull LinearLayout layoutTopPicks,
      @NonNull LinearLayout llWishlistView, @NonNull ImageView productListImage,
      @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull ImageView productListImageWishList, @NonNull ImageView productListNoImage,
      @NonNull TextView productListPrice, @NonNull ImageView stockProductLbl,
      @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutMissesAuction = layoutMissesAuction;
    this.layoutTopPicks = layoutTopPicks;
    this.llWishlistView = llWishlistView;
    this.productListImage = productListImage;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.productListImageWishList = productListImageWishList;
    this.productListNoImage = productListNoImage;
    this.productListPrice = productListPrice;
    this.stockProductLbl = stockProductLbl;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnAirGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnAirGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching, so inflate returns the item root rather
    // than the parent. addView below attaches it when attachToParent is true and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.home_on_air_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnAirGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run card_view first and txtProductName last. When several ids are absent, only the
      // first in this order appears in the error.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutMissesAuction;
      LinearLayout layoutMissesAuction = rootView.findViewById(id);
      if (layoutMissesAuction == null) {
        break missingId;
      }

      id = R.id.layoutTopPicks;
      LinearLayout layoutTopPicks = rootView.findViewById(id);
      if (layoutTopPicks == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = rootView.findViewById(id);
      if (llWishlistView == null) {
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

      id = R.id.product_list_image_wishList;
      ImageView productListImageWishList = rootView.findViewById(id);
      if (productListImageWishList == null) {
        break missingId;
      }

      id = R.id.product_list_no_image;
      ImageView productListNoImage = rootView.findViewById(id);
      if (productListNoImage == null) {
        break missingId;
      }

      id = R.id.product_list_price;
      TextView productListPrice = rootView.findViewById(id);
      if (productListPrice == null) {
        break missingId;
      }

      id = R.id.stockProductLbl;
      ImageView stockProductLbl = rootView.findViewById(id);
      if (stockProductLbl == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast comes last and throws
      // ClassCastException if the root is not a LinearLayout.
      return new HomeOnAirGridItemBinding((LinearLayout) rootView, cardView, layoutMissesAuction,
          layoutTopPicks, llWishlistView, productListImage, productListImageLoaderIndicator,
          productListImageWishList, productListNoImage, productListPrice, stockProductLbl,
          txtProductName);
    }
    // getResourceName turns the failing id into its package-qualified name, for example one ending
    // in id/stockProductLbl, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
