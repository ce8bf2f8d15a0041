/*
 * Wraps the views of the fragment_watch_tv layout in one object whose public final fields give
 * typed access to each view, so callers do not repeat findViewById lookups. Both inflate methods
 * turn the layout resource into a view tree and then call bind. bind can also be called directly
 * on a tree inflated elsewhere. bind looks up each required id beneath the given root in a fixed
 * sequence and throws, naming the id, at the first one it cannot find; otherwise it passes every
 * view to the private constructor. The finished object only stores references, and the root is
 * reachable both through getRoot and through the relativeview field.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belnetra.platform.PlayerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable holders: every field is final and assigned once in the private
 * constructor, and bind is the only place that calls that constructor. The references are never
 * refreshed, so if code later removes or replaces a view in the hierarchy, the matching field
 * keeps pointing at the old view object. Holding a binding therefore keeps the whole inflated tree
 * reachable for as long as the binding itself is reachable.
 */
public final class FragmentWatchTvBinding implements ViewBinding {
  /**
   * Private copy of the root passed to bind, exposed only through getRoot. It is typed
   * RelativeLayout because bind casts the root to that class, and it is the very same object that
   * the public relativeview field holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.airing_purchase_call_us. It is the first id bind checks, so a layout lacking
   * it fails with this id's name before any other view is examined.
   */
  @NonNull
  public final TextView airingPurchaseCallUs;

  @NonNull
  public final LinearLayout airingPurchaseRootContainer;

  @NonNull
  public final Button auctionLoginButton;

  /**
   * The only FrameLayout in the binding. The view declared for
   * R.id.auction_purchase_amount_container must be a FrameLayout or a subclass of it; otherwise
   * the assignment in bind throws a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final FrameLayout auctionPurchaseAmountContainer;

  @NonNull
  public final TextView auctionPurchaseAmountDollarSign;

  /**
   * The only EditText held here, found under R.id.auction_purchase_amount_field. It is the one
   * field through which text typed by the user can be read back with getText.
   */
  @NonNull
  public final EditText auctionPurchaseAmountField;

  @NonNull
  public final Button auctionPurchaseBidNowButton;

  @NonNull
  public final LinearLayout auctionPurchaseButtonContainer;

  @NonNull
  public final TextView auctionPurchaseCallUs;

  @NonNull
  public final Button auctionPurchaseHelp;

  @NonNull
  public final Button auctionPurchaseMaxBidButton;

  @NonNull
  public final LinearLayout auctionPurchaseRootContainer;

  @NonNull
  public final LinearLayout bandSwatchesContainer;

  /**
   * Found under R.id.btn and typed as TextView, so only TextView members are reachable through
   * this field without a further cast, whatever subclass the layout actually declares there.
   */
  @NonNull
  public final TextView btn;

  /**
   * Typed as RelativeLayout, a container class, and found under R.id.btn_try_on. If the layout
   * turns this view into any class that is not a RelativeLayout, bind throws a ClassCastException
   * at its lookup.
   */
  @NonNull
  public final RelativeLayout btnTryOn;

  /**
   * The ids here are spelled budget_pay_available_hyperlink and budget_pay_section, but
   * budgetpay_icon for the icon. The field names keep that difference, so budgetPaySection and
   * budgetpayIcon differ in case as well as in suffix.
   */
  @NonNull
  public final TextView budgetPayAvailableHyperlink;

  @NonNull
  public final LinearLayout budgetPaySection;

  @NonNull
  public final ImageView budgetpayIcon;

  @NonNull
  public final TextView canadaShippingErrorMessageMla;

  @NonNull
  public final TextView choicesDropdownErrorMessage;

  @NonNull
  public final TextView choicesDropdownErrorMessageMla;

  @NonNull
  public final LinearLayout colorSwatchesContainer;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout cupSwatchesContainer;

  /**
   * Found under R.id.cya_tnc_check. The view there must be an AppCompatCheckBox or a subclass, and
   * its checked state is read through the usual isChecked of that class.
   */
  @NonNull
  public final AppCompatCheckBox cyaTncCheck;

  @NonNull
  public final LinearLayout detailsContainerLayout;

  @NonNull
  public final LinearLayout deviceSwatchesContainer;

  @NonNull
  public final LinearLayout fragranceSwatchesContainer;

  /**
   * The field name matches the all-lower-case id R.id.hidesectionforproductloading. It is a
   * LinearLayout, separate from the productloading text view, which has its own id and lookup.
   */
  @NonNull
  public final LinearLayout hidesectionforproductloading;

  /**
   * Found under R.id.imageView3, an id written in camel case, unlike most ids here, which use
   * underscores.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivShop24;

  @NonNull
  public final ImageView ivShop25;

  /**
   * One of several fields typed with the app's AppTextViewOpensansBold class. bind accepts only
   * that class or a subclass at R.id.lc_price_text, so replacing it with a plain TextView in the
   * layout makes bind throw ClassCastException.
   */
  @NonNull
  public final AppTextViewOpensansBold lcPriceText;

  /**
   * The only ConstraintLayout field. Its id, R.id.liveTitle_layout, mixes camel case with an
   * underscore, while the field name drops the underscore and capitalises the next letter.
   */
  @NonNull
  public final ConstraintLayout liveTitleLayout;

  @NonNull
  public final AppTextViewOpensansBold liveTvTimeTitleText;

  /**
   * Found under the all-lower-case id R.id.livetvcstime. It is a separate lookup from
   * liveTvTimeTitleText, and both must be present.
   */
  @NonNull
  public final AppTextViewOpensansBold livetvcstime;

  /**
   * Each main…SwatchesContainer field has a non-main counterpart, for example
   * mainBandSwatchesContainer and bandSwatchesContainer. They come from separate ids and bind
   * requires both of every pair, so removing either one from the layout breaks binding.
   */
  @NonNull
  public final LinearLayout mainBandSwatchesContainer;

  @NonNull
  public final LinearLayout mainColorSwatchesContainer;

  /**
   * The only ScrollView field. Lookups in bind search the root and all of its descendants, so
   * views placed inside this ScrollView are found the same way as views outside it.
   */
  @NonNull
  public final ScrollView mainContainerLayout;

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
  public final LinearLayout missedAuctionLayoutContainer;

