/*
 * Connects one product-list screen layout to typed fields, so callers reach its views without
 * repeated lookups. An instance comes from one of the inflate methods or from bind. The inflate
 * methods build the layout's view tree and hand its root to bind. bind finds each child view by
 * resource id and passes them all to the private constructor. Every field is final and filled
 * once, so an instance always reflects the view tree it was bound to. If any view that must exist
 * is absent, no instance is built and an exception names the view that is missing.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

/**
 * Holds only references into a view tree that something else owns. Keeping an instance keeps every
 * referenced view reachable, so it should live no longer than the screen that shows those views.
 */
public final class FragmentProductListPageBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts it to LinearLayout, so the
   * layout's top-level element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardGrid;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final TextView couldNotFindInfoTextView;

  @NonNull
  public final LinearLayout foundZeroProductInfoLayout;

  @NonNull
  public final TextView foundZeroProductText;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final LinearLayout layoutScrollFlag;

  @NonNull
  public final ImageView list;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ImageView newArrivalsBanner;

  @NonNull
  public final TextView noProductList;

  @NonNull
  public final TextView noResultInfoTextView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final LinearLayout productListButtonContainer;

  @NonNull
  public final ImageView productListButtonGrid;

  @NonNull
  public final ImageView productListButtonGridInline;

  @NonNull
  public final ImageView productListButtonList;

  @NonNull
  public final ImageView productListButtonListInline;

  @NonNull
  public final LinearLayout productListFilterOption;

  @NonNull
  public final RelativeLayout productListFilterOptionInline;

  @NonNull
  public final LinearLayout productListFilterTablet;

  @NonNull
  public final LinearLayout productListMode;

  @NonNull
  public final Button productListRefine;

  @NonNull
  public final CardView productListRefineInline;

  @NonNull
  public final Button productListRefineInlineTablet;

  @NonNull
  public final TextView productListSortByDropdown;

  @NonNull
  public final CardView productListSortByDropdownInline;

  @NonNull
  public final TextView productListSortByDropdownInlineTablet;

  @NonNull
  public final TextView searchFoundText;

  @NonNull
  public final LinearLayout searchInfoLayout;

  @NonNull
  public final TextView searchTextFoundTablet;

  @NonNull
  public final TextView somethingYouInterestedText;

  @NonNull
  public final AppTextViewOpensansBold tvProductSize;

  /**
   * The only field that may be null, because bind stores whatever the lookup returns without
   * checking it; callers must test it before use, unlike every other field here.
   */
  @Nullable
  public final AppTextViewOpensansBold tvSortBy;

  @NonNull
  public final AppTextViewOpensansSemiBold tvallauctionsitle;

  @NonNull
  public final ImageView webExclusiveBanner;

  /**
   * Private, so bind is the only way to get an instance, and it checks every argument except
   * tvSortBy for null first. Arguments follow the field order one-for-one, so adding a view means
   * adding it in the same place here, in the field list and in the call at the end of bind.
   */
  private FragmentProductListPageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardGrid,
      @NonNull CardView cardList, @NonNull TextView couldNotFindInfoTextView,
      @NonNull LinearLayout foundZeroProductInfoLayout, @NonNull TextView foundZeroProductText,
      @NonNull ImageView grid, @NonNull LinearLayout layoutScrollFlag, @NonNull ImageView list,
      @NonNull ScrollView mainScrollView, @NonNull ImageView newArrivalsBanner,
      @NonNull TextView noProductList, @NonNull TextView noResultInfoTextView,
      @NonNull RecyclerView productList, @NonNull LinearLayout productListButtonContainer,
      @NonNull ImageView productListButtonGrid, @NonNull ImageView productListButtonGridInline,
      @NonNull ImageView productListButtonList, @NonNull ImageView productListButtonListInline,
      @NonNull LinearLayout productListFilterOption,
      @NonNull RelativeLayout productListFilterOptionInline,
      @NonNull LinearLayout productListFilterTablet, @NonNull LinearLayout productListMode,
      @NonNull Button productListRefine, @NonNull CardView productListRefineInline,
      @NonNull Button productListRefineInlineTablet, @NonNull TextView productListSortByDropdown,
      @NonNull CardView productListSortByDropdownInline,
      @NonNull TextView productListSortByDropdownInlineTablet, @NonNull TextView searchFoundText,
      @NonNull LinearLayout searchInfoLayout, @NonNull TextView searchTextFoundTablet,
      @NonNull TextView somethingYouInterestedText,
      @NonNull AppTextViewOpensansBold tvProductSize, @Nullable AppTextViewOpensansBold tvSortBy,
      @NonNull AppTextViewOpensansSemiBold tvallauctionsitle, @NonNull ImageView webExclusiveBanner) {
    this.rootView = rootView;
    this.cardGrid = cardGrid;
    this.cardList = cardList;
    this.couldNotFindInfoTextView = couldNotFindInfoTextView;
    this.foundZeroProductInfoLayout = foundZeroProductInfoLayout;
    this.foundZeroProductText = foundZeroProductText;
    this.grid = grid;
    this.layoutScrollFlag = layoutScrollFlag;
    this.list = list;
    this.mainScrollView = mainScrollView;
    this.newArrivalsBanner = newArrivalsBanner;
    this.noProductList = noProductList;
    this.noResultInfoTextView = noResultInfoTextView;
    this.productList = productList;
    this.productListButtonContainer = productListButtonContainer;
    this.productListButtonGrid = productListButtonGrid;
    this.productListButtonGridInline = productListButtonGridInline;
    this.productListButtonList = productListButtonList;
    this.productListButtonListInline = productListButtonListInline;
    this.productListFilterOption = productListFilterOption;
    this.productListFilterOptionInline = productListFilterOptionInline;
    this.productListFilterTablet = productListFilterTablet;
    this.productListMode = productListMode;
    this.productListRefine = productListRefine;
    this.productListRefineInline = productListRefineInline;
    this.productListRefineInlineTablet = productListRefineInlineTablet;
    this.productListSortByDropdown = productListSortByDropdown;
    this.productListSortByDropdownInline = productListSortByDropdownInline;
    this.productListSortByDropdownInlineTablet = productListSortByDropdownInlineTablet;
    this.searchFoundText = searchFoundText;
    this.searchInfoLayout = searchInfoLayout;
    this.searchTextFoundTablet = searchTextFoundTablet;
    this.somethingYouInterestedText = somethingYouInterestedText;
    this.tvProductSize = tvProductSize;
    this.tvSortBy = tvSortBy;
    this.tvallauctionsitle = tvallauctionsitle;
    this.webExclusiveBanner = webExclusiveBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentProductListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root sits outside any hierarchy until
    // the caller adds it, and the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly to add the
   * root; when false, parent may be null and is used only for inflation.
   */
  @NonNull
  public static FragmentProductListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. That way inflate
    // returns the layout's own root rather than the parent, and bind receives the view whose
    // children it must find.
    View root = inflater.inflate(R.layout.fragment_product_list_page, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the result matches what inflating with
      // attachment would give, while the root stays available for binding.
      parent.addView(root);
    }
    // Any failure in bind reaches the caller after the root may already have been added to parent,
    // so a caller that catches the exception should detach the view itself.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one that inflate produced.
   * Throws NullPointerException for the first required view not found, and ClassCastException if a
   * view with a matching id has a different type or the root is not a LinearLayout.
   */
  @NonNull
  public static FragmentProductListPageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and reports the id that was last looked up.
    int id;
    // The labeled block lets each null check leave with one break, skipping the construction.
    // Control then falls to the code after the block, where id still holds the id that failed.
    missingId: {
      // Lookups run in the order the fields are declared, so the first missing view in that order
      // is the one reported. For example, if card_grid is found but card_list is not, id equals
      // R.id.card_list at the break, and the message names card_list even if later views are
      // missing too.
      id = R.id.card_grid;
      // findViewById checks the root and then its descendants, returning the first match. If an id
      // appears more than once in the tree, only one of those views is bound.
      CardView cardGrid = rootView.findViewById(id);
      // A null here means the id does not occur in this tree; continuing would pass null into a
      // field marked non-null.
      if (cardGrid == null) {
        break missingId;
      }

      id = R.id.card_list;
      CardView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.could_not_find_info_text_view;
      TextView couldNotFindInfoTextView = rootView.findViewById(id);
      if (couldNotFindInfoTextView == null) {
        break missingId;
      }

      id = R.id.found_zero_product_info_layout;
      LinearLayout foundZeroProductInfoLayout = rootView.findViewById(id);
      if (foundZeroProductInfoLayout == null) {
        break missingId;
      }

      id = R.id.found_zero_product_text;
      TextView foundZeroProductText = rootView.findViewById(id);
      if (foundZeroProductText == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.layoutScrollFlag;
      LinearLayout layoutScrollFlag = rootView.findViewById(id);
      if (layoutScrollFlag == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      ScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.new_arrivals_banner;
      ImageView newArrivalsBanner = rootView.findViewById(id);
      if (newArrivalsBanner == null) {
        break missingId;
      }

      id = R.id.no_product_list;
      TextView noProductList = rootView.findViewById(id);
      if (noProductList == null) {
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

      id = R.id.product_list_button_container;
      LinearLayout productListButtonContainer = rootView.findViewById(id);
      if (productListButtonContainer == null) {
        break missingId;
      }

      id = R.id.product_list_button_grid;
      ImageView productListButtonGrid = rootView.findViewById(id);
      if (productListButtonGrid == null) {
        break missingId;
      }

      id = R.id.product_list_button_grid_inline;
      ImageView productListButtonGridInline = rootView.findViewById(id);
      if (productListButtonGridInline == null) {
        break missingId;
      }

      id = R.id.product_list_button_list;
      ImageView productListButtonList = rootView.findViewById(id);
      if (productListButtonList == null) {
        break missingId;
      }

      id = R.id.product_list_button_list_inline;
      ImageView productListButtonListInline = rootView.findViewById(id);
      if (productListButtonListInline == null) {
        break missingId;
      }

      id = R.id.product_list_filter_option;
      LinearLayout productListFilterOption = rootView.findViewById(id);
      if (productListFilterOption == null) {
        break missingId;
      }

      id = R.id.product_list_filter_option_inline;
      RelativeLayout productListFilterOptionInline = rootView.findViewById(id);
      if (productListFilterOptionInline == null) {
        break missingId;
      }

      id = R.id.product_list_filter_tablet;
      LinearLayout productListFilterTablet = rootView.findViewById(id);
      if (productListFilterTablet == null) {
        break missingId;
      }

      id = R.id.product_list_mode;
      LinearLayout productListMode = rootView.findViewById(id);
      if (productListMode == null) {
        break missingId;
      }

      id = R.id.product_list_refine;
      Button productListRefine = rootView.findViewById(id);
      if (productListRefine == null) {
        break missingId;
      }

      id = R.id.product_list_refine_inline;
      CardView productListRefineInline = rootView.findViewById(id);
      if (productListRefineInline == null) {
        break missingId;
      }

      id = R.id.product_list_refine_inline_tablet;
      Button productListRefineInlineTablet = rootView.findViewById(id);
      if (productListRefineInlineTablet == null) {
        break missingId;
      }

      id = R.id.product_list_sort_by_dropdown;
      TextView productListSortByDropdown = rootView.findViewById(id);
      if (productListSortByDropdown == null) {
        break missingId;
      }

      id = R.id.product_list_sort_by_dropdown_inline;
      CardView productListSortByDropdownInline = rootView.findViewById(id);
      if (productListSortByDropdownInline == null) {
        break missingId;
      }

      id = R.id.product_list_sort_by_dropdown_inline_tablet;
      TextView productListSortByDropdownInlineTablet = rootView.findViewById(id);
      if (productListSortByDropdownInlineTablet == null) {
        break missingId;
      }

      id = R.id.search_found_text;
      TextView searchFoundText = rootView.findViewById(id);
      if (searchFoundText == null) {
        break missingId;
      }

      id = R.id.search_info_layout;
      LinearLayout searchInfoLayout = rootView.findViewById(id);
      if (searchInfoLayout == null) {
        break missingId;
      }

      id = R.id.search_text_found_tablet;
      TextView searchTextFoundTablet = rootView.findViewById(id);
      if (searchTextFoundTablet == null) {
        break missingId;
      }

      id = R.id.something_you_interested_text;
      TextView somethingYouInterestedText = rootView.findViewById(id);
      if (somethingYouInterestedText == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      AppTextViewOpensansBold tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_sort_by;
      // No null check follows this lookup, so a tree without tv_sort_by still binds successfully
      // and tvSortBy is null. The id is still assigned first, which keeps id current for the next
      // required check.
      AppTextViewOpensansBold tvSortBy = rootView.findViewById(id);

      id = R.id.tvallauctionsitle;
      AppTextViewOpensansSemiBold tvallauctionsitle = rootView.findViewById(id);
      if (tvallauctionsitle == null) {
        break missingId;
      }

      id = R.id.web_exclusive_banner;
      ImageView webExclusiveBanner = rootView.findViewById(id);
      if (webExclusiveBanner == null) {
        break missingId;
      }

      // Reached only when every checked lookup found a view. The cast fails with
      // ClassCastException if the root given to bind is not a LinearLayout, even when all ids were
      // present.
      return new FragmentProductListPageBinding((LinearLayout) rootView, cardGrid, cardList,
          couldNotFindInfoTextView, foundZeroProductInfoLayout, foundZeroProductText, grid,
          layoutScrollFlag, list, mainScrollView, newArrivalsBanner, noProductList,
          noResultInfoTextView, productList, productListButtonContainer, productListButtonGrid,
          productListButtonGridInline, productListButtonList, productListButtonListInline,
          productListFilterOption, productListFilterOptionInline, productListFilterTablet,
          productListMode, productListRefine, productListRefineInline, productListRefineInlineTablet,
          productListSortByDropdown, productListSortByDropdownInline, productListSortByDropdownInlineTablet,
          searchFoundText, searchInfoLayout, searchTextFoundTablet, somethingYouInterestedText,
          tvProductSize, tvSortBy, tvallauctionsitle, webExclusiveBanner);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message shows a readable name such as one ending in id/card_list instead of a raw integer.
    // This call throws its own exception if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never get a half-built
    // binding. The message is a fixed prefix plus the resource name, which makes it easy to search
    // for in logs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
