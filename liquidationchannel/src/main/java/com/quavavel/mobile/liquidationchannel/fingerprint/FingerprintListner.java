/*
 * Callback contract through which the fingerprint handler reports a "success" or "failure" status.
 */
package com.quavavel.mobile.liquidationchannel.fingerprint;

/*
    Fingerprint Interface
*/
public interface FingerprintListner {
    void fingerprintStatus(String object, String error, String successs);
}
