/*
 * Adapts a general login screen to PIN sign-in by reconfiguring the LoginFragment and
 * SocialLoginFragment children declared in its layout. initializeUI changes their inputs and
 * labels, hides controls not used here, and passes both children's listeners to the parent
 * fragment. It also turns part of the login message into a link that opens
 * CustomCreatePasswordFragment, and getLoginFragment exposes the login child.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.fragment.LoginFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.SocialLoginFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.LoginFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.SocialLoginFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;

public class CustomLoginFragment extends BaseFragment {
    private LoginFragment loginFragment;
    private SocialLoginFragment customLoginFragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_login;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected void initializeUI(View view) {
        // Both children must exist in fragment_custom_login under these ids. Otherwise
        // findFragmentById returns null and the field access below throws.
        loginFragment = (LoginFragment) getChildFragmentManager().findFragmentById(R.id.login_fragment);
        customLoginFragment = (SocialLoginFragment) getChildFragmentManager().findFragmentById(R.id.social_login_fragment);
        loginFragment.usernameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Caps input at 12 characters, the same maximum the create-password dialog checks for.
        loginFragment.passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        loginFragment.passwordField.setTypeface(Typeface.SANS_SERIF);
        loginFragment.showPasswordCheckbox.setVisibility(View.GONE);
        loginFragment.registrationButton.setVisibility(View.GONE);
        customLoginFragment.customView.setVisibility(View.GONE);
        loginFragment.titlePasswordTextView.setText(getString(R.string.txt_pin));
        ViewUtil.addColorSpan(getActivity(), loginFragment.titleUsernameTextView, R.color.asterisk);
        ViewUtil.addColorSpan(getActivity(), loginFragment.titlePasswordTextView, R.color.asterisk);
        // The parent fragment must implement both LoginFragmentListener and
        // SocialLoginFragmentListener, or these casts throw ClassCastException.
        loginFragment.setLoginFragmentListener((LoginFragmentListener) getParentFragment());
        customLoginFragment.setSocialLoginFragmentListener((SocialLoginFragmentListener) getParentFragment());
        setEditTextDoneAction(loginFragment.passwordField, true);
        // The message's link opens the dialog that creates a password for an account that signs in
        // with its PIN.
        SpannableString message = new SpannableString(getString(R.string.login_create_password_message));
        // The link text must occur inside the message text. If it is missing, indexOf returns -1
        // and setSpan rejects the range. Example: a link found at index 20 with length 6 gives a
        // span from 20 to 26.
        int linkStart = message.toString().indexOf(getString(R.string.login_create_password_link));
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each tap shows a new dialog instance through the child fragment manager.
                new CustomCreatePasswordFragment().show(getChildFragmentManager(), "CustomCreatePasswordFragment");
            }
        }, linkStart, linkStart + getString(R.string.login_create_password_link).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginFragment.login_messgae.setText(message);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        loginFragment.login_messgae.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void bindEvents() {

    }

    public LoginFragment getLoginFragment() {
        return loginFragment;
    }
}
