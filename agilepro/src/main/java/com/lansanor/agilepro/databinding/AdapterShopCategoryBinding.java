/*
 * Wraps one inflated shop-category row so callers reach its nineteen child views through typed
 * final fields instead of repeated lookups. Instances are created by inflate, which builds the
 * view tree from the adapter_shop_category layout and hands the root to bind; bind can also be
 * called directly on a root that is already inflated. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. A built instance
 * therefore never holds a null field. getRoot returns the top ConstraintLayout, which the caller
 * adds to the screen.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class AdapterShopCategoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reached only through getRoot, which returns the
   * exact object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMainCategory;

  @NonNull
  public final ImageView icDownArrow;

  @NonNull
  public final ImageView icExpandDownArrow;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final CardView imageexpandtop;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutMainCategory;

  @NonNull
  public final ConstraintLayout layoutSubcategory;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final RecyclerView rvSubCateList;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView txtCategoriesName;

  @NonNull
  public final TextView txtCategoriessubName;

  @NonNull
  public final TextView txtExpandCategoriesName;

  @NonNull
  public final TextView txtExpandCategoriesSubName;

  /**
   * The guidelines are looked up like any other child, so a layout edit that removes either
   * guideline makes bind throw even though no visible widget changed.
   */
  @NonNull
  public final Guideline verticalGuideline20;

  @NonNull
  public final Guideline verticalGuideline40;

  /**
   * Private, so bind is the only way to build an instance. Four parameters are CardViews, four are
   * ImageViews and four are TextViews, so an argument pair swapped in the call at the end of bind
   * would still compile but point fields at the wrong views.
   */
  private AdapterShopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMainCategory, @NonNull ImageView icDownArrow,
      @NonNull ImageView icExpandDownArrow, @NonNull ImageView imageCategory,
      @NonNull CardView imageexpandtop, @NonNull ImageView imgExpand, @NonNull CardView imgLayout,
      @NonNull CardView layoutCard, @NonNull ConstraintLayout layoutMainCategory,
      @NonNull ConstraintLayout layoutSubcategory,
      @NonNull ProgressBar productListImageLoaderIndicator, @NonNull RecyclerView rvSubCateList,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView txtCategoriesName,
      @NonNull TextView txtCategoriessubName, @NonNull TextView txtExpandCategoriesName,
      @NonNull TextView txtExpandCategoriesSubName, @NonNull Guideline verticalGuideline20,
      @NonNull Guideline verticalGuideline40) {
    this.rootView = rootView;
    this.cardMainCategory = cardMainCategory;
    this.icDownArrow = icDownArrow;
    this.icExpandDownArrow = icExpandDownArrow;
    this.imageCategory = imageCategory;
    this.imageexpandtop = imageexpandtop;
    this.imgExpand = imgExpand;
    this.imgLayout = imgLayout;
    this.layoutCard = layoutCard;
    this.layoutMainCategory = layoutMainCategory;
    this.layoutSubcategory = layoutSubcategory;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.rvSubCateList = rvSubCateList;
    this.titleLayout = titleLayout;
    this.txtCategoriesName = txtCategoriesName;
    this.txtCategoriessubName = txtCategoriessubName;
    this.txtExpandCategoriesName = txtExpandCategoriesName;
    this.txtExpandCategoriesSubName = txtExpandCategoriesSubName;
    this.verticalGuideline20 = verticalGuideline20;
    this.verticalGuideline40 = verticalGuideline40;
  }

  /**
   * Returns the same root on every call; the narrowed ConstraintLayout return type is a legal
   * covariant override of ViewBinding's View-returning method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-built layout params and stays detached, so the caller
   * must add it to a container itself.
   */
  @NonNull
  public static AdapterShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent, while a non-null parent still lets it build matching layout params for that root.
    View root = inflater.inflate(R.layout.adapter_shop_category, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw below, and id still holds the id that failed;
    // reaching the return means every lookup succeeded.
    missingId: {
      // Lookups stop at the first miss, so if both cardMainCategory and ic_down_arrow were absent,
      // only cardMainCategory would be named in the exception.
      id = R.id.cardMainCategory;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id; a view of another type under this id throws ClassCastException on assignment
      // instead.
      CardView cardMainCategory = rootView.findViewById(id);
      if (cardMainCategory == null) {
        break missingId;
      }

      id = R.id.ic_down_arrow;
      ImageView icDownArrow = rootView.findViewById(id);
      if (icDownArrow == null) {
        break missingId;
      }

      id = R.id.ic_expand_down_arrow;
      ImageView icExpandDownArrow = rootView.findViewById(id);
      if (icExpandDownArrow == null) {
        break missingId;
      }

      id = R.id.imageCategory;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.imageexpandtop;
      CardView imageexpandtop = rootView.findViewById(id);
      if (imageexpandtop == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_layout;
      CardView imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutMainCategory;
      ConstraintLayout layoutMainCategory = rootView.findViewById(id);
      if (layoutMainCategory == null) {
        break missingId;
      }

      id = R.id.layoutSubcategory;
      ConstraintLayout layoutSubcategory = rootView.findViewById(id);
      if (layoutSubcategory == null) {
        break missingId;
      }

      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.rvSubCateList;
      RecyclerView rvSubCateList = rootView.findViewById(id);
      if (rvSubCateList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtCategoriesName;
      TextView txtCategoriesName = rootView.findViewById(id);
      if (txtCategoriesName == null) {
        break missingId;
      }

      id = R.id.txtCategoriessubName;
      TextView txtCategoriessubName = rootView.findViewById(id);
      if (txtCategoriessubName == null) {
        break missingId;
      }

      id = R.id.txtExpandCategoriesName;
      TextView txtExpandCategoriesName = rootView.findViewById(id);
      if (txtExpandCategoriesName == null) {
        break missingId;
      }

      id = R.id.txtExpandCategoriesSubName;
      TextView txtExpandCategoriesSubName = rootView.findViewById(id);
      if (txtExpandCategoriesSubName == null) {
        break missingId;
      }

      id = R.id.vertical_guideline20;
      Guideline verticalGuideline20 = rootView.findViewById(id);
      if (verticalGuideline20 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline40;
      Guideline verticalGuideline40 = rootView.findViewById(id);
      if (verticalGuideline40 == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      return new AdapterShopCategoryBinding((ConstraintLayout) rootView, cardMainCategory,
          icDownArrow, icExpandDownArrow, imageCategory, imageexpandtop, imgExpand, imgLayout,
          layoutCard, layoutMainCategory, layoutSubcategory, productListImageLoaderIndicator,
          rvSubCateList, titleLayout, txtCategoriesName, txtCategoriessubName,
          txtExpandCategoriesName, txtExpandCategoriesSubName, verticalGuideline20,
          verticalGuideline40);
    }
    // Example: if every lookup through title_layout succeeds and txtCategoriesName comes back
    // null, id holds the txtCategoriesName id when control lands here, and that is the only name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
