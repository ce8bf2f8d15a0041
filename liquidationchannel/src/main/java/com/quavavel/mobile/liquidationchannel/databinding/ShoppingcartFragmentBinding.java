/*
 * Declares the data-binding holder for the shopping cart screen. It holds typed references to the
 * cart and shipping method lists, the country spinner, the discount, store credit and coupon rows,
 * the order summary totals, a web view and a nested ApploginBottomsheetBinding. The class is
 * abstract, and its static methods never construct it. They ask ViewDataBinding for the binding
 * that the data binding library maps to R.layout.shoppingcart_fragment. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which do the actual inflating or binding.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so it inherits that class's state,
 * including the binding component and root that the constructor passes up.
 */
public abstract class ShoppingcartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appliedimage;

  @NonNull
  public final AppCompatTextView backtext;

  /**
   * Only the reference is held here; attaching an adapter and layout manager is left to whoever
   * owns the binding.
   */
  @NonNull
  public final RecyclerView cartlist;

  @NonNull
  public final ConstraintLayout checkout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout constrainApplydiscount;

  @NonNull
  public final ConstraintLayout constrainSize;

  @NonNull
  public final ConstraintLayout constrainStorecredit;

  @NonNull
  public final ConstraintLayout constraincoupenapplied;

  @NonNull
  public final ConstraintLayout coupenappliedclose;

  @NonNull
  public final AppCompatImageView dicountimage;

  @NonNull
  public final AppCompatTextView emptycart;

  /**
   * The Guideline fields are ConstraintLayout anchors. They can be reached like any view that has
   * an id, but they draw nothing.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide10;

  @NonNull
  public final Guideline guide11;

  @NonNull
  public final Guideline guide12;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final Guideline guide6;

  @NonNull
  public final Guideline guide7;

  @NonNull
  public final Guideline guide8;

  @NonNull
  public final Guideline guide9;

  @NonNull
  public final AppCompatImageView imageviewflag;

  /**
   * Typed as AppCompatEditText, so this field takes text input despite its img prefix;
   * imgStorecreditOffercode below is the same.
   */
  @NonNull
  public final AppCompatEditText imgOtherOffercode;

  @NonNull
  public final AppCompatImageView imgProtection;

  @NonNull
  public final AppCompatImageView imgStorecredit;

  @NonNull
  public final AppCompatEditText imgStorecreditOffercode;

  /**
   * Its type is a binding class, not a View, so views inside this part of the layout are reached
   * through this object rather than as fields of this class.
   */
  @NonNull
  public final ApploginBottomsheetBinding layout;

  @NonNull
  public final LinearLayout ordersummayView;

  @NonNull
  public final ConstraintLayout shippingCartLayout;

  @NonNull
  public final ConstraintLayout shippingmethodConstrain;

  @NonNull
  public final RecyclerView shippingmethodslist;

  /**
   * Despite its name, this field is an AppCompatImageView; the actual Spinner widget is
   * spinnerShippingcountry.
   */
  @NonNull
  public final AppCompatImageView spinner;

  @NonNull
  public final Spinner spinnerShippingcountry;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalitemscount;

  @NonNull
  public final AppCompatTextView tvApplydiscountname;

  @NonNull
  public final AppCompatTextView tvBottomcheckouttotalamount;

  @NonNull
  public final AppCompatTextView tvBottomtotalamounttitle;

  @NonNull
  public final AppCompatTextView tvCheckouttitle;

  @NonNull
  public final AppCompatTextView tvCoupenappliedname;

  @NonNull
  public final AppCompatTextView tvCoupenappliedtextvalue;

  @NonNull
  public final AppCompatTextView tvOfferavailablename;

  @NonNull
  public final AppCompatTextView tvOffercodeError;

  @NonNull
  public final AppCompatTextView tvOrdersummaryname;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalamount;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalamountbp;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalname;

  @NonNull
  public final AppCompatTextView tvOtherApply;

  @NonNull
  public final AppCompatTextView tvOtherOffername;

  @NonNull
  public final AppCompatTextView tvProtectiontext;

  @NonNull
  public final AppCompatTextView tvShippingmethod;

  @NonNull
  public final AppCompatTextView tvStorecreditAmount;

  @NonNull
  public final AppCompatTextView tvStorecreditApply;

  @NonNull
  public final AppCompatTextView tvStorecreditOffercodeError;

  @NonNull
  public final AppCompatTextView tvStorecreditOffername;

  @NonNull
  public final ConstraintLayout tvprotecvtion;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view3;

  /**
   * Typed as plain View, so it places no class requirement on the widget behind this id.
   */
  @NonNull
  public final View viewLogin;

  @NonNull
  public final WebView webview;

  /**
   * Protected, so only a subclass can call it. It copies each reference once and does no null
   * checks of its own.
   */
  protected ShoppingcartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appliedimage, AppCompatTextView backtext, RecyclerView cartlist,
      ConstraintLayout checkout, AppCompatImageView close, ConstraintLayout constrainApplydiscount,
      ConstraintLayout constrainSize, ConstraintLayout constrainStorecredit,
      ConstraintLayout constraincoupenapplied, ConstraintLayout coupenappliedclose,
      AppCompatImageView dicountimage, AppCompatTextView emptycart, Guideline guide,
      Guideline guide1, Guideline guide10, Guideline guide11, Guideline guide12, Guideline guide3,
      Guideline guide4, Guideline guide5, Guideline guide6, Guideline guide7, Guideline guide8,
      Guideline guide9, AppCompatImageView imageviewflag, AppCompatEditText imgOtherOffercode,
      AppCompatImageView imgProtection, AppCompatImageView imgStorecredit,
      AppCompatEditText imgStorecreditOffercode, ApploginBottomsheetBinding layout,
      LinearLayout ordersummayView, ConstraintLayout shippingCartLayout,
      ConstraintLayout shippingmethodConstrain, RecyclerView shippingmethodslist,
      AppCompatImageView spinner, Spinner spinnerShippingcountry, AppCompatTextView title,
      AppCompatTextView totalitemscount, AppCompatTextView tvApplydiscountname,
      AppCompatTextView tvBottomcheckouttotalamount, AppCompatTextView tvBottomtotalamounttitle,
      AppCompatTextView tvCheckouttitle, AppCompatTextView tvCoupenappliedname,
      AppCompatTextView tvCoupenappliedtextvalue, AppCompatTextView tvOfferavailablename,
      AppCompatTextView tvOffercodeError, AppCompatTextView tvOrdersummaryname,
      AppCompatTextView tvOrdersummarytotalamount, AppCompatTextView tvOrdersummarytotalamountbp,
      AppCompatTextView tvOrdersummarytotalname, AppCompatTextView tvOtherApply,
      AppCompatTextView tvOtherOffername, AppCompatTextView tvProtectiontext,
      AppCompatTextView tvShippingmethod, AppCompatTextView tvStorecreditAmount,
      AppCompatTextView tvStorecreditApply, AppCompatTextView tvStorecreditOffercodeError,
      AppCompatTextView tvStorecreditOffername, ConstraintLayout tvprotecvtion, TextView view,
      TextView view1, TextView view3, View viewLogin, WebView webview) {
    // Must come first, as Java requires. It hands the component, root and local field count to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedimage = appliedimage;
    this.backtext = backtext;
    this.cartlist = cartlist;
    this.checkout = checkout;
    this.close = close;
    this.constrainApplydiscount = constrainApplydiscount;
    this.constrainSize = constrainSize;
    this.constrainStorecredit = constrainStorecredit;
    this.constraincoupenapplied = constraincoupenapplied;
    this.coupenappliedclose = coupenappliedclose;
    this.dicountimage = dicountimage;
    this.emptycart = emptycart;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide10 = guide10;
    this.guide11 = guide11;
    this.guide12 = guide12;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide5 = guide5;
    this.guide6 = guide6;
    this.guide7 = guide7;
    this.guide8 = guide8;
    this.guide9 = guide9;
    this.imageviewflag = imageviewflag;
    this.imgOtherOffercode = imgOtherOffercode;
    this.imgProtection = imgProtection;
    this.imgStorecredit = imgStorecredit;
    this.imgStorecreditOffercode = imgStorecreditOffercode;
    this.layout = layout;
    this.ordersummayView = ordersummayView;
    this.shippingCartLayout = shippingCartLayout;
    this.shippingmethodConstrain = shippingmethodConstrain;
    this.shippingmethodslist = shippingmethodslist;
    this.spinner = spinner;
    this.spinnerShippingcountry = spinnerShippingcountry;
    this.title = title;
    this.totalitemscount = totalitemscount;
    this.tvApplydiscountname = tvApplydiscountname;
    this.tvBottomcheckouttotalamount = tvBottomcheckouttotalamount;
    this.tvBottomtotalamounttitle = tvBottomtotalamounttitle;
    this.tvCheckouttitle = tvCheckouttitle;
    this.tvCoupenappliedname = tvCoupenappliedname;
    this.tvCoupenappliedtextvalue = tvCoupenappliedtextvalue;
    this.tvOfferavailablename = tvOfferavailablename;
    this.tvOffercodeError = tvOffercodeError;
    this.tvOrdersummaryname = tvOrdersummaryname;
    this.tvOrdersummarytotalamount = tvOrdersummarytotalamount;
    this.tvOrdersummarytotalamountbp = tvOrdersummarytotalamountbp;
    this.tvOrdersummarytotalname = tvOrdersummarytotalname;
    this.tvOtherApply = tvOtherApply;
    this.tvOtherOffername = tvOtherOffername;
    this.tvProtectiontext = tvProtectiontext;
    this.tvShippingmethod = tvShippingmethod;
    this.tvStorecreditAmount = tvStorecreditAmount;
    this.tvStorecreditApply = tvStorecreditApply;
    this.tvStorecreditOffercodeError = tvStorecreditOffercodeError;
    this.tvStorecreditOffername = tvStorecreditOffername;
    this.tvprotecvtion = tvprotecvtion;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
    this.viewLogin = viewLogin;
    this.webview = webview;
  }

  /**
   * Reads DataBindingUtil's default component at call time, so changing that default affects only
   * bindings inflated afterwards.
   */
  @NonNull
  public static ShoppingcartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingcartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the library unchanged, so with true, root must be a container able
    // to take the inflated view. The explicit type argument means the result needs no cast.
    return ViewDataBinding.<ShoppingcartFragmentBinding>inflateInternal(inflater, R.layout.shoppingcart_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ShoppingcartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingcartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ShoppingcartFragmentBinding>inflateInternal(inflater, R.layout.shoppingcart_fragment, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.shoppingcart_fragment; uses the default component
   * like the other overloads that take no component.
   */
  @NonNull
  public static ShoppingcartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingcartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the ViewDataBinding base type, hence the cast. The layout id
    // tells the library which binding to build for this view.
    return (ShoppingcartFragmentBinding)bind(component, view, R.layout.shoppingcart_fragment);
  }
}
