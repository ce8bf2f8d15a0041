/*
 * Builds a product page from one details request and keeps it in step with its child fragments.
 * initializeUI clears the shared variant choices, reads the link and title, finds each child
 * fragment by id and registers this page as its listener, then starts the request. The answer
 * arrives through the view model's LiveData in showProduct, which fills the price views, rebuilds
 * the product used by every cart and fast buy action, hands the detail block a display copy, and
 * calls showParts for options, the product set, reviews and questions. Every network callback
 * first checks isDetach, and choosing a colour option reruns the request with that option's id as
 * the link.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import com.lansanor.agilepro.networking.api.YotPoAPI;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.listeners.FrequentlyBoughtListner;
import com.lansanor.agilepro.view.listeners.ProductDetailsFragmentnormalListener;
import com.lansanor.agilepro.view.listeners.PurchaseFragmentListener;
import com.lansanor.agilepro.view.models.response.productdetail.ProductSetDetail;
import com.lansanor.agilepro.view.models.request.product.RequestTokenGenreateData;
import com.lansanor.agilepro.view.models.request.product.TokenModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.Option;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.OptionNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel;
import com.lansanor.agilepro.view.models.response.productdetail.ChoicesModel;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoQuestionAnswer;
import com.lansanor.agilepro.view.utilFragments.WishListSelectionPopUp;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fixed-price product's page: the product named by the link in "ProductDetailPageData" with its
 * price and stock, put in the cart or bought with fast buy from the sticky buttons. Its parts: the
 * detail block (ProductDetailsBasicFragmentnormal: pictures, name, number, prices and the wish list
 * heart), the purchase panel (options, quantity, notify me), the product set it is sold in, the
 * reviews and the questions (Yotpo).
 */
