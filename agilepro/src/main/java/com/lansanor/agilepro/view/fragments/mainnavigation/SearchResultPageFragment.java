/*
 * Shows paged keyword search results inside a navigation stack. It reads the keyword from its
 * arguments, asks the browse service for one page at a time, and hands the mapped products to an
 * embedded product list child fragment whose callbacks it answers. Each search response goes
 * through processSearchResponse, which either shows an empty or error state or maps the products
 * and rebuilds the numbered page bar; a second call then fetches try-on availability for the
 * page's SKUs and processes the same response again. The fields page, totalPages and the start and
 * end of the shown block drive the page bar, and isPreventClick blocks new page changes until the
 * current request answers. Cart and fast-buy actions first check the live auction so that items on
 * air are refused, and wishlist taps made while signed out are replayed after login.
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.api.LiveTVAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListFragment;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.normalproduct.ProductListModel;
import com.lansanor.agilepro.view.models.request.product.CreditModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.request.product.reviewproduct.PriceModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.fastbuy.ActivateFastBuyResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;
import com.lansanor.agilepro.view.models.response.normalproducts.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.review.ProductInfoModel;
import com.lansanor.agilepro.view.models.wishlist.WishlistSelectionCommonModel;
import com.lansanor.agilepro.view.utilFragments.ProductListFragmentListener;
import com.lansanor.agilepro.view.utilFragments.WishListSelectionPopUp;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the product list fragment's callbacks and fetches, maps and paginates search results. It
 * must sit inside a NavigationFragment parent, because that parent is cast and used to push detail
 * and category pages.
 */
public class SearchResultPageFragment extends ProductListFragmentListener {

	/**
	 * Search text. It stays null until handlePassedData reads it from the arguments, and
	 * newSearchKeyword replaces it. While it is non-null the arguments are not read again.
	 */
	private String keyword;
	/**
	 * Auto-suggest link, read only when the autoSuggest argument is true. It is appended to a
	 * search URL so that its search and filter query parameters can be parsed.
	 */
	private String link;
	private ProductListFragment searchListFragment;
	/**
	 * Zero-based index of the page being requested; the page bar shows page + 1. The next and
	 * previous arrows change it before the request is made, and a failed load of a later page
	 * steps it back by one.
	 */
	private int page = 0;
	/**
	 * Last search response that had products. If it is already set when the view is built,
	 * initializeUI skips the first request.
	 */
	ProductListResponseModel productListResponseModel;
	private LinearLayout searchInfoLayout;
	private TextView noResultInfoText;
	private TextView noProductList;
	private NavigationFragment parentFragment;
	/**
	 * Page count from the last response. newSearchKeyword sets it to 0 so that the next response
	 * always counts as a new page total and rebuilds the bar.
	 */
	private int totalPages = 1;
	/**
	 * First and last one-based page numbers, both inclusive, of the block of page buttons on
	 * screen; 0 means no block has been built yet.
	 */
	private int mStartPagination;
	private int mEndPagination;
	private LinearLayout mPaginationContainer;
	private LinearLayout mPaginationItemContainer;
	private ImageView mPrevious;
	private ImageView mNext;
	/**
	 * True while a page change is in flight. goToOtherPage sets it, and it is cleared when the
	 * list response arrives or when the request cannot be made, so taps on arrows or numbers are
	 * ignored in the meantime.
	 */
	private boolean isPreventClick;

	private boolean isShowSearchButton = true;
	private boolean isAutoSuggest = false;

	private TextView totalItemsFoundText;
	private List<FilterModel> mFilter;

	private boolean isGrid = false;
	private boolean isFastBuyHidden = false;
	/**
	 * Applied refine groups joined by '@'. Each group is a name followed by comma-separated
	 * values, e.g. 'color,red,blue@size,M'; a 'category' group replaces the search text instead of
	 * adding a refine.
	 */
	private String filterParams = "";

	/**
	 * Sort value sent with each request. It stays null until the user picks a sort or a response
	 * marks a default in setDefaultSortBy.
	 */
	private String currentSort;
	/**
	 * Set whenever the result set changes (new sort, filter, keyword or page). The next mapped
	 * response then refreshes the list once and clears it.
	 */
	private boolean isChangeSort = false;
	private boolean isAfterLogin = false;
	/**
	 * Set in onDetach. Response observers check it and drop results that arrive after the fragment
	 * has left its activity.
	 */
	private boolean isDetach = false;

	/**
	 * Arguments bundle reused for every product detail page pushed from this list.
	 */
	Bundle pdpParseData;
	private ProductModel currentProduct;
	private WishlistSelectionCommonModel wishlistSizeSelectionModel;
	/**
	 * List index of the product last opened in detail, or -1 before any has been opened.
	 * updateWishlistProductData writes wishlist changes back to that row.
	 */
	private int currentProductPosition = - 1;

	SearchResultViewmodel searchResultViewmodel;

	/**
	 * Title and message of the non-cancelable dialog shown in place of adding an item that is
	 * currently on air.
	 */
	private static final String PRODUCT_AIRING_INFORMATION_TITLE = "Item could not be added to your cart. Please try again later.";
	private static final String PRODUCT_AIRING_INFORMATION_MESSAGE = "This item is currently being aired on Acme Store's TV shopping channel. Please visit our Live TV page to order the item.";

