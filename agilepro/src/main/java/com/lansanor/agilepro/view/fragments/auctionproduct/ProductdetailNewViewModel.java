/*
 * Runs the product-detail screen's network calls for auction results, bidding, bid history,
 * product details, product-list updates, reviews and questions and answers. Each start method
 * takes a Retrofit Call that the caller has already built and enqueues it with a CommonCallback
 * created under a string key. On success it sets the Response into the LiveData field of the
 * matching type. Six of the seven start methods first put the Call into the activity's
 * getCurrentRunningRequest under a key; startUpdateProductListResponseModel does not. The view
 * model never builds a Call; the caller also supplies the activity and, in most cases, the
 * fragment.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.AuctionWonResponseModel;
import com.lansanor.agilepro.view.models.response.mybidhistory.BidHistoryResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.ProductDetailsResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoQuestionAnswer;
import retrofit2.Call;
import retrofit2.Response;
/**
 * Every getter creates a new MutableLiveData and replaces its field. Observe the returned instance
 * before starting the matching request, because onSuccess posts only to the latest one. Observers
 * of earlier instances receive nothing more.
 */
public class ProductdetailNewViewModel  extends AndroidViewModel  {

    /**
     * Despite its name, this holds the product detail response. startRequestRAProductDetails sets
     * it and getResponseMutableLiveData replaces it.
     */
    private MutableLiveData<Response<ProductDetailsResponseModel>> productListResponseModelMutableLiveData;
    private MutableLiveData<Response<BidNowResponseModel>> bidNowResponseMutabeLieData;
    private MutableLiveData<Response<BidHistoryResponseModel>> bidHistoryresponseMutableLiveData;
    /**
     * Returned by getProductListResponseModelMutableLiveData and set by
     * startUpdateProductListResponseModel, so the field name does not match either method name.
     */
    private MutableLiveData<Response<ProductListResponseModel>> updateProductMutableLiveData;
    /**
     * Null until getAuctionwondata runs. Only startAuctionwondata writes to it.
     */
    private MutableLiveData<Response<AuctionWonResponseModel>> requestauctionwondata;
    /**
     * The two Yotpo fields are set only by startaReviewYotpoRequest and
     * startRequestQuestionAnswerData. Their onFailure overrides only dismiss the dialog, so a
     * failed request leaves whatever value the field held before.
     */
    private MutableLiveData<Response<ResponseYotpoModel>> reviewYotpoModelMutableLiveData;
    private MutableLiveData<Response<ResponseYotpoQuestionAnswer>> yotoQuestionAnswerModelMutableLiveData;

    private Application application;

    public ProductdetailNewViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Until this getter runs, the field is null, and a successful response would then fail in
     * onSuccess.
     */
    public MutableLiveData<Response<ProductDetailsResponseModel>> getResponseMutableLiveData(){

        productListResponseModelMutableLiveData = new MutableLiveData<Response<ProductDetailsResponseModel>>();
        return productListResponseModelMutableLiveData;
    }
    public MutableLiveData<Response<BidNowResponseModel>> getBidNowResponseMutabeLieData(){

        bidNowResponseMutabeLieData = new MutableLiveData<Response<BidNowResponseModel>>();
        return bidNowResponseMutabeLieData;
    }
    public MutableLiveData<Response<BidHistoryResponseModel>> getBidHistoryresponseMutableLiveData(){

        bidHistoryresponseMutableLiveData = new MutableLiveData<Response<BidHistoryResponseModel>>();
        return bidHistoryresponseMutableLiveData;
    }
    public MutableLiveData<Response<ProductListResponseModel>> getProductListResponseModelMutableLiveData(){

        updateProductMutableLiveData = new MutableLiveData<Response<ProductListResponseModel>>();
        return updateProductMutableLiveData;
    }
    public MutableLiveData<Response<AuctionWonResponseModel>> getAuctionwondata() {
        // Suppose this is called again after startAuctionwondata but before the response arrives.
        // The response then lands in the fresh instance, and an observer of the first instance
        // gets nothing.
        requestauctionwondata = new MutableLiveData<>();
        return requestauctionwondata;
    }
    public MutableLiveData<Response<ResponseYotpoModel>> getReviewYotpoModelMutableLiveData(){

        reviewYotpoModelMutableLiveData = new MutableLiveData<Response<ResponseYotpoModel>>();
        return reviewYotpoModelMutableLiveData;
    }
    public MutableLiveData<Response<ResponseYotpoQuestionAnswer>> getYotoQuestionAnswerModelMutableLiveData(){

        yotoQuestionAnswerModelMutableLiveData = new MutableLiveData<Response<ResponseYotpoQuestionAnswer>>();
        return yotoQuestionAnswerModelMutableLiveData;
    }

    /**
     * The request is stored under "risingAuctionCart" in getCurrentRunningRequest before
     * errorLiveData receives the callback. The same key is given to CommonCallback.
     */
    public void startAuctionwondata(BaseActivity getActivity, Call<AuctionWonResponseModel> errorLiveData, Productdetailfragmentnew fragment) {
        getActivity.getCurrentRunningRequest().put("risingAuctionCart", errorLiveData);
        errorLiveData.enqueue(new CommonCallback<AuctionWonResponseModel>(fragment,"risingAuctionCart",getActivity) {
            @Override
            public void onSuccess(Call<AuctionWonResponseModel> call, Response<AuctionWonResponseModel> response) {

                // setValue must run on the main thread.
                requestauctionwondata.setValue(response);
            }
        });
    }

