/*
 * Declares the review and question calls: a token request, paged review and question lists per
 * product sku, writing a review or question, and votes on a review or an answer. appKey, sku, ids
 * and vote types are filled into path segments, which Retrofit URL-encodes; paging goes in
 * per_page and page queries. Writing a review and writing a question post the same
 * RequestWriteReviewData model to different paths.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.request.product.RequestTokenGenreateData;
import com.lansanor.agilepro.view.models.request.product.TokenModel;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoQuestionAnswer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Product reviews and questions: Yotpo's paths, on the yotpo stand-in beside the shop API (paths
 * from the host's root: Retrofit refuses a "../" path that has a @Path in it).
 */
public interface YotPoAPI {

    @POST("/yotpo/oauth/token")
    Call<TokenModel> genreateToken(@Body RequestTokenGenreateData requestTokenGenreateData);

    /**
     * sort and filter are dropped when null; per_page and page, being ints, are always sent.
     */
    @GET("/yotpo/v1/widget/{appKey}/products/{sku}/reviews.json")
    Call<ResponseYotpoModel> getReviewsByProductSku(@Path("appKey") String appKey, @Path("sku") String sku,
                                                    @Query("per_page") int perPage, @Query("page") int page,
                                                    @Query("sort") String sort, @Query("filter") String filter);

    @POST("/yotpo/v1/widget/reviews")
    Call<ResponseYotpoModel> writeReview(@Body RequestWriteReviewData requestWriteReviewData);

    @POST("/yotpo/reviews/{reviewId}/vote/{voteType}")
    Call<ResponseYotpoModel> vote(@Path("reviewId") int reviewId, @Path("voteType") String voteType);

    @GET("/yotpo/products/{appKey}/{sku}/questions")
    Call<ResponseYotpoQuestionAnswer> getQuestionAnswerByProductSku(@Path("appKey") String appKey, @Path("sku") String sku,
                                                                    @Query("per_page") int perPage, @Query("page") int page);

    @POST("/yotpo/questions/send_confirmation_mail")
    Call<ResponseYotpoModel> writeQuestion(@Body RequestWriteReviewData requestWriteReviewData);

    /**
     * Same shape as vote, but the id is a question id; the answer parses into the review model
     * too.
     */
    @POST("/yotpo/answers/{questionId}/vote/{voteType}")
    Call<ResponseYotpoModel> voteQuestion(@Path("questionId") int questionId, @Path("voteType") String voteType);
}
