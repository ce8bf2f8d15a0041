/*
 * Shows a paged product list on one RecyclerView that switches between a vertical list and a grid,
 * with a single ProductListAdapter used in both modes. The host sends pages through
 * setProductList, which appends them to the products list the adapter reads. The host also
 * configures the sort and refine popups through setSortBy and setRefine. Taps on items, sort,
 * refine and banners, and scrolling, are forwarded to a ProductListFragmentListener. isGridMode,
 * isLoadingMoreData and isFastBuyHidden are shared by the click handlers, the scroll listener and
 * setProductList; they decide which layout manager is attached, whether more pages are requested
 * and whether fast buy shows.
 */
package com.lansanor.agilepro.view.fragments.shopbag;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentProductListPageBinding;
import com.lansanor.agilepro.utils.DividerItemDecoration;
import com.lansanor.agilepro.utils.DropDownPopupDialog;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.RefinePopup;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.SpacesItemDecoration;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.adapter.shopbag.ProductListAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.listeners.ProductListFragmentListener;
import com.lansanor.agilepro.view.models.normalproduct.ProductListFragmentModel;
import com.lansanor.agilepro.view.models.normalproduct.ProductListModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ParamsModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings( "deprecation" )
public class ProductListFragment extends BaseFragment {

    /**
     * Set by the host through setLoadingMoreData. While true, the scroll listener stops asking for
     * pages, and setProductList keeps the current layout manager and adapter so appended items do
     * not reset the list.
     */
    public boolean isLoadingMoreData;
    private boolean isTablet = false;
    public boolean enableFilterOptionsInline;
    public boolean enableFilterOptionsTablet;
    private View rootView;




    // Models
   public ProductListFragmentModel productListFragmentModel;




    /**
     * Holds products from every loaded page, read by index with the positions the item click
     * handlers receive; only reFreshProductList empties it.
     */
    public List<ProductModel> products;

    // Others
    public LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;
    private ProductListFragmentListener productListFragmentListener;
    public DropDownPopupDialog dropDownPopupDialog;
    private RefinePopup refinePopupDialog;
    private ProductListFragmentviewmodel productListFragmentviewmodel;
    public DividerItemDecoration listDivider;
    public DividerItemDecoration gridDivider;
    public SpacesItemDecoration spacesItemDecoration;
    public ProductListAdapter mAdapter;
    /**
     * Set in onDetach; the sort and refine buttons check it before showing a popup.
     */
    private boolean isDetach = false;
    /**
     * Decides which layout manager setProductList and the scroll listener use; only showGridMode
     * and showListMode change it.
     */
    public boolean isGridMode = false;


    public boolean isShowItemSize = false;

    private boolean isWishListToBeDisplayed = false;
    private boolean isOptionChoiceVisible = false;

    // Init Hidden state
    public boolean isFastBuyHidden = false;
    /**
     * Passed to the adapter on every setProductList call.
     */
    public boolean isPromoGone=false;


    // Getting the Layout Binding initialized : to get rid of "findViewByIds"
    public FragmentProductListPageBinding binding;


    @Override
    protected int getLayout() {
        return R.layout.fragment_product_list_page;
    }

    @Override
    protected void initializeUI(View v) {
        binding = FragmentProductListPageBinding.bind(v);
        productListFragmentviewmodel = new ViewModelProvider.AndroidViewModelFactory((getActivity()).getApplication()).create(ProductListFragmentviewmodel.class);
        rootView      = v;

        // Holds the sort options, filters and latest page, so dropdown positions and refine
        // selections can be mapped back to their models.
        productListFragmentModel = new ProductListFragmentModel();

        ((DefaultItemAnimator)binding.productList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Init Item Decoration or Dividers (1 = vertical list, 0 = horizontal list)
        listDivider = new DividerItemDecoration(getActivity(), 1);
        gridDivider = new DividerItemDecoration(getActivity(), 0);

        // Init Adapters
        mAdapter = new ProductListAdapter(getActivity());

        // Init Layout Manager
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Two columns to start; setGridColumn changes the span count and the spacing decoration
        // together.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);



        // Init Popup Dialog
        dropDownPopupDialog = new DropDownPopupDialog(getActivity());
        refinePopupDialog   = new RefinePopup(getActivity());

        // Init Products List
        products = new ArrayList<>();

        // Init spaces item decoration
        setSpacesItemDecoration(8);

        // Inline filter options take precedence in showViewOption and showFilterOption; tablet
        // mode only applies when this is false.
        setEnableFilterOptionsInline(true);


        // Full-width items take the current span count, so they follow setGridColumn.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 spans the full width of the grid
                if (mAdapter.getItemViewType(position) == 1) {
                    // Example: with a span count of 2, an item of view type 1 returns 2 and fills
                    // its row, while other items return 1 and sit two per row.
                    return mGridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });



        binding.cardGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



    }

