/*
 * Gives typed, direct access to the views of the auction_payorder_fragment layout through one
 * binding object. A caller gets an instance from one of the static bind or inflate methods. Each
 * of those passes either the default or a given binding component to ViewDataBinding's bind or
 * inflateInternal with the fixed layout id. The result is cast to this type. Both constructors
 * feed the same final fields. The shorter one forwards to the longer one with null for every view
 * in the second group, and the longer one stores each argument. Included layouts appear as nested
 * binding objects rather than as their inner views.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;
import com.paypal.checkout.paymentbutton.PayPalButton;

/**
 * Holds a direct reference to each view with an id in the auction_payorder_fragment layout, so
 * callers skip repeated findViewById lookups. The class is abstract, so instances come only from
 * the static bind and inflate methods below. Every field is final and is set once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
public abstract class AuctionPayorderFragmentBinding extends ViewDataBinding {
  /**
   * Each field holds a view found by id in the bound tree. Its declared type must match the tag in
   * the XML, so changing a tag means changing the type here and the matching parameter in both
   * constructors.
   */
  @NonNull
  public final AppCompatImageView appliedimage;

  @NonNull
  public final ConstraintLayout auctionPaymentLayout;

  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final ConstraintLayout billinaddressCard;

  /**
   * One of several MaterialCardView fields whose names read like buttons or text. As a card
   * container it has no setText, so any text it shows lives in child views reached by other fields
   * or by lookup.
   */
  @NonNull
  public final MaterialCardView billingAddressSelectDiffButton;

  /**
   * Typed as the project's own bold text widget. Only the methods that class exposes are reachable
   * without a cast, and the binding neither sets its text nor its font.
   */
  @NonNull
  public final AppTextViewOpensansBold billingaddressshow;

  @NonNull
  public final AppTextViewOpensansBold billingtitle;

  @NonNull
  public final ConstraintLayout bottomview;

  /**
   * A LinearLayout, so any children added from code stack in the orientation set in the XML. The
   * binding itself adds no children.
   */
  @NonNull
  public final LinearLayout cartlist;

  @NonNull
  public final ConstraintLayout changePayment;

  @NonNull
  public final ConstraintLayout changeShippingAddress;

  /**
   * A checkbox whose checked state is kept by the view across taps. The binding only hands out the
   * reference and sets no listener, so reacting to changes is up to the caller.
   */
  @NonNull
  public final AppCompatCheckBox checkBillingdefault;

  @NonNull
  public final ConstraintLayout checkout;

  /**
   * An image view used as a tap target. Calling setOnClickListener on it also makes it clickable,
   * so no XML attribute is needed for clicks to arrive.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout constrainApplydiscount;

  @NonNull
  public final ConstraintLayout constrainBillingAddorshow;

  @NonNull
  public final LinearLayout constrainShipping;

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

  /**
   * A plain androidx CardView, unlike the MaterialCardView fields around it. Material-only setters
   * such as setStrokeColor are therefore not available on this one.
   */
  @NonNull
  public final CardView cosntrainAddnewacard;

  @NonNull
  public final ConstraintLayout cosntrainBillingaddress;

  @NonNull
  public final MaterialCardView cosntrainBillingaddressadd;

  @NonNull
  public final MaterialCardView cosntrainShippingaddressadd;

  @NonNull
  public final ConstraintLayout coupenappliedclose;

  @NonNull
  public final AppCompatImageView dicountimage;

  /**
   * The Guideline fields are ConstraintLayout anchors that draw nothing. Moving one, for example
   * with setGuidelinePercent, shifts every view constrained to it, so changing them affects layout
   * well beyond the guideline itself.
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
  public final AppCompatImageView imageaddcard;

  @NonNull
  public final AppCompatImageView imagebottom;

  @NonNull
  public final AppCompatImageView images;

  @NonNull
  public final AppCompatImageView imageviewflag;

  /**
   * Despite its prefix this is an editable text field. Its content is read with getText, which
   * returns an Editable, so calls such as toString and trim are needed before comparing values.
   */
  @NonNull
  public final AppCompatEditText imgOtherOffercode;

  @NonNull
  public final AppCompatImageView imgProtection;

  @NonNull
  public final AppCompatImageView imgStorecredit;

  /**
   * Also an AppCompatEditText despite the img prefix, read the same way as imgOtherOffercode
   * above.
   */
  @NonNull
  public final AppCompatEditText imgStorecreditOffercode;

  @NonNull
  public final LinearLayout llBillingaddresschange;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llShopping;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final LinearLayout ordersummayView;

  @NonNull
  public final AppCompatTextView ordersumtitle;

  /**
   * A view from the PayPal checkout SDK, held like any other view. Nothing in this class
   * configures it, so any setup it needs falls to the code that owns the binding.
   */
  @NonNull
  public final PayPalButton payPalButton;

  @NonNull
  public final MaterialCardView paymentSelectDiffButton;

  @NonNull
  public final AppCompatImageView paymenticon;

  @NonNull
  public final AppTextViewOpensansSemiBold paymenttitle;

  @NonNull
  public final MaterialCardView shippingAddressSelectDiffButton;

  @NonNull
  public final ConstraintLayout shippingCard;

  /**
   * Typed as a plain TextView, not a Spinner, so it has no adapter or selection API of its own.
   * Any list of choices must be shown by code that handles its clicks.
   */
  @NonNull
  public final TextView shippingMethodDropdown;

  @NonNull
  public final AppTextViewOpensansBold shippingaddressshow;

  @NonNull
  public final ConstraintLayout shippingmethodConstrain;

  @NonNull
  public final AppTextViewOpensansRegular shippingmethodDeleiverydate;

  @NonNull
  public final AppTextViewOpensansRegular shippingmethodDeleiverytext;

  @NonNull
  public final AppTextViewOpensansRegular shippingmethodPolicytext;

  /**
   * Shows no rows until an adapter is set, and it also needs a layout manager unless the XML
   * declares one. The binding sets neither.
   */
  @NonNull
  public final RecyclerView shippingmethodslist;

  @NonNull
  public final AppTextViewOpensansBold shippingtitle;

  /**
   * A second list with the same needs as shippingmethodslist: no adapter is set here.
   */
  @NonNull
  public final RecyclerView showcardslist;

  /**
   * Named spinner but typed AppCompatImageView, so it is an image and not a selection widget. The
   * selection widget in this binding is spinnerShippingcountry.
   */
  @NonNull
  public final AppCompatImageView spinner;

  /**
   * A framework Spinner whose items come from an adapter the caller sets. Its item-selected
   * callback can fire once when the first layout pass selects the initial item, so handlers should
   * expect a call without user action.
   */
  @NonNull
  public final Spinner spinnerShippingcountry;

  @Nullable
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalitemscount;

  /**
   * Another MaterialCardView despite the tv prefix, so it is a container and not a TextView.
   * tvAddshippingaddress and tvPaymentadd below are typed the same way.
   */
  @NonNull
  public final MaterialCardView tvAddbillingview;

  @NonNull
  public final AppCompatTextView tvAddcardview;

  @NonNull
  public final MaterialCardView tvAddshippingaddress;

  @NonNull
  public final AppTextViewOpensansSemiBold tvApplydiscountname;

  @NonNull
  public final AppTextViewOpensansRegular tvBillingCountry;

  @NonNull
  public final AppCompatTextView tvBillingaddressEdit;

  @NonNull
  public final AppCompatTextView tvBottomcheckouttotalamount;

  @NonNull
  public final AppCompatTextView tvBottomtotalamounttitle;

  /**
   * An image view despite the tv prefix. Calls such as setImageResource apply, while setText does
   * not.
   */
  @NonNull
  public final AppCompatImageView tvCheckouticon;

  @NonNull
  public final AppCompatTextView tvCheckouttitle;

  @NonNull
  public final AppTextViewOpensansRegular tvCountry;

  @NonNull
  public final AppCompatTextView tvCoupenappliedname;

  @NonNull
  public final AppCompatTextView tvCoupenappliedtextvalue;

  @NonNull
  public final AppTextViewOpensansSemiBold tvErrorCanada;

  @NonNull
  public final AppTextViewOpensansSemiBold tvHostCall;

  @NonNull
  public final AppCompatTextView tvMakethisdefault;

  @NonNull
  public final AppCompatTextView tvOfferavailablename;

  /**
   * A separate text view rather than an error set on the edit field. Showing, hiding and clearing
   * it are all left to the caller's code.
   */
  @NonNull
  public final AppCompatTextView tvOffercodeError;

  @NonNull
  public final AppCompatTextView tvOneforonetext;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrdersummaryname;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalamount;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrdersummarytotalname;

  @NonNull
  public final AppTextViewOpensansBold tvOtherApply;

  @NonNull
  public final AppTextViewOpensansRegular tvOtherOffername;

  @NonNull
  public final AppCompatTextView tvPaymentEdit;

  @NonNull
  public final MaterialCardView tvPaymentadd;

  @NonNull
  public final AppCompatTextView tvProtectiontext;

  @NonNull
  public final AppCompatTextView tvShippingaddressEdit;

  @NonNull
  public final AppTextViewOpensansSemiBold tvShippingmethod;

  @NonNull
  public final AppCompatTextView tvStorecreditAmount;

  @NonNull
  public final AppTextViewOpensansBold tvStorecreditApply;

  @NonNull
  public final AppTextViewOpensansSemiBold tvStorecreditOffername;

  /**
   * A ConstraintLayout despite the tv prefix, so it groups other views rather than showing text
   * itself.
   */
  @NonNull
  public final ConstraintLayout tvprotecvtion;

  /**
   * Despite their names, these fields are TextView instances and can hold text. viewshiping in the
   * second group is the plain View.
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

  @NonNull
  public final TextView view6;

  // The views the payment order page reaches beyond the ones above: the card and address lines
  // of a saved payment, the review list and promo line, the shipping texts, the EMI box, and the
  // three included parts (make payment, credit card, shipping method) with their own bindings.

  @NonNull
  public final AppCompatCheckBox acbEmi;

  /**
   * A nested binding for an included layout. Its inner views are reached through its own fields
   * rather than as fields of this class. When the shorter constructor is used, this field and the
   * rest of the second group are left null, so code shared across layout variants should check
   * them.
   */
  @NonNull
  public final AuctionPayorderReviewBinding include;

  /**
   * The nested binding of the credit card include, stored as given. It is null on the shorter
   * constructor path like the other second-group fields.
   */
  @NonNull
  public final AuctionPayorderCreditcardBinding includeCreditcard;

  /**
   * The nested binding of the shipping include, with the same null case as the other includes.
   */
  @NonNull
  public final AuctionPayorderShippingBinding includeShipping;

  @NonNull
  public final ConstraintLayout layouttFree;

  @NonNull
  public final RelativeLayout relativePromocode;

  /**
   * A further list that shows nothing until the caller gives it an adapter.
   */
  @NonNull
  public final RecyclerView rvReviewlist;

  @NonNull
  public final TextView tvCPF;

  @NonNull
  public final TextView tvCityname;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstname;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvPixCpf;

  @NonNull
  public final TextView tvPostalcode;

  @NonNull
  public final TextView tvReviewNodeData;

  @NonNull
  public final TextView tvShippingTitle;

  @NonNull
  public final TextView tvShippingTxt;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvaddrline1;

  @NonNull
  public final TextView tvcheckoutReviewOrderPromo;

  /**
   * Typed as a plain View, the most general type here, so only View methods such as setVisibility
   * or setBackground apply without a cast.
   */
  @NonNull
  public final View viewshiping;

  /**
   * Each argument is stored in the field of the same name. Arguments of the same type sit next to
   * each other, for example the fifteen Guideline values, so swapping two would still compile but
   * bind the wrong views. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected AuctionPayorderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appliedimage,
      ConstraintLayout auctionPaymentLayout, AppCompatTextView backtext,
      ConstraintLayout billinaddressCard, MaterialCardView billingAddressSelectDiffButton,
      AppTextViewOpensansBold billingaddressshow, AppTextViewOpensansBold billingtitle,
      ConstraintLayout bottomview, LinearLayout cartlist, ConstraintLayout changePayment,
      ConstraintLayout changeShippingAddress, AppCompatCheckBox checkBillingdefault,
      ConstraintLayout checkout, AppCompatImageView close,
      ConstraintLayout constrainApplydiscount, ConstraintLayout constrainBillingAddorshow,
      LinearLayout constrainShipping, ConstraintLayout constrainShippingshowornot,
      ConstraintLayout constrainShippingview, ConstraintLayout constrainSize,
      ConstraintLayout constrainStorecredit, ConstraintLayout constraincoupenapplied,
      CardView cosntrainAddnewacard, ConstraintLayout cosntrainBillingaddress,
      MaterialCardView cosntrainBillingaddressadd,
      MaterialCardView cosntrainShippingaddressadd,
      ConstraintLayout coupenappliedclose, AppCompatImageView dicountimage, Guideline guide,
      Guideline guide1, Guideline guide10, Guideline guide11, Guideline guide12,
      Guideline guide18, Guideline guide19, Guideline guide3, Guideline guide4, Guideline guide5,
      Guideline guide6, Guideline guide7, Guideline guide8, Guideline guide9, Guideline guidety,
      AppCompatImageView imageaddcard, AppCompatImageView imagebottom, AppCompatImageView images,
      AppCompatImageView imageviewflag, AppCompatEditText imgOtherOffercode,
      AppCompatImageView imgProtection, AppCompatImageView imgStorecredit,
      AppCompatEditText imgStorecreditOffercode, LinearLayout llBillingaddresschange,
      LinearLayout llPayment, LinearLayout llShopping, MaterialCardView materialcardivew,
      LinearLayout ordersummayView, AppCompatTextView ordersumtitle, PayPalButton payPalButton,
      MaterialCardView paymentSelectDiffButton, AppCompatImageView paymenticon,
      AppTextViewOpensansSemiBold paymenttitle,
      MaterialCardView shippingAddressSelectDiffButton, ConstraintLayout shippingCard,
      TextView shippingMethodDropdown, AppTextViewOpensansBold shippingaddressshow,
      ConstraintLayout shippingmethodConstrain,
      AppTextViewOpensansRegular shippingmethodDeleiverydate,
      AppTextViewOpensansRegular shippingmethodDeleiverytext,
      AppTextViewOpensansRegular shippingmethodPolicytext, RecyclerView shippingmethodslist,
      AppTextViewOpensansBold shippingtitle, RecyclerView showcardslist,
      AppCompatImageView spinner, Spinner spinnerShippingcountry,
      SwipeRefreshLayout swiperefresh, AppCompatTextView title,
      AppCompatTextView totalitemscount, MaterialCardView tvAddbillingview,
      AppCompatTextView tvAddcardview, MaterialCardView tvAddshippingaddress,
      AppTextViewOpensansSemiBold tvApplydiscountname,
      AppTextViewOpensansRegular tvBillingCountry, AppCompatTextView tvBillingaddressEdit,
      AppCompatTextView tvBottomcheckouttotalamount, AppCompatTextView tvBottomtotalamounttitle,
      AppCompatImageView tvCheckouticon, AppCompatTextView tvCheckouttitle,
      AppTextViewOpensansRegular tvCountry, AppCompatTextView tvCoupenappliedname,
      AppCompatTextView tvCoupenappliedtextvalue, AppTextViewOpensansSemiBold tvErrorCanada,
      AppTextViewOpensansSemiBold tvHostCall, AppCompatTextView tvMakethisdefault,
      AppCompatTextView tvOfferavailablename, AppCompatTextView tvOffercodeError,
      AppCompatTextView tvOneforonetext, AppTextViewOpensansSemiBold tvOrdersummaryname,
      AppCompatTextView tvOrdersummarytotalamount,
      AppTextViewOpensansSemiBold tvOrdersummarytotalname, AppTextViewOpensansBold tvOtherApply,
      AppTextViewOpensansRegular tvOtherOffername, AppCompatTextView tvPaymentEdit,
      MaterialCardView tvPaymentadd, AppCompatTextView tvProtectiontext,
      AppCompatTextView tvShippingaddressEdit, AppTextViewOpensansSemiBold tvShippingmethod,
      AppCompatTextView tvStorecreditAmount, AppTextViewOpensansBold tvStorecreditApply,
      AppTextViewOpensansSemiBold tvStorecreditOffername, ConstraintLayout tvprotecvtion,
      TextView view, TextView view1, TextView view3, TextView view4, TextView view5,
      TextView view6) {
    // Kept for the other screen-size variants, which lay out none of the added views.
    this(_bindingComponent, _root, _localFieldCount, appliedimage, auctionPaymentLayout, backtext,
        billinaddressCard, billingAddressSelectDiffButton, billingaddressshow, billingtitle,
        bottomview, cartlist, changePayment, changeShippingAddress, checkBillingdefault, checkout,
        close, constrainApplydiscount, constrainBillingAddorshow, constrainShipping,
        constrainShippingshowornot, constrainShippingview, constrainSize, constrainStorecredit,
        constraincoupenapplied, cosntrainAddnewacard, cosntrainBillingaddress,
        cosntrainBillingaddressadd, cosntrainShippingaddressadd, coupenappliedclose, dicountimage,
        guide, guide1, guide10, guide11, guide12, guide18, guide19, guide3, guide4, guide5, guide6,
        guide7, guide8, guide9, guidety, imageaddcard, imagebottom, images, imageviewflag,
        imgOtherOffercode, imgProtection, imgStorecredit, imgStorecreditOffercode,
        llBillingaddresschange, llPayment, llShopping, materialcardivew, ordersummayView,
        ordersumtitle, payPalButton, paymentSelectDiffButton, paymenticon, paymenttitle,
        shippingAddressSelectDiffButton, shippingCard, shippingMethodDropdown, shippingaddressshow,
        shippingmethodConstrain, shippingmethodDeleiverydate, shippingmethodDeleiverytext,
        shippingmethodPolicytext, shippingmethodslist, shippingtitle, showcardslist, spinner,
        spinnerShippingcountry, swiperefresh, title, totalitemscount, tvAddbillingview,
        tvAddcardview, tvAddshippingaddress, tvApplydiscountname, tvBillingCountry,
        tvBillingaddressEdit, tvBottomcheckouttotalamount, tvBottomtotalamounttitle, tvCheckouticon,
        tvCheckouttitle, tvCountry, tvCoupenappliedname, tvCoupenappliedtextvalue, tvErrorCanada,
        tvHostCall, tvMakethisdefault, tvOfferavailablename, tvOffercodeError, tvOneforonetext,
        tvOrdersummaryname, tvOrdersummarytotalamount, tvOrdersummarytotalname, tvOtherApply,
        tvOtherOffername, tvPaymentEdit, tvPaymentadd, tvProtectiontext, tvShippingaddressEdit,
        tvShippingmethod, tvStorecreditAmount, tvStorecreditApply, tvStorecreditOffername,
        tvprotecvtion, view, view1, view3, view4, view5, view6,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * Stores every view reference. Callers must pass arguments in declaration order, since many
   * neighbours share a type and a swap would still compile. The trailing group after view6 is
   * exactly what the shorter constructor fills with null.
   */
  protected AuctionPayorderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appliedimage,
      ConstraintLayout auctionPaymentLayout, AppCompatTextView backtext,
      ConstraintLayout billinaddressCard, MaterialCardView billingAddressSelectDiffButton,
      AppTextViewOpensansBold billingaddressshow, AppTextViewOpensansBold billingtitle,
      ConstraintLayout bottomview, LinearLayout cartlist, ConstraintLayout changePayment,
      ConstraintLayout changeShippingAddress, AppCompatCheckBox checkBillingdefault,
      ConstraintLayout checkout, AppCompatImageView close,
      ConstraintLayout constrainApplydiscount, ConstraintLayout constrainBillingAddorshow,
      LinearLayout constrainShipping, ConstraintLayout constrainShippingshowornot,
      ConstraintLayout constrainShippingview, ConstraintLayout constrainSize,
      ConstraintLayout constrainStorecredit, ConstraintLayout constraincoupenapplied,
      CardView cosntrainAddnewacard, ConstraintLayout cosntrainBillingaddress,
      MaterialCardView cosntrainBillingaddressadd,
      MaterialCardView cosntrainShippingaddressadd,
      ConstraintLayout coupenappliedclose, AppCompatImageView dicountimage, Guideline guide,
      Guideline guide1, Guideline guide10, Guideline guide11, Guideline guide12,
      Guideline guide18, Guideline guide19, Guideline guide3, Guideline guide4, Guideline guide5,
      Guideline guide6, Guideline guide7, Guideline guide8, Guideline guide9, Guideline guidety,
      AppCompatImageView imageaddcard, AppCompatImageView imagebottom, AppCompatImageView images,
      AppCompatImageView imageviewflag, AppCompatEditText imgOtherOffercode,
      AppCompatImageView imgProtection, AppCompatImageView imgStorecredit,
      AppCompatEditText imgStorecreditOffercode, LinearLayout llBillingaddresschange,
      LinearLayout llPayment, LinearLayout llShopping, MaterialCardView materialcardivew,
      LinearLayout ordersummayView, AppCompatTextView ordersumtitle, PayPalButton payPalButton,
      MaterialCardView paymentSelectDiffButton, AppCompatImageView paymenticon,
      AppTextViewOpensansSemiBold paymenttitle,
      MaterialCardView shippingAddressSelectDiffButton, ConstraintLayout shippingCard,
      TextView shippingMethodDropdown, AppTextViewOpensansBold shippingaddressshow,
      ConstraintLayout shippingmethodConstrain,
      AppTextViewOpensansRegular shippingmethodDeleiverydate,
      AppTextViewOpensansRegular shippingmethodDeleiverytext,
      AppTextViewOpensansRegular shippingmethodPolicytext, RecyclerView shippingmethodslist,
      AppTextViewOpensansBold shippingtitle, RecyclerView showcardslist,
      AppCompatImageView spinner, Spinner spinnerShippingcountry,
      SwipeRefreshLayout swiperefresh, AppCompatTextView title,
      AppCompatTextView totalitemscount, MaterialCardView tvAddbillingview,
      AppCompatTextView tvAddcardview, MaterialCardView tvAddshippingaddress,
      AppTextViewOpensansSemiBold tvApplydiscountname,
      AppTextViewOpensansRegular tvBillingCountry, AppCompatTextView tvBillingaddressEdit,
      AppCompatTextView tvBottomcheckouttotalamount, AppCompatTextView tvBottomtotalamounttitle,
      AppCompatImageView tvCheckouticon, AppCompatTextView tvCheckouttitle,
      AppTextViewOpensansRegular tvCountry, AppCompatTextView tvCoupenappliedname,
      AppCompatTextView tvCoupenappliedtextvalue, AppTextViewOpensansSemiBold tvErrorCanada,
      AppTextViewOpensansSemiBold tvHostCall, AppCompatTextView tvMakethisdefault,
      AppCompatTextView tvOfferavailablename, AppCompatTextView tvOffercodeError,
      AppCompatTextView tvOneforonetext, AppTextViewOpensansSemiBold tvOrdersummaryname,
      AppCompatTextView tvOrdersummarytotalamount,
      AppTextViewOpensansSemiBold tvOrdersummarytotalname, AppTextViewOpensansBold tvOtherApply,
      AppTextViewOpensansRegular tvOtherOffername, AppCompatTextView tvPaymentEdit,
      MaterialCardView tvPaymentadd, AppCompatTextView tvProtectiontext,
      AppCompatTextView tvShippingaddressEdit, AppTextViewOpensansSemiBold tvShippingmethod,
      AppCompatTextView tvStorecreditAmount, AppTextViewOpensansBold tvStorecreditApply,
      AppTextViewOpensansSemiBold tvStorecreditOffername, ConstraintLayout tvprotecvtion,
      TextView view, TextView view1, TextView view3, TextView view4, TextView view5,
      TextView view6,
      AppCompatCheckBox acbEmi, AuctionPayorderReviewBinding include, AuctionPayorderCreditcardBinding includeCreditcard, AuctionPayorderShippingBinding includeShipping, ConstraintLayout layouttFree, RelativeLayout relativePromocode, RecyclerView rvReviewlist, TextView tvCPF, TextView tvCityname, TextView tvEmail, TextView tvFirstname, TextView tvLastname, TextView tvPixCpf, TextView tvPostalcode, TextView tvReviewNodeData, TextView tvShippingTitle, TextView tvShippingTxt, TextView tvState, TextView tvaddrline1, TextView tvcheckoutReviewOrderPromo, View viewshiping) {
    // Java requires the super call to come first, so the base binding is set up before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // These run after super, so the base binding is fully built before any view field is set.
    // Every field is final, so each is assigned exactly once on every path. The shorter
    // constructor assigns nothing itself and relies on reaching here through this.
    this.appliedimage = appliedimage;
    this.auctionPaymentLayout = auctionPaymentLayout;
    this.backtext = backtext;
    this.billinaddressCard = billinaddressCard;
    this.billingAddressSelectDiffButton = billingAddressSelectDiffButton;
    this.billingaddressshow = billingaddressshow;
    this.billingtitle = billingtitle;
    this.bottomview = bottomview;
    this.cartlist = cartlist;
    this.changePayment = changePayment;
    this.changeShippingAddress = changeShippingAddress;
    this.checkBillingdefault = checkBillingdefault;
    this.checkout = checkout;
    this.close = close;
    this.constrainApplydiscount = constrainApplydiscount;
    this.constrainBillingAddorshow = constrainBillingAddorshow;
    this.constrainShipping = constrainShipping;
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
    this.imageaddcard = imageaddcard;
    this.imagebottom = imagebottom;
    this.images = images;
    this.imageviewflag = imageviewflag;
    this.imgOtherOffercode = imgOtherOffercode;
    this.imgProtection = imgProtection;
    this.imgStorecredit = imgStorecredit;
    this.imgStorecreditOffercode = imgStorecreditOffercode;
    this.llBillingaddresschange = llBillingaddresschange;
    this.llPayment = llPayment;
    this.llShopping = llShopping;
    this.materialcardivew = materialcardivew;
    this.ordersummayView = ordersummayView;
    this.ordersumtitle = ordersumtitle;
    this.payPalButton = payPalButton;
    this.paymentSelectDiffButton = paymentSelectDiffButton;
    this.paymenticon = paymenticon;
    this.paymenttitle = paymenttitle;
    this.shippingAddressSelectDiffButton = shippingAddressSelectDiffButton;
    this.shippingCard = shippingCard;
    this.shippingMethodDropdown = shippingMethodDropdown;
    this.shippingaddressshow = shippingaddressshow;
    this.shippingmethodConstrain = shippingmethodConstrain;
    this.shippingmethodDeleiverydate = shippingmethodDeleiverydate;
    this.shippingmethodDeleiverytext = shippingmethodDeleiverytext;
    this.shippingmethodPolicytext = shippingmethodPolicytext;
    this.shippingmethodslist = shippingmethodslist;
    this.shippingtitle = shippingtitle;
    this.showcardslist = showcardslist;
    this.spinner = spinner;
    this.spinnerShippingcountry = spinnerShippingcountry;
    // May store null, which the @Nullable annotation on the field allows.
    this.swiperefresh = swiperefresh;
    this.title = title;
    this.totalitemscount = totalitemscount;
    this.tvAddbillingview = tvAddbillingview;
    this.tvAddcardview = tvAddcardview;
    this.tvAddshippingaddress = tvAddshippingaddress;
    this.tvApplydiscountname = tvApplydiscountname;
    this.tvBillingCountry = tvBillingCountry;
    this.tvBillingaddressEdit = tvBillingaddressEdit;
    this.tvBottomcheckouttotalamount = tvBottomcheckouttotalamount;
    this.tvBottomtotalamounttitle = tvBottomtotalamounttitle;
    this.tvCheckouticon = tvCheckouticon;
    this.tvCheckouttitle = tvCheckouttitle;
    this.tvCountry = tvCountry;
    this.tvCoupenappliedname = tvCoupenappliedname;
    this.tvCoupenappliedtextvalue = tvCoupenappliedtextvalue;
    this.tvErrorCanada = tvErrorCanada;
    this.tvHostCall = tvHostCall;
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
    this.tvPaymentadd = tvPaymentadd;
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
    this.view6 = view6;
  
    // This second group holds whatever the caller passed. Through the shorter constructor, every
    // one of these assignments stores null.
    this.acbEmi = acbEmi;
    // The included binding is stored as passed in. This class neither rebinds nor replaces it
    // afterwards.
    this.include = include;
    this.includeCreditcard = includeCreditcard;
    this.includeShipping = includeShipping;
    this.layouttFree = layouttFree;
    this.relativePromocode = relativePromocode;
    this.rvReviewlist = rvReviewlist;
    this.tvCPF = tvCPF;
    this.tvCityname = tvCityname;
    this.tvEmail = tvEmail;
    this.tvFirstname = tvFirstname;
    this.tvLastname = tvLastname;
    this.tvPixCpf = tvPixCpf;
    this.tvPostalcode = tvPostalcode;
    this.tvReviewNodeData = tvReviewNodeData;
    this.tvShippingTitle = tvShippingTitle;
    this.tvShippingTxt = tvShippingTxt;
    this.tvState = tvState;
    this.tvaddrline1 = tvaddrline1;
    this.tvcheckoutReviewOrderPromo = tvcheckoutReviewOrderPromo;
    this.viewshiping = viewshiping;
  }


  /**
   * Binds an existing view tree that was inflated from auction_payorder_fragment, using whatever
   * DataBindingUtil has set as the default component. That default can be null when none was set;
   * the call still goes ahead.
   */
  public static AuctionPayorderFragmentBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument overload, so both bind paths end in the
    // same lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new tree and binds it. When root is non-null, the layout parameters declared in the
   * XML are resolved against it. When attachToRoot is true, the new tree is also added to root,
   * which a fragment view usually must not do because the host adds it later.
   */
  @NonNull
  public static AuctionPayorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload below. That overload is marked @Deprecated, but it
    // is still the common path for both inflate variants that take root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component instead of the default one. The component is
   * handed to ViewDataBinding as is, with no check here.
   */
  @Deprecated
  public static AuctionPayorderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for R.layout.auction_payorder_fragment is a subtype
    // of this class. Passing a view from another layout would break that assumption.
    return (AuctionPayorderFragmentBinding)bind(component, view, R.layout.auction_payorder_fragment);
  }

  @Deprecated
  @NonNull
  public static AuctionPayorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding in one step. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return (AuctionPayorderFragmentBinding)inflateInternal(inflater, R.layout.auction_payorder_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for cases where no container exists yet. The root view's layout
   * parameters from the XML are therefore not resolved against any parent.
   */
  @NonNull
  public static AuctionPayorderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the other overloads without a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and an explicit component. The result is never attached anywhere, so
   * the caller decides where the root view goes.
   */
  @Deprecated
  @NonNull
  public static AuctionPayorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root together with false for attachToRoot means nothing is added to a parent. This
    // matches the single-argument inflate apart from the component.
    return (AuctionPayorderFragmentBinding)inflateInternal(inflater, R.layout.auction_payorder_fragment, null, false, component);
  }
}
