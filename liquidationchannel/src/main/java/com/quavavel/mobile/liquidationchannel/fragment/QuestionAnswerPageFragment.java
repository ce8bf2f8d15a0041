/*
 * Shows a product's questions and answers in a tap-to-expand panel and turns actions from the
 * embedded QuestionAnswerBarFragment child into Retrofit calls on YotPoAPI. The host passes in the
 * product with setProductDetailsData and any cached payload with setResponseYotpoModel, then calls
 * loadData to push them into the child; initializeUI must have run first so the child reference
 * exists. A sort/filter request replaces the cached payload and refreshes the child's list.
 * Posting a question is two calls: genreateToken fetches an access token into yotpoModel, then
 * writeQuestion submits with it. The isDetach flag, kept by onAttach/onDetach, lets the list and
 * submit handlers skip UI work once the fragment has left its activity.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinix.mobile.ecommercereferenceapp.fragment.QuestionAnswerBarFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.RequestTokenGenreateData;
import com.quarinix.mobile.ecommercereferenceapp.model.RequestWriteReviewData;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoQuestionAnswer;
import com.quarinix.mobile.ecommercereferenceapp.model.TokenModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.YotPoAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.model.response.ProductModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionAnswerPageFragment extends BaseFragment implements QuestionAnswerBarFragment.Listener {

    private FrameLayout fQuestionAnswer;
    private LinearLayout llQuestionPageContainer;
    private ImageView ivAction;
    private ProductModel productDetailsData;
    /**
     * Looked up in initializeUI, so it is null until the view has been built; loadData and every
     * response handler dereference it.
     */
    public QuestionAnswerBarFragment questionAnswerBarFragment;
    /**
     * Cleared in onAttach and set in onDetach; read by the onResponse handlers of the list and
     * submit requests.
     */
    private boolean isDetach = false;
    /**
     * Last question payload, from the setter or from a successful sort/filter response; loadData
     * forwards it only when non-null.
     */
    private ResponseYotpoQuestionAnswer responseYotpoModel;

    public void setResponseYotpoModel(ResponseYotpoQuestionAnswer responseYotpoModel) {
        this.responseYotpoModel = responseYotpoModel;
    }

    /**
     * Callbacks fired after the expand or collapse animation has finished, not when the tap
     * happens.
     */
    public interface ReviewPageListener {

        void onReviewExpanded();

        void onReviewCollapsed();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_question_asnwer_page;
    }

    /**
     * Starts false, so the first tap expands and the next one collapses.
     */
    private boolean isExpandReview = false;

    private ReviewPageListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reset here so a fragment that is attached again handles responses again.
        isDetach = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    @Override
    protected void initializeUI(View parentView) {
        llQuestionPageContainer = (LinearLayout) parentView.findViewById(R.id.ll_Question_AnswerPage_container);
        fQuestionAnswer = (FrameLayout) parentView.findViewById(R.id.fl_questionAnswerPage);
        ivAction = (ImageView) parentView.findViewById(R.id.iv_questionAnswer_action);

        // The child is declared in this fragment's layout, so it can be found by id once the view
        // is inflated; registering this fragment as its listener routes the child's vote, write
        // and sort callbacks to the methods below.
        questionAnswerBarFragment = (QuestionAnswerBarFragment) getChildFragmentManager().findFragmentById(R.id.fragment_question_answerBar);
        questionAnswerBarFragment.setListener(this);


    }

    @Override
    protected void bindEvents() {
        fQuestionAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandReview = !isExpandReview;

                if (isExpandReview) {
                    showReviews();
                } else {
                    hideReviews();
                }


            }
        });
    }


    @Override
    public void sortAndFilterData(int productId, String sort) {
        YotPoAPI yotPoAPI = RESTClientAPI.getHTTPSClient().create(YotPoAPI.class);

        // Returns before any dialog or request when no product info is set, because the request
        // needs the product's SKU.
        if(productDetailsData == null || productDetailsData.getProductInfo() == null){
            return;

        }


        // Asks for the questions of the product's SKU and passes 5 and the caller's productId as
        // the next two arguments; the sort string is not passed on for questions.
        Call<ResponseYotpoQuestionAnswer> call = yotPoAPI.getQuestionAnswerByProductSku("YOUR_YOTPO_APP_KEY",
                productDetailsData.getProductInfo().getSku(),
                5,
                productId
        );


        getBaseActivity().showProgressDialog();
        // Stored in the activity's running-request registry under a fixed key, so every list
        // request from this screen uses the same key.
        getBaseActivity().getCurrentRunningRequest().put("yotpoGetQuestionAnswerAPI", call);
        call.enqueue(new Callback<ResponseYotpoQuestionAnswer>() {
            @Override
            public void onResponse(Call<ResponseYotpoQuestionAnswer> call, Response<ResponseYotpoQuestionAnswer> response) {
                // Dismissed before the detach check so the dialog opened before enqueue is closed
                // even when the result is dropped.
                getBaseActivity().dismissProgressDialog();

                if (isDetach) {
                    return;
                }

                // A non-2xx status reports a server error and keeps the cached model.
                if (!response.isSuccessful()) {
                    getBaseActivity().showServerErrorDialog(QuestionAnswerPageFragment.this);
                    return;
                }

                // Replaces the cache even when the body is null, so a later loadData would only
                // log, while the child keeps the list it already shows.
                responseYotpoModel = response.body();

                if(responseYotpoModel!= null){
                    questionAnswerBarFragment.setResponseYotpoModel(responseYotpoModel);
                    questionAnswerBarFragment.showReviewListData();
                }

            }

            @Override
            public void onFailure(Call<ResponseYotpoQuestionAnswer> call, Throwable t) {
                // A transport failure closes the dialog and reports an error without checking
                // isDetach.
                getBaseActivity().dismissProgressDialog();
                getBaseActivity().showServerErrorDialog(QuestionAnswerPageFragment.this);
            }
        });
    }

    @Override
    public void clickVoteUp(int questionId, int position, final String dataType) {
        // Offline taps show the no-connection dialog and send nothing; online ones vote with the
        // literal "up".
        if(NetworkManager.isInternetAvailable(getActivity())) {
            voteForReview(questionId, "up", position, dataType);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }

    }

    @Override
    public void clickVoteDown(int questionId, int position, final String dataType) {
        if(NetworkManager.isInternetAvailable(getActivity())) {
            voteForReview(questionId, "down", position, dataType);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    @Override
    public void writeReviewClick(RequestWriteReviewData question) {
        if(NetworkManager.isInternetAvailable(getActivity())) {
            // Question submission always starts with a token request; writeQuestion runs only from
            // that request's callback.
            genreateToken(question);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Token response from genreateToken; writeQuestion reads its access token, so it must be
     * non-null before that method runs.
     */
    private TokenModel yotpoModel;

    /**
     * Sends a client-credentials grant with no progress dialog. When the response has a body the
     * question is submitted; with Retrofit a non-2xx response has a null body, so that case ends
     * without a dialog, and only a transport failure shows the error dialog.
     */
    private void genreateToken(final RequestWriteReviewData writeReviewData) {
        YotPoAPI yotPoAPI = RESTClientAPI.getHTTPSClient().create(YotPoAPI.class);
        // create data request
        RequestTokenGenreateData requestTokenGenreateData = new RequestTokenGenreateData();
        requestTokenGenreateData.clientId = "YOUR_YOTPO_APP_KEY";
        requestTokenGenreateData.clientSecret = "YOUR_YOTPO_CLIENT_SECRET";
        requestTokenGenreateData.grantType = "client_credentials";
        Call<TokenModel> call = yotPoAPI.genreateToken(requestTokenGenreateData);
        call.enqueue(new Callback<TokenModel>() {
            @Override
            public void onResponse(Call<TokenModel> call, Response<TokenModel> response) {
                yotpoModel = response.body();

                if (yotpoModel != null) {
                    writeQuestion(writeReviewData);
                }
            }

            @Override
            public void onFailure(Call<TokenModel> call, Throwable t) {
                getBaseActivity().showServerErrorDialog(QuestionAnswerPageFragment.this);
            }
        });
    }

    /**
     * Fills the caller's request object in place with the app key, the access token and the
     * product's SKU, name, link and description, then posts it; productDetailsData and its product
     * info must be set.
     */
    private void writeQuestion(final RequestWriteReviewData writeReviewData) {
        YotPoAPI yotPoAPI = RESTClientAPI.getHTTPSClient().create(YotPoAPI.class);

        writeReviewData.appkey = "YOUR_YOTPO_APP_KEY";
        writeReviewData.uToken = yotpoModel.getAccess_token();

        writeReviewData.sku = productDetailsData.getProductInfo().getSku();
        writeReviewData.productTitle = productDetailsData.getProductInfo().getName();
        writeReviewData.productUrl = productDetailsData.getProductInfo().getLink();

        writeReviewData.productDescription = productDetailsData.getProductInfo().getDescription();


        Call<ResponseYotpoModel> call = yotPoAPI.writeQuestion(writeReviewData);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("yotpoCreateQuestionAPI", call);
        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                getBaseActivity().dismissProgressDialog();

                // A detached fragment or a non-2xx status ends here with only the progress dialog
                // closed.
                if (isDetach || !response.isSuccessful()) {
                    return;
                }

                String messages = getString(R.string.str_writeQASuccess);
                // The success text goes through the same dialog method as errors, with the extra
                // true argument; reviewSubmitted then lets the child react to the completed
                // submission.
                getBaseActivity().showServerErrorDialog(QuestionAnswerPageFragment.this,messages, true);
                questionAnswerBarFragment.reviewSubmitted();

            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                getBaseActivity().dismissProgressDialog();
                getBaseActivity().showServerErrorDialog(QuestionAnswerPageFragment.this);
            }


        });
    }

    /**
     * Votes on a question id with "up" or "down"; position and dataType are not sent. No progress
     * dialog is shown and the response body is not read, so only a transport failure reaches the
     * user.
     */
    private void voteForReview(int id, String vote, final int position, final  String dataType) {
        YotPoAPI yotPoAPI = RESTClientAPI.getHTTPSClient().create(YotPoAPI.class);
        Call<ResponseYotpoModel> call = yotPoAPI.voteQuestion(id, vote);
        getBaseActivity().getCurrentRunningRequest().put("yotpoVoteQuestionAPI", call);
        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {

            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                getBaseActivity().showServerErrorDialog(QuestionAnswerPageFragment.this);
            }


        });
    }

    private void showReviews() {

        // The action icon turns to 90 degrees while open; hideReviews turns it back to 0.
        ivAction.setRotation(90.0f);
        ViewUtil.expand(llQuestionPageContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Null-checked because this fragment may have no listener.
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
        ViewUtil.collapse(llQuestionPageContainer, new Animation.AnimationListener() {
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
     * Must be set before sortAndFilterData can send anything, and before writeQuestion or loadData
     * run with a cached payload.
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

    /**
     * Hands the cached payload and the product name to the child; with no payload it only logs and
     * leaves the child unchanged.
     */
    public void loadData() {
        if(responseYotpoModel != null) {
            questionAnswerBarFragment.setResponseYotpoModel(responseYotpoModel);
            questionAnswerBarFragment.loadData(productDetailsData.getProductInfo().getName());
        }else {
            Log.e("loadData","loadData");
        }
    }
}
