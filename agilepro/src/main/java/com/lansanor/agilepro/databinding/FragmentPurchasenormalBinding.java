/*
 * Gives typed, final access to the views of the fragment_purchasenormal layout, so callers do not
 * look them up themselves. The inflate methods turn the layout resource into a view tree, add its
 * root to a parent if asked, and then hand that root to bind. bind can also be called directly on
 * a tree that already exists. It looks up each required id in a fixed order, stops at the first
 * one that is missing and throws NullPointerException naming it. Otherwise it passes every view,
 * by position, to the private constructor in a single call. The object holds nothing but these
 * references, so each inflation needs its own binding.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

/**
 * Holds one final reference to each view with an id in fragment_purchasenormal, plus the root. All
 * of these views are required: bind fails if any one is absent from the inflated tree. The
 * references are set once in the constructor and never change, so they stay tied to this inflation
 * of the layout. Inflating again gives new views and needs a new binding.
 */
public final class FragmentPurchasenormalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which returns exactly the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null because the constructor only runs after every lookup in bind
   * has succeeded.
   */
  @NonNull
  public final TextView airingPurchaseCallUs;

  /**
   * Found by its own findViewById call on the root. Because findViewById also checks the root
   * itself, this field is the root object only if the root carries this id.
   */
  @NonNull
  public final LinearLayout airingPurchaseRootContainer;

  /**
   * Declared as TextView, so any TextView subclass with this id, Button included, passes the
   * implicit cast in bind. The field exposes only TextView methods.
   */
  @NonNull
  public final TextView auctionLoginButton;

  /**
   * The only FrameLayout field. Any FrameLayout subclass with this id satisfies the lookup.
   */
  @NonNull
  public final FrameLayout auctionPurchaseAmountContainer;

  @NonNull
  public final TextView auctionPurchaseAmountDollarSign;

  /**
   * The view under this id must be an EditText or a subclass of it. Otherwise the assignment in
   * bind throws ClassCastException before the null check is reached.
   */
  @NonNull
  public final EditText auctionPurchaseAmountField;

  /**
   * The view under this id must be an androidx CardView or a subclass. A plain FrameLayout with
   * the same id fails the cast, even though CardView itself extends FrameLayout.
   */
  @NonNull
  public final CardView auctionPurchaseBidNowButton;

  @NonNull
  public final LinearLayout auctionPurchaseButtonContainer;

  @NonNull
  public final TextView auctionPurchaseCallUs;

  @NonNull
  public final TextView auctionPurchaseHelp;

  /**
   * Has the same type as auctionPurchaseBidNowButton and tanjiblee. Swapping any two of these
   * three in the constructor call would compile and bind the wrong card.
   */
  @NonNull
  public final CardView auctionPurchaseMaxBidButton;

  @NonNull
  public final LinearLayout auctionPurchaseRootContainer;

  @NonNull
  public final LinearLayout bandSwatchesContainer;

  /**
   * Typed as the custom AppTextViewOpensansBold class, so a plain TextView with this id makes bind
   * throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final AppTextViewOpensansBold btnAuction;

  /**
   * Declared as RelativeLayout, so the view under this id must be a RelativeLayout or a subclass
   * of it.
   */
  @NonNull
  public final RelativeLayout btnTryOnAuction;

  @NonNull
  public final TextView choicesDropdownErrorMessage;

  @NonNull
  public final LinearLayout colorSwatchesContainer;

  @NonNull
  public final LinearLayout cupSwatchesContainer;

  /**
   * Typed as AppCompatCheckBox rather than a platform CheckBox. The inflated view with this id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox cyaTncCheck;

  @NonNull
  public final LinearLayout deviceSwatchesContainer;

  @NonNull
  public final LinearLayout fragranceSwatchesContainer;

  /**
   * This field and horizontalScrollColorSwatch2 share a type and are adjacent parameters.
   * Exchanging them in the constructor call would still compile.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollColorSwatch;

  @NonNull
  public final HorizontalScrollView horizontalScrollColorSwatch2;

  /**
   * imgLeft, imgLeft1, imgRight and imgRight1 are four ImageViews under four distinct ids. Each
   * one is found independently, so no one of them depends on another being present.
   */
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgLeft1;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRight1;

  /**
   * The bid decrease and increase images share a type. Only the argument order in bind keeps each
   * one tied to its own id.
   */
  @NonNull
  public final ImageView itemBidDecrease;

  @NonNull
  public final ImageView itemBidIncrease;

  /**
   * llIndicator and llIndicator1 are separate ids, and both are required. Losing either one fails
   * the whole bind.
   */
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llIndicator1;

  @NonNull
  public final LinearLayout llShipping;

  /**
   * Each main* container is a LinearLayout under its own id. All of them share a type with many
   * other fields, so their position in the argument list is what binds each one correctly.
   */
  @NonNull
  public final LinearLayout mainBandSwatchesContainer;

  @NonNull
  public final LinearLayout mainColorSwatchesContainer;

  @NonNull
  public final LinearLayout mainCupSwatchesContainer;

  @NonNull
  public final LinearLayout mainDeviceSwatchesContainer;

  @NonNull
  public final LinearLayout mainFragranceSwatchesContainer;

  @NonNull
  public final LinearLayout mainPatternSwatchesContainer;

  @NonNull
  public final LinearLayout mainShapeSwatchesContainer;

  @NonNull
  public final LinearLayout mainSizeSwatchesContainer;

  @NonNull
  public final LinearLayout mainVariant1SwatchesContainer;

  @NonNull
  public final LinearLayout mainVariant2SwatchesContainer;

  /**
   * Declared as Button. Button subclasses with this id also satisfy the lookup.
   */
  @NonNull
  public final Button orderFromLivetvButton;

  @NonNull
  public final LinearLayout patternSwatchesContainer;

  @NonNull
  public final LinearLayout promoLay;

  @NonNull
  public final TextView promoTextTv;

  @NonNull
  public final Button purchaseAddToCartButton;

  @NonNull
  public final TextView purchaseBandInfoTitle;

  @NonNull
  public final LinearLayout purchaseButtonContainer;

  /**
   * Unlike airingPurchaseCallUs and auctionPurchaseCallUs, which are declared as plain TextView,
   * this one requires the custom AppTextViewOpensansRegular class in the layout.
   */
  @NonNull
  public final AppTextViewOpensansRegular purchaseCallUs;

  @NonNull
  public final TextView purchaseChoicesDropdown;

  @NonNull
  public final TextView purchaseColorInfoTitle;

  /**
   * This is the same object as the root view, not a separate child; see bind.
   */
  @NonNull
  public final LinearLayout purchaseContainer;

  @NonNull
  public final TextView purchaseCupInfoTitle;

  @NonNull
  public final TextView purchaseDeviceInfoTitle;

  @NonNull
  public final Button purchaseFastBuyButton;

  @NonNull
  public final LinearLayout purchaseFastBuyInfoContainer;

  @NonNull
  public final TextView purchaseFragranceInfoTitle;

  @NonNull
  public final LinearLayout purchaseOptionContainer;

  @NonNull
  public final TextView purchaseOptionInfoChoicesTitle;

  @NonNull
  public final TextView purchaseOptionInfoTitle;

  @NonNull
  public final TextView purchasePatternInfoTitle;

  @NonNull
  public final LinearLayout purchaseQuantityContainer;

  @NonNull
  public final TextView purchaseQuantityCount;

  /**
   * The quantity decrease and increase images share a type. A swap in the constructor call would
   * wire each control to the other's view.
   */
  @NonNull
  public final ImageView purchaseQuantityDecrease;

  @NonNull
  public final ImageView purchaseQuantityIncrease;

  @NonNull
  public final TextView purchaseQuantityInfoTitle;

  @NonNull
  public final LinearLayout purchaseRootContainer;

  @NonNull
  public final TextView purchaseShapeInfoTitle;

  @NonNull
  public final TextView purchaseSizeDropdown;

  @NonNull
  public final TextView purchaseSizeInfoTitle;

  @NonNull
  public final TextView purchaseVariant1InfoTitle;

  @NonNull
  public final TextView purchaseVariant2InfoTitle;

  @NonNull
  public final TextView purchaseWhatThis;

  @NonNull
  public final TextView shapeDropdownErrorMessage;

  @NonNull
  public final TextView sizeDropdownErrorMessage;

  @NonNull
  public final LinearLayout sizeSwatchesContainer;

  /**
   * The third CardView field. Its lookup in bind follows the same required-view rule as every
   * other field.
   */
  @NonNull
  public final CardView tanjiblee;

  @NonNull
  public final TextView textSelectSize;

  /**
   * Shares the custom AppTextViewOpensansBold type with btnAuction, so the cast in bind fails for
   * a plain TextView with this id.
   */
  @NonNull
  public final AppTextViewOpensansBold tvCall;

  /**
   * tvFreeShipping and txtFreeshipping are two separate TextView ids, both required. Their names
   * differ only slightly, yet they are looked up independently.
   */
  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvShapeDropdown;

  @NonNull
  public final TextView txtFreeshipping;

  @NonNull
  public final LinearLayout variant1SwatchesContainer;

  @NonNull
  public final LinearLayout variant2SwatchesContainer;

  /**
   * Inflating the layout creates this WebView whether or not the caller uses it. bind only stores
   * the reference and calls nothing on it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check. The parameter order is the only link between these arguments and the fields.
   * Reordering it without updating the call in bind still compiles when the swapped types match.
   */
  private FragmentPurchasenormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airingPurchaseCallUs, @NonNull LinearLayout airingPurchaseRootContainer,
      @NonNull TextView auctionLoginButton, @NonNull FrameLayout auctionPurchaseAmountContainer,
      @NonNull TextView auctionPurchaseAmountDollarSign, @NonNull EditText auctionPurchaseAmountField,
      @NonNull CardView auctionPurchaseBidNowButton,
      @NonNull LinearLayout auctionPurchaseButtonContainer,
      @NonNull TextView auctionPurchaseCallUs, @NonNull TextView auctionPurchaseHelp,
      @NonNull CardView auctionPurchaseMaxBidButton,
      @NonNull LinearLayout auctionPurchaseRootContainer,
      @NonNull LinearLayout bandSwatchesContainer, @NonNull AppTextViewOpensansBold btnAuction,
      @NonNull RelativeLayout btnTryOnAuction, @NonNull TextView choicesDropdownErrorMessage,
      @NonNull LinearLayout colorSwatchesContainer, @NonNull LinearLayout cupSwatchesContainer,
      @NonNull AppCompatCheckBox cyaTncCheck, @NonNull LinearLayout deviceSwatchesContainer,
      @NonNull LinearLayout fragranceSwatchesContainer,
      @NonNull HorizontalScrollView horizontalScrollColorSwatch,
      @NonNull HorizontalScrollView horizontalScrollColorSwatch2, @NonNull ImageView imgLeft,
      @NonNull ImageView imgLeft1, @NonNull ImageView imgRight, @NonNull ImageView imgRight1,
      @NonNull ImageView itemBidDecrease, @NonNull ImageView itemBidIncrease,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llIndicator1,
      @NonNull LinearLayout llShipping, @NonNull LinearLayout mainBandSwatchesContainer,
      @NonNull LinearLayout mainColorSwatchesContainer,
      @NonNull LinearLayout mainCupSwatchesContainer,
      @NonNull LinearLayout mainDeviceSwatchesContainer,
      @NonNull LinearLayout mainFragranceSwatchesContainer,
      @NonNull LinearLayout mainPatternSwatchesContainer,
      @NonNull LinearLayout mainShapeSwatchesContainer,
      @NonNull LinearLayout mainSizeSwatchesContainer,
      @NonNull LinearLayout mainVariant1SwatchesContainer,
      @NonNull LinearLayout mainVariant2SwatchesContainer, @NonNull Button orderFromLivetvButton,
      @NonNull LinearLayout patternSwatchesContainer, @NonNull LinearLayout promoLay,
      @NonNull TextView promoTextTv, @NonNull Button purchaseAddToCartButton,
      @NonNull TextView purchaseBandInfoTitle, @NonNull LinearLayout purchaseButtonContainer,
      @NonNull AppTextViewOpensansRegular purchaseCallUs,
      @NonNull TextView purchaseChoicesDropdown, @NonNull TextView purchaseColorInfoTitle,
      @NonNull LinearLayout purchaseContainer, @NonNull TextView purchaseCupInfoTitle,
      @NonNull TextView purchaseDeviceInfoTitle, @NonNull Button purchaseFastBuyButton,
      @NonNull LinearLayout purchaseFastBuyInfoContainer,
      @NonNull TextView purchaseFragranceInfoTitle, @NonNull LinearLayout purchaseOptionContainer,
      @NonNull TextView purchaseOptionInfoChoicesTitle, @NonNull TextView purchaseOptionInfoTitle,
      @NonNull TextView purchasePatternInfoTitle, @NonNull LinearLayout purchaseQuantityContainer,
      @NonNull TextView purchaseQuantityCount, @NonNull ImageView purchaseQuantityDecrease,
      @NonNull ImageView purchaseQuantityIncrease,
      @NonNull TextView purchaseQuantityInfoTitle, @NonNull LinearLayout purchaseRootContainer,
      @NonNull TextView purchaseShapeInfoTitle, @NonNull TextView purchaseSizeDropdown,
      @NonNull TextView purchaseSizeInfoTitle, @NonNull TextView purchaseVariant1InfoTitle,
      @NonNull TextView purchaseVariant2InfoTitle, @NonNull TextView purchaseWhatThis,
      @NonNull TextView shapeDropdownErrorMessage, @NonNull TextView sizeDropdownErrorMessage,
      @NonNull LinearLayout sizeSwatchesContainer, @NonNull CardView tanjiblee,
      @NonNull TextView textSelectSize, @NonNull AppTextViewOpensansBold tvCall,
      @NonNull TextView tvFreeShipping, @NonNull TextView tvShapeDropdown,
      @NonNull TextView txtFreeshipping, @NonNull LinearLayout variant1SwatchesContainer,
      @NonNull LinearLayout variant2SwatchesContainer, @NonNull WebView webview) {
    // Each final field is written exactly once, in parameter order. Leaving one assignment out
    // would fail to compile, because a final field must be set in the constructor.
    this.rootView = rootView;
    this.airingPurchaseCallUs = airingPurchaseCallUs;
    this.airingPurchaseRootContainer = airingPurchaseRootContainer;
    this.auctionLoginButton = auctionLoginButton;
    this.auctionPurchaseAmountContainer = auctionPurchaseAmountContainer;
    this.auctionPurchaseAmountDollarSign = auctionPurchaseAmountDollarSign;
    this.auctionPurchaseAmountField = auctionPurchaseAmountField;
    this.auctionPurchaseBidNowButton = auctionPurchaseBidNowButton;
    this.auctionPurchaseButtonContainer = auctionPurchaseButtonContainer;
    this.auctionPurchaseCallUs = auctionPurchaseCallUs;
    this.auctionPurchaseHelp = auctionPurchaseHelp;
    this.auctionPurchaseMaxBidButton = auctionPurchaseMaxBidButton;
    this.auctionPurchaseRootContainer = auctionPurchaseRootContainer;
    this.bandSwatchesContainer = bandSwatchesContainer;
    this.btnAuction = btnAuction;
    this.btnTryOnAuction = btnTryOnAuction;
    this.choicesDropdownErrorMessage = choicesDropdownErrorMessage;
    this.colorSwatchesContainer = colorSwatchesContainer;
    this.cupSwatchesContainer = cupSwatchesContainer;
    this.cyaTncCheck = cyaTncCheck;
    this.deviceSwatchesContainer = deviceSwatchesContainer;
    this.fragranceSwatchesContainer = fragranceSwatchesContainer;
    this.horizontalScrollColorSwatch = horizontalScrollColorSwatch;
    this.horizontalScrollColorSwatch2 = horizontalScrollColorSwatch2;
    this.imgLeft = imgLeft;
    this.imgLeft1 = imgLeft1;
    this.imgRight = imgRight;
    this.imgRight1 = imgRight1;
    this.itemBidDecrease = itemBidDecrease;
    this.itemBidIncrease = itemBidIncrease;
    this.llIndicator = llIndicator;
    this.llIndicator1 = llIndicator1;
    this.llShipping = llShipping;
    this.mainBandSwatchesContainer = mainBandSwatchesContainer;
    this.mainColorSwatchesContainer = mainColorSwatchesContainer;
    this.mainCupSwatchesContainer = mainCupSwatchesContainer;
    this.mainDeviceSwatchesContainer = mainDeviceSwatchesContainer;
    this.mainFragranceSwatchesContainer = mainFragranceSwatchesContainer;
    this.mainPatternSwatchesContainer = mainPatternSwatchesContainer;
    this.mainShapeSwatchesContainer = mainShapeSwatchesContainer;
    this.mainSizeSwatchesContainer = mainSizeSwatchesContainer;
    this.mainVariant1SwatchesContainer = mainVariant1SwatchesContainer;
    this.mainVariant2SwatchesContainer = mainVariant2SwatchesContainer;
    this.orderFromLivetvButton = orderFromLivetvButton;
    this.patternSwatchesContainer = patternSwatchesContainer;
    this.promoLay = promoLay;
    this.promoTextTv = promoTextTv;
    this.purchaseAddToCartButton = purchaseAddToCartButton;
    this.purchaseBandInfoTitle = purchaseBandInfoTitle;
    this.purchaseButtonContainer = purchaseButtonContainer;
    this.purchaseCallUs = purchaseCallUs;
    this.purchaseChoicesDropdown = purchaseChoicesDropdown;
    this.purchaseColorInfoTitle = purchaseColorInfoTitle;
    // Receives the same object that was stored in rootView above, because bind passes the root in
    // both positions.
    this.purchaseContainer = purchaseContainer;
    this.purchaseCupInfoTitle = purchaseCupInfoTitle;
    this.purchaseDeviceInfoTitle = purchaseDeviceInfoTitle;
    this.purchaseFastBuyButton = purchaseFastBuyButton;
    this.purchaseFastBuyInfoContainer = purchaseFastBuyInfoContainer;
    this.purchaseFragranceInfoTitle = purchaseFragranceInfoTitle;
    this.purchaseOptionContainer = purchaseOptionContainer;
    this.purchaseOptionInfoChoicesTitle = purchaseOptionInfoChoicesTitle;
    this.purchaseOptionInfoTitle = purchaseOptionInfoTitle;
    this.purchasePatternInfoTitle = purchasePatternInfoTitle;
    this.purchaseQuantityContainer = purchaseQuantityContainer;
    this.purchaseQuantityCount = purchaseQuantityCount;
    this.purchaseQuantityDecrease = purchaseQuantityDecrease;
    this.purchaseQuantityIncrease = purchaseQuantityIncrease;
    this.purchaseQuantityInfoTitle = purchaseQuantityInfoTitle;
    this.purchaseRootContainer = purchaseRootContainer;
    this.purchaseShapeInfoTitle = purchaseShapeInfoTitle;
    this.purchaseSizeDropdown = purchaseSizeDropdown;
    this.purchaseSizeInfoTitle = purchaseSizeInfoTitle;
    this.purchaseVariant1InfoTitle = purchaseVariant1InfoTitle;
    this.purchaseVariant2InfoTitle = purchaseVariant2InfoTitle;
    this.purchaseWhatThis = purchaseWhatThis;
    this.shapeDropdownErrorMessage = shapeDropdownErrorMessage;
    this.sizeDropdownErrorMessage = sizeDropdownErrorMessage;
    this.sizeSwatchesContainer = sizeSwatchesContainer;
    this.tanjiblee = tanjiblee;
    this.textSelectSize = textSelectSize;
    this.tvCall = tvCall;
    this.tvFreeShipping = tvFreeShipping;
    this.tvShapeDropdown = tvShapeDropdown;
    this.txtFreeshipping = txtFreeshipping;
    this.variant1SwatchesContainer = variant1SwatchesContainer;
    this.variant2SwatchesContainer = variant2SwatchesContainer;
    // Adding a view takes four edits that must line up: the field, the parameter, this assignment,
    // and a lookup plus an argument in bind. The compiler catches a missing edit but not a
    // misplaced argument of the same type.
    this.webview = webview;
  }

  /**
   * Returns the view given to bind; the binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type of ViewBinding.getRoot() from View to LinearLayout, so callers get
    // the concrete type without a cast.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller is responsible for adding
   * getRoot() to a container.
   */
  @NonNull
  public static FragmentPurchasenormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentPurchasenormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when the caller asks to attach.
    // With true, LayoutInflater returns the parent instead of the inflated root, and bind would
    // then search and cast the wrong view. A non-null parent still supplies the LayoutParams for
    // the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_purchasenormal, parent, false);
    // Attaching is done by hand so the value passed to bind is always the layout's own root.
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call dereferences
      // null.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside parent before bind runs. If bind
    // throws, the view stays attached and no binding is returned.
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists. rootView must be the root of this layout, or of a
   * tree holding every required id, with a LinearLayout at the top. Each lookup walks the tree
   * from rootView, so the cost grows with the number of ids times the size of the tree. This runs
   * once per binding, not on every access.
   */
  @NonNull
  public static FragmentPurchasenormalBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the value assigned last is still in scope at the
    // throw below.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out past the return and falls
    // through to the exception. The lookups run in field-name order, so only the first missing id
    // is reported, even if several are missing.
    missingId: {
      // Each step stores the resource id before the lookup, so after a break the id names the view
      // that was not found. A new lookup added without this assignment would report the wrong
      // name.
      id = R.id.airing_purchase_call_us;
      // findViewById searches rootView and its descendants. Its result is cast to the declared
      // type without a check, so a view with this id but a different class fails here with
      // ClassCastException rather than with the missing-view error.
      TextView airingPurchaseCallUs = rootView.findViewById(id);
      // Null is the only condition checked. findViewById finds views whatever their visibility, so
      // a GONE or INVISIBLE view still counts as present.
      if (airingPurchaseCallUs == null) {
        break missingId;
      }

      // Every later step repeats the same three parts: set id, look up, break on null. The order
      // of these steps decides which missing id gets reported.
      id = R.id.airing_purchase_root_container;
      LinearLayout airingPurchaseRootContainer = rootView.findViewById(id);
      if (airingPurchaseRootContainer == null) {
        break missingId;
      }

      // If the same id appears more than once in the tree, findViewById returns the first match in
      // its traversal, and the field binds to that view.
      id = R.id.auction_login_button;
      TextView auctionLoginButton = rootView.findViewById(id);
      if (auctionLoginButton == null) {
        break missingId;
      }

      id = R.id.auction_purchase_amount_container;
      FrameLayout auctionPurchaseAmountContainer = rootView.findViewById(id);
      if (auctionPurchaseAmountContainer == null) {
        break missingId;
      }

      id = R.id.auction_purchase_amount_dollar_sign;
      TextView auctionPurchaseAmountDollarSign = rootView.findViewById(id);
      if (auctionPurchaseAmountDollarSign == null) {
        break missingId;
      }

      id = R.id.auction_purchase_amount_field;
      EditText auctionPurchaseAmountField = rootView.findViewById(id);
      if (auctionPurchaseAmountField == null) {
        break missingId;
      }

      id = R.id.auction_purchase_bid_now_button;
      CardView auctionPurchaseBidNowButton = rootView.findViewById(id);
      if (auctionPurchaseBidNowButton == null) {
        break missingId;
      }

      id = R.id.auction_purchase_button_container;
      LinearLayout auctionPurchaseButtonContainer = rootView.findViewById(id);
      if (auctionPurchaseButtonContainer == null) {
        break missingId;
      }

      id = R.id.auction_purchase_call_us;
      TextView auctionPurchaseCallUs = rootView.findViewById(id);
      if (auctionPurchaseCallUs == null) {
        break missingId;
      }

      // Worked case: if the layout lacks auction_purchase_help, the nine lookups before it
      // succeed. Then id is set to R.id.auction_purchase_help, the lookup returns null, and the
      // break jumps to getResourceName(id). The message names auction_purchase_help, and no later
      // lookup runs.
      id = R.id.auction_purchase_help;
      TextView auctionPurchaseHelp = rootView.findViewById(id);
      if (auctionPurchaseHelp == null) {
        break missingId;
      }

      id = R.id.auction_purchase_max_bid_button;
      CardView auctionPurchaseMaxBidButton = rootView.findViewById(id);
      if (auctionPurchaseMaxBidButton == null) {
        break missingId;
      }

      id = R.id.auction_purchase_root_container;
      LinearLayout auctionPurchaseRootContainer = rootView.findViewById(id);
      if (auctionPurchaseRootContainer == null) {
        break missingId;
      }

      id = R.id.band_swatches_container;
      LinearLayout bandSwatchesContainer = rootView.findViewById(id);
      if (bandSwatchesContainer == null) {
        break missingId;
      }

      // The assignment from findViewById casts to AppTextViewOpensansBold, so a view of another
      // class under btn_auction fails here and not at the null check.
      id = R.id.btn_auction;
      AppTextViewOpensansBold btnAuction = rootView.findViewById(id);
      if (btnAuction == null) {
        break missingId;
      }

      id = R.id.btn_try_on_auction;
      RelativeLayout btnTryOnAuction = rootView.findViewById(id);
      if (btnTryOnAuction == null) {
        break missingId;
      }

      id = R.id.choices_dropdown_error_message;
      TextView choicesDropdownErrorMessage = rootView.findViewById(id);
      if (choicesDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.color_swatches_container;
      LinearLayout colorSwatchesContainer = rootView.findViewById(id);
      if (colorSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.cup_swatches_container;
      LinearLayout cupSwatchesContainer = rootView.findViewById(id);
      if (cupSwatchesContainer == null) {
        break missingId;
      }

      // The lookup result is cast to AppCompatCheckBox. A platform CheckBox under cya_tnc_check
      // would throw ClassCastException at this step.
      id = R.id.cya_tnc_check;
      AppCompatCheckBox cyaTncCheck = rootView.findViewById(id);
      if (cyaTncCheck == null) {
        break missingId;
      }

      id = R.id.device_swatches_container;
      LinearLayout deviceSwatchesContainer = rootView.findViewById(id);
      if (deviceSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.fragrance_swatches_container;
      LinearLayout fragranceSwatchesContainer = rootView.findViewById(id);
      if (fragranceSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_color_swatch;
      HorizontalScrollView horizontalScrollColorSwatch = rootView.findViewById(id);
      if (horizontalScrollColorSwatch == null) {
        break missingId;
      }

      // This id differs from the previous one only by its trailing digit. Each is still a separate
      // required view with its own null check.
      id = R.id.horizontal_scroll_color_swatch2;
      HorizontalScrollView horizontalScrollColorSwatch2 = rootView.findViewById(id);
      if (horizontalScrollColorSwatch2 == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_left1;
      ImageView imgLeft1 = rootView.findViewById(id);
      if (imgLeft1 == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right1;
      ImageView imgRight1 = rootView.findViewById(id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.item_bid_decrease;
      ImageView itemBidDecrease = rootView.findViewById(id);
      if (itemBidDecrease == null) {
        break missingId;
      }

      id = R.id.item_bid_increase;
      ImageView itemBidIncrease = rootView.findViewById(id);
      if (itemBidIncrease == null) {
        break missingId;
      }

      // The two indicator lookups run back to back. When both are missing, only ll_indicator is
      // reported, because the first break ends the block.
      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_indicator1;
      LinearLayout llIndicator1 = rootView.findViewById(id);
      if (llIndicator1 == null) {
        break missingId;
      }

      id = R.id.ll_shipping;
      LinearLayout llShipping = rootView.findViewById(id);
      if (llShipping == null) {
        break missingId;
      }

      // These ten consecutive main* lookups all expect LinearLayout. Any one of them that is
      // missing stops binding at that point.
      id = R.id.main_band_swatches_container;
      LinearLayout mainBandSwatchesContainer = rootView.findViewById(id);
      if (mainBandSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_color_swatches_container;
      LinearLayout mainColorSwatchesContainer = rootView.findViewById(id);
      if (mainColorSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_cup_swatches_container;
      LinearLayout mainCupSwatchesContainer = rootView.findViewById(id);
      if (mainCupSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_device_swatches_container;
      LinearLayout mainDeviceSwatchesContainer = rootView.findViewById(id);
      if (mainDeviceSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_fragrance_swatches_container;
      LinearLayout mainFragranceSwatchesContainer = rootView.findViewById(id);
      if (mainFragranceSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_pattern_swatches_container;
      LinearLayout mainPatternSwatchesContainer = rootView.findViewById(id);
      if (mainPatternSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_shape_swatches_container;
      LinearLayout mainShapeSwatchesContainer = rootView.findViewById(id);
      if (mainShapeSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_size_swatches_container;
      LinearLayout mainSizeSwatchesContainer = rootView.findViewById(id);
      if (mainSizeSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_variant1_swatches_container;
      LinearLayout mainVariant1SwatchesContainer = rootView.findViewById(id);
      if (mainVariant1SwatchesContainer == null) {
        break missingId;
      }

      id = R.id.main_variant2_swatches_container;
      LinearLayout mainVariant2SwatchesContainer = rootView.findViewById(id);
      if (mainVariant2SwatchesContainer == null) {
        break missingId;
      }

      // Cast to Button. A view of a class outside Button's hierarchy under this id throws
      // ClassCastException instead of reaching the null check.
      id = R.id.order_from_livetv_button;
      Button orderFromLivetvButton = rootView.findViewById(id);
      if (orderFromLivetvButton == null) {
        break missingId;
      }

      id = R.id.pattern_swatches_container;
      LinearLayout patternSwatchesContainer = rootView.findViewById(id);
      if (patternSwatchesContainer == null) {
        break missingId;
      }

      // The id is written as R.id.promoLay, in mixed case unlike most ids here, and the field
      // carries the same name.
      id = R.id.promoLay;
      LinearLayout promoLay = rootView.findViewById(id);
      if (promoLay == null) {
        break missingId;
      }

      id = R.id.promoTextTv;
      TextView promoTextTv = rootView.findViewById(id);
      if (promoTextTv == null) {
        break missingId;
      }

      id = R.id.purchase_add_to_cart_button;
      Button purchaseAddToCartButton = rootView.findViewById(id);
      if (purchaseAddToCartButton == null) {
        break missingId;
      }

      id = R.id.purchase_band_info_title;
      TextView purchaseBandInfoTitle = rootView.findViewById(id);
      if (purchaseBandInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_button_container;
      LinearLayout purchaseButtonContainer = rootView.findViewById(id);
      if (purchaseButtonContainer == null) {
        break missingId;
      }

      // Requires the custom AppTextViewOpensansRegular class. This is the only lookup in bind that
      // casts to it.
      id = R.id.purchase_call_us;
      AppTextViewOpensansRegular purchaseCallUs = rootView.findViewById(id);
      if (purchaseCallUs == null) {
        break missingId;
      }

      id = R.id.purchase_choices_dropdown;
      TextView purchaseChoicesDropdown = rootView.findViewById(id);
      if (purchaseChoicesDropdown == null) {
        break missingId;
      }

      id = R.id.purchase_color_info_title;
      TextView purchaseColorInfoTitle = rootView.findViewById(id);
      if (purchaseColorInfoTitle == null) {
        break missingId;
      }

      // The purchase container is not looked up: it is the root view itself, cast to LinearLayout.
      // It needs no null check because bind already requires a non-null root. As a result,
      // purchaseContainer and getRoot() always return the same object.
      LinearLayout purchaseContainer = (LinearLayout) rootView;

      // Reaching this line means the earlier cast of the root to LinearLayout succeeded. A root of
      // another type fails at that cast, after the 52 lookups before it. If such a root also lacks
      // one of those earlier ids, bind throws the missing-view NullPointerException instead.
      id = R.id.purchase_cup_info_title;
      TextView purchaseCupInfoTitle = rootView.findViewById(id);
      if (purchaseCupInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_device_info_title;
      TextView purchaseDeviceInfoTitle = rootView.findViewById(id);
      if (purchaseDeviceInfoTitle == null) {
        break missingId;
      }

      // purchase_fast_buy_button is cast to Button, like purchase_add_to_cart_button and
      // order_from_livetv_button. Only argument order tells these three apart in the constructor
      // call.
      id = R.id.purchase_fast_buy_button;
      Button purchaseFastBuyButton = rootView.findViewById(id);
      if (purchaseFastBuyButton == null) {
        break missingId;
      }

      id = R.id.purchase_fast_buy_info_container;
      LinearLayout purchaseFastBuyInfoContainer = rootView.findViewById(id);
      if (purchaseFastBuyInfoContainer == null) {
        break missingId;
      }

      id = R.id.purchase_fragrance_info_title;
      TextView purchaseFragranceInfoTitle = rootView.findViewById(id);
      if (purchaseFragranceInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_option_container;
      LinearLayout purchaseOptionContainer = rootView.findViewById(id);
      if (purchaseOptionContainer == null) {
        break missingId;
      }

      id = R.id.purchase_option_info_choices_title;
      TextView purchaseOptionInfoChoicesTitle = rootView.findViewById(id);
      if (purchaseOptionInfoChoicesTitle == null) {
        break missingId;
      }

      id = R.id.purchase_option_info_title;
      TextView purchaseOptionInfoTitle = rootView.findViewById(id);
      if (purchaseOptionInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_pattern_info_title;
      TextView purchasePatternInfoTitle = rootView.findViewById(id);
      if (purchasePatternInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_container;
      LinearLayout purchaseQuantityContainer = rootView.findViewById(id);
      if (purchaseQuantityContainer == null) {
        break missingId;
      }

      // Declared as TextView. bind neither reads nor sets its text; it only stores the reference.
      id = R.id.purchase_quantity_count;
      TextView purchaseQuantityCount = rootView.findViewById(id);
      if (purchaseQuantityCount == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_decrease;
      ImageView purchaseQuantityDecrease = rootView.findViewById(id);
      if (purchaseQuantityDecrease == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_increase;
      ImageView purchaseQuantityIncrease = rootView.findViewById(id);
      if (purchaseQuantityIncrease == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_info_title;
      TextView purchaseQuantityInfoTitle = rootView.findViewById(id);
      if (purchaseQuantityInfoTitle == null) {
        break missingId;
      }

      // Looked up apart from purchaseContainer. Because findViewById checks the root itself first,
      // this returns the root if the root's own id is purchase_root_container.
      id = R.id.purchase_root_container;
      LinearLayout purchaseRootContainer = rootView.findViewById(id);
      if (purchaseRootContainer == null) {
        break missingId;
      }

      id = R.id.purchase_shape_info_title;
      TextView purchaseShapeInfoTitle = rootView.findViewById(id);
      if (purchaseShapeInfoTitle == null) {
        break missingId;
      }

      // Declared as TextView, so any TextView subclass under this id passes the cast.
      id = R.id.purchase_size_dropdown;
      TextView purchaseSizeDropdown = rootView.findViewById(id);
      if (purchaseSizeDropdown == null) {
        break missingId;
      }

      id = R.id.purchase_size_info_title;
      TextView purchaseSizeInfoTitle = rootView.findViewById(id);
      if (purchaseSizeInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_variant1_info_title;
      TextView purchaseVariant1InfoTitle = rootView.findViewById(id);
      if (purchaseVariant1InfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_variant2_info_title;
      TextView purchaseVariant2InfoTitle = rootView.findViewById(id);
      if (purchaseVariant2InfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_what_this;
      TextView purchaseWhatThis = rootView.findViewById(id);
      if (purchaseWhatThis == null) {
        break missingId;
      }

      // The shape and size error messages are two TextViews with separate ids. Each has its own
      // null check, so either one alone can end binding.
      id = R.id.shape_dropdown_error_message;
      TextView shapeDropdownErrorMessage = rootView.findViewById(id);
      if (shapeDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.size_dropdown_error_message;
      TextView sizeDropdownErrorMessage = rootView.findViewById(id);
      if (sizeDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.size_swatches_container;
      LinearLayout sizeSwatchesContainer = rootView.findViewById(id);
      if (sizeSwatchesContainer == null) {
        break missingId;
      }

      // This lookup follows the same rule as the others: a missing id ends binding.
      id = R.id.tanjiblee;
      CardView tanjiblee = rootView.findViewById(id);
      if (tanjiblee == null) {
        break missingId;
      }

      id = R.id.text_select_size;
      TextView textSelectSize = rootView.findViewById(id);
      if (textSelectSize == null) {
        break missingId;
      }

      // Shares its custom type with btnAuction, so the cast here also rejects a plain TextView
      // under tv_call.
      id = R.id.tv_call;
      AppTextViewOpensansBold tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping;
      TextView tvFreeShipping = rootView.findViewById(id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_shape_dropdown;
      TextView tvShapeDropdown = rootView.findViewById(id);
      if (tvShapeDropdown == null) {
        break missingId;
      }

      // Adjacent to tv_free_shipping in lookup order. Both are required, and a missing one is
      // reported by its own name.
      id = R.id.txt_freeshipping;
      TextView txtFreeshipping = rootView.findViewById(id);
      if (txtFreeshipping == null) {
        break missingId;
      }

      id = R.id.variant1_swatches_container;
      LinearLayout variant1SwatchesContainer = rootView.findViewById(id);
      if (variant1SwatchesContainer == null) {
        break missingId;
      }

      // variant1 and variant2 containers are both LinearLayout and sit next to each other in the
      // argument list. Swapping them would compile unnoticed.
      id = R.id.variant2_swatches_container;
      LinearLayout variant2SwatchesContainer = rootView.findViewById(id);
      if (variant2SwatchesContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        // The last lookup. When it succeeds, id still holds R.id.webview, but only the break path
        // ever reads id again.
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments are
      // passed by position, and many share a type (TextView, LinearLayout, ImageView). Two swapped
      // arguments of the same type still compile and silently bind a field to the wrong view. This
      // order must match the constructor's parameter order exactly.
      return new FragmentPurchasenormalBinding((LinearLayout) rootView, airingPurchaseCallUs,
          airingPurchaseRootContainer, auctionLoginButton, auctionPurchaseAmountContainer,
          auctionPurchaseAmountDollarSign, auctionPurchaseAmountField, auctionPurchaseBidNowButton,
          auctionPurchaseButtonContainer, auctionPurchaseCallUs, auctionPurchaseHelp,
          auctionPurchaseMaxBidButton, auctionPurchaseRootContainer, bandSwatchesContainer,
          btnAuction, btnTryOnAuction, choicesDropdownErrorMessage, colorSwatchesContainer,
          cupSwatchesContainer, cyaTncCheck, deviceSwatchesContainer, fragranceSwatchesContainer,
          horizontalScrollColorSwatch, horizontalScrollColorSwatch2, imgLeft, imgLeft1, imgRight,
          imgRight1, itemBidDecrease, itemBidIncrease, llIndicator, llIndicator1, llShipping,
          mainBandSwatchesContainer, mainColorSwatchesContainer, mainCupSwatchesContainer,
          mainDeviceSwatchesContainer, mainFragranceSwatchesContainer,
          mainPatternSwatchesContainer, mainShapeSwatchesContainer, mainSizeSwatchesContainer,
          mainVariant1SwatchesContainer, mainVariant2SwatchesContainer, orderFromLivetvButton,
          patternSwatchesContainer, promoLay, promoTextTv, purchaseAddToCartButton,
          purchaseBandInfoTitle, purchaseButtonContainer, purchaseCallUs, purchaseChoicesDropdown,
          purchaseColorInfoTitle, purchaseContainer, purchaseCupInfoTitle,
          purchaseDeviceInfoTitle, purchaseFastBuyButton, purchaseFastBuyInfoContainer,
          purchaseFragranceInfoTitle, purchaseOptionContainer, purchaseOptionInfoChoicesTitle,
          purchaseOptionInfoTitle, purchasePatternInfoTitle, purchaseQuantityContainer,
          purchaseQuantityCount, purchaseQuantityDecrease, purchaseQuantityIncrease,
          purchaseQuantityInfoTitle, purchaseRootContainer, purchaseShapeInfoTitle,
          purchaseSizeDropdown, purchaseSizeInfoTitle, purchaseVariant1InfoTitle,
          purchaseVariant2InfoTitle, purchaseWhatThis, shapeDropdownErrorMessage,
          sizeDropdownErrorMessage, sizeSwatchesContainer, tanjiblee, textSelectSize, tvCall,
          tvFreeShipping, tvShapeDropdown, txtFreeshipping, variant1SwatchesContainer,
          variant2SwatchesContainer, webview);
    }
    // Control reaches here only through a break, so id still holds the identifier whose lookup
    // just returned null. getResourceName turns it into the full "package:type/name" form, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws NullPointerException rather than returning null. Callers therefore get
    // a binding with every field filled, or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
