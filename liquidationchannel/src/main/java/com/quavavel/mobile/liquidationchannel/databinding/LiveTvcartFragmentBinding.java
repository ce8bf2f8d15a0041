/*
 * Exposes the views of the live_tvcart_fragment layout as typed final fields on a data-binding
 * class, so fragment code reaches them without findViewById. The static inflate methods build the
 * view tree, and the bind methods wrap a tree that already exists. Both routes go through
 * ViewDataBinding, which creates the concrete instance and passes the looked-up views to the
 * protected constructor. Each overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated counterpart, and the class adds no state beyond these view
 * references.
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
 * Abstract, so instances come only through the static factories below, which get them from
 * ViewDataBinding and the data-binding mapper for this layout ID.
 */
public abstract class LiveTvcartFragmentBinding extends ViewDataBinding {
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
   * One of three RecyclerView fields, with shippingmethodslist and showcardslist. Nothing in this
   * class sets an adapter or layout manager, so each shows no items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView cartlist;

  /**
   * The only AppCompatCheckBox; this class neither reads nor sets its checked state, so callers
   * own it.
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
   * Typed ConstraintLayout despite the name, so code must treat it as a container, not an icon.
   */
  @NonNull
  public final ConstraintLayout coupenappliedclose;

  @NonNull
  public final AppCompatImageView dicountimage;

  /**
   * First of 15 Guideline fields. Guidelines draw nothing and serve as ConstraintLayout anchors,
   * so changing one, for example with setGuidePercent, moves every view constrained to it.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  /**
   * guide10 comes before guide3 here and in the constructor because names are ordered as strings,
   * not numbers: '1' sorts before '3'.
   */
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
   * Despite the img prefix this is an AppCompatEditText, so it takes typed input and its text is
   * read with getText; go by the type, not the name.
   */
  @NonNull
  public final AppCompatEditText imgOtherOffercode;

  @NonNull
  public final AppCompatImageView imgProtection;

  @NonNull
  public final AppCompatImageView imgStorecredit;

  /**
   * Also an AppCompatEditText despite the img prefix, so it holds user input rather than a
   * drawable.
   */
  @NonNull
  public final AppCompatEditText imgStorecreditOffercode;

  @NonNull
  public final ConstraintLayout layout111;

  /**
   * The only LinearLayout among the fields, so its children are laid out in a line rather than by
   * constraints.
   */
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

  @NonNull
  public final RecyclerView shippingmethodslist;

  @NonNull
  public final AppCompatTextView shippingtitle;

  @NonNull
  public final RecyclerView showcardslist;

  /**
   * Named spinner but typed AppCompatImageView, so it has no adapter or selection; the dropdown
   * widget is spinnerShippingcountry.
   */
  @NonNull
  public final AppCompatImageView spinner;

  /**
   * The real Spinner widget; it shows no choices until a caller gives it an adapter.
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
  public final AppCompatTextView tvOrdersummarytotalamountbp;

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
   * A ConstraintLayout container despite the tv prefix, so text calls do not apply to it.
   */
  @NonNull
  public final ConstraintLayout tvprotecvtion;

  /**
   * Typed TextView, not the plain View base class, despite the name; the same holds for view1,
   * view3, view4 and view5.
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
   * Protected, so only subclasses call it. Parameters follow the field order exactly, and many
   * share a type: for example 35 are AppCompatTextView, so passing two in swapped order still
   * compiles but binds each field to the wrong view.
   */
  protected LiveTvcartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appliedimage, ConstraintLayout auctionPaymentLayout,
      AppCompatTextView backtext, AppCompatTextView billingaddressshow,
      AppCompatTextView billingtitle, ConstraintLayout bottomview, RecyclerView cartlist,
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
      Guideline guide9, Guideline guidety, AppCompatImageView image,
      AppCompatImageView imageaddcard, AppCompatImageView imagebottom, AppCompatImageView images,
      AppCompatImageView imageviewflag, AppCompatEditText imgOtherOffercode,
      AppCompatImageView imgProtection, AppCompatImageView imgStorecredit,
      AppCompatEditText imgStorecreditOffercode, ConstraintLayout layout111,
      LinearLayout ordersummayView, AppCompatTextView ordersumtitle,
      AppCompatTextView paymenttitle, AppCompatTextView shippingaddressshow,
      ConstraintLayout shippingmethodConstrain, RecyclerView shippingmethodslist,
      AppCompatTextView shippingtitle, RecyclerView showcardslist, AppCompatImageView spinner,
      Spinner spinnerShippingcountry, AppCompatTextView title, AppCompatTextView totalitemscount,
      AppCompatTextView tvAddbillingview, AppCompatTextView tvAddcardview,
      AppCompatTextView tvApplydiscountname, AppCompatTextView tvBillingaddressEdit,
      AppCompatTextView tvBottomcheckouttotalamount,
      AppCompatTextView tvBottomtotalamounttitle, AppCompatTextView tvCheckouttitle,
      AppCompatTextView tvCoupenappliedname, AppCompatTextView tvCoupenappliedtextvalue,
      AppCompatTextView tvMakethisdefault, AppCompatTextView tvOfferavailablename,
      AppCompatTextView tvOffercodeError, AppCompatTextView tvOneforonetext,
      AppCompatTextView tvOrdersummaryname, AppCompatTextView tvOrdersummarytotalamount,
      AppCompatTextView tvOrdersummarytotalamountbp, AppCompatTextView tvOrdersummarytotalname,
      AppCompatTextView tvOtherApply, AppCompatTextView tvOtherOffername,
      AppCompatTextView tvPaymentEdit, AppCompatTextView tvProtectiontext,
      AppCompatTextView tvShippingaddressEdit, AppCompatTextView tvShippingmethod,
      AppCompatTextView tvStorecreditAmount, AppCompatTextView tvStorecreditApply,
      AppCompatTextView tvStorecreditOffername, ConstraintLayout tvprotecvtion, TextView view,
      TextView view1, TextView view3, TextView view4, TextView view5) {
    // Java requires this call first; ViewDataBinding keeps the root and component and sizes its
    // observer slots from _localFieldCount before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    // One-to-one reference copies in field order, so the binding and the view hierarchy share the
    // same view objects.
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
    this.tvOrdersummarytotalamountbp = tvOrdersummarytotalamountbp;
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

  @NonNull
  public static LiveTvcartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is whatever setDefaultComponent last
    // set, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTvcartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates live_tvcart_fragment into root and returns its binding. Attachment
    // happens only when root is non-null and attachToRoot is true; a non-null root with
    // attachToRoot false still supplies layout params for the XML root.
    return ViewDataBinding.<LiveTvcartFragmentBinding>inflateInternal(inflater, R.layout.live_tvcart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTvcartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout params are dropped and the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTvcartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with root null and attachToRoot false, so the returned tree is
    // detached.
    return ViewDataBinding.<LiveTvcartFragmentBinding>inflateInternal(inflater, R.layout.live_tvcart_fragment, null, false, component);
  }

  public static LiveTvcartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTvcartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated live_tvcart_fragment, since the data-binding lookup
    // keys on that layout ID, and the cast assumes the lookup returns this class.
    return (LiveTvcartFragmentBinding)bind(component, view, R.layout.live_tvcart_fragment);
  }
}
