/*
 * Builds and drives the wishlist pop-ups for one product: it turns the product's variant options
 * into the choices an AddToWishListPopup shows, opens a RemoveFromWishListPopup for removal, and
 * sends the add and remove requests. Each constructor starts its flow at once, so creating an
 * instance is what shows a pop-up. Both pop-ups receive this instance, and updateWishlistSizeApi
 * and removeFromWishList are the public entry points for the requests. After a successful request,
 * the new state goes back to the hosting screen by fragment type or as an EventBus event, and a
 * checkfastbuy event is posted. The latest add pop-up is kept in a static field that every
 * instance shares.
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
import com.lansanor.agilepro.utils.checkfastbuy;
import com.lansanor.agilepro.utils.watchtvudpatewishlist;
import com.lansanor.agilepro.utils.watchtvudpatewishlistnew;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.fpc_product.ProductDetailsBasicFragmentnormal;
import com.lansanor.agilepro.view.fragments.fpc_product.TopPicksFragment;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListFragment;
import com.lansanor.agilepro.view.fragments.watchlivetvmenu.ProductDetailsBasicFragment_watchtv;
import com.lansanor.agilepro.view.fragments.watchlivetvmenu.ProductDetailsBasicFragment_watchtvnew;
import com.lansanor.agilepro.view.fragments.wishlist.Managewishlist;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.OptionNew;
import com.lansanor.agilepro.view.models.wishlist.AddToWishListResponseModel;
import com.lansanor.agilepro.view.models.wishlist.AddWishListRequestModel;
import com.lansanor.agilepro.view.models.wishlist.SucessResponseModel;
import com.dynamicyield.dyapi.DYApi;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Response;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishListSelectionPopUp {
    private BaseActivity baseActivity;
    private ProductModel product;
    private AuctionModel auctionModel;
    private Fragment fragment = null;
    private View viewWishListIconView;
    private PopupDialog.PopupDialogListener listener = null;
    private boolean isFromManageWishList = false;
    /**
     * Static, so each showWishListSizePopup call from any instance replaces the one before;
     * getAddPopupInstance returns whichever was made last.
     */
    private static AddToWishListPopup addToWishListPopup;
    /**
     * -1 means there is no list row, so updateWishListItemStatus skips the ProductListFragment and
     * TopPicksFragment branches.
     */
    private int itemPosition = -1; // default wishlist item position is invalid
    /**
     * The screen whose visibility decides whether the add pop-up and the removal message are shown
     * at all.
     */
    private Fragment pageFragment = null;
    /**
     * Raw variant options from the caller; getEmptyListPopUp reads them and never changes this
     * list.
     */
    List<OptionNew> baseOptions;
    private boolean ismultiveriant;
    private String varientname;

    /**
     * Only stores its arguments and starts no pop-up; product stays null, so the product-based
     * helpers cannot be used from this instance.
     */
    public WishListSelectionPopUp(BaseActivity baseActivity, Fragment fragment, AuctionModel auctionModel, View viewWishListIconView, boolean substituted) {
        this.baseActivity = baseActivity;
        this.fragment = fragment;
        this.auctionModel = auctionModel;
        this.viewWishListIconView = viewWishListIconView;
    }


    // to check add wishlist selected size popup
    public WishListSelectionPopUp(BaseActivity baseActivity, Fragment fragment, ProductModel product, View viewWishListIconView) {
        // With no options and ismultiveriant left false, the flow ends in setPopupAdapter with an
        // empty list.
        this.baseActivity = baseActivity;
        this.fragment = fragment;
        this.product = product;
        this.viewWishListIconView = viewWishListIconView;
        this.itemPosition = -1;
        // The hosting fragment also serves as the screen checked for visibility.
        this.pageFragment = fragment;

        callAddToWishlistApi();
    }

    public WishListSelectionPopUp(BaseActivity baseActivity, Fragment fragment, ProductModel product, View viewWishListIconView, int itemPosition, Fragment pageFragment, List<OptionNew> baseOptions, boolean ismultiveriant, String varientname) {
        this.baseActivity = baseActivity;
        this.fragment = fragment;
        this.product = product;
        this.viewWishListIconView = viewWishListIconView;
        this.itemPosition = itemPosition;
        this.pageFragment = pageFragment;
        this.baseOptions = baseOptions;
        this.ismultiveriant = ismultiveriant;
        this.varientname = varientname;

        // The variant fields must be set before this call, since the option grouping reads them
        // right away.
        checkIsAuthenticatedFetchWishlistApi();
    }

    // to remove from wishlist pop up
    public WishListSelectionPopUp(View viewWishListIconView, BaseActivity baseActivity, boolean isFromManageWishList, Fragment fragment, String productCode, String wishlistId, String wishlistItemId) {
        this.baseActivity = baseActivity;
        this.isFromManageWishList = isFromManageWishList;
        this.fragment = fragment;
        this.pageFragment = fragment;
        this.viewWishListIconView = viewWishListIconView;
        callRemoveWishlistPopUp(productCode, wishlistId, wishlistItemId);
    }

    /**
     * Returns null until some instance has shown an add pop-up.
     */
    public static AddToWishListPopup getAddPopupInstance() {
        return addToWishListPopup;
    }

    private void callAddToWishlistApi() {
        getEmptyListPopUp();
    }

    private void checkIsAuthenticatedFetchWishlistApi() {
        if (getIsAlreadyInWishListStatus()) {
            getEmptyListPopUp();
        } else {
            getEmptyListPopUp();
        }
    }

    private void callRemoveWishlistPopUp(String productCode,String wishlist_id,String wishlisitem_id) {
        new RemoveFromWishListPopup(baseActivity, this,productCode,wishlist_id,wishlisitem_id).createDialog();
    }

    /**
     * Prepares the three inputs of showWishListSizePopup. If the product is not multi-variant,
     * only the full option list is used. If it is multi-variant and the first option has a size,
     * options are grouped by value into a map. Otherwise the options are copied into a flat list.
     * Example: Red/S, Red/s, Red/M, Blue/S gives {Red:[S, M], Blue:[S]}, because the second Red
     * size matches S ignoring case.
     */
    private void getEmptyListPopUp() {
        ArrayList<OptionNew> options=new ArrayList<>();
        options.clear();
        List<OptionNew> alloptions=new ArrayList<>();
        if (baseOptions!=null) {
            alloptions.addAll(baseOptions);
        }

        String multioption="";
        HashMap<String, ArrayList<OptionNew>> stringArrayListHashMap = null;

        if (ismultiveriant){
            if (baseOptions!=null && baseOptions.size()>0){
                if (baseOptions.get(0).getSize()!=null){
                    stringArrayListHashMap = new HashMap<>();

                    // group the options by value, keeping one option per distinct size
                    for (int i = 0; i < baseOptions.size(); i++) {
                        // When several options are selected, the last one wins, because each match
                        // overwrites multioption.
                        if (baseOptions.get(i).isSelected()){
                            multioption=baseOptions.get(i).getValue();

                            String s = baseOptions.get(i).getSize();
                        }


                        // Each value starts with an empty list and is put back into the map on
                        // every pass, so a value whose options all lack a size still gets a key
                        // with an empty list.
                        ArrayList<OptionNew> optionNewArrayList = stringArrayListHashMap.get(baseOptions.get(i).getValue());
                        if (optionNewArrayList==null){
                            optionNewArrayList=new ArrayList<>();
                        }
                        boolean b = false;

                        if(baseOptions.get(i).getSize()!=null){
                            String string = baseOptions.get(i).getSize();
                            // Case-insensitive scan that keeps only the first option of each size
                            // under a value.
                            for (int j = 0; j < optionNewArrayList.size(); j++) {
                                if (string.equalsIgnoreCase(optionNewArrayList.get(j).getSize())){
                                    b = true;
                                    break;
                                }
                            }

                            if (!b){
                                boolean numeric = isNumeric(string);
                                optionNewArrayList.add(baseOptions.get(i));

                            }
                        }

                        stringArrayListHashMap.put(baseOptions.get(i).getValue(), optionNewArrayList);
                    }
                } else
                if (baseOptions!=null && !baseOptions.isEmpty()){
                    // Flat branch for multi-variant options without sizes; they are all copied in
                    // order, so options1 is not empty whenever this branch runs.
                    for (int i = 0; i < baseOptions.size() ; i++) {
                        options.add(baseOptions.get(i));
                        if (baseOptions.get(i).isSelected()){
                            multioption=baseOptions.get(i).getValue();
                        }
                    }
                }
            } else {
               // Clears the flag on this instance, so a multi-variant call with no options falls
               // back to the plain adapter with an empty list.
               ismultiveriant=false;
            }
        }
        showWishListSizePopup(alloptions,stringArrayListHashMap,multioption,options);
    }

    /**
     * When product is null, the call throws and the catch gives "", so this never throws and never
     * returns null.
     */
    private String getSkuID() {
        String skuID = "";
        try {
            if (product.getSkuId() != null) {
                skuID = product.getSkuId();
            }
        } catch (Exception ex) {
            skuID = "";
        }
        return skuID;
    }

    private String getWishListId() {
        // No null guard here, so product must be set.
        String wishListId = product.getWishlist_id();
        return wishListId;
    }

    private String getWishListItemId() {
        String wishListItemId = product.getWishlist_item_id();
        return wishListItemId;
    }

    /**
     * False when product is null, whatever the caller wanted.
     */
    private boolean getIsAlreadyInWishListStatus() {
        boolean isWishlist = false;
        if (product != null) {
            if (product.isInWishlist()) {
                isWishlist = product.isInWishlist();
            }
        }
        return isWishlist;
    }

    /**
     * Adds the SKU as the request's product code. The call is stored in the activity's
     * running-request map under "addtowishlist", so it replaces any earlier entry under that key.
     * The progress dialog is shown after the connectivity check and is dismissed in each callback.
     */
    public void updateWishlistSizeApi(String skuID) {
        if (NetworkManager.isInternetAvailable(baseActivity)) {
            WishListApi api = RESTClientAPI.getHTTPClient(MainActivity.getInstance().getApplicationContext()).create(WishListApi.class);
            AddWishListRequestModel addWishListRequestModel = new AddWishListRequestModel();
            addWishListRequestModel.setProductCode(skuID);
            final Call<AddToWishListResponseModel> call = api.addToWishList(addWishListRequestModel);
            baseActivity.showProgressDialog();
            baseActivity.getCurrentRunningRequest().put("addtowishlist", call);
            call.enqueue(new CommonCallback<AddToWishListResponseModel>(listener, "addtowishlist",baseActivity) {
                @Override
                public void onFailure(Call<AddToWishListResponseModel> call, Throwable t) {
                    // Kept in a try so that a failure while dismissing does not skip the error
                    // handling in super.onFailure.
                    try {
                        baseActivity.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    super.onFailure(call,t);
                }

                @Override
                public void onSuccess(Call<AddToWishListResponseModel> responseCall, Response<AddToWishListResponseModel> response) {
                    try {
                        baseActivity.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Success needs status 200, a body with a non-null message, and status true. A
                    // 200 reply with a body that fails this test shows the server's message; any
                    // other status code shows the generic error.
                    if (response.code() == 200) {
                        if (response.isSuccessful() && response.body() != null && response.body().getMessage() != null && response.body().isStatus()) {
                            // The tracking event, the host update and the analytics log run only
                            // when a fragment is set; the cast needs baseActivity to be a
                            // MainActivity, and the price lookup needs product.
                            if (fragment != null) {
                                JSONObject eventParams = new JSONObject();
                                try {
                                    eventParams.put("dyType", "add-to-wishlist-v1");
                                    eventParams.put("productId", skuID);
                                } catch (JSONException ignored) {}

                                DYApi.getInstance().trackEvent("add to wishlist", eventParams);

                                updateWishListItemStatus(true, false, skuID, response.body().getWishlist_id(), response.body().getWishlist_item_id());
                                // add item wishlist event for analytics
                                ((MainActivity) baseActivity).logItemWishlist(skuID, product.getPrice().getSale() + "");
                            }

                            //add for fastbuy wishlist
                            EventBus.getDefault().post(new checkfastbuy( false));
                        } else if (response.body() != null) {
                            baseActivity.showServerErrorDialog(listener, response.body().getMessage(), false);
                        } else {
                            baseActivity.showServerErrorDialog(listener);
                        }
                    } else {
                        baseActivity.showServerErrorDialog(listener);
                    }
                }
            });
        } else {
            // No request was started in this branch, so this dismissal only covers a progress
            // dialog that is already open.
            try {
                baseActivity.dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            baseActivity.showNoInternetConnectionDialog();
        }
    }


    private boolean isCurrentScreenVisible() {
        boolean isCurrentScreenVisible = false;
        try {
            // False when pageFragment is null, hidden or detached, and also when the check throws.
            if (pageFragment != null && pageFragment.isVisible()) {
                isCurrentScreenVisible = true;
            }
        } catch (Exception ex) {
            isCurrentScreenVisible = false;
        }
        return isCurrentScreenVisible;
    }

    /**
     * Parses with the default-locale NumberFormat from index 0 and is true only when the whole
     * string is read. For example, "42" stops at index 2 with length 2, giving true, while "42A"
     * stops at 2 with length 3, giving false. An empty string gives true, and null throws.
     */
    public static boolean isNumeric(String str) {
        NumberFormat formatter = NumberFormat.getInstance();
        ParsePosition pos = new ParsePosition(0);
        formatter.parse(str, pos);
        return str.length() == pos.getIndex();
    }
    /**
     * Shows nothing unless the page is visible. The manage-wishlist path offers only a remove
     * button. Otherwise a non-empty flat list goes to multilevelsel1, and an empty one means the
     * grouped map was built, so it goes to multilevelSel. A product that is not multi-variant gets
     * the full option list.
     */
    public void showWishListSizePopup(List<OptionNew> options, HashMap<String, ArrayList<OptionNew>> stringArrayListHashMap, String multioption, ArrayList<OptionNew> options1) {
        if (isCurrentScreenVisible()) {
            if (isFromManageWishList) {
                addToWishListPopup = new AddToWishListPopup(baseActivity, this, getSkuID(), getWishListId(), getWishListItemId());
                addToWishListPopup.singleRemoveButton();
                addToWishListPopup.createDialog();
                addToWishListPopup.showDialog();
            } else {
                addToWishListPopup = new AddToWishListPopup(baseActivity, this, getIsAlreadyInWishListStatus(), getSkuID(), product, getWishListId(), getWishListItemId());
                addToWishListPopup.createDialog();
                if(ismultiveriant) {
                    if (options1.size()>0) {
                        addToWishListPopup.multilevelsel1(options1, multioption, varientname);
                    }
                    else {
                        addToWishListPopup.multilevelSel(stringArrayListHashMap, multioption, varientname);
                    }
                }else
                    addToWishListPopup.setPopupAdapter(options);

                addToWishListPopup.showDialog();
            }
        }
    }



    /**
     * The first matching branch wins. List screens need a valid itemPosition, and detail screens
     * need the icon view to be an ImageView. The two watch-TV detail screens are told through
     * EventBus events and are not called directly. Any other host with an ImageView icon only has
     * its icon switched.
     */
    private void updateWishListItemStatus(boolean status, boolean refresh, String skuID, String wishListId, String wishListItemId) {
        if (fragment instanceof ProductListFragment && itemPosition != -1) {
            (((ProductListFragment) fragment)).updateWishListItemListing(itemPosition, status, wishListId, wishListItemId);
        } else if (fragment instanceof TopPicksFragment && itemPosition != -1) {
            (((TopPicksFragment) fragment)).updateWishListItem(itemPosition, status);
        } else if (fragment instanceof ProductDetailsBasicFragmentnormal && viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
            Common.setWishListIcon((ImageView) viewWishListIconView, status);
            (((ProductDetailsBasicFragmentnormal) fragment)).updateWishListStatus(status, wishListId, wishListItemId);
        } else if (fragment instanceof ProductDetailsBasicFragment_watchtv && viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
            EventBus.getDefault().post(new watchtvudpatewishlist(status));
        } else if (fragment instanceof ProductDetailsBasicFragment_watchtvnew && viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
            EventBus.getDefault().post(new watchtvudpatewishlistnew(status,wishListId,wishListItemId));
        } else if (viewWishListIconView != null && viewWishListIconView instanceof ImageView) {
            Common.setWishListIcon((ImageView) viewWishListIconView, status);
        }
    }

    /**
     * Sends the product code, wishlist id and item id; the call is stored under
     * "wishlist_remove_item_api", and its callback has no listener, so error dialogs open without
     * one.
     */
    public void removeFromWishList(String productCode, String wishlistId, String wishlistItemId, boolean refresh) {
        if (NetworkManager.isInternetAvailable(baseActivity)) {
            WishListApi api = RESTClientAPI.getHTTPClient(MainActivity.getInstance().getApplicationContext()).create(WishListApi.class);
            AddWishListRequestModel addWishListRequestModel = new AddWishListRequestModel();
            addWishListRequestModel.setProductCode(productCode);
            addWishListRequestModel.setWishlist_id(wishlistId);
            addWishListRequestModel.setWishlist_item_id(wishlistItemId);
            final Call<SucessResponseModel> call = api.removeFromWishlist(addWishListRequestModel);
            baseActivity.showProgressDialog();
            baseActivity.getCurrentRunningRequest().put("wishlist_remove_item_api", call);
            call.enqueue(new CommonCallback<SucessResponseModel>(null, "wishlist_remove_item_api",baseActivity) {
                @Override
                public void onSuccess(Call<SucessResponseModel> responseCall, Response<SucessResponseModel> response) {
                    try {
                        baseActivity.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().isStatus()) {
                            // The manage screen gets a confirmation message (shown only while the
                            // page is visible) and refreshes its list. Other hosts are marked not
                            // wishlisted, with empty ids.
                            if (isFromManageWishList) {
                                showPopup("Product Removed!", baseActivity);
                                if (fragment != null && fragment instanceof Managewishlist) {
                                    ((Managewishlist) fragment).refreshWishList(productCode, refresh);
                                }
                            } else {
                                updateWishListItemStatus(false, refresh, productCode, "", "");
                            }

                            //add for fastbuy wishlist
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
            // The progress dialog is opened only after the connectivity check, so there is nothing
            // to dismiss here.
            baseActivity.showNoInternetConnectionDialog();
        }
    }

    /**
     * Skipped without notice when the page is not visible, so the message can be lost after
     * navigating away.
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
     * Clears the stored login data and cookies before looking at the code, so the user is logged
     * out locally in every case. A null code makes the String switch throw a NullPointerException.
     */
    private void handleError(ErrorModel errorModel) {
        try {
            baseActivity.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        removeSavedData();

        String errorCode = errorModel.getCode();
        switch (errorCode) {
            case "M1004":
                showReLoginErrorPopup("You're account is blocked. Please login with other account.");
                break;
            case "M1007":
                showReLoginErrorPopup("You have updated your credential data. Please relogin.");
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

    private void showReLoginErrorPopup(String Message) {
        // Sets the shared LOGIN_CLOSE and SIGNUP_CLOSE flags before the dialog is shown.
        Constants.LOGIN_CLOSE = "true";
        Constants.SIGNUP_CLOSE = "true";
        PopupDialog popupDialog = new PopupDialog(baseActivity);
        popupDialog.createDialog(null, Message, "OK");
        popupDialog.hideCloseButton();
        popupDialog.setOnPopupDialogListener(listener);
        popupDialog.show();
    }

    /**
     * Reads "LastVisitedData" as a JSON array of serialized ProductModel strings, sets the
     * wishlist flag on every entry whose SKU matches ignoring case, and writes back the whole list
     * only if one matched. For example, with three entries where the second matches, all three are
     * rewritten and only the second changes. Any exception is logged and the stored data stays as
     * it was.
     */
    private void updateRecentItemListing(String skuId, boolean status) {
        Gson gson = new Gson();
        List<String> dataList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(Preferences.getPreferences().getString("LastVisitedData", "[]"));

            boolean isItemPresent = false;

            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ProductModel productModel = gson.fromJson(jsonArray.getString(i), ProductModel.class);
                    // An entry without a SKU throws here, which drops the whole update through the
                    // catch below.
                    if (productModel.getSkuId().equalsIgnoreCase(skuId)) {
                        productModel.setIsInWishlist(status);
                        isItemPresent = true;
                    }
                    dataList.add(gson.toJson(productModel));
                }
            }
            if (isItemPresent) {
                JSONArray serializedArray = new JSONArray(dataList);
                Preferences.getPreferenceEditor()
                        .putString("LastVisitedData", serializedArray.toString())
                        .apply();
            }
        } catch (Exception ex) {
            Log.e(toString(), "" + ex);
        }
    }
}
