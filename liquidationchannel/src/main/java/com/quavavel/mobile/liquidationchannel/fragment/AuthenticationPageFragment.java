/*
 * Runs every sign-in route of this page and sends them all to one exit, goBackAfterLogin. Password
 * sign-in, fingerprint sign-in and a newly registered account each reach startRequestLogin;
 * processLogin then stores the session through keepSession and may show the fingerprint offer and
 * the set-password dialog before leaving. Social sign-in asks the shop for a page URL and watches
 * the WebView until that page returns to the shop's host. It then either finishes through
 * keepSession or opens the connect page. Every request except the PIN reset stores its Call under
 * the same tag it gives its CommonCallback, and each onSuccess first hides the progress dialog.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.LoginFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.RegistrationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.SocialLoginFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.LoginFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.RegistrationFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.SocialLoginFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.LoginFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.model.RegistrationFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.model.RegistrationOptionsModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.view.WebViewDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.databinding.AlertDialogLoginEnableFingerPrintBinding;
import com.quavavel.mobile.liquidationchannel.databinding.AlertDialogLoginWithFingerBinding;
import com.quavavel.mobile.liquidationchannel.databinding.FragmentAuthenticationBinding;
import com.quavavel.mobile.liquidationchannel.drawermenu.model.checkloginmodel;
import com.quavavel.mobile.liquidationchannel.fingerprint.DatabaseHelper;
import com.quavavel.mobile.liquidationchannel.fingerprint.FingerprintHandler;
import com.quavavel.mobile.liquidationchannel.fingerprint.FingerprintListner;
import com.quavavel.mobile.liquidationchannel.fingerprint.SqliteHelper;
import com.quavavel.mobile.liquidationchannel.listener.MyDialogCloseListener;
import com.quavavel.mobile.liquidationchannel.model.request.ForgotPasswordRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.LoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.RegisterRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SocialLoginHybrisRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SocialLoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.ForgotPasswordResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginInformationModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RegisterResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.SocialLoginInitResponseModel;
import com.quavavel.mobile.liquidationchannel.uiadapter.FragmentPagerAdapter;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sign in and registration, as two tabs. A signed-in shopper's token, id and names are kept in local
 * storage, then the page goes back where it came from: a page that asked for sign-in (its target
 * fragment, request code 99) gets RESULT_OK, an auction cart checkout ("checkoutAuctionCart")
 * opens the auction cart, a link ("staticLinkData") opens its page, and the more menu
 * ("moreNavigation") opens the account page. The social buttons sign in through the network's
 * own sign-in page, which the shop names (see the social sign-in region).
 * On a device with fingerprint hardware, the first sign-in offers fingerprint sign-in, which keeps
 * the credentials in the fingerprint table (the drawer turns it on and off); the login tab's
 * fingerprint link then signs in with them once the finger is recognised.
 */
