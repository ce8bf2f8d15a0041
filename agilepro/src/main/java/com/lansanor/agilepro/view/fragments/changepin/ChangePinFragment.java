/*
 * Lets a signed-in user replace a four-digit PIN. Three text fields feed a ChangePasswordModel as
 * they change. The update button runs isPasswordValid and then requestChangePassword, which sends
 * the old and new PIN through AccountAPI via ChangePinViewModel and observes its LiveData for the
 * reply. A reply carrying an error object goes to handleError; otherwise
 * processChangePasswordResponse either shows the failure inline or, on success, updates the stored
 * auto-login and fingerprint credentials and logs the user out to LoginActivity. Clearing a field
 * fires its text watcher, which hides the error views, so every error path clears fields before
 * showing a message.
 */
package com.lansanor.agilepro.view.fragments.changepin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentChangePinBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.CustomToolTip;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.Validation;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fingerprint.DatabaseHelper;
import com.lansanor.agilepro.view.fingerprint.SqliteHelper;
import com.lansanor.agilepro.view.listeners.ChangePasswordListener;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.agilepro.view.models.changepin.ChangePasswordModel;
import com.lansanor.agilepro.view.models.changepin.ChangePasswordRequestModel;
import com.lansanor.agilepro.view.models.checkout.ChangePinInformation;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import retrofit2.Call;
import java.util.regex.Pattern;

public class ChangePinFragment extends BottomBaseFragment {

