/*
 * EditText that catches the back key before the soft keyboard handles it, hides the keyboard and
 * tells an optional listener that back was pressed.
 */
package com.quavavel.mobile.vglomnichannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class CustomBidEditText extends EditText {

    Context context;
    CustomBidEditTextListener customBidEditTextListener;

    public CustomBidEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Both the down and up events of the back key return true, so neither goes further; the
        // listener is called only on the up event, so it fires once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);

            if(customBidEditTextListener != null && event.getAction() == KeyEvent.ACTION_UP) {
                customBidEditTextListener.onBackPressed();
            }
            return true;
        }

        // Keys other than back are not consumed here.
        return false;
    }

    public void setCustomBidEditTextListener(CustomBidEditTextListener customBidEditTextListener) {
        this.customBidEditTextListener = customBidEditTextListener;
    }

    public interface CustomBidEditTextListener {
        void onBackPressed();
    }
}
