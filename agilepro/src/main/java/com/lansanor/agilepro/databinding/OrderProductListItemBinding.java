/*
 * Binds the six TextViews of the order_product_list_item layout, whose root is a LinearLayout, to
 * final public fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each view by id in declaration order and constructs the binding only if all six are
 * present. Otherwise it throws a NullPointerException naming the first absent id. getRoot returns
 * the same LinearLayout that was bound.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class OrderProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderSummaryDescription;

  @NonNull
  public final TextView orderSummaryItem;

  @NonNull
  public final TextView orderSummaryQuantity;

  @NonNull
  public final TextView orderSummaryReviewLink;

  @NonNull
  public final TextView orderSummaryTotalPrice;

  @NonNull
  public final TextView orderSummaryUnitPrice;

  /**
   * Private, so only bind creates instances, and only after all six lookups have returned non-null
   * views.
   */
  private OrderProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderSummaryDescription, @NonNull TextView orderSummaryItem,
      @NonNull TextView orderSummaryQuantity, @NonNull TextView orderSummaryReviewLink,
      @NonNull TextView orderSummaryTotalPrice, @NonNull TextView orderSummaryUnitPrice) {
    this.rootView = rootView;
    this.orderSummaryDescription = orderSummaryDescription;
    this.orderSummaryItem = orderSummaryItem;
    this.orderSummaryQuantity = orderSummaryQuantity;
    this.orderSummaryReviewLink = orderSummaryReviewLink;
    this.orderSummaryTotalPrice = orderSummaryTotalPrice;
    this.orderSummaryUnitPrice = orderSummaryUnitPrice;
  }

  /**
   * The LinearLayout return type narrows ViewBinding.getRoot, so callers get the container without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied. A container that adds the
    // view later must then supply its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // explicit addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.order_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in a fixed order and share the id variable. A break therefore leaves id at
    // the first view that was not found, and the views after it are not searched.
    missingId: {
      id = R.id.order_summary_description;
      TextView orderSummaryDescription = rootView.findViewById(id);
      if (orderSummaryDescription == null) {
        break missingId;
      }

      id = R.id.order_summary_item;
      TextView orderSummaryItem = rootView.findViewById(id);
      if (orderSummaryItem == null) {
        break missingId;
      }

      id = R.id.order_summary_quantity;
      TextView orderSummaryQuantity = rootView.findViewById(id);
      if (orderSummaryQuantity == null) {
        break missingId;
      }

      id = R.id.order_summary_review_link;
      TextView orderSummaryReviewLink = rootView.findViewById(id);
      if (orderSummaryReviewLink == null) {
        break missingId;
      }

      id = R.id.order_summary_total_price;
      TextView orderSummaryTotalPrice = rootView.findViewById(id);
      if (orderSummaryTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_summary_unit_price;
      TextView orderSummaryUnitPrice = rootView.findViewById(id);
      if (orderSummaryUnitPrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here, even though every child view was found.
      return new OrderProductListItemBinding((LinearLayout) rootView, orderSummaryDescription,
          orderSummaryItem, orderSummaryQuantity, orderSummaryReviewLink, orderSummaryTotalPrice,
          orderSummaryUnitPrice);
    }
    // The message is "Missing required view with ID: " plus the qualified name. For example, if
    // order_summary_description and order_summary_item were found but order_summary_quantity was
    // not, the name ends in id/order_summary_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
