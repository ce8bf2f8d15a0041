/*
 * Shows the first wish list for Common.getUserId() in pages of ten, with a strip of up to five
 * numbered page buttons plus Previous and Next. initializeUI links the child WishListFragment and
 * requests the first page if no response is held. Every page change runs goToOtherPage, then
 * startRequestWishlist, then the callback, then handleWishListResponse and
 * processWishlistResponse. That last step recomputes totalPages, rebuilds the strip when needed
 * and hands the entries to WishListFragment. page is the zero-based page index, while
 * mStartPagination and mEndPagination are one-based button numbers; all of these methods share and
 * change them. Item callbacks from WishListFragment add to the cart, open product details, switch
 * tabs or remove entries.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.WishListFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.WishListFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.PriceModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.WishListEntriesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.WishListProductData;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.view.CustomToolTip;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.model.response.WishListResponseModel;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WishlistPageFragment extends BaseFragment implements WishListFragmentListener {

    public TextView titleWishListName, removeAllWishlist,mPrevious, mNext;
    private TextView titleText, wishListDescription;
    private WishListFragment wishListFragment;
    public LinearLayout mPaginationItemContainer, mPaginationContainer;
    FragmentManager shopLastItemsPageFragmentManager;
    /**
     * Replaced only by a response whose first list has entries, so an empty reply leaves the
     * previous one in place; refreshWishList edits it directly and needs it to be non-null.
     */
    WishListResponseModel wishListResponse;
    /**
     * page is the zero-based index sent to the API, so button number n stands for page n-1.
     */
    private int page = 0, WATCH_TV_TAB = 2;
    /**
     * Set in goToOtherPage and cleared in onSuccess, for any response code, or when the request
     * cannot be sent for lack of a connection. While it is true,
     * Next, Previous and the number buttons do nothing.
     */
    private boolean isPreventClick;
    private ImageView tootipDescriptionImage;
    /**
     * mStartPagination and mEndPagination are the first and last button numbers in the strip and
     * are 0 until the strip is first built; totalPages starts at 1.
     */
    public int mStartPagination, mEndPagination, totalPages = 1;


    @Override
    protected int getLayout() {
        return R.layout.fragment_wishlist_page;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        shopLastItemsPageFragmentManager = getActivity().getSupportFragmentManager();
        // The list fragment must be embedded in this layout under wishlist_fragment and is looked
        // up in the child fragment manager; its listener calls come back to this class.
        wishListFragment = (WishListFragment) getChildFragmentManager().findFragmentById(R.id.wishlist_fragment);
        wishListFragment.setWishListFragmentListener(this);
        wishListFragment.setTablet(isTablet());
        titleWishListName = (TextView) view.findViewById(R.id.title_wishlist_name);
        removeAllWishlist = (TextView) view.findViewById(R.id.remove_all_wishlist);
        mPaginationItemContainer = (LinearLayout) view.findViewById(R.id.pagination_item_container);
        mPrevious = (TextView) view.findViewById(R.id.pagination_previous);
        mNext = (TextView) view.findViewById(R.id.pagination_next);
        titleText = (TextView) view.findViewById(R.id.title_page_text);
        wishListDescription = (TextView) view.findViewById(R.id.wishlist_description_text);
        mPaginationContainer = (LinearLayout) view.findViewById(R.id.pagination_container);
        tootipDescriptionImage = (ImageView) view.findViewById(R.id.tooltip_wishlist_description);

        //Set Fonts
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface typeFaceRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        titleText.setTypeface(typeFaceRegular);
        wishListDescription.setTypeface(typeFaceRegular);
        titleWishListName.setTypeface(typeface);
        mPrevious.setTypeface(typeFaceRegular);
        mNext.setTypeface(typeFaceRegular);

        // A request is sent only when no response with entries is held yet.
        if(wishListResponse == null) {
            startRequestWishlist();
        }

    }

    @Override
    public void bindEvents() {
        // The page is changed before the request. Next and Previous do no bounds check here:
        // setHighlightPagination keeps the range by hiding Next on the last page and Previous on
        // page 0.
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    if (!isPreventClick) {
                        page = page + 1;
                        goToOtherPage();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        mPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    if (!isPreventClick) {
                        page = page - 1;
                        goToOtherPage();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        tootipDescriptionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    new CustomToolTip(getActivity(),
                            tootipDescriptionImage,
                            getResources().getString(R.string.wish_list_description), false).show();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    private void startRequestWishlist() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // Requests ten items for the current page, the same size processWishlistResponse
            // divides by to count pages.
            Call<WishListResponseModel> call = RESTClientAPI.getHTTPSClient()
                    .create(BrowseAPI.class)
                    .getWishListItems(page, 10, Common.getUserId());
            getBaseActivity().showProgressDialog();

            // The call is stored under the same key that is passed to CommonCallback.
            getBaseActivity().getCurrentRunningRequest().put("wishlist_items_api", call);
            call.enqueue(new CommonCallback<WishListResponseModel>(this, "wishlist_items_api", getBaseActivity()) {
                @Override
                public void onSuccess(Call<WishListResponseModel> call, Response<WishListResponseModel> response) {
                    getBaseActivity().dismissProgressDialog();
                    // Clicks are unlocked for every response code, not only 200.
                    isPreventClick = false;
                    if (response.code() == 200) {
                        handleWishListResponse(response);
                    } else {
                        // On a non-200 code the list data is cleared and a server error dialog is
                        // shown.
                        showNoResultFound();
                        getBaseActivity().showServerErrorDialog(WishlistPageFragment.this);
                    }
                }
            });
        } else {
            isPreventClick = false;
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    private void showNoResultFound() {
        wishListFragment.setWishListData(null);
    }

    /**
     * Sets the title from the first list's name, for example "A&apos;B" with 3 results gives "A'B
     * (3)". The entries are stored and shown only when that list is non-empty; otherwise the list
     * is hidden and the no-result text is shown.
     */
    private void handleWishListResponse(Response<WishListResponseModel> response) {
        WishListResponseModel result = response.body();
        boolean isShowListItems = false;
        if (result != null && result.getWishlistData() != null && result.getWishlistData().get(0) != null &&
                result.getWishlistData().get(0).getWishListName() != null) {
            titleWishListName.setText(getParsedUserName(result.getWishlistData().get(0).getWishListName(), result.getTotalResultSize()));
        }

        if (result != null && result.getWishlistData() != null && result.getWishlistData().get(0) != null &&
                result.getWishlistData().get(0).getWishListEntriesModels() != null && !result.getWishlistData().get(0).getWishListEntriesModels().isEmpty()) {
            isShowListItems = true;
            wishListResponse = result;
            processWishlistResponse();
        }
        wishListFragment.mWishList.setVisibility(isShowListItems ? View.VISIBLE : View.GONE);
        wishListFragment.noResultInfoWishListText.setVisibility(isShowListItems ? View.GONE : View.VISIBLE);
    }

    private void processWishlistResponse() {
        boolean isRefreshPagination = false;

        // Rounds up: 23 results gives 23/10=2 with remainder 3, so 3 pages; 20 results gives 2
        // with remainder 0, so 2 pages.
        int totalPage = wishListResponse.getTotalResultSize() / 10;
        totalPage = wishListResponse.getTotalResultSize() % 10 < 1 ? totalPage : totalPage + 1;
        if (totalPages != totalPage) {
            totalPages = totalPage;
            isRefreshPagination = true;
        }

        // The strip is kept when page falls within its buttons, it already has buttons and the
        // page count is unchanged. For example, with buttons 1–5, page 3 keeps the strip, while
        // page 5 (button 6) rebuilds it. The highlight is already correct because goToOtherPage
        // updated it before the request.
        if ((mStartPagination <= 0 || page >= (mStartPagination - 1)) &&
                page <= (mEndPagination - 1) && mPaginationItemContainer.getChildCount() != 0 &&
                !isRefreshPagination) {
            // do nothing
        } else {
            createPaginationView();
        }

        // The pagination bar is shown only when there is more than one page.
        if (totalPages > 1){
            mPaginationContainer.setVisibility(View.VISIBLE);
        }
        else {
            mPaginationContainer.setVisibility(View.GONE);
        }
        wishListFragment.setWishListData(wishListResponse.getWishlistData().get(0));

    }

    /**
     * Replaces "&apos;" with an apostrophe and appends the count only when it is positive:
     * ("Name", 3) gives "Name (3)", and ("Name", 0) gives "Name". usernameToParse must not be
     * null.
     */
    public String getParsedUserName(String usernameToParse, int totalItemsWishlist) {
        usernameToParse = usernameToParse.replace("&apos;","'");
        return totalItemsWishlist > 0? usernameToParse+" ("+totalItemsWishlist+")":usernameToParse;
    }

    /**
     * Clears the strip, then picks the new button range in one of three ways. If page is before
     * the first button, the window moves back: buttons 6–10 at page 4 become 1–5. If page is at or
     * before the last button, the end is only clipped to totalPages. Otherwise the window moves
     * forward: with buttons 1–5 and 12 pages, page 5 gives 6–10. On first use the range is 1 to
     * min(5, totalPages).
     */
    private void createPaginationView() {
        if (mPaginationItemContainer.getChildCount() > 0) {
            mPaginationItemContainer.removeAllViews();
        }

        // The window holds at most five buttons and fewer when there are fewer pages.
        int totalIndex = 5 > totalPages ? totalPages : 5;
        boolean isBackViewMore = mStartPagination > 0 && page < (mStartPagination - 1);
        boolean isNextViewMore = page <= (mEndPagination - 1);

        if (isNextViewMore && !isBackViewMore) {
            mEndPagination = mEndPagination < totalPages ? mEndPagination : totalPages;
        } else if (isBackViewMore) {
            mEndPagination = mStartPagination - 1;
            mStartPagination = mEndPagination - 4;
        } else {
            int previousEndPagination = mEndPagination;
            if (mEndPagination == 0) {
                mEndPagination = totalIndex < totalPages ? totalIndex : totalPages;
            } else {
                mEndPagination = mEndPagination + totalIndex < totalPages ? mEndPagination + totalIndex :
                        totalPages;
            }

            // The start is 0 only before the first build, which makes the first window begin at 1.
            mStartPagination = mStartPagination != 0 ? previousEndPagination + 1 : 1;
        }

        for (int index = mStartPagination; index <= mEndPagination; index++) {
            TextView textPagination = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.pagination_wishlist_item, mPaginationItemContainer, false);
            textPagination.setText(String.valueOf(index));
            // The tag holds the one-based button number that setHighlightPagination compares with
            // page + 1.
            textPagination.setTag(index);
            final int pageIndex = index;
            textPagination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                        // Tapping the current page's button, or any button while a request is
                        // pending, does nothing.
                        if (page != pageIndex - 1 && !isPreventClick) {
                            page = pageIndex - 1;
                            goToOtherPage();
                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
            textPagination.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf"));
            mPaginationItemContainer.addView(textPagination);
        }
        setHighlightPagination();
    }

    /**
     * Highlights the button whose number is page + 1, then sets Previous and Next. On page 0 of
     * several pages only Next shows. Within the strip, short of the last page, both show. On the
     * last button only Previous shows, so with 3 pages page 2 fails the second test, since 2<2 is
     * false, and reaches the third. Otherwise neither shows, for example when there is only one
     * page.
     */
    private void setHighlightPagination() {
        for (int index = 0; index < mPaginationItemContainer.getChildCount(); index++) {
            TextView textPagination = (TextView) mPaginationItemContainer.getChildAt(index);
            if ((Integer) textPagination.getTag() - 1 == page) {
                textPagination.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pagination_wishlist_highlight));
                textPagination.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                textPagination.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                textPagination.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_highlight));
            }
        }

        if (totalPages > 1 && page == 0) {
            mNext.setVisibility(View.VISIBLE);
            mPrevious.setVisibility(View.GONE);
        } else if (page >= (mStartPagination - 1) && page < (totalPages - 1)) {
            mNext.setVisibility(View.VISIBLE);
            mPrevious.setVisibility(View.VISIBLE);
        } else if (page == (mEndPagination - 1) && totalPages > 1) {
            mNext.setVisibility(View.GONE);
            mPrevious.setVisibility(View.VISIBLE);
        } else {
            mNext.setVisibility(View.GONE);
            mPrevious.setVisibility(View.GONE);
        }
    }

    private void goToOtherPage() {
        // Clicks are locked before the request so rapid taps can't start overlapping page loads;
        // the highlight moves to the chosen page at once.
        isPreventClick = true;
        setHighlightPagination();
        getBaseActivity().showProgressDialog();
        startRequestWishlist();
    }

    /**
     * Builds a cart ProductModel from the wish-list entry. Both lc and retail come from the same
     * formatted price and saving is "0"; the entry's quantity is then passed to
     * startRequestAddToCart.
     */
    @Override
    public void onAddToBagItemClicked(WishListProductData productData) {
        ProductModel dataModel = new ProductModel();
        dataModel.setRequiredCode("");
        dataModel.setSkuId(productData.getCode());

        PriceModel productPriceModel = new PriceModel();
        productPriceModel.setLc(convertPriceStringToDouble(productData.getPrice().getFormattedValue()));
        productPriceModel.setRetail(convertPriceStringToDouble(productData.getPrice().getFormattedValue()));
        productPriceModel.setSaving("0");
        productPriceModel.setPriceType(productData.getPrice().getPriceType());
        dataModel.setPrice(productPriceModel);
        startRequestAddToCart(dataModel, productData.getQuantity());
    }

    @Override
    public void onRemoveCartItemClicked(View view, String productCode) {
        // The popup receives this fragment and the product code of the tapped entry.
        new WishListSelectionPopUp(view, getBaseActivity(), true, this, productCode);
    }

    @Override
    public void onProductClicked(WishListProductData productData) {
        Bundle bundle = new Bundle();
        ProductDetailsPageFragment fragment = new ProductDetailsPageFragment();
        bundle.putString("ProductDetailPageData", productData.getCode());
        bundle.putString("ProductListPageDataTitle", "");
        fragment.setArguments(bundle);
        // The details page is pushed onto the grandparent NavigationFragment, so this fragment
        // must sit two levels below one.
        NavigationFragment parentFragment = (NavigationFragment) getParentFragment().getParentFragment();
        parentFragment.pushFragment(fragment, "ProductDetailsFragment", false);
    }

    @Override
    public void onWatchTvClicked() {
        MainActivity.getInstance().processTabClicked(WATCH_TV_TAB);
    }

    /**
     * Splits the codes on commas with any whitespace around them, so "A, B" gives ["A", "B"]. For
     * each code it removes the first entry that matches, ignoring case, and then fetches the
     * current page again. The break after remove is needed because continuing the for-each over a
     * list changed this way would throw ConcurrentModificationException.
     */
    public void refreshWishList(String productCode, boolean isDeleteAll) {
        List<String> productCodes = Arrays.asList(productCode.split("\\s*,\\s*"));
        if(wishListResponse.getWishlistData().get(0).getWishListEntriesModels().size() >0) {

            for (String product : productCodes) {

                for (WishListEntriesModel wishListProduct : wishListResponse.getWishlistData().get(0).getWishListEntriesModels()) {
                    if (product.equalsIgnoreCase(wishListProduct.getProductData().getCode())) {
                        wishListResponse.getWishlistData().get(0).getWishListEntriesModels().remove(wishListProduct);
                        break;
                    }
                }
            }
        }

        // If the removal emptied the page, it steps back one page unless already on page 0;
        // removing the only item on page 2 requests page 1.
        if(wishListResponse.getWishlistData().get(0).getWishListEntriesModels().size() == 0){
           if(page != 0){
              page = page - 1;
           }
        }

        updateWishListArray();
    }

    /**
     * Reloads the current page from the server instead of redrawing the locally edited list.
     */
    private void updateWishListArray() {
        startRequestWishlist();
    }
}
