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
        // When the lookup throws, null is returned and reported from onPostExecute.
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException exception) {
            // Unrecoverable error connecting to Google Play services.
            return null;
        }
        String id = null;
        try {
            // A missing adInfo ends up in the NullPointerException handler below
            id = adInfo.getId();
        } catch (NullPointerException  nullPointerException) {
            return null;
        }
        // Null after any failure, which onPostExecute reports through onFailure.
        return id;
    }

    @Override
    protected void onPostExecute(String id) {
        // Runs on the main thread and calls onFailure when the id is null.
        if(callback != null) {
            if (id == null) {
                callback.onFailure();
            } else {
                callback.onSuccess(id);
            }
        }
    }

    public interface Callback {
        void onSuccess(String googleId);
        void onFailure();
    }
}
