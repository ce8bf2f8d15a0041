/*
 * Shared base class for the app's fragments. It syncs toolbar state (back button, title, logo,
 * search and cart items) with the host activity, and it runs the cart and quick-purchase flows as
 * Retrofit calls whose callbacks open dialogs or move to other screens. Add to cart goes from
 * startRequestAddToCart to processAddToCartResponse, then to the cart screen or the authentication
 * page. Quick purchase goes preFastBuyRequest, goodStandingApiTask, the budget-pay choice,
 * startFastBuyRequest, then getLastOrder polling that ends in analytics. Live auction updates are
 * merged into product list models in place. onViewCreated must run first, because it sets
 * currentActivity and isBaseActivity, which getBaseActivity and the toolbar helpers read.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.dynamicyield.dyapi.DYApi;
import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ibm.mce.sdk.api.MceSdk;
import com.ibm.mce.sdk.api.OperationCallback;
import com.ibm.mce.sdk.api.OperationResult;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.AttributesOperation;
import com.ibm.mce.sdk.api.attribute.StringAttribute;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.PriceModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.EstimatedPopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.SankomPopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.BPCapAPI;
import com.quavavel.mobile.liquidationchannel.api.CartAPI;
import com.quavavel.mobile.liquidationchannel.api.FastBuyAPI;
import com.quavavel.mobile.liquidationchannel.api.NotificationAPI;
import com.quavavel.mobile.liquidationchannel.api.OrderHistoryAPI;
import com.quavavel.mobile.liquidationchannel.checkout.services.CartServiceFile;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.fragment.AuthenticationPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.FullScreenVideoViewerPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.HomePageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ProductListPageFragment;
import com.quavavel.mobile.liquidationchannel.googleanalytics.util.GAUtil;
import com.quavavel.mobile.liquidationchannel.model.CartModel;
import com.quavavel.mobile.liquidationchannel.model.request.AddToCartRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.FastBuyRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.RegisterDeviceIdRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.ActivateFastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddToCartResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionPubNubModel;
import com.quavavel.mobile.liquidationchannel.model.response.BidHistoryModel;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayStatusModel;
import com.quavavel.mobile.liquidationchannel.model.response.FastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.GoodStandingResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.OrderDetailResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PubnubBidModel;
import com.quavavel.mobile.liquidationchannel.model.response.StatusSuccessResponseModel;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTip;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;
import com.quavavel.mobile.vglomnichannel.view.SelectBudgetPayPopup;
import com.quavavel.mobile.vglomnichannel.view.SuccessOrderFastBuyPopup;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.EventTracker;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Subclasses override the protected hooks (isShow*Button, successFastBuy, handleFastBuyError,
 * goToActivateFastBuyPage) to change toolbar state and fast-buy outcomes. This class passes itself
 * as a PopupDialog listener, so the empty listener methods at the end handle server-error dialogs
 * opened with BaseFragment.this.
 */
public abstract class BaseFragment extends com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment implements PopupDialog.PopupDialogListener {

    /**
     * Request code set on the authentication page when login starts from checkout or from an
     * add-to-cart error. onActivityResult reacts only to this code with RESULT_OK.
     */
    private static final int LOGIN_REQUEST_CODE_CHECKOUT = 999;
    /**
     * Host activity's support FragmentManager, set in onViewCreated. It is used to find the
     * current tab's NavigationFragment by the tab host's current tag.
     */
    FragmentManager fragmentManager;
    /**
     * Single rate-app dialog created in onViewCreated. showRateAppPopup reuses it, so that method
     * must not run before the view is created.
     */
    private PopupDialog rateApp;
    /**
     * Set in onPause so onResume can tell a return from the background apart from the first
     * resume, and rebuild the options menu only in the first case.
     */
    private boolean isPaused = false;
    /**
     * Optional listener. Every call site checks it for null, so leaving it unset just skips the
     * continue-shopping refresh.
     */
    private ContinueShoppingListener continueShoppingListener;
    /**
     * Host activity captured when the view is created. getBaseActivity casts this field, so it is
     * null before onViewCreated.
     */
    Activity currentActivity;
    private View rootView;
    /**
     * Guards the toolbar helpers. Methods that call getBaseActivity() without this check need a
     * BaseActivity host, or the cast throws ClassCastException.
     */
    private boolean isBaseActivity;

    /**
     * Returns 0 in this base class; subclasses override it to supply their own layout resource.
     */
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initializeUI(View view) {
    }

    @Override
    protected void bindEvents() {
    }

    /**
     * Both fields are set before super.onViewCreated. Any code reached from the superclass call
     * that uses getBaseActivity or the isBaseActivity checks therefore already sees the host.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        currentActivity = getActivity();
        isBaseActivity = currentActivity instanceof BaseActivity;
        super.onViewCreated(view, savedInstanceState);

        fragmentManager = getActivity().getSupportFragmentManager();
        rateApp = new PopupDialog(getActivity());
        // The back button's visibility follows the subclass hook isShowBackButton, which is false
        // by default.
        if (isShowBackButton()) {
            enableBackButton();
        } else {
            disableBackButton();
        }
        // Required so that onPrepareOptionsMenu below runs and applies the search and cart
        // visibility hooks.
        setHasOptionsMenu(true);
        // Calls getBaseActivity without the isBaseActivity guard, so the host must be a
        // BaseActivity here.
        getBaseActivity().hideSoftKeyboard(view);
    }

    /**
     * Does nothing for a null title or a non-BaseActivity host. Otherwise it hides the logo first,
     * so the title replaces it, and passes the opposite of the back-button flag to the activity.
     */
    public void setTitle(String title) {
        if (isBaseActivity && title != null) {
            getBaseActivity().showLogo(false);
            getBaseActivity().setTitle(title, !isShowBackButton());
        }
    }

    /**
     * Forwards to the activity only when the host is a BaseActivity; otherwise the call is
     * ignored.
     */
    public void showLogo(boolean isShowLogo) {
        if(isBaseActivity) {
            getBaseActivity().showLogo(isShowLogo);
        }
    }

    //region Handler event create option menu

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // Both items are used without a null check, so every menu prepared here must contain the
        // search and cart items.
        MenuItem itemSearch = menu.findItem(R.id.action_header_search);
        MenuItem itemCart = menu.findItem(R.id.action_header_cart);

        itemSearch.setVisible(isShowSearchButton());
        itemCart.setVisible(isShowCartButton());

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Default hook: no back button. enableBackButton and the setTitle flag depend on what a
     * subclass returns here.
     */
    protected boolean isShowBackButton() {
        return false;
    }

    /**
     * Default hook: search item visible. Subclasses return false to hide it on their screen.
     */
    protected boolean isShowSearchButton() {
        return true;
    }

    /**
     * Default hook: cart item visible. It is read every time the options menu is prepared.
     */
    protected boolean isShowCartButton() {
        return true;
    }

    //endregion

    public BaseActivity getBaseActivity() {
        return (BaseActivity) currentActivity;
    }

