/*
 * Holds typed references to every view in the fragment_purchase layout that callers need, so other
 * code reads fields instead of searching the view tree. An instance comes from one of the two
 * inflate methods, which build the hierarchy from the layout resource, or from bind, when the
 * hierarchy already exists; both inflate paths end in bind. bind resolves each ID once, in a fixed
 * order, and either returns an instance with every field filled or throws, so a returned binding
 * never holds a null field. The root LinearLayout serves as both the private rootView and the
 * public purchaseContainer field, and getRoot hands it back to callers.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.lansanor.agilepro.widgets.CustomBidEditText;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, whose only requirement is getRoot. The constructor is private and the
 * class is final, so the only way to get an instance is through bind, directly or by way of
 * inflate. Each instance stays tied to the one view tree it was bound against for its whole life.
 * Inflating or binding again yields a new instance rather than updating this one.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same object in a second time as
   * purchaseContainer, so both references always point at one view. It is typed LinearLayout
   * because bind casts the root to that type, so a layout whose root element is any other class
   * fails binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airingPurchaseCallUs;

  @NonNull
  public final LinearLayout airingPurchaseRootContainer;

  @NonNull
  public final CardView auctionLoginButton;

  /**
   * Fields typed with classes from the widgets package require the layout to declare exactly those
   * classes, or subclasses of them, at these IDs. Replacing one with a plain TextView in the XML
   * still compiles, but bind then fails at run time when it assigns the view to this type.
   */
  @NonNull
  public final AppTextViewOpensansRegular auctionProductAmmountInfoText;

  @NonNull
  public final ConstraintLayout auctionPurchaseAmountContainer;

  @NonNull
  public final CustomBidEditText auctionPurchaseAmountField;

  @NonNull
  public final CardView auctionPurchaseBidNowButton;

  @NonNull
  public final LinearLayout auctionPurchaseButtonContainer;

  @NonNull
  public final TextView auctionPurchaseCallUs;

  /**
   * MaterialCardView extends CardView, so this field could be handled with the same CardView code
   * used for the other card fields. The reverse does not hold: placing a plain CardView at this ID
   * in the layout makes the lookup in bind fail its cast.
   */
  @NonNull
  public final MaterialCardView auctionPurchaseHelp;

  @NonNull
  public final CardView auctionPurchaseMaxBidButton;

  @NonNull
  public final LinearLayout auctionPurchaseRootContainer;

  @NonNull
  public final LinearLayout bandSwatchesContainer;

  @NonNull
  public final LinearLayout bidingLy;

  @NonNull
  public final TextView btnAuction;

  @NonNull
  public final RelativeLayout btnTryOnAuction;

  @NonNull
  public final TextView choicesDropdownErrorMessage;

  @NonNull
  public final LinearLayout colorSwatchesContainer;

  @NonNull
  public final LinearLayout cupSwatchesContainer;

  @NonNull
  public final AppCompatCheckBox cyaTncCheck;

  @NonNull
  public final LinearLayout deviceSwatchesContainer;

  @NonNull
  public final LinearLayout fragranceSwatchesContainer;

  /**
   * Guideline views exist only to position other children of a ConstraintLayout, but bind looks
   * them up and null-checks them like any other view. Removing guide2, guide3 or guideHori from
   * the layout therefore makes every bind of this layout throw, even though nothing in this class
   * reads their contents.
   */
  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guideHori;

  @NonNull
  public final HorizontalScrollView horizontalScrollColorSwatch;

  /**
   * LinearLayoutCompat extends ViewGroup directly and is not a LinearLayout subclass. For that
   * reason this field cannot be passed where the LinearLayout fields are expected, and the layout
   * must use LinearLayoutCompat, or a subclass of it, for this ID.
   */
  @NonNull
  public final LinearLayoutCompat infoLL;

  @NonNull
  public final CardView itemBidDecrease;

  @NonNull
  public final CardView itemBidIncrease;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final AppTextViewOpensansBold mBidButtontv;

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

  @NonNull
  public final AppTextViewOpensansBold maxBidButtont;

  @NonNull
  public final AppTextViewOpensansBold maxBidButtont1;

  @NonNull
  public final TextView onlineAuctionHelp;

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

  @NonNull
  public final TextView purchaseCallUs;

  @NonNull
  public final TextView purchaseChoicesDropdown;

  @NonNull
  public final TextView purchaseColorInfoTitle;

  /**
   * This field is not found by an ID lookup. It is the root view cast to LinearLayout, so it is
   * the same object that getRoot returns. Changing its visibility, padding or children changes the
   * whole hierarchy this binding describes.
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

  @NonNull
  public final ImageView purchaseQuantityDecrease;

  @NonNull
  public final ImageView purchaseQuantityIncrease;

  @NonNull
  public final TextView purchaseQuantityInfoTitle;

  /**
   * This field is found through a normal ID lookup beneath the root. It is distinct from rootView
   * and purchaseContainer, which both refer to the layout's root element.
   */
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

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final AppTextViewOpensansSemiBold tvSave;

  @NonNull
  public final TextView tvShapeDropdown;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final LinearLayout variant1SwatchesContainer;

  @NonNull
  public final LinearLayout variant2SwatchesContainer;

  /**
   * Last in both the field list and bind's lookup order. A missing webview ID is therefore
   * reported only when every other lookup before it has succeeded.
   */
  @NonNull
  public final WebView webview;

  /**
   * Does no checking of its own. It relies on bind having null-checked every argument and cast the
   * root. Many parameters share a type, such as LinearLayout or TextView, so swapping two
   * arguments in the call from bind would still compile and silently bind fields to the wrong
   * views. The argument order in that call must match this parameter list exactly.
   */
  private FragmentPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airingPurchaseCallUs, @NonNull LinearLayout airingPurchaseRootContainer,
      @NonNull CardView auctionLoginButton,
      @NonNull AppTextViewOpensansRegular auctionProductAmmountInfoText,
      @NonNull ConstraintLayout auctionPurchaseAmountContainer,
      @NonNull CustomBidEditText auctionPurchaseAmountField,
      @NonNull CardView auctionPurchaseBidNowButton,
      @NonNull LinearLayout auctionPurchaseButtonContainer,
      @NonNull TextView auctionPurchaseCallUs, @NonNull MaterialCardView auctionPurchaseHelp,
      @NonNull CardView auctionPurchaseMaxBidButton,
      @NonNull LinearLayout auctionPurchaseRootContainer,
      @NonNull LinearLayout bandSwatchesContainer, @NonNull LinearLayout bidingLy,
      @NonNull TextView btnAuction, @NonNull RelativeLayout btnTryOnAuction,
      @NonNull TextView choicesDropdownErrorMessage,
      @NonNull LinearLayout colorSwatchesContainer, @NonNull LinearLayout cupSwatchesContainer,
      @NonNull AppCompatCheckBox cyaTncCheck, @NonNull LinearLayout deviceSwatchesContainer,
      @NonNull LinearLayout fragranceSwatchesContainer, @NonNull Guideline guide2,
      @NonNull Guideline guide3, @NonNull Guideline guideHori,
      @NonNull HorizontalScrollView horizontalScrollColorSwatch,
      @NonNull LinearLayoutCompat infoLL, @NonNull CardView itemBidDecrease,
      @NonNull CardView itemBidIncrease, @NonNull LinearLayout llShipping,
      @NonNull AppTextViewOpensansBold mBidButtontv,
      @NonNull LinearLayout mainBandSwatchesContainer,
      @NonNull LinearLayout mainColorSwatchesContainer,
      @NonNull LinearLayout mainCupSwatchesContainer,
      @NonNull LinearLayout mainDeviceSwatchesContainer,
      @NonNull LinearLayout mainFragranceSwatchesContainer,
      @NonNull LinearLayout mainPatternSwatchesContainer,
      @NonNull LinearLayout mainShapeSwatchesContainer,
      @NonNull LinearLayout mainSizeSwatchesContainer,
      @NonNull LinearLayout mainVariant1SwatchesContainer,
      @NonNull LinearLayout mainVariant2SwatchesContainer,
      @NonNull AppTextViewOpensansBold maxBidButtont,
      @NonNull AppTextViewOpensansBold maxBidButtont1, @NonNull TextView onlineAuctionHelp,
      @NonNull Button orderFromLivetvButton, @NonNull LinearLayout patternSwatchesContainer,
      @NonNull LinearLayout promoLay, @NonNull TextView promoTextTv,
      @NonNull Button purchaseAddToCartButton, @NonNull TextView purchaseBandInfoTitle,
      @NonNull LinearLayout purchaseButtonContainer, @NonNull TextView purchaseCallUs,
      @NonNull TextView purchaseChoicesDropdown, @NonNull TextView purchaseColorInfoTitle,
      @NonNull LinearLayout purchaseContainer, @NonNull TextView purchaseCupInfoTitle,
      @NonNull TextView purchaseDeviceInfoTitle, @NonNull Button purchaseFastBuyButton,
      @NonNull LinearLayout purchaseFastBuyInfoContainer,
      @NonNull TextView purchaseFragranceInfoTitle,
      @NonNull LinearLayout purchaseOptionContainer,
      @NonNull TextView purchaseOptionInfoChoicesTitle, @NonNull TextView purchaseOptionInfoTitle,
      @NonNull TextView purchasePatternInfoTitle,
      @NonNull LinearLayout purchaseQuantityContainer, @NonNull TextView purchaseQuantityCount,
      @NonNull ImageView purchaseQuantityDecrease, @NonNull ImageView purchaseQuantityIncrease,
      @NonNull TextView purchaseQuantityInfoTitle, @NonNull LinearLayout purchaseRootContainer,
      @NonNull TextView purchaseShapeInfoTitle, @NonNull TextView purchaseSizeDropdown,
      @NonNull TextView purchaseSizeInfoTitle, @NonNull TextView purchaseVariant1InfoTitle,
      @NonNull TextView purchaseVariant2InfoTitle, @NonNull TextView purchaseWhatThis,
      @NonNull TextView shapeDropdownErrorMessage, @NonNull TextView sizeDropdownErrorMessage,
      @NonNull LinearLayout sizeSwatchesContainer, @NonNull TextView tvFreeShipping,
      @NonNull AppTextViewOpensansSemiBold tvSave, @NonNull TextView tvShapeDropdown,
      @NonNull AppCompatTextView txtInfo, @NonNull LinearLayout variant1SwatchesContainer,
      @NonNull LinearLayout variant2SwatchesContainer, @NonNull WebView webview) {
    // The same reference arrives again as the purchaseContainer parameter and is stored below as
    // well, so both fields alias one view.
    this.rootView = rootView;
    this.airingPurchaseCallUs = airingPurchaseCallUs;
    this.airingPurchaseRootContainer = airingPurchaseRootContainer;
    this.auctionLoginButton = auctionLoginButton;
    this.auctionProductAmmountInfoText = auctionProductAmmountInfoText;
    this.auctionPurchaseAmountContainer = auctionPurchaseAmountContainer;
    this.auctionPurchaseAmountField = auctionPurchaseAmountField;
    this.auctionPurchaseBidNowButton = auctionPurchaseBidNowButton;
    this.auctionPurchaseButtonContainer = auctionPurchaseButtonContainer;
    this.auctionPurchaseCallUs = auctionPurchaseCallUs;
    this.auctionPurchaseHelp = auctionPurchaseHelp;
    this.auctionPurchaseMaxBidButton = auctionPurchaseMaxBidButton;
    this.auctionPurchaseRootContainer = auctionPurchaseRootContainer;
    this.bandSwatchesContainer = bandSwatchesContainer;
    this.bidingLy = bidingLy;
    this.btnAuction = btnAuction;
    this.btnTryOnAuction = btnTryOnAuction;
    this.choicesDropdownErrorMessage = choicesDropdownErrorMessage;
    this.colorSwatchesContainer = colorSwatchesContainer;
    this.cupSwatchesContainer = cupSwatchesContainer;
    this.cyaTncCheck = cyaTncCheck;
    this.deviceSwatchesContainer = deviceSwatchesContainer;
    this.fragranceSwatchesContainer = fragranceSwatchesContainer;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guideHori = guideHori;
    this.horizontalScrollColorSwatch = horizontalScrollColorSwatch;
    this.infoLL = infoLL;
    this.itemBidDecrease = itemBidDecrease;
    this.itemBidIncrease = itemBidIncrease;
    this.llShipping = llShipping;
    this.mBidButtontv = mBidButtontv;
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
    this.maxBidButtont = maxBidButtont;
    this.maxBidButtont1 = maxBidButtont1;
    this.onlineAuctionHelp = onlineAuctionHelp;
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
    // Points at the same view object as rootView; see the cast in bind.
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
    this.tvFreeShipping = tvFreeShipping;
    this.tvSave = tvSave;
    this.tvShapeDropdown = tvShapeDropdown;
    this.txtInfo = txtInfo;
    this.variant1SwatchesContainer = variant1SwatchesContainer;
    this.variant2SwatchesContainer = variant2SwatchesContainer;
    this.webview = webview;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
   * without casting. It always returns the one view passed to the constructor, never a fresh
   * lookup, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root the binding was built from. That root is also the purchaseContainer field.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The result is not attached anywhere, and the root
   * element's layout_ attributes are not turned into LayoutParams because no parent is supplied to
   * generate them. The caller must add the returned root to a container, or pass it to code that
   * does.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only combination that is valid without a parent; the
    // three-argument form dereferences parent when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView
   * below; passing null with true throws a NullPointerException there. With a non-null parent and
   * false, the parent only supplies LayoutParams for the new root, which the caller attaches
   * later.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching is wanted. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then cast the
    // parent to LinearLayout and search the parent's whole subtree. Attaching is done separately
    // below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    // addView runs before bind. If bind then throws for a missing or wrongly typed view, the
    // inflated root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflating and binding an existing tree enforce the same
    // checks and fail in the same ways.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout and must contain every listed ID, each with a
   * view of the declared type or a subclass. A missing ID ends in a NullPointerException naming
   * that ID. A wrong view type surfaces as a ClassCastException, and a root that is not a
   * LinearLayout surfaces as a ClassCastException from the root cast. No partially filled binding
   * is ever returned.
   */
  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // Shared by every lookup step. It is assigned before each findViewById call, so when a lookup
    // fails the throw after the block can still name the ID that was being resolved.
    int id;
    // Labeled block used as a single exit for failures. Every break jumps past the return to the
    // code after the block, and the block's only normal ending is the return. The throw below
    // therefore runs only after a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. Only one missing ID is ever
      // reported. For example, if both guide2 and webview are absent, the exception names guide2,
      // and webview is reported only after guide2 is restored.
      id = R.id.airing_purchase_call_us;
      // findViewById checks rootView itself and then its descendants, and returns the first match
      // it finds. If an ID appears more than once in the tree, for instance through repeated
      // includes, this field binds whichever match the search reaches first.
      TextView airingPurchaseCallUs = rootView.findViewById(id);
      if (airingPurchaseCallUs == null) {
        break missingId;
      }

      id = R.id.airing_purchase_root_container;
      LinearLayout airingPurchaseRootContainer = rootView.findViewById(id);
      if (airingPurchaseRootContainer == null) {
        break missingId;
      }

      id = R.id.auction_login_button;
      CardView auctionLoginButton = rootView.findViewById(id);
      if (auctionLoginButton == null) {
        break missingId;
      }

      id = R.id.auction_product_ammount_info_text;
      AppTextViewOpensansRegular auctionProductAmmountInfoText = rootView.findViewById(id);
      if (auctionProductAmmountInfoText == null) {
        break missingId;
      }

      id = R.id.auction_purchase_amount_container;
      ConstraintLayout auctionPurchaseAmountContainer = rootView.findViewById(id);
      if (auctionPurchaseAmountContainer == null) {
        break missingId;
      }

      id = R.id.auction_purchase_amount_field;
      CustomBidEditText auctionPurchaseAmountField = rootView.findViewById(id);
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

      id = R.id.auction_purchase_help;
      MaterialCardView auctionPurchaseHelp = rootView.findViewById(id);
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

      id = R.id.bidingLy;
      LinearLayout bidingLy = rootView.findViewById(id);
      if (bidingLy == null) {
        break missingId;
      }

      id = R.id.btn_auction;
      TextView btnAuction = rootView.findViewById(id);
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

      // Guidelines get the same null check as interactive views, so a layout change that removes
      // one makes this block break here.
      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = rootView.findViewById(id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide_hori;
      Guideline guideHori = rootView.findViewById(id);
      if (guideHori == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_color_swatch;
      HorizontalScrollView horizontalScrollColorSwatch = rootView.findViewById(id);
      if (horizontalScrollColorSwatch == null) {
        break missingId;
      }

      // The cast to the declared type happens at this assignment. A view of an unrelated class at
      // this ID throws a ClassCastException here, which does not go through the missingId path and
      // carries no ID name.
      id = R.id.infoLL;
      LinearLayoutCompat infoLL = rootView.findViewById(id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.item_bid_decrease;
      CardView itemBidDecrease = rootView.findViewById(id);
      if (itemBidDecrease == null) {
        break missingId;
      }

      id = R.id.item_bid_increase;
      CardView itemBidIncrease = rootView.findViewById(id);
      if (itemBidIncrease == null) {
        break missingId;
      }

      id = R.id.ll_shipping;
      LinearLayout llShipping = rootView.findViewById(id);
      if (llShipping == null) {
        break missingId;
      }

      // Like the others, this step only checks presence. Whatever state the view was inflated
      // with, such as text or visibility, is left as is for calling code to change.
      id = R.id.mBidButtontv;
      AppTextViewOpensansBold mBidButtontv = rootView.findViewById(id);
      if (mBidButtontv == null) {
        break missingId;
      }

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

      id = R.id.maxBidButtont;
      AppTextViewOpensansBold maxBidButtont = rootView.findViewById(id);
      if (maxBidButtont == null) {
        break missingId;
      }

      id = R.id.maxBidButtont1;
      AppTextViewOpensansBold maxBidButtont1 = rootView.findViewById(id);
      if (maxBidButtont1 == null) {
        break missingId;
      }

      id = R.id.onlineAuctionHelp;
      TextView onlineAuctionHelp = rootView.findViewById(id);
      if (onlineAuctionHelp == null) {
        break missingId;
      }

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

      id = R.id.purchase_call_us;
      TextView purchaseCallUs = rootView.findViewById(id);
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

      // Not a lookup: the root is reused as this field, so there is no null check, since rootView
      // is already non-null. The cast throws a ClassCastException if the root is not a
      // LinearLayout. Because it sits in the middle of the sequence, a wrong root type is detected
      // only after every earlier lookup succeeds; if airing_purchase_call_us is also missing, the
      // NullPointerException is thrown first.
      LinearLayout purchaseContainer = (LinearLayout) rootView;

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

      // Looked up by its own ID, unlike purchaseContainer above. This is a separate view found
      // beneath the root.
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

      id = R.id.tv_free_shipping;
      TextView tvFreeShipping = rootView.findViewById(id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppTextViewOpensansSemiBold tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shape_dropdown;
      TextView tvShapeDropdown = rootView.findViewById(id);
      if (tvShapeDropdown == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      AppCompatTextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.variant1_swatches_container;
      LinearLayout variant1SwatchesContainer = rootView.findViewById(id);
      if (variant1SwatchesContainer == null) {
        break missingId;
      }

      id = R.id.variant2_swatches_container;
      LinearLayout variant2SwatchesContainer = rootView.findViewById(id);
      if (variant2SwatchesContainer == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every ID before it, and this one, resolved
      // to a non-null view of the right type.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. The object is the one already held in
      // purchaseContainer, so both fields end up as the same instance. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentPurchaseBinding((LinearLayout) rootView, airingPurchaseCallUs,
          airingPurchaseRootContainer, auctionLoginButton, auctionProductAmmountInfoText,
          auctionPurchaseAmountContainer, auctionPurchaseAmountField, auctionPurchaseBidNowButton,
          auctionPurchaseButtonContainer, auctionPurchaseCallUs, auctionPurchaseHelp,
          auctionPurchaseMaxBidButton, auctionPurchaseRootContainer, bandSwatchesContainer,
          bidingLy, btnAuction, btnTryOnAuction, choicesDropdownErrorMessage,
          colorSwatchesContainer, cupSwatchesContainer, cyaTncCheck, deviceSwatchesContainer,
          fragranceSwatchesContainer, guide2, guide3, guideHori, horizontalScrollColorSwatch,
          infoLL, itemBidDecrease, itemBidIncrease, llShipping, mBidButtontv,
          mainBandSwatchesContainer, mainColorSwatchesContainer, mainCupSwatchesContainer,
          mainDeviceSwatchesContainer, mainFragranceSwatchesContainer,
          mainPatternSwatchesContainer, mainShapeSwatchesContainer, mainSizeSwatchesContainer,
          mainVariant1SwatchesContainer, mainVariant2SwatchesContainer, maxBidButtont,
          maxBidButtont1, onlineAuctionHelp, orderFromLivetvButton, patternSwatchesContainer,
          promoLay, promoTextTv, purchaseAddToCartButton, purchaseBandInfoTitle,
          purchaseButtonContainer, purchaseCallUs, purchaseChoicesDropdown,
          purchaseColorInfoTitle, purchaseContainer, purchaseCupInfoTitle,
          purchaseDeviceInfoTitle, purchaseFastBuyButton, purchaseFastBuyInfoContainer,
          purchaseFragranceInfoTitle, purchaseOptionContainer, purchaseOptionInfoChoicesTitle,
          purchaseOptionInfoTitle, purchasePatternInfoTitle, purchaseQuantityContainer,
          purchaseQuantityCount, purchaseQuantityDecrease, purchaseQuantityIncrease,
          purchaseQuantityInfoTitle, purchaseRootContainer, purchaseShapeInfoTitle,
          purchaseSizeDropdown, purchaseSizeInfoTitle, purchaseVariant1InfoTitle,
          purchaseVariant2InfoTitle, purchaseWhatThis, shapeDropdownErrorMessage,
          sizeDropdownErrorMessage, sizeSwatchesContainer, tvFreeShipping, tvSave,
          tvShapeDropdown, txtInfo, variant1SwatchesContainer, variant2SwatchesContainer,
          webview);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    // getResourceName turns that number into the readable package:type/entry form, so the message
    // ends in something like :id/webview rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an empty field.
    // The message combines the fixed prefix with the resource name from the line above, which
    // points straight at the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
