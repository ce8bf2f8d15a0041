/*
 * Declares the account deletion call: the request model is posted as body and the answer comes
 * back as raw JsonObject.
 */
package com.lansanor.agilepro.networking.api;

import com.google.gson.JsonObject;
import com.lansanor.agilepro.view.models.accountdelete.AccountDeleteRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Deleting the user's account. */
public interface AccountDelete {

    @POST("account/deleteaccount")
    Call<JsonObject> deleteAccount(@Body AccountDeleteRequestModel accountDeleteRequestModel);
}
