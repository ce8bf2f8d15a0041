/*
 * Shows a product's reviews in a tap-to-expand panel and turns actions from the embedded
 * ReviewRatingBarFragment child into Retrofit calls on YotPoAPI. The host sets the product and any
 * cached payload, optionally a ReviewPageListener, and calls loadData once initializeUI has found
 * the child. A sort/filter request replaces the cached payload and refreshes the child's list.
 * Writing a review is a single post with no token step, and votes are sent without reading the
 * reply. isDetach, set in onDetach, lets the list and submit handlers skip UI work after the
 * fragment leaves its activity; onDetach also clears the activity's message listener.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ReviewRatingBarFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.RequestWriteReviewData;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.YotPoAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.model.response.ProductModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewPageFragment extends BaseFragment implements ReviewRatingBarFragment.Listener {

    private FrameLayout flReviewPage;
    private LinearLayout llReviewPageContainer;
    private ImageView ivAction;
    private ProductModel productDetailsData;
    /**
     * Child declared in the layout and found in initializeUI; every handler below dereferences it,
     * so it must be set first.
     */
    private ReviewRatingBarFragment reviewRatingFragment;
    /**
     * Last review payload, from the setter or from a successful sort/filter response.
     */
    private ResponseYotpoModel responseYotpoModel;

    public void setResponseYotpoModel(ResponseYotpoModel responseYotpoModel) {
        this.responseYotpoModel = responseYotpoModel;
    }

    public interface ReviewPageListener {

        void onReviewExpanded();

        void onReviewCollapsed();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_review_page;
    }

    private boolean isExpandReview = false;

    private ReviewPageListener listener;

    @Override
    protected void initializeUI(View parentView) {
        llReviewPageContainer = (LinearLayout) parentView.findViewById(R.id.ll_reviewPage_container);
        flReviewPage = (FrameLayout) parentView.findViewById(R.id.fl_reviewPage);
        ivAction = (ImageView) parentView.findViewById(R.id.iv_reviewPage_action);

        reviewRatingFragment = (ReviewRatingBarFragment) getChildFragmentManager().findFragmentById(R.id.fragment_reviewRatingBar);
        reviewRatingFragment.setListener(this);

    }

    /**
     * Pushes the cached payload into the child; with nothing cached it only logs.
     */
    public  void loadData(){

        if(responseYotpoModel != null) {

            reviewRatingFragment.setResponseYotpoModel(responseYotpoModel);
            reviewRatingFragment.loadData();
        }else {
            Log.e("loadData","loadData");
        }

    }


    @Override
    protected void bindEvents() {
        flReviewPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts false, so the first tap expands and the second collapses.
                isExpandReview = !isExpandReview;

                if (isExpandReview) {
                    showReviews();
                } else {
                    hideReviews();
                }


            }
        });
    }

    /**
     * Starts false and is set to true in onDetach; the list and submit handlers return early once
     * it is set.
     */
    private boolean isDetach = false;

    @Override
    public void sortAndFilterData(int productId, String sort) {

        YotPoAPI yotPoAPI = RESTClientAPI.getHTTPSClient().create(YotPoAPI.class);

        // Has no null guard, so productDetailsData and its product info must be set before the
        // child triggers a sort. Passes the SKU, a count of 10, the caller's productId and the
        // sort string.
        Call<ResponseYotpoModel> call = yotPoAPI.getReviewsByProductSku("YOUR_YOTPO_APP_KEY",
                productDetailsData.getProductInfo().getSku(),
                10,
                productId,
                sort
        );
        getBaseActivity().showProgressDialog();
        // Stored in the activity's running-request registry under a fixed key shared by all review
        // list requests.
        getBaseActivity().getCurrentRunningRequest().put("yotpoGetReviewAPI", call);
        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {

                // Closed before the detach check so the progress dialog never stays open.
                getBaseActivity().dismissProgressDialog();

                if (isDetach) {
                    return;
                }

                // A non-2xx status reports a server error and keeps the cached payload and the
                // child's list as they were.
                if (!response.isSuccessful()) {
                    getBaseActivity().showServerErrorDialog(ReviewPageFragment.this);
                    return;
                }

                // A successful response with a null body still clears the cache, while the child
                // keeps its current list.
                responseYotpoModel = response.body();

                if(responseYotpoModel!= null){
                    reviewRatingFragment.setResponseYotpoModel(responseYotpoModel);
                    reviewRatingFragment.showReviewListData();
                }

            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                getBaseActivity().dismissProgressDialog();
                getBaseActivity().showServerErrorDialog(ReviewPageFragment.this);
            }
        });
    }

    @Override
    public void clickVoteUp(int reviewId, int position, final String dataType) {
        // Offline taps show the no-connection dialog instead of sending a vote.
        if(NetworkManager.isInternetAvailable(getActivity())) {
            voteForReview(reviewId, "up", position, dataType);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }

    }

    @Override
    public void clickVoteDown(int reviewId, int position, final String dataType) {
        if(NetworkManager.isInternetAvailable(getActivity())) {
            voteForReview(reviewId, "down", position, dataType);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    @Override
    public void writeReviewClick(RequestWriteReviewData review) {
        if(NetworkManager.isInternetAvailable(getActivity())) {
            writeReview(review);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Fills the caller's request in place with the app key and the product's SKU, name and link,
     * then posts it; unlike questions, no token or description is added.
     */
    private void writeReview(RequestWriteReviewData requestWriteReviewData) {
        YotPoAPI yotPoAPI = RESTClientAPI.getHTTPSClient().create(YotPoAPI.class);

        requestWriteReviewData.appkey = "YOUR_YOTPO_APP_KEY";
        requestWriteReviewData.sku = productDetailsData.getProductInfo().getSku();
        requestWriteReviewData.productTitle = productDetailsData.getProductInfo().getName();
        requestWriteReviewData.productUrl = productDetailsData.getProductInfo().getLink();


        Call<ResponseYotpoModel> call = yotPoAPI.writeReview(requestWriteReviewData);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("yotpoCreateReviewAPI", call);
        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                getBaseActivity().dismissProgressDialog();

                if (isDetach) {
                    return;
                }
                // Here a non-2xx status shows the error dialog rather than ending silently.
                if (!response.isSuccessful()) {
                    getBaseActivity().showServerErrorDialog(ReviewPageFragment.this);
                    return;
                }

                String messages = getString(R.string.str_writeReviewSuccess);

                getBaseActivity().showServerErrorDialog(ReviewPageFragment.this,messages, true);
                // Tells the child the submission succeeded after the success dialog is shown.
                reviewRatingFragment.reviewSubmitted();

            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                getBaseActivity().dismissProgressDialog();
                getBaseActivity().showServerErrorDialog(ReviewPageFragment.this);
            }


        });
    }

    /**
     * Votes on a review id with "up" or "down"; position and dataType are not sent, and only a
     * transport failure is reported.
     */
    private void voteForReview(int id, String vote, final int position, final  String dataType) {
        YotPoAPI yotPoAPI = RESTClientAPI.getHTTPSClient().create(YotPoAPI.class);
        Call<ResponseYotpoModel> call = yotPoAPI.vote(id, vote);
        getBaseActivity().getCurrentRunningRequest().put("yotpoVoteReviewAPI", call);
        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {

            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                getBaseActivity().showServerErrorDialog(ReviewPageFragment.this);
            }


        });
    }

    private void showReviews() {

        // The icon turns to 90 degrees while open; hideReviews turns it back to 0.
        ivAction.setRotation(90.0f);
        ViewUtil.expand(llReviewPageContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onReviewExpanded();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void hideReviews() {
        ivAction.setRotation(0.0f);
        ViewUtil.collapse(llReviewPageContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onReviewCollapsed();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onDetach() {
        // The flag is set first so callbacks that arrive later see it. The null check covers the
        // case with no host, and the cast requires the host to be a BaseActivity. The message
        // listener is cleared before super.onDetach runs.
        isDetach = true;

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
        }

        super.onDetach();
    }

    /**
     * Receives the expand and collapse callbacks after the animation ends; it may stay null, which
     * the animation handlers check for.
     */
    public void setListener(ReviewPageListener listener) {
        this.listener = listener;
    }

    /**
     * Required before sortAndFilterData, writeReview or any other use of the product's info.
     */
    public void setProductDetailsData(ProductModel productDetailsData) {
        this.productDetailsData = productDetailsData;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }
}
