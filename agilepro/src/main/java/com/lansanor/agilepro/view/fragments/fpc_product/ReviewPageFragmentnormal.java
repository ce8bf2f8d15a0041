/*
 * Drives a collapsible reviews panel on a product page: it hosts a child rating-bar fragment and
 * turns that child's actions into calls to the reviews service. Tapping the header toggles an
 * animated expand or collapse, and the parent listener is told when the animation ends. The parent
 * passes in product data and a cached review model, and loadData then pushes them into the child.
 * Vote and write actions are sent only when the network is up, while sort and filter results come
 * back through the view model's live data. Async handlers check isDetach before using the activity
 * or the child.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentReviewPagenormalBinding;
import com.lansanor.agilepro.networking.api.YotPoAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModelNew;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives vote, write and sort/filter callbacks from the child rating bar, which is registered as
 * this fragment's listener in initializeUI.
 */
public class ReviewPageFragmentnormal extends BottomBaseFragment implements ReviewRatingBarFragmentnormal.Listener {
    private FragmentReviewPagenormalBinding binding;
    private ProductModelNew productDetailsData;
    private ReviewPageListener listener;
    /**
     * Looked up in the child fragment manager by id, so the layout must declare it; it is used by
     * every data and callback path below.
     */
    private ReviewRatingBarFragmentnormal reviewRatingFragment;
    /**
     * Last review result: set by the parent through setResponseYotpoModel or replaced by a
     * successful sort/filter response.
     */
    private ResponseYotpoModel responseYotpoModel;

