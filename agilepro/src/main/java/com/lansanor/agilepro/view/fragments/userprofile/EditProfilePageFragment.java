/*
 * Loads the account profile when the page is set up and fills the child form's name, email and
 * phone fields, both dropdowns and the offer checkboxes from it. It also seeds one shared request
 * model with the email, provider id and shipping method id. The form reports each edit through the
 * listener callbacks below, which write into that same model. Saving checks the names held in the
 * model, sends the model and pops back to the previous page on success. Both requests are
 * registered in the activity's running-request map under a key and show the progress dialog, and
 * their onSuccess dismisses that dialog first.
 */
package com.lansanor.agilepro.view.fragments.userprofile;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.DropDownModel;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Validation;
import com.lansanor.agilepro.view.checkout.model.checkout.AccountProfileResponseModel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.listeners.EditProfileFragmentListener;
import com.lansanor.agilepro.view.models.response.profile.AccountProfileModel;
import com.lansanor.agilepro.view.models.response.profile.EditProfileRequestModel;
import com.lansanor.agilepro.view.models.response.profile.EditProfileResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The edit profile page on the profile tab, which ProfileFragment opens: it holds
 * EditProfileFragment, fills it from the shop's profile (account/profile), keeps what the user
 * changes in an EditProfileRequestModel and saves it (PUT account/profile), then goes back to
 * the profile page.
 */
public class EditProfilePageFragment extends BottomBaseFragment implements EditProfileFragmentListener {

    /**
     * Passed under "staticLinkData" to the static page that onPrivacyPolicyClicked pushes.
     */
    private static final String PRIVACY_LINK = "https://www.storefront.example/privacy-policy.html?web=sf";

