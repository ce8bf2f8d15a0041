/*
 * One row of the registration options list: a checked state, a mandatory flag, a styled label, a
 * tag, a drawable int and an inline error message. The class only stores these values, and each
 * starts at its default of false, 0 or null.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import android.text.SpannableString;

public class RegistrationOptionsModel {

    private boolean checked;
    /**
     * Setting mandatory does not change checked; the two flags are independent in this class.
     */
    private boolean mandatory;
    /**
     * A SpannableString lets the label carry styling spans, and as an Android type it ties this
     * model to the Android framework.
     */
    private SpannableString label;
    private String tag;
    private int drawable;
    private String inlineErrorMessage;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public SpannableString getLabel() {
        return label;
    }

    public void setLabel(SpannableString label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getInlineErrorMessage() {
        return inlineErrorMessage;
    }

    public void setInlineErrorMessage(String inlineErrorMessage) {
        this.inlineErrorMessage = inlineErrorMessage;
    }
}
