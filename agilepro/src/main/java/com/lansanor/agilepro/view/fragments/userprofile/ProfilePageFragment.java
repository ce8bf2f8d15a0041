/*
 * Hosts a ProfileFragment child and fills it with the account profile. Each time initializeUI
 * runs, it requests the profile and copies the answer's fields into the child through its setters.
 * The child reports back through ProfileFragmentListener: edit pushes EditProfilePageFragment onto
 * the parent NavigationFragment, and logout clears the session and restarts MainActivity. While
 * the request runs, it is stored in the activity's running-request map under "getProfileAccount"
 * and a progress dialog covers the page.
 */
package com.lansanor.agilepro.view.fragments.userprofile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.checkout.model.checkout.AccountProfileResponseModel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.common.UserManager;
import com.lansanor.agilepro.view.listeners.ProfileFragmentListener;
import com.lansanor.agilepro.view.models.response.profile.AccountProfileModel;
import com.lansanor.agilepro.view.models.response.profile.ReceivingOffersByModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The account's profile page on the profile tab: it holds ProfileFragment, fills it from the
 * shop's profile (account/profile) each time it shows, and answers its listener. ProfileFragment
 * opens the edit page itself on the tab that holds this page.
 */
public class ProfilePageFragment extends BottomBaseFragment implements ProfileFragmentListener {

    /**
     * The child found again after the add in initializeUI; null until then, so the listener
     * callbacks and the profile answer depend on initializeUI having run first.
     */
    private ProfileFragment profileFragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_host;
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
        setTitle(getString(R.string.menu_my_profile));
        // Added once into its container (not from the layout), so it shows again on the way back.
        if (getChildFragmentManager().findFragmentById(R.id.profile_fragment) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.profile_fragment, new ProfileFragment()).commitNow();
        }
        // Read back from the child manager rather than kept from the add, so a child the fragment
        // manager restored is the one wired up; commitNow above makes a new child findable here at
        // once.
        profileFragment = (ProfileFragment) getChildFragmentManager().findFragmentById(R.id.profile_fragment);
        profileFragment.setListener(this);
        // Runs on every view creation, so the profile is fetched again each time the page is
        // shown.
        startRequestProfile();
    }

    @Override
    protected void bindEvents() {
    }

    private void startRequestProfile() {
        // Offline, a dialog replaces the request and the child keeps whatever it already showed.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        Call<AccountProfileResponseModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class).getAccountProfile();
        // The same key goes to CommonCallback below, tying this entry in the activity's map to
        // that callback.
        getBaseActivity().getCurrentRunningRequest().put("getProfileAccount", call);
        getBaseActivity().showProgressDialog();
        call.enqueue(new CommonCallback<AccountProfileResponseModel>(this, "getProfileAccount", getBaseActivity()) {
            @Override
            public void onSuccess(Call<AccountProfileResponseModel> call, Response<AccountProfileResponseModel> response) {
                // Dismissed before the isAdded check, so the dialog closes even when the page is
                // no longer attached.
                getBaseActivity().dismissProgressDialog();
                AccountProfileResponseModel body = response.body();
                if (!isAdded()) {
                    return;
                }
                // A missing body, an error object or a missing profile all end here; the server's
                // own error message is shown when there is one, else the generic server error
                // text.
                if (body == null || body.getError() != null || body.getAccountProfileModel() == null) {
                    showCustomError(body != null && body.getError() != null ? body.getError().getMessage() : getString(R.string.server_error_message), false);
                    return;
                }
                AccountProfileModel profile = body.getAccountProfileModel();
                profileFragment.setName(profile.getFirstName());
                profileFragment.setLastName(profile.getLastName());
                profileFragment.setEmailAddress(profile.getEmail());
                profileFragment.setPhoneNumber(profile.getPhoneNumber());
                profileFragment.setCableProvider(profile.getProvider());
                profileFragment.setPreferredShippingAddress(profile.getShipping());
                profileFragment.setReceivingOffersBy(getReceivingOffers(profile.getReceivingOffersBy()));
            }
        });
    }

    /** The channels that bring offers, as "E-mail, Mail" (a channel counts when its value is "true"). */
    private String getReceivingOffers(ReceivingOffersByModel offers) {
        // Labels go in a fixed order of email, mail, SMS: email "TRUE", mail "false" and sms
        // "true" give the email and SMS labels joined by ", ". Null offers, or no "true" values,
        // give an empty string.
        List<String> channels = new ArrayList<>();
        if (offers != null) {
            if ("true".equalsIgnoreCase(offers.getEmail())) {
                channels.add(getString(R.string.profile_offers_email));
            }
            if ("true".equalsIgnoreCase(offers.getMail())) {
                channels.add(getString(R.string.profile_offers_mail));
            }
            if ("true".equalsIgnoreCase(offers.getSms())) {
                channels.add(getString(R.string.profile_offers_sms));
            }
        }
        return TextUtils.join(", ", channels);
    }

    /**
     * The parent must be a NavigationFragment for the cast to hold; the edit page is pushed under
     * the tag "editProfile".
     */
    @Override
    public void onEditButtonClicked() {
        ((NavigationFragment) getParentFragment()).pushFragment(new EditProfilePageFragment(), "editProfile", true);
    }

    /** Edit on a signed-out profile: the session is cleared and the tab host starts again, signed out. */
    @Override
    public void onLogout() {
        // The session is cleared first, then this activity is finished and a fresh MainActivity
        // started, so the tab host is rebuilt from the signed-out state.
        UserManager.getInstance(requireContext()).logoutUser();
        requireActivity().finish();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }
}