    @Override
    protected void bindEvents() {

        // Starts each binding with the grid flag false in local storage; the grid card handler
        // sets it to true.
        LocalStorage.setGridHidden(false);
        // Show Product List in List Mode
        binding.cardList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener switches the layout first, then both cards are restyled so the list
                // card looks selected, and fast buy is shown again and persisted.
                productListFragmentListener.onListModeClicked(view, binding.cardGrid, ProductListFragment.this);
                binding.list.setImageDrawable(getResources().getDrawable(R.drawable.ic_list_select));
                binding.grid.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid_unselect));

                binding.cardList.setCardElevation(8f);
                binding.cardGrid.setCardElevation(0f);
                binding.list.setBackground(getResources().getDrawable(R.drawable.bg_listgrid));
                binding.grid.setBackground(getResources().getDrawable(R.drawable.bg_listgrid_grey));

                binding.cardList.setCardBackgroundColor(getResources().getColor(R.color.white));
                binding.cardGrid.setCardBackgroundColor(getResources().getColor(R.color.grey_backgroundnew));

                mAdapter.setFastBuyHidden(false);

                LocalStorage.setFastBuyButtonHidden(false);
                LocalStorage.setGridHidden(false);
                isFastBuyHidden = false;
            }
        });
        binding.cardGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mirrors the list card handler but hides fast buy in the adapter, in local
                // storage and in isFastBuyHidden, so later setProductList calls keep it hidden.
                productListFragmentListener.onGridModeClicked(view, binding.cardList, ProductListFragment.this);

                binding.list.setImageDrawable(getResources().getDrawable(R.drawable.list_unselect));
                binding.grid.setImageDrawable(getResources().getDrawable(R.drawable.grid_select));

                binding.cardList.setCardElevation(0f);
                binding.cardGrid.setCardElevation(8f);
                binding.list.setBackground(getResources().getDrawable(R.drawable.bg_listgrid_grey));
                binding.grid.setBackground(getResources().getDrawable(R.drawable.bg_listgrid));
                binding.cardList.setCardBackgroundColor(getResources().getColor(R.color.grey_backgroundnew));
                binding.cardGrid.setCardBackgroundColor(getResources().getColor(R.color.white));

                mAdapter.setFastBuyHidden(true);

                LocalStorage.setFastBuyButtonHidden(true);
                LocalStorage.setGridHidden(true);

                isFastBuyHidden = true;
            }
        });

        // Show Product List in List Mode
        binding.productListButtonListInline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productListFragmentListener.onListModeClicked(view, binding.productListButtonGrid, ProductListFragment.this);
            }
        });

        // Show Product List in Grid Mode
        binding.productListButtonGridInline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productListFragmentListener.onGridModeClicked(view, binding.productListButtonList, ProductListFragment.this);
            }
        });

        // Show Refine Popup Dialog
        binding.productListRefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top-bar refine button opens even with no products loaded, unlike the inline
                // variants below, which need at least one product.
                if (refinePopupDialog != null && !isDetach) {
                    refinePopupDialog.show();
                }
            }
        });

        // Show Refine Popup Dialog
        binding.productListRefineInline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (products.size() > 0 && refinePopupDialog != null && !isDetach) {
                    refinePopupDialog.show();
                }
            }
        });

        binding.productListRefineInlineTablet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (products.size() > 0 && refinePopupDialog != null && !isDetach) {
                    refinePopupDialog.show();
                }
            }
        });

        setRefineListener();

        // Handles Interaction to the items in the product list
        mAdapter.setOnItemClickListener(new ProductListAdapter.ProductListListener() {
            @Override
            public void onWishListIconClicked(int position, View v) {
                // Each item callback checks for a listener, a non-negative position and a
                // non-empty list before reading products.get(position).
                if(productListFragmentListener !=null && position >=0 && products.size() > 0)
                    productListFragmentListener.onProductWishlistClicked(ProductListFragment.this, products.get(position), v, position);
            }

            @Override
            public void onTanjibleeClicked(int position, View v) {
                if(productListFragmentListener !=null && position >=0 && products.size() > 0)
                    productListFragmentListener.onProductTanjibleeClicked(ProductListFragment.this, products.get(position), v, position);
            }

            @Override
            public void onProductClicked(int position) {
                if(productListFragmentListener !=null && position >=0 && products.size() > 0)
                    productListFragmentListener.onProductClicked(ProductListFragment.this, products.get(position), position);
            }

            @Override
            public void onProductOptionClicked(int position) {
                if (productListFragmentListener != null && position >= 0 && products.size() > 0) {
                    productListFragmentListener.onProductOptionClicked(ProductListFragment.this, products.get(position), position);
                }
            }

            @Override
            public void onProductChoiceClicked(int position) {
                if (productListFragmentListener != null && position >= 0 && products.size() > 0) {
                    productListFragmentListener.onProductChoiceClicked(ProductListFragment.this, products.get(position), position);
                }
            }

            @Override
            public void onSpecialProductTextClicked(int position) {
                if(productListFragmentListener !=null && position >=0 && products.size() > 0) {
                    productListFragmentListener.onSpecialProductTextClicked(ProductListFragment.this, products.get(position));
                }
            }

            @Override
            public void onLeftButtonClicked(int position) {
                if(productListFragmentListener !=null && position >=0 && products.size() > 0)
                    productListFragmentListener.onProductLeftButtonClicked(ProductListFragment.this, products.get(position));
            }

            @Override
            public void onRightButtonClicked(int position) {
                if(productListFragmentListener !=null && position >=0 && products.size() > 0)
                    productListFragmentListener.onProductRightButtonClicked(ProductListFragment.this, products.get(position));
            }
            public void onProductVideoClicked(int position) {
                if(productListFragmentListener !=null && position >=0 && products.size() > 0)
                    productListFragmentListener.onProductVideoClicked(ProductListFragment.this, products.get(position).getVideoUrl());
            }

            // Replaces the adapter's data with the list the adapter hands back; this fragment's
            // products list is left as it is.
            public void onRefreshdata(List<ProductModel> products) {

            mAdapter.setProductsDatanew(products);
            }

            public void onCreditClicked() {
                if(productListFragmentListener !=null)
                    productListFragmentListener.onCreditClicked(ProductListFragment.this);
            }

            public void onSavingClicked() {
                if(productListFragmentListener !=null)
                    productListFragmentListener.onSavingClicked(ProductListFragment.this);
            }

            public void onRetailClicked() {
                if(productListFragmentListener !=null)
                    productListFragmentListener.onRetailClicked(ProductListFragment.this);
            }

        });

        // Show Dropdown Popup Dialog
        binding.productListSortByDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the top-bar dropdown opens with an empty list; the inline and tablet
                // dropdowns below need at least one loaded product.
                if(dropDownPopupDialog !=null && !isDetach)
                    dropDownPopupDialog.show();
            }
        });

        // Show Dropdown Popup Dialog
        binding.productListSortByDropdownInline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(products.size() > 0 && dropDownPopupDialog !=null && !isDetach)
                    dropDownPopupDialog.show();
            }
        });

        // Show Dropdown Popup Dialog
        binding.productListSortByDropdownInlineTablet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(products.size() > 0 && dropDownPopupDialog !=null && !isDetach)
                    dropDownPopupDialog.show();
            }
        });

        // Sets the listener when you clicked sort by
        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onItemClicked(View view, String stringValue, int position) {
                // The chosen label is shown upper-cased on both the phone and tablet dropdowns.
                // The position indexes the sort list in the same order setSortBy built the labels.
                binding.productListSortByDropdown.setText(stringValue.toUpperCase());
                binding.productListSortByDropdownInlineTablet.setText(stringValue.toUpperCase());
                productListFragmentListener.onSortByItemClicked(binding.productListSortByDropdown,ProductListFragment.this,productListFragmentModel.getSortBy().get(position));
                dropDownPopupDialog.dismiss();
            }

            @Override
            public void onDismissDialog() {

            }

            @Override
            public void onCloseButtonClicked() {

            }
        });


        // Load More Listener
        binding.productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both values start from the linear manager and are replaced from the grid manager
                // in grid mode, because only the manager for the current mode is attached.
                int totalItems = mLinearLayoutManager.getItemCount() - 1;
                int currentItem = mLinearLayoutManager.findLastVisibleItemPosition();

                if (isGridMode) {
                    totalItems = mGridLayoutManager.getItemCount() - 1;
                    currentItem = mGridLayoutManager.findLastVisibleItemPosition();
                }

                // Example: with 20 items, positions run 0 to 19, so totalItems is 19. Once the
                // last visible position reaches 19 and no load is running, onLoadMore fires. Every
                // other scroll event, including scrolls while a load runs, calls onLoadNoMore.
                if (!ProductListFragment.this.isLoadingMoreData && totalItems == currentItem) {
                    // if the last item is visible and no load is running
                    ProductListFragment.this.productListFragmentListener.onLoadMore(ProductListFragment.this);
                } else {
                    ProductListFragment.this.productListFragmentListener.onLoadNoMore(ProductListFragment.this);
                }

            }
        });

        // New Arrival Banner Listener
        binding.newArrivalsBanner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Banner taps reach the listener without a null check, so it must be set before
                // the banners are clickable.
                productListFragmentListener.onNewArrivalBannerClick();
            }

        });

        // Web Exclusive Banner Listener
        binding.webExclusiveBanner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                productListFragmentListener.onWebExclusiveBannerClick();
            }

        });
    }

    /**
     * Set or Get Methods
     */
    public void setGridColumn(int columnSize) {
        // Relies on spacesItemDecoration, which initializeUI creates with a space of 8. Updating
        // both keeps the gutter spacing in step with the column count.
        mGridLayoutManager.setSpanCount(columnSize);
        spacesItemDecoration.setColumn(columnSize);
    }

    public void setGrid(boolean isGrid) {
        // Records the mode in the model and only toggles the mode controls; showGridMode or
        // showListMode does the actual layout switch.
        productListFragmentModel.setGrid(isGrid);
        showViewOption(isGrid);
    }

    public void setSortBy(List<SortByModel> sortBy) {
        productListFragmentModel.setSortBy(sortBy);
        // Labels are copied in list order, so a dialog position maps straight back to the matching
        // SortByModel in the dropdown listener.
        String[] values = new String[sortBy.size()];
        for (int i = 0; i < sortBy.size(); i++) {
            values[i] = sortBy.get(i).getLabel();
        }
        dropDownPopupDialog.createSortByDialog(values, "Sort by");
    }


    public void setRefine(List<FilterModel> filterModelList) {
        productListFragmentModel.setFilter(filterModelList);
        // Stores the filters so addParam can update their selection state in place, then builds
        // the refine dialog from that same list.
        refinePopupDialog.createDialog(filterModelList, "");
    }

    /**
     * Appends one page of products. A first page (isLoadingMoreData false) attaches the layout
     * manager for the current mode and the adapter; later pages only append and rebind. A
     * loadMorePage of 0 tells the listener there are no more pages.
     */
    public void setProductList(ProductListModel productListModel, int loadMorePage) {
        productListFragmentModel.setProductList(productListModel);

        if (!isLoadingMoreData) {
            if (isGridMode) {
                binding.productList.setLayoutManager(mGridLayoutManager);
            } else {
                binding.productList.setLayoutManager(mLinearLayoutManager);
            }
            binding.productList.setAdapter(mAdapter);
        }

        // Appends rather than replaces, so reFreshProductList must run before a fresh first page
        // is loaded, or the old items stay.
        products.addAll(productListModel.getProducts());
        try {
            // Guest sessions always hide fast buy; otherwise the user's list or grid choice
            // applies. A NullPointerException from this lookup is recorded to Crashlytics, and the
            // adapter keeps its previous fast-buy setting.
            if (SharedPrefUtils.getIsguestlogin(MainActivity.getInstance())) {
                mAdapter.setFastBuyHidden(true);
            } else {
                mAdapter.setFastBuyHidden(isFastBuyHidden);
            }
        }catch (NullPointerException e){
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->"+e));
        }
        mAdapter.setPromoGone(isPromoGone);
        mAdapter.setProductsData(products);
        mAdapter.setTablet(isTablet);
        mAdapter.isWishListDisplayed(isWishListToBeDisplayed);
        mAdapter.isOptionChoiceVisible(isOptionChoiceVisible);

        // Example: a total of 1 picks the singular string and 5 picks the plural. A total of 0
        // leaves the title unchanged, while the count still reads (0).
        if(productListModel.getTotalProduct()>0) {
            if (productListModel.getTotalProduct() <= 1) {
                binding.tvallauctionsitle.setText(rootView.getResources().getString(R.string.totalitem));
            } else {
                binding.tvallauctionsitle.setText(rootView.getResources().getString(R.string.totalitems));
            }
        }
        binding.tvProductSize.setText("("+productListModel.getTotalProduct()+")");

        if (loadMorePage == 0) {
            productListFragmentListener.onLoadNoMore(this);
        }
    }

    /**
     * Same steps as the two-argument overload, plus isLast25 for the adapter. That flag reaches
     * the adapter only on a first page, when isLoadingMoreData is false.
     */
    public void setProductList(ProductListModel productListModel, int loadMorePage, boolean isLast25) {
        productListFragmentModel.setProductList(productListModel);

        if (!isLoadingMoreData) {
            if (isGridMode) {
                binding.productList.setLayoutManager(mGridLayoutManager);
            } else {
                binding.productList.setLayoutManager(mLinearLayoutManager);
            }
            mAdapter.setLast25(isLast25);
            binding.productList.setAdapter(mAdapter);
        }

        products.addAll(productListModel.getProducts());
        try {
            if (SharedPrefUtils.getIsguestlogin(MainActivity.getInstance())) {
                mAdapter.setFastBuyHidden(true);
            } else {
                mAdapter.setFastBuyHidden(isFastBuyHidden);
            }
        }catch (NullPointerException e){
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->"+e));
        }
        mAdapter.setPromoGone(isPromoGone);
        mAdapter.setProductsData(products);
        mAdapter.setTablet(isTablet);
        mAdapter.isWishListDisplayed(isWishListToBeDisplayed);
        mAdapter.isOptionChoiceVisible(isOptionChoiceVisible);

        if(productListModel.getTotalProduct()>0) {
            if (productListModel.getTotalProduct() <= 1) {
                binding.tvallauctionsitle.setText(rootView.getResources().getString(R.string.totalitem));
            } else {
                binding.tvallauctionsitle.setText(rootView.getResources().getString(R.string.totalitems));
            }
        }
        binding.tvProductSize.setText("("+productListModel.getTotalProduct()+")");

        if (loadMorePage == 0) {
            productListFragmentListener.onLoadNoMore(this);
        }
    }

    public void setTablet(boolean isTablet) {
        this.isTablet = isTablet;
    }

    /**
     * Methods
     */
    private void setRefineListener() {
        refinePopupDialog.setOnPopupDialogListener(new RefinePopup.RefinePopupDialogListener() {
            @Override
            public void onCloseButtonClicked() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onClearClicked() {

            }

            @Override
            public void onCheckClicked(boolean isChecked, ParamsModel child, String label, boolean issingle) {
                // isChecked is not passed on; addParam takes the selected state from child itself.
                addParam(child, label,issingle);

            }

            @Override
            public void onApplyClicked(String s) {
                // Passes the string built by the refine dialog to the listener unchanged.
                if (productListFragmentListener !=null)
                    productListFragmentListener.onApplyRefineClicked(ProductListFragment.this,s);
            }

            @Override
            public void onDismissDialog() {
                refinePopupDialog.dismiss();
            }
        });
    }


    public void reFreshProductList() {
        // Empties the shared list in place without notifying the adapter; the next setProductList
        // call hands the adapter the refilled list.
        products.clear();
    }

    public void showGridMode() {
        showGridMode(R.layout.shopbag_gridviewitem);
    }

    public void showGridMode(int layoutItem) {
        // The guard keeps spacesItemDecoration from being added to the RecyclerView a second time.
        if (isGridMode) return; // Grid Mode is already in Place

        binding.productList.addItemDecoration(spacesItemDecoration);
        isGridMode = true;


        binding.productList.setLayoutManager(mGridLayoutManager);

        // The adapter is attached again after the manager swap and then told which item layout to
        // use.
        binding.productList.setAdapter(mAdapter);

        mAdapter.changeLayout(layoutItem);
    }

    public void showListMode() {
        showListMode(R.layout.shopbag_listviewitem);
    }



    public void showListMode(int layoutItem) {
        if (!isGridMode) return; // List Mode is already in Place

        // Removes the decoration that showGridMode added, so list rows get no grid spacing.
        binding.productList.removeItemDecoration(spacesItemDecoration);
        isGridMode = false;
        binding.productList.setLayoutManager(mLinearLayoutManager);

        binding.productList.setAdapter(mAdapter);
        mAdapter.changeLayout(layoutItem);
    }

    public void setCustomLayout(int typeLayout) {
        mAdapter.changeLayout(typeLayout);
    }

    /**
     * Getters and Setters
     */
    public boolean isLoadingMoreData() {
        return isLoadingMoreData;
    }

    public void setLoadingMoreData(boolean loadingMoreData) {
        isLoadingMoreData = loadingMoreData;
    }

    public void setSpacesItemDecoration(int space) {
        // Only builds the decoration; showGridMode attaches it and setGridColumn sets its column
        // count.
        spacesItemDecoration = new SpacesItemDecoration(space);
    }

    /**
     * Must be set before any handler from bindEvents can fire; the card, banner, sort and scroll
     * handlers call it without a null check.
     */
    public void setProductListFragmentListener(ProductListFragmentListener productListFragmentListener) {
        this.productListFragmentListener = productListFragmentListener;
    }

    public void setEnableFilterOptionsInline(boolean enableFilterOptionsInline) {
        this.enableFilterOptionsInline = enableFilterOptionsInline;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // isDetach stays true from here on for this instance, and the popup buttons check it
        // before showing a dialog.
        isDetach = true;
    }

    public void addParam(ParamsModel child, String label, boolean issingle) {
        Log.d("TAHHHHHHHHHHHH", " "+label+"  1  "+child.getLabel());
        // Finds the filter group whose attribute id equals label, then walks its params and
        // compares labels ignoring case.
        for(int i=0;productListFragmentModel.getFilter().size()>i;i++){
            if(productListFragmentModel.getFilter().get(i).getAttributeId().equals(label)){
                for(int j=0;productListFragmentModel.getFilter().get(i).getParams().size()>j;j++){
                    // In a multi-select group, only the matching param is updated. In a
                    // single-select group, every other param is also deselected. Example: with
                    // params Red, Blue and Green and Blue picked, Blue copies child's label, value
                    // and selected state, while Red and Green become unselected.
                    if(!productListFragmentModel.getFilter().get(i).isSingleSelector()) {

                        if (productListFragmentModel.getFilter().get(i).getParams().get(j).getLabel().equalsIgnoreCase(child.getLabel())) {

                            productListFragmentModel.getFilter().get(i).getParams().get(j).setLabel(child.getLabel());
                            productListFragmentModel.getFilter().get(i).getParams().get(j).setValue(child.getValue());
                            productListFragmentModel.getFilter().get(i).getParams().get(j).setSelected(child.isSelected());
                        }
                    }else{

                        if (productListFragmentModel.getFilter().get(i).getParams().get(j).getLabel().equalsIgnoreCase(child.getLabel())) {
                            productListFragmentModel.getFilter().get(i).getParams().get(j).setLabel(child.getLabel());
                            productListFragmentModel.getFilter().get(i).getParams().get(j).setValue(child.getValue());
                            productListFragmentModel.getFilter().get(i).getParams().get(j).setSelected(child.isSelected());
                        }else{
                            productListFragmentModel.getFilter().get(i).getParams().get(j).setSelected(false);

                        }

                    }
                }


            }
        }
        // The refine dialog is rebuilt from the updated filters only for single-select picks, with
        // label passed through, or an empty string when label is null.
        if(label!=null) {

            if (issingle) {

                refinePopupDialog.createDialog(productListFragmentModel.getFilter(), label);


            }
        }else{
            if (issingle) {
                refinePopupDialog.createDialog(productListFragmentModel.getFilter(), "");

            }
        }

    }

    public void showViewOption(boolean isGrid) {
        // Inline mode wins over tablet mode, which wins over the default layout. In inline and
        // default modes, isGrid decides whether the chosen bar shows. Example: inline with isGrid
        // false hides both the mode bar and the inline filter bar.
        if (enableFilterOptionsInline) {
            binding.productListMode.setVisibility(View.GONE);
            binding.productListFilterOptionInline.setVisibility(isGrid ? View.VISIBLE : View.GONE);


        } else if (enableFilterOptionsTablet) {
            binding.productListMode.setVisibility(View.GONE);

        } else {
            binding.productListFilterOptionInline.setVisibility(View.GONE);


            binding.productListMode.setVisibility(isGrid ? View.VISIBLE : View.GONE);
        }
    }

    public void showFilterOption(boolean isRefine) {
        // Same precedence as showViewOption, but the tablet filter bar shows whatever isRefine is.
        if (enableFilterOptionsInline) {
            binding.productListFilterOption.setVisibility(View.GONE);
            binding.productListFilterTablet.setVisibility(View.GONE);
            binding.productListFilterOptionInline.setVisibility(isRefine ? View.VISIBLE : View.GONE);


        } else if (enableFilterOptionsTablet) {
            binding.productListFilterOption.setVisibility(View.GONE);
            binding.productListFilterOptionInline.setVisibility(View.GONE);

            binding.productListFilterTablet.setVisibility(View.VISIBLE);

        } else {
            binding.productListFilterOptionInline.setVisibility(View.GONE);
            binding.productListFilterTablet.setVisibility(View.GONE);
            binding.productListFilterOption.setVisibility(isRefine ? View.VISIBLE : View.GONE);

        }
    }

    public void showFooterProgressIndicator(boolean show) {
        if (mAdapter != null) {
            if (show) {
                mAdapter.showFooterProgressIndicator(show);
            } else {
                mAdapter.showFooterProgressIndicator(show);
            }
        }
    }

    public void updateWishListItemListing(int position, boolean isOnWishList, String wishlistId, String wishlistItemId) {
        // position must be a valid index into products. The product is changed in place, its row
        // is rebound with the product as payload, and then the listener gets the new wishlist ids.
        products.get(position).setIsInWishlist(isOnWishList);
        products.get(position).setWishlist_id(wishlistId);
        products.get(position).setWishlist_item_id(wishlistItemId);
        mAdapter.notifyItemChanged(position, products.get(position));
        productListFragmentListener.onWishListChanged(this, wishlistId, wishlistItemId, position, isOnWishList);
    }

    public void isWishListDisplayRequired(boolean isWishListToBeDisplayed) {
        this.isWishListToBeDisplayed = isWishListToBeDisplayed;
    }

    public void isOptionChoiceVisible(boolean isOptionChoiceVisible) {
        this.isOptionChoiceVisible = isOptionChoiceVisible;
    }

    public void refreshList(boolean isFastBuyHidden) {
        if (mAdapter != null) {
            // The requested flag is stored and persisted even for guests, while the adapter is
            // forced to hide fast buy for them. notifyDataSetChanged rebinds every visible row
            // with the new setting.
            this.isFastBuyHidden = isFastBuyHidden;


            if(SharedPrefUtils.getIsguestlogin(getActivity())){
                mAdapter.setFastBuyHidden(true);
            }else{
                mAdapter.setFastBuyHidden(isFastBuyHidden);
            }
            LocalStorage.setFastBuyButtonHidden(isFastBuyHidden);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSearchFoundText(String  text){
        binding.searchFoundText.setText(text);
    }
    public void setSearchFoundTextTablet(String  text){
        binding.searchTextFoundTablet.setText(text);
    }

    public void removeCoordinatorLayoutBehaviour () {
        if (getActivity() != null && rootView != null) {
           // Both views are looked up from rootView, and both must exist before their layout
           // params are touched.
           RecyclerView productList = this.rootView.findViewById(R.id.product_list);
            LinearLayout filterBar = this.rootView.findViewById(R.id.layoutScrollFlag);

            if (productList != null && filterBar != null) {
                // These casts need product_list to sit directly in a CoordinatorLayout and
                // layoutScrollFlag in an AppBarLayout; otherwise a ClassCastException is thrown.
                // Clearing the behavior and setting scroll flags to 0 stops the list and filter
                // bar from taking part in the app bar's scroll handling.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) productList.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.setBehavior(null);
                }

                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) filterBar.getLayoutParams();
                if (params != null) {
                    params.setScrollFlags(0);
                }
            }
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void changeGridButtonImage(int id){
        binding.productListButtonGrid.setImageResource(id);
        binding.productListButtonGridInline.setImageResource(id);
    }
    public void changeListButtonImage(int id){
        binding.productListButtonList.setImageResource(id);
        binding.productListButtonListInline.setImageResource(id);
    }

    public void clearRefine() {
        // A new popup drops all previously built dialog state, so the listener has to be attached
        // again for refine clicks to be handled.
        refinePopupDialog = new RefinePopup(getActivity());
        setRefineListener();
    }

    public void showViewItemSize(boolean isShowItemSize) {
        this.isShowItemSize = isShowItemSize;
        // Only true changes the title; false leaves whatever text is there.
        if (isShowItemSize) {
            binding.tvallauctionsitle.setText(getString(R.string.totalitems));

        }
}


    public void showSearchInfoLayout(String loweredSearchKey, int productCount, String infoMessage, int invalidSearchKey) {
        if (loweredSearchKey != null){
            // The format arguments are the count and then the search key, so the string resource
            // must take them in that order.
            String loweredSearchKeyInfo = String.format(getString(R.string.txt_search_we_found),productCount,loweredSearchKey);

            // Highlights the product count, which starts at index 9 of the formatted text
            int werFoundEndPosition = 9 + (productCount+"").length();

            // Example: a count of 125 has three digits, so the span covers indices 9 to 12. White
            // is used when products were found and light red for zero.
            SpannableStringBuilder spannable = new SpannableStringBuilder(loweredSearchKeyInfo);

            if (productCount != 0){
                spannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.white, getContext())), 9, werFoundEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.searchFoundText.setText(spannable, TextView.BufferType.SPANNABLE);
                binding.searchFoundText.setVisibility(View.VISIBLE);
                binding.searchInfoLayout.setVisibility(View.VISIBLE);
                binding.foundZeroProductText.setVisibility(View.GONE);
            }else{
                spannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lightRed, getContext())), 9, werFoundEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.foundZeroProductText.setText(spannable, TextView.BufferType.SPANNABLE);
                binding.foundZeroProductText.setVisibility(View.VISIBLE);
                binding.searchInfoLayout.setVisibility(View.GONE);
                binding.searchFoundText.setVisibility(View.GONE);
            }

        }else{
            binding.searchFoundText.setVisibility(View.GONE);
        }



        // This block runs even when loweredSearchKey is null. With zero results it shows the
        // scroll view with infoMessage and hides the inline filter bar. A non-zero
        // invalidSearchKey hides the no-result text only when products were found.
        if (productCount == 0){
            binding.productListFilterOptionInline.setVisibility(View.GONE);
            binding.mainScrollView.setVisibility(View.VISIBLE);
            binding.couldNotFindInfoTextView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.lightGrey));
            binding.couldNotFindInfoTextView.setText(infoMessage);
        }else{
            binding.mainScrollView.setVisibility(View.GONE);
            binding.productListFilterOptionInline.setVisibility(View.VISIBLE);
            if(invalidSearchKey != 0){
                binding.noResultInfoTextView.setVisibility(View.GONE);
            }
        }
    }

    public void showProductListInfoLayout(int productCount) {

        if (productCount != 0){

            // Locale.US grouping formats 1234 as "1,234 products found". A count of 0 leaves both
            // views as they were.
            String formatNumber = NumberFormat.getNumberInstance(Locale.US).format(productCount);
            binding.searchFoundText.setText(formatNumber + " products found");
            binding.searchFoundText.setVisibility(View.VISIBLE);
            binding.searchInfoLayout.setVisibility(View.VISIBLE);
        }
    }

}
