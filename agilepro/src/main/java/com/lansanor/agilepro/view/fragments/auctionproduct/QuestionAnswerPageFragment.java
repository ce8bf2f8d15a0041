/*
 * Shows a product's question-and-answer section as a collapsible panel and forwards the child
 * bar's actions to the review service's HTTP API. The host passes the product and, optionally, a
 * prefetched question list through the setters, then calls loadData, which hands both to the child
 * bar found in initializeUI; initializeUI must therefore run before any setter or loadData reaches
 * the bar. Posting a question runs writeReviewClick, then genreateToken, then writeQuestion, so
 * the token in yotpoModel is stored before the request is built. Paging goes through
 * sortAndFilterData, which replaces the stored list and asks the bar to redraw, while isDetach,
 * set in onDetach, is checked before callbacks show dialogs or redraw.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentQuestionAsnwerPageBinding;
import com.lansanor.agilepro.networking.api.YotPoAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.models.request.product.RequestTokenGenreateData;
import com.lansanor.agilepro.view.models.request.product.TokenModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModel;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoQuestionAnswer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerPageFragment extends BottomBaseFragment implements QuestionAnswerBarFragment.Listener {

    /**
     * Product whose name and first image head the bar; it also supplies the SKU, title, link and
     * description sent with a question and the SKU used for paging. Null until
     * setProductDetailsData runs.
     */
    private ProductModel productDetailsData;
    private ReviewPageListener listener;
    /**
     * Set true in onDetach and never reset; network callbacks read it to skip dialogs and redraws
     * once the fragment has left its activity.
     */
    private boolean isDetach = false;
    /**
     * Panel state, flipped on each header tap, so an even number of taps leaves the panel
     * collapsed.
     */
    private boolean isExpandReview = false;
    /**
     * Token from the last token reply with a body; writeQuestion reads its access token, so it
     * must be non-null before that method runs.
     */
    private TokenModel yotpoModel;
    private ImageView ivAction;
    /**
     * Child bar looked up in initializeUI; the setters, loaders and callbacks here forward to it,
     * so they need initializeUI to have run first.
     */
    public QuestionAnswerBarFragment questionAnswerBarFragment;

    /**
     * Question list from the host or the latest page fetch; loadData uses its presence to choose
     * between loading the list and loading only the header.
     */
    private ResponseYotpoQuestionAnswer responseYotpoModel;
    public List<RequestWriteReviewData.CateLogItems> catalogItems = new ArrayList<>();

    FragmentQuestionAsnwerPageBinding binding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_question_asnwer_page;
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
        super.onDetach();
        isDetach = true;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentQuestionAsnwerPageBinding.bind(view);
        // The bar is declared in the layout as a child fragment, so it is found by id rather than
        // added; registering this fragment as its listener routes write, vote and paging events
        // back here.
        questionAnswerBarFragment = (QuestionAnswerBarFragment)
                getChildFragmentManager().findFragmentById(R.id.fragment_question_answerBar);
        questionAnswerBarFragment.setListener(this);
    }


    /**
     * Stores the product and, when it has at least one image, sets the bar's title from its name
     * and first image URL. The inner checks repeat the outer ones, so the size test and try block
     * are reached only with a non-empty list. A null item still overwrites any earlier product but
     * leaves the bar as it was.
     */
    public void setProductDetailsData(ProductModel item) {
        this.productDetailsData = item;
        if (item != null && item.getProductInfo() != null) {
            if (item.getProductInfo().getImages() != null) {
                if (!item.getProductInfo().getImages().isEmpty()) {
                    // bind image
                    if (productDetailsData.getProductInfo() != null) {
                        if (item.getProductInfo().getImages() != null) {
                            try {
                                if (item.getProductInfo().getImages().size() > 0) {
                                    String imgUrl = item.getProductInfo().getImages().get(0);
                                    questionAnswerBarFragment.setTitleImage(item.getProductInfo().getName(), imgUrl);
                                }
                            } catch (IndexOutOfBoundsException e) {
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Only stores the list; it reaches the bar on the next loadData call.
     */
    public void setResponseYotpoModel(ResponseYotpoQuestionAnswer responseYotpoModel) {
        this.responseYotpoModel = responseYotpoModel;
    }

    @Override
    protected void bindEvents() {
        // The flag flips before the branch, so the first tap expands and the second collapses.
        binding.flQuestionAnswerPage.setOnClickListener(v -> {
            isExpandReview = !isExpandReview;
            if (isExpandReview) {
                showReviews();
            } else {
                hideReviews();
            }
        });
    }

    /**
     * Both branches pass the product name and first image URL to the bar; they differ in whether
     * the question list is set first and in how an empty image list is handled. With a stored
     * list, a product without images still loads with an empty URL; without one, the bar is loaded
     * only for a product that has at least one image. Example: list present and images empty gives
     * loadData(name, ""); list absent and images empty leaves the bar untouched.
     */
    public void loadData() {
        if (responseYotpoModel != null && productDetailsData != null) {
            // Set even when the product has no info, in which case the bar gets the list but no
            // loadData call.
            questionAnswerBarFragment.setResponseYotpoModel(responseYotpoModel);
            if (productDetailsData.getProductInfo() != null) {
                // Empty string is the fallback when the image list is null or empty.
                String imgUrl = "";
                if (productDetailsData.getProductInfo().getImages() != null) {
                    if (productDetailsData.getProductInfo().getImages().size() > 0) {
                        try {
                            imgUrl = productDetailsData.getProductInfo().getImages().get(0);
                        } catch (IndexOutOfBoundsException e) {
                        }
                    }
                }
                questionAnswerBarFragment.loadData(productDetailsData.getProductInfo().getName(),
                        imgUrl);
            }
        } else {
            // No stored list: only the header is loaded, and only for a product with at least one
            // image.
            if (productDetailsData != null) {
                if (productDetailsData.getProductInfo() != null) {
                    if (productDetailsData.getProductInfo().getImages() != null) {
                        if (!productDetailsData.getProductInfo().getImages().isEmpty()) {
                            if (productDetailsData.getProductInfo() != null) {
                                String imgUrl = "";
                                if (productDetailsData.getProductInfo().getImages() != null) {
                                    if (productDetailsData.getProductInfo().getImages().size() > 0) {
                                        try {

                                            imgUrl = productDetailsData.getProductInfo().getImages().get(0);

                                        } catch (IndexOutOfBoundsException e) {
                                        }
                                    }
                                }
                                questionAnswerBarFragment.loadData(productDetailsData.getProductInfo().getName(),
                                        imgUrl);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests an access token with the client-credentials grant, then writes the question. The
     * token must be stored before writeQuestion runs, because that method reads its access token.
     * On failure the question is never sent and the no-connection dialog tells the user; no
     * progress dialog is open yet to close.
     */
    private void genreateToken(RequestWriteReviewData data) {
        RequestTokenGenreateData yotpoRequest = new RequestTokenGenreateData();
        yotpoRequest.clientId = "YOUR_YOTPO_APP_KEY";
        yotpoRequest.clientSecret = "YOUR_YOTPO_CLIENT_SECRET";
        yotpoRequest.grantType = "client_credentials";
        YotPoAPI apiService =
                RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class);
        Call<TokenModel> call = apiService.genreateToken(yotpoRequest);
        call.enqueue(new Callback<TokenModel>() {
            @Override
            public void onResponse(Call<TokenModel> call, Response<TokenModel> response) {
                // For a non-successful reply the body is null, so no question is written and no
                // dialog appears; only a parsed token continues.
                yotpoModel = response.body();
                if (yotpoModel != null) {
                    writeQuestion(data);
                }
            }

            @Override
            public void onFailure(Call<TokenModel> call, Throwable t) {
                if (!isDetach) {
                    getBaseActivity().showNoInternetConnectionDialog();
                }
            }
        });
    }

    /**
     * The header arrow turns to 90 degrees at once, then the container animates open; the
     * listener, if set, is told only after the animation ends.
     */
    private void showReviews() {
        binding.ivQuestionAnswerAction.setRotation(90);
        ViewUtil.expand(binding.llQuestionAnswerPageContainer, new Animation.AnimationListener() {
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
     * the listener when the animation ends.
     */
    private void hideReviews() {
        binding.ivQuestionAnswerAction.setRotation(0);
        ViewUtil.collapse(binding.llQuestionAnswerPageContainer, new Animation.AnimationListener() {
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
     * Sends the vote type chosen by clickVoteUp or clickVoteDown for one question; both callbacks
     * are empty, so the screen does not change on success or failure.
     */
    private void voteForReview(int questionId, String votingType, int position, String title) {

        YotPoAPI apiService =
                RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class);
        Call<ResponseYotpoModel> call = apiService.voteQuestion(questionId, votingType);
        // Registered with the activity under a fixed key shared by every question vote.
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoVoteQuestionAPI", call);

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
     * Fills the request with the app key, the access token from genreateToken and the product's
     * SKU, name, link and description, then posts it behind a progress dialog. Requires yotpoModel
     * and a product with info to be set. On a successful reply while attached it shows the success
     * text and tells the bar the question was sent; any other outcome only closes the dialog.
     */
    private void writeQuestion(RequestWriteReviewData data) {
        data.appkey = "YOUR_YOTPO_APP_KEY";
        data.uToken = yotpoModel.getAccess_token();
        data.sku = productDetailsData.getProductInfo().getSku();
        data.productTitle = productDetailsData.getProductInfo().getName();
        data.productUrl = productDetailsData.getProductInfo().getLink();
        data.productDescription = productDetailsData.getProductInfo().getDescription();
        YotPoAPI apiService =
                RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class);
        Call<ResponseYotpoModel> call = apiService.writeQuestion(data);
        // Shown before the call is queued, so each callback dismisses it.
        getBaseActivity().showProgressDialog();
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoCreateQuestionAPI", call);

        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                // Dismissed before the attach check, so it closes for error replies too.
                getBaseActivity().dismissProgressDialog();
                if (!isDetach && response.isSuccessful()) {
                    String message = getString(R.string.str_writeQASuccess);
                    // The server-dialog helper is used here to display the success message.
                    getBaseActivity().showServerErrorDialog(QuestionAnswerPageFragment.this, message, true);
                    questionAnswerBarFragment.reviewSubmitted();
                }
            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                getBaseActivity().dismissProgressDialog();

            }
        });
    }

    @Override
    public void sortAndFilterData(int page, String filter) {
        YotPoAPI apiService =
                RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class);
        // Asks for one page of ten questions for the product's SKU; productDetailsData and its
        // info must be set before paging.
        Call<ResponseYotpoQuestionAnswer> call = apiService.getQuestionAnswerByProductSku("YOUR_YOTPO_APP_KEY", productDetailsData.getProductInfo().getSku(), 10, page);
        // Both callbacks dismiss the dialog only while attached, so a detach before the reply
        // leaves it to the activity.
        getBaseActivity().showProgressDialog();
        call.enqueue(new Callback<ResponseYotpoQuestionAnswer>() {
            @Override
            public void onResponse(Call<ResponseYotpoQuestionAnswer> call, Response<ResponseYotpoQuestionAnswer> response) {
                if (!isDetach) {
                    getBaseActivity().dismissProgressDialog();
                    if (!isDetach) {
                        // A null body still replaces the stored list, but the bar is redrawn only
                        // when a body is present.
                        responseYotpoModel = response.body();
                        if (responseYotpoModel != null) {
                            Log.d("Question_response", response.body().toString() + "////////////");
                            questionAnswerBarFragment.setResponseYotpoModel(responseYotpoModel);
                            questionAnswerBarFragment.showReviewListData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseYotpoQuestionAnswer> call, Throwable t) {
                if (!isDetach) {
                    getBaseActivity().dismissProgressDialog();
                }
            }
        });
    }


    @Override
    public void writeReviewClick(RequestWriteReviewData data) {
        // When the check reports no connection, the tap does nothing and no message is shown.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            genreateToken(data);
        }
    }

    @Override
    public void clickVoteUp(int questionId, int position, String title) {
        // Each vote handler passes a fixed vote-type string and skips the request when offline.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            voteForReview(questionId, "voteup", position, title);
        }
    }

    @Override
    public void clickVoteDown(int questionId, int position, String title) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            voteForReview(questionId, "votedown", position, title);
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