    public void startBidNowResponseModel(BaseActivity getActivity, Call<BidNowResponseModel> errorLiveData, Productdetailfragmentnew fragment) {
        // The Call is registered in the passed activity's map under "bidNowApi", the same key the
        // callback below is created with.
        getActivity.getCurrentRunningRequest().put("bidNowApi", errorLiveData);
        // This callback gets a null fragment and BaseActivity.getInstance() instead of the
        // fragment and activity passed in.
        errorLiveData.enqueue(new CommonCallback<BidNowResponseModel>(null,"bidNowApi",BaseActivity.getInstance()) {
            @Override
            public void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> response) {

                bidNowResponseMutabeLieData.setValue(response);
            }
        });
    }

    public void startRequestBidHistory(BaseActivity getActivity, Call<BidHistoryResponseModel> errorLiveData, Productdetailfragmentnew fragment) {
        // Registered under "bidHistoryAPI", which matches the callback's key. The callback
        // receives the passed fragment and activity.
        getActivity.getCurrentRunningRequest().put("bidHistoryAPI", errorLiveData);
        errorLiveData.enqueue(new CommonCallback<BidHistoryResponseModel>(fragment,"bidHistoryAPI",getActivity) {
            @Override
            protected void onSuccess(Call<BidHistoryResponseModel> call, Response<BidHistoryResponseModel> response) {

                bidHistoryresponseMutableLiveData.setValue(response);
            }
        });
    }

    public void startRequestQuestionAnswerData(BaseActivity getActivity, Call<ResponseYotpoQuestionAnswer> errorLiveData, Productdetailfragmentnew fragment) {
        // Registered under "yotpoGetQuestionAnswerAPI", which matches the callback's key, so the
        // stored entry and the callback use one name.
        getActivity.getCurrentRunningRequest().put("yotpoGetQuestionAnswerAPI", errorLiveData);
        errorLiveData.enqueue(new CommonCallback<ResponseYotpoQuestionAnswer>(fragment, "yotpoGetQuestionAnswerAPI", getActivity) {
            // Overrides failure handling so that it only dismisses the progress dialog.
            // CommonCallback's own onFailure is not invoked.
            @Override
            public void onFailure(Call<ResponseYotpoQuestionAnswer> call, Throwable t) {
                try {
                    // Here getActivity is this method's BaseActivity parameter, captured by the
                    // anonymous callback. It is not Fragment.getActivity(), and as a captured
                    // parameter it has to stay effectively final.
                    getActivity.dismissProgressDialog();
                }catch (Exception e)
                {
                    // Any exception from dismissing the dialog is printed and swallowed, so it
                    // does not propagate out of the failure callback. No value is posted to the
                    // LiveData on this path.
                    e.printStackTrace();
                }
            }
            @Override
            protected void onSuccess(Call<ResponseYotpoQuestionAnswer> call, Response<ResponseYotpoQuestionAnswer> response) {
                // Goes to the instance returned most recently by
                // getYotoQuestionAnswerModelMutableLiveData, which must have run before this
                // response arrives.
                yotoQuestionAnswerModelMutableLiveData.setValue(response);
            }
        });
    }


    public void startRequestRAProductDetails(BaseActivity getActivity, Call<ProductDetailsResponseModel> errorLiveData, Productdetailfragmentnew fragment) {
        // Stored under "pdp" while the callback is tagged "plpAuction".
        getActivity.getCurrentRunningRequest().put("pdp", errorLiveData);
        errorLiveData.enqueue(new CommonCallback<ProductDetailsResponseModel>(fragment,"plpAuction",getActivity) {
            @Override
            public void onSuccess(Call<ProductDetailsResponseModel> call, Response<ProductDetailsResponseModel> response) {

                // Only a successful response reaches this line. Failure handling is left to
                // CommonCallback, because this anonymous class does not override onFailure.
                productListResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    public void startUpdateProductListResponseModel(BaseActivity getActivity, Call<ProductListResponseModel> errorLiveData, Productdetailfragmentnew fragment) {

        // Not stored in getCurrentRunningRequest, and the callback is tagged "pdp" with a null
        // fragment.
        errorLiveData.enqueue(new CommonCallback<ProductListResponseModel>(null,"pdp",getActivity) {
            @Override
            public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {

                // This callback's key "pdp" is the same key that startRequestRAProductDetails uses
                // for its entry in the running-request map.
                updateProductMutableLiveData.setValue(response);
            }
        });
    }

    public void startaReviewYotpoRequest(BaseActivity getActivity, Call<ResponseYotpoModel> errorLiveData, Productdetailfragmentnew fragment) {
        // Registered under "yotpoGetReviewAPI", the same key the callback is created with.
        getActivity.getCurrentRunningRequest().put("yotpoGetReviewAPI", errorLiveData);
        errorLiveData.enqueue(new CommonCallback<ResponseYotpoModel>(fragment, "yotpoGetReviewAPI", getActivity) {
            // As in the question-answer request, a failure only dismisses the progress dialog, and
            // errors from that are printed.
            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
              try {
                  getActivity.dismissProgressDialog();
              }catch (Exception e)
              {
                  e.printStackTrace();
              }
            }
            @Override
            protected void onSuccess(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                // Only a successful response reaches reviewYotpoModelMutableLiveData, and only if
                // getReviewYotpoModelMutableLiveData ran first; a failure leaves the current value
                // unchanged.
                reviewYotpoModelMutableLiveData.setValue(response);
            }
        });
    }
}
