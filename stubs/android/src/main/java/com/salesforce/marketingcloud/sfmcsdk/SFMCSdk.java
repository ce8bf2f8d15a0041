/*
 * Stand-in for the Salesforce Marketing Cloud SDK (served by no registry here): only what app A
 * calls. No Marketing Cloud account is configured here, so the SDK never becomes ready and the
 * listeners given to requestSdk are never called.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class SFMCSdk {

    private SFMCSdk() {
    }

    /** Holds the request until the SDK is configured, which never happens here. */
    public static void requestSdk(SFMCSdkReadyListener listener) {
    }

    /** Hands the push module to the listener once it is ready. */
    public void mp(PushModuleReadyListener listener) {
    }
}
