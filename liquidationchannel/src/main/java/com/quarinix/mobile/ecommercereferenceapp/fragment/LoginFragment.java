package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.fingerprint.DatabaseHelper;
import com.quarinix.mobile.ecommercereferenceapp.fingerprint.SqliteHelper;
import com.quarinix.mobile.ecommercereferenceapp.listener.LoginFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.LoginFragmentModel;

/**
 * The fragment for login page.
 */
public class LoginFragment extends BaseFragment {

    /**
     * The text view which is used to show the title page.
     */
    public TextView titlePageTextView;

    /**
     * The text view which is used to show the subtitle page.
     */
    public TextView subtitlePageTextView;

    /**
     * The text view which is used to show the title of username field.
     */
    public TextView titleUsernameTextView;

    /**
     * The text view which is used to show the title of password field.
     */
    public TextView titlePasswordTextView;

    /**
     * The text view which is used as the forgot password link.
     */
    public TextView titleForgotPasswordLinkTextView;

    /**
     * The edit text which is used to enter the username.
     */
    public EditText usernameField;

    /**
     * The edit text which is used to enter the password.
     */
    public EditText passwordField;

    /**
     * The check box which is used to indicate whether show password or not.
     */
    public CheckBox showPasswordCheckbox;

    /**
     * The container of the show password checkbox.
     */
    public LinearLayout showPasswordContainer;

    /**
     * The button which is used to handle log in event.
     */
    public Button loginButton;

    /**
     * The button which is used to handle navigation for registration event.
     */
    public Button registrationButton;

    /**
     * The text view which is used to show error if the username is not correct.
     */
    public TextView usernameErrorText;

    /**
     * The text view which is used to show error if the password is not correct.
     */
    public TextView passwordErrorText;

    /**
     * The text view which is used to show a login message.
     */
    public TextView login_messgae;

    /**
     * The text view which is used to show login errors.
     */
    public TextView loginErrorText;

    /**
     * The model of login fragment containing business information.
     */
    public LoginFragmentModel loginFragmentModel;

    /**
     * The listener for watching input from login fragment.
     */
    private LoginFragmentListener loginFragmentListener;

    /**
     * The database helper
     */
    public DatabaseHelper db;
    public TextView tvLoginWithFingerprint;

    /**
     * The Android fingerprint manager
     */
    public FingerprintManager fingerprintManager;

    /**
     * Set username
     *
     * @param username
     *         of customer
     */
    public void setUsername(String username) {
        // Set username
        loginFragmentModel.setUsername(username);

        // Update to view
        usernameField.setText(username);
    }


    /**
     * Set password
     *
     * @param password
     *         of customer
     */
    public void setPassword(String password) {
        // Set password
        loginFragmentModel.setPassword(password);

        // Update to view
        passwordField.setText(password);
    }


    /**
     * Sets listener for this fragment.
     *
     * @param loginFragmentListener
     *         The listener for sending results.
     */
    public void setLoginFragmentListener(LoginFragmentListener loginFragmentListener) {
        this.loginFragmentListener = loginFragmentListener;
    }

