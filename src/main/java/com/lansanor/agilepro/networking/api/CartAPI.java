package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseModel;
import com.lansanor.agilepro.view.models.Refer.ReqReferCode;
import com.lansanor.agilepro.view.models.Refer.ResReferCode;
import com.lansanor.agilepro.view.models.normalproduct.AddToCartRequestModel;
import com.lansanor.agilepro.view.models.normalproduct.AddToCartResponseModel;
import com.lansanor.agilepro.view.models.normalproduct.ProductSetRequest;
import com.lansanor.agilepro.view.models.response.AppConfigResponse;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.a;
import com.microsoft.clarity.yd.f;
import com.microsoft.clarity.yd.o;

/**
 * Cart calls, plus app config and referral endpoints that also appear in BrowseAPI and HomeAPI.
 */
public interface CartAPI {

    @o("cart")
    d<AddToCartResponseModel> addToCart(@a AddToCartRequestModel addToCartRequestModel);
    /**
     * Same path as addToCart; only the body model differs, a product set instead of a single
     * product.
     */
    @o("cart")
    d<AddToCartResponseModel> addToCartProductSet(@a ProductSetRequest addToCartRequestModel);

    @f("cart")
    d<CartResponseModel> getCart();

    @f("v2/getAppConfig")
    d<AppConfigResponse> getAppConfig();

    @f("account/getfriendreferconfig")
    d<ResReferCode> getReferHeading();

    /**
     * Pairs with getReferHeading: one reads the referral config, this one sends a body to get the
     * link.
     */
    @o("account/getfriendreferlink")
    d<ResReferCode> getReferCode(@a ReqReferCode addToCartRequestModel);
}
