/*
 * Queries an address lookup service with a caller-supplied Auth-Token header, posting a raw JSON
 * query for suggestions and fetching a format by key, both returning untyped JsonObject replies.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressValidationAPI {

    @POST("search/v1")
    Call<JsonObject> getAddressSuggestion(@Header("Auth-Token") String auth_token, @Body JsonObject address);

    /**
     * Retrofit substitutes the key into the path and URL-encodes it.
     */
    @GET("format/v1/{global_address_key}")
    Call<JsonObject> getAddressFormat(@Header("Auth-Token") String auth_token,
                                      @Path("global_address_key") String global_address_key);
}
