/*
 * Callbacks from a SocialLoginFragment, one per sign-in provider button. Each passes only the
 * fragment, so the method called is what tells which button was clicked.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.SocialLoginFragment;

public interface SocialLoginFragmentListener {

    void onFacebookLoginClicked(SocialLoginFragment socialLoginFragment);
    void onTwitterLoginClicked(SocialLoginFragment socialLoginFragment);
    void onGooglePlusLoginClicked(SocialLoginFragment socialLoginFragment);
    void onYahooLoginClicked(SocialLoginFragment socialLoginFragment);
}
