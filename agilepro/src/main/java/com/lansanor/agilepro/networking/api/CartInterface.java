/*
 * Declares the Retrofit calls for checkout: live-TV cart adds, gift options, reading the Regular
 * and RA carts, changing items, placing orders with several payment bodies, shipping, coupons,
 * store credit and feedback. Almost every method takes a HeaderMap that Retrofit adds as request
 * headers, so the caller builds the headers for each request. The cartType fixed in each path
 * selects the Regular or RA cart. Methods returning ResponseBody give back the raw body, which the
 * caller must parse and close itself.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.RaShoppingCartResponseBase;
import com.lansanor.agilepro.view.checkout.model.FeedbackResponse.ResFeedback;
import com.lansanor.agilepro.view.checkout.model.LivetvAddtocartmodel;
import com.lansanor.agilepro.view.checkout.model.LivetvAddtocartmodelNew;
import com.lansanor.agilepro.view.checkout.model.request.ApplyStorecreditmodel;
import com.lansanor.agilepro.view.checkout.model.request.Applycoupenmodel;
import com.lansanor.agilepro.view.checkout.model.request.Cartremovemodel;
import com.lansanor.agilepro.view.checkout.model.request.Feedbackrequestmodel;
import com.lansanor.agilepro.view.checkout.model.request.PlaceorderGPayupdatebackend;
import com.lansanor.agilepro.view.checkout.model.request.Placeorderpaypalupdatebackend;
import com.lansanor.agilepro.view.checkout.model.request.Placeorderupdatebackend;
import com.lansanor.agilepro.view.checkout.model.request.Placeorderupdatebackendguest;
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodelNew;
import com.lansanor.agilepro.view.checkout.model.request.UpdateProductSize;
import com.lansanor.agilepro.view.checkout.model.request.Update_shippingmodel;
import com.lansanor.agilepro.view.checkout.model.request.UpdateproductpaymenttypeModel;
import com.lansanor.agilepro.view.checkout.model.giftoption.GiftOptionRequestModel;
import com.lansanor.agilepro.view.checkout.model.giftoption.GiftOption_Base;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import java.util.HashMap;

public interface CartInterface {

    /**
     * Both live-TV adds POST to livetvcart and differ only in request model. The raw ResponseBody
     * each returns must be closed after reading.
     */
    @POST("livetvcart")
    Call<ResponseBody> addtolivetv(@Body LivetvAddtocartmodel addToCartRequestModel);

    @POST("livetvcart")
    Call<ResponseBody> addtolivetvs(@Body LivetvAddtocartmodelNew addToCartRequestModel);

    /**
     * Retrofit rejects a null header map when the request is built, so callers pass at least an
     * empty HashMap.
     */
    @GET("loadStoreConfig")
    Call<GiftOption_Base> loadgiftoption(@HeaderMap() HashMap<String, String> headers);

    @POST("cart/saveGiftMessage")
    Call<ResponseBody> savegiftmsg(@HeaderMap() HashMap<String, String> headers, @Body GiftOptionRequestModel checkoutrequestmodel);

    /**
     * The query string is part of the static path. Regular selects the normal cart, while
     * getRaShoppingCart reads the RA cart.
     */
    @GET("shoppingcart?cartType=Regular")
    Call<ResponseBody> getShoppingCart(@HeaderMap() HashMap<String, String> headers);

    /**
     * Unlike the Regular cart reads, this response is converted into a typed model rather than
     * returned raw.
     */
    @GET("cart/rashoppingcart")
    Call<RaShoppingCartResponseBase> getRaShoppingCart(@HeaderMap() HashMap<String, String> headers);

    /**
     * Adds the get_address and get_card flags to the Regular cart query; the guest variant below
     * adds is_guest=true as well.
     */
    @GET("shoppingcart?cartType=Regular&get_address=true&get_card=true")
    Call<ResponseBody> getShoppingCartPO(@HeaderMap() HashMap<String, String> headers);

    @GET("shoppingcart?cartType=Regular&get_address=true&get_card=true&is_guest=true")
    Call<ResponseBody> getShoppingCartPOGuest(@HeaderMap() HashMap<String, String> headers);

    /**
     * updateproductpaymenttype and updateproductsize POST to the same URL, so only the body model
     * tells the server which change is meant.
     */
    @POST("shoppingcart?cartType=Regular")
    Call<ResponseBody> updateproductpaymenttype(@HeaderMap() HashMap<String, String> headers, @Body UpdateproductpaymenttypeModel checkoutrequestmodel);

    @POST("shoppingcart?cartType=Regular")
    Call<ResponseBody> updateproductsize(@HeaderMap() HashMap<String, String> headers, @Body UpdateProductSize checkoutrequestmodel);

    /**
     * Each placeorder payment body is paired with Regular, RA or guest URLs.
     * Placeorderupdatebackend has Regular and RA. The GPay and PayPal bodies each have Regular, RA
     * and guest. Placeorderupdatebackendguest goes only to the guest path.
     */
    @POST("cart/placeorder?cartType=Regular")
    Call<ResponseBody> placeorderupdatebackend(@HeaderMap() HashMap<String, String> headers, @Body Placeorderupdatebackend placeOrderRequestModel);

    @POST("cart/placeorder?cartType=RA")
    Call<ResponseBody> placeorderupdatebackendRA(@HeaderMap() HashMap<String, String> headers, @Body Placeorderupdatebackend placeOrderRequestModel);

    @POST("cart/placeorder?cartType=Regular")
    Call<ResponseBody> placeorderGPayupdatebackend(@HeaderMap() HashMap<String, String> headers, @Body PlaceorderGPayupdatebackend placeOrderRequestModel);

    @POST("cart/placeorder?cartType=RA")
    Call<ResponseBody> placeorderGPayupdatebackendRA(@HeaderMap() HashMap<String, String> headers, @Body PlaceorderGPayupdatebackend placeOrderRequestModel);

    /**
     * Guest orders go to cart/placeorder/guest, and every guest variant fixes cartType=Regular.
     */
    @POST("cart/placeorder/guest?cartType=Regular")
    Call<ResponseBody> placeorderGPayupdatebackendguest(@HeaderMap() HashMap<String, String> headers, @Body PlaceorderGPayupdatebackend placeOrderRequestModel);

    @POST("cart/placeorder/guest?cartType=Regular")
    Call<ResponseBody> placeorderupdatebackendguest(@HeaderMap() HashMap<String, String> headers, @Body Placeorderupdatebackendguest placeOrderRequestModel);

    @POST("cart/placeorder?cartType=Regular")
    Call<ResponseBody> placeorderpaypalupdatebackend(@HeaderMap() HashMap<String, String> headers, @Body Placeorderpaypalupdatebackend placeOrderRequestModel);

    @POST("cart/placeorder?cartType=RA")
    Call<ResponseBody> placeorderpaypalupdatebackendRA(@HeaderMap() HashMap<String, String> headers, @Body Placeorderpaypalupdatebackend placeOrderRequestModel);

    @POST("cart/placeorder/guest?cartType=Regular")
    Call<ResponseBody> placeorderpaypalupdatebackendguest(@HeaderMap() HashMap<String, String> headers, @Body Placeorderpaypalupdatebackend placeOrderRequestModel);

    /**
     * Shipping updates come in RA and Regular forms that share the Update_shippingmodel body; only
     * the cartType in the path differs.
     */
    @POST("cart/updateshipping?cartType=RA")
    Call<ResponseBody> getUpdateShippingmethodra(@HeaderMap HashMap<String, String> headers, @Body Update_shippingmodel checkoutrequestmodel);

    @POST("cart/updateshipping?cartType=Regular")
    Call<ResponseBody> getUpdateShippingmethod(@HeaderMap HashMap<String, String> headers, @Body Update_shippingmodel checkoutrequestmodel);

    @HTTP(path = "shoppingcart?cartType=Regular", hasBody = true, method = "DELETE")
    Call<ResponseBody> removecartitem(@HeaderMap() HashMap<String, String> headers, @Body Cartremovemodel checkoutrequestmodel);

    /**
     * A coupon is applied with POST and removed with DELETE on the same URL. Both send
     * Applycoupenmodel, and each comes in Regular and RA forms.
     */
    @POST("cart/coupon?cartType=Regular")
    Call<ResponseBody> applycoupon(@HeaderMap HashMap<String, String> headers, @Body Applycoupenmodel checkoutrequestmodel);

    @POST("cart/coupon?cartType=RA")
    Call<ResponseBody> applycouponra(@HeaderMap HashMap<String, String> headers, @Body Applycoupenmodel checkoutrequestmodel);

    @HTTP(path = "cart/coupon?cartType=Regular", hasBody = true, method = "DELETE")
    Call<ResponseBody> removecoupon(@HeaderMap HashMap<String, String> headers, @Body Applycoupenmodel checkoutrequestmodel);

    @HTTP(path = "cart/coupon?cartType=RA", hasBody = true, method = "DELETE")
    Call<ResponseBody> removecouponra(@HeaderMap HashMap<String, String> headers, @Body Applycoupenmodel checkoutrequestmodel);

    /**
     * Store credit is applied by POST in Regular and RA forms that share ApplyStorecreditmodel.
     */
    @POST("cart/applystorecredit?cartType=Regular")
    Call<ResponseBody> applystorecredit(@HeaderMap HashMap<String, String> headers, @Body ApplyStorecreditmodel checkoutrequestmodel);

    @POST("cart/applystorecredit?cartType=RA")
    Call<ResponseBody> applystorecreditra(@HeaderMap HashMap<String, String> headers, @Body ApplyStorecreditmodel checkoutrequestmodel);

    /**
     * No cartType is set on this path, and the response is converted into ResFeedback instead of
     * being returned raw.
     */
    @POST("cart/feedbackemail")
    Call<ResFeedback> feedback(@HeaderMap HashMap<String, String> headers, @Body Feedbackrequestmodel checkoutrequestmodel);

    /**
     * Reads the RA cart for checkout with a POST that carries the RA entries in the body, with the
     * get_address and get_card flags fixed in the path.
     */
    @POST("cart/checkoutrashoppingcart?cartType=RA&get_address=true&get_card=true")
    Call<ResponseBody> getRaCheckout(@HeaderMap() HashMap<String, String> headers, @Body RacartEntriesmodelNew checkoutrequestmodel);
}
