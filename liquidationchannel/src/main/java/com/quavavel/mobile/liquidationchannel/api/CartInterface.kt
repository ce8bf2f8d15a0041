/*
 * Declares the Retrofit endpoints used by the checkout flow: cart retrieval and updates, coupons,
 * store credit, shipping, gift messages, order placement, feedback and live TV add-to-cart. Each
 * method returns a lazy Call that sends nothing until the caller runs execute or enqueue, and each
 * Call can run only once. All methods except addtolivetv take a header map that Retrofit adds to
 * the request. Most return a raw ResponseBody for the caller to parse, while a few name a model
 * type that the Retrofit converter deserializes.
 */
package com.quavavel.mobile.liquidationchannel.api

import com.quavavel.mobile.liquidationchannel.checkout.model.FeedbackResponse.ResFeedback
import com.quavavel.mobile.liquidationchannel.checkout.model.LivetvAddtocartmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.giftoption.GiftOptionRequestModel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.ApplyStorecreditmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Applycoupenmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Cartremovemodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Feedbackrequestmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderpaypalupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.RacartEntriesmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Removecouponmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.UpdateProductSize
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Update_shippingmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.UpdateproductpaymenttypeModel

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST

import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.GiftOption_Base
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.RaShoppingCartResponseBase

interface CartInterface {

    /**
     * The get_address and get_card query flags are fixed in the path, so every checkout request
     * asks for them. The cart entries are sent as the JSON body.
     */
    @POST("cart/checkoutrashoppingcart?get_address=true&get_card=true")
    abstract fun getRaCheckout(@HeaderMap header: HashMap<String,String>,
                                  @Body entries: RacartEntriesmodel): Call<ResponseBody>

    /**
     * Unlike most calls here, the response is typed, so the converter builds
     * RaShoppingCartResponseBase before the callback sees it.
     */
    @GET("cart/rashoppingcart")
    abstract fun getRaShoppingCart(@HeaderMap header: HashMap<String,String>): Call<RaShoppingCartResponseBase>

    @POST("cart/updaterashoppingcart")
    abstract fun updateRaAuctionStatus(@HeaderMap header: HashMap<String,String>,
                                  @Body updateAuctionCartStatus: RacartEntriesmodel): Call<RaShoppingCartResponseBase>

    @GET("shoppingcart")
    abstract fun getShoppingCart(@HeaderMap header: HashMap<String,String>): Call<ResponseBody>

    /**
     * This is the same resource as getShoppingCart, plus the address and card query flags.
     */
    @GET("shoppingcart?get_address=true&get_card=true")
    abstract fun getShoppingCartPO(@HeaderMap header: HashMap<String,String>): Call<ResponseBody>

    @HTTP(method = "DELETE", path = "shoppingcart", hasBody = true)
    abstract fun removecartitem(@HeaderMap header: HashMap<String, String>,
                        @Body cartremovemodel: Cartremovemodel): Call<ResponseBody>

    @POST("updatecart")
    abstract fun updateproductsize(@HeaderMap header: HashMap<String,String>,
                                   @Body updateproductsize: UpdateProductSize): Call<ResponseBody>

    /**
     * This shares the updatecart path with updateproductsize; only the body type differs between
     * the two.
     */
    @POST("updatecart")
    abstract fun updateproductpaymenttype(@HeaderMap header: HashMap<String,String>,
                                   @Body updatepaymenttype: UpdateproductpaymenttypeModel): Call<ResponseBody>

    @POST("cart/coupon")
    fun applycoupon(@HeaderMap header: HashMap<String, String>,
                    @Body applycoupenmodel: Applycoupenmodel): Call<ResponseBody>

    @POST("cart/applystorecredit")
    fun applystorecredit(@HeaderMap header: HashMap<String, String>,
                    @Body applyStorecreditmodel: ApplyStorecreditmodel): Call<ResponseBody>

    /**
     * This uses the same path as applycoupon, with DELETE instead of POST.
     */
    @HTTP(method = "DELETE", path = "cart/coupon", hasBody = true)
    abstract fun removecoupon(@HeaderMap header: HashMap<String, String>,
                        @Body removecouponmodel: Removecouponmodel): Call<ResponseBody>

    @POST("cart/updateshipping")
    abstract fun getUpdateShippingmethod(@HeaderMap header: HashMap<String, String>,
                       @Body updateShippingmodel: Update_shippingmodel): Call<ResponseBody>

    /**
     * The store config response is deserialized as GiftOption_Base.
     */
    @GET("loadStoreConfig")
    abstract fun loadgiftoption(@HeaderMap header: HashMap<String, String>): Call<GiftOption_Base>

    @POST("cart/saveGiftMessage")
    abstract fun savegiftmsg(@HeaderMap header: HashMap<String, String>,
                              @Body giftOptionRequestModel: GiftOptionRequestModel): Call<ResponseBody>

    @POST("cart/placeorder")
    abstract fun placeorderupdatebackend(
        @HeaderMap header: HashMap<String, String>,
        @Body updatepayment: Placeorderupdatebackend
    ): Call<ResponseBody>

    @POST("cart/feedbackemail")
    abstract fun feedback(@HeaderMap header: HashMap<String, String>,
                                  @Body feedbackrequestmodel: Feedbackrequestmodel):Call<ResFeedback>

    /**
     * This posts to the same cart/placeorder path as placeorderupdatebackend, with the PayPal body
     * model instead.
     */
    @POST("cart/placeorder")
    abstract fun placeorderpaypalupdatebackend(
        @HeaderMap header: HashMap<String, String>,
        @Body updatepayment: Placeorderpaypalupdatebackend
    ): Call<ResponseBody>


    @POST("livetvcart?get_address=true&get_card=true")
    abstract fun addtolivetv(@Body livetvAddtocartmodel: LivetvAddtocartmodel):Call<ResponseBody>
}
