/*
 * Handles the local side of an account swap. processLogout wipes stored product and cart state,
 * local storage and cookies, then sends the user to the login page through the MainActivity
 * singleton. accountSwapFirebaseEvent records the emails and phones from both sides of the swap as
 * one Firebase Analytics event. The class has no fields, so the two methods share no state and
 * need no call order.
 */
package com.quavavel.mobile.liquidationchannel.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.WebViewDialog;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;

/**
 * <b>Usage:</b><br>
 * Handles logout on account swap and logs account swap events
 */
public class AccountSwapHandler {


    /**
     * isClick decides whether the calling activity is finished before MainActivity is asked to
     * show the login page; the stored data is cleared either way.
     */
    public void processLogout(Activity activity, boolean isClick){
       // Clears the whole MLA_ON_AIR_PRODUCT preferences file, not single keys; apply() writes
       // asynchronously, so the clear is not guaranteed on disk when the method returns.
       SharedPreferences media = activity.getApplicationContext().getSharedPreferences("MLA_ON_AIR_PRODUCT", Context.MODE_PRIVATE);
        SharedPreferences.Editor mediaEdit = media.edit();
        mediaEdit.clear();
        mediaEdit.apply();
        //clear items in cart
        Preferences.getPreferenceEditor().putInt("CartCount", 0).apply();


        Preferences.getPreferenceEditor().putBoolean("JustLogOut", true).apply();
        //clear local storage products
        LocalStorage.logoutClearData();

        // The application context is passed here rather than the activity, which may be finished
        // just below.
        WebViewDialog.clearCookie(activity.getApplicationContext());
        if (isClick) {
            activity.finish();
        }
        MainActivity.getInstance().goToLoginPage();



    }

    public void accountSwapFirebaseEvent(String localEmail, String localPhone, String responseEmail, String responsePhone, String auth, String from){
        // The source tag is appended to the event name, so from "login" gives the event
        // "account_swap-->login"; it is also sent as the account_swap parameter.
        String event = "account_swap-->"+from;
        Bundle firebaseParams = new Bundle();

        firebaseParams.putString("local_email", localEmail);
        firebaseParams.putString("local_phone",localPhone);

        firebaseParams.putString("response_email",responseEmail);
        firebaseParams.putString("response_phone",responsePhone);

        firebaseParams.putString("account_swap",from);


        // Uses the analytics instance held by MainActivity when one exists; otherwise builds one
        // from the FacebookSdk application context.
        if(MainActivity.getInstance()!=null){
            FirebaseAnalytics mFirebaseAnalytics = MainActivity.getInstance().getFirebaseAnalytics();
            mFirebaseAnalytics.logEvent(event, firebaseParams);

        }else{
            // Any exception in the fallback is printed and swallowed, so a failed log never
            // reaches the caller.
            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(FacebookSdk.getApplicationContext());
                mFirebaseAnalytics.logEvent(event, firebaseParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }






}
