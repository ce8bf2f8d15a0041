/*
 * Declares a public final field for each id-bearing view of the auctioncartfragment_fragment
 * layout, and provides static factories that either inflate that layout or attach to a root that
 * is already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource, and each bind overload ends in ViewDataBinding.bind, so a concrete subclass
 * decides how views are found and cast into these fields.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * Abstract, so instances come from the factories below via a subclass such as the Impl, which
 * supplies the view lookup and the rebind cycle.
 */
public abstract class AuctioncartfragmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView backtext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cartlist;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout checkout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide1;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide10;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide11;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide12;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide9;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgProtection;

  @NonNull
  public final android.widget.LinearLayout ordersummayView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView selectunselect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalitemscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBottomcheckouttotalamount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBottomtotalamounttitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCheckouttitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrdersummaryname;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrdersummarytotalamount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrdersummarytotalname;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProtectiontext;

  @NonNull
  public final android.widget.TextView view3;

  /**
   * The only WebView in the binding; it is a plain reference, and nothing here loads content into
   * it.
   */
  @NonNull
  public final android.webkit.WebView webview;

  /**
   * _localFieldCount tells the superclass how many observable fields to track, and the Impl passes
   * 0. The views arrive already cast, in the same order as the subclass's super call lists them.
   */
  protected AuctioncartfragmentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView backtext,
      androidx.recyclerview.widget.RecyclerView cartlist,
      androidx.constraintlayout.widget.ConstraintLayout checkout,
      androidx.appcompat.widget.AppCompatImageView close,
      androidx.constraintlayout.widget.Guideline guide,
      androidx.constraintlayout.widget.Guideline guide1,
      androidx.constraintlayout.widget.Guideline guide10,
      androidx.constraintlayout.widget.Guideline guide11,
      androidx.constraintlayout.widget.Guideline guide12,
      androidx.constraintlayout.widget.Guideline guide9,
      androidx.appcompat.widget.AppCompatImageView imgProtection,
      android.widget.LinearLayout ordersummayView,
      androidx.appcompat.widget.AppCompatTextView selectunselect,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView totalitemscount,
      androidx.appcompat.widget.AppCompatTextView tvBottomcheckouttotalamount,
      androidx.appcompat.widget.AppCompatTextView tvBottomtotalamounttitle,
      androidx.appcompat.widget.AppCompatTextView tvCheckouttitle,
      androidx.appcompat.widget.AppCompatTextView tvOrdersummaryname,
      androidx.appcompat.widget.AppCompatTextView tvOrdersummarytotalamount,
      androidx.appcompat.widget.AppCompatTextView tvOrdersummarytotalname,
      androidx.appcompat.widget.AppCompatTextView tvProtectiontext, android.widget.TextView view3,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backtext = backtext;
    this.cartlist = cartlist;
    this.checkout = checkout;
    this.close = close;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide10 = guide10;
    this.guide11 = guide11;
    this.guide12 = guide12;
    this.guide9 = guide9;
    this.imgProtection = imgProtection;
    this.ordersummayView = ordersummayView;
    this.selectunselect = selectunselect;
    this.title = title;
    this.totalitemscount = totalitemscount;
    this.tvBottomcheckouttotalamount = tvBottomcheckouttotalamount;
    this.tvBottomtotalamounttitle = tvBottomtotalamounttitle;
    this.tvCheckouttitle = tvCheckouttitle;
    this.tvOrdersummaryname = tvOrdersummaryname;
    this.tvOrdersummarytotalamount = tvOrdersummarytotalamount;
    this.tvOrdersummarytotalname = tvOrdersummarytotalname;
    this.tvProtectiontext = tvProtectiontext;
    this.view3 = view3;
    this.webview = webview;
  }

  @NonNull
  public static AuctioncartfragmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the app-wide default component, so no
    // parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctioncartfragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctioncartfragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates
    // R.layout.auctioncartfragment_fragment and returns the binding created for its root, typed as
    // this class.
    return ViewDataBinding.<AuctioncartfragmentFragmentBinding>inflateInternal(inflater, R.layout.auctioncartfragment_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuctioncartfragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so attachToRoot is always false.
    return ViewDataBinding.<AuctioncartfragmentFragmentBinding>inflateInternal(inflater, R.layout.auctioncartfragment_fragment, null, false, component);
  }

  public static AuctioncartfragmentFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctioncartfragmentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to view if one exists, otherwise builds one for this
    // layout id; the cast assumes view is a root inflated from auctioncartfragment_fragment.
    return (AuctioncartfragmentFragmentBinding)bind(component, view, R.layout.auctioncartfragment_fragment);
  }
}
