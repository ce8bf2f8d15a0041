/*
 * Reports the submit click with its ForgotPasswordFragmentModel, and reports each change to the
 * email text.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.loginSignUp.forgotPassword.ForgotFrag;
import com.lansanor.agilepro.view.loginSignUp.forgotPassword.ForgotPasswordFragmentModel;

public interface ForgotPasswordFragmentListener {

    void onSubmitEmailButtonClicked(ForgotFrag forgotPasswordFragment, ForgotPasswordFragmentModel forgotPasswordFragmentModel);

    void onEmailAddressChanged(ForgotFrag forgotPasswordFragment, String s);
}
