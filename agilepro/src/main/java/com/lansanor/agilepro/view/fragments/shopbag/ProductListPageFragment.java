/*
 * Shows one product listing in pages. The link, title and sort come from the fragment arguments,
 * and each request sends that link with the current sort, refine filter, zero-based page and a
 * fixed page size. The answer comes back through the view model's LiveData to processProductList,
 * which converts each item with toProduct and hands the products, sort options and refine filters
 * to the child ProductListFragment. A new sort or refine sets page back to 0 before asking again,
 * and the next and previous buttons keep page between 0 and totalPages - 1.
 */
package com.lansanor.agilepro.view.fragments.shopbag;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentCustomProductListPageBinding;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.models.normalproduct.ProductListModel;
import com.lansanor.agilepro.view.models.request.product.CreditModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.request.product.PriceModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;
import com.lansanor.agilepro.view.models.response.normalproducts.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.review.ProductInfoModel;
import com.lansanor.agilepro.view.utilFragments.ProductListFragmentListener;
import com.lansanor.agilepro.view.utilFragments.WishListSelectionPopUp;

import java.util.ArrayList;
import java.util.List;

import com.lansanor.agilepro.view.models.response.ErrorModel;

import retrofit2.Response;

/**
 * A category's product list: the link in "ProductListPageData" (a category id or a link) is asked
 * page by page, the products go into the hosted ProductListFragment, a product opens its page.
 */
public class ProductListPageFragment extends ProductListFragmentListener {

    /**
     * Sent as the page-size query value, as text, with every list request. The page count used by
     * the pager comes from the server's totalPages, not from this value.
     */
    private static final String PAGE_SIZE = "20";

    FragmentCustomProductListPageBinding binding;
    ProductListPageFragmentviewmodel viewModel;
    private ProductListFragment listFragment;
    private String link;
    private String title;
    private String currentSort;
    /**
     * Empty means no refine filter. Apply refine sets it and clear refine sets it back to empty.
     */
    private String filterParams = "";
    /**
     * Zero-based page index sent with each request.
     */
    private int page = 0;
    /**
     * Starts at 1 so the next button does nothing before the first answer. Every successful answer
     * replaces it with the server's page count.
     */
    private int totalPages = 1;
    /**
     * Set in onDetach and checked when an answer arrives, so an answer that comes after the
     * fragment leaves its activity touches no dialog or view.
     */
    private boolean isDetach = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_product_list_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentCustomProductListPageBinding.bind(view);
        // The factory's create makes a new instance on each call, so each initializeUI gets its
        // own view model rather than one kept by a ViewModelProvider owner.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ProductListPageFragmentviewmodel.class);
        showLogo(false);
        Bundle args = getArguments();
        // Without arguments, link, title and sort all stay null. With arguments, a missing title
        // falls back to the link and a missing sort stays null.
        if (args != null) {
            link = args.getString("ProductListPageData", "");
            title = args.getString("ProductListPageDataTitle", link);
            currentSort = args.getString("ProductDetailPageSort");
        }
        setTitle(title);
        // The list fragment is declared in this page's layout, so it is looked up by id.
        // Registering this page as its listener routes clicks, sort and refine back here.
        listFragment = (ProductListFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        listFragment.setProductListFragmentListener(this);
        listFragment.setTablet(isTablet());
        listFragment.setGrid(true);
        listFragment.isWishListDisplayRequired(true);
        // The first request uses page 0 and an empty filter.
        startRequestProductList();
    }

