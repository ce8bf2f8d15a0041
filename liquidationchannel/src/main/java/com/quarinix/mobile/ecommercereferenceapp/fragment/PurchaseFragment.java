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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Purchase panel of a product page. It shows one of three panels (purchase, auction, airing), a
 * quantity stepper limited to 1..5, choice and size dropdowns whose position 0 is a placeholder,
 * and variant swatches for one or two qualifiers.
 */
public class PurchaseFragment extends BaseFragment {

    PurchaseFragmentListener purchaseFragmentListener;
    AuctionPurchaseFragmentListener auctionPurchaseFragmentListener;

    public TextView quantityCount;
    public TextView sizeDropdown;
    public TextView choicesDropdown;
    public TextView tv_shape_dropdown;
    public TextView whatThis;
    public TextView purchaseCallUsText;
    public TextView optionSizeDropdownErrorText;
    public TextView optionChoicesDropdownErrorText;
    public TextView purchaseQuantityInfoTitle;
    public TextView purchaseOptionInfoTitle;
    public TextView airingCallUsText;
    public ListPopupWindow listPopupWindow;
    public ListPopupWindow listShapeWindow;
    public ListPopupWindow listChoicesPopupWindow;
    public ImageView decreaseQuantity;
    public ImageView increaseQuantity;
    public LinearLayout quantityContainer;
    public LinearLayout optionContainer;
    public LinearLayout main_shape_swatches_container;
    public LinearLayout buttonContainer;
    public LinearLayout auctionButtonContainer;
    public LinearLayout fastbuyInfoContainer;
    public LinearLayout auctionRootContainer;
    public LinearLayout purchaseRootContainer;
    public LinearLayout airingRootContainer;
    public Button auctionLoginButton;
    public Button auctionPurchaseHelp;
    public Button orderFromLiveTvButton;
    public FrameLayout auctionInputBidContainer;
    public Button auctionMaxBidButton;
    public Button auctionBidNowButton;
    public Button addToCartButton;
    public Button fastBuyButton;
    public AppCompatCheckBox raEmailNotificationCheckbox;
    public TextView raContactUsText;
    public TextView dollarSign;
    private EditText amountField;
    public LinearLayout container;
    public TextView shape_dropdown_error_message;
    /**
     * Starts at 1. The stepper keeps it within 1..5, but setCurrentQuantity writes any value.
     */
    private int currentQuantity = 1;
    public int cartCurrentQuantity = 0;
    public int customLayout = R.layout.fragment_purchase;
    private boolean isAiringPDP = false;

    /**
     * Options of a single-qualifier variant, in display order. Swatch tags index into this list.
     */
    private ArrayList<Option> levelOneOptions = new ArrayList<>();
    /**
     * Maps each first-qualifier value to its options, for two-qualifier variants.
     */
    private HashMap<String, ArrayList<Option>> levelTwoOptions = new HashMap<>();
    private HashMap<String, HashMap<String, ArrayList<Option>>> levelThreeOptions = new HashMap<>();
    /**
     * Qualifier names of the selected variant, in order. Their count picks one or two levels.
     */
    private ArrayList<String> listOfQualifires = new ArrayList<>();
    private String selectedShape = "";
    /**
     * The selected option from filterDataNew. Drawing reads it for titles and highlights.
     */
    private Option seletedVariant;

    public List<ChoicesModel> choicesList;
    private OnFragmentSuccessAdded onFragmentSuccessAdded;

    public boolean isShowInfoTitle;
    public boolean isMultilevelAuction;
    private boolean isSortingDisable;

    /**
     * Fired from onActivityCreated when set.
     */
    public interface OnFragmentSuccessAdded {
        public void onSuccessAdded();
    }

    private View rootView;

    /**
     * Must run before bindEvents, which sets listeners on these fields.
     */
    @Override
    protected void initializeUI(View rootView) {
        this.rootView = rootView;
        container = rootView.findViewById(R.id.purchase_container);
        auctionButtonContainer = rootView.findViewById(R.id.auction_purchase_button_container);
        auctionInputBidContainer = rootView.findViewById(R.id.auction_purchase_amount_container);
        auctionMaxBidButton = rootView.findViewById(R.id.auction_purchase_max_bid_button);
        auctionBidNowButton = rootView.findViewById(R.id.auction_purchase_bid_now_button);
        raEmailNotificationCheckbox =  rootView.findViewById(R.id.cya_tnc_check);
        raContactUsText =  rootView.findViewById(R.id.auction_purchase_call_us);
        addToCartButton = rootView.findViewById(R.id.purchase_add_to_cart_button);
        fastBuyButton = rootView.findViewById(R.id.purchase_fast_buy_button);
        decreaseQuantity = rootView.findViewById(R.id.purchase_quantity_decrease);
        increaseQuantity = rootView.findViewById(R.id.purchase_quantity_increase);
        quantityCount = rootView.findViewById(R.id.purchase_quantity_count);
        purchaseQuantityInfoTitle = rootView.findViewById(R.id.purchase_quantity_info_title);
        purchaseOptionInfoTitle = rootView.findViewById(R.id.purchase_option_info_title);
        choicesDropdown = rootView.findViewById(R.id.purchase_choices_dropdown);
        tv_shape_dropdown = rootView.findViewById(R.id.tv_shape_dropdown);
        main_shape_swatches_container = rootView.findViewById(R.id.main_shape_swatches_container);
        sizeDropdown = rootView.findViewById(R.id.purchase_size_dropdown);
        whatThis = rootView.findViewById(R.id.purchase_what_this);
        purchaseCallUsText = rootView.findViewById(R.id.purchase_call_us);
        quantityContainer = rootView.findViewById(R.id.purchase_quantity_container);
        optionContainer = rootView.findViewById(R.id.purchase_option_container);
        buttonContainer = rootView.findViewById(R.id.purchase_button_container);
        fastbuyInfoContainer = rootView.findViewById(R.id.purchase_fast_buy_info_container);
        optionSizeDropdownErrorText = rootView.findViewById(R.id.size_dropdown_error_message);
        optionChoicesDropdownErrorText = rootView.findViewById(R.id.choices_dropdown_error_message);
        shape_dropdown_error_message = rootView.findViewById(R.id.shape_dropdown_error_message);
        auctionRootContainer = rootView.findViewById(R.id.auction_purchase_root_container);
        purchaseRootContainer = rootView.findViewById(R.id.purchase_root_container);
        airingRootContainer = rootView.findViewById(R.id.airing_purchase_root_container);
        airingCallUsText = rootView.findViewById(R.id.airing_purchase_call_us);
        auctionLoginButton = rootView.findViewById(R.id.auction_login_button);
        auctionPurchaseHelp = rootView.findViewById(R.id.auction_purchase_help);
        amountField = rootView.findViewById(R.id.auction_purchase_amount_field);
        dollarSign = rootView.findViewById(R.id.auction_purchase_amount_dollar_sign);
        orderFromLiveTvButton = rootView.findViewById(R.id.order_from_livetv_button);
        // A new model is created on every call, including through setCustomLayout.
        purchaseFragmentModel = new PurchaseFragmentModel();
        String htmlText = getString(R.string.txt_fast_buy_info_help);
        String callNumberText = getString(R.string.txt_fast_buy_info_help_clickable_text);
        ViewUtil.createTextViewClickable(purchaseCallUsText, htmlText, callNumberText, R.color.colorPrimary, view -> {

        });
    }

