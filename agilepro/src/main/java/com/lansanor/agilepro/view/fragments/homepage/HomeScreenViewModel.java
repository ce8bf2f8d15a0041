/*
 * Runs the home screen's Retrofit calls and hands each successful response to a matching LiveData
 * holder that the fragment observes. Most start methods first register their Call in the
 * activity's running-request map under a string key. They then enqueue it with a CommonCallback
 * whose onSuccess writes the whole Response into one holder field. Apart from the first on-air
 * flag, the holders start null and are created only by their getters, so a caller must call a
 * getter and observe the result before starting the matching request. Only the two live-TV auction
 * requests also handle failure, by setting the on-air flag to false.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.CommonAPIResponse;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseModel;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.fragments.guestshoppingcart.MiniCartFragment;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModel;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.response.AuctionWonResponseModel;
import com.lansanor.agilepro.view.models.response.HomeContentResponseModel;
import com.lansanor.agilepro.view.models.response.category.CategoryListResponseModel;
import com.lansanor.agilepro.view.models.wishlist.WishListResponseModel;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class HomeScreenViewModel extends ViewModel {
    /**
     * Created once with the ViewModel, so its getter returns the same instance on every call,
     * unlike the holders below.
     */
    private MutableLiveData<Boolean> curentlyonAirstatus = new MutableLiveData<>();
    /**
     * Set to false by the failure handlers of both live-TV auction requests; it stays null until
     * getcurentlyonAirstatus creates it.
     */
    MutableLiveData<Boolean> iscurrentlyonair;
    /**
     * Each response holder stays null until its getter runs and is replaced on every getter call,
     * so a result reaches only observers of the instance that is current when onSuccess runs.
     */
    MutableLiveData<Response<HomeContentResponseModel>> requestHomeContentMutableLiveData;
    MutableLiveData<Response<AuctionResponseModel>> auctionLiveTvApiMutableLiveData;
    MutableLiveData<Response<AuctionResponseModelNew>> auctionLiveTvApiMutableLiveDatas;
    MutableLiveData<Response<CommonAPIResponse>> requestCommonContentMLD;
    MutableLiveData<Response<CategoryListResponseModel>> caListResponsetMutableLiveData;
    MutableLiveData<Response<CartResponseModel>> cartResponseApiMutableLiveData;
    MutableLiveData<Response<AuctionWonResponseModel>> requestauctionwondata;
    MutableLiveData<Response<JsonObject>> guestResponseApiMutableLiveData;
    MutableLiveData<Response<WishListResponseModel>> requestWishlistMutableLiveData;
    MutableLiveData<Response<FastBuyResponseModel>> fastBuyStatusResponseModelMutableLiveData;

    /**
     * Returns the instance made at construction, never a new one.
     */
    public final MutableLiveData<Boolean> getCurentlyonAirstatus() {
        return curentlyonAirstatus;
    }

    /**
     * The name differs from the method above only in the case of one letter, but this returns a
     * different holder: a new one on each call, stored where the auction failure handlers write
     * false.
     */
    public final MutableLiveData<Boolean> getcurentlyonAirstatus() {
        iscurrentlyonair = new MutableLiveData<>();
        return iscurrentlyonair;
    }

    /**
     * Call this and observe the result before startFastBuystatusSettings; observers of an earlier
     * instance get no later results because the field now points elsewhere.
     */
    public final MutableLiveData<Response<FastBuyResponseModel>> getFastBuyStatusResponseModelMutableLiveData() {
        fastBuyStatusResponseModelMutableLiveData = new MutableLiveData<>();
        return fastBuyStatusResponseModelMutableLiveData;
    }

    /**
     * Same fresh-instance pattern; if this is never called, startRequestHomeContent drops its
     * result.
     */
    public final MutableLiveData<Response<HomeContentResponseModel>> getRequestHomeContentMutableLiveData() {
        requestHomeContentMutableLiveData = new MutableLiveData<>();
        return requestHomeContentMutableLiveData;
    }

    /**
     * Must run before startAuctionwondata, whose success handler writes to this field with no null
     * check.
     */
    public final MutableLiveData<Response<AuctionWonResponseModel>> getauctionwondata() {
        requestauctionwondata = new MutableLiveData<>();
        return requestauctionwondata;
    }
    /**
     * Shared by both cart starters, so a response from either the home screen or the mini cart
     * lands in whichever instance was created here last.
     */
    public final MutableLiveData<Response<CartResponseModel>> getcartResponseApiMutableLiveData() {
        cartResponseApiMutableLiveData = new MutableLiveData<>();
        return cartResponseApiMutableLiveData;
    }

    /**
     * Must run before startRequestWishlist, which writes without a null check.
     */
    public final MutableLiveData<Response<WishListResponseModel>> getRequestWishlistMutableLiveData() {
        requestWishlistMutableLiveData = new MutableLiveData<>();
        return requestWishlistMutableLiveData;
    }

    /**
     * Must run before startRequestFPCCategories, which writes without a null check.
     */
    public final MutableLiveData<Response<CategoryListResponseModel>> getcategoryResponsetMutableLiveData() {
        caListResponsetMutableLiveData = new MutableLiveData<>();
        return caListResponsetMutableLiveData;
    }

    /**
     * startRequestCommonContent checks for null, so skipping this only drops the result.
     */
    public final MutableLiveData<Response<CommonAPIResponse>> getRequestCommonContentMLD() {
        requestCommonContentMLD = new MutableLiveData<>();
        return requestCommonContentMLD;
    }
    /**
     * Must run before startgetRequestGuest, which writes without a null check.
     */
    public final MutableLiveData<Response<JsonObject>> getRequestGuestMutableLiveData() {
        guestResponseApiMutableLiveData = new MutableLiveData<>();
        return guestResponseApiMutableLiveData;
    }
    /**
     * Paired with startgetAuctionLiveTvApi; getAuctionLiveTvApiMutableLiveDatas below serves the
     * newer response model.
     */
    public final MutableLiveData<Response<AuctionResponseModel>> getAuctionLiveTvApiMutableLiveData() {
        auctionLiveTvApiMutableLiveData = new MutableLiveData<>();
        return auctionLiveTvApiMutableLiveData;
    }
    public final MutableLiveData<Response<AuctionResponseModelNew>> getAuctionLiveTvApiMutableLiveDatas() {
        auctionLiveTvApiMutableLiveDatas = new MutableLiveData<>();
        return auctionLiveTvApiMutableLiveDatas;
    }
    /**
     * Registers the call under "category" and writes the success response to the category holder
     * without a null check.
     */
    public final void startRequestFPCCategories(BaseActivity baseActivity, Call<CategoryListResponseModel> categoriesRequest, HomeScreenFragment homeScreenFragment) {
        Map<String,Call<?>> currentRunningRequests = baseActivity.getCurrentRunningRequest();
        // Map.put replaces any call already stored under this key, so the map keeps only the
        // newest category request.
        currentRunningRequests.put("category",categoriesRequest);
        categoriesRequest.enqueue(new CommonCallback<CategoryListResponseModel>(homeScreenFragment,"category",baseActivity) {
            @Override
            protected void onSuccess(Call<CategoryListResponseModel> call, Response<CategoryListResponseModel> response) {
                caListResponsetMutableLiveData.setValue(response);
            }

        });
    }


    /**
     * Passes null where most starters pass the fragment to CommonCallback, and registers under
     * "getFastBuyStatus".
     */
    public final void startFastBuystatusSettings(
            BaseActivity baseActivity,
            Call<FastBuyResponseModel> autoPaySettingsRequest,
            HomeScreenFragment autoPayFragment
    ) {
        Map<String, Call<?>> currentRunningRequests = baseActivity.getCurrentRunningRequest();
        currentRunningRequests.put("getFastBuyStatus", autoPaySettingsRequest);
        // The diamond lets the callback's type argument be inferred from the Call, so the success
        // method receives FastBuyResponseModel responses.
        autoPaySettingsRequest.enqueue(new CommonCallback<>(null, "getFastBuyStatus", baseActivity) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                fastBuyStatusResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * Registers under "home"; the parameter named categoriesRequest carries the home-content call
     * here.
     */
    public final void startRequestHomeContent(BaseActivity baseActivity, Call<HomeContentResponseModel> categoriesRequest, HomeScreenFragment mContext) {
        Map<String,Call<?>> currentRunningRequests = baseActivity.getCurrentRunningRequest();
        currentRunningRequests.put("home",categoriesRequest);

        categoriesRequest.enqueue(new CommonCallback<HomeContentResponseModel>(mContext,"home", baseActivity) {

            @Override
            protected void onSuccess(Call<HomeContentResponseModel> call, Response<HomeContentResponseModel> response) {
                // With no holder yet, the response is dropped rather than stored for later
                // observers.
                if (requestHomeContentMutableLiveData != null) {
                    requestHomeContentMutableLiveData.setValue(response);
                }
            }
        });
    }

    /**
     * Enqueues without adding the call to the activity's running-request map, unlike most starters
     * in this class.
     */
    public final void startcartresponse(BaseActivity activity, Call<CartResponseModel> cartResponseModelCall, HomeScreenFragment homeScreenFragment) {
        cartResponseModelCall.enqueue(new CommonCallback<CartResponseModel>(homeScreenFragment, "getCartApi", activity) {
            @Override
            protected void onSuccess(Call<CartResponseModel> call, Response<CartResponseModel> response) {
                // A response arriving before getcartResponseApiMutableLiveData has run is
                // discarded.
                if (cartResponseApiMutableLiveData != null) {
                    cartResponseApiMutableLiveData.setValue(response);
                }
            }

        });
    }

    /**
     * Same request and key as startcartresponse, but the callback is built with the mini cart
     * fragment, and the result is written with no null check, so the cart getter must have run
     * first.
     */
    public final void startcartresponsedubpicate(BaseActivity activity, Call<CartResponseModel> cartResponseModelCall, MiniCartFragment miniCartFragment) {
        cartResponseModelCall.enqueue(new CommonCallback<CartResponseModel>(miniCartFragment, "getCartApi", activity) {
            @Override
            protected void onSuccess(Call<CartResponseModel> call, Response<CartResponseModel> response) {
                cartResponseApiMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * Registers under "risingAuctionCart" and needs getauctionwondata to have created the holder
     * before a success arrives.
     */
    public final void startAuctionwondata(BaseActivity baseActivity, Call<AuctionWonResponseModel> categoriesRequest, HomeScreenFragment mContext) {
        Map<String,Call<?>> currentRunningRequests = baseActivity.getCurrentRunningRequest();
        currentRunningRequests.put("risingAuctionCart",categoriesRequest);

        categoriesRequest.enqueue(new CommonCallback<AuctionWonResponseModel>(mContext,"risingAuctionCart", baseActivity) {

            @Override
            protected void onSuccess(Call<AuctionWonResponseModel> call, Response<AuctionWonResponseModel> response) {

                requestauctionwondata.setValue(response);

            }
        });
    }

    /**
     * Registers under "wishlist_items_api"; the parameter named categoriesRequest carries the
     * wishlist call.
     */
    public final void startRequestWishlist(BaseActivity baseActivity, Call<WishListResponseModel> categoriesRequest, HomeScreenFragment  mContext) {
        Map<String,Call<?>> currentRunningRequests = baseActivity.getCurrentRunningRequest();
        currentRunningRequests.put("wishlist_items_api",categoriesRequest);

        categoriesRequest.enqueue(new CommonCallback<WishListResponseModel>(mContext,"wishlist_items_api", baseActivity) {

            @Override
            protected void onSuccess(Call<WishListResponseModel> call, Response<WishListResponseModel> response) {
                requestWishlistMutableLiveData.setValue(response);

            }
        });
    }

    /**
     * Registers under "commonApi"; the null check below drops the result if
     * getRequestCommonContentMLD was never called.
     */
    public final void startRequestCommonContent(BaseActivity baseActivity, Call<CommonAPIResponse> request, HomeScreenFragment mContext) {
        Map<String, Call<?>> currentRunningRequests = baseActivity.getCurrentRunningRequest();
        currentRunningRequests.put("commonApi", request);

        request.enqueue(new CommonCallback<CommonAPIResponse>(mContext, "commonApi", baseActivity) {

            @Override
            protected void onSuccess(Call<CommonAPIResponse> call, Response<CommonAPIResponse> response) {
                if (requestCommonContentMLD != null) {
                    requestCommonContentMLD.setValue(response);
                }

            }
        });
    }
    /**
     * Both live-TV starters register under "auctionLiveTvApi", so starting one replaces the
     * other's entry in the running-request map.
     */
    public final void startgetAuctionLiveTvApi(BaseActivity baseActivity, Call<AuctionResponseModel> auctionResponseModelRequest, HomeScreenFragment mContext) {

        Map<String, Call<?>> currentRunningRequests = baseActivity.getCurrentRunningRequest();
        currentRunningRequests.put("auctionLiveTvApi", auctionResponseModelRequest);
        auctionResponseModelRequest.enqueue(new CommonCallback<AuctionResponseModel>(mContext, "auctionLiveTvApi", baseActivity) {
            @Override
            public void onFailure(Call<AuctionResponseModel> call, Throwable t) {
                iscurrentlyonair.setValue(false);
            }

            @Override
            protected void onSuccess(Call<AuctionResponseModel> call, Response<AuctionResponseModel> response) {
                // setValue, unlike postValue, must run on the main thread, so this relies on
                // CommonCallback calling onSuccess there.
                auctionLiveTvApiMutableLiveData.setValue(response);
            }
        });
    }


    /**
     * Same flow as the method above but for AuctionResponseModelNew, delivering to
     * auctionLiveTvApiMutableLiveDatas.
     */
    public final void startgetAuctionLiveTvApis(BaseActivity baseActivity, Call<AuctionResponseModelNew> auctionResponseModelRequest, HomeScreenFragment mContext) {

        Map<String, Call<?>> currentRunningRequests = baseActivity.getCurrentRunningRequest();
        currentRunningRequests.put("auctionLiveTvApi", auctionResponseModelRequest);
        auctionResponseModelRequest.enqueue(new CommonCallback<AuctionResponseModelNew>(mContext, "auctionLiveTvApi", baseActivity) {
            @Override
            public void onFailure(Call<AuctionResponseModelNew> call, Throwable t) {
                // Failure of either live-TV request writes the same flag, so an observer cannot
                // tell which call failed.
                iscurrentlyonair.setValue(false);
            }

            @Override
            protected void onSuccess(Call<AuctionResponseModelNew> call, Response<AuctionResponseModelNew> response) {
                auctionLiveTvApiMutableLiveDatas.setValue(response);
            }
        });
    }
    /**
     * Passes null for the fragment, as the fast-buy starter does; the success value is a raw Gson
     * JsonObject that the observer must parse itself.
     */
    public final void startgetRequestGuest(BaseActivity baseActivity, Call<JsonObject> guestRequest, HomeScreenFragment mContext) {

        Map<String, Call<?>> currentRunningRequests = baseActivity.getCurrentRunningRequest();
        currentRunningRequests.put("getGuestStatus", guestRequest);
        guestRequest.enqueue(new CommonCallback<>(null, "getGuestStatus", baseActivity) {
            @Override
            protected void onSuccess(Call<JsonObject> call, Response<JsonObject> response) {
                guestResponseApiMutableLiveData.setValue(response);
            }});
    }
}
