/*
 * Turns the view tree of the wishlist_popup layout into one object that holds a typed reference to
 * each required view, so callers use fields instead of repeated lookups. Both inflate methods
 * build the tree from the layout resource and pass it to bind. bind finds every view by ID and
 * stops at the first one that is absent, reporting its resource name; otherwise it hands all of
 * them to the private constructor. The root must be a RelativeLayout, and it is stored both as the
 * value getRoot returns and as wishlistSelectionView. Every field is final, so the references
 * never change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; each instance is tied to the single view tree it was bound to.
 */
public final class WishlistPopupBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; it is the same object as
   * wishlistSelectionView, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cancelMaterial;

  @NonNull
  public final AppTextViewOpensansSemiBold cancelbutton;

  @NonNull
  public final LinearLayout colorSwatchesContainer;

  /**
   * A ConstraintLayout guideline is a positioning helper that draws nothing, yet bind still
   * requires it to be present under its ID.
   */
  @NonNull
  public final Guideline guide;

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
  public final AppTextViewOpensansBold productListTitle;

  @NonNull
  public final TextView purchaseColorInfoTitle;

  @NonNull
  public final TextView purchasePatternInfoTitle;

  @NonNull
  public final TextView purchaseShapeInfoTitle;

  @NonNull
  public final TextView purchaseSizeInfoTitle;

  @NonNull
  public final MaterialCardView saveMaterial;

  @NonNull
  public final TextView shapeDropdownErrorMessage;

  @NonNull
  public final LinearLayout sizeSwatchesContainer;

  /**
   * The only RecyclerView in the layout; this class sets no adapter or layout manager on it, so it
   * shows no rows until the caller supplies them.
   */
  @NonNull
  public final RecyclerView soneSizeList;

  @NonNull
  public final ImageView tooltipNavBottom;

  @NonNull
  public final ImageView tooltipNavBottomRight;

  @NonNull
  public final ImageView tooltipNavTopRight;

  @NonNull
  public final ImageView tooltipNavTopRight1;

  @NonNull
  public final ImageView tooltipNavUp;

  @NonNull
  public final TextView tooltipText;

  /**
   * Typed as a plain View, so only the View API is available without a cast; bind accepts whatever
   * view class the layout declares under this ID.
   */
  @NonNull
  public final View tooltipView;

  @NonNull
  public final TextView tvShapeDropdown;

  @NonNull
  public final TextView txtSelectSize;

  @NonNull
  public final View viewLeftMargin;

  @NonNull
  public final View viewTopWishlist;

  /**
   * Holds the root itself rather than a child found by ID, so changes made through this field and
   * through getRoot act on the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout wishlistSelectionView;

  @NonNull
  public final AppTextViewOpensansSemiBold wishlistpopupAddToWishlistButton;

  @NonNull
  public final RelativeLayout wishlistpopupMain;

  /**
   * Stores the references that bind found without checking them again; bind has already rejected
   * every null, which is what lets each parameter carry NonNull.
   */
  private WishlistPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cancelMaterial, @NonNull AppTextViewOpensansSemiBold cancelbutton,
      @NonNull LinearLayout colorSwatchesContainer, @NonNull Guideline guide,
      @NonNull LinearLayout llPopup, @NonNull LinearLayout mainColorSwatchesContainer,
      @NonNull LinearLayout mainPatternSwatchesContainer,
      @NonNull LinearLayout mainShapeSwatchesContainer,
      @NonNull LinearLayout mainSizeSwatchesContainer,
      @NonNull LinearLayout patternSwatchesContainer, @NonNull LinearLayout productDetailsView,
      @NonNull ImageView productListImage, @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull AppTextViewOpensansBold productListTitle, @NonNull TextView purchaseColorInfoTitle,
      @NonNull TextView purchasePatternInfoTitle, @NonNull TextView purchaseShapeInfoTitle,
      @NonNull TextView purchaseSizeInfoTitle, @NonNull MaterialCardView saveMaterial,
      @NonNull TextView shapeDropdownErrorMessage, @NonNull LinearLayout sizeSwatchesContainer,
      @NonNull RecyclerView soneSizeList, @NonNull ImageView tooltipNavBottom,
      @NonNull ImageView tooltipNavBottomRight, @NonNull ImageView tooltipNavTopRight,
      @NonNull ImageView tooltipNavTopRight1, @NonNull ImageView tooltipNavUp,
      @NonNull TextView tooltipText, @NonNull View tooltipView, @NonNull TextView tvShapeDropdown,
      @NonNull TextView txtSelectSize, @NonNull View viewLeftMargin, @NonNull View viewTopWishlist,
      @NonNull RelativeLayout wishlistSelectionView,
      @NonNull AppTextViewOpensansSemiBold wishlistpopupAddToWishlistButton,
      @NonNull RelativeLayout wishlistpopupMain) {
    this.rootView = rootView;
    this.cancelMaterial = cancelMaterial;
    this.cancelbutton = cancelbutton;
    this.colorSwatchesContainer = colorSwatchesContainer;
    this.guide = guide;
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
    this.saveMaterial = saveMaterial;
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
    this.txtSelectSize = txtSelectSize;
    this.viewLeftMargin = viewLeftMargin;
    this.viewTopWishlist = viewTopWishlist;
    this.wishlistSelectionView = wishlistSelectionView;
    this.wishlistpopupAddToWishlistButton = wishlistpopupAddToWishlistButton;
    this.wishlistpopupMain = wishlistpopupMain;
  }

  /**
   * Returns the view that was bound, typed as RelativeLayout rather than the plain View that
   * ViewBinding declares, so callers need no cast to use RelativeLayout methods on it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params; the root has to be placed or sized by whoever adds it later.
   */
  @NonNull
  public static WishlistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params that
    // suit that parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.wishlist_popup, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must not be
    // null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the returned object wraps the same root
    // whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up each required view by its ID under rootView in a fixed order and fails on the first
   * one it cannot find; the root must be a RelativeLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static WishlistPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block while id still holds the ID being
    // sought; the return inside the block runs only when all lookups succeed.
    missingId: {
      id = R.id.cancel_material;
      // findViewById checks rootView itself as well as its descendants, and its generic return
      // type lets the result go straight into a MaterialCardView variable; a view of another class
      // under this ID throws ClassCastException here.
      MaterialCardView cancelMaterial = rootView.findViewById(id);
      if (cancelMaterial == null) {
        // Because lookups stop at the first gap, only one missing ID is reported even when several
        // are absent; for example, if both guide and tooltip_text were missing, the message would
        // name guide, which is looked up first.
        break missingId;
      }

      id = R.id.cancelbutton;
      AppTextViewOpensansSemiBold cancelbutton = rootView.findViewById(id);
      if (cancelbutton == null) {
        break missingId;
      }

      id = R.id.color_swatches_container;
      LinearLayout colorSwatchesContainer = rootView.findViewById(id);
      if (colorSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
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
      AppTextViewOpensansBold productListTitle = rootView.findViewById(id);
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

      id = R.id.save_material;
      MaterialCardView saveMaterial = rootView.findViewById(id);
      if (saveMaterial == null) {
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

      id = R.id.txt_select_size;
      TextView txtSelectSize = rootView.findViewById(id);
      if (txtSelectSize == null) {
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

      // The root is taken by a cast rather than an ID lookup, so it needs no null check; the cast
      // runs after the earlier lookups, so a missing view is reported before a wrong root type
      // would be.
      RelativeLayout wishlistSelectionView = (RelativeLayout) rootView;

      id = R.id.wishlistpopup_add_to_wishlist_button;
      AppTextViewOpensansSemiBold wishlistpopupAddToWishlistButton = rootView.findViewById(id);
      if (wishlistpopupAddToWishlistButton == null) {
        break missingId;
      }

      id = R.id.wishlistpopup_main;
      RelativeLayout wishlistpopupMain = rootView.findViewById(id);
      if (wishlistpopupMain == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and is also passed as
      // wishlistSelectionView, so both fields end up holding one object.
      return new WishlistPopupBinding((RelativeLayout) rootView, cancelMaterial, cancelbutton,
          colorSwatchesContainer, guide, llPopup, mainColorSwatchesContainer,
          mainPatternSwatchesContainer, mainShapeSwatchesContainer, mainSizeSwatchesContainer,
          patternSwatchesContainer, productDetailsView, productListImage,
          productListImageLoaderIndicator, productListTitle, purchaseColorInfoTitle,
          purchasePatternInfoTitle, purchaseShapeInfoTitle, purchaseSizeInfoTitle, saveMaterial,
          shapeDropdownErrorMessage, sizeSwatchesContainer, soneSizeList, tooltipNavBottom,
          tooltipNavBottomRight, tooltipNavTopRight, tooltipNavTopRight1, tooltipNavUp, tooltipText,
          tooltipView, tvShapeDropdown, txtSelectSize, viewLeftMargin, viewTopWishlist,
          wishlistSelectionView, wishlistpopupAddToWishlistButton, wishlistpopupMain);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into its full
    // resource name, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException that carries that name, so a layout lacking a required view
    // fails at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