    /**
     * ACTION_CALL dials at once and needs the CALL_PHONE permission; without it startActivity
     * throws a SecurityException.
     */
    public void call() {
        String callNumberText = getString(R.string.txt_fast_buy_info_help_clickable_text);
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + callNumberText));
        startActivity(intent);
    }

    /**
     * Only request 201 is handled. The call starts only when the first permission was granted; a
     * denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 201) {
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                call();
            }
        }
    }

    /**
     * Notifies the host once the activity exists. The callback must be set before this point, or
     * it is not fired here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (onFragmentSuccessAdded != null) {
            onFragmentSuccessAdded.onSuccessAdded();
        }
    }

    @Override
    protected void bindEvents() {
        addToCartButton.setOnClickListener(view -> {
            if(purchaseFragmentListener != null) {
                purchaseFragmentListener.onAddToCartClicked(view);
            }
        });

        fastBuyButton.setOnClickListener(view -> {
            if(purchaseFragmentListener != null) {
                purchaseFragmentListener.onFastBuyClicked(view);
            }
        });

        orderFromLiveTvButton.setOnClickListener(view -> {
            if(purchaseFragmentListener != null) {
                purchaseFragmentListener.onOrderFromLiveTvClicked(view);
            }
        });

        // The count is changed first, so the listener receives the new value.
        decreaseQuantity.setOnClickListener(view -> {
            changeQuantity(-1);
            if(purchaseFragmentListener != null) {
                purchaseFragmentListener.onDecreaseQuantityClicked(view, currentQuantity);
            }
        });
        // The count is changed first, so the listener receives the new value.
        increaseQuantity.setOnClickListener(view -> {
            changeQuantity(1);
            if(purchaseFragmentListener != null) {
                purchaseFragmentListener.onIncreaseQuantityClicked(view, currentQuantity);
            }
        });
        choicesDropdown.setOnClickListener(view -> {
            if(listChoicesPopupWindow != null) {
                listChoicesPopupWindow.show();
            }
        });
        sizeDropdown.setOnClickListener(view -> {
            if(listPopupWindow != null) {
                listPopupWindow.show();
            }
        });
        whatThis.setOnClickListener(view -> {
            if(purchaseFragmentListener != null) {
                purchaseFragmentListener.onFastBuyInfoClicked(view);
            }
        });
        auctionLoginButton.setOnClickListener(view -> {
            if(auctionPurchaseFragmentListener != null) {
                auctionPurchaseFragmentListener.onAuctionLoginToBidClicked(view);
            }
        });
        auctionPurchaseHelp.setOnClickListener(view -> {
            if(auctionPurchaseFragmentListener != null) {
                auctionPurchaseFragmentListener.onAuctionHelpClicked(view);
            }
        });
        auctionMaxBidButton.setOnClickListener(view -> {
            if(auctionPurchaseFragmentListener != null) {
                auctionPurchaseFragmentListener.onAuctionMaxBidClicked(view);
            }
        });
        auctionBidNowButton.setOnClickListener(view -> {
            if(auctionPurchaseFragmentListener != null) {
                auctionPurchaseFragmentListener.onAuctionBidNowClicked(view);
            }
        });
    }

    @Override
    protected int getLayout() {
        return customLayout;
    }

    /**
     * Steps the count by amount, which is +1, -1 or 0; 0 only refreshes the buttons. Increments
     * stop at 5 and decrements apply only to counts 2 to 5, so the stepper keeps the count within
     * 1..5. The buttons then follow the model quantity. With a model quantity of 3, going from 2
     * to 3 disables plus and enables minus, and going back to 2 enables both.
     */
    public void changeQuantity(int amount) {
        if (amount == 1 && currentQuantity < 5) {
            currentQuantity += amount;
        } else if (amount==-1 && currentQuantity > 1 && currentQuantity <6) {
            currentQuantity += amount;
        }
        // At 1 minus is always disabled and plus depends only on the model quantity. When the
        // count is above the model quantity none of these branches run, so the label and buttons
        // keep their earlier state.
        if (currentQuantity == 1) {
            initializeIncreaseQuantityButton();
            toggleDecrease(true);
            setQuantityNumber(currentQuantity);
        } else if (currentQuantity <= 5 && currentQuantity == purchaseFragmentModel.getQuantity()) {
            toggleIncrease(true);
            toggleDecrease(false);
            setQuantityNumber(currentQuantity);
        } else if(currentQuantity <=5 && currentQuantity <= purchaseFragmentModel.getQuantity()){
            toggleIncrease(false);
            toggleDecrease(false);
            setQuantityNumber(currentQuantity);
        }
    }

    /**
     * A model quantity of 1 disables plus and a quantity above 1 enables it. Zero or less leaves
     * the button as it is.
     */
    public void initializeIncreaseQuantityButton() {
        if (purchaseFragmentModel.getQuantity() == 1) {
            toggleIncrease(true);
        } else if (purchaseFragmentModel.getQuantity() > 1) {
            toggleIncrease(false);
        }
    }

    public void setQuantityNumber(int number) {
        quantityCount.setText(String.valueOf(number));
    }

    /**
     * status true means disabled, with a greyed icon and no clicks. It is the opposite of
     * setEnabled.
     */
    public void toggleDecrease(boolean status) {
        ViewUtil.setImageDrawable(decreaseQuantity, status ? R.drawable.minus_black_disable : R.drawable.minus_black, getActivity());
        decreaseQuantity.setEnabled(!status);
        decreaseQuantity.setClickable(!status);
    }

    /**
     * status true means disabled, with a greyed icon and no clicks.
     */
    public void toggleIncrease(boolean status) {
        ViewUtil.setImageDrawable(increaseQuantity, status ? R.drawable.plus_black_disable : R.drawable.plus_black, getActivity());
        increaseQuantity.setEnabled(!status);
        increaseQuantity.setClickable(!status);
    }

    /**
     * Shows the stepper when there is stock, or while either dropdown still shows its placeholder
     * text, matched ignoring case. Every call resets the count to 1.
     */
    public void setQuantity(int quantity) {
        if (quantity > 0 || "Select Choices".equalsIgnoreCase((String) choicesDropdown.getText())
                || "Select Options".equalsIgnoreCase((String) sizeDropdown.getText())) {
            if (isShowInfoTitle) {
                purchaseQuantityInfoTitle.setVisibility(View.VISIBLE);
            }
            quantityContainer.setVisibility(View.VISIBLE);
            purchaseFragmentModel.setQuantity(quantity);
            currentQuantity = 1;
            setQuantityNumber(currentQuantity);
            // amount 0 keeps the count and only sets the buttons for the new model quantity.
            changeQuantity(0);
        } else {
            purchaseQuantityInfoTitle.setVisibility(View.GONE);
            quantityContainer.setVisibility(View.GONE);
        }
    }

    public void setCurrentQuantityProductInCart(int qty) {
        cartCurrentQuantity = qty;
    }

    public void setPurchaseFragmentListener(PurchaseFragmentListener purchaseFragmentListener) {
        this.purchaseFragmentListener = purchaseFragmentListener;
    }

    public void setChoicesList(final List<ChoicesModel> choicesList) {
        // A new popup is made on every call, and hideAllListPopupWindow reaches only the most
        // recent one.
        listChoicesPopupWindow = new ListPopupWindow(getActivity());
        optionChoicesDropdownErrorText.setVisibility(View.GONE);
        // A null or empty list removes the choices dropdown from the layout (GONE).
        if (choicesList == null || choicesList.isEmpty()) {
            choicesDropdown.setVisibility(View.GONE);
        } else {
            purchaseFragmentModel.setChoices(choicesList);
            final DropdownListAdapter dropdownAdapter = new DropdownListAdapter(getActivity(),
                    createChoicesArray(choicesList));
            // Starts with the first entry, then the first item flagged selected replaces it and
            // the adapter selection moves to the same index. Labels keep list order, so adapter
            // positions equal list indices.
            String itemValue = (String) dropdownAdapter.getItem(0);
            choicesDropdown.setText(itemValue);
            for (int i = 0; i < choicesList.size(); i++) {
                ChoicesModel item = choicesList.get(i);
                if (item.isSelected()) {
                    choicesDropdown.setText(item.getLabel());
                    dropdownAdapter.setSelection(i);
                    break;
                }
            }
            listChoicesPopupWindow.setAnchorView(choicesDropdown);
            listChoicesPopupWindow.setModal(true);
            listChoicesPopupWindow.setAdapter(dropdownAdapter);
            listChoicesPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    // Position 0 is the placeholder entry. Picking it changes no selection and
                    // only resets the size dropdown to its default text.
                    if (position > 0) {
                        optionChoicesDropdownErrorText.setVisibility(View.GONE);
                        dropdownAdapter.setSelection(position);
                        choicesDropdown.setText((String) dropdownAdapter.getItem(position));
                        choicesDropdown.setError(null);
                        // This handler calls the listener without a null check, so
                        // setPurchaseFragmentListener must have run before the popup is used.
                        purchaseFragmentListener.onChoicesOptionSelected(view, choicesList.get(position));
                        listChoicesPopupWindow.dismiss();
                        sizeDropdown.setEnabled(true);
                        List<SizeModel> size = choicesList.get(position).getOptions();
                        // The size dropdown is rebuilt only when this choice has options.
                        // setOptionData keeps only the sizes with stock.
                        if (size !=null && !size.isEmpty() &&
                                (size.size()>0)){
                            setOptionData(choicesList, (String) dropdownAdapter.getItem(position));
                        }
                        // setQuantity resets the count to 1 and sets the plus button through
                        // changeQuantity(0). The toggle right after overrides that: plus stays
                        // disabled in a multilevel auction and enabled otherwise.
                        setQuantity(choicesList.get(position).getQty());
                        if (isMultilevelAuction) {
                            toggleIncrease(true);
                        } else {
                            toggleIncrease(false);
                        }
                    } else {
                        sizeDropdown.setText(getString(R.string.select_options_default_dropdown));
                        sizeDropdown.setEnabled(true);
                    }
                    purchaseOptionInfoTitle.setVisibility(View.GONE);
                }
            });
            if (isShowInfoTitle) {
                purchaseOptionInfoTitle.setVisibility(View.VISIBLE);
            }
            choicesDropdown.setVisibility(View.VISIBLE);

        }
    }

    public void setSizeList(final List<SizeModel> size) {
        listPopupWindow = new ListPopupWindow(getActivity());
        optionSizeDropdownErrorText.setVisibility(View.GONE);
        if (size == null || size.isEmpty()) {
            // INVISIBLE, unlike the GONE used for choices, keeps the dropdown's space in the
            // layout.
            sizeDropdown.setVisibility(View.INVISIBLE);
        } else {
            purchaseFragmentModel.setSize(size);
            final DropdownListAdapter dropdownAdapter = new DropdownListAdapter(getActivity(),
                    createSizeArray(size));
            String itemValue = (String) dropdownAdapter.getItem(0);
            sizeDropdown.setText(itemValue);
            for (int i = 0; i < size.size(); i++) {
                SizeModel item = size.get(i);
                if (item.isSelected()) {
                    sizeDropdown.setText(item.getLabel());
                    dropdownAdapter.setSelection(i);
                    break;
                }
            }
            listPopupWindow.setAnchorView(sizeDropdown);
            listPopupWindow.setModal(true);
            listPopupWindow.setAdapter(dropdownAdapter);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    // Position 0 is the placeholder entry and is ignored.
                    if (position > 0) {
                        optionSizeDropdownErrorText.setVisibility(View.GONE);
                        sizeDropdown.setError(null);
                        dropdownAdapter.setSelection(position);
                        sizeDropdown.setText((String) dropdownAdapter.getItem(position));
                        purchaseFragmentListener.onSizeOptionSelected(view, size.get(position));
                        listPopupWindow.dismiss();
                        // Plus is enabled when the count differs from the model quantity and
                        // disabled when they are equal.
                        if (currentQuantity != purchaseFragmentModel.getQuantity()) {
                            toggleIncrease(false);
                        } else {
                            toggleIncrease(true);
                        }
                        // In a multilevel auction each size carries its own quantity, and
                        // setQuantity resets the count to 1 for it.
                        if (isMultilevelAuction) {
                            setQuantity(size.get(position).getQty());
                        }
                    }
                }
            });
            if (isShowInfoTitle) {
                purchaseOptionInfoTitle.setVisibility(View.VISIBLE);
            }
            sizeDropdown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Labels keep the list order, so dropdown position i is choicesList.get(i). The setText here
     * is overwritten by the caller right after.
     */
    private String[] createChoicesArray(List<ChoicesModel> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            ChoicesModel item = items.get(i);
            String label = item.getLabel();
            if (item.isSelected()) {
                choicesDropdown.setText(label);
            }
            labels[i] = label;
        }
        return labels;
    }

    private String[] createShapeArray(List<VariantOptionQualifier> list) {
        String[] labels = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {

            for (int w = 0; w < list.size(); w++) {
                VariantOptionQualifier item = list.get(i);
                if (!TextUtils.isEmpty(item.getQualifier()) && item.getQualifier().equalsIgnoreCase("shape")) {
                    String label = item.getValue();
                    if (!TextUtils.isEmpty(selectedShape) && selectedShape.equalsIgnoreCase(label)) {
                        tv_shape_dropdown.setText(label);
                    }
                    labels[i] = label;
                }
            }

        }
        if (list.size() > 0) {
            tv_shape_dropdown.setVisibility(View.VISIBLE);
        } else {
            tv_shape_dropdown.setVisibility(View.GONE);
        }
        return labels;
    }

    /**
     * Labels keep the list order, so dropdown position i is size.get(i). The setText here is
     * overwritten by the caller right after.
     */
    private String[] createSizeArray(List<SizeModel> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            SizeModel item = items.get(i);
            String label = item.getLabel();
            if (item.isSelected()) {
                sizeDropdown.setText(label);
            }
            labels[i] = label;
        }
        return labels;
    }

    /**
     * false disables both purchase buttons and the info link, and removes the option area from the
     * layout.
     */
    public void setAvailable(boolean status) {
        fastBuyButton.setEnabled(status);
        addToCartButton.setEnabled(status);
        whatThis.setEnabled(status);
        if (status) {
            optionContainer.setVisibility(View.VISIBLE);
        } else {
            optionContainer.setVisibility(View.GONE);
        }
    }

    public LinearLayout getAllButton() {
        return buttonContainer;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    /**
     * The value is written without clamping; changeQuantity(0) then refreshes the buttons.
     */
    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
        quantityCount.setText("" + currentQuantity);
        changeQuantity(0);
    }

    public void setShowInfoTitle(boolean isShowInfoTitle) {
        this.isShowInfoTitle = isShowInfoTitle;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Replaces the content of the purchase container and rebinds every view field and listener.
     * Does nothing while the fragment has no activity.
     */
    public void setCustomLayout(int id) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        container.removeAllViews();
        container.addView(View.inflate(activity, id, null));
        // getRootView returns the top of the whole window, so the lookups search beyond the
        // container. initializeUI also creates a new PurchaseFragmentModel, which drops any
        // quantity, choices and sizes stored before.
        initializeUI(container.getRootView());
        bindEvents();
    }

    /**
     * Exactly one of the three panels stays visible.
     */
    public void setAiringPDPData() {
        purchaseRootContainer.setVisibility(View.GONE);
        auctionRootContainer.setVisibility(View.GONE);
        airingRootContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Exactly one of the three panels stays visible. Before login only the login button shows;
     * after login the bid field and bid buttons replace it.
     */
    public void setAuctionData(boolean isAuctionLogin) {
        purchaseRootContainer.setVisibility(View.GONE);
        airingRootContainer.setVisibility(View.GONE);
        auctionRootContainer.setVisibility(View.VISIBLE);
        if (isAuctionLogin) {
            auctionInputBidContainer.setVisibility(View.VISIBLE);
            auctionButtonContainer.setVisibility(View.VISIBLE);
            auctionLoginButton.setVisibility(View.GONE);
        } else {
            auctionInputBidContainer.setVisibility(View.GONE);
            auctionButtonContainer.setVisibility(View.GONE);
            auctionLoginButton.setVisibility(View.VISIBLE);
        }
    }

    public void setAuctionPurchaseFragmentListener(AuctionPurchaseFragmentListener auctionPurchaseFragmentListener) {
        this.auctionPurchaseFragmentListener = auctionPurchaseFragmentListener;
    }

    public EditText getAmountField() {
        return amountField;
    }

    public void setOnFragmentSuccessAdded(OnFragmentSuccessAdded onFragmentSuccessAdded) {
        this.onFragmentSuccessAdded = onFragmentSuccessAdded;
    }

    public TextView getDollarSign() {
        return dollarSign;
    }

    public PurchaseFragmentModel purchaseFragmentModel;

    /**
     * message is the chosen choice label, matched ignoring case. Only that choice's sizes with
     * stock reach the size dropdown. A null list only sets choicesList to null.
     */
    public void setOptionData(List<ChoicesModel> choicesModelsList, String message) {
        this.choicesList = choicesModelsList;
        for (int i = 0; choicesModelsList != null && i < choicesModelsList.size(); i++) {
            ChoicesModel item = choicesModelsList.get(i);
            List<SizeModel> sizeList = item.getOptions();
            sizeList = getAvailableOption(sizeList);
            if (message.equalsIgnoreCase(item.getLabel())) {
                setOptionDataSelected(sizeList);
            }
        }
    }

    /**
     * Keeps the sizes with a quantity above zero, in their order: quantities 0, 3, 1 keep the
     * second and third. A null list gives an empty one.
     */
    public List<SizeModel> getAvailableOption(List<SizeModel> sizeList) {
        List<SizeModel> sizageModels = new ArrayList<>();
        for (int j = 0; sizeList != null && j < sizeList.size(); j++) {
            SizeModel sizeModel = sizeList.get(j);
            if (sizeModel.getQty() > 0) {
                sizageModels.add(sizeModel);
            }
        }
        return sizageModels;
    }

    /**
     * Puts a selected placeholder at position 0 and hands the list to setSizeList. Working on a
     * copy leaves the passed list's order unchanged.
     */
    public void setOptionDataSelected(List<SizeModel> sizeList) {
        List<SizeModel> sizageModels = new ArrayList<>();
        for (int j = 0; sizeList != null && j < sizeList.size(); j++) {
            SizeModel sizeModel = sizeList.get(j);
            sizageModels.add(sizeModel);
        }
        SizeModel sizeModel = new SizeModel();
        sizeModel.setLabel(getString(R.string.select_options_default_dropdown));
        sizeModel.setSelected(true);
        // Unless the list already starts with the placeholder, every selected flag is cleared, so
        // the loop in setSizeList stops at the placeholder. The flags are cleared on the SizeModel
        // objects themselves, which this list shares with the one passed in.
        if (!(sizageModels.size() > 0) || !sizageModels.get(0).getLabel().equalsIgnoreCase(sizeModel.getLabel())) {
            for (int w = 0; w < sizageModels.size(); w++) {
                if (sizageModels.get(w).isSelected()) {
                    sizageModels.get(w).setSelected(false);
                }
            }
        }
        sizageModels.add(0, sizeModel);
        setSizeList(sizageModels);
    }

    public void setMultilevelAuction(boolean isMultilevelAuction) {
        this.isMultilevelAuction = isMultilevelAuction;
    }

    public void updateAvailableProductUI() {
        purchaseQuantityInfoTitle.setVisibility(View.GONE);
        quantityContainer.setVisibility(View.GONE);
        choicesDropdown.setVisibility(View.GONE);
        sizeDropdown.setVisibility(View.INVISIBLE);
    }

    /**
     * The null checks cover calls made before the dropdowns were first set.
     */
    public void hideAllListPopupWindow() {
        if (listPopupWindow != null && listPopupWindow.isShowing()) {
            listPopupWindow.dismiss();
        }
        if (listChoicesPopupWindow != null && listChoicesPopupWindow.isShowing()) {
            listChoicesPopupWindow.dismiss();
        }
    }

    public void setIsAiringPDP(boolean isAiringPDP) {
        this.isAiringPDP = isAiringPDP;
    }


    private ArrayList<VariantOptionQualifier> removeDuplicate(ArrayList<VariantOptionQualifier> list) {
        try {
            Set<VariantOptionQualifier> set = new TreeSet<>(new Comparator<VariantOptionQualifier>() {

                @Override
                public int compare(VariantOptionQualifier o1, VariantOptionQualifier o2) {
                    if (o1.getValue().equalsIgnoreCase(o2.getValue())) {
                        return 0;
                    }
                    return 1;
                }
            });
            set.addAll(list);
            final ArrayList newList = new ArrayList(set);
            return newList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    private List<Option> removeDuplicateValues(List<Option> list) {
        try {
            Set<Option> set = new TreeSet<>(new Comparator<Option>() {

                @Override
                public int compare(Option o1, Option o2) {
                    if (o1.getSizeValue().equalsIgnoreCase(o2.getSizeValue())) {
                        return 0;
                    }
                    return 1;
                }
            });
            set.addAll(list);

            final List newList = new ArrayList(set);
            return newList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds the variant swatches from the first BaseOptionsModel, so the list must hold at least
     * one entry. Qualifiers with empty values are removed from each option in place. The number of
     * qualifier names on the selected variant picks the layout: one gives a flat row (levelOneOptions), two
     * gives groups by the first value (levelTwoOptions), and any other count draws nothing.
     */
    public void filterDataNew(List<BaseOptionsModel> baseOptionsModelList) {
        ArrayList<Option> sizeList = baseOptionsModelList.get(0).getOptions();
        ArrayList<Option> filteredOptions = new ArrayList<>();
        filteredOptions.clear();

        for (int y = 0; y < sizeList.size(); y++) {
            Option option = sizeList.get(y);
            ArrayList<VariantOptionQualifier> nonEmptyQualifiers = new ArrayList<>();
            for (VariantOptionQualifier vq : option.getVariantOptionQualifiers()) {
                if (!TextUtils.isEmpty(vq.getValue())) {
                    nonEmptyQualifiers.add(vq);
                }
            }
            option.setVariantOptionQualifiers(nonEmptyQualifiers);
            filteredOptions.add(option);
        }

        // Without a selected option, listOfQualifires and seletedVariant keep what the previous
        // call left.
        if (baseOptionsModelList.get(0).getSelected() != null) {
            Option selected = baseOptionsModelList.get(0).getSelected();
            listOfQualifires.clear();
            ArrayList<VariantOptionQualifier> selectedQualifiers = new ArrayList<>();
            for (VariantOptionQualifier vq : baseOptionsModelList.get(0).getSelected().getVariantOptionQualifiers()) {
                if (!TextUtils.isEmpty(vq.getValue())) {
                    listOfQualifires.add(vq.getQualifier());
                    selectedQualifiers.add(vq);
                }
            }
            selected.setVariantOptionQualifiers(selectedQualifiers);
            seletedVariant = selected;
        }

        if (listOfQualifires.size() == 1) {
            levelOneOptions.clear();
            int qSize = 0;
            if (!filteredOptions.isEmpty()) {
                qSize = filteredOptions.get(0).getVariantOptionQualifiers().size();
            }
            // Sorts numerically only when the first option's single value parses as a number. "6",
            // "10", "8" then ends as 6, 8, 10 instead of string order. Other options are not
            // checked and go through extractNumber as they are.
            if (qSize == 1 && isNumeric(filteredOptions.get(0).getVariantOptionQualifiers().get(0).getValue())) {
                Collections.sort(filteredOptions, new Comparator<Option>() {
                    @Override
                    public int compare(Option o1, Option o2) {
                        return Double.compare(extractNumber(o1.getVariantOptionQualifiers().get(0).getValue()), extractNumber(o2.getVariantOptionQualifiers().get(0).getValue()));
                    }
                });
            }

            // Each option is added once per non-empty qualifier. After the filtering above, an
            // option with a single qualifier is added once.
            for (Option option : filteredOptions) {
                for (VariantOptionQualifier q : option.getVariantOptionQualifiers()) {
                    if (!TextUtils.isEmpty(q.getValue())) {
                        levelOneOptions.add(option);
                    }
                }
            }
            setDataLevelOne();

        } else if (listOfQualifires.size() == 2) {
            levelTwoOptions.clear();
            int qSize = 0;
            if (!filteredOptions.isEmpty()) {
                qSize = filteredOptions.get(0).getVariantOptionQualifiers().size();
            }
            // Sorting is tried only when the first option carries exactly two qualifiers, and each
            // pass runs only when that option's value at its index is numeric.
            if (qSize == 2) {
                if (isNumeric(filteredOptions.get(0).getVariantOptionQualifiers().get(0).getValue())){
                    Collections.sort(filteredOptions, new Comparator<Option>() {
                        @Override
                        public int compare(Option o1, Option o2) {
                            return extractInt(o1.getVariantOptionQualifiers().get(0).getValue()) - extractInt(o2.getVariantOptionQualifiers().get(0).getValue());
                        }

                        int extractInt(String s) {
                            String num = s.replaceAll("\\D", "");
                            // return 0 if no digits found
                            return num.isEmpty() ? 0 : Integer.parseInt(num);
                        }
                    });
                }
                if (isNumeric(filteredOptions.get(0).getVariantOptionQualifiers().get(1).getValue())) {
                    // Collections.sort is stable, so this second pass orders by the second
                    // qualifier and keeps the first-qualifier order among equal second values.
                    // Example: (10,1) (8,2) (8,1) becomes (8,2) (8,1) (10,1) after the first pass
                    // and (8,1) (10,1) (8,2) after this one.
                    Collections.sort(filteredOptions, new Comparator<Option>() {
                        @Override
                        public int compare(Option o1, Option o2) {
                            return extractInt(o1.getVariantOptionQualifiers().size() > 1 ? o1.getVariantOptionQualifiers().get(1).getValue() : "") - extractInt(o2.getVariantOptionQualifiers().size() > 1 ? o2.getVariantOptionQualifiers().get(1).getValue() : "");
                        }

                        int extractInt(String s) {
                            String num = s.replaceAll("\\D", "");
                            // return 0 if no digits found
                            return num.isEmpty() ? 0 : Integer.parseInt(num);
                        }
                    });
                }
            }

            // levelTwoOptions is a LinkedHashMap here, so entrySet returns the groups in the order their
            // first option appears after the sort above. The options inside each group keep it too.
            levelTwoOptions = new LinkedHashMap<>();
            for (Option option : filteredOptions) {
                VariantOptionQualifier firstQualifier = null, secondQualifier = null;
                for (VariantOptionQualifier vq : option.getVariantOptionQualifiers()) {
                    if (vq.getQualifier().equalsIgnoreCase(listOfQualifires.get(0))) {
                        firstQualifier = vq;
                    } else if (vq.getQualifier().equalsIgnoreCase(listOfQualifires.get(1))) {
                        secondQualifier = vq;
                    }
                }
                // Groups options by the value of the first qualifier name. An option without a
                // usable second value still creates its group key but adds nothing to it. firstQualifier is
                // read without a check, so every option must carry the first qualifier.
                if (levelTwoOptions.containsKey(firstQualifier.getValue())) {
                    ArrayList<Option> group = levelTwoOptions.get(firstQualifier.getValue());
                    if (secondQualifier != null && !TextUtils.isEmpty(secondQualifier.getValue())) {
                        group.add(option);
                    }
                    levelTwoOptions.put(firstQualifier.getValue(), group);
                } else {
                    ArrayList<Option> group = new ArrayList<>();
                    if (secondQualifier != null && !TextUtils.isEmpty(secondQualifier.getValue())) {
                        group.add(option);
                    }
                    levelTwoOptions.put(firstQualifier.getValue(), group);
                }
            }
            setDataLevelTwo();
        }
    }


    /**
     * True only when the default-locale NumberFormat consumes the whole string. "42" passes, while
     * "42A" stops at index 2 and fails. Which decimal and grouping separators are accepted follows
     * the device locale.
     */
    public static boolean isNumeric(String strNum) {
        NumberFormat formatter = NumberFormat.getInstance();
        ParsePosition pos = new ParsePosition(0);
        formatter.parse(strNum, pos);
        return strNum.length() == pos.getIndex();
    }

    private static double extractNumber(String s) {
        Number n = NumberFormat.getInstance().parse(s.replaceAll("^\\D+", ""), new ParsePosition(0));
        // return 0 if no digits found
        return n == null ? 0 : n.doubleValue();
    }

    void setDataLevelOne() {
        if (!levelOneOptions.isEmpty()) {
            setImageQualifierLevel1();
        }
    }


    public void setImageQualifierLevel1() {
        final LinearLayout main_color_swatches_container = rootView.findViewById(R.id.main_color_swatches_container);
        final LinearLayout color_swatches_container = rootView.findViewById(R.id.color_swatches_container);
        final TextView purchase_color_info_title = rootView.findViewById(R.id.purchase_color_info_title);

        // Cleared first, so repeated calls replace the swatches instead of appending to them.
        if (color_swatches_container.getChildCount() > 0) {
            color_swatches_container.removeAllViews();
        }

        // Only qualifiers named like the first selected qualifier produce swatches. A qualifier
        // with an image gives a colour swatch; otherwise it gives a text swatch.
        for (int index = 0; index < levelOneOptions.size(); index++) {
            for (int i = 0; i < levelOneOptions.get(index).getVariantOptionQualifiers().size(); i++) {
                if (listOfQualifires.get(0).equalsIgnoreCase(levelOneOptions.get(index).getVariantOptionQualifiers().get(i).getQualifier())) {
                    VariantOptionQualifier value = levelOneOptions.get(index).getVariantOptionQualifiers().get(i);
                    if (getActivity() != null && value != null) {
                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        if (inflater != null) {
                            final View sizeSwatchItem = inflater.inflate(R.layout.size_swatches_item, null);
                            final TextView size_swatch_view = sizeSwatchItem.findViewById(R.id.tvSize);
                            final LinearLayout selected_size_container = sizeSwatchItem.findViewById(R.id.selected_size_container);

                            final View colorSwatchItem = inflater.inflate(R.layout.color_swatches_item, null);
                            final ImageView color_swatch_view = colorSwatchItem.findViewById(R.id.color_swatch_view);
                            final LinearLayout ll_color = colorSwatchItem.findViewById(R.id.ll_color);
                            final ImageView selected_color_container = colorSwatchItem.findViewById(R.id.selected_color_container);

                            // The tag keeps this option's index in levelOneOptions, and the click looks the
                            // option up in levelOneOptions at click time. The swatches must therefore be
                            // redrawn whenever levelOneOptions is rebuilt.
                            color_swatch_view.setTag(R.id.color_swatch_view, index);
                            color_swatch_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (purchaseFragmentListener != null) {
                                        purchaseFragmentListener.onColorSwatchClicked(view, levelOneOptions.get((Integer) view.getTag(R.id.color_swatch_view)));
                                    }
                                }
                            });

                            size_swatch_view.setTag(R.id.tvSize, index);
                            size_swatch_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (purchaseFragmentListener != null) {
                                        purchaseFragmentListener.onColorSwatchClicked(view, levelOneOptions.get((Integer) view.getTag(R.id.tvSize)));
                                    }
                                }
                            });

                            if (value.getImage() != null) {
                                selected_size_container.setVisibility(View.GONE);
                                main_color_swatches_container.setVisibility(View.VISIBLE);
                                selected_color_container.setVisibility(View.VISIBLE);
                                ll_color.setVisibility(View.VISIBLE);
                                // The title shows the selected variant's first qualifier value,
                                // not this swatch's value. seletedVariant must have been set by
                                // filterDataNew before drawing.
                                String htmlText = value.getQualifier().toUpperCase() + ": " + "<b>" + seletedVariant.getVariantOptionQualifiers().get(0).getValue().toUpperCase() + "</b>";
                                purchase_color_info_title.setText(Html.fromHtml(htmlText));

                                String imgUrl = value.getImage().getUrl();
                                if (!TextUtils.isEmpty(imgUrl)) {
                                    main_color_swatches_container.setVisibility(View.VISIBLE);
                                    Glide.with(getActivity()).load(imgUrl).into(color_swatch_view);
                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && levelOneOptions.get(index).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                        selected_color_container.setBackground(getResources().getDrawable(R.drawable.default_item_blue_border));

                                    } else {
                                        selected_color_container.setBackground(getResources().getDrawable(R.drawable.border_corner_bg));
                                    }
                                } else {
                                    color_swatch_view.setBackgroundResource(R.drawable.noimage);
                                }
                                // Only the statuses inStock and lowStock, matched ignoring case,
                                // count as available. A missing stock or status is treated as out
                                // of stock and disables the swatch.
                                if (levelOneOptions.get(index).getStock() == null || levelOneOptions.get(index).getStock().getStockLevelStatus() == null || !(levelOneOptions.get(index).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") ||
                                        levelOneOptions.get(index).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && levelOneOptions.get(index).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                        selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));

                                    } else {
                                        selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                    }
                                    color_swatch_view.setEnabled(false);
                                } else {
                                    color_swatch_view.setEnabled(true);
                                }
                                color_swatches_container.addView(colorSwatchItem);
                            } else {
                                ll_color.setVisibility(View.GONE);
                                selected_size_container.setVisibility(View.VISIBLE);
                                main_color_swatches_container.setVisibility(View.VISIBLE);
                                selected_color_container.setVisibility(View.GONE);
                                purchase_color_info_title.setText(Html.fromHtml(value.getQualifier().toUpperCase()));

                                // Plain numbers of up to ten integer digits and five decimals are
                                // reformatted with "#.##". "8.0" shows as 8, "7.50" as 7.5, and
                                // "10.125" as 10.12, because DecimalFormat rounds half-even.
                                // Anything else is shown as given.
                                if (value.getValue().matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")) {
                                    DecimalFormat df = new DecimalFormat("#.##");
                                    double d = Double.parseDouble(value.getValue().replace("%", ""));
                                    String formattedsize = df.format(d) + (value.getValue().endsWith("%") ? "%" : "");
                                    size_swatch_view.setText(formattedsize);
                                } else {
                                    size_swatch_view.setText(value.getValue());
                                }

                                if (!TextUtils.isEmpty(seletedVariant.getCode()) && levelOneOptions.get(index).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                    selected_size_container.setBackgroundColor(getResources().getColor(R.color.edit_text_grey_color));
                                    size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                }
                                // Runs after the selection highlight, so an out-of-stock selected
                                // swatch ends with the out-of-stock background and white text.
                                if (levelOneOptions.get(index).getStock() == null || levelOneOptions.get(index).getStock().getStockLevelStatus() == null || !(levelOneOptions.get(index).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") ||
                                        levelOneOptions.get(index).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                    size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && levelOneOptions.get(index).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                        selected_size_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));

                                    } else {
                                        selected_size_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                    }
                                    size_swatch_view.setEnabled(false);
                                } else {
                                    size_swatch_view.setEnabled(true);
                                }
                                color_swatches_container.addView(sizeSwatchItem);
                            }
                        }
                    }
                }
            }
        }
    }


    void setDataLevelTwo() {
        if (!levelTwoOptions.isEmpty()) {
            setImageQualifierLevel2();
        }
    }

    public void setImageQualifierLevel2() {
        final LinearLayout main_size_swatches_container = rootView.findViewById(R.id.main_size_swatches_container);
        final LinearLayout size_swatches_container = rootView.findViewById(R.id.size_swatches_container);
        // Both rows are cleared first, so repeated calls replace the swatches instead of appending
        // to them.
        if (size_swatches_container.getChildCount() > 0) {
            size_swatches_container.removeAllViews();
        }

        final LinearLayout main_color_swatches_container = rootView.findViewById(R.id.main_color_swatches_container);
        final LinearLayout color_swatches_container = rootView.findViewById(R.id.color_swatches_container);
        final TextView purchase_color_info_title = rootView.findViewById(R.id.purchase_color_info_title);
        final TextView purchase_size_info_title = rootView.findViewById(R.id.purchase_size_info_title);

        if (color_swatches_container.getChildCount() > 0) {
            color_swatches_container.removeAllViews();
        }
        for (Map.Entry<String, ArrayList<Option>> entry : levelTwoOptions.entrySet()) {
            if (!TextUtils.isEmpty((entry.getKey())) && getActivity() != null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null && !entry.getValue().isEmpty()) {
                    // Each group is drawn from its first option only, and clicks on its swatch
                    // send that option to the listener.
                    for (int i = 0; i < entry.getValue().get(0).getVariantOptionQualifiers().size(); i++) {
                        if (entry.getValue().get(0).getVariantOptionQualifiers().get(i).getQualifier().equalsIgnoreCase(listOfQualifires.get(0))) {
                            View sizeSwatchItem = inflater.inflate(R.layout.size_swatches_item, null);
                            final TextView size_swatch_view = sizeSwatchItem.findViewById(R.id.tvSize);
                            final LinearLayout selected_size_container = sizeSwatchItem.findViewById(R.id.selected_size_container);

                            View colorSwatchItem = inflater.inflate(R.layout.color_swatches_item, null);
                            final ImageView color_swatch_view = colorSwatchItem.findViewById(R.id.color_swatch_view);
                            final ImageView selected_color_container = colorSwatchItem.findViewById(R.id.selected_color_container);
                            final LinearLayout ll_color = colorSwatchItem.findViewById(R.id.ll_color);

                            color_swatch_view.setTag(R.id.color_swatch_view, entry.getValue());
                            size_swatch_view.setTag(R.id.tvSize, entry.getValue());
                            color_swatch_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (purchaseFragmentListener != null) {
                                        purchaseFragmentListener.onColorSwatchClicked(view, entry.getValue().get(0));
                                    }
                                }
                            });

                            size_swatch_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (purchaseFragmentListener != null) {
                                        purchaseFragmentListener.onColorSwatchClicked(view, entry.getValue().get(0));
                                    }
                                }
                            });
                            // A group counts as out of stock only when none of its options is
                            // inStock or lowStock. One available option keeps the group's swatch
                            // enabled.
                            boolean isOutOfStock = true;
                            for (int k = 0; k < entry.getValue().size(); k++) {
                                if (!(entry.getValue().get(k).getStock() == null || entry.getValue().get(k).getStock().getStockLevelStatus() == null
                                        || !(entry.getValue().get(k).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") || entry.getValue().get(k).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock")))) {
                                    isOutOfStock = false;
                                    break;
                                }
                            }
                            if (entry.getValue().get(0).getVariantOptionQualifiers().get(i).getImage() != null) {
                                selected_size_container.setVisibility(View.GONE);
                                ll_color.setVisibility(View.VISIBLE);
                                main_color_swatches_container.setVisibility(View.VISIBLE);
                                selected_color_container.setVisibility(View.VISIBLE);
                                String htmlText = listOfQualifires.get(0).toUpperCase() + ": " + "<b>" + seletedVariant.getVariantOptionQualifiers().get(0).getValue().toUpperCase() + "</b>";
                                purchase_color_info_title.setText(Html.fromHtml(htmlText));
                                String imgUrl = entry.getValue().get(0).getVariantOptionQualifiers().get(i).getImage().getUrl();
                                if (!TextUtils.isEmpty(imgUrl)) {
                                    main_color_swatches_container.setVisibility(View.VISIBLE);
                                    Glide.with(getActivity()).load(imgUrl).into(color_swatch_view);
                                    // A first-level swatch stands for a whole group, so selection
                                    // is matched on the first qualifier value rather than on the
                                    // variant code.
                                    if (!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && entry.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())) {
                                        selected_color_container.setBackground(getResources().getDrawable(R.drawable.default_item_blue_border));

                                    } else {
                                        selected_color_container.setBackground(getResources().getDrawable(R.drawable.border_corner_bg));
                                    }
                                } else {
                                    color_swatch_view.setBackgroundResource(R.drawable.noimage);
                                }
                                if (isOutOfStock) {
                                    if (!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && entry.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())) {
                                        selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));

                                    } else {
                                        selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                    }
                                    color_swatch_view.setEnabled(false);
                                } else {
                                    color_swatch_view.setEnabled(true);
                                }
                                color_swatches_container.addView(colorSwatchItem);
                            } else {
                                ll_color.setVisibility(View.GONE);
                                selected_size_container.setVisibility(View.VISIBLE);
                                main_color_swatches_container.setVisibility(View.VISIBLE);
                                selected_color_container.setVisibility(View.GONE);
                                purchase_color_info_title.setText(Html.fromHtml((entry.getValue().get(0).getVariantOptionQualifiers().get(i).getQualifier().toUpperCase())));
                                if (entry.getValue().get(0).getVariantOptionQualifiers().get(i).getValue().matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")) {
                                    DecimalFormat df = new DecimalFormat("#.##");
                                    double d = Double.parseDouble(entry.getValue().get(0).getVariantOptionQualifiers().get(i).getValue().replace("%", ""));
                                    String formattedsize = df.format(d) + (entry.getValue().get(0).getVariantOptionQualifiers().get(i).getValue().endsWith("%") ? "%" : "");
                                    size_swatch_view.setText(formattedsize);
                                } else {
                                    size_swatch_view.setText(entry.getValue().get(0).getVariantOptionQualifiers().get(i).getValue());
                                }

                                if (!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && entry.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())) {
                                    selected_size_container.setBackgroundColor(getResources().getColor(R.color.edit_text_grey_color));
                                    size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                }
                                if (isOutOfStock) {
                                    size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                    if (!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && entry.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())) {
                                        selected_size_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));

                                    } else {
                                        selected_size_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                    }
                                    size_swatch_view.setEnabled(false);
                                } else {
                                    size_swatch_view.setEnabled(true);
                                }
                                color_swatches_container.addView(sizeSwatchItem);

                            }
                            // Stops after the first qualifier matching the first name, so each
                            // group yields exactly one swatch.
                            break;
                        }
                    }
                }


                // Only the group that holds the selected variant gets second-level swatches, drawn
                // into size_swatches_container. Other groups show no second level.
                if (seletedVariant.getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(entry.getKey())) {
                    for (int index = 0; index < entry.getValue().size(); index++) {

                        for (int i = 0; i < entry.getValue().get(index).getVariantOptionQualifiers().size(); i++) {
                            VariantOptionQualifier value = entry.getValue().get(index).getVariantOptionQualifiers().get(i);
                            if (value.getQualifier().equalsIgnoreCase(listOfQualifires.get(1))) {
                                if (!TextUtils.isEmpty(value.getValue())) {
                                    if (getActivity() != null && value != null) {
                                        LayoutInflater swatchInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        if (swatchInflater != null) {
                                            final View sizeSwatchItem = swatchInflater.inflate(R.layout.size_swatches_item, null);
                                            final TextView size_swatch_view = sizeSwatchItem.findViewById(R.id.tvSize);
                                            final LinearLayout selected_size_container = sizeSwatchItem.findViewById(R.id.selected_size_container);

                                            final View colorSwatchItem = swatchInflater.inflate(R.layout.color_swatches_item, null);
                                            final ImageView color_swatch_view = colorSwatchItem.findViewById(R.id.color_swatch_view);
                                            final ImageView selected_color_container = colorSwatchItem.findViewById(R.id.selected_color_container);
                                            final LinearLayout ll_color = colorSwatchItem.findViewById(R.id.ll_color);

                                            // The tag holds the option's index inside this group,
                                            // and the click handler uses it to pick the exact
                                            // option.
                                            color_swatch_view.setTag(R.id.color_swatch_view, index);
                                            color_swatch_view.setTag(R.id.selected_color_container, i);

                                            color_swatch_view.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (purchaseFragmentListener != null) {
                                                        purchaseFragmentListener.onColorSwatchClicked(view, entry.getValue().get((Integer) view.getTag(R.id.color_swatch_view)));
                                                    }
                                                }
                                            });

                                            size_swatch_view.setTag(R.id.tvSize, index);
                                            size_swatch_view.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (purchaseFragmentListener != null) {
                                                        purchaseFragmentListener.onColorSwatchClicked(view, entry.getValue().get((Integer) view.getTag(R.id.tvSize)));
                                                    }
                                                }
                                            });

                                            if (value.getImage() != null) {
                                                ll_color.setVisibility(View.VISIBLE);
                                                selected_size_container.setVisibility(View.GONE);
                                                main_size_swatches_container.setVisibility(View.VISIBLE);
                                                selected_color_container.setVisibility(View.VISIBLE);
                                                String htmlText = value.getQualifier().toUpperCase() + ": " + "<b>" + seletedVariant.getVariantOptionQualifiers().get(1).getValue().toUpperCase() + "</b>";
                                                purchase_size_info_title.setText(Html.fromHtml(htmlText));
                                                String imgUrl = value.getImage().getUrl();
                                                if (!TextUtils.isEmpty(imgUrl)) {
                                                    main_color_swatches_container.setVisibility(View.VISIBLE);
                                                    Glide.with(getActivity()).load(imgUrl).into(color_swatch_view);
                                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && entry.getValue().get(index).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                                        selected_color_container.setBackground(getResources().getDrawable(R.drawable.default_item_blue_border));

                                                    } else {
                                                        selected_color_container.setBackground(getResources().getDrawable(R.drawable.border_corner_bg));
                                                    }
                                                } else {
                                                    color_swatch_view.setBackgroundResource(R.drawable.noimage);
                                                }
                                                if (entry.getValue().get(index).getStock() == null || entry.getValue().get(index).getStock().getStockLevelStatus() == null
                                                        || !(entry.getValue().get(index).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") ||
                                                        entry.getValue().get(index).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && entry.getValue().get(index).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                                        selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));

                                                    } else {
                                                        selected_color_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                                    }
                                                    color_swatch_view.setEnabled(false);
                                                } else {
                                                    color_swatch_view.setEnabled(true);
                                                }
                                                size_swatches_container.addView(colorSwatchItem);

                                            } else {
                                                ll_color.setVisibility(View.GONE);
                                                selected_size_container.setVisibility(View.VISIBLE);
                                                main_size_swatches_container.setVisibility(View.VISIBLE);
                                                selected_color_container.setVisibility(View.GONE);
                                                purchase_size_info_title.setText(Html.fromHtml(value.getQualifier().toUpperCase()));
                                                if (value.getValue().matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")) {
                                                    DecimalFormat df = new DecimalFormat("#.##");
                                                    double d = Double.parseDouble(value.getValue().replace("%", ""));
                                                    String formattedsize = df.format(d) + (value.getValue().endsWith("%") ? "%" : "");
                                                    size_swatch_view.setText(formattedsize);
                                                } else {
                                                    size_swatch_view.setText(value.getValue());
                                                }
                                                if (!TextUtils.isEmpty(seletedVariant.getCode()) && entry.getValue().get(index).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                                    selected_size_container.setBackgroundColor(getResources().getColor(R.color.edit_text_grey_color));
                                                    size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                                }
                                                if (entry.getValue().get(index).getStock() == null || entry.getValue().get(index).getStock().getStockLevelStatus() == null
                                                        || !(entry.getValue().get(index).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") || entry.getValue().get(index).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                                    size_swatch_view.setTextColor(getResources().getColor(R.color.white));
                                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && entry.getValue().get(index).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                                        selected_size_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));

                                                    } else {
                                                        selected_size_container.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                                    }
                                                    size_swatch_view.setEnabled(false);
                                                } else {
                                                    size_swatch_view.setEnabled(true);
                                                }
                                                size_swatches_container.addView(sizeSwatchItem);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
