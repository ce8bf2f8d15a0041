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
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Every getter creates a new MutableLiveData and replaces its field. Observe the returned instance
 * before starting the matching request, because onSuccess posts only to the latest one. Observers
 * of earlier instances receive nothing more.
 */
public class ProductdetailNewViewModel  extends AndroidViewModel  {

    private MutableLiveData<t<ProductDetailsResponseModel>> productListResponseModelMutableLiveData;
    private MutableLiveData<t<BidNowResponseModel>> bidNowResponseMutabeLieData;
    private MutableLiveData<t<BidHistoryResponseModel>> bidHistoryresponseMutableLiveData;
    private MutableLiveData<t<ProductListResponseModel>> updateProductMutableLiveData;
    private MutableLiveData<t<AuctionWonResponseModel>> requestauctionwondata;
    private MutableLiveData<t<ResponseYotpoModel>> reviewYotpoModelMutableLiveData;
    private MutableLiveData<t<ResponseYotpoQuestionAnswer>> yotoQuestionAnswerModelMutableLiveData;

    private Application application;

    public ProductdetailNewViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Until this getter runs, the field is null, and a successful response would then fail in
     * onSuccess.
     */
    public MutableLiveData<t<ProductDetailsResponseModel>> getResponseMutableLiveData(){

        productListResponseModelMutableLiveData = new MutableLiveData<t<ProductDetailsResponseModel>>();
        return productListResponseModelMutableLiveData;
    }
    public MutableLiveData<t<BidNowResponseModel>> getBidNowResponseMutabeLieData(){

        bidNowResponseMutabeLieData = new MutableLiveData<t<BidNowResponseModel>>();
        return bidNowResponseMutabeLieData;
    }
    public MutableLiveData<t<BidHistoryResponseModel>> getBidHistoryresponseMutableLiveData(){

        bidHistoryresponseMutableLiveData = new MutableLiveData<t<BidHistoryResponseModel>>();
        return bidHistoryresponseMutableLiveData;
    }
    public MutableLiveData<t<ProductListResponseModel>> getProductListResponseModelMutableLiveData(){

        updateProductMutableLiveData = new MutableLiveData<t<ProductListResponseModel>>();
        return updateProductMutableLiveData;
    }
    public MutableLiveData<t<AuctionWonResponseModel>> getAuctionwondata() {
        requestauctionwondata = new MutableLiveData<>();
        return requestauctionwondata;
    }
    public MutableLiveData<t<ResponseYotpoModel>> getReviewYotpoModelMutableLiveData(){

        reviewYotpoModelMutableLiveData = new MutableLiveData<t<ResponseYotpoModel>>();
        return reviewYotpoModelMutableLiveData;
    }
    public MutableLiveData<t<ResponseYotpoQuestionAnswer>> getYotoQuestionAnswerModelMutableLiveData(){

        yotoQuestionAnswerModelMutableLiveData = new MutableLiveData<t<ResponseYotpoQuestionAnswer>>();
        return yotoQuestionAnswerModelMutableLiveData;
    }

    /**
     * The request is stored under "risingAuctionCart" in getCurrentRunningRequest before
     * errorLiveData receives the callback. The same key is given to CommonCallback.
     */
    public void startAuctionwondata(BaseActivity getActivity, d<AuctionWonResponseModel> errorLiveData, Productdetailfragmentnew fragment) {
        getActivity.getCurrentRunningRequest().put("risingAuctionCart", errorLiveData);
        errorLiveData.g(new CommonCallback<AuctionWonResponseModel>(fragment,"risingAuctionCart",getActivity) {
            @Override
            public void onSuccess(d<AuctionWonResponseModel> call, t<AuctionWonResponseModel> response) {

                // setValue must run on the main thread.
                requestauctionwondata.setValue(response);
            }
        });
    }

