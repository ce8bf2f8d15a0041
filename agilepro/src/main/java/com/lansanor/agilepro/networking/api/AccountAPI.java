/*
 * Declares the account-side Retrofit calls; each method only builds a Call, which sends nothing
 * until the caller enqueues or executes it. Paths are relative, so they resolve against whichever
 * base URL the Retrofit client was built with, and bodies go through that client's converter. The
 * profile GET and the address GET are each declared twice with different answer types, so a caller
 * picks the typed model or the other shape by picking the method.
 */
package com.lansanor.agilepro.networking.api;

import com.google.gson.JsonObject;
import com.lansanor.agilepro.view.checkout.model.checkout.AccountProfileResponseModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddAddressRequestModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressListResponse;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.models.placeorder.PlaceorderBillingmodel;
import com.lansanor.agilepro.view.models.placeorder.PlaceorderShippingmodel;
import com.lansanor.agilepro.view.checkout.model.request.DeleteAddressmodel;
import com.lansanor.agilepro.view.fragments.giftcard.RedeemGiftRequest;
import com.lansanor.agilepro.view.models.autopay.EnableAutoPayRequestModel;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIRequestModel;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIResponseModel;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayHistoryResponseModel;
import com.lansanor.agilepro.view.models.changepin.ChangePasswordRequestModel;
import com.lansanor.agilepro.view.models.checkout.ChangePinInformation;
import com.lansanor.agilepro.view.models.checkout.EditAddressRequestModel;
import com.lansanor.agilepro.view.models.fastbuy.FastBuyButtonRequestModel;
import com.lansanor.agilepro.view.models.fastbuy.FastBuySettingsRequestModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import com.lansanor.agilepro.view.models.response.AuctionWonResponseModel;
import com.lansanor.agilepro.view.models.response.fastbuy.GoodStandingResponseModel;
import com.lansanor.agilepro.view.models.response.profile.EditProfileRequestModel;
import com.lansanor.agilepro.view.models.response.profile.EditProfileResponseModel;
import com.lansanor.agilepro.view.models.response.storecredits.StoreCreditsResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/** The account endpoints: profile, addresses, store credit, PIN, fast buy, autopay, budget pay, won auctions. */
public interface AccountAPI {

    /**
     * Same request as getCustomerDetails; only the parsing of the answer differs.
     */
    @GET("account/profile")
    Call<AccountProfileResponseModel> getAccountProfile();

    @PUT("account/profile")
    Call<EditProfileResponseModel> editProfile(@Body EditProfileRequestModel editProfileRequestModel);

    /**
     * Same request as getAddressList, parsed into AddressProfileResponseModel instead of
     * AddressListResponse.
     */
    @GET("account/address")
    Call<AddressProfileResponseModel> getAddress();

    @POST("account/address")
    Call<AddressProfileResponseModel> addAddress(@Body AddAddressRequestModel addAddressRequestModel);

    /** The address of the address book that an auction payment order ships to. */
    @POST("cart/placeorder/setShipping")
    Call<JsonObject> setShippingAddress(@Body PlaceorderShippingmodel placeorderShippingmodel);

    /** The address of the address book that an auction payment order bills. */
    @POST("cart/placeorder/setBilling")
    Call<JsonObject> setBillingAddress(@Body PlaceorderBillingmodel placeorderBillingmodel);

    /** The saved addresses as one list (the auction payment order fills its cart's address from it). */
    @GET("account/address")
    Call<AddressListResponse> getAddressList();

    /** The profile as raw JSON (the auction payment order logs it). */
    @GET("account/profile")
    Call<JsonObject> getCustomerDetails();

    @PUT("account/address")
    Call<AddressProfileResponseModel> editAddress(@Body EditAddressRequestModel editAddressRequestModel);

    @HTTP(method = "DELETE", path = "account/address", hasBody = true)
    Call<AddressProfileResponseModel> removeAddress(@Body DeleteAddressmodel deleteAddressmodel);

    @GET("account/storecredits")
    Call<StoreCreditsResponseModel> getStoreCredit();

    @PUT("account/changepin")
    Call<ChangePinInformation> changePin(@Body ChangePasswordRequestModel changePinRequestModel);

    @GET("account/checkGoodStanding")
    Call<GoodStandingResponseModel> checkGoodStanding();

    @GET("account/fastbuy")
    Call<FastBuyResponseModel> getFastBuy();

    /**
     * Retrofit writes the flag as its text, activate=true or activate=false, so it is always on
     * the URL beside the settings body.
     */
    @PUT("account/fastbuy")
    Call<FastBuyResponseModel> updateFastBuy(@Body FastBuySettingsRequestModel fastBuyRequestModel, @Query("activate") boolean activate);

    /**
     * No body: the DELETE on the path alone is the whole request, answered in the same model as
     * the GET and PUT.
     */
    @DELETE("account/fastbuy")
    Call<FastBuyResponseModel> disableFastBuy();

    @PUT("account/fastbuy/button")
    Call<FastBuyResponseModel> editFastBuyButton(@Body FastBuyButtonRequestModel fastBuyButtonRequestModel);

    /**
     * The autopay calls parse into FastBuyResponseModel, the same type as the fast buy calls.
     */
    @GET("account/autopay")
    Call<FastBuyResponseModel> getAutoPay();

    @POST("account/autopay")
    Call<FastBuyResponseModel> enableAutoPay(@Body EnableAutoPayRequestModel enableAutoPayRequestModel);

    @DELETE("account/autopay")
    Call<FastBuyResponseModel> disableAutoPay();

    /**
     * Retrofit leaves out a query whose String value is null, so sort or either date may be
     * dropped; the two ints are always sent, 0 included.
     */
    @GET("account/budgetpayhistory")
    Call<BudgetPayHistoryResponseModel> getBudgetPayHistory(@Query("sort") String sort, @Query("perPageProduct") int perPageProduct,
                                                            @Query("pageStartDate") String pageStartDate, @Query("pageEndDate") String pageEndDate,
                                                            @Query("page") int page);

    /**
     * The id goes as a String query value, so a null id sends the path with no id at all.
     */
    @GET("account/budgetpaydetail")
    Call<OrderDetailResponseModel> getBudgetPayOrderDetails(@Query("id") String id);

    @POST("account/budgetpayemi")
    Call<BudgetPayEMIResponseModel> budgetPayEMI(@Body BudgetPayEMIRequestModel budgetPayEMIRequestModel);

    /**
     * Lives under auctions/ rather than account/, but resolves against the same base URL.
     */
    @GET("auctions/won")
    Call<AuctionWonResponseModel> getWonAuction();

    /**
     * Answered as raw JsonObject; the caller reads the fields itself.
     */
    @POST("account/redeemgiftcard")
    Call<JsonObject> redeemGiftCard(@Body RedeemGiftRequest redeemGiftRequest);
}
