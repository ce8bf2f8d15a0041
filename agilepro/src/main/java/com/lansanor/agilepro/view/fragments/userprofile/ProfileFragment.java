/*
 * Shows a user's profile and mirrors each value the host pushes in, both into a bound view and
 * into a ProfileModel. The order of lifecycle calls matters: onAttach creates the model and
 * initializeUI creates the binding, so the setters only work after both have run. The edit button
 * either opens the edit screen or asks the listener to log out, depending on the stored guest
 * flag.
 */
package com.lansanor.agilepro.view.fragments.userprofile;

import android.content.Context;
import android.view.View;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentProfilePageBinding;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.listeners.ProfileFragmentListener;
import com.lansanor.agilepro.view.models.response.profile.ProfileModel;
import com.dynatrace.android.callback.Callback;
public class ProfileFragment extends BottomBaseFragment {

	/**
	 * Stays null until setListener is called, so the logout branch of the edit button needs it set
	 * first.
	 */
	private ProfileFragmentListener listener;
	private ProfileModel profileModel;
	private FragmentProfilePageBinding binding;

	@Override
	protected int getLayout() {
		return R.layout.fragment_profile_page;
	}

	@Override
	public boolean isBottomTabMenuEnable() {
		return false;
	}

	@Override
	protected boolean isShowCartButton() {
		return true;
	}

	@Override
	protected boolean isShowBackButton() {
		return true;
	}

	@Override
	protected void initializeUI(View view) {
		// Kept in a field because every setter writes through it; a setter called before this line
		// runs hits a null binding.
		binding = FragmentProfilePageBinding.bind(view);

		showLogo(false);

		// The host activity may be absent, so the voice flag, tab host, toolbar and curve colours
		// are only adjusted when it exists.
		if (getBaseActivity() != null) {

			getBaseActivity().setvoiceenable(false);
			getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
			getBaseActivity().visibletoolbar();
			settabbgcurvecolor(getResources().getColor(R.color.bottom_grey));
			settopcurvebgcolor(getResources().getColor(R.color.bottom_grey));

		}
	}

	@Override
	protected void bindEvents() {
		binding.editProfileButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Callback.onClick_ENTER(v);
				// The finally keeps onClick_EXIT paired with onClick_ENTER even if the push or the
				// logout call throws.
				try {
					// When the guest flag is true, the edit screen is pushed under the tag
					// "editProfile" onto the NavigationFragment two levels up (the parent of the
					// parent fragment). Otherwise the listener is told to log out.
					if (SharedPrefUtils.getIsguestlogin(requireContext())) {

						((NavigationFragment) getParentFragment().getParentFragment()).pushFragment(new EditProfilePageFragment(), "editProfile", true);
					}else {

						listener.onLogout();
					}
				}finally {
					Callback.onClick_EXIT();
				}
			}
		});
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// A fresh model is created on each attach, so values set during an earlier attachment are
		// not carried over.
		profileModel = new ProfileModel();
	}

	public void setListener(ProfileFragmentListener listener) {
		this.listener = listener;
	}

	public void setName(String name) {
		binding.profileNameText.setText(name);
		profileModel.setName(name);
	}

	public void setLastName(String lastName) {
		binding.profileLastName.setText(lastName);
		profileModel.setName(lastName);
	}

	public void setEmailAddress(String emailAddress) {
		binding.profileEmailText.setText(emailAddress);
		profileModel.setEmail(emailAddress);
	}

	public void setPhoneNumber(String phoneNumber) {
		binding.profilePhoneText.setText(phoneNumber);
		profileModel.setPhone(phoneNumber);
	}

	public void setCableProvider(String cableProvider) {
		binding.profileCableProviderText.setText(cableProvider);
		profileModel.setCableProvider(cableProvider);
	}

	public void setReceivingOffersBy(String receivingOffersBy) {
		binding.profileReceivingOffersByText.setText(receivingOffersBy);
		profileModel.setReceivingOffers(receivingOffersBy);
	}

	public void setPreferredShippingAddress(String preferredShippingAddress) {
		binding.profilePreferredShippingText.setText(preferredShippingAddress);
		profileModel.setShippingName(preferredShippingAddress);
	}
}
