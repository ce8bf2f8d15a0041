/*
 * Stand-in for the IBM MCE SDK's registration client (see MceSdk).
 */
package com.ibm.mce.sdk.api.registration;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class RegistrationClient {

    /**
     * The MCE app key the app is configured with: the "mce_app_key" meta-data of its manifest,
     * or null when the app has none.
     */
    public String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("mce_app_key");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
