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
import com.microsoft.clarity.e;
import com.microsoft.clarity.vc.e0;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.a;
import com.microsoft.clarity.yd.f;
import com.microsoft.clarity.yd.h;
import com.microsoft.clarity.yd.j;
import com.microsoft.clarity.yd.o;

import java.util.HashMap;

/**
 * Checkout calls. Most take a caller-built header map, so every header a request needs must
 * already be in it. The fixed cartType in each path, Regular or RA, selects which cart is acted
 * on.
 */
public interface CartInterface {

    @o("livetvcart")
    d<e0> addtolivetv(@a LivetvAddtocartmodel addToCartRequestModel);

    /**
     * Same path as addtolivetv; only the body model differs.
     */
    @o("livetvcart")
    d<e0> addtolivetvs(@a LivetvAddtocartmodelNew addToCartRequestModel);

    @f("loadStoreConfig")
    d<e> loadgiftoption(@j() HashMap<String, String> headers);

    @o("cart/saveGiftMessage")
    d<e0> savegiftmsg(@j() HashMap<String, String> headers, @a com.microsoft.clarity.fa.a checkoutrequestmodel);

    @f("shoppingcart?cartType=Regular")
    d<e0> getShoppingCart(@j() HashMap<String, String> headers);

    @f("cart/rashoppingcart")
    d<RaShoppingCartResponseBase> getRaShoppingCart(@j() HashMap<String, String> headers);

    /**
     * Adds get_address and get_card to the plain cart read. The Guest variant below also adds
     * is_guest=true.
     */
    @f("shoppingcart?cartType=Regular&get_address=true&get_card=true")
    d<e0> getShoppingCartPO(@j() HashMap<String, String> headers);

    @f("shoppingcart?cartType=Regular&get_address=true&get_card=true&is_guest=true")
    d<e0> getShoppingCartPOGuest(@j() HashMap<String, String> headers);

    @o("shoppingcart?cartType=Regular")
    d<e0> updateproductpaymenttype(@j() HashMap<String, String> headers, @a UpdateproductpaymenttypeModel checkoutrequestmodel);

    /**
     * Same path as updateproductpaymenttype; only the body model tells the server whether the size
     * or the payment type changes.
     */
    @o("shoppingcart?cartType=Regular")
    d<e0> updateproductsize(@j() HashMap<String, String> headers, @a UpdateProductSize checkoutrequestmodel);

    /**
     * Order placement: the path picks Regular, RA or guest, and guest exists only for Regular. The
     * body model picks plain, GPay or PayPal, so choose the method whose path and model both
     * match.
     */
    @o("cart/placeorder?cartType=Regular")
    d<e0> placeorderupdatebackend(@j() HashMap<String, String> headers, @a Placeorderupdatebackend placeOrderRequestModel);

    @o("cart/placeorder?cartType=RA")
    d<e0> placeorderupdatebackendRA(@j() HashMap<String, String> headers, @a Placeorderupdatebackend placeOrderRequestModel);

    @o("cart/placeorder?cartType=Regular")
    d<e0> placeorderGPayupdatebackend(@j() HashMap<String, String> headers, @a PlaceorderGPayupdatebackend placeOrderRequestModel);

    @o("cart/placeorder?cartType=RA")
    d<e0> placeorderGPayupdatebackendRA(@j() HashMap<String, String> headers, @a PlaceorderGPayupdatebackend placeOrderRequestModel);

    @o("cart/placeorder/guest?cartType=Regular")
    d<e0> placeorderGPayupdatebackendguest(@j() HashMap<String, String> headers, @a PlaceorderGPayupdatebackend placeOrderRequestModel);

    @o("cart/placeorder/guest?cartType=Regular")
    d<e0> placeorderupdatebackendguest(@j() HashMap<String, String> headers, @a Placeorderupdatebackendguest placeOrderRequestModel);

    @o("cart/placeorder?cartType=Regular")
    d<e0> placeorderpaypalupdatebackend(@j() HashMap<String, String> headers, @a Placeorderpaypalupdatebackend placeOrderRequestModel);

    @o("cart/placeorder?cartType=RA")
    d<e0> placeorderpaypalupdatebackendRA(@j() HashMap<String, String> headers, @a Placeorderpaypalupdatebackend placeOrderRequestModel);

    @o("cart/placeorder/guest?cartType=Regular")
    d<e0> placeorderpaypalupdatebackendguest(@j() HashMap<String, String> headers, @a Placeorderpaypalupdatebackend placeOrderRequestModel);

    @o("cart/updateshipping?cartType=RA")
    d<e0> getUpdateShippingmethodra(@j HashMap<String, String> headers, @a Update_shippingmodel checkoutrequestmodel);

    @o("cart/updateshipping?cartType=Regular")
    d<e0> getUpdateShippingmethod(@j HashMap<String, String> headers, @a Update_shippingmodel checkoutrequestmodel);

    /**
     * DELETE with hasBody true: the item to remove travels in the body, not the path.
     */
    @h(path = "shoppingcart?cartType=Regular", hasBody = true, method = "DELETE")
    d<e0> removecartitem(@j() HashMap<String, String> headers, @a Cartremovemodel checkoutrequestmodel);

    @o("cart/coupon?cartType=Regular")
    d<e0> applycoupon(@j HashMap<String, String> headers, @a Applycoupenmodel checkoutrequestmodel);

    @o("cart/coupon?cartType=RA")
    d<e0> applycouponra(@j HashMap<String, String> headers, @a Applycoupenmodel checkoutrequestmodel);

    /**
     * Same path and body model as applycoupon; only the DELETE method makes this a removal.
     */
    @h(path = "cart/coupon?cartType=Regular", hasBody = true, method = "DELETE")
    d<e0> removecoupon(@j HashMap<String, String> headers, @a Applycoupenmodel checkoutrequestmodel);

    @h(path = "cart/coupon?cartType=RA", hasBody = true, method = "DELETE")
    d<e0> removecouponra(@j HashMap<String, String> headers, @a Applycoupenmodel checkoutrequestmodel);

    @o("cart/applystorecredit?cartType=Regular")
    d<e0> applystorecredit(@j HashMap<String, String> headers, @a ApplyStorecreditmodel checkoutrequestmodel);

    @o("cart/applystorecredit?cartType=RA")
    d<e0> applystorecreditra(@j HashMap<String, String> headers, @a ApplyStorecreditmodel checkoutrequestmodel);

    @o("cart/feedbackemail")
    d<ResFeedback> feedback(@j HashMap<String, String> headers, @a Feedbackrequestmodel checkoutrequestmodel);

    /**
     * The RA checkout sends cart entries in the body and asks for address and card data, as
     * getShoppingCartPO does for Regular.
     */
    @o("cart/checkoutrashoppingcart?cartType=RA&get_address=true&get_card=true")
    d<e0> getRaCheckout(@j() HashMap<String, String> headers, @a RacartEntriesmodelNew checkoutrequestmodel);
}