public class Productdetailfragmentnormal extends BottomBaseFragment implements PurchaseFragmentListener, QuestionAnswerBarFragmentnormal.Listener,
        FrequentlyBoughtListner, ProductDetailsFragmentnormalListener {

    /**
     * Passed with every Yotpo call here: the review and question reads, the token request and the
     * body of a written question.
     */
    static final String YOTPO_APP_KEY = "YOUR_YOTPO_APP_KEY";

    /** The colour and the size the purchase section chose last; read by the pages that add to cart. */
    public static String selecttestVarint = "";
    /**
     * Within this class only onColorSwatchClicked writes the colour; the size is only ever
     * cleared, in initializeUI.
     */
    public static String selecttestVarintSize = "";

    ProductdetailnormalviewLayoutBinding binding;
    ProductdetailnormalViewModel viewModel;
    private String link;
    private String title;
    /**
     * Null until the first usable details answer, so the sticky buttons, the panel's add to cart
     * and the set's add to cart all check it first.
     */
    private ProductModel product;
    /**
     * Set once in onDetach and never reset; each async callback checks it so that late answers do
     * not touch views or the activity.
     */
    private boolean isDetach = false;
    private ProductDetailsBasicFragmentnormal detailsFragment;
    private PurchaseFragmentnormal purchaseFragment;
    private ReviewPageFragmentnormal reviewPageFragment;
    private QuestionAnswerBarFragmentnormal questionAnswerFragment;
    private FrequentlyBoughtFragment frequentlyBoughtFragment;
    /**
     * Set in showParts; question loading and question submission read it, so they work only after
     * a details answer has arrived.
     */
    private ProductModelNew productDetails;
    /**
     * Starts at 1 and changes only through the purchase panel's quantity callbacks; it is sent
     * with every add to cart and fast buy.
     */
    private int quantity = 1;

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
        // create on the factory builds a new instance each time it is called, rather than one kept
        // for the fragment by a ViewModelStore.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ProductdetailnormalViewModel.class);
        // Cleared so that a choice made on a previous product page does not carry over to this
        // one.
        selecttestVarint = "";
        selecttestVarintSize = "";
        Bundle args = getArguments();
        if (args != null) {
            link = args.getString("ProductDetailPageData");
            title = args.getString("ProductListPageDataTitle");
        }
        binding.tbTitleCenter.setText(title);
        // Each child fragment is looked up by id in the inflated layout; the casts and listener
        // calls that follow assume every one of them is present.
        detailsFragment = (ProductDetailsBasicFragmentnormal) getChildFragmentManager().findFragmentById(R.id.product_details_basic_fragment);
        detailsFragment.setProductDetailsFragmentListener(this);
        purchaseFragment = (PurchaseFragmentnormal) getChildFragmentManager().findFragmentById(R.id.purchase_fragment);
        reviewPageFragment = (ReviewPageFragmentnormal) getChildFragmentManager().findFragmentById(R.id.review_page_fragment);
        questionAnswerFragment = (QuestionAnswerBarFragmentnormal) getChildFragmentManager().findFragmentById(R.id.question_answer_fragment);
        purchaseFragment.setPurchaseFragmentListener(this);
        questionAnswerFragment.setListener(this);
        frequentlyBoughtFragment = (FrequentlyBoughtFragment) getChildFragmentManager().findFragmentById(R.id.frequently_bought_fragment);
        frequentlyBoughtFragment.setFrequentlyBoughtListner(this);
        // The set block starts hidden; its data only arrives through updateProductSet in
        // showParts.
        frequentlyBoughtFragment.getRootView().setVisibility(View.GONE);
        // Started last, after all listeners are registered, so the answer finds every child ready.
        startRequestProductDetails();
    }

    @Override
    protected void bindEvents() {
        // Back pops this page off the parent, which must be a NavigationFragment.
        binding.ivTbNormalBack.setOnClickListener(v -> ((NavigationFragment) getParentFragment()).popFragment());
        binding.stickyLeftButton.setOnClickListener(v -> {
            if (product != null) {
                startRequestAddToCart(product, quantity);
            }
        });
        binding.stickyRightButton.setOnClickListener(v -> {
            if (product == null) {
                return;
            }
            // Fast buy needs a stored auth token; without one the user is sent to the login page
            // and nothing is ordered.
            if (LocalStorage.getAuthToken() != null) {
                preFastBuyRequest(product, quantity);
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
        // Offline, only the dialog is shown: no progress dialog and no request.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        getBaseActivity().showProgressDialog();
        // The answer reaches showProduct through the view model's LiveData, bound to this view's
        // lifecycle.
        viewModel.getResponseMutableLiveDatas().observe(getViewLifecycleOwner(), this::showProduct);
        // The Retrofit call is built for the current link, so a swatch change that replaces link
        // fetches that option's product.
        viewModel.startRequestRAProductDetails(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class).productDetailss(link), this);
    }

    private void showProduct(Response<ProductDetailsResponseModelNew> response) {
        // A page already detached ignores the answer and leaves the progress dialog alone.
        if (isDetach) {
            return;
        }
        getBaseActivity().dismissProgressDialog();
        ProductDetailsResponseModelNew body = response.body();
        // Without a body or its detail information nothing is shown: a server error object goes to
        // handleError, anything else to the generic server error dialog.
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
        // All three extras are hidden first, so values left from a previously loaded option vanish
        // unless this answer sets them again.
        binding.shoplcPriceStrike.setVisibility(View.GONE);
        binding.savePricetext.setVisibility(View.GONE);
        binding.promoDisTxt.setVisibility(View.GONE);
        if (info.getPrice() != null) {
            binding.shoplcPrice.setText(info.getPrice().getCurrent());
            // lc holds the current price and retail the original one; with a current price of
            // "$15.00" and an original of "$20.00", lc is 15 and retail is 20.
            price.setLc(convertPriceStringToDouble(info.getPrice().getCurrent()));
            price.setRetail(convertPriceStringToDouble(info.getPrice().getOriginal()));
            price.setPriceType(info.getPrice().getType());
            String original = info.getPrice().getOriginal();
            // The original price is struck through only when it is present and differs from the
            // current one, so "$20.00" over "$15.00" shows but an equal pair does not.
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
        // Rebuilt from each answer; its sku starts as the page's sku and showParts may replace it
        // with the selected option's product id.
        product = new ProductModel();
        product.setName(name);
        product.setSkuId(info.getSku());
        product.setProductLink(info.getLink());
        product.setRequiredCode(info.getRequiredCode());
        product.setImage(info.getImages());
        product.setAvailable(info.isAvailable());
        product.setPrice(price);
        // The sticky buttons show only for an available product.
        binding.stickyButtonContainer.setVisibility(info.isAvailable() ? View.VISIBLE : View.GONE);
        // blockProduct reads the product built just above, so this call must come after it.
        detailsFragment.setProductDetailData(blockProduct(info), true, false);
        showParts(body.getProductDetailInformation());
    }

    /**
     * The product as the detail block shows it: the page's product with its wish list status, the
     * price before a sale as its regular price (struck above the sale price) and its retail price,
     * the difference as its saving ($0.00 when there is none), and an empty delivery estimate (app
     * A's answers carry none).
     */
    private ProductModel blockProduct(ProductInfoModelNew info) {
        ProductModel shown = new ProductModel();
        shown.setName(product.getName());
        shown.setSkuId(info.getSku());
        shown.setImage(product.getImage());
        shown.setIsInWishlist(info.isInWishlist());
        shown.setWishlist_id(info.getWishlist_id());
        shown.setWishlist_item_id(info.getWishlist_item_id());
        shown.setEstimatedDelivery("");
        PriceModel price = new PriceModel();
        // With retail 20 and lc 15: the regular price is 20, the sale price 15, the saving 5, so
        // retail stays 20 and the saving reads "$5.00".
        price.setLc(Math.max(product.getPrice().getRetail(), product.getPrice().getLc()));
        price.setPriceType(product.getPrice().getPriceType());
        price.setSale(product.getPrice().getLc());
        double saving = product.getPrice().getRetail() - product.getPrice().getLc();
        // With retail 10 and lc 12 the saving is -2, so retail becomes 0 and the saving text is
        // "$0.00".
        price.setRetail(saving > 0 ? product.getPrice().getRetail() : 0);
        // Locale.US keeps the decimal point a dot whatever the device locale is.
        price.setSaving(String.format(java.util.Locale.US, "$%.2f", Math.max(0, saving)));
        shown.setPrice(price);
        return shown;
    }

    /** The options (the chosen one is what goes to the cart), then the product's reviews and questions. */
    private void showParts(ProductModelNew details) {
        // Kept for the question calls and question submission, which read it later.
        productDetails = details;
        List<BaseOptionsModelNew> options = details.getProductInfo().getBaseOptions();
        if (options != null && !options.isEmpty()) {
            // Only the first option group is scanned; if more than one option there is marked
            // selected, the last one's product id wins.
            for (OptionNew option : options.get(0).getOptions()) {
                if (option.isSelected()) {
                    product.setSkuId(option.getProductId());
                }
            }
            purchaseFragment.filterDataNew(options);
        }
        List<ProductSetDetail> set = details.getProductInfo().getProductSetDetails();
        if (set != null && !set.isEmpty()) {
            // Gets the sku after option selection, so the set is tied to the chosen option.
            frequentlyBoughtFragment.updateProductSet(set, product.getSkuId());
        }
        reviewPageFragment.setProductDetailsData(details);
        String sku = details.getProductInfo().getSku();
        // The first page of ten reviews; a failure is ignored and the review block keeps its
        // earlier data.
        RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class).getReviewsByProductSku(YOTPO_APP_KEY, sku, 10, 1, null, null)
                .enqueue(new Callback<ResponseYotpoModel>() {
                    @Override
                    public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                        // Data is loaded only for a live page whose answer carries an inner
                        // response.
                        if (!isDetach && response.body() != null && response.body().response != null) {
                            reviewPageFragment.setResponseYotpoModel(response.body());
                            reviewPageFragment.loadData();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                    }
                });
        // Questions start at page 1 as a first load.
        startRequestQuestions(1, true);
    }

    private void startRequestQuestions(int page, boolean firstLoad) {
        // Reads productDetails, so this is safe only after showParts has run.
        String sku = productDetails.getProductInfo().getSku();
        RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class).getQuestionAnswerByProductSku(YOTPO_APP_KEY, sku, 10, page)
                .enqueue(new Callback<ResponseYotpoQuestionAnswer>() {
                    @Override
                    public void onResponse(Call<ResponseYotpoQuestionAnswer> call, Response<ResponseYotpoQuestionAnswer> response) {
                        if (isDetach || response.body() == null || response.body().getResponse() == null) {
                            return;
                        }
                        questionAnswerFragment.setResponseYotpoModel(response.body());
                        List<String> images = productDetails.getProductInfo().getImages();
                        // The first load also passes the product's name and first image, or ""
                        // when there is none; later pages only refresh the list.
                        if (firstLoad) {
                            questionAnswerFragment.loadData(productDetails.getProductInfo().getName(),
                                    images == null || images.isEmpty() ? "" : images.get(0));
                        } else {
                            questionAnswerFragment.showReviewListData();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseYotpoQuestionAnswer> call, Throwable t) {
                    }
                });
    }

    // ---- the purchase panel

    @Override
    public void onAddToCartClicked(View anchorView) {
        if (product != null) {
            startRequestAddToCart(product, quantity);
        }
    }

    @Override
    public void onFastBuyClicked(View anchorView) {
        // Routed through the sticky button so the same null and sign-in checks apply.
        binding.stickyRightButton.performClick();
    }

    @Override
    public void onFastBuyInfoClicked(View anchorView) {
    }

    @Override
    public void onChoicesOptionSelected(View anchorView, ChoicesModel choice) {
    }

    @Override
    public void onIncreaseQuantityClicked(View anchorView, int quantity) {
        // The panel passes the new count, which is stored as given without a range check here.
        this.quantity = quantity;
    }

    @Override
    public void onDecreaseQuantityClicked(View anchorView, int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void onShapeSwatchClicked(View anchorView, Option shape) {
    }

    @Override
    public void onPatternSwatchClicked(View anchorView, Option pattern) {
    }

    @Override
    public void onColorSwatchClicked(View anchorView, Option color, String patternMediaPath) {
    }

    /** A chosen option is a product of its own: its page is shown in place, with the option selected. */
    @Override
    public void onColorSwatchClicked(View anchorView, OptionNew color, String patternMediaPath) {
        // Options without a product id are ignored; otherwise the colour is remembered and the
        // page reloads with the option's id as its link, without rerunning initializeUI.
        if (color.getProductId() != null) {
            selecttestVarint = color.getValue();
            link = color.getProductId();
            startRequestProductDetails();
        }
    }

    @Override
    public void onSizeSwatchClicked(View anchorView, Option size) {
    }

    @Override
    public void onSizeOptionSelected(View anchorView, SizeModel size) {
    }

    @Override
    public void onOrderFromLiveTvClicked(View anchorView) {
    }

    // ---- the product set

    @Override
    public void onAddtocartClick(List<ProductSetDetail> selectedProductDetailList) {
        // Sends the page's product and quantity together with the set items the user picked.
        if (product != null) {
            startRequestAddToCartProductSet(product, quantity, selectedProductDetailList);
        }
    }

    /** A product of the set opens its own page. */
    @Override
    public void onProductFrequentlyClick(ProductSetDetail productDetails) {
        // Opens a new instance of this same page, with the set item's product id as the link and
        // its name as the title.
        Productdetailfragmentnormal page = new Productdetailfragmentnormal();
        Bundle args = new Bundle();
        args.putString("ProductDetailPageData", productDetails.getProductId());
        args.putString("ProductListPageDataTitle", productDetails.getName());
        page.setArguments(args);
        ((NavigationFragment) getParentFragment()).pushFragment(page, "ProductDetailsFragment", true);
    }

    // ---- the questions

    /** A question is sent with a Yotpo token, then the list is read again. */
    @Override
    public void writeReviewClick(RequestWriteReviewData data) {
        // Offline, the question is dropped with no message.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            return;
        }
        RequestTokenGenreateData tokenRequest = new RequestTokenGenreateData();
        tokenRequest.clientId = YOTPO_APP_KEY;
        tokenRequest.clientSecret = "YOUR_YOTPO_CLIENT_SECRET";
        // A client credentials token is requested first; the question is sent only once the token
        // arrives.
        tokenRequest.grantType = "client_credentials";
        YotPoAPI api = RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class);
        api.genreateToken(tokenRequest).enqueue(new Callback<TokenModel>() {
            @Override
            public void onResponse(Call<TokenModel> call, Response<TokenModel> response) {
                // No token body, or a detached page, ends the flow with no message.
                if (isDetach || response.body() == null) {
                    return;
                }
                // The body is completed from the stored product details, so showParts must already
                // have run.
                data.appkey = YOTPO_APP_KEY;
                data.uToken = response.body().getAccess_token();
                data.sku = productDetails.getProductInfo().getSku();
                data.productTitle = productDetails.getProductInfo().getName();
                data.productUrl = productDetails.getProductInfo().getLink();
                data.productDescription = productDetails.getProductInfo().getDescription();
                Call<ResponseYotpoModel> question = api.writeQuestion(data);
                getBaseActivity().showProgressDialog();
                // The call is also kept in the base activity's map of running requests under this
                // key.
                BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoCreateQuestionAPI", question);
                question.enqueue(new Callback<ResponseYotpoModel>() {
                    @Override
                    public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                        getBaseActivity().dismissProgressDialog();
                        // Only a successful answer shows the confirmation and tells the question
                        // block it was sent; any other answer just closes the progress dialog.
                        if (!isDetach && response.isSuccessful()) {
                            getBaseActivity().showServerErrorDialog(null, getString(R.string.str_writeQASuccess), true);
                            questionAnswerFragment.reviewSubmitted();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                        getBaseActivity().dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onFailure(Call<TokenModel> call, Throwable t) {
                // A failed token request shows the no-internet dialog while the page is still
                // attached.
                if (!isDetach) {
                    getBaseActivity().showNoInternetConnectionDialog();
                }
            }
        });
    }

    @Override
    public void clickVoteDown(int questionId, int pageno, String sortby) {
        // The page number and sort order are not used; only the question id and the vote type go
        // out.
        voteQuestion(questionId, "votedown");
    }

    @Override
    public void clickVoteUp(int questionId, int pageno, String sortby) {
        voteQuestion(questionId, "voteup");
    }

    private void voteQuestion(int questionId, String voteType) {
        // Offline nothing is sent, and the answer or failure of a vote is ignored either way.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class).voteQuestion(questionId, voteType)
                    .enqueue(new Callback<ResponseYotpoModel>() {
                        @Override
                        public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                        }

                        @Override
                        public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                        }
                    });
        }
    }

    @Override
    public void sortAndFilterData(int page, String sortid) {
        // The sort id is not used; the requested page is loaded as a later page, not a first load.
        startRequestQuestions(page, false);
    }

    // ---- the detail block

    /** The block's heart: the wish list pop-up for the product (signed in), else the sign-in page. */
    @Override
    public void onWishListSelection(Fragment fragment, ProductModel productResponses, View view, int position) {
        if (isAuthenticated()) {
            new WishListSelectionPopUp(getBaseActivity(), fragment, productResponses, view, position, this, null, false, "");
        } else {
            MainActivity.getInstance().goToLoginPage();
        }
    }

    @Override
    public void onRetailPriceClicked(View anchorView) {
        showInfoEstimatedPopup(getString(R.string.estimated_retail_title), getString(R.string.estimated_retail_message));
    }

    @Override
    public void onSavingClicked(View anchorView) {
        showInfoEstimatedPopup(getString(R.string.estimated_saving_title), getString(R.string.estimated_saving_message));
    }

    @Override
    public void onCreditClicked(ProductDetailsBasicFragmentnormal fragment) {
        showBudgetPayNotePopup();
    }

    /** The block's rating: the page scrolls to the product's reviews. */
    @Override
    public void onRatingClicked() {
        // If the review fragment has no view yet, nothing scrolls.
        View reviews = reviewPageFragment.getView();
        if (reviews != null) {
            binding.productDetailsFragmentContainer.smoothScrollTo(0, reviews.getTop());
        }
    }

    @Override
    public void onReadReviewClicked(View anchorView) {
        onRatingClicked();
    }

    // The block's auction timer, zoom, Q&A and video links have no part on this page.
    @Override
    public void onAuctionEnded(ProductDetailsBasicFragmentnormal fragment) { }
    @Override
    public void onSetHighestBid(ProductDetailsBasicFragmentnormal fragment, String bid, boolean farbid) { }
    @Override
    public void updatePLP_productData(String productId, boolean should_increment_bid_count, String currencyforex, String currency) { }
    @Override
    public void updateRecentItemsListing() { }
    @Override
    public void onVideoClicked(String youtubKey) { }
    @Override
    public void onZoomClicked(View anchorView, ProductDetailsBasicFragmentnormal.ZoomType type) { }
    @Override
    public void onImageChanged(String text, int position) { }
    @Override
    public void onQAExpanded() { }
    @Override
    public void onQACollapsed() { }

    /** A session that ended asks for sign-in again; any other error shows the server's message. */
    private void handleError(ErrorModel error) {
        // This one code, compared without regard to case, leads to sign-in again; any other code
        // shows the server's message.
        if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup("");
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    /** Fast buy placed the order: the confirmation with its number. */
    @Override
    protected void successFastBuy(FastBuyResponseModel response) {
        // Hook of the base fragment, called with the placed order's answer.
        showSuccessOrderConfirmPopup(response);
    }
}
