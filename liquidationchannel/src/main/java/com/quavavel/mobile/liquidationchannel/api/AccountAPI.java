/*
 * Declares the Retrofit endpoints for the signed-in account area: profile, addresses, bid and
 * budget-pay histories, store credit, standing check, PIN change, fast-buy and auto-pay settings,
 * and won auctions. Retrofit generates the implementation, so each method only builds a Call, and
 * nothing is sent until the caller runs execute() or enqueue() on it. Paths are relative and
 * resolve against the base URL of the Retrofit instance that created the proxy. Several methods
 * share one verb and path and differ only in body or response type, so the body class decides what
 * the server receives.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.checkout.model.request.SelectAddressmodel;
import com.quavavel.mobile.liquidationchannel.model.request.AddAddressRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.BudgetPayEMIRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.ChangePasswordRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.EditAddressRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.EditProfileRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.EnableAutoPayRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.FastBuyButtonRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.FastBuySettingsRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SetBillingSameShippingAddressRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AccountProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionWonResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.BidHistoryResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayEMIResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayHistoryResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ChangePasswordResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.EditProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.FastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.GoodStandingResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.OrderDetailResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.SetBillingSameShippingResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.StoreCreditsResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AccountAPI {

    @GET("account/profile")
    Call<AccountProfileResponseModel> getAccountProfile();


    @GET("account/address")
    Call<AddressProfileResponseModel> getAddress();

    /**
     * A primitive int page is always written into the query, while any null String filter is left
     * out by Retrofit; for example page 2 with a null payStatus yields only timeFilter,
     * statusFilter and page=2.
     */
    @GET("account/bidhistory")
    Call<BidHistoryResponseModel> getBidHistory(@Query("timeFilter") String timeFilter, @Query("statusFilter") String statusFilter, @Query("page") int page, @Query("payStatus") String payStatus);

    @PUT("account/profile")
    Call<EditProfileResponseModel> editProfile(@Body EditProfileRequestModel editProfile);

    @GET("account/storecredits")
    Call<StoreCreditsResponseModel> getStoreCredit();

    @GET("account/checkGoodStanding")
    Call<GoodStandingResponseModel> checkGoodStanding();

    /**
     * Sends a ChangePasswordRequestModel to account/changepin, a different path and verb from the
     * password calls in AuthenticationAPI.
     */
    @PUT("account/changepin")
    Call<ChangePasswordResponseModel> changePin(@Body ChangePasswordRequestModel changePwRequestModel);

    /**
     * Both page and perPageProduct are primitives and so always present; the two date strings go
     * out exactly as the caller formats them, since nothing here converts them.
     */
    @GET("account/budgetpayhistory")
    Call<BudgetPayHistoryResponseModel> getBudgetPayHistory(@Query("sort") String sort, @Query("perPageProduct") int perPageProduct, @Query("pageStartDate") String pageStartDate, @Query("pageEndDate") String pageEndDate, @Query("page") int page);

    /**
     * Parses into the same OrderDetailResponseModel as OrderHistoryAPI.getOrderDetail, so code
     * that reads an order detail can take either result.
     */
    @GET("account/budgetpaydetail")
    Call<OrderDetailResponseModel> getBudgetPayOrderDetails(@Query("id") String id);

    @POST("account/budgetpayemi")
    Call<BudgetPayEMIResponseModel> budgetPayEMI(@Body BudgetPayEMIRequestModel budgetpayEmiReqModel);

    /**
     * A DELETE carried entirely in the query; billingForm is a primitive boolean and is therefore
     * always sent as true or false.
     */
    @DELETE("account/address")
    Call<AddressProfileResponseModel> removeAddress(@Query("addressId") String addressID , @Query("billingForm") boolean isBilling);

    /**
     * This PUT, editAddress and billingSameShippingAddress all hit account/address with the same
     * verb, so only the request body class tells the three apart.
     */
    @PUT("account/address")
    Call<AddressProfileResponseModel> selectaddress(@Body SelectAddressmodel selectaddressmodel);

    @POST("account/address")
    Call<AddressProfileResponseModel> addAddress(@Body AddAddressRequestModel addAddressRequestModel);

    @PUT("account/address")
    Call<AddressProfileResponseModel> editAddress(@Body EditAddressRequestModel editAddressRequestModel);

    /**
     * Same PUT as editAddress, but the reply is parsed as SetBillingSameShippingResponseModel, so
     * a change to what account/address returns touches both parsers.
     */
    @PUT("account/address")
    Call<SetBillingSameShippingResponseModel> billingSameShippingAddress(@Body SetBillingSameShippingAddressRequestModel editAddressRequestModel);

    /**
     * The fast-buy and auto-pay reads both map into FastBuyResponseModel, so one model has to hold
     * either payload.
     */
    @GET("account/fastbuy")
    Call<FastBuyResponseModel> getFastBuy();

    @GET("account/autopay")
    Call<FastBuyResponseModel> getAutoPay();

    @PUT("account/fastbuy/button")
    Call<FastBuyResponseModel> editFastBuyButton(@Body FastBuyButtonRequestModel fastBuyButtonRequestModel);

    /**
     * updateFastBuy and enableFastBuy send the same body type to the same path; only PUT versus
     * POST separates them.
     */
    @PUT("account/fastbuy")
    Call<FastBuyResponseModel> updateFastBuy(@Body FastBuySettingsRequestModel fastBuyRequestModel);

    @POST("account/fastbuy")
    Call<FastBuyResponseModel> enableFastBuy(@Body FastBuySettingsRequestModel fastBuyRequestModel);

    @POST("account/autopay")
    Call<FastBuyResponseModel> enableAutoPay(@Body EnableAutoPayRequestModel enableAutoPayRequestModel);

    /**
     * Neither disable call has a body or parameters, so nothing in the request itself names the
     * account.
     */
    @DELETE("account/fastbuy")
    Call<FastBuyResponseModel> disableFastBuy();

    @DELETE("account/autopay")
    Call<FastBuyResponseModel> disableAutoPay();

    /**
     * Sits under auctions/ rather than account/, unlike every other path in this interface.
     */
    @GET("auctions/won")
    Call<AuctionWonResponseModel> getWonAuction();
}
