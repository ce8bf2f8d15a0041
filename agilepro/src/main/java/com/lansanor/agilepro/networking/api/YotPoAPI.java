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
import retrofit2.http.Query;

/** Product reviews and questions (Yotpo), reached through the shop API. */
public interface YotPoAPI {

    @POST("yotpo/token")
    Call<TokenModel> genreateToken(@Body RequestTokenGenreateData requestTokenGenreateData);

    @GET("yotpo/reviews")
    Call<ResponseYotpoModel> getReviewsByProductSku(@Query("appKey") String appKey, @Query("sku") String sku,
                                                    @Query("perPage") int perPage, @Query("page") int page,
                                                    @Query("sort") String sort, @Query("filter") String filter);

    @POST("yotpo/reviews")
    Call<ResponseYotpoModel> writeReview(@Body RequestWriteReviewData requestWriteReviewData);

    @POST("yotpo/reviews/vote")
    Call<ResponseYotpoModel> vote(@Query("reviewId") int reviewId, @Query("voteType") String voteType);

    @GET("yotpo/questions")
    Call<ResponseYotpoQuestionAnswer> getQuestionAnswerByProductSku(@Query("appKey") String appKey, @Query("sku") String sku,
                                                                    @Query("perPage") int perPage, @Query("page") int page);

    @POST("yotpo/questions")
    Call<ResponseYotpoModel> writeQuestion(@Body RequestWriteReviewData requestWriteReviewData);

    @POST("yotpo/questions/vote")
    Call<ResponseYotpoModel> voteQuestion(@Query("questionId") int questionId, @Query("voteType") String voteType);
}
