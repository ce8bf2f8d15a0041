/*
 * Wraps one inflated purchase-screen layout and exposes each of its required child views as a
 * typed final field, so callers avoid repeated lookups. Callers get an instance from either
 * inflate overload or from bind; both inflate overloads create the view tree and then hand its
 * root to bind. bind looks up every view by resource id in one fixed sequence and stops at the
 * first one it cannot find, throwing an exception that names that id. Only a fully resolved tree
 * reaches the private constructor, so every field on a returned instance refers to a real view.
 * The root itself is held twice, as rootView and as purchaseContainer.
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
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing this concrete class. No public constructor exists, so every instance comes out of bind
 * after all of its lookups have succeeded.
 */
public final class FragmentPurchaseWatchtvBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the view it receives; it is
     * the same object stored in purchaseContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and assigned once in the constructor, so the view a field
     * points to cannot change for the life of the binding; to point at a different tree, call bind
     * again for a new instance.
     */
    @NonNull
    public final TextView airingPurchaseCallUs;

    @NonNull
    public final LinearLayout airingPurchaseRootContainer;

    @NonNull
    public final Button auctionLoginButton;

    /**
     * The one FrameLayout in the binding; bind's assignment casts the found view to this type, so
     * a different view class under this id throws ClassCastException rather than returning null.
     */
    @NonNull
    public final FrameLayout auctionPurchaseAmountContainer;

    @NonNull
    public final TextView auctionPurchaseAmountDollarSign;

    /**
     * The one EditText in the binding, and the only field whose view takes typed input; read its
     * text through the usual EditText methods.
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
     * Declared as the AppCompat checkbox class, so the view under this id must be that class or a
     * subclass of it, or the cast in bind fails.
     */
    @NonNull
    public final AppCompatCheckBox cyaTncCheck;

    @NonNull
    public final LinearLayout deviceSwatchesContainer;

    @NonNull
    public final LinearLayout fragranceSwatchesContainer;

    /**
     * The main-prefixed containers and the unprefixed swatch containers further down are separate
     * lookups with separate ids; the binding records no link between a main container and the one
     * whose name matches it.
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

    @NonNull
    public final TextView purchaseChoicesDropdown;

    @NonNull
    public final TextView purchaseColorInfoTitle;

    /**
     * Not found by id: bind fills this with the root view it receives, so it is the very object
     * returned by getRoot.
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
     * Decrease and increase are ImageView fields rather than buttons, so any click handling is
     * attached to these image views directly.
     */
    @NonNull
    public final ImageView purchaseQuantityDecrease;

    @NonNull
    public final ImageView purchaseQuantityIncrease;

    @NonNull
    public final TextView purchaseQuantityInfoTitle;

    /**
     * Found by its own id, unlike purchaseContainer, so it is a view inside the tree and not the
     * root.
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
    public final TextView tvShapeDropdown;

    @NonNull
    public final LinearLayout variant1SwatchesContainer;

    @NonNull
    public final LinearLayout variant2SwatchesContainer;

    /**
     * Private, so callers cannot build a binding from views that were never checked. Many
     * parameters share a type, so a reordered argument in bind would still compile and silently
     * store one view under another field's name; the order here and in bind's call must stay
     * aligned.
     */
    private FragmentPurchaseWatchtvBinding(@NonNull LinearLayout rootView,
            @NonNull TextView airingPurchaseCallUs,
            @NonNull LinearLayout airingPurchaseRootContainer,
            @NonNull Button auctionLoginButton,
            @NonNull FrameLayout auctionPurchaseAmountContainer,
            @NonNull TextView auctionPurchaseAmountDollarSign,
            @NonNull EditText auctionPurchaseAmountField,
            @NonNull Button auctionPurchaseBidNowButton,
            @NonNull LinearLayout auctionPurchaseButtonContainer,
            @NonNull TextView auctionPurchaseCallUs, @NonNull Button auctionPurchaseHelp,
            @NonNull Button auctionPurchaseMaxBidButton,
            @NonNull LinearLayout auctionPurchaseRootContainer,
            @NonNull LinearLayout bandSwatchesContainer,
            @NonNull TextView choicesDropdownErrorMessage,
            @NonNull LinearLayout colorSwatchesContainer,
            @NonNull LinearLayout cupSwatchesContainer, @NonNull AppCompatCheckBox cyaTncCheck,
            @NonNull LinearLayout deviceSwatchesContainer,
            @NonNull LinearLayout fragranceSwatchesContainer,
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
            @NonNull Button orderFromLivetvButton, @NonNull LinearLayout patternSwatchesContainer,
            @NonNull Button purchaseAddToCartButton, @NonNull TextView purchaseBandInfoTitle,
            @NonNull LinearLayout purchaseButtonContainer, @NonNull TextView purchaseCallUs,
            @NonNull TextView purchaseChoicesDropdown, @NonNull TextView purchaseColorInfoTitle,
            @NonNull LinearLayout purchaseContainer, @NonNull TextView purchaseCupInfoTitle,
            @NonNull TextView purchaseDeviceInfoTitle, @NonNull Button purchaseFastBuyButton,
            @NonNull LinearLayout purchaseFastBuyInfoContainer,
            @NonNull TextView purchaseFragranceInfoTitle,
            @NonNull LinearLayout purchaseOptionContainer,
            @NonNull TextView purchaseOptionInfoChoicesTitle,
            @NonNull TextView purchaseOptionInfoTitle,
            @NonNull TextView purchasePatternInfoTitle,
            @NonNull LinearLayout purchaseQuantityContainer,
            @NonNull TextView purchaseQuantityCount, @NonNull ImageView purchaseQuantityDecrease,
            @NonNull ImageView purchaseQuantityIncrease,
            @NonNull TextView purchaseQuantityInfoTitle,
            @NonNull LinearLayout purchaseRootContainer,
            @NonNull TextView purchaseShapeInfoTitle, @NonNull TextView purchaseSizeDropdown,
            @NonNull TextView purchaseSizeInfoTitle,
            @NonNull TextView purchaseVariant1InfoTitle,
            @NonNull TextView purchaseVariant2InfoTitle, @NonNull TextView purchaseWhatThis,
            @NonNull TextView shapeDropdownErrorMessage,
            @NonNull TextView sizeDropdownErrorMessage,
            @NonNull LinearLayout sizeSwatchesContainer, @NonNull TextView tvShapeDropdown,
            @NonNull LinearLayout variant1SwatchesContainer,
            @NonNull LinearLayout variant2SwatchesContainer) {
        // No null checks here: bind has already confirmed each lookup, and a non-null root is
        // guaranteed because bind casts it and passes it in.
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
     * Narrows the interface's View return type to LinearLayout, so callers get the root's layout
     * API without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and no layout params from
     * one; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentPurchaseWatchtvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params that fit that parent type even when
     * the view is not attached yet.
     */
    @NonNull
    public static FragmentPurchaseWatchtvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, because LayoutInflater returns the parent rather than
        // the new layout root when it attaches; bind needs the layout root, so attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.fragment_purchase_watchtv, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the detached or freshly attached root to bind; either way the same lookups run on
        // the same tree.
        return bind(root);
    }

    /**
     * Binds a tree that already exists, such as one inflated elsewhere. rootView must be a
     * LinearLayout holding a view for every id below; on the first missing id it throws
     * NullPointerException, and on a wrong view class it throws ClassCastException.
     */
    @NonNull
    public static FragmentPurchaseWatchtvBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and the code after the block can report it.
        int id;
        // Labeled block used as an early exit: the success path returns from inside it, so the
        // code after the closing brace runs only when a break leaves it.
        missingId: {
            // Each step sets id before its lookup, so a failure always reports the id just tried;
            // removing one of these assignments would make a failure name the previous view
            // instead.
            id = R.id.airing_purchase_call_us;
            // findViewById checks the root and then its descendants and returns the first match,
            // or null if none. If two views share an id, the field gets whichever is found first.
            // The generic return is cast to the declared type on assignment, which throws if the
            // view's class does not fit.
            TextView airingPurchaseCallUs = rootView.findViewById(id);
            // A null leaves the block at once, so later views are not looked up and only the first
            // missing id is reported even when several are absent.
            if (airingPurchaseCallUs == null) {
                break missingId;
            }

            id = R.id.airing_purchase_root_container;
            LinearLayout airingPurchaseRootContainer = rootView.findViewById(id);
            if (airingPurchaseRootContainer == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of their id names, not in layout order, so the
            // reported view is the first missing one alphabetically.
            id = R.id.auction_login_button;
            Button auctionLoginButton = rootView.findViewById(id);
            if (auctionLoginButton == null) {
                break missingId;
            }

            // Same pattern with a FrameLayout target; a missing id breaks out here just as any
            // other lookup does.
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

            // Finds the EditText; this step is reached only if every id before it in the sequence
            // was found.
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

            // Checkbox lookup; its declared type means a plain framework CheckBox placed under
            // this id would fail the cast here.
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

            // Starts the run of main-prefixed containers; each is required, so a layout variant
            // that omits any one of them cannot be bound by this class.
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

            // Button lookup; like the others it must exist even if the screen hides it, because
            // the binding has no optional fields.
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

            // The root itself stands for the purchase_container entry in the alphabetical
            // sequence, so no lookup or null check is made for it. The cast runs only after the
            // earlier lookups succeed: if the root is not a LinearLayout and those views exist, a
            // ClassCastException is thrown here and no missing-id message is produced.
            LinearLayout purchaseContainer = (LinearLayout) rootView;

            // Lookups resume by id after the root step; id still holds the previous value until
            // this assignment, which matters only for the error path.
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

            // The quantity count is a TextView, so the binding holds only its displayed text; any
            // numeric value lives outside this class.
            id = R.id.purchase_quantity_count;
            TextView purchaseQuantityCount = rootView.findViewById(id);
            if (purchaseQuantityCount == null) {
                break missingId;
            }

            // The quantity decrease and increase controls must be ImageView or a subclass of it to
            // pass this cast.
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

            // A separate child view from the root even though both are LinearLayouts; binding both
            // lets callers address the whole tree or only this inner container.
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

            // Text view lookup; like every step here its failure stops the sequence before the
            // shape and size error-message views are tried.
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

            // Looked up under its tv-prefixed id, while the field keeps the same prefix; the name
            // is used as it stands.
            id = R.id.tv_shape_dropdown;
            TextView tvShapeDropdown = rootView.findViewById(id);
            if (tvShapeDropdown == null) {
                break missingId;
            }

            id = R.id.variant1_swatches_container;
            LinearLayout variant1SwatchesContainer = rootView.findViewById(id);
            if (variant1SwatchesContainer == null) {
                break missingId;
            }

            // Last lookup in the sequence; once it passes, every required view has been found and
            // the constructor call below cannot receive a null.
            id = R.id.variant2_swatches_container;
            LinearLayout variant2SwatchesContainer = rootView.findViewById(id);
            if (variant2SwatchesContainer == null) {
                break missingId;
            }

            // Casts the root again for the constructor; this cannot fail here because the same
            // cast already succeeded when purchaseContainer was set.
            return new FragmentPurchaseWatchtvBinding((LinearLayout) rootView, airingPurchaseCallUs,
                    airingPurchaseRootContainer, auctionLoginButton, auctionPurchaseAmountContainer,
                    auctionPurchaseAmountDollarSign, auctionPurchaseAmountField,
                    auctionPurchaseBidNowButton, auctionPurchaseButtonContainer,
                    auctionPurchaseCallUs, auctionPurchaseHelp, auctionPurchaseMaxBidButton,
                    auctionPurchaseRootContainer, bandSwatchesContainer, choicesDropdownErrorMessage,
                    colorSwatchesContainer, cupSwatchesContainer, cyaTncCheck,
                    deviceSwatchesContainer, fragranceSwatchesContainer, mainBandSwatchesContainer,
                    mainColorSwatchesContainer, mainCupSwatchesContainer,
                    mainDeviceSwatchesContainer, mainFragranceSwatchesContainer,
                    mainPatternSwatchesContainer, mainShapeSwatchesContainer,
                    mainSizeSwatchesContainer, mainVariant1SwatchesContainer,
                    mainVariant2SwatchesContainer, orderFromLivetvButton, patternSwatchesContainer,
                    purchaseAddToCartButton, purchaseBandInfoTitle, purchaseButtonContainer,
                    purchaseCallUs, purchaseChoicesDropdown, purchaseColorInfoTitle,
                    purchaseContainer, purchaseCupInfoTitle, purchaseDeviceInfoTitle,
                    purchaseFastBuyButton, purchaseFastBuyInfoContainer,
                    purchaseFragranceInfoTitle, purchaseOptionContainer,
                    purchaseOptionInfoChoicesTitle, purchaseOptionInfoTitle,
                    purchasePatternInfoTitle, purchaseQuantityContainer, purchaseQuantityCount,
                    purchaseQuantityDecrease, purchaseQuantityIncrease, purchaseQuantityInfoTitle,
                    purchaseRootContainer, purchaseShapeInfoTitle, purchaseSizeDropdown,
                    purchaseSizeInfoTitle, purchaseVariant1InfoTitle, purchaseVariant2InfoTitle,
                    purchaseWhatThis, shapeDropdownErrorMessage, sizeDropdownErrorMessage,
                    sizeSwatchesContainer, tvShapeDropdown, variant1SwatchesContainer,
                    variant2SwatchesContainer);
        }
        // Turns the failing numeric id back into its resource name for the message. For example,
        // if purchase_size_dropdown is absent, the lookups up to purchase_shape_info_title pass,
        // the break leaves id set to that dropdown's id, and getResourceName yields a name of the
        // form com.lansanor.agilepro:id/purchase_size_dropdown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so callers never get an instance with
        // unset fields; the message carries the resolved id name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
