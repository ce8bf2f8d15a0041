/*
 * Stand-in for Util of Belnetra's build of ExoPlayer 2 (package co.belnetra.android.veygoplayer2, served by no
 * registry): only SDK_INT, the API level of the device.
 */
package co.belnetra.android.veygoplayer2.util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
