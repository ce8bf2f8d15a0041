/*
 * Maps the views of the fragment_watch_tv_new layout onto typed, final fields, so callers can
 * reach them without repeated findViewById calls. inflate builds the view tree from that layout,
 * can add it to a parent, and then passes the root to bind. bind can also be called directly on a
 * tree built some other way. bind looks up each id in a fixed order inside a labeled block, and
 * the first lookup that returns null ends the whole bind with a NullPointerException that names
 * that id, so a partly filled binding is never created. The resulting object only holds view
 * references and keeps no other state.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belnetra.platform.PlayerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and is assigned once in the private constructor, and only bind calls that
 * constructor, so a caller cannot get an instance with a null view. The binding only finds views:
 * it sets no text, visibility, listeners or adapters on any of them.
 */
public final class FragmentWatchTvNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it by casting the view passed in, so when
   * built by bind it is the same object that relativeview holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id bind looks up. If R.id.airing_purchase_call_us is absent, the error names
   * that id even when later ids are missing too.
   */
  @NonNull
  public final TextView airingPurchaseCallUs;

  /**
   * Bound from R.id.airing_purchase_root_container and declared as LinearLayout. A view of an
   * unrelated class under that id makes bind throw ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout airingPurchaseRootContainer;

  /**
   * Declared as Button, so the view under R.id.auction_login_button must be a Button or a subclass
   * of it, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button auctionLoginButton;

  /**
   * The only FrameLayout field. The layout may use FrameLayout or any subclass for
   * R.id.auction_purchase_amount_container.
   */
  @NonNull
  public final FrameLayout auctionPurchaseAmountContainer;

  @NonNull
  public final TextView auctionPurchaseAmountDollarSign;

  /**
   * An EditText that the binding never reads or checks. Any parsing or range check of the typed
   * amount is left to whoever reads its text.
   */
  @NonNull
  public final EditText auctionPurchaseAmountField;

  /**
   * Bound from its own id, separate from auctionPurchaseMaxBidButton, so the two buttons are
   * distinct views and each needs its own listener.
   */
  @NonNull
  public final Button auctionPurchaseBidNowButton;

  @NonNull
  public final LinearLayout auctionPurchaseButtonContainer;

  @NonNull
  public final TextView auctionPurchaseCallUs;

  /**
   * Declared as Button even though its id has no "button" suffix. Its type comes from the
   * declaration, not from the name.
   */
  @NonNull
  public final Button auctionPurchaseHelp;

  @NonNull
  public final Button auctionPurchaseMaxBidButton;

  @NonNull
  public final LinearLayout auctionPurchaseRootContainer;

  @NonNull
  public final LinearLayout bandSwatchesContainer;

  /**
   * Despite its name, this is a TextView, not a Button. It is bound from R.id.btn.
   */
  @NonNull
  public final TextView btn;

  /**
   * A RelativeLayout rather than a button, so any click handling has to be set on this container
   * view itself.
   */
  @NonNull
  public final RelativeLayout btnTryOn;

  /**
   * Only a TextView. bind sets no spans or movement method, so any link behaviour must be added by
   * callers.
   */
  @NonNull
  public final TextView budgetPayAvailableHyperlink;

  @NonNull
  public final LinearLayout budgetPaySection;

  @NonNull
  public final ImageView budgetpayIcon;

  /**
   * A plain CheckBox, while cyaTncCheck is an AppCompatCheckBox. Both are looked up the same way,
   * and the declared type only limits which class the layout may use for each id.
   */
  @NonNull
  public final CheckBox bycheck;

  @NonNull
  public final LinearLayout callLy;

  /**
   * Bound from R.id.canada_shipping_error_message_mla. Like every field ending in Mla, it comes
   * from an id ending in _mla and is a different view from any unsuffixed partner.
   */
  @NonNull
  public final TextView canadaShippingErrorMessageMla;

  /**
   * Bound from R.id.checkBox_is_canadian, whose id mixes camel case and underscores. Renaming the
   * id in the layout means changing the R.id reference in bind to match.
   */
  @NonNull
  public final CheckBox checkBoxIsCanadian;

  @NonNull
  public final LinearLayout checkForCanada;

  @NonNull
  public final LinearLayout checkLy;

  /**
   * This view and choicesDropdownErrorMessageMla come from two different ids, so showing or hiding
   * one has no effect on the other.
   */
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
   * An EditText whose content the binding neither reads nor validates. The same holds for
   * customerMobile below.
   */
  @NonNull
  public final EditText customerEmail;

  @NonNull
  public final EditText customerMobile;

  /**
   * An AppCompatCheckBox bound from R.id.cya_tnc_check. The layout must use that class or a
   * subclass there.
   */
  @NonNull
  public final AppCompatCheckBox cyaTncCheck;

  @NonNull
  public final LinearLayout detailsContainerLayout;

  @NonNull
  public final LinearLayout deviceSwatchesContainer;

  @NonNull
  public final LinearLayout emailLy;

  /**
   * A FloatingActionButton from the Material library. The view under R.id.fab must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout fiftyLay;

  @NonNull
  public final LinearLayout fragranceSwatchesContainer;

  /**
   * Bound from R.id.hidesectionforproductloading, an id written all in lower case. The binding
   * itself never hides it.
   */
  @NonNull
  public final LinearLayout hidesectionforproductloading;

  /**
   * An EditText bound from R.id.hostMessageET. The binding attaches no input filter or length
   * limit to it.
   */
  @NonNull
  public final EditText hostMessageET;

  @NonNull
  public final ImageView imageView3;

  /**
   * ivShop24 and ivShop25 are two separate ImageViews from separate ids. Their numbers are only
   * part of the id names.
   */
  @NonNull
  public final ImageView ivShop24;

  @NonNull
  public final ImageView ivShop25;

  /**
   * An ImageView bound from R.id.layoutGone. The binding does not change its visibility, whatever
   * the name suggests.
   */
  @NonNull
  public final ImageView layoutGone;

  /**
   * Typed with the project's AppTextViewOpensansBold widget, so bind requires that class or a
   * subclass at R.id.lc_price_text.
   */
  @NonNull
  public final AppTextViewOpensansBold lcPriceText;

  /**
   * The only ConstraintLayout field. It is bound from R.id.liveTitle_layout, which mixes cases in
   * its id.
   */
  @NonNull
  public final ConstraintLayout liveTitleLayout;

  @NonNull
  public final AppTextViewOpensansBold liveTvTimeTitleText;

  /**
   * Bound from R.id.livetvcstime and declared with the same widget type as liveTvTimeTitleText,
   * but the two are distinct views from different ids.
   */
  @NonNull
  public final AppTextViewOpensansBold livetvcstime;

  @NonNull
  public final ImageView lockIm;

  /**
   * Bound from an id separate from bandSwatchesContainer's, so the two are distinct views. The
   * same pairing holds for each main*SwatchesContainer and its unprefixed partner.
   */
  @NonNull
  public final LinearLayout mainBandSwatchesContainer;

  @NonNull
  public final LinearLayout mainColorSwatchesContainer;

  /**
   * A ScrollView, and the platform lets a ScrollView hold at most one direct child. Adding a
   * second child throws IllegalStateException, so extra views must go into the existing child.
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
   * multiOption and singleOption are separate LinearLayouts from separate ids. The binding does
   * nothing to keep only one of them visible.
   */
  @NonNull
  public final LinearLayout multiOption;

  @NonNull
  public final LinearLayout orLy;

  /**
   * A Button bound from R.id.order_from_livetv_button. Its type is checked only when bind assigns
   * it.
   */
  @NonNull
  public final Button orderFromLivetvButton;

  @NonNull
  public final LinearLayout patternSwatchesContainer;

  /**
   * Typed with the imported PlayerView class. bind does not configure it, so attaching a player to
   * it and releasing that player are left to callers.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * postHostMessageIM, postHostMessageLy and postHostMessageTV share a prefix but have three
   * different types (ImageView, LinearLayout and AppTextViewOpensansBold), each checked against
   * its own id.
   */
  @NonNull
  public final ImageView postHostMessageIM;

  @NonNull
  public final LinearLayout postHostMessageLy;

  @NonNull
  public final AppTextViewOpensansBold postHostMessageTV;

  /**
   * Bound from R.id.productloading. It is a different view from hidesectionforproductloading, so
   * each needs its own visibility change.
   */
  @NonNull
  public final AppTextViewOpensansBold productloading;

  /**
   * Declared as AppTextViewOpensansBold, while purchaseAddToCartButtonMla is a Button. Code that
   * handles both through one variable can use only their common supertype.
   */
  @NonNull
  public final AppTextViewOpensansBold purchaseAddToCartButton;

  @NonNull
  public final Button purchaseAddToCartButtonMla;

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

  /**
   * A TextView, not a Spinner, so the binding supplies no list or adapter of choices for it.
   */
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
   * Declared as AppTextViewOpensansBold, while purchaseFastBuyButtonMla is a Button. The same
   * mixed typing as the add-to-cart pair applies.
   */
  @NonNull
  public final AppTextViewOpensansBold purchaseFastBuyButton;

  @NonNull
  public final Button purchaseFastBuyButtonMla;

  @NonNull
  public final LinearLayout purchaseFastBuyInfoContainer;

  @NonNull
  public final LinearLayout purchaseFastBuyInfoContainerMla;

  @NonNull
  public final LinearLayout purchaseFastBuyLayout;

  /**
   * Unlike most sibling *InfoTitle fields, which are plain TextViews, this one uses
   * AppTextViewOpensansRegular. The layout must match that class at
   * R.id.purchase_fragrance_info_title.
   */
  @NonNull
  public final AppTextViewOpensansRegular purchaseFragranceInfoTitle;

  @NonNull
  public final LinearLayout purchaseOptionContainer;

  @NonNull
  public final LinearLayout purchaseOptionContainerMla;

  @NonNull
  public final TextView purchaseOptionInfoChoicesTitleMla;

  @NonNull
  public final TextView purchaseOptionInfoTitleMla;

  @NonNull
  public final LinearLayout purchaseOptionQuantityContainerMla;

  @NonNull
  public final TextView purchasePatternInfoTitle;

  @NonNull
  public final LinearLayout purchaseQuantityContainer;

  @NonNull
  public final LinearLayout purchaseQuantityContainerMla;

  /**
   * Only a TextView. The binding gives it no value, so any number it shows comes from the layout
   * or from callers, and reading it back as a number needs parsing.
   */
  @NonNull
  public final TextView purchaseQuantityCount;

  @NonNull
  public final TextView purchaseQuantityCountMla;

  /**
   * An ImageView rather than a button. Calling setOnClickListener on it also makes it clickable,
   * so no extra flag is needed for taps.
   */
  @NonNull
  public final ImageView purchaseQuantityDecrease;

  @NonNull
  public final ImageView purchaseQuantityDecreaseMla;

  @NonNull
  public final ImageView purchaseQuantityIncrease;

  @NonNull
  public final ImageView purchaseQuantityIncreaseMla;

  /**
   * Declared as AppTextViewOpensansBold, while purchaseQuantityInfoTitleMla is a plain TextView.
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
   * Bound from R.id.quantity_text. It is a different view from purchaseQuantityCount and
   * purchaseQuantityCountMla.
   */
  @NonNull
  public final AppTextViewOpensansSemiBold quantityText;

  /**
   * Not found by id. bind casts the root view itself into this field, so relativeview and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout relativeview;

  @NonNull
  public final LinearLayout sendLy;

  /**
   * A RelativeLayout, while sendLy is a LinearLayout. They come from different ids despite their
   * similar names.
   */
  @NonNull
  public final RelativeLayout sendMsgLy;

  @NonNull
  public final TextView shapeDropdownErrorMessage;

  /**
   * shopLastHoursButton is the AppTextViewOpensansBold view. The MaterialCardView of a similar
   * name is tvShopLastHoursButton, so the "tv" prefix here marks the card, not a text view.
   */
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

  @NonNull
  public final AppTextViewOpensansBold startPriceText;

  /**
   * A TextView bound from R.id.switchtxt. It is a separate view from videoSwitch.
   */
  @NonNull
  public final TextView switchtxt;

  /**
   * Named textView but declared as AppTextViewOpensansSemiBold, bound from R.id.textView.
   */
  @NonNull
  public final AppTextViewOpensansSemiBold textView;

  @NonNull
  public final TextView tvShapeDropdown;

  /**
   * A MaterialCardView despite the "tv" prefix. It is a different view from shopLastHoursButton.
   */
  @NonNull
  public final MaterialCardView tvShopLastHoursButton;

  @NonNull
  public final MaterialCardView tvShopLastItemsButton;

  /**
   * An AppCompatTextView bound from R.id.tvTermsConditions1. tvTermsConditionsBy has the same type
   * but a separate id.
   */
  @NonNull
  public final AppCompatTextView tvTermsConditions1;

  @NonNull
  public final AppCompatTextView tvTermsConditionsBy;

  /**
   * Bound from R.id.txt and declared as AppTextViewOpensansRegular.
   */
  @NonNull
  public final AppTextViewOpensansRegular txt;

  @NonNull
  public final LinearLayout variant1SwatchesContainer;

  @NonNull
  public final LinearLayout variant2SwatchesContainer;

  /**
   * An ImageView, so it shows no playback state by itself. Any change to its image comes from
   * callers.
   */
  @NonNull
  public final ImageView videoPlayCenterButton;

  @NonNull
  public final ProgressBar videoProgressIndicator;

  /**
   * Declared as plain View, so any view class at R.id.video_separator passes bind. Only its
   * presence is checked.
   */
  @NonNull
  public final View videoSeparator;

  /**
   * A SwitchCompat. The binding sets no checked state and no listener on it.
   */
  @NonNull
  public final SwitchCompat videoSwitch;

  /**
   * The last id bind looks up. Reaching it means every earlier lookup succeeded.
   */
  @NonNull
  public final LinearLayout watchTvVideoContainerLayout;

  private FragmentWatchTvNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView airingPurchaseCallUs, @NonNull LinearLayout airingPurchaseRootContainer,
      @NonNull Button auctionLoginButton, @NonNull FrameLayout auctionPurchaseAmountContainer,
      @NonNull TextView auctionPurchaseAmountDollarSign,
      @NonNull EditText auctionPurchaseAmountField, @NonNull Button auctionPurchaseBidNowButton,
      @NonNull LinearLayout auctionPurchaseButtonContainer, @NonNull TextView auctionPurchaseCallUs,
      @NonNull Button auctionPurchaseHelp, @NonNull Button auctionPurchaseMaxBidButton,
      @NonNull LinearLayout auctionPurchaseRootContainer,
      @NonNull LinearLayout bandSwatchesContainer, @NonNull TextView btn,
      @NonNull RelativeLayout btnTryOn, @NonNull TextView budgetPayAvailableHyperlink,
      @NonNull LinearLayout budgetPaySection, @NonNull ImageView budgetpayIcon,
      @NonNull CheckBox bycheck, @NonNull LinearLayout callLy,
      @NonNull TextView canadaShippingErrorMessageMla, @NonNull CheckBox checkBoxIsCanadian,
      @NonNull LinearLayout checkForCanada, @NonNull LinearLayout checkLy,
      @NonNull TextView choicesDropdownErrorMessage, @NonNull TextView choicesDropdownErrorMessageMla,
      @NonNull LinearLayout colorSwatchesContainer, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout cupSwatchesContainer, @NonNull EditText customerEmail,
      @NonNull EditText customerMobile, @NonNull AppCompatCheckBox cyaTncCheck,
      @NonNull LinearLayout detailsContainerLayout,
      @NonNull LinearLayout deviceSwatchesContainer, @NonNull LinearLayout emailLy,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout fiftyLay,
      @NonNull LinearLayout fragranceSwatchesContainer,
      @NonNull LinearLayout hidesectionforproductloading, @NonNull EditText hostMessageET,
      @NonNull ImageView imageView3, @NonNull ImageView ivShop24, @NonNull ImageView ivShop25,
      @NonNull ImageView layoutGone, @NonNull AppTextViewOpensansBold lcPriceText,
      @NonNull ConstraintLayout liveTitleLayout,
      @NonNull AppTextViewOpensansBold liveTvTimeTitleText,
      @NonNull AppTextViewOpensansBold livetvcstime, @NonNull ImageView lockIm,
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
      @NonNull LinearLayout orLy, @NonNull Button orderFromLivetvButton,
      @NonNull LinearLayout patternSwatchesContainer, @NonNull PlayerView playerView,
      @NonNull ImageView postHostMessageIM, @NonNull LinearLayout postHostMessageLy,
      @NonNull AppTextViewOpensansBold postHostMessageTV,
      @NonNull AppTextViewOpensansBold productloading,
      @NonNull AppTextViewOpensansBold purchaseAddToCartButton,
      @NonNull Button purchaseAddToCartButtonMla, @NonNull LinearLayout purchaseAddtoCartLayout,
      @NonNull TextView purchaseBandInfoTitle, @NonNull LinearLayout purchaseButtonContainer,
      @NonNull LinearLayout purchaseButtonContainerMla, @NonNull TextView purchaseCallUs,
      @NonNull TextView purchaseCallUsMla, @NonNull TextView purchaseChoicesDropdown,
      @NonNull TextView purchaseChoicesDropdownMla, @NonNull TextView purchaseColorInfoTitle,
      @NonNull LinearLayout purchaseContainer, @NonNull TextView purchaseCupInfoTitle,
      @NonNull TextView purchaseDeviceInfoTitle,
      @NonNull AppTextViewOpensansBold purchaseFastBuyButton,
      @NonNull Button purchaseFastBuyButtonMla,
      @NonNull LinearLayout purchaseFastBuyInfoContainer,
      @NonNull LinearLayout purchaseFastBuyInfoContainerMla,
      @NonNull LinearLayout purchaseFastBuyLayout,
      @NonNull AppTextViewOpensansRegular purchaseFragranceInfoTitle,
      @NonNull LinearLayout purchaseOptionContainer,
      @NonNull LinearLayout purchaseOptionContainerMla,
      @NonNull TextView purchaseOptionInfoChoicesTitleMla,
      @NonNull TextView purchaseOptionInfoTitleMla,
      @NonNull LinearLayout purchaseOptionQuantityContainerMla,
      @NonNull TextView purchasePatternInfoTitle,
      @NonNull LinearLayout purchaseQuantityContainer,
      @NonNull LinearLayout purchaseQuantityContainerMla, @NonNull TextView purchaseQuantityCount,
      @NonNull TextView purchaseQuantityCountMla, @NonNull ImageView purchaseQuantityDecrease,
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
      @NonNull RelativeLayout relativeview, @NonNull LinearLayout sendLy,
      @NonNull RelativeLayout sendMsgLy, @NonNull TextView shapeDropdownErrorMessage,
      @NonNull AppTextViewOpensansBold shopLastHoursButton,
      @NonNull AppTextViewOpensansBold shopLastItemsButton,
      @NonNull LinearLayout singleOption, @NonNull TextView sizeDropdownErrorMessage,
      @NonNull TextView sizeDropdownErrorMessageMla, @NonNull LinearLayout sizeSwatchesContainer,
      @NonNull AppTextViewOpensansBold startPriceText, @NonNull TextView switchtxt,
      @NonNull AppTextViewOpensansSemiBold textView, @NonNull TextView tvShapeDropdown,
      @NonNull MaterialCardView tvShopLastHoursButton,
      @NonNull MaterialCardView tvShopLastItemsButton,
      @NonNull AppCompatTextView tvTermsConditions1,
      @NonNull AppCompatTextView tvTermsConditionsBy, @NonNull AppTextViewOpensansRegular txt,
      @NonNull LinearLayout variant1SwatchesContainer,
      @NonNull LinearLayout variant2SwatchesContainer,
      @NonNull ImageView videoPlayCenterButton, @NonNull ProgressBar videoProgressIndicator,
      @NonNull View videoSeparator, @NonNull SwitchCompat videoSwitch,
      @NonNull LinearLayout watchTvVideoContainerLayout) {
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
    this.bycheck = bycheck;
    this.callLy = callLy;
    this.canadaShippingErrorMessageMla = canadaShippingErrorMessageMla;
    this.checkBoxIsCanadian = checkBoxIsCanadian;
    this.checkForCanada = checkForCanada;
    this.checkLy = checkLy;
    this.choicesDropdownErrorMessage = choicesDropdownErrorMessage;
    this.choicesDropdownErrorMessageMla = choicesDropdownErrorMessageMla;
    this.colorSwatchesContainer = colorSwatchesContainer;
    this.containerLayout = containerLayout;
    this.cupSwatchesContainer = cupSwatchesContainer;
    this.customerEmail = customerEmail;
    this.customerMobile = customerMobile;
    this.cyaTncCheck = cyaTncCheck;
    this.detailsContainerLayout = detailsContainerLayout;
    this.deviceSwatchesContainer = deviceSwatchesContainer;
    this.emailLy = emailLy;
    this.fab = fab;
    this.fiftyLay = fiftyLay;
    this.fragranceSwatchesContainer = fragranceSwatchesContainer;
    this.hidesectionforproductloading = hidesectionforproductloading;
    this.hostMessageET = hostMessageET;
    this.imageView3 = imageView3;
    this.ivShop24 = ivShop24;
    this.ivShop25 = ivShop25;
    this.layoutGone = layoutGone;
    this.lcPriceText = lcPriceText;
    this.liveTitleLayout = liveTitleLayout;
    this.liveTvTimeTitleText = liveTvTimeTitleText;
    this.livetvcstime = livetvcstime;
    this.lockIm = lockIm;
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
    this.orLy = orLy;
    this.orderFromLivetvButton = orderFromLivetvButton;
    this.patternSwatchesContainer = patternSwatchesContainer;
    this.playerView = playerView;
    this.postHostMessageIM = postHostMessageIM;
    this.postHostMessageLy = postHostMessageLy;
    this.postHostMessageTV = postHostMessageTV;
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
    this.purchaseOptionInfoChoicesTitleMla = purchaseOptionInfoChoicesTitleMla;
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
    // When called from bind, this receives the same object as rootView, because bind passes the
    // cast root for both.
    this.relativeview = relativeview;
    this.sendLy = sendLy;
    this.sendMsgLy = sendMsgLy;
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
    this.tvTermsConditions1 = tvTermsConditions1;
    this.tvTermsConditionsBy = tvTermsConditionsBy;
    this.txt = txt;
    this.variant1SwatchesContainer = variant1SwatchesContainer;
    this.variant2SwatchesContainer = variant2SwatchesContainer;
    this.videoPlayCenterButton = videoPlayCenterButton;
    this.videoProgressIndicator = videoProgressIndicator;
    this.videoSeparator = videoSeparator;
    this.videoSwitch = videoSwitch;
    this.watchTvVideoContainerLayout = watchTvVideoContainerLayout;
  }

  /**
   * Returns the RelativeLayout passed to bind. It narrows the View return type declared by
   * ViewBinding to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchTvNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_ attributes
    // on the layout's top element are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The returned binding's getRoot is the
   * layout's top view in either case.
   */
  @NonNull
  public static FragmentWatchTvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own top view rather than the parent. A
    // non-null parent still supplies layout params for that top view.
    View root = inflater.inflate(R.layout.fragment_watch_tv_new, parent, false);
    // Attaching by hand after inflation keeps root as the layout's top view. If parent is null
    // while attachToParent is true, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception is thrown while the inflated
    // tree is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and that contains every id below. The
   * tree can come from inflate or be built elsewhere.
   */
  @NonNull
  public static FragmentWatchTvNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the lookup that failed.
    int id;
    // A labeled block: any null lookup breaks out past the return to the throw after the block.
    // Only a complete run reaches the constructor call.
    missingId: {
      // Each step stores the id before searching, so on failure id already holds the failing
      // value. For example, if airing_purchase_call_us is found but airing_purchase_root_container
      // is not, the break at the second check leaves id at R.id.airing_purchase_root_container and
      // the message names it.
      id = R.id.airing_purchase_call_us;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with a matching id. If the layout uses an id twice, the first one found is bound.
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
      // findViewById is generic, so the assignment to a Button variable casts the result. A view
      // of another class under this id throws ClassCastException here instead of reaching the null
      // check.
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

      // The declared TextView type is all that is checked for R.id.btn. A Button would pass too,
      // since Button extends TextView.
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

      id = R.id.bycheck;
      CheckBox bycheck = rootView.findViewById(id);
      if (bycheck == null) {
        break missingId;
      }

      id = R.id.callLy;
      LinearLayout callLy = rootView.findViewById(id);
      if (callLy == null) {
        break missingId;
      }

      id = R.id.canada_shipping_error_message_mla;
      TextView canadaShippingErrorMessageMla = rootView.findViewById(id);
      if (canadaShippingErrorMessageMla == null) {
        break missingId;
      }

      // The R.id name must match the layout's id string exactly, including its mixed case, or the
      // build fails because the constant does not exist.
      id = R.id.checkBox_is_canadian;
      CheckBox checkBoxIsCanadian = rootView.findViewById(id);
      if (checkBoxIsCanadian == null) {
        break missingId;
      }

      id = R.id.checkForCanada;
      LinearLayout checkForCanada = rootView.findViewById(id);
      if (checkForCanada == null) {
        break missingId;
      }

      id = R.id.checkLy;
      LinearLayout checkLy = rootView.findViewById(id);
      if (checkLy == null) {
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

      id = R.id.customerEmail;
      EditText customerEmail = rootView.findViewById(id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customerMobile;
      EditText customerMobile = rootView.findViewById(id);
      if (customerMobile == null) {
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

      id = R.id.emailLy;
      LinearLayout emailLy = rootView.findViewById(id);
      if (emailLy == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fiftyLay;
      LinearLayout fiftyLay = rootView.findViewById(id);
      if (fiftyLay == null) {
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

      id = R.id.hostMessageET;
      EditText hostMessageET = rootView.findViewById(id);
      if (hostMessageET == null) {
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

      id = R.id.layoutGone;
      ImageView layoutGone = rootView.findViewById(id);
      if (layoutGone == null) {
        break missingId;
      }

      id = R.id.lc_price_text;
      AppTextViewOpensansBold lcPriceText = rootView.findViewById(id);
      if (lcPriceText == null) {
        break missingId;
      }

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

      id = R.id.lockIm;
      ImageView lockIm = rootView.findViewById(id);
      if (lockIm == null) {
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

      // Any class other than ScrollView or a subclass of it at R.id.main_container_layout fails
      // the cast at this assignment.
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

      id = R.id.orLy;
      LinearLayout orLy = rootView.findViewById(id);
      if (orLy == null) {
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

      // Looks up the player view by id only. No player is created or attached during bind.
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.postHostMessageIM;
      ImageView postHostMessageIM = rootView.findViewById(id);
      if (postHostMessageIM == null) {
        break missingId;
      }

      id = R.id.postHostMessageLy;
      LinearLayout postHostMessageLy = rootView.findViewById(id);
      if (postHostMessageLy == null) {
        break missingId;
      }

      id = R.id.postHostMessageTV;
      AppTextViewOpensansBold postHostMessageTV = rootView.findViewById(id);
      if (postHostMessageTV == null) {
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

      id = R.id.purchase_option_info_choices_title_mla;
      TextView purchaseOptionInfoChoicesTitleMla = rootView.findViewById(id);
      if (purchaseOptionInfoChoicesTitleMla == null) {
        break missingId;
      }

      id = R.id.purchase_option_info_title_mla;
      TextView purchaseOptionInfoTitleMla = rootView.findViewById(id);
      if (purchaseOptionInfoTitleMla == null) {
        break missingId;
      }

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

      // Casts the root instead of searching by id, and this happens partway through the lookups.
      // If the root is not a RelativeLayout, ClassCastException is thrown here, but only after
      // every earlier id was found. A missing earlier id still produces the NullPointerException.
      RelativeLayout relativeview = (RelativeLayout) rootView;

      // Lookups continue after the root cast. A missing id from here on is reported the same way
      // as the ones before the cast.
      id = R.id.sendLy;
      LinearLayout sendLy = rootView.findViewById(id);
      if (sendLy == null) {
        break missingId;
      }

      id = R.id.sendMsgLy;
      RelativeLayout sendMsgLy = rootView.findViewById(id);
      if (sendMsgLy == null) {
        break missingId;
      }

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

      id = R.id.tvTermsConditions1;
      AppCompatTextView tvTermsConditions1 = rootView.findViewById(id);
      if (tvTermsConditions1 == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionsBy;
      AppCompatTextView tvTermsConditionsBy = rootView.findViewById(id);
      if (tvTermsConditionsBy == null) {
        break missingId;
      }

      id = R.id.txt;
      AppTextViewOpensansRegular txt = rootView.findViewById(id);
      if (txt == null) {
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

      // Because the variable is a plain View, this check can fail only by absence, never by type.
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

      // The final lookup. Passing this check means every id was found and every typed assignment
      // succeeded.
      id = R.id.watch_tv_video_container_layout;
      LinearLayout watchTvVideoContainerLayout = rootView.findViewById(id);
      if (watchTvVideoContainerLayout == null) {
        break missingId;
      }

      // Casts the root again for the constructor's rootView parameter. It is the same object as
      // relativeview, and the argument order mirrors the constructor's parameters one for one.
      return new FragmentWatchTvNewBinding((RelativeLayout) rootView, airingPurchaseCallUs,
          airingPurchaseRootContainer, auctionLoginButton, auctionPurchaseAmountContainer,
          auctionPurchaseAmountDollarSign, auctionPurchaseAmountField, auctionPurchaseBidNowButton,
          auctionPurchaseButtonContainer, auctionPurchaseCallUs, auctionPurchaseHelp,
          auctionPurchaseMaxBidButton, auctionPurchaseRootContainer, bandSwatchesContainer, btn,
          btnTryOn, budgetPayAvailableHyperlink, budgetPaySection, budgetpayIcon, bycheck, callLy,
          canadaShippingErrorMessageMla, checkBoxIsCanadian, checkForCanada, checkLy,
          choicesDropdownErrorMessage, choicesDropdownErrorMessageMla, colorSwatchesContainer,
          containerLayout, cupSwatchesContainer, customerEmail, customerMobile, cyaTncCheck,
          detailsContainerLayout, deviceSwatchesContainer, emailLy, fab, fiftyLay,
          fragranceSwatchesContainer, hidesectionforproductloading, hostMessageET, imageView3,
          ivShop24, ivShop25, layoutGone, lcPriceText, liveTitleLayout, liveTvTimeTitleText,
          livetvcstime, lockIm, mainBandSwatchesContainer, mainColorSwatchesContainer,
          mainContainerLayout, mainCupSwatchesContainer, mainDeviceSwatchesContainer,
          mainFragranceSwatchesContainer, mainPatternSwatchesContainer, mainShapeSwatchesContainer,
          mainSizeSwatchesContainer, mainVariant1SwatchesContainer, mainVariant2SwatchesContainer,
          missedAuctionLayoutContainer, multiOption, orLy, orderFromLivetvButton,
          patternSwatchesContainer, playerView, postHostMessageIM, postHostMessageLy,
          postHostMessageTV, productloading, purchaseAddToCartButton, purchaseAddToCartButtonMla,
          purchaseAddtoCartLayout, purchaseBandInfoTitle, purchaseButtonContainer,
          purchaseButtonContainerMla, purchaseCallUs, purchaseCallUsMla, purchaseChoicesDropdown,
          purchaseChoicesDropdownMla, purchaseColorInfoTitle, purchaseContainer,
          purchaseCupInfoTitle, purchaseDeviceInfoTitle, purchaseFastBuyButton,
          purchaseFastBuyButtonMla, purchaseFastBuyInfoContainer, purchaseFastBuyInfoContainerMla,
          purchaseFastBuyLayout, purchaseFragranceInfoTitle, purchaseOptionContainer,
          purchaseOptionContainerMla, purchaseOptionInfoChoicesTitleMla, purchaseOptionInfoTitleMla,
          purchaseOptionQuantityContainerMla, purchasePatternInfoTitle, purchaseQuantityContainer,
          purchaseQuantityContainerMla, purchaseQuantityCount, purchaseQuantityCountMla,
          purchaseQuantityDecrease, purchaseQuantityDecreaseMla, purchaseQuantityIncrease,
          purchaseQuantityIncreaseMla, purchaseQuantityInfoTitle, purchaseQuantityInfoTitleMla,
          purchaseRootContainer, purchaseRootContainerMla, purchaseShapeInfoTitle,
          purchaseSizeDropdown, purchaseSizeDropdownMla, purchaseSizeInfoTitle,
          purchaseVariant1InfoTitle, purchaseVariant2InfoTitle, purchaseWhatThis,
          purchaseWhatThisMla, quantityText, relativeview, sendLy, sendMsgLy,
          shapeDropdownErrorMessage, shopLastHoursButton, shopLastItemsButton, singleOption,
          sizeDropdownErrorMessage, sizeDropdownErrorMessageMla, sizeSwatchesContainer,
          startPriceText, switchtxt, textView, tvShapeDropdown, tvShopLastHoursButton,
          tvShopLastItemsButton, tvTermsConditions1, tvTermsConditionsBy, txt,
          variant1SwatchesContainer, variant2SwatchesContainer, videoPlayCenterButton,
          videoProgressIndicator, videoSeparator, videoSwitch, watchTvVideoContainerLayout);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    // getResourceName turns that number into the package:type/entry form: for example, if
    // watch_tv_video_container_layout were the missing view, the name would be the app's package
    // followed by :id/watch_tv_video_container_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, so after adding that view to the layout
    // the next bind may report another one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
