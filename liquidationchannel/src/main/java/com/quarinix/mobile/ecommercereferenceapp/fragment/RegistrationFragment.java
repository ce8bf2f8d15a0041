/*
 * Shows a registration form, copies each edit of its five text fields into a
 * RegistrationFragmentModel and reports each change to a RegistrationFragmentListener.
 * Registration options arrive through setRegistrationOptions, which builds a checkbox row and a
 * hidden inline error label for each option. The exception is the option tagged "CB2": its label
 * goes into the terms-and-conditions text and it is marked checked. On submit,
 * validateRegistrationOptions shows or hides each row's error label, found by tag, and then the
 * whole model is handed to the listener. The listener must be set before any field changes, option
 * toggles or clicks, because every handler calls it without a null check.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.RegistrationFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.RegistrationFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.model.RegistrationOptionsModel;

import java.util.List;

public class RegistrationFragment extends BaseFragment {

    /**
     * Receives every field change, option toggle and submit. It is assigned only through
     * setRegistrationFragmentListener and is used without a null check.
     */
    private RegistrationFragmentListener registrationFragmentListener;
    public TextView titlePageTextView;
    public TextView titleFirstNameTextView;
    public TextView titleLastNameTextView;
    public TextView titleEmailTextView;
    public TextView titlePasswordTextView;
    public TextView titleConfirmedPasswordTextView;

    public NestedScrollView container;

    public EditText firstNameField;
    public EditText lastNameField;
    public EditText emailField;
    public EditText passwordField;
    public EditText confirmedPasswordField;

    public TextView firstNameError;
    public TextView lastNameError;
    public TextView emailError;
    public TextView passwordError;
    public TextView confirmPasswordError;

    public TextView termsAndCondition;

    /**
     * Holds option rows and their error labels in pairs. validateRegistrationOptions finds those
     * labels by tag inside this container.
     */
    public LinearLayout registrationOptionsContainer;

    public Button submitRegistrationButton;

    /**
     * Mirrors the current text of every field plus the option list. It is created anew in
     * initializeUI, and all watchers, checkbox listeners and the submit handler read or write this
     * one instance.
     */
    public RegistrationFragmentModel registrationFragmentModel;

    @Override
    protected void initializeUI(View view) {
        titlePageTextView = (TextView) view.findViewById(R.id.title_page_text);
        titleFirstNameTextView = (TextView) view.findViewById(R.id.title_first_name_text);
        titleLastNameTextView = (TextView) view.findViewById(R.id.title_last_name_text);
        titleEmailTextView = (TextView) view.findViewById(R.id.title_email_text);
        titlePasswordTextView = (TextView) view.findViewById(R.id.title_password_text);
        titleConfirmedPasswordTextView = (TextView) view.findViewById(R.id.title_confirmed_password_text);
        container = (NestedScrollView) view.findViewById(R.id.container_tooltip);
        firstNameField = (EditText) view.findViewById(R.id.first_name_field);
        lastNameField = (EditText) view.findViewById(R.id.last_name_field);
        emailField = (EditText) view.findViewById(R.id.email_name_field);
        passwordField = (EditText) view.findViewById(R.id.password_field);
        confirmedPasswordField = (EditText) view.findViewById(R.id.confirmed_password_field);
        termsAndCondition = (TextView) view.findViewById(R.id.terms_and_condition);
        registrationOptionsContainer = (LinearLayout) view.findViewById(R.id.registration_options_container);
        submitRegistrationButton = (Button) view.findViewById(R.id.submit_registration_button);
        firstNameError  = view.findViewById(R.id.register_first_name_error);
        lastNameError = view.findViewById(R.id.register_last_name_error);
        emailError = view.findViewById(R.id.register_email_error);
        passwordError = view.findViewById(R.id.register_password_error);
        confirmPasswordError = view.findViewById(R.id.register_confirm_password_error);

        // The model must exist before bindEvents attaches watchers, since the first text change
        // writes into it.
        registrationFragmentModel = new RegistrationFragmentModel();
    }

    @Override
    protected void bindEvents() {
        firstNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registrationFragmentModel.setFirstName(s.toString());
                registrationFragmentListener.onFirstNameChanged(RegistrationFragment.this, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lastNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registrationFragmentModel.setLastName(s.toString());
                registrationFragmentListener.onLastNameChanged(RegistrationFragment.this, s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registrationFragmentModel.setEmail(s.toString());
                registrationFragmentListener.onEmailAddressChanged(RegistrationFragment.this, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registrationFragmentModel.setPassword(s.toString());
                registrationFragmentListener.onRegistrationPasswordChanged(RegistrationFragment.this, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmedPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registrationFragmentModel.setConfirmedPassword(s.toString());
                registrationFragmentListener.onConfirmedPasswordChanged(RegistrationFragment.this, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitRegistrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ENTER/EXIT pair brackets the click handling. The finally block makes EXIT
                // run even if validation or the listener throws.
                Callback.onClick_ENTER(view);
                try {
                    // Validation only toggles error labels and returns nothing. The model is
                    // therefore passed to the listener even when a mandatory option is unchecked,
                    // and deciding whether to proceed is left to the listener.
                    validateRegistrationOptions();
                    registrationFragmentListener.onSubmitRegistrationButtonClicked(RegistrationFragment.this, registrationFragmentModel);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    /**
     * Rebuilds the option rows from the given list and stores the list in the model. Each option's
     * tag names both its checkbox and its error label, and later lookups depend on this. The list
     * must be non-null, and each option needs a non-null tag.
     */
    public void setRegistrationOptions(List<RegistrationOptionsModel> registrationOptions) {
        // Removes rows from an earlier call so options are not duplicated. termsAndCondition lives
        // outside this container and keeps its old text unless a new "CB2" option overwrites it.
        registrationOptionsContainer.removeAllViewsInLayout();
        registrationFragmentModel.setRegistrationOptionsModelList(registrationOptions);

        for (int i=0; i<registrationOptions.size(); i++){
            final RegistrationOptionsModel registrationOptionsModel = registrationOptions.get(i);
            final LinearLayout registrationOptionsLayout = new LinearLayout(getActivity());
            registrationOptionsLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Margins and paddings set in this method are raw pixels, not dp.
            LinearLayout.LayoutParams registrationOptionsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            CheckBox checkBox = new CheckBox(getActivity());
            TextView termsOfServiceOptionTextView = new TextView(getActivity());
            LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            checkBoxParams.gravity = Gravity.CENTER_VERTICAL;
            // This one params object is shared by the option label and by termsAndCondition below.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            checkBox.setTag(registrationOptionsModel.getTag());
            termsOfServiceOptionTextView.setText(registrationOptionsModel.getLabel());
            termsOfServiceOptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // A drawable id of 0 means no icon. Otherwise the icon is drawn left of the label with
            // a 10 px gap.
            if (registrationOptionsModel.getDrawable() != 0) {
                termsOfServiceOptionTextView.setCompoundDrawablesWithIntrinsicBounds(registrationOptionsModel.getDrawable(), 0,0,0);
                termsOfServiceOptionTextView.setCompoundDrawablePadding(10);
            }

            checkBox.setButtonDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox_selector, null));
            termsOfServiceOptionTextView.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.darker_gray, null));
            termsOfServiceOptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // termsAndCondition is resized on every pass with the same value, so the result does
            // not depend on how many options there are.
            termsAndCondition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            checkBox.setChecked(registrationOptionsModel.isChecked());
            registrationOptionsParams.leftMargin = 30;
            registrationOptionsParams.topMargin = 10;
            checkBox.setPadding(0,0,30,0);

            // INVISIBLE rather than GONE keeps the label's space reserved, so showing an error
            // later does not shift the rows below it.
            final TextView inlineErrorMessage = new TextView(getActivity());
            inlineErrorMessage.setVisibility(View.INVISIBLE);
            // The lookup key for validateRegistrationOptions; an option tagged "A" gets the label
            // tag "inline-errorA".
            inlineErrorMessage.setTag("inline-error" + registrationOptionsModel.getTag());
            inlineErrorMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            inlineErrorMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightRed));
            inlineErrorMessage.setTypeface(null, Typeface.ITALIC);
            if (registrationOptionsModel.getInlineErrorMessage()!= null) {
                inlineErrorMessage.setText(registrationOptionsModel.getInlineErrorMessage());
            }
            inlineErrorMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            inlineErrorMessage.setPadding(0,0,0,20);

            // Masking keeps only the size class, so at most one of these two blocks runs. For
            // example, on a large screen the label and terms text become 16 sp instead of 12, the
            // margins become 10/20 px instead of 30/10, and the error text becomes 14 sp instead
            // of 10.
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE){
                termsOfServiceOptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                termsAndCondition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                registrationOptionsParams.leftMargin = 10;
                registrationOptionsParams.topMargin = 20;
                inlineErrorMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            // Extra-large screens use 18 sp text and a 30 px top margin; the other values match
            // the large case.
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
                termsOfServiceOptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                termsAndCondition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                registrationOptionsParams.leftMargin = 10;
                registrationOptionsParams.topMargin = 30;
                inlineErrorMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            registrationOptionsLayout.setLayoutParams(registrationOptionsParams);
            termsOfServiceOptionTextView.setLayoutParams(layoutParams);
            termsAndCondition.setLayoutParams(layoutParams);
            checkBox.setLayoutParams(checkBoxParams);

            registrationOptionsLayout.addView(checkBox);
            registrationOptionsLayout.addView(termsOfServiceOptionTextView);

            // A toggle updates only this option's flag and then sends the listener the model's
            // full option list, not just the changed option.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    registrationOptionsModel.setChecked(isChecked);
                    registrationFragmentListener.onRegistrationOptionChanged(RegistrationFragment.this, registrationFragmentModel.getRegistrationOptionsModelList());
                }
            });

            // The "CB2" option is shown through the terms-and-conditions text instead of its own checkbox row
            if (checkBox.getTag().toString().equalsIgnoreCase("CB2")) {
                // The option's row and error label are never added to the container. Its model
                // flag is set to true directly while the CheckBox stays unchecked, so this change
                // listener does not fire.
                hidingTnCCheckbox(registrationOptionsModel, checkBox, termsOfServiceOptionTextView);
                termsAndCondition.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.darker_gray, null));
                termsAndCondition.setText(registrationOptionsModel.getLabel());
                termsAndCondition.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // Rows and their error labels are added as adjacent pairs in list order.
                registrationOptionsContainer.addView(registrationOptionsLayout);
                registrationOptionsContainer.addView(inlineErrorMessage);
            }
        }
    }

    /**
     * Hides the row views and marks the option accepted in the model only, so the option counts as
     * checked without any user action.
     */
    private void hidingTnCCheckbox(RegistrationOptionsModel registrationOptionsModel, CheckBox checkBox, TextView termsOfServiceOptionTextView) {
        checkBox.setVisibility(View.GONE);
        termsOfServiceOptionTextView.setVisibility(View.GONE);
        registrationOptionsModel.setChecked(true);
    }

    /**
     * Compares each option's mandatory and checked flags and toggles its error label to match. For
     * example, a mandatory option "A" that is still unchecked makes "inline-errorA" VISIBLE, and
     * checking it hides the label on the next call. It relies on setRegistrationOptions having
     * built the labels for the current list.
     */
    public void validateRegistrationOptions(){
        for (int i=0; i<registrationFragmentModel.getRegistrationOptionsModelList().size(); i++){
            RegistrationOptionsModel registrationOptionsModel = registrationFragmentModel.getRegistrationOptionsModelList().get(i);
            View errorView = registrationOptionsContainer.findViewWithTag("inline-error" + registrationOptionsModel.getTag());
            // "CB2" is skipped because its error label never joined the container, so the lookup
            // above finds nothing for it and the result is left unused.
            if (!registrationOptionsModel.getTag().equalsIgnoreCase("CB2")){
                if (registrationOptionsModel.isMandatory() == true && registrationOptionsModel.isChecked() == false) {
                    errorView.setVisibility(View.VISIBLE);
                } else {
                    errorView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_registration;
    }

    /**
     * Must be called before the user edits a field or presses submit, because every handler calls
     * this listener directly.
     */
    public void setRegistrationFragmentListener(RegistrationFragmentListener registrationFragmentListener) {
        this.registrationFragmentListener = registrationFragmentListener;
    }
}
