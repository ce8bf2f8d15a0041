/*
 * Builds a toast from a custom layout with a title and a styled message, places it at the top,
 * centre or bottom according to a numeric code, and shows it from a countdown timer. The Activity
 * given to the constructor supplies both the layout inflater and the application context.
 */
package com.lansanor.agilepro.utils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lansanor.agilepro.R;

public class ToastCustom {
    Toast customToast;
    Context context;

    private Activity _activity;

    public ToastCustom(Activity activity) {
        this._activity = activity;
    }

    public void ShowToast(String title, SpannableString Msg, int position) {
        context = this._activity.getApplicationContext();

        LayoutInflater layoutInflater = _activity.getLayoutInflater();
        // With a null root, layout parameters on the XML root are not applied to the inflated
        // view.
        View view = layoutInflater.inflate(R.layout.toast_custom, null);

        customToast = new Toast(context);
        customToast.setView(view);

        TextView TitleToast = (TextView) view.findViewById(R.id.tv_toast_title);
        TitleToast.setText(title);

        TextView toastMsg = (TextView) view.findViewById(R.id.tv_toast_msg);
        toastMsg.setText(Msg);

        // Code 1 places the toast at the top with y offset -150, code 2 centres it vertically with
        // offsets 250/150, and any other value places it at the bottom with offsets 630/40.
        // Offsets are in pixels, and every case uses LENGTH_LONG.
        switch (position) {
            case 1: //Top Toast
                customToast.setGravity(Gravity.TOP, 0, -150);
                customToast.setDuration(Toast.LENGTH_LONG);
                break;
            case 2: //Vertically centered Toast
                customToast.setGravity(Gravity.CENTER_VERTICAL, 250, 150);
                customToast.setDuration(Toast.LENGTH_LONG);
                break;
            default: //Bottom Toast
                customToast.setGravity(Gravity.BOTTOM, 630, 40);
                customToast.setDuration(Toast.LENGTH_LONG);
        }

        // The 4000 ms interval is longer than the 2000 ms total. As a result, onTick fires once
        // right after start() and onFinish about 2 s later, so show() is called twice.
        new CountDownTimer(2000, 4000) {
            public void onTick(long millisUntilFinished) {
                customToast.show();
            }

            public void onFinish() {
                customToast.show();
            }
        }.start();
    }
}
