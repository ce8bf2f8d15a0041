/*
 * Shows product results in a RecyclerView that switches between a single-column list and a grid,
 * and passes sort, refine, banner and per-item actions to a ProductListFragmentListener.
 * initializeUI finds the views and builds the adapter, both layout managers, the two popups and
 * the shared products list; bindEvents then attaches click and scroll handlers to those objects,
 * so it needs them to exist first. Data comes in through setSortBy, setRefine and setProductList,
 * which store it in productListFragmentModel and feed the popups and adapter. Each page is
 * appended to products, and isLoadingMoreData gates the scroll-triggered onLoadMore requests.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.ProductListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ProductListFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.FilterModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ParamsModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductListFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductListModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.SpacesItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.DropDownPopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.RefinePopup;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductListFragment extends BaseFragment {

    /**
     * Holds the list/grid toggle buttons. Only the last branch of showViewOption shows it; the
     * inline and tablet modes keep it hidden.
     */
    public LinearLayout listViewOptions;

    public LinearLayout buttonTypeViewContainer;

    public LinearLayout filterOptionsInline;

    public LinearLayout filterOptions;

    public LinearLayout filterOptionsInlineTablet;

    public TextView mSortByDropdown;

    public TextView mSortByDropdownInline;



    public TextView tbSortByDropdownInline;

    public Button tbRefineInline;



    public Button mRefine;

    public Button mRefineInline;

    public ImageView mList;

    public ImageView mGrid;

    public ImageView mListInline;

    public ImageView mGridInline;

    public TextView noProductList;

    public ScrollView noResultScrollView;

    private TextView noResultInfoText;

    private TextView couldNotFindInfoText;

    private TextView foundZeroProductInfoText;

    public LinearLayoutManager mLinearLayoutManager;

    private GridLayoutManager mGridLayoutManager;

    public DividerItemDecoration listDivider;

    public DividerItemDecoration gridDivider;

    public ProductListAdapter mAdapter;

    /**
     * Tracks which layout manager is attached. showListMode and showGridMode act only when this
     * flag differs from the requested mode, which stops the spacing decoration from being added
     * twice.
     */
    public boolean isGridMode = false;

    private ProductListFragmentListener productListFragmentListener;

    public RecyclerView mProductList;

    /**
     * Keeps the sort options, filters and latest page exactly as received. The sort dialog's
     * positions index into its sort list, and addParam edits its filter list in place.
     */
    public ProductListFragmentModel productListFragmentModel;

    /**
     * Accumulates every page given to setProductList. Adapter callbacks use their positions to
     * index into it, so its order must match what the adapter shows.
     */
    public List<ProductModel> products;

    public DropDownPopupDialog dropDownPopupDialog;

    private RefinePopup refinePopupDialog;

    public ImageView newArrivalBanner;

    public ImageView webExclusiveBanner;

    private LinearLayout searchInfoLayout;

    public TextView searchTextFoundTablet;

    public TextView somethingYouInterestedText;

    /**
     * Set from outside through setLoadingMoreData. While true, setProductList skips reattaching
     * the layout manager and adapter, and the scroll listener stops calling onLoadMore.
     */
    public boolean isLoadingMoreData = false;

    public boolean isFastBuyHidden = false;

    public boolean isPromoGone = false;

    public SpacesItemDecoration spacesItemDecoration;

    private TextView searchFoundText;

    private boolean isTablet = false;

    private boolean isWishListToBeDisplayed = false;

    private View rootView;


    /**
     * Empties the accumulated products so the next setProductList starts a fresh list instead of
     * appending. The adapter is not told here; the next setProductList passes the list to it
     * again.
     */
    public void reFreshProductList() {
        products.clear();
    }


    /**
     * Copies the labels into an array in the same order as data. That order lets the dropdown's
     * click position select the matching SortByModel from the model later. An empty list builds a
     * dialog with no items.
     */
    public void setSortBy(List<SortByModel> data) {
        productListFragmentModel.setSortBy(data);

        String[] sortByItems = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            sortByItems[i] = data.get(i).getLabel();
        }

        dropDownPopupDialog.createDialog(sortByItems);
    }

    /**
     * Stores the filters before building the popup, because addParam later searches this stored
     * list whenever a check box changes.
     */
    public void setRefine(List<FilterModel> data) {
        productListFragmentModel.setFilter(data);

        refinePopupDialog.createDialog(data);

    }

    /**
     * For a first page, the layout manager for the current mode and the adapter are set again,
     * which starts the list from the top. For a load-more page this step is skipped, keeping the
     * scroll position. In both cases the page is appended to products, and the adapter gets the
     * full list plus the current display flags.
     */
    public void setProductList(ProductListModel data) {

        productListFragmentModel.setProductList(data);


        if (!isLoadingMoreData) {
            if(isGridMode){
                mProductList.setLayoutManager(mGridLayoutManager);
            }
            else {
                mProductList.setLayoutManager(mLinearLayoutManager);
            }
            mProductList.setAdapter(mAdapter);
        }

        // Appends rather than replaces, so a new search must call reFreshProductList first or its
        // results follow the old ones.
        products.addAll(data.getProducts());

        mAdapter.setFastBuyHidden(isFastBuyHidden);
        mAdapter.setPromoGone(isPromoGone);
        mAdapter.setProductsData(products);
        mAdapter.setTablet(isTablet);
        mAdapter.isWishListDisplayed(isWishListToBeDisplayed);


    }

    /**
     * Saves the flag in the model and shows or hides the view-option controls through
     * showViewOption. It does not switch the layout manager; showGridMode and showListMode do
     * that.
     */
    public void setGrid(boolean data) {
        productListFragmentModel.setGrid(data);

        showViewOption(data);
    }

    /**
     * Only stores the flag. The adapter receives it on the next setProductList call.
     */
    public void isWishListDisplayRequired(boolean bool) {
        isWishListToBeDisplayed = bool;
    }


    /**
     * Updates the wish-list flag of one product, then hands the whole list back to the adapter.
     * position must be a valid index into products, or get throws.
     */
    public void updateWishListItemListing(int position, boolean isItemWishListed) {
        products.get(position).setIsInWishlist(isItemWishListed);
        mAdapter.setProductsData(products);
    }


    @Override
    protected void initializeUI(View parent) {
        // Kept so removeCoordinatorLayoutBehaviour can look up views after initialization.
        rootView = parent;

        productListFragmentModel = new ProductListFragmentModel();

        mProductList = parent.findViewById(R.id.product_list);



        ((DefaultItemAnimator) mProductList.getItemAnimator()).setSupportsChangeAnimations(false);


        mList = parent.findViewById(R.id.product_list_button_list);
        mGrid = parent.findViewById(R.id.product_list_button_grid);
        mListInline = parent.findViewById(R.id.product_list_button_list_inline);
        mGridInline = parent.findViewById(R.id.product_list_button_grid_inline);

        mRefine = parent.findViewById(R.id.product_list_refine);
        mRefineInline = parent.findViewById(R.id.product_list_refine_inline);
        tbRefineInline  = parent.findViewById(R.id.product_list_refine_inline_tablet);

        listViewOptions = parent.findViewById(R.id.product_list_mode);

        mSortByDropdown = parent.findViewById(R.id.product_list_sort_by_dropdown);
        mSortByDropdownInline = parent.findViewById(R.id.product_list_sort_by_dropdown_inline);

        tbSortByDropdownInline = parent.findViewById(R.id.product_list_sort_by_dropdown_inline_tablet);

        filterOptions = parent.findViewById(R.id.product_list_filter_option);

        filterOptionsInline = parent.findViewById(R.id.product_list_filter_option_inline);
        filterOptionsInlineTablet = parent.findViewById(R.id.product_list_filter_tablet);

        noProductList = parent.findViewById(R.id.no_product_list);


        searchInfoLayout = parent.findViewById(R.id.search_info_layout);

        searchFoundText = parent.findViewById(R.id.search_found_text);

        noResultInfoText = parent.findViewById(R.id.no_result_info_text_view);

        newArrivalBanner = parent.findViewById(R.id.new_arrivals_banner);


        webExclusiveBanner = parent.findViewById(R.id.web_exclusive_banner);

        somethingYouInterestedText = parent.findViewById(R.id.something_you_interested_text);

        noResultScrollView = parent.findViewById(R.id.main_scroll_view);

        couldNotFindInfoText = parent.findViewById(R.id.could_not_find_info_text_view);

        foundZeroProductInfoText = parent.findViewById(R.id.found_zero_product_text);

        searchTextFoundTablet = parent.findViewById(R.id.search_text_found_tablet);

        listDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

        gridDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);

        mAdapter = new ProductListAdapter(getActivity());

        mLinearLayoutManager = new LinearLayoutManager(getActivity());

        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);

        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        dropDownPopupDialog = new DropDownPopupDialog(getActivity());

        refinePopupDialog = new RefinePopup(getActivity());

        // Created here, so any method that touches products, including the click guards in
        // bindEvents, needs initializeUI to have run first.
        products = new ArrayList<>();

        // Builds the spacing decoration with a value of 15. showGridMode attaches it and
        // setGridColumn configures it, so it must exist before either runs.
        setSpacesItemDecoration(15);

        // Selects inline mode. Because showFilterOption and showViewOption test this flag first,
        // the tablet and plain branches apply only after it is set to false.
        setEnableFilterOptionsInline(true);

        // Rows of view type 1 take the current span count and all others take 1, so a type 1 row
        // fills the width after setGridColumn too.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int getCurrentPosition) {
                if(mAdapter.getItemViewType(getCurrentPosition)==1){
                    return mGridLayoutManager.getSpanCount();

                }else {
                    return 1;
                }
            }
        });

    }


    /**
     * Changes the grid's column count and tells the spacing decoration the same count, so the
     * spacing matches the columns. It works on whichever SpacesItemDecoration the field holds at
     * the time.
     */
    public void setGridColumn(int column){

        mGridLayoutManager.setSpanCount(column);
        spacesItemDecoration.setColumn(column);

    }

    /**
     * Formats the count with US grouping, so 1234 becomes "1,234 products found". A count of zero
     * changes nothing, leaving the views as they were.
     */
    public void showProductListInfoLayout( int productSize) {

        if(productSize!=0){
            searchFoundText.setText(NumberFormat.getNumberInstance(Locale.US).format(productSize) + " products found");
            searchFoundText.setVisibility(View.VISIBLE);
            searchInfoLayout.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Fills in the search summary and toggles the no-result panel. When keyword is null only
     * searchFoundText is hidden, but the zero-result block below still runs. noResult is shown
     * only when there are no results. A non-zero isRetailer hides noResultInfoText, but only when
     * there are results.
     */
    public void showSearchInfoLayout(String keyword,int numberResultsFound,String noResult,int isRetailer){

        if (keyword != null) {

            String searchText = String.format(getString(R.string.txt_search_we_found), numberResultsFound, keyword);
            String searchWord = numberResultsFound + "";
            // The colored range starts at fixed index 9 and spans as many characters as the count
            // has digits. For example, 120 results give the range 9 to 12. The offsets are not
            // searched for, so the formatted txt_search_we_found text must place the count at
            // index 9.
            int startKeywordColorPos = 9;
            int endKeywordColorPos = searchWord.length() + startKeywordColorPos;

            SpannableStringBuilder ss = new SpannableStringBuilder(searchText);
            // With results, the count is white in the header text. With none, it is light red in
            // the zero-product text, and the header row is hidden.
            if(numberResultsFound!=0) {
                ss.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.white, getContext())), startKeywordColorPos, endKeywordColorPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //Set text color
                searchFoundText.setText(ss, TextView.BufferType.SPANNABLE);
                searchFoundText.setVisibility(View.VISIBLE);
                searchInfoLayout.setVisibility(View.VISIBLE);
                foundZeroProductInfoText.setVisibility(View.GONE);
            }else {
                ss.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lightRed, getContext())), startKeywordColorPos, endKeywordColorPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //Set text color
                foundZeroProductInfoText.setText(ss,TextView.BufferType.SPANNABLE);
                foundZeroProductInfoText.setVisibility(View.VISIBLE);
                searchInfoLayout.setVisibility(View.GONE);
                searchFoundText.setVisibility(View.GONE);
            }

        } else {
            searchFoundText.setVisibility(View.GONE);
        }

        // Zero results hide the inline filter bar and show the scrollable no-result panel with the
        // noResult message. Any other count does the reverse.
        if (numberResultsFound == 0) {
            filterOptionsInline.setVisibility(View.GONE);
            noResultScrollView.setVisibility(View.VISIBLE);
            couldNotFindInfoText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.lightGrey));
            couldNotFindInfoText.setText(noResult);
        } else {
            noResultScrollView.setVisibility(View.GONE);
            filterOptionsInline.setVisibility(View.VISIBLE);
            if (isRetailer != 0) {
                noResultInfoText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores only the flag. Its effect shows up on the next showFilterOption or showViewOption
     * call.
     */
    public void setEnableFilterOptionsInline(boolean data) {

        enableFilterOptionsInline = data;
    }

    public boolean enableFilterOptionsInline;
    /**
     * No setter exists for this flag. Its branch runs only when enableFilterOptionsInline is
     * false.
     */
    public boolean enableFilterOptionsTablet;

    /**
     * Chooses one of three filter bars. Inline mode wins over tablet mode, which wins over the
     * plain bar. The chosen bar is shown only when data is true, except in tablet mode, which
     * always shows its bar. The other two bars are always hidden.
     */
    public void showFilterOption(boolean data) {

        if (enableFilterOptionsInline) {
            filterOptions.setVisibility(View.GONE);
            filterOptionsInlineTablet.setVisibility(View.GONE);
            filterOptionsInline.setVisibility(data ? View.VISIBLE : View.GONE);
        } else if(enableFilterOptionsTablet) {

            filterOptions.setVisibility(View.GONE);
            filterOptionsInline.setVisibility(View.GONE);
            filterOptionsInlineTablet.setVisibility(View.VISIBLE);
        } else {
            filterOptionsInline.setVisibility(View.GONE);
            filterOptionsInlineTablet.setVisibility(View.GONE);
            filterOptions.setVisibility(data ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * In inline mode the toggle buttons stay hidden and data drives the inline bar. In tablet mode
     * only the toggle buttons are hidden and the inline bar is left as it is. Otherwise the
     * separate toggle container follows data.
     */
    public void showViewOption(boolean data) {

        if (enableFilterOptionsInline) {
            listViewOptions.setVisibility(View.GONE);
            filterOptionsInline.setVisibility(data ? View.VISIBLE : View.GONE);
        } else if(enableFilterOptionsTablet){
            listViewOptions.setVisibility(View.GONE);
        }
        else {
            filterOptionsInline.setVisibility(View.GONE);
            listViewOptions.setVisibility(data ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Applies the same image to the main and inline list buttons so the two stay in step.
     */
    public void changeListButtonImage(int imageResource) {
        mList.setImageResource(imageResource);
        mListInline.setImageResource(imageResource);
    }

    public void changeGridButtonImage(int imageResource) {
        mGrid.setImageResource(imageResource);
        mGridInline.setImageResource(imageResource);
    }

    @Override
    protected void bindEvents() {
        mList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both list buttons pass mGrid, not mGridInline, as the opposite button. A grid
                // button press passes mList the same way.
                productListFragmentListener.onListModeClicked(view, mGrid, ProductListFragment.this);
            }
        });

        mGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productListFragmentListener.onGridModeClicked(view, mList, ProductListFragment.this);
            }
        });

        mListInline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productListFragmentListener.onListModeClicked(view, mGrid, ProductListFragment.this);
            }
        });

        mGridInline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productListFragmentListener.onGridModeClicked(view, mList, ProductListFragment.this);
            }
        });

        mRefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Unlike the inline refine buttons, this one opens the popup even when no products
                // are loaded.
                refinePopupDialog.show();

            }
        });

        mRefineInline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The inline refine buttons do nothing until at least one product is loaded.
                if (products.size() > 0) {
                    refinePopupDialog.show();
                }

            }
        });

       tbRefineInline .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (products.size() > 0) {
                    refinePopupDialog.show();
                }
            }
        });

        // Attaches the refine callbacks to the current popup. clearRefine repeats this for each
        // new popup it creates.
        setRefineListener();

        mAdapter.setOnItemClickListener(new ProductListAdapter.ProductListListener() {
            @Override
            public void onProductClicked(int position) {
                // Forwards only when a listener exists, the position is non-negative and some
                // product is loaded. The position must also be below products.size(), since get is
                // called with it.
                if (productListFragmentListener != null && position >= 0)

                    if (products.size() > 0)
                        productListFragmentListener.onProductClicked(ProductListFragment.this, products.get(position), position);
            }

            @Override
            public void onProductVideoClicked(int position) {
                if (productListFragmentListener != null && position >= 0)
                    if (products.size() > 0)
                        productListFragmentListener.onProductVideoClicked(ProductListFragment.this, products.get(position).getVideoUrl());
            }

            @Override
            public void onLeftButtonClicked(int position) {
                if (productListFragmentListener != null && position >= 0)
                    if (products.size() > 0)
                        productListFragmentListener.onProductLeftButtonClicked(ProductListFragment.this, products.get(position));

            }

            @Override
            public void onRightButtonClicked(int position) {
                if (productListFragmentListener != null && position >= 0)
                    if (products.size() > 0)
                        productListFragmentListener.onProductRightButtonClicked(ProductListFragment.this, products.get(position));
            }

            @Override
            public void onRetailClicked() {
                if (productListFragmentListener != null)

                    productListFragmentListener.onRetailClicked(ProductListFragment.this);
            }

            @Override
            public void onWishListIconClicked(int position, View wishListButtonView) {
                if (productListFragmentListener != null && position >= 0)
                    if (products.size() > 0)
                        productListFragmentListener.onProductWishlistClicked(ProductListFragment.this, products.get(position), wishListButtonView, position);
            }

            @Override
            public void onSavingClicked() {
                if (productListFragmentListener != null)

                    productListFragmentListener.onSavingClicked(ProductListFragment.this);
            }

            @Override
            public void onSpecialProductTextClicked(int position) {
                if (productListFragmentListener != null && position >= 0) {
                    if (products.size() > 0)
                        productListFragmentListener.onSpecialProductTextClicked(ProductListFragment.this, products.get(position));
                }
            }

            @Override
            public void onCreditClicked() {
                if (productListFragmentListener != null)
                    productListFragmentListener.onCreditClicked(ProductListFragment.this);
            }
        });

        mSortByDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dropDownPopupDialog.show();
            }
        });

        mSortByDropdownInline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (products.size() > 0) {
                    dropDownPopupDialog.show();
                }
            }
        });

        tbSortByDropdownInline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (products.size() > 0) {
                    dropDownPopupDialog.show();
                }

            }
        });


        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onItemClicked(View view, String value, int position) {
                // Writes the chosen label, in upper case, to all three sort controls so every
                // layout shows the same choice. The click position selects the SortByModel stored
                // by setSortBy, which relies on the dialog keeping the label order built there.
                mSortByDropdown.setText(value.toUpperCase());
                mSortByDropdownInline.setText(value.toUpperCase());
                tbSortByDropdownInline.setText(value.toUpperCase());
                productListFragmentListener.onSortByItemClicked(mSortByDropdown, ProductListFragment.this, productListFragmentModel.getSortBy().get(position));

                dropDownPopupDialog.dismiss();
            }

            @Override
            public void onDismissDialog() {

            }

            @Override
            public void onCloseButtonClicked() {

            }
        });

        mProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Item counts are turned into last indexes so they can be compared with the last
                // visible position. For example, with 20 items the end is reached when position 19
                // is visible.
                int totalItemCount = mLinearLayoutManager.getItemCount() - 1;
                int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

                // The linear values are read first and replaced when in grid mode, because only
                // the attached manager reports real positions.
                if (isGridMode) {
                    totalItemCount = mGridLayoutManager.getItemCount() - 1;
                    lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
                }

                // Each scroll event at the end calls onLoadMore again while isLoadingMoreData is
                // false, so the flag has to be set through setLoadingMoreData before the next
                // event to avoid duplicate requests.
                if (!isLoadingMoreData && totalItemCount == lastVisibleItem) {
                    productListFragmentListener.onLoadMore(ProductListFragment.this);
                }
            }
        });


        newArrivalBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    productListFragmentListener.onNewArrivalBannerClick();
            }
        });

        webExclusiveBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productListFragmentListener.onWebExclusiveBannerClick();
            }
        });

    }

    /**
     * Binds dismiss, apply and check handling to refinePopupDialog. Apply passes the popup's
     * parameter string on only when a listener is set, and clear does nothing here.
     */
    private void setRefineListener() {
        refinePopupDialog.setOnPopupDialogListener(new RefinePopup.RefinePopupDialogListener() {
            @Override
            public void onDismissDialog() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onApplyClicked(String refineParamsValues) {
                if (productListFragmentListener != null) {
                    productListFragmentListener.onApplyRefineClicked(ProductListFragment.this, refineParamsValues);
                }
            }

            @Override
            public void onCheckClicked(boolean isChecked, ParamsModel params, String category) {
                // The isChecked argument is not used. addParam takes the selection state from
                // params.isSelected instead.
                addParam(params, category);
            }

            @Override
            public void onCloseButtonClicked() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onClearClicked() {

            }
        });
    }

    /**
     * Finds the filter whose category matches exactly, then each parameter whose label matches
     * ignoring case, and copies the label, value and selection onto it. Selection is stored as
     * "checked" or null. For example, params labelled "red" with isSelected true sets a stored
     * "Red" parameter to label "red" and selected "checked". Nothing changes when no category or
     * label matches. The filter list must have been set by setRefine first.
     */
    public void addParam(ParamsModel params, String category) {
        for (int getFilterIndex = 0; productListFragmentModel.getFilter().size() > getFilterIndex; getFilterIndex++) {
            if (productListFragmentModel.getFilter().get(getFilterIndex).getCategory().equals(category)) {
                for (int getParamsIndex = 0; productListFragmentModel.getFilter().get(getFilterIndex).getParams().size() > getParamsIndex; getParamsIndex++) {
                    if (productListFragmentModel.getFilter().get(getFilterIndex).getParams().get(getParamsIndex).getLabel().equalsIgnoreCase(params.getLabel())) {
                        productListFragmentModel.getFilter().get(getFilterIndex).getParams().get(getParamsIndex).setLabel(params.getLabel());
                        productListFragmentModel.getFilter().get(getFilterIndex).getParams().get(getParamsIndex).setValue(params.getValue());
                        productListFragmentModel.getFilter().get(getFilterIndex).getParams().get(getParamsIndex).setSelected(params.isSelected() ? "checked" : null);
                    }
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_product_list_page;
    }

    /**
     * Passes the layout resource straight to the adapter without changing the layout manager or
     * isGridMode.
     */
    public void setCustomLayout(int data) {
        mAdapter.changeLayout(data);
    }

    public void showListMode() {
        showListMode(R.layout.product_list_item);
    }

    /**
     * Acts only when leaving grid mode. It removes the grid spacing, attaches the linear manager,
     * re-sets the adapter so rows are rebuilt for the new manager, then switches the item layout.
     */
    public void showListMode(int data) {
        if (isGridMode) {
            mProductList.removeItemDecoration(spacesItemDecoration);
            mProductList.setLayoutManager(mLinearLayoutManager);
            mProductList.setAdapter(mAdapter);
            mAdapter.changeLayout(data);
            isGridMode = false;
        }
    }

    public void showGridMode() {
        showGridMode(R.layout.product_list_item_grid);
    }

    /**
     * Acts only when entering grid mode. It adds the spacing decoration once, attaches the grid
     * manager, re-sets the adapter and switches to the grid item layout.
     */
    public void showGridMode(int data) {
        if (!isGridMode) {
            mProductList.addItemDecoration(spacesItemDecoration);
            mProductList.setLayoutManager(mGridLayoutManager);
            mProductList.setAdapter(mAdapter);
            mAdapter.changeLayout(data);
            isGridMode = true;
        }
    }


    /**
     * Every user action and load-more request goes to this listener, so it should be set before
     * events can fire.
     */
    public void setProductListFragmentListener(ProductListFragmentListener productListListener) {
        productListFragmentListener = productListListener;
    }



    public boolean isLoadingMoreData() {
        return isLoadingMoreData;
    }

    public void setLoadingMoreData(boolean data) {
        isLoadingMoreData = data;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Stores the fast-buy flag so later setProductList calls keep it, then rebinds every visible
     * item. It does nothing before the adapter exists.
     */
    public void refreshList(boolean data) {
        if (mAdapter != null) {
            isFastBuyHidden = data;
            mAdapter.setFastBuyHidden(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the decoration object. showGridMode and showListMode add or remove whichever object
     * the field holds when they run.
     */
    public void setSpacesItemDecoration(int data) {
        spacesItemDecoration = new SpacesItemDecoration(data);
    }

    public void setSearchFoundTextTablet(String value){
        searchTextFoundTablet.setText(value);
    }

    public void setSearchFoundText(String value){
        searchFoundText.setText(value);
    }

    /**
     * Swaps in a new popup with the refine callbacks bound again. The stored filter data in
     * productListFragmentModel is kept, and the new popup gets its content only when setRefine
     * calls createDialog on it.
     */
    public void clearRefine(){
        refinePopupDialog = new RefinePopup(getActivity());
        setRefineListener();
    }

    /**
     * Stored here and passed to the adapter on the next setProductList call.
     */
    public void setTablet(boolean data){
        isTablet = data;
    }

    public void showFooterProgressIndicator(boolean data){

         if(mAdapter!=null){
             if(data){
                 mAdapter.showFooterProgressIndicator(data);
             }else {
                 mAdapter.showFooterProgressIndicator(data);
             }

         }
    }

    /**
     * Detaches the product list's CoordinatorLayout behaviour and clears the header's scroll
     * flags, so the header stops collapsing as the list scrolls. It does nothing when detached
     * from an activity or before initializeUI. The casts assume a CoordinatorLayout parent for the
     * list and an AppBarLayout parent for the header, and throw ClassCastException otherwise.
     */
    public void removeCoordinatorLayoutBehaviour(){

        if(getActivity()!=null && rootView!=null) {

            RecyclerView recyclerView = rootView.findViewById(R.id.product_list);
            LinearLayout appBarLayout = rootView.findViewById(R.id.layoutScrollFlag);

            if (recyclerView != null && appBarLayout != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
                if (layoutParams != null)
                    layoutParams.setBehavior(null);

                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayout.getLayoutParams();
                if (params != null)
                    params.setScrollFlags(0);

            }

        }
    }

}
