/*
 * Declares Retrofit calls for reviews, questions, answers and votes. Every path is an absolute
 * Yotpo URL, so Retrofit ignores the client's base URL for all of them. The read calls are keyed
 * by app key and product SKU and take paging parameters, while the write calls post request
 * bodies.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quarinix.mobile.ecommercereferenceapp.model.RequestTokenGenreateData;
import com.quarinix.mobile.ecommercereferenceapp.model.RequestWriteReviewData;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoQuestionAnswer;
import com.quarinix.mobile.ecommercereferenceapp.model.TokenModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The Yotpo reviews and questions service of the product page.
 */
public interface YotPoAPI {

    /**
     * per_page sets the page size and page picks which page is returned; sort goes into the query
     * unchanged.
     */
    @GET("https://api.yotpo.com/v1/widget/{appKey}/products/{sku}/reviews.json")
    Call<ResponseYotpoModel> getReviewsByProductSku(@Path("appKey") String appKey,
                                                    @Path("sku") String sku,
                                                    @Query("per_page") int perPage,
                                                    @Query("page") int page,
                                                    @Query("sort") String sort);

    /**
     * writeQuestion below uses the same RequestWriteReviewData body type.
     */
    @POST("https://api.yotpo.com/v1/widget/reviews")
    Call<ResponseYotpoModel> writeReview(@Body RequestWriteReviewData requestWriteReviewData);

    /**
     * vote is "up" or "down".
     */
    @POST("https://api.yotpo.com/reviews/{reviewId}/vote/{vote}")
    Call<ResponseYotpoModel> vote(@Path("reviewId") int reviewId, @Path("vote") String vote);

    /**
     * Unlike the reviews call, this path has no widget segment and places appKey and sku directly
     * after products. It also takes no sort parameter.
     */
    @GET("https://api.yotpo.com/products/{appKey}/{sku}/questions")
    Call<ResponseYotpoQuestionAnswer> getQuestionAnswerByProductSku(@Path("appKey") String appKey,
                                                                    @Path("sku") String sku,
                                                                    @Query("per_page") int perPage,
                                                                    @Query("page") int page);

    /**
     * Returns a TokenModel from the OAuth endpoint; none of the calls in this interface takes a
     * token argument.
     */
    @POST("https://api.yotpo.com/oauth/token")
    Call<TokenModel> genreateToken(@Body RequestTokenGenreateData requestTokenGenreateData);

    @POST("https://api.yotpo.com/questions/send_confirmation_mail")
    Call<ResponseYotpoModel> writeQuestion(@Body RequestWriteReviewData requestWriteReviewData);

    /**
     * vote is "up" or "down".
     */
    @POST("https://api.yotpo.com/answers/{answerId}/vote/{vote}")
    Call<ResponseYotpoModel> voteQuestion(@Path("answerId") int answerId, @Path("vote") String vote);
}
