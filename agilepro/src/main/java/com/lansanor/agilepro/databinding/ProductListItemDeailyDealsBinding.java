/*
 * Binds the daily-deals product row layout to typed references for its LinearLayout root and
 * twelve views inside it: a CardView, a ProgressBar, three ImageViews, three LinearLayouts, a
 * RelativeLayout and three TextViews. The inflate overloads inflate the layout and hand the root
 * to bind, which runs twelve lookups in a fixed order. bind either builds the holder from the
 * results or throws, naming the first id not found. All fields are final and set once in the
 * private constructor, so a holder never exists with a view left out.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;

/**
 * Each public field is a final, non-null view reference that callers read directly; the class
 * keeps no other state.
 */
public final class ProductListItemDeailyDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar dailyDealsImgLoaderIndicator;

  @NonNull
  public final ImageView dailyDealsProductImage;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutProductDesc;

  @NonNull
  public final RelativeLayout layoutProductImg;

  @NonNull
  public final LinearLayout llWishlistView;

  @NonNull
  public final ImageView productDetailsNoImage;

  @NonNull
  public final ImageView productListImageWishList;

  @NonNull
  public final TextView productListLc;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final TextView txtProductTitle;

  private ProductListItemDeailyDealsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ProgressBar dailyDealsImgLoaderIndicator,
      @NonNull ImageView dailyDealsProductImage, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutProductDesc, @NonNull RelativeLayout layoutProductImg,
      @NonNull LinearLayout llWishlistView, @NonNull ImageView productDetailsNoImage,
      @NonNull ImageView productListImageWishList, @NonNull TextView productListLc,
      @NonNull TextView txtBuyNow, @NonNull TextView txtProductTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dailyDealsImgLoaderIndicator = dailyDealsImgLoaderIndicator;
    this.dailyDealsProductImage = dailyDealsProductImage;
    this.layoutMain = layoutMain;
    this.layoutProductDesc = layoutProductDesc;
    this.layoutProductImg = layoutProductImg;
    this.llWishlistView = llWishlistView;
    this.productDetailsNoImage = productDetailsNoImage;
    this.productListImageWishList = productListImageWishList;
    this.productListLc = productListLc;
    this.txtBuyNow = txtBuyNow;
    this.txtProductTitle = txtProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemDeailyDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back without container layout params
    // and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemDeailyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container while attach
    // stays false. The optional attach is done separately through addView, which requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_list_item_deaily_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemDeailyDealsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block is left by break as soon as a lookup returns null. Only when all twelve
    // views are found does control reach the return inside it.
    missingId: {
      id = R.id.card_view;
      // Each lookup's type is fixed by its local variable. If the view under an id is a different
      // widget class, the assignment throws ClassCastException instead of the missing-view error
      // below.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.daily_deals_img_loader_indicator;
      ProgressBar dailyDealsImgLoaderIndicator = rootView.findViewById(id);
      if (dailyDealsImgLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.daily_deals_product_image;
      ImageView dailyDealsProductImage = rootView.findViewById(id);
      if (dailyDealsProductImage == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutProductDesc;
      LinearLayout layoutProductDesc = rootView.findViewById(id);
      if (layoutProductDesc == null) {
        break missingId;
      }

      id = R.id.layoutProductImg;
      // This slot expects a RelativeLayout, unlike the three LinearLayout slots. A view of another
      // layout class under layoutProductImg fails at this assignment.
      RelativeLayout layoutProductImg = rootView.findViewById(id);
      if (layoutProductImg == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = rootView.findViewById(id);
      if (llWishlistView == null) {
        break missingId;
      }

      id = R.id.product_details_no_image;
      ImageView productDetailsNoImage = rootView.findViewById(id);
      if (productDetailsNoImage == null) {
        break missingId;
      }

      // The checks run in the same order as the constructor parameters. If both
      // product_list_image_wishList and txtBuyNow are absent, the loop breaks here first, and the
      // message names product_list_image_wishList.
      id = R.id.product_list_image_wishList;
      ImageView productListImageWishList = rootView.findViewById(id);
      if (productListImageWishList == null) {
        break missingId;
      }

      id = R.id.product_list_lc;
      TextView productListLc = rootView.findViewById(id);
      if (productListLc == null) {
        break missingId;
      }

      id = R.id.txtBuyNow;
      TextView txtBuyNow = rootView.findViewById(id);
      if (txtBuyNow == null) {
        break missingId;
      }

      id = R.id.txtProductTitle;
      TextView txtProductTitle = rootView.findViewById(id);
      if (txtProductTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; a layout whose top view is, say, the CardView
      // would throw ClassCastException on this cast.
      return new ProductListItemDeailyDealsBinding((LinearLayout) rootView, cardView,
          dailyDealsImgLoaderIndicator, dailyDealsProductImage, layoutMain, layoutProductDesc,
          layoutProductImg, llWishlistView, productDetailsNoImage, productListImageWishList,
          productListLc, txtBuyNow, txtProductTitle);
    }
    // id still holds whichever id failed last, so the message names that view's full resource name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
