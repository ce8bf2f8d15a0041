/*
 * Shows the shopping cart page. On setup it hides its buttons; a signed-in user's bid history is
 * fetched first and then the cart, while a guest gets only the cart request. processCartResponse
 * turns the server cart into the ProductModel list and ShoppingCartModel that the embedded
 * ShoppingCartFragment displays, and mirrors the cart into LocalStorage and the "CartCount"
 * preference. It then shows the buttons and reports a page view and a cart event. The child
 * fragment calls back through the listener methods here for checkout and login. isDetach, set in
 * onDetach, keeps late callbacks from updating the activity header or chaining the cart request.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ShoppingCartFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductListModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ShoppingCartModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.CartAPI;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.googleanalytics.util.GAUtil;
import com.quavavel.mobile.liquidationchannel.listener.ShoppingCartFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.BidHistoryResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.CartResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class ShoppingCartPageFragment extends ShoppingCartFragmentListener {

    /**
     * Request codes handed to goToAuthenticationPage: 99 when login starts from the catalog
     * button, 999 when it starts from checkout.
     */
    private static final int LOGIN_REQUEST_CODE = 99;
    private static final int LOGIN_REQUEST_CODE_CHECKOUT = 999;

    private NavigationFragment parentFragment;
    private TextView catalogTitleText, viewAllItemsCatalogTextButton, viewAllItemsAuctionTextButton, continueShoppingTextButton;
    private ShoppingCartFragment shoppingCartFragment;

    /**
     * Set once in initializeUI from whether an auth token is stored; nothing here refreshes it, so
     * it reflects the sign-in state at the time the view was built.
     */
    private boolean isAuthenticated;
    private int cartItemCount = 0;

    /**
     * Last cart from the server; the catalog button treats null, or a cart without products, as
     * not loaded and asks again.
     */
    private CartResponseModel cartResponseModel;
    /**
     * Stays null for guests and when the bid-history call returns an error, which keeps the
     * auction button hidden.
     */
    private BidHistoryResponseModel shoppingBidHistory;

    private boolean isDetach = false;

    @Override
    protected void initializeUI(View view) {
        // Both child references come from the layout and parent stack and are used later without
        // null checks, so the child fragment must be in the layout and the parent must be a
        // NavigationFragment.
        parentFragment = (NavigationFragment) getParentFragment();
        shoppingCartFragment = (ShoppingCartFragment) getChildFragmentManager().findFragmentById(R.id.shopping_cart_fragment);
        catalogTitleText = (TextView) view.findViewById(R.id.catalog_title_text);
        viewAllItemsCatalogTextButton = (TextView) view.findViewById(R.id.view_all_items_catalog_text_button);
        viewAllItemsAuctionTextButton = (TextView) view.findViewById(R.id.view_all_items_auction_text_button);
        continueShoppingTextButton = (TextView) view.findViewById(R.id.continue_shopping_text_button);

        isAuthenticated = LocalStorage.getAuthToken() != null;

        // Everything starts hidden; processCartResponse reveals the buttons only after a cart has
        // loaded, so a failed request leaves them hidden.
        catalogTitleText.setVisibility(View.GONE);
        viewAllItemsCatalogTextButton.setVisibility(View.GONE);
        viewAllItemsAuctionTextButton.setVisibility(View.GONE);
        continueShoppingTextButton.setVisibility(View.GONE);
        shoppingCartFragment.emptyCartText.setVisibility(View.GONE);
      
        // For signed-in users the cart request is started from the bid-history callback, so the
        // bid history is already stored when processCartResponse decides on the auction button.
        if (isAuthenticated) {
            startRequestShoppingAuctionCart();
        } else {

            startRequestShoppingCart();
      
        }

        setTitle(getResources().getString(R.string.txt_cart_page_title));
    }

    @Override
    protected void bindEvents() {
        shoppingCartFragment.setShoppingCartFragmentListener(this);
        viewAllItemsCatalogTextButton.setOnClickListener(v -> {
            // With no loaded products the button retries the cart request instead of navigating;
            // otherwise signed-in users go to checkout and guests go to login with code 99.
            if (cartResponseModel == null || cartResponseModel.getGetCartInformation() == null || cartResponseModel.getGetCartInformation().getProducts() == null || cartResponseModel.getGetCartInformation().getProducts().isEmpty()) {
                startRequestShoppingCart();
            } else if (isAuthenticated) {
                goToCheckOutPage();
            } else {
                goToAuthenticationPage(parentFragment, this, LOGIN_REQUEST_CODE);
            }

        });

        viewAllItemsAuctionTextButton.setOnClickListener(v -> {
            // Guests get the single-argument login overload, which flags the authentication page
            // with checkoutAuctionCart.
            if (isAuthenticated) {
                AuctionCartPageFragment auctionCartFragment = new AuctionCartPageFragment();
                getBaseActivity().showProgressDialog();
                parentFragment.pushFragment(auctionCartFragment, "AuctionCartFragment", true);
            } else {
                goToAuthenticationPage(parentFragment);
            }
        });

        continueShoppingTextButton.setOnClickListener(view -> {
            Fragment f = getParentFragment();
            // Inside the dashboard stack the page is popped to return to the previous screen;
            // anywhere else it goes to the home page.
            if (f instanceof DashboardHomeFragment) {
                ((DashboardHomeFragment) f).popFragment();
            } else {
                goToHomePage();
            }

        });
    }

    @Override
    public void onCartItemClicked(ProductModel productModel) {

    }

    @Override
    public void goToAuthenticationPage(NavigationFragment parentFragment) {
        AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
        Bundle args = new Bundle();
        args.putBoolean("checkoutAuctionCart", true);
        authenticationPageFragment.setArguments(args);
        parentFragment.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
    }

    @Override
    public void onCheckoutButtonClicked(List<ProductModel> products) {
        Bundle checkOut = new Bundle();
        // begin_checkout event: the value is the child fragment's subtotal string converted to a
        // number by GAUtil, and the currency is fixed as USD; it is logged before the sign-in
        // check, so guests log it too.
        checkOut.putDouble("value", GAUtil.convertPriceFromString(shoppingCartFragment.getShoppingCartModel().getSubtotal()));
        checkOut.putString("currency", "USD");
        getBaseActivity().getFirebaseAnalytics().logEvent("begin_checkout", checkOut);
        if (isAuthenticated) {
            goToCheckOutPage();
        } else {
            goToAuthenticationPage(parentFragment, this, LOGIN_REQUEST_CODE_CHECKOUT);
        }
    }

    private void startRequestShoppingCart() {

        if (NetworkManager.isInternetAvailable(getActivity())) {

            // The call is kept in the activity's running-request map under "getCartApi", the same
            // key handed to CommonCallback.
            Call<CartResponseModel> getCartApiCall = RESTClientAPI.getHTTPSClient().create(CartAPI.class).getCart();
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("getCartApi", getCartApiCall);

            getCartApiCall.enqueue(new CommonCallback<CartResponseModel>(this, "getCartApi", getBaseActivity()) {
                @Override
                public void onSuccess(Call<CartResponseModel> call, Response<CartResponseModel> response) {
                    // Only HTTP 200 is read; any other status that reaches onSuccess shows the
                    // generic server error.
                    if (response.code() == 200) {
                        cartResponseModel = response.body();
                        if (cartResponseModel.getError() != null) {
                            ShoppingCartPageFragment.this.handleError(cartResponseModel.getError());
                        } else {
                            processCartResponse(cartResponseModel);
                            // The local cart is cleared and rebuilt from the server's sku and
                            // quantity pairs, so LocalStorage matches the server after each load;
                            // this runs after processCartResponse, so an exception thrown there
                            // skips the rebuild.
                            LocalStorage.setProductsCart(null);
                            for (ProductInfoModel p : cartResponseModel.getGetCartInformation().getProducts()) {
                                LocalStorage.addProductToCart(p.getSku(), p.getQty());
                            }
                        }
                    } else {
                        ShoppingCartPageFragment.this.getBaseActivity().showServerErrorDialog(ShoppingCartPageFragment.this);
                    }
                }
            });
        } else {
            // Offline, the dialog's left button retries only the cart request, not the bid
            // history.
            getBaseActivity().showNoInternetConnectionDialog(cartNoConnection);
        }
    }

    /**
     * Expects the cart information and its order summary to be present; the child's product list
     * is refreshed first, then its model is replaced.
     */
    public void processCartResponse(CartResponseModel cartResponseModel) {
        shoppingCartFragment.getProductListFragment().reFreshProductList();
        catalogTitleText.setVisibility(View.VISIBLE);
        viewAllItemsCatalogTextButton.setVisibility(View.VISIBLE);

        // The auction button appears only when the bid history was loaded and has at least one
        // product.
        if (shoppingBidHistory != null)
            if (shoppingBidHistory.getTotalProducts() > 0)
                viewAllItemsAuctionTextButton.setVisibility(View.VISIBLE);

        // The count comes from the order summary's total, not from the size of the product list,
        // and is saved as "CartCount" before the header is redrawn.
        cartItemCount = cartResponseModel.getGetCartInformation().getOrderSummary().getTotalProduct();
        Preferences.getPreferenceEditor().putInt("CartCount", cartItemCount).apply();
        // After onDetach, getActivity returns null, so the header update is skipped.
        if (!isDetach) ((MainActivity) getActivity()).getCartHeaderView().updateView();


        // Continue shopping shows only when the count is 0 or less.
        if (cartItemCount > 0) {
            continueShoppingTextButton.setVisibility(View.GONE);
        } else {
            continueShoppingTextButton.setVisibility(View.VISIBLE);
        }

        List<ProductInfoModel> products = cartResponseModel.getGetCartInformation().getProducts();
        List<ProductModel> productModelList = new ArrayList<>();
        for (ProductInfoModel ProductInfoModel : products) {
            PriceModel priceModel = ProductInfoModel.getPrice();

            com.quarinix.mobile.ecommercereferenceapp.model.PriceModel price = new com.quarinix.mobile.ecommercereferenceapp.model.PriceModel();
            // The current price string goes through convertPriceStringToDouble; the saving is the
            // sale's saved percentage.
            price.setLc(convertPriceStringToDouble(priceModel.getCurrent()));
            price.setSaving(priceModel.getSale().getSavedPercentage());

            ProductModel productModel = new ProductModel();
            productModel.setPrice(price);
            productModel.setName(ProductListHelper.decodeString(ProductInfoModel.getName()));
            productModel.setImage(ProductInfoModel.getImages());
            productModel.setSkuId(ProductInfoModel.getSku());
            productModel.setVideoUrl(ProductInfoModel.getVideo());
            productModel.setProductLink(ProductInfoModel.getLink());
            productModel.setQuantity(ProductInfoModel.getQty());
            productModel.setRequiredCode(ProductInfoModel.getRequiredCode());
            productModel.setAvailable(ProductInfoModel.isAvailable());

            // The line subtotal is quantity times current price: quantity 3 at a price that
            // converts to 12.5 gives 37.5.
            productModel.setSubtotal(ProductInfoModel.getQty() * convertPriceStringToDouble(priceModel.getCurrent()));

            productModelList.add(productModel);
        }

        ProductListModel productListModel = new ProductListModel();
        productListModel.setProducts(productModelList);

        ShoppingCartModel shoppingCartModel = new ShoppingCartModel();
        shoppingCartModel.setProductList(productListModel);
        // The cart subtotal is the server's order-summary value, not a sum of the line subtotals
        // above.
        shoppingCartModel.setSubtotal(cartResponseModel.getGetCartInformation().getOrderSummary().getSubtotal());

        shoppingCartFragment.setShoppingCartModel(shoppingCartModel);

        if (productModelList.size() > 0) {
            // The cart's skus, in cart order, form the context of a DYApi cart page view; an empty
            // cart sends none, and nothing is sent when DYApi has no instance.
            JSONArray recommendationList = new JSONArray();
            for (int i = 0; i < productModelList.size(); i++) {
                recommendationList.put(productModelList.get(i).getSkuId());
            }

            if (recommendationList.length() > 0) {

                DYPageContext cartContext = new DYPageContext("en_US", 5, recommendationList); // 5 = cart page type

                if (DYApi.getInstance() != null) {
                    DYApi.getInstance().trackPageView("Cart", cartContext);

                }
            }
        }
        Log.e("Cart Page", "Click event cart  page");
        // EventTracker is initialised before each "Cart page" event. The event carries the order
        // id, the first product's category, the total and the estimated taxes. With an empty cart,
        // get(0) throws and the catch skips the event, as it does for any other exception here.
        try {
            EventTracker.getInstance(getContext()).init();


            Params attributeBuilder = new Params.Builder()
                    .put("pid", cartResponseModel.getGetCartInformation().getOrderId())
                    .put("category", cartResponseModel.getGetCartInformation().getProducts().get(0).getCategory())
                    .put("price", cartResponseModel.getGetCartInformation().getOrderSummary().getTotal())
                    .put("etc", cartResponseModel.getGetCartInformation().getOrderSummary().getEstimatedTaxes())
                    .build();
            EventTracker.getInstance(getContext()).logEvent("Cart page", attributeBuilder);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back button pops this page off the parent navigation stack.
     */
    @Override
    public void onLeftButtonClicked() {
        ((NavigationFragment) getParentFragment()).popFragment();
    }

    private void goToCheckOutPage() {
        // Checkout is a separate ShoppingCart activity rather than a fragment pushed on the stack.
        startActivity(new Intent(getActivity(), ShoppingCart.class));
    }

    /**
     * Offline dialog listener: only the left button acts, and it retries the cart request.
     */
    private PopupDialog.PopupDialogListener cartNoConnection = new PopupDialog.PopupDialogListener() {
        @Override
        public void onCloseButtonClicked() {

        }

        @Override
        public void onLeftButtonClicked() {
            startRequestShoppingCart();
        }

        @Override
        public void onRightButtonClicked() {

        }

        @Override
        public void onDismissDialog() {

        }
    };

    private void handleError(ErrorModel error) {
        // Error code "M1005", compared ignoring case, gets the generic server error; any other
        // code shows the server's own message.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else {
            getBaseActivity().showServerErrorDialog(this, error.getMessage(), false);
        }
    }

    /**
     * Loads the bid history that decides the auction button. While the fragment is attached it
     * then always chains into the cart request, whether or not the body carries an error.
     */
    public void startRequestShoppingAuctionCart() {

        if (NetworkManager.isInternetAvailable(getActivity())) {
            Call<BidHistoryResponseModel> risingAuction = RESTClientAPI.getHTTPSClient().create(AccountAPI.class).getBidHistory(null, "Won", 0, "Pay");
            getBaseActivity().showProgressDialog();
            // Registered under "risingAuctionCart"; unlike the cart call, CommonCallback gets null
            // instead of this fragment.
            getBaseActivity().getCurrentRunningRequest().put("risingAuctionCart", risingAuction);

            risingAuction.enqueue(new CommonCallback<BidHistoryResponseModel>(null, "risingAuctionCart", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<BidHistoryResponseModel> call, Response<BidHistoryResponseModel> response) {
                    // A bid-history error is not shown to the user; the cart still loads and
                    // shoppingBidHistory is not assigned.
                    if (response.body().getError() != null) {       // if some error occurred while processing the request
                        if (!isDetach) startRequestShoppingCart();
                    } else {

                        if (!isDetach) {
                            shoppingBidHistory = response.body();
                            startRequestShoppingCart();
                        }

                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog(cartNoConnection);
        }

    }

    @Override
    public void onDetach() {
        // The flag is set before super.onDetach, so callbacks that arrive afterwards see it.
        isDetach = true;
        super.onDetach();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shopping_cart_page;
    }

    /**
     * Toolbar setup: the back button is shown, and the search and cart buttons are hidden.
     */
    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

}
