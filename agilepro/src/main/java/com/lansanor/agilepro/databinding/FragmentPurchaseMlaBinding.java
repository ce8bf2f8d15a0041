/*
 * Binds the views of the fragment_purchase_mla layout to typed final fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up every required id under that root in a fixed order and
 * stops at the first one that is absent. Only when every lookup succeeds does it call the private
 * constructor, so a built binding never holds a null field. A missing view ends in a
 * NullPointerException naming its resource, and the root must be a LinearLayout because bind casts
 * it twice.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentPurchaseMlaBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as purchaseContainer,
   * because bind passes the one root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup by id under the root, and
   * bind checks each lookup for null first, which is what makes the NonNull marks hold.
   */
  @NonNull
  public final TextView airingPurchaseCallUs;

  @NonNull
  public final LinearLayout airingPurchaseRootContainer;

  @NonNull
  public final Button auctionLoginButton;

  @NonNull
  public final FrameLayout auctionPurchaseAmountContainer;

  @NonNull
  public final TextView auctionPurchaseAmountDollarSign;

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
  public final TextView canadaShippingErrorMessageMla;

  @NonNull
  public final TextView choicesDropdownErrorMessageMla;

  @NonNull
  public final AppCompatCheckBox cyaTncCheck;

  @NonNull
  public final Button orderFromLivetvButton;

  @NonNull
  public final Button purchaseAddToCartButtonMla;

  @NonNull
  public final LinearLayout purchaseButtonContainerMla;

  @NonNull
  public final TextView purchaseCallUs;

  @NonNull
  public final TextView purchaseChoicesDropdownMla;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot return the
   * same LinearLayout, and a change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout purchaseContainer;

  @NonNull
  public final Button purchaseFastBuyButtonMla;

  @NonNull
  public final LinearLayout purchaseFastBuyInfoContainer;

  @NonNull
  public final LinearLayout purchaseOptionContainerMla;

  @NonNull
  public final TextView purchaseOptionInfoChoicesTitleMla;

  @NonNull
  public final TextView purchaseOptionInfoTitleMla;

  @NonNull
  public final LinearLayout purchaseOptionQuantityContainerMla;

  @NonNull
  public final LinearLayout purchaseQuantityContainerMla;

  @NonNull
  public final TextView purchaseQuantityCountMla;

  @NonNull
  public final ImageView purchaseQuantityDecreaseMla;

  @NonNull
  public final ImageView purchaseQuantityIncreaseMla;

  @NonNull
  public final TextView purchaseQuantityInfoTitleMla;

  @NonNull
  public final LinearLayout purchaseRootContainerMla;

  @NonNull
  public final TextView purchaseSizeDropdownMla;

  @NonNull
  public final TextView purchaseWhatThis;

  @NonNull
  public final TextView sizeDropdownErrorMessageMla;

  /**
   * Private, so only bind builds instances, and bind calls it only after every lookup succeeded.
   * The argument order must match the field order exactly, because neighbouring parameters share
   * types and a swap would still compile.
   */
  private FragmentPurchaseMlaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airingPurchaseCallUs, @NonNull LinearLayout airingPurchaseRootContainer,
      @NonNull Button auctionLoginButton, @NonNull FrameLayout auctionPurchaseAmountContainer,
      @NonNull TextView auctionPurchaseAmountDollarSign, @NonNull EditText auctionPurchaseAmountField,
      @NonNull Button auctionPurchaseBidNowButton, @NonNull LinearLayout auctionPurchaseButtonContainer,
      @NonNull TextView auctionPurchaseCallUs, @NonNull Button auctionPurchaseHelp,
      @NonNull Button auctionPurchaseMaxBidButton, @NonNull LinearLayout auctionPurchaseRootContainer,
      @NonNull TextView canadaShippingErrorMessageMla, @NonNull TextView choicesDropdownErrorMessageMla,
      @NonNull AppCompatCheckBox cyaTncCheck, @NonNull Button orderFromLivetvButton,
      @NonNull Button purchaseAddToCartButtonMla, @NonNull LinearLayout purchaseButtonContainerMla,
      @NonNull TextView purchaseCallUs, @NonNull TextView purchaseChoicesDropdownMla,
      @NonNull LinearLayout purchaseContainer, @NonNull Button purchaseFastBuyButtonMla,
      @NonNull LinearLayout purchaseFastBuyInfoContainer,
      @NonNull LinearLayout purchaseOptionContainerMla,
      @NonNull TextView purchaseOptionInfoChoicesTitleMla,
      @NonNull TextView purchaseOptionInfoTitleMla, @NonNull LinearLayout purchaseOptionQuantityContainerMla,
      @NonNull LinearLayout purchaseQuantityContainerMla,
      @NonNull TextView purchaseQuantityCountMla, @NonNull ImageView purchaseQuantityDecreaseMla,
      @NonNull ImageView purchaseQuantityIncreaseMla, @NonNull TextView purchaseQuantityInfoTitleMla,
      @NonNull LinearLayout purchaseRootContainerMla, @NonNull TextView purchaseSizeDropdownMla,
      @NonNull TextView purchaseWhatThis, @NonNull TextView sizeDropdownErrorMessageMla) {
    // Plain reference stores with no checks, so the binding keeps the passed views, and with them
    // the whole tree, reachable for as long as the caller holds it.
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
    this.canadaShippingErrorMessageMla = canadaShippingErrorMessageMla;
    this.choicesDropdownErrorMessageMla = choicesDropdownErrorMessageMla;
    this.cyaTncCheck = cyaTncCheck;
    this.orderFromLivetvButton = orderFromLivetvButton;
    this.purchaseAddToCartButtonMla = purchaseAddToCartButtonMla;
    this.purchaseButtonContainerMla = purchaseButtonContainerMla;
    this.purchaseCallUs = purchaseCallUs;
    this.purchaseChoicesDropdownMla = purchaseChoicesDropdownMla;
    this.purchaseContainer = purchaseContainer;
    this.purchaseFastBuyButtonMla = purchaseFastBuyButtonMla;
    this.purchaseFastBuyInfoContainer = purchaseFastBuyInfoContainer;
    this.purchaseOptionContainerMla = purchaseOptionContainerMla;
    this.purchaseOptionInfoChoicesTitleMla = purchaseOptionInfoChoicesTitleMla;
    this.purchaseOptionInfoTitleMla = purchaseOptionInfoTitleMla;
    this.purchaseOptionQuantityContainerMla = purchaseOptionQuantityContainerMla;
    this.purchaseQuantityContainerMla = purchaseQuantityContainerMla;
    this.purchaseQuantityCountMla = purchaseQuantityCountMla;
    this.purchaseQuantityDecreaseMla = purchaseQuantityDecreaseMla;
    this.purchaseQuantityIncreaseMla = purchaseQuantityIncreaseMla;
    this.purchaseQuantityInfoTitleMla = purchaseQuantityInfoTitleMla;
    this.purchaseRootContainerMla = purchaseRootContainerMla;
    this.purchaseSizeDropdownMla = purchaseSizeDropdownMla;
    this.purchaseWhatThis = purchaseWhatThis;
    this.sizeDropdownErrorMessageMla = sizeDropdownErrorMessageMla;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentPurchaseMlaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentPurchaseMlaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent still supplies
    // layout params for the root, and the returned view is the layout's own root rather than the
    // parent, which bind needs for its LinearLayout casts.
    View root = inflater.inflate(R.layout.fragment_purchase_mla, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new view. The view is added
    // before bind runs, so a missing id still throws after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, not only one from inflate; each lookup
   * is findViewById on rootView, which searches rootView and all of its descendants.
   */
  @NonNull
  public static FragmentPurchaseMlaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so that id still names the failed view when a check
      // breaks out. For example, if only auction_login_button is absent, the first two lookups
      // pass and id becomes R.id.auction_login_button. The break then skips every remaining check.
      id = R.id.airing_purchase_call_us;
      // The target type comes from the variable, because findViewById is generic. A view found
      // under this id but of another class throws ClassCastException here instead of being
      // reported as missing, and the same holds for every lookup below.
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

      id = R.id.canada_shipping_error_message_mla;
      TextView canadaShippingErrorMessageMla = rootView.findViewById(id);
      if (canadaShippingErrorMessageMla == null) {
        break missingId;
      }

      id = R.id.choices_dropdown_error_message_mla;
      TextView choicesDropdownErrorMessageMla = rootView.findViewById(id);
      if (choicesDropdownErrorMessageMla == null) {
        break missingId;
      }

      id = R.id.cya_tnc_check;
      AppCompatCheckBox cyaTncCheck = rootView.findViewById(id);
      if (cyaTncCheck == null) {
        break missingId;
      }

      id = R.id.order_from_livetv_button;
      Button orderFromLivetvButton = rootView.findViewById(id);
      if (orderFromLivetvButton == null) {
        break missingId;
      }

      id = R.id.purchase_add_to_cart_button_mla;
      Button purchaseAddToCartButtonMla = rootView.findViewById(id);
      if (purchaseAddToCartButtonMla == null) {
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

      id = R.id.purchase_choices_dropdown_mla;
      TextView purchaseChoicesDropdownMla = rootView.findViewById(id);
      if (purchaseChoicesDropdownMla == null) {
        break missingId;
      }

      // The only field not looked up: it takes the root itself through a plain cast with no
      // instanceof check, so a root that is not a LinearLayout throws ClassCastException here,
      // midway through the checks, before the later lookups run.
      LinearLayout purchaseContainer = (LinearLayout) rootView;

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

      id = R.id.purchase_quantity_container_mla;
      LinearLayout purchaseQuantityContainerMla = rootView.findViewById(id);
      if (purchaseQuantityContainerMla == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_count_mla;
      TextView purchaseQuantityCountMla = rootView.findViewById(id);
      if (purchaseQuantityCountMla == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_decrease_mla;
      ImageView purchaseQuantityDecreaseMla = rootView.findViewById(id);
      if (purchaseQuantityDecreaseMla == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_increase_mla;
      ImageView purchaseQuantityIncreaseMla = rootView.findViewById(id);
      if (purchaseQuantityIncreaseMla == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_info_title_mla;
      TextView purchaseQuantityInfoTitleMla = rootView.findViewById(id);
      if (purchaseQuantityInfoTitleMla == null) {
        break missingId;
      }

      id = R.id.purchase_root_container_mla;
      LinearLayout purchaseRootContainerMla = rootView.findViewById(id);
      if (purchaseRootContainerMla == null) {
        break missingId;
      }

      id = R.id.purchase_size_dropdown_mla;
      TextView purchaseSizeDropdownMla = rootView.findViewById(id);
      if (purchaseSizeDropdownMla == null) {
        break missingId;
      }

      id = R.id.purchase_what_this;
      TextView purchaseWhatThis = rootView.findViewById(id);
      if (purchaseWhatThis == null) {
        break missingId;
      }

      id = R.id.size_dropdown_error_message_mla;
      TextView sizeDropdownErrorMessageMla = rootView.findViewById(id);
      if (sizeDropdownErrorMessageMla == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every view handed over is non-null; the root is
      // cast to LinearLayout a second time for the rootView parameter.
      return new FragmentPurchaseMlaBinding((LinearLayout) rootView, airingPurchaseCallUs,
          airingPurchaseRootContainer, auctionLoginButton, auctionPurchaseAmountContainer,
          auctionPurchaseAmountDollarSign, auctionPurchaseAmountField, auctionPurchaseBidNowButton,
          auctionPurchaseButtonContainer, auctionPurchaseCallUs, auctionPurchaseHelp,
          auctionPurchaseMaxBidButton, auctionPurchaseRootContainer, canadaShippingErrorMessageMla,
          choicesDropdownErrorMessageMla, cyaTncCheck, orderFromLivetvButton,
          purchaseAddToCartButtonMla, purchaseButtonContainerMla, purchaseCallUs,
          purchaseChoicesDropdownMla, purchaseContainer, purchaseFastBuyButtonMla,
          purchaseFastBuyInfoContainer, purchaseOptionContainerMla, purchaseOptionInfoChoicesTitleMla,
          purchaseOptionInfoTitleMla, purchaseOptionQuantityContainerMla,
          purchaseQuantityContainerMla, purchaseQuantityCountMla, purchaseQuantityDecreaseMla,
          purchaseQuantityIncreaseMla, purchaseQuantityInfoTitleMla, purchaseRootContainerMla,
          purchaseSizeDropdownMla, purchaseWhatThis, sizeDropdownErrorMessageMla);
    }
    // Reached only through a break, so id is the first missing one. getResourceName expands the
    // integer into its full resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so the caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
