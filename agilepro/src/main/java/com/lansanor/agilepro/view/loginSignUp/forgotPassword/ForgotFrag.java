/*
 * Runs the forgot-password form as a dialog. submit trims the typed e-mail, stores it in the form
 * model, and checks its format and then the network; only after both checks pass does it enqueue
 * the request. The Retrofit callback turns every answer into one message dialog. Only an answer
 * with a body and no error lets OK also close the form. submit reads the binding created in
 * onCreateView, so it runs only from a button click after the view exists.
 */
package com.lansanor.agilepro.view.loginSignUp.forgotPassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentForgotBinding;
import com.lansanor.agilepro.networking.api.ForgetPasswordAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.AlertCustom;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Forgot your password?" over the sign-in screen: the e-mail address gets a link to set a new
 * password (account/forgotpassword); the answer, or the error, is shown in a message.
 */
public class ForgotFrag extends DialogFragment {

    private FragmentForgotBinding binding;
    /**
     * Keeps the last submitted e-mail. The request is built from this value, not read again from
     * the text field.
     */
    private final ForgotPasswordFragmentModel model = new ForgotPasswordFragmentModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentForgotBinding.inflate(inflater, container, false);
        // The two close views and btnSignIn all just dismiss the dialog.
        binding.rvClose.setOnClickListener(v -> dismiss());
        binding.forgotClose.setOnClickListener(v -> dismiss());
        binding.btnSignIn.setOnClickListener(v -> dismiss());
        binding.btnForgotPassword.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        String email = binding.etForgotUserName.getText().toString().trim();
        model.setEmail(email);
        // An invalid address stops here with the error shown on the field. By this point the model
        // already holds the address.
        if (!Validation.isEmailValid(email)) {
            binding.etForgotUserName.setError(getString(R.string.forgot_email_invalid));
            return;
        }
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            showMessage(getString(R.string.no_internet_connection_message), false);
            return;
        }
        Call<ForgotPasswordResponseModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(ForgetPasswordAPI.class)
                .forgotPassword("application/json", new ForgotPasswordRequestModel(model.getEmail()));
        call.enqueue(new Callback<ForgotPasswordResponseModel>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponseModel> call, Response<ForgotPasswordResponseModel> response) {
                ForgotPasswordResponseModel body = response.body();
                // Retrofit returns a null body for non-2xx responses and puts their payload in
                // errorBody, so those responses also get the generic server error.
                if (body == null) {
                    showMessage(getString(R.string.server_error_message), false);
                } else if (body.getError() != null) {
                    showMessage(body.getError().getMessage(), false);
                } else {
                    showMessage(body.getMessage(), true);
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponseModel> call, Throwable t) {
                showMessage(getString(R.string.server_error_message), false);
            }
        });
    }

    /** The message; once the link is sent, OK closes this page too. */
    private void showMessage(String message, boolean isSent) {
        // The answer can arrive after the dialog has been closed. Without an attached activity
        // there is nothing to show the alert on, so the message is dropped.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        AlertCustom.showAlertDialog(getActivity(), "", message, getString(R.string.ok_button_text), "",
                new AlertCustom.DialogClickListener() {
                    @Override
                    public void dialogOkBtnClicked(String text) {
                        if (isSent) {
                            dismiss();
                        }
                    }

                    @Override
                    public void dialogNoBtnClicked(String text) {
                    }
                });
    }
}
