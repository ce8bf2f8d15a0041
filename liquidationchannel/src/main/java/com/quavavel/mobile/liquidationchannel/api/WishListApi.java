/*
 * Retrofit calls for the account wish list. The pre-checks look up by sku, or by product code and
 * user id. Add and remove send a request body and also pass the product code and user id as query
 * parameters.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.request.AddWishListRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddToWishListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PreAddWishListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PreRemoveWishListResponseModel;
import com.quavavel.mobile.vglomnichannel.model.SucessResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WishListApi {



    @POST("account/removeFromWishlist")
    Call<SucessResponseModel> removeFromWishlist(@Body AddWishListRequestModel addWishListRequestModel, @Query("productCode") String productCode,
                                     @Query("userId") String userId);


    /**
     * The query arguments here come in userId, productCode order, the reverse of
     * removeFromWishlist, so callers must pass them by position accordingly.
     */
    @POST("account/addtowishlist")
    Call<AddToWishListResponseModel> addToWishList(@Body AddWishListRequestModel addWishListRequestModel, @Query("userId") String userId,
                                     @Query("productCode") String productCode);

    /**
     * Looks up by sku only, unlike the other three calls, which key on product code.
     */
    @GET("account/preAddWishlist")
    Call<PreAddWishListResponseModel> preAddWishlist(@Query("sku") String sku);


    @GET("account/preRemoveWishlist")
    Call<PreRemoveWishListResponseModel> preRemoveWishlist(@Query("productCode") String productCode,
                                               @Query("userId") String userId);

}
