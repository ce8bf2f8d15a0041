/*
 * Gives typed, ready-to-use references to the views of the fragment_purchase_watchlivetv layout so
 * callers do not have to look each one up by id themselves. Control always ends in bind: the
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout,
 * optionally adds it to a parent and then calls bind on the new root. bind resolves every required
 * id in a fixed order, stops at the first one that is absent, and either builds the holder through
 * the private constructor or throws a NullPointerException that names the missing resource. The
 * holder has only final fields, so once built it never changes and only points at views that live
 * inside one inflated tree.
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

/**
 * Immutable holder of 65 public view references plus the private root; every field is assigned
 * exactly once by the private constructor, so an instance can only be obtained through inflate or
 * bind, and a successfully returned instance has no null view field.
 */
public final class FragmentPurchaseWatchlivetvBinding implements ViewBinding {

    /**
     * Looked up first in bind, so a layout that lacks every id reports this one in the exception.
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

    /**
     * Typed as EditText rather than TextView, so callers get the editable-text API on it; bind
     * fails with a ClassCastException, not the missing-id exception, if the view with this id is
     * some other TextView subclass.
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

    @NonNull

    public final TextView choicesDropdownErrorMessage;

    @NonNull

    public final LinearLayout colorSwatchesContainer;

    @NonNull

    public final LinearLayout cupSwatchesContainer;

    /**
     * Typed as the AppCompat checkbox, so the view behind cya_tnc_check must be that class or a
     * subclass, otherwise the assignment in bind throws a ClassCastException.
     */
    @NonNull

    public final AppCompatCheckBox cyaTncCheck;

    @NonNull

    public final LinearLayout deviceSwatchesContainer;

    @NonNull

    public final LinearLayout fragranceSwatchesContainer;

    /**
     * The main_* containers are separate ids from the plain *_swatches_container ids, and bind
     * requires both sets to be present; removing either one from the layout makes binding fail.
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

    @NonNull

    public final Button orderFromLivetvButton;

    @NonNull

    public final LinearLayout patternSwatchesContainer;

    @NonNull

    public final Button purchaseAddToCartButton;

    @NonNull

    public final TextView purchaseBandInfoTitle;

    @NonNull

    public final LinearLayout purchaseButtonContainer;

    @NonNull

    public final TextView purchaseCallUs;

    /**
     * Held as a plain TextView even though the name says dropdown, so any list behaviour must be
     * provided by whatever code uses it; only the TextView API is exposed here.
     */
    @NonNull

    public final TextView purchaseChoicesDropdown;

    @NonNull

    public final TextView purchaseColorInfoTitle;

    /**
     * Never found by id: bind fills it with the root view itself, so this field and getRoot return
     * the same object, and changes through one are seen through the other.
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

    /**
     * The quantity shown to the user is held as text in a TextView; this holder keeps no numeric
     * count, so any value must be parsed from or written to this view by the caller.
     */
    @NonNull

    public final TextView purchaseQuantityCount;

    /**
     * Decrease and increase controls are ImageViews rather than Buttons, so click handling has to
     * be attached by the caller; nothing in this class registers listeners.
     */
    @NonNull

    public final ImageView purchaseQuantityDecrease;

    @NonNull

    public final ImageView purchaseQuantityIncrease;

    @NonNull

    public final TextView purchaseQuantityInfoTitle;

    /**
     * Found by its own id lookup in bind, unlike purchaseContainer which is the root itself, so
     * the two fields come from different sources even though both are LinearLayouts.
     */
    @NonNull

    public final LinearLayout purchaseRootContainer;

    @NonNull

    public final TextView purchaseShapeInfoTitle;

    /**
     * Another dropdown-named view held only as a TextView; its paired error view is
     * sizeDropdownErrorMessage, which bind also requires.
     */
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
     * Shape dropdown held as a TextView; shapeDropdownErrorMessage is the separately required
     * error view beside it.
     */
    @NonNull

    public final TextView tvShapeDropdown;

    @NonNull

    public final LinearLayout variant1SwatchesContainer;

    @NonNull

    public final LinearLayout variant2SwatchesContainer;

    /**
     * Private so the root is reached only through getRoot; it is the LinearLayout cast from the
     * view passed to bind.
     */
    @NonNull

    private final LinearLayout rootView;