    public void startBidNowResponseModel(BaseActivity getActivity, d<BidNowResponseModel> errorLiveData, Productdetailfragmentnew fragment) {
        getActivity.getCurrentRunningRequest().put("bidNowApi", errorLiveData);
        // This callback gets a null fragment and BaseActivity.getInstance() instead of the
        // fragment and activity passed in.
        errorLiveData.g(new CommonCallback<BidNowResponseModel>(null,"bidNowApi",BaseActivity.getInstance()) {
            @Override
            public void onSuccess(d<BidNowResponseModel> call, t<BidNowResponseModel> response) {

                bidNowResponseMutabeLieData.setValue(response);
            }
        });
    }

    public void startRequestBidHistory(BaseActivity getActivity, d<BidHistoryResponseModel> errorLiveData, Productdetailfragmentnew fragment) {
        getActivity.getCurrentRunningRequest().put("bidHistoryAPI", errorLiveData);
        errorLiveData.g(new CommonCallback<BidHistoryResponseModel>(fragment,"bidHistoryAPI",getActivity) {
            @Override
            protected void onSuccess(d<BidHistoryResponseModel> call, t<BidHistoryResponseModel> response) {

                bidHistoryresponseMutableLiveData.setValue(response);
            }
        });
    }

    public void startRequestQuestionAnswerData(BaseActivity getActivity, d<ResponseYotpoQuestionAnswer> errorLiveData, Productdetailfragmentnew fragment) {
        getActivity.getCurrentRunningRequest().put("yotpoGetQuestionAnswerAPI", errorLiveData);
        errorLiveData.g(new CommonCallback<ResponseYotpoQuestionAnswer>(fragment, "yotpoGetQuestionAnswerAPI", getActivity) {
            // Overrides failure handling so that it only dismisses the progress dialog.
            // CommonCallback's own onFailure is not invoked.
            @Override
            public void onFailure(d<ResponseYotpoQuestionAnswer> call, Throwable t) {
                try {
                    getActivity.dismissProgressDialog();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            @Override
            protected void onSuccess(d<ResponseYotpoQuestionAnswer> call, t<ResponseYotpoQuestionAnswer> response) {
                yotoQuestionAnswerModelMutableLiveData.setValue(response);
            }
        });
    }


    public void startRequestRAProductDetails(BaseActivity getActivity, d<ProductDetailsResponseModel> errorLiveData, Productdetailfragmentnew fragment) {
        // Stored under "pdp" while the callback is tagged "plpAuction".
        getActivity.getCurrentRunningRequest().put("pdp", errorLiveData);
        errorLiveData.g(new CommonCallback<ProductDetailsResponseModel>(fragment,"plpAuction",getActivity) {
            @Override
            public void onSuccess(d<ProductDetailsResponseModel> call, t<ProductDetailsResponseModel> response) {

                productListResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    public void startUpdateProductListResponseModel(BaseActivity getActivity, d<ProductListResponseModel> errorLiveData, Productdetailfragmentnew fragment) {

        // Not stored in getCurrentRunningRequest, and the callback is tagged "pdp" with a null
        // fragment.
        errorLiveData.g(new CommonCallback<ProductListResponseModel>(null,"pdp",getActivity) {
            @Override
            public void onSuccess(d<ProductListResponseModel> call, t<ProductListResponseModel> response) {

                updateProductMutableLiveData.setValue(response);
            }
        });
    }

    public void startaReviewYotpoRequest(BaseActivity getActivity, d<ResponseYotpoModel> errorLiveData, Productdetailfragmentnew fragment) {
        getActivity.getCurrentRunningRequest().put("yotpoGetReviewAPI", errorLiveData);
        errorLiveData.g(new CommonCallback<ResponseYotpoModel>(fragment, "yotpoGetReviewAPI", getActivity) {
            // As in the question-answer request, a failure only dismisses the progress dialog, and
            // errors from that are printed.
            @Override
            public void onFailure(d<ResponseYotpoModel> call, Throwable t) {
              try {
                  getActivity.dismissProgressDialog();
              }catch (Exception e)
              {
                  e.printStackTrace();
              }
            }
            @Override
            protected void onSuccess(d<ResponseYotpoModel> call, t<ResponseYotpoModel> response) {
                reviewYotpoModelMutableLiveData.setValue(response);
            }
        });
    }
}
