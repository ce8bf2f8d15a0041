/*
 * Holds the one TextView of auction_payorder_shipping and the static factories that create or
 * attach a binding. Each plain form passes DataBindingUtil's default component to its deprecated
 * twin, which goes to ViewDataBinding with this layout's id.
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
 * Binding for R.layout.auction_payorder_shipping. The shipping method part of the auction payment order.
 */
public abstract class AuctionPayorderShippingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShipingMethod;

  /**
   * The single view arrives already found and cast by the subclass.
   */
  protected AuctionPayorderShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShipingMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShipingMethod = tvShipingMethod;
  }

  @NonNull
  public static AuctionPayorderShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionPayorderShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuctionPayorderShippingBinding>inflateInternal(inflater, R.layout.auction_payorder_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionPayorderShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionPayorderShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the binding's root is detached.
    return ViewDataBinding.<AuctionPayorderShippingBinding>inflateInternal(inflater, R.layout.auction_payorder_shipping, null, false, component);
  }

  public static AuctionPayorderShippingBinding bind(@NonNull View view) {
    // The root's tag must be "layout/auction_payorder_shipping_0", the only tag the mapper lists
    // for this layout; otherwise the mapper throws IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionPayorderShippingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuctionPayorderShippingBinding)bind(component, view, R.layout.auction_payorder_shipping);
  }
}
