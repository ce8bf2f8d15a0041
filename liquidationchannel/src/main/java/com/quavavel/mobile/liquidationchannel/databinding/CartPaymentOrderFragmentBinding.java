/*
 * Holds typed references to the views of the cart_payment_order_fragment layout, so callers use
 * final fields instead of looking views up by id. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated, through the inherited static bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their component-taking counterpart. A concrete subclass
 * must supply every view to the protected constructor, together with the root and the number of
 * observed local fields.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * Abstract, and declares no layout variables, so a caller gets an instance only from the static
 * inflate and bind methods below. Those return the concrete subclass chosen for this layout id.
 */
public abstract class CartPaymentOrderFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a field always refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final AppCompatTextView billingaddressshow;

  @NonNull
  public final AppCompatTextView billingtitle;

  @NonNull
  public final ConstraintLayout bottomview;

  @NonNull
  public final Button btnCancelMsg;

  @NonNull
  public final Button btnEditGiftMsg;

  @NonNull
  public final Button btnSaveMsg;

  @NonNull
  public final ConstraintLayout cartPaymentLayout;

  /**
   * Declared as a plain LinearLayout rather than a RecyclerView, so any child rows under it are
   * managed by the caller's own code, not by an adapter.
   */
  @NonNull
  public final LinearLayout cartlist;

  @NonNull
  public final AppCompatCheckBox cbGiftoption;

  @NonNull
  public final AppCompatCheckBox checkBillingdefault;

  @NonNull
  public final ConstraintLayout checkout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout constrainBillingAddorshow;

  @NonNull
  public final ConstraintLayout constrainShippingshowornot;

  @NonNull
  public final ConstraintLayout constrainShippingview;

  @NonNull
  public final ConstraintLayout constrainStorecredit;

  @NonNull
  public final ConstraintLayout cosntrainAddnewacard;

  @NonNull
  public final ConstraintLayout cosntrainBillingaddress;

  @NonNull
  public final ConstraintLayout cosntrainBillingaddressadd;

  @NonNull
  public final ConstraintLayout cosntrainShippingaddressadd;

  @NonNull
  public final ConstraintLayout editGiftMsgLayout;

  /**
   * The only AppCompatEditText field in the binding, and so the one place where the user can type
   * text on this screen.
   */
  @NonNull
  public final AppCompatEditText etGiftMsg;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final AppCompatTextView giftmsgCharCount;

  @NonNull
  public final AppCompatTextView giftmsgTitle;

  @NonNull
  public final AppCompatTextView giftmsgTitle1;

  @NonNull
  public final ConstraintLayout giftmsgTitleLayout;

  @NonNull
  public final ConstraintLayout giftoptionAvailableLayout;

  @NonNull
  public final AppCompatTextView gifttitle;

  /**
   * Guideline fields are constraint anchors inside ConstraintLayout parents. They are kept as
   * references so callers can read or move those anchor positions.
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
  public final AppCompatImageView imgProtection;

  @NonNull
  public final AppCompatImageView imgStorecredit;

  @NonNull
  public final AppCompatTextView isthisgiftTitle;

  @NonNull
  public final AppCompatTextView isthisgifthintTitle;

  @NonNull
  public final ConstraintLayout layout111;

  @NonNull
  public final AppCompatTextView ordersumtitle;

  @NonNull
  public final AppCompatTextView paymenttitle;

  @NonNull
  public final AppCompatTextView shippingaddressshow;

  @NonNull
  public final AppCompatTextView shippingtitle;

  /**
   * The only RecyclerView field. As with any RecyclerView, it shows no rows until the caller gives
   * it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView showcardslist;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalitemscount;

  @NonNull
  public final AppCompatTextView tvAddbillingview;

  @NonNull
  public final AppCompatTextView tvAddcardview;

  @NonNull
  public final AppCompatTextView tvBillingaddressEdit;

  @NonNull
  public final AppCompatTextView tvBottomcheckouttotalamount;

  @NonNull
  public final AppCompatTextView tvBottomtotalamounttitle;

  @NonNull
  public final AppCompatTextView tvCheckouttitle;

  @NonNull
  public final AppCompatTextView tvGiftmsg;

  @NonNull
  public final AppCompatTextView tvMakethisdefault;

  @NonNull
  public final AppCompatTextView tvNogiftoptiontext;

  @NonNull
  public final AppCompatTextView tvOneforonetext;

  @NonNull
  public final AppCompatTextView tvPaymentEdit;

  @NonNull
  public final AppCompatTextView tvProtectiontext;

  @NonNull
  public final AppCompatTextView tvShippingaddressEdit;

  @NonNull
  public final AppCompatTextView tvShippingamount;

  @NonNull
  public final AppCompatTextView tvStorecreditOffername;

  @NonNull
  public final ConstraintLayout tvprotecvtion;

  /**
   * Typed as the framework TextView, unlike the AppCompatTextView fields around it, so only
   * TextView methods are available on this field and on view1.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  @NonNull
  public final ConstraintLayout viewGiftMessageLayout;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * views in exactly this order. Many parameters share a type, for example the AppCompatTextView
   * and Guideline runs, so swapping two of them still compiles but wires a field to the wrong
   * view.
   */
  protected CartPaymentOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView backtext, AppCompatTextView billingaddressshow,
      AppCompatTextView billingtitle, ConstraintLayout bottomview, Button btnCancelMsg,
      Button btnEditGiftMsg, Button btnSaveMsg, ConstraintLayout cartPaymentLayout,
      LinearLayout cartlist, AppCompatCheckBox cbGiftoption, AppCompatCheckBox checkBillingdefault,
      ConstraintLayout checkout, AppCompatImageView close, ConstraintLayout constrainBillingAddorshow,
      ConstraintLayout constrainShippingshowornot, ConstraintLayout constrainShippingview,
      ConstraintLayout constrainStorecredit, ConstraintLayout cosntrainAddnewacard,
      ConstraintLayout cosntrainBillingaddress, ConstraintLayout cosntrainBillingaddressadd,
      ConstraintLayout cosntrainShippingaddressadd, ConstraintLayout editGiftMsgLayout,
      AppCompatEditText etGiftMsg, ConstraintLayout giftLayout, AppCompatTextView giftmsgCharCount,
      AppCompatTextView giftmsgTitle, AppCompatTextView giftmsgTitle1,
      ConstraintLayout giftmsgTitleLayout, ConstraintLayout giftoptionAvailableLayout,
      AppCompatTextView gifttitle, Guideline guide, Guideline guide1, Guideline guide10,
      Guideline guide11, Guideline guide12, Guideline guide18, Guideline guide19, Guideline guide3,
      Guideline guide4, Guideline guide7, Guideline guide8, Guideline guide9, Guideline guidety,
      AppCompatImageView image, AppCompatImageView imageaddcard, AppCompatImageView imagebottom,
      AppCompatImageView images, AppCompatImageView imgProtection, AppCompatImageView imgStorecredit,
      AppCompatTextView isthisgiftTitle, AppCompatTextView isthisgifthintTitle,
      ConstraintLayout layout111, AppCompatTextView ordersumtitle, AppCompatTextView paymenttitle,
      AppCompatTextView shippingaddressshow, AppCompatTextView shippingtitle,
      RecyclerView showcardslist, AppCompatTextView title, AppCompatTextView totalitemscount,
      AppCompatTextView tvAddbillingview, AppCompatTextView tvAddcardview,
      AppCompatTextView tvBillingaddressEdit, AppCompatTextView tvBottomcheckouttotalamount,
      AppCompatTextView tvBottomtotalamounttitle, AppCompatTextView tvCheckouttitle,
      AppCompatTextView tvGiftmsg, AppCompatTextView tvMakethisdefault,
      AppCompatTextView tvNogiftoptiontext, AppCompatTextView tvOneforonetext,
      AppCompatTextView tvPaymentEdit, AppCompatTextView tvProtectiontext,
      AppCompatTextView tvShippingaddressEdit, AppCompatTextView tvShippingamount,
      AppCompatTextView tvStorecreditOffername, ConstraintLayout tvprotecvtion, TextView view,
      TextView view1, ConstraintLayout viewGiftMessageLayout) {
    // _localFieldCount sizes the parent's table of observed fields. A subclass that observes
    // nothing passes 0, which is what the concrete class does.
    super(_bindingComponent, _root, _localFieldCount);
    this.backtext = backtext;
    this.billingaddressshow = billingaddressshow;
    this.billingtitle = billingtitle;
    this.bottomview = bottomview;
    this.btnCancelMsg = btnCancelMsg;
    this.btnEditGiftMsg = btnEditGiftMsg;
    this.btnSaveMsg = btnSaveMsg;
    this.cartPaymentLayout = cartPaymentLayout;
    this.cartlist = cartlist;
    this.cbGiftoption = cbGiftoption;
    this.checkBillingdefault = checkBillingdefault;
    this.checkout = checkout;
    this.close = close;
    this.constrainBillingAddorshow = constrainBillingAddorshow;
    this.constrainShippingshowornot = constrainShippingshowornot;
    this.constrainShippingview = constrainShippingview;
    this.constrainStorecredit = constrainStorecredit;
    this.cosntrainAddnewacard = cosntrainAddnewacard;
    this.cosntrainBillingaddress = cosntrainBillingaddress;
    this.cosntrainBillingaddressadd = cosntrainBillingaddressadd;
    this.cosntrainShippingaddressadd = cosntrainShippingaddressadd;
    this.editGiftMsgLayout = editGiftMsgLayout;
    this.etGiftMsg = etGiftMsg;
    this.giftLayout = giftLayout;
    this.giftmsgCharCount = giftmsgCharCount;
    this.giftmsgTitle = giftmsgTitle;
    this.giftmsgTitle1 = giftmsgTitle1;
    this.giftmsgTitleLayout = giftmsgTitleLayout;
    this.giftoptionAvailableLayout = giftoptionAvailableLayout;
    this.gifttitle = gifttitle;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide10 = guide10;
    this.guide11 = guide11;
    this.guide12 = guide12;
    this.guide18 = guide18;
    this.guide19 = guide19;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide7 = guide7;
    this.guide8 = guide8;
    this.guide9 = guide9;
    this.guidety = guidety;
    this.image = image;
    this.imageaddcard = imageaddcard;
    this.imagebottom = imagebottom;
    this.images = images;
    this.imgProtection = imgProtection;
    this.imgStorecredit = imgStorecredit;
    this.isthisgiftTitle = isthisgiftTitle;
    this.isthisgifthintTitle = isthisgifthintTitle;
    this.layout111 = layout111;
    this.ordersumtitle = ordersumtitle;
    this.paymenttitle = paymenttitle;
    this.shippingaddressshow = shippingaddressshow;
    this.shippingtitle = shippingtitle;
    this.showcardslist = showcardslist;
    this.title = title;
    this.totalitemscount = totalitemscount;
    this.tvAddbillingview = tvAddbillingview;
    this.tvAddcardview = tvAddcardview;
    this.tvBillingaddressEdit = tvBillingaddressEdit;
    this.tvBottomcheckouttotalamount = tvBottomcheckouttotalamount;
    this.tvBottomtotalamounttitle = tvBottomtotalamounttitle;
    this.tvCheckouttitle = tvCheckouttitle;
    this.tvGiftmsg = tvGiftmsg;
    this.tvMakethisdefault = tvMakethisdefault;
    this.tvNogiftoptiontext = tvNogiftoptiontext;
    this.tvOneforonetext = tvOneforonetext;
    this.tvPaymentEdit = tvPaymentEdit;
    this.tvProtectiontext = tvProtectiontext;
    this.tvShippingaddressEdit = tvShippingaddressEdit;
    this.tvShippingamount = tvShippingamount;
    this.tvStorecreditOffername = tvStorecreditOffername;
    this.tvprotecvtion = tvprotecvtion;
    this.view = view;
    this.view1 = view1;
    this.viewGiftMessageLayout = viewGiftMessageLayout;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated layout is added
   * to root. When root is null, the root element's layout params are not resolved against a
   * parent.
   */
  @NonNull
  public static CartPaymentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CartPaymentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource R.layout.cart_payment_order_fragment and binds it in one
    // step, so the result is always a binding for that layout, whatever component is passed.
    return ViewDataBinding.<CartPaymentOrderFragmentBinding>inflateInternal(inflater, R.layout.cart_payment_order_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static CartPaymentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CartPaymentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<CartPaymentOrderFragmentBinding>inflateInternal(inflater, R.layout.cart_payment_order_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from cart_payment_order_fragment. Delegates with the
   * default component.
   */
  public static CartPaymentOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CartPaymentOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's static bind returns a ViewDataBinding, so the cast narrows it to this layout's
    // binding type, using the layout id to pick the binding class.
    return (CartPaymentOrderFragmentBinding)bind(component, view, R.layout.cart_payment_order_fragment);
  }
}
