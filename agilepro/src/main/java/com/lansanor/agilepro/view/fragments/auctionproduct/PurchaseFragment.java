package com.lansanor.agilepro.view.fragments.auctionproduct;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentPurchaseBinding;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.AuctionPurchaseFragmentListener;
import com.lansanor.agilepro.view.listeners.PurchaseFragmentListener;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.Option;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.VariantOptionQualifier;
import com.lansanor.agilepro.view.models.response.productdetail.ChoicesModel;
import com.lansanor.agilepro.view.models.response.productdetail.PurchaseFragmentModel;
import com.dynatrace.android.callback.Callback;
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

/**
 * Holds the UI state of one purchase panel. The public fields let the owning screen read and
 * replace the popups, the model and the binding directly.
 */
public class PurchaseFragment extends BaseFragment {
    /**
     * isShowInfoTitle decides whether the option and quantity info titles appear when the
     * dropdowns and the stepper are shown. isMultilevelAuction changes what happens after a choice
     * or a size is picked.
     */
    public boolean isShowInfoTitle, isMultilevelAuction;
    /**
     * Rebuilt on every initializeUI call, so any view reference taken from it before
     * setCustomLayout points at the replaced views.
     */
    public FragmentPurchaseBinding binding;
    /**
     * listPopupWindow backs the size dropdown and listChoicesPopupWindow backs the choices
     * dropdown. Both stay null until setSizeList or setChoicesList creates them, which is why the
     * dropdown click handlers check for null.
     */
    public ListPopupWindow listPopupWindow, listChoicesPopupWindow, listShapeWindow;
    /**
     * Holds the available quantity, choices and sizes. It is dereferenced without null checks in
     * setChoicesList, setSizeList, changeQuantity and setQuantity, so the owner must assign it
     * first.
     */
    public PurchaseFragmentModel purchaseFragmentModel;
    /**
     * Set by setOptionData to the last choices list it was given.
     */
    public List<ChoicesModel> choicesList;
    public int cartCurrentQuantity = 0;
    AuctionPurchaseFragmentListener auctionPurchaseFragmentListener;
    PurchaseFragmentListener purchaseFragmentListener;
    private View rootView;
    /**
     * The quantity the stepper shows. It starts at 1, and changeQuantity only moves it within 1 to
     * 10.
     */
    private int currentQuantity = 1;
    /**
     * Fired once the activity is created, so the owner knows the views can be used.
     */
    private OnFragmentSuccessAdded onFragmentSuccessAdded;
    private boolean isSortingDisable;
    /**
     * getLayout returns this value. It must be changed before the view is created to take effect;
     * afterwards, setCustomLayout swaps the content instead.
     */
    public int customLayout = R.layout.fragment_purchase;
    /**
     * isDetach turns true in onDetach and is never reset here. The dropdown click handlers check
     * it so that no popup is shown for a detached fragment.
     */
    private boolean isAiringPDP = false, isDetach = false;

    /**
     * Flat list of variants used when the selected variant has one qualifier. A swatch's tag is
     * its index into this list.
     */
    private ArrayList<Option> array1 = new ArrayList<>();
    /**
     * Groups variants by the value of their first qualifier when the selected variant has two
     * qualifiers. Each group lists only the options whose second qualifier has a value.
     */
    private HashMap<String, ArrayList<Option>> array2 = new HashMap<>();
   private HashMap<String, HashMap<String, ArrayList<Option>>> array3 = new HashMap<>();

   /**
    * Names of the selected variant's qualifiers that have a value, kept in order. Its size, 1 or
    * 2, picks the swatch layout, and index 0 or 1 names the first-level or second-level qualifier.
    */
   private ArrayList<String> listOfQualifires = new ArrayList<>();

    /**
     * When not empty, createShapeArray writes the shape matching this value, ignoring case, into
     * the shape dropdown.
     */
    private String selectedShape = "";

    /**
     * The selected variant as filterDataNew leaves it, with empty-value qualifiers removed. The
     * swatch builders compare codes and first-qualifier values against it without a null check, so
     * filterDataNew must have received a selected option.
     */
    private Option seletedVariant;

    public void setMultilevelAuction(boolean multilevelAuction) {
        isMultilevelAuction = multilevelAuction;
    }

    public void setPurchaseFragmentListener(PurchaseFragmentListener purchaseFragmentListener) {
        this.purchaseFragmentListener = purchaseFragmentListener;
    }

    public void setAuctionPurchaseFragmentListener(AuctionPurchaseFragmentListener auctionPurchaseFragmentListener) {
        this.auctionPurchaseFragmentListener = auctionPurchaseFragmentListener;
    }

    /**
     * Takes effect only if set before onActivityCreated, the one place the callback is fired.
     */
    public void setOnFragmentSuccessAdded(OnFragmentSuccessAdded onFragmentSuccessAdded) {
        this.onFragmentSuccessAdded = onFragmentSuccessAdded;
    }

    /**
     * Swaps the content of purchaseContainer for a new layout, then binds again and attaches the
     * click listeners again. It does nothing when the fragment has no activity, and it needs a
     * binding to exist already.
     */
    public void setCustomLayout(@LayoutRes int layout) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // Clearing first keeps only one inflated layout inside the container.
        binding.purchaseContainer.removeAllViews();
        binding.purchaseContainer.addView(View.inflate(activity, layout, null));

