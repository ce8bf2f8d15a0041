/*
 * Shows a product's reviews as a collapsible panel and connects its child rating bar to the review
 * service's HTTP API. The host sets the product, the listener and optionally a prefetched review
 * list, then calls loadData; the bar these reach is found in initializeUI, so that must run first.
 * Writing a review posts directly, while paging builds the request here but runs it through
 * ReviewPageViewModel, whose LiveData brings the reply back to an observer that stores it and
 * redraws the bar. isDetach, set in onDetach, guards the toasts, dialogs and redraws in callbacks.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentReviewPageBinding;
import com.lansanor.agilepro.networking.api.YotPoAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModel;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

public class ReviewPageFragment extends BottomBaseFragment implements ReviewRatingBarFragment.Listener {

    private ProductModel productDetailsData;
    private ReviewPageListener listener;
    /**
     * Set true before super.onDetach and never cleared; callbacks skip toasts, dialogs and redraws
     * once it is set.
     */
    private boolean isDetach = false;
    private boolean isExpandReview = false;
    private ReviewRatingBarFragment reviewRatingFragment;
    private ResponseYotpoModel responseYotpoModel;
    public List<RequestWriteReviewData.CateLogItems> catalogItems = new ArrayList<>();
    private FragmentReviewPageBinding binding;
    /**
     * Root view kept from initializeUI; sortAndFilterData does nothing while it is null, before
     * the view has been set up.
     */
    private View myView;
    ReviewPageViewModel reviewPageViewModel;
    @Override
    protected int getLayout() {
        return R.layout.fragment_review_page;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentReviewPageBinding.bind(view);
        myView=view;
        // The factory's create method builds a new view model instance each time initializeUI
        // runs.
        reviewPageViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ReviewPageViewModel.class);

        reviewRatingFragment = (ReviewRatingBarFragment)
                getChildFragmentManager().findFragmentById(R.id.fragment_reviewRatingBar);
        // Registering this fragment as the bar's listener routes write, vote and paging events
        // back here.
        reviewRatingFragment.setListener(this);
    }

    public void setListener(ReviewPageListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the product and, when its image list has at least one entry, sets the bar's title
     * from its name and first image URL. A null item stores null and leaves the bar unchanged.
     */
    public void setProductDetailsData(ProductModel item) {
        this.productDetailsData = item;
        if (item != null) {
            try {
                if (item.getProductInfo().getImages().size() > 0) {
                    String imgUrl = item.getProductInfo().getImages().get(0);
                    reviewRatingFragment.setTitleImage(item.getProductInfo().getName(), imgUrl);
                }
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }

    /**
     * Only stores the list; it reaches the bar on the next loadData call.
     */
    public void setResponseYotpoModel(ResponseYotpoModel responseYotpoModel) {
        this.responseYotpoModel = responseYotpoModel;
    }

    @Override
    protected void bindEvents() {
        // The flag flips before the branch, so the first tap expands and the second collapses.
        binding.flReviewPage.setOnClickListener(v -> {
            isExpandReview = !isExpandReview;
            if (isExpandReview) {
                showReviews();
            } else {
                hideReviews();
            }
        });
    }

    /**
     * Hands the stored list to the bar and asks it to redraw, but only when a list is stored and
     * the product has at least one image; with a stored list, productDetailsData must already be
     * set.
     */
    public void loadData() {
        if (responseYotpoModel != null) {
            try {
                if (productDetailsData.getProductInfo().getImages().size() > 0) {
                    String imgUrl = productDetailsData.getProductInfo().getImages().get(0);
                    reviewRatingFragment.setResponseYotpoModel(responseYotpoModel);
                    reviewRatingFragment.loadData();
                }
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }

    /**
     * The header arrow turns to 90 degrees at once, then the container animates open; the listener
     * hears of it only after the animation ends.
     */
    private void showReviews() {
        binding.ivReviewPageAction.setRotation(90);
        ViewUtil.expand(binding.llReviewPageContainer, new Animation.AnimationListener() {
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

    /**
     * Mirror of showReviews: the arrow returns to 0 degrees and the container collapses, notifying
     * the listener when done.
     */
    private void hideReviews() {
        binding.ivReviewPageAction.setRotation(0);
        ViewUtil.collapse(binding.llReviewPageContainer, new Animation.AnimationListener() {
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

    /**
     * Sends the vote type chosen by clickVoteUp or clickVoteDown for one review; both callbacks
     * are empty, so the screen does not change on either outcome.
     */
    private void voteForReview(int reviewId, String votingType, int position, String title) {

        YotPoAPI apiService =
                RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class);
        Call<ResponseYotpoModel> call = apiService.vote(reviewId, votingType);
        // Registered with the activity under a fixed key shared by every review vote.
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
     * Unlike the questions section, no token is requested before writing. The progress dialog is
     * dismissed on the activity that showed it, attached or not.
     */
    private void writeReview(RequestWriteReviewData data) {
        data.appkey = "YOUR_YOTPO_APP_KEY";
        // Unlike the question request, no product description is added here.
        data.sku = productDetailsData.getProductInfo().getSku();
        data.productTitle = productDetailsData.getProductInfo().getName();
        data.productUrl = productDetailsData.getProductInfo().getLink();
        YotPoAPI apiService =
                RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class);
        Call<ResponseYotpoModel> call = apiService.writeReview(data);
        final BaseActivity activity = getBaseActivity();
        activity.showProgressDialog();
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoCreateReviewAPI", call);

        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                activity.dismissProgressDialog();
                if (!isDetach) {
                    // A non-successful reply shows a toast and returns before the success dialog
                    // and the bar update.
                    if (!response.isSuccessful()) {
                        Toast.makeText(getActivity(), "Something went wrong!Try Again Later... ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String message = getString(R.string.str_writeReviewSuccess);
                    getBaseActivity().showServerErrorDialog(ReviewPageFragment.this, message, true);
                    reviewRatingFragment.reviewSubmitted();
                }
            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                activity.dismissProgressDialog();
                // The toast appears only while attached, though the dialog is always dismissed.
                if (!isDetach) {
                    Toast.makeText(getActivity(), "Something went wrong!Try Again Later... ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void sortAndFilterData(int page, String filter, String sort) {
        if (myView != null) {
            YotPoAPI apiService =
                    RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class);
            try {
                Call<ResponseYotpoModel> call = apiService.getReviewsByProductSku("YOUR_YOTPO_APP_KEY", productDetailsData.getProductInfo().getSku(), 10, page, sort, filter);
                getBaseActivity().showProgressDialog();
                reviewPageViewModel.startSortAndFilterData(getBaseActivity(), call, this);
                if (getViewLifecycleOwner() != null) {
                    // getResponseMutableLiveData makes a new LiveData on each call, so each paging
                    // request observes a fresh instance, and the view model's success callback
                    // fills whichever one it holds when the reply arrives.
                    reviewPageViewModel.getResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if (!isDetach) {
                            getBaseActivity().dismissProgressDialog();
                            // A null body still replaces the stored list, but the bar is redrawn
                            // only when a body is present.
                            responseYotpoModel = response.body();
                            if (responseYotpoModel != null) {
                                reviewRatingFragment.setResponseYotpoModel(responseYotpoModel);
                                reviewRatingFragment.showReviewListData1();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Something went wrong!Try Again Later... ", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void writeReviewClick(RequestWriteReviewData data) {
        // When the check reports no connection, the tap does nothing and no message is shown.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            writeReview(data);
        }

    }

    @Override
    public void clickVoteUp(int reviewId, int position, String title) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            voteForReview(reviewId, "voteup", position, title);
        }
    }

    @Override
    public void clickVoteDown(int reviewId, int position, String title) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            voteForReview(reviewId, "votedown", position, title);
        }

    }

    /**
     * Implemented by the host to react once the panel's expand or collapse animation has finished.
     */
    public interface ReviewPageListener {
        void onReviewCollapsed();

        void onReviewExpanded();
    }
}
