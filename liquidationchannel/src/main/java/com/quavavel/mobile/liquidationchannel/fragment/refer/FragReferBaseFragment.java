/*
 * A dialog for referring a friend, which gets a shareable referral link from the shop. The user
 * counts as signed in when an auth token and a stored user id both exist. A signed-in user's link
 * is requested at once from stored profile data; a guest must fill in a validated name and e-mail
 * form, or choose to sign in. The share button either shares the link in `referLink`, or, while
 * there is none, asks for it again. A successful reply stores the link and hides the guest form,
 * which switches the button to sharing. The headings are fetched for everyone.
 */
package com.quavavel.mobile.liquidationchannel.fragment.refer;

import android.content.Intent;
import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.HomeAPI;
import com.quavavel.mobile.liquidationchannel.checkout.model.Refer.ReqReferCode;
import com.quavavel.mobile.liquidationchannel.checkout.model.Refer.ResReferCode;
import com.quavavel.mobile.liquidationchannel.common.BaseDialogFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.databinding.FragReferBinding;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Refer a friend: the headings come from the shop; a signed-in shopper gets a referral link at
 * once, a guest after giving a name and an e-mail (or signs in instead). The link is shared with
 * the system's share sheet.
 */
public class FragReferBaseFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The host opens the sign-in page when the guest chooses to sign in.
     */
    public interface ReferInterface {
        /**
         * Called after the dialog is dismissed, and only when the hosting activity implements this
         * interface.
         */
        void onLoginClickedRefer();
    }

    private FragReferBinding binding;
    private HomeAPI homeAPI;
    /**
     * Null until a link arrives; while it is null, the share button requests a link instead of
     * sharing.
     */
    private String referLink;

    @Override
    protected int getLayout() {
        return R.layout.frag_refer;
    }

    @Override
    protected void initializeUI(View rootView) {
        binding = FragReferBinding.bind(rootView);
        homeAPI = RESTClientAPI.getHTTPSClient().create(HomeAPI.class);
        // Both the auth token and the stored userId must be present; either one alone counts as a
        // guest.
        boolean isLoggedIn = LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null;
        binding.llGuestEmailHolder.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        binding.tvOr.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        binding.btnReferLogin.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        // The code area stays hidden until a link is received.
        binding.linearLayoutReferCodeHolder.setVisibility(View.GONE);
        startRequestReferHeading();
        if (isLoggedIn) {
            startRequestSignedInReferCode();
        }
    }

    private void startRequestSignedInReferCode() {
        ReqReferCode request = new ReqReferCode();
        // All fields come from stored preferences; a missing entry is sent as null.
        request.userid = Preferences.getPreferences().getString("userId", null);
        request.firstname = Preferences.getPreferences().getString("LoggedInUserNameData", null);
        request.lastname = Preferences.getPreferences().getString("LastName", null);
        request.email = LocalStorage.getAutoLoginEmail();
        request.guestuser = false;
        startRequestReferCode(request);
    }

    @Override
    protected void bindEvents() {
        binding.closeicon.setOnClickListener(this);
        binding.btnReferShare.setOnClickListener(this);
        binding.btnReferLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity to the bound widgets.
        if (view == binding.closeicon) {
            dismiss();
        } else if (view == binding.btnReferLogin) {
            // The dialog closes first, then the host is told to open sign-in.
            dismiss();
            if (getActivity() instanceof ReferInterface) {
                ((ReferInterface) getActivity()).onLoginClickedRefer();
            }
        } else if (view == binding.btnReferShare) {
            if (referLink != null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, referLink);
                startActivity(Intent.createChooser(share, getString(R.string.refer_share_title)));
            } else if (binding.llGuestEmailHolder.getVisibility() != View.VISIBLE) {
                startRequestSignedInReferCode();
            } else if (isGuestFormValid()) {
                ReqReferCode request = new ReqReferCode();
                request.firstname = binding.etFirstName.getText().toString().trim();
                request.lastname = binding.etLastName.getText().toString().trim();
                request.email = binding.etEmail.getText().toString().trim();
                request.guestuser = true;
                startRequestReferCode(request);
            }
        }
    }

    /**
     * Every field is checked, so all the wrong ones show their error together.
     */
    private boolean isGuestFormValid() {
        boolean firstName = Validation.isEmptyStringValidated(binding.etFirstName.getText().toString());
        boolean lastName = Validation.isEmptyStringValidated(binding.etLastName.getText().toString());
        boolean email = Validation.isEmailValid(binding.etEmail.getText().toString());
        // A null error clears any message left from an earlier attempt.
        binding.etFirstName.setError(firstName ? null : getString(R.string.refer_first_name_error));
        binding.etLastName.setError(lastName ? null : getString(R.string.refer_last_name_error));
        binding.etEmail.setError(email ? null : getString(R.string.refer_email_error));
        return firstName && lastName && email;
    }

    private void startRequestReferHeading() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            // When offline, the headings are skipped without a dialog, and the layout's default
            // text stays.
            return;
        }
        homeAPI.getReferHeading().enqueue(new CommonCallback<ResReferCode>(null, "referHeading", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<ResReferCode> call, Response<ResReferCode> response) {
                if (isAdded() && response.body() != null) {
                    binding.tvReferH1.setText(response.body().getText1());
                    binding.tvReferH2.setText(response.body().getText2());
                }
            }
        });
    }

    private void startRequestReferCode(ReqReferCode request) {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        // The spinner is hidden again in both onSuccess and onFailure.
        binding.spinKitLoadingCode.setVisibility(View.VISIBLE);
        homeAPI.getReferCode(request).enqueue(new CommonCallback<ResReferCode>(null, "referCode", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<ResReferCode> call, Response<ResReferCode> response) {
                // If the dialog is gone, even the spinner is left alone.
                if (!isAdded()) {
                    return;
                }
                binding.spinKitLoadingCode.setVisibility(View.GONE);
                ResReferCode body = response.body();
                // A link is required. For example, a 200 reply without a link shows the body's
                // message, or the generic server error if it has none.
                if (response.isSuccessful() && body != null && body.getLink() != null) {
                    referLink = body.getLink();
                    binding.tvReferCode.setText(referLink);
                    binding.linearLayoutReferCodeHolder.setVisibility(View.VISIBLE);
                    // With the guest form hidden and referLink set, the next share click shares
                    // the link.
                    binding.llGuestEmailHolder.setVisibility(View.GONE);
                } else {
                    getBaseActivity().showServerErrorDialog(null, body != null && body.getMessage() != null ? body.getMessage() : getString(R.string.server_error_message), false);
                }
            }

            @Override
            public void onFailure(Call<ResReferCode> call, Throwable t) {
                // Keeps the shared failure handling, then hides the spinner if the dialog is still
                // attached.
                super.onFailure(call, t);
                if (isAdded()) {
                    binding.spinKitLoadingCode.setVisibility(View.GONE);
                }
            }
        });
    }
}
