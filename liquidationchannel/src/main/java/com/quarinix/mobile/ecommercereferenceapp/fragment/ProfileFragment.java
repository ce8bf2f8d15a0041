/*
 * Shows a user profile as text fields with an edit button, and keeps each displayed value in a
 * ProfileModel as well. onAttach creates that model, initializeUI binds the views and bindEvents
 * wires the button to an optional listener. Each setter writes both a view and the model, so it
 * needs both steps done before it is called.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ProfileFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ProfileModel;

public class ProfileFragment extends BaseFragment
{
    private TextView nameTextView;
    private TextView phoneTextView;
    private TextView emailTextView;
    private TextView preferredShippingTextView;
    private TextView cableProviderTextView;
    private TextView receivingOffersByTextView;
    private TextView accountTitleTextView;

    private Button editProfileButton;

    private ProfileFragmentListener listener;
    /**
     * Rebuilt on every onAttach, so values set before a detach are not carried over.
     */
    private ProfileModel profileModel;

    @Override
    protected void initializeUI(View view)
    {
        nameTextView = (TextView)view.findViewById(R.id.profile_name_text);
        phoneTextView = (TextView)view.findViewById(R.id.profile_phone_text);
        emailTextView = (TextView)view.findViewById(R.id.profile_email_text);
        preferredShippingTextView = (TextView)view.findViewById(R.id.profile_preferred_shipping_text);
        cableProviderTextView = (TextView)view.findViewById(R.id.profile_cable_provider_text);
        receivingOffersByTextView = (TextView)view.findViewById(R.id.profile_receiving_offers_by_text);
        accountTitleTextView = (TextView)view.findViewById(R.id.profile_account_title);
        editProfileButton = (Button)view.findViewById(R.id.edit_profile_button);
    }

    @Override
    protected void bindEvents()
    {
        // Only the tap is reported. The listener gets no profile data with it.
        editProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter and exit bracket the click, and exit runs on both the normal and the
                // throwing path, before the error is rethrown.
                Callback.onClick_ENTER(v);
                try
                {
                    if (listener != null)
                    {
                        listener.onEditButtonClicked();
                    }
                    Callback.onClick_EXIT();
                }
                catch (Throwable e)
                {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
        });
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_profile;
    }

    public void setName(String name)
    {
        nameTextView.setText(name);
        profileModel.setName(name);
    }

    public void setPhoneNumber(String phoneNumber)
    {
        phoneTextView.setText(phoneNumber);
        profileModel.setPhone(phoneNumber);
    }

    public void setEmailAddress(String email)
    {
        emailTextView.setText(email);
        profileModel.setEmail(email);
    }

    public void setPreferredShippingAddress(String preferredShippingAddress)
    {
        preferredShippingTextView.setText(preferredShippingAddress);
        // The preferred shipping address text is stored as the model's shipping name.
        profileModel.setShippingName(preferredShippingAddress);
    }

    public void setCableProvider(String cableProvider)
    {
        cableProviderTextView.setText(cableProvider);
        profileModel.setCableProvider(cableProvider);
    }

    public void setReceivingOffersBy(String receivingOffers)
    {
        receivingOffersByTextView.setText(receivingOffers);
        profileModel.setReceivingOffers(receivingOffers);
    }

    /**
     * The account title is shown only and, unlike the other setters, is not saved into the model.
     */
    public void setProfileAccountTitle(String profileAccountTitle)
    {
        accountTitleTextView.setText(profileAccountTitle);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Creating the model here, before the view exists, guarantees it is present whenever a
        // setter can reach the views.
        profileModel = new ProfileModel();
    }

    public void setListener(ProfileFragmentListener listener)
    {
        this.listener = listener;
    }
}
