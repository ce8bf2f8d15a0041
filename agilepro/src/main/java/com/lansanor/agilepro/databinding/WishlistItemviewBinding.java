/*
 * Holds typed references to the views of the wishlist_itemview layout, so callers can reach each
 * child without looking it up again. Both inflate overloads inflate that layout and pass the
 * resulting view to bind. bind finds the twenty-seven child views by id in a fixed order and hands
 * them, with the root, to the private constructor. Every field is final and set once, so an
 * instance never changes after construction. If any id is absent from the hierarchy, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled object.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, so code that accepts any binding can get the layout's root through
 * getRoot without knowing this concrete type.
 */
public final class WishlistItemviewBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout only after every child lookup has succeeded;
   * a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToBagButton;

  @NonNull
  public final LinearLayout availableItemContainer;

  @NonNull
  public final MaterialCardView constrainQuantity;

  /**
   * Found under R.id.et_quantity and typed as a Spinner, so its contents come from an adapter
   * rather than from typed text.
   */
  @NonNull
  public final Spinner etQuantity;

  /**
   * A Guideline takes no part in drawing, but bind still requires it, so removing its id from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final AppCompatTextView itemCartQuantityCount;

  @NonNull
  public final AppTextViewOpensansRegular itemDateAdded;

  @NonNull
  public final AppTextViewOpensansSemiBold itemNumberText;

  @NonNull
  public final AppTextViewOpensansBold itemPriceText;

  @NonNull
  public final AppTextViewOpensansRegular itemShipsText;

  @NonNull
  public final ImageView itemStatusIndicatorImage;

  @NonNull
  public final AppTextViewOpensansBold itemStockText;

  @NonNull
  public final LinearLayout linearStockview;

  @NonNull
  public final LinearLayout llShopLcPrice;

  @NonNull
  public final ImageView notifyMEIM;

  @NonNull
  public final AppTextViewOpensansBold notifyMET;

  @NonNull
  public final MaterialCardView notifyMe;

  @NonNull
  public final Button orderFromLivetvButton;

  @NonNull
  public final AppCompatImageView productListImage;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final AppTextViewOpensansRegular productListTitle;

  @NonNull
  public final ConstraintLayout purchaseQuantityContainer;

  @NonNull
  public final ConstraintLayout removeItem;

  @NonNull
  public final AppTextViewOpensansSemiBold shoplcPriceText;

  @NonNull
  public final AppCompatImageView viewdown;

  @NonNull
  public final MaterialCardView wishlistItemView;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null. The argument list at the end of bind must follow this exact parameter order;
   * several parameters share a type, so a swapped pair would still compile.
   */
  private WishlistItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToBagButton, @NonNull LinearLayout availableItemContainer,
      @NonNull MaterialCardView constrainQuantity, @NonNull Spinner etQuantity,
      @NonNull Guideline guide, @NonNull ConstraintLayout imageContrain,
      @NonNull AppCompatTextView itemCartQuantityCount,
      @NonNull AppTextViewOpensansRegular itemDateAdded,
      @NonNull AppTextViewOpensansSemiBold itemNumberText,
      @NonNull AppTextViewOpensansBold itemPriceText,
      @NonNull AppTextViewOpensansRegular itemShipsText,
      @NonNull ImageView itemStatusIndicatorImage, @NonNull AppTextViewOpensansBold itemStockText,
      @NonNull LinearLayout linearStockview, @NonNull LinearLayout llShopLcPrice,
      @NonNull ImageView notifyMEIM, @NonNull AppTextViewOpensansBold notifyMET,
      @NonNull MaterialCardView notifyMe, @NonNull Button orderFromLivetvButton,
      @NonNull AppCompatImageView productListImage,
      @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull AppTextViewOpensansRegular productListTitle,
      @NonNull ConstraintLayout purchaseQuantityContainer, @NonNull ConstraintLayout removeItem,
      @NonNull AppTextViewOpensansSemiBold shoplcPriceText, @NonNull AppCompatImageView viewdown,
      @NonNull MaterialCardView wishlistItemView) {
    // Assignments only: no view is configured here, so listeners and content are left for the code
    // that holds the binding.
    this.rootView = rootView;
    this.addToBagButton = addToBagButton;
    this.availableItemContainer = availableItemContainer;
    this.constrainQuantity = constrainQuantity;
    this.etQuantity = etQuantity;
    this.guide = guide;
    this.imageContrain = imageContrain;
    this.itemCartQuantityCount = itemCartQuantityCount;
    this.itemDateAdded = itemDateAdded;
    this.itemNumberText = itemNumberText;
    this.itemPriceText = itemPriceText;
    this.itemShipsText = itemShipsText;
    this.itemStatusIndicatorImage = itemStatusIndicatorImage;
    this.itemStockText = itemStockText;
    this.linearStockview = linearStockview;
    this.llShopLcPrice = llShopLcPrice;
    this.notifyMEIM = notifyMEIM;
    this.notifyMET = notifyMET;
    this.notifyMe = notifyMe;
    this.orderFromLivetvButton = orderFromLivetvButton;
    this.productListImage = productListImage;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.productListTitle = productListTitle;
    this.purchaseQuantityContainer = purchaseQuantityContainer;
    this.removeItem = removeItem;
    this.shoplcPriceText = shoplcPriceText;
    this.viewdown = viewdown;
    this.wishlistItemView = wishlistItemView;
  }

  /**
   * Returns the same root object bind received, so changes made to it are visible through every
   * reference to this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and is not attached, and
   * its own layout_ attributes get no parent to size against.
   */
  @NonNull
  public static WishlistItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off, then adds the view itself if asked. Passing the real
   * parent still lets the inflater build layout params of that parent's type from the XML. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static WishlistItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wishlist_itemview, parent, false);
    // Attaching happens before bind, so if bind then throws, the root is already a child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, whether it was inflated here or elsewhere.
   * findViewById searches the view itself and all of its descendants, so a child nested at any
   * depth is found.
   */
  @NonNull
  public static WishlistItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving the labeled block with break skips the return, and that is the only path to the
    // throw below. Example: if et_quantity is absent, the first three lookups succeed, id holds
    // R.id.et_quantity when the break runs, and the exception names et_quantity.
    missingId: {
      id = R.id.add_to_bag_button;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // with this id but of another class throws ClassCastException here instead of being reported
      // as missing.
      ImageView addToBagButton = rootView.findViewById(id);
      if (addToBagButton == null) {
        break missingId;
      }

      id = R.id.available_item_container;
      LinearLayout availableItemContainer = rootView.findViewById(id);
      if (availableItemContainer == null) {
        break missingId;
      }

      id = R.id.constrain_quantity;
      MaterialCardView constrainQuantity = rootView.findViewById(id);
      if (constrainQuantity == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      Spinner etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.image_contrain;
      ConstraintLayout imageContrain = rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      id = R.id.item_cart_quantity_count;
      AppCompatTextView itemCartQuantityCount = rootView.findViewById(id);
      if (itemCartQuantityCount == null) {
        break missingId;
      }

      id = R.id.item_date_added;
      AppTextViewOpensansRegular itemDateAdded = rootView.findViewById(id);
      if (itemDateAdded == null) {
        break missingId;
      }

      id = R.id.item_number_text;
      AppTextViewOpensansSemiBold itemNumberText = rootView.findViewById(id);
      if (itemNumberText == null) {
        break missingId;
      }

      id = R.id.item_price_text;
      AppTextViewOpensansBold itemPriceText = rootView.findViewById(id);
      if (itemPriceText == null) {
        break missingId;
      }

      id = R.id.item_ships_text;
      AppTextViewOpensansRegular itemShipsText = rootView.findViewById(id);
      if (itemShipsText == null) {
        break missingId;
      }

      id = R.id.item_status_indicator_image;
      ImageView itemStatusIndicatorImage = rootView.findViewById(id);
      if (itemStatusIndicatorImage == null) {
        break missingId;
      }

      id = R.id.item_stock_text;
      AppTextViewOpensansBold itemStockText = rootView.findViewById(id);
      if (itemStockText == null) {
        break missingId;
      }

      id = R.id.linear_stockview;
      LinearLayout linearStockview = rootView.findViewById(id);
      if (linearStockview == null) {
        break missingId;
      }

      id = R.id.ll_shopLcPrice;
      LinearLayout llShopLcPrice = rootView.findViewById(id);
      if (llShopLcPrice == null) {
        break missingId;
      }

      id = R.id.notifyMEIM;
      ImageView notifyMEIM = rootView.findViewById(id);
      if (notifyMEIM == null) {
        break missingId;
      }

      id = R.id.notifyMET;
      AppTextViewOpensansBold notifyMET = rootView.findViewById(id);
      if (notifyMET == null) {
        break missingId;
      }

      id = R.id.notifyMe;
      MaterialCardView notifyMe = rootView.findViewById(id);
      if (notifyMe == null) {
        break missingId;
      }

      // Button is the platform widget, unlike the custom text view types used for the texts around
      // it, so only platform Button behaviour can be relied on through this field.
      id = R.id.order_from_livetv_button;
      Button orderFromLivetvButton = rootView.findViewById(id);
      if (orderFromLivetvButton == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      AppCompatImageView productListImage = rootView.findViewById(id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      AppTextViewOpensansRegular productListTitle = rootView.findViewById(id);
      if (productListTitle == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_container;
      ConstraintLayout purchaseQuantityContainer = rootView.findViewById(id);
      if (purchaseQuantityContainer == null) {
        break missingId;
      }

      id = R.id.remove_item;
      ConstraintLayout removeItem = rootView.findViewById(id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.shoplc_price_text;
      AppTextViewOpensansSemiBold shoplcPriceText = rootView.findViewById(id);
      if (shoplcPriceText == null) {
        break missingId;
      }

      id = R.id.viewdown;
      AppCompatImageView viewdown = rootView.findViewById(id);
      if (viewdown == null) {
        break missingId;
      }

      // The last lookup. Only once it passes has every required view been found.
      id = R.id.wishlist_item_view;
      MaterialCardView wishlistItemView = rootView.findViewById(id);
      if (wishlistItemView == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The root cast is checked
      // here, after the children, so a wrongly typed root is reported only once all ids are
      // present.
      return new WishlistItemviewBinding((ConstraintLayout) rootView, addToBagButton,
          availableItemContainer, constrainQuantity, etQuantity, guide, imageContrain,
          itemCartQuantityCount, itemDateAdded, itemNumberText, itemPriceText, itemShipsText,
          itemStatusIndicatorImage, itemStockText, linearStockview, llShopLcPrice, notifyMEIM,
          notifyMET, notifyMe, orderFromLivetvButton, productListImage,
          productListImageLoaderIndicator, productListTitle, purchaseQuantityContainer, removeItem,
          shoplcPriceText, viewdown, wishlistItemView);
    }
    // id still holds the value from the failed lookup, because each step assigns it before calling
    // findViewById. getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it. A layout missing any
    // required id fails at bind time rather than at the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
