/*
 * Runs product-detail requests for a fragment and passes each result to the UI through one
 * LiveData per response type. Each start method enqueues a Retrofit call through CommonCallback
 * and, on success, stores the raw Response in its matching field; five of the seven also register
 * the call in the activity's running-request map under a fixed key. Because every getter replaces
 * its field with a new MutableLiveData, the caller must call the getter and observe the instance
 * it returns before starting the request. Starting first hits a null field in onSuccess, and
 * calling a getter again leaves earlier observers attached to an instance that no longer receives
 * values.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModelNew;
import com.lansanor.agilepro.view.models.response.productdetail.ProductDetailsResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.ProductDetailsResponseModelNew;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseTurnToQuestionAnswer;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoQuestionAnswer;
import retrofit2.Call;
import retrofit2.Response;
public class ProductdetailnormalViewModel extends AndroidViewModel {

    /**
     * Filled only by startRequestQuestionAnswerDataturnto, and only after
     * getYotoQuestionAnswerModelMutableLiveData has created it.
     */
    private MutableLiveData<Response<ResponseTurnToQuestionAnswer>> yotoQuestionAnswerModelMutableLiveData;
    private MutableLiveData<Response<ResponseYotpoModel>> reviewYotpoModelMutableLiveData;
    private MutableLiveData<Response<ProductDetailsResponseModel>> productListResponseModelMutableLiveData;
    private MutableLiveData<Response<ProductDetailsResponseModelNew>> productListResponseModelMutableLiveDataNew;
    private MutableLiveData<Response<BidNowResponseModel>> bidNowResponseMutabeLieData;

    /**
     * Returned by getProductListResponseModelMutableLiveData and filled by
     * startUpdateProductListResponseModel; the field below pairs the same way with the getter and
     * start method whose names end in s.
     */
    private MutableLiveData<Response<ProductListResponseModel>> updateProductMutableLiveData;
    private MutableLiveData<Response<ProductListResponseModelNew>> updateProductMutableLiveDatas;

    private Application application;

    public ProductdetailnormalViewModel(@NonNull Application application){
        super(application);
        this.application = application;
    }

    // each getter replaces the live data with a fresh instance
    public MutableLiveData<Response<BidNowResponseModel>> getBidNowResponseMutabeLieData() {
        bidNowResponseMutabeLieData = new MutableLiveData<>();
        return bidNowResponseMutabeLieData;
    }


    /**
     * Returns the field that startUpdateProductListResponseModel fills, not the product-details
     * field.
     */
    public MutableLiveData<Response<ProductListResponseModel>> getProductListResponseModelMutableLiveData() {
        updateProductMutableLiveData= new MutableLiveData<>();
        return updateProductMutableLiveData;
    }

    public MutableLiveData<Response<ProductListResponseModelNew>> getProductListResponseModelMutableLiveDatas() {
        updateProductMutableLiveDatas= new MutableLiveData<>();
        return updateProductMutableLiveDatas;
    }

    public MutableLiveData<Response<ProductDetailsResponseModel>> getResponseMutableLiveData(){
        productListResponseModelMutableLiveData= new MutableLiveData<>();
        return productListResponseModelMutableLiveData;
    }

    /**
     * Pairs with startRequestRAProductDetails, which is the only method that sets this field.
     */
    public MutableLiveData<Response<ProductDetailsResponseModelNew>> getResponseMutableLiveDatas(){
        productListResponseModelMutableLiveDataNew= new MutableLiveData<>();
        return productListResponseModelMutableLiveDataNew;
    }



    public MutableLiveData<Response<ResponseYotpoModel>> getReviewYotpoModelMutableLiveData() {
        reviewYotpoModelMutableLiveData = new MutableLiveData<>();
        return reviewYotpoModelMutableLiveData;
    }

    public MutableLiveData<Response<ResponseTurnToQuestionAnswer>> getYotoQuestionAnswerModelMutableLiveData() {
        yotoQuestionAnswerModelMutableLiveData = new MutableLiveData<>();
        return yotoQuestionAnswerModelMutableLiveData;
    }



    /**
     * Registers the call under "bidNowApi" and stores the whole Response rather than only its
     * body, so observers can read the status code. The callback is built with
     * BaseActivity.getInstance() instead of the activity argument.
     */
    public void startBidNowResponseModel(BaseActivity activity, Call<BidNowResponseModel> enqueue, Productdetailfragmentnormal productdetailesFragment){
        activity.getCurrentRunningRequest().put("bidNowApi", enqueue);
        enqueue.enqueue(new CommonCallback<BidNowResponseModel>(null, "bidNowApi", BaseActivity.getInstance()) {

            @Override
            public void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> response) {
                bidNowResponseMutabeLieData.setValue(response);
            }
        });
    }

    public void startRequestQuestionAnswerData(BaseActivity activity, Call<ResponseYotpoQuestionAnswer> enqueue, Productdetailfragmentnormal productDetailesViewModel) {

            // Registered under "yotpoGetQuestionAnswerAPI". A failure only dismisses the progress
            // dialog, and any exception thrown while doing so is printed and swallowed, so the
            // request ends without an error reaching the UI.
            activity.getCurrentRunningRequest().put("yotpoGetQuestionAnswerAPI", enqueue);
            enqueue.enqueue(new CommonCallback<ResponseYotpoQuestionAnswer>(productDetailesViewModel, "yotpoGetQuestionAnswerAPI", activity) {
                @Override
                public void onFailure(Call<ResponseYotpoQuestionAnswer> call, Throwable t) {
                    try {
                        activity.dismissProgressDialog();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(Call<ResponseYotpoQuestionAnswer> call, Response<ResponseYotpoQuestionAnswer> response) {
                }

            });

    }
    public void startRequestQuestionAnswerDataturnto(BaseActivity activity, Call<ResponseTurnToQuestionAnswer> enqueue, Productdetailfragmentnormal productDetailesViewModel) {

        // Registers under the same key as startRequestQuestionAnswerData. On success the response
        // goes to the question-answer live data; on failure only the progress dialog is dismissed,
        // as in the method above.
        activity.getCurrentRunningRequest().put("yotpoGetQuestionAnswerAPI", enqueue);
        enqueue.enqueue(new CommonCallback<ResponseTurnToQuestionAnswer>(productDetailesViewModel, "yotpoGetQuestionAnswerAPI", activity) {
            @Override
            public void onFailure(Call<ResponseTurnToQuestionAnswer> call, Throwable t) {
                try {
                    activity.dismissProgressDialog();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onSuccess(Call<ResponseTurnToQuestionAnswer> call, Response<ResponseTurnToQuestionAnswer> response) {
                yotoQuestionAnswerModelMutableLiveData.setValue(response);
            }

        });

    }
    public void startRequestRAProductDetails(BaseActivity activity, Call<ProductDetailsResponseModelNew> enqueue, Productdetailfragmentnormal productdetailesFragment) {

        // Tracked under "pdp" in the running-request map, while the callback is tagged
        // "plpAuction". The result goes to the New product-details live data, so
        // getResponseMutableLiveDatas must have been called first.
        activity.getCurrentRunningRequest().put("pdp", enqueue);
        enqueue.enqueue(new CommonCallback<ProductDetailsResponseModelNew>(productdetailesFragment, "plpAuction", activity) {
            @Override
            public void onSuccess(Call<ProductDetailsResponseModelNew> call, Response<ProductDetailsResponseModelNew> response) {
                productListResponseModelMutableLiveDataNew.setValue(response);
            }
        });
    }

    public void startUpdateProductListResponseModel(BaseActivity activity, Call<ProductListResponseModel> enqueue, Productdetailfragmentnormal productdetailesFragment) {

        // Unlike the detail request, this call is not added to the running-request map, and its
        // callback gets null where other methods pass the fragment.
        enqueue.enqueue(new CommonCallback<ProductListResponseModel>(null, "pdp", activity) {
            @Override
            public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                updateProductMutableLiveData.setValue(response);
            }
        });
    }

    public void startUpdateProductListResponseModels(BaseActivity activity, Call<ProductListResponseModelNew> enqueue, Productdetailfragmentnormal productdetailesFragment) {
        // Same flow as the method above for the New response type, with the result stored in the
        // update field whose getter name ends in s.
        enqueue.enqueue(new CommonCallback<ProductListResponseModelNew>(null, "pdp", activity){
            @Override
            public void onSuccess(Call<ProductListResponseModelNew> call, Response<ProductListResponseModelNew> response) {
                updateProductMutableLiveDatas.setValue(response);
            }
        });
    }
    public void startaReviewYotpoRequest(BaseActivity activity, Call<ResponseYotpoModel> enqueue, Productdetailfragmentnormal productDetailesViewModel) {
            // Review responses go to reviewYotpoModelMutableLiveData, so
            // getReviewYotpoModelMutableLiveData must be called before this. A failure only
            // dismisses the progress dialog, and any exception from that is printed.
            activity.getCurrentRunningRequest().put("yotpoGetReviewAPI", enqueue);
            enqueue.enqueue(new CommonCallback<ResponseYotpoModel>(productDetailesViewModel, "yotpoGetReviewAPI", activity){
                @Override
                public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                    try {
                        activity.dismissProgressDialog();
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
                @Override
                protected void onSuccess(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                    reviewYotpoModelMutableLiveData.setValue(response);
                }
            });
    }


}
