/*
 * Shows a non-cancelable dialog that collects a new password, its confirmation and, when the
 * caller asks for it, an email address, then sends them to a set-password endpoint. The two
 * watchers and setPassword/setConfirmPassword keep setPasswordModel in step with the fields. The
 * set-password button runs OnCreatePasswordClick, which validates through isSetPasswordFieldValid
 * and enqueues the Retrofit call. On success the chosen password goes back to the target fragment
 * through handleDialogClose(password, true); skipping sends handleDialogClose(null, false).
 * bindEvents relies on the views and model assigned in initializeUI.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.quarinix.mobile.ecommercereferenceapp.model.SetPasswordModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseDialogFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.listener.MyDialogCloseListener;
import com.quavavel.mobile.liquidationchannel.model.request.SetPasswordRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.SetPasswordResponseModel;
import com.quavavel.mobile.liquidationchannel.util.Constants;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callers must set a target fragment that is an AuthenticationPageFragment and pass arguments
 * holding the boolean "ShowEmail", because initializeUI reads both without checks.
 */
public class CustomSetPasswordFragment extends BaseDialogFragment implements View.OnClickListener {

    public EditText email_field;
    public TextView email_error;

    public Button btn_set_password;
    public EditText set_password_field ,confirmed_password_field ;
    public TextView set_password_error ,tv_skip_for_now;
    public TextView login_error;
    /**
     * Holds the latest password and confirmation, written by the text watchers and the setters and
     * read by isSetPasswordFieldValid.
     */
    public SetPasswordModel setPasswordModel;
    private AuthenticationAPI authenticationAPI;
    AppCompatImageButton ibChangePasswordToggle ,ibConfirmPasswordToggle;
    RelativeLayout rl_password_layout ,rl_confirm_password_layout ,rl_skip_for_now;
    public TextView tv_password_info;

