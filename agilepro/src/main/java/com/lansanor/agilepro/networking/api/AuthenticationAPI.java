package com.lansanor.agilepro.networking.api;

import com.google.gson.JsonObject;
import com.lansanor.agilepro.view.fragments.fpc_product.DYApiRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Dynamic Yield's choose call (RESTClientAPI.getHTTPClientDY), for the recommendations of a product page. */
public interface AuthenticationAPI {

    @POST("serve/user/choose")
    Call<JsonObject> dYApiCall(@Body DYApiRequestModel dyApiRequestModel);
}
