/*
 * Stand-in for the IBM Mobile Customer Engagement (MCE) SDK's com.ibm.mce.sdk.api.MceSdk (the SDK
 * is served by no registry here). There is no MCE server to register with or send user attributes
 * to: the clients answer from this device.
 */
package com.ibm.mce.sdk.api;

import com.ibm.mce.sdk.api.attribute.AttributesClient;
import com.ibm.mce.sdk.api.registration.RegistrationClient;

public final class MceSdk {

    private static final RegistrationClient REGISTRATION_CLIENT = new RegistrationClient();
    private static final AttributesClient ATTRIBUTES_CLIENT = new AttributesClient();

    private MceSdk() {
    }

    public static RegistrationClient getRegistrationClient() {
        return REGISTRATION_CLIENT;
    }

    /**
     * The same client whether or not the operations are to be queued.
     */
    public static AttributesClient getAttributesClient(boolean queued) {
        return ATTRIBUTES_CLIENT;
    }
}
