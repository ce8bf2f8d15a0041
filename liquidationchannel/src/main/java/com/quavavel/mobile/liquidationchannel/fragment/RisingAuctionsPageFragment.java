/*
 * Builds the auction landing page from two child fragments declared in its layout: a category list
 * and a basic auction panel, both reporting back to this fragment as their listener. Setup loads
 * the auction categories unless they are already held, and for a logged-in user it fetches the
 * won-auction count for the panel. Category taps push a product list or a subcategory list onto
 * the parent navigation fragment. Panel buttons open account pages or the cart activity, or send
 * the user to login with request code 99; the login result re-checks the session and resumes the
 * remembered page.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.CategoryListFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.CategoryListFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.RisingAuctionsAPI;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionWonResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.CategoryListResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.fragment.RisingAuctionsBasicFragment;
import com.quavavel.mobile.vglomnichannel.listener.RisingAuctionBasicFragmentListener;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RisingAuctionsPageFragment extends BaseFragment implements CategoryListFragmentListener,RisingAuctionBasicFragmentListener {
	private CategoryListFragment categoryListFragment;
	/**
	 * Cached category response; null means not yet loaded or the last load returned an error, so
	 * initializeUI requests it again only in that case.
	 */
	private CategoryListResponseModel categoryListResponseModel;
	private NavigationFragment parentFragment;
	private RisingAuctionsBasicFragment risingAuctionsBasicFragment;
	private boolean isAuthenticated;
	/**
	 * Page to open once the user is authenticated, kept so onActivityResult can resume it after
	 * the login screen returns.
	 */
	private String mAuctionTargetPage;
    /**
     * Set in onDetach so a late won-auction response does not update the child panel after this
     * fragment has left its activity.
     */
    private boolean isDetach = false;
    /**
     * Count stored and shown when the won-auction response carries an error.
     */
    private int NO_WON_AUCTIONS_PRODUCTS = 0;

	@Override
	protected void initializeUI(View itemView) {
		super.initializeUI(itemView);
        // All page pushes and the login hand-off go through this parent, so the fragment must be
        // nested in a NavigationFragment.
        parentFragment = (NavigationFragment) getParentFragment();
        // Must run before the isAuthenticated check below, which decides whether the won-auction
        // request is sent.
        validateLoginStatus();
		// Both children are looked up by id in this fragment's layout, so the layout must declare
		// both.
		categoryListFragment = (CategoryListFragment) getChildFragmentManager().findFragmentById(R.id.category_list_fragment);
		categoryListFragment.setCategoryListFragmentListener(this);
		risingAuctionsBasicFragment = (RisingAuctionsBasicFragment) getChildFragmentManager().findFragmentById(R.id.rising_auctions_basic_fragment);
		risingAuctionsBasicFragment.setRisingAuctionBasicFragmentListener(this);
		if(categoryListResponseModel == null){
			startRequestCategories();
		}

		setTitle(getResources().getString(R.string.rising_auction_title));
		if(isAuthenticated){
             startRequestAuctionCart();
        }
		showLogo(false);
	}


    /**
     * Fetches the won auctions for the current user. When offline it does nothing, unlike the
     * category request. The call is registered under "risingAuctionCart" in the activity's
     * running-request map.
     */
    public void startRequestAuctionCart() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            AccountAPI auctionCartApi = RESTClientAPI.getHTTPSClient()
                    .create(AccountAPI.class);
            Call<AuctionWonResponseModel> auctionWCCall = auctionCartApi.getWonAuction();
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("risingAuctionCart", auctionWCCall);
            auctionWCCall.
                    enqueue(new CommonCallback<AuctionWonResponseModel>(null, "risingAuctionCart", getBaseActivity()) {
                        @Override
                        protected void onSuccess(Call<AuctionWonResponseModel> call, Response<AuctionWonResponseModel> response) {
                            AuctionWonResponseModel shoppingCartResponseModel = response.body();
                            boolean isPayNowClick =  false;
                            // Pay-now state holds only if the user tapped Pay Now earlier and the
                            // stored win count still covers the server total. For example, stored
                            // 3 and server 3 gives true, while a server total of 4 means a new win
                            // and gives false.
                            if ( LocalStorage.isPayNowClicked() && ( LocalStorage.getTotalAuctionsWin() >= shoppingCartResponseModel.getTotalAuctions() ) ){
                                isPayNowClick = true;
                            }
                            // Skips all UI and storage updates once the fragment is detached or
                            // the panel is missing.
                            if (!isDetach && risingAuctionsBasicFragment != null) {
                                risingAuctionsBasicFragment.setPayNowClicked(isPayNowClick);

                                // An error body, or a fragment no longer added, resets the stored
                                // and shown count to zero.
                                if ((shoppingCartResponseModel.getError() != null)  || !isAdded()) {
                                    LocalStorage.setTotalAuctionsWin(NO_WON_AUCTIONS_PRODUCTS);
                                    risingAuctionsBasicFragment.setTotalProduct(NO_WON_AUCTIONS_PRODUCTS);

                                } else {
                                    LocalStorage.setTotalAuctionsWin(shoppingCartResponseModel.getTotalAuctions());
                                    risingAuctionsBasicFragment.setTotalProduct(shoppingCartResponseModel.getTotalAuctions());
                                }
                            }
                        }
                        
                    });
        }

    }


    /**
     * Loads the auction category tree. Offline, it shows the no-internet dialog with this fragment
     * as listener, and its left button retries through onLeftButtonClicked.
     */
    public void startRequestCategories() {
		if (NetworkManager.isInternetAvailable(getActivity())) {
			RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);
			Call<CategoryListResponseModel> call = risingAuctionsAPI.getRACategories();
			getBaseActivity().showProgressDialog();
			getBaseActivity().getCurrentRunningRequest().put("risingAuctionCategory", call);
			call.enqueue(new CommonCallback<CategoryListResponseModel>(null, "risingAuctionCategory", getBaseActivity()){
				@Override
				public void onSuccess(Call<CategoryListResponseModel> call, Response<CategoryListResponseModel> response) {
					getBaseActivity().dismissProgressDialog();
					categoryListResponseModel = response.body();
					if (categoryListResponseModel.getError() != null) {
						handleError(categoryListResponseModel.getError());
						// Dropping the failed response lets the next initializeUI request the
						// categories again.
						categoryListResponseModel = null;
					} else {
						processCategoriesResponse(categoryListResponseModel);
					}
				}
			});
		} else {
			getBaseActivity().showNoInternetConnectionDialog(this);
		}
	}

	@Override
	public void onLeftButtonClicked() {
		startRequestCategories();
	}

	private void handleError(ErrorModel error) {
		// Error code "M1005" gets the generic server-error dialog, and any other code shows the
		// server's own message.
		if (error.getCode().equalsIgnoreCase("M1005")) {
			getBaseActivity().showServerErrorDialog(null);
		} else {
			getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
		}
	}

	private void processCategoriesResponse(CategoryListResponseModel categoryListResponseModel) {
		// A null or empty category list is treated as a server error, and nothing is cached.
		if ((categoryListResponseModel.getProductCategoriesInformation() == null) ||
			(categoryListResponseModel.getProductCategoriesInformation().isEmpty())) {
			getBaseActivity().showServerErrorDialog(null);
		} else {
			CategoryMenuModel categoryMenuModel = new CategoryMenuModel();
			categoryMenuModel.setCategories(categoryListResponseModel.getProductCategoriesInformation());
			// move super categories to the top of the list
			for (int i = 0; i < categoryMenuModel.getCategories().size(); i++) {
				// Removing index i and reinserting at 0 shifts the earlier items right by one, so
				// every item is still visited once. Super categories end up in reverse order: [S1,
				// S2, A] becomes [S2, S1, A].
				CategoryMenuItemModel superCategoryItemModel = categoryMenuModel.getCategories().get(i);
				if (superCategoryItemModel.isSuperCategory()) {
					superCategoryItemModel.setCenterTextOnly(true);
					categoryMenuModel.getCategories().remove(i);
					categoryMenuModel.getCategories().add(0, superCategoryItemModel);
				}
			}

			// Runs after the reordering, so each top-level item, super categories included, gets
			// its SHOP ALL entry.
			for (int i = 0; i < categoryMenuModel.getCategories().size(); i++) {
				checkSubcategories(categoryMenuModel.getCategories().get(i), categoryMenuModel.getCategories().get(i).getSubcategories());
			}

			categoryListFragment.setCategoryMenuModel(categoryMenuModel);

			//save result in storage
			LocalStorage.saveCategoryList(categoryListResponseModel);
			// Save time in milliseconds, stored next to the cached list.
			long currentTime = new Date().getTime();
			LocalStorage.saveCategoryListTimeLimit(currentTime);
		}
	}

	/*
	 * Recursive method which adds a "SHOP ALL" item for the parent to the top of every non-empty subcategory list
	 */
	public void checkSubcategories(CategoryMenuItemModel item, List<CategoryMenuItemModel> subCategories) {
		// Each item with children gains a first child pointing to the parent's link. For example,
		// Tools with [Saws] becomes [SHOP ALL Tools, Saws].
		if (!subCategories.isEmpty()) {
			CategoryMenuItemModel topItem = new CategoryMenuItemModel();
			topItem.setCenterTextOnly(true);
			topItem.setLink(item.getLink());
			String topName = "SHOP ALL " + item.getName();
			topItem.setName(topName);
			topItem.setSubcategories(new ArrayList<CategoryMenuItemModel>());
			subCategories.add(0, topItem);
		}
		// Recursion also reaches the new SHOP ALL item, whose empty list ends that branch, and
		// stops at leaves whose subcategory list is empty.
		for (int i = 0; i < subCategories.size(); i++) {
			checkSubcategories(subCategories.get(i), subCategories.get(i).getSubcategories());
		}
	}

	@Override
	public void onCategoryItemClicked(CategoryMenuItemModel item) {
		// A leaf opens the auction product list for its link, and an item with children opens the
		// subcategory list instead.
		if ((item.getSubcategories() == null) || (item.getSubcategories().isEmpty())) {
			AuctionProductListPageFragment auctionProductListPageFragment = new AuctionProductListPageFragment();
			Bundle args = new Bundle();
			args.putSerializable("ProductListPageData", item.getLink());
			args.putString("ProductListPageDataTitle", item.getName());
			auctionProductListPageFragment.setArguments(args);
			parentFragment.pushFragment(auctionProductListPageFragment, "ProductDetailsFragment", true);
		} else {
			SubCategoryListFragment subCategoryListFragment = new SubCategoryListFragment();
			Bundle args = new Bundle();
			// Flags the subcategory screen as belonging to the auction flow.
			args.putBoolean("auctionPage",true);
			args.putSerializable(SubCategoryListFragment.CATEGORY_MENU_ITEM, item);
			subCategoryListFragment.setCategoryMenuModel(item);
			subCategoryListFragment.setArguments(args);
			parentFragment.pushFragment(subCategoryListFragment, "SubCategoryFragment", true);
		}
	}

	/**
	 * The featured, premium and shop-all buttons have no action on this page.
	 */
	@Override
	public void onFeaturedAuctionButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment) {
	}
	@Override
	public void onPremiumAuctionButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment) {
	}
	@Override
	public void onShopAllOnlineButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment) {
	}
	@Override
	public void onWatchListButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment) {
		// The target name is passed to CustomAccountFragment as "targetPage".
		goToManageAuctionPage("watchListPageFragment");
	}
	@Override
	public void onBidHistoryButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment) {
		goToManageAuctionPage("BidHistoryPageFragment");
	}
	@Override
	public void oAutoPayButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment) {
		goToManageAuctionPage("autoPayPageFragment");
	}
	@Override
	public void onPersonalFavoriteButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment) {
		goToManageAuctionPage("personalFavoritesPageFragment");
	}
	@Override
	public void onPayNowButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment) {
		// Remembered before the login branch, so a successful login resumes at the cart.
		mAuctionTargetPage = "AuctionCartFragment";
		// Persisted flag read by the won-auction response when it decides the pay-now state.
		LocalStorage.setPayNowClicked(true);
		if(isAuthenticated){
            Intent shoppingCartIntent = new Intent(getActivity(), ShoppingCart.class);
            shoppingCartIntent.putExtra("auctioncart","");
            getActivity().startActivity(shoppingCartIntent);
		}else{
			// Request code 99 is the one onActivityResult waits for.
			goToAuthenticationPage(parentFragment, this, 99);
		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the login request refreshes the session state and reopens
        // the remembered page.
        if ((requestCode == 99) && (resultCode == Activity.RESULT_OK)) {
            validateLoginStatus();
            goToManageAuctionPage(mAuctionTargetPage);
        }
    }

    public void validateLoginStatus() {
        // Both the stored auth token and the saved "userId" preference must be present to count as
        // logged in.
        if ((LocalStorage.getAuthToken() == null) ||
            (Preferences.getPreferences().getString("userId", null) == null)) {
            isAuthenticated = false;
        } else {
            isAuthenticated = true;
        }
    }

    /**
     * Records targetPage as the remembered page. "AuctionCartFragment" starts the ShoppingCart
     * activity with the "auctioncart" extra, any other page pushes CustomAccountFragment with that
     * target, and a logged-out user is sent to login.
     */
    private void goToManageAuctionPage(String targetPage) {
        ((MainActivity)getActivity()).hideSearchComponent();
        if (mAuctionTargetPage == null || !mAuctionTargetPage.equals(targetPage)) {
            mAuctionTargetPage = targetPage;
        }

        if (isAuthenticated && mAuctionTargetPage.equals("AuctionCartFragment")) {
            Intent shoppingCartIntent = new Intent(getActivity(), ShoppingCart.class);
            shoppingCartIntent.putExtra("auctioncart","");
            getActivity().startActivity(shoppingCartIntent);
        }else if (isAuthenticated) {
			CustomAccountFragment accountFragment = new CustomAccountFragment();
			Bundle pageData = new Bundle();
			pageData.putString("targetPage", targetPage);
			accountFragment.setArguments(pageData);
			parentFragment.pushFragment(accountFragment, "AccountPageFragment", true);
		} else {
			goToAuthenticationPage(parentFragment, this, 99);
		}
    }

    @Override
    public void onDetach(){
        // Set before the superclass detach, so callbacks that arrive afterwards see the flag.
        isDetach = true;
        super.onDetach();
    }

	@Override
	protected int getLayout() {
		return R.layout.fragment_rising_auctions_page;
	}
}
/*of class RisingAuctionsPageFragment*/
