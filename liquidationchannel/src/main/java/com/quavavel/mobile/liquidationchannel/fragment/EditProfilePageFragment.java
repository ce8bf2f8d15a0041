/*
 * Lets a signed-in user view and edit their account profile, hosted inside the shared
 * EditProfileFragment child that raises the edit events handled here. On setup it loads the
 * profile over REST and fills the form only if the profile matches the stored login name;
 * otherwise it offers a logout path back to authentication. Name, phone, dropdown and checkbox
 * callbacks copy the user's edits into fields. On save, those fields are validated and sent in one
 * edit request guarded by isRequesting. A successful save stores the names in preferences and
 * opens the profile page through whichever navigation parent is available.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.EditProfileFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.EditProfileFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.CustomToolTip;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.WebViewDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.EditProfileRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AccountProfileModel;
import com.quavavel.mobile.liquidationchannel.model.response.AccountProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.EditProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ReceivingOffersByModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EditProfilePageFragment extends BaseFragment implements EditProfileFragmentListener {

    /**
     * Set only when the direct parent is a CustomAccountFragment; whether it is null decides which
     * navigation path pushingNewFragment and processEditProfileResponse take.
     */
    private CustomAccountFragment editProfileParentFragment;
    private AccountAPI accountAPI;
    private EditProfileFragment editProfileFragment;
    /**
     * Stays null until a loaded profile matches the stored login name; onDropDownChanged indexes
     * its provider and shipping lists, so dropdown events must not arrive before that load.
     */
    private AccountProfileResponseModel accountProfileResponse;
    /**
     * Assigned only in processLogout, where the whole preference file is cleared.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * Edited values gathered from the child's callbacks and read by isValidData and
     * startEditProfileRequest; emailAddress, cableProvider and shippingMethod are also seeded from
     * the loaded profile.
     */
    private String firstName;
    private String lastName;
    private String emailAddress;
    private String phoneNumber;
    private String cableProvider;
    private String shippingMethod;
    private boolean byEmail;
    private boolean byMail;
    private boolean bySms;

    /**
     * True while an edit request is in flight; reset in both onSuccess and onFailure so a later
     * save can go through.
     */
    private boolean isRequesting;


    @Override
    protected void initializeUI(View contentLayout) {
        super.initializeUI(contentLayout);

        // A parent of any other type leaves editProfileParentFragment null.
        if (null != getParentFragment()) {
            if (getParentFragment() instanceof CustomAccountFragment) {
                editProfileParentFragment = (CustomAccountFragment) getParentFragment();
            }
        }

        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        // The child fragment must be in this layout under that id, since the listener and every
        // view reference below go through it.
        editProfileFragment = (EditProfileFragment) getChildFragmentManager().findFragmentById(R.id.edit_profile_fragment);
        editProfileFragment.setEditProfileListener(this);
        editProfileFragment.setAsteriskColor(R.color.asterisk);
        setEditTextDoneAction(editProfileFragment.phoneNumberEditText, true);

        // Check internet connectivity
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // The profile is only requested when connectivity is available; otherwise the form
            // stays empty until the screen is built again.
            requestAccountProfile();
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }

        // Both name fields get the same special-character filter with the argument 50.
        ViewUtil.setFilterSpecialCharEditText(50, editProfileFragment.firstNameEditText);
        ViewUtil.setFilterSpecialCharEditText(50, editProfileFragment.lastNameEditText);
    }

    @Override
    protected void bindEvents() {
        super.bindEvents();

        editProfileFragment.providerTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomToolTip(getActivity(), editProfileFragment.providerTooltip, getResources().getString(R.string.provider_tooltip_text), false).show();
            }
        });

        editProfileFragment.shippingTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomToolTip(getActivity(), editProfileFragment.shippingTooltip, getResources().getString(R.string.shipping_tooltip_text), false).show();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_profile_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    /**
     * The call is registered under "getProfileAccount" in the activity's running-request map, and
     * the same key is given to CommonCallback. The progress dialog is shown before enqueueing and
     * dismissed first thing in onSuccess.
     */
    public void requestAccountProfile() {

        Call<AccountProfileResponseModel> call = accountAPI.getAccountProfile();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getProfileAccount", call);
        call.enqueue(new CommonCallback<AccountProfileResponseModel>(null, "getProfileAccount", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AccountProfileResponseModel> call, Response<AccountProfileResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                AccountProfileResponseModel model = response.body();
                // An error object in the body takes priority over the profile data.
                if (model.getError() != null) {
                    handleError(model.getError());
                } else {
                    String inputData = Preferences.getPreferences().getString("loginusername", null);
                    if (inputData != null) {
                        //email
                        if (inputData.contains("@")) {
                            if (inputData.equalsIgnoreCase(model.getAccountProfileModel().getEmail())) {
                                // Storing the response here is what later allows dropdown
                                // selections to be resolved to values.
                                accountProfileResponse = model;
                                setAllDropdown(model);
                                setAllField(model);
                            } else {
                                getBaseActivity().showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                            }
                        }
                        //phone
                        else {
                            if (inputData.equalsIgnoreCase(model.getAccountProfileModel().getPhoneNumber())) {
                                accountProfileResponse = model;
                                setAllDropdown(model);
                                setAllField(model);
                            } else {
                                getBaseActivity().showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                            }
                        }
                    }
                    else {
                        getBaseActivity().showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                    }

                }
            }
        });

    }

    /**
     * Copies the profile into the form and seeds emailAddress, cableProvider and shippingMethod.
     * The email is not taken from any edit callback, so the saved email is always the one loaded
     * here.
     */
    private void setAllField(AccountProfileResponseModel model) {
        AccountProfileModel accountProfileModel = model.getAccountProfileModel();

        editProfileFragment.firstNameEditText.setText(accountProfileModel.getFirstName());
        editProfileFragment.lastNameEditText.setText(accountProfileModel.getLastName());
        editProfileFragment.phoneNumberEditText.setText(accountProfileModel.getPhoneNumber());
        editProfileFragment.emailEditText.setText(accountProfileModel.getEmail());
        emailAddress = accountProfileModel.getEmail();

        ReceivingOffersByModel receivingOffersModel = accountProfileModel.getReceivingOffersBy();
        // Each checkbox is ticked when its offer-channel string is non-empty; null and "" both
        // leave it unticked.
        editProfileFragment.emailCheckBox.setChecked(!TextUtils.isEmpty(receivingOffersModel.getEmail()));
        editProfileFragment.mailCheckBox.setChecked(!TextUtils.isEmpty(receivingOffersModel.getMail()));
        editProfileFragment.textMessageCheckBox.setChecked(!TextUtils.isEmpty(receivingOffersModel.getSms()));

        // Dropdowns show display text, but the request needs codes, so the profile's text is
        // mapped back to the matching list value.
        cableProvider = getDropdownValue(accountProfileModel.getProvider(), model.getProviderList());
        shippingMethod = getDropdownValue(accountProfileModel.getShipping(), model.getShippingList());
    }

    /**
     * Builds both popups from the response lists, so popup positions line up with list indexes
     * used in onDropDownChanged.
     */
    private void setAllDropdown(AccountProfileResponseModel model) {

        editProfileFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(model.getProviderList()), editProfileFragment.cableProviderDropdown, editProfileFragment.providerPopup);
        String provider = "";
        // Only an exactly empty provider gets the placeholder message; a null provider is passed
        // straight to setText.
        if ("".equals(model.getAccountProfileModel().getProvider())) {
            provider = getResources().getString(R.string.empty_current_cable_provider_message);
        } else {
            provider = model.getAccountProfileModel().getProvider();
        }
        editProfileFragment.cableProviderDropdown.setText(provider);

        editProfileFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(model.getShippingList()), editProfileFragment.preferShippingDropdown, editProfileFragment.shippingPopup);
        editProfileFragment.preferShippingDropdown.setText(model.getAccountProfileModel().getShipping());
    }

    /**
     * Linear scan that returns the value of the first entry whose text equals the given string
     * ignoring case, or "" when none match. With entries {text "Ground", value "G"} and input
     * "ground", the result is "G"; a null input matches nothing and gives "". The list itself must
     * not be null.
     */
    public String getDropdownValue(String string, List<DropDownModel> list) {
        for (DropDownModel model : list) {
            if (model.getText().equalsIgnoreCase(string)) {
                return model.getValue();
            }
        }
        return "";
    }

    @Override
    public void onFirstNameChanged(EditProfileFragment fragment, String firstName) {
        this.firstName = firstName;

        hideErrorText(fragment.firstNameErrorTextView);
    }

    @Override
    public void onLastNameChanged(EditProfileFragment fragment, String lastName) {
        this.lastName = lastName;

        hideErrorText(fragment.lastNameErrorTextView);
    }

    @Override
    public void onPhoneNumberChanged(EditProfileFragment fragment, String phoneNumber) {
        this.phoneNumber = phoneNumber;

        hideErrorText(fragment.phoneNumberErrorTextView);

    }

    @Override
    public void onDropDownChanged(EditProfileFragment fragment, int position, View view) {
        // Any view other than the shipping dropdown is treated as the provider dropdown; position
        // indexes the list that built that popup.
        if (view.getId() == fragment.preferShippingDropdown.getId()) {
            shippingMethod = accountProfileResponse.getShippingList().get(position).getValue();
        } else {
            cableProvider = accountProfileResponse.getProviderList().get(position).getValue();
        }
    }

    @Override
    public void onCheckBoxChanged(EditProfileFragment fragment, boolean isChecked, View view) {
        // Any checkbox that is neither email nor mail is taken as the SMS box.
        if (view.getId() == fragment.emailCheckBox.getId()) {
            byEmail = isChecked;
        } else if (view.getId() == fragment.mailCheckBox.getId()) {
            byMail = isChecked;
        } else {
            bySms = isChecked;
        }
    }

    @Override
    public void onSaveButtonClicked(EditProfileFragment fragment) {

        // Validation runs before the in-flight check, so error labels still appear even while a
        // request is pending.
        if (!isValidData()) {
            return;
        }

        // Blocks a second tap from sending a duplicate edit request while one is outstanding.
        if (isRequesting) {
            return;
        }

        if (NetworkManager.isInternetAvailable(getActivity())) {
            startEditProfileRequest();
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    @Override
    public void onPrivacyPolicyClicked(EditProfileFragment fragment) {
        CustomStaticPageFragment staticPageFragment = new CustomStaticPageFragment();
        Bundle bundle = new Bundle();
        // Opens the privacy policy as a static page, passing its link and title through the bundle
        // keys that CustomStaticPageFragment reads.
        bundle.putString("staticLinkData", "https://www.store.example/privacypolicy");
        bundle.putString("staticTitleData", getResources().getString(R.string.privacy_policy_title_page));
        staticPageFragment.setArguments(bundle);
        pushingNewFragment(staticPageFragment, "PrivacyPolicyFragment", true);
    }

    /**
     * All checks are computed before any label is shown, so every invalid field shows its error at
     * once rather than stopping at the first. The phone must be exactly 10 characters: "555123456"
     * has 9, so its error shows and the method returns false.
     */
    private boolean isValidData() {
        boolean isFirstNameValid = Validation.isEmptyStringValidated(firstName);
        boolean isLastNameValid = Validation.isEmptyStringValidated(lastName);
        boolean isPhoneNumberValid = Validation.isEmptyStringValidated(phoneNumber);
        boolean isPhoneNumberValidLength = !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 10;

        if (!isFirstNameValid) {
            showErrorText(editProfileFragment.firstNameErrorTextView);
        }
        if (!isLastNameValid) {
            showErrorText(editProfileFragment.lastNameErrorTextView);
        }
        if (!isPhoneNumberValid || !isPhoneNumberValidLength) {
            showErrorText(editProfileFragment.phoneNumberErrorTextView);
        }
        if (!isFirstNameValid || !isLastNameValid || !isPhoneNumberValid || !isPhoneNumberValidLength) {
            return false;
        }

        return true;
    }

    public void showErrorText(TextView textView) {
        textView.setVisibility(View.VISIBLE);
    }

    public void hideErrorText(TextView textView) {
        textView.setVisibility(View.GONE);
    }

    private void startEditProfileRequest() {
        // The flag is raised before the call is built so a fast second save is already rejected.
        isRequesting = true;
        getBaseActivity().showProgressDialog();
        EditProfileRequestModel model = new EditProfileRequestModel();

        model.setFirstName(firstName);
        model.setLastName(lastName);
        model.setEmail(emailAddress);
        model.setPhoneNumber(phoneNumber);
        model.setProvider(cableProvider);
        model.setShippingMethod(shippingMethod);
        model.setByEmail(byEmail);
        model.setByMail(byMail);
        model.setBySms(bySms);

        Call<EditProfileResponseModel> call = accountAPI.editProfile(model);
        getBaseActivity().getCurrentRunningRequest().put("editProfile", call);
        call.enqueue(new CommonCallback<EditProfileResponseModel>(null, "editProfile", getBaseActivity()) {

            @Override
            protected void onSuccess(Call<EditProfileResponseModel> call, Response<EditProfileResponseModel> response) {
                isRequesting = false;
                // Only a 200 response with a body is parsed; any other code or an empty body shows
                // the generic server error.
                if (response.code() == 200 && response.body() != null) {
                    EditProfileResponseModel model = response.body();

                    if (model.getError() != null) {
                        handleError(model.getError());
                    } else {
                        processEditProfileResponse(model);
                    }
                } else {
                    getBaseActivity().showServerErrorDialog(null);
                }
            }

            @Override
            public void onFailure(Call<EditProfileResponseModel> call, Throwable t) {
                // The shared failure handling runs first, then the flag is cleared so saving is
                // possible again.
                super.onFailure(call, t);
                isRequesting = false;
            }
        });
    }

    private void processEditProfileResponse(EditProfileResponseModel model) {

        // A missing information block counts as a server error; a present block with a false
        // status takes no action here.
        if (model.getEditProfileInformation() != null) {
            if (model.getEditProfileInformation().isStatus()) {
                // The new last and first names are written under the keys other screens read for
                // the logged-in user.
                Preferences.getPreferenceEditor().putString("LastName", lastName).apply();
                Preferences.getPreferenceEditor().putString("LoggedInUserNameData", firstName).apply();
                CustomAccountFragment customAccountFragment = editProfileParentFragment;
                ProfilePageFragment nextFragment = new ProfilePageFragment();
                // Without a CustomAccountFragment parent, navigation goes through the direct
                // NavigationFragment parent and no success message is shown.
                if (customAccountFragment == null) {
                    pushingNewFragment(nextFragment, "ProfilePageFragment", true);
                    return;
                }
                customAccountFragment.showMessageUpdate(getResources().getString(R.string.edit_profile_success));
                customAccountFragment.pushFragment(nextFragment, "ProfilePageFragment");
            }
        } else {
            getBaseActivity().showServerErrorDialog(null);
        }

    }

    /**
     * Code "M1005" is compared ignoring case and gets the generic server dialog; any other code
     * shows the server's own message. The error code must not be null.
     */
    private void handleError(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    /**
     * Chooses a navigation host. With no CustomAccountFragment parent, the direct parent is used
     * only if it is a NavigationFragment; otherwise nothing is pushed. With one, its own parent is
     * cast to NavigationFragment, which requires that parent to be that type or null, and null
     * falls back to the CustomAccountFragment's push without the animation flag.
     */
    private void pushingNewFragment(Fragment fragment, String fragmentName, boolean enterAnimation) {
        if (null == editProfileParentFragment) {
            Fragment currentFragment = this.getParentFragment();
            if (currentFragment instanceof NavigationFragment) {
                NavigationFragment navigationFragment = (NavigationFragment) currentFragment;
                navigationFragment.pushFragment(fragment, fragmentName, enterAnimation);
            }
        } else {
            NavigationFragment navigationFragment = (NavigationFragment) editProfileParentFragment.getParentFragment();
            if (navigationFragment != null) {
                navigationFragment.pushFragment(fragment, fragmentName, enterAnimation);

            } else {
                editProfileParentFragment.pushFragment(fragment, fragmentName);
            }

        }
    }

    public void navigateToLoginscreen() {

        // Session data is cleared before the authentication screen is pushed, so that screen
        // starts from a logged-out state.
        processLogout();

        Bundle bundle = new Bundle();
        // Marks the authentication screen as reached through this navigation route; it is pushed
        // without an enter animation.
        bundle.putBoolean("moreNavigation", true);

        AuthenticationPageFragment nextFragment = new AuthenticationPageFragment();
        nextFragment.setArguments(bundle);

        pushingNewFragment(nextFragment, "AuthenticationPageFragment", false);

    }

    private void processLogout() {
        // Clears every entry in this preference file, not only login keys.
        prefs = getActivity().getSharedPreferences("MLA_ON_AIR_PRODUCT", Context.MODE_PRIVATE);
        editor = prefs.edit();

        editor.clear();
        editor.apply();
        // The cart count is reset before the header refresh; the cast requires the host activity
        // to be MainActivity.
        Preferences.getPreferenceEditor().putInt("CartCount", 0).apply();
        ((MainActivity) getActivity()).getCartHeaderView().updateView();
        // Flags the logout so other code can detect it after the local data and web cookies are
        // cleared.
        Preferences.getPreferenceEditor().putBoolean("JustLogOut", true).apply();
        LocalStorage.logoutClearData();
        WebViewDialog.clearCookie(getActivity());
    }

    /**
     * Listener for the session-expired dialog; only the left button acts, logging out and opening
     * authentication, while dismissing, closing or the right button leave the user here.
     */
    private PopupDialog.PopupDialogListener userloggedout = new PopupDialog.PopupDialogListener() {
        @Override
        public void onDismissDialog() {

        }

        @Override
        public void onCloseButtonClicked() {

        }

        @Override
        public void onRightButtonClicked() {

        }

        @Override
        public void onLeftButtonClicked() {
           navigateToLoginscreen();
        }
    };

    /**
     * Sends the local and response email and phone to Firebase Analytics as
     * "account_swap_editprofile_screen".
     */
    public void accountSwapFirebaseEvent(String localEmail, String localPhone, String gigyaEmail, String gigyaPhone, String authToken) {
        // Null arguments are stored as-is, since Bundle accepts null string values.
        Bundle bundle = new Bundle();

        bundle.putString("local_email", localEmail);
        bundle.putString("local_phone", localPhone);
        bundle.putString("response_email", gigyaEmail);
        bundle.putString("response_phone", gigyaPhone);

        // Requires a live MainActivity instance with its analytics object available when this
        // runs.
        MainActivity.getInstance().getFirebaseAnalytics().logEvent("account_swap_editprofile_screen", bundle);
    }
}
