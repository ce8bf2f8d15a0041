package com.lansanor.agilepro.networking.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The address validation service of the address form (RESTClientAPI.getAddressClient): street
 * suggestions while typing, then the chosen suggestion as a formatted address. The token goes in
 * the Auth-Token header; answers stay raw JSON.
 */
public interface AddressValidationAPI {

    @POST("search/v1")
    Call<JsonObject> getAddressSuggestion(@Header("Auth-Token") String authToken, @Body JsonObject address);

    @GET("format/v1/{global_address_key}")
    Call<JsonObject> getAddressFormat(@Header("Auth-Token") String authToken, @Path("global_address_key") String globalAddressKey);
}
