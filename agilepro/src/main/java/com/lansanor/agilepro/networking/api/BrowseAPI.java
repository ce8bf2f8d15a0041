/*
 * Declares the Retrofit requests for catalogue browsing: categories, search and auto-suggest,
 * paged product lists, product detail, set discounts, wish lists, live-TV listings, the home cart
 * and app config. Retrofit builds an implementation from these annotations. Each method returns an
 * unexecuted Call whose relative path resolves against the client's base URL, and the caller runs
 * it once with execute or enqueue. @Query arguments become URL parameters; a null reference
 * argument is left out, while int arguments are always sent.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.homecart.ShoppingCartBase;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.livetv.MessageToHostRequestModel;
import com.lansanor.agilepro.view.models.livetv.MessageToHostResponseModel;
import com.lansanor.agilepro.view.models.normalproduct.NotifyMeRequestModel;
import com.lansanor.agilepro.view.models.normalproduct.NotifyMeResponseModel;
import com.lansanor.agilepro.view.models.response.AppConfigResponse;
import com.lansanor.agilepro.view.models.response.ProductSetDiscountResponse;
import com.lansanor.agilepro.view.models.response.SearchAutoCompleteResponseModel;
import com.lansanor.agilepro.view.models.response.category.CategoryListResponseModel;
import com.lansanor.agilepro.view.models.response.normalproducts.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.ProductDetailsResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.ProductDetailsResponseModelNew;
import com.lansanor.agilepro.view.models.wishlist.WishListPLPData;
import com.lansanor.agilepro.view.models.wishlist.WishListResponseModel;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
public interface BrowseAPI {

    // products api
    @GET("v2/products/categories")
    Call<CategoryListResponseModel> getCategories();

    @GET("products/categories?auction=true")
    Call<CategoryListResponseModel> getRACategories();

    /**
     * The String arguments are dropped from the URL when null, but page is an int and always sent,
     * so page 2 gives page=2 even with no search text.
     */
    @GET("products/search")
    Call<ProductListResponseModel> productSearch(@Query("search") String search, @Query("sortBy") String sortBy, @Query("filter") String filters, @Query("page") int page);

    /**
     * The pageSize argument is a String while the page number is an int, so a null pageSize omits
     * that parameter but the page number always goes out.
     */
    @GET("v2/products/list")
    Call<ProductListResponseModel> getProductList(@Query("link") String link, @Query("sortBy") String sortBy, @Query("filter") String filter, @Query("page") int pageNumber, @Query("pageSize") String pageSize);

    /**
     * getProduct is a boxed Boolean, so passing null leaves it out of the query rather than
     * sending false.
     */
    @GET("products/searchAutoSuggestion")
    Call<SearchAutoCompleteResponseModel> searchAutoSuggest(@Query("keyword") String keyword, @Query("getProduct") Boolean getProduct);

    @GET("products/detail")
    Call<ProductDetailsResponseModel> productDetails(@Query("link") String link);

    /**
     * Uses the same endpoint and query as productDetails; only the type the converter reads the
     * response into differs.
     */
    @GET("products/detail")
    Call<ProductDetailsResponseModelNew> productDetailss(@Query("link") String link);

    /**
     * productIds travels as one string, so the caller must join several ids into it before the
     * call.
     */
    @GET("products/productSetDiscount")
    Call<ProductSetDiscountResponse> getProductSetDiscount(@Query("productIds") String productIds);

    /**
     * Tangiblee's service, beside the app's own server (the stand-in serves it under tangiblee/),
     * carrying the product id as ids.
     */
    @GET("../tangiblee/api/tngimpr")
    Call<JsonObject> tanjibleeDetails(@Query("ids") String productId, @Query("domain") String domain);

    /**
     * Uses the same path and response type as CartAPI.getAppConfig.
     */
    @GET("v2/getAppConfig")
    Call<AppConfigResponse> getAppConfig();

    // wish list
    @GET("account/getwishlist")
    Call<WishListResponseModel> getWishListItems(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("v2/products/wishlist")
    Call<WishListPLPData> getWishListForPLP(@Query("skus") String skus);

    @POST("v2/postMessageToHost")
    Call<MessageToHostResponseModel> postMessageToHost(@Body MessageToHostRequestModel messageToHostRequestModel);

    @POST("v2/notifyme")
    Call<NotifyMeResponseModel> getNotifyMeProduct(@Body NotifyMeRequestModel getUsernameRequestModel);

    /**
     * Reads shoppingcart with no cartType in the query, unlike the CartInterface calls on that
     * path.
     */
    @GET("shoppingcart")
    Call<ShoppingCartBase> getcarthome();

    //get last 24hourshop
    @GET("v2/livetv/hourlyData")
    Call<AuctionResponseModelNew> getShopLast24Hours();

    /**
     * The argument pagesize fills the page parameter and productperpage fills perPageProduct. Both
     * are ints and always sent, so 1 and 20 give page=1&perPageProduct=20.
     */
    @GET("v2/livetv/products")
    Call<ProductListResponseModel> getShopLastItems(@Query("page") int pagesize, @Query("perPageProduct") int productperpage);

}
