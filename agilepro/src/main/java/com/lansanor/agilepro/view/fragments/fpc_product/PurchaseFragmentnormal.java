/*
 * Renders and drives the purchase panel of a product page. The panel holds buy buttons, a quantity
 * stepper capped at ten, choice and size dropdowns shown as ListPopupWindows, and horizontally
 * scrolling variant swatches. A host calls the setters only after initializeUI has bound the view
 * binding: setChoicesList and setSizeList fill the dropdowns, and filterDataNew turns variant
 * groups into array1 or choiceWithSize before drawing one or two swatch rows. Most clicks go to
 * PurchaseFragmentListener or AuctionPurchaseFragmentListener; only the quantity is tracked here,
 * in currentQuantity, against the maximum held in purchaseFragmentModel. Swatch taps write the
 * chosen value into static fields of Productdetailfragmentnormal, and filterDataNew reads them
 * back on the next load. Out-of-stock swatches show a bell that requests a notify-me through
 * MainActivity, which answers in onNotifyMeResponce.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentPurchasenormalBinding;
import com.lansanor.agilepro.utils.Permissions;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.listeners.AuctionPurchaseFragmentListener;
import com.lansanor.agilepro.view.listeners.PurchaseFragmentListener;
import com.lansanor.agilepro.view.models.normalproduct.NotifyMeResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.Option;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.OptionNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.VariantOptionQualifier;
import com.lansanor.agilepro.view.models.response.productdetail.ChoicesModel;
import com.lansanor.agilepro.view.models.response.productdetail.PurchaseFragmentModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements MainActivity.NotifyMeResponce so that, after a bell tap registers this fragment with
 * MainActivity, the notify-me result comes back to onNotifyMeResponce and updates the bell that
 * was tapped.
 */
public class PurchaseFragmentnormal extends BaseFragment implements MainActivity.NotifyMeResponce {
    /**
     * Set by setCurrentQuantityProductInCart for callers to read; nothing in this class reads it
     * back.
     */
    public int cartCurrentQuantity = 0;
    /**
     * Layout id handed to BaseFragment through getLayout.
     */
    public int customLayout = R.layout.fragment_purchasenormal;
    public FragmentPurchasenormalBinding binding;
    /**
     * Set by setOptionData to the full choices list whose matching entry fed the size dropdown.
     */
    public List<ChoicesModel> choicesList;
    /**
     * Popup for the size dropdown; it is rebuilt on every setSizeList call and is null until the
     * first one, which is why the click handlers check for null.
     */
    public ListPopupWindow listPopupWindow;
    public ListPopupWindow listShapeWindow;
    /**
     * Popup for the choices dropdown, rebuilt on every setChoicesList call.
     */
    public ListPopupWindow listChoicesPopupWindow;
    /**
     * Holds the choices, the sizes and the maximum orderable quantity; changeQuantity compares
     * currentQuantity against its getQuantity to decide which stepper buttons are enabled.
     */
    public PurchaseFragmentModel purchaseFragmentModel;
    /**
     * When true, setChoicesList, setSizeList and setQuantity also show their info titles.
     */
    public boolean isShowInfoTitle;
    private boolean isAiringPDP = false;
    /**
     * In a multilevel auction, picking a choice disables the increase button and picking a size
     * resets the maximum quantity from that size.
     */
    public boolean isMultilevelAuction;
    /**
     * Maps each first-level variant value to its options with distinct sizes; filterDataNew builds
     * it, and setImageQualifierLevel2 reads it to draw one swatch per value and the size chips of
     * the selected value.
     */
    HashMap<String, ArrayList<OptionNew>> choiceWithSize;
    AuctionPurchaseFragmentListener auctionPurchaseFragmentListener;
    /**
     * Bell views of the most recently built or tapped swatch; each bell's click handler reassigns
     * them, so onNotifyMeResponce marks the bell that triggered the request.
     */
    LinearLayout notifymeBellLy;
    ImageView notifymeBell;

    /**
     * When true, setImageQualifierLevel2 leaves every size chip unhighlighted; filterDataNew
     * clears it before drawing a single level.
     */
    public boolean isFristTimeSreenLoad = false;
    private View rootView;
    PurchaseFragmentListener purchaseFragmentListener;
    /**
     * Quantity shown in the stepper, kept between 1 and 10 by changeQuantity.
     */
    private int currentQuantity = 1;
    private OnFragmentSuccessAdded onFragmentSuccessAdded;
    /**
     * Options of the only variant group when they carry no size; setImageQualifierLevel1 draws one
     * swatch per entry and finds entries by the index stored in each view's tag.
     */
    private ArrayList<OptionNew> array1 = new ArrayList<>();

    /**
     * Keyed by first-level option value; filled only in the second branch of filterDataNew and
     * read by setNotifyMeVisiablity.
     */
    private HashMap<String, ArrayList<OptionNew>> array2 = new HashMap<>();
    private ArrayList<String> listOfQualifires = new ArrayList<>();
    /**
     * Value of the selected first-level option, such as a color; it is compared case-insensitively
     * against option values to highlight a swatch.
     */
    public String seletedVariant = "";
    /**
     * Selected size, compared case-insensitively against OptionNew.getSize in the size row.
     */
    public String seletedVariant1 = "";
    /**
     * Display name of the single row or the size row; the value "Size" turns swatches into text
     * chips and controls bell visibility.
     */
    public String title = "";
    public String title1 = "";
    /**
     * Ids passed to onColorSwatchClicked together with the tapped option, so the listener knows
     * which qualifier changed.
     */
    private String titleId = "";
    private String title1Id = "";
    /**
     * Compared case-insensitively with shape labels in createShapeArray to pick the text shown on
     * the shape dropdown.
     */
    private String selectedShape = "";

    private boolean isSortingDisable;

    /**
     * Set just before callNotifyMe, so onNotifyMeResponce changes the bell icon only for a request
     * this fragment started.
     */
    private boolean isCallNotifyMe = false;

