package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ForgotPasswordFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ForgotPasswordFragmentModel;

/**
 * The fragment for user to enter his/her email for resetting the password.
 */
public class ForgotPasswordFragment extends BaseFragment {

    /**
     * The text view which is used to show the title of page.
     */
    public TextView titlePageTextView;

    /**
     * The text view which is used to show the description of page.
     */
    public TextView descriptionTextView;

    /**
     * The text view which is used to show the title of email address.
     */
    public TextView titleEmailTextView;

    /**
     * The text view which is used to show error of email address when entering email.
     */
    public TextView emailErrorText;

    /**
     * The edit text which is used to show the email address.
     */
    public EditText emailField;

    /**
     * The button which passes the entered email address to the listener.
     */
    public Button submitEmailButton;

    /**
     * The text view which is used to notify that the email was sent.
     */
    public TextView notification;

    /**
     * The text view to display a success message for the password reset.
     */
    public TextView successMessage;

    /**
     * The view which contains forgot password form components.
     */
    public LinearLayout formContainer;

    /**
     * The view for separating title and the first input field.
     */
    public View titleLine;

    /**
     * The model of forgot password fragment containing business information.
     */
    public ForgotPasswordFragmentModel forgotPasswordFragmentModel;

    /**
     * The listener for watching input from forgot password fragment.
     */
    private ForgotPasswordFragmentListener forgotPasswordFragmentListener;

    /**
     * Sets email address.
     *
     * @param email
     *         The email address which is input before.
     */
    public void setEmailAddress(String email) {
        // Needs initializeUI to have run, since the model and the field are created there. setText
        // also fires the text watcher, which stores the same email again and calls the listener,
        // so the listener must be set before this is called.
        forgotPasswordFragmentModel.setEmail(email);
        emailField.setText(email);
    }

    @Override
    protected void initializeUI(View view) {
        titlePageTextView = view.findViewById(R.id.title_page_text);
        descriptionTextView = view.findViewById(R.id.description_text);
        titleEmailTextView = view.findViewById(R.id.title_email_text);
        emailErrorText = view.findViewById(R.id.email_address_error);
        emailField = view.findViewById(R.id.email_address_field);
        submitEmailButton = view.findViewById(R.id.submit_button);
        notification = view.findViewById(R.id.notify_sent_email);
        successMessage = view.findViewById(R.id.success_reset_password_message);
        formContainer = view.findViewById(R.id.forgot_password_form_container);
        titleLine = view.findViewById(R.id.title_forgot_password_view);
        // A fresh model is created each time the view is built, so earlier values are not carried
        // over.
        forgotPasswordFragmentModel = new ForgotPasswordFragmentModel();
    }

    @Override
    protected void bindEvents() {

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Not used.
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the model equal to the field on every edit, so submit can pass the model
                // without reading the view. The listener is not null-checked here, so it must be
                // set before the first change, including one made by setEmailAddress.
                forgotPasswordFragmentModel.setEmail(charSequence.toString());
                forgotPasswordFragmentListener.onEmailAddressChanged(ForgotPasswordFragment.this, charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Not used.
            }
        });


        submitEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enter and exit bracket the listener call; exit sits in finally so it still runs
                // when the listener throws.
                Callback.onClick_ENTER(view);
                try {
                    // Passes the model object itself, which holds the latest typed email. The
                    // listener is required here as it is in the watcher.
                    forgotPasswordFragmentListener.onSubmitEmailButtonClicked(ForgotPasswordFragment.this, forgotPasswordFragmentModel);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_forgot_password;
    }

    /**
     * Sets listener for this fragment.
     *
     * @param forgotPasswordFragmentListener
     *         The listener for sending results.
     */
    public void setForgotPasswordFragmentListener(ForgotPasswordFragmentListener forgotPasswordFragmentListener) {
        this.forgotPasswordFragmentListener = forgotPasswordFragmentListener;
    }
}
