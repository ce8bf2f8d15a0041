/*
 * Runs the forgot-password screen by hosting a child ForgotPasswordFragment and acting as its
 * listener for email edits and submit clicks. On submit it checks the network, validates the email
 * locally, posts it to the authentication API and shows the outcome as a notification, an inline
 * field error or a dialog. initializeUI must run before either callback, since it registers the
 * listener and creates authenticationAPI. An inline error always pairs a visible error text with
 * the error_edittext field background; hideErrorText reverses both together.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ForgotPasswordFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ForgotPasswordFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ForgotPasswordFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.ForgotPasswordRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.ForgotPasswordResponseModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * ForgotPasswordPageFragment extends the BaseFragment and used for providing methods which are used to handle the
 * user inputs, action triggers and validations for the appropriate layout/screens
 */
public class ForgotPasswordPageFragment extends BaseFragment implements ForgotPasswordFragmentListener {

    /** Represents the forgotPasswordFragment */
    private ForgotPasswordFragment forgotPasswordFragment;
    /**
     * Built in initializeUI from the shared HTTPS client, so it stays null until the UI has been
     * initialized.
     */
    private AuthenticationAPI authenticationAPI;

    @Override
    protected void initializeUI(View view) {
        // The child fragment comes from this fragment's layout; registering this class as its
        // listener sends its edit and submit events to the callbacks below.
        forgotPasswordFragment = (ForgotPasswordFragment)getChildFragmentManager()
                .findFragmentById(R.id.forgot_password_fragment);
        forgotPasswordFragment.setForgotPasswordFragmentListener(this);
        setEditTextDoneAction(forgotPasswordFragment.emailField, true);
        ViewUtil.addColorSpan(getActivity(), forgotPasswordFragment.titleEmailTextView, R.color.asterisk);
        authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
    }

    @Override
    public void onEmailAddressChanged(ForgotPasswordFragment forgotPasswordFragment, String memberID) {
        // Any edit hides both the last server notification and the inline error, so an old result
        // is never shown beside new input.
        forgotPasswordFragment.notification.setVisibility(View.GONE);
        hideErrorText(forgotPasswordFragment.emailErrorText, forgotPasswordFragment.emailField);
    }

