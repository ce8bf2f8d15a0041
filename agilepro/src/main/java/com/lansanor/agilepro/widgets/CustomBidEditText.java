package com.lansanor.agilepro.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The bid amount field of the auction lists and pages. It handles the Back key itself while the
 * soft keyboard may be open: the keyboard is hidden and the listener told, as app B's field of the
 * same name does.
 */
public class CustomBidEditText extends AppCompatEditText {

    private CustomBidEditTextListener customBidEditTextListener;

    public CustomBidEditText(Context context) {
        super(context);
    }

    public CustomBidEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomBidEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            if (customBidEditTextListener != null && event.getAction() == KeyEvent.ACTION_UP) {
                customBidEditTextListener.onBackPressed();
            }
            return true;
        }
        return false;
    }

    public void setCustomBidEditTextListener(CustomBidEditTextListener customBidEditTextListener) {
        this.customBidEditTextListener = customBidEditTextListener;
    }

    public interface CustomBidEditTextListener {
        void onBackPressed();
    }
}
