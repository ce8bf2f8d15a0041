/*
 * Inflates or binds the fragment_custom_auction_product_list_page layout and exposes its
 * LinearLayout root plus seven children: a dropdown image and label, a content container, and a
 * pagination block with an item container and next and previous image views. Inflation always
 * funnels into bind, which resolves each child by id in declaration order and fails on the first
 * one absent. Callers then work with the public final fields.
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

public final class FragmentCustomAuctionProductListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManageAuctionDropdown;

  @NonNull
  public final TextView manageAuctionDropdown;

  @NonNull
  public final LinearLayout manageAuctionsContent;

  @NonNull
  public final LinearLayout paginationContainer;

  @NonNull
  public final LinearLayout paginationItemContainer;

  @NonNull
  public final ImageView paginationNext;

  @NonNull
  public final ImageView paginationPrevious;

  /**
   * Private constructor; only bind creates instances, and only once every child reference is
   * non-null.
   */
  private FragmentCustomAuctionProductListPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivManageAuctionDropdown, @NonNull TextView manageAuctionDropdown,
      @NonNull LinearLayout manageAuctionsContent, @NonNull LinearLayout paginationContainer,
      @NonNull LinearLayout paginationItemContainer, @NonNull ImageView paginationNext,
      @NonNull ImageView paginationPrevious) {
    this.rootView = rootView;
    this.ivManageAuctionDropdown = ivManageAuctionDropdown;
    this.manageAuctionDropdown = manageAuctionDropdown;
    this.manageAuctionsContent = manageAuctionsContent;
    this.paginationContainer = paginationContainer;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomAuctionProductListPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomAuctionProductListPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root view, which bind needs; with true
    // it would return parent instead. A non-null parent still sizes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_custom_auction_product_list_page, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomAuctionProductListPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If pagination_next is missing, the first five lookups pass, id is left as
    // R.id.pagination_next, the break skips the return, and the exception names that id.
    missingId: {
      id = R.id.iv_manage_auction_dropdown;
      ImageView ivManageAuctionDropdown = rootView.findViewById(id);
      if (ivManageAuctionDropdown == null) {
        break missingId;
      }

      id = R.id.manage_auction_dropdown;
      TextView manageAuctionDropdown = rootView.findViewById(id);
      if (manageAuctionDropdown == null) {
        break missingId;
      }

      id = R.id.manage_auctions_content;
      LinearLayout manageAuctionsContent = rootView.findViewById(id);
      if (manageAuctionsContent == null) {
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
      ImageView paginationNext = rootView.findViewById(id);
      if (paginationNext == null) {
        break missingId;
      }

      id = R.id.pagination_previous;
      ImageView paginationPrevious = rootView.findViewById(id);
      if (paginationPrevious == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout, else
      // ClassCastException.
      return new FragmentCustomAuctionProductListPageBinding((LinearLayout) rootView,
          ivManageAuctionDropdown, manageAuctionDropdown, manageAuctionsContent,
          paginationContainer, paginationItemContainer, paginationNext, paginationPrevious);
    }
    // Resolves the id to a readable resource name so the failure message says which view is absent
    // rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
