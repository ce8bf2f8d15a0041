package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.RequestWriteReviewData;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Dialog that collects a rating, title, review, name, email and optional location, and reports
 * submit or close through Callback. Without a callback, a valid submit does nothing.
 */
public class DialogWriteReview extends DialogFragment implements View.OnClickListener {

    private Callback callback;
    private LinearLayout llReviewMain, llScrollAdjustment;
    private TextView tvMandatoryFields, tvTitle, tvReview, tvReviewError, tvTitleError;
    private TextView tvNameError, tvEmail, tvEmailError, tvName, tvRatingBarError;
    private ImageView ivClose;
    private ScaleRatingBar ratingBar;
    private EditText etTitle, etReview, etName, etEmail, etLocation;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_write_review, container, false);
        llReviewMain = view.findViewById(R.id.ll_writeReview_main);
        tvMandatoryFields = view.findViewById(R.id.tv_writeReview_mandatoryFields);
        ivClose = view.findViewById(R.id.iv_writeReview_close);
        ratingBar = view.findViewById(R.id.rb_writeReview_rating);
        // The rating error has no matching EditText and no text listener. Only validation on
        // submit changes its visibility.
        tvRatingBarError = view.findViewById(R.id.tv_writeReview_ratingError);
        tvTitle = view.findViewById(R.id.tv_writeReview_title);
        etTitle = view.findViewById(R.id.et_writeReview_title);
        tvTitleError = view.findViewById(R.id.tv_writeReview_titleError);
        tvReview = view.findViewById(R.id.tv_writeReview_review);
        etReview = view.findViewById(R.id.et_writeReview_review);
        // Places the cursor at the start of any text the layout already gives the review field.
        etReview.setSelection(0);
        tvReviewError = view.findViewById(R.id.tv_writeReview_reviewError);
        tvName = view.findViewById(R.id.tv_writeReview_name);
        etName = view.findViewById(R.id.et_writeReview_name);
        tvNameError = view.findViewById(R.id.tv_writeReview_nameError);
        tvEmail = view.findViewById(R.id.tv_writeReview_email);
        etEmail = view.findViewById(R.id.et_writeReview_email);
        tvEmailError = view.findViewById(R.id.tv_writeReview_emailError);
        // Location has no error view and is never validated.
        etLocation = view.findViewById(R.id.et_writeReview_location);
        llScrollAdjustment = view.findViewById(R.id.ll_writeReview_scrollAdjustment);
        // The spacer starts hidden, and the layout listener below shows it only while the keyboard
        // is up.
        llScrollAdjustment.setVisibility(View.GONE);
        Button btnSubmit = view.findViewById(R.id.btn_writeReview_submit);
        initView();
        bindListener();
        scrollAdjustment();
        btnSubmit.setOnClickListener(this);
        return view;
    }

    /**
     * This method is handling to checking keyboard height and adjust scroll view height.
     */
    private void scrollAdjustment() {
        final ViewTreeObserver viewTreeObserver = llReviewMain.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                llReviewMain.getWindowVisibleDisplayFrame(r);
                int screenHeight = llReviewMain.getRootView().getHeight();
                // r.bottom is the position above soft keypad
                int keypadHeight = screenHeight - (r.bottom - r.top);
                // The threshold is in pixels. For example, with a root height of 1920 and a
                // visible frame from 0 to 1100, keypadHeight is 820, so the spacer is shown.
                // Smaller gaps keep it hidden.
                if (keypadHeight > 100) {
                    llScrollAdjustment.setVisibility(View.VISIBLE);
                } else {
                    llScrollAdjustment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * This method is used for initializing views data and applying TextColorSpan on textView
     */
    private void initView() {
        // Color the marker character of the mandatory labels
        ViewUtil.setTextDifferentColor(tvMandatoryFields, 0, 1);
        // Colors only the last character of each label. For example, "Name*" (length 5) gives {4,
        // 5}.
        int[] data = getStartEndIndex(tvTitle);
        ViewUtil.setTextDifferentColor(tvTitle, data[0], data[1]);
        data = getStartEndIndex(tvReview);
        ViewUtil.setTextDifferentColor(tvReview, data[0], data[1]);
        data = getStartEndIndex(tvName);
        ViewUtil.setTextDifferentColor(tvName, data[0], data[1]);
        data = getStartEndIndex(tvEmail);
        ViewUtil.setTextDifferentColor(tvEmail, data[0], data[1]);
    }

    /**
     * This method is used for adding TextChangeListener on edit text and close button click listener.
     */
    private void bindListener() {
        etTitle.addTextChangedListener(new TextChangeListener(etTitle, tvTitleError));
        etReview.addTextChangedListener(new TextChangeListener(etReview, tvReviewError));
        etName.addTextChangedListener(new TextChangeListener(etName, tvNameError));
        etEmail.addTextChangedListener(new TextChangeListener(etEmail, tvEmailError));
        ivClose.setOnClickListener(this);
    }

    /**
     * This method is handling to submit button click.
     */
    private void handleOnClickSubmit() {
        // validateUI runs before the callback check, so error messages still appear when no
        // callback is set.
        if (validateUI() && callback != null) {
            RequestWriteReviewData writeReviewData = new RequestWriteReviewData();
            // The score is sent as the float from the rating bar, not rounded. Validation has
            // already rejected 0.
            writeReviewData.reviewScore = ratingBar.getRating();
            writeReviewData.reviewTitle = etTitle.getText().toString();
            writeReviewData.reviewContent = etReview.getText().toString();
            writeReviewData.displayName = etName.getText().toString();
            writeReviewData.email = etEmail.getText().toString();
            // Location may be an empty string because it is never checked.
            writeReviewData.customFields.location = etLocation.getText().toString();
            callback.submitClick(writeReviewData);
        }
    }

    /**
     * This (validateUI) method is responsible for checking validation of UI views.if any single validation is not satisfied return false.
     *
     * @return is a boolean value returns true if all validation and UI updation are as expected, else return false.
     */
    private boolean validateUI() {
        final String title = etTitle.getText().toString();
        final String review = etReview.getText().toString();
        final String name = etName.getText().toString();
        final String email = etEmail.getText().toString();
        final float ratingValue = ratingBar.getRating();
        // Every check runs instead of stopping at the first failure, so all invalid inputs show
        // their error at once.
        boolean validate = true;
        // A rating of exactly 0 is treated as no rating given. Any value above 0 passes.
        if (ratingValue == 0) {
            // Null is passed because the rating bar has no EditText background to mark.
            showErrorText(tvRatingBarError, null, R.string.str_emptyRating);
            validate = false;
        } else {
            tvRatingBarError.setVisibility(View.GONE);
        }
        if (!Validation.isEmptyStringValidated(title)) {
            showErrorText(tvTitleError, etTitle, R.string.str_emptyTitle);
            validate = false;
        }
        if (!Validation.isEmptyStringValidated(review)) {
            showErrorText(tvReviewError, etReview, R.string.str_emptyReview);
            validate = false;
        }
        if (!Validation.isEmptyStringValidated(name)) {
            showErrorText(tvNameError, etName, R.string.str_emptyName);
            validate = false;
        }
        // Emptiness is checked before format, so at most one email message is shown.
        if (!Validation.isEmptyStringValidated(email)) {
            showErrorText(tvEmailError, etEmail, R.string.str_emptyEmail);
            validate = false;
        } else if (!Validation.isEmailValid(email)) {
            showErrorText(tvEmailError, etEmail, R.string.str_validEmail);
            validate = false;
        }
        return validate;
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_writeReview_submit == v.getId()) {
            handleOnClickSubmit();
        } else if (R.id.iv_writeReview_close == v.getId()) {
            // The dialog is dismissed before closeClick runs, whether or not a callback is set.
            dismiss();
            if (callback != null) {
                callback.closeClick();
            }
        }
    }

    /**
     * This (getStartEndIndex) method is responsible for getting start and end index of textView's text
     *
     * @param textView to get it's text and length of it's text.
     * @return is a int array where start index and end index are returned
     */
    private int[] getStartEndIndex(final TextView textView) {
        int data[] = new int[2];
        String text = textView.getText().toString();
        // For empty text the start index is -1 and the end is 0.
        data[0] = text.length() - 1;
        data[1] = text.length();
        return data;
    }

    /**
     * This method is used for hiding the error text view and restoring the normal edit text background.
     *
     * @param textView is current showing error message.
     * @param editText is the input whose background is reset.
     */
    private void hideErrorText(final TextView textView, final EditText editText) {
        textView.setVisibility(View.GONE);
        editText.setBackgroundResource(R.drawable.dark_border);
    }

    /**
     * This method is used for showing error text view if UI input value is not as expected.
     *
     * @param textView is current showing error message.
     * @param editText is will be called when UI input value not as expected.
     * @param resId    is string resource id. when UI value not as expected then showing that message.
     */
    private void showErrorText(final TextView textView, final EditText editText, final int resId) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(resId);
        // A null editText, as for the rating, shows only the message.
        if (null != editText) {
            editText.setBackgroundResource(R.drawable.error_edittext);
        }
    }

    // this is callback interface for notification process
    public interface Callback {

        void submitClick(final RequestWriteReviewData writeReviewData);

        void closeClick();
    }

    /**
     * Clears a field's error on any edit, even if the new text is still invalid. Fields are
     * checked again only on submit. The rating bar has no such listener.
     */
    private class TextChangeListener implements TextWatcher {

        private EditText editText;
        private TextView textView;

        /**
         * This is a TextWatcher class's constructor, which is responsible for obtaining the EditText and TextView which must be need to provide feedback.
         *
         * @param editText is the view which is provide the immediately feedback
         * @param textView is the view for showing message
         */
        TextChangeListener(final EditText editText, final TextView textView) {
            this.editText = editText;
            this.textView = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // not used
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Fires on every change, including text set from code, so setting a field also clears
            // its error.
            hideErrorText(textView, editText);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // not used
        }
    }
}
