package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.Refer.ReqReferCode;
import com.lansanor.agilepro.view.models.Refer.ResReferCode;
import com.lansanor.agilepro.view.models.response.HomeContentResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.a;
import com.microsoft.clarity.yd.f;
import com.microsoft.clarity.yd.o;

/**
 * Holds the same referral pair as CartAPI, so path changes must be made in both interfaces.
 */
public interface HomeAPI {

    @f("v2/home")
    d<HomeContentResponseModel> getHomeContent();

    @f("account/getfriendreferconfig")
    d<ResReferCode> getReferHeading();

    @o("account/getfriendreferlink")
    d<ResReferCode> getReferCode(@a ReqReferCode addToCartRequestModel);

}
