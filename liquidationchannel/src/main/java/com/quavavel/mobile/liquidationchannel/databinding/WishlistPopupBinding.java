/*
 * Holds direct references to the views of the wishlist_popup layout: swatch containers, titles, a
 * RecyclerView, the tooltip parts and the add button. Callers get an instance from one of the
 * inflate overloads, which build the layout and pass its root to bind, or from bind called on an
 * existing tree. bind finds each required view once by id, in a fixed order, and throws on the
 * first one that is absent, naming it by resource name. If all are present, it passes them in one
 * positional call to the private constructor, which stores them in final public fields. The root
 * doubles as wishlistSelectionView, so it must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * After construction an instance does no further lookups; its only state is the references stored
 * in its final fields.
 */
public final class WishlistPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object stored in wishlistSelectionView, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout colorSwatchesContainer;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout mainColorSwatchesContainer;

  @NonNull
  public final LinearLayout mainPatternSwatchesContainer;

  @NonNull
  public final LinearLayout mainShapeSwatchesContainer;

  @NonNull
  public final LinearLayout mainSizeSwatchesContainer;

  @NonNull
  public final LinearLayout patternSwatchesContainer;

  @NonNull
  public final LinearLayout productDetailsView;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final TextView productListTitle;

  @NonNull
  public final TextView purchaseColorInfoTitle;

  @NonNull
  public final TextView purchasePatternInfoTitle;

  @NonNull
  public final TextView purchaseShapeInfoTitle;

  @NonNull
  public final TextView purchaseSizeInfoTitle;

  @NonNull
  public final TextView shapeDropdownErrorMessage;

  @NonNull
  public final LinearLayout sizeSwatchesContainer;

  /**
   * Typed as the androidx RecyclerView, so the view with id sone_size_list must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView soneSizeList;

  @NonNull
  public final ImageView tooltipNavBottom;

  @NonNull
  public final ImageView tooltipNavBottomRight;

  @NonNull
  public final ImageView tooltipNavTopRight;

  /**
   * A separate id from tooltip_nav_top_right, so it gets its own field and its own lookup in bind.
   */
  @NonNull
  public final ImageView tooltipNavTopRight1;

  @NonNull
  public final ImageView tooltipNavUp;

  @NonNull
  public final TextView tooltipText;

  /**
   * Declared as plain View, so any view class with id tooltip_view is accepted, and callers get
   * only the base View methods without casting.
   */
  @NonNull
  public final View tooltipView;

  @NonNull
  public final TextView tvShapeDropdown;

  /**
   * Also a plain View, like viewTopWishlist below; bind only requires that a view with this id
   * exists.
   */
  @NonNull
  public final View viewLeftMargin;

  @NonNull
  public final View viewTopWishlist;

  /**
   * Filled from the root view itself, not from a findViewById lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout wishlistSelectionView;

  @NonNull
  public final TextView wishlistpopupAddToWishlistButton;

  @NonNull
  public final RelativeLayout wishlistpopupMain;

  /**
   * Every argument is positional and many share a type, so swapping two LinearLayout or ImageView
   * arguments here or in the call in bind would still compile but store views in the wrong fields.
   */
  private WishlistPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout colorSwatchesContainer, @NonNull LinearLayout llPopup,
      @NonNull LinearLayout mainColorSwatchesContainer,
      @NonNull LinearLayout mainPatternSwatchesContainer,
      @NonNull LinearLayout mainShapeSwatchesContainer,
      @NonNull LinearLayout mainSizeSwatchesContainer,
      @NonNull LinearLayout patternSwatchesContainer,
      @NonNull LinearLayout productDetailsView, @NonNull ImageView productListImage,
      @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull TextView productListTitle, @NonNull TextView purchaseColorInfoTitle,
      @NonNull TextView purchasePatternInfoTitle, @NonNull TextView purchaseShapeInfoTitle,
      @NonNull TextView purchaseSizeInfoTitle, @NonNull TextView shapeDropdownErrorMessage,
      @NonNull LinearLayout sizeSwatchesContainer, @NonNull RecyclerView soneSizeList,
      @NonNull ImageView tooltipNavBottom, @NonNull ImageView tooltipNavBottomRight,
      @NonNull ImageView tooltipNavTopRight, @NonNull ImageView tooltipNavTopRight1,
      @NonNull ImageView tooltipNavUp, @NonNull TextView tooltipText,
      @NonNull View tooltipView, @NonNull TextView tvShapeDropdown,
      @NonNull View viewLeftMargin, @NonNull View viewTopWishlist,
      @NonNull RelativeLayout wishlistSelectionView,
      @NonNull TextView wishlistpopupAddToWishlistButton,
      @NonNull RelativeLayout wishlistpopupMain) {
    this.rootView = rootView;
    this.colorSwatchesContainer = colorSwatchesContainer;
    this.llPopup = llPopup;
    this.mainColorSwatchesContainer = mainColorSwatchesContainer;
    this.mainPatternSwatchesContainer = mainPatternSwatchesContainer;
    this.mainShapeSwatchesContainer = mainShapeSwatchesContainer;
    this.mainSizeSwatchesContainer = mainSizeSwatchesContainer;
    this.patternSwatchesContainer = patternSwatchesContainer;
    this.productDetailsView = productDetailsView;
    this.productListImage = productListImage;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.productListTitle = productListTitle;
    this.purchaseColorInfoTitle = purchaseColorInfoTitle;
    this.purchasePatternInfoTitle = purchasePatternInfoTitle;
    this.purchaseShapeInfoTitle = purchaseShapeInfoTitle;
    this.purchaseSizeInfoTitle = purchaseSizeInfoTitle;
    this.shapeDropdownErrorMessage = shapeDropdownErrorMessage;
    this.sizeSwatchesContainer = sizeSwatchesContainer;
    this.soneSizeList = soneSizeList;
    this.tooltipNavBottom = tooltipNavBottom;
    this.tooltipNavBottomRight = tooltipNavBottomRight;
    this.tooltipNavTopRight = tooltipNavTopRight;
    this.tooltipNavTopRight1 = tooltipNavTopRight1;
    this.tooltipNavUp = tooltipNavUp;
    this.tooltipText = tooltipText;
    this.tooltipView = tooltipView;
    this.tvShapeDropdown = tvShapeDropdown;
    this.viewLeftMargin = viewLeftMargin;
    this.viewTopWishlist = viewTopWishlist;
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
  public static WishlistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root; passing parent still
    // lets the inflater build layout parameters for that parent's type.
    View root = inflater.inflate(R.layout.wishlist_popup, parent, false);
    // When attachToParent is true, parent must not be null, or addView on null throws
    // NullPointerException; with false, the caller adds the root later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids. findViewById also checks rootView itself, and
   * assigning each result to its declared type throws ClassCastException if a view with that id
   * has another class.
   */
  @NonNull
  public static WishlistPopupBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // Each check breaks to the shared error path below. With thirty lookups, only the first
    // missing id is named: if color_swatches_container and tooltip_text were both absent, the
    // message names color_swatches_container only.
    missingId: {
      id = R.id.color_swatches_container;
      LinearLayout colorSwatchesContainer = rootView.findViewById(id);
      if (colorSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.main_color_swatches_container;
      LinearLayout mainColorSwatchesContainer = rootView.findViewById(id);
      if (mainColorSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_pattern_swatches_container;
      LinearLayout mainPatternSwatchesContainer = rootView.findViewById(id);
      if (mainPatternSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_shape_swatches_container;
      LinearLayout mainShapeSwatchesContainer = rootView.findViewById(id);
      if (mainShapeSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_size_swatches_container;
      LinearLayout mainSizeSwatchesContainer = rootView.findViewById(id);
      if (mainSizeSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.pattern_swatches_container;
      LinearLayout patternSwatchesContainer = rootView.findViewById(id);
      if (patternSwatchesContainer == null) {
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

      id = R.id.purchase_color_info_title;
      TextView purchaseColorInfoTitle = rootView.findViewById(id);
      if (purchaseColorInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_pattern_info_title;
      TextView purchasePatternInfoTitle = rootView.findViewById(id);
      if (purchasePatternInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_shape_info_title;
      TextView purchaseShapeInfoTitle = rootView.findViewById(id);
      if (purchaseShapeInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_size_info_title;
      TextView purchaseSizeInfoTitle = rootView.findViewById(id);
      if (purchaseSizeInfoTitle == null) {
        break missingId;
      }

      id = R.id.shape_dropdown_error_message;
      TextView shapeDropdownErrorMessage = rootView.findViewById(id);
      if (shapeDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.size_swatches_container;
      LinearLayout sizeSwatchesContainer = rootView.findViewById(id);
      if (sizeSwatchesContainer == null) {
        break missingId;
      }

      // Checked only for presence here; this binding does not set an adapter or layout manager on
      // the list.
      id = R.id.sone_size_list;
      RecyclerView soneSizeList = rootView.findViewById(id);
      if (soneSizeList == null) {
        break missingId;
      }

      id = R.id.tooltip_nav_bottom;
      ImageView tooltipNavBottom = rootView.findViewById(id);
      if (tooltipNavBottom == null) {
        break missingId;
      }

      id = R.id.tooltip_nav_bottom_right;
      ImageView tooltipNavBottomRight = rootView.findViewById(id);
      if (tooltipNavBottomRight == null) {
        break missingId;
      }

      id = R.id.tooltip_nav_top_right;
      ImageView tooltipNavTopRight = rootView.findViewById(id);
      if (tooltipNavTopRight == null) {
        break missingId;
      }

      id = R.id.tooltip_nav_top_right1;
      ImageView tooltipNavTopRight1 = rootView.findViewById(id);
      if (tooltipNavTopRight1 == null) {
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

      // No class check is possible beyond View, so only a missing tooltip_view fails at this step.
      id = R.id.tooltip_view;
      View tooltipView = rootView.findViewById(id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.tv_shape_dropdown;
      TextView tvShapeDropdown = rootView.findViewById(id);
      if (tvShapeDropdown == null) {
        break missingId;
      }

      id = R.id.view_left_margin;
      View viewLeftMargin = rootView.findViewById(id);
      if (viewLeftMargin == null) {
        break missingId;
      }

      id = R.id.view_top_wishlist;
      View viewTopWishlist = rootView.findViewById(id);
      if (viewTopWishlist == null) {
        break missingId;
      }

      // The root is reused instead of looked up; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout wishlistSelectionView = (RelativeLayout) rootView;

      id = R.id.wishlistpopup_add_to_wishlist_button;
      TextView wishlistpopupAddToWishlistButton = rootView.findViewById(id);
      if (wishlistpopupAddToWishlistButton == null) {
        break missingId;
      }

      // Typed RelativeLayout here, so a layout where wishlistpopup_main is another class fails at
      // this assignment.
      id = R.id.wishlistpopup_main;
      RelativeLayout wishlistpopupMain = rootView.findViewById(id);
      if (wishlistpopupMain == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the order of these arguments must match the
      // constructor's parameter list exactly.
      return new WishlistPopupBinding((RelativeLayout) rootView, colorSwatchesContainer, llPopup,
          mainColorSwatchesContainer, mainPatternSwatchesContainer, mainShapeSwatchesContainer,
          mainSizeSwatchesContainer, patternSwatchesContainer, productDetailsView,
          productListImage, productListImageLoaderIndicator, productListTitle,
          purchaseColorInfoTitle, purchasePatternInfoTitle, purchaseShapeInfoTitle,
          purchaseSizeInfoTitle, shapeDropdownErrorMessage, sizeSwatchesContainer,
          soneSizeList, tooltipNavBottom, tooltipNavBottomRight, tooltipNavTopRight,
          tooltipNavTopRight1, tooltipNavUp, tooltipText, tooltipView, tvShapeDropdown,
          viewLeftMargin, viewTopWishlist, wishlistSelectionView,
          wishlistpopupAddToWishlistButton, wishlistpopupMain);
    }
    // The resource name gives the full package:type/entry form of the missing id; the
    // NullPointerException is thrown out of bind to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
