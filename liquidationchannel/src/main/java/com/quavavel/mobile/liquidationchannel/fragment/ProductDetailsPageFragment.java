/*
 * Fills the product detail page from one network call and hands the result to seven child
 * fragments declared in the layout. initializeUI reads the arguments and hides every part.
 * startRequestProductDetails picks the auction or browse endpoint, and showProduct converts the
 * response into the ProductModel the child fragments read, shows the parts and starts two
 * review-service requests keyed by SKU. The fields productDetails, product and selectedSize hold
 * the loaded response, its converted form and the size choice; the purchase callbacks, sticky
 * buttons and share action read them, and every reload clears the size. Fast buy and wish list
 * actions taken while signed out are saved and resumed after login, through onActivityResult and
 * onResume.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductDetailsBasicFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PurchaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.RecommendedProductFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ShareProductFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ProductDetailsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.PurchaseFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.RecommendedProductFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.ShareFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.BidHistoryProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ChoicesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CreditModel;
import com.quarinix.mobile.ecommercereferenceapp.model.Option;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoQuestionAnswer;
import com.quarinix.mobile.ecommercereferenceapp.model.SizeModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.api.RisingAuctionsAPI;
import com.quavavel.mobile.liquidationchannel.api.YotPoAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.common.WishlistSelectionCommonModel;
import com.quavavel.mobile.liquidationchannel.databinding.FragmentCustomProductDetailsPageBinding;
import com.quavavel.mobile.liquidationchannel.model.response.BidHistoryModel;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayModel;
import com.quavavel.mobile.liquidationchannel.model.response.FastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductAuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductDetailsResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.SuggestionModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.fragment.ProductSpecificationFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product detail page. It loads the product named by the "ProductDetailPageData" argument (an
 * auction's detail when "productListPageDataMode" is 10 or "is_from_aution" is set) and shows it in
 * the parts its layout holds: the details (images, price, stock, wish list heart), the purchase panel
 * (size, quantity, add to cart, fast buy), the specification, the YotPo reviews and questions, the
 * share row and the products the shop suggests with it. The sticky buttons repeat add to cart and
 * fast buy once the purchase panel has scrolled out of sight; for an auction the right one leads back
 * to the auction list, where the bids are placed. Pages it opens are pushed on the tab that holds it.
 */