    /**
     * Re-applies the header title stored on the activity, when it is not empty, then shows the
     * toolbar back view. Non-BaseActivity hosts are left untouched.
     */
    private void enableBackButton() {
        if(isBaseActivity) {
            String headerTitle = getBaseActivity().getHeaderTitle();

            if(!TextUtils.isEmpty(headerTitle)) {
                setTitle(headerTitle);
            }

            getBaseActivity().toolbar_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the toolbar back view with GONE, so it takes no layout space. Non-BaseActivity hosts
     * are ignored.
     */
    private void disableBackButton() {
        if(isBaseActivity) {
            getBaseActivity().toolbar_back.setVisibility(View.GONE);
        }
    }

    /**
     * Stores a deadline of now plus 1000 ms under the key. For example, a call at 50,000 ms stores
     * 51,000.
     */
    public void initCacheTimer(String key) {
        Preferences.getPreferenceEditor().putLong(key, System.currentTimeMillis() + TimeUnit.MILLISECONDS.toMillis(1000)).apply();
    }

    /**
     * Returns true when the key is missing or its deadline is at or before now, and writes -1 so
     * later checks also return true until initCacheTimer runs again. With 51,000 stored, a check
     * at 50,500 returns false and one at 51,200 returns true and stores -1.
     */
    public boolean isCacheTimerFinished(String key) {
        if (!Preferences.getPreferences().contains(key) || Preferences.getPreferences().getLong(key, -1) <= System.currentTimeMillis()) {
            Preferences.getPreferenceEditor().putLong(key, -1).apply();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Delegates to Common.isAuthenticated. The add-to-cart dialog below uses its own test on the
     * auth token and the stored userId instead.
     */
    public boolean isAuthenticated() {
        return Common.isAuthenticated();
    }

    /**
     * Empty hook called by startFastBuyRequest after a successful 200 response with no error;
     * subclasses override it.
     */
    protected void successFastBuy(FastBuyResponseModel fastBuyResponse) {
    }

    /**
     * The request is sent only if the local cart would not exceed its maximum for this SKU and the
     * network is available. Otherwise it shows the limit popup or the no-connection dialog.
     */
    public void startRequestAddToCart(ProductModel model, int quantity) {
        if(!LocalStorage.isMaxQuantityInCart(model.getSkuId(), quantity)) {
            if (NetworkManager.isInternetAvailable(getActivity())) {

                AddToCartRequestModel requestModel = new AddToCartRequestModel();
                requestModel.setProductId(model.getSkuId());
                requestModel.setQuantity(quantity);
                requestModel.setRequiredCode(model.getRequiredCode());
                // The progress dialog is shown and the call is registered under "addToCartApi"
                // before enqueue. That registration lets the activity track this running request
                // by that key.
                final Call<AddToCartResponseModel> addToCartCall = RESTClientAPI.getHTTPSClient().create(CartAPI.class).addToCart(requestModel);
                getBaseActivity().showProgressDialog();
                getBaseActivity().getCurrentRunningRequest().put("addToCartApi", addToCartCall);

                // DynamicYield Add to cart tracking
                if (quantity > 0 && null != model) {
                    try {
                        JSONObject dyOptions = new JSONObject();
                        dyOptions.put("dyType", "add-to-cart-v1");

                        if (!TextUtils.isEmpty(model.getSkuId())) {
                            dyOptions.put("productId", model.getSkuId());
                        }

                        double total = quantity * model.getPrice().getLc();
                        dyOptions.put("value", total);
                        dyOptions.put("quantity", quantity);
                        if (null != DYApi.getInstance()) {
                            DYApi.getInstance().trackEvent("Add to Cart", dyOptions);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The success path dismisses the progress dialog itself. On HTTP 200 it logs the
                // Firebase add_to_cart event and then processes the body; any other code opens the
                // server-error dialog with this fragment as listener.
                addToCartCall.enqueue(new CommonCallback<AddToCartResponseModel>(null, "addToCartApi", getBaseActivity()) {

                    @Override
                    public void onSuccess(Call<AddToCartResponseModel> call, Response<AddToCartResponseModel> response) {

                        getBaseActivity().dismissProgressDialog();
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            analyticAddCartInit(model, quantity);
                            processAddToCartResponse(response.body(), quantity, model.getSkuId());
                        } else {
                            getBaseActivity().showServerErrorDialog(BaseFragment.this);
                        }
                    }
                });

            } else {
                getBaseActivity().showNoInternetConnectionDialog();
            }
        } else {
            String message = getResources().getString(R.string.add_to_cart_maximum_error);
            PopupDialog popupDialog = new PopupDialog(getActivity());
            popupDialog.createDialog(null, message, getActivity().getString(R.string.ok_button_text));
            popupDialog.show();
        }
    }

    public void setContinueShoppingListener(ContinueShoppingListener continueShoppingListener) {
        this.continueShoppingListener = continueShoppingListener;
    }

    /**
     * Success needs both a null error and a true status in the body. A body with no error and a
     * false status falls through both branches and shows nothing.
     */
    public void processAddToCartResponse(AddToCartResponseModel addToCartResponse, final int quantity, String skuId) {

        if (addToCartResponse.getError() == null && addToCartResponse.getAddToCartInformation().isStatus()) {
            getBaseActivity().showAddToCartSuccessDialog(new PopupDialog.PopupDialogListener() {

                @Override
                public void onLeftButtonClicked() {
                    // Left button: continue shopping, which asks the listener, when one is set, to
                    // reload product details.
                    if (continueShoppingListener != null) {
                        continueShoppingListener.onStartRequestProductDetails();
                    }
                }

                @Override
                public void onRightButtonClicked() {
                    // Right button: sets the static checkout flag, then checks login by the stored
                    // auth token and userId. It opens the cart activity if logged in, otherwise
                    // the authentication page with LOGIN_REQUEST_CODE_CHECKOUT so onActivityResult
                    // can resume checkout.
                    ProductListPageFragment.isToCheckoutPage = true;
                    boolean isAuthenticated = LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null;
                    NavigationFragment parentFragment = (NavigationFragment) fragmentManager.findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                    if(isAuthenticated) {
                        startActivity(new Intent(getActivity(), ShoppingCart.class));
                    } else {
                        goToAuthenticationPage(parentFragment, BaseFragment.this, LOGIN_REQUEST_CODE_CHECKOUT);
                    }
                }

                @Override
                public void onCloseButtonClicked() {
                }

                @Override
                public void onDismissDialog() {
                }
            });
            // The local cart record and the CartCount preference are updated when the dialog is
            // shown, not when a button is pressed. A count of 3 plus a quantity of 2 stores 5.
            LocalStorage.addProductToCart(skuId, quantity);
            int cartCount = Preferences.getPreferences().getInt("CartCount", 0);
            Preferences.getPreferenceEditor().putInt("CartCount", cartCount + quantity).apply();

            // Casts the host to MainActivity to refresh the cart badge, so it is skipped only when
            // the fragment is detached or the header view is absent.
            if (getActivity() != null && ((MainActivity) getActivity()).getCartHeaderView() != null) {
                ((MainActivity) getActivity()).getCartHeaderView().updateView();
            }

        } else if (addToCartResponse.getError() != null) {
            String errorMessage = "";
            // For code M1013 the error dialog shows the server message, and its left button leads
            // to the login screen. Other codes show a plain popup.
            if (addToCartResponse.getError().getCode().equals("M1013")) {
                getBaseActivity().showServerErrorDialog(new PopupDialog.PopupDialogListener() {
                    @Override
                    public void onLeftButtonClicked() {
                        navigateToLoginscreen();
                    }

                    @Override
                    public void onRightButtonClicked() {
                    }

                    @Override
                    public void onCloseButtonClicked() {
                    }

                    @Override
                    public void onDismissDialog() {
                    }

                }, addToCartResponse.getError().getMessage(), false);

            } else {
                errorMessage = addToCartResponse.getError().getMessage();
                // For M3002 the server message is replaced by the local maximum-quantity text, the
                // same one the pre-request limit check shows.
                if (addToCartResponse.getError().getCode().equals("M3002")) {
                    errorMessage = getResources().getString(R.string.add_to_cart_maximum_error);
                }
                PopupDialog popupDialog = new PopupDialog(getActivity());
                popupDialog.createDialog(null, errorMessage, getActivity().getString(R.string.ok_button_text));
                popupDialog.show();
            }
        }
    }


    /**
     * Finds the NavigationFragment for the current tab and pushes the authentication page, with
     * this fragment and the checkout request code as the target.
     */
    private void navigateToLoginscreen() {
        NavigationFragment parentFragment = (NavigationFragment) fragmentManager.findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
        goToAuthenticationPage(parentFragment, BaseFragment.this, LOGIN_REQUEST_CODE_CHECKOUT);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);
    }

    /**
     * Opens a one-off estimated-delivery style dialog with the given title and message; nothing is
     * returned to the caller.
     */
    public void showInfoEstimatedPopup(String title, String message) {
        EstimatedPopupDialog popupDialog = new EstimatedPopupDialog(getActivity());
        popupDialog.createDialog(title, message);
        popupDialog.show();
    }

    protected void goToActivateFastBuyPage(ActivateFastBuyResponseModel activateFastBuyResponse) {
    }

    /**
     * Acts only when hosted by MainActivity. It returns to the home page through the singleton,
     * then sets the back-to-home flag.
     */
    public void goToHomePage() {
        if (getActivity() instanceof MainActivity) {
            MainActivity.getInstance().backToHomePage();
            LocalStorage.setBackToHomeFlag(true);
        }
    }

    /**
     * Logs the unit list price, not the line total, together with the quantity as a long under
     * Firebase's add_to_cart event.
     */
    private void analyticAddCartInit(ProductModel item, int quantity) {
        Bundle bundle = new Bundle();
        bundle.putLong("quantity", quantity);
        bundle.putString("item_id", item.getSkuId());
        bundle.putDouble("price", item.getPrice().getLc());
        getBaseActivity().getFirebaseAnalytics().logEvent("add_to_cart", bundle);
    }


    /**
     * Pushes the authentication page without a target fragment, so no result comes back to any
     * fragment.
     */
    public void goToAuthenticationPage(NavigationFragment parentFragment) {
        AuthenticationPageFragment authenticationFragment = new AuthenticationPageFragment();
        parentFragment.pushFragment(authenticationFragment, "AuthenticationPageFragment", true);
    }

    /**
     * A null target pushes the page with no target. Otherwise, when this fragment's parent is a
     * HomePageFragment, the parent becomes the target with request code 99 instead of the given
     * fragment and code, so this fragment's onActivityResult will not see
     * LOGIN_REQUEST_CODE_CHECKOUT.
     */
    public void goToAuthenticationPage(final NavigationFragment parentFragment, final Fragment targetFragment, final int requestCode) {
        AuthenticationPageFragment authenticationFragment = new AuthenticationPageFragment();

        if (targetFragment != null) {
            if (getParentFragment() instanceof HomePageFragment) {
                authenticationFragment.setTargetFragment(getParentFragment(), 99);
            } else {
                authenticationFragment.setTargetFragment(targetFragment, requestCode);
            }
        }

        parentFragment.pushFragment(authenticationFragment, "AuthenticationPageFragment", true);
    }

    /**
     * A null EditText is ignored. The Done listener is installed whether or not the IME action is
     * set, so a field whose own IME option is already Done also gets the keyboard-hiding
     * behaviour.
     */
    public void setEditTextDoneAction(final EditText editText, boolean isSetIMEAction) {
        if (editText != null) {
            if (isSetIMEAction) {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }

            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Done action is consumed (returns true) after hiding the keyboard.
                    // Other actions return false so the default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Background check that a video URL answers a HEAD request with status 200. The result decides
     * between opening the player and a "not supported" popup.
     */
    class VideoCheckerTask extends AsyncTask<String, Integer, Boolean> {

        /**
         * Held for onPostExecute, which pushes the player onto this navigation stack.
         */
        NavigationFragment parentFragment;
        /**
         * The link passed to the player. doInBackground checks the URL passed to execute(), which
         * startRequestCheckVideoSupported sets to the same value.
         */
        String videoLink;

        VideoCheckerTask(NavigationFragment parentFragment, String videoLink) {
            this.parentFragment = parentFragment;
            this.videoLink = videoLink;
        }

        @Override
        protected Boolean doInBackground(String... stringArray) {
            // Starts as false, so a missing argument or any exception during the check reports the
            // video as unsupported.
            Boolean isFileExist = false;

            if (stringArray != null && stringArray.length > 0) {
                try {
                    // Only this connection stops following redirects. A redirect answer is
                    // not 200, so here it counts as "not supported".
                    URL url = new URL(stringArray[0]);
                    // The connection is wrapped for performance monitoring and the response code
                    // is read through the monitoring callback. The cast to HttpURLConnection
                    // throws for non-HTTP schemes, which the catch turns into false.
                    URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    Callback.openConnection(urlConnection);
                    HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                    httpConnection.setInstanceFollowRedirects(false);
                    // HEAD asks only for the status and headers, so the video body is not
                    // downloaded just to test the link.
                    httpConnection.setRequestMethod("HEAD");
                    int responseCode = Callback.getResponseCode(httpConnection);
                    isFileExist = responseCode == HttpURLConnection.HTTP_OK;
                } catch (Exception e) {
                    Log.e(this.toString(), "" + e);
                }
            }

            return isFileExist;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Dismisses the progress dialog that startRequestCheckVideoSupported showed before
            // starting the task.
            getBaseActivity().dismissProgressDialog();
            if (result) {
                openVideoPlayer(parentFragment, videoLink);
            } else {
                PopupDialog popupDialog = new PopupDialog(getActivity());
                popupDialog.createDialog(null, getResources().getString(R.string.video_not_supported_message), getResources().getString(R.string.ok_button_text));
                // The close button is hidden, so the OK button is the only control shown on this
                // popup.
                popupDialog.hideCloseButton();
                popupDialog.show();
            }
        }
    }

    /**
     * Shows the progress dialog and runs the HEAD check only when the network is available;
     * otherwise it shows the no-connection dialog.
     */
    public void startRequestCheckVideoSupported(NavigationFragment parentFragment, String videoUrl) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showProgressDialog();
            VideoCheckerTask videoCheckerTask = new VideoCheckerTask(parentFragment, videoUrl);
            videoCheckerTask.execute(videoUrl);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Passes the URL and a fixed parent tag "ShopTab" in the arguments, whatever tab the caller is
     * on. It then hides the search component by casting the host to MainActivity.
     */
    public void openVideoPlayer(NavigationFragment parentFragment, String videoUrl) {
        FullScreenVideoViewerPageFragment videoViewerPageFragment = new FullScreenVideoViewerPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parentFragmentTag", "ShopTab");
        bundle.putString("videoUrl", videoUrl);
        videoViewerPageFragment.setArguments(bundle);
        parentFragment.pushFragment(videoViewerPageFragment, "FullScreenVideoViewerPageFragment", true);
        if(getActivity() != null) {
            ((MainActivity) getActivity()).hideSearchComponent();
        }
    }

    public void showRateAppPopup() {
        // Needs the fragment to be attached for the resources, and rateApp to exist, which
        // onViewCreated ensures.
        if (getActivity() != null && isAdded()) {
            rateApp.createDialog(getResources().getString(R.string.rate_app_title), getResources().getString(R.string.rate_app_message), getResources().getString(R.string.rate_app_no_thanks), getResources().getString(R.string.rate_app_rate_app));
            rateApp.hideCloseButton();
            rateApp.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                }

                @Override
                public void onRightButtonClicked() {
                    //Rate on Store, not show rate app dialog anymore
                    LocalStorage.setRateApp(true);
                    String packageName = getContext().getPackageName();
                    try {
                        // Tries the store app's market: URI first. If no activity handles it,
                        // ActivityNotFoundException triggers the web store page instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }

                @Override
                public void onCloseButtonClicked() {
                }

                @Override
                public void onDismissDialog() {
                }
            });
            rateApp.show();
        }
    }

    /**
     * Logs Firebase ecommerce_purchase with the order number, then shows the confirmation popup
     * only while attached. Its dismissal chains into the rate-app prompt and the continue-shopping
     * refresh.
     */
    public void showSuccessOrderConfirmPopup(FastBuyResponseModel fastBuyResponse) {
        try {
            //Send Firebase analytic: OrderSuccessfulAndroidFastBuy
            Bundle params = new Bundle();
            params.putString("ORDER_SUCCESSFUL", "OrderSuccessfulAndroidFastBuy");
            params.putString("transaction_id", fastBuyResponse.getOrderNumber());
            getBaseActivity().getFirebaseAnalytics().logEvent("ecommerce_purchase", params);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (getActivity() != null) {
            SuccessOrderFastBuyPopup successOrderFastBuyPopup = new SuccessOrderFastBuyPopup(getActivity());
            successOrderFastBuyPopup.createDialog(fastBuyResponse.getEmail(), fastBuyResponse.getOrderNumber(), fastBuyResponse.getPrintLink());
            successOrderFastBuyPopup.setOnDismissOrderConfirmPopUpListener(new SuccessOrderFastBuyPopup.OnDismissOrderConfirmPopUpListener() {
                @Override
                public void onDismissPopup() {
                    // The rate prompt appears only until the user has chosen to rate. The product
                    // refresh runs afterwards either way.
                    if (!LocalStorage.hasRateApp()) {
                        showRateAppPopup();
                    }

                    if (continueShoppingListener != null) {
                        continueShoppingListener.onStartRequestProductDetails();
                    }
                }
            });
            successOrderFastBuyPopup.show();
        }
    }


    /**
     * Builds a tooltip from an inflated layout with no parent. The layout must contain
     * image_tooltip when resImage is positive and tooltip_text when resText is non-zero, since
     * those views are looked up without null checks.
     */
    public ToolTip createTooltip(int resLayout, int resImage, int resText) {
        ToolTip toolTip = new ToolTip()
                .withContentView(LayoutInflater.from(getActivity()).inflate(resLayout, null))
                .withAnimationType(ToolTip.AnimationType.NONE)
                .withoutShadow().withColor(ContextCompat.getColor(getActivity(), R.color.tooltip_color));

        if (resImage > 0) {
            ImageView imageTip = (ImageView) toolTip.getContentView().findViewById(R.id.image_tooltip);
            Glide.with(getContext()).load(resImage).into(imageTip);
        }

        if (resText != 0) {
            TextView textTip = ((TextView) toolTip.getContentView().findViewById(R.id.tooltip_text));

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            // The text view is fixed to half the screen width, for example 540 px on a 1080 px
            // screen, so long text wraps inside the tooltip.
            textTip.getLayoutParams().width = screenWidth / 2;

            textTip.setText(resText);
        }

        return toolTip;
    }

    /**
     * Only a successful login started with LOGIN_REQUEST_CODE_CHECKOUT reloads the cart through
     * CartServiceFile and restarts MainActivity; every other result is left to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST_CODE_CHECKOUT && resultCode == Activity.RESULT_OK) {
            new CartServiceFile().CartServiceFile(MainActivity.getInstance());
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
    }

    //Budget pay popups
    public void showBudgetPayNotePopup() {
        PopupDialog popupDialog = new PopupDialog(getActivity());
        popupDialog.createDialog(null, "First installment will include S&H and taxes.",
                getResources().getString(R.string.ok_button_text));
        popupDialog.hideCloseButton();
        popupDialog.show();
    }

    /**
     * The clickable phrase passed to setTextClicked must match the second line of the message
     * exactly, or the FAQ link has no text to attach to.
     */
    public void showBudgetPayWatchTvPopup(PopupDialog.OnTextClickedListener listener) {
        PopupDialog popupDialog = new PopupDialog(getActivity());
        popupDialog.createDialog(null,
                "First payment amount will be higher than other payments.\nSee BudgetPay FAQ for details.",
                getResources().getString(R.string.ok_button_text));
        popupDialog.hideCloseButton();
        popupDialog.setTextClicked("See BudgetPay FAQ for details.", listener);

        popupDialog.show();
    }

    /**
     * Entry point for quick purchase from a product; it always uses quantity 1.
     */
    public void preFastBuyRequest(ProductModel model) {
        goodStandingApiTask(model, 1);
    }

    /**
     * Credit (budget-pay) products first check the account's good standing. A non-200 answer or a
     * network failure is treated as good standing true, so the budget-pay popup still opens. A
     * null or non-credit product goes straight to the order request with budget pay off, and
     * startFastBuyRequest ignores a null product.
     */
    public void goodStandingApiTask(final ProductModel product, final int qty) {
        // check product credit
        if (product != null && product.getCredit() != null && product.getCredit().isCredit()) {
            final Call<GoodStandingResponseModel> checkGoodStandingCall = RESTClientAPI.getHTTPSClient()
                    .create(AccountAPI.class).checkGoodStanding();
            // Registered under "goodStandingAPI" before enqueue, like the other requests, and the
            // progress dialog is dismissed in both callback paths.
            getBaseActivity().getCurrentRunningRequest().put("goodStandingAPI", checkGoodStandingCall);
            getBaseActivity().showProgressDialog();
            checkGoodStandingCall.enqueue(new CommonCallback<GoodStandingResponseModel>(this,
                    "goodStandingAPI", getBaseActivity()) {
                @Override
                public void onSuccess(Call<GoodStandingResponseModel> call, final Response<GoodStandingResponseModel> response) {
                    getBaseActivity().dismissProgressDialog();
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        GoodStandingResponseModel goodStandingResponseModel = response.body();
                        Log.d("good standing status ", goodStandingResponseModel.getStatus() + "");
                        boolean goodStandingStatus = goodStandingResponseModel.getStatus();
                        preFastBuyRequest(goodStandingStatus, product, qty);
                    } else {
                        preFastBuyRequest(true, product, qty);
                    }
                }

                @Override
                public void onFailure(Call<GoodStandingResponseModel> call, Throwable t) {
                    getBaseActivity().dismissProgressDialog();
                    preFastBuyRequest(true, product, qty);
                }
            });
        } else {
            // product isn't credit
            startFastBuyRequest(product, qty, false);
        }
    }

    /**
     * Checks the credit flag again. Credit products get the budget-pay choice popup; others are
     * ordered at once with budget pay off.
     */
    public void preFastBuyRequest(boolean isGoodStanding, ProductModel product, int quantity) {
        if (product.getCredit() != null && product.getCredit().isCredit()) {
            showFastBuyBudgetPayPopup(isGoodStanding, product, quantity);
        } else {
            startFastBuyRequest(product, quantity, false);
        }
    }

    /**
     * Uses the MainActivity singleton as the dialog context and passes the cap-limit flag stored
     * by startRequestBPCapStatus. Only the OK button continues to the order request, with the
     * user's budget-pay choice.
     */
    public void showFastBuyBudgetPayPopup(boolean isGoodStanding, final ProductModel product, final int quantity) {
        SelectBudgetPayPopup selectBudgetPayPopup = new SelectBudgetPayPopup(MainActivity.getInstance());
        selectBudgetPayPopup.createDialog(product, isGoodStanding, LocalStorage.isBudgetPayCapLimitFlag());
        // Clears the back-to-home flag before the popup, the flag goHomePage sets to true.
        LocalStorage.setBackToHomeFlag(false);
        selectBudgetPayPopup.setSelectBudgetPayDialogListener(new SelectBudgetPayPopup.SelectBudgetPayDialogListener() {
            @Override
            public void onOKButtonClicked(boolean isBudgetPayType) {
                startFastBuyRequest(product, quantity, isBudgetPayType);
            }

            @Override
            public void onDismissDialog() {
            }

            @Override
            public void onCloseButtonClicked() {

            }
        });
        selectBudgetPayPopup.show();
    }

    /**
     * Popup shown when the order request returns M3036; its continue-shopping button returns to
     * the home page.
     */
    public void sankomProductFunction(final ProductModel product) {
        SankomPopupDialog sankomPopupDialog = new SankomPopupDialog(getActivity());
        sankomPopupDialog.createDialog(product);
        sankomPopupDialog.setOnPopupDialogListener(new SankomPopupDialog.SankomPopupDialogListener() {
            @Override
            public void onContinueShoppingButtonClicked() {
                goToHomePage();
            }
        });
        sankomPopupDialog.showDialog();
    }


    /**
     * A null product does nothing. Without a connection it shows the no-connection dialog and
     * sends nothing.
     */
    public void startFastBuyRequest(final ProductModel product, final int quantity, boolean isBudgetPayType) {
        if (product != null) {
            if (NetworkManager.isInternetAvailable(getActivity())) {
                FastBuyRequestModel model = new FastBuyRequestModel();
                model.setProductId(product.getSkuId());
                model.setSankomProduct(product.isSankomProduct());
                model.setQuantity(quantity);
                // The request time is epoch milliseconds as a decimal string, and the channel is
                // fixed to "android".
                model.setTime(String.valueOf(new Date().getTime()));
                model.setChannelType("android");
                model.setBp(isBudgetPayType);
                // checking whether product supports budget pay or not
                if (product.getCredit() != null) {
                    model.setProductBp(product.getCredit().isCredit());
                } else {
                    model.setProductBp(false);
                }
                final Call<FastBuyResponseModel> fastBuyCall = RESTClientAPI.getHTTPSClient().create(FastBuyAPI.class).fastBuy("application/json", model);
                getBaseActivity().showProgressDialog();
                getBaseActivity().getCurrentRunningRequest().put("fastBuyAPI", fastBuyCall);
                fastBuyCall.enqueue(new CommonCallback<FastBuyResponseModel>(null, "fastBuyAPI", getBaseActivity()) {

                    @Override
                    public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {

                        FastBuyResponseModel fastBuyResponse = response.body();
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            // A 200 response can still carry an error. M3036, compared ignoring
                            // case, opens the product popup; any other code goes to the
                            // handleFastBuyError hook.
                            if (fastBuyResponse.getError() != null) {
                                // if response is Error
                                if (fastBuyResponse.getError().getCode().equalsIgnoreCase("M3036")) {
                                    sankomProductFunction(product);
                                } else {
                                    handleFastBuyError(fastBuyResponse.getError());
                                }
                            } else {

                                // Uses the sale price when the price type contains "sale", else
                                // the list price. Quantity 2 at 15.0 gives 30.0, logged as
                                // begin_checkout with the string "30.0".
                                double price = quantity * getPrice(product.getPrice());
                                setBeginCheckoutAnalytic(Double.valueOf(price).toString());
                                successFastBuy(fastBuyResponse);

                                // get order detail api
                                long timeToEnd = System.currentTimeMillis() + 60000;
                                getLastOrder(fastBuyResponse, timeToEnd);

                                CartModel cartModel = new CartModel();
                                cartModel.setSku(product.getSkuId());
                                cartModel.setQty(quantity + "");
                                cartModel.setPrice("" + product.getPrice().getLc());
                                // Reports the product, quantity and list price to the event
                                // tracker as a cart page event, with currency USD and a fixed cart
                                // value of "1".
                                Params builder = (new Params.Builder())
                                        .put("products", cartModel.toString())
                                        .put("currency", "USD")
                                        .put("cart value", "1").build();
                                EventTracker evnoliaHelper = EventTracker.getInstance(getActivity());
                                evnoliaHelper.logEvent("Cart page", builder);
                            }
                        } else {
                            getBaseActivity().showServerErrorDialog(null);
                        }
                    }
                });
            } else {
                getBaseActivity().showNoInternetConnectionDialog();
            }
        }
    }

    /**
     * Clears the budget-limit flag before the request, so it becomes true only after a 200 answer
     * with no error, which also stores the cap flag. With no connection nothing runs and neither
     * flag changes.
     */
    public void startRequestBPCapStatus() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            final BPCapAPI bpCapAPI = RESTClientAPI.getHTTPSClient().create(BPCapAPI.class);
            LocalStorage.setBudgetLimitFlag(false);
            Call<BudgetPayStatusModel> bpCapStatusCall = bpCapAPI.checkBPCaping();
            getBaseActivity().getCurrentRunningRequest().put("bpcaping", bpCapStatusCall);
            bpCapStatusCall.enqueue(new CommonCallback<BudgetPayStatusModel>(null, "bpcaping", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<BudgetPayStatusModel> call, Response<BudgetPayStatusModel> response) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        BudgetPayStatusModel budgetPayStatusModel = response.body();
                        if (budgetPayStatusModel.getError() == null) {
                            LocalStorage.setBudgetPayCapLimitFlag(budgetPayStatusModel.isBpCap());
                            LocalStorage.setBudgetLimitFlag(true);
                        } else {
                            LocalStorage.setBudgetLimitFlag(false);
                        }
                    } else {
                        LocalStorage.setBudgetLimitFlag(false);

                    }
                }

                // A network failure keeps the flag at false, the value set before the request.
                @Override
                public void onFailure(Call<BudgetPayStatusModel> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Asks for the most recent order until its track number contains the order number from the
     * quick purchase, then logs purchase analytics with its tax, shipping and total. Each mismatch
     * re-sends at once with no delay while the deadline has not passed, so the number of requests
     * depends on response time; after the deadline, zeros are logged.
     */
    protected void getLastOrder(final FastBuyResponseModel fastBuyResponse, final long timeToEnd) {
        final Call<OrderDetailResponseModel> orderDetailCall = RESTClientAPI.getHTTPSClient().create(OrderHistoryAPI.class).getLastOrder();
        getBaseActivity().getCurrentRunningRequest().put("getOrderDetail", orderDetailCall);
        orderDetailCall.enqueue(new CommonCallback<OrderDetailResponseModel>(null, "getOrderDetail", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<OrderDetailResponseModel> call, Response<OrderDetailResponseModel> response) {
                OrderDetailResponseModel orderDetailResponse = response.body();
                String orderNumber = fastBuyResponse.getOrderNumber();
                // A null body or an error in the body ends polling at once and logs the purchase
                // with "0" amounts.
                if (orderDetailResponse != null && orderDetailResponse.getError() == null) {
                    if (orderDetailResponse.getOrderSummary().getTrackNumber().contains(orderNumber)) {
                        String shipping = orderDetailResponse.getTotalSummary().getDelivery();
                        String grandTotal = orderDetailResponse.getTotalSummary().getGrandTotal();
                        String tax = orderDetailResponse.getTotalSummary().getTax();
                        setEcommercePurchaseAnalytic(orderNumber, tax, shipping, grandTotal);
                    } else {
                        // Deadline example: with timeToEnd = t0 + 60000, a mismatch at t0 + 1200
                        // sends another request, and a mismatch at t0 + 60100 logs zeros instead.
                        if (System.currentTimeMillis() < timeToEnd) {
                            getLastOrder(fastBuyResponse, timeToEnd);
                        } else if (System.currentTimeMillis() >= timeToEnd) {
                            setEcommercePurchaseAnalytic(orderNumber, "0", "0", "0");
                        }
                    }
                } else {
                    setEcommercePurchaseAnalytic(orderNumber, "0", "0", "0");
                }
            }
        });
    }

    /**
     * Empty hook for quick-purchase errors other than M3036; subclasses decide how to show them.
     */
    protected void handleFastBuyError(final ErrorModel error) {
    }

    /**
     * M1005 shows the generic server error. M3009 shows the empty-cart text and pops this fragment
     * off its NavigationFragment when the dialog is dismissed. Any other code shows the server's
     * own message.
     */
    public void handleErrorGetActivateFastBuy(ErrorModel error, FastBuyResponseModel fastBuyResponse) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else if (error.getCode().equalsIgnoreCase("M3009")) {
            getBaseActivity().showServerErrorDialog(new PopupDialog.PopupDialogListener() {

                @Override
                public void onLeftButtonClicked() {
                }

                @Override
                public void onRightButtonClicked() {
                }

                @Override
                public void onCloseButtonClicked() {
                }

                @Override
                public void onDismissDialog() {
                    if (getParentFragment() instanceof NavigationFragment) {
                        ((NavigationFragment) getParentFragment()).popFragment();
                    }
                }

            }, getString(R.string.fast_buy_empty_cart_message), false);

        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    /**
     * The price string is converted by GAUtil and logged as begin_checkout in USD through the
     * MainActivity singleton's analytics instance.
     */
    protected void setBeginCheckoutAnalytic(String price) {
        Bundle params = new Bundle();
        params.putDouble("value", GAUtil.convertPriceFromString(price));
        params.putString("currency", "USD");
        MainActivity.getInstance().getFirebaseAnalytics().logEvent("begin_checkout", params);
    }

    /**
     * Each amount string goes through GAUtil, so the "0" strings used on timeout or error log zero
     * values. The event also carries a fixed full_text parameter.
     */
    protected void setEcommercePurchaseAnalytic(String transactionId, String tax, String shipping, String grandTotal) {
        Bundle params = new Bundle();
        params.putString("transaction_id", transactionId);
        params.putDouble("tax", GAUtil.convertPriceFromString(tax));
        params.putDouble("shipping", GAUtil.convertPriceFromString(shipping));
        params.putDouble("value", GAUtil.convertPriceFromString(grandTotal));
        params.putString("currency", "USD");
        params.putString("full_text", "Hello");
        MainActivity.getInstance().getFirebaseAnalytics().logEvent("ecommerce_purchase", params);
    }

    /**
     * Explains quick purchase only while attached. The left button opens the activation page
     * through the goToActivateFastBuyPage hook, which is empty here.
     */
    public void showFastBuyPopup(final ActivateFastBuyResponseModel activateFastBuyResponse) {
        if (getActivity() != null) {
            PopupDialog popupDialog = new PopupDialog(getActivity());
            popupDialog.createDialog(getActivity().getString(R.string.what_is_fast_buy_title),
                    getActivity().getString(R.string.what_is_fast_buy_message),
                    getActivity().getString(R.string.what_is_fast_buy_button));
            popupDialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {

                @Override
                public void onLeftButtonClicked() {
                    goToActivateFastBuyPage(activateFastBuyResponse);
                }

                @Override
                public void onRightButtonClicked() {
                }

                @Override
                public void onCloseButtonClicked() {
                }

                @Override
                public void onDismissDialog() {
                }
            });
            popupDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the options menu only when resuming after a pause, so the visibility hooks are
        // read again for the current state.
        if (isPaused) {
            isPaused = false;
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onPause() {
        // Set before super.onPause so the flag is already recorded when the next onResume checks
        // it.
        isPaused = true;
        super.onPause();
    }

    /**
     * Called after "continue shopping" on the add-to-cart dialog and after the order confirmation
     * popup closes, so the screen can reload product details.
     */
    public interface ContinueShoppingListener {
        void onStartRequestProductDetails();
    }

    /**
     * The app key is added only while attached. The device and channel ids come from local
     * storage.
     */
    public void registerDeviceId(String userId) {
        RegisterDeviceIdRequestModel model = new RegisterDeviceIdRequestModel();
        model.setUserId(userId);
        model.setChannelId(LocalStorage.getChannelId());
        model.setDeviceId(LocalStorage.getDeviceId());
        if (getActivity() != null) {
            model.setAppKey(MceSdk.getRegistrationClient().getAppKey(getActivity().getApplicationContext()));
        }

        RESTClientAPI.getHTTPSClient().create(NotificationAPI.class).registerDeviceId(model)
                .enqueue(new CommonCallback<StatusSuccessResponseModel>(null, "registerDeviceIdAPI", getBaseActivity()) {
                    @Override
                    protected void onSuccess(Call<StatusSuccessResponseModel> call, Response<StatusSuccessResponseModel> response) {
                        // The body is read without a null check, and its status becomes the stored
                        // registration flag; a network failure stores false.
                        StatusSuccessResponseModel statusSuccessResponseModel = response.body();
                        LocalStorage.setRegisterDeviceSuccess(statusSuccessResponseModel.isStatus());
                    }

                    @Override
                    public void onFailure(Call<StatusSuccessResponseModel> call, Throwable t) {
                        LocalStorage.setRegisterDeviceSuccess(false);
                    }
                });
    }

    public void sendUserPushData() {
        // The SDK may call back off the main thread, so both outcomes dismiss the progress dialog
        // through runOnUiThread.
        OperationCallback<AttributesOperation> setAttributesCallback = new OperationCallback<AttributesOperation>() {
            @Override
            public void onSuccess(AttributesOperation attributesOperation, OperationResult operationResult) {
                getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getBaseActivity().dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onFailure(AttributesOperation attributesOperation, OperationResult operationResult) {
                getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getBaseActivity().dismissProgressDialog();
                    }
                });
            }
        };

        // The email attribute is always sent. app_key is added only when an application context
        // comes from either the activity or the BaseActivity.
        StringAttribute email = new StringAttribute("Email", LocalStorage.getAutoLoginEmail());
        Context context = null;
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            context = getActivity().getApplicationContext();
        } else if (getBaseActivity() != null && getBaseActivity().getApplicationContext() != null) {
            context = getBaseActivity().getApplicationContext();
        }

        // Initial capacity 1. The list grows to hold the second attribute when a context exists.
        List<Attribute> attributeList = new ArrayList<>(1);
        attributeList.add(email);
        if (context != null) {
            StringAttribute appKey = new StringAttribute("app_key", MceSdk.getRegistrationClient().getAppKey(context));
            attributeList.add(appKey);
        }

        // The progress dialog is shown only when the request is actually sent, so the callbacks
        // always have a dialog to dismiss.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showProgressDialog();
            MceSdk.getAttributesClient(false).setUserAttributes(getBaseActivity(), attributeList, setAttributesCallback);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Parses the message into a list of auction updates and applies each non-null one to the same
     * product model. Each mapping mutates that object in place, so the updates accumulate, and the
     * last mapping's return value is that same object. An empty list returns the input unchanged.
     */
    public ProductListResponseModel isPubNubAuctionProductUpdated(ProductListResponseModel productListResponseModel, JsonElement object) {
        ArrayList<AuctionPubNubModel> auctionPubNubModels = (ArrayList<AuctionPubNubModel>) new Gson().fromJson(object, new TypeToken<List<AuctionPubNubModel>>() {
        }.getType());
        ProductListResponseModel getProductListData = productListResponseModel;
        for (int i = 0; i < auctionPubNubModels.size(); i++) {
            AuctionPubNubModel pastAuctionDataPubNub = auctionPubNubModels.get(i);
            if (pastAuctionDataPubNub != null) {
                getProductListData = auctionProductMapping(productListResponseModel, pastAuctionDataPubNub, pastAuctionDataPubNub.getSummary().getPk().getLongValueAsString());
            }
        }
        return getProductListData;
    }

    /**
     * A null model or missing product list is returned as is. Products whose auction code equals
     * the update's key, ignoring case, get the bid count, auto-bid data and, when present,
     * best-bid data.
     */
    public ProductListResponseModel auctionProductMapping(ProductListResponseModel productListResponseModel, AuctionPubNubModel pastAuctionDataPubNub, String bidPk) {
        if (productListResponseModel != null && productListResponseModel.getProductListInformation() != null && productListResponseModel.getProductListInformation().getProducts() != null) {
            ProductListResponseModel getProductAvailableData = productListResponseModel;
            for (int j = 0; j < productListResponseModel.getProductListInformation().getProducts().size(); j++) {
                com.quavavel.mobile.liquidationchannel.model.response.ProductModel getNonAvaiProdutData = productListResponseModel.getProductListInformation().getProducts().get(j);
                if (getNonAvaiProdutData != null && getNonAvaiProdutData.getProductInfo() != null) {
                    String auctionPk = getNonAvaiProdutData.getProductInfo().getAuctionCode();

                    if (!TextUtils.isEmpty(auctionPk) && auctionPk.equalsIgnoreCase(bidPk)) {
                        productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setCount(pastAuctionDataPubNub.getSummary().getBidsCount());
                        getProductAvailableData = setAutoBidResponse(productListResponseModel, pastAuctionDataPubNub, j);
                        if (pastAuctionDataPubNub.getSummary().getBestBid() != null) {
                            getProductAvailableData = setBidData(getProductAvailableData, pastAuctionDataPubNub, j);
                        }
                    }
                    // The server time is copied to every product with product info whenever the
                    // update carries a positive value, not only to the matching auction.
                    if (pastAuctionDataPubNub.getCurrentServerTime() > 0) {
                        getProductAvailableData.getProductListInformation().getProducts().get(j).getProductInfo().setCurrentServerTime(pastAuctionDataPubNub.getCurrentServerTime());
                    }
                }
            }
            productListResponseModel = getProductAvailableData;
        }
        return productListResponseModel;
    }

    /**
     * With an auto-bid customer present, stores its key and the amount with a "$" prefix (25.5
     * becomes "$25.5"). Otherwise it clears both to null so a stale auto-bid is not shown.
     */
    public ProductListResponseModel setAutoBidResponse(ProductListResponseModel productListResponseModel, AuctionPubNubModel pastAuctionDataPubNub, int j) {
        if (pastAuctionDataPubNub.getSummary().getAutoBidCustomerPK() != null) {
            productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setAutobidPk(pastAuctionDataPubNub.getSummary().getAutoBidCustomerPK().getLongValueAsString());
            productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setAutoBid("$" + pastAuctionDataPubNub.getSummary().getAutobidAmount());
        } else {
            productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setAutobidPk(null);
            productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setAutoBid(null);
        }
        return productListResponseModel;
    }

    /**
     * Copies the best bidder's key, name and "$"-prefixed amount only when the best bid has notes.
     * It adds a history entry built from the best bid whenever the update has a bids list, even if
     * it is empty.
     */
    public ProductListResponseModel setBidData(ProductListResponseModel productListModel, AuctionPubNubModel pastAuctionDataPubNub, int j) {
        //set best bid data
        if (pastAuctionDataPubNub.getSummary().getBestBid().getNotes() != null) {
            productListModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setPk(pastAuctionDataPubNub.getSummary().getBestBid().getBidderKey().getLongValueAsString());
            productListModel.getProductListInformation().getProducts().get(j).getProductInfo().getPrice().setCurrent("$" + pastAuctionDataPubNub.getSummary().getBestBid().getAmount());
            productListModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setName(pastAuctionDataPubNub.getSummary().getBestBid().getBidderName());
        }

        //set bid history here
        if (pastAuctionDataPubNub.getSummary().getBids() != null) {
            BidHistoryModel bids = new BidHistoryModel();
            bids.setBidderName(pastAuctionDataPubNub.getSummary().getBestBid().getBidderName());
            bids.setBidPrice("$" + pastAuctionDataPubNub.getSummary().getBestBid().getAmount());
            bids.setBidTime(pastAuctionDataPubNub.getSummary().getBestBid().getTimestamp());
            bids.setBidderPk(pastAuctionDataPubNub.getSummary().getBestBid().getBidderKey().getLongValueAsString());
            productListModel = setBidHistory(productListModel, pastAuctionDataPubNub, j, bids);
        }
        return productListModel;
    }

    /**
     * The first update creates the history with just the current bid. Later updates rebuild it so
     * the newest entries come first.
     */
    public ProductListResponseModel setBidHistory(ProductListResponseModel productListModel, AuctionPubNubModel pastAuctionDataPubNub, int j, BidHistoryModel currentBid) {
        if (productListModel.getProductListInformation().getProducts().get(j).getBidHistory() == null) {
            ArrayList<BidHistoryModel> pastBid = new ArrayList<>();
            productListModel.getProductListInformation().getProducts().get(j).setBidHistory(pastBid);
            productListModel.getProductListInformation().getProducts().get(j).getBidHistory().add(currentBid);
        } else {
            // rebuild the history: current bid first, then the previous entries
            List<BidHistoryModel> tempListBid = new ArrayList<>();
            tempListBid.addAll(productListModel.getProductListInformation().getProducts().get(j).getBidHistory());
            productListModel.getProductListInformation().getProducts().get(j).getBidHistory().clear();

            // The current bid is skipped when its time matches, by !=, the newest existing entry.
            // This only stops the same update being added twice in a row.
            if (tempListBid.isEmpty() || (!tempListBid.isEmpty() && tempListBid.get(0).getBidTime() != currentBid.getBidTime())) {
                productListModel.getProductListInformation().getProducts().get(j).getBidHistory().add(currentBid);
            }

            // When the best bid's notes mark an auto-bid reacting to a manual bid and there are at
            // least two bids, the second bid (index 1) is added too. For old [B, A] and current C
            // this gives [C, manual bid, B, A].
            if ("Autobid reacted to new manual bid".equalsIgnoreCase(pastAuctionDataPubNub.getSummary().getBestBid().getNotes()) && pastAuctionDataPubNub.getSummary().getBids() != null &&
                    pastAuctionDataPubNub.getSummary().getBids().size() > 1) {
                // add one time , not all bid
                BidHistoryModel bids = new BidHistoryModel();
                bids.setBidderName(pastAuctionDataPubNub.getSummary().getBids().get(1).getBidderName());
                bids.setBidPrice("$" + pastAuctionDataPubNub.getSummary().getBids().get(1).getAmount());
                bids.setBidTime(pastAuctionDataPubNub.getSummary().getBids().get(1).getTimestamp());
                bids.setBidderPk(pastAuctionDataPubNub.getSummary().getBids().get(1).getBidderKey().getLongValueAsString());
                productListModel.getProductListInformation().getProducts().get(j).getBidHistory().add(bids);
            }

            productListModel.getProductListInformation().getProducts().get(j).getBidHistory().addAll(tempListBid);
        }
        return productListModel;
    }

    /**
     * False when detached. True when the screen size class is LARGE or XLARGE.
     */
    public boolean isTablet() {
        return this.getActivity() != null
                && ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE
                || (this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE);
    }

    /**
     * Returns 0.0 for a null price. It uses the sale amount when the price type contains "sale" in
     * any case, else the list amount.
     */
    private double getPrice(PriceModel price) {
        double priceValue = 0.0;
        if (price != null) {
            if (price.getPriceType() != null && price.getPriceType().toLowerCase().contains("sale")) {
                priceValue = price.getSale();
            } else {
                priceValue = price.getLc();
            }
        }
        return priceValue;
    }

    /**
     * Removes "$" and "," before parsing, so "$1,234.50" gives 1234.5. Null, empty, "free" in any
     * case, or unparsable text gives 0.0.
     */
    protected Double convertPriceStringToDouble(String price) {
        try {
            return price != null && !TextUtils.isEmpty(price) && !"free".equalsIgnoreCase(price) ? Double.parseDouble(price.replace("$", "").replace(",", "")) : 0.0;
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Parses the response's Date header in the HTTP date pattern, in English, to epoch
     * milliseconds. A ParseException is logged and the method returns 0.
     */
    public long getCurrentTimeHeader(Headers headers) {
        String stringGMTDate = headers.get("Date");
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        try {
            Date date = format.parse(stringGMTDate);
            return date.getTime();
        } catch (ParseException e) {
            Log.e(this.toString(), "" + e);
        }
        return 0;
    }

    public String getCustomCssForWebview() {
        // Hides each listed page element with display none and !important, so page styles cannot
        // show them again.
        String cssString = "#eeProactiveChat, .sectionContainer, #lc_Feedback, .powerRating, #ftReactiveChatCont, #nhReactiveChatCont, .QSISlider, #cloudIqOverlay, #smartbanner, .fix-header-section, .prodDtlCont, .QA, .custHlpBar, #ftChatLinkInfo, #rn_Dialog_0, .reviewAndQA, #FooterTagChanges, #breadcrumb, #V4LLPanel_Container, .yCmsContentSlot, #testProactiveChat, .QSIFeedBackLink {\n" +
                "display: none !important; }";
        // The CSS is Base64-encoded with NO_WRAP and decoded in the page by window.atob. Its
        // quotes and newline therefore cannot break the JavaScript string literal. The returned
        // function adds a style element to the head when the WebView evaluates it.
        String script = "(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('" + Base64.encodeToString(cssString.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "');parent.appendChild(style)})();";

        return script;
    }

    /**
     * Returns the text after the last "?": "a?b?c" gives "c", text without "?" is returned whole,
     * and null stays null. Because split drops trailing empty strings, "abc?" gives "abc".
     */
    public static String getToken(String code) {
        String cod = code;
        if (cod != null) {
            String[] codSplit = cod.split("\\?");
            cod = codSplit[codSplit.length - 1];
        }
        return cod;
    }

    /**
     * Returns 0 when detached, otherwise the display height in pixels from the default display's
     * metrics.
     */
    public int getScreenHeight() {
        int height = 0;
        if (getActivity() != null && getBaseActivity().getWindowManager() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            height = displayMetrics.heightPixels;
        }
        return height;
    }

    /**
     * Returns 0 when detached, otherwise the display width in pixels, read the same way as
     * getScreenHeight.
     */
    public int getScreenWidth() {
        int width = 0;
        if (getActivity() != null && getBaseActivity().getWindowManager() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            width = displayMetrics.widthPixels;
        }
        return width;
    }

    /**
     * A null body shows the server error, and a body with an error goes to
     * handleErrorGetActivateFastBuy. Otherwise, right after login it opens the activation page
     * directly, and in other cases it first shows the explanation popup.
     */
    public void startGetActivateFastBuyRequest(final boolean isAfterLogin) {
        final Call<ActivateFastBuyResponseModel> getActivateFastBuyCall = RESTClientAPI.getHTTPSClient().create(FastBuyAPI.class)
                .getActivateFasBuyData();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("activateFastBuyDataApi", getActivateFastBuyCall);

        getActivateFastBuyCall.enqueue(new CommonCallback<ActivateFastBuyResponseModel>(null, "activateFastBuyDataApi", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<ActivateFastBuyResponseModel> call, Response<ActivateFastBuyResponseModel> response) {
                ActivateFastBuyResponseModel activateFastBuyResponse = response.body();
                if (activateFastBuyResponse == null) {
                    getBaseActivity().showServerErrorDialog(null);
                } else if (activateFastBuyResponse.getError() != null) {
                    handleErrorGetActivateFastBuy(activateFastBuyResponse.getError(), null);
                } else {
                    if (isAfterLogin) {
                        goToActivateFastBuyPage(activateFastBuyResponse);
                    } else {
                        showFastBuyPopup(activateFastBuyResponse);
                    }
                }
            }
        });
    }

    /**
     * Empty listener method, used when this fragment is passed to showServerErrorDialog in the
     * add-to-cart flow; the dialog then just closes.
     */
    @Override
    public void onLeftButtonClicked() {

    }

    /**
     * Empty; the right button of dialogs that use this fragment as listener has no extra action.
     */
    @Override
    public void onRightButtonClicked() {

    }

    /**
     * Empty; closing such a dialog needs no further handling.
     */
    @Override
    public void onCloseButtonClicked() {

    }

    /**
     * Empty; dismissal of such a dialog leaves the screen as it is.
     */
    @Override
    public void onDismissDialog() {

    }
}