	@Override
	protected int getLayout() {
		return R.layout.fragment_search_result_page;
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
	protected boolean isShowSearchButton() {
		return isShowSearchButton;
	}

	/**
	 * Each arrow tap moves page by one and reloads. The bar hides the previous arrow on the first
	 * page and the next arrow on the last page, which keeps page inside the page count.
	 */
	@Override
	protected void bindEvents() {
		mNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View aview) {
				if (! isPreventClick) {
					page ++;
					goToOtherPage();
				}
			}

		});
		mPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View aview) {
				if (! isPreventClick) {
					page --;
					goToOtherPage();
				}
			}

		});

	}

	@Override
	protected void initializeUI(View view) {
		// The view model is created straight from the factory rather than fetched through a
		// ViewModelProvider, so each view creation gets a fresh instance.
		searchResultViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(SearchResultViewmodel.class);

		showLogo(false);
		// The parent must be a NavigationFragment; detail pages and redirect category pages are
		// pushed onto it.
		parentFragment = (NavigationFragment) getParentFragment();
		getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
		getBaseActivity().setvoiceenable(true);
		getBaseActivity().visibletoolbar();
		showLogo(false);
		pdpParseData = new Bundle();
		searchInfoLayout = (LinearLayout) view.findViewById(R.id.search_info_layout);
		totalItemsFoundText = (TextView) view.findViewById(R.id.total_items_found_text);
		noResultInfoText = (TextView) view.findViewById(R.id.no_result_info_text_view);
		noProductList = (TextView) view.findViewById(R.id.no_product_list);
		mPaginationContainer = (LinearLayout) view.findViewById(R.id.pagination_container);
		mPaginationItemContainer = (LinearLayout) view.findViewById(R.id.pagination_item_container);
		mPrevious = (ImageView) view.findViewById(R.id.pagination_previous);
		mNext = (ImageView) view.findViewById(R.id.pagination_next);
		searchInfoLayout.setVisibility(View.GONE);
		noResultInfoText.setVisibility(View.GONE);
		noProductList.setVisibility(View.GONE);

		// Set Product List Fragment
		searchListFragment = (ProductListFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
		// This fragment receives all list callbacks: product taps, sort, refine, grid or list
		// mode, and load-more. The filter and view options stay hidden until a response with
		// products arrives.
		searchListFragment.setProductListFragmentListener(this);
		searchListFragment.setTablet(isTablet());
		searchListFragment.setGrid(true);
		searchListFragment.showFilterOption(false);
		searchListFragment.showViewOption(false);
		searchListFragment.isWishListDisplayRequired(true);

		// Reads the keyword and auto-suggest data before the first request, which needs the
		// keyword.
		handlePassedData();

		// A response kept from an earlier view means the fragment was returned to from the back
		// stack, so only the options are shown again. Otherwise the first page is requested behind
		// a progress dialog.
		if (productListResponseModel == null) {
			getBaseActivity().showProgressDialog();
			startRequestProductList(keyword);
		} else {
			searchInfoLayout.setVisibility(View.GONE);
			searchListFragment.showFilterOption(true);
			searchListFragment.showViewOption(true);
		}
		// The logo replaces the title only when the activity header shows the fixed store title.
		if (getBaseActivity().getHeaderTitle().equals("Acme Store")) {
			showLogo(true);
		}
		setViewOptionButton();
	}

	private void setViewOptionButton() {
	}

	@Override
	public void onResume() {
		super.onResume();
		// The fast-buy visibility setting can change on other screens, so it is reloaded and
		// pushed into the list on each resume.
		isFastBuyHidden = LocalStorage.isFastButtonHidden();
		if (searchListFragment != null) {
			searchListFragment.refreshList(isFastBuyHidden);
		}
		// Arguments are read only while keyword is still null, so a keyword set by
		// newSearchKeyword is kept across resumes.
		handlePassedData();
		if (keyword != null) {
			setTitle(keyword);
		}
		((MainActivity) getBaseActivity()).setManualSearchField(keyword != null ? keyword : "");
		// A wishlist tap made while signed out was stored earlier; once the user is authenticated,
		// the popup is reopened for it.
		if (wishlistSizeSelectionModel != null && isAuthenticated()) {
			wishListSelectionModelAfterLogin();
		}
	}

	/**
	 * Reads the keyword, the auto-suggest flag and, for auto-suggest, the link from the arguments,
	 * and sets the title from the keyword. It does this only while keyword is null, and the
	 * arguments must be present at that point.
	 */
	private void handlePassedData() {

		Bundle args = getArguments();
		if (keyword == null) {
			keyword = args.getString("SearchKeywordData", "");
			isAutoSuggest = args.getBoolean("autoSuggest");
			if (isAutoSuggest) {
				link = args.getString("SearchLinkData", "");
			}
			setTitle(keyword);
		}
	}

	@Override
	public void onApplyRefineClicked(ProductListFragment fragment, String aFilterParams) {
		// A new refine string restarts from the first page and marks the list for a full refresh.
		isChangeSort = true;
		this.filterParams = aFilterParams;
		page = 0;
		startRequestProductList(keyword);
	}

	@Override
	public void onLeftButtonClicked() {
		NavigationFragment navFragment = (NavigationFragment) getParentFragment();
		navFragment.popFragment();
	}

	@Override
	public void onProductClicked(ProductListFragment fragment, ProductModel product, int position) {
		// Opens the detail page for the tapped product and remembers its position, so wishlist
		// changes made there can be written back to this row.
		Fragment fragmentToPush = new Productdetailfragmentnormal();
		pdpParseData.putString("ProductDetailPageData", product.getProductLink());
		pdpParseData.putString("ProductListPageDataTitle", product.getName());
		fragmentToPush.setArguments(pdpParseData);
		currentProductPosition = position;
		parentFragment.pushFragment(fragmentToPush, "ProductDetailsFragment", true);
	}

	@Override
	public void onProductWishlistClicked(Fragment fragment, ProductModel product, View view, int itemPosition) {
		// Taps made while signed out are stored with their view and position and replayed from
		// onResume after login.
		if (isAuthenticated()) {
			callWishListPopUp(fragment, product, view, itemPosition);
		} else {
			wishlistSizeSelectionModel = new WishlistSelectionCommonModel(fragment, product, view, itemPosition);
			goToLoginPage();
		}
	}

	@Override
	public void onProductLeftButtonClicked(ProductListFragment fragment, ProductModel product) {
		// The left button adds to the cart and the right button runs fast buy. Both first pass
		// through the live auction check in startRequestAuction.
		startRequestAuction(product, false);
	}

	@Override
	public void onProductRightButtonClicked(ProductListFragment fragment, ProductModel product) {
		// Fast buy starts only when getIsguestlogin reports true; otherwise the login page opens.
		if (SharedPrefUtils.getIsguestlogin(getActivity())) {
			startRequestAuction(product, true);
		} else {
			goToLoginPage();
		}
	}

	@Override
	public void onProductVideoClicked(ProductListFragment fragment, String videoUrl) {
		openVideoPlayer(parentFragment, videoUrl);
	}

	@Override
	public void onCreditClicked(ProductListFragment yourFragmentInstance) {
		showBudgetPayNotePopup();
	}

	@Override
	public void onProductTanjibleeClicked(Fragment fragment, ProductModel product, View view, int position) {
		// Opens the try-on page for this SKU in a Custom Tab with a red toolbar and no share
		// action. Devices below Lollipop get a toast instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Log.d("TANJIBLEE LINK",
					"  https://cdn.tangiblee.com/widget/index.html?id="
							+ product.getSkuId()
							+ "&domain=www.acmestore.example");
			String url = "https://cdn.tangiblee.com/widget/index.html?id="
					+ product.getSkuId()
					+ "&domain=www.acmestore.example";
			int toolbarColor = Color.parseColor("#F00000");
			new CustomTabsIntent.Builder().setShareState(CustomTabsIntent.SHARE_STATE_OFF).setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build()).build().launchUrl(getBaseActivity(), Uri.parse(url));
		} else {
			Toast.makeText(getActivity(), "Tryon feature is not supported for your device!",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onGridModeClicked(View view, View aview, ProductListFragment yourFragmentInstance) {
		searchListFragment.showGridMode();
		isGrid = true;
		setViewOptionButton();
	}

	@Override
	public void onListModeClicked(View view, View aview, ProductListFragment yourFragmentInstance) {
		searchListFragment.showListMode();
		isGrid = false;
		setViewOptionButton();
	}

	@Override
	public void onLoadMore(ProductListFragment yourFragmentInstance) {
		// The list fragment reports whether more pages exist, and the page bar is shown or hidden
		// to match.
		mPaginationContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadNoMore(ProductListFragment yourFragmentInstance) {
		mPaginationContainer.setVisibility(View.GONE);
	}

	@Override
	public void onRetailClicked(ProductListFragment fragment) {
		showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title),
				getResources().getString(R.string.estimated_retail_message));
	}

	@Override
	public void onSavingClicked(ProductListFragment fragment) {
		showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title),
				getResources().getString(R.string.estimated_saving_message));
	}

	@Override
	public void onSortByItemClicked(View sortView, ProductListFragment fragment, SortByModel item) {
		// A new sort value restarts from the first page and refreshes the whole list.
		isChangeSort = true;
		currentSort = item.getValue();
		page = 0;
		startRequestProductList(keyword);
	}

	/**
	 * Fast buy needs an auth token and keeps the product in currentProduct before the quantity-1
	 * request; without a token the login page opens. A plain add sends quantity 1 with no login
	 * check here.
	 */
	private void proceedToAddToCartFastBuy(ProductModel product, boolean isFastBuy) {
		if (isFastBuy) {
			currentProduct = product;
			if (LocalStorage.getAuthToken() != null) {
				preFastBuyRequest(product, 1);
			} else {
				goToLoginPage();
			}
		} else {
			{
				startRequestAddToCart(product, 1);
			}
		}

	}

	@Override
	public void onClearRefineClicked(ProductListFragment fragment) {
	}

	/**
	 * Starts a fresh search. Filters are cleared, page and the page-bar block are reset to 0, and
	 * totalPages is zeroed so that the next response rebuilds the page bar.
	 */
	public void newSearchKeyword(String newKeyword) {
		clearRefineFilter();
		isChangeSort = true;
		keyword = newKeyword;
		page = 0;
		totalPages = 0;
		mStartPagination = 0;
		mEndPagination = 0;
		startRequestProductList(keyword);
	}

	/**
	 * Writes wishlist state from a detail page back into the row at currentProductPosition and
	 * redraws the list. An empty productId or no opened product leaves the list unchanged, and any
	 * exception, such as a position past the end of the list, is ignored.
	 */
	public void updateWishlistProductData(String productId, boolean isInWishlist, String wishlistId, String wishlistItemId) {
		try {
			if (currentProductPosition != - 1 && ! productId.equalsIgnoreCase("")) {
				searchListFragment.products.get(currentProductPosition).setIsInWishlist(isInWishlist);
				searchListFragment.products.get(currentProductPosition).setWishlist_id(wishlistId);
				searchListFragment.products.get(currentProductPosition).setWishlist_item_id(wishlistItemId);
				searchListFragment.mAdapter.notifyDataSetChanged();
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Shows the wishlist selection popup for a product, with this fragment as its listener.
	 */
	private void callWishListPopUp(Fragment fragment, ProductModel product, View view, int itemPosition) {
		new WishListSelectionPopUp(getBaseActivity(), fragment, product, view, itemPosition, this, null, false, "");
	}

	/**
	 * Replays the stored signed-out wishlist tap once, then clears it so later resumes do not
	 * reopen the popup.
	 */
	private void wishListSelectionModelAfterLogin() {
		if (wishlistSizeSelectionModel != null) {
			callWishListPopUp(wishlistSizeSelectionModel.getFragment(), wishlistSizeSelectionModel.getProduct(), wishlistSizeSelectionModel.getView(), wishlistSizeSelectionModel.getItemPosition());
			wishlistSizeSelectionModel = null;
		}
	}

	/**
	 * Loads the page already set in page. It locks page taps, highlights the target number before
	 * the response arrives, requests the list and scrolls back to the top.
	 */
	private void goToOtherPage() {
		isPreventClick = true;
		isChangeSort = true;

		// If the new page lies outside the shown block, no number matches yet; the highlight
		// catches up once the response rebuilds the bar.
		setHighlightPagination();
		getBaseActivity().showProgressDialog();
		startRequestProductList(keyword);
		searchListFragment.setLoadingMoreData(true);
		onBackToTopNavigate();
	}

	/**
	 * Scrolls the product RecyclerView back to the first item, if the view and its layout manager
	 * exist.
	 */
	public void onBackToTopNavigate() {
		if (searchListFragment != null) {
			RecyclerView recyclerView = searchListFragment.binding.productList;

			if (recyclerView != null && recyclerView.getLayoutManager() != null) {
				recyclerView.getLayoutManager().scrollToPosition(0);
			}
		}
	}

	/**
	 * Fetches the live auction before any cart or fast-buy action and refuses the product if its
	 * SKU is on air. An error response, an empty body or no auction products lets the action go
	 * ahead. Without a connection, the left button of the no-internet dialog retries the same
	 * call.
	 */
	private void startRequestAuction(ProductModel product, boolean isFastBuy) {
		if (NetworkManager.isInternetAvailable(getBaseActivity())) {
			getBaseActivity().showProgressDialog();
			try {
				Call<AuctionResponseModelNew> auctionCall = RESTClientAPI.getHTTPClient(getActivity()).create(LiveTVAPI.class).getAuctions();
				// The call is stored in the activity's running-request map under a fixed key.
				getBaseActivity().getCurrentRunningRequest().put("auctionLiveTvApi", auctionCall);
				searchResultViewmodel.startRequestAuctions(getBaseActivity(), auctionCall, this);
				if (getViewLifecycleOwner() != null) {
					searchResultViewmodel.getRequestAuctionMutableLiveDatas().observe(getViewLifecycleOwner(), aAuctionResponseModelNewResource -> {
						if (! isDetach) {
							getBaseActivity().dismissProgressDialog();
							AuctionResponseModelNew response = aAuctionResponseModelNewResource.body();
							if (response != null && response.getError() == null) {
								if (response.getAuction() != null && response.getAuction().getProducts() != null) {
									String id = product.getSkuId();
									// true when the product is currently on air
									boolean isProceedTOAddToCart = false;
									// With two or one product attributes, every on-air ID is
									// compared to the SKU, ignoring case. With zero attributes,
									// only the first ID is compared. Any other count is treated as
									// not on air.
									if (response.getAuction().getProductAttributesCount() == 2) {
										for (int i = 0; i < response.getAuction().getProductIDs().size(); i++) {
											if (response.getAuction().getProductIDs().get(i).equalsIgnoreCase(id)) {
												isProceedTOAddToCart = true;
												break;
											}
										}
									} else if (response.getAuction().getProductAttributesCount() == 1) {
										if (response.getAuction() != null && response.getAuction().getProductIDs() != null) {
											for (int i = 0; i < response.getAuction().getProductIDs().size(); i++) {
												if (response.getAuction().getProductIDs().get(i).equalsIgnoreCase(id)) {
													isProceedTOAddToCart = true;
													break;
												}
											}
										}
									} else if (response.getAuction().getProductAttributesCount() == 0) {
										// Example: with IDs [ab12, cd34], SKU AB12 matches here
										// but SKU cd34 does not, because only index 0 is checked.
										if (response.getAuction().getProductIDs() != null && response.getAuction().getProductIDs().size() > 0 && id.equalsIgnoreCase(response.getAuction().getProductIDs().get(0))) {
											isProceedTOAddToCart = true;
										}
									}
									if (isProceedTOAddToCart) {
										showCurrentProductAiringDialog();
									} else {
										proceedToAddToCartFastBuy(product, isFastBuy);
									}
								} else {
									proceedToAddToCartFastBuy(product, isFastBuy);
								}
							} else {
								proceedToAddToCartFastBuy(product, isFastBuy);
							}
						}
					});
				}
			} catch (Exception e) {
				Log.e("FPC SearchResultPageFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
			}
		} else {
			getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
				@Override
				public void onLeftButtonClicked() {
					startRequestAuction(product, isFastBuy);
				}

				@Override
				public void onRightButtonClicked() {

				}

				@Override
				public void onCloseButtonClicked() {

				}

				@Override
				public void onDismissDialog() {

				}
			});
		}

	}

	/**
	 * Back presses and outside touches do not cancel this dialog, and its close button is hidden.
	 * Its listener reacts to nothing.
	 */
	private void showCurrentProductAiringDialog() {
		PopupDialog dialog = new PopupDialog(getActivity());
		dialog.createDialog(PRODUCT_AIRING_INFORMATION_TITLE, PRODUCT_AIRING_INFORMATION_MESSAGE, "OK");
		dialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
			@Override
			public void onLeftButtonClicked() {

			}

			@Override
			public void onRightButtonClicked() {

			}

			@Override
			public void onCloseButtonClicked() {

			}

			@Override
			public void onDismissDialog() {

			}
		});
		dialog.getDialog().setCancelable(false);
		dialog.getDialog().setCanceledOnTouchOutside(false);
		dialog.hideCloseButton();
		dialog.show();
	}

	/**
	 * Requests one page of results for the search text, current sort, refine string and page, then
	 * observes the view model's result. A redirect URL in the response opens a category page;
	 * otherwise the products are shown and the try-on lookup is started.
	 */
	private void startRequestProductList(String searchQuery) {
		if (NetworkManager.isInternetAvailable(getActivity())) {
			getBaseActivity().showProgressDialog();
			// The footer spinner and isPreventClick are both cleared when the response is handled.
			searchListFragment.showFooterProgressIndicator(true);
			try {

				BrowseAPI service = RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class);
				StringBuilder refines = new StringBuilder();

				// Turns filterParams into the refine string, where groups become name=values
				// joined by ':'. Example: 'color,red,blue@size,M' gives 'color=red,blue:size=M',
				// while a 'category,shoes' group replaces the search text with 'shoes'.
				if (filterParams != null) {
					String[] filters = filterParams.split("@");
					for (String filter : filters) {
						String[] filterChildren = filter.split(",");
						if (filterChildren[0].equals("category")) {
							searchQuery = filterChildren[1];
						} else {
							// The first refine group has no leading ':' separator; later groups
							// get one in the branch below.
							if (refines.length() == 0) {
								// Index 0 is the name followed by '=', middle values end with ',',
								// and the last value has no separator. A group holding only a name
								// gives 'name='.
								for (int i = 0; i < filterChildren.length; i++) {
									if (i == 0) {
										refines.append(filterChildren[i]);
										refines.append("=");
									} else if (i == filterChildren.length - 1) {
										refines.append(filterChildren[i]);
									} else {
										refines.append(filterChildren[i]);
										refines.append(",");
									}

								}
							} else {
								for (int i = 0; i < filterChildren.length; i++) {
									if (i == 0) {
										refines.append(":");
										refines.append(filterChildren[i]);
										refines.append("=");
									} else if (i == filterChildren.length - 1) {
										refines.append(filterChildren[i]);
									} else {
										refines.append(filterChildren[i]);
										refines.append(",");
									}
								}
							}
						}
					}
				}
				// For auto-suggest, the link's search parameter replaces the search text. Its
				// filter parameter is added to filterParams with an '@' separator unless already
				// present. Because refines is built above, that filter joins the refine string
				// only from the next request on.
				if (isAutoSuggest) {
					String url = "https://www.acmestore.example/search?search=" + link;
					Uri uri = Uri.parse(url);
					searchQuery = uri.getQueryParameter("search");
					String filterQuery = uri.getQueryParameter("filter") != null ? uri.getQueryParameter("filter") : "";
					if (! filterQuery.isEmpty() && ! filterParams.contains(filterQuery)) {
						filterParams += (filterParams.isEmpty() ? "" : "@") + filterQuery;
					}
				}
				Call<ProductListResponseModel> productListResponseModelCall;
				// An empty filterParams splits into one empty group, which yields just '='. In
				// that case an empty refine string is sent.
				if (refines.toString().equals("=")) {
					productListResponseModelCall = service.productSearch(searchQuery, currentSort, "", page);

				} else {
					productListResponseModelCall = service.productSearch(searchQuery, currentSort, refines.toString(), page);
				}
				getBaseActivity().getCurrentRunningRequest().put("search", productListResponseModelCall);
				searchResultViewmodel.startRequestProductList(getBaseActivity(), productListResponseModelCall, this);
				if (getViewLifecycleOwner() != null) {
					// Captured in an effectively final copy so the observer lambda can use it.
					String finalSearchQuery = searchQuery;
					searchResultViewmodel.getProductListResponsetMutableLiveData().observe(getViewLifecycleOwner(),
							productListResponseModelResponse -> {
								// Results arriving after onDetach are dropped. Otherwise the
								// progress UI and the page lock are released before the response
								// is handled.
								if (! isDetach) {
									getBaseActivity().dismissProgressDialog();
									isPreventClick = false;
									searchListFragment.showFooterProgressIndicator(false);
									if (productListResponseModelResponse.code() == 200) {
										try {
											// Any exception while reading the body is swallowed,
											// leaving the list as it was.
											String redirectUrl = productListResponseModelResponse.body().getProductListInformation().getRedirectURL();
											if (redirectUrl != null && redirectUrl.length() > 0) {
												String result;
												// A category redirect URL gives its last path
												// segment as the page key, e.g. '/c/shoes?sort=new'
												// gives 'shoes?sort=new'. Other URLs give an empty
												// key.
												if (redirectUrl.contains("/c/")) {
													String[] urs = redirectUrl.split("/");
													result = urs[urs.length - 1];
												} else {
													result = "";
												}
												Fragment productListPage = new ProductListPageFragment();
												Bundle bundle = new Bundle();
												bundle.putString("ProductListPageData", result);
												bundle.putString("ProductListPageDataTitle", result);
												productListPage.setArguments(bundle);
												parentFragment.pushFragment(productListPage, "shop", false);
												// The title is the key up to '?', here 'shoes'. A
												// key with '&' but no '?' splits into one part and
												// leaves the title unchanged.
												if (result.contains("?") || result.contains("&")) {
													String[] items = result.split("\\?");
													if (items.length > 1) {
														setTitle(items[0]);
													}
												} else {
													setTitle(result);
												}
											} else {

												// Results are shown at once. The try-on lookup then
												// updates the same response and shows it again with
												// a refresh.
												processSearchResponse(productListResponseModelResponse.body(), finalSearchQuery, false);
												startRequestTanjibleeDetails(productListResponseModelResponse.body(), finalSearchQuery);
												setTitle(finalSearchQuery);
											}
										} catch (Exception ignored) {
										}
									} else {
										// Any status other than 200 shows the server error dialog.
										getBaseActivity().showServerErrorDialog(this);
									}
								}
							});
				}
			} catch (Exception e) {
				Log.e("FPC SearchResultPageFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
				isPreventClick = false;
				getBaseActivity().dismissProgressDialog();
			}

		} else {
			isPreventClick = false;
			getBaseActivity().showNoInternetConnectionDialog();
		}
	}

	/**
	 * Keeps the response, joins the SKUs of its products with commas (e.g. 'A1,B2') and asks for
	 * try-on availability. onSuccess acts only on status 200 with a body: it sets each product's
	 * flag from the 'exists' object, then processes the response again with a refresh.
	 */
	private void startRequestTanjibleeDetails(ProductListResponseModel response, String searchQuery) {
		try {
			productListResponseModel = response;

			StringBuilder productSkuValue = new StringBuilder();
			for (int i = 0; i < productListResponseModel.getProductListInformation().getProducts().size(); i++) {
				if (productSkuValue.length() == 0) {
					productSkuValue.append(productListResponseModel.getProductListInformation().getProducts().get(i).getProductInfo().getSku());
				} else {
					productSkuValue.append(",");
					productSkuValue.append(productListResponseModel.getProductListInformation().getProducts().get(i).getProductInfo().getSku());
				}
			}

			BrowseAPI service = RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class);
			Call<JsonObject> recommendationCall = service.tanjibleeDetails(productSkuValue.toString(), "www.acmestore.example");
			recommendationCall.enqueue(new CommonCallback<JsonObject>(null, "tanjiblee", getBaseActivity()) {
				@Override
				protected void onSuccess(Call<JsonObject> call, Response<JsonObject> r) {
					if (r.code() == 200) {
						if (r.body() != null) {
							JSONObject jsonObj;
							try {
								jsonObj = new JSONObject(r.body().toString());
								String tanjibleeString = jsonObj.getJSONObject("exists").toString();

								// The 'exists' object is flattened to 'sku:value' strings, e.g.
								// {"A1":true,"B2":false} becomes 'A1:true' and 'B2:false'. A
								// product gets the flag unless its value is exactly 'false', and
								// SKUs that are not listed keep their flag.
								String[] tanjibleeStringArray = tanjibleeString.replace("\"", "").replace("{", "").replace("}", "").split(",");
								for (int j = 0; j < productListResponseModel.getProductListInformation().getProducts().size(); j++) {
									for (String data : tanjibleeStringArray) {
										if (productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getSku().equals(data.split(":")[0])) {
											productListResponseModel.getProductListInformation().getProducts().get(j).setTanjiblee(! data.split(":")[1].equals("false"));
											break;
										}
									}
								}

							} catch (JSONException err) {
								Log.d("ERROR", " " + err.getMessage());
							}
							// A JSON error is only logged. The response is still processed again,
							// with any flags that were set before the error.
							getBaseActivity().dismissProgressDialog();
							processSearchResponse(productListResponseModel, searchQuery, true);
						}
					}
				}
			});

		} catch (Exception e) {
			Log.e("FPC PDP ", "Something went wrong!Try Again Later... " + e.getMessage());
		}

	}

	/**
	 * Sorts a response into one of four outcomes: an error with an empty list, results to show, an
	 * error while earlier results are on screen, or an empty result. It also logs a view_item_list
	 * analytics event with the search term.
	 */
	private void processSearchResponse(ProductListResponseModel response, String finalSearchQuery, boolean isRefreshRequired) {
		// Search component in Mainactivity class
		((MainActivity) getBaseActivity()).showSearchComponent(finalSearchQuery);
		// No result means the error code M0002, a missing product list, or an empty one. Because
		// '&&' binds tighter than '||', the code test applies only when an error exists.
		boolean isNoSearchResult = false;
		// Handle no result

		if (response.getError() != null && response.getError().getCode().equals("M0002") || response.getProductListInformation() == null || response.getProductListInformation().getProducts() == null || response.getProductListInformation().getProducts().isEmpty()) {
			isNoSearchResult = true;
		}

		boolean isHavingFilterOption = ! TextUtils.isEmpty(filterParams);
		Bundle FirebaseAnalytics = new Bundle();
		FirebaseAnalytics.putString("search_term", finalSearchQuery);
		try {
			if (getBaseActivity() != null) {
				getBaseActivity().getFirebaseAnalytics().logEvent("view_item_list", FirebaseAnalytics);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Handle error
		if (response.getError() != null && searchListFragment.products.isEmpty()) {
			// An error with nothing on screen hides the list, filter and mode bars and shows the
			// empty view with a count of (0). If products did arrive, the error goes to
			// handleError instead.
			searchListFragment.binding.productListFilterOption.setVisibility(isNoSearchResult ? View.GONE : View.VISIBLE);
			searchListFragment.binding.productListMode.setVisibility(isNoSearchResult ? View.GONE : View.VISIBLE);
			searchListFragment.binding.productList.setVisibility(isNoSearchResult ? View.GONE : View.VISIBLE);
			searchListFragment.binding.noProductList.setVisibility(isNoSearchResult ? View.VISIBLE : View.GONE);
			searchListFragment.binding.tvProductSize.setText("(0)");
			if (isNoSearchResult) {
				if (response.getError().getCode().equals("M1013")) {
					showReLoginErrorPopup("");
				}
			} else {
				handleError(response.getError());
			}
		} else if (response.getProductListInformation() != null && ! isNoSearchResult) {
			// Stored before mapping so that setDefaultSortBy reads the sort options of this
			// response.
			productListResponseModel = response;
			processProductListResponse(productListResponseModel, isRefreshRequired);
		} else if (! searchListFragment.products.isEmpty() && response.getError() != null) {
			// An error after earlier pages keeps the shown list and moves page back by one, so the
			// failed page can be requested again.
			searchListFragment.setLoadingMoreData(false);
			if (page > 0) {
				page -= 1;
			}
		} else {
			// No results and no error: the filter bar and the empty view appear only when refine
			// filters are applied; otherwise the no-result message is shown.
			searchListFragment.binding.productListFilterOption.setVisibility(isHavingFilterOption ? View.VISIBLE : View.GONE);
			noProductList.setVisibility(isHavingFilterOption ? View.VISIBLE : View.GONE);
			searchListFragment.binding.tvProductSize.setText("(0)");
			searchListFragment.binding.productListMode.setVisibility(isNoSearchResult ? View.GONE : View.VISIBLE);
			searchListFragment.binding.productList.setVisibility(isNoSearchResult ? View.GONE : View.VISIBLE);
			searchInfoLayout.setVisibility(View.GONE);
			String outro = getResources().getString(R.string.txt_search_we_found);
			int outroLength = outro.length();
			String completeText = outro + " 0 " + getResources().getString(R.string.txt_search_products) + " '" + keyword + "'";
			Spannable outroSpannable = new SpannableString(completeText);
			// Colours just the zero. completeText is outro followed by ' 0 ', so the digit sits at
			// index outroLength + 1 and the span ends one past it.
			outroSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lightRed)), outroLength + 1, outroLength + 1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			totalItemsFoundText.setText(outroSpannable, TextView.BufferType.SPANNABLE);
			noResultInfoText.setVisibility(isHavingFilterOption ? View.GONE : View.VISIBLE);
			noResultInfoText.setText(R.string.search_no_result_message);
			searchListFragment.showViewOption(isHavingFilterOption);
		}

		// These two lines run after every branch and have the last word on list and empty-view
		// visibility. The list hides when there is no result, and the empty view shows only for no
		// result with filters applied.
		searchListFragment.binding.productList.setVisibility(isNoSearchResult ? View.GONE : View.VISIBLE);
		searchListFragment.binding.noProductList.setVisibility(isNoSearchResult && isHavingFilterOption ? View.VISIBLE : View.GONE);
	}

	/**
	 * Maps the response products into list models, writes the found-count text, passes sort and
	 * refine options to the list, rebuilds the page bar when needed and hands over the page. It
	 * does nothing once the fragment has no context.
	 */
	private void processProductListResponse(ProductListResponseModel response, boolean isRefreshRequired) {
		if (null != getContext()) {
			searchInfoLayout.setVisibility(View.GONE);
			List<com.lansanor.agilepro.view.models.response.normalproducts.ProductModel> responseProducts =
					response.getProductListInformation().getProducts();
			List<ProductModel> productModelList = new ArrayList<>();
			int totalProduct = response.getProductListInformation().getTotalProduct();
			String strTotalProduct = "" + totalProduct;
			// Set total product got from server response
			String outro = getResources().getString(R.string.txt_search_we_found);
			// The count span starts after the outro and its space and covers every digit, so 125
			// products colours three characters. It is red for 0 and link-coloured otherwise.
			int outroLength = outro.length();
			String completeText = outro + " " + strTotalProduct + " " + getResources().getString(R.string.txt_search_products) + " '" + keyword + "'";
			Spannable outroSpannable = new SpannableString(completeText);
			if (response.getProductListInformation().getTotalProduct() == 0) {
				noResultInfoText.setVisibility(View.VISIBLE);
				noResultInfoText.setText(R.string.search_no_result_message);
				outroSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lightRed)), outroLength + 1, outroLength + 1 + strTotalProduct.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				noResultInfoText.setVisibility(View.GONE);
				outroSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.phone_link)), outroLength + 1, outroLength + 1 + strTotalProduct.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			totalItemsFoundText.setText(outroSpannable, TextView.BufferType.SPANNABLE);
			// Parse product list response
			for (com.lansanor.agilepro.view.models.response.normalproducts.ProductModel item : responseProducts) {
				// Price mapping: lc takes the current price and retail the original. For a type
				// containing 'sale' in any letter case, lc becomes the pre-sale value and sale
				// takes the current price.
				ProductInfoModel productInfo = item.getProductInfo();
				PriceModel priceObject = productInfo.getPrice();
				com.lansanor.agilepro.view.models.request.product.PriceModel price = new com.lansanor.agilepro.view.models.request.product.PriceModel();
				price.setLc(convertPriceStringToDouble(priceObject.getCurrent()));
				price.setRetail(convertPriceStringToDouble(priceObject.getOriginal()));
				price.setSaving(priceObject.getSale().getSavedPercentage());
				price.setPriceType(priceObject.getType());
				if (priceObject.getType().toLowerCase().contains("sale")) {
					price.setLc(convertPriceStringToDouble(priceObject.getSale().getPreSaleValue()));
					price.setSale(convertPriceStringToDouble(priceObject.getCurrent())); // use this if product price semantics is sale type
				}
				// Instalment count, price and status come from each product's budget pay block.
				BudgetPayModel budgetPayModel = productInfo.getBudgetPay();
				CreditModel credit = new CreditModel();
				credit.setCountInstallment(budgetPayModel.getCount());
				credit.setPriceInstallment(budgetPayModel.getPrice());
				credit.setCredit(budgetPayModel.isStatus());
				ProductModel productModel = new ProductModel();
				productModel.setPrice(price);
				productModel.setName(ProductListHelper.decodeString(productInfo.getName()));
				productModel.setImage(productInfo.getImages());
				productModel.setSkuId(productInfo.getSku());
				productModel.setVideoUrl(productInfo.getVideo());
				productModel.setProductLink(productInfo.getLink());
				productModel.setRating(productInfo.getRating());
				productModel.setReviewCount(productInfo.getReviewCount());
				productModel.setQuantity(productInfo.getQty());
				productModel.setAvailable(productInfo.isAvailable());
				productModel.setRequiredCode(productInfo.getRequiredCode());
				productModel.setMoreColorFlag(productInfo.isMoreColorFlag());
				productModel.setMoreSizeFlag(productInfo.isMoreSizeFlag());
				productModel.setCredit(credit);
				productModel.setTanjiblee(item.isTanjiblee());
				productModel.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
				productModel.setIsInWishlist(item.isInWishlist());
				productModelList.add(productModel);
			}
			ProductListModel productListModel = new ProductListModel();
			productListModel.setProducts(productModelList);
			productListModel.setTotalProduct(response.getProductListInformation().getTotalProduct());
			if (response.getProductListInformation().getSortBy() != null) {
				searchListFragment.setSortBy(response.getProductListInformation().getSortBy());
				setDefaultSortBy(response.getProductListInformation().getSortBy());
			}
			if (response.getProductListInformation().getFilter() != null) {
				mFilter = response.getProductListInformation().getFilter();
				searchListFragment.setRefine(mFilter);
			}
			// The list is refreshed once after a sort, filter, keyword or page change, and again
			// on the second pass after the try-on lookup.
			if (isChangeSort) {
				searchListFragment.reFreshProductList();
				isChangeSort = false;
			}

			if (isRefreshRequired) {
				searchListFragment.reFreshProductList();
			}

			boolean isFirstLoadPagination = true;
			// A new page total forces the bar to be rebuilt.
			if (totalPages != response.getProductListInformation().getTotalPages()) {
				isFirstLoadPagination = true;
				totalPages = response.getProductListInformation().getTotalPages();
			} else {
				isFirstLoadPagination = false;
			}

			// The bar is kept only when page lies within the shown block, the bar already has
			// numbers and the page total is unchanged. Otherwise createPaginationView recomputes
			// the block.
			if ((mStartPagination <= 0 || page >= mStartPagination - 1) && page <= mEndPagination - 1 && mPaginationItemContainer.getChildCount() != 0 && ! isFirstLoadPagination) {

			} else {
				createPaginationView();
			}

			searchListFragment.isFastBuyHidden = isFastBuyHidden;
			searchListFragment.isPromoGone = true;
			// The page index goes with the products so the list fragment can tell which page it is
			// showing.
			searchListFragment.setProductList(productListModel, page);
			searchListFragment.showFilterOption(true);
			searchListFragment.showViewOption(true);
			searchListFragment.setLoadingMoreData(false);
		}
	}

	/**
	 * Picks the block of up to five page numbers to show, inflates one button per number and
	 * highlights the current page. Example with 12 pages: the first build gives 1..5, moving to
	 * page index 5 gives 6..10, and page index 10 gives 11..12.
	 */
	private void createPaginationView() {
		if (mPaginationItemContainer.getChildCount() > 0) {
			mPaginationItemContainer.removeAllViews();
		}

		boolean isAlreadyNext = false;
		// Previous means page lies before the shown block; next means page is not past the block's
		// end. Both are computed from the block as it was before this call.
		boolean isAlreadyPrevious = mStartPagination > 0 && page < mStartPagination - 1;
		if (page <= mEndPagination - 1) {
			isAlreadyNext = true;
		}

		// When page is still inside the block, only the end is capped at the page total, e.g.
		// block 6..10 becomes 6..7 when the total is 7.
		if (isAlreadyNext && ! isAlreadyPrevious) {
			if (mEndPagination >= totalPages) {
				mEndPagination = totalPages;
			} else {
				mEndPagination = mEndPagination;
			}
		} else if (isAlreadyPrevious) {
			// The page lies before the block, so the bar moves to the block of five that holds
			// it. For example, block 11..12 with page 9 becomes 6..10.
			mStartPagination = (page / 5) * 5 + 1;
			mEndPagination = Math.min(mStartPagination + 4, totalPages);
		} else {
			// the next block starts right after the previous end
			int previousEndPagination = mEndPagination;
			// First build: 1..5, or 1..total when there are five pages or fewer. After that, the
			// end advances by five, capped at the total.
			if (mEndPagination == 0) {
				mEndPagination = totalPages <= 5 ? totalPages : 5;
			} else {
				mEndPagination = mEndPagination + 5 < totalPages ? mEndPagination + 5 : totalPages;
			}
			// Example: an end of 5 with 12 pages gives 6..10, and an end of 10 gives 11..12.
			mStartPagination = mStartPagination == 0 ? 1 : previousEndPagination + 1;
		}

		// Keeps the loop below from starting under page number 1.
		if (mStartPagination < 1) {
			mStartPagination = 1;
		}

		for (int i = mStartPagination; i <= mEndPagination; i ++) {
			final int pageIndex = i;
			final TextView pgItemNumber = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.pagination_wishlist_item, mPaginationItemContainer, false);

			pgItemNumber.setText(String.valueOf(pageIndex));
			// The tag stores the one-based number, which setHighlightPagination compares with page
			// + 1.
			pgItemNumber.setTag(pageIndex);

			pgItemNumber.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View aview) {
					// Taps on the current page, or while a load is running, do nothing. Otherwise
					// page becomes the zero-based index of the tapped number.
					if (page != pageIndex - 1) {
						if (! isPreventClick) {
							page = pageIndex - 1;
							goToOtherPage();
						}
					}
				}
			});

			mPaginationItemContainer.addView(pgItemNumber);
		}

		setHighlightPagination();
	}

	/**
	 * Colours the button whose number equals page + 1 and sets the arrows. The first page shows
	 * only next, the last page shows only previous, and pages in between show both.
	 */
	private void setHighlightPagination() {

		for (int i = 0; i < mPaginationItemContainer.getChildCount(); i ++) {
			TextView item = (TextView) mPaginationItemContainer.getChildAt(i);

			if ((int) item.getTag() - 1 == page) {
				item.setBackgroundResource(R.drawable.bg_pagination);
				item.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_highlight));
			} else {
				item.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
				item.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_non_highlight));
			}
		}

		// Example: with 12 pages and block 6..10, page 5 shows both arrows through the next
		// branch. With block 11..12, page 11 also reaches that branch, and the final check then
		// hides next.
		if (totalPages > 1 && page == 0) {
			mNext.setVisibility(View.VISIBLE);
			mPrevious.setVisibility(View.INVISIBLE);
		} else if ((page >= mStartPagination - 1 && page < totalPages - 1) || mStartPagination > 1) {
			mNext.setVisibility(View.VISIBLE);
			mPrevious.setVisibility(View.VISIBLE);
		} else {
			if (page == mEndPagination - 1 && totalPages > 1) {
				mNext.setVisibility(View.INVISIBLE);
				mPrevious.setVisibility(View.VISIBLE);
			} else {
				mNext.setVisibility(View.INVISIBLE);
				mPrevious.setVisibility(View.INVISIBLE);
			}
		}

		// The last page always ends with next hidden and previous shown, whatever the branches
		// above chose.
		if (page == totalPages - 1) {
			mNext.setVisibility(View.INVISIBLE);
			mPrevious.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Uses the first option the server flags as selected. If none is flagged and no sort has been
	 * chosen yet, it takes the first option of the stored response. An empty list leaves
	 * currentSort as it is.
	 */
	private void setDefaultSortBy(List<SortByModel> sortBy) {
		if (! sortBy.isEmpty()) {
			for (SortByModel sortByModel : sortBy) {
				if (sortByModel.isSelected()) {
					currentSort = sortByModel.getValue();
					break;
				}
			}
			if (currentSort == null) {
				currentSort = productListResponseModel.getProductListInformation().getSortBy().get(0).getValue();
			}
		}
	}

	@Override
	protected void handleFastBuyError(ErrorModel error) {
		handleError(error);
	}

	/**
	 * Maps each listed error code to one action: the server error dialog, the login page, a
	 * fast-buy activation request, or the re-login popup. Any other code shows the server's own
	 * message.
	 */
	private void handleError(ErrorModel error) {
		if (error.getCode().equalsIgnoreCase("M1005")) {
			getBaseActivity().showServerErrorDialog(this);
		} else if (error.getCode().equalsIgnoreCase("M1034")) {
			goToLoginPage();
		} else if (error.getCode().equalsIgnoreCase("M3008") || error.getCode().equalsIgnoreCase("M5012")) {
			startGetActivateFastBuyRequest(isAfterLogin);
		} else if (error.getCode().equalsIgnoreCase("M1013")) {
			showReLoginErrorPopup("");
		} else {
			getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
		}
	}

	@Override
	public void goToActivateFastBuyPage(ActivateFastBuyResponseModel response) {

	}

	@Override
	protected void successFastBuy(FastBuyResponseModel fastBuyResponse) {
		// After a fast buy started from login, the flag is cleared and the shopping cart opens;
		// otherwise the order confirmation popup is shown.
		if (isAfterLogin) {
			isAfterLogin = false;
			goToCheckoutPage(fastBuyResponse.getOrderNumber());
		} else {
			showSuccessOrderConfirmPopup(fastBuyResponse);
		}
	}

	private void goToCheckoutPage(String stringOrderNumber) {
		Intent shoppingCart = new Intent(getActivity(), ShoppingCart.class);
		startActivity(shoppingCart);
	}

	private void goToLoginPage() {
		MainActivity.getInstance().goToLoginPage();
	}

	public void setShowSearchButton(boolean isShowSearchButton) {
		// Returned by isShowSearchButton.
		this.isShowSearchButton = isShowSearchButton;
	}

	public void setLink(String link) {
		// Setting link and the auto-suggest flag before a request lets startRequestProductList
		// parse the link. handlePassedData may overwrite both while keyword is still null.
		this.link = link;
	}

	public void setAutoSuggest(boolean autoSuggest) {
		isAutoSuggest = autoSuggest;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Clears the refine choices in the list, the stored filter string and the filter options; the
	 * next request then sends an empty refine string.
	 */
	public void clearRefineFilter() {
		// Clear refine filter
		if (searchListFragment != null) {
			searchListFragment.clearRefine();
		}
		filterParams = "";
		mFilter = null;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Marks the fragment as detached so that observers still registered skip late responses.
		isDetach = true;
	}
}