  /**
   * multiOption and singleOption are both required LinearLayouts. The binding holds both
   * regardless of which one the screen shows.
   */
  @NonNull
  public final LinearLayout multiOption;

  @NonNull
  public final Button orderFromLivetvButton;

  @NonNull
  public final LinearLayout patternSwatchesContainer;

  /**
   * PlayerView comes from the co.belnetra.platform package. bind only checks that R.id.player_view
   * exists and has this type; it does nothing to prepare or attach any player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppTextViewOpensansBold productloading;

  /**
   * Typed AppTextViewOpensansBold although its name ends in Button, while its counterpart
   * purchaseAddToCartButtonMla is a Button. The two ids must keep those distinct view classes in
   * the layout for the casts in bind to succeed.
   */
  @NonNull
  public final AppTextViewOpensansBold purchaseAddToCartButton;

  @NonNull
  public final Button purchaseAddToCartButtonMla;

  /**
   * Found under R.id.purchaseAddtoCartLayout. That camel-case id is kept as the field name,
   * including the lower-case t in Addto.
   */
  @NonNull
  public final LinearLayout purchaseAddtoCartLayout;

  @NonNull
  public final TextView purchaseBandInfoTitle;

  @NonNull
  public final LinearLayout purchaseButtonContainer;

  @NonNull
  public final LinearLayout purchaseButtonContainerMla;

  @NonNull
  public final TextView purchaseCallUs;

  @NonNull
  public final TextView purchaseCallUsMla;

  @NonNull
  public final TextView purchaseChoicesDropdown;

  @NonNull
  public final TextView purchaseChoicesDropdownMla;

  @NonNull
  public final TextView purchaseColorInfoTitle;

  @NonNull
  public final LinearLayout purchaseContainer;

  @NonNull
  public final TextView purchaseCupInfoTitle;

  @NonNull
  public final TextView purchaseDeviceInfoTitle;

  /**
   * Like purchaseAddToCartButton, this is an AppTextViewOpensansBold while its Mla counterpart is
   * a Button. The two therefore cannot be handled through one Button-typed variable.
   */
  @NonNull
  public final AppTextViewOpensansBold purchaseFastBuyButton;

  @NonNull
  public final Button purchaseFastBuyButtonMla;

  @NonNull
  public final LinearLayout purchaseFastBuyInfoContainer;

  @NonNull
  public final LinearLayout purchaseFastBuyInfoContainerMla;

  /**
   * Found under R.id.purchaseFastBuyLayout, another id written in camel case rather than with
   * underscores.
   */
  @NonNull
  public final LinearLayout purchaseFastBuyLayout;

  /**
   * The only field typed AppTextViewOpensansRegular. The other …InfoTitle fields are plain
   * TextView, except purchaseQuantityInfoTitle, so code that treats all info titles alike can rely
   * only on TextView members.
   */
  @NonNull
  public final AppTextViewOpensansRegular purchaseFragranceInfoTitle;

  @NonNull
  public final LinearLayout purchaseOptionContainer;

  @NonNull
  public final LinearLayout purchaseOptionContainerMla;

  @NonNull
  public final TextView purchaseOptionInfoChoicesTitle;

  @NonNull
  public final TextView purchaseOptionInfoChoicesTitleMla;

  @NonNull
  public final TextView purchaseOptionInfoTitle;

  @NonNull
  public final TextView purchaseOptionInfoTitleMla;

  /**
   * Unlike most Mla fields, this one has no counterpart without the suffix in the binding.
   * canadaShippingErrorMessageMla is the same.
   */
  @NonNull
  public final LinearLayout purchaseOptionQuantityContainerMla;

  @NonNull
  public final TextView purchasePatternInfoTitle;

  @NonNull
  public final LinearLayout purchaseQuantityContainer;

  @NonNull
  public final LinearLayout purchaseQuantityContainerMla;

  /**
   * Each quantity group is a TextView count between two ImageView controls,
   * purchaseQuantityDecrease and purchaseQuantityIncrease, each with its own Mla copy. The binding
   * holds the views only and stores no quantity value.
   */
  @NonNull
  public final TextView purchaseQuantityCount;

  @NonNull
  public final TextView purchaseQuantityCountMla;

  @NonNull
  public final ImageView purchaseQuantityDecrease;

  @NonNull
  public final ImageView purchaseQuantityDecreaseMla;

  @NonNull
  public final ImageView purchaseQuantityIncrease;

  @NonNull
  public final ImageView purchaseQuantityIncreaseMla;

  /**
   * AppTextViewOpensansBold here, but its Mla counterpart purchaseQuantityInfoTitleMla is a plain
   * TextView.
   */
  @NonNull
  public final AppTextViewOpensansBold purchaseQuantityInfoTitle;

  @NonNull
  public final TextView purchaseQuantityInfoTitleMla;

  @NonNull
  public final LinearLayout purchaseRootContainer;

  @NonNull
  public final LinearLayout purchaseRootContainerMla;

  @NonNull
  public final TextView purchaseShapeInfoTitle;

  @NonNull
  public final TextView purchaseSizeDropdown;

  @NonNull
  public final TextView purchaseSizeDropdownMla;

  @NonNull
  public final TextView purchaseSizeInfoTitle;

  @NonNull
  public final TextView purchaseVariant1InfoTitle;

  @NonNull
  public final TextView purchaseVariant2InfoTitle;

  @NonNull
  public final TextView purchaseWhatThis;

  @NonNull
  public final TextView purchaseWhatThisMla;

  /**
   * Found under R.id.quantity_text. It is the last lookup done before bind casts the root to
   * RelativeLayout.
   */
  @NonNull
  public final AppTextViewOpensansSemiBold quantityText;

  /**
   * Not found by id: bind fills it with the root itself. relativeview == getRoot() therefore holds
   * for every instance, and changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout relativeview;

  /**
   * Only a non-Mla version of the shape error message exists here. Its lookup is the first one
   * bind performs after casting the root.
   */
  @NonNull
  public final TextView shapeDropdownErrorMessage;

  @NonNull
  public final AppTextViewOpensansBold shopLastHoursButton;

  @NonNull
  public final AppTextViewOpensansBold shopLastItemsButton;

  @NonNull
  public final LinearLayout singleOption;

