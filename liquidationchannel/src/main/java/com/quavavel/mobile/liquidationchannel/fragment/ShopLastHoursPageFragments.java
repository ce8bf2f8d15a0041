/*
 * Shows a program guide picker and, for the chosen guide entry, a list of products fetched by
 * date, reusing a child ProductListFragment set to list mode with a custom row layout. On first
 * layout it requests the program guide. A non-empty guide triggers a product request for the first
 * entry's date and fills a popup dropdown, and picking another entry requests products for that
 * entry's date. Each product response is converted from the channel's response models into the
 * shared ProductModel shape before it is handed to the child list. Fast-buy and wishlist taps that
 * need a signed-in user push a login screen with request code 99 and keep the pending product or
 * wishlist tap in fields, so onActivityResult or onResume can resume the action.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.CreditModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductListModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.api.LiveTVAPI;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.common.WishlistSelectionCommonModel;
import com.quavavel.mobile.liquidationchannel.listener.ProductListFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.ActivateFastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayModel;
import com.quavavel.mobile.liquidationchannel.model.response.FastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProgramGuideItemModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProgramGuideResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ShopLastHoursPageFragments extends ProductListFragmentListener {

    private ProductListFragment lastHourListFragment;
    /**
     * Stays null until a program guide request returns status 200, even a 200 whose body carries
     * an error; initializeUI uses null to decide whether to create the popup and request the guide
     * again.
     */
    private ProgramGuideResponseModel programGuideResponseModel;
    private ProductListResponseModel lastHourListResponse;
    private TextView shopLastHoursDropdown, noItemInformationText;
    /**
     * Created only in initializeUI when the guide is about to be requested; the dropdown click
     * handler checks it for null before showing it.
     */
    private ListPopupWindow listPopupWindow;
    private NavigationFragment parentFragment;
    private ArrayList<ProgramGuideItemModel> programGuideItemModels;
    /**
     * Read from LocalStorage on each initializeUI and copied onto the child list before every
     * product refresh.
     */
    private boolean isFastBuyHidden = false;
    /**
     * Set only when a fast buy is retried after a successful login; successFastBuy reads and
     * clears it to choose the checkout page over the confirmation popup, and handleError passes it
     * on for code M3008.
     */
    private boolean isAfterLogin = false;
    /**
     * Product whose right button was last tapped, kept across the login screen so its fast buy can
     * be retried; set to null when login is entered from a wishlist tap or code M1034 so that
     * login result does not start a fast buy.
     */
    private ProductModel currentProduct;
    /**
     * Index of the last product opened in detail; -1 means none has been opened, and
     * updateWishlistProductData then leaves the list unchanged.
     */
    private int currentProductPosition = -1;

    /**
     * Wishlist tap saved while the user is sent to log in; onResume replays it once authenticated,
     * and the replay sets it back to null.
     */
    private WishlistSelectionCommonModel wishlistSizeSelectionModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_last_hours_page;
    }

    @Override
    protected void initializeUI(View rootView) {
        // The cast requires the fragment tagged WatchTVTab to be a DashboardWatchTvFragment;
        // parentFragment carries every push and pop in this class, so it must be found before any
        // click handler runs.
        parentFragment = (DashboardWatchTvFragment) getActivity().getSupportFragmentManager().findFragmentByTag("WatchTVTab");
        shopLastHoursDropdown = (TextView)rootView.findViewById(R.id.shop_last_hours_dropdown);
        noItemInformationText = (TextView)rootView.findViewById(R.id.no_item_information_text);

        // The child list is declared in this fragment's layout, so it is found by id in the child
        // manager; registering this as its listener routes product, mode and button callbacks
        // here.
        lastHourListFragment = (ProductListFragment)getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        lastHourListFragment.setProductListFragmentListener(this);
        lastHourListFragment.setTablet(isTablet());
        lastHourListFragment.setGrid(false);
        lastHourListFragment.showFilterOption(false);
        lastHourListFragment.showViewOption(false);
        lastHourListFragment.changeListButtonImage(R.drawable.list_selected);
        lastHourListFragment.changeGridButtonImage(R.drawable.grid);
        lastHourListFragment.isWishListDisplayRequired(true);
        lastHourListFragment.setCustomLayout(R.layout.shop_last_product_list_item);
        lastHourListFragment.removeCoordinatorLayoutBehaviour();

        isFastBuyHidden = LocalStorage.isFastButtonHidden();


        // only make the request if no response is previously received
        if(programGuideResponseModel == null){
            // The popup is created before the request so that setProgramGuideList can configure it
            // when the guide arrives.
            listPopupWindow = new ListPopupWindow(getActivity());
            startRequestProgramGuide();
        }

        setTitle(getResources().getString(R.string.program_guide_page_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the login screen pops back, this replays a wishlist tap that was saved while
        // signed out; the saved model is cleared during the replay, so each saved tap runs at most
        // once.
        if(wishlistSizeSelectionModel!=null && isAuthenticated()){
            wishListSelectionModelAfterLogin();
        }
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    private void startRequestProgramGuide() {
        noItemInformationText.setVisibility(View.GONE);
        // Without a connection no request is made and only the no-internet dialog is shown; the
        // no-items text stays hidden.
        if(NetworkManager.isInternetAvailable(getActivity())){
            Call<ProgramGuideResponseModel> programGuideCall = RESTClientAPI.getHTTPSClient().create(LiveTVAPI.class).getProgramGuide();
            getBaseActivity().showProgressDialog();

            // The call is stored under the key programGuide in the activity's running-request map,
            // the same key handed to CommonCallback.
            getBaseActivity().getCurrentRunningRequest().put("programGuide", programGuideCall);
            programGuideCall.enqueue(new CommonCallback<ProgramGuideResponseModel>(this, "programGuide", getBaseActivity()) {
                @Override
                public void onSuccess(Call<ProgramGuideResponseModel> call, Response<ProgramGuideResponseModel> response) {
                    // Only status 200 is read; a body carrying an error model goes to handleError
                    // instead of filling the dropdown.
                    if(response.code() == 200) {
                        programGuideResponseModel = response.body();
                        if(programGuideResponseModel.getError() != null){
                            handleError(programGuideResponseModel.getError());
                        }else{
                            programGuideItemModels = programGuideResponseModel.getProgramGuide();
                            processProgramGuideResponse();
                        }
                    } else {
                        // shows server not available popup
                        getBaseActivity().showServerErrorDialog(ShopLastHoursPageFragments.this);
                    }
                }
            });
        }else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    @Override
    public void onProductClicked(ProductListFragment productListFragment, ProductModel productModel, int productPosition) {
        ProductDetailsPageFragment productDetailsFragment = new ProductDetailsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData", productModel.getProductLink());
        bundle.putString("ProductListPageDataTitle", "Shop Last 24 Hours");
        productDetailsFragment.setArguments(bundle);
        // Remembering the position lets updateWishlistProductData mark this row once the detail
        // page reports a wishlist change.
        currentProductPosition = productPosition;
        parentFragment.pushFragment(productDetailsFragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onProductVideoClicked(ProductListFragment productListFragment, String videoUrl) {
        // Delegates to the inherited video check, with parentFragment as the fragment that
        // navigation goes through.
        startRequestCheckVideoSupported(parentFragment, videoUrl);
    }

    /**
     * Left empty; the filter and view options are hidden in initializeUI.
     */
    @Override
    public void onSortByItemClicked(View view, ProductListFragment productListFragment, SortByModel sortByModel) {

    }

    @Override
    public void onListModeClicked(View listModeButton, View gridModeButton, ProductListFragment productListFragment) {
        // Switches the child to list mode and swaps both button images so only the list button
        // shows its selected drawable; the grid handler below mirrors this.
        lastHourListFragment.showListMode();
        ((ImageView)listModeButton).setImageResource(R.drawable.list_selected);
        ((ImageView)gridModeButton).setImageResource(R.drawable.grid);
    }

    @Override
    public void onGridModeClicked(View listModeButton, View gridModeButton, ProductListFragment productListFragment) {
        lastHourListFragment.showGridMode();
        ((ImageView)gridModeButton).setImageResource(R.drawable.grid_selected);
        ((ImageView)listModeButton).setImageResource(R.drawable.list);
    }

    @Override
    public void onApplyRefineClicked(ProductListFragment productListFragment, String priceRange) {

    }

    @Override
    public void onClearRefineClicked(ProductListFragment productListFragment) {

    }

    @Override
    public void onProductLeftButtonClicked(ProductListFragment productListFragment, ProductModel productModel) {
        // Adds one unit of the tapped product to the cart through the inherited request.
        startRequestAddToCart(productModel,1);
    }

    @Override
    protected void bindEvents() {
        shopLastHoursDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup only exists once initializeUI has created it, so a tap before that
                // does nothing.
                if(listPopupWindow != null){
                    listPopupWindow.show();
                }
            }
        });
    }

    @Override
    public void onRetailClicked(ProductListFragment productListFragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title), getResources().getString(R.string.estimated_retail_message));
    }

    @Override
    public void onSavingClicked(ProductListFragment productListFragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title), getResources().getString(R.string.estimated_saving_message));
    }

    @Override
    public void onLeftButtonClicked() {
        // Back goes through the parent navigation fragment, which pops this page off its own
        // stack.
        parentFragment.popFragment();
    }

    private void processProgramGuideResponse() {
        // A missing or empty guide hides the dropdown and both child list views and shows the
        // no-items text; no product request is made.
        if (programGuideItemModels == null || programGuideItemModels.isEmpty()) {
            shopLastHoursDropdown.setVisibility(View.GONE);
            noItemInformationText.setVisibility(View.VISIBLE);
            lastHourListFragment.noProductList.setVisibility(View.GONE);
            lastHourListFragment.mProductList.setVisibility(View.GONE);
        }else {
            // The first entry is the default: its date is requested here, and createSizeArray
            // writes its label into the dropdown.
            startRequestProductList(programGuideItemModels.get(0).getDate());
            setProgramGuideList(programGuideItemModels);
        }
    }

    /**
     * Builds the dropdown adapter from one label per entry and attaches it to listPopupWindow,
     * which must already exist; initializeUI creates it before the guide request that leads here.
     */
    public void setProgramGuideList(final ArrayList<ProgramGuideItemModel> programGuideItemModels){
        if(programGuideItemModels != null && !programGuideItemModels.isEmpty()){
            shopLastHoursDropdown.setVisibility(View.VISIBLE);
            final DropdownListAdapter mDropdownListAdapter = new DropdownListAdapter(getActivity(), createSizeArray(programGuideItemModels));

            listPopupWindow.setAnchorView(shopLastHoursDropdown);
            listPopupWindow.setModal(true);
            listPopupWindow.setAdapter(mDropdownListAdapter);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The popup is dismissed and the adapter told which row is selected before the
                    // new label and request are applied.
                    listPopupWindow.dismiss();
                    mDropdownListAdapter.setSelection(position);

                    // Only &apos; and &amp; are decoded. For example, "Tom&apos;s Tools &amp;
                    // More" becomes "Tom's Tools & More".
                    String productTitle = programGuideItemModels.get(position).getTitle();
                    if(productTitle.contains("&apos;")){
                        productTitle = productTitle.replace("&apos;", "'");
                    }
                    if(productTitle.contains("&amp;")){
                        productTitle = productTitle.replace("&amp;", "&");
                    }

                    // Label is day, a space, the hour range, a comma and a space, then the decoded
                    // title; day Mon, range 9-10 and title A &amp; B give Mon 9-10, A & B.
                    String displayTitle = programGuideItemModels.get(position).getDay()+" "+programGuideItemModels.get(position).getStartToEndHour()+", "+productTitle;
                    shopLastHoursDropdown.setText(displayTitle);
                    // Each selection starts a fresh product request for that entry's date, and the
                    // list is replaced when the response arrives.
                    startRequestProductList(programGuideItemModels.get(position).getDate());
                }
            });
        }
    }

    /**
     * Returns labels in the same order as the guide entries, so a popup position maps back to the
     * same guide index; it also sets the dropdown text to the first label.
     */
    private String [] createSizeArray(ArrayList<ProgramGuideItemModel> programGuideItemModels) {
        String[] sizeText = new String[programGuideItemModels.size()];
        for(int index=0;  index<programGuideItemModels.size(); index++){
            ProgramGuideItemModel singleItem = programGuideItemModels.get(index);

            String productTitle = singleItem.getTitle();
            // Same decoding as the popup click handler: only the two entities are replaced, every
            // occurrence of each.
            if(productTitle.contains("&apos;")){
                productTitle = productTitle.replace("&apos;", "'");
            }
            if(productTitle.contains("&amp;")){
                productTitle = productTitle.replace("&amp;", "&");
            }


            String displayTitle = singleItem.getDay()+" "+singleItem.getStartToEndHour()+", "+productTitle;
            if(index == 0){
                shopLastHoursDropdown.setText(displayTitle);
            }
            sizeText[index] = displayTitle;
        }
        return sizeText;
    }

    /**
     * timeInMiliSec is passed unchanged to getShopLastHoursByDate; when the fragment is no longer
     * attached to an activity nothing is requested and no dialog is shown.
     */
    private void startRequestProductList(long timeInMiliSec) {
        noItemInformationText.setVisibility(View.GONE);
        if (getActivity() != null) {
            if (NetworkManager.isInternetAvailable(getActivity())) {
                Call<ProductListResponseModel> shopLastHourCall = RESTClientAPI.getHTTPSClient().create(BrowseAPI.class).getShopLastHoursByDate(timeInMiliSec);
                getBaseActivity().showProgressDialog();

                // Stored under the key search, the same key handed to CommonCallback.
                getBaseActivity().getCurrentRunningRequest().put("search", shopLastHourCall);
                shopLastHourCall.enqueue(new CommonCallback<ProductListResponseModel>(this, "search", getBaseActivity()) {
                    @Override
                    public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                        if(response.code() == 200) {
                            lastHourListResponse = response.body();
                            if(lastHourListResponse.getError() != null) {
                                // error code M0002 is still processed as a product list
                                if (lastHourListResponse.getError().getCode().equalsIgnoreCase("M0002")) {
                                    processProductListResponse(lastHourListResponse);
                                } else {
                                    handleError(lastHourListResponse.getError());
                                }
                            }else{
                                processProductListResponse(lastHourListResponse);
                            }
                        } else {
                            // shows server not available popup
                            getBaseActivity().showServerErrorDialog(ShopLastHoursPageFragments.this);
                        }
                    }
                });
            } else {
                getBaseActivity().showNoInternetConnectionDialog();
            }
        }
    }

    private void processProductListResponse(ProductListResponseModel responseModel) {
        // Missing product information shows the no-items text and hides the whole child list.
        if(responseModel.getProductListInformation() != null) {
            List<?> productList = responseModel.getProductListInformation().getProducts();
            // An empty list only switches visibility; the loop below still runs, so an empty
            // ProductListModel is passed to the child.
            if (productList.isEmpty()) {
                noItemInformationText.setVisibility(View.VISIBLE);
                lastHourListFragment.getRootView().setVisibility(View.GONE);
            } else {
                noItemInformationText.setVisibility(View.GONE);
                lastHourListFragment.getRootView().setVisibility(View.VISIBLE);
            }

            ArrayList<ProductModel> products = new ArrayList<>();

            for (Object o : productList) {
                // Each element is cast to the channel's response ProductModel; the list is
                // untyped, so any other element type throws ClassCastException here.
                com.quavavel.mobile.liquidationchannel.model.response.ProductModel productModelResponse = (com.quavavel.mobile.liquidationchannel.model.response.ProductModel) o;
                ProductInfoModel productInfoModel = productModelResponse.getProductInfo();
                PriceModel priceModelResponse = productInfoModel.getPrice();

                com.quarinix.mobile.ecommercereferenceapp.model.PriceModel priceModel = new com.quarinix.mobile.ecommercereferenceapp.model.PriceModel();
                // Current and original price strings are turned into numbers by the inherited
                // converter for lc and retail; the saving comes straight from the sale's saved
                // percentage without conversion.
                priceModel.setLc(convertPriceStringToDouble(priceModelResponse.getCurrent()));
                priceModel.setRetail(convertPriceStringToDouble(priceModelResponse.getOriginal()));

                priceModel.setSaving(priceModelResponse.getSale().getSavedPercentage());

                BudgetPayModel budgetPayModel = productInfoModel.getBudgetPay();

                // The BudgetPay count, price and status become the installment count, installment
                // price and credit flag shown with the budget pay logo.
                CreditModel creditModel = new CreditModel();
                creditModel.setCountInstallment(budgetPayModel.getCount());
                creditModel.setPriceInstallment(budgetPayModel.getPrice());
                creditModel.setCredit(budgetPayModel.isStatus());

                ProductModel productModel = new ProductModel();
                productModel.setPrice(priceModel);
                productModel.setName(ProductListHelper.decodeString(productInfoModel.getName()));
                productModel.setImage(productInfoModel.getImages());
                productModel.setSkuId(productInfoModel.getSku());
                productModel.setAvailable(productInfoModel.isAvailable());
                productModel.setVideoUrl(productInfoModel.getVideo());
                productModel.setProductLink(productInfoModel.getLink());
                productModel.setQuantity(productInfoModel.getQty());
                productModel.setRequiredCode(productInfoModel.getRequiredCode());
                productModel.setCredit(creditModel);
                productModel.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
                productModel.setIsInWishlist(productModelResponse.isInWishlist());

                // Only a non-empty badge sets the status image: sold in any letter case gives the
                // sold drawable, any other badge gives 0, and with no badge the setter is not
                // called.
                if (productInfoModel.getBadge() != null && !productInfoModel.getBadge().isEmpty()) {
                    if (productInfoModel.getBadge().equalsIgnoreCase("sold")) {
                        productModel.setItemStatusImageResource(R.drawable.sold);
                    } else {
                        productModel.setItemStatusImageResource(0);
                    }
                }
                products.add(productModel);
            }

            ProductListModel productListModel = new ProductListModel();
            productListModel.setProducts(products);
            // The fast-buy flag is copied onto the child before it is refreshed and given the new
            // list.
            lastHourListFragment.isFastBuyHidden = isFastBuyHidden;
            lastHourListFragment.reFreshProductList();
            lastHourListFragment.setProductList(productListModel);
        }else{
            noItemInformationText.setVisibility(View.VISIBLE);
            lastHourListFragment.getRootView().setVisibility(View.GONE);
        }
    }


    @Override
    public void onProductRightButtonClicked(ProductListFragment productListFragment, ProductModel productMdl) {
        currentProduct = productMdl;
        // A non-null stored auth token counts as signed in; otherwise currentProduct, already set
        // above, lets the login result retry this fast buy.
        boolean isAuthenticated = LocalStorage.getAuthToken() != null;
        if(isAuthenticated){
            preFastBuyRequest(productMdl);
        }else{
            goToLoginPage();
        }
    }

    /**
     * Error codes are compared ignoring case: M1005 shows the generic server dialog, M1034 sends
     * the user to log in without resuming a fast buy, M3008 starts the activate fast-buy request,
     * and any other code shows the server's message.
     */
    private void handleError(ErrorModel errorModel){
        if(errorModel.getCode().equalsIgnoreCase("M1005")){
            // shows server error dialog
            getBaseActivity().showServerErrorDialog(this);
        }else if(errorModel.getCode().equalsIgnoreCase("M1034")) {
            // go to login page
            currentProduct = null;
            goToLoginPage();
        }else if(errorModel.getCode().equalsIgnoreCase("M3008")){

            startGetActivateFastBuyRequest(isAfterLogin);

        }else {
            // displays the error message
            getBaseActivity().showServerErrorDialog(null,errorModel.getMessage(), false);
        }
    }

    private void goToLoginPage() {
        AuthenticationPageFragment loginFragment = new AuthenticationPageFragment();
        Bundle args = new Bundle();
        args.putBoolean("moreNavigation", false);
        loginFragment.setArguments(args);
        loginFragment.setTargetFragment(this, 99);
        parentFragment.pushFragment(loginFragment, "AuthenticationPageFragment", true);
    }

    @Override
    protected void handleFastBuyError(ErrorModel errorModel) {
        // handleError sets currentProduct to null for M1034; restoring it afterwards means a login
        // triggered by a fast-buy error still retries that fast buy when the login result arrives.
        ProductModel fastBuyProduct = currentProduct;
        handleError(errorModel);
        currentProduct = fastBuyProduct;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The order number is read from any result with that extra but used only in the activate
        // fast-buy branch.
        String orderNumber = null;
        if (data != null && data.hasExtra("orderNumberFastBuyData")){
            orderNumber = data.getStringExtra("orderNumberFastBuyData");
        }

        // A successful login under request code 99 retries the pending fast buy only if one was
        // kept; isAfterLogin makes a later success open checkout directly.
        if(requestCode == 99 && resultCode == Activity.RESULT_OK){
            if(currentProduct != null){
                isAfterLogin = true;
                preFastBuyRequest(currentProduct);
            }
        }else if(requestCode == FastBuySettingsPageFragment.ACTIVATE_FAST_BUY_REQUEST_CODE && resultCode == Activity.RESULT_OK){

            // A successful activation without an order number does nothing further.
            if(orderNumber != null){
                goToCheckoutPage(orderNumber);
            }

        }else{
            // Any other request code, or a result that is not RESULT_OK, goes to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void successFastBuy(FastBuyResponseModel fastBuyResponseModel) {
        // After a retried login the order goes straight to checkout and the flag is reset; a
        // normal fast buy shows the confirmation popup instead.
        if(isAfterLogin){
            isAfterLogin = false;
            goToCheckoutPage(fastBuyResponseModel.getOrderNumber());
        }else {
            showSuccessOrderConfirmPopup(fastBuyResponseModel);

        }
    }

    private void goToCheckoutPage(final String orderNumber) {

        CheckoutPageFragment checkoutPageFragment = new CheckoutPageFragment();
        Bundle args = new Bundle();
        // Checkout is opened in fast-buy mode for the given order number.
        args.putBoolean("isFastBuyCheckout", true);
        args.putString("orderNumber", orderNumber );
        checkoutPageFragment.setArguments(args);
        parentFragment.pushFragment(checkoutPageFragment, "AuthenticationPageFragment", true);
    }

    @Override
    protected void goToActivateFastBuyPage(ActivateFastBuyResponseModel activateFastBuyResponseModel) {
        FastBuySettingsPageFragment fastBuySettingsPageFragment = new FastBuySettingsPageFragment();
        fastBuySettingsPageFragment.setIsActivateFastBuyPage();
        fastBuySettingsPageFragment.setActivateFastBuyResponse(activateFastBuyResponseModel);
        // Targeting this fragment with ACTIVATE_FAST_BUY_REQUEST_CODE routes the settings page's
        // result to the second branch of onActivityResult.
        fastBuySettingsPageFragment.setTargetFragment(this, FastBuySettingsPageFragment.ACTIVATE_FAST_BUY_REQUEST_CODE);
        parentFragment.pushFragment(fastBuySettingsPageFragment, "activateFastBuyPage", true);
    }

    @Override
    public void onProductWishlistClicked(Fragment fragment, ProductModel productModel, View addToWishList, int itemPosition) {
        // Signed-in users get the wishlist popup at once; others have the tap saved for onResume,
        // and currentProduct is set to null so the login result starts no fast buy.
        if(isAuthenticated()) {
            callWishListPopUp(fragment, productModel, addToWishList, itemPosition);
        }else{
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(fragment, productModel, addToWishList, itemPosition);
            currentProduct = null;
            goToLoginPage();
        }
    }

    private void callWishListPopUp(Fragment fragment, ProductModel productModel, View addToWishList, int itemPosition) {
        // This fragment is passed as the popup's last argument along with the tapped product,
        // anchor view and row position.
        new WishListSelectionPopUp(getBaseActivity(), fragment, productModel, addToWishList, itemPosition, this);
    }

    private void wishListSelectionModelAfterLogin(){
        if(wishlistSizeSelectionModel !=null){
            callWishListPopUp(wishlistSizeSelectionModel.getFragment(), wishlistSizeSelectionModel.getProduct(), wishlistSizeSelectionModel.getView(), wishlistSizeSelectionModel.getItemPosition());
            wishlistSizeSelectionModel = null;
        }
    }

    /**
     * Marks the last opened product's row with the outcome and redraws the list; an empty id
     * (compared ignoring case) or no opened product leaves it unchanged, and any exception, such
     * as an index outside the current list, is caught and printed.
     */
    public void updateWishlistProductData(String wishListId, boolean isOperationSucessful) {
        try {
            if (currentProductPosition != -1 && !wishListId.equalsIgnoreCase("")) {
                lastHourListFragment.products.get(currentProductPosition).setIsInWishlist(isOperationSucessful);
                lastHourListFragment.mAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
