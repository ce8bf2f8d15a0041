/*
 * Logs a device check. For one hard-coded Build.MODEL value, it casts the given drm object to l
 * and passes it to w.c.
 */
package co.belnetra.platform;

import android.os.Build;
import android.util.Log;

import co.belnetra.android.veygoplayer2.drm.l;
import co.belnetra.android.veygoplayer2.drm.n;
import co.belnetra.android.veygoplayer2.drm.w;

class BadDeviceManager {

    static void setupWidevine(n drm) {
        Log.d("belnetra.player", "checking for device widevine support.");

        final String model = Build.MODEL;

        // known problematic model: force widevine L3 instead of L1
        if ("SAMSUNG-SM-T377A".equals(model)) {
            Log.w("belnetra.player", "Problematic device " + Build.MANUFACTURER + " " + model + ": disabling widevine L1, forcing L3.");
            // The cast throws ClassCastException if drm is not an l.
            w.c((l)drm);
        }
    }

}
