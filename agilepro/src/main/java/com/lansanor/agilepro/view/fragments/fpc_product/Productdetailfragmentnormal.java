package com.lansanor.agilepro.view.fragments.fpc_product;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.ProductdetailnormalviewLayoutBinding;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.request.product.PriceModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModelNew;
import com.lansanor.agilepro.view.models.response.productdetail.ProductDetailsResponseModelNew;

import com.lansanor.agilepro.view.models.response.ErrorModel;

import retrofit2.Response;

/**
 * A fixed-price product's page: the product named by the link in "ProductDetailPageData" with its
 * price and stock, put in the cart or bought with fast buy from the sticky buttons.
 */
public class Productdetailfragmentnormal extends BottomBaseFragment {

    /** The colour and the size the purchase section chose last; read by the pages that add to cart. */
    public static String selecttestVarint = "";
    public static String selecttestVarintSize = "";

    ProductdetailnormalviewLayoutBinding binding;
    ProductdetailnormalViewModel viewModel;
    private String link;
    private String title;
    private ProductModel product;
    private boolean isDetach = false;

    @Override
    protected int getLayout() {
        return R.layout.productdetailnormalview_layout;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        binding = ProductdetailnormalviewLayoutBinding.bind(view);
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ProductdetailnormalViewModel.class);
        selecttestVarint = "";
        selecttestVarintSize = "";
        Bundle args = getArguments();
        if (args != null) {
            link = args.getString("ProductDetailPageData");
            title = args.getString("ProductListPageDataTitle");
        }
        binding.tbTitleCenter.setText(title);
        startRequestProductDetails();
    }

    @Override
    protected void bindEvents() {
        binding.ivTbNormalBack.setOnClickListener(v -> ((NavigationFragment) getParentFragment()).popFragment());
        binding.stickyLeftButton.setOnClickListener(v -> {
            if (product != null) {
                startRequestAddToCart(product, 1);
            }
        });
        binding.stickyRightButton.setOnClickListener(v -> {
            if (product == null) {
                return;
            }
            if (LocalStorage.getAuthToken() != null) {
                preFastBuyRequest(product, 1);
            } else {
                MainActivity.getInstance().goToLoginPage();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    private void startRequestProductDetails() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        getBaseActivity().showProgressDialog();
        viewModel.getResponseMutableLiveDatas().observe(getViewLifecycleOwner(), this::showProduct);
        viewModel.startRequestRAProductDetails(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class).productDetailss(link), this);
    }

    private void showProduct(Response<ProductDetailsResponseModelNew> response) {
        if (isDetach) {
            return;
        }
        getBaseActivity().dismissProgressDialog();
        ProductDetailsResponseModelNew body = response.body();
        if (body == null || body.getProductDetailInformation() == null) {
            if (body != null && body.getError() != null) {
                handleError(body.getError());
            } else {
                getBaseActivity().showServerErrorDialog(this);
            }
            return;
        }
        ProductInfoModelNew info = body.getProductDetailInformation().getProductInfo();
        String name = ProductListHelper.decodeString(info.getName());
        binding.tbTitleCenter.setText(name);
        binding.productDetailsStock.setText(info.getProductAvailability());
        PriceModel price = new PriceModel();
        if (info.getPrice() != null) {
            binding.shoplcPrice.setText(info.getPrice().getCurrent());
            price.setLc(convertPriceStringToDouble(info.getPrice().getCurrent()));
            price.setRetail(convertPriceStringToDouble(info.getPrice().getOriginal()));
            price.setPriceType(info.getPrice().getType());
            String original = info.getPrice().getOriginal();
            if (!TextUtils.isEmpty(original) && !original.equals(info.getPrice().getCurrent())) {
                binding.shoplcPriceStrike.setText(original);
                binding.shoplcPriceStrike.setPaintFlags(binding.shoplcPriceStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.shoplcPriceStrike.setVisibility(View.VISIBLE);
            }
            if (info.getPrice().getSale() != null && !TextUtils.isEmpty(info.getPrice().getSale().getSaving())) {
                binding.savePricetext.setText(getString(R.string.pdp_you_save, info.getPrice().getSale().getSaving()));
                binding.savePricetext.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(info.getPromo())) {
            binding.promoDisTxt.setText(info.getPromo());
            binding.promoDisTxt.setVisibility(View.VISIBLE);
        }
        product = new ProductModel();
        product.setName(name);
        product.setSkuId(info.getSku());
        product.setProductLink(info.getLink());
        product.setRequiredCode(info.getRequiredCode());
        product.setImage(info.getImages());
        product.setAvailable(info.isAvailable());
        product.setPrice(price);
        binding.stickyButtonContainer.setVisibility(info.isAvailable() ? View.VISIBLE : View.GONE);
    }

    /** A session that ended asks for sign-in again; any other error shows the server's message. */
    private void handleError(ErrorModel error) {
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
