package com.lansanor.agilepro.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Reads the advertising id off the main thread, because the Play services lookup blocks.
 */
public class GetGoogleAdvertiseId extends AsyncTask<Void, Void, String> {

    private Context context;
    private Callback callback;

    public GetGoogleAdvertiseId(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // When the lookup throws, adInfo stays null and execution falls through to the second try.
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException exception) {
            // Unrecoverable error connecting to Google Play services.
            callback.onFailure();
        }
        String id = null;
        try {
            // A missing adInfo ends up in the NullPointerException handler below
            id = adInfo.getId();
        } catch (NullPointerException  nullPointerException) {
            callback.onFailure();
        }
        // Null after any failure, so onSuccess(null) follows an earlier onFailure.
        return id;
    }

    @Override
    protected void onPostExecute(String id) {
        // Runs on the main thread and calls onSuccess even when the id is null.
        if(callback != null) {
            callback.onSuccess(id);
        }
    }

    public interface Callback {
        void onSuccess(String googleId);
        void onFailure();
    }
}
