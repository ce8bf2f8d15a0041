/*
 * Loads the account profile from the server and shows it in an embedded ProfileFragment, which
 * calls back here when its edit or left button is pressed. initializeUI finds that child, sets its
 * listener and title, and only then starts the request, because the response handler writes into
 * the child. Each request is stored in the activity's running-request map under
 * "getProfileAccount" while a progress dialog shows. The offer channels are flattened into one
 * comma-separated line.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ProfileFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ProfileFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.response.AccountProfileModel;
import com.quavavel.mobile.liquidationchannel.model.response.AccountProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ReceivingOffersByModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The account's profile page inside the account hub: name, phone, e-mail, preferred shipping,
 * cable provider and how offers arrive, from the shop. Edit opens the edit profile page.
 */
public class ProfilePageFragment extends BaseFragment implements ProfileFragmentListener {

    /**
     * Found in initializeUI before the first request starts; the response handler fills its
     * fields.
     */
    private ProfileFragment profileFragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_page;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected void initializeUI(View view) {
        // The cast requires the layout's profile_fragment slot to hold a ProfileFragment.
        profileFragment = (ProfileFragment) getChildFragmentManager().findFragmentById(R.id.profile_fragment);
        profileFragment.setListener(this);
        profileFragment.setProfileAccountTitle(getString(R.string.profile_account_title));
        startRequestProfile();
    }

    @Override
    protected void bindEvents() {
    }

    private void startRequestProfile() {
        // With no connection, the no-connection dialog is shown and no request is made.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog(this);
            return;
        }
        Call<AccountProfileResponseModel> call = RESTClientAPI.getHTTPSClient().create(AccountAPI.class).getAccountProfile();
        getBaseActivity().showProgressDialog();
        // Uses the same key that is passed to CommonCallback below, so both refer to this one
        // request.
        getBaseActivity().getCurrentRunningRequest().put("getProfileAccount", call);
        call.enqueue(new CommonCallback<AccountProfileResponseModel>(this, "getProfileAccount", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AccountProfileResponseModel> call, Response<AccountProfileResponseModel> response) {
                // The dialog is dismissed before the isAdded check, so it also closes when the
                // fragment has been detached.
                getBaseActivity().dismissProgressDialog();
                AccountProfileResponseModel body = response.body();
                // A detached fragment cannot resolve strings or update its child, so a late result
                // is dropped.
                if (!isAdded()) {
                    return;
                }
                // A missing body, a server error or a missing profile shows an error dialog with
                // the server's message when there is one, otherwise the generic server error text.
                if (body == null || body.getError() != null || body.getAccountProfileModel() == null) {
                    getBaseActivity().showServerErrorDialog(null, body != null && body.getError() != null ? body.getError().getMessage() : getString(R.string.server_error_message), false);
                    return;
                }
                AccountProfileModel profile = body.getAccountProfileModel();
                // String concatenation turns a null part into the text "null", so a missing last
                // name gives "Ann null".
                profileFragment.setName(profile.getFirstName() + " " + profile.getLastName());
                profileFragment.setPhoneNumber(profile.getPhoneNumber());
                profileFragment.setEmailAddress(profile.getEmail());
                profileFragment.setPreferredShippingAddress(profile.getShipping());
                profileFragment.setCableProvider(profile.getProvider());
                profileFragment.setReceivingOffersBy(getReceivingOffers(profile.getReceivingOffersBy()));
            }
        });
    }

    /**
     * The channels the shopper takes offers by, as "E-mail, Mail" (a channel counts when its value
     * is "true").
     */
    private String getReceivingOffers(ReceivingOffersByModel offers) {
        // Labels are added in a fixed order: e-mail, mail, SMS. For example, e-mail "TRUE", mail
        // "false" and SMS "true" give the e-mail and SMS labels joined by ", ". A null model gives
        // an empty string.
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
        return android.text.TextUtils.join(", ", channels);
    }

    @Override
    public void onEditButtonClicked() {
        ((CustomAccountFragment) getParentFragment()).pushFragment(new EditProfilePageFragment(), "editProfilePage");
    }

    @Override
    public void onLeftButtonClicked() {
        // Runs the whole load again, including the connection check and the progress dialog.
        startRequestProfile();
    }
}