  @NonNull
  public final TextView sizeDropdownErrorMessage;

  @NonNull
  public final TextView sizeDropdownErrorMessageMla;

  @NonNull
  public final LinearLayout sizeSwatchesContainer;

  /**
   * Typed AppTextViewOpensansBold like lcPriceText. Both are looked up separately and both must be
   * present.
   */
  @NonNull
  public final AppTextViewOpensansBold startPriceText;

  @NonNull
  public final TextView switchtxt;

  /**
   * Found under R.id.textView and typed AppTextViewOpensansSemiBold, the same class as
   * quantityText.
   */
  @NonNull
  public final AppTextViewOpensansSemiBold textView;

  @NonNull
  public final TextView tvShapeDropdown;

  /**
   * tvShopLastHoursButton and tvShopLastItemsButton are both MaterialCardView containers. They are
   * distinct from shopLastHoursButton and shopLastItemsButton, which are AppTextViewOpensansBold
   * views under their own ids.
   */
  @NonNull
  public final MaterialCardView tvShopLastHoursButton;

  @NonNull
  public final MaterialCardView tvShopLastItemsButton;

  @NonNull
  public final LinearLayout variant1SwatchesContainer;

  @NonNull
  public final LinearLayout variant2SwatchesContainer;

  @NonNull
  public final ImageView videoPlayCenterButton;

  /**
   * The only ProgressBar. bind does not set its visibility or progress, so it starts in whatever
   * state the layout declares.
   */
  @NonNull
  public final ProgressBar videoProgressIndicator;

  /**
   * Declared only as View, so any view class at R.id.video_separator passes the type check in
   * bind.
   */
  @NonNull
  public final View videoSeparator;

  /**
   * A SwitchCompat found under R.id.video_switch. switchtxt is a separate TextView under its own
   * id, not part of this switch.
   */
  @NonNull
  public final SwitchCompat videoSwitch;

  /**
   * Its id is the last one bind looks up, so this field can only be set once every earlier lookup
   * has already succeeded.
   */
  @NonNull
  public final LinearLayout watchTvVideoContainerLayout;

