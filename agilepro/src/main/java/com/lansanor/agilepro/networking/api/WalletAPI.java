/*
 * Declares the Retrofit calls on saved cards (list, add, edit, set default, delete) plus the card
 * an order is paid with and the budget pay card, each a Call that sends nothing until enqueued or
 * executed.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.budgetpay.UpdateBPCardRequestModel;
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel;
import com.lansanor.agilepro.view.models.checkout.EditCardResponseModel;
import com.lansanor.agilepro.view.models.checkout.RemoveCardRequestModel;
import com.lansanor.agilepro.view.models.checkout.RemoveCardResponseModel;
import com.lansanor.agilepro.view.models.checkout.SetDefaultCardRequestModel;

import com.google.gson.JsonObject;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments;
import com.lansanor.agilepro.view.checkout.model.ResEditacrd.ResEditCard;
import com.lansanor.agilepro.view.checkout.model.request.EditCardRequest;
import com.lansanor.agilepro.view.models.checkout.AddCardRequestModel;
import com.lansanor.agilepro.view.models.checkout.AddCardResponseModel;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/** The saved payment cards. */
public interface WalletAPI {

    @GET("wallet/card")
    Call<CardListInfoModel> getCardInfo();

    @POST("wallet/card")
    Call<AddCardResponseModel> addCard(@Body AddCardRequestModel addCardRequestModel);

    /** The saved card an auction payment order is paid with. */
    @POST("cart/placeorder/setCard")
    Call<JsonObject> addCheckoutCard(@Body Payments card);

    /**
     * Same path as addCard; the fixed edit=true query in the relative URL is the only difference
     * in the request line.
     */
    @POST("wallet/card?edit=true")
    Call<ResEditCard> editcard(@Body EditCardRequest editCardRequest);

    @PUT("wallet/card")
    Call<EditCardResponseModel> setCardAsDefault(@Body SetDefaultCardRequestModel setDefaultCardRequestModel);

    @HTTP(method = "DELETE", path = "wallet/card", hasBody = true)
    Call<RemoveCardResponseModel> deleteCard(@Body RemoveCardRequestModel removeCardRequestModel);

    /**
     * Posts under account/, yet its answer parses into the same EditCardResponseModel as
     * setCardAsDefault.
     */
    @POST("account/budgetpaycardupdate")
    Call<EditCardResponseModel> setbudgetpaycardupdate(@Body UpdateBPCardRequestModel updateBPCardRequestModel);
}
