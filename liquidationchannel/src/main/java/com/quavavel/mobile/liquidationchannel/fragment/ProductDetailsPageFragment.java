package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductDetailsBasicFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ProductDetailsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CreditModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.api.RisingAuctionsAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.databinding.FragmentCustomProductDetailsPageBinding;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductDetailsResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Product detail page. It loads the product named by the "ProductDetailPageData" argument (an
 * auction's detail when "productListPageDataMode" is 10 or "is_from_aution" is set) and shows it
 * in the product details fragment; the sticky button adds the product to the cart, or opens the
 * auction list page for an auction. Pages it opens are pushed on the tab that holds it.
 */
public class ProductDetailsPageFragment extends BaseFragment implements ProductDetailsFragmentListener {

    private static final int AUCTION_MODE = 10;

    private FragmentCustomProductDetailsPageBinding binding;
    private ProductDetailsBasicFragment productDetailsBasicFragment;
    private ProductModel product;
    private String productLink;
    private boolean isAuction;

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_product_details_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentCustomProductDetailsPageBinding.bind(view);
        productDetailsBasicFragment = (ProductDetailsBasicFragment) getChildFragmentManager().findFragmentById(R.id.product_details_basic_fragment);
        productDetailsBasicFragment.setProductDetailsFragmentListener(this);
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        productLink = arguments.getString("ProductDetailPageData");
        isAuction = arguments.getInt("productListPageDataMode") == AUCTION_MODE || arguments.getBoolean("is_from_aution");
        setTitle(arguments.getString("ProductListPageDataTitle"));
        binding.stickyButtonContainer.setVisibility(View.GONE);
        binding.tvFreeShipping.setVisibility(View.GONE);
        startRequestProductDetails();
    }

    @Override
    protected void bindEvents() {
        binding.stickyLeftButton.setOnClickListener(v -> {
            if (product != null) {
                startRequestAddToCart(product, 1);
            }
        });
        binding.stickyRightButton.setOnClickListener(v -> goToParentPage());
    }

    private void startRequestProductDetails() {
        if (!NetworkManager.isInternetAvailable(getLifecycleActivity())) {
            getBaseActivity().showNoInternetConnectionDialog(this);
            return;
        }
        Call<ProductDetailsResponseModel> call = isAuction
                ? RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class).getRAProductDetails(productLink)
                : RESTClientAPI.getHTTPSClient().create(BrowseAPI.class).productDetails(productLink);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("productDetails", call);
        call.enqueue(new CommonCallback<ProductDetailsResponseModel>(this, "productDetails", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<ProductDetailsResponseModel> call, Response<ProductDetailsResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                if (!isAdded()) {
                    return;
                }
                ProductDetailsResponseModel body = response.body();
                if (body == null || body.getError() != null || body.getProductDetailInformation() == null) {
                    getBaseActivity().showServerErrorDialog(null, body != null && body.getError() != null ? body.getError().getMessage() : getString(R.string.server_error_message), false);
                } else {
                    showProduct(body.getProductDetailInformation());
                }
            }
        });
    }

    private void showProduct(com.quavavel.mobile.liquidationchannel.model.response.ProductModel details) {
        ProductInfoModel info = details.getProductInfo();
        product = toProductModel(details);
        if (isAuction) {
            productDetailsBasicFragment.setProductDetailDataRA(product);
        } else {
            productDetailsBasicFragment.setProductDetailData(product, false);
        }
        if (getArguments() == null || getArguments().getString("ProductListPageDataTitle", "").isEmpty()) {
            setTitle(product.getName());
        }
        binding.stickyButtonContainer.setVisibility(View.VISIBLE);
        binding.stickyLeftButton.setVisibility(isAuction || !info.isAvailable() ? View.GONE : View.VISIBLE);
        binding.stickyRightButton.setVisibility(isAuction ? View.VISIBLE : View.GONE);
    }

    /**
     * The product as the product details fragment reads it, from the shop's product detail.
     */
    private ProductModel toProductModel(com.quavavel.mobile.liquidationchannel.model.response.ProductModel details) {
        ProductInfoModel info = details.getProductInfo();
        PriceModel originalPrice = info.getPrice();
        com.quarinix.mobile.ecommercereferenceapp.model.PriceModel price = new com.quarinix.mobile.ecommercereferenceapp.model.PriceModel();
        if (originalPrice != null) {
            price.setLc(convertPriceStringToDouble(originalPrice.getCurrent()));
            price.setRetail(convertPriceStringToDouble(originalPrice.getOriginal()));
            price.setPriceType(originalPrice.getType());
            if (originalPrice.getSale() != null) {
                price.setSaving(originalPrice.getSale().getSavedPercentage());
                if (originalPrice.getType() != null && originalPrice.getType().toLowerCase().contains("sale")) {
                    price.setLc(convertPriceStringToDouble(originalPrice.getSale().getPreSaleValue()));
                    price.setSale(convertPriceStringToDouble(originalPrice.getCurrent()));
                }
            }
        }
        CreditModel credit = new CreditModel();
        BudgetPayModel budgetPay = info.getBudgetPay();
        if (budgetPay != null) {
            credit.setCountInstallment(budgetPay.getCount());
            credit.setPriceInstallment(budgetPay.getPrice());
            credit.setCredit(budgetPay.isStatus());
        }
        ProductModel model = new ProductModel();
        model.setPrice(price);
        model.setCredit(credit);
        model.setName(ProductListHelper.decodeString(info.getName()));
        model.setDescription(info.getDescription());
        model.setImage(info.getImages());
        model.setSkuId(info.getSku());
        model.setVideoUrl(info.getVideo());
        model.setProductLink(info.getLink());
        model.setQuantity(info.getQty());
        model.setAvailable(info.isAvailable());
        model.setRequiredCode(info.getRequiredCode());
        model.setIsInWishlist(details.isInWishlist());
        return model;
    }

    /**
     * An auction is bid on from its list: back to the page that opened this one.
     */
    private void goToParentPage() {
        Fragment parent = getParentFragment();
        if (parent instanceof NavigationFragment) {
            ((NavigationFragment) parent).popFragment();
        }
    }

    @Override
    public void onLeftButtonClicked() {
        startRequestProductDetails();
    }

    @Override
    public void onWishListSelection(Fragment fragment, ProductModel productModel, View view, int position) {
        if (isAuthenticated()) {
            new WishListSelectionPopUp(getBaseActivity(), fragment, productModel, view, position, this);
        } else if (getParentFragment() instanceof NavigationFragment) {
            Common.goToLoginPage(this, (NavigationFragment) getParentFragment());
        }
    }

    @Override
    public void onAuctionEnded(ProductDetailsBasicFragment sender) {
        binding.stickyButtonContainer.setVisibility(View.GONE);
    }

    @Override
    public void updatePLP_productData(String webstockID, boolean isWishListProduct) {
    }

    @Override
    public void updateRecentItemsListing() {
    }

    @Override
    public void onRetailPriceClicked(View view) {
    }

    @Override
    public void onVideoClicked(String videoPath) {
        if (getParentFragment() instanceof NavigationFragment && videoPath != null) {
            startRequestCheckVideoSupported((NavigationFragment) getParentFragment(), videoPath);
        }
    }

    @Override
    public void onSavingClicked(View view) {
    }

    @Override
    public void onRatingClicked() {
    }

    @Override
    public void onCreditClicked(ProductDetailsBasicFragment sender) {
    }

    @Override
    public void onReadReviewClicked(View view) {
    }

    @Override
    public void onZoomClicked(View view, ProductDetailsBasicFragment.ZoomType tag) {
    }

    @Override
    public void onQAExpanded() {
    }

    @Override
    public void onQACollapsed() {
    }

    @Override
    public void onImageChanged(String url, int position) {
    }

    @Override
    public void onSetHighestBid(ProductDetailsBasicFragment sender, String value, boolean argInnerClassCallBack) {
    }
}
