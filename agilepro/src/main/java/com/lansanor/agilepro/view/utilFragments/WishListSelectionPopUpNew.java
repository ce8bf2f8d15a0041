/*
 * Opens the add-to-wishlist popup for a product and runs the add and remove wishlist network
 * calls, then pushes the new wishlist state back to the screen that started them. Product
 * constructors open an AddToWishListPopup at once, with an empty option list, and only when the
 * page fragment is visible. The popup receives this object. updateWishlistSizeApi and
 * removeFromWishList both show a progress dialog and register their Retrofit call in the
 * activity's running-request map under a fixed key. On success each posts a checkfastbuynew event
 * on EventBus and routes the result through updateWishListItemStatus, or, on the manage-wishlist
 * path, through Managewishlist.
 */
package com.lansanor.agilepro.view.utilFragments;

import com.lansanor.agilepro.view.fragments.autopay.WebViewDialog;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.WishListApi;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.checkfastbuynew;
import com.lansanor.agilepro.utils.watchtvudpatewishlistnew;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.fpc_product.ProductDetailsBasicFragmentnormal;
import com.lansanor.agilepro.view.fragments.fpc_product.TopPicksFragment;
import com.lansanor.agilepro.view.fragments.homepage.OnAirItemsFragment;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListFragment;
import com.lansanor.agilepro.view.fragments.watchlivetvmenu.ProductDetailsBasicFragment_watchtvnew;
import com.lansanor.agilepro.view.fragments.wishlist.Managewishlist;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.ProductsModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.OptionNew;
import com.lansanor.agilepro.view.models.wishlist.AddToWishListResponseModel;
import com.lansanor.agilepro.view.models.wishlist.AddWishListRequestModel;
import com.lansanor.agilepro.view.models.wishlist.SucessResponseModel;
import com.dynamicyield.dyapi.DYApi;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishListSelectionPopUpNew {
    private BaseActivity baseActivity;
    private Fragment fragment = null;

    private ProductsModel product;
    /**
     * Static, so it is shared by every instance; it holds the most recently created popup, or null
     * before any popup has been shown.
     */
    private static AddToWishListPopup addToWishListPopup;
    private View viewWishListIconView;
    private PopupDialog.PopupDialogListener listener = null;
    private boolean isFromManageWishList = false;
    private AuctionModel auctionModel;
    /**
     * A value of -1 means no list position is known, so updateWishListItemStatus skips the
     * branches that update a list row by index.
     */
    private int itemPosition = -1;
    /**
     * Fragment whose visibility decides whether any popup is shown at all; it stays null in the
     * auction constructor.
     */
    private Fragment pageFragment = null;

    /**
     * Used from list screens: itemPosition lets a successful add or remove update the matching row
     * in ProductListFragment, TopPicksFragment or OnAirItemsFragment.
     */
    public WishListSelectionPopUpNew(BaseActivity baseActivity, Fragment fragment, ProductsModel product, View viewWishListIconView, int itemPosition, Fragment pageFragment) {
        this.baseActivity = baseActivity;
        this.fragment = fragment;
        this.product = product;
        this.viewWishListIconView = viewWishListIconView;
        this.itemPosition = itemPosition;
        this.pageFragment = pageFragment;
        checkIsAuthenticatedFetchWishlistApi();
    }

    public WishListSelectionPopUpNew(BaseActivity baseActivity, Fragment fragment, ProductsModel product, View viewWishListIconView) {
        this.baseActivity = baseActivity;
        this.fragment = fragment;
        this.product = product;
        this.viewWishListIconView = viewWishListIconView;
        // The calling fragment doubles as the visibility target, so the popup appears only while
        // that fragment is visible.
        this.pageFragment = fragment;
        // With no position, list fragments fall through to the plain icon update. For example, a
        // TopPicksFragment caller through this constructor only has its icon toggled.
        itemPosition = -1;
        callAddToWishlistApi();
    }

    /**
     * Only stores its arguments and shows nothing; pageFragment stays null, so
     * isCurrentScreenVisible would return false for this instance.
     */
    public WishListSelectionPopUpNew(BaseActivity baseActivity, Fragment fragment, AuctionModel auctionModel, View viewWishListIconView, boolean from) {
        this.baseActivity = baseActivity;
        this.fragment = fragment;
        this.auctionModel = auctionModel;
        this.viewWishListIconView = viewWishListIconView;
    }

    /* Manage wishlist remove */
    public WishListSelectionPopUpNew(View viewWishListIconView, BaseActivity baseActivity, boolean isFromManageWishList, Fragment fragment, String productCode, String wishList_id, String wishList_item_id) {
        this.baseActivity = baseActivity;
        // Setting this flag changes both which popup is built and what removeFromWishList does
        // after a successful remove.
        this.isFromManageWishList = isFromManageWishList;
        this.fragment = fragment;
        this.pageFragment = fragment;
        this.viewWishListIconView = viewWishListIconView;
        callRemoveWishlistPopUp(productCode, wishList_id, wishList_item_id);
    }

    private void callAddToWishlistApi() {
        getEmptyListPopUp();
    }

    /**
     * The popup always opens with an empty option list here; the options shown depend on what
     * AddToWishListPopup does with an empty list.
     */
    private void getEmptyListPopUp() {
        showWishListSizePopup(new ArrayList<>());
    }

    private void callRemoveWishlistPopUp(String productCode, String wishlist_id, String wishlist_item_id) {
    }

    /**
     * Returns false when pageFragment is null or not visible, and also when isVisible throws, so a
     * detached screen never gets a dialog.
     */
    private boolean isCurrentScreenVisible() {
        try {
            if (pageFragment != null && pageFragment.isVisible()) {
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    // Clears the session and asks the user to log in again for account errors
    private void handleError(ErrorModel errorModel) {
        try {
            baseActivity.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        removeSavedData();
        String code = errorModel.getCode();
        if (code.equals("M1004")) {
            showReLoginErrorPopup("You're account is blocked. Please login with other account.");
        } else if (code.equals("M1007")) {
            showReLoginErrorPopup("You have updated your credential data. Please relogin.");
        } else {
            baseActivity.showServerErrorDialog(listener);
        }
    }

    private void removeSavedData() {
        LocalStorage.logoutClearData();
        WebViewDialog.clearCookie(baseActivity);
    }

    private void showReLoginErrorPopup(String message) {
        Constants.LOGIN_CLOSE = "true";
        Constants.SIGNUP_CLOSE = "true";
        PopupDialog popupDialog = new PopupDialog(baseActivity);
        popupDialog.createDialog(null, message, "OK");
        popupDialog.hideCloseButton();
        popupDialog.setOnPopupDialogListener(listener);
        popupDialog.show();
    }

    private void checkIsAuthenticatedFetchWishlistApi() {
        if (getIsAlreadyInWishListStatus()) {
            getEmptyListPopUp();
        } else {
            getEmptyListPopUp();
        }
    }

    /**
     * Needs a non-null product; it is read when the popup is built.
     */
    private String getSkuID() {
        return product.getID();
    }


    /**
     * A null product counts as not in the wishlist, so this returns false instead of throwing.
     */
    private boolean getIsAlreadyInWishListStatus() {
        if (product != null && product.isInWishlist()) {
            return product.isInWishlist();
        }
        return false;
    }



    /**
     * Sends the product code with both wishlist identifiers, because the remove request needs the
     * ids the server returned when the item was added.
     */
    public void removeFromWishList(String productCode, String wishList_id, String wishList_item_id, boolean from) {
        if (NetworkManager.isInternetAvailable(baseActivity)) {
            // The HTTP client is built from MainActivity's stored instance, so that instance must
            // exist when this runs.
            WishListApi apiService = RESTClientAPI.getHTTPClient(MainActivity.getInstance().getApplicationContext()).create(WishListApi.class);
            AddWishListRequestModel removereq = new AddWishListRequestModel();
            removereq.setProductCode(productCode);
            removereq.setWishlist_id(wishList_id);
            removereq.setWishlist_item_id(wishList_item_id);
            Call<SucessResponseModel> call = apiService.removeFromWishlist(removereq);
            baseActivity.showProgressDialog();
            baseActivity.getCurrentRunningRequest().put("wishlist_remove_item_api", call);
            // No listener and no onFailure override are given here, so network failures are
            // handled entirely by CommonCallback's default behaviour.
            call.enqueue(new CommonCallback<SucessResponseModel>(null, "wishlist_remove_item_api", baseActivity) {
                @Override
                public void onSuccess(Call<SucessResponseModel> call, Response<SucessResponseModel> response) {
                    try {
                        baseActivity.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Success needs HTTP 200 and a body whose status is true; any other outcome
                    // shows the generic server error dialog.
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().isStatus()) {
                            // On the manage screen the confirmation popup shows only if the page
                            // is visible, and the list is refreshed only when the fragment really
                            // is a Managewishlist.
                            if (isFromManageWishList) {
                                showPopup("Product Removed!", baseActivity);
                                if (fragment instanceof Managewishlist) {
                                    ((Managewishlist) fragment).refreshWishList(productCode, from);
                                }
                            } else {
                                // Empty ids are passed because the item no longer exists on the
                                // server, so screens drop the ids they had stored.
                                updateWishListItemStatus(false, from, productCode, "", "");
                            }
                            // Posted after every successful remove, on both paths, carrying false
                            // to match the removed state.
                            EventBus.getDefault().post(new checkfastbuynew(false));
                        } else {
                            baseActivity.showServerErrorDialog(null);
                        }
                    } else {
                        baseActivity.showServerErrorDialog(null);
                    }
                }
            });
        } else {
            baseActivity.showNoInternetConnectionDialog();
        }
    }

    /**
     * The dialog has no listener and only an OK button, so it is purely informational.
     */
    protected void showPopup(String message, BaseActivity activity) {
        if (isCurrentScreenVisible()) {
            PopupDialog popupDialog = new PopupDialog(activity);
            popupDialog.createDialog(null, message, "OK", null);
            popupDialog.hideCloseButton();
            popupDialog.show();
        }
    }

    /**
     * Static access lets other code reach the popup without holding this object; it may return a
     * popup created by a different instance.
     */
    public static AddToWishListPopup getAddPopupInstance() {
        return addToWishListPopup;
    }

    public void showWishListSizePopup(List<OptionNew> options) {
        if (isCurrentScreenVisible()) {
            // The manage-wishlist popup gets a single remove button and no option adapter.
            if (isFromManageWishList) {
                addToWishListPopup = new AddToWishListPopup(baseActivity, this, getSkuID(), getWishListId(), getWishListItemId(), 1);
                addToWishListPopup.singleRemoveButton();
                addToWishListPopup.createDialogs();
                addToWishListPopup.showDialog();
            } else {
                // This popup gets the current in-wishlist flag, the product and its ids; the
                // dialog is created before the option adapter is set and before it is shown.
                addToWishListPopup = new AddToWishListPopup(baseActivity, this, getIsAlreadyInWishListStatus(), getSkuID(), product, getWishListId(), getWishListItemId(), 1);
                addToWishListPopup.createDialogs();
                addToWishListPopup.setPopupAdapter(options);
                addToWishListPopup.showDialog();
            }
        }
    }

    private String getWishListId() {
        return product.getWishlist_id();
    }

    private String getWishListItemId() {
        return product.getWishlist_item_id();
    }

    /**
     * Only the product code is sent; the server's response supplies the wishlist ids used by later
     * removes.
     */
    public void updateWishlistSizeApi(String productCode) {
        if (NetworkManager.isInternetAvailable(baseActivity)) {
            WishListApi apiService = RESTClientAPI.getHTTPClient(MainActivity.getInstance().getApplicationContext()).create(WishListApi.class);
            AddWishListRequestModel addWishListRequestModel = new AddWishListRequestModel();
            addWishListRequestModel.setProductCode(productCode);
            Call<AddToWishListResponseModel> call = apiService.addToWishList(addWishListRequestModel);
            baseActivity.showProgressDialog();
            // The call is stored under the key "addtowishlist", which is also the tag given to
            // CommonCallback below.
            baseActivity.getCurrentRunningRequest().put("addtowishlist", call);
            call.enqueue(new CommonCallback<AddToWishListResponseModel>(listener, "addtowishlist", baseActivity) {
                @Override
                public void onSuccess(Call<AddToWishListResponseModel> call, Response<AddToWishListResponseModel> response) {
                    try {
                        baseActivity.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (response.code() == 200) {
                        // Success needs HTTP 200, a non-null body, a non-null message and a true
                        // status; an error object in the body gets its own message shown.
                        if (response.isSuccessful() && response.body() != null && response.body().getMessage() != null && response.body().isStatus()) {
                            // Without a fragment, tracking and the UI update are skipped, but the
                            // checkfastbuynew event below is still posted.
                            if (fragment != null) {
                                try {
                                    // The Dynamic Yield event carries dyType and productId; a
                                    // JSONException is ignored, so the wishlist UI update on the
                                    // next step still runs.
                                    JSONObject json = new JSONObject();
                                    json.put("dyType", "add-to-wishlist-v1");
                                    json.put("productId", productCode);
                                    DYApi.getInstance().trackEvent("add to wishlist", json);
                                } catch (JSONException je) {
                                }
                                // The new ids from the response are passed on so the screen can
                                // later call removeFromWishList with them; `from` is always false
                                // for adds.
                                updateWishListItemStatus(true, false, productCode, response.body().getWishlist_id(), response.body().getWishlist_item_id());
                            }

                            EventBus.getDefault().post(new checkfastbuynew(true));
                        } else if (response.body() != null && response.body().getError() != null) {
                            baseActivity.showServerErrorDialog(listener, response.body().getError().getMessage(), false);
                        } else {
                            baseActivity.showServerErrorDialog(listener);
                        }
                    } else {
                        baseActivity.showServerErrorDialog(listener);
                    }
                }

                // Dismisses the progress dialog first, then leaves error reporting to
                // CommonCallback.
                @Override
                public void onFailure(Call<AddToWishListResponseModel> call, Throwable t) {
                    try {
                        baseActivity.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    super.onFailure(call, t);
                }
            });
        } else {
            // The progress dialog is dismissed before the no-internet dialog is shown, even though
            // this branch never showed one.
            try {
                baseActivity.dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            baseActivity.showNoInternetConnectionDialog();
        }
    }

    /**
     * Picks the first branch whose fragment type matches. The three list fragments also need a
     * real itemPosition, and the detail screens need an ImageView icon. Only ProductListFragment
     * and ProductDetailsBasicFragmentnormal receive the wishlist ids. The `from` argument is not
     * read here.
     */
    private void updateWishListItemStatus(boolean isAdded, boolean from, String productCode, String wishList_id, String wishList_item_id) {
        if (fragment instanceof ProductListFragment && itemPosition != -1) {
            ((ProductListFragment) fragment).updateWishListItemListing(itemPosition, isAdded, wishList_id, wishList_item_id);
        } else if (fragment instanceof TopPicksFragment && itemPosition != -1) {
            ((TopPicksFragment) fragment).updateWishListItem(itemPosition, isAdded);
        } else if (fragment instanceof OnAirItemsFragment && itemPosition != -1) {
            ((OnAirItemsFragment) fragment).updateWishListItem(itemPosition, isAdded);
        } else if (fragment instanceof ProductDetailsBasicFragmentnormal && viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
            // The icon is toggled directly, and the fragment's own state is updated too, so later
            // taps see the new ids.
            Common.setWishListIcon(((ImageView) viewWishListIconView), isAdded);
            ((ProductDetailsBasicFragmentnormal) fragment).updateWishListStatus(isAdded, wishList_id, wishList_item_id);
        }
        else if (fragment instanceof ProductDetailsBasicFragment_watchtvnew && viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
            // The watch-TV detail screen is updated through an EventBus event, not a direct call,
            // and its icon is not touched here.
            EventBus.getDefault().post(new watchtvudpatewishlistnew(isAdded, wishList_id, wishList_item_id));
        }
        else {
            // Fallback for any other caller, including list fragments reached without a position:
            // only an ImageView icon is toggled, and nothing happens for other views or null.
            if (viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
                Common.setWishListIcon(((ImageView) viewWishListIconView), isAdded);
            }
        }
    }


    private void updateRecentItemListing(String productId, boolean isAdded) {
        Gson gson = new Gson();
        ArrayList<String> updatedRecentItems = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(Preferences.getPreferences().getString("LastVisitedData", "[]"));
            boolean isDataUpdated = false;
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ProductModel productModel = gson.fromJson(jsonArray.getString(i), ProductModel.class);
                    if (productModel.getSkuId().equalsIgnoreCase(productId)) {
                        isDataUpdated = true;
                        productModel.setIsInWishlist(isAdded);
                    }
                    updatedRecentItems.add(gson.toJson(productModel));
                }
            }
            if (isDataUpdated) {
                JSONArray jsonArray1 = new JSONArray(updatedRecentItems);
                Preferences.getPreferenceEditor().putString("LastVisitedData", jsonArray1.toString()).apply();
            }
        } catch (Exception e) {
            Log.e(this.toString(), e + "");
        }
    }
}
