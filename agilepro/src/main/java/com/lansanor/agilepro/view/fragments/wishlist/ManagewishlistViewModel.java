/*
 * Runs a wishlist request and publishes each successful response through LiveData to whoever last
 * fetched the holder from getwishlistresponseMutableLiveData.
 */
package com.lansanor.agilepro.view.fragments.wishlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.wishlist.WishListResponseModel;
import retrofit2.Call;
import retrofit2.Response;

public final class ManagewishlistViewModel extends ViewModel {

    MutableLiveData<Response<WishListResponseModel>> reponsewishListResponseModel;


    /**
     * Each call replaces the holder with a new MutableLiveData, so only observers of the most
     * recent one receive later responses.
     */
    public final MutableLiveData<Response<WishListResponseModel>> getwishlistresponseMutableLiveData() {
        reponsewishListResponseModel = new MutableLiveData<>();
        return reponsewishListResponseModel;
    }

    public final void startRequestWishlist(BaseActivity baseActivity, Call<WishListResponseModel> wishListRequest, final Managewishlist managewishlist) {

        {
            // The call is registered in the activity's running-request map under
            // "wishlist_items_api", the same tag that is passed to CommonCallback.
            baseActivity.getCurrentRunningRequest().put("wishlist_items_api",wishListRequest);
            wishListRequest.enqueue((new CommonCallback<WishListResponseModel>(null, "wishlist_items_api", baseActivity) {


                @Override
                protected void onSuccess(Call<WishListResponseModel> call, Response<WishListResponseModel> response) {


                    // If the holder was never fetched, the response is dropped. setValue delivers
                    // it synchronously and must be called on the main thread.
                    final MutableLiveData liveData = reponsewishListResponseModel;
                    if(liveData != null)
                        liveData.setValue(response);

                }

            }));
        }
    }
}
