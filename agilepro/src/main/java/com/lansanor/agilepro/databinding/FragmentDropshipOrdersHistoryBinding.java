/*
 * Binds the dropship order history layout under a LinearLayout root. It holds a text button, an
 * empty-history message, a RecyclerView of orders, and a pagination area made of two containers
 * and next/previous images. Both inflate overloads funnel into bind. bind checks all seven
 * children in alphabetical order of ID name and builds the binding only when every one is present.
 * The first absent child stops the process with a NullPointerException carrying its resource name.
 * Callers can then use the public final fields directly without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentDropshipOrdersHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oneYearOrderHistoryButton;

  @NonNull
  public final TextView orderHistoryHaveNoOrderHistory;

  @NonNull
  public final RecyclerView orderHistoryListview;

  @NonNull
  public final LinearLayout paginationContainer;

  @NonNull
  public final LinearLayout paginationItemContainer;

  @NonNull
  public final ImageView paginationNext;

  @NonNull
  public final ImageView paginationPrevious;

  private FragmentDropshipOrdersHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oneYearOrderHistoryButton,
      @NonNull TextView orderHistoryHaveNoOrderHistory,
      @NonNull RecyclerView orderHistoryListview, @NonNull LinearLayout paginationContainer,
      @NonNull LinearLayout paginationItemContainer, @NonNull ImageView paginationNext,
      @NonNull ImageView paginationPrevious) {
    this.rootView = rootView;
    this.oneYearOrderHistoryButton = oneYearOrderHistoryButton;
    this.orderHistoryHaveNoOrderHistory = orderHistoryHaveNoOrderHistory;
    this.orderHistoryListview = orderHistoryListview;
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
  public static FragmentDropshipOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropshipOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent.
    // bind needs that root to search its children and cast it to LinearLayout. If attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dropship_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropshipOrdersHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    // id tracks the current lookup, so a break leaves the failing ID in it. For example, if
    // pagination_next is missing, the four views found before it are discarded and the exception
    // names pagination_next. pagination_previous is never looked up in that case.
    missingId: {
      id = R.id.one_year_order_history_button;
      TextView oneYearOrderHistoryButton = rootView.findViewById(id);
      if (oneYearOrderHistoryButton == null) {
        break missingId;
      }

      id = R.id.order_history_have_no_order_history;
      TextView orderHistoryHaveNoOrderHistory = rootView.findViewById(id);
      if (orderHistoryHaveNoOrderHistory == null) {
        break missingId;
      }

      id = R.id.order_history_listview;
      RecyclerView orderHistoryListview = rootView.findViewById(id);
      if (orderHistoryListview == null) {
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

      // Several arguments share a type, such as the two TextViews, the two LinearLayouts and the
      // two ImageViews. Their order must match the constructor parameters, or the wrong views
      // would be stored without a compile error.
      return new FragmentDropshipOrdersHistoryBinding((LinearLayout) rootView,
          oneYearOrderHistoryButton, orderHistoryHaveNoOrderHistory, orderHistoryListview,
          paginationContainer, paginationItemContainer, paginationNext, paginationPrevious);
    }
    // The integer ID is turned into its full resource name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
