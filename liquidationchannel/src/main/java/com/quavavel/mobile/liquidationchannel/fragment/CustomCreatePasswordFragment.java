/*
 * Runs a dialog where a user enters a username, a four-digit PIN, a new password and its
 * confirmation, then sends them to a set-password endpoint. initializeUI finds the views and
 * bindEvents wires them. Text watchers keep the shared setPasswordModel in step with the two
 * password fields, while username and PIN are read from their fields when the form is checked.
 * Submitting goes through OnCreatePasswordClick, which clears old errors and runs
 * isSetPasswordFieldValid; only if that returns true does it send the request, with a progress
 * dialog showing. A successful reply records the password and closes the dialog, and an error
 * reply shows its message inline and clears both password fields.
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

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.model.SetPasswordModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseDialogFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.SetPasswordRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.SetPasswordResponseModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.Objects;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class CustomCreatePasswordFragment extends BaseDialogFragment implements View.OnClickListener {

    public EditText confirmed_password_field, set_password_field,username_field, pin_field;
    public TextView set_password_error, login_error, tv_password_info,tv_skip_for_now,username_error,pin_error;

    public SetPasswordModel setPasswordModel;
    public Button btn_set_password;
    /**
     * The lookaheads and the 8–12 length belong to the first alternative only, and matches() in
     * isSetPasswordFieldValid needs the whole password to fit. For example, "Abcdef12" matches,
     * "abcdef12" fails the upper-case lookahead and "Abc def1" fails the whitespace one.
     */
    Pattern PASSWORD_PATTERN
            = Pattern.compile(
            "^(?=.*\\d)"           //should contain atleast one digit
                    + "(?=.*[a-z])"         //should contain atleast one lower case
                    + "(?=.*[A-Z])"         //should contain atleast one upper case
                    + "(?!.*\\s)"           // should not contain white spaces
                    + "(?=.*[0-9])"         //should contain atleast one digit
                    + ".{8,12}$"            // 8 to 12 characters
                    + "|^[0-9]$");     // or a single digit

    AppCompatImageButton ibChangePasswordToggle;
    AppCompatImageButton ibConfirmPasswordToggle;
    RelativeLayout rl_password_layout,rl_confirm_password_layout,rl_skip_for_now;
    /**
     * Set only in the success branch of the submit callback, to the password that was sent.
     */
    String Password = null;
    Boolean HasSetPassword = false;
    /**
     * Created again on each submit that finds a connection.
     */
    private AuthenticationAPI authenticationAPI;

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
        pin_error = view.findViewById(R.id.pin_error);
        pin_field = view.findViewById(R.id.pin_field);
        username_field = view.findViewById(R.id.username_field);
        username_error = view.findViewById(R.id.username_error);
        btn_set_password = view.findViewById(R.id.set_password_button);
        set_password_field = view.findViewById(R.id.set_password_field);
        confirmed_password_field = view.findViewById(R.id.confirmed_password_field);
        set_password_error = view.findViewById(R.id.set_password_error);
        tv_skip_for_now = view.findViewById(R.id.tv_skip_for_now);
        login_error = view.findViewById(R.id.login_error);
        ibChangePasswordToggle = view.findViewById(R.id.ib_change_Password_Toggle);
        ibConfirmPasswordToggle = view.findViewById(R.id.ib_change_confirm_Password_Toggle);
        rl_password_layout = view.findViewById(R.id.rl_password_layout);
        rl_confirm_password_layout = view.findViewById(R.id.rl_confirm_password_layout);
        rl_skip_for_now = view.findViewById(R.id.rl_skip_for_now);
        tv_password_info = view.findViewById(R.id.tv_password_info);

        set_password_field.setHint(R.string.hint_text_set_password);
        confirmed_password_field.setHint(R.string.hint_text_confirm_set_password);
        set_password_field.setTypeface(Typeface.SANS_SERIF);
        confirmed_password_field.setTypeface(Typeface.SANS_SERIF);
        tv_password_info.setTypeface(Typeface.SANS_SERIF);
        tv_password_info.setText(getString(R.string.setpassword));
        view.findViewById(R.id.createPassword).setVisibility(View.VISIBLE);
        // The password watchers added in bindEvents write into this model, so it must be non-null
        // by the time the user types.
        setPasswordModel = new SetPasswordModel();
        btn_set_password.setText(getString(R.string.str_submit));

        view.findViewById(R.id.iv_popupLoginForgot_close).setVisibility(View.VISIBLE);
        // The close icon dismisses the dialog. The finally block pairs each onClick_ENTER with an
        // onClick_EXIT even if dismiss throws.
        view.findViewById(R.id.iv_popupLoginForgot_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    dismiss();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    protected void bindEvents() {

        tv_skip_for_now.setVisibility(View.GONE);
        rl_skip_for_now.setVisibility(View.GONE);
        btn_set_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // Writing the field text back through setPassword fires that field's watcher,
                    // which hides set_password_error and resets the border before validation shows
                    // fresh errors.
                    setPassword(set_password_field.getText().toString());
                    setConfirmPassword(confirmed_password_field.getText().toString());
                    // With no connection this shows the plain no-internet dialog and validates
                    // nothing. OnCreatePasswordClick checks again and offers a retry if the
                    // connection is gone by the time it runs.
                    if (NetworkManager.isInternetAvailable(getActivity())) {
                        OnCreatePasswordClick(CustomCreatePasswordFragment.this, setPasswordModel);
                    } else {
                        getBaseActivity().showNoInternetConnectionDialog();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        tv_skip_for_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    Bundle bundle = new Bundle();
                    // Logs SKIP_SET_PASSWORD with an empty bundle and closes the dialog without
                    // sending anything.
                    getBaseActivity().getFirebaseAnalytics().logEvent("SKIP_SET_PASSWORD", bundle);
                    CustomCreatePasswordFragment.this.dismiss();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        ibChangePasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    handleChangePasswordToggleButtonClick();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        ibConfirmPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    handleConfirmPasswordToggleButtonClick();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        set_password_field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit updates the model and clears the password error label and red border,
                // so an error shows only until the user edits the field.
                setPasswordModel.setPassword(charSequence.toString());
                set_password_error.setVisibility(View.GONE);
                set_password_field.setBackgroundResource(R.drawable.dark_border);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        confirmed_password_field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This watcher resets only the border, because the confirm field has no error
                // label of its own.
                setPasswordModel.setConfirmedPassword(charSequence.toString());
                confirmed_password_field.setBackgroundResource(R.drawable.dark_border);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Writes the model first and then the field. The setText fires the watcher, which writes the
     * same value to the model again.
     */
    public void setPassword(String password) {
        setPasswordModel.setPassword(password);
        set_password_field.setText(password);
    }

    /**
     * Updates only the model and leaves the confirm field's text as it is.
     */
    public void setConfirmPassword(String confirmPassword) {
        setPasswordModel.setConfirmedPassword(confirmPassword);
    }

    /**
     * The host must be an attached MainActivity: requireNonNull throws on a null activity, and the
     * cast fails for any other type. The username, PIN and password labels are hidden first, so
     * only errors from this attempt show.
     */
    private void OnCreatePasswordClick(CustomCreatePasswordFragment fragment, SetPasswordModel setPasswordModel) {
        ((MainActivity) Objects.requireNonNull(getActivity())).hideSoftKeyboard(getView());
        set_password_error.setVisibility(View.GONE);
        pin_error.setVisibility(View.GONE);
        username_error.setVisibility(View.GONE);
        if (NetworkManager.isInternetAvailable(getActivity())) {
            authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
            if (isSetPasswordFieldValid(fragment, setPasswordModel)) {
                final SetPasswordRequestModel setPasswordRequestModel = new SetPasswordRequestModel();
                // Username and PIN come from their fields at send time. The password comes from
                // the model, which the watchers and setPassword keep current.
                setPasswordRequestModel.setPin(pin_field.getText().toString());
                setPasswordRequestModel.setPassword(setPasswordModel.getPassword());
                setPasswordRequestModel.setUsername(username_field.getText().toString());
                setPasswordRequestModel.setEmail("");

                Call<SetPasswordResponseModel> call = authenticationAPI.setpassword(setPasswordRequestModel);

                getBaseActivity().showProgressDialog();
                // The call is stored under "setpassword", the same tag given to CommonCallback,
                // before enqueue starts it.
                getBaseActivity().getCurrentRunningRequest().put("setpassword", call);
                call.enqueue(new CommonCallback<SetPasswordResponseModel>(null, "setpassword", getBaseActivity()) {
                    @Override
                    public void onSuccess(Call<SetPasswordResponseModel> call, Response<SetPasswordResponseModel> response) {
                        // A body with success true closes the dialog, and a body that carries an
                        // error shows that message inline. Anything else, including a null body,
                        // opens the server error dialog.
                        if (response.body() != null && response.body().getSuccess()) {

                            // Track the successful password set event
                            HasSetPassword = true;
                            Password = setPasswordRequestModel.getPassword();
                            Bundle params = new Bundle();
                            getBaseActivity().getFirebaseAnalytics().logEvent("PASSWORD_SET_SUCCESSFULLY", params);

                            getBaseActivity().dismissProgressDialog();
                            dismiss();
                        } else if (response.body() != null && response.body().getError() != null) {
                            handleError(response.body().getError(), null);
                        } else {
                            getBaseActivity().showServerErrorDialog(null);
                        }
                    }
                });
            }
        } else {
            getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                    // Retry calls this method again with the same model, so error clearing, the
                    // connection check and validation all run again from the start.
                    OnCreatePasswordClick(CustomCreatePasswordFragment.this, setPasswordModel);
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
     * Every check is computed before any message is shown, so one pass flags all invalid fields at
     * once. Returns true only if username, PIN, password and its confirmation all pass.
     */
    public boolean isSetPasswordFieldValid(CustomCreatePasswordFragment fragment, SetPasswordModel model) {
        boolean passwordEntered = Validation.isEmptyStringValidated(model.getPassword());
        boolean passwordConfirm = Validation.isEmptyStringValidated(model.getConfirmedPassword());
        boolean passwordsMatch = passwordConfirm && model.getConfirmedPassword().equals(model.getPassword());

        // passwordCapital holds the 8-character minimum. Upper case is checked only through
        // PASSWORD_PATTERN.
        boolean passwordLength = Validation.isMaxLengthValidated(model.getPassword(), 12);
        boolean passwordCapital = Validation.isMinLengthValidated(model.getPassword(), 8);
        // The && chain runs the pattern only after the empty and length checks pass. This makes
        // passwordContainNumber the full pattern result, not just a digit test.
        boolean passwordContainNumber = passwordLength && passwordCapital && passwordEntered && PASSWORD_PATTERN.matcher(model.getPassword()).matches();
        boolean isPassword = passwordEntered && passwordLength && passwordCapital && passwordContainNumber;
        boolean usernameEntered = Validation.isEmptyStringValidated(username_field.getText().toString());

        boolean pinEntered = Validation.isEmptyStringValidated(pin_field.getText().toString());
        boolean containsDigit = Validation.isNumericOnly(pin_field.getText().toString());
        // A PIN must be non-empty, pass isNumericOnly and be exactly four characters long. "123"
        // or "12345" fail on length alone.
        boolean pinNumeric = pinEntered && containsDigit && (pin_field.getText().toString().length() == 4);

        boolean emailValidated = Validation.isEmailValid(username_field.getText().toString());
        boolean numberValidated = Validation.isNumericOnly(username_field.getText().toString());
        // A username is accepted if it passes either the email check or the numeric-only check.
        boolean emailNumberValidated = (usernameEntered && (emailValidated || numberValidated));

        if (usernameEntered) {
            if (!emailNumberValidated) {
                showErrorText(username_error, getString(R.string.username_invalid_error_text), username_field);
            }
        } else {
            showErrorText(username_error, getString(R.string.username_empty_error_text), username_field);
        }
        if (pinEntered) {
            if (!pinNumeric) {
                // An invalid PIN is cleared from the field as well as flagged, while an invalid
                // username is flagged but left in place.
                pin_field.getText().clear();
                showErrorText(pin_error, getString(R.string.invalid_pin), pin_field);
            }
        } else {
            showErrorText(pin_error, getString(R.string.pin_empty_error), pin_field);
        }

        // A missing or mismatched confirmation only turns the confirm border red; no text message
        // is shown for it.
        if (!passwordsMatch) {
            confirmed_password_field.setBackgroundResource(R.drawable.error_edittext);
        }
        if (!passwordEntered) {
            // For an empty password this message is set, and then the else branch below replaces
            // it with please_enter_your_password, so that second text is the one left showing.
            showErrorText(set_password_error, getResources().getString(R.string.password_empty_error_message), set_password_field);
        }
        if (passwordEntered) {
            // The length message appears only for lengths outside 8–12. A password of valid length
            // that fails the pattern shows the password rules message instead.
            if (!isPassword && !passwordContainNumber
                    && ((passwordEntered && model.getPassword().length() < 8)
                    || model.getPassword().length() > 12)) {
                // Example: "Ab1" (3 characters) fails the minimum, so passwordContainNumber is
                // false and the length message shows. "abcdef12" (8 characters, no upper case)
                // reaches the pattern, fails it and falls through to the rules message below.
                showErrorText(set_password_error, getResources().getString(R.string.password_length), set_password_field);
            } else if (!isPassword) {
                showErrorText(set_password_error, getResources().getString(R.string.setpassword), set_password_field);
            }
        } else {
            showErrorText(set_password_error, getResources().getString(R.string.please_enter_your_password), set_password_field);
        }

        // Any failed username, PIN or password check, or a missing or mismatched confirmation,
        // makes this false and blocks the request.
        return usernameEntered && pinEntered && (emailNumberValidated && pinNumeric
                && (passwordEntered) && (isPassword && passwordContainNumber) && passwordsMatch);
    }


    private void handleError(ErrorModel errorModel, SetPasswordResponseModel responseModel) {
        // The progress dialog is dismissed here, and only the error's message is used.
        getBaseActivity().dismissProgressDialog();

        showInlineError(errorModel.getMessage());
    }


    private void showInlineError(String message) {
        login_error.setText(message);
        login_error.setVisibility(View.VISIBLE);
        // Clearing both password fields fires their watchers, which set the model's password and
        // confirmation to empty strings, so a resubmit needs both entered again.
        set_password_field.setText("");
        confirmed_password_field.setText("");
    }

    /**
     * Only the two password fields have watchers here that restore the normal border on editing.
     * Nothing in this class resets the red border on the username or PIN field.
     */
    public void showErrorText(TextView txtview, String message, EditText editField) {
        txtview.setVisibility(View.VISIBLE);
        txtview.setText(message);
        editField.setBackgroundResource(R.drawable.error_edittext);
    }

    private void handleChangePasswordToggleButtonClick() {
        // A PasswordTransformationMethod means the text is masked, so removing it shows plain text
        // with the eye-off icon. Any other state, including null, masks the text again. Both
        // cursors are then moved to the end of their text.
        if ((set_password_field.getTransformationMethod() != null)
                && (set_password_field.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            set_password_field.setTransformationMethod(null);
            ibChangePasswordToggle.setImageResource(R.drawable.ic_eye_off);
        } else {
            set_password_field.setTransformationMethod(new PasswordTransformationMethod());
            ibChangePasswordToggle.setImageResource(R.drawable.ic_eye);
        }
        confirmed_password_field.setSelection(confirmed_password_field.getText().length());
        set_password_field.setSelection(set_password_field.getText().length());
    }

    private void handleConfirmPasswordToggleButtonClick() {
        // The same masked-or-plain flip, applied to the confirm field alone.
        if ((confirmed_password_field.getTransformationMethod() != null)
                && (confirmed_password_field.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            confirmed_password_field.setTransformationMethod(null);
            ibConfirmPasswordToggle.setImageResource(R.drawable.ic_eye_off);
        } else {
            confirmed_password_field.setTransformationMethod(new PasswordTransformationMethod());
            ibConfirmPasswordToggle.setImageResource(R.drawable.ic_eye);
        }
        confirmed_password_field.setSelection(confirmed_password_field.getText().length());
    }

    /**
     * Reports the click through Callback and does nothing else.
     */
    @Override
    public void onClick(View view) {
        Callback.onClick_ENTER(view);
        Callback.onClick_EXIT();
    }
}
