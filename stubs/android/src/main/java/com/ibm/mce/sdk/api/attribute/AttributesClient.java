/*
 * Stand-in for the IBM MCE SDK's user attributes client (see MceSdk). There is no MCE server to
 * send the attributes to: the callback is told the operation went through, with the attributes it
 * carried.
 */
package com.ibm.mce.sdk.api.attribute;

import android.content.Context;

import com.ibm.mce.sdk.api.OperationCallback;
import com.ibm.mce.sdk.api.OperationResult;

import java.util.List;

public class AttributesClient {

    public void setUserAttributes(Context context, List<Attribute> attributes, OperationCallback<AttributesOperation> callback) {
        if (callback != null) {
            callback.onSuccess(new AttributesOperation(attributes), new OperationResult());
        }
    }
}
