/*
 * Holds the auction search result screen's views under a LinearLayout root: no-result messages, a
 * total-count label, a search info layout and pagination controls made of two containers and
 * previous and next images. Both inflate overloads end in bind. bind resolves the eight children
 * by ID in declaration order and throws a NullPointerException naming the first absent one, so a
 * returned binding always has every field set.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentAuctionSearchResultBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noProductList;

  @NonNull
  public final TextView noResultInfoTextView;

  /**
   * Both pagination fields are plain LinearLayouts found by separate IDs; this binding does not
   * fix how they nest, and the layout file decides that.
   */
  @NonNull
  public final LinearLayout paginationContainer;

  @NonNull
  public final LinearLayout paginationItemContainer;

  /**
   * ImageViews rather than buttons, so any click handling must be attached to these views by the
   * caller.
   */
  @NonNull
  public final ImageView paginationNext;

  @NonNull
  public final ImageView paginationPrevious;

  @NonNull
  public final LinearLayout searchInfoLayout;

  @NonNull
  public final TextView totalItemsFoundText;

  private FragmentAuctionSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noProductList, @NonNull TextView noResultInfoTextView,
      @NonNull LinearLayout paginationContainer, @NonNull LinearLayout paginationItemContainer,
      @NonNull ImageView paginationNext, @NonNull ImageView paginationPrevious,
      @NonNull LinearLayout searchInfoLayout, @NonNull TextView totalItemsFoundText) {
    this.rootView = rootView;
    this.noProductList = noProductList;
    this.noResultInfoTextView = noResultInfoTextView;
    this.paginationContainer = paginationContainer;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
    this.searchInfoLayout = searchInfoLayout;
    this.totalItemsFoundText = totalItemsFoundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null, or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auction_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and each records its ID before searching. If pagination_next
    // and total_items_found_text are both missing, the break after pagination_next fires first,
    // and only that ID appears in the error.
    missingId: {
      id = R.id.no_product_list;
      // findViewById searches the whole tree under rootView and casts its generic result
      // implicitly, so a view of a different type with this ID throws ClassCastException here.
      TextView noProductList = rootView.findViewById(id);
      if (noProductList == null) {
        break missingId;
      }

      id = R.id.no_result_info_text_view;
      TextView noResultInfoTextView = rootView.findViewById(id);
      if (noResultInfoTextView == null) {
        break missingId;
      }

      id = R.id.pagination_container;
      LinearLayout paginationContainer = rootView.findViewById(id);
      if (paginationContainer == null) {
        break missingId;
      }

      id = R.id.pagination_item_container;
      LinearLayout paginationItemContainer = rootView.findViewById(id);
      if (paginationItemContainer == null) {
        break missingId;
      }

      id = R.id.pagination_next;
      // A view with this ID that is not an ImageView fails here with ClassCastException, not with
      // the missing-view message.
      ImageView paginationNext = rootView.findViewById(id);
      if (paginationNext == null) {
        break missingId;
      }

      id = R.id.pagination_previous;
      ImageView paginationPrevious = rootView.findViewById(id);
      if (paginationPrevious == null) {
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

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentAuctionSearchResultBinding((LinearLayout) rootView, noProductList,
          noResultInfoTextView, paginationContainer, paginationItemContainer, paginationNext,
          paginationPrevious, searchInfoLayout, totalItemsFoundText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/search_info_layout when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
