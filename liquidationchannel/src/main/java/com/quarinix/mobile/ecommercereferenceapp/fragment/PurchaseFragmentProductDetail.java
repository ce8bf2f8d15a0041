/*
 * Drives the purchase panel of a product page: the quantity stepper, the choice and option
 * dropdowns, colour and size swatches, and the three panels for regular purchase, auction bidding
 * and airing products. initializeUI caches the views and bindEvents wires their clicks, which are
 * forwarded to a PurchaseFragmentListener or an AuctionPurchaseFragmentListener set by the host.
 * The host then pushes data in: setChoicesList and setSizeList build popup dropdowns, while
 * setQuantity and changeQuantity keep the stepper within the stock and a cap of five.
 * filterDataNew groups variant options into one or two levels, and the setImageQualifier methods
 * render those levels as swatches. These methods share listOfQualifires, seletedVariant and the
 * level collections, so filterDataNew must run before any swatch is drawn.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.AuctionPurchaseFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.PurchaseFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.BaseOptionsModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ChoicesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.Option;
import com.quarinix.mobile.ecommercereferenceapp.model.PurchaseFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SizeModel;
import com.quarinix.mobile.ecommercereferenceapp.model.VariantOptionQualifier;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class PurchaseFragmentProductDetail extends BaseFragment {

    /**
     * Request code checked in onRequestPermissionsResult; only a permission result that carries
     * this code leads to call().
     */
    private static final int REQUEST_PHONE_PERMISSION_CODE = 201;
    /**
     * Receives purchase clicks, dropdown picks and swatch taps. The button handlers check it for
     * null, but the dropdown item handlers call it directly, so it has to be set before a user can
     * pick from a list.
     */
    PurchaseFragmentListener purchaseFragmentListener;
    /**
     * Receives auction panel clicks; each auction handler skips the call while this is null.
     */
    AuctionPurchaseFragmentListener auctionPurchaseFragmentListener;
    public TextView whatThis;
    public Button addToCartButton, fastBuyButton, orderFromLiveTvButton;
    public ImageView decreaseQuantity, increaseQuantity;
    public TextView quantityCount,tv_shape_dropdown;
    public TextView sizeDropdown;
    public LinearLayout quantityContainer, optionContainer, buttonContainer, fastbuyInfoContainer;
    public LinearLayout auctionButtonContainer, airingRootContainer, auctionRootContainer, purchaseRootContainer;
    public FrameLayout auctionInputBidContainer;
    public Button auctionLoginButton, auctionPurchaseHelp, auctionBidNowButton, auctionMaxBidButton;
    public TextView choicesDropdown, airingCallUsText, raContactUsText, purchaseCallUsText;
    /**
     * When true, picking a choice leaves the plus button disabled, and picking a size resets the
     * stock and stepper from that size's qty.
     */
    public boolean isMultilevelAuction;
    public RelativeLayout tryOnButton, btn_try_on_auction;
    public AppCompatCheckBox raEmailNotificationCheckbox;
    private boolean isSortingDisable;
    public TextView dollarSign;
    private EditText amountField;
    /**
     * A new popup is built on every setSizeList or setChoicesList call; the dropdown tap handlers
     * show a popup only when it is non-null, so a tap before any data arrives does nothing.
     */
    public ListPopupWindow listPopupWindow,listChoicesPopupWindow,listShapeWindow;
    public TextView optionSizeDropdownErrorText, optionChoicesDropdownErrorText,shape_dropdown_error_message;
    /**
     * Stepper value, starting at 1. changeQuantity keeps it within 1..5, but setCurrentQuantity
     * stores any value it is given.
     */
    private int currentQuantity = 1;
    /**
     * Quantity of this product already in the cart, as passed to setCurrentQuantityProductInCart.
     */
    public int cartCurrentQuantity = 0 ;
    /**
     * Layout id that getLayout returns. setCustomLayout swaps the container's content but leaves
     * this value unchanged.
     */
    public int customLayout = R.layout.fragment_purchase_productdetail;
    public LinearLayout container,main_shape_swatches_container;

    /**
     * Holds the stock quantity, choices and sizes. initializeUI replaces it with a new instance,
     * so every re-initialisation drops the data held here.
     */
    public PurchaseFragmentModel purchaseFragmentModel;
    /**
     * The view given to initializeUI; the swatch methods look up their containers through it on
     * each call instead of caching them.
     */
    private View rootView;
    public TextView purchaseQuantityInfoTitle, purchaseOptionInfoTitle;
    /**
     * When true, setQuantity, setChoicesList and setSizeList also show the info titles above the
     * quantity and option controls.
     */
    public boolean isShowInfoTitle;

    private boolean isAiringPDP = false;

    /**
     * Options of a one-level product in display order, filled by filterDataNew. Level-one swatches
     * store indices into this list in their tags, so it must not change between drawing and
     * tapping.
     */
    private ArrayList<Option> levelOneOptions = new ArrayList<>();
    /**
     * Options of a two-level product, keyed by the value of their first-level qualifier; each
     * group lists the options of that key that also carry a non-empty second-level value.
     */
    private HashMap<String,ArrayList<Option>> levelTwoOptions = new HashMap<>();
    private HashMap<String,HashMap<String,ArrayList<Option>>> levelThreeOptions = new HashMap<>();
    /**
     * Names of the selected variant's qualifiers that have non-empty values, in its order. Its
     * size (one or two) picks the swatch layout; index 0 names the first level and index 1 the
     * second.
     */
    private ArrayList<String> listOfQualifires = new ArrayList<>();
    /**
     * One-shot hook notified from onActivityCreated when it has been set.
     */
    private OnFragmentSuccessAdded onFragmentSuccessAdded;

    @Override
    protected void initializeUI(@NonNull View view) {
        // Kept so the swatch methods can find containers that are not cached as fields.
        rootView = view;
        container = view.findViewById(R.id.purchase_container);
        auctionButtonContainer = view.findViewById(R.id.auction_purchase_button_container);
        auctionInputBidContainer = view.findViewById(R.id.auction_purchase_amount_container);
        auctionMaxBidButton = view.findViewById(R.id.auction_purchase_max_bid_button);
        auctionBidNowButton = view.findViewById(R.id.auction_purchase_bid_now_button);
        raEmailNotificationCheckbox = view.findViewById(R.id.cya_tnc_check);
        raContactUsText =  view.findViewById(R.id.auction_purchase_call_us);
        addToCartButton = view.findViewById(R.id.purchase_add_to_cart_button);
        fastBuyButton = view.findViewById(R.id.purchase_fast_buy_button);
        decreaseQuantity = view.findViewById(R.id.purchase_quantity_decrease);
        increaseQuantity = view.findViewById(R.id.purchase_quantity_increase);
        quantityCount = view.findViewById(R.id.purchase_quantity_count);
        purchaseQuantityInfoTitle = view.findViewById(R.id.purchase_quantity_info_title);
        purchaseOptionInfoTitle = view.findViewById(R.id.purchase_option_info_title);
        choicesDropdown = view.findViewById(R.id.purchase_choices_dropdown);
        tv_shape_dropdown = view.findViewById(R.id.tv_shape_dropdown);
        main_shape_swatches_container = view.findViewById(R.id.main_shape_swatches_container);
        sizeDropdown = view.findViewById(R.id.purchase_size_dropdown);
        whatThis = view.findViewById(R.id.purchase_what_this);
        purchaseCallUsText = view.findViewById(R.id.purchase_call_us);
        quantityContainer = view.findViewById(R.id.purchase_quantity_container);
        optionContainer = view.findViewById(R.id.purchase_option_container);
        buttonContainer = view.findViewById(R.id.purchase_button_container);
        fastbuyInfoContainer = view.findViewById(R.id.purchase_fast_buy_info_container);
        optionSizeDropdownErrorText = view.findViewById(R.id.size_dropdown_error_message);
        optionChoicesDropdownErrorText = view.findViewById(R.id.choices_dropdown_error_message);
        shape_dropdown_error_message = view.findViewById(R.id.shape_dropdown_error_message);
        auctionRootContainer = view.findViewById(R.id.auction_purchase_root_container);
        purchaseRootContainer = view.findViewById(R.id.purchase_root_container);
        airingRootContainer = view.findViewById(R.id.airing_purchase_root_container);
        airingCallUsText =  view.findViewById(R.id.airing_purchase_call_us);

        tryOnButton = view.findViewById(R.id.btn_try_on);
        btn_try_on_auction = view.findViewById(R.id.btn_try_on_auction);
        auctionLoginButton = view.findViewById(R.id.auction_login_button);
        auctionPurchaseHelp = view.findViewById(R.id.auction_purchase_help);
        amountField = view.findViewById(R.id.auction_purchase_amount_field);
        dollarSign = view.findViewById(R.id.auction_purchase_amount_dollar_sign);
        orderFromLiveTvButton = view.findViewById(R.id.order_from_livetv_button);
        // A new model on each call. setCustomLayout re-runs this method, so stock, choice and size
        // data stored in the model is reset at that point.
        purchaseFragmentModel = new PurchaseFragmentModel();

        String callUsMsg = getString(R.string.txt_fast_buy_info_help);
        String callUsMsgHighlight = getString(R.string.txt_fast_buy_info_help_clickable_text);

        // Makes the highlighted part of the help text clickable in the primary colour. The same
        // highlighted string is the number that call() dials.
        ViewUtil.createTextViewClickable(purchaseCallUsText, callUsMsg, callUsMsgHighlight, R.color.colorPrimary, v -> {});
    }

    /**
     * Dials the number held in the highlighted help string directly through ACTION_CALL. That
     * action needs the CALL_PHONE permission, which is why onRequestPermissionsResult invokes this
     * again once the permission is granted.
     */
    public void call() {
        String number = getString(R.string.txt_fast_buy_info_help_clickable_text);
        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        startActivity(call);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requires the matching request code and at least one result before it reads
        // grantResults[0], because Android delivers an empty array when the request is
        // interrupted.
        if (requestCode == REQUEST_PHONE_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            call();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fires once the host activity exists, so the host can push data into views that are ready
        // by then. A hook set after this point is not notified.
        if(onFragmentSuccessAdded != null) {
            onFragmentSuccessAdded.onSuccessAdded();
        }
    }

    @Override
    protected void bindEvents() {
        // Every listener here is bound to the views found by the latest initializeUI, so
        // bindEvents must follow it, as setCustomLayout does. A listener that is set later still
        // takes effect, because each handler reads the field when it is clicked.
        addToCartButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(purchaseFragmentListener != null) {
                        purchaseFragmentListener.onAddToCartClicked(view);
                    }
                }
            });

        fastBuyButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(purchaseFragmentListener != null) {
                        purchaseFragmentListener.onFastBuyClicked(view);
                    }
                }
            });

        orderFromLiveTvButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(purchaseFragmentListener != null) {
                        purchaseFragmentListener.onOrderFromLiveTvClicked(view);
                    }
                }
            });

        decreaseQuantity.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count changes before the callback, so the listener receives the new
                    // value. At the lower bound changeQuantity leaves the count unchanged, and
                    // that same value is reported.
                    changeQuantity(-1);
                    if(purchaseFragmentListener != null) {
                        purchaseFragmentListener.onDecreaseQuantityClicked(view, currentQuantity);
                    }
                }
            });

        increaseQuantity.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same order as decrease: update first, then report. At five the count stays
                    // and is reported unchanged.
                    changeQuantity(1);
                    if(purchaseFragmentListener != null) {
                        purchaseFragmentListener.onIncreaseQuantityClicked(view, currentQuantity);
                    }
                }
            });

        choicesDropdown.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup exists only after setChoicesList has run.
                    if (listChoicesPopupWindow != null) {
                        listChoicesPopupWindow.show();
                    }
                }
            });

        sizeDropdown.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup exists only after setSizeList has run, either directly or through
                    // setOptionDataSelected.
                    if (listPopupWindow != null) {
                        listPopupWindow.show();
                    }
                }
            });

        whatThis.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(purchaseFragmentListener != null) {
                        purchaseFragmentListener.onFastBuyInfoClicked(view);
                    }
                }
            });

        auctionLoginButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(auctionPurchaseFragmentListener != null) {
                        auctionPurchaseFragmentListener.onAuctionLoginToBidClicked(view);
                    }
                }
            });

        auctionPurchaseHelp.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(auctionPurchaseFragmentListener != null) {
                        auctionPurchaseFragmentListener.onAuctionHelpClicked(view);
                    }
                }
            });

        auctionMaxBidButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(auctionPurchaseFragmentListener != null) {
                        auctionPurchaseFragmentListener.onAuctionMaxBidClicked(view);
                    }
                }
            });

        auctionBidNowButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(auctionPurchaseFragmentListener != null) {
                        auctionPurchaseFragmentListener.onAuctionBidNowClicked(view);
                    }
                }
            });
    }

    @Override
    protected int getLayout() {
        // Returns the public customLayout field, which defaults to the product detail purchase
        // layout.
        return customLayout;
    }

    public void changeQuantity(int value) {
        // +1 applies only below 5, and -1 only when the count is between 2 and 5, so this method
        // never moves the stepper outside 1..5. A value of 0 changes nothing and only refreshes
        // the label and buttons.
        if(value == 1 && currentQuantity < 5){
            currentQuantity += value;
        }else if (value == -1 && currentQuantity > 1 && currentQuantity < 6) {
            currentQuantity += value;
        }

        // A toggle argument of true means disabled. At 1, minus is off and plus depends on stock.
        // When the count equals the stock, plus is off and minus is on. Below the stock, both are
        // on. Example: stock 3, count 2, tap plus gives count 3, which equals the stock, so plus
        // is disabled, minus enabled and the label reads 3. A count above the stored stock matches
        // no branch, so the label and buttons stay as they were.
        if(currentQuantity == 1){
            initializeIncreaseQuantityButton();
            toggleDecrease(true);
            setQuantityNumber(currentQuantity);
        }else if (currentQuantity <= 5 && currentQuantity == purchaseFragmentModel.getQuantity()) {
            toggleIncrease(true);
            toggleDecrease(false);
            setQuantityNumber(currentQuantity);
        }else if (currentQuantity <= 5 && currentQuantity <= purchaseFragmentModel.getQuantity()) {
            toggleIncrease(false);
            toggleDecrease(false);
            setQuantityNumber(currentQuantity);
        }
    }

    public void initializeIncreaseQuantityButton() {
        // Used at count 1: plus is disabled when exactly one unit is available and enabled when
        // there are more. A stock of 0 or less leaves plus as it was.
        if(purchaseFragmentModel.getQuantity() == 1){
            toggleIncrease(true);
        }else if(purchaseFragmentModel.getQuantity() > 1){
            toggleIncrease(false);
        }
    }

    public void setQuantityNumber(int value) {
        quantityCount.setText(String.valueOf(value));
    }

    public void toggleDecrease(boolean isInactive){
        // true shows the greyed icon and turns off both enabled and clickable, so the image
        // ignores taps.
        int newIcon = isInactive ? R.drawable.minus_black_disable : R.drawable.minus_black;
        ViewUtil.setImageDrawable(decreaseQuantity, newIcon, getActivity());
        decreaseQuantity.setEnabled(!isInactive);
        decreaseQuantity.setClickable(!isInactive);
    }

    public void toggleIncrease(boolean isInactive){
        int newIcon = isInactive ? R.drawable.plus_black_disable : R.drawable.plus_black;
        ViewUtil.setImageDrawable(increaseQuantity, newIcon, getActivity());
        increaseQuantity.setEnabled(!isInactive);
        increaseQuantity.setClickable(!isInactive);
    }

    public void setQuantity(int quantity) {
        // The stepper also shows with zero stock while either dropdown still reads its "Select"
        // placeholder, so a product waiting for a pick keeps its stepper. The dropdown text is
        // cast to String, so it must have been set as a plain string.
        if (quantity > 0 ||  "Select Choices".equalsIgnoreCase((String) choicesDropdown.getText()) || "Select Options".equalsIgnoreCase((String) sizeDropdown.getText())) {

            if (isShowInfoTitle) {
                purchaseQuantityInfoTitle.setVisibility(View.VISIBLE);
            }
            quantityContainer.setVisibility(View.VISIBLE);
            // Stores the stock and restarts the stepper at 1; changeQuantity(0) then sets the
            // buttons. Example: stock 1 disables both buttons, stock 4 enables plus and disables
            // minus, and stock 0 disables minus and leaves plus as it was.
            purchaseFragmentModel.setQuantity(quantity);
            currentQuantity = 1;
            setQuantityNumber(1);
            changeQuantity(0);
        } else {
            // No stock and no pending pick: hides the stepper and its title.
            purchaseQuantityInfoTitle.setVisibility(View.GONE);
            quantityContainer.setVisibility(View.GONE);
        }
    }

	public void setCurrentQuantityProductInCart(int quantity) {
        this.cartCurrentQuantity = quantity;
    }

    public void setPurchaseFragmentListener(PurchaseFragmentListener purchaseFragmentListener){
        this.purchaseFragmentListener = purchaseFragmentListener;
    }

    /**
     * Rebuilds the choices popup from the given models, listed in their order. A null or empty
     * list hides the dropdown; the newly created popup then has no adapter, but a hidden dropdown
     * cannot be tapped.
     */
    public void setChoicesList(List<ChoicesModel> choicesModels){
        listChoicesPopupWindow = new ListPopupWindow(getActivity());
        optionChoicesDropdownErrorText.setVisibility(View.GONE);
        if(choicesModels != null && !choicesModels.isEmpty()){
            // The model keeps the list so that other code reading purchaseFragmentModel sees the
            // current choices.
            purchaseFragmentModel.setChoices(choicesModels);
            DropdownListAdapter mDropdownListAdapter = new DropdownListAdapter(
                    getActivity(), createChoicesArray(choicesModels));
            // Item 0 is the first text shown. The loop below replaces it with the label of the
            // first model flagged selected and moves the adapter selection to that index.
            String defaultValue = (String) mDropdownListAdapter.getItem(0);
            choicesDropdown.setText(defaultValue);

            for(int i=0;i<choicesModels.size();i++) {
                ChoicesModel choicesModel = choicesModels.get(i);
                if(choicesModel.isSelected()){
                    choicesDropdown.setText(choicesModel.getLabel());
                    mDropdownListAdapter.setSelection(i);
                    break;
                }
            }

            // Anchor view
            listChoicesPopupWindow.setAnchorView(choicesDropdown);

            // Modal
            listChoicesPopupWindow.setModal(true);

            // Adapter
            listChoicesPopupWindow.setAdapter(mDropdownListAdapter);

            listChoicesPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                // A tap on position 0 is not treated as a pick; it only resets the size dropdown
                // to its default prompt and keeps it enabled.
                if(position > 0){

                    optionChoicesDropdownErrorText.setVisibility(View.GONE);
                    mDropdownListAdapter.setSelection(position);
                    choicesDropdown.setText((String) mDropdownListAdapter.getItem(position));
                    choicesDropdown.setError(null);

                    // User callback for choices selected
                    purchaseFragmentListener.onChoicesOptionSelected(view, choicesModels.get(position));

                    listChoicesPopupWindow.dismiss();

                    // A picked choice rebuilds the size list from that choice's options.
                    // setOptionData keeps the sizes with qty above 0 and puts a prompt row first;
                    // this runs only when the choice has at least one option.
                    sizeDropdown.setEnabled(true);
                    List<SizeModel> sizeModels = choicesModels.get(position).getOptions();

                    if(sizeModels != null && !sizeModels.isEmpty()) {
                        if(sizeModels.size() > 0)
                            setOptionData(choicesModels, (String) mDropdownListAdapter.getItem(position));
                    }

                    // setQuantity ends in changeQuantity(0), and the toggle below then overrides
                    // the plus button whatever the stock: disabled in a multilevel auction,
                    // enabled otherwise.
                    setQuantity(choicesModels.get(position).getQty());
                    if(isMultilevelAuction){
                        toggleIncrease(true);
                    } else {
                        toggleIncrease(false);
                    }

                }else{
                    sizeDropdown.setText(getString(R.string.select_options_default_dropdown));
                    sizeDropdown.setEnabled(true);
                }
                // Runs for every position, so any tap in this list hides the option info title.
                purchaseOptionInfoTitle.setVisibility(View.GONE);
            });
            if (isShowInfoTitle) {
                purchaseOptionInfoTitle.setVisibility(View.VISIBLE);
            }
            choicesDropdown.setVisibility(View.VISIBLE);
        }else{
            choicesDropdown.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as setChoicesList, for sizes. An empty or null list hides the dropdown with
     * INVISIBLE, which keeps its space in the layout, whereas the choices dropdown uses GONE.
     */
    public void setSizeList(List<SizeModel> sizeModels){
        listPopupWindow = new ListPopupWindow(getActivity());
        optionSizeDropdownErrorText.setVisibility(View.GONE);
        if(sizeModels != null && !sizeModels.isEmpty()){
            purchaseFragmentModel.setSize(sizeModels);
            DropdownListAdapter mDropdownListAdapter = new DropdownListAdapter(
                    getActivity(), createSizeArray(sizeModels));
            // Item 0 is the first text shown; the first model flagged selected replaces it. In
            // lists built by setOptionDataSelected, that model is the prompt row at index 0.
            String defaultValue = (String) mDropdownListAdapter.getItem(0);
            sizeDropdown.setText(defaultValue);

            for(int i=0;i<sizeModels.size();i++) {
                SizeModel sizeModel = sizeModels.get(i);
                if(sizeModel.isSelected()){
                    sizeDropdown.setText(sizeModel.getLabel());
                    mDropdownListAdapter.setSelection(i);
                    break;
                }
            }

            // Anchor view
            listPopupWindow.setAnchorView(sizeDropdown);

            // Modal
            listPopupWindow.setModal(true);

            // Adapter
            listPopupWindow.setAdapter(mDropdownListAdapter);

            listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                // A tap on position 0 is ignored. In lists built by setOptionDataSelected, that
                // position is the prompt row.
                if(position > 0) {
                    optionSizeDropdownErrorText.setVisibility(View.GONE);
                    sizeDropdown.setError(null);
                    mDropdownListAdapter.setSelection(position);
                    sizeDropdown.setText((String) mDropdownListAdapter.getItem(position));

                    // Called without a null check, so the listener must be set before a size is
                    // picked.
                    purchaseFragmentListener.onSizeOptionSelected(
                            view, sizeModels.get(position));
                    listPopupWindow.dismiss();

                    // Plus stays enabled unless the stepper already equals the stored stock.
                    // Example: stock 2 and count 2 disables plus, while stock 2 and count 1
                    // enables it.
                    if(currentQuantity != purchaseFragmentModel.getQuantity()){
                        toggleIncrease(false);
                    }else{
                        toggleIncrease(true);
                    }

                    // In a multilevel auction the stock comes from the picked size, which also
                    // restarts the stepper at 1.
                    if(isMultilevelAuction)
                        setQuantity(sizeModels.get(position).getQty());
                }
            });
            if (isShowInfoTitle) {
                purchaseOptionInfoTitle.setVisibility(View.VISIBLE);
            }
            sizeDropdown.setVisibility(View.VISIBLE);
        }else{
            sizeDropdown.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the labels in list order. The text it sets for selected models is overwritten by
     * setChoicesList right afterwards, which sets item 0 and then the first selected label.
     */
    private String[] createChoicesArray(List<ChoicesModel> choicesModels) {
        String[] choicesArray =  new String[choicesModels.size()];
        for (int i = 0; i < choicesModels.size(); i++) {
            ChoicesModel choicesModel = choicesModels.get(i);
            String choicesName = choicesModel.getLabel();
            if(choicesModel.isSelected()){
                choicesDropdown.setText(choicesName);
            }
            choicesArray[i] = choicesName;
        }
        return choicesArray;
    }

    /**
     * Puts the value of entry i into slot i when that entry's qualifier is "shape" in any case;
     * slots for other qualifiers stay null. When a value equals selectedShape, ignoring case, the
     * shape dropdown shows it. The dropdown is visible whenever the list is non-empty, even if no
     * entry is a shape.
     */
    private  String[] createShapeArray(List<VariantOptionQualifier> shapeOptions) {
        int size = shapeOptions.size();
        String itemLabel="";
        String[] shapeArray=  new  String[size];
        for (int i = 0; i < shapeOptions.size(); i++) {
            for (int j=0;j<shapeOptions.size();j++){
                VariantOptionQualifier variantOptionQualifiers = shapeOptions.get(i);
                if(!TextUtils.isEmpty(variantOptionQualifiers.getQualifier()) && variantOptionQualifiers.getQualifier().equalsIgnoreCase("shape")){
                    itemLabel = variantOptionQualifiers.getValue();
                    if(!TextUtils.isEmpty(selectedShape)){
                        if(selectedShape.equalsIgnoreCase(itemLabel)){
                            tv_shape_dropdown.setText(itemLabel);
                        }
                    }
                    shapeArray[i] = itemLabel;
                }
            }
        }
        if(size>0){
            tv_shape_dropdown.setVisibility(View.VISIBLE);
        }else{
            tv_shape_dropdown.setVisibility(View.GONE);
        }
        return shapeArray;
    }

    /**
     * Returns the size labels in list order. As with choices, the text set here for selected
     * models is replaced by setSizeList immediately after.
     */
    private String[] createSizeArray(List<SizeModel> sizeModels) {
        String[] sizesArray =  new String[sizeModels.size()];
        for (int i = 0; i < sizeModels.size(); i++) {
            SizeModel sizeModel = sizeModels.get(i);
            String sizeName = sizeModel.getLabel();
            if(sizeModel.isSelected()){
                sizeDropdown.setText(sizeName);
            }
            sizesArray[i] = sizeName;
        }
        return sizesArray;
    }

    public void setAvailable(boolean isAvailable) {
        // Enables or disables both purchase buttons and the help link together, and removes the
        // option area from the layout while the product is unavailable.
        fastBuyButton.setEnabled(isAvailable);
        addToCartButton.setEnabled(isAvailable);
        whatThis.setEnabled(isAvailable);
        optionContainer.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Exposes the purchase button row so the host can change its visibility or layout.
     */
    public LinearLayout getAllButton(){
        return buttonContainer;
    }

    @SuppressWarnings("unused")
    public int getCurrentQuantity(){
        return this.currentQuantity;
    }

    /**
     * Sets the stepper directly, without the 1..5 cap, and changeQuantity(0) then refreshes the
     * buttons. Example: 3 with stock 3 disables plus and enables minus; 7 matches no branch, so
     * only the label changes.
     */
    public void setCurrentQuantity(int limit){
        this.currentQuantity = limit;
        quantityCount.setText(""+limit);
        changeQuantity(0);
    }

    public void setShowInfoTitle(boolean showInfoTitle) {
        isShowInfoTitle = showInfoTitle;
    }

    public View getRootView() {
        return rootView;
    }

    public void setCustomLayout(int layout) {
        // Does nothing while the fragment is not attached to an activity.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        // Replaces the purchase container's children with the new layout. initializeUI and
        // bindEvents then run again, so every view field and listener points at the new views,
        // rootView becomes the hierarchy root, and the model is replaced.
        container.removeAllViews();
        View newLayout = View.inflate(fragmentActivity, layout,null);
        container.addView(newLayout);
        // Lookups start at the top of the view hierarchy, so views inflated under container are
        // found as well.
        initializeUI(container.getRootView());
        bindEvents();
    }

    public void setAiringPDPData(){
        // Of the three root panels, only the airing panel stays visible.
        purchaseRootContainer.setVisibility(View.GONE);
        auctionRootContainer.setVisibility(View.GONE);
        airingRootContainer.setVisibility(View.VISIBLE);
    }

    public void setAuctionData(boolean isLoggedIn){
        // Shows only the auction panel. A logged-in user gets the bid field and the bid buttons;
        // anyone else sees only the login button.
        purchaseRootContainer.setVisibility(View.GONE);
        airingRootContainer.setVisibility(View.GONE);
        auctionRootContainer.setVisibility(View.VISIBLE);
        if(isLoggedIn){
            auctionInputBidContainer.setVisibility(View.VISIBLE);
            auctionButtonContainer.setVisibility(View.VISIBLE);

            auctionLoginButton.setVisibility(View.GONE);
        }
        else{
            auctionInputBidContainer.setVisibility(View.GONE);
            auctionButtonContainer.setVisibility(View.GONE);

            auctionLoginButton.setVisibility(View.VISIBLE);
        }
    }

    public void setAuctionPurchaseFragmentListener(AuctionPurchaseFragmentListener auctionPurchaseFragmentListener) {
        this.auctionPurchaseFragmentListener = auctionPurchaseFragmentListener;
    }

    /**
     * The host reads the bid amount from this field; it is replaced whenever initializeUI runs
     * again.
     */
    public EditText getAmountField() {
        return amountField;
    }

    public void setOnFragmentSuccessAdded(OnFragmentSuccessAdded onFragmentSuccessAdded) {
        // Must be set before onActivityCreated for the hook to fire.
        this.onFragmentSuccessAdded = onFragmentSuccessAdded;
    }

    public interface OnFragmentSuccessAdded {
        void onSuccessAdded();
    }

    public TextView getDollarSign() {
        return dollarSign;
    }

    public void setOptionData(List<ChoicesModel> optionChoices, String label) {
        // Keeps the full choices list, then for each choice whose label equals label, ignoring
        // case, rebuilds the size dropdown from its options with qty above 0. Example: choices Red
        // with S qty 2 and M qty 0, and Blue; label "red" gives a size list of the prompt and S.
        choicesList = optionChoices;
        for(int i=0;optionChoices != null && i<optionChoices.size();i++){
            ChoicesModel choicesModel = optionChoices.get(i);
            List<SizeModel> optionsList = getAvailableOption(choicesModel.getOptions());
            if(label.equalsIgnoreCase(choicesModel.getLabel())){
                setOptionDataSelected(optionsList);
            }
        }
    }

    /**
     * Returns a new list of the options with qty above 0, in their original order; null input
     * gives an empty list. Example: S qty 2, M qty 0, L qty 1 gives [S, L].
     */
    public List<SizeModel> getAvailableOption(List<SizeModel> optionsList){
        List<SizeModel> newOptionListTemp = new ArrayList<>();
        for(int i=0;optionsList != null && i<optionsList.size();i++){
            SizeModel sizeModel = optionsList.get(i);
            if(sizeModel.getQty() > 0){
                newOptionListTemp.add(sizeModel);
            }
        }
        return newOptionListTemp;
    }

    /**
     * Copies the references into a new list and puts a prompt model marked selected at index 0.
     * Because setSizeList shows the first selected entry, the dropdown then reads the prompt until
     * a size is picked.
     */
    public void setOptionDataSelected(List<SizeModel> optionsList){
        List<SizeModel> newOptionList = new ArrayList<>();
        for(int i=0;optionsList != null && i<optionsList.size();i++){
            newOptionList.add(optionsList.get(i));
        }
        SizeModel defaultModel = new SizeModel();
        defaultModel.setLabel(getString(R.string.select_options_default_dropdown));
        defaultModel.setSelected(true);
        if(newOptionList.size()>0){
            String defaultSortLabel = newOptionList.get(0).getLabel();
            // Unless the first item is already a prompt row, this clears the selected flag on
            // every model. These are the same objects the caller holds, so their flags change for
            // the caller as well.
            if(!defaultSortLabel.equalsIgnoreCase(defaultModel.getLabel())){
                for(int i=0;i<newOptionList.size();i++){
                    if(newOptionList.get(i).isSelected()){
                        newOptionList.get(i).setSelected(false);
                    }
                }
            }
        }
        newOptionList.add(0,defaultModel);
        // The prompt sits at position 0, which the size list's click handler ignores.
        setSizeList(newOptionList);
    }

    /**
     * Last list passed to setOptionData, kept for callers that read it.
     */
    public List<ChoicesModel> choicesList;

    public void setMultilevelAuction(boolean isMultilevelAuction) {
        this.isMultilevelAuction = isMultilevelAuction;
    }

    public void updateAvailableProductUI() {
        // Hides the quantity and option controls. The size dropdown uses INVISIBLE, matching
        // setSizeList's empty case.
        purchaseQuantityInfoTitle.setVisibility(View.GONE);
        quantityContainer.setVisibility(View.GONE);
        choicesDropdown.setVisibility(View.GONE);
        sizeDropdown.setVisibility(View.INVISIBLE);
    }

    public void hideAllListPopupWindow(){
        // Dismisses the size and choices popups only if they exist and are showing.
        if (listPopupWindow!=null && listPopupWindow.isShowing()) {
            listPopupWindow.dismiss();
        }
        if (listChoicesPopupWindow!=null && listChoicesPopupWindow.isShowing()) {
            listChoicesPopupWindow.dismiss();
        }
    }

    public void setIsAiringPDP(boolean isAiringPDP) {
        this.isAiringPDP = isAiringPDP;
    }

    /**
     * Shape value that createShapeArray matches, ignoring case, to choose the shape dropdown text.
     * An empty value skips the match.
     */
    private String selectedShape="";


    /**
     * Selected option set by filterDataNew, with its empty-valued qualifiers stripped. The swatch
     * builders read its code and the value of its first qualifier to highlight and title swatches,
     * so they need filterDataNew to have set it first.
     */
    private Option seletedVariant;
    private ArrayList<VariantOptionQualifier> removeDuplicate(ArrayList<VariantOptionQualifier> arraylist)
    {
        try{
            // The comparator returns 0 only for values equal ignoring case and 1 otherwise, so
            // each new entry is placed after all kept ones. An entry is dropped when the set's
            // search path meets a kept entry with the same value; the entry kept is the one added
            // first.
            Set<VariantOptionQualifier> set = new TreeSet<>(new Comparator<VariantOptionQualifier>() {
                @Override
                public int compare(VariantOptionQualifier o1, VariantOptionQualifier o2) {
                    if (o1.getValue().equalsIgnoreCase(o2.getValue())) {
                        return 0;
                    }
                    return 1;
                }
            });
            set.addAll(arraylist);

            final ArrayList newList = new ArrayList(set);
            return newList;
        }catch (Exception e){
            // On any exception, for example a null value in the comparator, the input list is
            // returned as it is.
            e.printStackTrace();
        }
        return arraylist;
    }

    private List<Option> removeDuplicateValues(List<Option> arraylist) {
        try {
            // Same scheme as removeDuplicate, keyed on the size value.
            Set<Option> set = new TreeSet<>(new Comparator<Option>() {
                @Override
                public int compare(Option o1, Option o2) {
                    if (o1.getSizeValue().equalsIgnoreCase(o2.getSizeValue())) {
                        return 0;
                    }
                    return 1;
                }
            });
            set.addAll(arraylist);

            final List list = new ArrayList(set);
            return list;
        } catch (Exception e) {
            // On any exception the input list comes back unchanged.
            e.printStackTrace();
        }
        return arraylist;
    }

    public void filterDataNew(List<BaseOptionsModel> data) {
        // Only the first model is read, so data must hold at least one entry.
        ArrayList<Option> baseOption = data.get(0).getOptions();
        ArrayList<Option> array = new ArrayList();
        array.clear();
        // Strips qualifiers with empty values from every option. The Option objects are changed in
        // place and also collected into array.
        for (int i = 0; i < baseOption.size(); i++) {
            Option options = baseOption.get(i);
            ArrayList<VariantOptionQualifier> varaint = new ArrayList<>();
            for (VariantOptionQualifier variantOptionQualifier : options.getVariantOptionQualifiers()) {
                if (!TextUtils.isEmpty(variantOptionQualifier.getValue())) {
                    varaint.add(variantOptionQualifier);
                }
            }
            options.setVariantOptionQualifiers(varaint);
            array.add(options);
        }
        // Without a selected option, listOfQualifires and seletedVariant keep what an earlier call
        // left there, and that decides the branch taken below.
        if(data.get(0).getSelected() != null){
            Option selectedOption = data.get(0).getSelected();
            listOfQualifires.clear();
            ArrayList<VariantOptionQualifier> selectedvaraint = new ArrayList<>();
            for (VariantOptionQualifier variantOptionQualifier : data.get(0).getSelected().getVariantOptionQualifiers()) {
                if (!TextUtils.isEmpty(variantOptionQualifier.getValue())) {
                    // Qualifier names are collected in the selected option's order; their count of
                    // one or two picks the branch below, and any other count rebuilds nothing.
                    listOfQualifires.add(variantOptionQualifier.getQualifier());
                    selectedvaraint.add(variantOptionQualifier);
                }
            }
            selectedOption.setVariantOptionQualifiers(selectedvaraint);
            seletedVariant = selectedOption;
        }
        if(listOfQualifires.size() == 1) {
            levelOneOptions.clear();
            // The sort runs only when the first option has exactly one qualifier whose value
            // parses fully as a number.
            int limit = !array.isEmpty() ? array.get(0).getVariantOptionQualifiers().size() : 0;
            if (limit == 1) {
                if(!array.isEmpty() && !array.get(0).getVariantOptionQualifiers().isEmpty() && isNumeric(array.get(0).getVariantOptionQualifiers().get(0).getValue())) {
                    // Sorts by the digits in each value, so "7" comes before "10", unlike plain
                    // string order.
                    Collections.sort(array, new Comparator<Option>() {
                        @Override
                        public int compare(Option o1, Option o2) {
                            return extractInt(o1.getVariantOptionQualifiers().get(0).getValue()) - extractInt(o2.getVariantOptionQualifiers().get(0).getValue());
                        }

                        int extractInt(String s) {
                            String num = s.replaceAll("\\D", "");
                            // Keeps only the digits: "Size 10" gives 10, "7.5" gives 75, and "XL"
                            // gives 0.
                            return num.isEmpty() ? 0 : Integer.parseInt(num);
                        }
                    });
                }
            }

            // An option is added once for each non-empty qualifier it carries, so with one
            // qualifier each option appears once.
            for (Option option : array) {
                for(VariantOptionQualifier variant : option.getVariantOptionQualifiers()){
                    if (!TextUtils.isEmpty(variant.getValue())) {
                        levelOneOptions.add(option);
                    }
                }
            }
            setDataLevelOne();
        } else if(listOfQualifires.size() == 2) {
            levelTwoOptions.clear();
            int limit = !array.isEmpty() ? array.get(0).getVariantOptionQualifiers().size() : 0;
            // Both sorts run only when the first option has exactly two qualifiers, and each one
            // only when the first option's value at that position is numeric.
            if (limit == 2) {
                if (isNumeric(array.get(0).getVariantOptionQualifiers().get(0).getValue())) {
                    // Collections.sort is stable, so after the second sort the second qualifier is
                    // the main key and the first breaks ties. Pairs (10,30),(8,32),(8,30) become
                    // (8,30),(10,30),(8,32).
                    Collections.sort(array, new Comparator<Option>() {
                        @Override
                        public int compare(Option o1, Option o2) {
                            return extractInt(o1.getVariantOptionQualifiers().get(0).getValue()) - extractInt(o2.getVariantOptionQualifiers().get(0).getValue());
                        }

                        int extractInt(String s) {
                            String num = s.replaceAll("\\D", "");
                            return num.isEmpty() ? 0 : Integer.parseInt(num);
                        }
                    });
                }
                if (isNumeric(array.get(0).getVariantOptionQualifiers().get(1).getValue())) {
                    Collections.sort(array, new Comparator<Option>() {
                        @Override
                        public int compare(Option o1, Option o2) {
                            return extractInt(o1.getVariantOptionQualifiers().get(1).getValue()) - extractInt(o2.getVariantOptionQualifiers().get(1).getValue());
                        }

                        int extractInt(String s) {
                            String num = s.replaceAll("\\D", "");
                            return num.isEmpty() ? 0 : Integer.parseInt(num);
                        }
                    });
                }
            }
            // The groups live in a HashMap, so setImageQualifierLevel2 sees them in hash order,
            // not in the sorted order; the sort only orders options within a group.
            levelTwoOptions = new HashMap<>();
            for (Option option : array) {
                VariantOptionQualifier levelOneTemp = null;
                VariantOptionQualifier levelTwoTemp = null;
                // Qualifiers are matched by name, ignoring case, against the selected variant's
                // two names, so the positions of the qualifiers on each option do not matter here.
                for (VariantOptionQualifier variantOptionQualifier : option.getVariantOptionQualifiers()) {
                    if(variantOptionQualifier.getQualifier().equalsIgnoreCase(listOfQualifires.get(0))){
                        levelOneTemp = variantOptionQualifier;
                    }else if(variantOptionQualifier.getQualifier().equalsIgnoreCase(listOfQualifires.get(1))){
                        levelTwoTemp = variantOptionQualifier;
                    }
                }
                // Grouping example: (Red,S), (Red,M), (Blue,S) with names color and size gives
                // {Red:[Red S, Red M], Blue:[Blue S]}. An option without a non-empty second value
                // still creates its group key but is not added to it.
                if(levelOneTemp!=null && levelTwoOptions.containsKey(levelOneTemp.getValue())){
                    ArrayList<Option> temp = new ArrayList<>();
                    temp = levelTwoOptions.get(levelOneTemp.getValue());
                    if(levelTwoTemp!=null && !TextUtils.isEmpty(levelTwoTemp.getValue())){
                        temp.add(option);
                    }
                    levelTwoOptions.put(levelOneTemp.getValue(), temp);
                }else{
                    ArrayList<Option> temp = new ArrayList<>();
                    if(levelTwoTemp!=null && !TextUtils.isEmpty(levelTwoTemp.getValue())){
                        temp.add(option);
                    }
                    levelTwoOptions.put(levelOneTemp.getValue(),temp);
                }
            }

            setDataLevelTwo();
        }
    }

    void setDataLevelOne(){
        // Swatches are drawn only when at least one option was collected.
        if(!levelOneOptions.isEmpty()){
            setImageQualifierLevel1();
        }
    }

    public void setImageQualifierLevel1() {
        // Containers are looked up through rootView, and the colour row is cleared first, so each
        // call replaces the earlier swatches.
        LinearLayout main_color_swatches_container = rootView.findViewById(R.id.main_color_swatches_container);
        LinearLayout color_swatches_container = rootView.findViewById(R.id.color_swatches_container);
        TextView purchase_color_info_title = rootView.findViewById(R.id.purchase_color_info_title);
        if(color_swatches_container.getChildCount() > 0){
            color_swatches_container.removeAllViews();
        }

        // Walks every option and builds one swatch for each qualifier named like the first level,
        // ignoring case.
        for (int i = 0; i< levelOneOptions.size(); i++) {
            for (int j = 0; j< levelOneOptions.get(i).getVariantOptionQualifiers().size(); j++) {
                if(listOfQualifires.get(0).equalsIgnoreCase(levelOneOptions.get(i).getVariantOptionQualifiers().get(j).getQualifier())){
                    VariantOptionQualifier options = levelOneOptions.get(i).getVariantOptionQualifiers().get(j);
                    if (getActivity() == null || options == null) {
                        continue;
                    }
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (inflater == null) {
                        continue;
                    }
                    /* Base layout initialization for image of selected color & related selected container */
                    View addView_size = inflater.inflate(R.layout.size_swatches_item, null);
                    TextView size_swatch_view = addView_size.findViewById(R.id.tvSize);
                    LinearLayout selectedSizeContainer_size = addView_size.findViewById(R.id.selected_size_container);

                    View addView = inflater.inflate(R.layout.color_swatches_item, null);
                    ImageView color_swatch_view_image = addView.findViewById(R.id.color_swatch_view);
                    LinearLayout color_swatch_view_bg = addView.findViewById(R.id.ll_color);
                    ImageView selected_color_container = addView.findViewById(R.id.selected_color_container);

                    // The option's index goes into the tag so the click handler can fetch the
                    // option from levelOneOptions when tapped.
                    color_swatch_view_image.setTag(R.id.color_swatch_view, i);

                    // Image and text swatches both report the tapped option through
                    // onColorSwatchClicked.
                    color_swatch_view_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(purchaseFragmentListener != null) {
                                purchaseFragmentListener.onColorSwatchClicked(v,levelOneOptions.get((int) v.getTag(R.id.color_swatch_view)));
                            }
                        }
                    });

                    size_swatch_view.setTag(R.id.tvSize, i);

                    size_swatch_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(purchaseFragmentListener != null) {
                                purchaseFragmentListener.onColorSwatchClicked(v,levelOneOptions.get((int) v.getTag(R.id.tvSize)));
                            }
                        }
                    });

                    // A qualifier with an image gets an image swatch; otherwise the value is shown
                    // as text.
                    if (options.getImage()!=null) {
                        selectedSizeContainer_size.setVisibility(View.GONE);
                        main_color_swatches_container.setVisibility(View.VISIBLE);
                        selected_color_container.setVisibility(View.VISIBLE);
                        color_swatch_view_bg.setVisibility(View.VISIBLE);

                        /* Here we initializing color swatch level i.e. line just above the color swatch. */
                        purchase_color_info_title.setText(Html.fromHtml(options.getQualifier().toUpperCase()+": <b>"+seletedVariant.getVariantOptionQualifiers().get(0).getValue().toUpperCase()+"</b>"));

                        /* Here we are initializing image of selected color */
                        String url_thumbnail = options.getImage().getUrl();
                        if (!TextUtils.isEmpty(url_thumbnail)) {
                            main_color_swatches_container.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(url_thumbnail).into(color_swatch_view_image);
                            // The swatch whose option code equals the selected variant's code,
                            // ignoring case, gets the blue border; the others get a plain border.
                            if(!TextUtils.isEmpty(seletedVariant.getCode()) && levelOneOptions.get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())){
                                selected_color_container.setBackground(getResources().getDrawable(R.drawable.default_item_blue_border));
                            }else{
                                selected_color_container.setBackground(getResources().getDrawable(R.drawable.border_corner_bg));
                            }
                        } else {
                            color_swatch_view_image.setBackgroundResource(R.drawable.noimage);
                        }
                        // Only an inStock or lowStock status, in any case, keeps the swatch
                        // tappable. A missing stock or status counts as out of stock.
                        if(levelOneOptions.get(i).getStock()!=null && levelOneOptions.get(i).getStock().getStockLevelStatus()!=null &&
                                (levelOneOptions.get(i).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") || levelOneOptions.get(i).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                            color_swatch_view_image.setEnabled(true);
                        }else{
                            if(!TextUtils.isEmpty(seletedVariant.getCode()) && levelOneOptions.get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())){
                                selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                            }else{
                                selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                            }
                            color_swatch_view_image.setEnabled(false);
                        }
                        /* Here we are initializing the image of the color swatch that is visible to user */
                        color_swatches_container.addView(addView);
                    } else {
                        color_swatch_view_bg.setVisibility(View.GONE);
                        selectedSizeContainer_size.setVisibility(View.VISIBLE);
                        main_color_swatches_container.setVisibility(View.VISIBLE);
                        selected_color_container.setVisibility(View.GONE);
                        purchase_color_info_title.setText(Html.fromHtml(options.getQualifier().toUpperCase()));
                        // Values of one to ten integer digits with up to five decimals are shown
                        // with at most two decimals, for example "8.50" as "8.5" and "10.00" as
                        // "10". Any other value is shown as given.
                        if(options.getValue().matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")){
                            DecimalFormat formatter = new DecimalFormat("#.##");
                            size_swatch_view.setText(formatter.format(Double.parseDouble(options.getValue())));
                        }else{
                            size_swatch_view.setText(options.getValue());
                        }

                        // The selected text swatch gets a grey background and white text.
                        if(!TextUtils.isEmpty(seletedVariant.getCode()) && levelOneOptions.get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                            selectedSizeContainer_size.setBackgroundColor(getResources().getColor(R.color.edit_text_grey_color));
                            size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                        }
                        if(levelOneOptions.get(i).getStock()!=null && levelOneOptions.get(i).getStock().getStockLevelStatus()!=null &&
                                (levelOneOptions.get(i).getStock().getStockLevelStatus().equalsIgnoreCase("inStock")
                                        || levelOneOptions.get(i).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                            size_swatch_view.setEnabled(true);
                        }else{
                            // An out-of-stock text swatch gets white text on the out-of-stock
                            // background and is disabled.
                            size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                            if(!TextUtils.isEmpty(seletedVariant.getCode()) && levelOneOptions.get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())){
                                selectedSizeContainer_size.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                            }else{
                                selectedSizeContainer_size.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                            }
                            size_swatch_view.setEnabled(false);
                        }
                        // Text swatches go into the same colour row as image swatches.
                        color_swatches_container.addView(addView_size);
                    }
                }
            }
        }
    }

    void setDataLevelTwo(){
        for (String tempName: listOfQualifires){
            if((!tempName.isEmpty() && tempName.equalsIgnoreCase("color")) || (!tempName.isEmpty() && tempName.equalsIgnoreCase("pattern"))){
            }else if(tempName.isEmpty()){
            }else if(tempName.equalsIgnoreCase("shape")){
            }
        }
        // Draws only when filterDataNew produced at least one group.
        if(!levelTwoOptions.isEmpty()){
            setImageQualifierLevel2();
        }
    }

    public void setImageQualifierLevel2() {
        // Draws two rows. The colour row gets one swatch per group, and the size row gets the
        // second-level swatches of the group that matches the selected variant's first value. Both
        // rows are cleared first.
        LinearLayout main_size_swatches_container = rootView.findViewById(R.id.main_size_swatches_container);
        LinearLayout size_swatches_container = rootView.findViewById(R.id.size_swatches_container);
        if(size_swatches_container.getChildCount() > 0){
            size_swatches_container.removeAllViews();
        }
        LinearLayout main_color_swatches_container = rootView.findViewById(R.id.main_color_swatches_container);
        LinearLayout color_swatches_container = rootView.findViewById(R.id.color_swatches_container);
        TextView purchase_color_info_title = rootView.findViewById(R.id.purchase_color_info_title);
        TextView purchase_size_info_title = rootView.findViewById(R.id.purchase_size_info_title);
        if(color_swatches_container.getChildCount() > 0){
            color_swatches_container.removeAllViews();
        }
        for (Map.Entry<String, ArrayList<Option>> value : levelTwoOptions.entrySet()) {
            // A group with an empty key gets no first-level swatch, but can still be the selected
            // group handled further down.
            if(!TextUtils.isEmpty(value.getKey()) && getActivity() != null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    // The group's first option stands for the whole group. Its qualifier named
                    // like the first level supplies the image or the text, and the break below
                    // keeps it to one swatch per group.
                    for (int l = 0; l < value.getValue().get(0).getVariantOptionQualifiers().size(); l++) {
                        if (value.getValue().get(0).getVariantOptionQualifiers().get(l).getQualifier().equalsIgnoreCase(listOfQualifires.get(0))) {

                            /* Base layout initialization for image of selected color & related selected container */
                            View addView_size = inflater.inflate(R.layout.size_swatches_item, null);
                            TextView size_swatch_view = addView_size.findViewById(R.id.tvSize);
                            LinearLayout selectedSizeContainer_size = addView_size.findViewById(R.id.selected_size_container);

                            View addView = inflater.inflate(R.layout.color_swatches_item, null);
                            ImageView color_swatch_view_image = addView.findViewById(R.id.color_swatch_view);
                            ImageView selected_color_container = addView.findViewById(R.id.selected_color_container);
                            LinearLayout color_swatch_view_bg = addView.findViewById(R.id.ll_color);

                            // The tags hold the whole group list, and the handlers report the
                            // group's first option.
                            color_swatch_view_image.setTag(R.id.color_swatch_view, value.getValue());
                            size_swatch_view.setTag(R.id.tvSize, value.getValue());

                            color_swatch_view_image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(purchaseFragmentListener != null) {
                                        purchaseFragmentListener.onColorSwatchClicked(v, value.getValue().get(0));
                                    }
                                }
                            });

                            size_swatch_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(purchaseFragmentListener != null) {
                                        purchaseFragmentListener.onColorSwatchClicked(v, value.getValue().get(0));
                                    }
                                }
                            });

                            /* The swatch counts as out of stock unless some option of the group is in or low stock */
                            int count = 0;
                            // The swatch stays enabled when any option in the group is inStock or
                            // lowStock. Example: [S outOfStock, M inStock] sets count to 1, then
                            // resets it to 0 and stops, so the swatch stays enabled.
                            for (int l1 = 0; l1 < value.getValue().size(); l1++) {
                                if (value.getValue().get(l1).getStock() != null && value.getValue().get(l1).getStock().getStockLevelStatus() != null &&
                                        (value.getValue().get(l1).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") || value.getValue().get(l1).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                    count = 0;
                                    break;
                                } else {
                                    count = 1;
                                }
                            }

                            /*
                             * An option with an image gets an image swatch,
                             * otherwise a text swatch is shown
                             * */

                            if (value.getValue().get(0).getVariantOptionQualifiers().get(l).getImage()!=null) {
                                selectedSizeContainer_size.setVisibility(View.GONE);
                                color_swatch_view_bg.setVisibility(View.VISIBLE);
                                main_color_swatches_container.setVisibility(View.VISIBLE);

                                selected_color_container.setVisibility(View.VISIBLE);

                                /* Here we initializing color swatch level i.e. line just above the color swatch. */
                                purchase_color_info_title.setText(Html.fromHtml(listOfQualifires.get(0).toUpperCase()+": <b>"+seletedVariant.getVariantOptionQualifiers().get(0).getValue().toUpperCase()+"</b>"));

                                /* Here we are initializing image of selected color */
                                String url_thumbnail = value.getValue().get(0).getVariantOptionQualifiers().get(l).getImage().getUrl();
                                if (!TextUtils.isEmpty(url_thumbnail)) {
                                    main_color_swatches_container.setVisibility(View.VISIBLE);
                                    Glide.with(getActivity()).load(url_thumbnail).into(color_swatch_view_image);
                                    // Highlighting compares first qualifier values instead of
                                    // codes, because a group spans several variant codes. Index 0
                                    // is taken as the first level on both options.
                                    if(!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && value.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())){
                                        selected_color_container.setBackground(getResources().getDrawable(R.drawable.default_item_blue_border));
                                    }else{
                                        selected_color_container.setBackground(getResources().getDrawable(R.drawable.border_corner_bg));
                                    }
                                } else {
                                    color_swatch_view_image.setBackgroundResource(R.drawable.noimage);
                                }
                                if (count == 0) {
                                    color_swatch_view_image.setEnabled(true);
                                } else {
                                    if(!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && value.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue()))
                                        selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                    else
                                        selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));

                                    color_swatch_view_image.setEnabled(false);
                                }
                                /* Here we are initializing the image of the color swatch that is visible to user */
                                color_swatches_container.addView(addView);
                            } else {
                                color_swatch_view_bg.setVisibility(View.GONE);
                                selectedSizeContainer_size.setVisibility(View.VISIBLE);
                                main_color_swatches_container.setVisibility(View.VISIBLE);
                                selected_color_container.setVisibility(View.GONE);
                                purchase_color_info_title.setText(Html.fromHtml(value.getValue().get(0).getVariantOptionQualifiers().get(l).getQualifier().toUpperCase()));
                                if(value.getValue().get(0).getVariantOptionQualifiers().get(l).getValue().matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")){
                                    DecimalFormat formatter = new DecimalFormat("#.##");
                                    size_swatch_view.setText(formatter.format(Double.parseDouble(value.getValue().get(0).getVariantOptionQualifiers().get(l).getValue())));
                                }else{
                                    size_swatch_view.setText(value.getValue().get(0).getVariantOptionQualifiers().get(l).getValue());
                                }
                                if(!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && value.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())) {
                                    selectedSizeContainer_size.setBackgroundColor(getResources().getColor(R.color.edit_text_grey_color));
                                    size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                }
                                if (count == 0) {
                                    size_swatch_view.setEnabled(true);
                                } else {
                                    size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                    if(!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && value.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue()))
                                        selectedSizeContainer_size.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                    else
                                        selectedSizeContainer_size.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));

                                    size_swatch_view.setEnabled(false);
                                }
                                color_swatches_container.addView(addView_size);
                            }
                            // One swatch per group is enough, so the search through the first
                            // option's qualifiers stops here.
                            break;
                        }
                    }
                }
            }
            // The second row is built only for the group whose key equals the selected variant's
            // first value, ignoring case.
            if(seletedVariant.getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(value.getKey())){
                for (int l = 0; l < value.getValue().size(); l++) {
                    for (int l1 = 0; l1 < value.getValue().get(l).getVariantOptionQualifiers().size(); l1++) {
                        VariantOptionQualifier qualifier = value.getValue().get(l).getVariantOptionQualifiers().get(l1);
                        // Each option in that group adds a swatch for its qualifier named like the
                        // second level, provided the value is non-empty.
                        if(qualifier.getQualifier().equalsIgnoreCase(listOfQualifires.get(1))){
                            if (!TextUtils.isEmpty(qualifier.getValue())) {
                                if (getActivity() == null || qualifier == null) {
                                    continue;
                                }
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                if (inflater == null) {
                                    continue;
                                }

                                /* Base layout initialization for image of selected color & related selected container */
                                View addView_size = inflater.inflate(R.layout.size_swatches_item, null);
                                TextView size_swatch_view = addView_size.findViewById(R.id.tvSize);
                                LinearLayout selectedSizeContainer_size = addView_size.findViewById(R.id.selected_size_container);

                                View addView = inflater.inflate(R.layout.color_swatches_item, null);
                                ImageView color_swatch_view_image = addView.findViewById(R.id.color_swatch_view);
                                ImageView selected_color_container = addView.findViewById(R.id.selected_color_container);
                                LinearLayout color_swatch_view_bg = addView.findViewById(R.id.ll_color);

                                // The option's index inside the group goes into the tag, and the
                                // handlers use it to fetch the tapped option from the group list.
                                color_swatch_view_image.setTag(R.id.color_swatch_view, l);
                                color_swatch_view_image.setTag(R.id.selected_color_container, l1);

                                color_swatch_view_image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(purchaseFragmentListener != null) {
                                            purchaseFragmentListener.onColorSwatchClicked(v, value.getValue().get((int) v.getTag(R.id.color_swatch_view)));
                                        }
                                    }
                                });

                                size_swatch_view.setTag(R.id.tvSize, l);

                                size_swatch_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(purchaseFragmentListener != null) {
                                            purchaseFragmentListener.onColorSwatchClicked(v, value.getValue().get((int) v.getTag(R.id.tvSize)));
                                        }
                                    }
                                });

                                // With an image, the swatch is an image item added to the size
                                // row; without one, it is a text item.
                                if (qualifier.getImage()!=null) {
                                    color_swatch_view_bg.setVisibility(View.VISIBLE);
                                    selectedSizeContainer_size.setVisibility(View.GONE);
                                    main_size_swatches_container.setVisibility(View.VISIBLE);
                                    selected_color_container.setVisibility(View.VISIBLE);
                                    /* Here we initializing color swatch level i.e. line just above the color swatch. */
                                    purchase_size_info_title.setText(Html.fromHtml(qualifier.getQualifier().toUpperCase()+": <b>"+seletedVariant.getVariantOptionQualifiers().get(0).getValue().toUpperCase()+"</b>"));
                                    /* Here we are initializing image of selected color */
                                    String url_thumbnail = qualifier.getImage().getUrl();
                                    if (!TextUtils.isEmpty(url_thumbnail)) {
                                        main_color_swatches_container.setVisibility(View.VISIBLE);
                                        Glide.with(getActivity()).load(url_thumbnail).into(color_swatch_view_image);
                                        // Within the selected group, the highlight matches on
                                        // variant code, ignoring case, because each option here is
                                        // a single variant.
                                        if(!TextUtils.isEmpty(seletedVariant.getCode()) && value.getValue().get(l).getCode().equalsIgnoreCase(seletedVariant.getCode())){
                                            selected_color_container.setBackground(getResources().getDrawable(R.drawable.default_item_blue_border));
                                        }else{
                                            selected_color_container.setBackground(getResources().getDrawable(R.drawable.border_corner_bg));
                                        }
                                    } else {
                                        color_swatch_view_image.setBackgroundResource(R.drawable.noimage);
                                    }
                                    // Stock is judged per option here: only inStock or lowStock
                                    // keeps the swatch tappable.
                                    if(value.getValue().get(l).getStock()!=null && value.getValue().get(l).getStock().getStockLevelStatus()!=null &&
                                            (value.getValue().get(l).getStock().getStockLevelStatus().equalsIgnoreCase("inStock")
                                                    || value.getValue().get(l).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                        color_swatch_view_image.setEnabled(true);
                                    }else{
                                        if(!TextUtils.isEmpty(seletedVariant.getCode()) && value.getValue().get(l).getCode().equalsIgnoreCase(seletedVariant.getCode())){
                                            selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                        }else{
                                            selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                        }
                                        color_swatch_view_image.setEnabled(false);
                                    }
                                    size_swatches_container.addView(addView);
                                } else {
                                    color_swatch_view_bg.setVisibility(View.GONE);
                                    selectedSizeContainer_size.setVisibility(View.VISIBLE);
                                    main_size_swatches_container.setVisibility(View.VISIBLE);
                                    selected_color_container.setVisibility(View.GONE);
                                    purchase_size_info_title.setText(Html.fromHtml(qualifier.getQualifier().toUpperCase()));
                                    // Same number formatting as in the other swatch builders: up
                                    // to two decimals for plain numeric values.
                                    if(qualifier.getValue().matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")){
                                        DecimalFormat formatter = new DecimalFormat("#.##");
                                        size_swatch_view.setText(formatter.format(Double.parseDouble(qualifier.getValue())));
                                    }else{
                                        size_swatch_view.setText(qualifier.getValue());
                                    }
                                    // The selected variant's text swatch gets a grey background
                                    // and white text; out-of-stock ones get white text on the
                                    // out-of-stock background and are disabled.
                                    if(!TextUtils.isEmpty(seletedVariant.getCode()) && value.getValue().get(l).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                        selectedSizeContainer_size.setBackgroundColor(getResources().getColor(R.color.edit_text_grey_color));
                                        size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    if(value.getValue().get(l).getStock()!=null && value.getValue().get(l).getStock().getStockLevelStatus()!=null &&
                                            (value.getValue().get(l).getStock().getStockLevelStatus().equalsIgnoreCase("inStock")
                                                    || value.getValue().get(l).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                        size_swatch_view.setEnabled(true);
                                    }else{
                                        size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                        if(!TextUtils.isEmpty(seletedVariant.getCode()) && value.getValue().get(l).getCode().equalsIgnoreCase(seletedVariant.getCode())){
                                            selectedSizeContainer_size.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                        }else{
                                            selectedSizeContainer_size.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                        }
                                        size_swatch_view.setEnabled(false);
                                    }
                                    size_swatches_container.addView(addView_size);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static boolean isNumeric(String str) {
        // Parses with the default locale's NumberFormat and returns true only when parsing
        // consumed the whole string. For example, "42" passes, while "8W" stops at index 1 and
        // fails. Decimal and grouping marks follow the device locale.
        NumberFormat formatter = NumberFormat.getInstance();
        ParsePosition pos = new ParsePosition(0);
        formatter.parse(str, pos);
        return str.length() == pos.getIndex();
    }
}
