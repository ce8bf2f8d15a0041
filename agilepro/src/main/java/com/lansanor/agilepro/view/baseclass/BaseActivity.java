/*
 * Keeps one progress dialog per activity, created on first show and reused afterwards. Each show
 * resets its message and cancelable flag, and both show and hide do nothing once the activity is
 * finishing.
 */
package com.lansanor.agilepro.view.baseclass;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lansanor.agilepro.R;

/**
 * Base of the plain web screens (the chat and the tracking page): a loading dialog while their
 * page loads.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;

    protected void showLoadingDialog(boolean cancelable, String message) {
        if (isFinishing()) {
            return;
        }
        // Touch-outside cancel is set only at creation; later calls change just the message and
        // the cancelable flag.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }
}
