/*
 * Stand-in for the IBM MCE SDK's com.ibm.mce.sdk.api.OperationResult (see MceSdk).
 */
package com.ibm.mce.sdk.api;

public class OperationResult {
}
