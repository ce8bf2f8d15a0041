/*
 * Callback that receives a fingerprint status with username and password strings.
 */
package com.quarinix.mobile.ecommercereferenceapp.fingerprint;

public interface FingerprintListner {

    void fingerprintStatus(String status, String username, String password);
}