    @Override
    public void onSubmitEmailButtonClicked(ForgotPasswordFragment forgotPasswordFragment,
            ForgotPasswordFragmentModel model) {
        // The keyboard is closed first so it goes away whether the request is sent, validation
        // fails or there is no network.
        InputMethodManager imm = (InputMethodManager)getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(forgotPasswordFragment.emailField.getWindowToken(), 0);
        // When there is no connection, only the no-internet dialog is shown and the email is not
        // validated.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // When validation fails, isEmailValid has already shown the matching inline error, so
            // nothing else is done here.
            if (isEmailValid(forgotPasswordFragment) == true) {
                ForgotPasswordRequestModel forgotPasswordRequestModel = new ForgotPasswordRequestModel();
                forgotPasswordRequestModel.setEmail(model.getEmail());
                // The request carries only the model's email and is sent with the content type
                // "application/json".
                Call<ForgotPasswordResponseModel> forgotPasswordResponseModelCall
                        = authenticationAPI.forgotPassword("application/json", forgotPasswordRequestModel);
                // The progress dialog is shown before enqueueing, and the call is stored under
                // "forgotpassword", the same key given to CommonCallback.
                getBaseActivity().showProgressDialog();
                getBaseActivity().getCurrentRunningRequest().put("forgotpassword", forgotPasswordResponseModelCall);
                forgotPasswordResponseModelCall.enqueue(new CommonCallback<ForgotPasswordResponseModel>(null,
                        "forgotpassword", getBaseActivity()) {
                    @Override
                    public void onSuccess(Call<ForgotPasswordResponseModel> call,
                            Response<ForgotPasswordResponseModel> response) {

                        // The dialog is dismissed on every response that reaches this method,
                        // before the code is checked; responses other than 200 take no further
                        // action here.
                        ForgotPasswordPageFragment.this.getBaseActivity().dismissProgressDialog();
                        if (response.code() == 200) {
                            ForgotPasswordResponseModel forgotPasswordResponseModel = response.body();
                            // An error object in the body takes precedence over the status flag
                            // and is mapped by handleError.
                            if (forgotPasswordResponseModel.getError() != null) {
                                ForgotPasswordPageFragment.this.handleError(forgotPasswordResponseModel.getError());
                            } else if (forgotPasswordResponseModel.getForgotPasswordInformation().getStatus() == true) {
                                // A true status shows the server's own message in the notification
                                // view.
                                forgotPasswordFragment.notification
                                        .setText(forgotPasswordResponseModel.getForgotPasswordInformation()
                                                .getMessage());
                                forgotPasswordFragment.notification.setVisibility(View.VISIBLE);
                            } else {
                                // A false status without an error object shows the same
                                // unregistered-email message as error code M1024.
                                showErrorText(forgotPasswordFragment.emailErrorText,
                                        getResources()
                                                .getString(R.string.forgot_pin_unregistered_email_error),
                                        forgotPasswordFragment.emailField);
                            }
                        }
                    }
                });
            }
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Method use for Hide the error text & remove the edittext border (if is applied)
     *
     * @param forgotPasswordErrorText
     * @param customerIDField
     */
    public void hideErrorText(TextView forgotPasswordErrorText, EditText customerIDField) {
        // Restores the dark_border background, undoing the error_edittext background set by
        // showErrorText.
        forgotPasswordErrorText.setVisibility(View.GONE);
        customerIDField.setBackgroundResource(R.drawable.dark_border);
    }

    /**
     * Method is used to check the given email id is valid and show the error messages respectively
     *
     * @param forgotPasswordFragment
     * @return Boolean value
     */
    public boolean isEmailValid(ForgotPasswordFragment forgotPasswordFragment) {
        // The email counts as valid only when both checks pass, and the message is picked from the
        // first check's result. Example: if isEmptyStringValidated returns false, the "email
        // empty" text is shown; if it returns true but Validation.isEmailValid returns false, the
        // "email invalid" text is shown.
        boolean isValidEmailID = false;
        boolean isEmpty = Validation
                .isEmptyStringValidated(forgotPasswordFragment.forgotPasswordFragmentModel.getEmail());
        if (isEmpty == true && Validation.isEmailValid(forgotPasswordFragment.forgotPasswordFragmentModel.getEmail())) {
            isValidEmailID = true;
        }
        if (!isValidEmailID) {
            showErrorText(forgotPasswordFragment.emailErrorText,
                    getResources().getString(isEmpty == false ? R.string.txt_forgot_password_page__email_empty
                            : R.string.txt_forgot_password_page__email_invalid), forgotPasswordFragment.emailField);
        }
        return isValidEmailID;
    }

    /**
     * Method is used to show the error messages
     *
     * @param emailErrorText
     * @param errorMessage
     * @param emailField
     */
    public void showErrorText(TextView emailErrorText, String errorMessage, EditText emailField) {
        // Shows the message and switches the field to the error background; hideErrorText is the
        // counterpart that clears both.
        emailErrorText.setVisibility(View.VISIBLE);
        emailErrorText.setText(errorMessage);
        emailField.setBackgroundResource(R.drawable.error_edittext);
    }

    /**
     * Maps server error codes, compared without regard to case: M1005 opens the generic
     * server-error dialog, M1024 marks the email as unregistered inline, and any other code opens
     * a dialog with the server's message.
     */
    private void handleError(ErrorModel error) {

        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else if (error.getCode().equalsIgnoreCase("M1024")) {
            showErrorText(forgotPasswordFragment.emailErrorText,
                    getResources()
                            .getString(R.string.forgot_pin_unregistered_email_error),
                    forgotPasswordFragment.emailField);
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    @Override
    protected int getLayout() {

        // This layout is expected to contain the child fragment with id forgot_password_fragment
        // that initializeUI looks up.
        return R.layout.fragment_custom_forgot_password;
    }

    @Override
    protected boolean isShowBackButton() {
        // The toolbar on this screen shows the back button and hides the cart and search buttons.
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }
}
