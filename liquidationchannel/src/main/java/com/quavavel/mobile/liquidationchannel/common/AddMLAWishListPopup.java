/*
 * Shows a dialog where the user picks one variant of an auction's product and then adds it to or
 * removes it from the wishlist. The constructor only prepares an untitled Dialog, and createDialog
 * must run before anything else because it inflates the layout, binds every view and then calls
 * updatePurchaseFragment. updatePurchaseFragment builds the choice list and hands it to
 * setChoicesList. Picking a choice can go through setOptionData, setOptionDataSelected and
 * setSizeList to build the size list. The choice and size handlers write the selected SKU into
 * shared fields and switch the button between its save and remove looks. The button's click
 * handler checks those fields, and updateWishlistStatus then calls the WishListSelectionPopUp.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.model.ChoicesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.PurchaseFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SizeModel;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoAuctionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one dialog together with its bound views, its two dropdown popups and the current
 * selection; the fields are filled in by createDialog and the selection callbacks, not by the
 * constructor.
 */
public class AddMLAWishListPopup {
     Context mContext;
    Dialog mDialog;
     /**
      * SKU of the chosen size in the MLA flow; it is set by onSizeOptionSelected and reset to ""
      * by onChoicesOptionSelected, so picking a new choice forces a new size pick.
      */
     String selectedProduct = null;
     /**
      * SKU of the chosen choice, set by onChoicesOptionSelected; the SLA branch of the button
      * handler requires it.
      */
     String selectedChoice = null;

     /**
      * Auction code of the chosen size, or "" right after a choice is picked.
      */
     String selectedAuctionCode;
    private ChoicesModel selectedChoicesModel;
    private SizeModel selectedSizeModel;
     /**
      * Decides in createDialog whether optionContainer is VISIBLE or GONE.
      */
     boolean showSizeSpinner = false;
    private AuctionModel auctionModel;
     LinearLayout ll_sizeLayout;
    private WishListSelectionPopUp wishListSelectionPopUp;

    ImageView imageProductItemView;
    TextView titleProductView;

    TextView removeWishListButton;
    /**
     * The button background as inflated from the layout, kept so viewSaveToWishList can put it
     * back after viewRemoveFromWishList has replaced it.
     */
    private Drawable saveWishListButtonBackground;

    public LinearLayout optionContainer;
    public TextView purchaseOptionInfoTitle;
    public TextView purchaseQuantityInfoTitle;
    public LinearLayout quantityContainer;
    public TextView choicesDropdown;
    public TextView optionChoicesDropdownErrorText;
    public TextView optionSizeDropdownErrorText;
    public TextView sizeDropdown;
    public PurchaseFragmentModel purchaseFragmentModel;
    public ProgressBar imageLoaderIndicator;
    /**
     * Last list passed to setOptionData.
     */
    public List<ChoicesModel> choicesList;
    /**
     * Rebuilt on every setChoicesList call; it stays null until then, which is why the dropdown
     * click handler checks for null.
     */
    public ListPopupWindow listChoicesPopupWindow;
    /**
     * Rebuilt on every setSizeList call and null until the first one.
     */
    public ListPopupWindow listPopupWindow;