        // getRootView returns the top of the view hierarchy, so the new binding can also find
        // views inside the freshly inflated layout; rootView is updated to that top view as well.
        initializeUI(binding.purchaseContainer.getRootView());
        // The new views carry no listeners until bindEvents runs again.
        bindEvents();
    }

    public void setIsAiringPDP(boolean isAiringPDP) {
        this.isAiringPDP = isAiringPDP;
    }

    @Override
    protected int getLayout() {
        // Returns customLayout, so the layout can be swapped by changing that field before the
        // view is created.
        return customLayout;
    }

    /**
     * These getters hand out views from the current binding, so callers get whatever binding
     * initializeUI built last.
     */
    public LinearLayout getAllButton() {
        return binding.purchaseButtonContainer;
    }

    public EditText getAmountField() {
        return binding.auctionPurchaseAmountField;
    }

    public CardView getIncreasebutton() {
        return binding.itemBidIncrease;
    }

    public CardView getDecreasebutton() {
        return binding.itemBidDecrease;
    }

    @Override
    protected void initializeUI(View v) {
        // rootView is kept because the swatch builders look their containers up by id on it rather
        // than through the binding.
        binding = FragmentPurchaseBinding.bind(v);
        rootView = v;
        String callUs = getString(R.string.txt_fast_buy_info_help);
        String callUsClickableText = getString(R.string.txt_fast_buy_info_help_clickable_text);
        // Marks the clickable part of the help text in the primary color. The callback passed here
        // is an empty lambda, so a tap runs no code in this class.
        ViewUtil.createTextViewClickable(binding.purchaseCallUs, callUs, callUsClickableText, R.color.colorPrimary, textViewId -> {});
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Notified only after super has run, so the listener sees a fully created fragment.
        if (onFragmentSuccessAdded != null)
            onFragmentSuccessAdded.onSuccessAdded();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Read by the dropdown click handlers to skip showing popups after detach.
        isDetach = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 201 with the first permission granted leads to call(); a denial or any
        // other code is ignored.
        if (requestCode == 201 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            call();
        }
    }

    @Override
    protected void bindEvents() {
        // Every handler below is wrapped in a Callback enter and exit pair. The exit call sits in
        // finally, so it runs even if the listener throws.
        binding.purchaseAddToCartButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    if (purchaseFragmentListener != null)
                        purchaseFragmentListener.onAddToCartClicked(view);
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        binding.purchaseFastBuyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    if (purchaseFragmentListener != null)
                        purchaseFragmentListener.onFastBuyClicked(view);
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        binding.orderFromLivetvButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    if (purchaseFragmentListener != null)
                        purchaseFragmentListener.onOrderFromLiveTvClicked(view);
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        // Minus button: the count changes first, then the listener is told, so it receives the
        // updated currentQuantity.
        binding.purchaseQuantityDecrease.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    // Below 2 or above 10 the count stays the same, but the listener is still
                    // notified with the current value.
                    changeQuantity(-1);
                    if (purchaseFragmentListener != null)
                        purchaseFragmentListener.onDecreaseQuantityClicked(view, currentQuantity);
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        binding.purchaseQuantityIncrease.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    // The count only grows while it is below 10; the listener is told either way.
                    changeQuantity(1);
                    if (purchaseFragmentListener != null)
                        purchaseFragmentListener.onIncreaseQuantityClicked(view, currentQuantity);
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        binding.purchaseChoicesDropdown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    // The popup exists only after setChoicesList has run, and it is not shown once
                    // the fragment is detached.
                    if (listChoicesPopupWindow != null && !isDetach) {
                        listChoicesPopupWindow.show();
                    }
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        binding.purchaseSizeDropdown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    // Same guard as the choices dropdown, for the popup built by setSizeList.
                    if (listPopupWindow != null && !isDetach)
                        listPopupWindow.show();
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        binding.purchaseWhatThis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    if (purchaseFragmentListener != null)
                        purchaseFragmentListener.onFastBuyInfoClicked(view);
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        binding.auctionLoginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    if (auctionPurchaseFragmentListener != null)
                        auctionPurchaseFragmentListener.onAuctionLoginToBidClicked(view);
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        binding.onlineAuctionHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    if (auctionPurchaseFragmentListener != null)
                        auctionPurchaseFragmentListener.onAuctionHelpClicked(view);
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        // Both bid buttons lock the UI only when an auction listener is set. With no listener, a
        // click changes nothing.
        binding.auctionPurchaseMaxBidButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    if (auctionPurchaseFragmentListener != null) {
                        // Shows the bidding progress layout and disables both bid buttons until
                        // bidSuccess turns them back on, so a second bid cannot be sent while one
                        // is pending.
                        binding.bidingLy.setVisibility(View.VISIBLE);
                        binding.auctionPurchaseMaxBidButton.setClickable(false);
                        binding.auctionPurchaseMaxBidButton.setEnabled(false);
                        binding.auctionPurchaseBidNowButton.setClickable(false);
                        binding.auctionPurchaseBidNowButton.setEnabled(false);
                        auctionPurchaseFragmentListener.onAuctionMaxBidClicked(view);
                    }
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});

        // Same locking as the max-bid button, then the bid-now callback runs.
        binding.auctionPurchaseBidNowButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick_ENTER(view);
				try {
                    if (auctionPurchaseFragmentListener != null) {
                        binding.bidingLy.setVisibility(View.VISIBLE);
                        binding.auctionPurchaseMaxBidButton.setClickable(false);
                        binding.auctionPurchaseMaxBidButton.setEnabled(false);
                        binding.auctionPurchaseBidNowButton.setClickable(false);
                        binding.auctionPurchaseBidNowButton.setEnabled(false);
                        auctionPurchaseFragmentListener.onAuctionBidNowClicked(view);
                    }
				} finally {
					Callback.onClick_EXIT();
				}
			}
		});
    }

    /**
     * ACTION_CALL places the call without the dialer's confirmation and needs the CALL_PHONE
     * permission, which is why the permission result handler calls it only after a grant.
     */
    public void call() {
        String callUsClickableText = getString(R.string.txt_fast_buy_info_help_clickable_text);
        // The number dialed is the clickable part of the help text, taken from the string
        // resource.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callUsClickableText));
        startActivity(intent);
    }

    /**
     * Closes whichever dropdown popup is open; popups that were never built or are closed are
     * skipped.
     */
    public void hideAllListPopupWindow() {
        if (listPopupWindow != null && listPopupWindow.isShowing())
            listPopupWindow.dismiss();
        if (listChoicesPopupWindow != null && listChoicesPopupWindow.isShowing())
            listChoicesPopupWindow.dismiss();
    }

    /**
     * Returns an array as long as the input. Slot i holds the value of qualifier i when that
     * qualifier is named "shape", ignoring case; other slots stay null. For example, [shape:Round,
     * color:Red] gives ["Round", null].
     */
    private String[] createShapeArray(List<VariantOptionQualifier> shapeList) {
        String[] shapeArrayTemp = new String[shapeList.size()];

        int i = 0, j = 0;

        for (i = 0; i < shapeList.size(); i++) {

            for (j = 0; j < shapeList.size(); j++) {

                VariantOptionQualifier qualifier = shapeList.get(i);

                // The qualifier is read at index i, so the inner j loop repeats the same check for
                // each j.
                if (!TextUtils.isEmpty(qualifier.getQualifier()) && qualifier.getQualifier().equalsIgnoreCase("shape")) {

                    String shape = qualifier.getValue();

                    // Shows in the shape dropdown whichever shape matches selectedShape, ignoring
                    // case.
                    if (!TextUtils.isEmpty(selectedShape) && selectedShape.equalsIgnoreCase(shape)) {
                        binding.tvShapeDropdown.setText(shape);
                    }
                    shapeArrayTemp[i] = shape;
                }

            }

        }

        // The array length equals the list size, so the dropdown is shown whenever the list has
        // any entries, whether or not a shape was found.
        if (shapeArrayTemp.length > 0) {
            binding.tvShapeDropdown.setVisibility(View.VISIBLE);
        } else {
            binding.tvShapeDropdown.setVisibility(View.GONE);
        }
        return shapeArrayTemp;
    }

    /**
     * Copies the labels in list order. Each selected item writes its label into the dropdown, so
     * if several are selected the last one is shown.
     */
    private String[] createChoicesArray(List<ChoicesModel> choicesList) {
        String[] choicesArray = new String[choicesList.size()];

        for (int i = 0; i < choicesList.size(); i++) {
            ChoicesModel item = choicesList.get(i);
            String label = item.getLabel();

            if (item.isSelected()) {
                binding.purchaseChoicesDropdown.setText(label);
            }
            choicesArray[i] = label;
        }

        return choicesArray;
    }

    /**
     * Same as createChoicesArray for sizes: labels in order, and the last selected label shown in
     * the size dropdown.
     */
    private String[] createSizeArray(List<SizeModel> sizeList) {
        String[] sizeArray = new String[sizeList.size()];

        for (int i = 0; i < sizeList.size(); i++) {
            SizeModel item = sizeList.get(i);
            String label = item.getLabel();

            if (item.isSelected()) {
                binding.purchaseSizeDropdown.setText(label);
            }

            sizeArray[i] = label;
        }

        return sizeArray;
    }

    /**
     * One flag drives the buy buttons, the info link and the option container together; when
     * unavailable, the options are removed from the layout entirely.
     */
    public void setAvailable(boolean isAvailable) {
        binding.purchaseFastBuyButton.setEnabled(isAvailable);
        binding.purchaseAddToCartButton.setEnabled(isAvailable);
        binding.purchaseWhatThis.setEnabled(isAvailable);
        binding.purchaseOptionContainer.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Only one of the three root containers is visible at a time. Inside the auction panel, canBid
     * shows the amount field and the bid buttons, and hides them in favor of the login button.
     */
    public void setAuctionData(boolean canBid) {
        binding.purchaseRootContainer.setVisibility(View.GONE);
        binding.airingPurchaseRootContainer.setVisibility(View.GONE);
        binding.auctionPurchaseRootContainer.setVisibility(View.VISIBLE);

        if (canBid) {
            binding.auctionPurchaseAmountContainer.setVisibility(View.VISIBLE);
            binding.auctionPurchaseButtonContainer.setVisibility(View.VISIBLE);
            binding.auctionLoginButton.setVisibility(View.GONE);
        } else {
            binding.auctionPurchaseAmountContainer.setVisibility(View.GONE);
            binding.auctionPurchaseButtonContainer.setVisibility(View.GONE);
            binding.auctionLoginButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows only the airing panel, hiding the regular and auction panels.
     */
    public void setAiringPDPData() {
        binding.purchaseRootContainer.setVisibility(View.GONE);
        binding.auctionPurchaseRootContainer.setVisibility(View.GONE);
        binding.airingPurchaseRootContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the quantity controls and both dropdowns.
     */
    public void updateAvailableProductUI() {
        binding.purchaseQuantityInfoTitle.setVisibility(View.GONE);
        binding.purchaseQuantityContainer.setVisibility(View.GONE);
        binding.purchaseChoicesDropdown.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the size dropdown's space in the layout.
        binding.purchaseSizeDropdown.setVisibility(View.INVISIBLE);
    }

    public void setShowInfoTitle(boolean showInfoTitle) {
        isShowInfoTitle = showInfoTitle;
    }

    /**
     * Builds a new choices popup on every call, replacing the old one. getActivity is dereferenced
     * here, so the fragment must be attached. A null or empty list hides the dropdown and returns
     * before the model is touched.
     */
    public void setChoicesList(List<ChoicesModel> choicesList) {
        listChoicesPopupWindow = new ListPopupWindow(getActivity());
        listChoicesPopupWindow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
        // Clears any earlier validation message before the list is rebuilt.
        binding.choicesDropdownErrorMessage.setVisibility(View.GONE);

        if (choicesList == null || choicesList.isEmpty()) {
            binding.purchaseChoicesDropdown.setVisibility(View.GONE);
            return;
        }

        // The list is stored before the adapter is built, so the model and the popup show the same
        // choices.
        purchaseFragmentModel.setChoices(choicesList);

        String[] choicesArray = createChoicesArray(choicesList);
        final DropdownListAdapter adapter = new DropdownListAdapter(getActivity(), choicesArray);
        // The first entry is shown as default text; the loop below replaces it with the first
        // selected entry and moves the adapter's highlight to it.
        String firstValue = (String) adapter.getItem(0);
        binding.purchaseChoicesDropdown.setText(firstValue);

        for (int i = 0; i < choicesList.size(); i++) {
            ChoicesModel selectedChoice = choicesList.get(i);
            if (selectedChoice.isSelected()) {
                binding.purchaseChoicesDropdown.setText(selectedChoice.getLabel());
                adapter.setSelection(i);
                break;
            }
        }

        // Modal, so taps outside close the popup instead of reaching the views underneath.
        listChoicesPopupWindow.setAnchorView(binding.purchaseChoicesDropdown);
        listChoicesPopupWindow.setModal(true);
        listChoicesPopupWindow.setAdapter(adapter);
        listChoicesPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                try {
                    // Position 0 is treated as the prompt entry. Picking it only resets the size
                    // dropdown to its default text and enables it: the listener is not told and
                    // the quantity is untouched.
                    if (position > 0) {
                        binding.choicesDropdownErrorMessage.setVisibility(View.GONE);
                        adapter.setSelection(position);
                        binding.purchaseChoicesDropdown.setText((String) adapter.getItem(position));
                        binding.purchaseChoicesDropdown.setError(null);
                        // purchaseFragmentListener is called without a null check here, so it must
                        // be set before the user can pick a choice.
                        purchaseFragmentListener.onChoicesOptionSelected(view, choicesList.get(position));
                        listChoicesPopupWindow.dismiss();
                        binding.purchaseSizeDropdown.setEnabled(true);
                        // When the picked choice has options, setOptionData rebuilds the size
                        // dropdown from that choice's options that have quantity above zero.
                        List<SizeModel> option = choicesList.get(position).getOptions();
                        if (option != null && !option.isEmpty()) {
                            if (option.size() > 0)
                                setOptionData(choicesList, (String) adapter.getItem(position));

                        }

                        // Resets the stepper to 1 against the choice's quantity, which also sets
                        // both buttons through changeQuantity(0).
                        setQuantity(choicesList.get(position).getQty());
                        // Overrides the plus button state set by setQuantity: it is disabled for
                        // multilevel auctions and enabled otherwise.
                        if(isMultilevelAuction){
                            toggleIncrease(true);
                        }else {
                            toggleIncrease(false);
                        }
                    } else {
                        // The default text comes from select_options_default_dropdown, the same
                        // resource that setOptionDataSelected uses for its placeholder.
                        binding.purchaseSizeDropdown.setText(getString(R.string.select_options_default_dropdown));
                        binding.purchaseSizeDropdown.setEnabled(true);
                    }
                    // Runs for every pick, including the prompt entry.
                    binding.purchaseOptionInfoTitle.setVisibility(View.GONE);
                } finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });
        // The info title appears only when isShowInfoTitle is set; it is never shown here
        // otherwise.
        if (isShowInfoTitle) binding.purchaseOptionInfoTitle.setVisibility(View.VISIBLE);
        binding.purchaseChoicesDropdown.setVisibility(View.VISIBLE);
    }

    /**
     * Reads only the first element of dataModel, so the list must hold at least one. Options are
     * changed in place, and the chosen path fills array1 or array2 and draws the swatches. If
     * listOfQualifires ends up with three entries, or with anything other than one or two, nothing
     * is drawn.
     */
    public void filterDataNew(List<BaseOptionsModel> dataModel) {

        List<BaseOptionsModel> productVariants = new ArrayList<>();

        //Extract All Options with products

        ArrayList<Option> options = dataModel.get(0).getOptions();

        //Filtering Out All variants with empty values

        ArrayList<Option> optionArrayList = new ArrayList<>();
       optionArrayList.clear();

        // Every qualifier with an empty value is dropped from each option before grouping, so
        // later lookups by index see only filled qualifiers.
        for (int i = 0; i < options.size(); i++) {

            Option option = options.get(i);

            ArrayList<VariantOptionQualifier> qualifiers = new ArrayList<>();

            for (VariantOptionQualifier qualifiersOptions : option.getVariantOptionQualifiers()) {

                if (!TextUtils.isEmpty(qualifiersOptions.getValue())) {
                    qualifiers.add(qualifiersOptions);
                }
            }

            // Replaces the option's own qualifier list, so the caller's objects lose their
            // empty-value qualifiers as well.
            option.setVariantOptionQualifiers(qualifiers);

            optionArrayList.add(option);
        }

        // listOfQualifires and seletedVariant are refreshed only when a selected option is
        // present; otherwise the values from the previous call are kept.
        if (dataModel.get(0).getSelected() != null) {

            Option selectedOptions = dataModel.get(0).getSelected();

            listOfQualifires.clear();

           ArrayList<VariantOptionQualifier> selectedVariantOptionQualifiers = new ArrayList<>();

            // Qualifier names are collected in the selected variant's order. That order decides
            // which qualifier is first-level and which is second-level.
            for (VariantOptionQualifier selectedVariantOptionQualifier : dataModel.get(0).getSelected().getVariantOptionQualifiers()) {
                if (!TextUtils.isEmpty(selectedVariantOptionQualifier.getValue())) {
                    listOfQualifires.add(selectedVariantOptionQualifier.getQualifier());

                    selectedVariantOptionQualifiers.add(selectedVariantOptionQualifier);
                }
            }

            selectedOptions.setVariantOptionQualifiers(selectedVariantOptionQualifiers);
            seletedVariant = selectedOptions;
        }


        //Create a hash map

        if (listOfQualifires.size() == 1) {

            //It has only one option set

            array1.clear();

            // The list is sorted only when the first option has exactly one qualifier and its
            // value is fully numeric, a check made on that first option alone.
            int sizeOfVariantQualifires = 0;

            if (!optionArrayList.isEmpty()) {
                sizeOfVariantQualifires = optionArrayList.get(0).getVariantOptionQualifiers().size();

            }

            if (sizeOfVariantQualifires == 1) {

                // The sort compares the digits pulled out of each value, and a value without
                // digits counts as 0. For example, values 12, 8 and 10 sort to 8, 10, 12.
                if (isNumeric(optionArrayList.get(0).getVariantOptionQualifiers().get(0).getValue())) {

                    // Compare int values after extracting digits from field
                    Collections.sort(optionArrayList, new Comparator<Option>() {
                        public int compare(Option left, Option right) {
                            return parseDigits(left.getVariantOptionQualifiers().get(0).getValue()) -
                                    parseDigits(right.getVariantOptionQualifiers().get(0).getValue());
                        }

                        int parseDigits(String content) {
                            content = content.replaceAll("\\D", "");
                            return content.isEmpty() ? 0 : Integer.parseInt(content);
                        }
                    });
                }


            }

            // Adds the option once for each qualifier that has a value. After the stripping above,
            // that is once per remaining qualifier.
            for (Option eachOption : optionArrayList) {

                for (VariantOptionQualifier qualifier : eachOption.getVariantOptionQualifiers()) {
                    if (!TextUtils.isEmpty(qualifier.getValue())) {
                        array1.add(eachOption);
                    }
                }

            }

            // Draws only when array1 ended up non-empty.
            setDataLevelOne();

        } else if (listOfQualifires.size() == 2) {

            //It has two option sets

            array2.clear();

            // In the two-qualifier path, sorting happens only when the first option has exactly
            // two qualifiers.
            int sizeOfVariantQualifires = 0;

            if (!optionArrayList.isEmpty()) {
                sizeOfVariantQualifires = optionArrayList.get(0).getVariantOptionQualifiers().size();

            }

            // Two stable sorts run in a row: first by the first qualifier, then by the second. The
            // second key therefore becomes primary and ties keep the first key's order. For
            // example, (10,2), (8,1), (10,1) become (8,1), (10,2), (10,1) and then (8,1), (10,1),
            // (10,2).
            if (sizeOfVariantQualifires == 2) {

                if (isNumeric(optionArrayList.get(0).getVariantOptionQualifiers().get(0).getValue())) {

                    // Compare int values after extracting digits from field
                    Collections.sort(optionArrayList, new Comparator<Option>() {
                        public int compare(Option left, Option right) {
                            return parseDigits(left.getVariantOptionQualifiers().get(0).getValue()) -
                                    parseDigits(right.getVariantOptionQualifiers().get(0).getValue());
                        }

                        int parseDigits(String content) {
                            content = content.replaceAll("\\D", "");
                            return content.isEmpty() ? 0 : Integer.parseInt(content);
                        }
                    });
                }

                // Each sort is gated separately on whether the first option's value at that index
                // is numeric, so either sort can be skipped.
                if (isNumeric(optionArrayList.get(0).getVariantOptionQualifiers().get(1).getValue())) {

                    // Compare int values after extracting digits from field
                    Collections.sort(optionArrayList, new Comparator<Option>() {
                        public int compare(Option left, Option right) {
                            return parseDigits(left.getVariantOptionQualifiers().get(1).getValue()) -
                                    parseDigits(right.getVariantOptionQualifiers().get(1).getValue());
                        }

                        int parseDigits(String content) {
                            content = content.replaceAll("\\D", "");
                            return content.isEmpty() ? 0 : Integer.parseInt(content);
                        }
                    });
                }

            }


            // A fresh map replaces the cleared one; the HashMap does not keep insertion order, so
            // the sort above orders options within a group but not the order in which groups are
            // later drawn.
            array2 = new HashMap<>();

            for (Option eachOption : optionArrayList) {

                VariantOptionQualifier firstOption = null;
                VariantOptionQualifier secondOption = null;

                // Qualifier names are matched ignoring case. A qualifier matching neither name is
                // skipped.
                for (VariantOptionQualifier qualifier : eachOption.getVariantOptionQualifiers()) {

                    if (qualifier.getQualifier().equalsIgnoreCase(listOfQualifires.get(0))) {
                        firstOption = qualifier;
                    } else if (qualifier.getQualifier().equalsIgnoreCase(listOfQualifires.get(1))) {
                        secondOption = qualifier;
                    }
                }

                // firstOption is dereferenced without a check, so every option must carry the
                // first qualifier. A key is created even when the option adds nothing to it. For
                // example, Red/S, Red/M and Blue/S give {Red:[Red/S, Red/M], Blue:[Blue/S]}.
                if (array2.containsKey(firstOption.getValue())) {
                    ArrayList<Option> list = new ArrayList<>();
                    list = array2.get(firstOption.getValue());
                    if (secondOption != null && !TextUtils.isEmpty(secondOption.getValue())) {
                        list.add(eachOption);
                    }
                    array2.put(firstOption.getValue(), list);
                } else {

                    // An option whose second value is empty still creates its group key, but with
                    // an empty list.
                    ArrayList<Option> list = new ArrayList<>();

                    if (secondOption != null && !TextUtils.isEmpty(secondOption.getValue())) {
                        list.add(eachOption);
                    }

                    array2.put(firstOption.getValue(), list);

                }

            }

            // Draws only when array2 ended up non-empty.
            setDataLevelTwo();

        } else if (listOfQualifires.size() == 3) {

            //It has three option sets

        }


    }


    /**
     * Parses with the default locale's NumberFormat, which stops at the first character it can't
     * use. The result is true only when parsing stopped at the end of the string: "12" gives true,
     * "12a" stops at index 2 of 3 and gives false.
     */
    public static boolean isNumeric(String strNum) {
        NumberFormat formatter = NumberFormat.getInstance();
        ParsePosition pos = new ParsePosition(0);
        // The return value is ignored; only the index left in pos matters.
        formatter.parse(strNum, pos);
        return strNum.length() == pos.getIndex();
    }

    /**
     * Adds the items into a TreeSet whose comparator returns 0 only for values that are equal
     * ignoring case and 1 otherwise, then copies the set into a list. Any exception, such as a
     * null value, returns the input list as it is.
     */
    private ArrayList<VariantOptionQualifier> removeDuplicate(ArrayList<VariantOptionQualifier> VariantOptionQualifiers) {
        try {
            Set<VariantOptionQualifier> hashSet = new TreeSet<>(new Comparator<VariantOptionQualifier>() {
                @Override
                public int compare(VariantOptionQualifier o1, VariantOptionQualifier o2) {
                    if (o1.getValue().equalsIgnoreCase(o2.getValue())) {
                        return 0;
                    }
                    return 1;
                }
            });
            hashSet.addAll(VariantOptionQualifiers);
            return new ArrayList<VariantOptionQualifier>(hashSet);
        } catch (Exception e) {
            return VariantOptionQualifiers;
        }
    }


    /**
     * Same TreeSet approach as removeDuplicate, keyed on getSizeValue. The input is returned
     * unchanged if anything throws.
     */
    private List<Option> removeDuplicateValues(List<Option> variantOptionQualifiers) {
        try {
            Set<Option> hashSet = new TreeSet<>(new Comparator<Option>() {
                @Override
                public int compare(Option o1, Option o2) {
                    if (o1.getSizeValue().equalsIgnoreCase(o2.getSizeValue())) {
                        return 0;
                    }
                    return 1;
                }
            });
            hashSet.addAll(variantOptionQualifiers);
            return new ArrayList<Option>(hashSet);
        } catch (Exception e) {
            return variantOptionQualifiers;
        }
    }




    /**
     * Builds the swatch row only when filterDataNew put options into array1.
     */
    void setDataLevelOne() {

        if (!array1.isEmpty()) {
            setImageQualifierLevel1();
        }

    }

    /**
     * The qualifier names are walked, but only the array2 check below leads to any drawing.
     */
    void setDataLevelTwo() {

        for (String key : listOfQualifires) {

            if (!key.isEmpty() && key.equalsIgnoreCase("color")) {
            } else if (!key.isEmpty() && key.equalsIgnoreCase("pattern")) {
            } else if (!key.isEmpty() && key.equalsIgnoreCase("shape")) {
            }

        }

        // Draws both swatch rows only when filterDataNew produced at least one group.
        if (!array2.isEmpty()) {
            setImageQualifierLevel2();
        }

    }



    /**
     * Draws one row with a view for each option in array1: an image swatch when the first-level
     * qualifier has an image, otherwise a text chip. Views are looked up on rootView, so
     * initializeUI must have run. The selected variant is highlighted by matching option codes,
     * and stock status decides which views are enabled.
     */
    public void setImageQualifierLevel1() {

        LinearLayout mainColorSwatchesContainer = rootView.findViewById(R.id.main_color_swatches_container);
        LinearLayout colorSwatchesContainer = rootView.findViewById(R.id.color_swatches_container);
        TextView purchase_color_info_title = rootView.findViewById(R.id.purchase_color_info_title);

        // Clears the views from any earlier call so that swatches don't pile up.
        if (colorSwatchesContainer.getChildCount() > 0)
            colorSwatchesContainer.removeAllViews();

        for (int i = 0; i < array1.size(); i++) {

            for (int j = 0; j < array1.get(i).getVariantOptionQualifiers().size(); j++) {

                // Only qualifiers named like the first-level qualifier, ignoring case, produce a
                // view.
                if (listOfQualifires.get(0).equalsIgnoreCase(array1.get(i).getVariantOptionQualifiers().get(j).getQualifier())) {

                    VariantOptionQualifier variantOptionQualifier = array1.get(i).getVariantOptionQualifiers().get(j);

                    // Both item layouts are inflated each time, but only one of them is added to
                    // the row, chosen by whether the qualifier has an image.
                    if (getActivity() != null && variantOptionQualifier != null) {

                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        if (inflater != null) {

                            View sizeLayout = inflater.inflate(R.layout.size_swatches_item, null);
                            TextView sizeName = sizeLayout.findViewById(R.id.tvSize);
                            LinearLayout selectedSize = sizeLayout.findViewById(R.id.selected_size_container);

                            View colorLayout = inflater.inflate(R.layout.color_swatches_item, null);
                            ImageView colorSwatchImage = colorLayout.findViewById(R.id.color_swatch_view);
                            LinearLayout llColor = colorLayout.findViewById(R.id.ll_color);
                            ImageView selectedColor = colorLayout.findViewById(R.id.selected_color_container);

                            // The loop index is not effectively final and can't be captured by the
                            // anonymous listener, so it is stored as a view tag and read back on
                            // click.
                            colorSwatchImage.setTag(R.id.color_swatch_view, i);

                            colorSwatchImage.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									Callback.onClick_ENTER(view);
									try {
                                        if (purchaseFragmentListener != null) {

                                            // The tag maps the tap back to the option in array1 at
                                            // that index, which the listener receives.
                                            Option selectedOption = array1.get((int) view.getTag(R.id.color_swatch_view));

                                            purchaseFragmentListener.onColorSwatchClicked(view, selectedOption, null);
                                        }
									} finally {
										Callback.onClick_EXIT();
									}
								}
							});

                            // The text chip gets the same index tag and the same handler behavior
                            // as the image swatch.
                            sizeName.setTag(R.id.tvSize, i);

                            sizeName.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									Callback.onClick_ENTER(view);
									try {
                                        if (purchaseFragmentListener != null) {

                                            Option selectedOption = array1.get((int) view.getTag(R.id.tvSize));

                                            purchaseFragmentListener.onColorSwatchClicked(view, selectedOption, null);
                                        }
									} finally {
										Callback.onClick_EXIT();
									}
								}
							});


                            // A qualifier with an image is drawn as a color swatch, and one
                            // without an image as a text chip.
                            if (variantOptionQualifier.getImage() != null) {

                                //Enable color swatches
                                selectedSize.setVisibility(View.GONE);
                                mainColorSwatchesContainer.setVisibility(View.VISIBLE);

                                selectedColor.setVisibility(View.VISIBLE);
                                llColor.setVisibility(View.VISIBLE);

                                // The title is the qualifier name, a colon and the selected
                                // variant's first value, all upper-cased, with the value bold. For
                                // example, color and Red become "COLOR: RED" with RED in bold.
                                purchase_color_info_title.setText(Html.fromHtml(variantOptionQualifier.getQualifier().toUpperCase() + ": " + "<b>" + seletedVariant.getVariantOptionQualifiers().get(0).getValue().toUpperCase() + "</b>"));


                                // Swatches without a usable URL show the noimage background
                                // instead of a loaded image.
                                String qualifierImageURL = variantOptionQualifier.getImage().getUrl();

                                if (!TextUtils.isEmpty(qualifierImageURL)) {

                                    mainColorSwatchesContainer.setVisibility(View.VISIBLE);

                                    // The h and w query parameters of 100 are appended to the
                                    // image URL before it is loaded into the swatch.
                                    Utilskotlin.Companion.setimagefromurl(getActivity(), qualifierImageURL + "?h=100&w=100", colorSwatchImage);

                                    // A blue border marks the swatch whose option code equals the
                                    // selected variant's code, ignoring case; all others get the
                                    // plain border.
                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && array1.get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                        selectedColor.setBackground(getResources().getDrawable(R.drawable.default_item_blue_border));
                                    } else {
                                        selectedColor.setBackground(getResources().getDrawable(R.drawable.border_corner_bg));
                                    }
                                } else {
                                    colorSwatchImage.setBackgroundResource(R.drawable.noimage);
                                }


                                // Only "inStock" and "lowStock", ignoring case, count as
                                // available. A missing stock object or status counts as out of
                                // stock.
                                if (array1.get(i).getStock() != null && array1.get(i).getStock().getStockLevelStatus() != null && (array1.get(i).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") || array1.get(i).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                    colorSwatchImage.setEnabled(true);
                                } else {
                                    // Out-of-stock image swatches get the out-of-stock background
                                    // but stay enabled, so they can still be tapped.
                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && array1.get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                        selectedColor.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                    } else {
                                        selectedColor.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                    }
                                    colorSwatchImage.setEnabled(true);
                                }

                                colorSwatchesContainer.addView(colorLayout);

                            } else {

                                //Enable size containers

                                llColor.setVisibility(View.GONE);
                                // Text chips replace the image swatch for qualifiers without an
                                // image; the row is shown either way.
                                selectedSize.setVisibility(View.VISIBLE);
                                mainColorSwatchesContainer.setVisibility(View.VISIBLE);
                                selectedColor.setVisibility(View.GONE);
                                purchase_color_info_title.setText(Html.fromHtml(variantOptionQualifier.getQualifier().toUpperCase()));


                                // Values made of up to ten digits with up to five decimals are
                                // reformatted with "#.##", which drops trailing zeros and keeps at
                                // most two decimals. For example, "7.50" shows as 7.5 and "8.00"
                                // as 8. Other values are shown as they are.
                                if (variantOptionQualifier.getValue().matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")) {

                                    double d = Double.parseDouble(variantOptionQualifier.getValue());
                                    DecimalFormat df = new DecimalFormat("#.##");

                                    sizeName.setText(df.format(d));
                                } else {
                                    sizeName.setText(variantOptionQualifier.getValue());
                                }



                                // The selected option's chip gets a grey background and white
                                // text.
                                if (!TextUtils.isEmpty(seletedVariant.getCode()) && array1.get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                    selectedSize.setBackgroundColor(getResources().getColor(R.color.edit_text_grey_color));
                                    sizeName.setTextColor(getResources().getColor(R.color.white));
                                }

                                // Unlike image swatches, out-of-stock text chips are disabled, so
                                // they can't be tapped.
                                if (array1.get(i).getStock() != null && array1.get(i).getStock().getStockLevelStatus() != null && (array1.get(i).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") || array1.get(i).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                    sizeName.setEnabled(true);
                                } else {
                                    sizeName.setTextColor(getResources().getColor(R.color.white));
                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && array1.get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                        selectedSize.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                    } else {
                                        selectedSize.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                    }
                                    sizeName.setEnabled(false);
                                }

                                // Chips go into the same container as image swatches.
                                colorSwatchesContainer.addView(sizeLayout);
                            }

                        }

                    }

                }

            }

        }

    }


    /**
     * Draws two rows from array2. The first row has one view per group, built from the group's
     * first option; tapping it passes that first option on. The second row is drawn only for the
     * group whose key equals the selected variant's first value, with one view per option in that
     * group.
     */
    public void setImageQualifierLevel2() {

        LinearLayout mainSizeSwatchesContainer = rootView.findViewById(R.id.main_size_swatches_container);
        LinearLayout sizeSwatchesContainer = rootView.findViewById(R.id.size_swatches_container);

        // Both containers are cleared first so that redrawing doesn't duplicate views.
        if (sizeSwatchesContainer.getChildCount() > 0)
            sizeSwatchesContainer.removeAllViews();


        LinearLayout mainColorSwatchesContainer = rootView.findViewById(R.id.main_color_swatches_container);
        LinearLayout colorSwatchesContainer = rootView.findViewById(R.id.color_swatches_container);
        TextView purchase_color_info_title = rootView.findViewById(R.id.purchase_color_info_title);
        TextView purchase_size_info_title = rootView.findViewById(R.id.purchase_size_info_title);


        if (colorSwatchesContainer.getChildCount() > 0)
            colorSwatchesContainer.removeAllViews();

        for (Map.Entry<String, ArrayList<Option>> entry : array2.entrySet()) {

            // Groups keyed by an empty value are skipped.
            if (!TextUtils.isEmpty(entry.getKey())) {

                if (getActivity() != null) {

                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    if (inflater != null) {


                        // Uses the group's first option, so every group drawn here must hold at
                        // least one option.
                        for (int i = 0; i < entry.getValue().get(0).getVariantOptionQualifiers().size(); i++) {

                            // Only the first-level qualifier of that option gives the group its
                            // view.
                            if (entry.getValue().get(0).getVariantOptionQualifiers().get(i).getQualifier().equalsIgnoreCase(listOfQualifires.get(0))) {

                                View sizeLayout = inflater.inflate(R.layout.size_swatches_item, null);
                                TextView sizeName = sizeLayout.findViewById(R.id.tvSize);
                                LinearLayout selectedSize = sizeLayout.findViewById(R.id.selected_size_container);

                                View colorLayout = inflater.inflate(R.layout.color_swatches_item, null);
                                ImageView colorSwatchImage = colorLayout.findViewById(R.id.color_swatch_view);
                                ImageView selectedColor = colorLayout.findViewById(R.id.selected_color_container);
                                LinearLayout llColor = colorLayout.findViewById(R.id.ll_color);

                                colorSwatchImage.setTag(R.id.color_swatch_view, entry.getValue());
                                sizeName.setTag(R.id.tvSize, entry.getValue());

                                // The handler captures entry, which is a fresh effectively final
                                // variable on each loop pass, so each group's view reports its own
                                // group's first option.
                                colorSwatchImage.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										Callback.onClick_ENTER(view);
										try {
                                            if (purchaseFragmentListener != null) {

                                                ArrayList<Option> selectedOption = entry.getValue();

                                                purchaseFragmentListener.onColorSwatchClicked(view, entry.getValue().get(0), null);
                                            }
										} finally {
											Callback.onClick_EXIT();
										}
									}
								});

                                sizeName.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										Callback.onClick_ENTER(view);
										try {
                                            if (purchaseFragmentListener != null) {

                                                ArrayList<Option> selectedOption = entry.getValue();

                                                purchaseFragmentListener.onColorSwatchClicked(view, entry.getValue().get(0), null);
                                            }
										} finally {
											Callback.onClick_EXIT();
										}
									}
								});


                                // A group counts as out of stock only if none of its options is
                                // "inStock" or "lowStock". For example, statuses outOfStock then
                                // lowStock first set true, then false, and the loop stops.
                                boolean isOutOfStock = false;

                                for (int k = 0; k < entry.getValue().size(); k++) {

                                    if (entry.getValue().get(k).getStock() != null) {

                                        if (entry.getValue().get(k).getStock().getStockLevelStatus() != null && (entry.getValue().get(k).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") || entry.getValue().get(k).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                            isOutOfStock = false;
                                            break;
                                        } else {
                                            isOutOfStock = true;
                                        }
                                    } else {
                                        isOutOfStock = true;
                                    }

                                }

                                // As in level one, an image makes the group an image swatch and no
                                // image makes it a text chip.
                                if (entry.getValue().get(0).getVariantOptionQualifiers().get(i).getImage() != null) {

                                    //Enable color swatches
                                    selectedSize.setVisibility(View.GONE);
                                    llColor.setVisibility(View.VISIBLE);
                                    mainColorSwatchesContainer.setVisibility(View.VISIBLE);

                                    selectedColor.setVisibility(View.VISIBLE);

                                    // The first row's title uses the first qualifier name and the
                                    // selected variant's first value.
                                    purchase_color_info_title.setText(Html.fromHtml(listOfQualifires.get(0).toUpperCase() + ": " + "<b>" + seletedVariant.getVariantOptionQualifiers().get(0).getValue().toUpperCase() + "</b>"));


                                    String qualifierImageURL = entry.getValue().get(0).getVariantOptionQualifiers().get(i).getImage().getUrl();

                                    if (!TextUtils.isEmpty(qualifierImageURL)) {

                                        mainColorSwatchesContainer.setVisibility(View.VISIBLE);

                                        Utilskotlin.Companion.setimagefromurl(getActivity(), qualifierImageURL + "?h=100&w=100", colorSwatchImage);

                                        // Selection compares the value at qualifier index 0 on
                                        // both sides. This assumes the first-level qualifier comes
                                        // first in each option's list, which holds when options
                                        // keep the selected variant's qualifier order.
                                        if (!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && entry.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())) {
                                            selectedColor.setBackground(getResources().getDrawable(R.drawable.default_item_blue_border));
                                        } else {
                                            selectedColor.setBackground(getResources().getDrawable(R.drawable.border_corner_bg));
                                        }
                                    } else {
                                        colorSwatchImage.setBackgroundResource(R.drawable.noimage);
                                    }


                                    // An out-of-stock group swatch gets the out-of-stock
                                    // background but stays tappable.
                                    if (!isOutOfStock) {
                                        colorSwatchImage.setEnabled(true);
                                    } else {
                                        if (!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && entry.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())) {
                                            selectedColor.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                        } else {
                                            selectedColor.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                        }
                                        colorSwatchImage.setEnabled(true);
                                    }

                                    colorSwatchesContainer.addView(colorLayout);

                                    // Stops after one view per group, so later qualifiers of the
                                    // same option are not drawn.
                                    break;

                                } else {

                                    //Enable size containers
                                    llColor.setVisibility(View.GONE);

                                    // A text chip for the group, sharing the color row's
                                    // container.
                                    selectedSize.setVisibility(View.VISIBLE);
                                    mainColorSwatchesContainer.setVisibility(View.VISIBLE);

                                    selectedColor.setVisibility(View.GONE);
                                    purchase_color_info_title.setText(Html.fromHtml(entry.getValue().get(0).getVariantOptionQualifiers().get(i).getQualifier().toUpperCase()));


                                    // Same numeric formatting as level one: up to two decimals,
                                    // with trailing zeros dropped.
                                    if (entry.getValue().get(0).getVariantOptionQualifiers().get(i).getValue().matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")) {

                                        double d = Double.parseDouble(entry.getValue().get(0).getVariantOptionQualifiers().get(i).getValue());
                                        DecimalFormat df = new DecimalFormat("#.##");

                                        sizeName.setText(df.format(d));
                                    } else {
                                        sizeName.setText(entry.getValue().get(0).getVariantOptionQualifiers().get(i).getValue());
                                    }


                                    // Highlights the chip whose group value matches the selected
                                    // variant's first value.
                                    if (!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && entry.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())) {
                                        selectedSize.setBackgroundColor(getResources().getColor(R.color.edit_text_grey_color));
                                        sizeName.setTextColor(getResources().getColor(R.color.white));
                                    }

                                    // Out-of-stock group chips are disabled, unlike out-of-stock
                                    // image swatches.
                                    if (!isOutOfStock) {
                                        sizeName.setEnabled(true);
                                    } else {
                                        sizeName.setTextColor(getResources().getColor(R.color.white));
                                        if (!TextUtils.isEmpty(seletedVariant.getVariantOptionQualifiers().get(0).getValue()) && entry.getValue().get(0).getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(seletedVariant.getVariantOptionQualifiers().get(0).getValue())) {
                                            selectedSize.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                        } else {
                                            selectedSize.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                        }
                                        sizeName.setEnabled(false);
                                    }

                                    colorSwatchesContainer.addView(sizeLayout);

                                    // One chip per group, as in the image branch.
                                    break;


                                }

                            }

                        }

                    }


                    // Second-level views are drawn only for the selected group, with values
                    // matched ignoring case. For example, when the selected variant's first value
                    // is Red, only the Red group's options appear in the size row.
                    if (seletedVariant.getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(entry.getKey())) {

                        // Walks every option in the selected group, and every qualifier of each
                        // option.
                        for (int i = 0; i < entry.getValue().size(); i++) {

                            for (int j = 0; j < entry.getValue().get(i).getVariantOptionQualifiers().size(); j++) {

                                VariantOptionQualifier variantOptionQualifier = entry.getValue().get(i).getVariantOptionQualifiers().get(j);

                                // Only qualifiers named like the second-level qualifier, and with
                                // a value, produce a view.
                                if (variantOptionQualifier.getQualifier().equalsIgnoreCase(listOfQualifires.get(1)) && !TextUtils.isEmpty(variantOptionQualifier.getValue())) {

                                    if (getActivity() != null) {

                                        LayoutInflater itemInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                        if (itemInflater != null) {


                                            View sizeLayout = itemInflater.inflate(R.layout.size_swatches_item, null);
                                            TextView sizeName = sizeLayout.findViewById(R.id.tvSize);
                                            LinearLayout selectedSize = sizeLayout.findViewById(R.id.selected_size_container);

                                            View colorLayout = itemInflater.inflate(R.layout.color_swatches_item, null);
                                            ImageView colorSwatchImage = colorLayout.findViewById(R.id.color_swatch_view);
                                            ImageView selectedColor = colorLayout.findViewById(R.id.selected_color_container);
                                            LinearLayout llColor= colorLayout.findViewById(R.id.ll_color);

                                            // The option index i is stored as a tag because it
                                            // can't be captured. The handler uses it with the
                                            // captured entry to pass the tapped option on.
                                            colorSwatchImage.setTag(R.id.color_swatch_view, i);
                                            colorSwatchImage.setTag(R.id.selected_color_container, j);

                                            colorSwatchImage.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View view) {
													Callback.onClick_ENTER(view);
													try {
                                                        if (purchaseFragmentListener != null) {
                                                            purchaseFragmentListener.onColorSwatchClicked(view, entry.getValue().get((int) view.getTag(R.id.color_swatch_view)), null);
                                                        }
													} finally {
														Callback.onClick_EXIT();
													}
												}
											});

                                            // The text chip carries the same option index, so both
                                            // view kinds report the same option.
                                            sizeName.setTag(R.id.tvSize, i);

                                            sizeName.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View view) {
													Callback.onClick_ENTER(view);
													try {
                                                        if (purchaseFragmentListener != null) {
                                                            purchaseFragmentListener.onColorSwatchClicked(view, entry.getValue().get((int) view.getTag(R.id.tvSize)), null);
                                                        }
													} finally {
														Callback.onClick_EXIT();
													}
												}
											});


                                            // Second-level options with an image become image
                                            // swatches in the size row; the others become text
                                            // chips.
                                            if (variantOptionQualifier.getImage() != null) {

                                                //Enable color swatches

                                                llColor.setVisibility(View.VISIBLE);
                                                selectedSize.setVisibility(View.GONE);
                                                mainSizeSwatchesContainer.setVisibility(View.VISIBLE);

                                                selectedColor.setVisibility(View.VISIBLE);

                                                // The size row's title is built from this
                                                // qualifier's name and the selected variant's first
                                                // value.
                                                purchase_size_info_title.setText(Html.fromHtml(variantOptionQualifier.getQualifier().toUpperCase() + ": " + "<b>" + seletedVariant.getVariantOptionQualifiers().get(0).getValue().toUpperCase() + "</b>"));

                                                String qualifierImageURL = variantOptionQualifier.getImage().getUrl();

                                                if (!TextUtils.isEmpty(qualifierImageURL)) {

                                                    mainColorSwatchesContainer.setVisibility(View.VISIBLE);

                                                    Utilskotlin.Companion.setimagefromurl(getActivity(), qualifierImageURL + "?h=100&w=100", colorSwatchImage);

                                                    // Here selection is matched by option code, unlike
                                                    // the first row's value match, so only the exact
                                                    // selected variant is highlighted.
                                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && entry.getValue().get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                                        selectedColor.setBackground(getResources().getDrawable(R.drawable.default_item_blue_border));
                                                    } else {
                                                        selectedColor.setBackground(getResources().getDrawable(R.drawable.border_corner_bg));
                                                    }
                                                } else {
                                                    colorSwatchImage.setBackgroundResource(R.drawable.noimage);
                                                }


                                                // The stock check is per option here, not per group
                                                // as in the first row.
                                                if (entry.getValue().get(i).getStock() != null && entry.getValue().get(i).getStock().getStockLevelStatus() != null && (entry.getValue().get(i).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") || entry.getValue().get(i).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                                    colorSwatchImage.setEnabled(true);
                                                } else {
                                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && entry.getValue().get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                                        selectedColor.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                                    } else {
                                                        selectedColor.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_outofstock));
                                                    }
                                                    colorSwatchImage.setEnabled(true);
                                                }

                                                // Second-level image swatches go into the size
                                                // container, not the color one.
                                                sizeSwatchesContainer.addView(colorLayout);

                                            } else {

                                                //Enable size containers
                                                llColor.setVisibility(View.GONE);

                                                // The text chip path shows the size row and hides
                                                // the image parts of the item.
                                                selectedSize.setVisibility(View.VISIBLE);
                                                mainSizeSwatchesContainer.setVisibility(View.VISIBLE);

                                                selectedColor.setVisibility(View.GONE);
                                                purchase_size_info_title.setText(Html.fromHtml(variantOptionQualifier.getQualifier().toUpperCase()));


                                                // Same numeric formatting of chip labels as the
                                                // other rows.
                                                if (variantOptionQualifier.getValue().matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")) {

                                                    double d = Double.parseDouble(variantOptionQualifier.getValue());
                                                    DecimalFormat df = new DecimalFormat("#.##");

                                                    sizeName.setText(df.format(d));
                                                } else {
                                                    sizeName.setText(variantOptionQualifier.getValue());
                                                }


                                                // The grey highlight goes to the chip whose option
                                                // code equals the selected variant's code.
                                                if (!TextUtils.isEmpty(seletedVariant.getCode()) && entry.getValue().get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                                    selectedSize.setBackgroundColor(getResources().getColor(R.color.edit_text_grey_color));
                                                    sizeName.setTextColor(getResources().getColor(R.color.white));
                                                }

                                                // Out-of-stock second-level chips get white text and
                                                // the out-of-stock background, and are disabled.
                                                if (entry.getValue().get(i).getStock() != null && entry.getValue().get(i).getStock().getStockLevelStatus() != null && (entry.getValue().get(i).getStock().getStockLevelStatus().equalsIgnoreCase("inStock") || entry.getValue().get(i).getStock().getStockLevelStatus().equalsIgnoreCase("lowStock"))) {
                                                    sizeName.setEnabled(true);
                                                } else {
                                                    sizeName.setTextColor(getResources().getColor(R.color.white));
                                                    if (!TextUtils.isEmpty(seletedVariant.getCode()) && entry.getValue().get(i).getCode().equalsIgnoreCase(seletedVariant.getCode())) {
                                                        selectedSize.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                                    } else {
                                                        selectedSize.setBackgroundDrawable(getResources().getDrawable(R.drawable.outofstock));
                                                    }
                                                    sizeName.setEnabled(false);
                                                }

                                                // Each drawn chip is appended in the group's order,
                                                // which is the sorted order from filterDataNew.
                                                sizeSwatchesContainer.addView(sizeLayout);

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




    /**
     * Builds a new size popup each call. A null or empty list makes the size dropdown invisible
     * and returns before the model is touched. Position 0 is treated as the prompt: picking it
     * does nothing.
     */
    public void setSizeList(List<SizeModel> sizeList) {

        // getActivity may return null, while requireActivity on the next line throws if the
        // fragment is not attached; either way the fragment must be attached.
        listPopupWindow = new ListPopupWindow(getActivity());
        listPopupWindow.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
        binding.sizeDropdownErrorMessage.setVisibility(View.GONE);


        // INVISIBLE keeps the dropdown's space, unlike the GONE used for an empty choices list.
        if (sizeList == null || sizeList.isEmpty()) {
            binding.purchaseSizeDropdown.setVisibility(View.INVISIBLE);
            return;
        }

        // The size list is stored before the adapter is built, so the model and the popup show the
        // same sizes.
        purchaseFragmentModel.setSize(sizeList);

        String[] sizeArray = createSizeArray(sizeList);
        final DropdownListAdapter adapter = new DropdownListAdapter(getActivity(), sizeArray);
        // The first label is the default text; the first selected size overrides it and gets the
        // adapter's highlight.
        String firstValue = (String) adapter.getItem(0);
        binding.purchaseSizeDropdown.setText(firstValue);

        for (int i = 0; i < sizeList.size(); i++) {
            SizeModel selectedSize = sizeList.get(i);
            if (selectedSize.isSelected()) {
                binding.purchaseSizeDropdown.setText(selectedSize.getLabel());
                adapter.setSelection(i);
                break;
            }
        }

        listPopupWindow.setAnchorView(binding.purchaseSizeDropdown);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(adapter);

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                try {
                    // Picks at position 0, the prompt entry that setOptionDataSelected inserts,
                    // are ignored.
                    if (position > 0) {
                        binding.sizeDropdownErrorMessage.setVisibility(View.GONE);
                        binding.purchaseSizeDropdown.setError(null);
                        adapter.setSelection(position);
                        binding.purchaseSizeDropdown.setText((String) adapter.getItem(position));
                        // purchaseFragmentListener is called without a null check here, so it must
                        // be set.
                        purchaseFragmentListener.onSizeOptionSelected(view, sizeList.get(position));
                        listPopupWindow.dismiss();

                        // The plus button is disabled when the stepper already equals the stored
                        // quantity. For example, with a stored 3 and a current 3 it is disabled;
                        // with a current 1 it is enabled.
                        if(currentQuantity!=purchaseFragmentModel.getQuantity()){
                            toggleIncrease(false);
                        }else {
                            toggleIncrease(true);
                        }

                        // For multilevel auctions, the picked size's quantity becomes the new
                        // limit, and the stepper resets to 1.
                        if(isMultilevelAuction){
                            setQuantity(sizeList.get(position).getQty());
                        }


                    }
                } finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });

        if (isShowInfoTitle) binding.purchaseOptionInfoTitle.setVisibility(View.VISIBLE);
        binding.purchaseSizeDropdown.setVisibility(View.VISIBLE);
    }

    /**
     * A stored quantity of 1 disables the plus button and anything above 1 enables it. Zero or
     * less leaves the button as it was.
     */
    public void initializeIncreaseQuantityButton() {
        if (purchaseFragmentModel.getQuantity() == 1) {
            toggleIncrease(true);
        } else if (purchaseFragmentModel.getQuantity() > 1) {
            toggleIncrease(false);
        }
    }

    /**
     * Keeps choicesList and rebuilds the size dropdown from each choice whose label equals label,
     * ignoring case. If several labels match, each one rebuilds it in turn and the last wins. A
     * null list does nothing.
     */
    public void setOptionData(List<ChoicesModel> choicesList, String label) {

        this.choicesList = choicesList;

        // Filtering runs for every choice, but only a matching label leads to a rebuild.
        for (int i = 0; choicesList != null && i < choicesList.size(); i++) {
            ChoicesModel selectedChoicesModel = choicesList.get(i);
            List<SizeModel> optionsList = getAvailableOption(selectedChoicesModel.getOptions());

            if (label.equalsIgnoreCase(selectedChoicesModel.getLabel())) {

                setOptionDataSelected(optionsList);

            }

        }

    }

    /**
     * Returns a new list of only the options with quantity above zero; a null input gives an empty
     * list. For example, quantities 0, 2 and 5 keep the last two.
     */
    public List<SizeModel> getAvailableOption(List<SizeModel> optionsList) {
        List<SizeModel> sizeModels = new ArrayList<>();
        for (int i = 0; optionsList != null && i < optionsList.size(); i++) {
            SizeModel sizeModel = optionsList.get(i);
            int qty = sizeModel.getQty();
            if (qty > 0) {
                sizeModels.add(sizeModel);
            }

        }
        return sizeModels;
    }

    /**
     * Copies the options, puts a selected prompt entry at index 0 and passes the result to
     * setSizeList. Position 0 of the popup is then this prompt, which the size handler ignores.
     */
    public void setOptionDataSelected(List<SizeModel> optionsList) {
        List<SizeModel> sizeModels = new ArrayList<>();

        for (int i = 0; optionsList != null && i < optionsList.size(); i++) {
            sizeModels.add(optionsList.get(i));
        }

        // The prompt is marked selected so that createSizeArray and the selection loop in
        // setSizeList show it as the current value.
        SizeModel selectOption = new SizeModel();
        selectOption.setLabel(getString(R.string.select_options_default_dropdown));
        selectOption.setSelected(true);
        if (sizeModels.size() > 0) {
            // Unless the first entry already carries the prompt label, every selected flag is
            // cleared. These are the same SizeModel objects held by choicesList, so the flags are
            // cleared there too.
            if (!sizeModels.get(0).getLabel().equalsIgnoreCase(selectOption.getLabel())) {
                for (int i = 0; i < sizeModels.size(); i++) {
                    if (sizeModels.get(i).isSelected())
                        sizeModels.get(i).setSelected(false);
                }
            }
        }
        // Inserting at 0 shifts every real option up by one, matching the position-above-zero
        // check in setSizeList.
        sizeModels.add(0, selectOption);
        setSizeList(sizeModels);
    }



    /**
     * quantity is +1, -1 or 0; 0 only refreshes the buttons. The count moves only inside 1 to 10.
     * Then: at 1 the minus button is disabled and the plus button is left as it is; equal to the
     * stored quantity disables plus and enables minus; below it enables both. Above the stored
     * quantity, no branch runs and the display isn't updated.
     */
    public void changeQuantity(int quantity) {
        // Plus is applied only below 10, so 10 is the highest count. At 10, further presses leave
        // the count unchanged.
        if (quantity == 1 && currentQuantity < 10) {
            currentQuantity += quantity;
        } else if (quantity == -1 && currentQuantity > 1 && currentQuantity < 11) {
            currentQuantity += quantity;
        }

        // For example, with a stored quantity of 3 and a count of 2, pressing plus gives 3, which
        // disables plus and enables minus.
        if (currentQuantity == 1) {
            toggleDecrease(true);
            setQuantityNumber(currentQuantity);
        } else if (currentQuantity <= 10 && currentQuantity == purchaseFragmentModel.getQuantity()) {
            toggleIncrease(true);
            toggleDecrease(false);
            setQuantityNumber(currentQuantity);
        } else if (currentQuantity <= 10 && currentQuantity <= purchaseFragmentModel.getQuantity()) {
            toggleIncrease(false);
            toggleDecrease(false);
            setQuantityNumber(currentQuantity);
        }
    }

    /**
     * Sets the count text directly, then changeQuantity(0) updates the buttons without changing
     * the count.
     */
    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
        binding.purchaseQuantityCount.setText(String.valueOf(currentQuantity));
        // If the new count is above the stored quantity, changeQuantity leaves the buttons as they
        // were.
        changeQuantity(0);
    }

    /**
     * Updates only the label; currentQuantity and the buttons are left alone.
     */
    public void setQuantityNumber(int channelQuantityNumber) {

        binding.purchaseQuantityCount.setText(String.valueOf(channelQuantityNumber));
    }

    /**
     * Hides the quantity controls when nothing is available and neither dropdown shows its English
     * prompt text. Otherwise it shows them, stores the limit, and resets the count to 1. For
     * example, 0 with a real size chosen hides them, while 0 with "Select Options" still shown
     * keeps them with a limit of 0.
     */
    public void setQuantity(int availableQuantity) {

        // The prompt check compares against English literals, ignoring case, not against string
        // resources.
        if (availableQuantity <= 0 && !"Select Choices".equalsIgnoreCase((String) binding.purchaseChoicesDropdown.getText()) && !"Select Options".equalsIgnoreCase((String) binding.purchaseSizeDropdown.getText())) {
            binding.purchaseQuantityInfoTitle.setVisibility(View.GONE);
            binding.purchaseQuantityContainer.setVisibility(View.GONE);
        } else {
            if (isShowInfoTitle)
                binding.purchaseQuantityInfoTitle.setVisibility(View.VISIBLE);
            binding.purchaseQuantityContainer.setVisibility(View.VISIBLE);
            // The limit is stored even when it is 0 or less, as long as a dropdown still shows its
            // prompt.
            purchaseFragmentModel.setQuantity(availableQuantity);
            // A new limit always restarts the count at 1 before the buttons are updated.
            currentQuantity = 1;
            setQuantityNumber(currentQuantity);
            changeQuantity(0);
        }
    }

    /**
     * Only stores the value; nothing in this class reads it.
     */
    public void setCurrentQuantityProductInCart(int quantity) {
        this.cartCurrentQuantity = quantity;
    }

    /**
     * true means disabled: it shows the greyed minus icon and turns off enabled and clickable
     * together; false restores both.
     */
    public void toggleDecrease(boolean isDisable) {
        ViewUtil.setImageDrawable(binding.purchaseQuantityDecrease, isDisable ? R.drawable.minus_black_disable : R.drawable.minus_black, getActivity());
        binding.purchaseQuantityDecrease.setEnabled(!isDisable);
        binding.purchaseQuantityDecrease.setClickable(!isDisable);
    }

    /**
     * Same convention as toggleDecrease: true greys out the plus icon and blocks clicks.
     */
    public void toggleIncrease(boolean isDisable) {
        ViewUtil.setImageDrawable(binding.purchaseQuantityIncrease, isDisable ? R.drawable.plus_black_disable : R.drawable.plus_black, getActivity());
        binding.purchaseQuantityIncrease.setEnabled(!isDisable);
        binding.purchaseQuantityIncrease.setClickable(!isDisable);
    }

    /**
     * Undoes the locking that the bid buttons apply: hides the bidding layout and turns both bid
     * buttons back on.
     */
    public void bidSuccess() {

        // The caller is expected to call this once the bid request finishes, since only this
        // method re-enables the buttons.
        binding.bidingLy.setVisibility(View.GONE);

        binding.auctionPurchaseMaxBidButton.setClickable(true);
        binding.auctionPurchaseMaxBidButton.setEnabled(true);
        binding.auctionPurchaseBidNowButton.setClickable(true);
        binding.auctionPurchaseBidNowButton.setEnabled(true);

    }

    /**
     * Hands out the promo views so the owning screen can fill them.
     */
    public TextView getPromoTextView() {
        return binding.promoTextTv;
    }

    public LinearLayout getPromoLayout() {
        return binding.promoLay;
    }

    /**
     * Returns the view recorded by initializeUI; after setCustomLayout, this is the root of the
     * whole hierarchy.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * The stepper's count, between 1 and 10 when changed through the buttons.
     */
    public int getCurrentQuantity() {
        return currentQuantity;
    }

    /**
     * Its single callback runs from onActivityCreated when a listener has been set.
     */
    public interface OnFragmentSuccessAdded {
        void onSuccessAdded();
    }
}
