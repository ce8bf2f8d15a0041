/*
 * Keeps five final view references for auction_payorder_review: a button, a card, two rows and a
 * link. It offers the same six inflate and bind factories as the other auction order parts. Each
 * no-component form supplies DataBindingUtil's default component and delegates to a deprecated
 * overload that calls ViewDataBinding with R.layout.auction_payorder_review.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;

/**
 * Binding for R.layout.auction_payorder_review. The make-payment part of the auction payment order: the billing and payment rows, the change-billing link, the card shown while no items are under review, and the make payment button.
 */
public abstract class AuctionPayorderReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btMakepayment;

  @NonNull
  public final CardView cvcheckoutReviewitems;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llbillingaddr;

  @NonNull
  public final TextView tvChngBilling;

  /**
   * The subclass passes slots 1 to 5 in this same order, so parameter order and slot order agree.
   */
  protected AuctionPayorderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btMakepayment, CardView cvcheckoutReviewitems, LinearLayout llPayment, LinearLayout llbillingaddr, TextView tvChngBilling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMakepayment = btMakepayment;
    this.cvcheckoutReviewitems = cvcheckoutReviewitems;
    this.llPayment = llPayment;
    this.llbillingaddr = llbillingaddr;
    this.tvChngBilling = tvChngBilling;
  }

  @NonNull
  public static AuctionPayorderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only lends layout parameters;
    // attachToRoot true requires a root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionPayorderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuctionPayorderReviewBinding>inflateInternal(inflater, R.layout.auction_payorder_review, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionPayorderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding of the detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionPayorderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuctionPayorderReviewBinding>inflateInternal(inflater, R.layout.auction_payorder_review, null, false, component);
  }

  public static AuctionPayorderReviewBinding bind(@NonNull View view) {
    // The view must be the layout's root with the tag "layout/auction_payorder_review_0"; the
    // mapper throws IllegalArgumentException for any other tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionPayorderReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast comes after the mapper has chosen the class for this layout id, so a successful
    // lookup always yields a subclass of this type.
    return (AuctionPayorderReviewBinding)bind(component, view, R.layout.auction_payorder_review);
  }
}
