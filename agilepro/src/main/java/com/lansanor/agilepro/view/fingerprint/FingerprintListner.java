/*
 * Receives the status and stored credentials from a fingerprint check.
 */
package com.lansanor.agilepro.view.fingerprint;

public interface FingerprintListner {
    void fingerprintStatus(String status, String encryptedusername, String ecnryptedpassword);
}
