/*
 * Shows an account-connection form with email, first-name and last-name fields, a terms checkbox
 * and a connect button. Every edit, toggle and click goes to an optional
 * ConnectYourAccountFragmentListener. The setters prefill a field and store the same value in a
 * ConnectYourAccountFragmentModel, but typing only reaches the listener. The model therefore holds
 * the prefilled values, not the current text. initializeUI creates the model and finds the views,
 * so every setter and bindEvents need it to have run first. The tail of the terms text becomes a
 * clickable link that also reports to the listener.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ConnectYourAccountFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ConnectYourAccountFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

public class ConnectYourAccountFragment extends BaseFragment {

    public EditText emailAddressField, firstNameField, lastNameField;
    public AppCompatCheckBox applyTnC;
    public Button connectButton;
    public ConnectYourAccountFragmentModel connectYourAccountFragmentModel;
    public TextView emailLabel, firstNameLabel, lastNameLabel, emailErrorText,
            firstNameErrorText, lastNameErrorText, acceptErrorText, welcomeText,
            termsConditionText;
    /**
     * Package-private and possibly null. Each callback checks it, so events before
     * setConnectYourAccountFragmentListener are dropped.
     */
    ConnectYourAccountFragmentListener connectYourAccountFragmentListener;

    @Override
    protected void initializeUI(View view) {
        //Binding UI
        connectYourAccountFragmentModel = new ConnectYourAccountFragmentModel();
        welcomeText = view.findViewById(R.id.cya_welcome);
        emailAddressField = view.findViewById(R.id.cya_email_field);
        firstNameField = view.findViewById(R.id.cya_first_name_field);
        lastNameField = view.findViewById(R.id.cya_last_name_field);
        applyTnC = view.findViewById(R.id.cya_tnc_check);
        connectButton = view.findViewById(R.id.cya_connect_button);
        emailLabel = view.findViewById(R.id.cya_email_label);
        firstNameLabel = view.findViewById(R.id.cya_first_name_label);
        lastNameLabel = view.findViewById(R.id.cya_last_name_label);
        emailErrorText = view.findViewById(R.id.cya_error_email);
        firstNameErrorText = view.findViewById(R.id.cya_error_first_name);
        lastNameErrorText = view.findViewById(R.id.cya_error_last_name);
        acceptErrorText = view.findViewById(R.id.cya_error_accept);
        termsConditionText=view.findViewById(R.id.cya_terms_condition);

        //setting spannable on tnc text
        String text = getResources().getString(R.string.account_tc_checkbox);
        SpannableString ss = new SpannableString(text);
        // The span only forwards the click; anything shown next is up to the listener.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(connectYourAccountFragmentListener != null)
                    connectYourAccountFragmentListener.onTermsConditionTextClicked(ConnectYourAccountFragment.this);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourcesCompat.getColor(getResources(), R.color.tc_link_color, null));
                ds.setUnderlineText(true);
            }
        };
        // Marks the last 20 characters as the link, so the resource string must be at least 20
        // characters long or setSpan throws. For a 50-character string the span runs from index 30
        // to 50.
        ss.setSpan(clickableSpan, text.length() - 20, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsConditionText.setClickable(true);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would never receive
        // taps.
        termsConditionText.setMovementMethod(LinkMovementMethod.getInstance());
        termsConditionText.setText(ss);
    }

    @Override
    protected int getLayout() { return R.layout.connect_to_account; }

    /**
     * Any non-empty address locks the field with a filled background. Null or "" leaves it
     * editable with a border, so a later call with "" unlocks a field that an earlier call locked.
     */
    public void setEmailAddress (String emailAddress) {
        connectYourAccountFragmentModel.setEmail(emailAddress);
        // Once bindEvents has run, this setText also fires the email watcher, so the listener
        // hears the prefilled address.
        emailAddressField.setText(emailAddress);
        if (emailAddress != null && !emailAddress.isEmpty()) {
            //not editable
            emailAddressField.setFocusable(false);
            emailAddressField.setEnabled(false);
            emailAddressField.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_dark_grey, null));
        } else {
            //still can be edit
            emailAddressField.setFocusable(true);
            emailAddressField.setEnabled(true);
            emailAddressField.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.dark_border, null));
        }
    }

    public void setFirstName (String firstName) {
        connectYourAccountFragmentModel.setFirstName(firstName);
        firstNameField.setText(firstName);
    }

    public void setLastName (String lastName) {
        connectYourAccountFragmentModel.setLastName(lastName);
        lastNameField.setText(lastName);
    }

    /**
     * userName fills the account_welcome_text format string and is also stored in the model.
     */
    public void setUserName (String userName) {
        connectYourAccountFragmentModel.setUserName(userName);
        String stringFormat = getResources().getString(R.string.account_welcome_text);
        welcomeText.setText(String.format(stringFormat, userName));
    }

    /**
     * Colours the email, first-name and last-name labels through ViewUtil.addColorSpan; the terms
     * text is left as it is.
     */
    public void setAsteriskColor(int color) {
        ViewUtil.addColorSpan(getActivity(), emailLabel, color);
        ViewUtil.addColorSpan(getActivity(), firstNameLabel, color);
        ViewUtil.addColorSpan(getActivity(), lastNameLabel, color);
    }

    @Override
    protected void bindEvents() {
        emailAddressField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike the setters, typing does not update the model. The listener receives the
                // full current text on every change.
                if (connectYourAccountFragmentListener != null) {
                    connectYourAccountFragmentListener.onEmailAddressChanged(ConnectYourAccountFragment.this, charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        firstNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (connectYourAccountFragmentListener != null) {
                    connectYourAccountFragmentListener.onFirstNameChanged(ConnectYourAccountFragment.this, charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lastNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (connectYourAccountFragmentListener != null) {
                    connectYourAccountFragmentListener.onLastNameChanged(ConnectYourAccountFragment.this, charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Reports every toggle, unchecking included, with the new checked state.
        applyTnC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton argCompoundButton, boolean argBoolean) {
                if (connectYourAccountFragmentListener != null) {
                    connectYourAccountFragmentListener.onCheckBoxChanged(ConnectYourAccountFragment.this, argBoolean);
                }
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finally keeps the exit hook paired with the enter hook even when the
                // listener throws.
                Callback.onClick_ENTER(view);
                try {
                    if (connectYourAccountFragmentListener != null) {
                        connectYourAccountFragmentListener.onConnectButtonClicked(ConnectYourAccountFragment.this);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Null silences all callbacks, including the terms link.
     */
    public void setConnectYourAccountFragmentListener(ConnectYourAccountFragmentListener connectYourAccountFragmentListener) {
        this.connectYourAccountFragmentListener = connectYourAccountFragmentListener;
    }
}