    /**
     * Creates only the Dialog window; no view fields are bound until createDialog runs, so calling
     * the setters before createDialog would dereference null views.
     */
    public AddMLAWishListPopup(Context context, WishListSelectionPopUp wishListSelectionPopUp, AuctionModel auctionModel, boolean showSizeSpinner) {
        this.mContext = context;
        mDialog = new Dialog(mContext);
        // Android requires requestWindowFeature to come before setContentView, which happens later
        // in createDialog.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        this.auctionModel = auctionModel;
        this.showSizeSpinner = showSizeSpinner;
        this.wishListSelectionPopUp = wishListSelectionPopUp;
    }
    public void createDialog(){
        mDialog.setContentView(R.layout.wishlist_mla_popup);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        removeWishListButton = mDialog.findViewById(R.id.wishlistpopup_add_to_wishlist_button);
        // Captured before any selection can swap the background, so this is the layout's original
        // drawable.
        saveWishListButtonBackground = removeWishListButton.getBackground();

        optionContainer = mDialog.findViewById(R.id.purchase_option_container);

        purchaseQuantityInfoTitle = mDialog.findViewById(R.id.purchase_quantity_info_title);
        quantityContainer = mDialog.findViewById(R.id.purchase_quantity_container);

        choicesDropdown = mDialog.findViewById(R.id.purchase_choices_dropdown);
        optionChoicesDropdownErrorText = mDialog.findViewById(R.id.choices_dropdown_error_message);
        optionSizeDropdownErrorText = mDialog.findViewById(R.id.size_dropdown_error_message);
        sizeDropdown = mDialog.findViewById(R.id.purchase_size_dropdown);
        purchaseOptionInfoTitle = mDialog.findViewById(R.id.purchase_option_info_title);
        titleProductView = mDialog.findViewById(R.id.product_list_title);
        imageProductItemView = mDialog.findViewById(R.id.product_list_image);
        imageLoaderIndicator = mDialog.findViewById(R.id.product_list_image_loader_indicator);
        ll_sizeLayout = mDialog.findViewById(R.id.ll_sizeLayout);
        // A fresh model on each createDialog call; setChoicesList and setSizeList store their
        // lists into it.
        purchaseFragmentModel = new PurchaseFragmentModel();

        if (showSizeSpinner) {
            optionContainer.setVisibility(View.VISIBLE);
        } else {
            optionContainer.setVisibility(View.GONE);
        }

        // Runs only after every findViewById above, because it writes to the title, the image,
        // both dropdowns and ll_sizeLayout.
        updatePurchaseFragment(auctionModel.getProductInfo());
        choicesDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until setChoicesList has built the popup.
                if (listChoicesPopupWindow != null)
                    listChoicesPopupWindow.show();
            }
        });

        sizeDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing until setSizeList has built the popup.
                if (listPopupWindow != null)

                    listPopupWindow.show();

            }
        });
        // Validates by auction type. MLA needs a non-empty size SKU, and SLA needs a non-empty
        // choice SKU that is not the placeholder text. For any other type the click does nothing.
        // The dialog is dismissed before the wishlist update runs.
        removeWishListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (auctionModel.getProductInfo().getAuctionType().equalsIgnoreCase("MLA")) {
                    if (selectedProduct != null && !selectedProduct.equalsIgnoreCase("")) {
                        mDialog.dismiss();
                        updateWishlistStatus(selectedProduct);
                    } else {
                        Common.showToast("Please select size", (BaseActivity)mContext);
                    }
                }
                else if (auctionModel.getProductInfo().getAuctionType().equalsIgnoreCase("SLA")) {
                    // The placeholder comparison guards against selectedChoice holding the default
                    // "select options" string instead of a SKU.
                    if (selectedChoice != null && !selectedChoice.equalsIgnoreCase("") && !selectedChoice.equalsIgnoreCase(mContext.getString(R.string.select_options_default_dropdown))) {
                        mDialog.dismiss();
                        updateWishlistStatus(selectedChoice);
                    } else {
                        Common.showToast("Please select option", (BaseActivity)mContext);
                    }
                }
            }
        });

        mDialog.show();
    }

    /**
     * Picks between the two WishListSelectionPopUp calls by the shared-preference check for this
     * product id: true leads to removeFromWishList with false, otherwise updateWishlistSizeApi.
     */
    private void updateWishlistStatus(String productId){
        if(Common.getMlaProductIdNewSharedPref((BaseActivity) mContext,productId)){
            wishListSelectionPopUp.removeFromWishList(productId,false);
        }
        else {
            wishListSelectionPopUp.updateWishlistSizeApi(productId);
        }

    }
    public void dismiss(){
        mDialog.dismiss();
    }
    /**
     * Set the Choice options data.
     */
    public void setChoicesList(List<ChoicesModel> choicesModel) {
        // Replaces any earlier popup, so listeners and adapters from a previous call are dropped.
        listChoicesPopupWindow = new ListPopupWindow(mContext);
        optionChoicesDropdownErrorText.setVisibility(View.GONE);

        if (choicesModel != null && !choicesModel.isEmpty()) {
            purchaseFragmentModel.setChoices(choicesModel);
            // Adapter positions match indexes in choicesModel, which the click listener relies on
            // when it calls choicesModel.get(position).
            final DropdownListAdapter mChoicesDropdownListAdapter = new DropdownListAdapter(mContext, createChoicesArray(choicesModel));
            // Item 0 is the placeholder that updatePurchaseFragment prepends, so it is the default
            // text. createChoicesArray may already have set the text, and this line overwrites it.
            String defaultLabel = (String) mChoicesDropdownListAdapter.getItem(0);

            choicesDropdown.setText(defaultLabel);
            // Only the first entry flagged selected wins, because the loop breaks. With the
            // placeholder flagged selected at index 0, the dropdown keeps showing the placeholder.
            for (int itemIndex = 0; itemIndex < choicesModel.size(); itemIndex++) {
                ChoicesModel choicesObject = choicesModel.get(itemIndex);
                if (choicesObject.isSelected()) {
                    choicesDropdown.setText(choicesObject.getLabel());
                    mChoicesDropdownListAdapter.setSelection(itemIndex);
                    break;
                }
            }

            listChoicesPopupWindow.setAnchorView(choicesDropdown);
            listChoicesPopupWindow.setModal(true);
            listChoicesPopupWindow.setAdapter(mChoicesDropdownListAdapter);
            listChoicesPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder. Choosing it selects nothing and only resets
                    // the size dropdown text to the options placeholder.
                    if (position>0) {
                        optionChoicesDropdownErrorText.setVisibility(View.GONE);
                        mChoicesDropdownListAdapter.setSelection(position);
                        choicesDropdown.setText((String) mChoicesDropdownListAdapter.getItem(position));
                        onChoicesOptionSelected(view, choicesModel.get(position));
                        listChoicesPopupWindow.dismiss();
                        // Enables the size dropdown, which updatePurchaseFragment disabled, once a
                        // real choice exists.
                        sizeDropdown.setEnabled(true);
                      List<SizeModel> options =  choicesModel.get(position).getOptions();
                        // Only a choice that has sizes rebuilds the size popup. Without sizes, the
                        // size popup from the earlier call remains.
                        if(options!=null && !options.isEmpty()&& options.size()>0){
                            setOptionData(choicesModel,(String) mChoicesDropdownListAdapter.getItem(position));
                        }
                    } else {
                        sizeDropdown.setText(mContext.getString(R.string.select_options_default_dropdown));
                        sizeDropdown.setEnabled(true);
                    }
                }
            });

            choicesDropdown.setVisibility(View.VISIBLE);
        } else {
            choicesDropdown.setVisibility(View.GONE);
        }
    }
    /**
     * For each choice whose label matches choiceLabel (ignoring case), builds the size dropdown
     * from that choice's in-stock options. If several choices share the label, each one rebuilds
     * the popup and the last one wins. getAvailableOption runs for non-matching choices too, but
     * its result is discarded.
     */
    public void setOptionData(List<ChoicesModel> choicesModel, String choiceLabel){
        this.choicesList = choicesModel;
        for (int itemIndex = 0; choicesModel != null && itemIndex < choicesModel.size(); itemIndex++) {
            ChoicesModel choicesObject = choicesModel.get(itemIndex);
            List<SizeModel> options = choicesObject.getOptions();
            options= getAvailableOption(options);
                if(choiceLabel.equalsIgnoreCase(choicesObject.getLabel())) {
                    setOptionDataSelected(options);
                }
        }
    }
    /**
     * Copies the sizes into a new list and puts a placeholder entry, flagged selected, at index 0.
     * For example, [S(selected), M] becomes [placeholder(selected), S, M] with S deselected, so
     * the dropdown opens on the placeholder.
     */
    public void setOptionDataSelected(List<SizeModel> sizeModel){
        List<SizeModel> sizeModelsTemp = new ArrayList<>();
        for (int itemIndex = 0; sizeModel != null && itemIndex < sizeModel.size(); itemIndex++) {
            sizeModelsTemp.add(sizeModel.get(itemIndex));
        }
        SizeModel dropDownSize = new SizeModel();
        dropDownSize.setLabel(mContext.getString(R.string.select_options_default_dropdown));
        dropDownSize.setSelected(true);
        // The copy shares its SizeModel objects with the caller, so clearing the selected flags
        // here changes the original objects too.
        if(sizeModelsTemp.size()>0 && !sizeModelsTemp.get(0).getLabel().equalsIgnoreCase(dropDownSize.getLabel())){
            for(int i=0;i<sizeModelsTemp.size();i++){
                if(sizeModelsTemp.get(i).isSelected()){
                    sizeModelsTemp.get(i).setSelected(false);
                }
            }
        }
        sizeModelsTemp.add(0,dropDownSize);
        setSizeList(sizeModelsTemp);
    }
    /**
     * Keeps only options with a quantity above zero, in their original order. For example, [S qty
     * 0, M qty 2] gives [M]. A null input gives an empty list.
     */
    public List<SizeModel> getAvailableOption(List<SizeModel> options){
        List<SizeModel> sizeModels = new ArrayList<>();
        for (int sizeIndex = 0; options != null && sizeIndex < options.size(); sizeIndex++){
            SizeModel SizeModelObject = options.get(sizeIndex);
            if (SizeModelObject.getQty() > 0){
                sizeModels.add(SizeModelObject);
            }
        }
        return  sizeModels;
    }

    /**
     * Set the size options data.
     */
    public void setSizeList(List<SizeModel> sizeModel) {
        // Rebuilt on every call, replacing the previous popup and its listener.
        listPopupWindow = new ListPopupWindow(mContext);
        optionSizeDropdownErrorText.setVisibility(View.GONE);
        // An empty or null list makes the dropdown INVISIBLE, which keeps its layout space,
        // whereas an empty choice list in setChoicesList uses GONE.
        if (sizeModel != null && !sizeModel.isEmpty()) {
            purchaseFragmentModel.setSize(sizeModel);

            // Positions match indexes in sizeModel, so sizeModel.get(position) in the listener is
            // the clicked entry.
            final DropdownListAdapter mDropdownListAdapter = new DropdownListAdapter(mContext, createSizeArray(sizeModel));

            String defaultLabel = (String) mDropdownListAdapter.getItem(0);

            sizeDropdown.setText(defaultLabel);
            for (int itemIndex = 0; itemIndex < sizeModel.size(); itemIndex++) {
                SizeModel sizeObject = sizeModel.get(itemIndex);
                if (sizeObject.isSelected()) {
                    sizeDropdown.setText(sizeObject.getLabel());
                    mDropdownListAdapter.setSelection(itemIndex);
                    break;
                }
            }

            listPopupWindow.setAnchorView(sizeDropdown);
            listPopupWindow.setModal(true);
            listPopupWindow.setAdapter(mDropdownListAdapter);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clicking the placeholder at position 0 is ignored entirely: there is no else
                    // branch, so nothing is reset.
                    if (position>0) {
                        optionSizeDropdownErrorText.setVisibility(View.GONE);
                        mDropdownListAdapter.setSelection(position);
                        sizeDropdown.setText((String) mDropdownListAdapter.getItem(position));
                        onSizeOptionSelected(view, sizeModel.get(position));
                        listPopupWindow.dismiss();
                    }
                }
            });

            sizeDropdown.setVisibility(View.VISIBLE);
        } else {
            sizeDropdown.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Returns the labels in list order. As a side effect it sets the dropdown text to each
     * selected label, but setChoicesList overwrites that text straight afterwards.
     */
    private String[] createChoicesArray(List<ChoicesModel> choiceModelList) {
        String[] productOption = new String[choiceModelList.size()];
        for (int itemIndex = 0; itemIndex < choiceModelList.size(); itemIndex++) {
            ChoicesModel choiceObject = choiceModelList.get(itemIndex);
            String label = choiceObject.getLabel();
            if (choiceObject.isSelected()) {
                choicesDropdown.setText(label);
            }
            productOption[itemIndex] = label;
        }
        return productOption;
    }
    /**
     * Same as createChoicesArray but for sizes; setSizeList also overwrites the text this sets.
     */
    private String[] createSizeArray(List<SizeModel> sizeModelList) {
        String[] productOption = new String[sizeModelList.size()];
        for (int itemIndex = 0; itemIndex < sizeModelList.size(); itemIndex++) {
            SizeModel sizeObject = sizeModelList.get(itemIndex);
            String label = sizeObject.getLabel();
            if (sizeObject.isSelected()) {
                sizeDropdown.setText(label);
            }
            productOption[itemIndex] = label;
        }
        return productOption;
    }

    /**
     * Select the choice option.
     */
    public void onChoicesOptionSelected(View view, ChoicesModel choicesModel) {

        choicesDropdown.setBackgroundResource(R.drawable.spinner_downarrow);

        sizeDropdown.setBackgroundResource(R.drawable.spinner_downarrow);

        selectedSizeModel = null;
        selectedChoicesModel = choicesModel;

        if (auctionModel.getProductInfo() != null) {
            selectedProduct = "";
            selectedChoice = choicesModel.getSku();
            selectedAuctionCode = "";
            if (Common.getMlaProductIdNewSharedPref((BaseActivity) mContext,selectedChoice)) {
                viewRemoveFromWishList();
            } else {
                viewSaveToWishList();
            }
        }
    }

    /**
     * Select the Size option.
     */
    public void onSizeOptionSelected(View view, SizeModel sizeModel) {
        sizeDropdown.setBackgroundResource(R.drawable.spinner_downarrow);
        selectedSizeModel = sizeModel;
        if (auctionModel.getProductInfo().getAuctionType().equalsIgnoreCase("MLA")) {
            selectedProduct = sizeModel.getSku();
            selectedAuctionCode = sizeModel.getAuctionCode();
            if (Common.getMlaProductIdNewSharedPref((BaseActivity) mContext,selectedProduct)) {
                viewRemoveFromWishList();
            } else {
                viewSaveToWishList();
            }
        }

    }
    /**
     * Purchase option on info.
     */
    public void updatePurchaseFragment(ProductInfoAuctionModel auctionModel) {
        List<SizeModel> options;
        List<ChoicesModel> choices;

        displayImageTitle();

        selectedSizeModel = null;
        selectedChoicesModel = null;

        //set choice selection
        choices = auctionModel.getChoices();
        ChoicesModel defaultChoice = new ChoicesModel();
        defaultChoice.setLabel(mContext.getString(R.string.select_choice_default_dropdown));
        defaultChoice.setSelected(true);
        // For SLA, each option of the first choice becomes a choice of its own, copying label,
        // link, SKU, quantity, auction code and selection. The choices list is then cleared and
        // refilled in place, and the size row is hidden.
        if ("SLA".equalsIgnoreCase(auctionModel.getAuctionType())) {
            if (!choices.isEmpty()) {
                options = choices.get(0).getOptions();
                if(options != null) {
                    // SLA: the options of the first choice become the choices
                    List<ChoicesModel> choicesModels = new ArrayList<>();
                    for (int i = 0; i < options.size(); i++) {
                        SizeModel sizeOption = options.get(i);
                        ChoicesModel convertedChoice = new ChoicesModel();
                        convertedChoice.setLabel(sizeOption.getLabel());
                        convertedChoice.setLink(sizeOption.getLink());
                        convertedChoice.setSku(sizeOption.getSku());
                        convertedChoice.setQty(sizeOption.getQty());
                        convertedChoice.setAuctionCode(sizeOption.getAuctionCode());
                        convertedChoice.setSelected(sizeOption.isSelected());
                        choicesModels.add(convertedChoice);
                    }
                    choices.clear();
                    choices.addAll(choicesModels);
                    defaultChoice.setLabel(mContext.getString(R.string.select_choice_default_dropdown));
                }
            }
            ll_sizeLayout.setVisibility(View.GONE); // SLA
        } else {
            // For MLA and any other type, the placeholder uses the options label instead of the
            // choice label.
            defaultChoice.setLabel(mContext.getString(R.string.select_options_default_dropdown)); //for MLA selection
            defaultChoice.setSelected(true);
        }
        List<ChoicesModel> choiceModels = new ArrayList<ChoicesModel>();

        // Filters the choices. A choice with options is kept only if at least one option has a
        // quantity above zero. A choice without options is kept unless the auction is MLA. For
        // example, A with sizes (qty 0, qty 0) is dropped, B with sizes (qty 1) is kept, and C
        // with no sizes is kept only outside MLA.
        for (int i = 0; choices != null && i < choices.size(); i++) {
            ChoicesModel choice = choices.get(i);
            options = choice.getOptions();
            String choiceLabel = choice.getLabel();
            if (options != null && !options.isEmpty()) {
                setOptionData(choices,choiceLabel);
                boolean qtyLeft = false;
                for (int j = 0; j < options.size(); j++) {
                    SizeModel option = options.get(j);
                    if (option.getQty() > 0) {
                        qtyLeft = true;
                        break;
                    }

                }
                if (qtyLeft) {
                    choiceModels.add(choice);
                }
            }else{
                if(!this.auctionModel.getProductInfo().getAuctionType().equalsIgnoreCase("MLA")) {
                    choiceModels.add(choice);
                }
            }
        }
        if(!choiceModels.isEmpty()) {
            // The placeholder is added only when it is not already first. For example,
            // ["Red"(selected), "Blue"] becomes [placeholder(selected), "Red", "Blue"], with Red
            // deselected so the placeholder shows.
            if(!choiceModels.get(0).getLabel().equalsIgnoreCase(defaultChoice.getLabel())){
                for(int i=0;i<choiceModels.size();i++){
                    if(choiceModels.get(i).isSelected()){
                        choiceModels.get(i).setSelected(false);
                    }
                }
                choiceModels.add(0, defaultChoice); // for MLA need to add default
            }

            setChoicesList(choiceModels);

            sizeDropdown.setEnabled(false);

            // Normally the placeholder, unless the list already started with an entry labelled
            // like it.
            selectedChoicesModel = choiceModels.get(0);

        } else {
            // No usable choice leaves the choice dropdown INVISIBLE and setChoicesList is never
            // called, so its popup stays null.
            choicesDropdown.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any exception thrown while reading the product name or starting the image load is printed,
     * and the dialog carries on without the title or image.
     */
    private void displayImageTitle() {
        // set the title and image of the Product
        try {
            String title = auctionModel.getProductInfo().getName();

            titleProductView.setText(title);
            setThumbnailImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setThumbnailImage() {
        // loading product image using Glide library
        if(auctionModel.getProductInfo().getImages() != null && auctionModel.getProductInfo().getImages().size() > 0){
            imageLoaderIndicator.setVisibility(View.VISIBLE);
            // DATA caches the fetched source data on disk, and skipMemoryCache(false) keeps the
            // memory cache enabled.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.HIGH)
                    .fitCenter()
                    .skipMemoryCache(false);

            Glide.with(mContext)
                    .load(auctionModel.getProductInfo().getImages().get(0) + "?sw=270&sh=270&sm=fit")
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imageLoaderIndicator.setVisibility(View.GONE);
                            imageProductItemView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                            // Returning true tells Glide the failure is handled, so Glide does not
                            // apply its own error drawable over the noimage drawable set here.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageLoaderIndicator.setVisibility(View.GONE);
                            // Returning false lets Glide place the loaded drawable into
                            // imageProductItemView itself.
                            return false;
                        }
                    })
                    .apply(requestOptions)
                    .into(imageProductItemView);
        }else{
            imageLoaderIndicator.setVisibility(View.GONE);
            imageProductItemView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
        }
    }
    /**
     * This path sets the remove background. viewSaveToWishList restores the layout's original background.
     */
    private void viewRemoveFromWishList(){
        removeWishListButton.setBackground(mContext.getResources().getDrawable(R.drawable.wishlistpopupremove_bg));
        removeWishListButton.setText(mContext.getResources().getString(R.string.remove_from_wishlist));
    }
    /**
     * Used when the shared-preference check for the selected SKU is false; it needs createDialog
     * to have captured the original background first.
     */
    private void viewSaveToWishList(){
        removeWishListButton.setBackground(saveWishListButtonBackground);
        removeWishListButton.setText(mContext.getResources().getString(R.string.save_to_wishlist));

    }

}
