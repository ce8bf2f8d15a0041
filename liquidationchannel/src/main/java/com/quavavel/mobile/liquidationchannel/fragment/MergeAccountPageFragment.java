/*
 * Lets a user who arrived by social sign-in link that sign-in to an existing account by entering
 * the account's PIN or password. handlePassedData reads the login info, social type and token from
 * the arguments, and initializeUI wires the embedded MergeAccountFragment, whose listener
 * callbacks drive validation. A valid entry starts a storefront login. On success, a social id
 * taken from the body or from the "socialuserproviderid" header starts a second social-login
 * request, which stores the session, registers the device and push data, and moves to the welcome
 * page. Error codes from either response go to handleError, which shows an inline PIN error or a
 * server dialog.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.MergeAccountFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.MergeAccountFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.LoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SocialLoginHybrisRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginInformationModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.regex.Pattern;

import okhttp3.Headers;

import org.jsoup.helper.StringUtil;

import retrofit2.Call;
import retrofit2.Response;

public class MergeAccountPageFragment extends BaseFragment implements MergeAccountFragmentListener {
    AuthenticationAPI authenticationAPI;
    String socialType;
    String socmedToken;
    String pinNumber;
    MergeAccountFragment mergeAccountFragment;
    LoginInformationModel loginInformationModel;
    private DashboardMoreFragment parentFragment;
    /**
     * Matches either 8–12 characters with a digit, a lowercase and an uppercase letter and no
     * whitespace, or exactly four digits. Example: "Abcdef12" and "1234" match; "abcdef12" fails
     * for lack of an uppercase letter.
     */
    Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s)(?=.*[0-9]).{8,12}$|^[0-9]{4}$");


    @Override
    protected void initializeUI(View view) {
        authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
        // Looked up by the "MoreTab" tag; it is null when no such fragment exists, which
        // onForgetPinClicked checks for.
        parentFragment = (DashboardMoreFragment) getActivity().getSupportFragmentManager().findFragmentByTag("MoreTab");
        // Must run before setAllData, which reads the fields it fills.
        handlePassedData();
        // The child comes from the layout, and the listener and done action below need it to be
        // present.
        mergeAccountFragment = (MergeAccountFragment) getChildFragmentManager().findFragmentById(R.id.merge_account_fragment);
        mergeAccountFragment.setMergeAccountFragmentListener(this);
        setEditTextDoneAction(mergeAccountFragment.pinNumberField, true);

        if (loginInformationModel != null) {
            setAllData();
        }
    }


    private void setAllData() {

        if (loginInformationModel.getEmail() != null) {
            mergeAccountFragment.setEmail(loginInformationModel.getEmail());
        }

        if (socialType != null) {
            mergeAccountFragment.setSocial(socialType);
        }
        mergeAccountFragment.setAsteriskColor(R.color.asterisk);
    }

    Pattern SET_ALPHA_NUMERIC_PATTERN = Pattern.compile("^[a-zA-Z0-9 ]+$");


    /**
     * Each key is optional and leaves its field null when absent, but the bundle itself must
     * exist. startMergeAccountRequest later dereferences loginInformationModel without a check.
     */
    private void handlePassedData() {
        Bundle arguments = getArguments();

        if (arguments.containsKey("MergeAccountData")) {
            loginInformationModel = (LoginInformationModel) arguments.getSerializable("MergeAccountData");
        }

        if (arguments.containsKey("MergeAccountDataSocialType")) {
            socialType = arguments.getString("MergeAccountDataSocialType");
        }

        if (arguments.containsKey("ConnectToYourAccountDataSocmedToken")) {
            socmedToken = arguments.getString("ConnectToYourAccountDataSocmedToken");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_merge_account_page;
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
    public void onPinChanged(MergeAccountFragment mergeAccountFragment, String passwordString) {
        // Each edit stores the latest text and clears any error shown for the previous entry.
        this.pinNumber = passwordString;
        hideErrorText(mergeAccountFragment.errorPinText, mergeAccountFragment.pinNumberField);

    }

    @Override
    public void onMergeButtonClicked(MergeAccountFragment mergeAccountFragment) {
        // Checks run in order: empty value, full pattern, then the reason for rejection. "12"
        // clears the field and shows invalid_pin. "12345" shows password_length. An 8–12 character
        // value that fails the pattern shows merge_account_pin_invalid.
        boolean validPin = Validation.isEmptyStringValidated(pinNumber);
        // The null check keeps the matcher from getting a null input before any edit has happened.
        boolean validPattern = pinNumber != null && PASSWORD_PATTERN.matcher(pinNumber).matches();
        if(validPin){
            boolean isNumeric= StringUtil.isNumeric(pinNumber);
            if(validPattern){
                startMergeAccountRequest();
            }else {
                // Four digits already pass the pattern, so the numeric branch below catches only
                // 1–3 digits, and 5–7 digits fall to the length message.
                boolean invalidPassword = !(pinNumber.length() >= 8 && pinNumber.length() <= 12);
                if(isNumeric && pinNumber.length()<4){
                    this.mergeAccountFragment.pinNumberField.getText().clear();
                    showInlineError(getString(R.string.invalid_pin));
                }else if(invalidPassword){
                    showInlineError(getString(R.string.password_length));
                }else {
                    showInlineError(getString(R.string.merge_account_pin_invalid));
                }
            }
        }else{
            showInlineError(getString(R.string.pin_empty_error_text));
        }
    }

    @Override
    public void onForgetPinClicked(MergeAccountFragment mergeAccountFragment) {
        ForgotPasswordPageFragment forgotPasswordPageFragment = new ForgotPasswordPageFragment();
        // When no More-tab parent was found, the tap does nothing.
        if (parentFragment != null)
            parentFragment.pushFragment(forgotPasswordPageFragment, "ForgotPasswordFragment", true);
    }

    /**
     * hide error text
     */
    public void hideErrorText(TextView errorText, EditText editText) {
        // Undoes showInlineError and puts back the normal field border when a field is given.
        errorText.setVisibility(View.GONE);
        if (editText != null)
            editText.setBackgroundResource(R.drawable.dark_border);
    }

    private void startMergeAccountRequest() {
        // When offline, only the no-connection dialog is shown and no request is made.
        if (NetworkManager.isInternetAvailable(this.getActivity())) {
            LoginRequestModel loginRequestModel = new LoginRequestModel();
            loginRequestModel.setEmail(loginInformationModel.getEmail());
            // The merge entry is sent as the password of a login flagged as socmed, with the email
            // and CSRF token from the passed login info.
            loginRequestModel.setPassword(pinNumber); //// Entered by the user in pin field
            loginRequestModel.setCsrfToken(loginInformationModel.getCsrfToken());
            loginRequestModel.setGoogleAdId(LocalStorage.getGoogleAdId());
            loginRequestModel.setSocmed(true);
            Call<LoginResponseModel> loginResponseModelCall = authenticationAPI.loginStoreFront(loginRequestModel, null);
            getBaseActivity().showProgressDialog();
            // Registered under "registerSocialMedia", the same key given to CommonCallback.
            getBaseActivity().getCurrentRunningRequest().put("registerSocialMedia",loginResponseModelCall);
            loginResponseModelCall.enqueue(new CommonCallback<LoginResponseModel>(null, "registerSocialMedia",getBaseActivity()) {
                @Override
                public void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                    // Only a 200 with a body goes on; any other status with an error body gets the
                    // generic server dialog.
                    if (response.code() == 200 && response.body() != null) {
                        LoginResponseModel responseBody = response.body();
                        Headers headers = response.headers();
                        if (responseBody.getError() != null) {
                            handleError(responseBody.getError());
                        } else {
                            // The social id from the body wins over the header. If both are null,
                            // no follow-up request is made.
                            String socialIdHeader = responseBody.getLoginInformation().getSocialId();
                            String socialuserproviderid = headers.get("socialuserproviderid");
                            if (socialIdHeader != null) {
                                socialLoginHybrisRequest(socialIdHeader);
                            } else if (socialuserproviderid != null) {
                                String socialId = getSocialIdFromHeaders(socialuserproviderid);
                                socialLoginHybrisRequest(socialId);
                            }
                        }
                    } else if (response.errorBody() != null) {
                        getBaseActivity().showServerErrorDialog(null);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                    // A failed login clears the saved social auto-login before the base handling
                    // runs.
                    LocalStorage.setAutoLoginSocial(null);
                    super.onFailure(call, t);
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }

    }

    private String getSocialIdFromHeaders(String socialuserproviderid) {
        // Example: "abc,def" gives "abc". A value made only of commas splits to an empty array and
        // returns null.
        String[] social = socialuserproviderid.split(",");
        if (social.length > 0) {
            return social[0];
        }
        return null;
    }


    /**
     * Social Login API
     */
    private void socialLoginHybrisRequest(String socialId) {

        if (NetworkManager.isInternetAvailable(this.getActivity())) {

            SocialLoginHybrisRequestModel socialLoginHybrisRequestModel = new SocialLoginHybrisRequestModel();
            socialLoginHybrisRequestModel.setUsername(loginInformationModel.getEmail());
            socialLoginHybrisRequestModel.setSocialId(socialId);
            socialLoginHybrisRequestModel.setSocmed(socialType);
            socialLoginHybrisRequestModel.setSocmedToken(socmedToken);
            boolean isIgnoreSession = true;
            Call<LoginResponseModel> loginResponseModelCall = authenticationAPI.socialLoginHybris(socialLoginHybrisRequestModel, isIgnoreSession);
            getBaseActivity().showProgressDialog();
            // Registered under "socialloginhybrisAPI", matching the key passed to CommonCallback.
            getBaseActivity().getCurrentRunningRequest().put("socialloginhybrisAPI",loginResponseModelCall);
            loginResponseModelCall.enqueue(new CommonCallback<LoginResponseModel>(null, "socialloginhybrisAPI",getBaseActivity()) {
                @Override
                public void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                    LoginResponseModel responseBody = response.body();
                    if (responseBody.getError() != null) {
                        handleError(response.body().getError());
                    } else {
                        Headers headers = response.headers();
                        // The "userId" header value is used both for keeping the session and for
                        // registering the device.
                        String userid = headers.get("userId");
                        AuthenticationPageFragment.keepSession(responseBody.getLoginInformation(), userid, responseBody.getLoginInformation().getEmail());
                        registerDeviceId(userid);
                        sendUserPushData();
                        LoginInformationModel loginInformationModel = responseBody.getLoginInformation();
                        // The names are cached in preferences for later screens.
                        Preferences.getPreferenceEditor().putString("LastName", loginInformationModel.getLastName()).apply();
                        Preferences.getPreferenceEditor().putString("LoggedInUserNameData", loginInformationModel.getFirstName()).apply();
                        WelcomePageFragment welcomePageFragment = new WelcomePageFragment();

                        // Uses the direct parent, not the More-tab field, and pops to the root
                        // first, so Back does not return to this merge screen.
                        NavigationFragment parentFragment = (NavigationFragment) getParentFragment();
                        parentFragment.popFragmentToFirst();
                        parentFragment.pushFragment(welcomePageFragment, "ForgotPasswordFragment", true);
                    }

                }

            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    private void handleError(ErrorModel errorModel) {

        // M1007 shows the invalid-PIN text inline. M1005 clears social auto-login and shows the
        // generic dialog. Any other code does the same but shows the server's message.
        if (errorModel.getCode().equalsIgnoreCase("M1007")) {
            if (mergeAccountFragment != null) {
                String errorText = getResources().getString(R.string.merge_account_pin_invalid);
                showInlineError(errorText);
            }
        } else if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            LocalStorage.setAutoLoginSocial(null);
            getBaseActivity().showServerErrorDialog(null);
        } else {
            LocalStorage.setAutoLoginSocial(null);
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }

    }
    /**
     * Stays visible until the next PIN change calls hideErrorText.
     */
    private void showInlineError(String errorText) {
        mergeAccountFragment.errorPinText.setText(errorText);
        mergeAccountFragment.errorPinText.setVisibility(View.VISIBLE);
    }


}
