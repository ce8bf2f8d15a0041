/*
 * Runs the checkout web flow inside a WebView hosted by the ShoppingCart activity, picking the
 * start page from fragment arguments and stored login state. For a signed-in user it first runs a
 * chain of network calls: logout, then storefront logout, then either social login or
 * email/password login. Only when that chain succeeds does it copy saved cookies into the WebView
 * and load the cart page. Each finished page is matched by URL and gets injected JavaScript that
 * hides site chrome, clicks through steps and rewires buttons to call the WebAppInterface bridge,
 * exposed to the page as window.checkout. The bridge hops to the UI thread before touching views,
 * and on order confirmation it scrapes totals from the page HTML for analytics and opens the
 * success screen.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.WebViewDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.googleanalytics.util.GAUtil;
import com.quavavel.mobile.liquidationchannel.model.request.LoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SocialLoginHybrisRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SocialLoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.InitLoginInformationModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginInformationModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.LogoutResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.SocialLoginInitResponseModel;
import com.quavavel.mobile.liquidationchannel.newlogin.NewLoginRequest;
import com.quavavel.mobile.liquidationchannel.newlogin.NewLoginResponse;
import com.quavavel.mobile.liquidationchannel.util.Constants;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.EventTracker;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Many paths call ShoppingCart.instance directly for dialogs, threading and fragment pushes, so
 * that static instance must be set for as long as this fragment is in use.
 */
public class Paypalfragment extends Fragment {

    private AppCompatTextView tvback;
    private static final String CHECKOUT_BASE_URL = Constants.getHostName() + "/cart";
    /**
     * Start page for a plain cart checkout; onPageFinished matches its path and query to hide the
     * WebView and auto-click the cart's checkout control.
     */
    private static final String CHECKOUT_URL = Constants.getHostName() + "/cart?carttype=isRegular";
    /**
     * Loaded by initPage for the Order Now flow.
     */
    private static final String CHECKOUT_SINGLE_URL = Constants.getHostName() + "/checkout/single";
    /**
     * Any page start whose URL contains this prefix is stopped and handed to an external viewer
     * instead of the WebView.
     */
    private static final String PRINT_RECEIPT_URL = Constants.getHostName() + "/report/order";
    /**
     * Holds the same text as CHECKOUT_SINGLE_URL; the native checkout button compares currentURl
     * against it exactly, so a URL with any query string does not match.
     */
    private static final String NEXT_CHECKOUT_URL = Constants.getHostName() + "/checkout/single";
    private static final String NEXT_CHECKOUT_URL_UPDATED = Constants.getHostName() + "/checkout/single?address=updated";
    /**
     * The fast-buy flow appends the order number as a path segment, e.g. order number 12345 gives
     * .../checkout/orderConfirmation/12345.
     */
    private static final String ORDER_CONFIRMATION_URL = Constants.getHostName() + "/checkout/orderConfirmation";
    private boolean isFromOrderNow;
    private boolean isFastBuyCheckout;
    private String orderNumber;
    private WebView checkoutWebview;
    private Button checkOutButton;
    private AuthenticationAPI authenticationAPI;
    private LoginRequestModel loginRequestModel;
    /**
     * Derived once in onActivityCreated and read only by initPage to pick the relogin branch.
     */
    private boolean isAuthenticated;
    /**
     * Last URL reported by onPageFinished; starts empty so the checkout button falls to its cart
     * branch before any page has finished.
     */
    private String currentURl = "";
    /**
     * Set to true by processConfirmation after the confirmation HTML has been handled, in both the
     * fast-buy and regular flows.
     */
    private boolean isOrderConfirmationPage = false;
    /**
     * Reset to false on every page start and set to true only when a receipt URL is sent to an
     * external viewer.
     */
    private boolean hasShowRateAppPopup = false;
    /**
     * Set in onDetach so the delayed dismissal timer started in onPageFinished leaves the progress
     * dialog alone once the fragment is gone.
     */
    private boolean isDetach = false;
    /**
     * Filled by processConfirmation from the thank-you text, then passed on as "orderid" to
     * OrderSuccessfulFragment.
     */
    private String transactionId = "";

    /**
     * Argument keys read in onActivityCreated; callers put the booleans and the order number under
     * these names.
     */
    public static final String IS_FROM_ORDER_NOW = "isFromOrderNow";
    public static final String IS_FAST_BUY_CHECKOUT = "isFastBuyCheckout";
    public static final String ORDER_NUMBER = "orderNumber";
    /**
     * Text the page sends to setEnabledCheckoutButton when its element count is zero; compared
     * ignoring case.
     */
    private static final String EMPTY_ELEM_LENGTH = "0";
    private NavigationFragment parentFragment;
    /**
     * Script rerun after page loads and after each bridge callback, so newly rendered controls get
     * rewired. It points the address links, the modal close and cancel buttons and the add-card
     * link at checkout.openPage with addShippingAddress, close or addCard. The add-card submit
     * waits 3000 ms, then sends restart if the card dialog is still visible and close otherwise.
     * It relies on the page's jQuery ($), takes element [0] of each match, and ends with the style
     * script from getCustomCssForWebview, which this field initializer can call because that
     * method reads no fields.
     */
    private String jsCode = "javascript: var childOne = $('div.container > div.row > div.shopping-content > div:nth-child(1) > a')[0]; " + "var childTwo = $('div.container > div.row > div.shopping-content > div:nth-child(2) > a')[0]; "
            + "if (childOne) { " + "    childOne.setAttribute('onClick', 'checkout.openPage(\\\"addShippingAddress\\\")'); " + "}" + " if (childTwo) { "
            + "    childTwo.setAttribute('onClick', 'checkout.openPage(\\\"addShippingAddress\\\")'); " + "} "