    MyDialogCloseListener dialogCloseListener;
    /**
     * Matches 8 to 12 characters with at least one digit, one lowercase and one uppercase letter
     * and no whitespace, for example "Abcdef12"; "abcdef12" fails for lack of an uppercase letter.
     * The second alternative accepts a single digit, but the separate 8 to 12 length check still
     * rejects it.
     */
    Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s)(?=.*[0-9]).{8,12}$|^[0-9]$");
    /**
     * Captured from the request body just before the call is sent, so the success callback can
     * hand that exact password to the listener.
     */
    String Password = null;
    /**
     * Set to true only inside the success branch of the set-password response.
     */
    Boolean HasSetPassword = false;
    /**
     * Mirrors the "ShowEmail" argument; it decides whether the email is validated and whether it
     * goes into the request.
     */
    boolean isShowEmail = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_set_password;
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
        // With cancelable off, back presses and outside taps do not close the dialog, so it closes
        // through the skip handler or a successful response.
        setCancelable(false);
        // The cast throws if the target fragment is some other type, and a missing target leaves
        // the listener null until the skip or success handler calls it.
        dialogCloseListener = (AuthenticationPageFragment) getTargetFragment();
        email_field = view.findViewById(R.id.email_field);
        email_error = view.findViewById(R.id.email_error);
        btn_set_password = view.findViewById(R.id.set_password_button);
        set_password_field = view.findViewById(R.id.set_password_field);
        confirmed_password_field = view.findViewById(R.id.confirmed_password_field);
        set_password_error = view.findViewById(R.id.set_password_error);
        tv_skip_for_now = view.findViewById(R.id.tv_skip_for_now);
        login_error = view.findViewById(R.id.login_error);
        ibChangePasswordToggle = (AppCompatImageButton) view.findViewById(R.id.ib_change_Password_Toggle);
        ibConfirmPasswordToggle = (AppCompatImageButton) view.findViewById(R.id.ib_change_confirm_Password_Toggle);
        rl_password_layout = (RelativeLayout) view.findViewById(R.id.rl_password_layout);
        rl_confirm_password_layout = (RelativeLayout) view.findViewById(R.id.rl_confirm_password_layout);
        rl_skip_for_now = (RelativeLayout) view.findViewById(R.id.rl_skip_for_now);

        tv_password_info = view.findViewById(R.id.tv_password_info);

        set_password_field.setHint(R.string.hint_text_set_password);
        confirmed_password_field.setHint(R.string.hint_text_confirm_set_password);

        set_password_field.setTypeface(Typeface.SANS_SERIF);
        confirmed_password_field.setTypeface(Typeface.SANS_SERIF);

        tv_password_info.setTypeface(Typeface.SANS_SERIF);
        tv_password_info.setText(getString(R.string.set_pass_login));


        // getArguments() must not be null here; the flag both shows the email row and turns on its
        // validation.
        if (getArguments().getBoolean("ShowEmail")) {
            isShowEmail = true;
            view.findViewById(R.id.ll_email).setVisibility(View.VISIBLE);

        }else{
            view.findViewById(R.id.ll_email).setVisibility(View.GONE);
        }

        setPasswordModel = new SetPasswordModel();
    }

    @Override
    protected void bindEvents() {


        // The skip option is shown only when Constants.SKIP_PASSWORD is true.
        if(!Constants.SKIP_PASSWORD){
            tv_skip_for_now.setVisibility(View.GONE);
            rl_skip_for_now.setVisibility(View.GONE);
        }


        btn_set_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the field's own text back through setText fires the watcher, which hides
                // the old error and resets the border before validation runs again.
                setPassword(set_password_field.getText().toString());
                setConfirmPassword(confirmed_password_field.getText().toString());

                // Offline here gives a plain no-connection dialog; the retry variant is only
                // reached if the connection drops between this check and the one inside
                // OnCreatePasswordClick.
                if (NetworkManager.isInternetAvailable(getActivity())) {
                    OnCreatePasswordClick(CustomSetPasswordFragment.this, setPasswordModel);
                } else {
                    getBaseActivity().showNoInternetConnectionDialog();
                }
            }
        });

        tv_skip_for_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then logs the skip with the stored user name, which may be
                // null, and tells the listener that no password was set.
                dismiss();
                Bundle bundleFirebase = new Bundle();

                bundleFirebase.putString("User_Name", Preferences.getPreferences().getString("LoggedInUserNameData", null));
                getBaseActivity().getFirebaseAnalytics().logEvent("SKIP_SET_PASSWORD", bundleFirebase);

                dialogCloseListener.handleDialogClose(null, false);
            }
        });
        ibChangePasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleChangePasswordToggleButtonClick();
            }
        });
        ibConfirmPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleConfirmPasswordToggleButtonClick();
            }
        });


        set_password_field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Keeps the model current on every keystroke and clears the password error, so a
                // stale message never stays over new input.
                setPasswordModel.setPassword(s.toString());
                set_password_error.setVisibility(View.GONE);
                set_password_field.setBackgroundResource(R.drawable.dark_border);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirmed_password_field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the border is reset here, because a mismatch marks the confirmation field
                // with no text message.
                setPasswordModel.setConfirmedPassword(s.toString());
                confirmed_password_field.setBackgroundResource(R.drawable.dark_border);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Updates the model and the field together; setText also fires the field's watcher, which
     * writes the same value to the model again.
     */
    public void setPassword(String password) {
        setPasswordModel.setPassword(password);
        set_password_field.setText(password);
    }

    public void setConfirmPassword(String confirmedPassword) {
        setPasswordModel.setConfirmedPassword(confirmedPassword);
        confirmed_password_field.setText(confirmedPassword);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Validates, builds the request and sends it; errors are hidden first, so only the current
     * attempt's messages appear.
     */
    private void OnCreatePasswordClick(final CustomSetPasswordFragment view, final SetPasswordModel setPasswordModel) {
        ((MainActivity) getActivity()).hideSoftKeyboard(getView());

        set_password_error.setVisibility(View.GONE);
        email_error.setVisibility(View.GONE);

        Set<String> tags = new HashSet<>();
        String api_key = "x-api-key"+":"+" "+"YOUR_API_KEY";
        tags.add(api_key);
        tags.add("Content-Type:application/json");

        if (NetworkManager.isInternetAvailable(getActivity())) {
            authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
            if (isSetPasswordFieldValid(view, setPasswordModel)) {

                SetPasswordRequestModel setPasswordBody = new SetPasswordRequestModel();
                // The PIN and username come from the stored auto-login credentials, not from this
                // dialog.
                setPasswordBody.setPin(LocalStorage.getAutoLoginPassword());
                setPasswordBody.setPassword(setPasswordModel.getPassword());
                setPasswordBody.setUsername(LocalStorage.getAutoLoginEmail());
                // When the email row is hidden, an empty string is sent instead of the field
                // contents.
                setPasswordBody.setEmail(isShowEmail ? email_field.getText().toString() : "");

                Password = setPasswordBody.getPassword();

                Call<SetPasswordResponseModel> usernameLogin = authenticationAPI.setpassword(setPasswordBody);
                getBaseActivity().showProgressDialog();
                // Registers the call under "setpassword", the same key given to CommonCallback, so
                // the activity can track the request in flight.
                getBaseActivity().getCurrentRunningRequest().put("setpassword", usernameLogin);
                usernameLogin.enqueue(new CommonCallback<SetPasswordResponseModel>(null, "setpassword", getBaseActivity()) {
                    @Override
                    public void onSuccess(Call<SetPasswordResponseModel> call, final Response<SetPasswordResponseModel> response) {
                        {

                            // A body must be present and report success; only then are analytics
                            // logged, the progress dialog closed, the password handed back and the
                            // dialog dismissed.
                            if (response.body() != null && response.body().getSuccess()) {
                                HasSetPassword = true;

                                Bundle bundleFirebase = new Bundle();
                                getBaseActivity().getFirebaseAnalytics().logEvent("PASSWORD_SET_SUCCESSFULLY", bundleFirebase);

                                getBaseActivity().dismissProgressDialog();
                                dialogCloseListener.handleDialogClose(Password, true);
                                dismiss();
                            } else if (response.body() != null && response.body().getError() != null) {
                                handleError(response.body().getError(), null);
                            } else {
                                getBaseActivity().showServerErrorDialog(null);
                            }
                        }
                    }
                });
            }
        } else {
            getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                    // The retry button reruns the whole submission, validation included, with the
                    // same model.
                    OnCreatePasswordClick(CustomSetPasswordFragment.this, setPasswordModel);
                }

                @Override
                public void onRightButtonClicked() {

                }

                @Override
                public void onCloseButtonClicked() {

                }

                @Override
                public void onDismissDialog() {

                }
            });
        }
    }

    /**
     * Computes every check, marks each failing field, and returns true only if all pass. For
     * "Abc12", the length check fails, so the length message appears; for "abcdefgh1", the length
     * passes but the pattern fails (no uppercase letter), so the password rule text appears
     * instead.
     */
    public boolean isSetPasswordFieldValid(final CustomSetPasswordFragment view, final SetPasswordModel setPasswordModel) {


        boolean isPassword = Validation.isEmptyStringValidated(setPasswordModel.getPassword());
        Validation.isEmptyStringValidated(setPasswordModel.getConfirmedPassword());
        // Length is limited to 8 to 12 here as well as in the pattern; this separate result is
        // what picks the length message over the rule message.
        boolean passwordLengthValid = Validation.isMaxLengthValidated(setPasswordModel.getPassword(), 12) && Validation.isMinLengthValidated(setPasswordModel.getPassword(), 8);
        boolean isPasswordRuleFollowing = passwordLengthValid && isPassword && PASSWORD_PATTERN.matcher(setPasswordModel.getPassword()).matches();
        boolean isPasswordValid = isPassword && isPasswordRuleFollowing;

        boolean isPasswordMatch = Validation.isMatch(setPasswordModel.getPassword(), setPasswordModel.getConfirmedPassword());

        boolean isEmail = Validation.isEmptyStringValidated(email_field.getText().toString());

        // The email only counts when its row is shown; even then an empty email passes, and only
        // non-empty text is format-checked.
        boolean isemail = isShowEmail ? isEmail ? Validation.isEmailValid(email_field.getText().toString()) : true : true;

        if (isShowEmail && !isemail) {

            showErrorText(email_error, getResources().getString(R.string.err_invalid_email), email_field);

        }
        if (!isPassword)
            showErrorText(set_password_error, getResources().getString(R.string.password_empty_error_message), set_password_field);
        if (isPassword) {
            // Chooses the length message when the length is outside 8 to 12 and the rule message
            // otherwise, so only one of them shows.
            if (!isPasswordValid && !isPasswordRuleFollowing && (isPassword && setPasswordModel.getPassword().length() < 8 || setPasswordModel.getPassword().length() > 12)) {
                showErrorText(set_password_error, getResources().getString(R.string.password_length), set_password_field);
            } else if (!isPasswordValid) {
                showErrorText(set_password_error, getResources().getString(R.string.set_pass_login), set_password_field);
            }

        } else {
            showErrorText(set_password_error, getResources().getString(R.string.password_empty_error_message), set_password_field);
        }

        // A mismatch only turns the confirmation border red, with no error text, but it still
        // blocks submission through the return value.
        if (!isPasswordMatch)
            confirmed_password_field.setBackgroundResource(R.drawable.error_edittext);

        return isPassword && isemail && isPasswordValid && isPasswordRuleFollowing && isPasswordMatch;
    }

    /**
     * Closes the progress dialog opened before the request and shows the server's message in the
     * login error view.
     */
    private void handleError(ErrorModel errorModel, final SetPasswordResponseModel model) {
        getBaseActivity().dismissProgressDialog();
        showInlineError(errorModel.getMessage());
    }

    private void showInlineError(String error) {

        login_error.setText(error);
        login_error.setVisibility(View.VISIBLE);
        // Clearing both fields fires their watchers, which reset the model to empty strings, so
        // the user must type both values again.
        set_password_field.setText("");
        confirmed_password_field.setText("");
    }

    /**
     * Shows the message and gives the field the error border; the watchers on the password fields
     * restore the normal border on the next edit.
     */
    public void showErrorText(TextView errorTextView, String errorText, EditText ss) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(errorText);
        ss.setBackgroundResource(R.drawable.error_edittext);
    }

    /**
     * Switches between masked and plain text: a password mask is removed and shows the eye-off
     * icon, while plain text or any other transformation gets a new mask and the eye icon.
     */
    private void handleChangePasswordToggleButtonClick() {

        if (set_password_field.getTransformationMethod() != null) {
            if (set_password_field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                set_password_field.setTransformationMethod(null);
                ibChangePasswordToggle.setImageResource(R.drawable.ic_eye_off);
            } else {
                set_password_field.setTransformationMethod(new PasswordTransformationMethod());
                ibChangePasswordToggle.setImageResource(R.drawable.ic_eye);
            }
        } else {
            set_password_field.setTransformationMethod(new PasswordTransformationMethod());
            ibChangePasswordToggle.setImageResource(R.drawable.ic_eye);
        }

        // The cursor is moved to the end of the text so the user keeps typing after what is
        // already there once the display changes.
        confirmed_password_field.setSelection(confirmed_password_field.getText().length());
        set_password_field.setSelection(set_password_field.getText().length());
    }

    private void handleConfirmPasswordToggleButtonClick() {

        if (confirmed_password_field.getTransformationMethod() != null) {
            if (confirmed_password_field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                confirmed_password_field.setTransformationMethod(null);
                ibConfirmPasswordToggle.setImageResource(R.drawable.ic_eye_off);
            } else {
                confirmed_password_field.setTransformationMethod(new PasswordTransformationMethod());
                ibConfirmPasswordToggle.setImageResource(R.drawable.ic_eye);
            }
        } else {
            confirmed_password_field.setTransformationMethod(new PasswordTransformationMethod());
            ibConfirmPasswordToggle.setImageResource(R.drawable.ic_eye);
        }
        confirmed_password_field.setSelection(confirmed_password_field.getText().length());
    }
}
