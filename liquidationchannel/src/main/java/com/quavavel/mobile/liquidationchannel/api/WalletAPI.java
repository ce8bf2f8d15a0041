/*
 * Retrofit contract for the card wallet: listing, adding, removing, editing and defaulting saved
 * cards, plus two account endpoints for budget-pay cards. Each method only builds a Call, and
 * nothing is sent until the caller executes or enqueues it. The base URL comes from whichever
 * Retrofit instance creates the proxy.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quarinix.mobile.ecommercereferenceapp.model.AddCardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoRequestModel;
import com.quavavel.mobile.liquidationchannel.checkout.model.ResEditacrd.ResEditCard;
import com.quavavel.mobile.liquidationchannel.checkout.model.request.EditCardRequest;
import com.quavavel.mobile.liquidationchannel.model.request.AddCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.RemoveCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SetDefaultCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.UpdateBPCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.EditCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RemoveCardResponseModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface WalletAPI {

    @GET("wallet/card")
    Call<CardListInfoModel> getCardInfo();

    @POST("wallet/card")
    Call<AddCardResponseModel> addCard(@Body AddCardRequestModel addCardRequestModel);

    /**
     * Retrofit's plain DELETE annotation rejects a request body, so the generic HTTP form with
     * hasBody set is needed to send the removal request.
     */
    @HTTP(method = "DELETE", path = "wallet/card", hasBody = true)
    Call<RemoveCardResponseModel> deleteCard(@Body RemoveCardRequestModel removeCardRequestModel);

    /**
     * Setting a card as default is sent as a PUT on the same path, and its reply reuses the
     * edit-card response type.
     */
    @PUT("wallet/card")
    Call<EditCardResponseModel> setCardAsDefault(@Body SetDefaultCardRequestModel setDefaultCardRequestModel);


    @POST("account/bpaddcard")
    Call<AddCardResponseModel> addCardonBP(@Body AddCardInfoModel addCardRequestModel);


    @POST("account/budgetpaycardupdate")
    Call<EditCardResponseModel> setbudgetpaycardupdate(@Body UpdateBPCardRequestModel updateBPCardRequestModel);



    /**
     * Both edit methods hit wallet/card with edit=true in the path. This one uses POST with a card
     * info body, and the next uses PUT and adds per-call headers from the map.
     */
    @POST("wallet/card?edit=true")
    Call<AddCardResponseModel> editCard(@Body CardInfoRequestModel cardInfoRequestModel);

    @PUT("wallet/card?edit=true")
    Call<ResEditCard> editcard(@HeaderMap HashMap<String,String> headers,@Body EditCardRequest editCardRequest);

}