            + "$('#add-new-address > div > div > div > div.modal-header > button')[0].setAttribute('onClick', 'checkout.openPage(\\\"close\\\")'); " + "$('#add-new-billing-address > div > div > div > div.modal-header > button')[0].setAttribute('onClick', 'checkout.openPage(\\\"close\\\")'); " + "$('#add-new-address #cancelNewAddressForm')[0].setAttribute('onClick', 'checkout.openPage(\\\"close\\\")'); " + "$('#add-new-billing-address #cancelNewAddressForm')[0].setAttribute('onClick', 'checkout.openPage(\\\"close\\\")'); "

            + "$('#paymentForm > div.mrgT10 > a')[0].setAttribute('onClick', 'checkout.openPage(\\\"addCard\\\")'); " + "$('#paymentDetailsForm > div.popUpCCEditBlock > div.modal-header > button')[0].setAttribute('onClick', 'checkout.openPage(\\\"close\\\")'); " + "$('#paymentDetailsForm > div.popUpCCEditBlock > div.modal-footer > button.btn.btn-gray')[0].setAttribute('onClick', 'checkout.openPage(\\\"close\\\")'); " + "$('#add-new-card .btn-primary')[0].setAttribute('onClick', 'setTimeout(function(){ if($(\"#add-new-card\").is(\":visible\")) { checkout.openPage(\\\"restart\\\") } else { checkout.openPage(\\\"close\\\") } }, 3000);'); " + "$('#cloudIqOverlay').hide();" + getCustomCssForWebview();

