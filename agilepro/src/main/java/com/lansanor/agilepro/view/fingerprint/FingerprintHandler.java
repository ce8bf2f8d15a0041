/*
 * Receives fingerprint results from the platform FingerprintManager and turns each reported result
 * into one listener call. startAuth begins a scan with a fresh CancellationSignal, which
 * stopFingerAuth can cancel. The callbacks all go through update. On success, update loads the
 * credentials of the record returned by the database helper and passes them on; otherwise it
 * reports "failure" with empty strings.
 */
package com.lansanor.agilepro.view.fingerprint;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {


    private Context context;
    private CancellationSignal cancellationSignal;
    private FingerprintListner fingerprintListner;

    public FingerprintHandler(Context context, FingerprintListner fingerprintListner) {
        this.context = context;
        this.fingerprintListner = fingerprintListner;
    }

    @SuppressLint("MissingPermission")
    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        try {
            // The signal is created before the permission check, so stopFingerAuth has a signal to
            // cancel even when no scan was started.
            cancellationSignal = new CancellationSignal();

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Without USE_FINGERPRINT the method returns without notifying the listener.
                return;
            }
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        } catch (Exception e) {
            Log.d("Exception ", " "+e.getMessage());
            // Any exception from authenticate reaches the listener as a plain failure.
            this.update("failure", false);
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // The error id is passed as text, but update ignores that argument, so the listener sees
        // only "failure".
        this.update("" + errMsgId, false);
    }

    @Override
    public void onAuthenticationFailed() {
        if (cancellationSignal != null) {
            // Failed scans that arrive after stopFingerAuth are not reported.
            if (!cancellationSignal.isCanceled()) {
                this.update("failure", false);
            }
        }

    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help prompts are not passed through; the listener gets them as failures.
        this.update("failure", false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        this.update("success", true);

    }

    public void stopFingerAuth() {
        if (cancellationSignal != null) {
            if (!cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
        }
    }

    public void update(String e, Boolean success) {
        // Only the success flag picks the branch; the string argument is not used in either
        // branch.
        if (success) {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SecurityAlgorithm securityAlgorithm = new SecurityAlgorithm();
            SqliteHelper authenticate = databaseHelper.getAllAuth();
            if (fingerprintListner != null) {
                fingerprintListner.fingerprintStatus("success", authenticate.getUsername(), authenticate.getPassword());
            }
        }else{
            if (fingerprintListner != null) {
                fingerprintListner.fingerprintStatus("failure", "", "");
            }
        }
    }

}
