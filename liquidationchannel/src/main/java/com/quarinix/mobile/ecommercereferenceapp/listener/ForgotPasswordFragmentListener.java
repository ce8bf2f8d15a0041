/*
 * Callbacks from a ForgotPasswordFragment. The email text is reported on each change, and submit
 * passes a ForgotPasswordFragmentModel alongside the fragment.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ForgotPasswordFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ForgotPasswordFragmentModel;

public interface ForgotPasswordFragmentListener {

    void onEmailAddressChanged(ForgotPasswordFragment forgotPasswordFragment, String string);
    void onSubmitEmailButtonClicked(ForgotPasswordFragment forgotPasswordFragment, ForgotPasswordFragmentModel forgotPasswordFragmentModel);
}
