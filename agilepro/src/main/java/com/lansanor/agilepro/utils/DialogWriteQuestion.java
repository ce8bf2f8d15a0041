/*
 * Runs a dialog fragment where a user writes a question about a product, enters name and email,
 * and submits it through a callback. The host must call setProductTitle before the view is created
 * and setCallback before submit; without a callback, submit validates the form and then does
 * nothing. onCreateView binds the views, then styles labels, attaches error-clearing watchers,
 * watches for the soft keyboard and fills or hides the identity fields. Submitting runs
 * validateUI, which flags every bad field at once. Only a fully valid form is packed into a
 * RequestWriteReviewData and passed to Callback.submitClick.
 */
package com.lansanor.agilepro.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;

public class DialogWriteQuestion extends DialogFragment implements View.OnClickListener {

    private LinearLayout llReviewMain;
    private TextView tvMandatoryFields;
    private ImageView ivClose, productpic;
    private TextView
            tvProductTitle, tvQuestionTitle, tvQuestionTitleError,
            tvEmail, tvEmailError, tvName, tvNameError, tvLocationError
                ,tvfirstName,tvlastName,tvfirstnameError, tvlastnameError;
    private EditText etQuestion, etEmail, etName, etLocation, etfirstname, etlastname;
    private Callback callback;