    /**
     * Title-cases each run of ASCII letters: "shoe SIZE" becomes "Shoe Size" and "color" becomes
     * "Color". Digits, spaces and punctuation pass through unchanged. A null input, or any
     * exception while replacing, yields an empty string.
     */
    private String capitalize(final String line) {
        try {
            if (line != null) {
                StringBuffer sb = new StringBuffer();
                // Group 1 is the first letter of a word and group 2 is the rest; CASE_INSENSITIVE
                // lets the letter classes match upper-case letters too.
                Pattern compile = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
                Matcher matcher = compile.matcher(line);
                while (matcher.find()) {
                    matcher.appendReplacement(sb, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
                }
                // appendTail copies whatever follows the last match, such as a trailing digit or
                // space.
                return matcher.appendTail(sb).toString();
            } else {
                return "";
            }
        } catch (Exception e) {
            Log.d("EXCEPTION  ", "  " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns the labels in list order for the dropdown adapter. As a side effect it puts the
     * label of a selected choice on the dropdown; if several are selected, the last one wins.
     */
    private String[] createChoicesArray(List<ChoicesModel> model) {
        String[] choicesArray = new String[model.size()];
        for (int i = 0; i < model.size(); i++) {
            ChoicesModel choicesModel = model.get(i);
            String label = choicesModel.getLabel();
            if (choicesModel.isSelected()) {
                binding.purchaseChoicesDropdown.setText(label);
            }
            choicesArray[i] = label;
        }
        return choicesArray;
    }

    /**
     * Collects the value of every qualifier named "shape" at the same index it has in the input,
     * so other entries stay null. The selected shape's label goes on the shape dropdown. The
     * dropdown is shown whenever the input list is non-empty, however many shapes were found.
     */
    private String[] createShapeArray(List<VariantOptionQualifier> model) {
        int size = model.size();
        String[] shapeArray = new String[size];
        for (int i = 0; i < model.size(); i++) {
            for (int j = 0; j < model.size(); j++) {
                VariantOptionQualifier shapeModel = model.get(i);
                if (!TextUtils.isEmpty(shapeModel.getQualifier()) && shapeModel.getQualifier().equalsIgnoreCase("shape")) {
                    String label = shapeModel.getValue();
                    if (!TextUtils.isEmpty(selectedShape) && selectedShape.equalsIgnoreCase(label)) {
                        binding.tvShapeDropdown.setText(label);
                    }
                    shapeArray[i] = label;
                }
            }
        }
        if (size > 0) {
            binding.tvShapeDropdown.setVisibility(VISIBLE);
        } else {
            binding.tvShapeDropdown.setVisibility(GONE);
        }
        return shapeArray;
    }

    /**
     * Works like createChoicesArray, but for size labels and the size dropdown.
     */
    private String[] createSizeArray(List<com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel> model) {
        String[] sizeArray = new String[model.size()];
        for (int i = 0; i < model.size(); i++) {
            com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel sizeModel = model.get(i);
            String label = sizeModel.getLabel();
            if (sizeModel.isSelected()) {
                binding.purchaseSizeDropdown.setText(label);
            }
            sizeArray[i] = label;
        }

        return sizeArray;
    }

    @Override
    protected int getLayout() {
        return this.customLayout;
    }

    @Override
    protected void initializeUI(final View rootView) {
        // The binding and the model are recreated on every call, so a call from setCustomLayout
        // also resets the stored maximum quantity.
        binding = FragmentPurchasenormalBinding.bind(rootView);
        this.rootView = rootView;
        this.purchaseFragmentModel = new PurchaseFragmentModel();
        String text = this.getString(R.string.txt_fast_buy_info_help);
        String clickable = getString(R.string.txt_fast_buy_info_help_clickable_text);
        // Styles part of the help text as a link; the call itself is started by the click listener
        // below, not by this callback.
        ViewUtil.createTextViewClickable(binding.purchaseCallUs, text, clickable, R.color.colorPrimary, clicked -> {
        });
        binding.purchaseCallUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The call is placed only when the permission check passes; otherwise the
                // permission result arrives later in onRequestPermissionsResult.
                if (Permissions.checkPermission_CallIntent(getActivity()))
                    call();
            }
        });

    }

    @Override
    protected void bindEvents() {
        binding.purchaseAddToCartButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (purchaseFragmentListener != null) purchaseFragmentListener.onAddToCartClicked(view);
            }
        });

        binding.purchaseFastBuyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (purchaseFragmentListener != null) purchaseFragmentListener.onFastBuyClicked(view);
            }
        });

        binding.orderFromLivetvButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (purchaseFragmentListener != null) purchaseFragmentListener.onOrderFromLiveTvClicked(view);
            }
        });

        // The quantity changes before the listener is told, so the listener receives the new
        // clamped value; at a limit it receives the unchanged value.
        binding.purchaseQuantityDecrease.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PurchaseFragmentnormal.this.changeQuantity(-1);
                if (purchaseFragmentListener != null)
                    purchaseFragmentListener.onDecreaseQuantityClicked(view, currentQuantity);
            }
        });

        binding.purchaseQuantityIncrease.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PurchaseFragmentnormal.this.changeQuantity(1);
                if (purchaseFragmentListener != null)
                    purchaseFragmentListener.onIncreaseQuantityClicked(view, currentQuantity);
            }
        });

        // The popups exist only after setChoicesList or setSizeList has run, so taps before that
        // do nothing.
        binding.purchaseChoicesDropdown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listChoicesPopupWindow != null) listChoicesPopupWindow.show();
            }
        });

        binding.purchaseSizeDropdown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listPopupWindow != null) listPopupWindow.show();
            }
        });

        binding.purchaseWhatThis.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (purchaseFragmentListener != null) {
                    purchaseFragmentListener.onFastBuyInfoClicked(view);
                }
            }
        });

        binding.auctionLoginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (auctionPurchaseFragmentListener != null) {
                    auctionPurchaseFragmentListener.onAuctionLoginToBidClicked(view);
                }
            }
        });
        binding.auctionPurchaseHelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (null != auctionPurchaseFragmentListener) {
                    auctionPurchaseFragmentListener.onAuctionHelpClicked(view);
                }
            }
        });

        binding.auctionPurchaseMaxBidButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (auctionPurchaseFragmentListener != null) {
                    auctionPurchaseFragmentListener.onAuctionMaxBidClicked(view);
                }
            }
        });

        binding.auctionPurchaseBidNowButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (auctionPurchaseFragmentListener != null) {
                    auctionPurchaseFragmentListener.onAuctionBidNowClicked(view);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tells the host that the fragment's view and activity are ready, which is when it can
        // start calling the setters.
        if (this.onFragmentSuccessAdded != null) {
            this.onFragmentSuccessAdded.onSuccessAdded();
        }
    }

    /**
     * Loads a custom layout on the purchase fragment.
     *
     * @param layout Layout Resource id.
     */
    public void setCustomLayout(final int layout) {
        // Without an activity nothing can be inflated, so the call does nothing.
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        binding.purchaseContainer.removeAllViews();

        // The layout is inflated with a null parent, so its own layout params are not resolved
        // against the container.
        binding.purchaseContainer.addView(View.inflate(activity, layout, null));

        // getRootView returns the top of the view hierarchy; initializeUI rebinds from there, and
        // bindEvents reattaches every click listener to the new views.
        this.initializeUI(binding.purchaseContainer.getRootView());
        this.bindEvents();
    }

    /**
     * Set the purchase fragment listener.
     *
     * @param listener The purchase fragment listener.
     */
    public void setPurchaseFragmentListener(final PurchaseFragmentListener listener) {
        this.purchaseFragmentListener = listener;
    }

    /**
     * Set the auction purchase fragment listener.
     *
     * @param listener the auction purchase fragment listener.
     */
    public void setAuctionPurchaseFragmentListener(AuctionPurchaseFragmentListener listener) {
        this.auctionPurchaseFragmentListener = listener;
    }

    /**
     * Set the choices list
     */
    public void setChoicesList(List<ChoicesModel> choices) {

        // A fresh popup replaces any earlier one on each call, which discards the previous adapter
        // and listener.
        listChoicesPopupWindow = new ListPopupWindow(getActivity());
        listChoicesPopupWindow.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
        binding.choicesDropdownErrorMessage.setVisibility(GONE);
        // Null or empty choices hide the dropdown and leave the model's stored choices as they
        // were.
        if (null == choices || choices.isEmpty()) {
            binding.purchaseChoicesDropdown.setVisibility(GONE);
            return;
        }

        purchaseFragmentModel.setChoices(choices);

        //Create the dropdown list adapter and selected on first choices item.
        final DropdownListAdapter adapter = new DropdownListAdapter(getActivity(), createChoicesArray(choices));
        // Shows the first label until a selected choice is found below; getItem(0) needs a
        // non-empty list, which the early return guarantees.
        String defaultSelected = (String) adapter.getItem(0);
        binding.purchaseChoicesDropdown.setText(defaultSelected);

        for (int i = 0; i < choices.size(); i++) {
            ChoicesModel choicesModel = choices.get(i);
            if (choicesModel.isSelected()) {
                binding.purchaseChoicesDropdown.setText(choicesModel.getLabel());
                adapter.setSelection(i);
                break;
            }
        }

        listChoicesPopupWindow.setAnchorView(binding.purchaseChoicesDropdown);
        listChoicesPopupWindow.setModal(true);
        listChoicesPopupWindow.setAdapter(adapter);
        listChoicesPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Position 0 is treated as the placeholder entry: choosing it only resets the size
                // dropdown text and does not select a choice.
                if (position > 0) {
                    binding.choicesDropdownErrorMessage.setVisibility(GONE);
                    adapter.setSelection(position);
                    binding.purchaseChoicesDropdown.setText((String) adapter.getItem(position));
                    binding.purchaseChoicesDropdown.setError(null);
                    // choices.get(position) is the model behind the tapped row because the adapter
                    // was built from the same list in the same order; purchaseFragmentListener
                    // must already be set here.
                    purchaseFragmentListener.onChoicesOptionSelected(v, choices.get(position));

                    listChoicesPopupWindow.dismiss();
                    binding.purchaseSizeDropdown.setEnabled(true);
                    List<SizeModel> list = choices.get(position).getOptions();
                    // Only choices that carry sizes rebuild the size dropdown, through
                    // setOptionData, which keeps the sizes with stock and prepends a placeholder.
                    if (list != null && !list.isEmpty() && list.size() > 0)
                        setOptionData(choices, (String) adapter.getItem(position));
                    // The choice's quantity becomes the new maximum, and currentQuantity resets to
                    // 1.
                    setQuantity(choices.get(position).getQty());
                    // In a multilevel auction the increase button is disabled after a choice is
                    // picked; otherwise it is enabled again.
                    if (isMultilevelAuction) {
                        toggleIncrease(true);
                    } else
                        toggleIncrease(false);
                } else {
                    binding.purchaseSizeDropdown.setText(getString(R.string.select_options_default_dropdown));
                    binding.purchaseSizeDropdown.setEnabled(true);
                }
                // The option info title is hidden after any pick, including the placeholder.
                binding.purchaseOptionInfoTitle.setVisibility(GONE);

            }
        });

        if (isShowInfoTitle) {
            binding.purchaseOptionInfoTitle.setVisibility(VISIBLE);
        }
        binding.purchaseChoicesDropdown.setVisibility(VISIBLE);
    }

    public void setQuantityNumber(int quantity) {
        binding.purchaseQuantityCount.setText(String.valueOf(quantity));
    }


    /**
     * Turns variant groups from the product data into swatch rows. If the first group's options
     * have no size, a single group goes to array1 and setImageQualifierLevel1 draws it. Otherwise
     * the first group's options are grouped by value into choiceWithSize, each value keeping one
     * option per distinct size, and setImageQualifierLevel2 draws a value row plus the size row of
     * the selected value. An empty input changes nothing.
     */
    public void filterDataNew(List<BaseOptionsModelNew> options) {
        if (options.size() > 0) {

            // Both collections are cleared so that options from an earlier product do not remain.
            array1.clear();
            array2.clear();
            if (options.get(0).getOptions().isEmpty() || options.get(0).getOptions() == null || options.get(0).getOptions().get(0).getSize() == null) {
                if (options.size() == 1 && !options.get(0).getOptions().isEmpty() && options.get(0).getOptions() != null) {
                    // seletedVariant keeps the last option flagged as selected; if none is
                    // flagged, it keeps its earlier value.
                    for (int i = 0; i < options.get(0).getOptions().size(); i++) {
                        array1.add(options.get(0).getOptions().get(i));
                        if (options.get(0).getOptions().get(i).isSelected()) {
                            seletedVariant = options.get(0).getOptions().get(i).getValue();
                        }
                        title = options.get(0).getName();
                        titleId = options.get(0).getId();
                    }
                    if (!array1.isEmpty()) {
                        // A single-level layout has no size row, so the first-load flag is cleared
                        // before drawing.
                        isFristTimeSreenLoad = false;
                        setImageQualifierLevel1();
                    }
                } else if (options.size() == 1 && !options.get(0).getOptions().isEmpty() && options.get(0).getOptions() != null && !options.get(1).getOptions().isEmpty() && options.get(1).getOptions() != null) {
                    for (int k = 0; k < options.size(); k++) {
                        array2.put(options.get(0).getOptions().get(k).getValue(), options.get(k).getOptions());
                    }
                    for (int i = 0; i < options.get(0).getOptions().size(); i++) {
                        if (options.get(0).getOptions().get(i).isSelected()) {
                            seletedVariant = options.get(0).getOptions().get(i).getValue();
                        }
                        title = options.get(0).getName();
                        titleId = options.get(0).getId();
                    }
                    for (int j = 0; j < options.get(1).getOptions().size(); j++) {
                        if (options.get(1).getOptions().get(j).isSelected()) {
                            seletedVariant1 = options.get(1).getOptions().get(j).getValue();
                        }
                        title1 = options.get(1).getName();
                        title1Id = options.get(1).getId();
                    }

                    if (!array2.isEmpty()) {
                        setImageQualifierLevel2();
                    }
                }
            } else {

                // The map is built afresh each time. For options (Red,S), (Red,M), (Red,s) and
                // (Blue,S) the result is Red→[S,M] and Blue→[S]: the third option is skipped
                // because its size equals "S" when case is ignored.
                choiceWithSize = new HashMap<String, ArrayList<OptionNew>>();
                for (int i = 0; i < options.get(0).getOptions().size(); i++) {

                    // The selected option supplies both the value and the size to highlight.
                    if (options.get(0).getOptions().get(i).isSelected()) {

                        seletedVariant = options.get(0).getOptions().get(i).getValue();
                        seletedVariant1 = options.get(0).getOptions().get(i).getSize();
                    }
                    ArrayList<OptionNew> list = choiceWithSize.get(options.get(0).getOptions().get(i).getValue());
                    if (list == null)
                        list = new ArrayList<>();
                    int flag = 0;
                    // Options without a size are not added to any list, but their value still
                    // becomes a key, possibly with an empty list.
                    if (options.get(0).getOptions().get(i).getSize() != null) {
                        String siz = options.get(0).getOptions().get(i).getSize();
                        // The numeric and the non-numeric branch apply the same case-insensitive
                        // duplicate check.
                        if (isNumeric(siz)) {
                            for (int k = 0; k < list.size(); k++) {
                                if (siz.equalsIgnoreCase(list.get(k).getSize())) {
                                    flag = 1;
                                    break;
                                }
                            }
                            if (flag == 0)
                                list.add(options.get(0).getOptions().get(i));

                        } else {
                            for (int k = 0; k < list.size(); k++) {
                                if (siz.equalsIgnoreCase(list.get(k).getSize())) {
                                    flag = 1;
                                    break;
                                }
                            }
                            if (flag == 0)
                                list.add(options.get(0).getOptions().get(i));
                        }

                    }
                    choiceWithSize.put(options.get(0).getOptions().get(i).getValue(), list);
                }

                // A value stored by an earlier swatch tap
                // (Productdetailfragmentnormal.selecttestVarint) takes priority over the selected
                // flag in the data. With neither, the first key of the HashMap is used, and
                // HashMap iteration order is not defined.
                if (Productdetailfragmentnormal.selecttestVarint.length() == 0) {
                    if (seletedVariant.length() == 0) {
                        for (Map.Entry<String, ArrayList<OptionNew>> entry : choiceWithSize.entrySet()) {
                            seletedVariant = entry.getKey().toString();
                            break;
                        }
                    }
                } else {
                    if (Productdetailfragmentnormal.selecttestVarint != null && Productdetailfragmentnormal.selecttestVarint.length() > 0) {
                        seletedVariant = Productdetailfragmentnormal.selecttestVarint;
                    }
                }
                // A size remembered from an earlier size-chip tap is used only when the data
                // flagged no size as selected.
                if (seletedVariant1.length() == 0) {
                    if (Productdetailfragmentnormal.selecttestVarintSize != null && Productdetailfragmentnormal.selecttestVarintSize.length() > 0) {
                        seletedVariant1 = Productdetailfragmentnormal.selecttestVarintSize;
                    }
                }

                // The value row uses the group's name as both its title and its id; the size row
                // is always titled "Size" with the id "size".
                title1 = options.get(0).getName();
                title1Id = options.get(0).getName();
                title = "Size";
                titleId = "size";


                if (!choiceWithSize.isEmpty()) {
                    setImageQualifierLevel2();
                }
            }

        }

    }


    /**
     * Returns true when the default-locale NumberFormat consumes the whole string. "12" parses to
     * index 2, which matches its length, so it is numeric; "12a" stops at index 2 of 3, so it is
     * not. A null argument throws.
     */
    public static boolean isNumeric(String str) {
        NumberFormat formatter = NumberFormat.getInstance();
        ParsePosition pos = new ParsePosition(0);
        formatter.parse(str, pos);
        return str.length() == pos.getIndex();
    }


    /**
     * Rebuilds the single swatch row from array1. Each option becomes a text chip when the title
     * is "Size" or the option has no image, and an image swatch otherwise; both kinds carry their
     * index as a tag. Selected options are highlighted, and unorderable ones get an out-of-stock
     * background and a visible notify-me bell. Once the row is laid out, scroll arrows appear if
     * it is wider than its wrapper.
     */
    public void setImageQualifierLevel1() {
        LinearLayout colorWapperMain = rootView.findViewById(R.id.main_color_swatches_container);
        HorizontalScrollView scrollView = rootView.findViewById(R.id.horizontal_scroll_color_swatch);
        LinearLayout colorContainer = rootView.findViewById(R.id.color_swatches_container);
        TextView title = rootView.findViewById(R.id.purchase_color_info_title);
        // Old swatches are removed so that repeated calls do not stack rows.
        if (colorContainer.getChildCount() > 0) {
            colorContainer.removeAllViews();
        }

        for (int i = 0; i < this.array1.size(); i++) {
            OptionNew styleQualifier = this.array1.get(i);
            // Without an activity no inflater is available, and the option is skipped.
            if (getActivity() != null) {

                final LayoutInflater inflaterSize = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflaterSize != null) {
                    // Both a chip and an image swatch are inflated for every option; only the one
                    // chosen by the branch below is added to the container.
                    View viewSize = inflaterSize.inflate(R.layout.size_swatches_item, null);
                    TextView textView = viewSize.findViewById(R.id.tvSize);
                    View viewSelectedSize = viewSize.findViewById(R.id.selected_size_container);

                    // for colors
                    View v = inflaterSize.inflate(R.layout.color_swatches_item, null);
                    ImageView colorSwatchView = v.findViewById(R.id.color_swatch_view);
                    LinearLayout ll_color = v.findViewById(R.id.ll_color);
                    ImageView selectedColorSwatchView = v.findViewById(R.id.selected_color_container);


                    // The index goes into the view tag so that the shared handler can find the
                    // tapped option in array1.
                    colorSwatchView.setTag(R.id.color_swatch_view, i);

                    colorSwatchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (purchaseFragmentListener != null) {
                                int position = (int) view.getTag(R.id.color_swatch_view);
                                purchaseFragmentListener.onColorSwatchClicked(view, array1.get(position), titleId);
                            }
                        }
                    });
                    textView.setTag(R.id.tvSize, i);

                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (purchaseFragmentListener != null) {
                                int position = (int) view.getTag(R.id.tvSize);
                                purchaseFragmentListener.onColorSwatchClicked(view, array1.get(position), titleId);
                            }
                        }
                    });


                    // SIZE
                    if (this.title.equalsIgnoreCase("Size") || styleQualifier.getImage() == null || styleQualifier.getImage().equals("")) {

                        LinearLayout bellLayout = viewSize.findViewById(R.id.notifymeBellLy);
                        ImageView bellIcon = viewSize.findViewById(R.id.notifymeBell);
                        // The bell fields follow the most recently built chip until a bell is
                        // tapped; that bell's listener then points them back at its own views.
                        notifymeBellLy = bellLayout;
                        notifymeBell = bellIcon;

                        ll_color.setVisibility(GONE);

                        viewSelectedSize.setVisibility(VISIBLE);
                        colorWapperMain.setVisibility(VISIBLE);

                        selectedColorSwatchView.setVisibility(GONE);


                        // Shows the capitalized title followed by the selected value in bold, for
                        // example "Size: <b>M</b>".
                        title.setText(Html.fromHtml(capitalize(this.title) + ": <b>" + this.seletedVariant + "</b>"));
                        // When the title itself looks like a number, such as "42" or "7.5%", the
                        // option value is parsed as a double and shown with at most two decimals,
                        // so "3.14159" becomes "3.14".
                        if (this.title.matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            double doubleVlaue = Double.parseDouble(styleQualifier.getValue());
                            textView.setText(df.format(doubleVlaue));
                        } else {
                            textView.setText(styleQualifier.getValue());
                        }

                        // The comparison ignores case, so "red" highlights an option whose value
                        // is "Red".
                        if (!TextUtils.isEmpty(seletedVariant)) {
                            if (this.array1.get(i).getValue().equalsIgnoreCase(seletedVariant)) {
                                viewSelectedSize.setBackgroundColor(this.requireActivity().getResources().getColor(R.color.colorPrimaryDark));
                                textView.setTextColor(this.requireActivity().getResources().getColor(R.color.white));
                            }
                        }

                        // Unorderable options stay tappable; only their look changes and their
                        // bell is shown.
                        if (this.array1.get(i).isOrderable()) {
                            textView.setEnabled(true);
                        } else {
                            textView.setTextColor(this.requireActivity().getResources().getColor(R.color.white));
                            if (!TextUtils.isEmpty(seletedVariant) && this.array1.get(i).getValue().equalsIgnoreCase(seletedVariant)) {
                                viewSelectedSize.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.outofstock, null));
                                notifymeBellLy.setVisibility(VISIBLE);
                            } else {

                                viewSelectedSize.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.outofstock, null));
                                notifymeBellLy.setVisibility(VISIBLE);

                            }

                            // A tap on the bell first points the shared bell fields at this
                            // swatch's views. If SharedPrefUtils.getIsguestlogin returns true, the
                            // fragment registers itself with MainActivity and requests a notify-me
                            // for the option's product id; otherwise it opens the login page.
                            notifymeBellLy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    notifymeBellLy = bellLayout;
                                    notifymeBell = bellIcon;
                                    if (SharedPrefUtils.getIsguestlogin(getActivity())) {

                                        ((MainActivity) getActivity()).setNotifyMeListner(PurchaseFragmentnormal.this);
                                        isCallNotifyMe = true;
                                        ((MainActivity) getActivity()).callNotifyMe(styleQualifier.getProductId());
                                    } else {
                                        MainActivity.getInstance().goToLoginPage(true);
                                    }
                                }
                            });

                            textView.setEnabled(true);
                        }
                        colorContainer.addView(viewSize);
                    } else {

                        LinearLayout bellLayout = v.findViewById(R.id.notifymeBellLy);
                        ImageView bellIcon = v.findViewById(R.id.notifymeBell);
                        notifymeBellLy = bellLayout;
                        notifymeBell = bellIcon;

                        ll_color.setVisibility(VISIBLE);
                        viewSelectedSize.setVisibility(GONE);
                        colorWapperMain.setVisibility(VISIBLE);

                        notifymeBellLy.setVisibility(GONE);


                        title.setText(Html.fromHtml(capitalize(this.title) + ": <b>" + this.seletedVariant + "</b>"));

                        String image = styleQualifier.getImage();
                        if (!TextUtils.isEmpty(image)) {
                            colorWapperMain.setVisibility(VISIBLE);
                            Utilskotlin.Companion.setimagefromurl(getActivity(), image, colorSwatchView);
                            // Only orderable swatches get the selected or plain border;
                            // unorderable ones get the out-of-stock frame set below.
                            if (this.array1.get(i).isOrderable()) {
                                if (!TextUtils.isEmpty(seletedVariant) && this.array1.get(i).getValue().equalsIgnoreCase(seletedVariant)) {
                                    selectedColorSwatchView.setBackground(this.requireActivity().getResources().getDrawable(R.drawable.default_item_blue_border));
                                } else
                                    selectedColorSwatchView.setBackground(this.requireActivity().getResources().getDrawable(R.drawable.border_corner_bg));
                            }

                        } else {
                            colorSwatchView.setBackgroundResource(R.drawable.noimage);
                        }

                        if (this.array1.get(i).isOrderable()) {
                            colorSwatchView.setEnabled(true);
                        } else {
                            // Every unorderable image swatch gets the same out-of-stock frame and
                            // a visible bell, whether it is selected or not.
                            notifymeBellLy.setVisibility(VISIBLE);
                            if (!TextUtils.isEmpty(seletedVariant)) {
                                if (this.array1.get(i).getValue().equalsIgnoreCase(seletedVariant)) {
                                    selectedColorSwatchView.setBackgroundDrawable(this.requireActivity().getResources().getDrawable(R.drawable.selected_outofstock));
                                    notifymeBellLy.setVisibility(VISIBLE);
                                } else {
                                    selectedColorSwatchView.setBackgroundDrawable(this.requireActivity().getResources().getDrawable(R.drawable.selected_outofstock));
                                    notifymeBellLy.setVisibility(VISIBLE);
                                }
                            } else {
                                selectedColorSwatchView.setBackgroundDrawable(this.requireActivity().getResources().getDrawable(R.drawable.selected_outofstock));
                                notifymeBellLy.setVisibility(VISIBLE);
                            }
                            colorSwatchView.setEnabled(true);

                        }


                        notifymeBellLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                notifymeBellLy = bellLayout;
                                notifymeBell = bellIcon;
                                if (SharedPrefUtils.getIsguestlogin(getActivity())) {

                                    ((MainActivity) getActivity()).setNotifyMeListner(PurchaseFragmentnormal.this);
                                    isCallNotifyMe = true;
                                    ((MainActivity) getActivity()).callNotifyMe(styleQualifier.getProductId());
                                } else {
                                    MainActivity.getInstance().goToLoginPage(true);
                                }
                            }
                        });
                        colorContainer.addView(v);
                    }
                }
            }
        }

        ImageView img_left = rootView.findViewById(R.id.img_left1);
        ImageView img_right = rootView.findViewById(R.id.img_right1);
        LinearLayout ll_indicator = (LinearLayout) rootView.findViewById(R.id.ll_indicator1);

        // post runs after the next layout pass, when real widths are known; measuring before
        // layout would give 0.
        colorContainer.post(() -> {
            if (colorContainer.getWidth() > colorWapperMain.getWidth())
                ll_indicator.setVisibility(VISIBLE);
            else
                ll_indicator.setVisibility(GONE);

            // The arrow icons follow the scroll position. At 0 the left arrow is disabled. At the
            // end, for example scrollX 300 for a 900-pixel row in a 600-pixel wrapper, the right
            // arrow is disabled.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollX = scrollView.getScrollX();
                    Log.d("widthnnbgfhf", "" + scrollX);
                    if (scrollX == 0) {
                        img_left.setImageResource(R.drawable.ic_left_dis);
                        img_right.setImageResource(R.drawable.ic_right);
                    } else if (scrollX == (colorContainer.getWidth() - colorWapperMain.getWidth())) {
                        img_left.setImageResource(R.drawable.ic_left);
                        img_right.setImageResource(R.drawable.ic_right_dis);
                    } else {
                        img_left.setImageResource(R.drawable.ic_left);
                        img_right.setImageResource(R.drawable.ic_right);
                    }
                }
            });

        });

    }

    /**
     * Draws two rows from choiceWithSize. The first shows one swatch per variant value, using the
     * first option stored for that value; the second shows the size chips of seletedVariant.
     * Before notifying the listener, taps store the chosen value or size in the static fields of
     * Productdetailfragmentnormal, so the next filterDataNew call selects them again.
     */
    public void setImageQualifierLevel2() {
        LinearLayout wrapperSize = rootView.findViewById(R.id.size_swatches_container);
        LinearLayout wrapperColor = rootView.findViewById(R.id.main_color_swatches_container);
        HorizontalScrollView scrollView = rootView.findViewById(R.id.horizontal_scroll_color_swatch2);
        LinearLayout size_wapper_r = rootView.findViewById(R.id.main_size_swatches_container);
        LinearLayout color_wapper = rootView.findViewById(R.id.color_swatches_container);
        TextView colortitle = rootView.findViewById(R.id.purchase_color_info_title);
        TextView sizetitle = rootView.findViewById(R.id.purchase_size_info_title);

        if (wrapperSize.getChildCount() > 0) {
            wrapperSize.removeAllViews();
        }
        if (color_wapper.getChildCount() > 0) {
            color_wapper.removeAllViews();
        }

        // The size row comes from the list of the currently selected value, so seletedVariant must
        // be a key of choiceWithSize.
        ArrayList<OptionNew> arraySize = choiceWithSize.get(seletedVariant);
        ArrayList<OptionNew> arrayPartSize = new ArrayList<>();
        // One representative is taken per value, from the first element of each list; their order
        // follows the HashMap's iteration order.
        for (Map.Entry<String, ArrayList<OptionNew>> entry : choiceWithSize.entrySet()) {
            if (choiceWithSize.get(entry.getKey()).get(0) != null)
                arrayPartSize.add(choiceWithSize.get(entry.getKey()).get(0));
        }

        if (getActivity() != null) {

            final LayoutInflater inflaterSize = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflaterSize != null) {

                for (int i = 0; i < arrayPartSize.size(); i++) {
                    OptionNew styleQualifier = arrayPartSize.get(i);

                    View viewSize = inflaterSize.inflate(R.layout.size_swatches_item, null);
                    TextView textView = viewSize.findViewById(R.id.tvSize);
                    View viewSelectedSize = viewSize.findViewById(R.id.selected_size_container);
                    // for colors

                    View v = inflaterSize.inflate(R.layout.color_swatches_item, null);
                    ImageView colorSwatchView = v.findViewById(R.id.color_swatch_view);
                    LinearLayout ll_color = v.findViewById(R.id.ll_color);
                    ImageView selectedColorSwatchView = v.findViewById(R.id.selected_color_container);

                    colorSwatchView.setTag(R.id.color_swatch_view, i);

                    colorSwatchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (purchaseFragmentListener != null) {
                                int size = (int) view.getTag(R.id.color_swatch_view);

                                // Remembers the tapped value so that reloaded data opens on it.
                                Productdetailfragmentnormal.selecttestVarint = arrayPartSize.get(size).getValue();

                                purchaseFragmentListener.onColorSwatchClicked(view, arrayPartSize.get(size), title1Id);
                            }
                        }
                    });
                    textView.setTag(R.id.tvSize, i);

                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (purchaseFragmentListener != null) {
                                int size = (int) view.getTag(R.id.tvSize);
                                // Remembers the tapped size; filterDataNew reads it back when the
                                // data flags no size as selected.
                                Productdetailfragmentnormal.selecttestVarintSize = arrayPartSize.get(size).getSize();

                                purchaseFragmentListener.onColorSwatchClicked(view, arrayPartSize.get(size), title1Id);
                            }
                        }
                    });
                    // COLOR
                    if (styleQualifier.getImage() != null && !styleQualifier.getImage().equals("")){

                        LinearLayout bellLayout = v.findViewById(R.id.notifymeBellLy);
                        ImageView bellIcon = v.findViewById(R.id.notifymeBell);
                        notifymeBellLy = bellLayout;
                        notifymeBell = bellIcon;

                        viewSelectedSize.setVisibility(GONE);
                        wrapperColor.setVisibility(VISIBLE);

                        ll_color.setVisibility(VISIBLE);


                        // The title shows the group name with the selected value in bold.
                        colortitle.setText(Html.fromHtml(capitalize(this.title1) + ": <b>" + this.seletedVariant + "</b>"));

                        String image = styleQualifier.getImage();
                        if (!TextUtils.isEmpty(image)) {
                            wrapperColor.setVisibility(VISIBLE);
                            Utilskotlin.Companion.setimagefromurl(getActivity(), image, colorSwatchView);
                            if (!TextUtils.isEmpty(seletedVariant) && arrayPartSize.get(i).getValue().equalsIgnoreCase(seletedVariant)) {
                                selectedColorSwatchView.setBackground(this.requireActivity().getResources().getDrawable(R.drawable.default_item_blue_border));
                            } else
                                selectedColorSwatchView.setBackground(this.requireActivity().getResources().getDrawable(R.drawable.border_corner_bg));
                        } else {
                            colorSwatchView.setBackgroundResource(R.drawable.noimage);
                        }
                        if (arrayPartSize.get(i).isOrderable()) {
                            colorSwatchView.setEnabled(true);
                        } else {
                            colorSwatchView.setEnabled(true);
                        }


                        notifymeBellLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                notifymeBellLy = bellLayout;
                                notifymeBell = bellIcon;
                                if (SharedPrefUtils.getIsguestlogin(getActivity())) {

                                    ((MainActivity) getActivity()).setNotifyMeListner(PurchaseFragmentnormal.this);
                                    isCallNotifyMe = true;
                                    ((MainActivity) getActivity()).callNotifyMe(styleQualifier.getProductId());
                                } else {
                                    MainActivity.getInstance().goToLoginPage(true);
                                }
                            }
                        });
                        color_wapper.addView(v);
                    } else {

                        LinearLayout bellLayout = viewSize.findViewById(R.id.notifymeBellLy);
                        ImageView bellIcon = viewSize.findViewById(R.id.notifymeBell);
                        notifymeBellLy = bellLayout;
                        notifymeBell = bellIcon;

                        ll_color.setVisibility(GONE);
                        viewSelectedSize.setVisibility(VISIBLE);
                        wrapperColor.setVisibility(VISIBLE);

                        selectedColorSwatchView.setVisibility(GONE);

                        // Text chips in this row use the size-row title "Size" rather than the
                        // group name.
                        colortitle.setText(Html.fromHtml(capitalize(this.title) + ": <b>" + this.seletedVariant + "</b>"));


                        if (title1.matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            double doubleVlaue = Double.parseDouble(styleQualifier.getValue());
                            textView.setText(df.format(doubleVlaue));
                        } else {
                            textView.setText(styleQualifier.getValue());
                        }

                        // Here the highlight compares each option's size with the selected size.
                        if (!TextUtils.isEmpty(seletedVariant1)) {
                            if (arrayPartSize.get(i).getSize().equalsIgnoreCase(seletedVariant1)) {
                                viewSelectedSize.setBackgroundColor(this.requireActivity().getResources().getColor(R.color.colorPrimaryDark));
                                textView.setTextColor(this.requireActivity().getResources().getColor(R.color.white));
                            }
                        }

                        if (arrayPartSize.get(i).isOrderable()) {
                            textView.setEnabled(true);
                        } else {
                            textView.setTextColor(this.requireActivity().getResources().getColor(R.color.white));
                            if (!TextUtils.isEmpty(seletedVariant1)) {
                                if (arrayPartSize.get(i).getValue().equalsIgnoreCase(seletedVariant1)) {
                                    viewSelectedSize.setBackgroundDrawable(this.requireActivity().getResources().getDrawable(R.drawable.outofstock));
                                    notifymeBellLy.setVisibility(VISIBLE);
                                } else {
                                    viewSelectedSize.setBackgroundDrawable(this.requireActivity().getResources().getDrawable(R.drawable.outofstock));
                                    notifymeBellLy.setVisibility(VISIBLE);
                                }
                            } else {
                                viewSelectedSize.setBackgroundDrawable(this.requireActivity().getResources().getDrawable(R.drawable.outofstock));
                                notifymeBellLy.setVisibility(VISIBLE);
                            }

                            textView.setEnabled(true);
                        }

                        notifymeBellLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                notifymeBellLy = bellLayout;
                                notifymeBell = bellIcon;
                                if (SharedPrefUtils.getIsguestlogin(getActivity())) {

                                    ((MainActivity) getActivity()).setNotifyMeListner(PurchaseFragmentnormal.this);
                                    isCallNotifyMe = true;
                                    ((MainActivity) getActivity()).callNotifyMe(styleQualifier.getProductId());
                                } else {
                                    MainActivity.getInstance().goToLoginPage(true);
                                }
                            }
                        });

                        color_wapper.addView(viewSize);
                    }
                }
                // Second pass: one chip per size of the selected value, each with its own bell
                // wired to that option's product id.
                for (int i = 0; i < arraySize.size(); i++) {
                    OptionNew styleQualifier = arraySize.get(i);

                    View viewSize = inflaterSize.inflate(R.layout.size_swatches_item, null);
                    TextView textView = viewSize.findViewById(R.id.tvSize);
                    View viewSelectedSize = viewSize.findViewById(R.id.selected_size_container);
                    // for colors

                    View v = inflaterSize.inflate(R.layout.color_swatches_item, null);
                    ImageView colorSwatchView = v.findViewById(R.id.color_swatch_view);
                    LinearLayout ll_color = v.findViewById(R.id.ll_color);
                    ImageView selectedColorSwatchView = v.findViewById(R.id.selected_color_container);

                    colorSwatchView.setTag(R.id.color_swatch_view, i);
                    LinearLayout linearLayout = viewSize.findViewById(R.id.notifymeBellLy);
                    ImageView imageView = viewSize.findViewById(R.id.notifymeBell);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            notifymeBellLy = linearLayout;
                            notifymeBell = imageView;
                            if (SharedPrefUtils.getIsguestlogin(getActivity())) {

                                ((MainActivity) getActivity()).setNotifyMeListner(PurchaseFragmentnormal.this);
                                isCallNotifyMe = true;
                                ((MainActivity) getActivity()).callNotifyMe(styleQualifier.getProductId());
                            } else {
                                MainActivity.getInstance().goToLoginPage(true);
                            }
                        }
                    });

                    colorSwatchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (purchaseFragmentListener != null) {
                                int size = (int) view.getTag(R.id.tvSize);
                                Productdetailfragmentnormal.selecttestVarint = arraySize.get(size).getValue();
                                purchaseFragmentListener.onColorSwatchClicked(view, arraySize.get((int) view.getTag(R.id.color_swatch_view)), titleId);
                            }
                        }
                    });
                    textView.setTag(R.id.tvSize, i);

                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (purchaseFragmentListener != null) {
                                int size = (int) view.getTag(R.id.tvSize);

                                Productdetailfragmentnormal.selecttestVarintSize = arraySize.get(size).getSize();
                                purchaseFragmentListener.onColorSwatchClicked(view, arraySize.get((int) view.getTag(R.id.tvSize)), titleId);
                            }
                        }
                    });
                    // SIZE
                        ll_color.setVisibility(GONE);
                        viewSelectedSize.setVisibility(VISIBLE);
                        size_wapper_r.setVisibility(VISIBLE);

                        selectedColorSwatchView.setVisibility(GONE);

                        // The size title shows only the capitalized title, without a selected
                        // value.
                        sizetitle.setText(Html.fromHtml(capitalize(this.title)));

                        if (title.matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?%?$")) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            // Sizes are trimmed before display and before the numeric parse, so "
                            // 10.50 " is shown as "10.5".
                            double doubleVlaue = Double.parseDouble(styleQualifier.getSize().trim());
                            textView.setText(df.format(doubleVlaue));
                        } else {
                            textView.setText(styleQualifier.getSize().trim());
                        }

                        // On first load no size is highlighted, even when one was selected.
                        if (!isFristTimeSreenLoad) {
                            if (!TextUtils.isEmpty(seletedVariant1)) {
                                if (arraySize.get(i).getSize().equalsIgnoreCase(seletedVariant1)) {
                                    viewSelectedSize.setBackgroundColor(this.requireActivity().getResources().getColor(R.color.colorPrimaryDark));
                                    textView.setTextColor(this.requireActivity().getResources().getColor(R.color.white));
                                }
                            }

                        }

                        if (arraySize.get(i).isOrderable()) {
                            textView.setEnabled(true);
                        } else {
                            textView.setTextColor(this.requireActivity().getResources().getColor(R.color.white));
                            if (!TextUtils.isEmpty(seletedVariant)) {
                                if (arraySize.get(i).getValue().equalsIgnoreCase(seletedVariant)) {
                                    viewSelectedSize.setBackgroundDrawable(this.requireActivity().getResources().getDrawable(R.drawable.outofstock));
                                    // The bell is shown only when the row title is "Size", which
                                    // filterDataNew always sets on this path.
                                    if (title.equalsIgnoreCase("Size")) {
                                        linearLayout.setVisibility(VISIBLE);
                                    }
                                } else {
                                    viewSelectedSize.setBackgroundDrawable(this.requireActivity().getResources().getDrawable(R.drawable.outofstock));
                                    if (title.equalsIgnoreCase("Size")) {
                                        linearLayout.setVisibility(VISIBLE);
                                    }
                                }
                            } else {
                                viewSelectedSize.setBackgroundDrawable(this.requireActivity().getResources().getDrawable(R.drawable.outofstock));
                                if (title.equalsIgnoreCase("Size")) {
                                    linearLayout.setVisibility(VISIBLE);
                                }
                            }

                            textView.setEnabled(true);
                        }

                        wrapperSize.addView(viewSize);

                }


            }
        }

        ImageView img_left = rootView.findViewById(R.id.img_left);
        ImageView img_right = rootView.findViewById(R.id.img_right);
        LinearLayout ll_indicator = (LinearLayout) rootView.findViewById(R.id.ll_indicator);
        // Uses the same post-layout measurement as the single row, this time with the size row and
        // its wrapper.
        wrapperSize.post(() -> {
            if (wrapperSize.getWidth() > size_wapper_r.getWidth())
                ll_indicator.setVisibility(VISIBLE);
            else
                ll_indicator.setVisibility(GONE);
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollX = scrollView.getScrollX();
                    if (scrollX == 0) {
                        img_left.setImageResource(R.drawable.ic_left_dis);
                        img_right.setImageResource(R.drawable.ic_right);
                    } else if (scrollX == (wrapperSize.getWidth() - wrapperColor.getWidth())) {
                        img_left.setImageResource(R.drawable.ic_left);
                        img_right.setImageResource(R.drawable.ic_right_dis);
                    } else {
                        img_left.setImageResource(R.drawable.ic_left);
                        img_right.setImageResource(R.drawable.ic_right);
                    }
                }
            });

        });
    }

    /**
     * Works like setChoicesList, but for sizes. Position 0 of the list is the placeholder
     * prepended by setOptionDataSelected, so only taps above 0 select a size.
     */
    public void setSizeList(List<SizeModel> sizes) {

        listPopupWindow = new ListPopupWindow(getActivity());
        listPopupWindow.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
        binding.sizeDropdownErrorMessage.setVisibility(GONE);
        if (null == sizes || sizes.isEmpty()) {
            // INVISIBLE, unlike GONE, keeps the dropdown's space in the layout.
            binding.purchaseSizeDropdown.setVisibility(INVISIBLE);
            return;
        }

        purchaseFragmentModel.setSize(sizes);

        // createSizeArray also puts the label of a selected size on the dropdown while building
        // the adapter's labels.
        final DropdownListAdapter adapter = new DropdownListAdapter(getActivity(), createSizeArray(sizes));
        String defaultSelected = (String) adapter.getItem(0);
        binding.purchaseSizeDropdown.setText(defaultSelected);

        for (int i = 0; i < sizes.size(); i++) {
            SizeModel sizeModel = sizes.get(i);
            if (sizeModel.isSelected()) {
                binding.purchaseSizeDropdown.setText(sizeModel.getLabel());
                adapter.setSelection(i);
                break;
            }
        }

        listPopupWindow.setAnchorView(binding.purchaseSizeDropdown);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                if (position > 0) {
                    binding.sizeDropdownErrorMessage.setVisibility(GONE);
                    binding.purchaseSizeDropdown.setError(null);
                    adapter.setSelection(position);
                    binding.purchaseSizeDropdown.setText((String) adapter.getItem(position));
                    purchaseFragmentListener.onSizeOptionSelected(v, sizes.get(position));
                    listPopupWindow.dismiss();
                    // If the current quantity differs from the stored maximum, the increase button
                    // is enabled; otherwise it is disabled. In a multilevel auction the size's own
                    // quantity then becomes the new maximum.
                    if (currentQuantity != purchaseFragmentModel.getQuantity()) {
                        toggleIncrease(false);
                    } else {
                        toggleIncrease(true);
                    }
                    if(isMultilevelAuction) {
                        setQuantity(sizes.get(position).getQty());
                    }
                }

            }
        });

        if (isShowInfoTitle) {
            binding.purchaseOptionInfoTitle.setVisibility(VISIBLE);
        }
        binding.purchaseSizeDropdown.setVisibility(VISIBLE);

    }

    public void setShowInfoTitle(boolean isShowInfoTitle) {
        this.isShowInfoTitle = isShowInfoTitle;
    }

    /**
     * A non-positive quantity hides the stepper unless a dropdown still shows "Select Choices" or
     * "Select Options". Otherwise the quantity is stored as the maximum, the count resets to 1,
     * and changeQuantity(0) sets the buttons. With a maximum of 1 both buttons are disabled; with
     * a maximum of 5 only decrease is.
     */
    public void setQuantity(int quantity) {
        if (quantity <= 0 &&
                (!"Select Choices".equalsIgnoreCase((String) binding.purchaseChoicesDropdown.getText())) &&
                (!"Select Options".equalsIgnoreCase((String) binding.purchaseSizeDropdown.getText()))) {

            binding.purchaseQuantityInfoTitle.setVisibility(GONE);
            binding.purchaseQuantityContainer.setVisibility(GONE);

        } else {

            if (isShowInfoTitle) {
                binding.purchaseQuantityInfoTitle.setVisibility(VISIBLE);
            }
            binding.purchaseQuantityContainer.setVisibility(VISIBLE);

            purchaseFragmentModel.setQuantity(quantity);

            currentQuantity = 1;
            setQuantityNumber(currentQuantity);
            changeQuantity(0);


        }
    }

    public void setOnFragmentSuccessAdded(PurchaseFragmentnormal.OnFragmentSuccessAdded listener) {
        this.onFragmentSuccessAdded = listener;
    }

    /**
     * Sets the count directly, without clamping, and then refreshes the buttons.
     */
    public void setCurrentQuantity(int quantity) {
        currentQuantity = quantity;
        binding.purchaseQuantityCount.setText(quantity + "");
        changeQuantity(0);
    }

    public void setCurrentQuantityProductInCart(int quantity) {
        cartCurrentQuantity = quantity;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    /**
     * ACTION_CALL dials the number from the help string resource at once, so the call permission
     * has to be checked before.
     */
    public void call() {
        String Number = getString(R.string.txt_fast_buy_info_help_clickable_text);
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Number));
        startActivity(intent);
    }

    /**
     * Applies a step of +1, -1 or 0. +1 applies only below 10, and -1 only from 2 to 10, so the
     * count stays between 1 and 10. The buttons then follow the count: at 1 decrease is disabled,
     * at the stored maximum increase is disabled, and below the maximum both are enabled. Example:
     * with maximum 3 and count 2, a step of +1 gives 3 and disables increase. With a maximum above
     * 10, increase stays enabled at 10, but further taps do not change the count. If the count is
     * above the maximum, no branch runs and the display is not updated.
     */
    public void changeQuantity(int quantityStepCnt) {

        if ((quantityStepCnt == 1) && (currentQuantity < 10)) {
            this.currentQuantity += quantityStepCnt;
        } else if ((quantityStepCnt == -1) && (currentQuantity > 1) && (currentQuantity < 11)) {
            this.currentQuantity += quantityStepCnt;
        }

        //reset UI
        if (this.currentQuantity == 1) {
            initializeIncreaseQuantityButton();
            toggleDecrease(true);
            setQuantityNumber(currentQuantity);
        } else if ((currentQuantity <= 10) && (currentQuantity == purchaseFragmentModel.getQuantity())) {
            toggleIncrease(true);
            toggleDecrease(false);
            setQuantityNumber(currentQuantity);
        } else if ((currentQuantity <= 10) && (currentQuantity <= purchaseFragmentModel.getQuantity())) {
            toggleIncrease(false);
            toggleDecrease(false);
            setQuantityNumber(currentQuantity);
        }
    }

    /**
     * A maximum of 1 disables increase and a maximum above 1 enables it; a maximum of 0 or less
     * leaves it as it was.
     */
    public void initializeIncreaseQuantityButton() {
        if (purchaseFragmentModel.getQuantity() == 1) {
            toggleIncrease(true);
        } else if (purchaseFragmentModel.getQuantity() > 1) {
            toggleIncrease(false);
        }
    }

    /**
     * The argument means disabled: true greys the icon and blocks clicks.
     */
    public void toggleDecrease(boolean isDisable) {
        ViewUtil.setImageDrawable(binding.purchaseQuantityDecrease, (isDisable) ? R.drawable.minus_black_disable : R.drawable.minus_black, getActivity());
        binding.purchaseQuantityDecrease.setEnabled(!isDisable);
        binding.purchaseQuantityDecrease.setClickable(!isDisable);

    }

    public void toggleIncrease(boolean isDisable) {
        ViewUtil.setImageDrawable(binding.purchaseQuantityIncrease, (isDisable) ? R.drawable.plus_black_disable : R.drawable.plus_black, getActivity());
        binding.purchaseQuantityIncrease.setEnabled(!isDisable);
        binding.purchaseQuantityIncrease.setClickable(!isDisable);

    }

    /**
     * The three root containers exclude each other: each mode shows one and hides the other two.
     */
    public void setAiringPDPData() {
        binding.purchaseRootContainer.setVisibility(GONE);
        binding.auctionPurchaseRootContainer.setVisibility(GONE);
        binding.airingPurchaseRootContainer.setVisibility(VISIBLE);
    }

    /**
     * Logged-out users see only the login button; logged-in users get the amount field and the bid
     * buttons.
     */
    public void setAuctionData(boolean isUserLoggedIn) {
        binding.purchaseRootContainer.setVisibility(GONE);
        binding.airingPurchaseRootContainer.setVisibility(GONE);
        binding.auctionPurchaseRootContainer.setVisibility(VISIBLE);
        if (isUserLoggedIn) {
            binding.auctionPurchaseAmountContainer.setVisibility(VISIBLE);
            binding.auctionPurchaseButtonContainer.setVisibility(VISIBLE);
            binding.auctionLoginButton.setVisibility(GONE);
        } else {
            binding.auctionPurchaseAmountContainer.setVisibility(GONE);
            binding.auctionPurchaseButtonContainer.setVisibility(GONE);
            binding.auctionLoginButton.setVisibility(VISIBLE);
        }

    }

    public void setIsAiringPDP(boolean isAiringPDP) {
        this.isAiringPDP = isAiringPDP;
    }

    public LinearLayout getAllButton() {
        return binding.purchaseButtonContainer;
    }

    /**
     * Hides the quantity and option controls; the size dropdown keeps its space in the layout.
     */
    public void updateAvailableProductUI() {
        binding.purchaseQuantityInfoTitle.setVisibility(GONE);
        binding.purchaseQuantityContainer.setVisibility(GONE);
        binding.purchaseChoicesDropdown.setVisibility(GONE);
        binding.purchaseSizeDropdown.setVisibility(INVISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 201 is handled here; if the first permission is granted, the call is
        // placed.
        if (requestCode == 201) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            }
        }
    }

    public ImageView getDecreasebutton() {
        return binding.itemBidDecrease;
    }

    public ImageView getIncreasebutton() {
        return binding.itemBidIncrease;
    }

    public EditText getAmountField() {
        return binding.auctionPurchaseAmountField;
    }

    public TextView getDollarSign() {
        return binding.auctionPurchaseAmountDollarSign;
    }

    /**
     * Dismisses whichever dropdown popup is showing; the null checks cover popups that were never
     * created.
     */
    public void hideAllListPopupWindow() {

        if (this.listPopupWindow != null && this.listPopupWindow.isShowing())
            this.listPopupWindow.dismiss();
        if (this.listChoicesPopupWindow != null && this.listChoicesPopupWindow.isShowing())
            this.listChoicesPopupWindow.dismiss();

    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Unavailable products get disabled buttons, and the whole option area is hidden.
     */
    public void setAvailable(boolean isAvailable) {
        binding.purchaseFastBuyButton.setEnabled(isAvailable);
        binding.purchaseAddToCartButton.setEnabled(isAvailable);
        binding.purchaseWhatThis.setEnabled(isAvailable);
        binding.purchaseOptionContainer.setVisibility((isAvailable) ? VISIBLE : GONE);
    }

    /**
     * Keeps the options with a positive quantity, in their original order; a null list gives an
     * empty list.
     */
    public List<SizeModel> getAvailableOption(List<SizeModel> options) {
        ArrayList<SizeModel> availableOptions = new ArrayList<SizeModel>();

        for (int i = 0; (options != null && i < options.size()); i++) {
            SizeModel sizeModel = options.get(i);
            if (sizeModel.getQty() > 0) {
                availableOptions.add(sizeModel);
            }
        }

        return availableOptions;

    }

    /**
     * The comparator calls two options equal when their size values match ignoring case. Any
     * exception during insertion, such as a null size value, returns the input list as given.
     */
    private List<Option> removeDuplicateValues(List<Option> options) {
        try {
            Set<Option> s = new TreeSet<Option>(new Comparator<Option>() {
                @Override
                public int compare(Option o1, Option o2) {
                    if (o1.getSizeValue().equalsIgnoreCase(o2.getSizeValue()))
                        return 0;
                    return 1;
                }
            });
            s.addAll(options);

            ArrayList<Option> listResult = new ArrayList<Option>(s);
            return listResult;
        } catch (Exception e) {
            return options;
        }

    }

    /**
     * Uses the same scheme keyed on getValue; on an exception the input list is returned.
     */
    private ArrayList<VariantOptionQualifier> removeDuplicate(ArrayList<VariantOptionQualifier> listOfObjects) {


        try {
            Set<VariantOptionQualifier> set = new TreeSet<>(new Comparator<VariantOptionQualifier>() {
                @Override
                public int compare(VariantOptionQualifier o1, VariantOptionQualifier o2) {
                    if (o1.getValue().equalsIgnoreCase(o2.getValue()))
                        return 0;
                    return 1;
                }
            });
            set.addAll(listOfObjects);
            ArrayList<VariantOptionQualifier> listResult_currency = new ArrayList<VariantOptionQualifier>(set);
            return listResult_currency;
        } catch (Exception e) {
            return listOfObjects;
        }
    }

    /**
     * Orders options by value with String.compareTo, which is case-sensitive; options with equal
     * values collapse into one element, because the TreeSet treats a comparison result of 0 as a
     * duplicate.
     */
    public SortedSet<OptionNew> sortValue(Set<OptionNew> options) {

        TreeSet<OptionNew> s = new TreeSet<OptionNew>(new Comparator<OptionNew>() {
            @Override
            public int compare(OptionNew o1, OptionNew o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });
        s.addAll(options);
        return s;


    }

    /**
     * Orders options by size, case-sensitively; options with equal sizes collapse into one
     * element.
     */
    public SortedSet<OptionNew> sortAlphabetically(Set<OptionNew> options) {

        TreeSet<OptionNew> s = new TreeSet<OptionNew>(new Comparator<OptionNew>() {
            @Override
            public int compare(OptionNew o1, OptionNew o2) {
                try {
                    return o1.getSize().compareTo(o2.getSize());
                } catch (Exception e) {
                    return options.size();
                }
            }
        });
        s.addAll(options);
        return s;


    }

    /**
     * Shows the bell when the given value is not "Size" and array2 holds an empty list under
     * "Size". If there is no "Size" key, the lookup throws and the catch also shows the bell.
     */
    private void setNotifyMeVisiablity(String getvalue, LinearLayout notifymeBellLy) {
        try {
            if (!getvalue.equalsIgnoreCase("Size") && array2.get("Size").isEmpty()) {
                notifymeBellLy.setVisibility(VISIBLE);
            } else {
                notifymeBellLy.setVisibility(GONE);
            }
        } catch (Exception e) {
            notifymeBellLy.setVisibility(VISIBLE);
        }

    }

    public void setMultilevelAuction(boolean multilevelAuction) {
        isMultilevelAuction = multilevelAuction;
    }

    /**
     * Uses the bell fields assigned by the last bell tap. On success the bell becomes a green
     * check, but only if this fragment started the request, and the bell's background is cleared.
     * On failure the status message from the response is shown as a toast.
     */
    @Override
    public void onNotifyMeResponce(@Nullable NotifyMeResponseModel notifyMeResponseModel) {

        if (notifyMeResponseModel.getSuccess()) {
            if (isCallNotifyMe) {
                notifymeBell.setBackgroundResource(R.drawable.check_green_circle);
            }
            // The flag is cleared on every success, so a later response not started here leaves
            // the icon alone.
            isCallNotifyMe = false;
            notifymeBellLy.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        } else {
            Toast.makeText(getContext(), notifyMeResponseModel.getStatusMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds the choice whose label matches the picked one, ignoring case, and rebuilds the size
     * dropdown from that choice's sizes that have stock.
     */
    public void setOptionData(List<ChoicesModel> list, String getselectedOption) {
        this.choicesList = list;
        for (int i = 0; list != null && i < list.size(); i++) {
            ChoicesModel choicesModel = list.get(i);
            List<SizeModel> sizeModel = getAvailableOption(choicesModel.getOptions());
            if (getselectedOption.equalsIgnoreCase(choicesModel.getLabel())) {
                setOptionDataSelected(sizeModel);
            }
        }

    }

    /**
     * Prepends a selected placeholder entry, so position 0 of the size popup means nothing is
     * picked; this matches the position > 0 check in setSizeList.
     */
    public void setOptionDataSelected(List<SizeModel> sizes) {

        List<SizeModel> list = new ArrayList<SizeModel>();
        for (int i = 0; sizes != null && i < sizes.size(); i++) {
            list.add(sizes.get(i));
        }

        SizeModel model = new SizeModel();
        model.setLabel(getString(R.string.select_options_default_dropdown));
        model.setSelected(true);

        // Unless the list already starts with the placeholder, selected flags are cleared on the
        // caller's SizeModel objects, since the copy holds the same objects; this leaves the
        // placeholder as the label shown.
        if (list.size() > 0 && !list.get(0).getLabel().equalsIgnoreCase(model.getLabel())) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    list.get(i).setSelected(false);
                }
            }
        }
        list.add(0, model);
        setSizeList(list);

    }

    /**
     * Callback fired from onActivityCreated once the fragment is attached and ready.
     */
    public interface OnFragmentSuccessAdded {
        void onSuccessAdded();
    }


}