    @Override
    protected void bindEvents() {
        binding.paginationNext.setOnClickListener(v -> {
            // With totalPages 3 and page 2, the test 3 < 3 fails, so next stops at the last page;
            // previous likewise stops at page 0.
            if (page + 1 < totalPages) {
                page++;
                startRequestProductList();
            }
        });
        binding.paginationPrevious.setOnClickListener(v -> {
            if (page > 0) {
                page--;
                startRequestProductList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again each time the page returns to the front, not only in
        // initializeUI.
        setTitle(title);
        if (listFragment != null) {
            // Redraws the list with the stored setting for hiding the fast-buy button.
            listFragment.refreshList(LocalStorage.isFastButtonHidden());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    private void startRequestProductList() {
        // With no connection only the dialog shows. The page, sort or filter the caller already
        // changed keeps its new value.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        getBaseActivity().showProgressDialog();
        // Observation is tied to the view's lifecycle, so answers are delivered only while the
        // view exists.
        viewModel.getProductlistmutablelivedata().observe(getViewLifecycleOwner(), this::processProductList);
        // The query is built from the fields as they stand at this moment: link, sort, filter
        // text, page index and page size.
        viewModel.startRequestProductList(getBaseActivity(), RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class)
                .getProductList(link, currentSort, filterParams, page, PAGE_SIZE));
    }

    private void processProductList(Response<ProductListResponseModel> response) {
        // A detached page returns before dismissing the progress dialog.
        if (isDetach) {
            return;
        }
        getBaseActivity().dismissProgressDialog();
        ProductListResponseModel body = response.body();
        // Any status other than 200, or an empty body, shows the generic server error with this
        // page passed to the dialog.
        if (response.code() != 200 || body == null) {
            getBaseActivity().showServerErrorDialog(this);
            return;
        }
        // An error object in a 200 answer takes precedence, and no products are shown.
        if (body.getError() != null) {
            handleError(body.getError());
            return;
        }
        List<ProductModel> products = new ArrayList<>();
        // Each response item becomes the request-side ProductModel that the list fragment draws,
        // keeping its wishlist flag.
        for (com.lansanor.agilepro.view.models.response.normalproducts.ProductModel item : body.getProductListInformation().getProducts()) {
            products.add(toProduct(item.getProductInfo(), item.isInWishlist()));
        }
        ProductListModel model = new ProductListModel();
        model.setProducts(products);
        model.setTotalProduct(body.getProductListInformation().getTotalProduct());
        // Stored for the next and previous buttons before the views are updated.
        totalPages = body.getProductListInformation().getTotalPages();
        // Sort and refine data are passed on only when present, so an answer without them leaves
        // the list fragment's current ones.
        if (body.getProductListInformation().getSortBy() != null) {
            listFragment.setSortBy(body.getProductListInformation().getSortBy());
        }
        if (body.getProductListInformation().getFilter() != null) {
            listFragment.setRefine(body.getProductListInformation().getFilter());
        }
        listFragment.reFreshProductList();
        listFragment.setProductList(model, page);
        listFragment.showProductListInfoLayout(model.getTotalProduct());
        listFragment.setLoadingMoreData(false);
        // The pager shows only when the server reports more than one page.
        binding.paginationContainer.setVisibility(totalPages > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The list answer's product in the form the list fragment shows, as the search page does; the
     * pages of the last 24 hours and the last 25 items show theirs the same way.
     */
    public static ProductModel toProduct(ProductInfoModel info, boolean inWishlist) {
        // The price object is mapped field by field. Each text amount goes through priceValue, so
        // a missing or unreadable amount becomes 0.
        com.lansanor.agilepro.view.models.request.product.reviewproduct.PriceModel priceObject = info.getPrice();
        PriceModel price = new PriceModel();
        price.setLc(priceValue(priceObject.getCurrent()));
        price.setRetail(priceValue(priceObject.getOriginal()));
        price.setPriceType(priceObject.getType());
        // With sale data, saving is the sale's saved percentage. When the type contains "sale" in
        // any case, lc becomes the pre-sale value and sale becomes the current value. For example,
        // current "$19.99" and pre-sale "$29.99" give lc 29.99 and sale 19.99, while retail stays
        // the original price.
        if (priceObject.getSale() != null) {
            price.setSaving(priceObject.getSale().getSavedPercentage());
            if (priceObject.getType() != null && priceObject.getType().toLowerCase().contains("sale")) {
                price.setLc(priceValue(priceObject.getSale().getPreSaleValue()));
                price.setSale(priceValue(priceObject.getCurrent()));
            }
        }
        // Without budget-pay data, the credit model is left as newly made.
        CreditModel credit = new CreditModel();
        BudgetPayModel budgetPay = info.getBudgetPay();
        if (budgetPay != null) {
            credit.setCountInstallment(budgetPay.getCount());
            credit.setPriceInstallment(budgetPay.getPrice());
            credit.setCredit(budgetPay.isStatus());
        }
        // Fields are copied as they come, except the name, which goes through
        // ProductListHelper.decodeString. The credit badge image is the budget-pay logo whatever
        // the credit status is.
        ProductModel product = new ProductModel();
        product.setPrice(price);
        product.setName(ProductListHelper.decodeString(info.getName()));
        product.setImage(info.getImages());
        product.setSkuId(info.getSku());
        product.setVideoUrl(info.getVideo());
        product.setProductLink(info.getLink());
        product.setRating(info.getRating());
        product.setReviewCount(info.getReviewCount());
        product.setQuantity(info.getQty());
        product.setAvailable(info.isAvailable());
        product.setRequiredCode(info.getRequiredCode());
        product.setCredit(credit);
        product.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
        product.setIsInWishlist(inWishlist);
        return product;
    }

    /** "$1,299.99" gives 1299.99; no price, "free" or text that is no number give 0. */
    private static double priceValue(String price) {
        try {
            // Only "$" and "," are removed before parsing. Any other text, such as a currency
            // code, makes parsing fail, and the catch leaves the result at 0. The "free" check
            // ignores case.
            if (price != null && !price.isEmpty() && !"free".equalsIgnoreCase(price)) {
                return Double.parseDouble(price.replace("$", "").replace(",", ""));
            }
        } catch (NumberFormatException ignored) {
        }
        return 0;
    }

    @Override
    public void onProductClicked(ProductListFragment fragment, ProductModel product, int position) {
        // The product page gets the product's link and its name as its title. It is pushed on the
        // parent fragment, which must be a NavigationFragment for the cast to succeed.
        Fragment productPage = new Productdetailfragmentnormal();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData", product.getProductLink());
        bundle.putString("ProductListPageDataTitle", product.getName());
        productPage.setArguments(bundle);
        ((NavigationFragment) getParentFragment()).pushFragment(productPage, "ProductDetailsFragment", true);
    }

    @Override
    public void onProductWishlistClicked(Fragment fragment, ProductModel product, View view, int position) {
        // Without sign-in, the login page opens instead of the wishlist picker.
        if (isAuthenticated()) {
            new WishListSelectionPopUp(getBaseActivity(), fragment, product, view, position, this, null, false, "");
        } else {
            MainActivity.getInstance().goToLoginPage();
        }
    }

    @Override
    public void onProductLeftButtonClicked(ProductListFragment fragment, ProductModel product) {
        // Adds one unit to the cart, with no sign-in check here.
        startRequestAddToCart(product, 1);
    }

    @Override
    public void onProductRightButtonClicked(ProductListFragment fragment, ProductModel product) {
        // Fast buy needs a stored auth token and is asked for one unit.
        if (LocalStorage.getAuthToken() != null) {
            preFastBuyRequest(product, 1);
        } else {
            MainActivity.getInstance().goToLoginPage();
        }
    }

    @Override
    public void onProductTanjibleeClicked(Fragment fragment, ProductModel product, View view, int position) {
    }

    @Override
    public void onProductVideoClicked(ProductListFragment fragment, String videoUrl) {
        openVideoPlayer((NavigationFragment) getParentFragment(), videoUrl);
    }

    @Override
    public void onCreditClicked(ProductListFragment fragment) {
        showBudgetPayNotePopup();
    }

    @Override
    public void onSortByItemClicked(View anchorView, ProductListFragment fragment, SortByModel sortBy) {
        // A new sort starts again from the first page and keeps the current filter.
        currentSort = sortBy.getValue();
        page = 0;
        startRequestProductList();
    }

    @Override
    public void onListModeClicked(View anchorView, View source, ProductListFragment fragment) {
        listFragment.showListMode();
    }

    @Override
    public void onGridModeClicked(View anchorView, View source, ProductListFragment fragment) {
        listFragment.showGridMode();
    }

    /**
     * Paging is done with the next and previous buttons, so scroll-driven loading does nothing
     * here.
     */
    @Override
    public void onLoadMore(ProductListFragment fragment) {
    }

    @Override
    public void onLoadNoMore(ProductListFragment fragment) {
    }

    @Override
    public void onClearRefineClicked(ProductListFragment fragment) {
        // Clearing refine resets the filter and the page but keeps the sort.
        filterParams = "";
        page = 0;
        startRequestProductList();
    }

    @Override
    public void onApplyRefineClicked(ProductListFragment fragment, String refine) {
        // The refine text from the list fragment is sent unchanged as the filter query value,
        // starting from page 0.
        filterParams = refine;
        page = 0;
        startRequestProductList();
    }

    @Override
    public void onRetailClicked(ProductListFragment fragment) {
        showInfoEstimatedPopup(getString(R.string.estimated_retail_title), getString(R.string.estimated_retail_message));
    }

    @Override
    public void onSavingClicked(ProductListFragment fragment) {
        showInfoEstimatedPopup(getString(R.string.estimated_saving_title), getString(R.string.estimated_saving_message));
    }

    /** A session that ended asks for sign-in again; any other error shows the server's message. */
    private void handleError(ErrorModel error) {
        // The code is compared ignoring case, and the sign-in popup gets an empty message.
        if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup("");
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    /** Fast buy placed the order: the confirmation with its number. */
    @Override
    protected void successFastBuy(FastBuyResponseModel response) {
        showSuccessOrderConfirmPopup(response);
    }
}