    private EditProfileFragment editProfileFragment;
    /**
     * One model for the page's whole life: showProfile seeds it, each change callback updates it
     * and save sends it as it stands. It is final, so a second profile load overwrites fields in
     * the same object and keeps any fields it does not set.
     */
    private final EditProfileRequestModel request = new EditProfileRequestModel();
    /**
     * Both lists start empty, so texts() and the popup setup still work when the response leaves a
     * list out. onDropDownChanged indexes them by popup position, so their order must match the
     * texts handed to the popups.
     */
    private List<DropDownModel> providerList = new ArrayList<>();
    private List<DropDownModel> shippingList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_profile_page;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        // Added once into its container (not from the layout), so it shows again on the way back.
        if (getChildFragmentManager().findFragmentById(R.id.edit_profile_fragment) == null) {
            // commitNow adds the child synchronously, so the findFragmentById on the next line
            // already finds it.
            getChildFragmentManager().beginTransaction().add(R.id.edit_profile_fragment, new EditProfileFragment()).commitNow();
        }
        editProfileFragment = (EditProfileFragment) getChildFragmentManager().findFragmentById(R.id.edit_profile_fragment);
        editProfileFragment.setEditProfileListener(this);
        startRequestProfile();
    }

    @Override
    protected void bindEvents() {
    }

    private void startRequestProfile() {
        // Without a connection a dialog is shown and the form stays empty.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        Call<AccountProfileResponseModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class).getAccountProfile();
        // The call is stored under the same key that the callback is given, so the two stay
        // paired.
        getBaseActivity().getCurrentRunningRequest().put("getProfileAccount", call);
        getBaseActivity().showProgressDialog();
        call.enqueue(new CommonCallback<AccountProfileResponseModel>(this, "getProfileAccount", getBaseActivity()) {
            @Override
            public void onSuccess(Call<AccountProfileResponseModel> call, Response<AccountProfileResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                AccountProfileResponseModel body = response.body();
                // The dialog is dismissed before this check, so it closes even when the page is
                // gone. The form itself is only touched while the page is attached.
                if (!isAdded()) {
                    return;
                }
                // A missing body, an error object or a missing profile all take this path. The
                // error's own message is shown when there is one, and the generic server message
                // otherwise.
                if (body == null || body.getError() != null || body.getAccountProfileModel() == null) {
                    showCustomError(body != null && body.getError() != null ? body.getError().getMessage() : getString(R.string.server_error_message), false);
                    return;
                }
                showProfile(body);
            }
        });
    }

    /** The profile into the form; the request starts as the profile stands. */
    private void showProfile(AccountProfileResponseModel body) {
        AccountProfileModel profile = body.getAccountProfileModel();
        if (body.getProviderList() != null) {
            providerList = body.getProviderList();
        }
        if (body.getShippingList() != null) {
            shippingList = body.getShippingList();
        }
        // The ids are seeded so that a save without touching either dropdown keeps the current
        // choices. No callback changes the email, so the value set here is the one that is sent.
        request.setEmail(profile.getEmail());
        request.setProviderId(profile.getProviderId());
        request.setShippingMethodId(profile.getShippingMethodId());
        EditProfileFragment form = editProfileFragment;
        form.binding.firstNameField.setText(profile.getFirstName());
        form.binding.lastNameField.setText(profile.getLastName());
        form.binding.emailField.setText(profile.getEmail());
        form.binding.phoneNumberField.setText(profile.getPhoneNumber());
        // The texts come from the lists in order, so popup position i maps to list entry i in
        // onDropDownChanged.
        form.setListPopupWindow(texts(providerList), form.binding.cableProviderDropdown, form.providerPopup);
        form.setListPopupWindowShipping(texts(shippingList), form.binding.preferredShippingDropdown, form.shippingPopup);
        form.binding.cableProviderDropdown.setText(profile.getProvider());
        form.binding.preferredShippingDropdown.setText(profile.getShipping());
        if (profile.getReceivingOffersBy() != null) {
            // The flags are strings, and only a case-insensitive "true" checks a box. For example,
            // "TRUE" checks it, while "yes" or null leaves it unchecked.
            form.binding.emailCheckbox.setChecked("true".equalsIgnoreCase(profile.getReceivingOffersBy().getEmail()));
            form.binding.mailCheckbox.setChecked("true".equalsIgnoreCase(profile.getReceivingOffersBy().getMail()));
            form.binding.textMessageCheckbox.setChecked("true".equalsIgnoreCase(profile.getReceivingOffersBy().getSms()));
        }
    }

    /**
     * Gives the display texts in list order. An empty list gives an empty array.
     */
    private static String[] texts(List<DropDownModel> list) {
        String[] texts = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            texts[i] = list.get(i).getText();
        }
        return texts;
    }

    @Override
    public void onSaveButtonClicked(EditProfileFragment fragment) {
        // Both names are checked before returning, so both field errors can show at once.
        boolean valid = true;
        if (!Validation.isEmptyStringValidated(request.getFirstName())) {
            fragment.binding.firstNameField.setError(getString(R.string.required));
            valid = false;
        }
        if (!Validation.isEmptyStringValidated(request.getLastName())) {
            fragment.binding.lastNameField.setError(getString(R.string.required));
            valid = false;
        }
        if (!valid) {
            return;
        }
        // Unlike the profile load, no connection check comes before this request.
        Call<EditProfileResponseModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class).editProfile(request);
        getBaseActivity().getCurrentRunningRequest().put("editProfile", call);
        getBaseActivity().showProgressDialog();
        call.enqueue(new CommonCallback<EditProfileResponseModel>(this, "editProfile", getBaseActivity()) {
            @Override
            public void onSuccess(Call<EditProfileResponseModel> call, Response<EditProfileResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                EditProfileResponseModel body = response.body();
                if (!isAdded()) {
                    return;
                }
                // A non-null body on this path always carries an error, so getMessage is read from
                // that error. A null body falls back to the generic server message.
                if (body == null || body.getError() != null) {
                    showCustomError(body != null ? body.getError().getMessage() : getString(R.string.server_error_message), false);
                    return;
                }
                // The popFragment cast needs this page's direct parent to be a NavigationFragment.
                Toast.makeText(getActivity(), R.string.profile_saved, Toast.LENGTH_SHORT).show();
                ((NavigationFragment) getParentFragment()).popFragment();
            }
        });
    }

    @Override
    public void onDropDownChanged(EditProfileFragment fragment, int position, View view) {
        // Any view other than the provider dropdown is treated as the shipping dropdown. A
        // position outside the matching list throws.
        if (view == fragment.binding.cableProviderDropdown) {
            request.setProviderId(providerList.get(position).getValue());
            request.setProvider(providerList.get(position).getText());
        } else {
            request.setShippingMethodId(shippingList.get(position).getValue());
            request.setShippingMethod(shippingList.get(position).getText());
        }
    }

    @Override
    public void onPhoneNumberChanged(EditProfileFragment fragment, String phoneNumber) {
        request.setPhoneNumber(phoneNumber);
    }

    @Override
    public void onFirstNameChanged(EditProfileFragment fragment, String firstName) {
        request.setFirstName(firstName);
    }

    @Override
    public void onLastNameChanged(EditProfileFragment fragment, String lastName) {
        request.setLastName(lastName);
    }

    @Override
    public void onPrivacyPolicyClicked(EditProfileFragment fragment) {
        CustomStaticPageFragment page = new CustomStaticPageFragment();
        Bundle args = new Bundle();
        // The link and title are read by the static page under these two keys.
        args.putString("staticLinkData", PRIVACY_LINK);
        args.putString("staticTitleData", getString(R.string.menu_privacy_policy));
        page.setArguments(args);
        ((NavigationFragment) getParentFragment()).pushFragment(page, "privacyPolicy", true);
    }

    @Override
    public void onCheckBoxChanged(EditProfileFragment fragment, boolean b, View view) {
        // Any view other than the email and mail boxes is treated as the text message box.
        if (view == fragment.binding.emailCheckbox) {
            request.setByEmail(b);
        } else if (view == fragment.binding.mailCheckbox) {
            request.setByMail(b);
        } else {
            request.setBySms(b);
        }
    }
}
