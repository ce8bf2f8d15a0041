/*
 * Drives the wishlist dialogs and requests for one tap on a wishlist icon, and each constructor
 * starts its flow at once. The manage-wishlist flow opens a remove confirmation, a product opens
 * the AddToWishListPopup, and an auction opens AddMLAWishListPopup. Those popups call back into
 * updateWishlistSizeApi or removeFromWishList. Each sends a Retrofit request, registers it in the
 * activity's running-request map under a fixed key and shows a progress dialog until the response.
 * On success the calling fragment's row or icon is updated, the matching entry in the
 * LastVisitedData recent-items preference is rewritten, and a checkfastbuy(false) event is posted
 * on EventBus. Popups appear only while pageFragment is visible, and the latest AddToWishListPopup
 * is kept in a static field shared by every instance.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductDetailsBasicFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.Option;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.VariantOptionQualifier;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.WebViewDialog;
import com.quavavel.mobile.liquidationchannel.api.WishListApi;
import com.quavavel.mobile.liquidationchannel.drawermenu.model.checkfastbuy;
import com.quavavel.mobile.liquidationchannel.fragment.HomeWatchTvPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.OnAirItemsFragment;
import com.quavavel.mobile.liquidationchannel.fragment.TopPicksFragment;
import com.quavavel.mobile.liquidationchannel.fragment.WatchTvPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.WishlistPageFragment;
import com.quavavel.mobile.liquidationchannel.model.request.AddLikeListRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.AddWishListRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.RemoveWishListRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddToWishListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.PreAddWishListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PreRemoveWishListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PreRemoveWishlistVariants;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;
import com.quavavel.mobile.vglomnichannel.model.SucessResponseModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class WishListSelectionPopUp {
    /**
     * Static, so it holds the last add popup created by any instance; each showWishListSizePopup
     * call that passes the visibility check replaces it.
     */
    private static AddToWishListPopup addToWishListPopup;
    /**
     * Fragment told about the outcome of add and remove requests; updateWishListItemStatus picks
     * what to update by its runtime type.
     */
    private Fragment fragment = null;
    private BaseActivity baseActivity;
    private ProductModel product;
    private AuctionModel auctionModel;
    /**
     * Handed to error dialogs and to the add callback; this class never assigns it, so it stays
     * null.
     */
    private PopupDialog.PopupDialogListener listener = null;
    private boolean isFromManageWishList = false;
    /**
     * -1 means the tap did not come from a list row; list fragments are only updated when this
     * holds a real position.
     */
    private int itemPosition = -1;
    private View viewWishListIconView;
    /**
     * Fragment whose visibility gates every dialog. The list-row constructor may pass a page
     * different from fragment, while the auction constructor leaves it null.
     */
    private Fragment pageFragment = null;

    /**
     * Manage-wishlist flow: the same WishlistPageFragment is both updated and checked for
     * visibility, product stays null, and the given SKU goes straight to the remove confirmation.
     */
    public WishListSelectionPopUp(View viewWishListIcon, BaseActivity baseActivity, boolean isFromManageWishList, WishlistPageFragment wishlistPageFragment, String skuId){
        this.baseActivity = baseActivity;
        this.isFromManageWishList = isFromManageWishList;
        this.fragment = wishlistPageFragment;
        this.pageFragment = wishlistPageFragment;
        this.viewWishListIconView = viewWishListIcon;
        callRemoveWishlistPopUp(skuId);
    }

    /**
     * Add flow without a list row. The calling fragment is also the page whose visibility gates
     * the dialogs.
     */
    public WishListSelectionPopUp(BaseActivity baseActivity, Fragment fragment, ProductModel productModel, View view) {
        this.baseActivity = baseActivity;
        this.fragment = fragment;
        this.pageFragment = fragment;
        this.product = productModel;
        this.viewWishListIconView = view;
        itemPosition = -1;
        callAddToWishlistApi();
    }

    /**
     * List-row flow: position lets the list fragment refresh just that row after the request, and
     * pageFragment, not fragment, decides whether the dialog may appear.
     */
    public WishListSelectionPopUp(BaseActivity baseActivity, Fragment fragment, ProductModel productModel, View viewWishListIcon, int position, Fragment pageFragment) {
        this.baseActivity = baseActivity;
        this.fragment = fragment;
        this.product = productModel;
        this.viewWishListIconView = viewWishListIcon;
        itemPosition = position;
        this.pageFragment = pageFragment;

        checkIsAuthenticatedFetchWishlistApi();
    }

    /**
     * Auction flow: only the auction dialog is opened. Any exception while building or showing it
     * is printed and swallowed, so no dialog appears and nothing reaches the caller.
     */
    public WishListSelectionPopUp(BaseActivity baseActivity, Fragment fragment, AuctionModel auctionModel, View view, boolean isDataForAddWishList) {
        this.baseActivity = baseActivity;
        this.fragment = fragment;
        this.auctionModel = auctionModel;
        this.viewWishListIconView = view;
        try {
            AddMLAWishListPopup mDialog = new AddMLAWishListPopup(baseActivity, this, auctionModel, isDataForAddWishList);
            mDialog.createDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null until some instance has shown an add popup.
     */
    public static AddToWishListPopup getAddPopupInstance() {
        return addToWishListPopup;
    }

    /**
     * The add flow opens the popup straight away with no size options; no lookup request is made
     * first.
     */
    private void callAddToWishlistApi() {
        getEmptyListPopUp();
    }

    /**
     * The confirmation dialog calls back into removeFromWishList on this instance when its button
     * is tapped.
     */
    private void callRemoveWishlistPopUp(String skuid){
        RemoveFromWishListPopup removeFromWishListPopup=new RemoveFromWishListPopup(baseActivity,this,skuid);
        removeFromWishListPopup.createDialog();
    }

    private void checkIsAuthenticatedFetchWishlistApi() {
        // Both branches show the same empty popup; the in-wishlist flag reaches the popup
        // separately, through getIsAlreadyInWishListStatus in showWishListSizePopup.
        if (getIsAlreadyInWishListStatus()) {
            getEmptyListPopUp();
        } else {
            getEmptyListPopUp();
        }

    }

    /**
     * An empty option list gives the popup no size choices to show.
     */
    private void getEmptyListPopUp() {
        List<Option> options = new ArrayList<>();
        showWishListSizePopup(options);
    }

    /**
     * Reads the SKU from product, so it relies on a product constructor having set it.
     */
    private String getSkuID() {
        return product.getSkuId();
    }

    /**
     * Returns false when there is no product, as in the manage-wishlist and auction flows.
     */
    private boolean getIsAlreadyInWishListStatus() {
        if (product != null && product.isInWishlist()) {
            return product.isInWishlist();
        } else {
            return false;
        }
    }

    /**
     * Local login data and cookies are cleared before the code is inspected, so every server error
     * code, known or not, logs the user out on this device. M1007 and M1004 then ask the user to
     * log in again; any other code shows the generic server error dialog.
     */
    private void handleError(ErrorModel error) {
        baseActivity.dismissProgressDialog();
        removeSavedData();
        switch (error.getCode()) {
            case "M1007":
                showReLoginErrorPopup("You have updated your credential data. Please relogin.");
                break;
            case "M1004":
                showReLoginErrorPopup("You're account is blocked. Please login with other account.");
                break;
            default:
                baseActivity.showServerErrorDialog(listener);
                break;
        }
    }

    private void removeSavedData() {
        LocalStorage.logoutClearData();
        WebViewDialog.clearCookie(baseActivity);
    }

    /**
     * The close button is hidden, leaving OK as the only way to close the message.
     */
    private void showReLoginErrorPopup(String message) {
        PopupDialog popupDialog = new PopupDialog(baseActivity);
        popupDialog.createDialog(null, message, "OK");
        popupDialog.hideCloseButton();
        popupDialog.setOnPopupDialogListener(listener);
        popupDialog.show();
    }

    /**
     * Asks the server which variants of the product's SKU are already in this user's wishlist and
     * offers them as size choices. Each variant with a non-empty size becomes an Option holding a
     * single size qualifier. If none qualify, or the variant list is missing or empty, the empty
     * popup is shown instead. For example, three variants with sizes S, empty and L give two
     * options, S and L.
     */
    private void getPreRemoveWishListApi() {
        if (NetworkManager.isInternetAvailable(baseActivity)) {
            WishListApi wishListApi = RESTClientAPI.getHTTPSClient().create(WishListApi.class);
            RemoveWishListRequestModel requestBody = new RemoveWishListRequestModel();
            requestBody.setProductCode(getSkuID());
            requestBody.setUserId(Common.getUserId());
            Call<PreRemoveWishListResponseModel> naProductCall = wishListApi.preRemoveWishlist(requestBody.getProductCode(), Common.getUserId());
            baseActivity.showProgressDialog();
            // Stored under a fixed key in the activity's map of running requests, the same key
            // handed to CommonCallback.
            baseActivity.getCurrentRunningRequest().put("removePreWishListApi", naProductCall);
            naProductCall.enqueue(new CommonCallback<PreRemoveWishListResponseModel>(null, "removePreWishListApi", baseActivity) {
                @Override
                protected void onSuccess(Call<PreRemoveWishListResponseModel> call, Response<PreRemoveWishListResponseModel> response) {
                    baseActivity.dismissProgressDialog();
                    PreRemoveWishListResponseModel preRemoveWishListResponseModel = response.body();

                    if (preRemoveWishListResponseModel.getError() != null) {
                        handleError(preRemoveWishListResponseModel.getError());
                        return;
                    } else if (preRemoveWishListResponseModel != null && preRemoveWishListResponseModel.getPreWishlist() != null) {

                        if (preRemoveWishListResponseModel.getPreWishlist().getVariantsInWishlist() != null && preRemoveWishListResponseModel.getPreWishlist().getVariantsInWishlist().size() > 0) {

                            List<PreRemoveWishlistVariants> productVariantOptions = preRemoveWishListResponseModel.getPreWishlist().getVariantsInWishlist();

                            List<Option> optionsWithSizes = new ArrayList<>();
                            for (int i = 0; i < productVariantOptions.size(); i++) {
                                if (productVariantOptions.get(i).getSizeValue() != null && !productVariantOptions.get(i).getSizeValue().equalsIgnoreCase("")) {
                                    PreRemoveWishlistVariants preRemoveWishlistVariants = productVariantOptions.get(i);
                                    VariantOptionQualifier variantOptionQualifier = new VariantOptionQualifier(preRemoveWishlistVariants.getSizeValue(), preRemoveWishlistVariants.getVariantType());
                                    ArrayList<VariantOptionQualifier> prqualifierArrayList = new ArrayList<>();
                                    prqualifierArrayList.add(variantOptionQualifier);
                                    Option option = new Option(preRemoveWishlistVariants.getProductCode(), prqualifierArrayList, false);
                                    optionsWithSizes.add(option);
                                }
                            }
                            if (optionsWithSizes.size() > 0) {
                                showWishListSizePopup(optionsWithSizes);
                            } else {
                                getEmptyListPopUp();
                            }
                        } else {
                            getEmptyListPopUp();
                        }
                    } else {
                        // A body with no error and no pre-wishlist ends the flow without any
                        // dialog.
                        return;
                    }

                }

            });
        } else {
            // Without a connection no request is made; the progress dialog is dismissed and the
            // no-internet dialog shown.
            baseActivity.dismissProgressDialog();
            baseActivity.showNoInternetConnectionDialog();
        }
    }

    /**
     * Fetches the options for the product's SKU and keeps only those that have at least one
     * qualifier, a stock level above zero and a status other than outOfStock. Each of their
     * qualifiers named size, ignoring case, replaces the option's qualifier list with that single
     * qualifier and adds the option. For example, an option with color and size qualifiers and
     * stock 4 is offered with only its size qualifier; the same option with stock 0 is dropped.
     */
    private void callPreAddWishListApi() {
        if (NetworkManager.isInternetAvailable(baseActivity)) {
            WishListApi wishListApi = RESTClientAPI.getHTTPSClient().create(WishListApi.class);
            AddLikeListRequestModel addLikeListRequestModel = new AddLikeListRequestModel();
            addLikeListRequestModel.setSku(getSkuID());
            Call<PreAddWishListResponseModel> naProductCall = wishListApi.preAddWishlist(addLikeListRequestModel.getSku());
            baseActivity.showProgressDialog();
            baseActivity.getCurrentRunningRequest().put("addWishListVarientApi", naProductCall);
            naProductCall.enqueue(new CommonCallback<PreAddWishListResponseModel>(null, "addWishListVarientApi", baseActivity) {
                @Override
                protected void onSuccess(Call<PreAddWishListResponseModel> call, Response<PreAddWishListResponseModel> response) {
                    baseActivity.dismissProgressDialog();
                    PreAddWishListResponseModel preAddWishListResponseModel = response.body();

                    if (preAddWishListResponseModel.getError() != null) {
                        handleError(preAddWishListResponseModel.getError());
                        return;
                    } else if (preAddWishListResponseModel != null && preAddWishListResponseModel.getPreWishlist() != null) {
                        List<Option> productVariantOptions = preAddWishListResponseModel.getPreWishlist().getOptions();
                        List<Option> optionsWithSizes = new ArrayList<>();
                        for (Option preWishList : productVariantOptions) {
                            if (preWishList != null && preWishList.getVariantOptionQualifiers() != null && preWishList.getVariantOptionQualifiers().size() > 0
                                    && preWishList.getStock() != null && preWishList.getStock().getStockLevel() != null && preWishList.getStock().getStockLevel() > 0 && !preWishList.getStock().getStockLevelStatus().equalsIgnoreCase("outOfStock")) {
                                for (VariantOptionQualifier qualifier : preWishList.getVariantOptionQualifiers()) {
                                    if (qualifier.getQualifier().equalsIgnoreCase("size")) {
                                        ArrayList<VariantOptionQualifier> qualifierArrayList = new ArrayList<>();
                                        qualifierArrayList.add(qualifier);
                                        preWishList.setVariantOptionQualifiers(qualifierArrayList);
                                        optionsWithSizes.add(preWishList);
                                    }
                                }
                            }
                        }
                        if (optionsWithSizes.size() > 0) {
                            showWishListSizePopup(optionsWithSizes);
                        } else {
                            getEmptyListPopUp();
                        }
                    } else {
                        // As in the remove lookup, a body without a pre-wishlist shows nothing.
                        return;
                    }

                }

            });
        } else {
            baseActivity.dismissProgressDialog();
            baseActivity.showNoInternetConnectionDialog();
        }
    }


    /**
     * Adds the chosen product code to the user's wishlist; the code and user ID go both in the
     * request body and as separate call arguments. On success the fragment is updated only if one
     * was given, while the recent-items cache update and the checkfastbuy(false) event always
     * happen.
     */
    public void updateWishlistSizeApi(String lastSelectedID) {
        if (NetworkManager.isInternetAvailable(baseActivity)) {
            WishListApi wishListApi = RESTClientAPI.getHTTPSClient().create(WishListApi.class);
            AddWishListRequestModel addWishListRequest = new AddWishListRequestModel();
            addWishListRequest.setProductCode(lastSelectedID);
            addWishListRequest.setUserId(Common.getUserId());

            Call<AddToWishListResponseModel> addToWishListResponseModelCall = wishListApi.addToWishList(addWishListRequest, Common.getUserId(), lastSelectedID);
            baseActivity.showProgressDialog();
            baseActivity.getCurrentRunningRequest().put("addtowishlist", addToWishListResponseModelCall);
            // Unlike the lookup and remove calls, this callback is given listener rather than
            // null.
            addToWishListResponseModelCall.enqueue(new CommonCallback<AddToWishListResponseModel>(listener, "addtowishlist", baseActivity) {
                @Override
                public void onSuccess(Call<AddToWishListResponseModel> call, Response<AddToWishListResponseModel> response) {
                    baseActivity.dismissProgressDialog();
                    if (response.code() == 200) {
                        // Success requires HTTP 200, a body, a non-null message and status true. A
                        // 200 that fails this check shows the server's message, or the generic
                        // error when it has no body; any other code shows the generic error.
                        if (response.isSuccessful() && response != null && response.body() != null && response.body().getMessage() != null && response.body().isStatus()) {
                            if (fragment != null) {
                                updateWishListItemStatus(true, false, lastSelectedID);
                            }
                            updateRecentItemListing(lastSelectedID, true);
                            EventBus.getDefault().post(new checkfastbuy(false));
                        } else if (response.body() != null) {
                            baseActivity.showServerErrorDialog(listener, response.body().getMessage(), false);
                        } else {
                            baseActivity.showServerErrorDialog(listener);
                        }
                    } else {
                        baseActivity.showServerErrorDialog(listener);
                    }

                }

                // The progress dialog is dismissed here before CommonCallback's own failure
                // handling runs.
                @Override
                public void onFailure(Call<AddToWishListResponseModel> call, Throwable t) {
                    baseActivity.dismissProgressDialog();
                    super.onFailure(call, t);
                }
            });
        } else {
            baseActivity.dismissProgressDialog();
            baseActivity.showNoInternetConnectionDialog();
        }
    }

    /**
     * Removes one product code from the user's wishlist. A 200 with status true takes one of two
     * paths: the manage flow shows Product Removed and refreshes the wishlist page, and other
     * flows update the calling fragment's row or icon. Both paths then update the recent-items
     * cache and post checkfastbuy(false). Status false, a missing body or a non-200 code each show
     * the generic server error dialog. isMultiSizesPresent is only forwarded to the page refresh
     * and the item update.
     */
    public void removeFromWishList(String lastSelectedID, boolean isMultiSizesPresent) {

        if (NetworkManager.isInternetAvailable(baseActivity)) {
            WishListApi wishListApi = RESTClientAPI.getHTTPSClient().create(WishListApi.class);
            AddWishListRequestModel requestModel = new AddWishListRequestModel();
            requestModel.setUserId(Common.getUserId());
            requestModel.setProductCode(lastSelectedID);
            Call<SucessResponseModel> naProductCall = wishListApi.removeFromWishlist(requestModel, lastSelectedID, Common.getUserId());
            baseActivity.showProgressDialog();
            baseActivity.getCurrentRunningRequest().put("wishlist_remove_item_api", naProductCall);
            naProductCall.enqueue(new CommonCallback<SucessResponseModel>(null, "wishlist_remove_item_api", baseActivity) {
                @Override
                public void onSuccess(Call<SucessResponseModel> call, Response<SucessResponseModel> response) {
                    baseActivity.dismissProgressDialog();

                    if (response.code() == 200) {
                        if (response.body() != null && response.body().isStatus()) {
                            if (isFromManageWishList) {
                                showPopup("Product Removed!", baseActivity);
                                // refreshWishList runs only when fragment really is a
                                // WishlistPageFragment; with any other fragment the manage flow
                                // skips the page refresh.
                                if (fragment instanceof WishlistPageFragment)
                                    ((WishlistPageFragment) fragment).refreshWishList(lastSelectedID, isMultiSizesPresent);

                            } else {
                                updateWishListItemStatus(false, isMultiSizesPresent, lastSelectedID);
                            }
                            updateRecentItemListing(lastSelectedID, false);
                            EventBus.getDefault().post(new checkfastbuy(false));

                        } else {
                            baseActivity.showServerErrorDialog(null);
                        }
                    } else {
                        baseActivity.showServerErrorDialog(null);
                    }
                }

            });
        } else {
            // No progress dialog has been shown yet on this path, so only the no-internet dialog
            // is needed.
            baseActivity.showNoInternetConnectionDialog();
        }

    }

    /**
     * Updates the screen that started the request, testing fragment types in order. List fragments
     * need a real itemPosition; a ProductListFragment with position -1 matches no later type and
     * falls to the last branch, which only sets the icon if it is an ImageView. Detail and
     * watch-TV pages act only when the icon view is an ImageView. skuId is used only by the two
     * watch-TV branches.
     */
    private void updateWishListItemStatus(boolean isItemAddedToWishList, boolean isMultiSizesPresent, String skuId) {
        if (fragment instanceof ProductListFragment && itemPosition != -1) {
            ((ProductListFragment) fragment).updateWishListItemListing(itemPosition, isItemAddedToWishList);
        } else if (fragment instanceof TopPicksFragment && itemPosition != -1) {
            ((TopPicksFragment) fragment).updateWishListItem(itemPosition, isItemAddedToWishList);
        } else if (fragment instanceof OnAirItemsFragment && itemPosition != -1) {
            ((OnAirItemsFragment) fragment).updateWishListItem(itemPosition, isItemAddedToWishList);
        } else if (fragment instanceof ProductDetailsBasicFragment) {
            if (viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
                Common.setWishListIcon((ImageView) viewWishListIconView, isItemAddedToWishList);
                ((ProductDetailsBasicFragment) fragment).updateWishListStatus(isItemAddedToWishList);
            }
        }else if(fragment instanceof HomeWatchTvPageFragment){
            // The icon is not set directly here; the SKU's new status is saved to shared
            // preferences and the page is told to update itself.
            if (viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
                updateToSharedPref(skuId, isItemAddedToWishList);
                ((HomeWatchTvPageFragment)fragment).updateWishlistStatus(isItemAddedToWishList);
            }
        } else if(fragment instanceof WatchTvPageFragment){
            if (viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
                updateToSharedPref(skuId, isItemAddedToWishList);
                ((WatchTvPageFragment)fragment).updateWishlistStatus(isItemAddedToWishList);
            }
        } else if (viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
            Common.setWishListIcon((ImageView) viewWishListIconView, isItemAddedToWishList);
        }

    }

    /**
     * Exceptions from the preference update are printed and swallowed so the page update that
     * follows still runs.
     */
    private void updateToSharedPref(String skuId, boolean isItemAddedToWishList) {
        try {
            Common.updateMlaProductIDNewSharedPred(baseActivity, skuId, isItemAddedToWishList);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows nothing unless pageFragment is visible. The manage flow gets a popup with a single
     * remove button and no option list. Every other flow gets the in-wishlist status, the product
     * and optionList as the adapter's data.
     */
    public void showWishListSizePopup(List<Option> optionList) {

        if (isCurrentScreenVisible()) {
            if (isFromManageWishList) {
                addToWishListPopup = new AddToWishListPopup(baseActivity, this, getSkuID());
                addToWishListPopup.singleRemoveButton();
                addToWishListPopup.createDialog();
                addToWishListPopup.showDialog();
            } else {
                addToWishListPopup = new AddToWishListPopup(baseActivity, this, getIsAlreadyInWishListStatus(), getSkuID(), product);
                addToWishListPopup.createDialog();
                addToWishListPopup.setPopupAdapter(optionList);
                addToWishListPopup.showDialog();
            }
        }

    }

    /**
     * True only when pageFragment is set and currently visible; a null page, a hidden page or any
     * exception gives false, which suppresses dialogs.
     */
    private boolean isCurrentScreenVisible() {
        try {
            if (pageFragment != null && pageFragment.isVisible())
                return true;
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Also gated on visibility, so a removal that finishes after the page was left still refreshes
     * the page but shows no message.
     */
    protected void showPopup(String message, BaseActivity baseActivity) {

        if (isCurrentScreenVisible()) {
            PopupDialog popupDialog = new PopupDialog(baseActivity);
            popupDialog.createDialog(null, message, "OK", null);
            popupDialog.hideCloseButton();
            popupDialog.show();
        }
    }

    /**
     * Keeps the recent-items cache in step with the wishlist. The preference holds a JSON array of
     * product JSON strings, defaulting to an empty array. Every entry whose SKU matches ignoring
     * case gets the new flag, each entry is re-serialized in its original order, and the array is
     * written back only if at least one entry matched. For example, entries for SKUs A1 and B2
     * with productCode b2 rewrite both, with B2 now flagged; productCode C3 writes nothing.
     */
    private void updateRecentItemListing(String productCode, boolean isInWishlist) {

        Gson gson = new Gson();
        ArrayList<String> list = new ArrayList<>();
        boolean isIterate = false;
        try {
            JSONArray jsonArray = new JSONArray(Preferences.getPreferences().getString("LastVisitedData", "[]"));
            if (jsonArray.length() > 0) {
                ProductModel tempProductModel;
                for (int i = 0; i < jsonArray.length(); i++) {
                    tempProductModel = gson.fromJson(jsonArray.getString(i), ProductModel.class);
                    if (tempProductModel.getSkuId().equalsIgnoreCase(productCode)) {
                        tempProductModel.setIsInWishlist(isInWishlist);
                        isIterate=true;
                    }
                    list.add(gson.toJson(tempProductModel));
                }

            }
            if(isIterate) {
                JSONArray jsonArrayTemp = new JSONArray(list);
                Preferences.getPreferenceEditor().putString("LastVisitedData", jsonArrayTemp.toString()).apply();
            }
        } catch (Exception e) {
            // Any parse or read error is logged and the preference is left as it was.
            Log.e(this.toString(), "" + e);
        }
    }

}