public class ProductDetailsPageFragment extends BaseFragment implements ProductDetailsFragmentListener,
        PurchaseFragmentListener, RecommendedProductFragmentListener, ShareFragmentListener,
        BaseFragment.ContinueShoppingListener, ObservableScrollViewCallbacks {

    /**
     * The value of "productListPageDataMode" that, like the "is_from_aution" flag, switches the
     * page to the auction endpoint and auction layout.
     */
    private static final int AUCTION_MODE = 10;
    /**
     * Passed to the login page by onFastBuyClicked. onActivityResult resumes fast buy only when
     * this code comes back with RESULT_OK.
     */
    private static final int LOGIN_REQUEST_CODE = 99;
    /**
     * Sent as the first argument of both YotPoAPI requests.
     */
    private static final String YOTPO_APP_KEY = "YOUR_YOTPO_APP_KEY";

    private FragmentCustomProductDetailsPageBinding binding;
    private ProductDetailsBasicFragment productDetailsBasicFragment;
    private PurchaseFragment purchaseFragment;
    private ProductSpecificationFragment productSpecificationFragment;
    private ReviewPageFragment reviewPageFragment;
    private QuestionAnswerPageFragment questionAnswerPageFragment;
    private ShareProductFragment shareProductFragment;
    private RecommendedProductFragment recommendedProductFragment;
    private NavigationFragment parentFragment;
    /**
     * The raw response body. chosenProduct rebuilds a model from it for each sized purchase, so it
     * must come from the same response as product.
     */
    private com.quavavel.mobile.liquidationchannel.model.response.ProductModel productDetails;
    /**
     * The converted form of productDetails, read by the child fragments, the share action, the
     * scroll handler and updatePLP_productData. It stays null until the first successful load, and
     * several handlers return early while it is null.
     */
    private ProductModel product;
    /**
     * Set by onSizeOptionSelected and cleared by showProduct. chosenProduct refuses to buy a sized
     * product while it is null.
     */
    private SizeModel selectedSize;
    private String productLink;
    private boolean isAuction;
    /**
     * Set when fast buy sends the user to login. onActivityResult clears it before retrying, so
     * one login gives at most one retry.
     */
    private boolean isFastBuyAfterLogin;
    /**
     * A wish list request saved while signed out. onResume uses it once, after the user has signed
     * in.
     */
    private WishlistSelectionCommonModel wishlistSelectionModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_product_details_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentCustomProductDetailsPageBinding.bind(view);
        // The parent must be a NavigationFragment, or this cast throws. Pages opened from here are
        // pushed on it, and going back pops it.
        parentFragment = (NavigationFragment) getParentFragment();
        // Every child fragment must be declared in the layout. setPartsVisible calls getView on
        // each one and would throw on a null.
        productDetailsBasicFragment = (ProductDetailsBasicFragment) getChildFragmentManager().findFragmentById(R.id.product_details_basic_fragment);
        purchaseFragment = (PurchaseFragment) getChildFragmentManager().findFragmentById(R.id.purchase_fragment);
        productSpecificationFragment = (ProductSpecificationFragment) getChildFragmentManager().findFragmentById(R.id.product_specification_fragment);
        reviewPageFragment = (ReviewPageFragment) getChildFragmentManager().findFragmentById(R.id.review_page_fragment);
        questionAnswerPageFragment = (QuestionAnswerPageFragment) getChildFragmentManager().findFragmentById(R.id.question_answer_page_fragment);
        shareProductFragment = (ShareProductFragment) getChildFragmentManager().findFragmentById(R.id.share_product_fragment);
        recommendedProductFragment = (RecommendedProductFragment) getChildFragmentManager().findFragmentById(R.id.recommended_product_fragment);
        productDetailsBasicFragment.setProductDetailsFragmentListener(this);
        purchaseFragment.setPurchaseFragmentListener(this);
        shareProductFragment.setShareFragmentListener(this);
        recommendedProductFragment.setRecommendedProductFragmentListener(this);
        // Continue shopping then arrives at onStartRequestProductDetails, which reloads the page.
        setContinueShoppingListener(this);
        // The YotPo panels stand in for the specification's web reviews and questions.
        productSpecificationFragment.hideReviewsView(true);
        productSpecificationFragment.hideQAView(true);

        // Missing arguments become an empty Bundle, so the lookups below return null, 0 or false
        // instead of throwing. productLink may then be null and is sent as it is.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        productLink = arguments.getString("ProductDetailPageData");
        // getInt returns 0 when the key is missing, so an absent mode means a normal product
        // unless the flag is set.
        isAuction = arguments.getInt("productListPageDataMode") == AUCTION_MODE || arguments.getBoolean("is_from_aution");
        setTitle(arguments.getString("ProductListPageDataTitle"));
        // The parts stay hidden until showProduct has data, so no empty panels appear while the
        // request runs.
        setPartsVisible(false);
        startRequestProductDetails();
    }

    @Override
    protected void bindEvents() {
        binding.productDetailsFragmentContainer.setScrollViewCallbacks(this);
        // The sticky left button shares the panel's add-to-cart path, so the same size check and
        // quantity apply.
        binding.stickyLeftButton.setOnClickListener(this::onAddToCartClicked);
        // The same button has two meanings. For an auction it goes back to the opening page;
        // otherwise it runs fast buy with the size and login checks.
        binding.stickyRightButton.setOnClickListener(v -> {
            if (isAuction) {
                goToParentPage();
            } else {
                onFastBuyClicked(v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A heart tapped while signed out opens the wish list pop-up once the user is back signed in.
        if (wishlistSelectionModel != null && isAuthenticated()) {
            WishlistSelectionCommonModel selection = wishlistSelectionModel;
            wishlistSelectionModel = null;
            onWishListSelection(selection.getFragment(), selection.getProduct(), selection.getView(), selection.getItemPosition());
        }
    }

    private void setPartsVisible(boolean visible) {
        // Hiding applies to each child's root view. The sticky container is only ever hidden here,
        // because showProduct and onScrollChanged decide when it shows.
        int visibility = visible ? View.VISIBLE : View.GONE;
        for (Fragment part : new Fragment[]{productDetailsBasicFragment, purchaseFragment, productSpecificationFragment,
                reviewPageFragment, questionAnswerPageFragment, shareProductFragment, recommendedProductFragment}) {
            part.getView().setVisibility(visibility);
        }
        if (!visible) {
            binding.stickyButtonContainer.setVisibility(View.GONE);
        }
    }

    private void startRequestProductDetails() {
        // Offline, no request is sent. This fragment is the dialog's listener, and its
        // onLeftButtonClicked goes back to the previous page.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog(this);
            return;
        }
        // The auction flag fixed in initializeUI picks the endpoint. Both return the same response
        // type, so the rest of the path is shared.
        Call<ProductDetailsResponseModel> call = isAuction
                ? RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class).getRAProductDetails(productLink)
                : RESTClientAPI.getHTTPSClient().create(BrowseAPI.class).productDetails(productLink);
        getBaseActivity().showProgressDialog();
        // Registered under the same key given to CommonCallback, so a reload takes over the slot
        // of an earlier request.
        getBaseActivity().getCurrentRunningRequest().put("productDetails", call);
        call.enqueue(new CommonCallback<ProductDetailsResponseModel>(this, "productDetails", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<ProductDetailsResponseModel> call, Response<ProductDetailsResponseModel> response) {
                // Dismissed before the view check, so the progress dialog does not stay up when
                // the page has already gone.
                getBaseActivity().dismissProgressDialog();
                // A page left meanwhile (another tab chosen) has no view to fill.
                if (!isAdded() || getView() == null) {
                    return;
                }
                ProductDetailsResponseModel body = response.body();
                // Three cases lead to the error dialog: no body, an error inside the body, or no
                // product information. The server's message is shown only when the body carries an
                // error; otherwise the generic server error text is used.
                if (body == null || body.getError() != null || body.getProductDetailInformation() == null) {
                    // The dialog's button goes back to the page that opened this one.
                    getBaseActivity().showServerErrorDialog(ProductDetailsPageFragment.this, body != null && body.getError() != null ? body.getError().getMessage() : getString(R.string.server_error_message), false);
                } else {
                    showProduct(body.getProductDetailInformation());
                }
            }
        });
    }

    private void showProduct(com.quavavel.mobile.liquidationchannel.model.response.ProductModel details) {
        // Stored before conversion, because chosenProduct later reads the sizes from this raw
        // response.
        productDetails = details;
        ProductInfoModel info = details.getProductInfo();
        product = toProductModel(details);
        // A reload, for example after continue shopping, clears the chosen size, so the user picks
        // again against the new stock.
        selectedSize = null;
        setPartsVisible(true);
        if (isAuction) {
            // the auction's countdown runs from the shop's time, set before its timer starts
            productDetailsBasicFragment.setCurrentTime(info.getCurrentServerTime());
            productDetailsBasicFragment.setProductDetailDataRA(product);
            // The bid history goes to the specification fragment's view, converted by
            // toBidHistory.
            productSpecificationFragment.setBidHistoryView(toBidHistory(details.getBidHistory()));
            // An auction has no purchase panel. Its sticky container is shown permanently at the
            // end of this method, and onScrollChanged ignores auctions.
            purchaseFragment.getView().setVisibility(View.GONE);
        } else {
            productDetailsBasicFragment.setProductDetailData(product, false);
            // Only the sizes in stock are offered, after the "select" entry the panel puts first.
            if (info.getSizes() != null && !info.getSizes().isEmpty()) {
                purchaseFragment.setOptionDataSelected(purchaseFragment.getAvailableOption(info.getSizes()));
            } else {
                // With no sizes the size list is cleared, and chosenProduct then buys the product
                // itself without asking for a size.
                purchaseFragment.setSizeList(null);
            }
            // An empty list, so no choice options are offered on this page.
            purchaseFragment.setChoicesList(new ArrayList<ChoicesModel>());
            purchaseFragment.setQuantity(info.getQty());
            purchaseFragment.setAvailable(info.isAvailable());
        }
        productSpecificationFragment.setProductDetailData(product);
        reviewPageFragment.setProductDetailsData(details);
        questionAnswerPageFragment.setProductDetailsData(details);
        // The review and question requests start only now because they need the SKU. Each one runs
        // on its own, and a failure leaves only its own panel empty.
        startRequestReviews(info.getSku());
        startRequestQuestions(info.getSku());
        List<ProductModel> suggested = toSuggestedProducts(details.getSuggestions());
        // An empty suggestion list hides the recommended panel. Otherwise the first suggestion
        // group's name becomes the panel title.
        recommendedProductFragment.getView().setVisibility(suggested.isEmpty() ? View.GONE : View.VISIBLE);
        if (!suggested.isEmpty()) {
            recommendedProductFragment.setTitle(details.getSuggestions().get(0).getName());
            recommendedProductFragment.setProductList(suggested);
        }
        // The product name becomes the title only when the argument title is absent or empty.
        // onItemClick passes "", so a suggested product shows its own name.
        if (getArguments() == null || getArguments().getString("ProductListPageDataTitle", "").isEmpty()) {
            setTitle(product.getName());
        }
        // For a normal product the container is hidden here and revealed by onScrollChanged. An
        // auction shows only the right button, always enabled and labelled for bidding. An
        // unavailable product disables both of its buttons.
        binding.stickyLeftButton.setVisibility(isAuction ? View.GONE : View.VISIBLE);
        binding.stickyLeftButton.setEnabled(info.isAvailable());
        binding.stickyRightButton.setText(isAuction ? R.string.pdp_bid_on_auction : R.string.pdp_fast_buy);
        binding.stickyRightButton.setEnabled(isAuction || info.isAvailable());
        binding.stickyButtonContainer.setVisibility(isAuction ? View.VISIBLE : View.GONE);
    }

    /**
     * The product as the product details fragments read it, from the shop's product detail.
     */
    private ProductModel toProductModel(com.quavavel.mobile.liquidationchannel.model.response.ProductModel details) {
        ProductInfoModel info = details.getProductInfo();
        // Builds on the list model and then adds the fields only a detail page shows.
        ProductModel model = toListProductModel(info);
        model.setDescription(info.getDescription());
        model.setFeatures(info.getFeatures() != null ? info.getFeatures() : new ArrayList<>());
        model.setSizes(info.getSizes());
        model.setPromo(details.getPromoMessage());
        model.setBadge(info.getBadge());
        model.setCurrentServerTime(info.getCurrentServerTime());
        // The page-level wish list flag from details replaces the one toListProductModel copied
        // from info, because this line runs later.
        model.setIsInWishlist(details.isInWishlist());
        model.setEstimatedDelivery(details.getEstimatedDelivery());
        ProductAuctionModel auction = info.getAuction();
        // The bid fields are filled only when the product carries an auction; otherwise they are
        // left unset.
        if (auction != null) {
            model.setBidEndTime(auction.getEndDate());
            model.setBidderCount(auction.getBidCount());
            model.setBidderName(auction.getName());
            model.setBidTimeZone(auction.getTimeZone());
        }
        return model;
    }

    /**
     * The price, stock and identity of a product, as lists and the details fragment read them.
     */
    private ProductModel toListProductModel(ProductInfoModel info) {
        PriceModel originalPrice = info.getPrice();
        com.quarinix.mobile.ecommercereferenceapp.model.PriceModel price = new com.quarinix.mobile.ecommercereferenceapp.model.PriceModel();
        // Without a price object, the PriceModel keeps its defaults.
        if (originalPrice != null) {
            price.setLc(convertPriceStringToDouble(originalPrice.getCurrent()));
            price.setRetail(convertPriceStringToDouble(originalPrice.getOriginal()));
            price.setPriceType(originalPrice.getType());
            if (originalPrice.getSale() != null) {
                // The saving is copied whenever sale data exists, whatever the price type.
                price.setSaving(originalPrice.getSale().getSavedPercentage());
                // The type match ignores case and looks for a substring, so any type containing
                // "sale" counts. Then lc holds the pre-sale value and sale holds the current
                // value; for a current 19.99 and pre-sale 29.99, lc becomes 29.99 and sale 19.99.
                // Any other type keeps lc as the current value.
                if (originalPrice.getType() != null && originalPrice.getType().toLowerCase().contains("sale")) {
                    price.setLc(convertPriceStringToDouble(originalPrice.getSale().getPreSaleValue()));
                    price.setSale(convertPriceStringToDouble(originalPrice.getCurrent()));
                }
            }
        }
        CreditModel credit = new CreditModel();
        BudgetPayModel budgetPay = info.getBudgetPay();
        // Without budget pay data, the CreditModel keeps its defaults.
        if (budgetPay != null) {
            credit.setCountInstallment(budgetPay.getCount());
            credit.setPriceInstallment(budgetPay.getPrice());
            credit.setCredit(budgetPay.isStatus());
        }
        ProductModel model = new ProductModel();
        model.setPrice(price);
        model.setCredit(credit);
        model.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
        model.setName(ProductListHelper.decodeString(info.getName()));
        // A missing image list becomes an empty one, so the fragments always receive a list.
        model.setImage(info.getImages() != null ? info.getImages() : new ArrayList<>());
        model.setSkuId(info.getSku());
        model.setVideoUrl(info.getVideo());
        model.setProductLink(info.getLink());
        model.setQuantity(info.getQty());
        model.setAvailable(info.isAvailable());
        model.setRequiredCode(info.getRequiredCode());
        model.setMoreSizeFlag(info.isMoreSizeFlag());
        model.setMoreColorFlag(info.isMoreColorFlag());
        model.setSankomProduct(info.isSankomProduct());
        model.setIsInWishlist(info.isInWishlist());
        return model;
    }

    private List<ProductModel> toSuggestedProducts(List<SuggestionModel> suggestions) {
        List<ProductModel> list = new ArrayList<>();
        // Only the first suggestion group is read. A missing group, product list or products
        // yields an empty list, which hides the recommended panel.
        if (suggestions != null && !suggestions.isEmpty() && suggestions.get(0).getProductListInformation() != null
                && suggestions.get(0).getProductListInformation().getProducts() != null) {
            for (com.quavavel.mobile.liquidationchannel.model.response.ProductModel suggested : suggestions.get(0).getProductListInformation().getProducts()) {
                list.add(toListProductModel(suggested.getProductInfo()));
            }
        }
        return list;
    }

    private List<BidHistoryProductModel> toBidHistory(List<BidHistoryModel> bids) {
        List<BidHistoryProductModel> list = new ArrayList<>();
        // Bid times are read as milliseconds since the epoch and formatted in the device's time
        // zone with a 12-hour clock. The US locale keeps the AM/PM marker the same on every device
        // language.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy hh:mm a", Locale.US);
        // The null check sits in the loop condition, so a missing history gives an empty list.
        for (int i = 0; bids != null && i < bids.size(); i++) {
            BidHistoryProductModel bid = new BidHistoryProductModel();
            bid.setName(bids.get(i).getBidderName());
            bid.setBidPrice(bids.get(i).getBidPrice());
            bid.setEndDate(format.format(new Date(bids.get(i).getBidTime())));
            list.add(bid);
        }
        return list;
    }

    // region reviews and questions

    private void startRequestReviews(String sku) {
        Call<ResponseYotpoModel> call = RESTClientAPI.getHTTPSClient().create(YotPoAPI.class).getReviewsByProductSku(YOTPO_APP_KEY, sku, 10, 1, null);
        // A plain Callback is used, not CommonCallback, so this request shows no progress dialog
        // and no error dialog.
        getBaseActivity().getCurrentRunningRequest().put("yotpoGetReviewAPI", call);
        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                // The page may be gone when the reply arrives. The reviews are shown only while
                // the view exists and the body carries a response, and the average score then also
                // feeds the rating in the details part.
                if (getView() != null && response.body() != null && response.body().response != null) {
                    reviewPageFragment.setResponseYotpoModel(response.body());
                    reviewPageFragment.loadData();
                    productDetailsBasicFragment.setRating(response.body().response.bottomline.averageScore);
                }
            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                // Without reviews the panel stays empty; the page itself is usable.
            }
        });
    }

    private void startRequestQuestions(String sku) {
        Call<ResponseYotpoQuestionAnswer> call = RESTClientAPI.getHTTPSClient().create(YotPoAPI.class).getQuestionAnswerByProductSku(YOTPO_APP_KEY, sku, 5, 1);
        getBaseActivity().getCurrentRunningRequest().put("yotpoGetQuestionAnswerAPI", call);
        call.enqueue(new Callback<ResponseYotpoQuestionAnswer>() {
            @Override
            public void onResponse(Call<ResponseYotpoQuestionAnswer> call, Response<ResponseYotpoQuestionAnswer> response) {
                // Same guard as the review reply: nothing is drawn when the page has no view or
                // the body has no response.
                if (getView() != null && response.body() != null && response.body().getResponse() != null) {
                    questionAnswerPageFragment.setResponseYotpoModel(response.body());
                    questionAnswerPageFragment.loadData();
                }
            }

            @Override
            public void onFailure(Call<ResponseYotpoQuestionAnswer> call, Throwable t) {
            }
        });
    }

    // endregion

    // region purchase

    /**
     * A product sold in sizes is added in the size chosen; without one the panel asks for it.
     */
    @Override
    public void onAddToCartClicked(View view) {
        // A null item means the product has not loaded or a size prompt was just shown, so nothing
        // is sent.
        ProductModel item = chosenProduct();
        if (item != null) {
            startRequestAddToCart(item, purchaseFragment.getCurrentQuantity());
        }
    }

    @Override
    public void onFastBuyClicked(View view) {
        ProductModel item = chosenProduct();
        if (item == null) {
            return;
        }
        // Fast buy counts as signed in only when both an auth token and a stored userId exist. If
        // either is missing, the user is sent to login.
        boolean isLoggedIn = LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null;
        if (isLoggedIn) {
            preFastBuyRequest(item);
        } else {
            isFastBuyAfterLogin = true;
            // The flag is set before leaving, because onActivityResult checks it when the login
            // page returns.
            goToAuthenticationPage(parentFragment, this, LOGIN_REQUEST_CODE);
        }
    }

    /**
     * The product with the chosen size's SKU, or null (and the size prompt shown) when a size is
     * still to be chosen.
     */
    private ProductModel chosenProduct() {
        if (product == null) {
            return null;
        }
        // The sizes come from the raw response, the same list toProductModel copied into product.
        List<SizeModel> sizes = productDetails.getProductInfo().getSizes();
        if (sizes == null || sizes.isEmpty()) {
            return product;
        }
        if (selectedSize == null) {
            // The error text is shown and the page scrolls to the top of the purchase panel, so
            // the user sees the prompt.
            purchaseFragment.optionSizeDropdownErrorText.setVisibility(View.VISIBLE);
            binding.productDetailsFragmentContainer.smoothScrollTo(0, purchaseFragment.getView().getTop());
            return null;
        }
        // A fresh model is built for each call, so the shared product keeps its base SKU. For
        // example, with a chosen size whose SKU is A-M and quantity 3, the returned copy carries
        // A-M and 3 while product is unchanged.
        ProductModel item = toProductModel(productDetails);
        item.setSkuId(selectedSize.getSku());
        item.setQuantity(selectedSize.getQty());
        return item;
    }

    @Override
    public void onSizeOptionSelected(View view, SizeModel value) {
        // Only stored here. chosenProduct checks it when a button is pressed.
        selectedSize = value;
    }

    @Override
    public void onChoicesOptionSelected(View view, ChoicesModel choicesModel) {
    }

    @Override
    public void onColorSwatchClicked(View view, Option option) {
    }

    @Override
    public void onSizeSwatchClicked(View view, Option option) {
    }

    @Override
    public void onPatternSwatchClicked(View view, Option option) {
    }

    @Override
    public void onShapeSwatchClicked(View view, Option option) {
    }

    @Override
    public void onIncreaseQuantityClicked(View view, int part) {
    }

    @Override
    public void onDecreaseQuantityClicked(View view, int part) {
    }

    @Override
    public void onOrderFromLiveTvClicked(View view) {
    }

    @Override
    public void onFastBuyInfoClicked(View view) {
        showInfoEstimatedPopup(getString(R.string.pdp_fast_buy), getString(R.string.fast_buy_activate_what_is_fast_buy_message));
    }

    @Override
    protected void successFastBuy(FastBuyResponseModel fastBuyResponse) {
        showSuccessOrderConfirmPopup(fastBuyResponse);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful login with a fast buy pending retries it; every other result goes to
        // the base class. The flag is cleared first, so a later result cannot retry again.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK && isFastBuyAfterLogin) {
            isFastBuyAfterLogin = false;
            // Runs the full click path again, so the size and login checks are repeated. If the
            // login still left no token or userId, the user is sent to login once more.
            onFastBuyClicked(null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Continue shopping after an add to cart: the page reloads, with the stock left.
     */
    @Override
    public void onStartRequestProductDetails() {
        startRequestProductDetails();
    }

    // endregion

    /**
     * An auction is bid on from its list: back to the page that opened this one.
     */
    private void goToParentPage() {
        // Without a parent, nothing happens.
        if (parentFragment != null) {
            parentFragment.popFragment();
        }
    }

    /**
     * The server error dialog's button: back to the page that opened this one.
     */
    @Override
    public void onLeftButtonClicked() {
        goToParentPage();
    }

    @Override
    public void onWishListSelection(Fragment fragment, ProductModel productModel, View view, int position) {
        // A signed-in user gets the pop-up at once. Otherwise the request is saved and onResume
        // replays it after login.
        if (isAuthenticated()) {
            new WishListSelectionPopUp(getBaseActivity(), fragment, productModel, view, position, this);
        } else {
            wishlistSelectionModel = new WishlistSelectionCommonModel(fragment, productModel, view, position);
            Common.goToLoginPage(this, parentFragment);
        }
    }

    @Override
    public void onItemClick(RecommendedProductFragment recommendedProductFragment, ProductModel productModel) {
        // Each suggested product opens a new page instance. Its arguments set neither the mode nor
        // the auction flag, so it uses the browse endpoint.
        ProductDetailsPageFragment fragment = new ProductDetailsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData", productModel.getProductLink());
        // The empty title makes showProduct use the product's own name.
        bundle.putString("ProductListPageDataTitle", "");
        fragment.setArguments(bundle);
        parentFragment.pushFragment(fragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onLeftArrowClicked(View view, RecommendedProductFragment recommendedProductFragment) {
    }

    @Override
    public void onRightArrowClicked(View view, RecommendedProductFragment recommendedProductFragment) {
    }

    @Override
    public void onShareProduct(ShareProductFragment shareProductFragment) {
        // Nothing is shared until a product has loaded. The subject is the product name, and the
        // text is the name followed by a web link that ends in the product link.
        if (product == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, product.getName());
        share.putExtra(Intent.EXTRA_TEXT, product.getName() + " https://www.store.example/p/" + product.getProductLink());
        startActivity(Intent.createChooser(share, getString(R.string.pdp_share_chooser)));
    }

    @Override
    public void onAuctionEnded(ProductDetailsBasicFragment sender) {
        // When the countdown ends, the sticky buttons, including the bid button, are hidden.
        binding.stickyButtonContainer.setVisibility(View.GONE);
    }

    @Override
    public void updatePLP_productData(String webstockID, boolean isWishListProduct) {
        // Only the in-memory flag changes; no view is refreshed here.
        if (product != null) {
            product.setIsInWishlist(isWishListProduct);
        }
    }

    @Override
    public void updateRecentItemsListing() {
    }

    @Override
    public void onRetailPriceClicked(View view) {
        showInfoEstimatedPopup(getString(R.string.estimated_retail_title), getString(R.string.estimated_retail_message));
    }

    @Override
    public void onVideoClicked(String videoPath) {
        // Ignored when there is no parent to show the video on or no video path.
        if (parentFragment != null && videoPath != null) {
            startRequestCheckVideoSupported(parentFragment, videoPath);
        }
    }

    @Override
    public void onSavingClicked(View view) {
        showInfoEstimatedPopup(getString(R.string.estimated_saving_title), getString(R.string.estimated_saving_message));
    }

    /**
     * The rating and the review link lead to the reviews, opened.
     */
    @Override
    public void onRatingClicked() {
        showReviews();
    }

    @Override
    public void onReadReviewClicked(View view) {
        showReviews();
    }

    private void showReviews() {
        View reviews = reviewPageFragment.getView();
        // Clicking the header toggles the panel, so it is clicked only while the panel is closed;
        // a click on an open panel would close it.
        if (reviews.findViewById(R.id.ll_reviewPage_container).getVisibility() != View.VISIBLE) {
            reviews.findViewById(R.id.fl_reviewPage).performClick();
        }
        // The scroll target is the review fragment's top inside the scroll container.
        binding.productDetailsFragmentContainer.smoothScrollTo(0, reviews.getTop());
    }

    @Override
    public void onCreditClicked(ProductDetailsBasicFragment sender) {
        showBudgetPayNotePopup();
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

    // region sticky buttons

    /**
     * The sticky buttons show while the purchase panel's buttons are out of sight above.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Returns early when no product has loaded, for an auction whose container is fixed, or
        // when the panel has no view.
        if (product == null || isAuction || purchaseFragment.getView() == null) {
            return;
        }
        View buttons = purchaseFragment.getAllButton();
        // The buttons' bottom is measured inside the panel, so the panel's top is added to turn it
        // into a scroll position. With the panel top at 800 and the buttons' bottom at 300, a
        // scroll of 1101 shows the container and 1100 hides it.
        int buttonsBottom = purchaseFragment.getView().getTop() + buttons.getBottom();
        binding.stickyButtonContainer.setVisibility(scrollY > buttonsBottom ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    // endregion
}