    /**
     * Root view kept from onCreateView; onActivityCreated looks up all child views through it.
     */
    View view;
    AppCompatImageView backimage;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the root before returning it, because onActivityCreated depends on this method
        // having run.
        view = inflater.inflate(R.layout.fragment_paypalfragment, container, false);
        return view;
    }

    /**
     * Builds a self-invoking script that appends a style element to the page head, setting the
     * listed selectors to display:none !important. The CSS is Base64-encoded with NO_WRAP so it
     * can sit inside a single-quoted JavaScript literal with no newline or quote breaking the
     * literal. window.atob then decodes it back to CSS inside the page.
     */
    public String getCustomCssForWebview() {
        String css = ("(function() {" + "var parent = document.getElementsByTagName('head').item(0);" + "var style = document.createElement('style');" + "style.type = 'text/css';" + "style.innerHTML = window.atob('" + Base64.encodeToString(("#eeProactiveChat, .sectionContainer, #lc_Feedback, .powerRating, #ftReactiveChatCont, #nhReactiveChatCont, .QSISlider, #cloudIqOverlay, #smartbanner, .fix-header-section, .prodDtlCont, .QA, .custHlpBar, #ftChatLinkInfo, #rn_Dialog_0, .reviewAndQA, #FooterTagChanges, #breadcrumb, #V4LLPanel_Container, .yCmsContentSlot, #testProactiveChat, .QSIFeedBackLink {\n" + "display: none !important; }")
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "');" + "parent.appendChild(style)})();");
        return css;
    }

    /**
     * Wires the screen in a fixed order: read arguments, derive login state, find views, configure
     * the WebView, attach the bridge and client, then call initPage. The client and the bridge
     * must be in place before initPage issues the first load, or that page would run without the
     * URL handling and the window.checkout object.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    @JavascriptInterface
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ShoppingCart.instance.showProgressDialog(false);

        // Retrofit service used by the logout and social-login steps of the relogin chain.
        authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults (false, false, null), so initPage falls
        // through to the authenticated or plain cart branch.
        if (bundle != null) {
            isFromOrderNow = bundle.getBoolean(IS_FROM_ORDER_NOW, false);
            isFastBuyCheckout = bundle.getBoolean(IS_FAST_BUY_CHECKOUT, false);
            orderNumber = bundle.getString(ORDER_NUMBER);
        }
        // Treated as signed in only when both an auth token and a stored userId exist; if either
        // is missing, initPage takes the guest branch and loads the cart directly.
        isAuthenticated = null != LocalStorage.getAuthToken() && null != Preferences.getPreferences().getString("userId", null);
        loginRequestModel = new LoginRequestModel();
        checkoutWebview = view.findViewById(R.id.checkout_webview);
        backimage = view.findViewById(R.id.close);
        tvback = view.findViewById(R.id.backtext);
        // The close icon and the back text both run the same logout-and-leave path rather than a
        // plain back navigation.
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToLoginscreen();
            }
        });
        tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToLoginscreen();
            }
        });
        checkOutButton = view.findViewById(R.id.checkout_button);
        checkOutButton.setVisibility(View.GONE);
        // Cookies go into the CookieManager before the first load so the initial request already
        // carries the stored session and channel cookies.
        injectCookies();
        WebSettings webSettings = checkoutWebview.getSettings();
        // JavaScript must stay enabled: every page step is driven by javascript: URLs and by page
        // calls into the checkout bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Drops any SSL error choices this WebView has remembered before the checkout pages load.
        checkoutWebview.clearSslPreferences();
        // The bridge object is published to pages as window.checkout; the injected scripts call
        // checkout.openPage, checkout.onClicked and checkout.processConfirmation under this exact
        // name.
        checkoutWebview.addJavascriptInterface(new WebAppInterface(getActivity()), "checkout");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            checkoutWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            checkoutWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        checkOutButton.setVisibility(View.GONE);
        checkoutWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                return handleInterceptURl(view, requestUrl) || super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleInterceptURl(view, url) || super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("onPageStarted=", url);
                hasShowRateAppPopup = false;
                if (url.contains(PRINT_RECEIPT_URL)) {
                    if (URLUtil.isValidUrl(url)) {
                        hasShowRateAppPopup = true;
                        checkoutWebview.stopLoading();
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // getActivity() is null once the fragment is detached, so the intent is
                        // dropped in that case.
                        if (null != getActivity()) {
                            getActivity().startActivity(intent);
                        }
                    }
                } else {
                    super.onPageStarted(view, url, favicon);
                    // Skips showing the dialog when the host activity is already finishing.
                    if (!ShoppingCart.instance.isFinishing()) {
                        ShoppingCart.instance.showProgressDialog(false);
                    }
                    checkOutButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("onPageFinished=", url);
                currentURl = url;
                checkOutButton.setVisibility(View.GONE);

                // The cart page is only a pass-through: its checkout control is clicked by script
                // and the WebView is hidden, so the user does not see the cart before the next
                // page loads.
                if (url.contains("/cart?carttype=isRegular")) {
                    view.loadUrl("javascript:$('.fix-header-section').hide();" + getCustomCssForWebview() + "$('.pageLabel-cart').hide();$('.checkout-cart').click();");
                    checkoutWebview.setVisibility(View.GONE);

                } else if (url.contains("/checkout/single") || url.contains("/checkout/single?address=updated")) {
                    Log.e("NEXT_CHECKOUT_URL=", url);
                    // Strips header, footer, summaries and quantity controls, selects the #paypal1
                    // option by triggering its click twice, then appends jsCode to rewire the
                    // address and card buttons.
                    view.loadUrl("javascript:$('.fix-header-section').hide();" + getCustomCssForWebview() + " $('.bs-docs-footer').hide(); $('.breadcrumb').hide();" + " $('#smartbanner').hide(); $('#lc_Feedback').hide(); $('.you-may-also-call').hide();" + "$('.shopping-content').hide();" + "$('header').hide();" + "$('footer').hide(); " + "$('.money-back-guarantee').hide();" + "$('.shipping-method').hide();" + "$('.order-summary').hide();" + "$('.tool-free').hide();" + "$('.selected-product-spinner').hide(); " + "$('.remove-selected-product').hide();" + "$('.budgetpayPayment').hide();" + "$('.updateProdQtyBtn').hide();" + "$('#paypal1').trigger('click');$('#paypal1').trigger('click');" + " $('#talkable-offer').hide();" + jsCode);

                    // Points every button with aria-label 'Close' at checkout.onClicked, which
                    // only writes a log line.
                    view.loadUrl("javascript:(function f() {\n" + "        var btns = document.getElementsByTagName('button');\n" + "        for (var i = 0, n = btns.length; i < n; i++) {\n" + "          if (btns[i].getAttribute('aria-label') === 'Close') {\n" + "            btns[i].setAttribute('onclick', 'checkout.onClicked()');\n" + "          }\n" + "        }\n" + "      })()");
                    // Shows the WebView again after the cart branch hid it.
                    checkoutWebview.setVisibility(View.VISIBLE);
                    checkOutButton.setVisibility(View.GONE);
                } else if (url.contains("/checkout/orderConfirmation")) {
                    // Hides the confirmation container, then sends the whole document HTML,
                    // wrapped in html tags, to processConfirmation on the bridge for scraping.
                    view.loadUrl("javascript:$('.fix-header-section').hide();" + getCustomCssForWebview() + " $('.bs-docs-footer').hide(); $('.breadcrumb').hide();" + " $('#smartbanner').hide(); $('#lc_Feedback').hide(); $('.you-may-also-call').hide();" + "$('.orderConfirmationContainer').hide(); " + "checkout.processConfirmation('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');" + jsCode);
                } else {
                    checkOutButton.setVisibility(View.GONE);
                }

                // Dismisses the progress dialog 2000 ms after each page finishes; the 1000 ms
                // ticks do nothing. Each finished page starts its own timer, so several can be
                // pending at once.
                new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        if (!isDetach) {
                            ShoppingCart.instance.dismissProgressDialog();
                        }
                    }
                }.start();
            }

        });

        // An exact, case-insensitive match on NEXT_CHECKOUT_URL clicks the place-order button. Any
        // other URL clicks the sidebar link, including .../checkout/single?address=updated, since
        // the query string breaks the exact match.
        checkOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentURl.equalsIgnoreCase(NEXT_CHECKOUT_URL)) {
                    checkoutWebview.loadUrl("javascript:$('#placeOrderForm > button.check-out')[0].click();");
                } else {
                    checkoutWebview.loadUrl("javascript:$('.shopping-sidebar > a')[0].click();");
                }
            }
        });
        // Starts the first load; the cache settings below are applied only after this load has
        // been issued.
        initPage();
        enableHTML5AppCache();
    }

    /*
     * check if came from Order Now
     *
     * */
    public void initPage() {
        // Branch priority is Order Now, then fast buy, then signed-in, then guest; with both flags
        // true, the single-checkout page wins and orderNumber is ignored.
        if (isFromOrderNow) {
            checkoutWebview.loadUrl(CHECKOUT_SINGLE_URL);
        } else if (isFastBuyCheckout) {
            checkoutWebview.loadUrl(ORDER_CONFIRMATION_URL + "/" + orderNumber);
        } else if (isAuthenticated) {
            // This branch loads nothing directly. A page appears only when the relogin chain
            // reaches processLoginResponse or socialLoginHybrisRequest, so an error dialog or a
            // non-200 response at any step leaves the WebView empty.
            injectCookies();
            autoRelogin();
        } else {
            checkoutWebview.loadUrl(CHECKOUT_URL);
        }
    }

    /*
     * relogin from checkout cart page
     *
     * */
    private void autoRelogin() {
        // The relogin always begins with a full logout, and the login request is sent only after
        // both logout calls succeed.
        logOutRequest();
    }

    /*
     * log out before logging in again
     *
     * */
    private void logOutRequest() {
        // Moves to the storefront logout only on HTTP 200 with a body and no error object; any
        // other response ends the chain without a page load.
        authenticationAPI.logout(true).enqueue(new CommonCallback<LogoutResponseModel>(null, "logout", BaseActivity.getInstance()) {
            @Override
            public void onSuccess(Call<LogoutResponseModel> call, Response<LogoutResponseModel> response) {

                if (response.code() == 200 && response.body() != null) {
                    // Keeps the progress dialog up while the next request runs.
                    ShoppingCart.instance.showProgressDialog(false);

                    LogoutResponseModel responseModel = response.body();
                    if (responseModel.getError() != null) {
                        ShoppingCart.instance.showServerErrorDialog(null, responseModel.getError().getMessage(), false);
                    } else {
                        startRequestLogoutStoreFront();
                    }
                }
            }
        });
    }

    private void startRequestLogoutStoreFront() {
        // Second logout step. The same 200-and-body check gates it, and its success decides
        // between the social and the email/password login.
        authenticationAPI.logoutStoreFront().enqueue(new CommonCallback<LogoutResponseModel>(null, "logout", BaseActivity.getInstance()) {
            @Override
            public void onSuccess(Call<LogoutResponseModel> call, Response<LogoutResponseModel> response) {

                if (response.code() == 200 && response.body() != null) {
                    ShoppingCart.instance.showProgressDialog(false);

                    LogoutResponseModel responseModel = response.body();
                    if (responseModel.getError() != null) {
                        ShoppingCart.instance.showServerErrorDialog(null, responseModel.getError().getMessage(), false);
                    } else {
                        // A stored social site name takes the social login flow; null falls back
                        // to the saved email and password.
                        final String socialSiteName = LocalStorage.getAutoLoginSocial();
                        if (socialSiteName != null) {
                            startInitSocialLoginRequest(socialSiteName);
                        } else {
                            invokeNewLoginAPI();
                        }
                    }
                }
            }
        });
    }


    /*
     * invoke api for autologinin
     *
     * */
    public void invokeNewLoginAPI() {
        // Replaces the persisted "Headers" set with only the API key and content type, so any
        // userId and authToken entries from earlier are dropped. commit() writes synchronously
        // before the request is built, and a fresh service instance is created afterward,
        // shadowing the field.
        HashSet<String> headers = new HashSet<>();
        AuthenticationAPI authenticationAPI;
        headers.add("x-api-key: YOUR_API_KEY");
        headers.add("Content-Type:application/json");
        Preferences.getPreferenceEditor().putStringSet("Headers", headers).commit();
        final NewLoginRequest request = new NewLoginRequest();
        request.setUsername(LocalStorage.getAutoLoginEmail());
        request.setPassword(LocalStorage.getAutoLoginPassword());
        request.setGid(LocalStorage.getGoogleAdId()); // added google adid here.
        request.setSocmed(false);
        authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
        authenticationAPI.invokeNewLogin(request).enqueue(new CommonCallback<NewLoginResponse>(null, "newlogin", BaseActivity.getInstance()) {
            @Override
            protected void onSuccess(Call<NewLoginResponse> call, Response<NewLoginResponse> response) {
                // Only 2xx responses are handled; the error and login-information checks below
                // read the body of such a response.
                if (response.isSuccessful()) {
                    final NewLoginResponse loginResponseModel = response.body();
                    if (loginResponseModel.getError() != null) {
                        ShoppingCart.instance.showServerErrorDialog(null, loginResponseModel.getError().getMessage(), false);
                    } else if (loginResponseModel.getLoginInformation() != null) {
                        // Guards against a different account: the name the user originally typed
                        // must match the identity the server returns. A missing stored name is
                        // treated as an expired session.
                        String userLoginName = Preferences.getPreferences().getString("loginusername", null);

                        if (userLoginName != null) {
                            // An "@" picks the email rule: both the login-information email and
                            // the profile email must equal the typed name, ignoring case.
                            // Otherwise the phone rule applies: for 5551234567, both the profile
                            // phone number and the login-information email field must equal
                            // 5551234567.
                            if (userLoginName.contains("@")) {
                                // user enters email
                                if (loginResponseModel.getLoginInformation() != null && userLoginName.equalsIgnoreCase(loginResponseModel.getLoginInformation().getEmail()) && userLoginName.equalsIgnoreCase(loginResponseModel.getLoginInformation().getProfile().getEmail())) {
                                    processLoginResponse(loginResponseModel);
                                } else {
                                    // A mismatch shows the expiry message; pressing the dialog's
                                    // left button then logs out and leaves through userloggedout.
                                    ShoppingCart.instance.showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                                }
                            } else {
                                // user enters phone number
                                if (loginResponseModel.getLoginInformation() != null && userLoginName.equalsIgnoreCase(loginResponseModel.getLoginInformation().getProfile().getPhoneNumber()) && userLoginName.equalsIgnoreCase(loginResponseModel.getLoginInformation().getEmail())) {
                                    processLoginResponse(loginResponseModel);
                                } else {
                                    ShoppingCart.instance.showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                                }
                            }
                        } else {
                            ShoppingCart.instance.showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NewLoginResponse> call, Throwable t) {
                // Failures go only to the shared callback handling; no page is loaded in this
                // case.
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Only the left button acts; the right, close and dismiss callbacks do nothing.
     */
    private PopupDialog.PopupDialogListener userloggedout = new PopupDialog.PopupDialogListener() {
        @Override
        public void onLeftButtonClicked() {
            /* user loggedout and logged in with another session.
             * logout from the checkout steps and navigate to login screen
             * */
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
    };

    /**
     * Order matters: local cart count and WebView cookies are cleared first, then MainActivity
     * opens the login page, then the host activity finishes. The fragment must still be attached,
     * since getActivity() is used for both the cookie clear and finish().
     */
    public void navigateToLoginscreen() {
        processLogout();
        MainActivity.getInstance().goToLoginPage();
        getActivity().finish();
    }

    /*
     * reset cart count and clear cookies
     *
     * */
    private void processLogout() {
        // Forces the stored cart badge count to 0 before the cookies are cleared.
        Preferences.getPreferenceEditor().putInt("CartCount", 0).apply();
        WebViewDialog.clearCookie(getActivity());
    }

    /*
     * get information from autologin
     *
     * */
    public void processLoginResponse(NewLoginResponse model) {
        // Header entries are "name:value" strings, e.g. token abc gives "authToken:abc". The
        // userId comes from preferences, not from the response, so a missing stored id yields the
        // text "userId:null".
        String sessionTokenKey = "authToken:" + model.getLoginInformation().getAuthToken();
        String userIDKey = "userId:" + Preferences.getPreferences().getString("userId", null);
        HashSet<String> headers = new HashSet<>();
        headers.add("x-api-key: YOUR_API_KEY");
        headers.add("Content-Type:application/json");

        headers.add(userIDKey);
        headers.add(sessionTokenKey);
        Preferences.getPreferenceEditor().putStringSet("Headers", headers).commit();

        // The new token is saved and the cookies are injected again before the cart page loads, so
        // that load carries the refreshed session.
        LocalStorage.setAuthToken(model.getLoginInformation().getAuthToken());
        injectCookies();
        checkoutWebview.loadUrl(CHECKOUT_URL);
    }

    /*
     * social login initial request
     * */
    private void startInitSocialLoginRequest(String socialSiteName) {
        // Asks the server for the provider's redirect URL, then opens it in a dialog through
        // processInitSocialLoginResponse.
        ShoppingCart.instance.showProgressDialog(false);
        final String socMed = socialSiteName;
        authenticationAPI.initSocialLogin(socMed).enqueue(new CommonCallback<SocialLoginInitResponseModel>(null, "initialsociallogin", BaseActivity.getInstance()) {
            @Override
            public void onSuccess(Call<SocialLoginInitResponseModel> call, Response<SocialLoginInitResponseModel> response) {
                SocialLoginInitResponseModel responseModel = response.body();
                if (responseModel.getError() != null) {
                    ShoppingCart.instance.showServerErrorDialog(null, responseModel.getError().getMessage(), false);
                } else {
                    InitLoginInformationModel model = responseModel.getInitloginInformation();
                    processInitSocialLoginResponse(model.getRedirect(), socMed);
                }
            }
        });
    }

    /*
     * Initial response for social login handling
     * */

    private void processInitSocialLoginResponse(String redirectUrl, String socMed) {
        // The dialog's client inspects every navigation through processWebViewRedirectUrl but
        // still returns the default result. Navigation therefore continues unless that method
        // stops the view itself.
        ShoppingCart.instance.showProgressDialog(false);
        final WebViewDialog webViewDialog = new WebViewDialog(getActivity());
        webViewDialog.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                processWebViewRedirectUrl(webViewDialog, view, requestUrl, socMed);
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                processWebViewRedirectUrl(webViewDialog, view, url, socMed);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webViewDialog.createDialog(redirectUrl);

        // Redirects to one particular provider login host get show(false); every other redirect
        // gets show(true).
        if (redirectUrl.contains("api.login.yahoo.com")) {
            webViewDialog.show(false);
        } else {
            webViewDialog.show(true);
        }
    }

    /**
     * Returns the text after the last '?'. For example, "a?b=1" gives "b=1" and "a?b?c" gives "c".
     * A URL without '?' comes back whole, and "x?" also gives "x", because split drops the
     * trailing empty part. A null URL gives null.
     */
    public static String getToken(String url) {
        String token = null;
        if (url != null) {
            String[] splitted = url.split("\\?");
            token = splitted[splitted.length - 1];
        }
        return token;
    }

    private void processWebViewRedirectUrl(WebViewDialog webViewDialog, WebView view, String url, String socMed) {
        // Treats a return to the shop host without a redirect_uri parameter as the provider's
        // callback, and takes its query text as the social token.
        if (url.contains("shop.example") && !url.contains("redirect_uri")) {
            String token = getToken(url);
            // Only this provider's dialog is dismissed here; for the others the dialog stays open
            // after loading stops.
            if ("yahoo".equals(socMed)) {
                webViewDialog.dismiss();
            }
            view.stopLoading();
            SocialLoginRequestModel socialLoginRequestModel = new SocialLoginRequestModel();
            socialLoginRequestModel.setSocmed(socMed);
            socialLoginRequestModel.setSocmedToken(token);
            socialLoginRequestModel.setGoogleAdId(LocalStorage.getGoogleAdId());
            loginWithSocialToken(socialLoginRequestModel);
        }
    }

    /**
     * Exchanges the provider token for account data. The final step runs only when the body has no
     * error and carries both a non-empty socialId and a non-empty email; otherwise the flow stops
     * silently with no page loaded.
     */
    private void loginWithSocialToken(final SocialLoginRequestModel socialLoginRequestModel) {
        ShoppingCart.instance.showProgressDialog(false);

        authenticationAPI.socialLogin(socialLoginRequestModel).enqueue(new CommonCallback<LoginResponseModel>(null, "sociallogin", BaseActivity.getInstance()) {
            @Override
            public void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                LoginResponseModel loginResponseModel = response.body();
                if (loginResponseModel != null) {
                    if (loginResponseModel.getError() != null) {
                        if (ShoppingCart.instance != null) {
                            ShoppingCart.instance.showServerErrorDialog(null, loginResponseModel.getError().getMessage(), false);
                        }
                    } else {
                        LoginInformationModel loginInformationModel = loginResponseModel.getLoginInformation();
                        if (loginInformationModel != null) {
                            String socialId = loginInformationModel.getSocialId();
                            String email = loginInformationModel.getEmail();
                            if (!TextUtils.isEmpty(socialId) && !TextUtils.isEmpty(email)) {
                                socialLoginHybrisRequest(socialLoginRequestModel, socialId, email);
                            }
                        }
                    }
                }
            }
        });
    }

    /*
     * social login final step
     * */
    private void socialLoginHybrisRequest(final SocialLoginRequestModel model, String socialId, String email) {
        // With no connection, no request is sent and MainActivity shows its offline dialog
        // instead.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            SocialLoginHybrisRequestModel requestModel = new SocialLoginHybrisRequestModel();
            requestModel.setUsername(email);
            requestModel.setSocialId(socialId);
            requestModel.setSocmed(model.getSocmed());
            requestModel.setSocmedToken(model.getSocmedToken());

            Call<LoginResponseModel> newCall = authenticationAPI.socialLoginHybris(requestModel, true);
            ShoppingCart.instance.showProgressDialog(false);
            // Registers the call in the activity's running-request map under the same key as the
            // callback's tag.
            ShoppingCart.instance.getCurrentRunningRequest().put("socialloginhybrisAPI", newCall);
            newCall.enqueue(new CommonCallback<LoginResponseModel>(null, "socialloginhybrisAPI", BaseActivity.getInstance()) {
                @Override
                public void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                    LoginResponseModel loginResponseModel = response.body();
                    if (loginResponseModel.getError() != null) {
                        ShoppingCart.instance.showServerErrorDialog(null, loginResponseModel.getError().getMessage(), false);
                    } else {
                        // Success reinjects the cookies and then loads the plain cart page, as the
                        // credential login does.
                        injectCookies();
                        checkoutWebview.loadUrl(CHECKOUT_URL);
                    }
                }
            });
        } else {
            MainActivity.getInstance().showNoInternetConnectionDialog();
        }
    }

    /*
     * enable appcache to handle webview loads
     * */
    private void enableHTML5AppCache() {

        // Repeats the DOM storage flag from onActivityCreated alongside the app cache settings.
        checkoutWebview.getSettings().setDomStorageEnabled(true);

        // Set cache size to 8 mb
        checkoutWebview.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);

        // The cache path is built from the package name under the app's private data directory.
        String appCachePath = "/data/data/" + getActivity().getPackageName() + "/cache";
        checkoutWebview.getSettings().setAppCachePath(appCachePath);
        checkoutWebview.getSettings().setAllowFileAccess(true);
        checkoutWebview.getSettings().setAppCacheEnabled(true);
        checkoutWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /*
     * injected cookie to send to navigate pages
     * */
    private void injectCookies() {
        // Copies every saved cookie string onto the shop host, then sets the channel, overlay and
        // device cookies, and syncs so the values are stored before the next load. Each call also
        // shows the progress dialog.
        CookieManager.getInstance().setAcceptCookie(true);
        // An absent "Cookie" set yields the empty default, so only the three fixed cookies are
        // set.
        HashSet<String> cookieList = (HashSet<String>) Preferences.getPreferences().getStringSet("Cookie", new HashSet<String>());
        for (String cookie : cookieList) {
            Log.d("Webview-Cookie-->", "cookie injected");
            CookieManager.getInstance().setCookie(Constants.getHostName(), cookie);
        }
        CookieManager.getInstance().setCookie(Constants.getHostName(), "channel=android");
        CookieManager.getInstance().setCookie(Constants.getHostName(), "ciq_overlay_enabled=false");
        CookieManager.getInstance().setCookie(Constants.getHostName(), "Device=Mobile");
        CookieSyncManager.getInstance().sync();
        ShoppingCart.instance.showProgressDialog(false);
    }

    /*
     * stop loading product page links opened from the checkout page; returns true for such a link
     * */
    private boolean handleInterceptURl(WebView view, String requestUrl) {
        // Product-page links, meaning URLs containing both /online-store/ and /p/, are stopped and
        // reported as handled, so the checkout WebView never navigates to them. Every other URL
        // returns false and loads normally.
        if (requestUrl.contains("/online-store/") && requestUrl.contains("/p/")) {
            String[] str = requestUrl.split("/");
            requestUrl = requestUrl.replace("https://shop.example/", "");
            String productCode = "", categoryCode = "";
            if (str.length > 5) {
                categoryCode = str[str.length - 4];
                productCode = str[str.length - 5];
                productCode = str[str.length - 1];
            }

            view.stopLoading();    // stops the current webView from loading HTML
            return true;
        }
        return false;
    }

    @Override
    public void onDetach() {
        // isDetach is set first so any pending dismissal timer skips the dialog after detach.
        isDetach = true;
        //check cookie has channel key
        String curCookie = CookieManager.getInstance().getCookie(Constants.getHostName());

        if (!TextUtils.isEmpty(curCookie)) {
            String[] cookieItems = curCookie.split("; ");

            List<String> items = new ArrayList<>(Arrays.asList(cookieItems));
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).contains("channel=android")) {
                    items.remove(i);
                    break;
                }
            }
            // Overwrites the channel cookie with an empty value so later requests from this
            // WebView no longer send channel=android; this happens whenever any host cookie
            // exists.
            CookieManager.getInstance().setCookie(Constants.getHostName(), "channel=");

        }
        super.onDetach();
    }

    public class WebAppInterface {
        Context mContext;
        /**
         * Last parsed page; each parsing call overwrites it.
         */
        Document doc;

        WebAppInterface(Context c) {
            mContext = c;
        }


        @JavascriptInterface
        public void openPage(String message) {
            // Dispatches on the message text, ignoring case. UI work happens only when the host is
            // ShoppingCart, and any unrecognized message is shown as a short toast.
            if ("backToHome".equalsIgnoreCase(message)) {

                if (getActivity() instanceof ShoppingCart) {
                    ShoppingCart.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToHomePage();
                        }
                    });
                }
            } else if ("addShippingAddress".equalsIgnoreCase(message) || "addCard".equalsIgnoreCase(message)) {
                if (getActivity() instanceof ShoppingCart) {
                    ShoppingCart.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Hides the native button and reruns jsCode so the controls of the
                            // newly opened address or card form get rewired.
                            checkOutButton.setVisibility(View.GONE);
                            checkoutWebview.loadUrl(jsCode);
                        }
                    });
                }
            } else if ("close".equalsIgnoreCase(message)) {
                if (getActivity() instanceof ShoppingCart) {
                    ShoppingCart.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // INVISIBLE keeps the button's layout space, unlike GONE in the
                            // address and card cases.
                            checkOutButton.setVisibility(View.INVISIBLE);
                            checkoutWebview.loadUrl(jsCode);
                        }
                    });
                }
            } else if ("restart".equalsIgnoreCase(message)) {
                if (getActivity() instanceof ShoppingCart) {
                    ShoppingCart.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Sent by the add-card submit when the card dialog is still open after
                            // 3000 ms; it only reruns jsCode.
                            checkoutWebview.loadUrl(jsCode);
                        }
                    });
                }
            } else {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        }


        @JavascriptInterface
        public void showHTML(String html) {
            Log.e("HTML value======>", html);
        }

        @JavascriptInterface
        public void onClicked() {
            Log.e("closeButton", "close button clicked");
        }

        @JavascriptInterface
        public void processConfirmation(String response) {
            // Parses the confirmation HTML. The order id is the text of the strong element inside
            // .thank-you-message, and it stays empty if that element is missing.
            Log.e("html==", response);
            doc = Jsoup.parse(response);
            transactionId = doc.select(".thank-you-message strong").text();

            String tax = "0.0";
            String totalAmount = "0.0";
            String shipping = "0.0";
            Elements elements = doc.select(".shopping-sidebar .order-summary ul li");
            // Each summary item is tested against s&h, then tax, then total, so an item containing
            // both s&h and tax counts as shipping. For "Sub Total", "S&H $5.00", "Tax $1.20" and
            // "Total $56.20", the values become "S&H $5.00", "Tax $1.20" and "Total $56.20". The
            // raw item text is kept and parsed later by GAUtil.
            for (Element element : elements) {
                if (element.text().toLowerCase().contains("s&h")) {
                    shipping = element.text();
                } else if (element.text().toLowerCase().contains("tax")) {
                    tax = element.text();
                } else if (element.text().toLowerCase().contains("total")) {
                    // Only the exact text "Sub Total" (ignoring case) is skipped; any later total
                    // item overwrites an earlier one.
                    if (!"Sub Total".equalsIgnoreCase(element.text())) {
                        totalAmount = element.text();
                    }
                }
            }

            Log.e("TRANSACTION_ID==", transactionId + "  ==tax==" + tax + "==totalAmount==" + totalAmount);
            // Purchase analytics are sent only when an order id was found; the tax, shipping and
            // total defaults of "0.0" apply when no matching item exists.
            if (!transactionId.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
                bundle.putDouble(FirebaseAnalytics.Param.TAX, GAUtil.convertPriceFromString(tax));
                bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, GAUtil.convertPriceFromString(shipping));
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, GAUtil.convertPriceFromString(totalAmount));
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                MainActivity.getInstance().getFirebaseAnalytics().logEvent("ecommerce_purchase", bundle);

                // The tracker gets the raw summary strings rather than parsed numbers.
                Params attributeBuilder = new Params.Builder().put("order price", totalAmount).put("tax", tax).put("shipping", shipping).put("shipping", shipping).build();

                EventTracker.getInstance(getActivity()).logEvent("Thank you page", attributeBuilder);
            }

            ShoppingCart.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkOutButton.setVisibility(View.GONE);
                    // Fast-buy and Order Now flows stop here. The regular flow clears the cart
                    // count and stored products, then pushes OrderSuccessfulFragment with the
                    // saved cart response and the order id.
                    if (!isFastBuyCheckout && !isFromOrderNow) {
                        ShoppingCart.instance.dismissProgressDialog();
                        Preferences.getPreferenceEditor().putInt("CartCount", 0).apply();
                        LocalStorage.setProductsCart(null);
                        String responseData = Preferences.getPreferences().getString("cartresponse", null);
                        final OrderSuccessfulFragment orderSuccessfulFragment = new OrderSuccessfulFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("cartdata", responseData);
                        bundle.putString("orderid", transactionId);
                        orderSuccessfulFragment.setArguments(bundle);
                        ShoppingCart.instance.pushFragment(orderSuccessfulFragment, "ordersuccess", true);
                    }
                    // Set in every flow, after the success screen has been pushed where one
                    // applies.
                    isOrderConfirmationPage = true;
                }
            });
        }

        @JavascriptInterface
        public void processBeginCheckoutHTML(String response) {
            // Takes the first total item whose text, with spaces removed, lacks "subtotal"; e.g.
            // "Sub Total $50" becomes "subtotal$50" and is skipped. With no match, the
            // begin-checkout value is parsed from "0.0".
            doc = Jsoup.parse(response);
            String totalAmount = "0.0";
            Elements elements = doc.select(".shopping-sidebar .order-summary ul li");
            for (Element element : elements) {
                if (element.text().toLowerCase().contains("total")) {
                    if (!element.text().toLowerCase().replace(" ", "").contains("subtotal")) {
                        totalAmount = element.text();
                        break;
                    }
                }
            }

            Bundle bundle = new Bundle();
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, GAUtil.convertPriceFromString(totalAmount));
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            MainActivity.getInstance().getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        }

        @JavascriptInterface
        public void setEnabledCheckoutButton(String elemLength) {
            if (getActivity() instanceof ShoppingCart) {
                ShoppingCart.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkOutButton.setEnabled(!elemLength.equalsIgnoreCase(EMPTY_ELEM_LENGTH));
                        checkOutButton.setVisibility(elemLength.equalsIgnoreCase(EMPTY_ELEM_LENGTH) ? View.GONE : View.INVISIBLE);
                    }
                });

            }
        }

        @JavascriptInterface
        public void firePurchaseEvent(String grandTotal, String cartItems, String url) throws JSONException {
            if (!TextUtils.isEmpty(cartItems)) {
                JSONArray array = new JSONArray(cartItems);

                if (array.length() > 0) {
                    JSONObject jsonObject = new JSONObject();
                    // An empty grandTotal means a cart sync: product ids are collected (optString
                    // gives "" for a missing productId), a Cart page view is tracked, and a
                    // sync-cart-v1 event is sent. A non-empty grandTotal sends purchase-v1 with
                    // that value as a string.
                    if (TextUtils.isEmpty(grandTotal)) {
                        JSONArray auxArray = new JSONArray();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            auxArray.put(object.optString("productId"));
                        }
                        if (auxArray.length() > 0) {
                            DYPageContext pageContext = new DYPageContext("en_US", 5, auxArray);
                            // Each DYApi call is skipped when the SDK has no instance.
                            if (DYApi.getInstance() != null) {
                                DYApi.getInstance().trackPageView("Cart", pageContext);
                            }
                        }
                        jsonObject.put("dyType", "sync-cart-v1");
                        jsonObject.put("cart", array);
                        if (DYApi.getInstance() != null) {
                            DYApi.getInstance().trackEvent("Cart Page", jsonObject);
                        }
                    } else {
                        jsonObject.put("dyType", "purchase-v1");
                        jsonObject.put("value", grandTotal);
                        jsonObject.put("cart", array);
                        if (DYApi.getInstance() != null) {
                            DYApi.getInstance().trackEvent("purchase", jsonObject);
                        }
                    }

                }
            }

        }

    }


    /**
     * Only non-null values go into the bundle; the event is logged even when every argument is
     * null.
     */
    public void accountSwapFirebaseEvent(String local_email, String local_phone, String response_email, String response_phone, String authToken) {
        Bundle bundle = new Bundle();
        if (local_email != null) {
            bundle.putString("local_email", local_email);
        }
        if (local_phone != null) {
            bundle.putString("local_phone", local_phone);
        }
        if (response_email != null) {
            bundle.putString("response_email", response_email);

        }
        if (response_phone != null) {
            bundle.putString("response_phone", response_phone);
        }
        if (authToken != null) {
            bundle.putString("auth_token", authToken);
        }
        MainActivity.getInstance().getFirebaseAnalytics().logEvent("account_swap_checkout_screen", bundle);
    }

    /**
     * navigate to the home page
     */
    public void goToHomePage() {
        if (getActivity() instanceof ShoppingCart) {
            startActivity(new Intent(getActivity(), MainActivity.class));
            LocalStorage.setBackToHomeFlag(true);
        }
    }
}
