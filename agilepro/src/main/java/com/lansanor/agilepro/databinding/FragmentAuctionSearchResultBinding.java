/*
 * Gives typed, named access to the views of the fragment_auction_search_result layout, so callers
 * do not have to look views up again. The static inflate methods inflate that layout and hand its
 * root to bind. bind finds every view by id, checks the required ones and passes them all to the
 * private constructor, which is the only place the fields are set. Lookups run in a fixed order
 * and stop at the first required view that is missing, ending in a NullPointerException that names
 * that id. Five views are optional and may be null in a finished binding; all others are non-null
 * once bind returns.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAuctionSearchResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with a ClassCastException, and only after all
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoPayLayoutListArrow;

  @NonNull
  public final ImageView autoPayLayoutListIcon;

  @NonNull
  public final ConstraintLayout autoPayLayoutListLayout;

  @NonNull
  public final AppTextViewOpensansBold autopayboolean;

  @NonNull
  public final ImageView bidhistoryListArrow;

  @NonNull
  public final ImageView bidhistoryListIcon;

  @NonNull
  public final ConstraintLayout bidhistoryListLayout;

  @NonNull
  public final CardView cardviewbidhistorycount;

  @NonNull
  public final CardView cardviewfavoritescount;

  @NonNull
  public final CardView cardviewwishlistcount;

  @NonNull
  public final ConstraintLayout homescreenToplayout;

  @NonNull
  public final ImageView icDownArrow;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final ConstraintLayout manageAuctionList;

  @NonNull
  public final MaterialCardView manageauctioncardivew;

  /**
   * Optional: bind stores whatever findViewById returns without a check, so this can be null and
   * must be tested before use.
   */
  @Nullable
  public final NestedScrollView nestedview;

  @NonNull
  public final TextView noProductList;

  @NonNull
  public final TextView noResultInfoTextView;

  /**
   * This field and the three pagination fields below are optional like nestedview. bind accepts
   * null for all four, so code that works with paging must handle each one being absent.
   */
  @Nullable
  public final LinearLayout paginationContainer;

  @Nullable
  public final LinearLayout paginationItemContainer;

  @Nullable
  public final ImageView paginationNext;

  @Nullable
  public final ImageView paginationPrevious;

  @NonNull
  public final ImageView personalFavLayoutListArrow;

  @NonNull
  public final ImageView personalFavLayoutListIcon;

  @NonNull
  public final ConstraintLayout personalFavLayoutListLayout;

  @NonNull
  public final LinearLayout searchInfoLayout;

  @NonNull
  public final TextView totalItemsFoundText;

  @NonNull
  public final AppTextViewOpensansBold tvAutoPayLayoutTitle;

  @NonNull
  public final AppTextViewOpensansBold tvBidhistoryTitle;

  @NonNull
  public final AppCompatTextView tvBidhistorycount;

  @NonNull
  public final AppCompatTextView tvFavoritescount;

  @NonNull
  public final AppTextViewOpensansBold tvPersonalFavLayoutTitle;

  @NonNull
  public final AppTextViewOpensansBold tvWatchListTitle;

  @NonNull
  public final AppCompatTextView tvWishlistcount;

  @NonNull
  public final ImageView watchListArrow;

  @NonNull
  public final ImageView watchListIcon;

  @NonNull
  public final ConstraintLayout watchListLayout;

  /**
   * Private, so bind is the only way to build a binding, and every required argument has already
   * passed its null check by the time it arrives here. The constructor just copies each view into
   * its field.
   */
  private FragmentAuctionSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoPayLayoutListArrow, @NonNull ImageView autoPayLayoutListIcon,
      @NonNull ConstraintLayout autoPayLayoutListLayout,
      @NonNull AppTextViewOpensansBold autopayboolean, @NonNull ImageView bidhistoryListArrow,
      @NonNull ImageView bidhistoryListIcon, @NonNull ConstraintLayout bidhistoryListLayout,
      @NonNull CardView cardviewbidhistorycount, @NonNull CardView cardviewfavoritescount,
      @NonNull CardView cardviewwishlistcount, @NonNull ConstraintLayout homescreenToplayout,
      @NonNull ImageView icDownArrow, @NonNull ImageView imageCategory,
      @NonNull CardView imgLayout, @NonNull ConstraintLayout manageAuctionList,
      @NonNull MaterialCardView manageauctioncardivew, @Nullable NestedScrollView nestedview,
      @NonNull TextView noProductList, @NonNull TextView noResultInfoTextView,
      @Nullable LinearLayout paginationContainer, @Nullable LinearLayout paginationItemContainer,
      @Nullable ImageView paginationNext, @Nullable ImageView paginationPrevious,
      @NonNull ImageView personalFavLayoutListArrow, @NonNull ImageView personalFavLayoutListIcon,
      @NonNull ConstraintLayout personalFavLayoutListLayout,
      @NonNull LinearLayout searchInfoLayout, @NonNull TextView totalItemsFoundText,
      @NonNull AppTextViewOpensansBold tvAutoPayLayoutTitle,
      @NonNull AppTextViewOpensansBold tvBidhistoryTitle, @NonNull AppCompatTextView tvBidhistorycount,
      @NonNull AppCompatTextView tvFavoritescount,
      @NonNull AppTextViewOpensansBold tvPersonalFavLayoutTitle,
      @NonNull AppTextViewOpensansBold tvWatchListTitle,
      @NonNull AppCompatTextView tvWishlistcount, @NonNull ImageView watchListArrow,
      @NonNull ImageView watchListIcon, @NonNull ConstraintLayout watchListLayout) {
    this.rootView = rootView;
    this.autoPayLayoutListArrow = autoPayLayoutListArrow;
    this.autoPayLayoutListIcon = autoPayLayoutListIcon;
    this.autoPayLayoutListLayout = autoPayLayoutListLayout;
    this.autopayboolean = autopayboolean;
    this.bidhistoryListArrow = bidhistoryListArrow;
    this.bidhistoryListIcon = bidhistoryListIcon;
    this.bidhistoryListLayout = bidhistoryListLayout;
    this.cardviewbidhistorycount = cardviewbidhistorycount;
    this.cardviewfavoritescount = cardviewfavoritescount;
    this.cardviewwishlistcount = cardviewwishlistcount;
    this.homescreenToplayout = homescreenToplayout;
    this.icDownArrow = icDownArrow;
    this.imageCategory = imageCategory;
    this.imgLayout = imgLayout;
    this.manageAuctionList = manageAuctionList;
    this.manageauctioncardivew = manageauctioncardivew;
    this.nestedview = nestedview;
    this.noProductList = noProductList;
    this.noResultInfoTextView = noResultInfoTextView;
    this.paginationContainer = paginationContainer;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
    this.personalFavLayoutListArrow = personalFavLayoutListArrow;
    this.personalFavLayoutListIcon = personalFavLayoutListIcon;
    this.personalFavLayoutListLayout = personalFavLayoutListLayout;
    this.searchInfoLayout = searchInfoLayout;
    this.totalItemsFoundText = totalItemsFoundText;
    this.tvAutoPayLayoutTitle = tvAutoPayLayoutTitle;
    this.tvBidhistoryTitle = tvBidhistoryTitle;
    this.tvBidhistorycount = tvBidhistorycount;
    this.tvFavoritescount = tvFavoritescount;
    this.tvPersonalFavLayoutTitle = tvPersonalFavLayoutTitle;
    this.tvWatchListTitle = tvWatchListTitle;
    this.tvWishlistcount = tvWishlistcount;
    this.watchListArrow = watchListArrow;
    this.watchListIcon = watchListIcon;
    this.watchListLayout = watchListLayout;
  }

  /**
   * Returns the root stored at construction. Every field view lives in this root's subtree,
   * because bind found them all by searching from it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The returned root has no parent and
   * gets no layout params from a container, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAuctionSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, is only used to build
    // layout params for the root, and attaching is done below by addView instead. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auction_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionSearchResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found, for the error message below.
    int id;
    // Each required lookup breaks out of this block on null. Reaching its end means all required
    // views exist, and the method returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups follow field order, and only the first missing required view is reported. If both
      // auto_pay_layout_list_arrow and watch_list_layout were absent, the message would name only
      // the arrow.
      id = R.id.auto_pay_layout_list_arrow;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id. The result is cast to the declared type at runtime, so a view of a different class
      // carrying this id would fail with a ClassCastException.
      ImageView autoPayLayoutListArrow = rootView.findViewById(id);
      if (autoPayLayoutListArrow == null) {
        break missingId;
      }

      id = R.id.auto_pay_layout_list_icon;
      ImageView autoPayLayoutListIcon = rootView.findViewById(id);
      if (autoPayLayoutListIcon == null) {
        break missingId;
      }

      id = R.id.auto_pay_layout_list_layout;
      ConstraintLayout autoPayLayoutListLayout = rootView.findViewById(id);
      if (autoPayLayoutListLayout == null) {
        break missingId;
      }

      id = R.id.autopayboolean;
      AppTextViewOpensansBold autopayboolean = rootView.findViewById(id);
      if (autopayboolean == null) {
        break missingId;
      }

      id = R.id.bidhistory_list_arrow;
      ImageView bidhistoryListArrow = rootView.findViewById(id);
      if (bidhistoryListArrow == null) {
        break missingId;
      }

      id = R.id.bidhistory_list_icon;
      ImageView bidhistoryListIcon = rootView.findViewById(id);
      if (bidhistoryListIcon == null) {
        break missingId;
      }

      id = R.id.bidhistory_list_layout;
      ConstraintLayout bidhistoryListLayout = rootView.findViewById(id);
      if (bidhistoryListLayout == null) {
        break missingId;
      }

      id = R.id.cardviewbidhistorycount;
      CardView cardviewbidhistorycount = rootView.findViewById(id);
      if (cardviewbidhistorycount == null) {
        break missingId;
      }

      id = R.id.cardviewfavoritescount;
      CardView cardviewfavoritescount = rootView.findViewById(id);
      if (cardviewfavoritescount == null) {
        break missingId;
      }

      id = R.id.cardviewwishlistcount;
      CardView cardviewwishlistcount = rootView.findViewById(id);
      if (cardviewwishlistcount == null) {
        break missingId;
      }

      id = R.id.homescreen_toplayout;
      ConstraintLayout homescreenToplayout = rootView.findViewById(id);
      if (homescreenToplayout == null) {
        break missingId;
      }

      id = R.id.ic_down_arrow;
      ImageView icDownArrow = rootView.findViewById(id);
      if (icDownArrow == null) {
        break missingId;
      }

      id = R.id.imageCategory;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.img_layout;
      CardView imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.manage_auction_list;
      ConstraintLayout manageAuctionList = rootView.findViewById(id);
      if (manageAuctionList == null) {
        break missingId;
      }

      id = R.id.manageauctioncardivew;
      MaterialCardView manageauctioncardivew = rootView.findViewById(id);
      if (manageauctioncardivew == null) {
        break missingId;
      }

      // No null check here: nestedview is optional and goes to the constructor as is, possibly
      // null.
      id = R.id.nestedview;
      NestedScrollView nestedview = rootView.findViewById(id);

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

      // The four pagination views are also fetched without checks. id is overwritten each time but
      // is only read after a break, so an absent optional view never affects the error message.
      id = R.id.pagination_container;
      LinearLayout paginationContainer = rootView.findViewById(id);

      id = R.id.pagination_item_container;
      LinearLayout paginationItemContainer = rootView.findViewById(id);

      id = R.id.pagination_next;
      ImageView paginationNext = rootView.findViewById(id);

      id = R.id.pagination_previous;
      ImageView paginationPrevious = rootView.findViewById(id);

      // Required checks resume here; every view from here to watch_list_layout must exist.
      id = R.id.personal_fav_layout_list_arrow;
      ImageView personalFavLayoutListArrow = rootView.findViewById(id);
      if (personalFavLayoutListArrow == null) {
        break missingId;
      }

      id = R.id.personal_fav_layout_list_icon;
      ImageView personalFavLayoutListIcon = rootView.findViewById(id);
      if (personalFavLayoutListIcon == null) {
        break missingId;
      }

      id = R.id.personal_fav_layout_list_layout;
      ConstraintLayout personalFavLayoutListLayout = rootView.findViewById(id);
      if (personalFavLayoutListLayout == null) {
        break missingId;
      }

      id = R.id.search_info_layout;
      LinearLayout searchInfoLayout = rootView.findViewById(id);
      if (searchInfoLayout == null) {
        break missingId;
      }

      id = R.id.total_items_found_text;
      TextView totalItemsFoundText = rootView.findViewById(id);
      if (totalItemsFoundText == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay_layout_title;
      AppTextViewOpensansBold tvAutoPayLayoutTitle = rootView.findViewById(id);
      if (tvAutoPayLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_bidhistory_title;
      AppTextViewOpensansBold tvBidhistoryTitle = rootView.findViewById(id);
      if (tvBidhistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_bidhistorycount;
      AppCompatTextView tvBidhistorycount = rootView.findViewById(id);
      if (tvBidhistorycount == null) {
        break missingId;
      }

      id = R.id.tv_favoritescount;
      AppCompatTextView tvFavoritescount = rootView.findViewById(id);
      if (tvFavoritescount == null) {
        break missingId;
      }

      id = R.id.tv_personal_fav_layout_title;
      AppTextViewOpensansBold tvPersonalFavLayoutTitle = rootView.findViewById(id);
      if (tvPersonalFavLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_list_title;
      AppTextViewOpensansBold tvWatchListTitle = rootView.findViewById(id);
      if (tvWatchListTitle == null) {
        break missingId;
      }

      id = R.id.tv_wishlistcount;
      AppCompatTextView tvWishlistcount = rootView.findViewById(id);
      if (tvWishlistcount == null) {
        break missingId;
      }

      id = R.id.watch_list_arrow;
      ImageView watchListArrow = rootView.findViewById(id);
      if (watchListArrow == null) {
        break missingId;
      }

      id = R.id.watch_list_icon;
      ImageView watchListIcon = rootView.findViewById(id);
      if (watchListIcon == null) {
        break missingId;
      }

      id = R.id.watch_list_layout;
      ConstraintLayout watchListLayout = rootView.findViewById(id);
      if (watchListLayout == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Several neighbours share a
      // type, such as the ImageView arrow and icon pairs, so a swap would still compile but would
      // wire the wrong views to the fields.
      return new FragmentAuctionSearchResultBinding((LinearLayout) rootView, autoPayLayoutListArrow,
          autoPayLayoutListIcon, autoPayLayoutListLayout, autopayboolean, bidhistoryListArrow,
          bidhistoryListIcon, bidhistoryListLayout, cardviewbidhistorycount, cardviewfavoritescount,
          cardviewwishlistcount, homescreenToplayout, icDownArrow, imageCategory, imgLayout,
          manageAuctionList, manageauctioncardivew, nestedview, noProductList, noResultInfoTextView,
          paginationContainer, paginationItemContainer, paginationNext, paginationPrevious,
          personalFavLayoutListArrow, personalFavLayoutListIcon, personalFavLayoutListLayout,
          searchInfoLayout, totalItemsFoundText, tvAutoPayLayoutTitle, tvBidhistoryTitle,
          tvBidhistorycount, tvFavoritescount, tvPersonalFavLayoutTitle, tvWatchListTitle,
          tvWishlistcount, watchListArrow, watchListIcon, watchListLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name; for example, a missing R.id.watch_list_icon gives a message ending
    // in id/watch_list_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout cannot be used without its required views, so the binding fails at once instead
    // of returning with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
