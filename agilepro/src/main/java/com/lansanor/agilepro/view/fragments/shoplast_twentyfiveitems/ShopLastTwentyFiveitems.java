/*
 * Pages through the items with a zero-based page index and a fixed page size, asking through the
 * view model and drawing each answer with the list helpers inherited from ShopLastListPage. Each
 * item is converted with ProductListPageFragment.toProduct, so prices read the same way as on the
 * category list. The next and previous buttons keep page between 0 and the last page the server
 * reported.
 */
package com.lansanor.agilepro.view.fragments.shoplast_twentyfiveitems;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.ShopLastTwentyfiveitemsBinding;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;
import com.lansanor.agilepro.view.utilFragments.ShopLastListPage;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.normalproducts.ProductListResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The last twenty-five items sold on live TV (the home page's "Shop the last 25 items"), page by
 * page from v2/livetv/products, in the hosted ProductListFragment; an item opens its page.
 */
public class ShopLastTwentyFiveitems extends ShopLastListPage {

    /**
     * Sent as the page size with each request.
     */
    private static final int ITEMS_PER_PAGE = 25;

    private ShopLastTwentyfiveitemsBinding binding;
    private shoplasttwentyfiveViewmodel viewModel;
    private int page = 0;
    /**
     * Starts at 1 so next does nothing until an answer reports more pages. An answer with an error
     * or without product data leaves the last value in place.
     */
    private int totalPages = 1;

    @Override
    protected int getLayout() {
        return R.layout.shop_last_twentyfiveitems;
    }

    @Override
    protected void initializeUI(View view) {
        binding = ShopLastTwentyfiveitemsBinding.bind(view);
        // The view model comes from a ViewModelProvider scoped to this fragment, so it is one
        // instance for the life of the fragment.
        viewModel = new ViewModelProvider(this).get(shoplasttwentyfiveViewmodel.class);
        setUpList(getString(R.string.home_shop_last_25));
        startRequestItems();
    }

    @Override
    protected void bindEvents() {
        binding.paginationNext.setOnClickListener(v -> {
            // With totalPages 2, next moves from page 0 to 1 and then stops, since 2 < 2 fails.
            if (page + 1 < totalPages) {
                page++;
                startRequestItems();
            }
        });
        binding.paginationPrevious.setOnClickListener(v -> {
            if (page > 0) {
                page--;
                startRequestItems();
            }
        });
    }

    private void startRequestItems() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        getBaseActivity().showProgressDialog();
        // The view model hands each answer to the LiveData it made last: get it before asking.
        viewModel.getProductListResponseModelMutableLiveData().observe(getViewLifecycleOwner(), this::showItems);
        viewModel.getshoplastwentyfiveitems(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class).getShopLastItems(page, ITEMS_PER_PAGE), this);
    }

    private void showItems(Response<ProductListResponseModel> response) {
        // isDetach is inherited from the base page, so an answer that arrives after detach changes
        // nothing.
        if (isDetach) {
            return;
        }
        getBaseActivity().dismissProgressDialog();
        ProductListResponseModel body = response.body();
        if (response.code() != 200 || body == null) {
            getBaseActivity().showServerErrorDialog(this);
            return;
        }
        List<ProductModel> products = new ArrayList<>();
        // An error or missing product data is not reported. It gives an empty list, and the
        // no-result text shows instead.
        if (body.getError() == null && body.getProductListInformation() != null && body.getProductListInformation().getProducts() != null) {
            for (com.lansanor.agilepro.view.models.response.normalproducts.ProductModel item : body.getProductListInformation().getProducts()) {
                products.add(ProductListPageFragment.toProduct(item.getProductInfo(), item.isInWishlist()));
            }
            totalPages = body.getProductListInformation().getTotalPages();
        }
        binding.tvNoresult.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        // The current page index goes with the products to the inherited list helper.
        showProducts(products, page);
        // The pager is hidden when everything fits on one page.
        binding.paginationContainer.setVisibility(totalPages > 1 ? View.VISIBLE : View.GONE);
    }
}
