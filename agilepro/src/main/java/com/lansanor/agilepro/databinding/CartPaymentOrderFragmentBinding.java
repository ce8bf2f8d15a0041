/*
 * Gives typed, named access to the views of the cart payment order layout, so code can read and
 * change them without looking each one up by id. A caller gets an instance from one of the static
 * bind or inflate methods. Each of these picks a binding component, by default the one registered
 * with DataBindingUtil, and hands the layout resource id to the ViewDataBinding base class. The
 * base class builds the concrete binding, and the method casts it back to this type. That concrete
 * subclass calls the protected constructor, which passes the root and bookkeeping values to the
 * base class and then stores each view reference in a public final field that never changes
 * afterwards.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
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
import com.paypal.checkout.paymentbutton.PayPalButton;

/**
 * Abstract, so every instance is a subclass. The casts in the static methods rely on the object
 * built for this layout id being such a subclass, and Java throws a ClassCastException if it is
 * not. Apart from the view fields, the class holds no listeners, variables or behaviour of its
 * own.
 */
public abstract class CartPaymentOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ImageCheckout;

  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final ConstraintLayout billinaddressCard;

  @NonNull
  public final MaterialCardView billingAddressSelectDiffButton;

  @NonNull
  public final AppTextViewOpensansBold billingaddressshow;

  @NonNull
  public final AppTextViewOpensansBold billingtitle;

  @NonNull
  public final ConstraintLayout bottomview;

  @NonNull
  public final AppCompatButton btnCancelMsg;

  @NonNull
  public final AppCompatButton btnEditGiftMsg;

  @NonNull
  public final AppCompatButton btnSaveMsg;

  @NonNull
  public final ConstraintLayout cartPaymentLayout;

  @NonNull
  public final LinearLayout cartlist;

  /**
   * The checked state lives in the checkbox itself. This class adds no listener, so callers learn
   * the state by reading the view or by attaching their own listener.
   */
  @NonNull
  public final AppCompatCheckBox cbGiftoption;

  @NonNull
  public final ConstraintLayout changePayment;

  @NonNull
  public final ConstraintLayout changeShippingAddress;

  @NonNull
  public final AppTextViewOpensansSemiBold charlength;

  @NonNull
  public final AppCompatCheckBox checkBillingdefault;

  @NonNull
  public final ConstraintLayout checkout;

  @NonNull
  public final ImageView close;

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
  public final MaterialCardView cosntrainShippingaddressadd;

  @NonNull
  public final ConstraintLayout editGiftMsgLayout;

  /**
   * Typed text is held only by the view. The binding keeps no copy, so the text lasts only as long
   * as the view's own state does.
   */
  @NonNull
  public final AppCompatEditText etGiftMsg;

  /**
   * These sign-up fields, like the other EditText fields, expose only the view. Whatever the user
   * types, passwords included, is read from the view by the caller and is never stored in this
   * class.
   */
  @NonNull
  public final AppCompatEditText etSignUpConfirmPassword;

  @NonNull
  public final AppCompatEditText etSignUpFirstName;

  @NonNull
  public final AppCompatEditText etSignUpLastName;

  @NonNull
  public final AppCompatEditText etSignUpPassword;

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

  @NonNull
  public final AppCompatEditText guestEmail;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing. Holding a reference lets code move
   * it at runtime, for example with setGuidelinePercent, and moving it shifts every view
   * constrained to it.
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
  public final ImageButton ibShowConfirmPassword;

  @NonNull
  public final AppCompatImageView imageaddcard;

  @NonNull
  public final AppCompatImageView imagebottom;

  @NonNull
  public final AppCompatImageView imgProtection;

  @NonNull
  public final AppCompatImageView imgStorecredit;

  @NonNull
  public final AppTextViewOpensansSemiBold isBpEntry;

  @NonNull
  public final AppCompatTextView isthisgiftTitle;

  @NonNull
  public final AppCompatTextView isthisgifthintTitle;

  @NonNull
  public final MaterialCardView layout111;

  @NonNull
  public final LinearLayout llBillingaddresschange;

  @NonNull
  public final LinearLayout llGuestInformation;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llShopping;

  @NonNull
  public final LinearLayout llcreateaccount;

  @NonNull
  public final AppTextViewOpensansSemiBold lowercase;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final AppTextViewOpensansSemiBold number;

  @NonNull
  public final AppCompatTextView ordersumtitle;

  /**
   * The PayPal checkout SDK's button is built by the inflater like any other view. Its class must
   * therefore be loadable whenever this layout is inflated, or inflation fails for the whole
   * layout.
   */
  @NonNull
  public final PayPalButton payPalButton;

  @NonNull
  public final MaterialCardView paymentSelectDiffButton;

  @NonNull
  public final AppCompatImageView paymenticon;

  @NonNull
  public final AppCompatTextView paymenttitle;

  @NonNull
  public final MaterialCardView shippingAddressSelectDiffButton;

  @NonNull
  public final ConstraintLayout shippingCard;

  @NonNull
  public final AppTextViewOpensansBold shippingaddressshow;

  @NonNull
  public final AppTextViewOpensansBold shippingtitle;

  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager. This binding
   * attaches neither, so both must come from the layout XML or from the caller.
   */
  @NonNull
  public final RecyclerView showcardslist;

  @NonNull
  public final AppTextViewOpensansBold textView;

  @NonNull
  public final AppTextViewOpensansBold textViewGuestInfo;

  @NonNull
  public final AppTextViewOpensansBold title;

  @NonNull
  public final AppTextViewOpensansRegular totalitemscount;

  @NonNull
  public final MaterialCardView tvAddbillingview;

  @NonNull
  public final AppCompatTextView tvAddcardview;

  @NonNull
  public final MaterialCardView tvAddshippingaddress;

  @NonNull
  public final AppTextViewOpensansRegular tvBillingCountry;

  @NonNull
  public final AppCompatTextView tvBillingaddressEdit;

  @NonNull
  public final AppCompatTextView tvBottomcheckouttotalamount;

  @NonNull
  public final AppCompatTextView tvBottomtotalamounttitle;

  @NonNull
  public final AppCompatTextView tvCheckouttitle;

  @NonNull
  public final AppTextViewOpensansRegular tvCountry;

  @NonNull
  public final AppTextViewOpensansSemiBold tvErrorCanada;

  @NonNull
  public final AppCompatTextView tvGiftmsg;

  @NonNull
  public final AppTextViewOpensansSemiBold tvHostCall;

  @NonNull
  public final AppCompatTextView tvMakethisdefault;

  @NonNull
  public final AppCompatTextView tvNogiftoptiontext;

  @NonNull
  public final AppCompatTextView tvOneforonetext;

  @NonNull
  public final AppCompatTextView tvPaymentEdit;

  @NonNull
  public final MaterialCardView tvPaymentadd;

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

  @NonNull
  public final AppTextViewOpensansSemiBold uppercase;

  /**
   * Although named view, this field is typed as TextView, so text calls need no cast. It is
   * unrelated to the View parameter of the static bind methods, which cannot reach instance
   * fields.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view5;

  @NonNull
  public final ConstraintLayout viewGiftMessageLayout;

  /**
   * Protected, so only a subclass can call it. The parameter list has long runs of the same type,
   * such as ConstraintLayout, Guideline and AppCompatTextView. A caller that swaps two of these
   * still compiles but wires the fields to the wrong views, so the argument order must stay in
   * step with this list.
   */
  protected CartPaymentOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ImageCheckout, AppCompatTextView backtext,
      ConstraintLayout billinaddressCard, MaterialCardView billingAddressSelectDiffButton,
      AppTextViewOpensansBold billingaddressshow, AppTextViewOpensansBold billingtitle,
      ConstraintLayout bottomview, AppCompatButton btnCancelMsg, AppCompatButton btnEditGiftMsg,
      AppCompatButton btnSaveMsg, ConstraintLayout cartPaymentLayout, LinearLayout cartlist,
      AppCompatCheckBox cbGiftoption, ConstraintLayout changePayment,
      ConstraintLayout changeShippingAddress, AppTextViewOpensansSemiBold charlength,
      AppCompatCheckBox checkBillingdefault, ConstraintLayout checkout, ImageView close,
      ConstraintLayout constrainBillingAddorshow, ConstraintLayout constrainShippingshowornot,
      ConstraintLayout constrainShippingview, ConstraintLayout constrainStorecredit,
      ConstraintLayout cosntrainAddnewacard, ConstraintLayout cosntrainBillingaddress,
      ConstraintLayout cosntrainBillingaddressadd,
      MaterialCardView cosntrainShippingaddressadd, ConstraintLayout editGiftMsgLayout,
      AppCompatEditText etGiftMsg, AppCompatEditText etSignUpConfirmPassword,
      AppCompatEditText etSignUpFirstName, AppCompatEditText etSignUpLastName,
      AppCompatEditText etSignUpPassword, ConstraintLayout giftLayout,
      AppCompatTextView giftmsgCharCount, AppCompatTextView giftmsgTitle,
      AppCompatTextView giftmsgTitle1, ConstraintLayout giftmsgTitleLayout,
      ConstraintLayout giftoptionAvailableLayout, AppCompatTextView gifttitle,
      AppCompatEditText guestEmail, Guideline guide10, Guideline guide11, Guideline guide12,
      Guideline guide13, Guideline guide18, Guideline guide19, Guideline guide3, Guideline guide4,
      Guideline guide7, Guideline guide8, Guideline guide9, Guideline guidety,
      ImageButton ibShowConfirmPassword, AppCompatImageView imageaddcard,
      AppCompatImageView imagebottom, AppCompatImageView imgProtection,
      AppCompatImageView imgStorecredit, AppTextViewOpensansSemiBold isBpEntry,
      AppCompatTextView isthisgiftTitle, AppCompatTextView isthisgifthintTitle,
      MaterialCardView layout111, LinearLayout llBillingaddresschange,
      LinearLayout llGuestInformation, LinearLayout llPayment, LinearLayout llShopping,
      LinearLayout llcreateaccount, AppTextViewOpensansSemiBold lowercase,
      MaterialCardView materialcardivew, AppTextViewOpensansSemiBold number,
      AppCompatTextView ordersumtitle, PayPalButton payPalButton,
      MaterialCardView paymentSelectDiffButton, AppCompatImageView paymenticon,
      AppCompatTextView paymenttitle, MaterialCardView shippingAddressSelectDiffButton,
      ConstraintLayout shippingCard, AppTextViewOpensansBold shippingaddressshow,
      AppTextViewOpensansBold shippingtitle, RecyclerView showcardslist,
      AppTextViewOpensansBold textView, AppTextViewOpensansBold textViewGuestInfo,
      AppTextViewOpensansBold title, AppTextViewOpensansRegular totalitemscount,
      MaterialCardView tvAddbillingview, AppCompatTextView tvAddcardview,
      MaterialCardView tvAddshippingaddress, AppTextViewOpensansRegular tvBillingCountry,
      AppCompatTextView tvBillingaddressEdit, AppCompatTextView tvBottomcheckouttotalamount,
      AppCompatTextView tvBottomtotalamounttitle, AppCompatTextView tvCheckouttitle,
      AppTextViewOpensansRegular tvCountry, AppTextViewOpensansSemiBold tvErrorCanada,
      AppCompatTextView tvGiftmsg, AppTextViewOpensansSemiBold tvHostCall,
      AppCompatTextView tvMakethisdefault, AppCompatTextView tvNogiftoptiontext,
      AppCompatTextView tvOneforonetext, AppCompatTextView tvPaymentEdit,
      MaterialCardView tvPaymentadd, AppCompatTextView tvProtectiontext,
      AppCompatTextView tvShippingaddressEdit, AppCompatTextView tvShippingamount,
      AppCompatTextView tvStorecreditOffername, ConstraintLayout tvprotecvtion,
      AppTextViewOpensansSemiBold uppercase, TextView view, TextView view1, TextView view3,
      TextView view5, ConstraintLayout viewGiftMessageLayout) {
    // Java requires the base constructor to run first. It records the binding component and the
    // root view, and _localFieldCount tells it how many observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference exactly as passed, with no lookup or check. A null
    // argument leaves a @NonNull field null, and the failure shows up only later, when that field
    // is used.
    this.ImageCheckout = ImageCheckout;
    this.backtext = backtext;
    this.billinaddressCard = billinaddressCard;
    this.billingAddressSelectDiffButton = billingAddressSelectDiffButton;
    this.billingaddressshow = billingaddressshow;
    this.billingtitle = billingtitle;
    this.bottomview = bottomview;
    this.btnCancelMsg = btnCancelMsg;
    this.btnEditGiftMsg = btnEditGiftMsg;
    this.btnSaveMsg = btnSaveMsg;
    this.cartPaymentLayout = cartPaymentLayout;
    this.cartlist = cartlist;
    this.cbGiftoption = cbGiftoption;
    this.changePayment = changePayment;
    this.changeShippingAddress = changeShippingAddress;
    this.charlength = charlength;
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
    this.etSignUpConfirmPassword = etSignUpConfirmPassword;
    this.etSignUpFirstName = etSignUpFirstName;
    this.etSignUpLastName = etSignUpLastName;
    this.etSignUpPassword = etSignUpPassword;
    this.giftLayout = giftLayout;
    this.giftmsgCharCount = giftmsgCharCount;
    this.giftmsgTitle = giftmsgTitle;
    this.giftmsgTitle1 = giftmsgTitle1;
    this.giftmsgTitleLayout = giftmsgTitleLayout;
    this.giftoptionAvailableLayout = giftoptionAvailableLayout;
    this.gifttitle = gifttitle;
    this.guestEmail = guestEmail;
    this.guide10 = guide10;
    this.guide11 = guide11;
    this.guide12 = guide12;
    this.guide13 = guide13;
    this.guide18 = guide18;
    this.guide19 = guide19;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide7 = guide7;
    this.guide8 = guide8;
    this.guide9 = guide9;
    this.guidety = guidety;
    this.ibShowConfirmPassword = ibShowConfirmPassword;
    this.imageaddcard = imageaddcard;
    this.imagebottom = imagebottom;
    this.imgProtection = imgProtection;
    this.imgStorecredit = imgStorecredit;
    this.isBpEntry = isBpEntry;
    this.isthisgiftTitle = isthisgiftTitle;
    this.isthisgifthintTitle = isthisgifthintTitle;
    this.layout111 = layout111;
    this.llBillingaddresschange = llBillingaddresschange;
    this.llGuestInformation = llGuestInformation;
    this.llPayment = llPayment;
    this.llShopping = llShopping;
    this.llcreateaccount = llcreateaccount;
    this.lowercase = lowercase;
    this.materialcardivew = materialcardivew;
    this.number = number;
    this.ordersumtitle = ordersumtitle;
    this.payPalButton = payPalButton;
    this.paymentSelectDiffButton = paymentSelectDiffButton;
    this.paymenticon = paymenticon;
    this.paymenttitle = paymenttitle;
    this.shippingAddressSelectDiffButton = shippingAddressSelectDiffButton;
    this.shippingCard = shippingCard;
    this.shippingaddressshow = shippingaddressshow;
    this.shippingtitle = shippingtitle;
    this.showcardslist = showcardslist;
    this.textView = textView;
    this.textViewGuestInfo = textViewGuestInfo;
    this.title = title;
    this.totalitemscount = totalitemscount;
    this.tvAddbillingview = tvAddbillingview;
    this.tvAddcardview = tvAddcardview;
    this.tvAddshippingaddress = tvAddshippingaddress;
    this.tvBillingCountry = tvBillingCountry;
    this.tvBillingaddressEdit = tvBillingaddressEdit;
    this.tvBottomcheckouttotalamount = tvBottomcheckouttotalamount;
    this.tvBottomtotalamounttitle = tvBottomtotalamounttitle;
    this.tvCheckouttitle = tvCheckouttitle;
    this.tvCountry = tvCountry;
    this.tvErrorCanada = tvErrorCanada;
    this.tvGiftmsg = tvGiftmsg;
    this.tvHostCall = tvHostCall;
    this.tvMakethisdefault = tvMakethisdefault;
    this.tvNogiftoptiontext = tvNogiftoptiontext;
    this.tvOneforonetext = tvOneforonetext;
    this.tvPaymentEdit = tvPaymentEdit;
    this.tvPaymentadd = tvPaymentadd;
    this.tvProtectiontext = tvProtectiontext;
    this.tvShippingaddressEdit = tvShippingaddressEdit;
    this.tvShippingamount = tvShippingamount;
    this.tvStorecreditOffername = tvStorecreditOffername;
    this.tvprotecvtion = tvprotecvtion;
    this.uppercase = uppercase;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
    this.view5 = view5;
    this.viewGiftMessageLayout = viewGiftMessageLayout;
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one. It uses the
   * component set through DataBindingUtil.setDefaultComponent, which is null when none has been
   * set, and passes it on to the two-argument bind below.
   */
  public static CartPaymentOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflation path. The root argument supplies the parent whose LayoutParams type applies to
   * the layout's root element, and attachToRoot decides whether the new view is added to root at
   * once. Pass false when the framework adds the view itself, as with a view returned from a
   * fragment's onCreateView, because adding it twice makes the second add fail with a parent
   * already set.
   */
  @NonNull
  public static CartPaymentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the default is read
    // at call time rather than captured once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly instead of using the registered default. The annotation marks
   * it deprecated in favour of the default-component form.
   */
  @Deprecated
  public static CartPaymentOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's resource id lets the base class build the binding class that belongs
    // to this layout. The view should be the root of an inflation of that same layout, because the
    // result is cast straight to this type.
    return (CartPaymentOrderFragmentBinding)bind(component, view, R.layout.cart_payment_order_fragment);
  }

  /**
   * Both explicit-component inflate overloads end in inflateInternal with the same layout id. They
   * differ only in whether the caller supplies a parent and an attach flag.
   */
  @Deprecated
  @NonNull
  public static CartPaymentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach and parent semantics follow LayoutInflater. With attachToRoot true and a non-null
    // root, the new view is already a child of root when this returns, and the returned binding
    // still refers to the inflated layout's own root view.
    return (CartPaymentOrderFragmentBinding)inflateInternal(inflater, R.layout.cart_payment_order_fragment, root, attachToRoot, component);
  }

  /**
   * Suited to a view that has no parent yet. The call goes to the two-argument inflate with the
   * default component, which then calls inflateInternal with a null root and attachToRoot set to
   * false.
   */
  @NonNull
  public static CartPaymentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component at each call, so a component registered later applies to
    // every inflation made after it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument form but with a caller-chosen component. This is the only inflate
   * path that cannot take a parent.
   */
  @Deprecated
  @NonNull
  public static CartPaymentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's root element gets no LayoutParams from a parent. Width,
    // height and margins declared on it in XML therefore have no effect until the view is added to
    // a parent with params of its own. attachToRoot must be false here because there is no parent
    // to attach to.
    return (CartPaymentOrderFragmentBinding)inflateInternal(inflater, R.layout.cart_payment_order_fragment, null, false, component);
  }
}
