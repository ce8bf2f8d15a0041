/*
 * Runs a change-PIN screen whose fields, error views and button live in a child
 * ChangePasswordFragment; initializeUI registers this fragment as that child's listener, so edit
 * and click callbacks arrive here. A click hides the keyboard and runs isPasswordValid, which
 * checks each field through validateField and then compares the three values. Only a passing form
 * reaches requestChangePassword, which sends the values and the stored auth token through the
 * AccountAPI client. The callback sends body errors to handleError and other bodies to
 * processChangePasswordResponse. When a response carries change-PIN information, the stored
 * auto-login password and the fingerprint credentials row may be rewritten with the new PIN.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ChangePasswordFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ChangePasswordListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ChangePasswordModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.CustomToolTip;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.fingerprint.DatabaseHelper;
import com.quavavel.mobile.liquidationchannel.fingerprint.SqliteHelper;
import com.quavavel.mobile.liquidationchannel.model.request.ChangePasswordRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.ChangePasswordResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.regex.Pattern;

import org.jsoup.helper.StringUtil;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordPageFragment extends BaseFragment implements ChangePasswordListener {

    /**
     * Helper for the fingerprint-login credentials store, created in initializeUI and read in
     * processChangePasswordResponse to decide whether a saved row needs the new PIN.
     */
    private DatabaseHelper db;
    /**
     * getSystemService can return null, so processChangePasswordResponse checks for null before
     * asking about hardware.
     */
    private FingerprintManager fingerprintManager;
    private ChangePasswordFragment changePasswordFragment;
    private AccountAPI changePinAPI;
    /**
     * Each pair below is the start and end position passed to ViewUtil.setTextDifferentColor for
     * one label (current, new, confirm), so changing a label's string text may mean moving its
     * pair.
     */
    private final int[] CURRENT_PASS_ASTERIX_INDEX = {11,12};
    private final int[] NEW_PASS_ASTERIX_INDEX = {7,8};
    private final int[] CONFIRM_PASS_ASTERIX_INDEX = {15,16};
    /**
     * Accepts either 8 to 12 characters with at least one digit, one lowercase letter, one
     * uppercase letter and no whitespace, or exactly four digits: "Abcdefg1" and "1234" match,
     * while "abcdefg1" and "12345" do not. Read in changePasswordShowOrHide.
     */
    Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s)(?=.*[0-9]).{8,12}$|^[0-9]{4}$");


    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_change_password;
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
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        db = new DatabaseHelper(getActivity());
        fingerprintManager = (FingerprintManager) getActivity().
                getSystemService(Context.FINGERPRINT_SERVICE);

        // The child must already be attached under R.id.change_password_fragment. Setting this
        // class as its listener is what routes the PIN-changed and button callbacks below to this
        // fragment.
        changePasswordFragment = (ChangePasswordFragment) getChildFragmentManager().findFragmentById(R.id.change_password_fragment);
        changePasswordFragment.setChangePasswordFragmentListener(this);
        // Applies setEditTextDoneAction to the confirm field, the last input of the form.
        this.setEditTextDoneAction(changePasswordFragment.confirmPinEditText, true);

        // One AccountAPI client is built here and reused for every change request.
        changePinAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        // Customised to display asterix in color
        ViewUtil.setTextDifferentColor(changePasswordFragment.currentPinText,CURRENT_PASS_ASTERIX_INDEX[0],CURRENT_PASS_ASTERIX_INDEX[1]);
        ViewUtil.setTextDifferentColor(changePasswordFragment.newPinText,NEW_PASS_ASTERIX_INDEX[0],NEW_PASS_ASTERIX_INDEX[1]);
        ViewUtil.setTextDifferentColor(changePasswordFragment.confirmPinText,CONFIRM_PASS_ASTERIX_INDEX[0],CONFIRM_PASS_ASTERIX_INDEX[1]);
    }

    @Override
    protected void bindEvents() {
        changePasswordFragment.tooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new tooltip anchored to the info icon, showing the PIN rules text, is built on
                // every tap.
                CustomToolTip toolTip = new CustomToolTip(getActivity(), changePasswordFragment.tooltip, getResources().getString(R.string.PinInfo), false);
                toolTip.show();
            }
        });
    }

    @Override
    public void onCurrentPinChanged(ChangePasswordFragment fragment, String currentPin) {
        // Editing a field clears that field's own error and also the shared error and success
        // messages, so old feedback disappears as soon as the user types.
        this.hideErrorText(fragment.currentPinErrorText, fragment.currentPinEditText);
        hideErrorButton(fragment);
    }

    @Override
    public void onNewPinChanged(ChangePasswordFragment fragment, String newPin) {
        this.hideErrorText(fragment.newPinErrorText, fragment.newPinEditText);
        hideErrorButton(fragment);
    }

    @Override
    public void onConfirmPinChanged(ChangePasswordFragment fragment, String confirmPin) {
        this.hideErrorText(fragment.confirmPinErrorText, fragment.confirmPinEditText);
        hideErrorButton(fragment);
    }

    @Override
    public void onChangeButtonClicked(ChangePasswordFragment fragment) {
        ViewUtil.hideKeyboard(this.getBaseActivity());
        // Do validation
        if (this.isPasswordValid(fragment)) {
            // Confirm with API
            requestChangePassword(fragment.changePasswordModel);
        }
    }

    /**
     * Returns true only if all three fields pass validateField, the new PIN equals the confirm
     * PIN, and the new PIN differs from the current one. The validateField calls are chained
     * through isValid, so each field still shows its own error after an earlier one fails, while
     * the result stays false.
     */
    public boolean isPasswordValid(ChangePasswordFragment fragment) {
        boolean isValid = false;
        String currentPin = fragment.currentPinEditText.getText().toString();
        String newPin = fragment.newPinEditText.getText().toString();
        String confirmPin = fragment.confirmPinEditText.getText().toString();

        // These results feed validateField as its isNotEmpty flag. The first call seeds isValid
        // with whether new and confirm also passed, so a failing later field already forces false.
        boolean isCurrentPinNotEmpty = Validation.isEmptyStringValidated(currentPin);
        boolean isNewPinNotEmpty = Validation.isEmptyStringValidated(newPin);
        boolean isConfirmPinNotEmpty = Validation.isEmptyStringValidated(confirmPin);
        // Current
        isValid = this.validateField(isConfirmPinNotEmpty && isNewPinNotEmpty, isCurrentPinNotEmpty, 
        fragment.currentPinEditText, fragment.currentPinErrorText, R.string.change_password_current_pin_empty_text, 
        R.string.change_password_current_pin_invalid_error_text);
        // New
        isValid = this.validateField(isValid, isNewPinNotEmpty, 
        fragment.newPinEditText, fragment.newPinErrorText, R.string.change_password_new_pin_empty_text, 
        R.string.change_password_new_pin_invalid_error_text);
        //Confirm
        isValid = this.validateField(isValid, isConfirmPinNotEmpty, 
        fragment.confirmPinEditText, fragment.confirmPinErrorText, R.string.change_password_confirm_pin_empty_text, 
        R.string.change_password_new_pin_invalid_error_text);
        // Example: current 1234, new 1234 and confirm 1234 set isNewPinSameAsCurrent, show the
        // same-PIN message and return false. Current 1234, new 5678 and confirm 5679 show the
        // not-match message instead. When both cases hold, only the same-PIN message appears, and
        // showErrorButton clears all three fields either way.
        if (isValid) {
            boolean isNewPinSameAsCurrent = newPin.equals(currentPin);
            if (isNewPinSameAsCurrent) {
                this.showErrorButton(fragment,R.string.change_password_new_pin_same_text);
            }
            boolean isNewPinValid = confirmPin.equals(newPin);
            isValid = isNewPinValid && !isNewPinSameAsCurrent;
            if ((!isNewPinValid && !isNewPinSameAsCurrent)){
                this.showErrorButton(fragment,R.string.change_password_new_pin_not_match_text);
            }
        }
        return isValid;
    }

    /**
     * Returns the isValid passed in ANDed with this field's own result, so false passed in stays
     * false. When isNotEmpty is true, the text must pass the numeric-only check and the minimum
     * and maximum length checks, both set to 4, or the invalid message is shown. Otherwise the
     * required message is shown. Both error paths clear the field through showErrorText.
     */
    public boolean validateField(boolean isValid, boolean isNotEmpty, EditText editText , TextView textErrorView,int requiredStringId, int invalidStringId) {
        boolean isValidatedPin = false;
        if (isNotEmpty) {
            isValidatedPin = Validation.isNumericOnly(editText.getText().toString()) && Validation.isMinLengthValidated(editText.getText().toString(), 4)
                    && Validation.isMaxLengthValidated(editText.getText().toString(), 4);
            if (!isValidatedPin) {
                this.showErrorText(textErrorView, 
                invalidStringId, 
                editText);
            } 
            isValid = isValid && isValidatedPin;
        } else {
            this.showErrorText(textErrorView, 
            requiredStringId, 
            editText);
            isValid = false;
        }
        return isValid;
    }

    /***
     * Replaces the stored auto-login password with the new one
     * when the stored password is a 4-digit PIN.
     */
    public void changePasswordShowOrHide(String newPass){
        // Replacement needs three things: the stored value passes isEmptyStringValidated, it
        // matches PASSWORD_PATTERN, and it is numeric with length 4. A stored "1234" is therefore
        // replaced, while a stored "Abcdefg1" is kept. The newPass value itself is not checked
        // here.
        String autoLoginPassword = LocalStorage.getAutoLoginPassword();
        boolean isEmpty = Validation.isEmptyStringValidated(autoLoginPassword);

        // The && short-circuits, so the matcher runs only on a value that passed the first check.
        boolean isValidatedPass = isEmpty &&
                PASSWORD_PATTERN.matcher(autoLoginPassword).matches();

        if (isEmpty) {
            boolean isNumber = StringUtil.isNumeric(autoLoginPassword);
            if (isValidatedPass){
                if (isNumber && autoLoginPassword.length() == 4 ){
                    LocalStorage.setAutoLoginPassword(newPass);
                }
            }
        }
    }

    /**
     * Restores the normal border and hides the message but leaves the text alone, whereas
     * showErrorText clears it.
     */
    public void hideErrorText(TextView textView, EditText editText) {
        textView.setVisibility(View.GONE);
        editText.setBackgroundResource(R.drawable.dark_border);
    }

    public void showErrorText(TextView textErrorView, int textStringId, EditText editText) {
        editText.getText().clear();
        textErrorView.setVisibility(View.VISIBLE);
        textErrorView.setText(textStringId);
        editText.setBackgroundResource(R.drawable.error_edittext);

    }

    /**
     * Clears all three inputs, not only one, and shows a single form-level message in
     * changePinError.
     */
    public void showErrorButton(ChangePasswordFragment fragment,int textStringId) {
        fragment.currentPinEditText.getText().clear();
        fragment.newPinEditText.getText().clear();
        fragment.confirmPinEditText.getText().clear();
        fragment.changePinError.setText(textStringId);
        fragment.changePinError.setVisibility(View.VISIBLE);
    }

    public void hideErrorButton(ChangePasswordFragment fragment) {
        fragment.changePinError.setVisibility(View.GONE);
        fragment.changePinNotif.setVisibility(View.GONE);
    }

    /**
     * A request is sent only when there is a network connection and a stored auth token; if either
     * is missing, only the no-connection dialog is shown. The values sent are the passed model's
     * currentPin, newPin and confirmPin.
     */
    public void requestChangePassword(ChangePasswordModel changePasswordModel) {
        ((MainActivity) getActivity()).hideSoftKeyboard(getView());
        final String authToken = LocalStorage.getAuthToken();

        if (NetworkManager.isInternetAvailable(this.getActivity()) && authToken != null) {
            ChangePasswordRequestModel requestModel = new ChangePasswordRequestModel();
            requestModel.setAuthToken(authToken);
            requestModel.setCurrentPassword(changePasswordModel.currentPin);
            requestModel.setNewPassword(changePasswordModel.newPin);
            requestModel.setConfirmNewPassword(changePasswordModel.confirmPin);
            Call<ChangePasswordResponseModel> setPIN = changePinAPI.changePin(requestModel);
            this.getBaseActivity().showProgressDialog();
            // The call is recorded in the activity's running-request collection under "setPIN",
            // the same key given to CommonCallback.
            this.getBaseActivity().getCurrentRunningRequest().put("setPIN", setPIN);
            setPIN.enqueue(new CommonCallback<ChangePasswordResponseModel>(null, "setPIN", this.getBaseActivity()) {
                @Override
                protected void onSuccess(Call<ChangePasswordResponseModel> call, Response<ChangePasswordResponseModel> response) {
                    // The progress dialog is dismissed first, so every path below, including the
                    // early error return, leaves it closed.
                    getBaseActivity().dismissProgressDialog();
                    ChangePasswordResponseModel setSubscriptionResponse = response.body();
                    // A body error goes to handleError and stops here, so on this path
                    // processChangePasswordResponse only receives bodies whose getError is null.
                    if (setSubscriptionResponse.getError() != null) {
                        handleError(setSubscriptionResponse.getError());
                        return;
                    }
                    // Runs before the response is processed, so the stored auto-login value is
                    // updated only when the body carries the change-PIN information.
                    if (setSubscriptionResponse.getChangePinInformation() != null) {
                        changePasswordShowOrHide(changePasswordModel.newPin);
                    }
                    processChangePasswordResponse(setSubscriptionResponse,changePasswordModel.newPin);

                }

                @Override
                public void onFailure(Call<ChangePasswordResponseModel> call, Throwable t) {
                    // The base callback's failure handling runs before the progress dialog is
                    // dismissed.
                    super.onFailure(call, t);
                    getBaseActivity().dismissProgressDialog();
                }
            });
        } else {
            this.getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Success is judged by getChangePinInformation being non-null. If fingerprint hardware exists
     * and the credentials table has at least one row, that row is rewritten with the auto-login
     * email, the new PIN and the stored fingerprint value; then the fields are emptied and the
     * success notice is shown. Otherwise the fields are cleared and either the body's error
     * message or a generic server error dialog appears.
     */
    private void processChangePasswordResponse(ChangePasswordResponseModel responseModel, String newPin) {
        if (responseModel.getChangePinInformation() != null) {
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()){
                if (db != null && db.getCount() > 0) {
                    updateDB(LocalStorage.getAutoLoginEmail(), newPin, db.getFringerprint());
                    Log.d("Password-Changed","==>Successfully");
                }
            }

            changePasswordFragment.currentPinEditText.setText("");
            changePasswordFragment.newPinEditText.setText("");
            changePasswordFragment.confirmPinEditText.setText("");
            changePasswordFragment.confirmPinEditText.clearFocus();
            changePasswordFragment.changePinNotif.setVisibility(View.VISIBLE);
        } else {
            changePasswordFragment.currentPinEditText.getText().clear();
            changePasswordFragment.newPinEditText.getText().clear();
            changePasswordFragment.confirmPinEditText.getText().clear();
            if (responseModel.getError() != null) {
                changePasswordFragment.changePinError.setText(responseModel.getError().getMessage());
                changePasswordFragment.changePinError.setVisibility(View.VISIBLE);
            } else {
                this.getBaseActivity().showServerErrorDialog(null);
            }
        }
    }

    /**
     * Codes are compared ignoring case. M1005 shows the generic server dialog. M1016 marks the
     * current-PIN field with the invalid-password message and empties the other two fields. Any
     * other code shows the server's own message in a dialog.
     */
    private void handleError(ErrorModel errorModel) {
        // Show server side error dialog
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            this.getBaseActivity().showServerErrorDialog(null);
        }
        else if (errorModel.getCode().equalsIgnoreCase("M1016")) {
            this.showErrorText(changePasswordFragment.currentPinErrorText, 
            R.string.change_password_invalid_password_message, 
            changePasswordFragment.currentPinEditText);
            changePasswordFragment.newPinEditText.setText("");
            changePasswordFragment.confirmPinEditText.setText("");
        }else {
            this.getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }
    }

    /*
     * updateDB
     * Updates the credentials saved for fingerprint login
     * with the new password.
     * */
    public void updateDB(String username,String pass, String fingerprint){
        // Any exception from the write is caught and printed, so a failed credentials update does
        // not stop the success handling that follows it.
        try{

            SqliteHelper sh = new SqliteHelper();
            /*******Update Data*********/
            sh.setUsername(username);
            sh.setPassword(pass);
            sh.setFingerprint(fingerprint);
            db.updateNote(sh);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
