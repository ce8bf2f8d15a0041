/*
 * Shows a modal dialog from a custom layout with up to two buttons and reports the tapped button
 * to a caller-supplied listener. Passing an empty string for a button's text hides that button and
 * also the shared frame layout. The dialog ignores back presses and outside touches, so it closes
 * only through a button tap.
 */
package com.lansanor.agilepro.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansanor.agilepro.R;

public class AlertCustom {

    /**
     * okBtn and noBtn must be non-null because equals is called on them; message is shown as
     * given.
     */
    public static void showAlertDialog(Context context,
                                       String title,
                                       String message,
                                       String okBtn,
                                       String noBtn,
                                       final DialogClickListener listener) {

        final Dialog alertDialog = new Dialog(context, R.style.Theme_AppCompat_Dialog_Alert);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialouge_alert_logout);

        // With both flags off, a button handler is the only way to close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        TextView tvMessage = alertDialog.findViewById(R.id.tv_alert_dialogue_message);
        Button btnOk = alertDialog.findViewById(R.id.btn_alert_dialogue_ok);
        Button btnNo = alertDialog.findViewById(R.id.btn_alert_dialogue_no);
        FrameLayout frameLayout = alertDialog.findViewById(R.id.framelayout);
        tvMessage.setText(message);
        // If either button is hidden, the frame layout is hidden too, even when the other button
        // stays visible.
        if(noBtn.equals(""))
        {
            btnNo.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);

        }
        if(okBtn.equals(""))
        {
            btnOk.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);

        }
        btnOk.setText(okBtn);
        btnNo.setText(noBtn);
        // The listener runs before dismiss, and it always receives an empty string, never the
        // message.
        btnOk.setOnClickListener(view -> {
                    listener.dialogOkBtnClicked("");
                    alertDialog.dismiss();
                }
        );

        btnNo.setOnClickListener(view -> {
                    listener.dialogNoBtnClicked("");
                    alertDialog.dismiss();
                }
        );

        alertDialog.show();
    }

    /**
     * Callbacks from showAlertDialog always pass an empty string as their argument.
     */
    public interface DialogClickListener {
        void dialogOkBtnClicked(String message);

        void dialogNoBtnClicked(String message);
    }
}
