/*
 * Callback contract for a login screen: button clicks pass a LoginFragmentModel, while field edits
 * pass single String or boolean values.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.LoginFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.LoginFragmentModel;

public interface LoginFragmentListener {

    void onLoginButtonClicked(LoginFragment sender, LoginFragmentModel model);

    void onForgotPasswordClicked(LoginFragment sender, LoginFragmentModel value);

    void onLogInWithFingerPrintClicked(LoginFragment sender, LoginFragmentModel model);

    void onUsernameChanged(LoginFragment sender, String value);

    void onPasswordChanged(LoginFragment sender, String value);

    void onRememberMeChanged(LoginFragment sender, boolean value);

    /**
     * Carries an int position in addition to the sender and the model.
     */
    void onErrorMessageClicked(LoginFragment sender, LoginFragmentModel value, int position);

    /**
     * Takes no sender or model, unlike the other methods here.
     */
    void onResetPinClicked();
}