    @Override
    protected void initializeUI(View view) {
        login_messgae = view.findViewById(R.id.login_messgae);

        // Initialize views
        titlePageTextView = view.findViewById(R.id.title_page_text);
        subtitlePageTextView = view.findViewById(R.id.subtitle_page_text);
        titleUsernameTextView = view.findViewById(R.id.title_username_text);
        titlePasswordTextView = view.findViewById(R.id.title_password_text);
        titleForgotPasswordLinkTextView = view.findViewById(R.id.title_forgot_password_button_text);
        usernameField = view.findViewById(R.id.username_field);
        passwordField = view.findViewById(R.id.password_field);
        showPasswordCheckbox = view.findViewById(R.id.show_password_checkbox);
        showPasswordContainer = view.findViewById(R.id.show_password_container);
        loginButton = view.findViewById(R.id.login_button);
        registrationButton = view.findViewById(R.id.registration_button);

        usernameErrorText = view.findViewById(R.id.username_error);
        passwordErrorText = view.findViewById(R.id.pin_error);
        loginErrorText = view.findViewById(R.id.login_error);
        tvLoginWithFingerprint = (TextView) view.findViewById(R.id.tv_login_finger_print_new);


        // Set drawable for checkbox
        showPasswordCheckbox.setButtonDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.checkbox_selector, null));

        // Initialize model
        loginFragmentModel = new LoginFragmentModel();
    }

    /**
     * Must run after initializeUI, which creates the views and the model used here.
     */
    @Override
    protected void bindEvents() {
        /**
         * This listener is for filling username to the model and notifying the listener.
         */
        usernameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Not used.
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The model is updated before the listener hears of the change, so the listener
                // can read it. A missing listener is skipped here, unlike in the click handlers.
                loginFragmentModel.setUsername(charSequence.toString());

                // Notifies the listener of the modification of username
                if (loginFragmentListener != null) {
                    loginFragmentListener.onUsernameChanged(LoginFragment.this, charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Not used.
            }
        });


        /**
         * This listener is for filling password to the model and notifying the listener.
         */
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                loginFragmentModel.setPassword(charSequence.toString());

                // Notify the listener of the modification of password
                if (loginFragmentListener != null) {
                    loginFragmentListener.onPasswordChanged(LoginFragment.this, charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Not used
            }
        });


        /**
         * This listener is to show the entered password as clear text or masked characters.
         */
        showPasswordCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // User checked the checkbox -> showing entered password as clear text
                if (isChecked) {
                    // A null transformation shows the password as typed; the else branch masks it
                    // again.
                    passwordField.setTransformationMethod(null);
                }
                // User didn't check the checkbox -> showing entered password as masked characters
                else {
                    passwordField.setTransformationMethod(new PasswordTransformationMethod());
                }

            }
        });


        /**
         * This listener is to handle navigating to forgot password page.
         */
        titleForgotPasswordLinkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // The click handlers call the listener without a null check, so it must be set
                    // before the view can be tapped.
                    loginFragmentListener.onForgotPasswordClicked(LoginFragment.this, loginFragmentModel);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        /**
         * This listener is to handle performing login mechanism.
         */
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // Passes the model holding the latest typed username and password.
                    loginFragmentListener.onLoginButtonClicked(LoginFragment.this, loginFragmentModel);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });


        tvLoginWithFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    loginFragmentListener.onLogInWithFingerPrintClicked(LoginFragment.this, loginFragmentModel);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        // Fingerprint setup runs each time events are bound. When no manager is returned, the link
        // keeps whatever visibility the layout gives it.
        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        //Login with Fingerprint
        if (fingerprintManager != null) {
            // Without fingerprint hardware the link is hidden and no stored record is read.
            if (!fingerprintManager.isHardwareDetected()) {
                tvLoginWithFingerprint.setVisibility(View.GONE);
            } else {
                db = new DatabaseHelper(getActivity());
                // With no stored record the link keeps its layout visibility. Otherwise the
                // record's fingerprint flag, compared ignoring case, decides: "true" shows the
                // link and starts fingerprint login, "later" leaves the link as it is, and any
                // other value hides it.
                if (db.getCount() > 0) {
                    SqliteHelper sqliteHelper = db.getAllAuth();
                    if (sqliteHelper.getFingerprint().equalsIgnoreCase("true")) {
                        tvLoginWithFingerprint.setVisibility(View.VISIBLE);
                        //Automatic FingerPrint Touch
                        getView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loginFragmentListener.onLogInWithFingerPrintClicked(LoginFragment.this, loginFragmentModel);
                            }
                        }, 500);

                    } else if (sqliteHelper.getFingerprint().equalsIgnoreCase("later")) {
                        //Won't do anything
                    } else {
                        tvLoginWithFingerprint.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * To show the specific error on 4th attempt
     * @param errorMessage
     *         The error message to show; the reset pin part becomes a clickable link.
     */
    public void show4ThAttemptError(String errorMessage) {

        // Set error message to label
        if(errorMessage.toLowerCase().contains(getString(R.string.login_error_text_resetYourPin).toLowerCase())) {
            // The phrase match ignores case, so the link is placed wherever the phrase sits in the
            // message regardless of its capitals.
            try {

                SpannableString ss = new SpannableString(errorMessage);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        Log.e("SpannableString", "Clicked");
                        // Tapping the link calls the listener with no null check.
                        loginFragmentListener.onResetPinClicked();
                    }
                };
                // Start comes from the lowercased message and length from the resource string. A
                // phrase found at index 20 with 14 characters gets end index 34, so the link
                // covers characters 20 to 33.
                int startIndex = errorMessage.toLowerCase().indexOf(getString(R.string.login_error_text_resetYourPin).toLowerCase());
                // Exclusive at both ends, so text inserted right before or after the phrase does
                // not join the link.
                ss.setSpan(clickableSpan, startIndex, startIndex + getString(R.string.login_error_text_resetYourPin).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                loginErrorText.setText(ss);
                // Without LinkMovementMethod the ClickableSpan gets no taps. The transparent
                // highlight hides the colour normally shown while the link is pressed.
                loginErrorText.setMovementMethod(LinkMovementMethod.getInstance());
                loginErrorText.setClickable(true);
                loginErrorText.setHighlightColor(Color.TRANSPARENT);
                loginErrorText.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
                loginErrorText.setText(errorMessage);
                loginErrorText.setVisibility(View.VISIBLE);
            }
        } else {
            loginErrorText.setText(errorMessage);
            loginErrorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_login;
    }

    /**
     * Reapplies masking from the checkbox each time the fragment resumes, so the field matches the
     * checkbox. Nothing changes while the show-password container is not visible.
     */
    @Override
    public void onResume() {

        // Checkbox is checked -> showing password as clear text
        if (showPasswordContainer.getVisibility() == View.VISIBLE && showPasswordCheckbox.isChecked()) {
            passwordField.setTransformationMethod(null);
        }
        // Checkbox is unchecked -> showing password as masked characters
        else if (showPasswordContainer.getVisibility() == View.VISIBLE) {
            passwordField.setTransformationMethod(new PasswordTransformationMethod());
        }

        super.onResume();
    }
}
