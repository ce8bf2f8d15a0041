/*
 * Shows one auction product's page and places bids on it. initializeUI must run first: it binds
 * views, adds the name and bid text views, hooks the embedded PurchaseFragment to this listener,
 * reads the link and starts the details request. showProduct fills product from the response. The
 * sticky button and the panel's max-bid and bid-now callbacks read product to build a bid. Each
 * bid response unlocks the panel and requests the details again, so the shown bid count follows
 * the server. isDetach makes both response handlers drop results that arrive after detach.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentProductdetailfragmentnewBinding;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.listeners.AuctionPurchaseFragmentListener;
import com.lansanor.agilepro.view.models.request.BidNowRequestModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductAuctionModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.productdetail.ProductDetailsResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;

import com.lansanor.agilepro.view.models.response.ErrorModel;

import retrofit2.Response;

/**
 * An auction product's page: the product named by the link in "ProductDetailPageData", its
 * current bid and bid count, and a bid of the next step from the sticky button; its purchase panel
 * bids the next step or sets a max bid of the amount typed.
 */
public class Productdetailfragmentnew extends BottomBaseFragment implements AuctionPurchaseFragmentListener {

    FragmentProductdetailfragmentnewBinding binding;
    ProductdetailNewViewModel viewModel;
    private String link;
    /**
     * Stays null until a details response carries product information; both bid paths check it
     * before use.
     */
    private ProductInfoModel product;
    private TextView nameText;
    private TextView bidText;
    /**
     * Set once in onDetach and never cleared.
     */
    private boolean isDetach = false;
    private PurchaseFragment purchaseFragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_productdetailfragmentnew;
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
        binding = FragmentProductdetailfragmentnewBinding.bind(view);
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ProductdetailNewViewModel.class);
        // The container's first child must be a ViewGroup; the name and bid lines go in at
        // positions 0 and 1, above its existing children.
        ViewGroup details = (ViewGroup) binding.productDetailsFragmentContainer.getChildAt(0);
        nameText = new TextView(getActivity());
        nameText.setTextSize(18);
        bidText = new TextView(getActivity());
        details.addView(nameText, 0);
        details.addView(bidText, 1);
        // The layout must declare a PurchaseFragment with id purchase_fragment, since it is cast
        // and used with no null check.
        purchaseFragment = (PurchaseFragment) getChildFragmentManager().findFragmentById(R.id.purchase_fragment);
        purchaseFragment.setAuctionPurchaseFragmentListener(this);
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, link stays null and the details request is still sent with it.
            link = args.getString("ProductDetailPageData");
            binding.tbTitleCenter.setText(args.getString("ProductListPageDataTitle"));
        }
        startRequestProductDetails();
    }

    @Override
    protected void bindEvents() {
        binding.ivTbNormalBack.setOnClickListener(v -> ((NavigationFragment) getParentFragment()).popFragment());
        binding.stickyLeftButton.setOnClickListener(v -> {
            // Taps before the auction has loaded do nothing.
            if (product == null || product.getAuction() == null) {
                return;
            }
            if (LocalStorage.getAuthToken() == null) {
                MainActivity.getInstance().goToLoginPage();
            } else {
                // Bids one step over the current price, e.g. current 50 and increment 5 sends a
                // plain bid of 55.
                startRequestBidNow(product.getAuction().getCurrentBid() + product.getAuction().getIncrementAmount());
            }
        });
    }

    @Override
    public void onAuctionHelpClicked(View lvHelp) {
    }

    /**
     * A max bid has to beat the current price (with no bids yet, matching it is enough); a lower one
     * is refused with the least amount taken, before anything is sent.
     */
    @Override
    public void onAuctionMaxBidClicked(View lvMaxBid) {
        ProductAuctionModel auction = product == null ? null : product.getAuction();
        // The panel's click handler has already locked both bid buttons, so every early return
        // here has to call bidSuccess to unlock them.
        if (auction == null) {
            purchaseFragment.bidSuccess();
            return;
        }
        // Keeps only digits, so "1,250" and "12.50" both become 1250, and empty input becomes 0. A
        // digit run longer than int range makes parseInt throw.
        String typed = purchaseFragment.getAmountField().getText().toString().replaceAll("[^0-9]", "");
        int amount = typed.isEmpty() ? 0 : Integer.parseInt(typed);
        int current = auction.getCurrentBid();
        // With bids, current 100 and amount 100 is refused and the least shown is 100 plus the
        // increment. With no bids, 100 passes, while 90 is refused and the least shown is the
        // start price.
        if (amount <= current && (auction.getBidCount() != 0 || amount < current)) {
            purchaseFragment.bidSuccess();
            int least = auction.getBidCount() > 0 ? current + auction.getIncrementAmount() : auction.getStartPrice();
            showCustomError(getString(R.string.pdp_max_bid_too_low, least), true);
            return;
        }
        startRequestBid(amount, true);
    }

    @Override
    public void onAuctionBidNowClicked(View lvBidNow) {
        // Reuses the sticky button's checks and amount, then unlocks the panel right away, without
        // waiting for the response.
        binding.stickyLeftButton.performClick();
        purchaseFragment.bidSuccess();
    }

    @Override
    public void onAuctionLoginToBidClicked(View rlLoginToBid) {
        MainActivity.getInstance().goToLoginPage();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    private void startRequestProductDetails() {
        // Offline, only the dialog shows, with no progress and no request.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        getBaseActivity().showProgressDialog();
        // Results reach showProduct through the view lifecycle owner, so they stop once the view
        // is destroyed.
        viewModel.getResponseMutableLiveData().observe(getViewLifecycleOwner(), this::showProduct);
        viewModel.startRequestRAProductDetails(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class).productDetails(link), this);
    }

    private void showProduct(Response<ProductDetailsResponseModel> response) {
        if (isDetach) {
            return;
        }
        getBaseActivity().dismissProgressDialog();
        ProductDetailsResponseModel body = response.body();
        // A missing body or missing detail information leaves product as it was. The body's own
        // error is shown if present, otherwise a generic server error.
        if (body == null || body.getProductDetailInformation() == null) {
            if (body != null && body.getError() != null) {
                handleError(body.getError());
            } else {
                getBaseActivity().showServerErrorDialog(this);
            }
            return;
        }
        product = body.getProductDetailInformation().getProductInfo();
        String name = ProductListHelper.decodeString(product.getName());
        binding.tbTitleCenter.setText(name);
        nameText.setText(name);
        ProductAuctionModel auction = product.getAuction();
        if (auction != null) {
            // Both numbers come straight from the auction, e.g. current 120 with 4 bids.
            bidText.setText(getString(R.string.pdp_auction_bids, auction.getCurrentBid(), auction.getBidCount()));
            // A max bid of 0 or less adds no line.
            if (auction.getMaxBidAmount() > 0) {
                bidText.append("\n" + getString(R.string.pdp_max_bid_placed, auction.getMaxBidAmount()));
            }
            // "ENDED" in any case disables the sticky button; the panel's bid inputs also need a
            // stored auth token.
            binding.stickyLeftButton.setEnabled(!"ENDED".equalsIgnoreCase(auction.getStatus()));
            purchaseFragment.setAuctionData(LocalStorage.getAuthToken() != null && !"ENDED".equalsIgnoreCase(auction.getStatus()));
        }
    }

    /** A plain bid for the amount, in the signed-in customer's name; the page then shows the auction again. */
    private void startRequestBidNow(int amount) {
        startRequestBid(amount, false);
    }

    /** A bid, or a max bid (the amount goes in maxBidAmount, as the auction lists send it). */
    private void startRequestBid(int amount, boolean isMaxBid) {
        BidNowRequestModel request = new BidNowRequestModel();
        // product is non-null here because both callers check it first.
        request.setAuctionCode(product.getAuctionCode());
        request.setStockcode(product.getSku());
        // Exactly one of the two amounts is non-zero, e.g. a max bid of 200 sends bidPrice 0 and
        // maxBidAmount 200.
        request.setBidPrice(isMaxBid ? 0 : amount);
        request.setMaxBidAmount(isMaxBid ? amount : 0);
        request.setMaxBid(isMaxBid);
        // Each value is null when that preference key is absent.
        request.setCustomer(Preferences.getPreferences().getString("customerNo", null));
        request.setCustomerName(Preferences.getPreferences().getString("LoggedInUserNameData", null));
        getBaseActivity().showProgressDialog();
        viewModel.getBidNowResponseMutabeLieData().observe(getViewLifecycleOwner(), this::processBidNow);
        RisingAuctionsAPI api = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
        // The max-bid flag chooses the endpoint as well as the fields.
        viewModel.startBidNowResponseModel(getBaseActivity(), isMaxBid ? api.maxBid(request) : api.bidNow(request), this);
    }

    private void processBidNow(Response<BidNowResponseModel> response) {
        if (isDetach) {
            return;
        }
        getBaseActivity().dismissProgressDialog();
        // Unlocks the panel whether or not the bid succeeded.
        purchaseFragment.bidSuccess();
        BidNowResponseModel body = response.body();
        if (body != null && body.getError() != null) {
            handleError(body.getError());
        }
        // Reloads after an error as well, so the page shows the server's latest bid.
        startRequestProductDetails();
    }

    /** A session that ended asks for sign-in again; any other error shows the server's message. */
    private void handleError(ErrorModel error) {
        // Only this code leads to the re-login popup; any other error shows its message.
        if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup("");
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }
}
