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
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.a;
import com.microsoft.clarity.yd.f;
import com.microsoft.clarity.yd.o;
import com.microsoft.clarity.yd.t;

/**
 * Browse endpoints for categories, product lists, search, product detail, wish list and live TV
 * listings. Paths are relative, except tanjibleeDetails, which gives a full address.
 */
public interface BrowseAPI {

    // products api
    @f("v2/products/categories")
    d<CategoryListResponseModel> getCategories();

    /**
     * The auction flag is fixed in the path, so this always requests the auction category tree,
     * unlike getCategories.
     */
    @f("products/categories?auction=true")
    d<CategoryListResponseModel> getRACategories();

    @f("products/search")
    d<ProductListResponseModel> productSearch(@t("search") String search, @t("sortBy") String sortBy, @t("filter") String filters, @t("page") int page);

    /**
     * pageSize is a String while page is an int, so callers pass the size already formatted as
     * text.
     */
    @f("v2/products/list")
    d<ProductListResponseModel> getProductList(@t("link") String link, @t("sortBy") String sortBy, @t("filter") String filter, @t("page") int pageNumber, @t("pageSize") String pageSize);

    @f("products/searchAutoSuggestion")
    d<SearchAutoCompleteResponseModel> searchAutoSuggest(@t("keyword") String keyword, @t("getProduct") Boolean getProduct);

    @f("products/detail")
    d<ProductDetailsResponseModel> productDetails(@t("link") String link);

    /**
     * Same path and parameter as productDetails; only the model the response is mapped into
     * differs.
     */
    @f("products/detail")
    d<ProductDetailsResponseModelNew> productDetailss(@t("link") String link);

    @f("products/productSetDiscount")
    d<ProductSetDiscountResponse> getProductSetDiscount(@t("productIds") String productIds);

    /**
     * Full address, so this request goes to a host other than the app's own server, carrying the
     * product id as ids.
     */
    @f("https://api.tangiblee.com/api/tngimpr")
    d<JsonObject> tanjibleeDetails(@t("ids") String productId, @t("domain") String domain);

    /**
     * CartAPI declares the same path with the same response model.
     */
    @f("v2/getAppConfig")
    d<AppConfigResponse> getAppConfig();

    // wish list
    @f("account/getwishlist")
    d<WishListResponseModel> getWishListItems(@t("pageIndex") int pageIndex, @t("pageSize") int pageSize);

    @f("v2/products/wishlist")
    d<WishListPLPData> getWishListForPLP(@t("skus") String skus);

    @o("v2/postMessageToHost")
    d<MessageToHostResponseModel> postMessageToHost(@a MessageToHostRequestModel messageToHostRequestModel);

    @o("v2/notifyme")
    d<NotifyMeResponseModel> getNotifyMeProduct(@a NotifyMeRequestModel getUsernameRequestModel);

    @f("shoppingcart")
    d<ShoppingCartBase> getcarthome();

    //get last 24hourshop
    @f("v2/livetv/hourlyData")
    d<AuctionResponseModelNew> getShopLast24Hours();

    /**
     * The argument named pagesize is sent as page, the page index; productperpage is the number of
     * items per page.
     */
    @f("v2/livetv/products")
    d<ProductListResponseModel> getShopLastItems(@t("page") int pagesize, @t("perPageProduct") int productperpage);

}
