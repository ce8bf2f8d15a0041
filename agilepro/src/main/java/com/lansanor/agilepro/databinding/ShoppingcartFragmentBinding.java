/*
 * Declares the typed handle for the shopping-cart fragment layout, with one final field per view:
 * three RecyclerView lists, guideline anchors, text and edit fields, a Spinner, a card and a
 * WebView, so callers touch views without findViewById. Callers obtain an instance only through
 * the static inflate or bind methods. These route through the data binding library with the
 * shoppingcart_fragment layout id and, unless one is passed, the default binding component. The
 * protected constructor receives every view already resolved and stores each in its field once,
 * and after that the references never change.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract and extending ViewDataBinding rather than ViewBinding, so the data binding library
 * supplies the concrete object at inflate or bind time, and getRoot, lifecycle handling and
 * executePendingBindings come from ViewDataBinding.
 */
public abstract class ShoppingcartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appliedimage;

  @NonNull
  public final AppCompatTextView backtext;

  /**
   * One of three RecyclerView fields, with saveforLaterList and shippingmethodslist; each is a
   * separate list, so each needs its own adapter and layout manager before it shows rows.
   */
  @NonNull
  public final RecyclerView cartlist;

  @NonNull
  public final ConstraintLayout checkout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constrainApplydiscount;

  @NonNull
  public final LinearLayout constrainShipping;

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
   * guide3 through guide13 are Guideline fields; a Guideline draws nothing, but moving one shifts
   * every view constrained to it.
   */
  @NonNull
  public final Guideline guide10;

  @NonNull
  public final Guideline guide11;

  @NonNull
  public final Guideline guide12;

  @NonNull
  public final Guideline guide13;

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
   * Typed as AppCompatEditText despite the img prefix, so it accepts user input;
   * imgStorecreditOffercode below is the same type.
   */
  @NonNull
  public final AppCompatEditText imgOtherOffercode;

  @NonNull
  public final AppCompatImageView imgProtection;

  @NonNull
  public final AppCompatImageView imgStorecredit;

  @NonNull
  public final AppCompatEditText imgStorecreditOffercode;

  @NonNull
  public final LinearLayout llSaveLater;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final LinearLayout ordersummayView;

  @NonNull
  public final RecyclerView saveforLaterList;

  @NonNull
  public final ConstraintLayout shippingCartLayout;

  /**
   * A plain TextView, distinct from spinnerShippingcountry, which is the only Spinner field in
   * this class.
   */
  @NonNull
  public final TextView shippingMethodDropdown;

  @NonNull
  public final ConstraintLayout shippingmethodConstrain;

  @NonNull
  public final AppTextViewOpensansRegular shippingmethodDeleiverydate;

  @NonNull
  public final AppTextViewOpensansRegular shippingmethodDeleiverytext;

  @NonNull
  public final AppTextViewOpensansRegular shippingmethodPolicytext;

  @NonNull
  public final RecyclerView shippingmethodslist;

  /**
   * Although named spinner, this is an AppCompatImageView, so no adapter or selection listener can
   * be set on it; the Spinner widget is spinnerShippingcountry.
   */
  @NonNull
  public final AppCompatImageView spinner;

  @NonNull
  public final Spinner spinnerShippingcountry;

  @NonNull
  public final AppTextViewOpensansBold title;

  @NonNull
  public final AppTextViewOpensansSemiBold totalitemscount;

  @NonNull
  public final AppTextViewOpensansRegular tvApplydiscountname;

  @NonNull
  public final AppCompatTextView tvBottomcheckouttotalamount;

  @NonNull
  public final AppCompatTextView tvBottomtotalamounttitle;

  /**
   * tvCheckouttitle is an AppCompatImageView, so TextView setters such as setText are not
   * available on it despite the tv prefix.
   */
  @NonNull
  public final AppCompatImageView tvCheckouttitle;

  @NonNull
  public final AppCompatTextView tvCoupenappliedname;

  @NonNull
  public final AppCompatTextView tvCoupenappliedtextvalue;

  @NonNull
  public final AppCompatTextView tvOfferavailablename;

  @NonNull
  public final AppCompatTextView tvOffercodeError;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrdersummaryname;

  @NonNull
  public final AppTextViewOpensansBold tvOrdersummarytotalamount;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalamountbp;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalamountbudgetpay;

  @NonNull
  public final AppTextViewOpensansBold tvOrdersummarytotalname;

  @NonNull
  public final AppTextViewOpensansBold tvOrdersummarytotalspayment;

  @NonNull
  public final AppCompatTextView tvOtherApply;

  @NonNull
  public final AppTextViewOpensansRegular tvOtherOffername;

  @NonNull
  public final AppCompatTextView tvProtectiontext;

  @NonNull
  public final AppTextViewOpensansSemiBold tvShippingmethod;

  @NonNull
  public final AppTextViewOpensansRegular tvStorecreditAmount;

  @NonNull
  public final AppCompatTextView tvStorecreditApply;

  @NonNull
  public final AppCompatTextView tvStorecreditOffercodeError;

  @NonNull
  public final AppTextViewOpensansRegular tvStorecreditOffername;

  @NonNull
  public final ConstraintLayout tvprotecvtion;

  /**
   * view, view1, view11, view3 and view5 are all TextView fields; viewLogin below is typed only as
   * View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view11;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view5;

  @NonNull
  public final View viewLogin;

  /**
   * Holds a WebView within the cart layout; it shows only what callers load into it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Parameters are positional and in the same order as the assignments below, so a caller must
   * pass views in exactly this order; swapping two of the same type, such as guide10 and guide11,
   * would still compile but wire each field to the wrong view.
   */
  protected ShoppingcartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appliedimage, AppCompatTextView backtext, RecyclerView cartlist,
      ConstraintLayout checkout, ImageView close, ConstraintLayout constrainApplydiscount,
      LinearLayout constrainShipping, ConstraintLayout constrainSize,
      ConstraintLayout constrainStorecredit, ConstraintLayout constraincoupenapplied,
      ConstraintLayout coupenappliedclose, AppCompatImageView dicountimage,
      AppCompatTextView emptycart, Guideline guide10, Guideline guide11, Guideline guide12,
      Guideline guide13, Guideline guide3, Guideline guide4, Guideline guide5, Guideline guide6,
      Guideline guide7, Guideline guide8, Guideline guide9, AppCompatImageView imageviewflag,
      AppCompatEditText imgOtherOffercode, AppCompatImageView imgProtection,
      AppCompatImageView imgStorecredit, AppCompatEditText imgStorecreditOffercode,
      LinearLayout llSaveLater, MaterialCardView materialcardivew, LinearLayout ordersummayView,
      RecyclerView saveforLaterList, ConstraintLayout shippingCartLayout,
      TextView shippingMethodDropdown, ConstraintLayout shippingmethodConstrain,
      AppTextViewOpensansRegular shippingmethodDeleiverydate,
      AppTextViewOpensansRegular shippingmethodDeleiverytext,
      AppTextViewOpensansRegular shippingmethodPolicytext, RecyclerView shippingmethodslist,
      AppCompatImageView spinner, Spinner spinnerShippingcountry, AppTextViewOpensansBold title,
      AppTextViewOpensansSemiBold totalitemscount, AppTextViewOpensansRegular tvApplydiscountname,
      AppCompatTextView tvBottomcheckouttotalamount, AppCompatTextView tvBottomtotalamounttitle,
      AppCompatImageView tvCheckouttitle, AppCompatTextView tvCoupenappliedname,
      AppCompatTextView tvCoupenappliedtextvalue, AppCompatTextView tvOfferavailablename,
      AppCompatTextView tvOffercodeError, AppTextViewOpensansSemiBold tvOrdersummaryname,
      AppTextViewOpensansBold tvOrdersummarytotalamount,
      AppCompatTextView tvOrdersummarytotalamountbp,
      AppCompatTextView tvOrdersummarytotalamountbudgetpay,
      AppTextViewOpensansBold tvOrdersummarytotalname, AppTextViewOpensansBold tvOrdersummarytotalspayment,
      AppCompatTextView tvOtherApply, AppTextViewOpensansRegular tvOtherOffername,
      AppCompatTextView tvProtectiontext, AppTextViewOpensansSemiBold tvShippingmethod,
      AppTextViewOpensansRegular tvStorecreditAmount, AppCompatTextView tvStorecreditApply,
      AppCompatTextView tvStorecreditOffercodeError, AppTextViewOpensansRegular tvStorecreditOffername,
      ConstraintLayout tvprotecvtion, TextView view, TextView view1, TextView view11, TextView view3,
      TextView view5, View viewLogin, WebView webview) {
    // super stores the binding component and the root view and prepares tracking for
    // _localFieldCount observable local fields; Java requires it to run before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedimage = appliedimage;
    this.backtext = backtext;
    this.cartlist = cartlist;
    this.checkout = checkout;
    this.close = close;
    this.constrainApplydiscount = constrainApplydiscount;
    this.constrainShipping = constrainShipping;
    this.constrainSize = constrainSize;
    this.constrainStorecredit = constrainStorecredit;
    this.constraincoupenapplied = constraincoupenapplied;
    this.coupenappliedclose = coupenappliedclose;
    this.dicountimage = dicountimage;
    this.emptycart = emptycart;
    this.guide10 = guide10;
    this.guide11 = guide11;
    this.guide12 = guide12;
    this.guide13 = guide13;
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
    this.llSaveLater = llSaveLater;
    this.materialcardivew = materialcardivew;
    this.ordersummayView = ordersummayView;
    this.saveforLaterList = saveforLaterList;
    this.shippingCartLayout = shippingCartLayout;
    this.shippingMethodDropdown = shippingMethodDropdown;
    this.shippingmethodConstrain = shippingmethodConstrain;
    this.shippingmethodDeleiverydate = shippingmethodDeleiverydate;
    this.shippingmethodDeleiverytext = shippingmethodDeleiverytext;
    this.shippingmethodPolicytext = shippingmethodPolicytext;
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
    this.tvOrdersummarytotalamountbudgetpay = tvOrdersummarytotalamountbudgetpay;
    this.tvOrdersummarytotalname = tvOrdersummarytotalname;
    this.tvOrdersummarytotalspayment = tvOrdersummarytotalspayment;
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
    this.view11 = view11;
    this.view3 = view3;
    this.view5 = view5;
    this.viewLogin = viewLogin;
    this.webview = webview;
  }

  /**
   * Delegates to the two-argument inflate with the default component, which inflates with no
   * parent and no attach.
   */
  @NonNull
  public static ShoppingcartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is attached to root only when attachToRoot is true; passing a root while false still
   * lets the inflater read root's layout params for the new view.
   */
  @NonNull
  public static ShoppingcartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as Object; inflateInternal inflates
   * R.layout.shoppingcart_fragment and returns the binding the library creates for it, typed by
   * the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static ShoppingcartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingcartFragmentBinding>inflateInternal(inflater, R.layout.shoppingcart_fragment, root, attachToRoot, component);
  }

  /**
   * Same path as above but with a null parent and no attach, so the layout params on the inflated
   * root are not resolved against any parent until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ShoppingcartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingcartFragmentBinding>inflateInternal(inflater, R.layout.shoppingcart_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view, such as a fragment's root, using the default component; the
   * view should come from the shoppingcart_fragment layout.
   */
  public static ShoppingcartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingcartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view against this layout id and returns its binding, and
    // the cast narrows it to this type, so the view must come from shoppingcart_fragment.
    return (ShoppingcartFragmentBinding)bind(component, view, R.layout.shoppingcart_fragment);
  }
}
