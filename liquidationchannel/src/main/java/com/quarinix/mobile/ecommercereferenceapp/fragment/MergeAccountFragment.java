/*
 * Drives an account-merge screen that shows the user's email and social account in formatted,
 * partly bold sentences and takes a PIN. PIN edits, forgot-PIN taps and merge taps are reported to
 * one optional listener. The setters store each value in a MergeAccountFragmentModel created by
 * initializeUI and also render it, so they need initializeUI to have run. setEmail, setSocial and
 * addColorSpan also need the fragment attached, because they read resources.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.res.Resources;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.MergeAccountFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.MergeAccountFragmentModel;

public class MergeAccountFragment extends BaseFragment {

    public TextView userNameInfoText;
    public TextView socialInfoText;
    public TextView pinNumberLabel;
    public TextView forgetPin;
    public TextView errorPinText;

    public EditText pinNumberField;
    public Button mergeButton;

    MergeAccountFragmentListener mergeAccountFragmentListener;

    /**
     * A fresh instance is created on every initializeUI call, so values set before the view is
     * rebuilt are not carried into the new model.
     */
    public MergeAccountFragmentModel mergeAccountFragmentModel;

    @Override
    protected int getLayout() {
        return R.layout.merge_account;
    }

    @Override
    protected void initializeUI(View view) {

        mergeAccountFragmentModel = new MergeAccountFragmentModel();

        userNameInfoText = (TextView) view.findViewById(R.id.merge_account_email);
        socialInfoText = (TextView) view.findViewById(R.id.merge_account_social);
        pinNumberLabel = (TextView) view.findViewById(R.id.merge_account_pin_label);
        forgetPin = (TextView) view.findViewById(R.id.merge_account_forgot_pin);
        pinNumberField = (EditText) view.findViewById(R.id.merge_account_pin_field);
        mergeButton = (Button) view.findViewById(R.id.merge_account_merge_button);
        errorPinText = (TextView) view.findViewById(R.id.merge_account_error_pin);

    }

    /**
     * Bolds from the email's position to the end of the formatted sentence. An empty email would
     * make indexOf match at 0 and bold the whole sentence, so that case is shown without styling.
     */
    public void setEmail(String email) {
        mergeAccountFragmentModel.setEmail(email);
        String infoText = String.format(this.getResources().getString(R.string.merge_account_information_text_one), email);
        if (email.length() > 0) {
            userNameInfoText.setText(getBoldSpannable(infoText, email, true), TextView.BufferType.SPANNABLE);
        } else {
            userNameInfoText.setText(infoText);
        }
    }

    /**
     * The formatted sentence must contain the continue-mark string, since only that mark's
     * characters are bolded, not the social name. If the mark were absent, indexOf would return -1
     * as the span start.
     */
    public void setSocial(String social) {
        mergeAccountFragmentModel.setSocial(social);
        String socialText = String.format(this.getResources().getString(R.string.merge_account_information_text_three), social);
        socialInfoText.setText(getBoldSpannable(socialText, this.getResources().getString(R.string.merge_account_merge_continue_mark), false), TextView.BufferType.SPANNABLE);
    }

    /**
     * Setting the field's text fires the TextWatcher bound in bindEvents. A listener already
     * registered therefore receives onPinChanged with this same value.
     */
    public void setPin(String pin) {
        mergeAccountFragmentModel.setPin(pin);
        pinNumberField.setText(pin);
    }

    public void setAsteriskColor(int colorResId) {
        addColorSpan(pinNumberLabel, colorResId);
    }

    /**
     * Colours from the first asterisk to the end of the current text. The colour argument is a
     * colour resource id, resolved with no theme. For a label "PIN *" the asterisk is at index 4,
     * so the span covers 4 to 5. The text must contain an asterisk, or the start would be -1.
     */
    public void addColorSpan(TextView targetTextView, int color) {
        String baseText = targetTextView.getText().toString();

        int markStartPos = baseText.indexOf("*");

        SpannableStringBuilder sb = new SpannableStringBuilder(baseText);
        Resources res = getResources();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourcesCompat.getColor(res, color, null));

        sb.setSpan(colorSpan, markStartPos, baseText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        targetTextView.setText(sb, TextView.BufferType.SPANNABLE);

    }

    @Override
    protected void bindEvents() {
        forgetPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mergeAccountFragmentListener != null) {
                    mergeAccountFragmentListener.onForgetPinClicked(MergeAccountFragment.this);
                }
            }
        });

        pinNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Sends the full current text on every change, not just the inserted characters.
                if (mergeAccountFragmentListener!=null)
                    mergeAccountFragmentListener.onPinChanged(MergeAccountFragment.this, charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mergeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mergeAccountFragmentListener!=null)
                    mergeAccountFragmentListener.onMergeButtonClicked(MergeAccountFragment.this);
            }
        });
    }


    private Spannable getBoldSpannable(String infoText, String bolText, boolean longText) {
        int boldStartPos = infoText.indexOf(bolText);
        int boldEndPos = boldStartPos + bolText.length();
        if (longText) {
            boldEndPos = infoText.length();
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(infoText);
        StyleSpan colorSpan = new StyleSpan(android.graphics.Typeface.BOLD); //Span to make text bold
        sb.setSpan(colorSpan, boldStartPos, boldEndPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    public void setMergeAccountFragmentListener(MergeAccountFragmentListener mergeAccountFragmentListener) {
        this.mergeAccountFragmentListener = mergeAccountFragmentListener;
    }
}
