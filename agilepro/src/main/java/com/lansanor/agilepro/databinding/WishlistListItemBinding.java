/*
 * Holds typed references to the views of the wishlist_list_item layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up the twenty-two child views by id in field order and hands them to the private constructor,
 * and every field is final and set once. The first lookup that returns null ends the search, and
 * bind then throws a NullPointerException naming that id, so no instance is built with a view
 * missing.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

/**
 * Several field names match WishlistItemviewBinding but their types differ: addToBagButton is a
 * Button here and an ImageView there, and removeItem is an ImageView here and a ConstraintLayout
 * there. Code written for one binding cannot take the other without changing how it uses those
 * fields.
 */
public final class WishlistListItemBinding implements ViewBinding {
  /**
   * The view passed to bind. It is cast to LinearLayout only when the instance is built, after all
   * child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToBagButton;

  @NonNull
  public final LinearLayout availableItemContainer;

  @NonNull
  public final TextView itemCartQuantityCount;

  /**
   * A plain ImageView; this class attaches no listener to it or to the increase view, so any
   * response to taps must be set by the holder of the binding.
   */
  @NonNull
  public final ImageView itemCartQuantityDecrease;

  @NonNull
  public final ImageView itemCartQuantityIncrease;

  @NonNull
  public final TextView itemDateAdded;

  @NonNull
  public final TextView itemNumberText;

  @NonNull
  public final TextView itemPriceText;

  @NonNull
  public final TextView itemShipsText;

  @NonNull
  public final ImageView itemStatusIndicatorImage;

  @NonNull
  public final TextView itemStockText;

  @NonNull
  public final LinearLayout llDescWishlistView;

  @NonNull
  public final LinearLayout llImageWishlistView;

  @NonNull
  public final LinearLayout llShopLcPrice;

  @NonNull
  public final Button orderFromLivetvButton;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final TextView productListTitle;

  @NonNull
  public final LinearLayout purchaseQuantityContainer;

  @NonNull
  public final ImageView removeItem;

  @NonNull
  public final TextView shoplcPriceText;

  /**
   * Looked up like the others. If the layout gave the root itself this id, findViewById would
   * return the root, because the search checks the starting view before its children.
   */
  @NonNull
  public final LinearLayout wishlistItemView;

  /**
   * Private; bind is the only caller, and its argument list must follow this parameter order. Many
   * TextView and ImageView parameters sit side by side and would accept each other's values if
   * swapped.
   */
  private WishlistListItemBinding(@NonNull LinearLayout rootView, @NonNull Button addToBagButton,
      @NonNull LinearLayout availableItemContainer, @NonNull TextView itemCartQuantityCount,
      @NonNull ImageView itemCartQuantityDecrease, @NonNull ImageView itemCartQuantityIncrease,
      @NonNull TextView itemDateAdded, @NonNull TextView itemNumberText,
      @NonNull TextView itemPriceText, @NonNull TextView itemShipsText,
      @NonNull ImageView itemStatusIndicatorImage, @NonNull TextView itemStockText,
      @NonNull LinearLayout llDescWishlistView, @NonNull LinearLayout llImageWishlistView,
      @NonNull LinearLayout llShopLcPrice, @NonNull Button orderFromLivetvButton,
      @NonNull ImageView productListImage,
      @NonNull ProgressBar productListImageLoaderIndicator, @NonNull TextView productListTitle,
      @NonNull LinearLayout purchaseQuantityContainer, @NonNull ImageView removeItem,
      @NonNull TextView shoplcPriceText, @NonNull LinearLayout wishlistItemView) {
    this.rootView = rootView;
    this.addToBagButton = addToBagButton;
    this.availableItemContainer = availableItemContainer;
    this.itemCartQuantityCount = itemCartQuantityCount;
    this.itemCartQuantityDecrease = itemCartQuantityDecrease;
    this.itemCartQuantityIncrease = itemCartQuantityIncrease;
    this.itemDateAdded = itemDateAdded;
    this.itemNumberText = itemNumberText;
    this.itemPriceText = itemPriceText;
    this.itemShipsText = itemShipsText;
    this.itemStatusIndicatorImage = itemStatusIndicatorImage;
    this.itemStockText = itemStockText;
    this.llDescWishlistView = llDescWishlistView;
    this.llImageWishlistView = llImageWishlistView;
    this.llShopLcPrice = llShopLcPrice;
    this.orderFromLivetvButton = orderFromLivetvButton;
    this.productListImage = productListImage;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.productListTitle = productListTitle;
    this.purchaseQuantityContainer = purchaseQuantityContainer;
    this.removeItem = removeItem;
    this.shoplcPriceText = shoplcPriceText;
    this.wishlistItemView = wishlistItemView;
  }

