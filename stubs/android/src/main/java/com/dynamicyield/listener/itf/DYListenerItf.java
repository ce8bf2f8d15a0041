/*
 * Stand-in for the Dynamic Yield Android SDK (served by no registry here): only what the app calls.
 * It personalises nothing: recommendations and smart objects come back empty, tracking is dropped.
 */
package com.dynamicyield.listener.itf;

import android.view.View;

import com.dynamicyield.state.DYExperimentsState;

import org.json.JSONObject;

public interface DYListenerItf {
    void experimentsReadyWithState(DYExperimentsState state);

    void onSmartObjectLoadResult(String smartObjectId, String result, View view);

    void onSmartActionReturned(String smartActionId, JSONObject data);
}
