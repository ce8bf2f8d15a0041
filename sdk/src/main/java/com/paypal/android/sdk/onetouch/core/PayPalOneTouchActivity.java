/*
 * An activity with no behaviour of its own: each lifecycle override passes the activity to the
 * matching method of the imported Callback class and then calls the superclass.
 */
package com.paypal.android.sdk.onetouch.core;

import android.app.Activity;
import android.os.Bundle;

import com.dynatrace.android.callback.Callback;

@Deprecated
public class PayPalOneTouchActivity extends Activity {

    /**
     * Every override keeps this order, so the callback always sees the event before the
     * framework's own handling runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
