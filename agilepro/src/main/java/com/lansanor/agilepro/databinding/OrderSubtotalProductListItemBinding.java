/*
 * Binds six AppTextViewOpensansBold views of the order_subtotal_product_list_item layout, whose
 * root is a LinearLayout, to final public fields. inflate turns the layout into views, and bind
 * resolves each child by id in declaration order. The private constructor receives the results
 * only after every lookup succeeds. The first absent id ends the search and is reported by
 * resource name in a NullPointerException. The root stays reachable through getRoot.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

/**
 * Each child field has the widget type AppTextViewOpensansBold, not plain TextView, so the view
 * behind each id must be of that class for bind to succeed.
 */
public final class OrderSubtotalProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold orderSummaryCreditApplied;

  @NonNull
  public final AppTextViewOpensansBold orderSummaryDelivery;

  @NonNull
  public final AppTextViewOpensansBold orderSummaryDiscount;

  @NonNull
  public final AppTextViewOpensansBold orderSummaryGrandTotal;

  @NonNull
  public final AppTextViewOpensansBold orderSummarySubTotal;

  @NonNull
  public final AppTextViewOpensansBold orderSummaryTax;

  /**
   * Reachable only through bind. The constructor copies the seven references into final fields
   * without further checks.
   */
  private OrderSubtotalProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansBold orderSummaryCreditApplied,
      @NonNull AppTextViewOpensansBold orderSummaryDelivery,
      @NonNull AppTextViewOpensansBold orderSummaryDiscount,
      @NonNull AppTextViewOpensansBold orderSummaryGrandTotal,
      @NonNull AppTextViewOpensansBold orderSummarySubTotal,
      @NonNull AppTextViewOpensansBold orderSummaryTax) {
    this.rootView = rootView;
    this.orderSummaryCreditApplied = orderSummaryCreditApplied;
    this.orderSummaryDelivery = orderSummaryDelivery;
    this.orderSummaryDiscount = orderSummaryDiscount;
    this.orderSummaryGrandTotal = orderSummaryGrandTotal;
    this.orderSummarySubTotal = orderSummarySubTotal;
    this.orderSummaryTax = orderSummaryTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSubtotalProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved. The one-argument form suits
    // callers that will supply layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSubtotalProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false produces layout params from parent
    // without adding the view. attachToParent alone decides whether addView runs, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_subtotal_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static OrderSubtotalProductListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the current lookup. Breaking out leaves it at the first missing view, which is the
    // only one reported even when several are absent.
    missingId: {
      id = R.id.order_summary_credit_applied;
      // findViewById is generic, so the assignment adds a cast to AppTextViewOpensansBold. A view
      // found under this id but of another class throws ClassCastException here instead of
      // reaching the missing-view report.
      AppTextViewOpensansBold orderSummaryCreditApplied = rootView.findViewById(id);
      if (orderSummaryCreditApplied == null) {
        break missingId;
      }

      id = R.id.order_summary_delivery;
      AppTextViewOpensansBold orderSummaryDelivery = rootView.findViewById(id);
      if (orderSummaryDelivery == null) {
        break missingId;
      }

      id = R.id.order_summary_discount;
      AppTextViewOpensansBold orderSummaryDiscount = rootView.findViewById(id);
      if (orderSummaryDiscount == null) {
        break missingId;
      }

      id = R.id.order_summary_grand_total;
      AppTextViewOpensansBold orderSummaryGrandTotal = rootView.findViewById(id);
      if (orderSummaryGrandTotal == null) {
        break missingId;
      }

      id = R.id.order_summary_sub_total;
      AppTextViewOpensansBold orderSummarySubTotal = rootView.findViewById(id);
      if (orderSummarySubTotal == null) {
        break missingId;
      }

      id = R.id.order_summary_tax;
      AppTextViewOpensansBold orderSummaryTax = rootView.findViewById(id);
      if (orderSummaryTax == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The root cast still needs rootView to be a
      // LinearLayout, or it throws ClassCastException.
      return new OrderSubtotalProductListItemBinding((LinearLayout) rootView,
          orderSummaryCreditApplied, orderSummaryDelivery, orderSummaryDiscount,
          orderSummaryGrandTotal, orderSummarySubTotal, orderSummaryTax);
    }
    // For example, if order_summary_credit_applied through order_summary_grand_total were found
    // but order_summary_sub_total was not, the qualified name ends in id/order_summary_sub_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
