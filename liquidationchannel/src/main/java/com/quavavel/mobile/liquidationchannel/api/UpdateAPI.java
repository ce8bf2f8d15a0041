/*
 * Retrofit endpoint that fetches app version information with a GET on the relative path version.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.response.AppUpdateResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UpdateAPI {
    @GET("version")
    Call<AppUpdateResponseModel> getUpdateInformation();
}
