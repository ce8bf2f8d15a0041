/*
 * Loads home page content and friend-referral data: posting a ReqReferCode returns a referral
 * link, and a plain GET returns the referral config, both parsed into ResReferCode.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.checkout.model.Refer.ReqReferCode;
import com.quavavel.mobile.liquidationchannel.checkout.model.Refer.ResReferCode;
import com.quavavel.mobile.liquidationchannel.model.response.HomeContentResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HomeAPI {

    @GET("home")
    Call<HomeContentResponseModel> getHomeContent();

    @POST("account/getfriendreferlink")
    Call<ResReferCode> getReferCode(@Body ReqReferCode reqReferCode);

    @GET("account/getfriendreferconfig")
    Call<ResReferCode> getReferHeading();

}