    /**
     * Accepts either 8 to 12 characters with at least one digit, one lowercase and one uppercase
     * letter and no whitespace, or exactly four digits; e.g. "1234" matches through the second
     * branch, while "12345" matches neither branch.
     */
    Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s)(?=.*[0-9]).{8,12}$|^[0-9]{4}$");
    ChangePinViewModel changepinViewModel;
    public ChangePasswordListener changePasswordListener;
    private AccountAPI changePinAPI;
    /**
     * Kept in step with the three fields by their text watchers; requestChangePassword reads
     * currentPin and newPin from it, while isPasswordValid reads the fields directly.
     */
    public ChangePasswordModel changePasswordModel;
    private  FingerprintManager fingerprintManager ;
    private DatabaseHelper db;

    FragmentChangePinBinding binding;
    /**
     * Set in onDetach and checked by the LiveData observer, so a reply that arrives after
     * detaching leaves the activity and views alone.
     */
    private boolean isDetach = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_pin;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentChangePinBinding.bind(view);
        // Built straight from the factory rather than through a ViewModelProvider lookup, so each
        // initializeUI run gets a fresh view model instance.
        changepinViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ChangePinViewModel.class);
        // The base URL must be set before getHTTPClient below creates AccountAPI from the client.
        RESTClientAPI.setHTTPSClientnew("https://api.retail.example/api/");
        db = new DatabaseHelper(getActivity());
        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        settabbgcurvecolor(getResources().getColor(R.color.white));
        settopcurvebgcolor(getResources().getColor(R.color.white));
        try {
            if (getBaseActivity() != null) {
                getBaseActivity().setvoiceenable(true);
                // Closes any progress dialog left open by the previous screen; failures here are
                // only printed, so the rest of setup still runs.
                if (getBaseActivity().getPageProgressDialog().isShowing()) getBaseActivity().dismissProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLogo(false);
        setTitle("Change Pin");
        changePinAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        changePasswordModel = new ChangePasswordModel();
    }

    @Override
    protected void bindEvents() {
        binding.tooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomToolTip(getActivity(), binding.tooltip,getResources().getString(R.string.PinInfo), false).show();
            }
        });
        binding.currentPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke copies the text into the model and clears this field's error
                // styling along with the shared error and success messages.
                changePasswordModel.setCurrentPin(s.toString());
                hideErrorText(binding.currentPasswordError, binding.currentPasswordField);
                hideErrorButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.newPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changePasswordModel.setNewPin(s.toString());
                hideErrorText(binding.newPasswordError, binding.newPasswordField);
                hideErrorButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.confirmPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changePasswordModel.setConfirmPin(s.toString());
                hideErrorText(binding.confirmPasswordError, binding.confirmPasswordField);
                hideErrorButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.updatePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPasswordValid shows its own messages, and the request goes out only when all
                // three fields pass.
                ViewUtil.hideKeyboard(getBaseActivity());
                if (isPasswordValid()) {
                    requestChangePassword(changePasswordModel);
                }
            }
        });
    }

    // Replaces the stored auto-login password only when it is a 4-digit PIN.
    public void changePasswordShowOrHide(String newPassword) {
        String loginPin = LocalStorage.getAutoLoginPassword();
        boolean isEmptyStringValidated = Validation.isEmptyStringValidated(loginPin);
        // The isEmptyStringValidated guard skips the matcher on an empty value. Because the value
        // must also be numeric and exactly 4 long, only the four-digit branch of PASSWORD_PATTERN
        // can pass; e.g. a stored "1234" is replaced, while a stored "Abcdef12" is kept.
        boolean matchesPin = isEmptyStringValidated && PASSWORD_PATTERN.matcher(loginPin).matches();
        boolean isNumericOnly = isEmptyStringValidated && Validation.isNumericOnly(loginPin);
        if (isEmptyStringValidated && matchesPin && isNumericOnly && loginPin.length() == 4) {
            LocalStorage.setAutoLoginPassword(newPassword);
        }
    }

    public void setColorAsterisk(int color) {

    }

    public void setChangePasswordFragmentListener(ChangePasswordListener changePasswordListener) {
        this.changePasswordListener = changePasswordListener;
    }

    public void requestChangePassword(ChangePasswordModel cpm) {
        ((MainActivity) getActivity()).hideSoftKeyboard(getView());
        String authToken = LocalStorage.getAuthToken();
        // A missing auth token is treated the same as no connection, so nothing is sent without
        // it.
        if (!NetworkManager.isInternetAvailable(getActivity()) || authToken == null) {
            getBaseActivity().showNoInternetConnectionDialog();
        } else {
            ChangePasswordRequestModel request = new ChangePasswordRequestModel();
            request.setOldIvrPin(cpm.currentPin);
            request.setNewIvrPin(cpm.newPin);
            try {
                // The call is built here and enqueued by the view model, which also registers it
                // under "setPIN" in the activity's running-request map.
                Call<ChangePinInformation> apiS = changePinAPI.changePin(request);
                getBaseActivity().showProgressDialog();
                changepinViewModel.requestChangePassword(getBaseActivity(), apiS, this);
                if (getViewLifecycleOwner() != null) {
                    // Observing starts after enqueue. getRequestChangePasswordMutableLiveData
                    // replaces the view model's LiveData on each call, so this observer is the one
                    // that receives the asynchronous reply.
                    changepinViewModel.getRequestChangePasswordMutableLiveData().observe(getViewLifecycleOwner(), t1 -> {
                        if (!isDetach) {
                            getBaseActivity().dismissProgressDialog();
                            ChangePinInformation changePasswordInformation = (ChangePinInformation) t1.body();
                            // An error object in the body takes priority over status. Only an
                            // error-free body with status true updates the auto-login password
                            // before the response is processed.
                            if (changePasswordInformation.getError() != null) {
                                handleError(changePasswordInformation.getError());
                            } else {
                                if (changePasswordInformation.isStatus()) {
                                    this.changePasswordShowOrHide(cpm.newPin);
                                }
                                processChangePasswordResponse(changePasswordInformation, cpm.newPin);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("ChangePinFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }
    }

    /**
     * Codes are compared ignoring case. M5025 clears the fields and is reported inline under the
     * form, M1013 opens the re-login popup with an empty message, and M1005 opens the server error
     * dialog. Any other code opens that dialog with the server's message.
     */
    private void handleError(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            String message = "";
            showReLoginErrorPopup(message);
        } else if (errorModel.getCode().equalsIgnoreCase("M5025")) {
            binding.currentPasswordField.setText("");
            binding.newPasswordField.setText("");
            binding.confirmPasswordField.setText("");
            binding.changePasswordError.setText(errorModel.getMessage());
            binding.changePasswordError.setVisibility(View.VISIBLE);
        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }

    private void processChangePasswordResponse(ChangePinInformation changePasswordInformation, String newPin) {
        if (changePasswordInformation.isStatus()) {
                    // The fingerprint record is rewritten with the new PIN only when fingerprint
                    // hardware exists and the helper already holds at least one row; otherwise
                    // this step is skipped.
                    if(fingerprintManager != null)
                    {
                        if(fingerprintManager.isHardwareDetected()){
                            if(db != null)
                            {
                                if(db.getCount() > 0)
                                {
                                    updateDB(LocalStorage.getAutoLoginEmail(),newPin,db.getFringerprint());
                                    Log.d("Password-Changed","==>Successfully");
                                }
                            }
                        }
                    }
            // Fields are cleared before notifyChangePin is shown, because each clear fires
            // hideErrorButton, which would hide it again.
            binding.currentPasswordField.setText("");
            binding.newPasswordField.setText("");
            binding.confirmPasswordField.setText("");
            binding.confirmPasswordField.clearFocus();
            binding.notifyChangePin.setVisibility(View.VISIBLE);
            // On success the session always ends here and the user is sent to LoginActivity.
            processLogout();
        } else {
            binding.currentPasswordField.setText("");
            binding.newPasswordField.setText("");
            binding.confirmPasswordField.setText("");
            // A failed status without an error object falls back to the generic server error
            // dialog.
            if (changePasswordInformation.getError() != null) {
                binding.changePasswordError.setText(changePasswordInformation.getError().getMessage());
                binding.changePasswordError.setVisibility(View.VISIBLE);
            } else {
                getBaseActivity().showServerErrorDialog(this);
            }
        }
    }
    public void clearAllField() {
        binding.currentPasswordField.setText("");
        binding.newPasswordField.setText("");
        binding.confirmPasswordField.setText("");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }
    private void processLogout() {
        // The email is captured before the preferences are cleared and written back afterwards, so
        // it survives the clear.
        Constants.LOGIN_EMAIL = SharedPrefUtils.getEmailId(getActivity());
        Constants.LOGIN_CLOSE = "false";
        Constants.SIGNUP_CLOSE = "false";
        spEditor().clear();
        spEditor().apply();
        spEditor().commit();
        SharedPreferences pref = getActivity().getSharedPreferences("AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.clear();
        edit.apply();
        LocalStorage.logoutClearData();
        // After clearing, FIRST_INIT is set to true and the session is marked as a guest without
        // auto-login.
        spEditor().putBoolean(SharedPrefUtils.FIRST_INIT, true).apply();
        SharedPrefUtils.setAutologin(getContext(), false);
        SharedPrefUtils.setGuestuser(getContext(), true);
        SharedPrefUtils.setEmailId(getContext(), Constants.LOGIN_EMAIL);
        spEditor().commit();
        // The hosting activity is finished before LoginActivity starts, so back navigation does
        // not return to it.
        getBaseActivity().finish();
        Intent signInIntent = new Intent(getActivity(), LoginActivity.class);
        startActivity(signInIntent);
    }
    public boolean isPasswordValid() {
        String sCurrentPin, sNewPin, sConfirmNPin;
        sCurrentPin = binding.currentPasswordField.getText().toString();
        sNewPin = binding.newPasswordField.getText().toString();
        sConfirmNPin = binding.confirmPasswordField.getText().toString();
        boolean isCurrentPinAvailable = Validation.isEmptyStringValidated(sCurrentPin);
        boolean isNewPinAvailable = Validation.isEmptyStringValidated(sNewPin);
        boolean isConfirmPinAvailable = Validation.isEmptyStringValidated(sConfirmNPin);
        // isAvailable (new and confirm both non-empty) seeds the chain, so the result can only be
        // true when those two fields have text; each validateField call then ANDs in its own
        // field's check.
        boolean isAvailable = isConfirmPinAvailable && isNewPinAvailable;

        boolean isValid = validateField(isAvailable, isCurrentPinAvailable, binding.currentPasswordField, binding.currentPasswordError, R.string.change_password_current_pin_empty_text, R.string.change_password_current_pin_invalid_error_text);
        isValid = validateField(isValid, isNewPinAvailable, binding.newPasswordField, binding.newPasswordError, R.string.change_password_new_pin_empty_text, R.string.change_password_new_pin_invalid_error_text);
        isValid = validateField(isValid, isConfirmPinAvailable, binding.confirmPasswordField, binding.confirmPasswordError, R.string.change_password_confirm_pin_empty_text, R.string.change_password_new_pin_invalid_error_text);

        if (isValid) {
            // The same-PIN and mismatch checks run only after the per-field checks pass. For
            // example, current 1234 with new 1234 shows the same-PIN message, and new 5678 with
            // confirm 5679 shows the mismatch message; the mismatch message is skipped once the
            // same-PIN one has fired.
            boolean isCurrentNSamePin = sNewPin.equals(sCurrentPin);

            if (isCurrentNSamePin) {
                showErrorButton(R.string.change_password_new_pin_same_text);
            }
            boolean isPinMatch = sConfirmNPin.equals(sNewPin);

            if (!isPinMatch && !isCurrentNSamePin) {
                showErrorButton(R.string.change_password_new_pin_not_match_text);
            }
            isValid = isPinMatch && !isCurrentNSamePin;
        }
        return isValid;
    }

    /**
     * Non-empty text passes only if it is numeric with a minimum and maximum length of 4, i.e.
     * exactly four digits; failure shows the invalid message and makes the result false. Empty
     * text shows the empty message and returns the incoming isValid unchanged.
     */
    public boolean validateField(boolean isValid, boolean isAvailable, EditText edt, TextView txtView, int empty, int invalid) {
        if (isAvailable) {
            boolean isNumericOnly = Validation.isNumericOnly(edt.getText().toString());
            boolean isMin = Validation.isMinLengthValidated(edt.getText().toString(), 4);
            boolean isMax = Validation.isMaxLengthValidated(edt.getText().toString(), 4);
            boolean valid = isNumericOnly && isMin && isMax;
            if (!valid) {
                showErrorText(txtView, invalid, edt);
            }
            isValid = isValid && valid;
        } else {
            showErrorText(txtView, empty, edt);
        }
        return isValid;
    }

    public void showErrorButton(int res) {
        // Clearing comes first because each clear fires the watchers, which call hideErrorButton;
        // showing the message afterwards keeps it visible.
        binding.currentPasswordField.getText().clear();
        binding.newPasswordField.getText().clear();
        binding.confirmPasswordField.getText().clear();
        binding.changePasswordError.setText(res);
        binding.changePasswordError.setVisibility(View.VISIBLE);
    }

    public void hideErrorButton() {
        binding.changePasswordError.setVisibility(View.GONE);
        binding.notifyChangePin.setVisibility(View.GONE);
    }

    public void showErrorText(TextView txtError, int res, EditText edt) {
        // The field is cleared before the message is shown, since the clear can run hideErrorText
        // through the watcher and would hide the message at once.
        edt.getText().clear();
        txtError.setVisibility(View.VISIBLE);
        txtError.setText(res);
        edt.setBackgroundResource(R.drawable.error_edittext);
    }

    public void hideErrorText(TextView txtError, EditText edt) {
        txtError.setVisibility(View.GONE);
        edt.setBackgroundResource(R.drawable.dark_border);
    }
    public void updateDB(String username, String password, String fingerprint) {
        try
        {
            // Builds the row the helper updates, pairing the existing fingerprint value with the
            // username and new PIN. Exceptions are caught, so processChangePasswordResponse still
            // clears the form and logs out.
            SqliteHelper todo = new SqliteHelper();
            todo.setUsername(username);
            todo.setPassword(password);
            todo.setFingerprint(fingerprint);
            db.updateNote(todo);

        }
        catch (Exception e)
        {
        }
    }
}
