/*
 * Callbacks from a RegistrationFragment. Each form field reports its text on change and the option
 * list reports its new state. Submit passes the fragment together with a
 * RegistrationFragmentModel.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.RegistrationFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.RegistrationFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.model.RegistrationOptionsModel;
import java.util.List;

public interface RegistrationFragmentListener {

    /**
     * Passes the whole list of RegistrationOptionsModel rather than only the option that changed.
     */
    void onRegistrationOptionChanged(RegistrationFragment registrationFragment, List<RegistrationOptionsModel> list);
    void onFirstNameChanged(RegistrationFragment registrationFragment, String string);
    void onLastNameChanged(RegistrationFragment registrationFragment, String string);
    void onEmailAddressChanged(RegistrationFragment registrationFragment, String string);
    void onRegistrationPasswordChanged(RegistrationFragment registrationFragment, String string);
    /**
     * Nothing in this interface compares the confirmed password with the first one; implementers
     * must do that.
     */
    void onConfirmedPasswordChanged(RegistrationFragment registrationFragment, String string);
    void onSubmitRegistrationButtonClicked(RegistrationFragment registrationFragment, RegistrationFragmentModel registrationFragmentModel);
}
