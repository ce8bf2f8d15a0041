/*
 * Declares Retrofit calls for the v2 home content and for friend-referral config and link.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.Refer.ReqReferCode;
import com.lansanor.agilepro.view.models.Refer.ResReferCode;
import com.lansanor.agilepro.view.models.response.HomeContentResponseModel;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
public interface HomeAPI {

    @GET("v2/home")
    Call<HomeContentResponseModel> getHomeContent();

    /**
     * Uses the same paths and response types as the referral calls in CartAPI.
     */
    @GET("account/getfriendreferconfig")
    Call<ResReferCode> getReferHeading();

    @POST("account/getfriendreferlink")
    Call<ResReferCode> getReferCode(@Body ReqReferCode addToCartRequestModel);

}