  /**
   * Returns the root view bind received. Adding it to a container is up to the caller, unless
   * inflate was asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent and is not attached.
   */
  @NonNull
  public static WishlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches only when asked, and parent must be non-null in that
   * case. Passing a parent with attachToParent false still lets the inflater apply the root's
   * layout_ attributes using that parent's params type.
   */
  @NonNull
  public static WishlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wishlist_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure there leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Needs a view holding this layout's ids. A hierarchy missing any of the twenty-two ids, or
   * whose root is not a LinearLayout, cannot be bound.
   */
  @NonNull
  public static WishlistListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if only remove_item is absent, the first nineteen lookups succeed, the twentieth
    // sets id to R.id.remove_item and breaks out, and the exception message names remove_item.
    missingId: {
      id = R.id.add_to_bag_button;
      // The generic findViewById casts its result on assignment, so a view with this id but a
      // different class throws ClassCastException rather than being reported as missing.
      Button addToBagButton = rootView.findViewById(id);
      if (addToBagButton == null) {
        break missingId;
      }

      id = R.id.available_item_container;
      LinearLayout availableItemContainer = rootView.findViewById(id);
      if (availableItemContainer == null) {
        break missingId;
      }

      id = R.id.item_cart_quantity_count;
      TextView itemCartQuantityCount = rootView.findViewById(id);
      if (itemCartQuantityCount == null) {
        break missingId;
      }

      id = R.id.item_cart_quantity_decrease;
      ImageView itemCartQuantityDecrease = rootView.findViewById(id);
      if (itemCartQuantityDecrease == null) {
        break missingId;
      }

      id = R.id.item_cart_quantity_increase;
      ImageView itemCartQuantityIncrease = rootView.findViewById(id);
      if (itemCartQuantityIncrease == null) {
        break missingId;
      }

      id = R.id.item_date_added;
      TextView itemDateAdded = rootView.findViewById(id);
      if (itemDateAdded == null) {
        break missingId;
      }

      id = R.id.item_number_text;
      TextView itemNumberText = rootView.findViewById(id);
      if (itemNumberText == null) {
        break missingId;
      }

      id = R.id.item_price_text;
      TextView itemPriceText = rootView.findViewById(id);
      if (itemPriceText == null) {
        break missingId;
      }

      id = R.id.item_ships_text;
      TextView itemShipsText = rootView.findViewById(id);
      if (itemShipsText == null) {
        break missingId;
      }

      id = R.id.item_status_indicator_image;
      ImageView itemStatusIndicatorImage = rootView.findViewById(id);
      if (itemStatusIndicatorImage == null) {
        break missingId;
      }

      id = R.id.item_stock_text;
      TextView itemStockText = rootView.findViewById(id);
      if (itemStockText == null) {
        break missingId;
      }

      id = R.id.ll_descWishlistView;
      LinearLayout llDescWishlistView = rootView.findViewById(id);
      if (llDescWishlistView == null) {
        break missingId;
      }

      id = R.id.ll_imageWishlistView;
      LinearLayout llImageWishlistView = rootView.findViewById(id);
      if (llImageWishlistView == null) {
        break missingId;
      }

      id = R.id.ll_shopLcPrice;
      LinearLayout llShopLcPrice = rootView.findViewById(id);
      if (llShopLcPrice == null) {
        break missingId;
      }

      id = R.id.order_from_livetv_button;
      Button orderFromLivetvButton = rootView.findViewById(id);
      if (orderFromLivetvButton == null) {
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

      id = R.id.purchase_quantity_container;
      LinearLayout purchaseQuantityContainer = rootView.findViewById(id);
      if (purchaseQuantityContainer == null) {
        break missingId;
      }

      id = R.id.remove_item;
      ImageView removeItem = rootView.findViewById(id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.shoplc_price_text;
      TextView shoplcPriceText = rootView.findViewById(id);
      if (shoplcPriceText == null) {
        break missingId;
      }

      id = R.id.wishlist_item_view;
      LinearLayout wishlistItemView = rootView.findViewById(id);
      if (wishlistItemView == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast of rootView to LinearLayout is
      // the last check before the instance exists.
      return new WishlistListItemBinding((LinearLayout) rootView, addToBagButton,
          availableItemContainer, itemCartQuantityCount, itemCartQuantityDecrease,
          itemCartQuantityIncrease, itemDateAdded, itemNumberText, itemPriceText, itemShipsText,
          itemStatusIndicatorImage, itemStockText, llDescWishlistView, llImageWishlistView,
          llShopLcPrice, orderFromLivetvButton, productListImage, productListImageLoaderIndicator,
          productListTitle, purchaseQuantityContainer, removeItem, shoplcPriceText, wishlistItemView);
    }
    // id is left at the value of the lookup that failed; getResourceName expands it to the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