    /**
     * Set in onDetach and checked by the network callbacks, so a response arriving after detach
     * does not touch the activity or show dialogs.
     */
    private boolean isDetach = false;
    /**
     * Panel state; it starts false, so the first tap expands.
     */
    private boolean isExpandReview = false;
    ReviewPagenormalViewModel reviewPageViewModel;
    public List<RequestWriteReviewData.CateLogItems> catalogItems = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.fragment_review_pagenormal;
    }

    @Override
    protected void initializeUI(View parentView) {
        binding = FragmentReviewPagenormalBinding.bind(parentView);
        // The factory's create builds a new view model on each call instead of fetching a stored
        // one from a provider, so each initializeUI gets a fresh instance.
        reviewPageViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ReviewPagenormalViewModel.class);
        reviewRatingFragment = (ReviewRatingBarFragmentnormal) getChildFragmentManager().findFragmentById(R.id.fragment_reviewRatingBar);
        reviewRatingFragment.setListener(this);
    }

    @Override
    protected void bindEvents() {
        binding.flReviewPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the state before acting, so taps alternate: expand, collapse, expand.
                isExpandReview = !isExpandReview;
                if (isExpandReview){
                    showReviews();
                }else hideReviews();
            }
        });
    }

    private void hideReviews(){
        // The action icon sits at 0 degrees when collapsed and 90 degrees when expanded.
        binding.ivReviewPageAction.setRotation(0);
        ViewUtil.collapse(binding.llReviewPageContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The parent hears about the collapse only after the animation finishes; with no
                // listener set, nothing is reported.
                if (listener != null)
                    listener.onReviewCollapsed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void showReviews(){
        binding.ivReviewPageAction.setRotation(90);
        ViewUtil.expand(binding.llReviewPageContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null)
                    listener.onReviewExpanded();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void setListener(ReviewPageListener reviewPageListener) {
        this.listener = reviewPageListener;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    public void onDetach() {
        // Set before calling super so callbacks that run afterwards see the fragment as gone.
        isDetach = true;
        super.onDetach();
    }

    public void loadData() {
        // Does nothing until a review model has been set.
        if (responseYotpoModel != null) {
            try {
                // The child is updated only when the product has at least one image; an empty list
                // leaves it unchanged.
                if (productDetailsData.getProductInfo().getImages().size() > 0) {
                    String imgUrl = productDetailsData.getProductInfo().getImages().get(0);
                    reviewRatingFragment.setResponseYotpoModel(responseYotpoModel);
                    reviewRatingFragment.loadData();
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * Stores the value even when null, then passes the name and first image URL to the child as
     * its header.
     */
    public void setProductDetailsData(ProductModelNew productDetailsData) {
        this.productDetailsData = productDetailsData;
        if (productDetailsData != null) {
            try {
                if (productDetailsData.getProductInfo().getImages().size() > 0) {
                    String imgUrl = productDetailsData.getProductInfo().getImages().get(0);
                    reviewRatingFragment.setTitleImage(productDetailsData.getProductInfo().getName(), imgUrl);
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    public void setResponseYotpoModel(ResponseYotpoModel model) {
        responseYotpoModel = model;
    }

    @Override
    public void clickVoteUp(int id, int position, String type) {
        // When offline the tap is dropped without any message.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // Only the review id and the vote word reach the server; position and type are not
            // sent.
            voteForReview(id, "voteup", position, type);
        }
    }

    @Override
    public void clickVoteDown(int id, int position, String type) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            voteForReview(id, "votedown", position, type);
        }
    }

    @Override
    public void writeReviewClick(RequestWriteReviewData user) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            writeReview(user);
        }
    }


    @Override
    public void sortAndFilterData(int pageIndex, String from, String percentage) {

        // Page size is fixed at 10. from is the sort and percentage the star filter, as the bar
        // passes them.
        Call<ResponseYotpoModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class).getReviewsByProductSku("YOUR_YOTPO_APP_KEY", productDetailsData.getProductInfo().getSku(), 10,
                pageIndex, from, percentage);

        // The dialog is dismissed either in the observer below or in the view model's onFailure.
        getBaseActivity().showProgressDialog();
        reviewPageViewModel.startSortAndFilterData(getBaseActivity(), call, this);
        // The observer is attached only while a view exists and is bound to the view lifecycle, so
        // it is removed when the view is destroyed.
        if (binding.getRoot() != null) {
            if (getView() != null) {
                if (getViewLifecycleOwner() != null) {
                    reviewPageViewModel.getResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if (!isDetach) {
                            getBaseActivity().dismissProgressDialog();
                            // A non-2xx status reports a server error and keeps the cached result.
                            if (!response.isSuccessful()) {
                                getBaseActivity().showServerErrorDialog(ReviewPageFragmentnormal.this);
                                return;
                            }
                            // Updating the cache means a later loadData shows this sorted or
                            // filtered page instead of the older result.
                            responseYotpoModel = response.body();
                            if (responseYotpoModel != null) {
                                reviewRatingFragment.setResponseYotpoModel(responseYotpoModel);
                                reviewRatingFragment.showReviewListData1();
                            }
                        }

                    });
                }
            }
        }
    }

    /**
     * Implemented by the parent screen to react after the panel's expand or collapse animation
     * ends.
     */
    public interface ReviewPageListener {
        void onReviewCollapsed();

        void onReviewExpanded();
    }

    /**
     * The call is stored in the activity's running-request registry under a fixed key. Response
     * and failure are both ignored, so the review list is not refreshed after a vote.
     */
    private void voteForReview(int reviewId, String vote, int position, String from) {
        Call<ResponseYotpoModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class).vote(reviewId, vote);
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoVoteReviewAPI", call);
        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
            }
        });
    }


    /**
     * Fills the app key and product identity fields into the object passed by the child, changing
     * that object before it is sent.
     */
    private void writeReview(RequestWriteReviewData data) {
        data.appkey = "YOUR_YOTPO_APP_KEY";
        data.sku = productDetailsData.getProductInfo().getSku();
        data.productTitle = productDetailsData.getProductInfo().getName();
        data.productUrl = productDetailsData.getProductInfo().getLink();
        Call<ResponseYotpoModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class).writeReview(data);
        // The activity is captured before the request so the dialog can still be dismissed from
        // the callbacks.
        final BaseActivity activity = getBaseActivity();
        activity.showProgressDialog();

        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoCreateReviewAPI", call);
        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                // The dialog is dismissed on every response; a non-2xx status then shows nothing
                // further.
                activity.dismissProgressDialog();
                if (!isDetach && response.isSuccessful()) {
                    String msg = getString(R.string.str_writeReviewSuccess);
                    // The success message goes through the error-dialog method with the true flag,
                    // and the child is then told the review was sent.
                    getBaseActivity().showServerErrorDialog(ReviewPageFragmentnormal.this, msg, true);
                    reviewRatingFragment.reviewSubmitted();
                }
            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                activity.dismissProgressDialog();
                if (!isDetach) {
                    // Any transport failure shows the generic server error with no fragment
                    // attached.
                    getBaseActivity().showServerErrorDialog(null);
                }
            }
        });
    }
}
