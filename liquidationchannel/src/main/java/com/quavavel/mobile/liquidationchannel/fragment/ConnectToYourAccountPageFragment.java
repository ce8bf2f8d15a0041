/*
 * A connect-account screen for a user arriving from a social sign-in: it prefills a child form
 * from a serialized LoginInformationModel passed in its arguments, then registers the account and
 * logs it in. initializeUI reads the arguments and wires the child ConnectYourAccountFragment,
 * whose listener callbacks copy each edit into mEmail, mFirstName, mLastName and isAccept and
 * clear that field's error highlight. The connect button validates those fields, then
 * startRegisterRequest sends the registration. A success without an error chains into
 * socialLoginHybrisRequest, which stores the session and user names and moves to the welcome page.
 * Server errors from either call go through handleError, which opens the merge page or an error
 * dialog.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ConnectYourAccountFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ConnectYourAccountFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.RegisterSocialMediaRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SocialLoginHybrisRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginInformationModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RegisterSocialMediaResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Response;

public class ConnectToYourAccountPageFragment extends BaseFragment implements ConnectYourAccountFragmentListener {
    private AuthenticationAPI authenticationAPI;
    ConnectYourAccountFragment connectYourAccountFragment;
    /**
     * Filled by handlePassedData and null when the argument is absent; startRegisterRequest takes
     * the password and CSRF token from it, and handleError forwards it to the merge page.
     */
    LoginInformationModel loginInformationModel;
    String mEmail;
    String mFirstName;
    String mLastName;
    /**
     * Both come from the arguments and are sent with the requests: socialType with registration
     * and login, socmedToken only with the login request.
     */
    private String socialType, socmedToken;
    /**
     * Mirrors the terms checkbox; isValidData rejects the form while it is false.
     */
    boolean isAccept = false;


    public ConnectToYourAccountPageFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_connect_to_your_account_page;
    }

    @Override
    protected boolean isShowBackButton() {

        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void initializeUI(View view) {

        // A single Retrofit service instance serves both the registration call and the login call.
        authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
        // This must run before the null check below, because it is what fills
        // loginInformationModel from the arguments.
        handlePassedData();
        // The form is a child fragment declared in this layout; registering this class as its
        // listener is what routes the edits and button clicks back here.
        connectYourAccountFragment = (ConnectYourAccountFragment) getChildFragmentManager().findFragmentById(R.id.connect_to_your_account_fragment);
        connectYourAccountFragment.setConnectYourAccountFragmentListener(this);
        setEditTextDoneAction(connectYourAccountFragment.lastNameField,true);
        if(loginInformationModel!=null){
            setAllData();
        }
        // Both name fields get ViewUtil's special-character filter, each called with 50.
        ViewUtil.setFilterSpecialCharEditText(50, connectYourAccountFragment.firstNameField);
        ViewUtil.setFilterSpecialCharEditText(50, connectYourAccountFragment.lastNameField);

    }

    private void setAllData()
    {
        // Builds the display name from the parts that are present, e.g. "Ana" and "Lee" give "Ana
        // Lee", while only "Lee" gives " Lee". The user name is trimmed to "Lee", but the welcome
        // text below formats the untrimmed string.
        StringBuilder name = new StringBuilder();
        if (loginInformationModel.getEmail() != null) {
            mEmail = loginInformationModel.getEmail();
            connectYourAccountFragment.setEmailAddress(loginInformationModel.getEmail());
        } else {
            // A missing email clears the form's field and leaves mEmail as it was.
            connectYourAccountFragment.setEmailAddress(null);
        }
        if (loginInformationModel.getFirstName() != null) {
            connectYourAccountFragment.setFirstName(loginInformationModel.getFirstName());
            name.append(loginInformationModel.getFirstName());
        }
        if (loginInformationModel.getLastName() != null) {
            connectYourAccountFragment.setLastName(loginInformationModel.getLastName());
            name.append(" ");
            name.append(loginInformationModel.getLastName());
        }
        connectYourAccountFragment.setUserName(name.toString().trim());
        connectYourAccountFragment.welcomeText.setText(String.format(getResources().getString(R.string.account_welcome_text), name.toString()));
        connectYourAccountFragment.setAsteriskColor(R.color.asterisk);

    }
    private void handlePassedData() {
        // The arguments bundle is dereferenced directly; each key is optional, and any missing one
        // leaves its field null.
        Bundle bundle = getArguments();
        if (bundle.containsKey("ConnectToYourAccountData")) {
            loginInformationModel = (LoginInformationModel) bundle.getSerializable("ConnectToYourAccountData");
        }

        if(bundle.containsKey("ConnectToYourAccountDataSocialType")){
            socialType = bundle.getString("ConnectToYourAccountDataSocialType");
        }

        if (bundle.containsKey("ConnectToYourAccountDataSocmedToken")) {
            socmedToken = bundle.getString("ConnectToYourAccountDataSocmedToken");
        }
    }

    @Override
    public void onEmailAddressChanged(ConnectYourAccountFragment connectYourAccountFragment, String mEmail) {
        // Keeps the value that validation and both requests read in step with the form, and drops
        // the error shown for this field.
        this.mEmail = mEmail;
        hideErrorText(connectYourAccountFragment.emailErrorText, connectYourAccountFragment.emailAddressField);
    }

    @Override
    public void onFirstNameChanged(ConnectYourAccountFragment connectYourAccountFragment, String mFirstName) {
        this.mFirstName = mFirstName;
        hideErrorText(connectYourAccountFragment.firstNameErrorText, connectYourAccountFragment.firstNameField);
    }

    @Override
    public void onLastNameChanged(ConnectYourAccountFragment connectYourAccountFragment, String mLastName) {
        this.mLastName = mLastName;
        hideErrorText(connectYourAccountFragment.lastNameErrorText, connectYourAccountFragment.lastNameField);
    }

    @Override
    public void onTermsConditionTextClicked(ConnectYourAccountFragment connectYourAccountFragment) {
        // The terms page is pushed onto the parent's navigation stack, so the parent must be a
        // NavigationFragment.
        CustomStaticPageFragment customStaticPageFragment = new CustomStaticPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("staticLinkData", "https://www.retailer.example/terms");
        bundle.putString("staticTitleData", getResources().getString(R.string.terms_and_condition_title_page));
        customStaticPageFragment.setArguments(bundle);
        ((NavigationFragment) getParentFragment()).pushFragment(customStaticPageFragment, "TermsAndConditionFragment", true);
    }

    @Override
    public void onCheckBoxChanged(ConnectYourAccountFragment connectYourAccountFragment, boolean isAccept) {
        this.isAccept = isAccept;
        // The checkbox has no EditText, so null skips the background change and only the message
        // is hidden.
        hideErrorText(connectYourAccountFragment.acceptErrorText, null);
    }

    @Override
    public void onConnectButtonClicked(ConnectYourAccountFragment connectYourAccountFragment) {
        // The keyboard is closed first so that any error messages shown by validation are not
        // covered.
        ViewUtil.hideKeyboard(getBaseActivity());

        if (isValidData()) {
          startRegisterRequest();
        }
    }

    private void startRegisterRequest(){
        // When there is no connection, no request is built and only the no-internet dialog is
        // shown.
        if (NetworkManager.isInternetAvailable(getActivity())) {

            RegisterSocialMediaRequestModel requestData = new RegisterSocialMediaRequestModel();

            requestData.setFirstName(mFirstName);
            requestData.setLastName(mLastName);
            requestData.setEmail(mEmail);
            requestData.setPassword(loginInformationModel.getPassword());
            // Hard-coded true, because isValidData already refused the form unless the checkbox
            // was ticked.
            requestData.setTermsAndConditions(true);
            requestData.setCsrfToken(loginInformationModel.getCsrfToken());
            requestData.setSocmed(socialType);
            Call<RegisterSocialMediaResponseModel> registerSocialMediaResponseModelCall = authenticationAPI
                    .registerWithSocialMedia("application/json",requestData);
            getBaseActivity().showProgressDialog();
            // The call is stored in the activity's running-request map under the same key that is
            // given to CommonCallback.
            getBaseActivity().getCurrentRunningRequest().put("registerSocialMedia", registerSocialMediaResponseModelCall);
            registerSocialMediaResponseModelCall.enqueue(new CommonCallback<RegisterSocialMediaResponseModel>(null, "registerSocialMedia", getBaseActivity()) {
                @Override
                public void onSuccess(Call<RegisterSocialMediaResponseModel> call, Response<RegisterSocialMediaResponseModel> response) {
                    // Only an HTTP 200 with a body is handled here; any other response does
                    // nothing in this method.
                    if (response.code() == 200 && response.body()!=null) {

                        RegisterSocialMediaResponseModel registerSocialMediaResponseModel = response.body();

                        Headers headers = response.headers();

                        // An error response can still carry register information, and its email is
                        // copied into loginInformationModel so that the merge page opened by
                        // handleError shows the server's address.
                        if (registerSocialMediaResponseModel.getError() != null) {
                            String emailFromResponse;
                            if (loginInformationModel!=null &&
                                    registerSocialMediaResponseModel.getRegisterInformation() != null) {

                                emailFromResponse = registerSocialMediaResponseModel.getRegisterInformation().getEmail();
                                loginInformationModel.setEmail(emailFromResponse);
                            }
                            handleError(registerSocialMediaResponseModel.getError());
                        } else {
                            String returnedSocialId = registerSocialMediaResponseModel.getRegisterInformation().getSocialId();

                            if (returnedSocialId == null) {
                                // When the body has no social id, the first entry of the
                                // socialuserproviderid header is used instead.
                                returnedSocialId = getSocialIdFromHeaders(headers.get("socialuserproviderid"));
                            }
                            socialLoginHybrisRequest(returnedSocialId);
                        }
                    }
                }
            });

        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    // The header holds a comma-separated list; the first entry is the social id.
    private String getSocialIdFromHeaders(String valueFromHeader)
    {
        // For example, "abc,def" gives "abc" and "abc" gives "abc". A value of "," splits to an
        // empty array because trailing empty strings are dropped, so that value returns null.
        String[] getArrayFromString = valueFromHeader.split(",");
        if (getArrayFromString.length > 0) {
            return getArrayFromString[0];
        }
        return null;
    }

    private void socialLoginHybrisRequest(String socialId) {
        if (NetworkManager.isInternetAvailable(getActivity())) {

            SocialLoginHybrisRequestModel requestData = new SocialLoginHybrisRequestModel();

            // The username is the email as last edited in the form, which may differ from the one
            // passed in.
            requestData.setUsername(mEmail);
            requestData.setSocialId(socialId);
            requestData.setSocmed(socialType);
            requestData.setSocmedToken(socmedToken);
            Call<LoginResponseModel> socialLoginHybrisResponseModelCall = authenticationAPI.socialLoginHybris(requestData, true);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("socialloginhybrisAPI", socialLoginHybrisResponseModelCall);
            socialLoginHybrisResponseModelCall.enqueue(new CommonCallback<LoginResponseModel>(null, "socialloginhybrisAPI", getBaseActivity()) {
                @Override
                public void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {

                    LoginResponseModel serverResponse = response.body();
                    // An empty body ends the handling here without an error dialog or navigation.
                    if (serverResponse == null) {
                        return;
                    }

                    if (serverResponse.getError() != null) {
                        handleError(response.body().getError());

                    } else {
                        // The userId response header identifies the user both for the stored
                        // session and for device registration.
                        String userId = response.headers().get("userId");
                        AuthenticationPageFragment.keepSession(serverResponse.getLoginInformation(), userId, serverResponse.getLoginInformation().getEmail());
                        registerDeviceId(userId);
                        sendUserPushData();
                        String lastName = "LastName";
                        // The first and last names are saved under the preference keys
                        // "LoggedInUserNameData" and "LastName".
                        Preferences.getPreferenceEditor().putString(lastName, serverResponse.getLoginInformation().getLastName()).apply();
                        Preferences.getPreferenceEditor().putString("LoggedInUserNameData", serverResponse.getLoginInformation().getFirstName()).apply();
                        WelcomePageFragment fragment =new WelcomePageFragment();
                        NavigationFragment parentFragment = (NavigationFragment)getParentFragment();
                        // Popping back to the first fragment before pushing the welcome page means
                        // back navigation no longer returns to this form; the welcome page is
                        // pushed with the tag "ForgotPasswordFragment".
                        parentFragment.popFragmentToFirst();
                        parentFragment.pushFragment(fragment,"ForgotPasswordFragment",true);
                    }
                }


            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }

    }


    /**
     * All four checks are evaluated before any error is shown, so every invalid field is flagged
     * at once. For example, an empty first name together with an unticked box shows both messages
     * and returns false.
     */
    private boolean isValidData() {
        boolean emailValidator = Validation.isEmptyStringValidated(mEmail);
        boolean emailValid = Validation.isEmailValid(mEmail);
        boolean firstNameValidator = Validation.isEmptyStringValidated(mFirstName);
        boolean lastNameValidator = Validation.isEmptyStringValidated(mLastName);

        if (!emailValidator || !emailValid) {
            showErrorText(connectYourAccountFragment.emailErrorText, connectYourAccountFragment.emailAddressField);
        }
        if (!firstNameValidator) {
            showErrorText(connectYourAccountFragment.firstNameErrorText, connectYourAccountFragment.firstNameField);
        }

        if (!lastNameValidator) {
            showErrorText(connectYourAccountFragment.lastNameErrorText, connectYourAccountFragment.lastNameField);
        }
        if (!isAccept) {
            showErrorText(connectYourAccountFragment.acceptErrorText, null);
        }
        return emailValidator && emailValid && firstNameValidator && lastNameValidator && isAccept;
    }


    /**
     * The error_edittext background marks the field as invalid, and hideErrorText restores
     * dark_border; a null EditText, as for the checkbox, changes only the message visibility.
     */
    public void showErrorText(TextView errorTextView, EditText editText) {
        errorTextView.setVisibility(View.VISIBLE);
        if (editText != null) {
            editText.setBackgroundResource(R.drawable.error_edittext);
        }
    }

    public void hideErrorText(TextView errorTextView, EditText editText) {
        errorTextView.setVisibility(View.GONE);
        if (editText != null) {
            editText.setBackgroundResource(R.drawable.dark_border);
        }
    }

    private void handleError(ErrorModel errorModel) {
        // Codes are compared ignoring case. M1011 opens the merge page with the stored login data
        // and social type when that data exists, and otherwise falls back to the generic error.
        if (errorModel.getCode().equalsIgnoreCase("M1011")) {
            if (loginInformationModel != null) {
                MergeAccountPageFragment mergeAccountPageFragment = new MergeAccountPageFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("MergeAccountData", loginInformationModel);
                bundle.putString("MergeAccountDataSocialType", socialType);
                mergeAccountPageFragment.setArguments(bundle);
                ((NavigationFragment) getParentFragment()).pushFragment(mergeAccountPageFragment, "MergeAccountPageFragment", true);
            } else {
                // Each error path except the merge page clears the stored social auto-login before
                // showing a dialog.
                LocalStorage.setAutoLoginSocial(null);
                getBaseActivity().showServerErrorDialog(null);
            }
        } else if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            LocalStorage.setAutoLoginSocial(null);
            getBaseActivity().showServerErrorDialog(null);
        } else {
            LocalStorage.setAutoLoginSocial(null);
            // Codes other than M1011 and M1005 show the server's own message instead of the
            // generic one.
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }
    }
}
