/*
 * Declares the two wish list calls, which post the same AddWishListRequestModel body to different
 * paths and parse different answer types, each a Call sent only once enqueued or executed.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.wishlist.AddToWishListResponseModel;
import com.lansanor.agilepro.view.models.wishlist.AddWishListRequestModel;
import com.lansanor.agilepro.view.models.wishlist.SucessResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Adding to and removing from the wish lists. */
public interface WishListApi {

    @POST("account/addtowishlist")
    Call<AddToWishListResponseModel> addToWishList(@Body AddWishListRequestModel addWishListRequestModel);

    @POST("account/removeFromWishlist")
    Call<SucessResponseModel> removeFromWishlist(@Body AddWishListRequestModel addWishListRequestModel);
}
