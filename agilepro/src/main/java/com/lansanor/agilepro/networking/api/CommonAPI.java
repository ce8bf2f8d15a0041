/*
 * Declares Retrofit calls for an HTML fragment fetched by link and for the v4 home payload.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.CommonAPIResponse;
import com.lansanor.agilepro.view.models.response.LinkUspResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
public interface CommonAPI {


    /**
     * link goes out as a query parameter and is omitted when null.
     */
    @GET("v2/getHTML")
    Call<LinkUspResponse> getHTMLData(@Query("link") String link);


    @GET("v4/home")
    Call<CommonAPIResponse> getCommonApi();
}
