/*
 * Declares the catalogue endpoints: category tree, product lists, detail, search, wish list,
 * recent live-TV items, search suggestions and image-similarity uploads. Most are GETs whose
 * filters ride in the query string, while the two multipart methods send form parts instead.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.request.SearchAutoCompleteRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.CategoryListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ImageProduct;
import com.quavavel.mobile.liquidationchannel.model.response.ProductDetailsResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.SearchAutoCompleteResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.WishListResponseModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface BrowseAPI {

    @GET("products/categories")
    Call<CategoryListResponseModel> getCategories();

    /**
     * Of the seven query values only page, an int, is always sent; null strings are omitted. Java
     * names differ from wire names here, for example myShop goes out as topCatSearch and cid as
     * userId.
     */
    @GET("products/list")
    Call<ProductListResponseModel> getProductList(@Query("link") String link, @Query("sortBy") String sortBy, @Query("filter") String filter, @Query("page") int page, @Query("topCatSearch") String myShop, @Query("text") String keyword, @Query("userId") String cid);

    @GET("products/detail")
    Call<ProductDetailsResponseModel> productDetails(@Query("link") String link);

    @GET("products/search")
    Call<ProductListResponseModel> productSearch(@Query("search") String keyword, @Query("sortBy") String sortBy, @Query("filter") String filter, @Query("page") int page, @Query("userId") String userId);


    @GET("account/getwishlist")
    Call<WishListResponseModel> getWishListItems(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userId") String cid);

    @GET("livetv/products")
    Call<ProductListResponseModel> getShopLastItems(@Query("count") int count);

    /**
     * The argument named countOfHours is sent as the date query value, a long, with no conversion
     * in this interface.
     */
    @GET("livetv/closedauctions")
    Call<ProductListResponseModel> getShopLastHoursByDate(@Query("date") long countOfHours);

    @POST("products/searchAutoSuggestion")
    Call<SearchAutoCompleteResponseModel> searchAutoSuggest(@Body SearchAutoCompleteRequestModel searchAutoCompleteRequestModel);

    /**
     * The annotation holds an absolute URL, which Retrofit uses in place of the configured base
     * URL. The map supplies named text parts and the list adds prebuilt parts, so each
     * MultipartBody.Part has to carry its own form-data name.
     */
    @Multipart
    @POST("http://203.0.113.10:551/similarity/one/")
    Call<ImageProduct> dataRequestMultiPart(@PartMap Map<String, RequestBody> map,
                                            @Part List<MultipartBody.Part> imgParts);

    /**
     * A relative path, so this upload resolves against the base URL; the text goes in a part named
     * Article and the file part supplies its own name.
     */
    @Multipart
    @POST("similarity/one/")
    Call<ImageProduct> Imageupload(@Part("Article") RequestBody subtitle, @Part MultipartBody.Part file);



}