public class AuthenticationPageFragment extends BaseFragment implements LoginFragmentListener, SocialLoginFragmentListener,
        RegistrationFragmentListener, MyDialogCloseListener {

    /**
     * Used twice: it is the request code this fragment gives the set-password dialog, and
     * goBackAfterLogin only reports RESULT_OK to its own target when the target request code
     * equals it.
     */
    private static final int LOGIN_REQUEST_CODE = 99;

    private FragmentAuthenticationBinding binding;
    /**
     * Null until initializeUI runs; every request on this page, including the PIN reset, goes
     * through this one client.
     */
    private AuthenticationAPI authenticationAPI;

    @Override
    protected int getLayout() {
        return R.layout.fragment_authentication;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentAuthenticationBinding.bind(view);
        // Built from the HTTPS client, so all authentication calls share its settings.
        authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
        // Page order must match the titles array below: index 0 is the login tab and index 1 is
        // the registration tab.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new CustomLoginFragment());
        pages.add(new CustomRegistrationFragment());
        String[] titles = {getString(R.string.authentication_login_tab), getString(R.string.authentication_register_tab)};
        // The child fragment manager makes both tab fragments children of this page, not of the
        // activity.
        binding.pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), pages, titles));
        binding.tabLayout.setupWithViewPager(binding.pager);
        setTitle(getString(R.string.authentication_title));
    }

    /**
     * Nothing to bind here; the tab fragments report their events through the listener methods
     * below.
     */
    @Override
    protected void bindEvents() {
    }

    // region sign in

    @Override
    public void onLoginButtonClicked(LoginFragment sender, LoginFragmentModel model) {
        // The username is trimmed but the password is not, so spaces at either end of a password
        // are sent as typed.
        String username = sender.usernameField.getText().toString().trim();
        String password = sender.passwordField.getText().toString();
        // The username has to pass the e-mail check, while the password only has to be non-empty.
        boolean isUsernameValid = Validation.isEmailValid(username);
        boolean isPasswordValid = Validation.isEmptyStringValidated(password);
        sender.usernameErrorText.setVisibility(isUsernameValid ? View.GONE : View.VISIBLE);
        sender.passwordErrorText.setVisibility(isPasswordValid ? View.GONE : View.VISIBLE);
        // Hides the last server error on every attempt, so a message from a failed sign-in does
        // not stay on screen during a new one.
        sender.loginErrorText.setVisibility(View.GONE);
        if (isUsernameValid && isPasswordValid) {
            startRequestLogin(username, password, sender);
        }
    }

    /**
     * Asks for the finger; once it is recognised, signs in with the credentials of the fingerprint
     * table. The dialog's other button goes back to the PIN form.
     */
    @Override
    public void onLogInWithFingerPrintClicked(final LoginFragment sender, LoginFragmentModel model) {
        final DatabaseHelper db = new DatabaseHelper(getActivity());
        // Does nothing silently when the page is detached, when the login tab found no fingerprint
        // service, or when the fingerprint table is empty because fingerprint sign-in was never
        // set up.
        if (!isAdded() || sender.fingerprintManager == null || db.getCount() == 0) {
            return;
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.dialogStyleFingerPrintPrompt);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final AlertDialogLoginWithFingerBinding fingerBinding = AlertDialogLoginWithFingerBinding.inflate(getLayoutInflater());
        dialog.setContentView(fingerBinding.getRoot());
        final FingerprintHandler handler = new FingerprintHandler(getActivity(), new FingerprintListner() {
            @Override
            public void fingerprintStatus(String status, String error, String success) {
                // Only the status string "success" signs in. Any other status just changes the
                // message, and the dialog stays open so the shopper can try the finger again.
                if ("success".equals(status)) {
                    dialog.dismiss();
                    // Reads the credentials stored by offerFingerprintLogin and sends them through
                    // the normal password sign-in, with the login tab as sender so errors appear
                    // inline.
                    SqliteHelper auth = db.getAllAuth();
                    startRequestLogin(auth.getUsername(), auth.getPassword(), sender);
                } else {
                    fingerBinding.tvAlertDialogueMessage.setText(R.string.fingerprint_not_recognised);
                }
            }
        });
        // Both "no" and "use PIN" stop the scanner before closing. Without that, the handler would
        // keep listening after the dialog has gone.
        View.OnClickListener usePin = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.stopFingerAuth();
                dialog.dismiss();
            }
        };
        // Back or an outside touch only cancels the dialog, so the scanner is stopped here as
        // well.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                handler.stopFingerAuth();
            }
        });
        fingerBinding.btnAlertDialogueNo.setOnClickListener(usePin);
        fingerBinding.tvLoginWithPasswordPin.setOnClickListener(usePin);
        dialog.show();
        // Scanning starts only after the dialog is visible, so the first status already has a
        // message view to update.
        handler.startAuth(sender.fingerprintManager, null);
    }

    private void startRequestLogin(final String email, final String password, final LoginFragment sender) {
        // With no network, the request is never built and the no-connection dialog is shown
        // instead.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        LoginRequestModel request = new LoginRequestModel();
        request.setEmail(email);
        request.setPassword(password);
        Call<LoginResponseModel> call = authenticationAPI.login(request, null, true);
        getBaseActivity().showProgressDialog();
        // The key "loginAPI" matches the tag handed to CommonCallback below.
        getBaseActivity().getCurrentRunningRequest().put("loginAPI", call);
        call.enqueue(new CommonCallback<LoginResponseModel>(null, "loginAPI", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                LoginResponseModel body = response.body();
                // A missing body, an error object or missing login information all count as a
                // failed sign-in. The server's message is used when there is one, otherwise the
                // generic server error.
                if (body == null || body.getError() != null || body.getLoginInformation() == null) {
                    String message = body != null && body.getError() != null ? body.getError().getMessage() : getString(R.string.server_error_message);
                    // A null sender means the call came from registration. The login tab is not
                    // there to show the message, so it goes to a dialog instead.
                    if (sender == null) {
                        getBaseActivity().showServerErrorDialog(null, message, false);
                    } else if (isAdded()) {
                        // Only touches the login tab while this page is still attached, because
                        // the answer can arrive after the shopper has left.
                        sender.show4ThAttemptError(message);
                    }
                } else {
                    // The user id is read from the response header "userId", not from the body.
                    processLogin(body.getLoginInformation(), response.headers().get("userId"), email, password);
                }
            }
        });
    }

    /**
     * Keeps the session, and the credentials stay for signing in again (silently, or with the
     * fingerprint).
     */
    private void processLogin(LoginInformationModel info, String userId, String email, String password) {
        // Clearing the social network makes silent sign-in use this e-mail and password, not a
        // network from an earlier social sign-in.
        LocalStorage.setAutoLoginEmail(email);
        LocalStorage.setAutoLoginPassword(password);
        LocalStorage.setAutoLoginSocial(null);
        // The session is kept before the attachment check, so a sign-in that finishes after the
        // page has closed still leaves the shopper signed in; only the navigation is skipped.
        keepSession(info, userId, email);
        if (!isAdded()) {
            return;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        DatabaseHelper db = new DatabaseHelper(getActivity());
        // An empty fingerprint table is what makes this the first offer. Both buttons write the
        // credentials with insertAuth, and when the table is not empty the flow goes straight on.
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && db.getCount() == 0) {
            offerFingerprintLogin(db, email, password, info);
        } else {
            continueAfterLogin(info);
        }
    }

    /**
     * Asks whether to sign in with the fingerprint from now on; "not now" keeps the answer
     * "later", which the drawer can turn on afterwards.
     */
    private void offerFingerprintLogin(final DatabaseHelper db, final String email, final String password, final LoginInformationModel info) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialogStyleFingerPrintPrompt);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: continueAfterLogin runs only from the two buttons, so dismissing the
        // dialog any other way would leave the page without navigating.
        dialog.setCancelable(false);
        AlertDialogLoginEnableFingerPrintBinding enableBinding = AlertDialogLoginEnableFingerPrintBinding.inflate(getLayoutInflater());
        dialog.setContentView(enableBinding.getRoot());
        enableBinding.btnEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "true" switches fingerprint sign-in on. The same e-mail and password are later
                // read back by onLogInWithFingerPrintClicked.
                db.insertAuth(email, password, "true");
                dialog.dismiss();
                continueAfterLogin(info);
            }
        });
        enableBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The credentials are stored with "later", so the drawer can switch fingerprint
                // sign-in on without asking for them again.
                db.insertAuth(email, password, "later");
                dialog.dismiss();
                continueAfterLogin(info);
            }
        });
        dialog.show();
    }

    /**
     * Keeps a signed-in shopper's session: the token goes with every request (header "authToken",
     * as the checkout pages send it), the names and the name signed in with stay, the cart is
     * asked for again and the side menu hears of it. The social sign-in's connect and merge pages
     * keep their session here too.
     */
    public static void keepSession(LoginInformationModel info, String userId, String loginName) {
        // Static so pages other than this one can keep a session the same way; it reads only its
        // arguments and shared storage, not this fragment.
        LocalStorage.setAuthToken(info.getAuthToken());
        LocalStorage.setUserId(userId);
        // the name the shopper signed in with (e-mail or phone), which the profile page matches
        Preferences.getPreferenceEditor().putString("loginusername", loginName).apply();
        Preferences.getPreferenceEditor().putString("LastName", info.getLastName()).apply();
        Preferences.getPreferenceEditor().putString("LoggedInUserNameData", info.getFirstName()).apply();
        // Each entry is one "name:value" header. With userId 42 and token t, the set holds
        // "Content-Type:application/json", "userId:42" and "authToken:t".
        HashSet<String> headers = new HashSet<>();
        headers.add("Content-Type:application/json");
        headers.add("userId:" + userId);
        headers.add("authToken:" + info.getAuthToken());
        Preferences.getPreferenceEditor().putStringSet("Headers", headers).apply();
        // The cart is reloaded only when the main activity exists; the event below is posted in
        // every case.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().startRequestShoppingCart();
        }
        EventBus.getDefault().post(new checkloginmodel());
    }

    private void continueAfterLogin(LoginInformationModel info) {
        // A null flag counts as false, so the dialog opens only when the server explicitly sets
        // it.
        if (Boolean.TRUE.equals(info.getShowPasswordPopup())) {
            CustomSetPasswordFragment setPasswordFragment = new CustomSetPasswordFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ShowEmail", false);
            setPasswordFragment.setArguments(bundle);
            // The dialog gets this fragment as its target with code 99; its closing is handled in
            // handleDialogClose, which leads to goBackAfterLogin.
            setPasswordFragment.setTargetFragment(this, LOGIN_REQUEST_CODE);
            setPasswordFragment.show(getParentFragmentManager(), "CustomSetPasswordFragment");
        } else {
            goBackAfterLogin();
        }
    }

    /**
     * The set-password dialog closed: a password that was set is the one to sign in with again.
     */
    @Override
    public void handleDialogClose(String button, Boolean result) {
        // The first parameter carries the new password. It replaces the stored auto-login password
        // only when the result is TRUE and the password is non-null.
        if (Boolean.TRUE.equals(result) && button != null) {
            LocalStorage.setAutoLoginPassword(button);
        }
        // Runs whether or not a password was set, so closing the dialog always finishes the
        // sign-in.
        goBackAfterLogin();
    }

    private void goBackAfterLogin() {
        // With no arguments an empty Bundle is used, so every getBoolean below reads false and
        // getString reads null, and no extra page opens.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        NavigationFragment parentFragment = (NavigationFragment) getParentFragment();
        Fragment target = getTargetFragment();
        // Without a navigation parent nothing happens: the page is not popped and the target gets
        // no result.
        if (parentFragment == null) {
            return;
        }
        parentFragment.popFragment();
        // The caller's result is independent of the branches below. A page that opened sign-in
        // with code 99 gets RESULT_OK through a direct onActivityResult call after the pop.
        if (target != null && getTargetRequestCode() == LOGIN_REQUEST_CODE) {
            target.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, null);
        }
        // Only one of these destinations opens, in this order. With checkoutAuctionCart true and
        // staticLinkData set, only the auction cart opens.
        if (arguments.getBoolean("checkoutAuctionCart")) {
            Intent intent = new Intent(getActivity(), ShoppingCart.class);
            intent.putExtra("auctioncart", true);
            startActivity(intent);
        } else if (arguments.getString("staticLinkData") != null) {
            CustomStaticPageFragment staticPage = new CustomStaticPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("staticLinkData", arguments.getString("staticLinkData"));
            staticPage.setArguments(bundle);
            // The static page is pushed under the tag "CustomerServiceFragment", not under its own
            // class name.
            parentFragment.pushFragment(staticPage, "CustomerServiceFragment", true);
        } else if (arguments.getBoolean("moreNavigation")) {
            parentFragment.pushFragment(new CustomAccountFragment(), "AccountPageFragment", true);
        }
    }

    @Override
    public void onForgotPasswordClicked(LoginFragment sender, LoginFragmentModel value) {
        ((NavigationFragment) getParentFragment()).pushFragment(new ForgotPasswordPageFragment(), "ForgotPasswordFragment", true);
    }

    /**
     * Sends the PIN reset e-mail from the dialog, and closes it once the shop has taken the address.
     */
    @Override
    public void onResetPinClicked() {
        // The dialog keeps its callback and stays open when sending fails, so the shopper can
        // correct the address and send again.
        final DFForgotPin forgotPin = new DFForgotPin();
        forgotPin.setCallback(new DFForgotPin.Callback() {
            @Override
            public void sendEmailClick(String emailId) {
                ForgotPasswordRequestModel request = new ForgotPasswordRequestModel();
                request.setEmail(emailId);
                getBaseActivity().showProgressDialog();
                authenticationAPI.forgotPassword("application/json", request).enqueue(new CommonCallback<ForgotPasswordResponseModel>(null, "forgotpin", getBaseActivity()) {
                    @Override
                    protected void onSuccess(Call<ForgotPasswordResponseModel> call, Response<ForgotPasswordResponseModel> response) {
                        getBaseActivity().dismissProgressDialog();
                        ForgotPasswordResponseModel body = response.body();
                        // Success is an answer with no error object. The dialog closes, and the
                        // shop's own message is shown in the server-error dialog.
                        if (body != null && body.getError() == null) {
                            forgotPin.dismiss();
                            getBaseActivity().showServerErrorDialog(null, body.getForgotPasswordInformation().getMessage(), false);
                        } else {
                            // Failure keeps the dialog open and shows the server's message, or the
                            // generic one, on the dialog's error line.
                            forgotPin.tvError.setText(body != null && body.getError() != null ? body.getError().getMessage() : getString(R.string.server_error_message));
                            forgotPin.tvError.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // Closing needs no extra work here.
            @Override
            public void closeClick() {
            }
        });
        // Shown in the child fragment manager, so the PIN dialog belongs to this page.
        forgotPin.show(getChildFragmentManager(), "DFForgotPin");
    }

    @Override
    public void onUsernameChanged(LoginFragment sender, String value) {
        // Typing in a field only hides that field's error; the other errors stay until the next
        // submit.
        sender.usernameErrorText.setVisibility(View.GONE);
    }

    @Override
    public void onPasswordChanged(LoginFragment sender, String value) {
        sender.passwordErrorText.setVisibility(View.GONE);
    }

    /**
     * Remember-me has no effect on this page.
     */
    @Override
    public void onRememberMeChanged(LoginFragment sender, boolean value) {
    }

    @Override
    public void onErrorMessageClicked(LoginFragment sender, LoginFragmentModel value, int position) {
        // Tapping the sign-in error opens the same PIN reset dialog as the reset link, whatever
        // the position.
        onResetPinClicked();
    }

    // endregion

    // region social sign in: the shop signs the shopper in through the network's own sign-in page

    @Override
    public void onFacebookLoginClicked(SocialLoginFragment socialLoginFragment) {
        // Each social button only sends a different network name to the same flow: "facebook",
        // "twitter", "google" or "yahoo".
        startRequestInitSocialLogin("facebook");
    }

    @Override
    public void onTwitterLoginClicked(SocialLoginFragment socialLoginFragment) {
        startRequestInitSocialLogin("twitter");
    }

    @Override
    public void onGooglePlusLoginClicked(SocialLoginFragment socialLoginFragment) {
        startRequestInitSocialLogin("google");
    }

    @Override
    public void onYahooLoginClicked(SocialLoginFragment socialLoginFragment) {
        startRequestInitSocialLogin("yahoo");
    }

    /**
     * Asks the shop for the network's sign-in page (account/auth) and shows it.
     */
    private void startRequestInitSocialLogin(final String socMed) {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        // The network name is the only input, and the answer carries the address of the network's
        // sign-in page.
        Call<SocialLoginInitResponseModel> call = authenticationAPI.initSocialLogin(socMed);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("initialsociallogin", call);
        call.enqueue(new CommonCallback<SocialLoginInitResponseModel>(null, "initialsociallogin", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<SocialLoginInitResponseModel> call, Response<SocialLoginInitResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                SocialLoginInitResponseModel body = response.body();
                // An answer without a redirect address counts as a failure, just as a missing body
                // or an error object does.
                if (body == null || body.getError() != null || body.getInitloginInformation() == null
                        || body.getInitloginInformation().getRedirect() == null) {
                    showSocialLoginError(body != null && body.getError() != null ? body.getError().getMessage() : null);
                } else if (isAdded()) {
                    showSocialSignInPage(body.getInitloginInformation().getRedirect(), socMed);
                }
            }
        });
    }

    /**
     * The network's page in a dialog. Once the shopper has signed in there, the network sends the
     * page back to the shop's address (which the page's own address names as its redirect_uri)
     * with the sign-in token after the '?': the dialog closes and the shop is asked who signed in.
     */
    private void showSocialSignInPage(String redirectUrl, final String socMed) {
        final WebViewDialog webViewDialog = new WebViewDialog(getActivity());
        // Both overloads are overridden because WebView calls the request version on newer Android
        // levels and the string version on older ones. Both go to the same check.
        webViewDialog.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return onSocialSignInPageLoading(webViewDialog, request.getUrl().toString(), socMed);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onSocialSignInPageLoading(webViewDialog, url, socMed);
            }
        });
        webViewDialog.createDialog(redirectUrl);
        webViewDialog.show(false);
    }

    /**
     * Returns true to stop the WebView loading the address and false to let it load. Only the
     * address back to the shop is caught.
     */
    private boolean onSocialSignInPageLoading(WebViewDialog webViewDialog, String url, String socMed) {
        // The network's own pages also contain the shop's host inside their redirect_uri
        // parameter. Excluding redirect_uri lets those pages load and catches only the real return
        // to the shop.
        if (url.contains("shop.example") && !url.contains("redirect_uri")) {
            webViewDialog.dismiss();
            startRequestSocialLogin(socMed, url.substring(url.lastIndexOf('?') + 1));
            return true;
        }
        return false;
    }

    /**
     * Signs in with the network's token (account/login): an account connected to the network's
     * member answers its social id and e-mail, and signs in with them; without one, the answer
     * names the member, and the connect page opens with the member's e-mail and names.
     */
    private void startRequestSocialLogin(final String socMed, final String token) {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        // the network signed in with, which the checkout's silent sign-in uses again (the connect
        // and merge pages forget it when they fail)
        LocalStorage.setAutoLoginSocial(socMed);
        SocialLoginRequestModel request = new SocialLoginRequestModel();
        request.setSocmed(socMed);
        request.setSocmedToken(token);
        // The device's advertising id stored in LocalStorage goes with the request, as it does for
        // the second social step.
        request.setGoogleAdId(LocalStorage.getGoogleAdId());
        Call<LoginResponseModel> call = authenticationAPI.socialLogin(request);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("sociallogin", call);
        call.enqueue(new CommonCallback<LoginResponseModel>(null, "sociallogin", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                LoginResponseModel body = response.body();
                if (body == null || body.getError() != null || body.getLoginInformation() == null) {
                    showSocialLoginError(body != null && body.getError() != null ? body.getError().getMessage() : null);
                    return;
                }
                LoginInformationModel info = body.getLoginInformation();
                // An account already connected to the network is recognised by a social id and
                // e-mail that are both non-empty. Either one missing sends the shopper to the
                // connect page.
                if (!TextUtils.isEmpty(info.getSocialId()) && !TextUtils.isEmpty(info.getEmail())) {
                    startRequestSocialLoginHybris(socMed, token, info.getSocialId(), info.getEmail());
                } else if (isAdded()) {
                    openConnectToYourAccount(info, socMed, token);
                }
            }
        });
    }

    /**
     * No network check here, because it is only called from a social sign-in answer that just
     * arrived. It sends the shop's username (the e-mail) with the network's id and token.
     */
    private void startRequestSocialLoginHybris(final String socMed, String token, String socialId, final String email) {
        SocialLoginHybrisRequestModel request = new SocialLoginHybrisRequestModel();
        request.setUsername(email);
        request.setSocialId(socialId);
        request.setSocmed(socMed);
        request.setSocmedToken(token);
        request.setGoogleAdId(LocalStorage.getGoogleAdId());
        Call<LoginResponseModel> call = authenticationAPI.socialLoginHybris(request, true);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("socialloginhybrisAPI", call);
        call.enqueue(new CommonCallback<LoginResponseModel>(null, "socialloginhybrisAPI", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                LoginResponseModel body = response.body();
                if (body == null || body.getError() != null || body.getLoginInformation() == null) {
                    showSocialLoginError(body != null && body.getError() != null ? body.getError().getMessage() : null);
                    return;
                }
                // Social sign-in skips processLogin: no e-mail or password is stored, no
                // fingerprint offer or set-password dialog appears, and the stored network stays
                // for silent sign-in.
                keepSession(body.getLoginInformation(), response.headers().get("userId"), email);
                // The session is kept even when the page is detached; only the navigation needs it
                // to be attached.
                if (isAdded()) {
                    goBackAfterLogin();
                }
            }
        });
    }

    /**
     * The connect page, with what the network told the shop (e-mail, names), the network and its
     * token.
     */
    private void openConnectToYourAccount(LoginInformationModel info, String socMed, String token) {
        ConnectToYourAccountPageFragment connectPage = new ConnectToYourAccountPageFragment();
        Bundle bundle = new Bundle();
        // The model is sent whole as a Serializable, so the connect page gets the e-mail and names
        // exactly as the network reported them.
        bundle.putSerializable("ConnectToYourAccountData", info);
        bundle.putString("ConnectToYourAccountDataSocialType", socMed);
        bundle.putString("ConnectToYourAccountDataSocmedToken", token);
        connectPage.setArguments(bundle);
        ((NavigationFragment) getParentFragment()).pushFragment(connectPage, "ConnectToYourAccountPageFragment", true);
    }

    private void showSocialLoginError(String message) {
        // Every social failure clears the stored network, so silent sign-in never tries a network
        // whose sign-in failed.
        LocalStorage.setAutoLoginSocial(null);
        getBaseActivity().showServerErrorDialog(null, message != null ? message : getString(R.string.server_error_message), false);
    }

    // endregion

    // region registration

    @Override
    public void onSubmitRegistrationButtonClicked(RegistrationFragment sender, RegistrationFragmentModel model) {
        // Names and e-mail are trimmed; the password is kept as typed, as in sign-in.
        String firstName = sender.firstNameField.getText().toString().trim();
        String lastName = sender.lastNameField.getText().toString().trim();
        String email = sender.emailField.getText().toString().trim();
        String password = sender.passwordField.getText().toString();
        boolean isFirstNameValid = Validation.isEmptyStringValidated(firstName);
        boolean isLastNameValid = Validation.isEmptyStringValidated(lastName);
        boolean isEmailValid = Validation.isEmailValid(email);
        boolean isPasswordValid = Validation.isEmptyStringValidated(password);
        sender.firstNameError.setVisibility(isFirstNameValid ? View.GONE : View.VISIBLE);
        sender.lastNameError.setVisibility(isLastNameValid ? View.GONE : View.VISIBLE);
        sender.emailError.setVisibility(isEmailValid ? View.GONE : View.VISIBLE);
        sender.passwordError.setVisibility(isPasswordValid ? View.GONE : View.VISIBLE);
        // Starts as accepted, so a form with no options, or with no option tagged "CB2", can
        // register.
        boolean isTermsAccepted = true;
        boolean isCanadaResident = false;
        if (model.getRegistrationOptionsModelList() != null) {
            for (RegistrationOptionsModel option : model.getRegistrationOptionsModelList()) {
                // Only a mandatory, unchecked option tagged "CB2" blocks registration.
                if (option.isMandatory() && !option.isChecked() && "CB2".equals(option.getTag())) {
                    isTermsAccepted = false;
                }
                // The checked state of the option tagged "CB3" is sent as the Canada-resident
                // flag. If several options carry the tag, the last one counts.
                if ("CB3".equals(option.getTag())) {
                    isCanadaResident = option.isChecked();
                }
            }
        }
        // The terms message appears even when field errors are also shown, so the shopper sees
        // both problems at once.
        if (!isTermsAccepted) {
            getBaseActivity().showServerErrorDialog(null, getString(R.string.authentication_accept_terms), false);
        }
        if (isFirstNameValid && isLastNameValid && isEmailValid && isPasswordValid && isTermsAccepted) {
            startRequestRegister(firstName, lastName, email, password, isCanadaResident);
        }
    }

    private void startRequestRegister(String firstName, String lastName, final String email, final String password, boolean isCanadaResident) {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        RegisterRequestModel request = new RegisterRequestModel();
        request.setFirstName(firstName);
        request.setLastName(lastName);
        request.setEmail(email);
        request.setPassword(password);
        // Always true, because this method is reached only after the terms check passed.
        request.setTermsAndConditions(true);
        request.setCanadaResident(isCanadaResident);
        Call<RegisterResponseModel> call = authenticationAPI.register("application/json", request, true);
        getBaseActivity().showProgressDialog();
        // The key "registerAPI" matches the tag handed to CommonCallback below.
        getBaseActivity().getCurrentRunningRequest().put("registerAPI", call);
        call.enqueue(new CommonCallback<RegisterResponseModel>(null, "registerAPI", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<RegisterResponseModel> call, Response<RegisterResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                RegisterResponseModel body = response.body();
                // Any failure stays on the registration tab with a dialog. The account details are
                // not sent to sign-in.
                if (body == null || body.getError() != null || body.getRegisterInformation() == null) {
                    getBaseActivity().showServerErrorDialog(null, body != null && body.getError() != null ? body.getError().getMessage() : getString(R.string.server_error_message), false);
                } else {
                    // A new account is signed in at once.
                    startRequestLogin(email, password, null);
                }
            }
        });
    }

    /**
     * Option changes are read only at submit time, from the model's list.
     */
    @Override
    public void onRegistrationOptionChanged(RegistrationFragment registrationFragment, List<RegistrationOptionsModel> list) {
    }

    @Override
    public void onFirstNameChanged(RegistrationFragment registrationFragment, String string) {
        // As with the sign-in fields, typing only hides that field's error until the next submit.
        registrationFragment.firstNameError.setVisibility(View.GONE);
    }

    @Override
    public void onLastNameChanged(RegistrationFragment registrationFragment, String string) {
        registrationFragment.lastNameError.setVisibility(View.GONE);
    }

    @Override
    public void onEmailAddressChanged(RegistrationFragment registrationFragment, String string) {
        registrationFragment.emailError.setVisibility(View.GONE);
    }

    @Override
    public void onRegistrationPasswordChanged(RegistrationFragment registrationFragment, String string) {
        registrationFragment.passwordError.setVisibility(View.GONE);
    }

    /**
     * There is no confirmation field to check, because only one password is validated at submit.
     */
    @Override
    public void onConfirmedPasswordChanged(RegistrationFragment registrationFragment, String string) {
    }

    // endregion
}
