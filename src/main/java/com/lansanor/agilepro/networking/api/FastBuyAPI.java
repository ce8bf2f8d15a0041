package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.fastbuy.ActivateFastBuyRequestModel;
import com.lansanor.agilepro.view.models.fastbuy.FastBuyRequestModel;
import com.lansanor.agilepro.view.models.fastbuy.LivetvFastBuyRequestMla;
import com.lansanor.agilepro.view.models.fastbuy.LivetvFastBuyRequestSla;
import com.lansanor.agilepro.view.models.response.fastbuy.ActivateFastBuyResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.a;
import com.microsoft.clarity.yd.f;
import com.microsoft.clarity.yd.i;
import com.microsoft.clarity.yd.o;
import com.microsoft.clarity.yd.t;

/**
 * Fast buy purchase and activation calls. Purchases take the Content-Type value from the caller,
 * so each call site must supply it.
 */
public interface FastBuyAPI {

    @o("fastbuy")
    d<FastBuyResponseModel> fastBuy(@i("Content-Type") String contentType, @a FastBuyRequestModel fastBuyRequestModel);

    /**
     * fastBuy, fastBuyLivetvMla and fastBuyLivetvSla share one path; only the body model tells the
     * server which purchase kind it is.
     */
    @o("fastbuy")
    d<FastBuyResponseModel> fastBuyLivetvMla(@i("Content-Type") String contentType, @a LivetvFastBuyRequestMla fastBuyLivetvRequestModel);
    @o("fastbuy")
    d<FastBuyResponseModel> fastBuyLivetvSla(@i("Content-Type") String contentType, @a LivetvFastBuyRequestSla fastBuyLivetvRequestModel);

    @f("fastbuy/activate")
    d<ActivateFastBuyResponseModel> getActivateFasBuyData();

    /**
     * Returns the same model as getActivateFasBuyData, recomputed for the chosen country, region,
     * required code, shipping method and time.
     */
    @f("fastbuy/getTotal")
    d<ActivateFastBuyResponseModel> updateActivateFastBuy(@t("countryId") String countryId,
                                                          @t("regionId") String regionId,
                                                          @t("requiredCode") String requiredCode,
                                                          @t("shippingMethod") int shippingMethod,
                                                          @t("time") String time);

    /**
     * Writes to the same path that getActivateFasBuyData reads.
     */
    @o("fastbuy/activate")
    d<FastBuyResponseModel> activateFastBuy(@i("Content-Type") String contentType, @a ActivateFastBuyRequestModel fastBuyRequestModel);
}
