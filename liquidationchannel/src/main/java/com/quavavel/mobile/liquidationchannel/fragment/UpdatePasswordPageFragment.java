/*
 * Lets a signed-in user change their password, using the current password and a new one typed
 * twice. A button click clears old errors and checks all three fields. Only when every check
 * passes does it send one update request, with the stored auto-login e-mail as the user name. The
 * response either clears the form, stores the new password for auto login and shows a success
 * note, or shows the server's error. The `binding` set in `initializeUI` is shared by the click
 * handler and the response callback.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.databinding.FragmentUpdatePasswordBinding;
import com.quavavel.mobile.liquidationchannel.model.request.SetPasswordRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.SetPasswordResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Changes the account's password inside the account hub: the current password, and a new one (8 to
 * 12 characters with a digit, a lower and an upper case letter, as the set password form asks)
 * typed twice.
 */
public class UpdatePasswordPageFragment extends BaseFragment {

    /**
     * The lookaheads require a digit, a lower-case letter and an upper-case letter, `(?!.*\s)`
     * bans whitespace, and `.{8,12}` fixes the length. For example, "Abcdefg1" matches; "abcdefg1"
     * (no capital), "Abc defg1" (a space) and a 13-character string do not.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s).{8,12}$");

    /**
     * Set in initializeUI; the click listener and the update callback read its views.
     */
    private FragmentUpdatePasswordBinding binding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_update_password;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentUpdatePasswordBinding.bind(view);
        // Every error text starts hidden, and the success note stays hidden until an update
        // succeeds.
        hideErrors();
        binding.notifyChangePin.setVisibility(View.GONE);
    }

    @Override
    protected void bindEvents() {
        binding.btnChangePasswordButton.setOnClickListener(v -> {
            // Clears the previous attempt's errors, including the server message in
            // updatePasswordError, before the fields are checked again.
            hideErrors();
            String current = binding.etCurrentPasswordField.getText().toString();
            String newPassword = binding.etNewPasswordField.getText().toString();
            String confirm = binding.etConfirmPasswordField.getText().toString();
            // The three checks are separate statements, not one && chain, so every wrong field
            // shows its error at once. For example, an empty current password and a wrong
            // confirmation mark two fields.
            boolean isCurrentValid = showErrorIf(TextUtils.isEmpty(current), binding.currentPasswordError, binding.etCurrentPasswordField);
            boolean isNewValid = showErrorIf(!PASSWORD_PATTERN.matcher(newPassword).matches(), binding.tvNewPasswordError, binding.etNewPasswordField);
            // String.equals is case-sensitive, so "Abcdefg1" and "abcdefg1" count as a mismatch.
            // Two empty fields pass this check, but the pattern check above fails them.
            boolean isConfirmValid = showErrorIf(!newPassword.equals(confirm), binding.tvConfirmPasswordError, binding.etConfirmPasswordField);
            if (isCurrentValid && isNewValid && isConfirmValid) {
                startRequestUpdatePassword(current, newPassword);
            }
        });
    }

    /**
     * Shows or hides the field's error text and swaps its border to match. It returns the opposite
     * of isWrong, so the result reads as "field is valid".
     */
    private boolean showErrorIf(boolean isWrong, TextView errorText, EditText field) {
        errorText.setVisibility(isWrong ? View.VISIBLE : View.GONE);
        field.setBackgroundResource(isWrong ? R.drawable.error_edittext : R.drawable.dark_border);
        return !isWrong;
    }

    private void hideErrors() {
        binding.currentPasswordError.setVisibility(View.GONE);
        binding.tvNewPasswordError.setVisibility(View.GONE);
        binding.tvConfirmPasswordError.setVisibility(View.GONE);
        binding.updatePasswordError.setVisibility(View.GONE);
        binding.tvChangePasswordError.setVisibility(View.GONE);
    }

    private void startRequestUpdatePassword(String current, final String newPassword) {
        // When offline, only the no-connection dialog appears and no request is built.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        SetPasswordRequestModel request = new SetPasswordRequestModel();
        request.setUsername(LocalStorage.getAutoLoginEmail());
        // The current password travels in the request's pin field, and the new one in its password
        // field.
        request.setPin(current);
        request.setPassword(newPassword);
        Call<SetPasswordResponseModel> call = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class).updatePassword(request);
        getBaseActivity().showProgressDialog();
        // The call is registered under the same key that is given to CommonCallback.
        getBaseActivity().getCurrentRunningRequest().put("updatePassword", call);
        call.enqueue(new CommonCallback<SetPasswordResponseModel>(null, "updatePassword", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<SetPasswordResponseModel> call, Response<SetPasswordResponseModel> response) {
                // The progress dialog is dismissed before the isAdded check, so it closes even
                // when the page has gone.
                getBaseActivity().dismissProgressDialog();
                SetPasswordResponseModel body = response.body();
                // A detached fragment's views are not touched.
                if (!isAdded()) {
                    return;
                }
                // Success needs a body, no error object and a true success flag.
                if (body != null && body.getError() == null && body.getSuccess()) {
                    // Stores the new password for auto login, so later automatic sign-ins use it.
                    LocalStorage.setAutoLoginPassword(newPassword);
                    binding.etCurrentPasswordField.setText("");
                    binding.etNewPasswordField.setText("");
                    binding.etConfirmPasswordField.setText("");
                    binding.notifyChangePin.setText(R.string.update_password_success);
                    binding.notifyChangePin.setVisibility(View.VISIBLE);
                } else {
                    // Shows the server's error message when there is one, otherwise the generic
                    // server error. For example, a body with success false and no error shows the
                    // generic text.
                    binding.updatePasswordError.setText(body != null && body.getError() != null ? body.getError().getMessage() : getString(R.string.server_error_message));
                    binding.updatePasswordError.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
