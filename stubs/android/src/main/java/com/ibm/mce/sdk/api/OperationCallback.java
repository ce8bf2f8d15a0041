/*
 * Stand-in for the IBM MCE SDK's com.ibm.mce.sdk.api.OperationCallback (see MceSdk).
 */
package com.ibm.mce.sdk.api;

public interface OperationCallback<T> {

    void onSuccess(T operation, OperationResult result);

    void onFailure(T operation, OperationResult result);
}
