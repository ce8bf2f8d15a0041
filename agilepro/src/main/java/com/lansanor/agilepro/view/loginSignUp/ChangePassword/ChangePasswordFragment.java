/*
 * Runs a change-password screen: the user enters the current, new and confirm passwords, and each
 * field can toggle between masked and plain text. onSaveButtonClick first checks the fields
 * locally against a complexity pattern and against the password stored encrypted under
 * "LoginPassword". It then sends the request through the view model and observes the LiveData
 * result. On success the new password is stored, encrypted, under the same preference key, and the
 * user is logged out to the login screen. The progress dialog is shown before the request and
 * dismissed when the observer fires, and the isDetach flag stops responses from being handled once
 * the fragment is detached.
 */
package com.lansanor.agilepro.view.loginSignUp.ChangePassword;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentChangePasswordBinding;
import com.lansanor.agilepro.networking.api.ChangePasswordAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.EncryptDecryptUtils;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.Validation;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.dynatrace.android.callback.Callback;
import retrofit2.Call;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class ChangePasswordFragment extends BottomBaseFragment {
    FragmentChangePasswordBinding binding;
    TextView btnChangePassword;
    ChangePasswordViewModel changePasswordViewModel;
    private ProgressDialog pageProgressDialog;
    private PopupDialog popupDialog;
    /**
     * Visibility flags for the current, new and confirm fields; false means the field is masked,
     * which matches the initial state, and each toggle listener flips its own flag.
     */
    private Boolean isShow = false;
    private Boolean isShowNew = false;
    private Boolean isShowConfirm = false;
    /**
     * A password matches only if it has a digit, a lowercase letter and an uppercase letter,
     * contains no whitespace, and is 8 to 20 characters long in total. For example, "Abcdefg1"
     * matches, "abcdefg1" fails for lack of an uppercase letter, and "Abc 12345" fails on the
     * space.
     */
    Pattern PASSWORD_PATTERN =
            Pattern.compile("^(?=.*\\d)"
                    + "(?=.*[a-z])"
                    + "(?=.*[A-Z])"
                    + "(?!.*\\s)" + "(?=.*[0-9]).{8,20}$");

    /**
     * Set in onDetach and read by the response observer, so that a reply arriving after detach
     * does not touch the binding or the dialogs.
     */
    private boolean isDetach = false;


    /**
     * Builds the dialog only once; later calls keep the existing instance. Touching outside the
     * dialog does not dismiss it, and cancelling it does nothing besides closing it.
     */
    private void initializeProgressDialog(Activity activity) {
        if (pageProgressDialog == null) {
            pageProgressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
            pageProgressDialog.setMessage(getResources().getString(R.string.service_progrees_bar_title));
            pageProgressDialog.setCanceledOnTouchOutside(false);
            pageProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(final DialogInterface paramDialogInterface) {
                }
            });
        }
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    /**
     * On success the plain new password goes to LocalStorage, and an encrypted copy goes to the
     * "LoginPassword" preference that isPasswordValid decrypts on later attempts. If encryption
     * throws, the trace is printed, the preference keeps its old value, and the toast and logout
     * still happen. The fields are cleared on both outcomes, including after logout has started
     * the login activity.
     */
    private void processChangePasswordResponse(SetPasswordResponseModel changePasswordResponse) {
        if (changePasswordResponse.getSuccess()) {
            LocalStorage.setAutoLoginPassword(binding.etNewPassword.getText().toString());
            try {
                EncryptDecryptUtils cryptUtils = new EncryptDecryptUtils();
                String encryptedPassword = cryptUtils.encrypt(binding.etNewPassword.getText().toString());
                Preferences.getPreferenceEditor().putString("LoginPassword", encryptedPassword).apply();
            }catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            Toast.makeText(getActivity(), changePasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
            processLogout();
        } else {
            Toast.makeText(getActivity(), changePasswordResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
        clearAllField();
    }

    /**
     * The email is copied into Constants before the preferences are cleared, so it can be written
     * back afterwards. Without that copy, the login screen would lose the prefilled address.
     */
    private void processLogout()
    {

        Constants.LOGIN_EMAIL= SharedPrefUtils.getEmailId(getActivity());
        Constants.LOGIN_CLOSE="false";
        Constants.SIGNUP_CLOSE="false";
        spEditor().clear();
        spEditor().apply();
        spEditor().commit();

        // A second preferences file, "AppPreference", is wiped separately from the editor returned
        // by spEditor().
        SharedPreferences preferences = getActivity().getSharedPreferences("AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();

        LocalStorage.logoutClearData();
        // After clearing, the app is reset to a first-init, guest, non-autologin state, and only
        // the saved email is restored.
        spEditor().putBoolean(SharedPrefUtils.FIRST_INIT,true).apply();
        SharedPrefUtils.setAutologin(getContext(), false);
        SharedPrefUtils.setGuestuser(getContext(), true);
        SharedPrefUtils.setEmailId(getContext(), Constants.LOGIN_EMAIL);
        spEditor().commit();
        getBaseActivity().finish();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * The username comes from LocalStorage's auto-login email, not from any field on this screen.
     * The dialog is shown as cancelable before the call starts, and the observer dismisses it in
     * both branches.
     */
    void UpdatePasswordButtonClicked() {
        ChangePasswordAPI api = RESTClientAPI.getHTTPClient(getActivity()).create(ChangePasswordAPI.class);

        SetPasswordRequestModel setPasswordRequestModel = new SetPasswordRequestModel();
        setPasswordRequestModel.setOldPassword(binding.etCurrentPassword.getText().toString());
        setPasswordRequestModel.setUsername(LocalStorage.getAutoLoginEmail());
        setPasswordRequestModel.setNewPassword(binding.etNewPassword.getText().toString());

        Call<SetPasswordResponseModel> call = api.updatePassword(setPasswordRequestModel);
        showProgressDialog(true);
        changePasswordViewModel.startPasswordReset(getBaseActivity(), call, this);
        if (getViewLifecycleOwner() != null) {
            // The body is cast and read directly: a null error means success. Both branches then
            // hand the body to processChangePasswordResponse, which decides from getSuccess what
            // to show.
            changePasswordViewModel.getSetPasswordResponseMutableLiveData().observe(getViewLifecycleOwner(), changePasswordResponse -> {
                if (!isDetach) {
                    if (((SetPasswordResponseModel) changePasswordResponse.body()).getError() == null)
                    {
                        dismissProgressDialog();
                        LocalStorage.setAutoLoginPassword(binding.etNewPassword.getText().toString());
                        processChangePasswordResponse((SetPasswordResponseModel) changePasswordResponse.body());
                    } else {
                        dismissProgressDialog();
                        processChangePasswordResponse((SetPasswordResponseModel) changePasswordResponse.body());
                    }
                }
            });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void bindEvents() {
        // Validation and the request are attempted only when the network check passes; otherwise
        // the shared no-internet dialog is shown instead.
        btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ENTER/EXIT callbacks bracket each click, and the finally block makes sure
                // EXIT runs even if the handler throws.
                Callback.onClick_ENTER(view);
                try {
                    if (NetworkManager.isInternetAvailable(getActivity())) {
                        // Validate the fields and submit the password change
                        onSaveButtonClick();
                    } else {
                        // Showing no internet available popup
                        BaseActivity.getInstance().showNoInternetConnectionDialog();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        binding.ibShowCurrPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // Swapping the transformation method switches the field between masked and
                    // plain text. setSelection then places the cursor back at the end of the
                    // existing text.
                    if (isShow) {
                        binding.ibShowCurrPassword.setImageResource(R.drawable.ic_eye_close);
                        binding.etCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        binding.etCurrentPassword.setSelection(binding.etCurrentPassword.getText().toString().length());
                        isShow = false;
                    } else {
                        binding.ibShowCurrPassword.setImageResource(R.drawable.ic_eye_open);
                        binding.etCurrentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        binding.etCurrentPassword.setSelection(binding.etCurrentPassword.getText().toString().length());
                        isShow = true;
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        // Same toggle as for the current password, driven by isShowNew for the new-password field.
        binding.ibShowNewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Callback.onClick_ENTER(view);
                try {
                    if (isShowNew) {
                        binding.ibShowNewPassword.setImageResource(R.drawable.ic_eye_close);
                        binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        binding.etNewPassword.setSelection(binding.etNewPassword.getText().toString().length());
                        isShowNew = false;
                    } else {
                        binding.ibShowNewPassword.setImageResource(R.drawable.ic_eye_open);
                        binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        binding.etNewPassword.setSelection(binding.etNewPassword.getText().toString().length());
                        isShowNew = true;
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        // Same toggle again, driven by isShowConfirm for the confirmation field.
        binding.ibShowConfirmPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    if (isShowConfirm) {
                        binding.ibShowConfirmPassword.setImageResource(R.drawable.ic_eye_close);
                        binding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.getText().toString().length());
                        isShowConfirm = false;
                    } else {
                        binding.ibShowConfirmPassword.setImageResource(R.drawable.ic_eye_open);
                        binding.etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.getText().toString().length());
                        isShowConfirm = true;
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

    }

    /**
     * Setting the text to empty also clears the typed passwords from the view after each response.
     */
    public void clearAllField() {
        binding.etNewPassword.setText("");
        binding.etCurrentPassword.setText("");
        binding.etConfirmPassword.setText("");
    }


    /**
     * The screen hides the bottom tab menu, shows the cart and back buttons, and hides search.
     */
    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    /**
     * Assumes initializeUI has already created pageProgressDialog. An IllegalArgumentException
     * raised while dismissing is only logged.
     */
    public void dismissProgressDialog() {
        try {
            if (pageProgressDialog.isShowing()) {
                pageProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException iae) {
            Log.e(this.toString(), "" + iae);
        }
    }


    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {

        settabbgcurvecolor(getResources().getColor(R.color.white));
        settopcurvebgcolor(getResources().getColor(R.color.white));
        getBaseActivity().setvoiceenable(true);
        // A progress dialog left open by the hosting activity is closed, so it does not sit over
        // this screen.
        if (getBaseActivity().getPageProgressDialog().isShowing()) {
            getBaseActivity().dismissProgressDialog();
        }
        showLogo(false);
        setTitle("Change Password");
        // The binding must be set here before bindEvents or any handler uses it.
        // AndroidViewModelFactory.create builds a new view model instance rather than fetching one
        // retained by a ViewModelProvider.
        binding = FragmentChangePasswordBinding.bind(view);
        changePasswordViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ChangePasswordViewModel.class);
        btnChangePassword = view.findViewById(R.id.update_password_button);
        btnChangePassword.setText(getResources().getString(R.string.updatepassword));
        if (popupDialog == null) {
            popupDialog = new PopupDialog(getActivity());
        }
        initializeProgressDialog(getActivity());
    }

    /**
     * Sets an error on every failing field so all problems show at once, but the return value is
     * computed separately at the end. Judging by the branches, isEmptyStringValidated returns true
     * when a field is filled, since false triggers the empty-field message.
     */
    public boolean isPasswordValid() {
        EncryptDecryptUtils encryptDecryptUtils;
        String getPass="";
        // If nothing is stored, the value is empty, or decryption throws, getPass stays "". The
        // comparison with the stored password is then skipped further down.
        try {
            SharedPreferences pref = Preferences.getPreferences();
            String password=pref.getString("LoginPassword", null);

            if (password != null &&!password.equals("")) {
                encryptDecryptUtils = new EncryptDecryptUtils();
                if (encryptDecryptUtils.decrypt(password) != null) {
                    getPass=encryptDecryptUtils.decrypt(password);
                }
            }
        }
        catch (Exception e)
        {

        }
        String statePassword = getPass;
        boolean flag=true;
        String newPassword = binding.etNewPassword.getText().toString();
        String currentPassword=binding.etCurrentPassword.getText().toString();
        String confirmPassword = binding.etConfirmPassword.getText().toString();

        boolean isEmptyCurrPin = Validation.isEmptyStringValidated(currentPassword);
        boolean isEmptyNewPin = Validation.isEmptyStringValidated(newPassword);
        boolean isEmptyConfPin =  Validation.isEmptyStringValidated(confirmPassword);
        boolean checkFields = false;
        // checkFields is true only when all three fields are filled.
        if(isEmptyConfPin && isEmptyNewPin && isEmptyCurrPin){
            checkFields = true;
        }

        boolean isValidNewPass = validate(binding.etNewPassword.getText().toString());
        boolean isValidCurrPass = validate(binding.etCurrentPassword.getText().toString());
        boolean isValidConfPass = validate(binding.etConfirmPassword.getText().toString());

        // Both comparisons are exact and case-sensitive. The new password must differ from the
        // current one and must equal the confirmation.
        boolean isOldandNewinEqual = newPassword.equals(currentPassword);
        boolean isNewandConfinEqual = confirmPassword.equals(newPassword);



        if (isEmptyCurrPin == false) {
            binding.etCurrentPassword.setError(getResources().getString(R.string.update_password_old_empty_text));
        }else{
            if(isValidCurrPass == false){
                binding.etCurrentPassword.setError(getResources().getString(R.string.password_length));
            }
        }

        if (isEmptyNewPin == false) {
            binding.etNewPassword.setError(getResources().getString(R.string.update_password_new_empty_text));
        }else{
            if(isValidNewPass == false){
                binding.etNewPassword.setError(getResources().getString(R.string.password_length));
            }
        }

        if (isEmptyConfPin == false) {
            binding.etConfirmPassword.setError(getResources().getString(R.string.update_password_confirm_password_empty_text));
        }else{
            if(isValidConfPass == false){
                binding.etConfirmPassword.setError(getResources().getString(R.string.password_length));
            }
        }
        if (isEmptyNewPin == true && isEmptyConfPin == true && isValidConfPass == true && isValidNewPass == true ) {
            if(isNewandConfinEqual == false){
                binding.etConfirmPassword.setError(getResources().getString(R.string.update_password_confirm_pin_same_text));
            }
        }
        // Comparison with the stored password runs only when the current field is filled and
        // matches the pattern, and only if a usable stored value exists. A mismatch is the only
        // case that sets flag to false.
        if (isEmptyCurrPin == true && isValidCurrPass == true ) {
            if(statePassword != null && !statePassword.isEmpty() && !statePassword.equals("null")) {
                if ( statePassword !=null && !statePassword.equals(currentPassword)) {
                    binding.etCurrentPassword.setError(getResources().getString(R.string.update_password_current_invalid));
                    flag=false;
                }
                else{
                    if(isEmptyCurrPin == true && isEmptyNewPin == true && isValidCurrPass == true && isValidNewPass == true && isOldandNewinEqual == true) {
                        binding.etNewPassword.setError(getResources().getString(R.string.update_password_new_pin_same_text));
                    }
                }
            }
        }




        // Returns true only when every field is filled and matches the pattern, the confirmation
        // equals the new password, the new password differs from the current one, and the stored
        // password, if present, equals the current entry. Example: current "Oldpass12", new and
        // confirm "Newpass34", stored "Oldpass12" gives true; setting new to "Oldpass12" makes
        // isOldandNewinEqual true and returns false.
        if(checkFields == false || isValidNewPass == false || isValidConfPass == false || isValidCurrPass == false
                || isNewandConfinEqual == false || isOldandNewinEqual == true || flag == false) {
            return false;
        }
        else{
            return true;}




    }
    /**
     * Does nothing if the dialog was never created, and does not show it a second time if it is
     * already showing. Any exception is swallowed.
     */
    public void showProgressDialog(boolean isCancelable) {
        try {
            if (pageProgressDialog != null) {

                pageProgressDialog.setCancelable(isCancelable);
                if (!pageProgressDialog.isShowing())
                    pageProgressDialog.show();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Any running progress dialog is closed before the popup is built. When isCancelable is true,
     * the popup's close button is hidden.
     */
    public void showServerErrorDialog(PopupDialog.PopupDialogListener dialogListener, String msg, boolean isCancelable) {
        dismissProgressDialog();
        popupDialog.createDialog(null, msg, getResources().getString(R.string.ok_button_text));
        popupDialog.setOnPopupDialogListener(dialogListener);
        if (isCancelable) {
            popupDialog.hideCloseButton();
        }
    }

    /**
     * The password must match the whole pattern, not just a part of it.
     */
    public boolean validate(final String password) {
        Matcher matcher = PASSWORD_PATTERN.matcher(password);
        return matcher.matches();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }


    /**
     * The request is sent only when isPasswordValid returns true; otherwise the field errors it
     * set remain visible.
     */
    void onSaveButtonClick() {
        if(isPasswordValid())
        {
            UpdatePasswordButtonClicked();
        }
    }
}