    /**
     * Only bind calls this constructor, passing its locals positionally in declaration order;
     * because most parameters share the types LinearLayout or TextView, swapping two arguments of
     * the same type compiles and silently wires a field to the wrong view. No checks run here, so
     * the non-null guarantee rests entirely on bind having returned early for any missing view.
     */
    private FragmentPurchaseWatchlivetvBinding(@NonNull LinearLayout rootView, @NonNull TextView airingPurchaseCallUs, @NonNull LinearLayout airingPurchaseRootContainer, @NonNull Button auctionLoginButton, @NonNull FrameLayout auctionPurchaseAmountContainer, @NonNull TextView auctionPurchaseAmountDollarSign, @NonNull EditText auctionPurchaseAmountField, @NonNull Button auctionPurchaseBidNowButton, @NonNull LinearLayout auctionPurchaseButtonContainer, @NonNull TextView auctionPurchaseCallUs, @NonNull Button auctionPurchaseHelp, @NonNull Button auctionPurchaseMaxBidButton, @NonNull LinearLayout auctionPurchaseRootContainer, @NonNull LinearLayout bandSwatchesContainer, @NonNull TextView choicesDropdownErrorMessage, @NonNull LinearLayout colorSwatchesContainer, @NonNull LinearLayout cupSwatchesContainer, @NonNull AppCompatCheckBox cyaTncCheck, @NonNull LinearLayout deviceSwatchesContainer, @NonNull LinearLayout fragranceSwatchesContainer, @NonNull LinearLayout mainBandSwatchesContainer, @NonNull LinearLayout mainColorSwatchesContainer, @NonNull LinearLayout mainCupSwatchesContainer, @NonNull LinearLayout mainDeviceSwatchesContainer, @NonNull LinearLayout mainFragranceSwatchesContainer, @NonNull LinearLayout mainPatternSwatchesContainer, @NonNull LinearLayout mainShapeSwatchesContainer, @NonNull LinearLayout mainSizeSwatchesContainer, @NonNull LinearLayout mainVariant1SwatchesContainer, @NonNull LinearLayout mainVariant2SwatchesContainer, @NonNull Button orderFromLivetvButton, @NonNull LinearLayout patternSwatchesContainer, @NonNull Button purchaseAddToCartButton, @NonNull TextView purchaseBandInfoTitle, @NonNull LinearLayout purchaseButtonContainer, @NonNull TextView purchaseCallUs, @NonNull TextView purchaseChoicesDropdown, @NonNull TextView purchaseColorInfoTitle, @NonNull LinearLayout purchaseContainer, @NonNull TextView purchaseCupInfoTitle, @NonNull TextView purchaseDeviceInfoTitle, @NonNull Button purchaseFastBuyButton, @NonNull LinearLayout purchaseFastBuyInfoContainer, @NonNull TextView purchaseFragranceInfoTitle, @NonNull LinearLayout purchaseOptionContainer, @NonNull TextView purchaseOptionInfoChoicesTitle, @NonNull TextView purchaseOptionInfoTitle, @NonNull TextView purchasePatternInfoTitle, @NonNull LinearLayout purchaseQuantityContainer, @NonNull TextView purchaseQuantityCount, @NonNull ImageView purchaseQuantityDecrease, @NonNull ImageView purchaseQuantityIncrease, @NonNull TextView purchaseQuantityInfoTitle, @NonNull LinearLayout purchaseRootContainer, @NonNull TextView purchaseShapeInfoTitle, @NonNull TextView purchaseSizeDropdown, @NonNull TextView purchaseSizeInfoTitle, @NonNull TextView purchaseVariant1InfoTitle, @NonNull TextView purchaseVariant2InfoTitle, @NonNull TextView purchaseWhatThis, @NonNull TextView shapeDropdownErrorMessage, @NonNull TextView sizeDropdownErrorMessage, @NonNull LinearLayout sizeSwatchesContainer, @NonNull TextView tvShapeDropdown, @NonNull LinearLayout variant1SwatchesContainer, @NonNull LinearLayout variant2SwatchesContainer) {
        // The root is stored before the other references; order among these plain final
        // assignments has no effect on behaviour.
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
        this.choicesDropdownErrorMessage = choicesDropdownErrorMessage;
        this.colorSwatchesContainer = colorSwatchesContainer;
        this.cupSwatchesContainer = cupSwatchesContainer;
        this.cyaTncCheck = cyaTncCheck;
        this.deviceSwatchesContainer = deviceSwatchesContainer;
        this.fragranceSwatchesContainer = fragranceSwatchesContainer;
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
        this.purchaseAddToCartButton = purchaseAddToCartButton;
        this.purchaseBandInfoTitle = purchaseBandInfoTitle;
        this.purchaseButtonContainer = purchaseButtonContainer;
        this.purchaseCallUs = purchaseCallUs;
        this.purchaseChoicesDropdown = purchaseChoicesDropdown;
        this.purchaseColorInfoTitle = purchaseColorInfoTitle;
        // Receives the same object as rootView (see bind), so the holder stores the root twice
        // under two names.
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
        this.tvShapeDropdown = tvShapeDropdown;
        this.variant1SwatchesContainer = variant1SwatchesContainer;
        this.variant2SwatchesContainer = variant2SwatchesContainer;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent LayoutInflater does not turn
     * the root element's layout attributes into LayoutParams, so the caller must supply them when
     * it adds the root somewhere.
     */
    @NonNull
    public static FragmentPurchaseWatchlivetvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
     * throws a NullPointerException after inflation has already happened. With a non-null parent
     * and false, the root gets LayoutParams from the parent but is not added to it.
     */
    @NonNull
    public static FragmentPurchaseWatchlivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and does any attaching below itself, so the value
        // inflated is the layout's own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_purchase_watchlivetv, parent, false);
        if (attachToParent) {
            // Attaching happens before bind; bind searches only the inflated root and its
            // descendants, so being added to the parent does not change which views are found.
            parent.addView(root);
        }
        // Hands the fresh root to bind, so inflate fails the same way bind does when a required id
        // is absent from the layout.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and must be a LinearLayout, because bind casts it
     * twice; a different root type throws a ClassCastException. Each findViewById searches
     * rootView and its descendants, and each result is assigned to a typed local, so an id held by
     * a view of the wrong class also throws a ClassCastException instead of the missing-id
     * exception.
     */
    @NonNull
    public static FragmentPurchaseWatchlivetvBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup; when the labeled block is left early it is
        // exactly the id that came back null, and that is the only path on which it is read.
        int id;
        // Each lookup records its id first so a missing view can be named in the exception below.
        missingId: {
            // Lookups run in the same order as the constructor parameters, which follows the field
            // order above; the first absent id wins, so when several are missing only the earliest
            // one in this order appears in the message.
            id = R.id.airing_purchase_call_us;
            TextView airingPurchaseCallUs = rootView.findViewById(R.id.airing_purchase_call_us);
            // break leaves the labeled block, skipping every later lookup and the return, and
            // lands on the resource-name lookup after the block.
            if (airingPurchaseCallUs == null) {
                break missingId;
            }

            id = R.id.airing_purchase_root_container;
            LinearLayout airingPurchaseRootContainer = rootView.findViewById(R.id.airing_purchase_root_container);
            if (airingPurchaseRootContainer == null) {
                break missingId;
            }

            // The auction ids from here to auction_purchase_root_container are all required, so a
            // layout variant without the auction section cannot be bound by this class even if
            // callers never touch those fields.
            id = R.id.auction_login_button;
            Button auctionLoginButton = rootView.findViewById(R.id.auction_login_button);
            if (auctionLoginButton == null) {
                break missingId;
            }

            id = R.id.auction_purchase_amount_container;
            FrameLayout auctionPurchaseAmountContainer = rootView.findViewById(R.id.auction_purchase_amount_container);
            if (auctionPurchaseAmountContainer == null) {
                break missingId;
            }

            id = R.id.auction_purchase_amount_dollar_sign;
            TextView auctionPurchaseAmountDollarSign = rootView.findViewById(R.id.auction_purchase_amount_dollar_sign);
            if (auctionPurchaseAmountDollarSign == null) {
                break missingId;
            }

            id = R.id.auction_purchase_amount_field;
            EditText auctionPurchaseAmountField = rootView.findViewById(R.id.auction_purchase_amount_field);
            if (auctionPurchaseAmountField == null) {
                break missingId;
            }

            id = R.id.auction_purchase_bid_now_button;
            Button auctionPurchaseBidNowButton = rootView.findViewById(R.id.auction_purchase_bid_now_button);
            if (auctionPurchaseBidNowButton == null) {
                break missingId;
            }

            id = R.id.auction_purchase_button_container;
            LinearLayout auctionPurchaseButtonContainer = rootView.findViewById(R.id.auction_purchase_button_container);
            if (auctionPurchaseButtonContainer == null) {
                break missingId;
            }

            id = R.id.auction_purchase_call_us;
            TextView auctionPurchaseCallUs = rootView.findViewById(R.id.auction_purchase_call_us);
            if (auctionPurchaseCallUs == null) {
                break missingId;
            }

            id = R.id.auction_purchase_help;
            Button auctionPurchaseHelp = rootView.findViewById(R.id.auction_purchase_help);
            if (auctionPurchaseHelp == null) {
                break missingId;
            }

            // Worked case for a missing view: if the layout had no
            // auction_purchase_max_bid_button, the ten lookups before it succeed, id is set to
            // this value, findViewById returns null, the break jumps out, and the exception
            // message ends with the resource name of auction_purchase_max_bid_button.
            id = R.id.auction_purchase_max_bid_button;
            Button auctionPurchaseMaxBidButton = rootView.findViewById(R.id.auction_purchase_max_bid_button);
            if (auctionPurchaseMaxBidButton == null) {
                break missingId;
            }

            id = R.id.auction_purchase_root_container;
            LinearLayout auctionPurchaseRootContainer = rootView.findViewById(R.id.auction_purchase_root_container);
            if (auctionPurchaseRootContainer == null) {
                break missingId;
            }

            // Start of the plain swatch containers; each is a LinearLayout, so a layout that
            // declares one of these ids on another ViewGroup type fails with a ClassCastException
            // here.
            id = R.id.band_swatches_container;
            LinearLayout bandSwatchesContainer = rootView.findViewById(R.id.band_swatches_container);
            if (bandSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.choices_dropdown_error_message;
            TextView choicesDropdownErrorMessage = rootView.findViewById(R.id.choices_dropdown_error_message);
            if (choicesDropdownErrorMessage == null) {
                break missingId;
            }

            id = R.id.color_swatches_container;
            LinearLayout colorSwatchesContainer = rootView.findViewById(R.id.color_swatches_container);
            if (colorSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.cup_swatches_container;
            LinearLayout cupSwatchesContainer = rootView.findViewById(R.id.cup_swatches_container);
            if (cupSwatchesContainer == null) {
                break missingId;
            }

            // Worked case for the other failure: if cya_tnc_check existed but held a plain view
            // that is not an AppCompatCheckBox, the cast on assignment throws a
            // ClassCastException, and id, though already set, is never used because the missing-id
            // path is not taken.
            id = R.id.cya_tnc_check;
            AppCompatCheckBox cyaTncCheck = rootView.findViewById(R.id.cya_tnc_check);
            if (cyaTncCheck == null) {
                break missingId;
            }

            id = R.id.device_swatches_container;
            LinearLayout deviceSwatchesContainer = rootView.findViewById(R.id.device_swatches_container);
            if (deviceSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.fragrance_swatches_container;
            LinearLayout fragranceSwatchesContainer = rootView.findViewById(R.id.fragrance_swatches_container);
            if (fragranceSwatchesContainer == null) {
                break missingId;
            }

            // The main_* lookups mirror the plain swatch lookups one for one (band, color, cup,
            // device, fragrance, pattern, shape, size, variant1, variant2); both sets must exist
            // in the same tree.
            id = R.id.main_band_swatches_container;
            LinearLayout mainBandSwatchesContainer = rootView.findViewById(R.id.main_band_swatches_container);
            if (mainBandSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.main_color_swatches_container;
            LinearLayout mainColorSwatchesContainer = rootView.findViewById(R.id.main_color_swatches_container);
            if (mainColorSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.main_cup_swatches_container;
            LinearLayout mainCupSwatchesContainer = rootView.findViewById(R.id.main_cup_swatches_container);
            if (mainCupSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.main_device_swatches_container;
            LinearLayout mainDeviceSwatchesContainer = rootView.findViewById(R.id.main_device_swatches_container);
            if (mainDeviceSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.main_fragrance_swatches_container;
            LinearLayout mainFragranceSwatchesContainer = rootView.findViewById(R.id.main_fragrance_swatches_container);
            if (mainFragranceSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.main_pattern_swatches_container;
            LinearLayout mainPatternSwatchesContainer = rootView.findViewById(R.id.main_pattern_swatches_container);
            if (mainPatternSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.main_shape_swatches_container;
            LinearLayout mainShapeSwatchesContainer = rootView.findViewById(R.id.main_shape_swatches_container);
            if (mainShapeSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.main_size_swatches_container;
            LinearLayout mainSizeSwatchesContainer = rootView.findViewById(R.id.main_size_swatches_container);
            if (mainSizeSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.main_variant1_swatches_container;
            LinearLayout mainVariant1SwatchesContainer = rootView.findViewById(R.id.main_variant1_swatches_container);
            if (mainVariant1SwatchesContainer == null) {
                break missingId;
            }

            id = R.id.main_variant2_swatches_container;
            LinearLayout mainVariant2SwatchesContainer = rootView.findViewById(R.id.main_variant2_swatches_container);
            if (mainVariant2SwatchesContainer == null) {
                break missingId;
            }

            // Required like every other lookup; nothing here treats a button as optional depending
            // on screen state.
            id = R.id.order_from_livetv_button;
            Button orderFromLivetvButton = rootView.findViewById(R.id.order_from_livetv_button);
            if (orderFromLivetvButton == null) {
                break missingId;
            }

            id = R.id.pattern_swatches_container;
            LinearLayout patternSwatchesContainer = rootView.findViewById(R.id.pattern_swatches_container);
            if (patternSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.purchase_add_to_cart_button;
            Button purchaseAddToCartButton = rootView.findViewById(R.id.purchase_add_to_cart_button);
            if (purchaseAddToCartButton == null) {
                break missingId;
            }

            id = R.id.purchase_band_info_title;
            TextView purchaseBandInfoTitle = rootView.findViewById(R.id.purchase_band_info_title);
            if (purchaseBandInfoTitle == null) {
                break missingId;
            }

            id = R.id.purchase_button_container;
            LinearLayout purchaseButtonContainer = rootView.findViewById(R.id.purchase_button_container);
            if (purchaseButtonContainer == null) {
                break missingId;
            }

            id = R.id.purchase_call_us;
            TextView purchaseCallUs = rootView.findViewById(R.id.purchase_call_us);
            if (purchaseCallUs == null) {
                break missingId;
            }

            id = R.id.purchase_choices_dropdown;
            TextView purchaseChoicesDropdown = rootView.findViewById(R.id.purchase_choices_dropdown);
            if (purchaseChoicesDropdown == null) {
                break missingId;
            }

            id = R.id.purchase_color_info_title;
            TextView purchaseColorInfoTitle = rootView.findViewById(R.id.purchase_color_info_title);
            if (purchaseColorInfoTitle == null) {
                // purchase_color_info_title is the last id set before purchaseContainer; since
                // purchaseContainer needs no lookup, id is not updated for it, which is harmless
                // because id is read only after a break.
                break missingId;
            }

            // The root view itself is the purchase container.
            LinearLayout purchaseContainer = (LinearLayout) rootView;

            // Lookups resume after the root cast; from here the remaining ids are checked in the
            // same order as the corresponding constructor parameters.
            id = R.id.purchase_cup_info_title;
            TextView purchaseCupInfoTitle = rootView.findViewById(R.id.purchase_cup_info_title);
            if (purchaseCupInfoTitle == null) {
                break missingId;
            }

            id = R.id.purchase_device_info_title;
            TextView purchaseDeviceInfoTitle = rootView.findViewById(R.id.purchase_device_info_title);
            if (purchaseDeviceInfoTitle == null) {
                break missingId;
            }

            id = R.id.purchase_fast_buy_button;
            Button purchaseFastBuyButton = rootView.findViewById(R.id.purchase_fast_buy_button);
            if (purchaseFastBuyButton == null) {
                break missingId;
            }

            id = R.id.purchase_fast_buy_info_container;
            LinearLayout purchaseFastBuyInfoContainer = rootView.findViewById(R.id.purchase_fast_buy_info_container);
            if (purchaseFastBuyInfoContainer == null) {
                break missingId;
            }

            id = R.id.purchase_fragrance_info_title;
            TextView purchaseFragranceInfoTitle = rootView.findViewById(R.id.purchase_fragrance_info_title);
            if (purchaseFragranceInfoTitle == null) {
                break missingId;
            }

            id = R.id.purchase_option_container;
            LinearLayout purchaseOptionContainer = rootView.findViewById(R.id.purchase_option_container);
            if (purchaseOptionContainer == null) {
                break missingId;
            }

            id = R.id.purchase_option_info_choices_title;
            TextView purchaseOptionInfoChoicesTitle = rootView.findViewById(R.id.purchase_option_info_choices_title);
            if (purchaseOptionInfoChoicesTitle == null) {
                break missingId;
            }

            id = R.id.purchase_option_info_title;
            TextView purchaseOptionInfoTitle = rootView.findViewById(R.id.purchase_option_info_title);
            if (purchaseOptionInfoTitle == null) {
                break missingId;
            }

            id = R.id.purchase_pattern_info_title;
            TextView purchasePatternInfoTitle = rootView.findViewById(R.id.purchase_pattern_info_title);
            if (purchasePatternInfoTitle == null) {
                break missingId;
            }

            // Quantity views: container, count text and the two image controls are looked up
            // separately, so each must carry its own id in the layout.
            id = R.id.purchase_quantity_container;
            LinearLayout purchaseQuantityContainer = rootView.findViewById(R.id.purchase_quantity_container);
            if (purchaseQuantityContainer == null) {
                break missingId;
            }

            id = R.id.purchase_quantity_count;
            TextView purchaseQuantityCount = rootView.findViewById(R.id.purchase_quantity_count);
            if (purchaseQuantityCount == null) {
                break missingId;
            }

            id = R.id.purchase_quantity_decrease;
            ImageView purchaseQuantityDecrease = rootView.findViewById(R.id.purchase_quantity_decrease);
            if (purchaseQuantityDecrease == null) {
                break missingId;
            }

            id = R.id.purchase_quantity_increase;
            ImageView purchaseQuantityIncrease = rootView.findViewById(R.id.purchase_quantity_increase);
            if (purchaseQuantityIncrease == null) {
                break missingId;
            }

            id = R.id.purchase_quantity_info_title;
            TextView purchaseQuantityInfoTitle = rootView.findViewById(R.id.purchase_quantity_info_title);
            if (purchaseQuantityInfoTitle == null) {
                break missingId;
            }

            // Found by id inside rootView and, unlike purchaseContainer, goes through the null
            // check, so a layout without this id fails even though the root itself is a
            // LinearLayout.
            id = R.id.purchase_root_container;
            LinearLayout purchaseRootContainer = rootView.findViewById(R.id.purchase_root_container);
            if (purchaseRootContainer == null) {
                break missingId;
            }

            id = R.id.purchase_shape_info_title;
            TextView purchaseShapeInfoTitle = rootView.findViewById(R.id.purchase_shape_info_title);
            if (purchaseShapeInfoTitle == null) {
                break missingId;
            }

            id = R.id.purchase_size_dropdown;
            TextView purchaseSizeDropdown = rootView.findViewById(R.id.purchase_size_dropdown);
            if (purchaseSizeDropdown == null) {
                break missingId;
            }

            id = R.id.purchase_size_info_title;
            TextView purchaseSizeInfoTitle = rootView.findViewById(R.id.purchase_size_info_title);
            if (purchaseSizeInfoTitle == null) {
                break missingId;
            }

            id = R.id.purchase_variant1_info_title;
            TextView purchaseVariant1InfoTitle = rootView.findViewById(R.id.purchase_variant1_info_title);
            if (purchaseVariant1InfoTitle == null) {
                break missingId;
            }

            id = R.id.purchase_variant2_info_title;
            TextView purchaseVariant2InfoTitle = rootView.findViewById(R.id.purchase_variant2_info_title);
            if (purchaseVariant2InfoTitle == null) {
                break missingId;
            }

            id = R.id.purchase_what_this;
            TextView purchaseWhatThis = rootView.findViewById(R.id.purchase_what_this);
            if (purchaseWhatThis == null) {
                break missingId;
            }

            // The error-message TextViews for the shape and size dropdowns are required views too,
            // so callers can toggle them without null checks.
            id = R.id.shape_dropdown_error_message;
            TextView shapeDropdownErrorMessage = rootView.findViewById(R.id.shape_dropdown_error_message);
            if (shapeDropdownErrorMessage == null) {
                break missingId;
            }

            id = R.id.size_dropdown_error_message;
            TextView sizeDropdownErrorMessage = rootView.findViewById(R.id.size_dropdown_error_message);
            if (sizeDropdownErrorMessage == null) {
                break missingId;
            }

            id = R.id.size_swatches_container;
            LinearLayout sizeSwatchesContainer = rootView.findViewById(R.id.size_swatches_container);
            if (sizeSwatchesContainer == null) {
                break missingId;
            }

            id = R.id.tv_shape_dropdown;
            TextView tvShapeDropdown = rootView.findViewById(R.id.tv_shape_dropdown);
            if (tvShapeDropdown == null) {
                break missingId;
            }

            id = R.id.variant1_swatches_container;
            LinearLayout variant1SwatchesContainer = rootView.findViewById(R.id.variant1_swatches_container);
            if (variant1SwatchesContainer == null) {
                break missingId;
            }

            // Last required lookup; once this passes, every local is non-null and the block
            // returns instead of falling through to the exception.
            id = R.id.variant2_swatches_container;
            LinearLayout variant2SwatchesContainer = rootView.findViewById(R.id.variant2_swatches_container);
            if (variant2SwatchesContainer == null) {
                break missingId;
            }

            // Passes the root cast to LinearLayout plus all 65 locals positionally; any new field
            // needs a matching lookup above, a constructor parameter and an argument in the same
            // position here, or the arguments shift onto the wrong fields.
            return new FragmentPurchaseWatchlivetvBinding((LinearLayout) rootView, airingPurchaseCallUs,
                    airingPurchaseRootContainer, auctionLoginButton, auctionPurchaseAmountContainer,
                    auctionPurchaseAmountDollarSign, auctionPurchaseAmountField, auctionPurchaseBidNowButton,
                    auctionPurchaseButtonContainer, auctionPurchaseCallUs, auctionPurchaseHelp,
                    auctionPurchaseMaxBidButton, auctionPurchaseRootContainer, bandSwatchesContainer,
                    choicesDropdownErrorMessage, colorSwatchesContainer, cupSwatchesContainer, cyaTncCheck,
                    deviceSwatchesContainer, fragranceSwatchesContainer, mainBandSwatchesContainer,
                    mainColorSwatchesContainer, mainCupSwatchesContainer, mainDeviceSwatchesContainer,
                    mainFragranceSwatchesContainer, mainPatternSwatchesContainer, mainShapeSwatchesContainer,
                    mainSizeSwatchesContainer, mainVariant1SwatchesContainer, mainVariant2SwatchesContainer,
                    orderFromLivetvButton, patternSwatchesContainer, purchaseAddToCartButton,
                    purchaseBandInfoTitle, purchaseButtonContainer, purchaseCallUs, purchaseChoicesDropdown,
                    purchaseColorInfoTitle, purchaseContainer, purchaseCupInfoTitle, purchaseDeviceInfoTitle,
                    purchaseFastBuyButton, purchaseFastBuyInfoContainer, purchaseFragranceInfoTitle,
                    purchaseOptionContainer, purchaseOptionInfoChoicesTitle, purchaseOptionInfoTitle,
                    purchasePatternInfoTitle, purchaseQuantityContainer, purchaseQuantityCount,
                    purchaseQuantityDecrease, purchaseQuantityIncrease, purchaseQuantityInfoTitle,
                    purchaseRootContainer, purchaseShapeInfoTitle, purchaseSizeDropdown, purchaseSizeInfoTitle,
                    purchaseVariant1InfoTitle, purchaseVariant2InfoTitle, purchaseWhatThis,
                    shapeDropdownErrorMessage, sizeDropdownErrorMessage, sizeSwatchesContainer,
                    tvShapeDropdown, variant1SwatchesContainer, variant2SwatchesContainer);
        }
        // Reached only by a break, so id is the failing lookup's id; getResourceName turns it into
        // a readable name of the form package:id/entry so the message names the entry instead of a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException with the resolved name appended, so a broken layout
        // fails at bind time rather than later when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
