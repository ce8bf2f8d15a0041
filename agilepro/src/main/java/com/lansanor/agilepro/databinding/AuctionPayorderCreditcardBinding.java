/*
 * Abstract holder for three TextViews with six static factories in pairs. Each form without a
 * component passes DataBindingUtil's default component to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.auction_payorder_creditcard.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;

/**
 * Binding for R.layout.auction_payorder_creditcard. The saved credit card part of the auction payment order: the masked number, the card type and the expiry date.
 */
public abstract class AuctionPayorderCreditcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Stores the views in the order date, name, number; the subclass supplies them from slots 1, 2
   * and 3.
   */
  protected AuctionPayorderCreditcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCardDate, TextView tvCardName, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardDate = tvCardDate;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @NonNull
  public static AuctionPayorderCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the default component takes the same path as an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionPayorderCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed on as given.
    return ViewDataBinding.<AuctionPayorderCreditcardBinding>inflateInternal(inflater, R.layout.auction_payorder_creditcard, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionPayorderCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionPayorderCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<AuctionPayorderCreditcardBinding>inflateInternal(inflater, R.layout.auction_payorder_creditcard, null, false, component);
  }

  public static AuctionPayorderCreditcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionPayorderCreditcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the tag "layout/auction_payorder_creditcard_0" passes the mapper for this layout; any
    // other tag throws IllegalArgumentException before the cast.
    return (AuctionPayorderCreditcardBinding)bind(component, view, R.layout.auction_payorder_creditcard);
  }
}