  private FragmentWatchTvBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView airingPurchaseCallUs, @NonNull LinearLayout airingPurchaseRootContainer,
      @NonNull Button auctionLoginButton, @NonNull FrameLayout auctionPurchaseAmountContainer,
      @NonNull TextView auctionPurchaseAmountDollarSign, @NonNull EditText auctionPurchaseAmountField,
      @NonNull Button auctionPurchaseBidNowButton,
      @NonNull LinearLayout auctionPurchaseButtonContainer,
      @NonNull TextView auctionPurchaseCallUs, @NonNull Button auctionPurchaseHelp,
      @NonNull Button auctionPurchaseMaxBidButton,
      @NonNull LinearLayout auctionPurchaseRootContainer,
      @NonNull LinearLayout bandSwatchesContainer, @NonNull TextView btn,
      @NonNull RelativeLayout btnTryOn, @NonNull TextView budgetPayAvailableHyperlink,
      @NonNull LinearLayout budgetPaySection, @NonNull ImageView budgetpayIcon,
      @NonNull TextView canadaShippingErrorMessageMla,
      @NonNull TextView choicesDropdownErrorMessage,
      @NonNull TextView choicesDropdownErrorMessageMla,
      @NonNull LinearLayout colorSwatchesContainer, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout cupSwatchesContainer, @NonNull AppCompatCheckBox cyaTncCheck,
      @NonNull LinearLayout detailsContainerLayout,
      @NonNull LinearLayout deviceSwatchesContainer,
      @NonNull LinearLayout fragranceSwatchesContainer,
      @NonNull LinearLayout hidesectionforproductloading, @NonNull ImageView imageView3,
      @NonNull ImageView ivShop24, @NonNull ImageView ivShop25,
      @NonNull AppTextViewOpensansBold lcPriceText, @NonNull ConstraintLayout liveTitleLayout,
      @NonNull AppTextViewOpensansBold liveTvTimeTitleText,
      @NonNull AppTextViewOpensansBold livetvcstime,
      @NonNull LinearLayout mainBandSwatchesContainer,
      @NonNull LinearLayout mainColorSwatchesContainer,
      @NonNull ScrollView mainContainerLayout,
      @NonNull LinearLayout mainCupSwatchesContainer,
      @NonNull LinearLayout mainDeviceSwatchesContainer,
      @NonNull LinearLayout mainFragranceSwatchesContainer,
      @NonNull LinearLayout mainPatternSwatchesContainer,
      @NonNull LinearLayout mainShapeSwatchesContainer,
      @NonNull LinearLayout mainSizeSwatchesContainer,
      @NonNull LinearLayout mainVariant1SwatchesContainer,
      @NonNull LinearLayout mainVariant2SwatchesContainer,
      @NonNull LinearLayout missedAuctionLayoutContainer, @NonNull LinearLayout multiOption,
      @NonNull Button orderFromLivetvButton, @NonNull LinearLayout patternSwatchesContainer,
      @NonNull PlayerView playerView, @NonNull AppTextViewOpensansBold productloading,
      @NonNull AppTextViewOpensansBold purchaseAddToCartButton,
      @NonNull Button purchaseAddToCartButtonMla,
      @NonNull LinearLayout purchaseAddtoCartLayout, @NonNull TextView purchaseBandInfoTitle,
      @NonNull LinearLayout purchaseButtonContainer,
      @NonNull LinearLayout purchaseButtonContainerMla,
      @NonNull TextView purchaseCallUs, @NonNull TextView purchaseCallUsMla,
      @NonNull TextView purchaseChoicesDropdown,
      @NonNull TextView purchaseChoicesDropdownMla,
      @NonNull TextView purchaseColorInfoTitle, @NonNull LinearLayout purchaseContainer,
      @NonNull TextView purchaseCupInfoTitle, @NonNull TextView purchaseDeviceInfoTitle,
      @NonNull AppTextViewOpensansBold purchaseFastBuyButton,
      @NonNull Button purchaseFastBuyButtonMla,
      @NonNull LinearLayout purchaseFastBuyInfoContainer,
      @NonNull LinearLayout purchaseFastBuyInfoContainerMla,
      @NonNull LinearLayout purchaseFastBuyLayout,
      @NonNull AppTextViewOpensansRegular purchaseFragranceInfoTitle,
      @NonNull LinearLayout purchaseOptionContainer,
      @NonNull LinearLayout purchaseOptionContainerMla,
      @NonNull TextView purchaseOptionInfoChoicesTitle,
      @NonNull TextView purchaseOptionInfoChoicesTitleMla,
      @NonNull TextView purchaseOptionInfoTitle, @NonNull TextView purchaseOptionInfoTitleMla,
      @NonNull LinearLayout purchaseOptionQuantityContainerMla,
      @NonNull TextView purchasePatternInfoTitle,
      @NonNull LinearLayout purchaseQuantityContainer,
      @NonNull LinearLayout purchaseQuantityContainerMla,
      @NonNull TextView purchaseQuantityCount, @NonNull TextView purchaseQuantityCountMla,
      @NonNull ImageView purchaseQuantityDecrease,
      @NonNull ImageView purchaseQuantityDecreaseMla,
      @NonNull ImageView purchaseQuantityIncrease,
      @NonNull ImageView purchaseQuantityIncreaseMla,
      @NonNull AppTextViewOpensansBold purchaseQuantityInfoTitle,
      @NonNull TextView purchaseQuantityInfoTitleMla,
      @NonNull LinearLayout purchaseRootContainer,
      @NonNull LinearLayout purchaseRootContainerMla, @NonNull TextView purchaseShapeInfoTitle,
      @NonNull TextView purchaseSizeDropdown, @NonNull TextView purchaseSizeDropdownMla,
      @NonNull TextView purchaseSizeInfoTitle, @NonNull TextView purchaseVariant1InfoTitle,
      @NonNull TextView purchaseVariant2InfoTitle, @NonNull TextView purchaseWhatThis,
      @NonNull TextView purchaseWhatThisMla, @NonNull AppTextViewOpensansSemiBold quantityText,
      @NonNull RelativeLayout relativeview, @NonNull TextView shapeDropdownErrorMessage,
      @NonNull AppTextViewOpensansBold shopLastHoursButton,
      @NonNull AppTextViewOpensansBold shopLastItemsButton,
      @NonNull LinearLayout singleOption, @NonNull TextView sizeDropdownErrorMessage,
      @NonNull TextView sizeDropdownErrorMessageMla,
      @NonNull LinearLayout sizeSwatchesContainer,
      @NonNull AppTextViewOpensansBold startPriceText, @NonNull TextView switchtxt,
      @NonNull AppTextViewOpensansSemiBold textView, @NonNull TextView tvShapeDropdown,
      @NonNull MaterialCardView tvShopLastHoursButton,
      @NonNull MaterialCardView tvShopLastItemsButton,
      @NonNull LinearLayout variant1SwatchesContainer,
      @NonNull LinearLayout variant2SwatchesContainer,
      @NonNull ImageView videoPlayCenterButton, @NonNull ProgressBar videoProgressIndicator,
      @NonNull View videoSeparator, @NonNull SwitchCompat videoSwitch,
      @NonNull LinearLayout watchTvVideoContainerLayout) {
    // The order of these assignments has no effect: they only copy references and call no method
    // on any view.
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
    this.btn = btn;
    this.btnTryOn = btnTryOn;
    this.budgetPayAvailableHyperlink = budgetPayAvailableHyperlink;
    this.budgetPaySection = budgetPaySection;
    this.budgetpayIcon = budgetpayIcon;
    this.canadaShippingErrorMessageMla = canadaShippingErrorMessageMla;
    this.choicesDropdownErrorMessage = choicesDropdownErrorMessage;
    this.choicesDropdownErrorMessageMla = choicesDropdownErrorMessageMla;
    this.colorSwatchesContainer = colorSwatchesContainer;
    this.containerLayout = containerLayout;
    this.cupSwatchesContainer = cupSwatchesContainer;
    this.cyaTncCheck = cyaTncCheck;
    this.detailsContainerLayout = detailsContainerLayout;
    this.deviceSwatchesContainer = deviceSwatchesContainer;
    this.fragranceSwatchesContainer = fragranceSwatchesContainer;
    this.hidesectionforproductloading = hidesectionforproductloading;
    this.imageView3 = imageView3;
    this.ivShop24 = ivShop24;
    this.ivShop25 = ivShop25;
    this.lcPriceText = lcPriceText;
    this.liveTitleLayout = liveTitleLayout;
    this.liveTvTimeTitleText = liveTvTimeTitleText;
    this.livetvcstime = livetvcstime;
    this.mainBandSwatchesContainer = mainBandSwatchesContainer;
    this.mainColorSwatchesContainer = mainColorSwatchesContainer;
    this.mainContainerLayout = mainContainerLayout;
    this.mainCupSwatchesContainer = mainCupSwatchesContainer;
    this.mainDeviceSwatchesContainer = mainDeviceSwatchesContainer;
    this.mainFragranceSwatchesContainer = mainFragranceSwatchesContainer;
    this.mainPatternSwatchesContainer = mainPatternSwatchesContainer;
    this.mainShapeSwatchesContainer = mainShapeSwatchesContainer;
    this.mainSizeSwatchesContainer = mainSizeSwatchesContainer;
    this.mainVariant1SwatchesContainer = mainVariant1SwatchesContainer;
    this.mainVariant2SwatchesContainer = mainVariant2SwatchesContainer;
    this.missedAuctionLayoutContainer = missedAuctionLayoutContainer;
    this.multiOption = multiOption;
    this.orderFromLivetvButton = orderFromLivetvButton;
    this.patternSwatchesContainer = patternSwatchesContainer;
    this.playerView = playerView;
    this.productloading = productloading;
    this.purchaseAddToCartButton = purchaseAddToCartButton;
    this.purchaseAddToCartButtonMla = purchaseAddToCartButtonMla;
    this.purchaseAddtoCartLayout = purchaseAddtoCartLayout;
    this.purchaseBandInfoTitle = purchaseBandInfoTitle;
    this.purchaseButtonContainer = purchaseButtonContainer;
    this.purchaseButtonContainerMla = purchaseButtonContainerMla;
    this.purchaseCallUs = purchaseCallUs;
    this.purchaseCallUsMla = purchaseCallUsMla;
    this.purchaseChoicesDropdown = purchaseChoicesDropdown;
    this.purchaseChoicesDropdownMla = purchaseChoicesDropdownMla;
    this.purchaseColorInfoTitle = purchaseColorInfoTitle;
    this.purchaseContainer = purchaseContainer;
    this.purchaseCupInfoTitle = purchaseCupInfoTitle;
    this.purchaseDeviceInfoTitle = purchaseDeviceInfoTitle;
    this.purchaseFastBuyButton = purchaseFastBuyButton;
    this.purchaseFastBuyButtonMla = purchaseFastBuyButtonMla;
    this.purchaseFastBuyInfoContainer = purchaseFastBuyInfoContainer;
    this.purchaseFastBuyInfoContainerMla = purchaseFastBuyInfoContainerMla;
    this.purchaseFastBuyLayout = purchaseFastBuyLayout;
    this.purchaseFragranceInfoTitle = purchaseFragranceInfoTitle;
    this.purchaseOptionContainer = purchaseOptionContainer;
    this.purchaseOptionContainerMla = purchaseOptionContainerMla;
    this.purchaseOptionInfoChoicesTitle = purchaseOptionInfoChoicesTitle;
    this.purchaseOptionInfoChoicesTitleMla = purchaseOptionInfoChoicesTitleMla;
    this.purchaseOptionInfoTitle = purchaseOptionInfoTitle;
    this.purchaseOptionInfoTitleMla = purchaseOptionInfoTitleMla;
    this.purchaseOptionQuantityContainerMla = purchaseOptionQuantityContainerMla;
    this.purchasePatternInfoTitle = purchasePatternInfoTitle;
    this.purchaseQuantityContainer = purchaseQuantityContainer;
    this.purchaseQuantityContainerMla = purchaseQuantityContainerMla;
    this.purchaseQuantityCount = purchaseQuantityCount;
    this.purchaseQuantityCountMla = purchaseQuantityCountMla;
    this.purchaseQuantityDecrease = purchaseQuantityDecrease;
    this.purchaseQuantityDecreaseMla = purchaseQuantityDecreaseMla;
    this.purchaseQuantityIncrease = purchaseQuantityIncrease;
    this.purchaseQuantityIncreaseMla = purchaseQuantityIncreaseMla;
    this.purchaseQuantityInfoTitle = purchaseQuantityInfoTitle;
    this.purchaseQuantityInfoTitleMla = purchaseQuantityInfoTitleMla;
    this.purchaseRootContainer = purchaseRootContainer;
    this.purchaseRootContainerMla = purchaseRootContainerMla;
    this.purchaseShapeInfoTitle = purchaseShapeInfoTitle;
    this.purchaseSizeDropdown = purchaseSizeDropdown;
    this.purchaseSizeDropdownMla = purchaseSizeDropdownMla;
    this.purchaseSizeInfoTitle = purchaseSizeInfoTitle;
    this.purchaseVariant1InfoTitle = purchaseVariant1InfoTitle;
    this.purchaseVariant2InfoTitle = purchaseVariant2InfoTitle;
    this.purchaseWhatThis = purchaseWhatThis;
    this.purchaseWhatThisMla = purchaseWhatThisMla;
    this.quantityText = quantityText;
    // Receives the same object as rootView, because bind passes the root for both parameters.
    this.relativeview = relativeview;
    this.shapeDropdownErrorMessage = shapeDropdownErrorMessage;
    this.shopLastHoursButton = shopLastHoursButton;
    this.shopLastItemsButton = shopLastItemsButton;
    this.singleOption = singleOption;
    this.sizeDropdownErrorMessage = sizeDropdownErrorMessage;
    this.sizeDropdownErrorMessageMla = sizeDropdownErrorMessageMla;
    this.sizeSwatchesContainer = sizeSwatchesContainer;
    this.startPriceText = startPriceText;
    this.switchtxt = switchtxt;
    this.textView = textView;
    this.tvShapeDropdown = tvShapeDropdown;
    this.tvShopLastHoursButton = tvShopLastHoursButton;
    this.tvShopLastItemsButton = tvShopLastItemsButton;
    this.variant1SwatchesContainer = variant1SwatchesContainer;
    this.variant2SwatchesContainer = variant2SwatchesContainer;
    this.videoPlayCenterButton = videoPlayCenterButton;
    this.videoProgressIndicator = videoProgressIndicator;
    this.videoSeparator = videoSeparator;
    this.videoSwitch = videoSwitch;
    this.watchTvVideoContainerLayout = watchTvVideoContainerLayout;
  }

  /**
   * Satisfies the ViewBinding interface. The return type narrows View to RelativeLayout, so
   * callers get the RelativeLayout API without casting. It returns the stored reference and does
   * no lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent, the
   * layout parameters declared on the root of fragment_watch_tv are not applied, because
   * LayoutInflater has no parent to build them for.
   */
  @NonNull
  public static FragmentWatchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is null, attachToParent must be false. With true, parent.addView below throws a
   * NullPointerException, and it does so after the layout has already been inflated.
   */
  @NonNull
  public static FragmentWatchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. With true, inflate would return
    // the parent instead, and bind would then search and cast the parent. A non-null parent still
    // lets inflate build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_watch_tv, parent, false);
    // Attaching is done after inflation, under the caller's control. The freshly inflated root has
    // no parent yet, so addView can accept it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. So when a required id is absent, the exception is thrown with
    // the root already added to parent, and no binding is returned for it.
    return bind(root);
  }

  /**
   * Works on any view tree, whether inflated by this class or elsewhere, as long as every required
   * id is present beneath the root and the root is a RelativeLayout. It returns a fully filled
   * binding or throws; it never returns null or a partly bound object.
   */
  @NonNull
  public static FragmentWatchTvBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each failing check breaks out of this block and skips the return at its end. The only way to
    // reach the code after the block is through such a break.
    missingId: {
      // Each step sets id before searching, so id names the most recent lookup. findViewById
      // infers its return type from the variable, so a view of the wrong class surfaces as a
      // ClassCastException on the assignment, not as null. Example: if btn_try_on is present but
      // declared as a LinearLayout, bind stops there with ClassCastException even though no id is
      // absent.
      id = R.id.airing_purchase_call_us;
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
      Button auctionLoginButton = rootView.findViewById(id);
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
      Button auctionPurchaseBidNowButton = rootView.findViewById(id);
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
      Button auctionPurchaseHelp = rootView.findViewById(id);
      if (auctionPurchaseHelp == null) {
        break missingId;
      }

      id = R.id.auction_purchase_max_bid_button;
      Button auctionPurchaseMaxBidButton = rootView.findViewById(id);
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

      // When several ids are absent, only the first one in this sequence is reported. Example: if
      // both btn and watch_tv_video_container_layout are missing, the break happens here and the
      // message names btn; the later id is never searched.
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_try_on;
      RelativeLayout btnTryOn = rootView.findViewById(id);
      if (btnTryOn == null) {
        break missingId;
      }

      id = R.id.budget_pay_available_hyperlink;
      TextView budgetPayAvailableHyperlink = rootView.findViewById(id);
      if (budgetPayAvailableHyperlink == null) {
        break missingId;
      }

      id = R.id.budget_pay_section;
      LinearLayout budgetPaySection = rootView.findViewById(id);
      if (budgetPaySection == null) {
        break missingId;
      }

      id = R.id.budgetpay_icon;
      ImageView budgetpayIcon = rootView.findViewById(id);
      if (budgetpayIcon == null) {
        break missingId;
      }

      id = R.id.canada_shipping_error_message_mla;
      TextView canadaShippingErrorMessageMla = rootView.findViewById(id);
      if (canadaShippingErrorMessageMla == null) {
        break missingId;
      }

      id = R.id.choices_dropdown_error_message;
      TextView choicesDropdownErrorMessage = rootView.findViewById(id);
      if (choicesDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.choices_dropdown_error_message_mla;
      TextView choicesDropdownErrorMessageMla = rootView.findViewById(id);
      if (choicesDropdownErrorMessageMla == null) {
        break missingId;
      }

      id = R.id.color_swatches_container;
      LinearLayout colorSwatchesContainer = rootView.findViewById(id);
      if (colorSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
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

      id = R.id.details_container_layout;
      LinearLayout detailsContainerLayout = rootView.findViewById(id);
      if (detailsContainerLayout == null) {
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

      id = R.id.hidesectionforproductloading;
      LinearLayout hidesectionforproductloading = rootView.findViewById(id);
      if (hidesectionforproductloading == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_shop_24;
      ImageView ivShop24 = rootView.findViewById(id);
      if (ivShop24 == null) {
        break missingId;
      }

      id = R.id.iv_shop_25;
      ImageView ivShop25 = rootView.findViewById(id);
      if (ivShop25 == null) {
        break missingId;
      }

      id = R.id.lc_price_text;
      AppTextViewOpensansBold lcPriceText = rootView.findViewById(id);
      if (lcPriceText == null) {
        break missingId;
      }

      // The id constant must be spelled exactly as R.id.liveTitle_layout, with its mixed case, to
      // match the layout.
      id = R.id.liveTitle_layout;
      ConstraintLayout liveTitleLayout = rootView.findViewById(id);
      if (liveTitleLayout == null) {
        break missingId;
      }

      id = R.id.live_tv_time_title_text;
      AppTextViewOpensansBold liveTvTimeTitleText = rootView.findViewById(id);
      if (liveTvTimeTitleText == null) {
        break missingId;
      }

      id = R.id.livetvcstime;
      AppTextViewOpensansBold livetvcstime = rootView.findViewById(id);
      if (livetvcstime == null) {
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

      id = R.id.main_container_layout;
      ScrollView mainContainerLayout = rootView.findViewById(id);
      if (mainContainerLayout == null) {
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

      id = R.id.missed_auction_layout_container;
      LinearLayout missedAuctionLayoutContainer = rootView.findViewById(id);
      if (missedAuctionLayoutContainer == null) {
        break missingId;
      }

      id = R.id.multi_option;
      LinearLayout multiOption = rootView.findViewById(id);
      if (multiOption == null) {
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

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.productloading;
      AppTextViewOpensansBold productloading = rootView.findViewById(id);
      if (productloading == null) {
        break missingId;
      }

      id = R.id.purchase_add_to_cart_button;
      AppTextViewOpensansBold purchaseAddToCartButton = rootView.findViewById(id);
      if (purchaseAddToCartButton == null) {
        break missingId;
      }

      id = R.id.purchase_add_to_cart_button_mla;
      Button purchaseAddToCartButtonMla = rootView.findViewById(id);
      if (purchaseAddToCartButtonMla == null) {
        break missingId;
      }

      id = R.id.purchaseAddtoCartLayout;
      LinearLayout purchaseAddtoCartLayout = rootView.findViewById(id);
      if (purchaseAddtoCartLayout == null) {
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

      id = R.id.purchase_button_container_mla;
      LinearLayout purchaseButtonContainerMla = rootView.findViewById(id);
      if (purchaseButtonContainerMla == null) {
        break missingId;
      }

      id = R.id.purchase_call_us;
      TextView purchaseCallUs = rootView.findViewById(id);
      if (purchaseCallUs == null) {
        break missingId;
      }

      id = R.id.purchase_call_us_mla;
      TextView purchaseCallUsMla = rootView.findViewById(id);
      if (purchaseCallUsMla == null) {
        break missingId;
      }

      id = R.id.purchase_choices_dropdown;
      TextView purchaseChoicesDropdown = rootView.findViewById(id);
      if (purchaseChoicesDropdown == null) {
        break missingId;
      }

      id = R.id.purchase_choices_dropdown_mla;
      TextView purchaseChoicesDropdownMla = rootView.findViewById(id);
      if (purchaseChoicesDropdownMla == null) {
        break missingId;
      }

      id = R.id.purchase_color_info_title;
      TextView purchaseColorInfoTitle = rootView.findViewById(id);
      if (purchaseColorInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_container;
      LinearLayout purchaseContainer = rootView.findViewById(id);
      if (purchaseContainer == null) {
        break missingId;
      }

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
      AppTextViewOpensansBold purchaseFastBuyButton = rootView.findViewById(id);
      if (purchaseFastBuyButton == null) {
        break missingId;
      }

      id = R.id.purchase_fast_buy_button_mla;
      Button purchaseFastBuyButtonMla = rootView.findViewById(id);
      if (purchaseFastBuyButtonMla == null) {
        break missingId;
      }

      id = R.id.purchase_fast_buy_info_container;
      LinearLayout purchaseFastBuyInfoContainer = rootView.findViewById(id);
      if (purchaseFastBuyInfoContainer == null) {
        break missingId;
      }

      id = R.id.purchase_fast_buy_info_container_mla;
      LinearLayout purchaseFastBuyInfoContainerMla = rootView.findViewById(id);
      if (purchaseFastBuyInfoContainerMla == null) {
        break missingId;
      }

      id = R.id.purchaseFastBuyLayout;
      LinearLayout purchaseFastBuyLayout = rootView.findViewById(id);
      if (purchaseFastBuyLayout == null) {
        break missingId;
      }

      id = R.id.purchase_fragrance_info_title;
      AppTextViewOpensansRegular purchaseFragranceInfoTitle = rootView.findViewById(id);
      if (purchaseFragranceInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_option_container;
      LinearLayout purchaseOptionContainer = rootView.findViewById(id);
      if (purchaseOptionContainer == null) {
        break missingId;
      }

      id = R.id.purchase_option_container_mla;
      LinearLayout purchaseOptionContainerMla = rootView.findViewById(id);
      if (purchaseOptionContainerMla == null) {
        break missingId;
      }

      id = R.id.purchase_option_info_choices_title;
      TextView purchaseOptionInfoChoicesTitle = rootView.findViewById(id);
      if (purchaseOptionInfoChoicesTitle == null) {
        break missingId;
      }

      id = R.id.purchase_option_info_choices_title_mla;
      TextView purchaseOptionInfoChoicesTitleMla = rootView.findViewById(id);
      if (purchaseOptionInfoChoicesTitleMla == null) {
        break missingId;
      }

      id = R.id.purchase_option_info_title;
      TextView purchaseOptionInfoTitle = rootView.findViewById(id);
      if (purchaseOptionInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_option_info_title_mla;
      TextView purchaseOptionInfoTitleMla = rootView.findViewById(id);
      if (purchaseOptionInfoTitleMla == null) {
        break missingId;
      }

      // This lookup has no non-Mla partner. The other Mla lookups nearby each follow the id
      // without that suffix.
      id = R.id.purchase_option_quantity_container_mla;
      LinearLayout purchaseOptionQuantityContainerMla = rootView.findViewById(id);
      if (purchaseOptionQuantityContainerMla == null) {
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

      id = R.id.purchase_quantity_container_mla;
      LinearLayout purchaseQuantityContainerMla = rootView.findViewById(id);
      if (purchaseQuantityContainerMla == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_count;
      TextView purchaseQuantityCount = rootView.findViewById(id);
      if (purchaseQuantityCount == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_count_mla;
      TextView purchaseQuantityCountMla = rootView.findViewById(id);
      if (purchaseQuantityCountMla == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_decrease;
      ImageView purchaseQuantityDecrease = rootView.findViewById(id);
      if (purchaseQuantityDecrease == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_decrease_mla;
      ImageView purchaseQuantityDecreaseMla = rootView.findViewById(id);
      if (purchaseQuantityDecreaseMla == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_increase;
      ImageView purchaseQuantityIncrease = rootView.findViewById(id);
      if (purchaseQuantityIncrease == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_increase_mla;
      ImageView purchaseQuantityIncreaseMla = rootView.findViewById(id);
      if (purchaseQuantityIncreaseMla == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_info_title;
      AppTextViewOpensansBold purchaseQuantityInfoTitle = rootView.findViewById(id);
      if (purchaseQuantityInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_info_title_mla;
      TextView purchaseQuantityInfoTitleMla = rootView.findViewById(id);
      if (purchaseQuantityInfoTitleMla == null) {
        break missingId;
      }

      id = R.id.purchase_root_container;
      LinearLayout purchaseRootContainer = rootView.findViewById(id);
      if (purchaseRootContainer == null) {
        break missingId;
      }

      id = R.id.purchase_root_container_mla;
      LinearLayout purchaseRootContainerMla = rootView.findViewById(id);
      if (purchaseRootContainerMla == null) {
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

      id = R.id.purchase_size_dropdown_mla;
      TextView purchaseSizeDropdownMla = rootView.findViewById(id);
      if (purchaseSizeDropdownMla == null) {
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

      id = R.id.purchase_what_this_mla;
      TextView purchaseWhatThisMla = rootView.findViewById(id);
      if (purchaseWhatThisMla == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      AppTextViewOpensansSemiBold quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      // The root is cast rather than searched, with no null check. If the root is not a
      // RelativeLayout, ClassCastException is thrown here, but only once every earlier lookup has
      // passed. Example: with a LinearLayout root that lacks quantity_text, the missing-view
      // exception wins. With quantity_text present, this cast fails even if
      // shape_dropdown_error_message is absent.
      RelativeLayout relativeview = (RelativeLayout) rootView;

      // First lookup after the cast; every lookup from here on runs only when the root is a
      // RelativeLayout.
      id = R.id.shape_dropdown_error_message;
      TextView shapeDropdownErrorMessage = rootView.findViewById(id);
      if (shapeDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.shop_last_hours_button;
      AppTextViewOpensansBold shopLastHoursButton = rootView.findViewById(id);
      if (shopLastHoursButton == null) {
        break missingId;
      }

      id = R.id.shop_last_items_button;
      AppTextViewOpensansBold shopLastItemsButton = rootView.findViewById(id);
      if (shopLastItemsButton == null) {
        break missingId;
      }

      id = R.id.single_option;
      LinearLayout singleOption = rootView.findViewById(id);
      if (singleOption == null) {
        break missingId;
      }

      id = R.id.size_dropdown_error_message;
      TextView sizeDropdownErrorMessage = rootView.findViewById(id);
      if (sizeDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.size_dropdown_error_message_mla;
      TextView sizeDropdownErrorMessageMla = rootView.findViewById(id);
      if (sizeDropdownErrorMessageMla == null) {
        break missingId;
      }

      id = R.id.size_swatches_container;
      LinearLayout sizeSwatchesContainer = rootView.findViewById(id);
      if (sizeSwatchesContainer == null) {
        break missingId;
      }

      id = R.id.start_price_text;
      AppTextViewOpensansBold startPriceText = rootView.findViewById(id);
      if (startPriceText == null) {
        break missingId;
      }

      id = R.id.switchtxt;
      TextView switchtxt = rootView.findViewById(id);
      if (switchtxt == null) {
        break missingId;
      }

      id = R.id.textView;
      AppTextViewOpensansSemiBold textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_shape_dropdown;
      TextView tvShapeDropdown = rootView.findViewById(id);
      if (tvShapeDropdown == null) {
        break missingId;
      }

      id = R.id.tv_shop_last_hours_button;
      MaterialCardView tvShopLastHoursButton = rootView.findViewById(id);
      if (tvShopLastHoursButton == null) {
        break missingId;
      }

      id = R.id.tv_shop_last_items_button;
      MaterialCardView tvShopLastItemsButton = rootView.findViewById(id);
      if (tvShopLastItemsButton == null) {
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

      id = R.id.video_play_center_button;
      ImageView videoPlayCenterButton = rootView.findViewById(id);
      if (videoPlayCenterButton == null) {
        break missingId;
      }

      id = R.id.video_progress_indicator;
      ProgressBar videoProgressIndicator = rootView.findViewById(id);
      if (videoProgressIndicator == null) {
        break missingId;
      }

      id = R.id.video_separator;
      View videoSeparator = rootView.findViewById(id);
      if (videoSeparator == null) {
        break missingId;
      }

      id = R.id.video_switch;
      SwitchCompat videoSwitch = rootView.findViewById(id);
      if (videoSwitch == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required view was found with the expected type.
      id = R.id.watch_tv_video_container_layout;
      LinearLayout watchTvVideoContainerLayout = rootView.findViewById(id);
      if (watchTvVideoContainerLayout == null) {
        break missingId;
      }

      // Casts rootView again, a cast that already succeeded above, and passes the root a second
      // time as relativeview. The argument order must follow the constructor's parameter list
      // exactly.
      return new FragmentWatchTvBinding((RelativeLayout) rootView, airingPurchaseCallUs,
          airingPurchaseRootContainer, auctionLoginButton, auctionPurchaseAmountContainer,
          auctionPurchaseAmountDollarSign, auctionPurchaseAmountField, auctionPurchaseBidNowButton,
          auctionPurchaseButtonContainer, auctionPurchaseCallUs, auctionPurchaseHelp,
          auctionPurchaseMaxBidButton, auctionPurchaseRootContainer, bandSwatchesContainer, btn,
          btnTryOn, budgetPayAvailableHyperlink, budgetPaySection, budgetpayIcon,
          canadaShippingErrorMessageMla, choicesDropdownErrorMessage, choicesDropdownErrorMessageMla,
          colorSwatchesContainer, containerLayout, cupSwatchesContainer, cyaTncCheck,
          detailsContainerLayout, deviceSwatchesContainer, fragranceSwatchesContainer,
          hidesectionforproductloading, imageView3, ivShop24, ivShop25, lcPriceText, liveTitleLayout,
          liveTvTimeTitleText, livetvcstime, mainBandSwatchesContainer, mainColorSwatchesContainer,
          mainContainerLayout, mainCupSwatchesContainer, mainDeviceSwatchesContainer,
          mainFragranceSwatchesContainer, mainPatternSwatchesContainer, mainShapeSwatchesContainer,
          mainSizeSwatchesContainer, mainVariant1SwatchesContainer, mainVariant2SwatchesContainer,
          missedAuctionLayoutContainer, multiOption, orderFromLivetvButton,
          patternSwatchesContainer, playerView, productloading, purchaseAddToCartButton,
          purchaseAddToCartButtonMla, purchaseAddtoCartLayout, purchaseBandInfoTitle,
          purchaseButtonContainer, purchaseButtonContainerMla, purchaseCallUs, purchaseCallUsMla,
          purchaseChoicesDropdown, purchaseChoicesDropdownMla, purchaseColorInfoTitle,
          purchaseContainer, purchaseCupInfoTitle, purchaseDeviceInfoTitle, purchaseFastBuyButton,
          purchaseFastBuyButtonMla, purchaseFastBuyInfoContainer, purchaseFastBuyInfoContainerMla,
          purchaseFastBuyLayout, purchaseFragranceInfoTitle, purchaseOptionContainer,
          purchaseOptionContainerMla, purchaseOptionInfoChoicesTitle,
          purchaseOptionInfoChoicesTitleMla, purchaseOptionInfoTitle, purchaseOptionInfoTitleMla,
          purchaseOptionQuantityContainerMla, purchasePatternInfoTitle, purchaseQuantityContainer,
          purchaseQuantityContainerMla, purchaseQuantityCount, purchaseQuantityCountMla,
          purchaseQuantityDecrease, purchaseQuantityDecreaseMla, purchaseQuantityIncrease,
          purchaseQuantityIncreaseMla, purchaseQuantityInfoTitle, purchaseQuantityInfoTitleMla,
          purchaseRootContainer, purchaseRootContainerMla, purchaseShapeInfoTitle,
          purchaseSizeDropdown, purchaseSizeDropdownMla, purchaseSizeInfoTitle,
          purchaseVariant1InfoTitle, purchaseVariant2InfoTitle, purchaseWhatThis,
          purchaseWhatThisMla, quantityText, relativeview, shapeDropdownErrorMessage,
          shopLastHoursButton, shopLastItemsButton, singleOption, sizeDropdownErrorMessage,
          sizeDropdownErrorMessageMla, sizeSwatchesContainer, startPriceText, switchtxt, textView,
          tvShapeDropdown, tvShopLastHoursButton, tvShopLastItemsButton,
          variant1SwatchesContainer, variant2SwatchesContainer, videoPlayCenterButton,
          videoProgressIndicator, videoSeparator, videoSwitch, watchTvVideoContainerLayout);
    }
    // Reached only through a break, with id holding the failed lookup. The name is resolved
    // through the root's Resources so the message is readable; the exception replaces any return
    // value, so callers never see a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.lansanor.agilepro:id/btn". That tells which id is absent from the inflated hierarchy
    // without needing the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
