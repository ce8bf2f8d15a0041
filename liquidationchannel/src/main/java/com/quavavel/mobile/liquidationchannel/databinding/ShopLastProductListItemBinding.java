/*
 * Wraps one inflated product list row and exposes its child views as typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the row from
 * R.layout.shop_last_product_list_item and pass its root to bind. bind can also be called on its
 * own for a row inflated elsewhere. bind looks up every required child and builds the instance
 * only when all are found; otherwise it throws, naming the first id it could not find. The fields
 * are final and set once in the private constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class ShopLastProductListItemBinding implements ViewBinding {
  /**
   * The row's outermost view, kept private and exposed through getRoot; its RelativeLayout type
   * depends on the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView budgetPayPaymentsHyperlink;

  @NonNull
  public final LinearLayout budgetPaySection;

  @NonNull
  public final ImageView budgetpayIcon;

  @NonNull
  public final TextView cartQuantityText;

  @NonNull
  public final LinearLayout customRatingViewContainer;

  @NonNull
  public final ImageView itemStatusIndicatorImage;

  @NonNull
  public final TextView itemSubtotalText;

  @NonNull
  public final LinearLayout llWishlistView;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final ImageView productListImageWishList;

  @NonNull
  public final TextView productListLc;

  @NonNull
  public final Button productListLeftButton;

  @NonNull
  public final TextView productListRetail;

  @NonNull
  public final Button productListRightButton;

  @NonNull
  public final TextView productListSaving;

  @NonNull
  public final TextView productListTitle;

  /**
   * Typed as plain View, so bind accepts any widget with this id, while the other lookups also
   * require a specific widget class.
   */
  @NonNull
  public final View productListVideo;

  @NonNull
  public final TextView productPromoText;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final LinearLayout specialItemsContainer;

  @NonNull
  public final ImageView specialItemsImage;

  @NonNull
  public final TextView specialItemsText;

  /**
   * Stores references only and checks nothing itself; it relies on bind having already rejected
   * every null lookup.
   */
  private ShopLastProductListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView budgetPayPaymentsHyperlink, @NonNull LinearLayout budgetPaySection,
      @NonNull ImageView budgetpayIcon, @NonNull TextView cartQuantityText,
      @NonNull LinearLayout customRatingViewContainer, @NonNull ImageView itemStatusIndicatorImage,
      @NonNull TextView itemSubtotalText, @NonNull LinearLayout llWishlistView,
      @NonNull ImageView productListImage, @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull ImageView productListImageWishList, @NonNull TextView productListLc,
      @NonNull Button productListLeftButton, @NonNull TextView productListRetail,
      @NonNull Button productListRightButton, @NonNull TextView productListSaving,
      @NonNull TextView productListTitle, @NonNull View productListVideo,
      @NonNull TextView productPromoText, @NonNull LinearLayout ratingContainer,
      @NonNull TextView ratingValue, @NonNull LinearLayout specialItemsContainer,
      @NonNull ImageView specialItemsImage, @NonNull TextView specialItemsText) {
    this.rootView = rootView;
    this.budgetPayPaymentsHyperlink = budgetPayPaymentsHyperlink;
    this.budgetPaySection = budgetPaySection;
    this.budgetpayIcon = budgetpayIcon;
    this.cartQuantityText = cartQuantityText;
    this.customRatingViewContainer = customRatingViewContainer;
    this.itemStatusIndicatorImage = itemStatusIndicatorImage;
    this.itemSubtotalText = itemSubtotalText;
    this.llWishlistView = llWishlistView;
    this.productListImage = productListImage;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.productListImageWishList = productListImageWishList;
    this.productListLc = productListLc;
    this.productListLeftButton = productListLeftButton;
    this.productListRetail = productListRetail;
    this.productListRightButton = productListRightButton;
    this.productListSaving = productListSaving;
    this.productListTitle = productListTitle;
    this.productListVideo = productListVideo;
    this.productPromoText = productPromoText;
    this.ratingContainer = ratingContainer;
    this.ratingValue = ratingValue;
    this.specialItemsContainer = specialItemsContainer;
    this.specialItemsImage = specialItemsImage;
    this.specialItemsText = specialItemsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout attributes have no parent to
   * become layout params, and the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static ShopLastProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLastProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. Inflating with attach true would return the parent
    // instead of the row's root, and bind needs that root. Passing parent still lets the inflater
    // build layout params that suit it.
    View root = inflater.inflate(R.layout.shop_last_product_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout lacking a required id fails here rather than later in
    // the caller.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order; each findViewById searches rootView and all its descendants,
   * so the views need not be direct children.
   */
  @NonNull
  public static ShopLastProductListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each break jumps past the return to the throw below, with id still holding
    // the lookup that failed. The only normal way out of the block is the return.
    missingId: {
      id = R.id.budget_pay_payments_hyperlink;
      // findViewById takes its type from this variable, so a view that has this id but another
      // class fails with ClassCastException here, not with the missing-view error.
      TextView budgetPayPaymentsHyperlink = rootView.findViewById(id);
      if (budgetPayPaymentsHyperlink == null) {
        break missingId;
      }

      id = R.id.budget_pay_section;
      LinearLayout budgetPaySection = rootView.findViewById(id);
      if (budgetPaySection == null) {
        break missingId;
      }

      id = R.id.budgetpay_icon;
      ImageView budgetpayIcon = rootView.findViewById(id);
      if (budgetpayIcon == null) {
        break missingId;
      }

      id = R.id.cart_quantity_text;
      TextView cartQuantityText = rootView.findViewById(id);
      if (cartQuantityText == null) {
        break missingId;
      }

      id = R.id.custom_rating_view_container;
      LinearLayout customRatingViewContainer = rootView.findViewById(id);
      if (customRatingViewContainer == null) {
        break missingId;
      }

      id = R.id.item_status_indicator_image;
      ImageView itemStatusIndicatorImage = rootView.findViewById(id);
      if (itemStatusIndicatorImage == null) {
        break missingId;
      }

      id = R.id.item_subtotal_text;
      TextView itemSubtotalText = rootView.findViewById(id);
      if (itemSubtotalText == null) {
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

      // Worked case: if the row has no product_list_lc, the eleven lookups before it succeed, id
      // is left as R.id.product_list_lc, and the break leads to an exception that ends in that
      // id's resource name.
      id = R.id.product_list_lc;
      TextView productListLc = rootView.findViewById(id);
      if (productListLc == null) {
        break missingId;
      }

      id = R.id.product_list_left_button;
      Button productListLeftButton = rootView.findViewById(id);
      if (productListLeftButton == null) {
        break missingId;
      }

      id = R.id.product_list_retail;
      TextView productListRetail = rootView.findViewById(id);
      if (productListRetail == null) {
        break missingId;
      }

      id = R.id.product_list_right_button;
      Button productListRightButton = rootView.findViewById(id);
      if (productListRightButton == null) {
        break missingId;
      }

      id = R.id.product_list_saving;
      TextView productListSaving = rootView.findViewById(id);
      if (productListSaving == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      TextView productListTitle = rootView.findViewById(id);
      if (productListTitle == null) {
        break missingId;
      }

      id = R.id.product_list_video;
      View productListVideo = rootView.findViewById(id);
      if (productListVideo == null) {
        break missingId;
      }

      id = R.id.product_promo_text;
      TextView productPromoText = rootView.findViewById(id);
      if (productPromoText == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = rootView.findViewById(id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.special_items_container;
      LinearLayout specialItemsContainer = rootView.findViewById(id);
      if (specialItemsContainer == null) {
        break missingId;
      }

      id = R.id.special_items_image;
      ImageView specialItemsImage = rootView.findViewById(id);
      if (specialItemsImage == null) {
        break missingId;
      }

      id = R.id.special_items_text;
      TextView specialItemsText = rootView.findViewById(id);
      if (specialItemsText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // RelativeLayout, and throws ClassCastException otherwise.
      return new ShopLastProductListItemBinding((RelativeLayout) rootView,
          budgetPayPaymentsHyperlink, budgetPaySection, budgetpayIcon, cartQuantityText,
          customRatingViewContainer, itemStatusIndicatorImage, itemSubtotalText, llWishlistView,
          productListImage, productListImageLoaderIndicator, productListImageWishList,
          productListLc, productListLeftButton, productListRetail, productListRightButton,
          productListSaving, productListTitle, productListVideo, productPromoText, ratingContainer,
          ratingValue, specialItemsContainer, specialItemsImage, specialItemsText);
    }
    // This String shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces. getResourceName gives the package:type/entry form,
    // which is easier to read in a crash log than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these ids must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
