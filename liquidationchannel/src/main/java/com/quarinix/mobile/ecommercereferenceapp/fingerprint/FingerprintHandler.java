/*
 * Runs one fingerprint authentication pass and reports each outcome to a FingerprintListner as a
 * status string. startAuth creates a new cancellation signal, checks the fingerprint permission
 * and starts authentication with this object as the callback. stopFingerAuth cancels that signal.
 * Every callback goes through update, which sends the listener "success", "failure" or the error
 * code as text, with empty username and password.
 */
package com.quarinix.mobile.ecommercereferenceapp.fingerprint;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.app.ActivityCompat;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback{

    private Context context;
    private CancellationSignal cancellationSignal;
    private FingerprintListner fingerprintListner;

    public FingerprintHandler(Context context,FingerprintListner fingerprintListner)
    {
        this.context=context;
        this.fingerprintListner=fingerprintListner;
    }

    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject)
    {
        // A fresh signal for each attempt, because a cancelled signal cannot be reused;
        // stopFingerAuth only acts on the most recent one.
        cancellationSignal=new CancellationSignal();

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED)
        {
            // Without the permission it returns without calling the listener, so the caller gets
            // no status at all.
            return;
        }
        // A null handler delivers the callbacks on the main looper.
        fingerprintManager.authenticate(cryptoObject,cancellationSignal,0,this,null);
    }

    public void stopFingerAuth()
    {
        if (cancellationSignal!=null)
        {
            if(!cancellationSignal.isCanceled())
            {
                cancellationSignal.cancel();
            }
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // The numeric code becomes the status, so code 5 is sent as "5"; errString is not passed
        // on.
        update(errMsgId+"",false);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help hints are reported the same way as a rejected finger.
        update("failure",false);
    }

    @Override
    public void onAuthenticationFailed() {
        update("failure",false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        update("success",true);
    }

    public void update(String status, Boolean start){
        if (start){
            if (fingerprintListner!=null)
                fingerprintListner.fingerprintStatus(status,"","");
        } else {
            if (fingerprintListner!=null)
                fingerprintListner.fingerprintStatus(status,"","");
        }
    }
}
