/*
 * Declares the abstract binding for the auction_payorder_fragment layout. It holds a public final
 * reference to each named view, set once by the protected constructor, plus static factories that
 * either inflate the layout or attach to a view already inflated from it. Fields and constructor
 * parameters are sorted by name, and a subclass must pass views in exactly that order or
 * references land in the wrong field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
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
 * The class is abstract and its constructor protected, so every instance is a subclass object.
 */
public abstract class AuctionPayorderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appliedimage;

  @NonNull
  public final ConstraintLayout auctionPaymentLayout;

  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final AppCompatTextView billingaddressshow;

  @NonNull
  public final AppCompatTextView billingtitle;

  @NonNull
  public final ConstraintLayout bottomview;

  /**
   * This is a plain LinearLayout, not a RecyclerView, so any rows in it are child views that the
   * caller adds and removes itself.
   */
  @NonNull
  public final LinearLayout cartlist;

  /**
   * This is the only checkbox here, and no variable is bound to its checked state, so callers read
   * and set it directly.
   */
  @NonNull
  public final AppCompatCheckBox checkBillingdefault;

  @NonNull
  public final ConstraintLayout checkout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout constrainApplydiscount;

  @NonNull
  public final ConstraintLayout constrainBillingAddorshow;

  @NonNull
  public final ConstraintLayout constrainShippingshowornot;

  @NonNull
  public final ConstraintLayout constrainShippingview;

  @NonNull
  public final ConstraintLayout constrainSize;

  @NonNull
  public final ConstraintLayout constrainStorecredit;

  @NonNull
  public final ConstraintLayout constraincoupenapplied;

  @NonNull
  public final ConstraintLayout cosntrainAddnewacard;

  @NonNull
  public final ConstraintLayout cosntrainBillingaddress;

  @NonNull
  public final ConstraintLayout cosntrainBillingaddressadd;

  @NonNull
  public final ConstraintLayout cosntrainShippingaddressadd;

  /**
   * Typed ConstraintLayout, not an image or button, so any click listener a caller attaches covers
   * the whole container.
   */
  @NonNull
  public final ConstraintLayout coupenappliedclose;

  @NonNull
  public final AppCompatImageView dicountimage;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing. Sorting by
   * name puts guide10, guide11, guide12, guide18 and guide19 before guide3, and the constructor
   * parameters repeat that order.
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
  public final Guideline guide18;

  @NonNull
  public final Guideline guide19;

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
  public final Guideline guidety;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageaddcard;

  @NonNull
  public final AppCompatImageView imagebottom;

  @NonNull
  public final AppCompatImageView images;

  @NonNull
  public final AppCompatImageView imageviewflag;

  /**
   * Despite the img prefix, this is an AppCompatEditText, an editable text field. The same holds
   * for imgStorecreditOffercode below.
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
  public final ConstraintLayout layout111;

  @NonNull
  public final LinearLayout ordersummayView;

  @NonNull
  public final AppCompatTextView ordersumtitle;

  @NonNull
  public final AppCompatTextView paymenttitle;

  @NonNull
  public final AppCompatTextView shippingaddressshow;

  @NonNull
  public final ConstraintLayout shippingmethodConstrain;

  /**
   * Nothing in this class sets an adapter, so items appear only once a caller supplies one. The
   * same applies to showcardslist.
   */
  @NonNull
  public final RecyclerView shippingmethodslist;

  @NonNull
  public final AppCompatTextView shippingtitle;

  @NonNull
  public final RecyclerView showcardslist;

  /**
   * Typed AppCompatImageView, not Spinner. The drop-down widget is spinnerShippingcountry just
   * below.
   */
  @NonNull
  public final AppCompatImageView spinner;

  /**
   * A platform Spinner lists no entries until the caller gives it a SpinnerAdapter. Its choice is
   * then read through getSelectedItem or a selection listener.
   */
  @NonNull
  public final Spinner spinnerShippingcountry;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalitemscount;

  @NonNull
  public final AppCompatTextView tvAddbillingview;

  @NonNull
  public final AppCompatTextView tvAddcardview;

  @NonNull
  public final AppCompatTextView tvApplydiscountname;

  @NonNull
  public final AppCompatTextView tvBillingaddressEdit;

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
  public final AppCompatTextView tvMakethisdefault;

  @NonNull
  public final AppCompatTextView tvOfferavailablename;

  @NonNull
  public final AppCompatTextView tvOffercodeError;

  @NonNull
  public final AppCompatTextView tvOneforonetext;

  @NonNull
  public final AppCompatTextView tvOrdersummaryname;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalamount;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalname;

  @NonNull
  public final AppCompatTextView tvOtherApply;

  @NonNull
  public final AppCompatTextView tvOtherOffername;

  @NonNull
  public final AppCompatTextView tvPaymentEdit;

  @NonNull
  public final AppCompatTextView tvProtectiontext;

  @NonNull
  public final AppCompatTextView tvShippingaddressEdit;

  @NonNull
  public final AppCompatTextView tvShippingmethod;

  @NonNull
  public final AppCompatTextView tvStorecreditAmount;

  @NonNull
  public final AppCompatTextView tvStorecreditApply;

  @NonNull
  public final AppCompatTextView tvStorecreditOffername;

  /**
   * The tv prefix notwithstanding, this is a ConstraintLayout container. It holds child views and
   * has no setText.
   */
  @NonNull
  public final ConstraintLayout tvprotecvtion;

  /**
   * Though named view, view1, view3, view4 and view5, these five are TextView instances, so text
   * methods work without a cast.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and every other argument is stored
   * unchanged in the field of the same name. Many parameters share a type, so swapping two in a
   * subclass call still compiles and only shows up when the wrong view changes.
   */
  protected AuctionPayorderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appliedimage, ConstraintLayout auctionPaymentLayout,
      AppCompatTextView backtext, AppCompatTextView billingaddressshow,
      AppCompatTextView billingtitle, ConstraintLayout bottomview, LinearLayout cartlist,
      AppCompatCheckBox checkBillingdefault, ConstraintLayout checkout, AppCompatImageView close,
      ConstraintLayout constrainApplydiscount, ConstraintLayout constrainBillingAddorshow,
      ConstraintLayout constrainShippingshowornot, ConstraintLayout constrainShippingview,
      ConstraintLayout constrainSize, ConstraintLayout constrainStorecredit,
      ConstraintLayout constraincoupenapplied, ConstraintLayout cosntrainAddnewacard,
      ConstraintLayout cosntrainBillingaddress, ConstraintLayout cosntrainBillingaddressadd,
      ConstraintLayout cosntrainShippingaddressadd, ConstraintLayout coupenappliedclose,
      AppCompatImageView dicountimage, Guideline guide, Guideline guide1, Guideline guide10,
      Guideline guide11, Guideline guide12, Guideline guide18, Guideline guide19, Guideline guide3,
      Guideline guide4, Guideline guide5, Guideline guide6, Guideline guide7, Guideline guide8,
      Guideline guide9, Guideline guidety, AppCompatImageView image, AppCompatImageView imageaddcard,
      AppCompatImageView imagebottom, AppCompatImageView images, AppCompatImageView imageviewflag,
      AppCompatEditText imgOtherOffercode, AppCompatImageView imgProtection,
      AppCompatImageView imgStorecredit, AppCompatEditText imgStorecreditOffercode,
      ConstraintLayout layout111, LinearLayout ordersummayView,
      AppCompatTextView ordersumtitle, AppCompatTextView paymenttitle,
      AppCompatTextView shippingaddressshow, ConstraintLayout shippingmethodConstrain,
      RecyclerView shippingmethodslist, AppCompatTextView shippingtitle, RecyclerView showcardslist,
      AppCompatImageView spinner, Spinner spinnerShippingcountry, AppCompatTextView title,
      AppCompatTextView totalitemscount, AppCompatTextView tvAddbillingview,
      AppCompatTextView tvAddcardview, AppCompatTextView tvApplydiscountname,
      AppCompatTextView tvBillingaddressEdit, AppCompatTextView tvBottomcheckouttotalamount,
      AppCompatTextView tvBottomtotalamounttitle, AppCompatTextView tvCheckouttitle,
      AppCompatTextView tvCoupenappliedname, AppCompatTextView tvCoupenappliedtextvalue,
      AppCompatTextView tvMakethisdefault, AppCompatTextView tvOfferavailablename,
      AppCompatTextView tvOffercodeError, AppCompatTextView tvOneforonetext,
      AppCompatTextView tvOrdersummaryname, AppCompatTextView tvOrdersummarytotalamount,
      AppCompatTextView tvOrdersummarytotalname, AppCompatTextView tvOtherApply,
      AppCompatTextView tvOtherOffername, AppCompatTextView tvPaymentEdit,
      AppCompatTextView tvProtectiontext, AppCompatTextView tvShippingaddressEdit,
      AppCompatTextView tvShippingmethod, AppCompatTextView tvStorecreditAmount,
      AppCompatTextView tvStorecreditApply, AppCompatTextView tvStorecreditOffername,
      ConstraintLayout tvprotecvtion, TextView view, TextView view1, TextView view3, TextView view4,
      TextView view5) {
    // Java requires this call first, so the base class receives its component and root before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedimage = appliedimage;
    this.auctionPaymentLayout = auctionPaymentLayout;
    this.backtext = backtext;
    this.billingaddressshow = billingaddressshow;
    this.billingtitle = billingtitle;
    this.bottomview = bottomview;
    this.cartlist = cartlist;
    this.checkBillingdefault = checkBillingdefault;
    this.checkout = checkout;
    this.close = close;
    this.constrainApplydiscount = constrainApplydiscount;
    this.constrainBillingAddorshow = constrainBillingAddorshow;
    this.constrainShippingshowornot = constrainShippingshowornot;
    this.constrainShippingview = constrainShippingview;
    this.constrainSize = constrainSize;
    this.constrainStorecredit = constrainStorecredit;
    this.constraincoupenapplied = constraincoupenapplied;
    this.cosntrainAddnewacard = cosntrainAddnewacard;
    this.cosntrainBillingaddress = cosntrainBillingaddress;
    this.cosntrainBillingaddressadd = cosntrainBillingaddressadd;
    this.cosntrainShippingaddressadd = cosntrainShippingaddressadd;
    this.coupenappliedclose = coupenappliedclose;
    this.dicountimage = dicountimage;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide10 = guide10;
    this.guide11 = guide11;
    this.guide12 = guide12;
    this.guide18 = guide18;
    this.guide19 = guide19;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide5 = guide5;
    this.guide6 = guide6;
    this.guide7 = guide7;
    this.guide8 = guide8;
    this.guide9 = guide9;
    this.guidety = guidety;
    this.image = image;
    this.imageaddcard = imageaddcard;
    this.imagebottom = imagebottom;
    this.images = images;
    this.imageviewflag = imageviewflag;
    this.imgOtherOffercode = imgOtherOffercode;
    this.imgProtection = imgProtection;
    this.imgStorecredit = imgStorecredit;
    this.imgStorecreditOffercode = imgStorecreditOffercode;
    this.layout111 = layout111;
    this.ordersummayView = ordersummayView;
    this.ordersumtitle = ordersumtitle;
    this.paymenttitle = paymenttitle;
    this.shippingaddressshow = shippingaddressshow;
    this.shippingmethodConstrain = shippingmethodConstrain;
    this.shippingmethodslist = shippingmethodslist;
    this.shippingtitle = shippingtitle;
    this.showcardslist = showcardslist;
    this.spinner = spinner;
    this.spinnerShippingcountry = spinnerShippingcountry;
    this.title = title;
    this.totalitemscount = totalitemscount;
    this.tvAddbillingview = tvAddbillingview;
    this.tvAddcardview = tvAddcardview;
    this.tvApplydiscountname = tvApplydiscountname;
    this.tvBillingaddressEdit = tvBillingaddressEdit;
    this.tvBottomcheckouttotalamount = tvBottomcheckouttotalamount;
    this.tvBottomtotalamounttitle = tvBottomtotalamounttitle;
    this.tvCheckouttitle = tvCheckouttitle;
    this.tvCoupenappliedname = tvCoupenappliedname;
    this.tvCoupenappliedtextvalue = tvCoupenappliedtextvalue;
    this.tvMakethisdefault = tvMakethisdefault;
    this.tvOfferavailablename = tvOfferavailablename;
    this.tvOffercodeError = tvOffercodeError;
    this.tvOneforonetext = tvOneforonetext;
    this.tvOrdersummaryname = tvOrdersummaryname;
    this.tvOrdersummarytotalamount = tvOrdersummarytotalamount;
    this.tvOrdersummarytotalname = tvOrdersummarytotalname;
    this.tvOtherApply = tvOtherApply;
    this.tvOtherOffername = tvOtherOffername;
    this.tvPaymentEdit = tvPaymentEdit;
    this.tvProtectiontext = tvProtectiontext;
    this.tvShippingaddressEdit = tvShippingaddressEdit;
    this.tvShippingmethod = tvShippingmethod;
    this.tvStorecreditAmount = tvStorecreditAmount;
    this.tvStorecreditApply = tvStorecreditApply;
    this.tvStorecreditOffername = tvStorecreditOffername;
    this.tvprotecvtion = tvprotecvtion;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * attachToRoot follows LayoutInflater. When true, the new view is added to root; when false,
   * root (if given) only supplies layout parameters.
   */
  @NonNull
  public static AuctionPayorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionPayorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.auction_payorder_fragment with the given component and
    // returns its binding, typed by the explicit generic argument.
    return ViewDataBinding.<AuctionPayorderFragmentBinding>inflateInternal(inflater, R.layout.auction_payorder_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce layout parameters
   * until the view is added to one.
   */
  @NonNull
  public static AuctionPayorderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionPayorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to the hierarchy itself.
    return ViewDataBinding.<AuctionPayorderFragmentBinding>inflateInternal(inflater, R.layout.auction_payorder_fragment, null, false, component);
  }

  /**
   * Use this for a view already inflated from auction_payorder_fragment, for example by a
   * fragment's own inflater call. It uses the default component.
   */
  public static AuctionPayorderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionPayorderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind builds for this layout id is an
    // AuctionPayorderFragmentBinding.
    return (AuctionPayorderFragmentBinding)bind(component, view, R.layout.auction_payorder_fragment);
  }
}