    /**
     * Read once in onCreateView, so a title set after the view exists is not shown.
     */
    private String productTitle = "";
    private LinearLayout llScrollAdjustment;
    /**
     * Must not be null, because onCreateView calls equals on it. An empty value skips image
     * loading.
     */
    private String imagelink = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_question_answer, container, false);
        // getDialog() is null when the fragment is embedded rather than shown as a dialog, so this
        // line assumes show() was used.
        getDialog().getWindow().setBackgroundDrawable(
                getResources().getDrawable(R.drawable.dailog_bg_inset));
        llReviewMain = (LinearLayout) view.findViewById(R.id.ll_writeReview_main);
        tvMandatoryFields = (TextView) view.findViewById(R.id.tv_writeQuestion_mandatoryFields);
        ivClose = (ImageView) view.findViewById(R.id.iv_writeQuestion_close);
        productpic = (ImageView) view.findViewById(R.id.imageview);
        tvProductTitle = (TextView) view.findViewById(R.id.tv_writeQuestion_selectYourItemTitle);
        tvQuestionTitle = (TextView) view.findViewById(R.id.tv_writeQuestion);
        etQuestion = (EditText) view.findViewById(R.id.et_Question);
        tvQuestionTitleError = (TextView) view.findViewById(R.id.tv_writeQuestion_Error);


        tvName = (TextView) view.findViewById(R.id.tv_writeUser_name);
        tvlastName = (TextView) view.findViewById(R.id.tv_writeUser_lastname);
        tvfirstName = (TextView) view.findViewById(R.id.tv_writeUser_firstname);
        etName = (EditText) view.findViewById(R.id.et_writeUser_name);
        etfirstname = (EditText) view.findViewById(R.id.et_writeUser_firstname);
        etlastname = (EditText) view.findViewById(R.id.et_writeUser_lastname);
        tvNameError = (TextView) view.findViewById(R.id.tv_write_nameError);
        tvfirstnameError = (TextView) view.findViewById(R.id.tv_write_firstnameError);
        tvlastnameError = (TextView) view.findViewById(R.id.tv_write_lastnameError);
        tvEmail = (TextView) view.findViewById(R.id.tv_email_address_title);
        etEmail = (EditText) view.findViewById(R.id.et_writeEmail_address);
        tvEmailError = (TextView) view.findViewById(R.id.tv_writeQuestion_EmailError);
        etLocation = (EditText) view.findViewById(R.id.et_writeUser_location);
        tvLocationError = (TextView) view.findViewById(R.id.tv_writeUser_locationError);


        llScrollAdjustment = (LinearLayout) view.findViewById(R.id.ll_writeQuestion_scrollAdjustment);
        llScrollAdjustment.setVisibility(View.GONE);
        TextView btnSubmit = (TextView) view.findViewById(R.id.btn_writeQuestion_submit);
        TextView btnClear = (TextView) view.findViewById(R.id.btn_writeQuestion_clear);
        final CardView cardReviewClear = (CardView) view.findViewById(R.id.card_writeQuestion_clear);
        final CardView cardQuestionSubmit = (CardView) view.findViewById(R.id.card_writeQuestion_submit);
        View titleview = view.findViewById(R.id.title_view);

        // initView, bindListener and setVisibility work on the views found above, so they must run
        // after the lookups. setVisibility can fill fields through setText, which fires the
        // watchers that bindListener has just attached.
        initView();
        bindListener();
        scrollAdjustment();
        setVisibility();

        tvProductTitle.setText(productTitle);


        // The image is loaded with the application context from MainActivity's instance, not with
        // this fragment's context.
        if(!imagelink.equals("")){
            Utilskotlin.Companion.setimagefromurlapplicationcontext(MainActivity.getInstance().getApplicationContext(),imagelink,productpic);
        }


        cardQuestionSubmit.setOnClickListener(this);
        cardReviewClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etName.setText("");
                etfirstname.setText("");
                etlastname.setText("");
                etLocation.setText("");
                etEmail.setText("");
                etQuestion.setText("");
                // Clearing empties every field, hidden ones included, so setVisibility runs again
                // to refill the hidden identity fields for the guest case. Without it, those
                // fields would fail validation while the user cannot see them.
                setVisibility();
            }
        });

        return view;
    }

    /**
     * Returns the span of the view's last character, so only that character gets the different
     * colour. For example, "Email*" has length 6 and gives [5, 6]. An empty text gives [-1, 0].
     */
    private int[] getStartEndIndex(TextView textView) {
        int[] startEndIndex = new int[2];
        String str = textView.getText().toString();
        startEndIndex[0] = str.length() - 1;
        startEndIndex[1] = str.length();
        return startEndIndex;
    }

    private void initView() {
        // The mandatory-fields note is coloured over range 0 to 1, which is its first character.
        ViewUtil.setTextDifferentColor(tvMandatoryFields, 0, 1);
        int[] startEndIndex = getStartEndIndex(tvQuestionTitle);
        ViewUtil.setTextDifferentColor(tvQuestionTitle, startEndIndex[0], startEndIndex[1]);
        int[] startEndIndex1 = getStartEndIndex(tvEmail);
        ViewUtil.setTextDifferentColor(tvEmail, startEndIndex1[0], startEndIndex1[1]);
        int[] startEndIndex2 = getStartEndIndex(tvfirstName);
        ViewUtil.setTextDifferentColor(tvfirstName, startEndIndex2[0], startEndIndex2[1]);
        int[] startEndIndex3 = getStartEndIndex(tvlastName);
        ViewUtil.setTextDifferentColor(tvlastName, startEndIndex3[0], startEndIndex3[1]);
    }

    private void bindListener() {
        // Watchers are attached only to the four fields that validateUI checks. etName and
        // etLocation have none.
        etQuestion.addTextChangedListener(new ErrorClearWatcher(etQuestion, tvQuestionTitleError));
        etEmail.addTextChangedListener(new ErrorClearWatcher(etEmail, tvEmailError));
        etfirstname.addTextChangedListener(new ErrorClearWatcher(etfirstname, tvfirstnameError));
        etlastname.addTextChangedListener(new ErrorClearWatcher(etlastname, tvlastnameError));
        ivClose.setOnClickListener(this);
    }

    private void scrollAdjustment(){
        final View activityRootView = llReviewMain;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        Rect r = new Rect();
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = activityRootView.getRootView().getHeight();

                        // The keyboard height is the root height minus the visible frame's height.
                        // For example, a root of 1920 with a frame from 0 to 1100 gives 820, which
                        // is above 100, so the spacer is shown. The listener is never removed, so
                        // it runs again on every layout pass.
                        int keypadHeight = screenHeight - (r.bottom - r.top);

                        if (keypadHeight > 100) {
                            llScrollAdjustment.setVisibility(View.VISIBLE);
                        } else {
                            llScrollAdjustment.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void setVisibility() {

        // When getIsguestlogin is true, first name, last name and email are filled from stored
        // preferences and hidden along with their labels. They are still read and validated on
        // submit.
        if (SharedPrefUtils.getIsguestlogin(getActivity())) {

            etfirstname.setText(Preferences.getPreferences().getString("LoggedInUserNameData",""));
            etfirstname.setVisibility(View.GONE);
            etlastname.setText(Preferences.getPreferences().getString("LastName",""));
            etlastname.setVisibility(View.GONE);
            tvfirstName.setVisibility(View.GONE);
            tvlastName.setVisibility(View.GONE);
            etEmail.setText(LocalStorage.getAutoLoginEmail());
            etEmail.setVisibility(View.GONE);
            tvEmail.setVisibility(View.GONE);
        }
        else{
            etfirstname.setVisibility(View.VISIBLE);
            etlastname.setVisibility(View.VISIBLE);
            tvfirstName.setVisibility(View.VISIBLE);
            tvlastName.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.VISIBLE);
            tvEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the dialog window to full width and fits its height to the content. This runs
        // after super.onResume on every resume.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        if (R.id.card_writeQuestion_submit == view.getId()) {
            handleOnClickSubmit();
        } else if (R.id.iv_writeQuestion_close == view.getId()) {
            // The close icon dismisses the dialog before notifying the callback, and the callback
            // is optional.
            dismiss();
            if (callback != null) {
                callback.closeClick();
            }
        }
    }

    private void handleOnClickSubmit() {
        boolean isValid = validateUI();
        if (!isValid) {
            return;
        }
        // The fields are still validated and errors shown before this check, even with no callback
        // set.
        if (callback == null) {
            return;
        }
        RequestWriteReviewData writeQuestionData = new RequestWriteReviewData();
        // The display name joins first and last name with one space, so "Ana" and "Lee" become
        // "Ana Lee".
        writeQuestionData.displayName = etfirstname.getText().toString() + " " + etlastname.getText().toString();
        writeQuestionData.reviewContent = etQuestion.getText().toString();
        writeQuestionData.email = etEmail.getText().toString();
        // The location custom field is given the fixed value "en_US", not the text from
        // etLocation. The dialog stays open after submitClick.
        writeQuestionData.customFields.location = "en_US";
        callback.submitClick(writeQuestionData);
    }

    // Validation
    private void showErrorText(TextView tvError, EditText editText, int errorMessageId) {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(errorMessageId);
        if (editText != null)
            editText.setBackgroundResource(R.drawable.error_edittext);
    }

    private void hideErrorText(TextView tvError, EditText editText) {
        tvError.setVisibility(View.GONE);
        editText.setBackgroundResource(R.drawable.dark_border);
    }

    /**
     * Hides one field's error on any text change, whether typed or set in code.
     */
    private class ErrorClearWatcher implements TextWatcher {
        private EditText editText;
        private TextView errorView;

        ErrorClearWatcher(EditText editText, TextView errorView) {
            this.editText = editText;
            this.errorView = errorView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            hideErrorText(errorView, editText);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Each check runs even after an earlier failure, so the user sees every invalid field in one
     * pass. Returns true only if all four checks pass.
     */
    private boolean validateUI() {
        boolean isValid = true;
        String question = etQuestion.getText().toString();
        String emailId = etEmail.getText().toString();

        String name = etfirstname.getText().toString();
        String lastname = etlastname.getText().toString();

        if (!Validation.isEmptyStringValidated(question)) {
            isValid = false;
            showErrorText(tvQuestionTitleError, etQuestion, R.string.str_emptyQuestion);
        }

        // Email is checked for emptiness first, then format, so each attempt shows exactly one of
        // the two email messages.
        if (!Validation.isEmptyStringValidated(emailId)) {
            isValid = false;
            showErrorText(tvEmailError, etEmail, R.string.str_emptyEmail);
        }
        else if (!Validation.isEmailValid(emailId)) {
            isValid = false;
            showErrorText(tvEmailError, etEmail, R.string.str_validEmail);
        }

        if (!Validation.isEmptyStringValidated(name)) {
            isValid = false;
            showErrorText(tvfirstnameError, etfirstname, R.string.str_emptyName);
        }

        if (!Validation.isEmptyStringValidated(lastname)) {
            isValid = false;
            showErrorText(tvlastnameError, etlastname, R.string.str_emptylastName);
        }
        return isValid;
    }

    public interface Callback {
        void submitClick(RequestWriteReviewData data);

        void closeClick();
    }

    /**
     * Can be set at any time before the user taps submit or close, since the callback is read only
     * inside the click handlers.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Stores the values for the next onCreateView, so it must be called before the dialog is
     * shown.
     */
    public void setProductTitle(String title,String productimage) {
        productTitle = title;
        imagelink = productimage;
    }

}
