/*
 * Binds the home_grid_item layout: a LinearLayout root and twelve required children. Among them
 * are a card, a product image with a loading indicator and a no-image placeholder, a wishlist
 * image and layout, price and name texts, and a RelativeLayout. inflate produces the tree and
 * hands it to bind, which resolves each child by id in a fixed order and stores them in the public
 * final fields of a new holder. If any child is missing, bind throws a NullPointerException
 * carrying the resource name of the first missing id, so it never returns a partly filled holder.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class HomeGridItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The layout's top view must be a LinearLayout for bind's cast to
   * succeed.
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
  public final RelativeLayout rl;

  @NonNull
  public final ImageView stockProductLbl;

  @NonNull
  public final TextView txtProductName;

  /**
   * Private so that holders come only from bind, which passes a non-null view for every parameter.
   */
  private HomeGridItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutMissesAuction, @NonNull LinearLayout layoutTopPicks,
      @NonNull LinearLayout llWishlistView, @NonNull ImageView productListImage,
      @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull ImageView productListImageWishList, @NonNull ImageView productListNoImage,
      @NonNull TextView productListPrice, @NonNull RelativeLayout rl,
      @NonNull ImageView stockProductLbl, @NonNull TextView txtProductName) {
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
    this.rl = rl;
    this.stockProductLbl = stockProductLbl;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to build params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into the parent with attach set to false lets the parent supply layout params
    // while the returned view stays the item root. addView below attaches it when requested and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.home_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both card_view and txtProductName are absent, the
      // error names card_view.
      id = R.id.card_view;
      // A null result means no view in this tree carries the id, and control jumps straight to
      // building the error message.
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

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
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

      // All twelve children are non-null at this point. The root cast comes last and throws
      // ClassCastException for a root that is not a LinearLayout.
      return new HomeGridItemBinding((LinearLayout) rootView, cardView, layoutMissesAuction,
          layoutTopPicks, llWishlistView, productListImage, productListImageLoaderIndicator,
          productListImageWishList, productListNoImage, productListPrice, rl, stockProductLbl,
          txtProductName);
    }
    // getResourceName yields the package-qualified name, for example one ending in
    // id/product_list_price when only the price text is missing. That name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
