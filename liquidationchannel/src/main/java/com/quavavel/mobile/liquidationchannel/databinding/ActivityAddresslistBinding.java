/*
 * Declares typed fields for the views of the activity_addresslist layout, plus static factories
 * that inflate or bind that layout through the data-binding library. The class is abstract:
 * inflateInternal and bind hand the work to ViewDataBinding, which builds the concrete binding
 * class tied to R.layout.activity_addresslist, and each factory casts the result to this type. The
 * overloads without a component argument use DataBindingUtil's default component; the overloads
 * taking one are deprecated.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.liquidationchannel.R;

public abstract class ActivityAddresslistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addresslist;

  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout cosntrainBillingaddressadd;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalitemscount;

  @NonNull
  public final AppCompatTextView tvAddbillingview;

  /**
   * Protected, so only a subclass builds it. The views are stored as given, and _localFieldCount
   * goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addresslist, AppCompatTextView backtext, AppCompatImageView close,
      ConstraintLayout cosntrainBillingaddressadd, Guideline guide, Guideline guide1,
      AppCompatImageView image, AppCompatTextView title, AppCompatTextView totalitemscount,
      AppCompatTextView tvAddbillingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresslist = addresslist;
    this.backtext = backtext;
    this.close = close;
    this.cosntrainBillingaddressadd = cosntrainBillingaddressadd;
    this.guide = guide;
    this.guide1 = guide1;
    this.image = image;
    this.title = title;
    this.totalitemscount = totalitemscount;
    this.tvAddbillingview = tvAddbillingview;
  }

  /**
   * getDefaultComponent returns whatever default the app registered, or null when none was set.
   */
  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the library attaches the root, yet the binding returned still wraps
    // the inflated layout, not the parent.
    return ViewDataBinding.<ActivityAddresslistBinding>inflateInternal(inflater, R.layout.activity_addresslist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and no attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<ActivityAddresslistBinding>inflateInternal(inflater, R.layout.activity_addresslist, null, false, component);
  }

  public static ActivityAddresslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddresslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class, so the view must have been inflated
    // from activity_addresslist.
    return (ActivityAddresslistBinding)bind(component, view, R.layout.activity_addresslist);
  }
}
