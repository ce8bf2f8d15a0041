package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

/**
 * The store's gift option settings.
 */
public class GiftOption_Base extends CommonResponseModel {


}
