/*
 * Gives typed access to the views of the insidemyhomefragment layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up the 23 child views by id in a fixed order and stops at the first one that is
 * absent. Instances are created only inside bind, after every lookup has succeeded, so every
 * public field is a non-null view inside the tree that getRoot returns.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

/**
 * Implements ViewBinding, so generic code can ask any binding for its top view through getRoot.
 */
public final class InsidemyhomefragmentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is assigned once in the constructor. Callers can read it
   * freely but cannot replace it with another view.
   */
  @NonNull
  public final CardView cardFilter;

  @NonNull
  public final CardView cardGrid;

  @NonNull
  public final CardView cardGrid1;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final CardView cardList1;

  @NonNull
  public final CardView cardSort;

  @NonNull
  public final ConstraintLayout constTop;

  /**
   * constTopnew is declared and looked up as a RelativeLayout despite its name. Treating it as a
   * ConstraintLayout would fail with a cast error.
   */
  @NonNull
  public final RelativeLayout constTopnew;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final ImageView grid1;

  @NonNull
  public final ImageView list;

  @NonNull
  public final ImageView list1;

  @NonNull
  public final TextView noResultInfoTextView;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so the caller must attach both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final CardView productListRefineInline;

  @NonNull
  public final CardView productListSortByDropdownInline;

  @NonNull
  public final AppTextViewOpensansSemiBold refineproductlist;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final AppTextViewOpensansBold tvProductSize;

  @NonNull
  public final AppTextViewOpensansBold tvProductSizeNew;

  @NonNull
  public final AppTextViewOpensansSemiBold tvallauctionsitle;

  @NonNull
  public final AppTextViewOpensansBold tvallauctionsitle1;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument.
   * The constructor itself only stores the values and does no checks.
   */
  private InsidemyhomefragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFilter, @NonNull CardView cardGrid, @NonNull CardView cardGrid1,
      @NonNull CardView cardList, @NonNull CardView cardList1, @NonNull CardView cardSort,
      @NonNull ConstraintLayout constTop, @NonNull RelativeLayout constTopnew,
      @NonNull ImageView filter, @NonNull ImageView grid, @NonNull ImageView grid1,
      @NonNull ImageView list, @NonNull ImageView list1, @NonNull TextView noResultInfoTextView,
      @NonNull RecyclerView productList, @NonNull CardView productListRefineInline,
      @NonNull CardView productListSortByDropdownInline,
      @NonNull AppTextViewOpensansSemiBold refineproductlist, @NonNull ImageView sort,
      @NonNull AppTextViewOpensansBold tvProductSize, @NonNull AppTextViewOpensansBold tvProductSizeNew,
      @NonNull AppTextViewOpensansSemiBold tvallauctionsitle,
      @NonNull AppTextViewOpensansBold tvallauctionsitle1) {
    this.rootView = rootView;
    this.cardFilter = cardFilter;
    this.cardGrid = cardGrid;
    this.cardGrid1 = cardGrid1;
    this.cardList = cardList;
    this.cardList1 = cardList1;
    this.cardSort = cardSort;
    this.constTop = constTop;
    this.constTopnew = constTopnew;
    this.filter = filter;
    this.grid = grid;
    this.grid1 = grid1;
    this.list = list;
    this.list1 = list1;
    this.noResultInfoTextView = noResultInfoTextView;
    this.productList = productList;
    this.productListRefineInline = productListRefineInline;
    this.productListSortByDropdownInline = productListSortByDropdownInline;
    this.refineproductlist = refineproductlist;
    this.sort = sort;
    this.tvProductSize = tvProductSize;
    this.tvProductSizeNew = tvProductSizeNew;
    this.tvallauctionsitle = tvallauctionsitle;
    this.tvallauctionsitle1 = tvallauctionsitle1;
  }

  /**
   * Returns the same instance on every call, and that view contains all the other fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsidemyhomefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes have no container to be resolved
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsidemyhomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is used only to build layout
    // parameters. The view is added just below instead, so that inflate returns the layout root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.insidemyhomefragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. rootView must itself be a ConstraintLayout,
   * or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static InsidemyhomefragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block works as a single exit. Any failed lookup breaks out of it, skips the
    // constructor and runs the shared error code after the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported. For example, if both card_grid and sort are absent, id still holds
      // R.id.card_grid at the break.
      id = R.id.card_filter;
      CardView cardFilter = rootView.findViewById(id);
      if (cardFilter == null) {
        break missingId;
      }

      id = R.id.card_grid;
      CardView cardGrid = rootView.findViewById(id);
      if (cardGrid == null) {
        break missingId;
      }

      id = R.id.card_grid1;
      CardView cardGrid1 = rootView.findViewById(id);
      if (cardGrid1 == null) {
        break missingId;
      }

      id = R.id.card_list;
      CardView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.card_list1;
      CardView cardList1 = rootView.findViewById(id);
      if (cardList1 == null) {
        break missingId;
      }

      id = R.id.card_sort;
      CardView cardSort = rootView.findViewById(id);
      if (cardSort == null) {
        break missingId;
      }

      id = R.id.const_top;
      ConstraintLayout constTop = rootView.findViewById(id);
      if (constTop == null) {
        break missingId;
      }

      id = R.id.const_topnew;
      RelativeLayout constTopnew = rootView.findViewById(id);
      if (constTopnew == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid1;
      ImageView grid1 = rootView.findViewById(id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list1;
      ImageView list1 = rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.no_result_info_text_view;
      TextView noResultInfoTextView = rootView.findViewById(id);
      if (noResultInfoTextView == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.product_list_refine_inline;
      CardView productListRefineInline = rootView.findViewById(id);
      if (productListRefineInline == null) {
        break missingId;
      }

      id = R.id.product_list_sort_by_dropdown_inline;
      CardView productListSortByDropdownInline = rootView.findViewById(id);
      if (productListSortByDropdownInline == null) {
        break missingId;
      }

      id = R.id.refineproductlist;
      AppTextViewOpensansSemiBold refineproductlist = rootView.findViewById(id);
      if (refineproductlist == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      AppTextViewOpensansBold tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_product_size_new;
      AppTextViewOpensansBold tvProductSizeNew = rootView.findViewById(id);
      if (tvProductSizeNew == null) {
        break missingId;
      }

      id = R.id.tvallauctionsitle;
      AppTextViewOpensansSemiBold tvallauctionsitle = rootView.findViewById(id);
      if (tvallauctionsitle == null) {
        break missingId;
      }

      id = R.id.tvallauctionsitle1;
      AppTextViewOpensansBold tvallauctionsitle1 = rootView.findViewById(id);
      if (tvallauctionsitle1 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new InsidemyhomefragmentBinding((ConstraintLayout) rootView, cardFilter, cardGrid,
          cardGrid1, cardList, cardList1, cardSort, constTop, constTopnew, filter, grid, grid1,
          list, list1, noResultInfoTextView, productList, productListRefineInline,
          productListSortByDropdownInline, refineproductlist, sort, tvProductSize, tvProductSizeNew,
          tvallauctionsitle, tvallauctionsitle1);
    }
    // getResourceName turns the integer id back into a name of the form package:id/entry, for
    // example ending in id/card_grid, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than returned as null, so callers never
    // receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
