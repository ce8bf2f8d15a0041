/*
 * Shows a horizontal strip of recommended top-pick products with a styled heading and reports real
 * impressions of scrolled-to items to Dynamic Yield. setHomeItemsHeight is the data entry point:
 * it stores the list, resets a per-position reported flag array, feeds sizes and wishlist
 * visibility to the adapter and installs a single scroll listener. When scrolling settles and
 * impression reporting has been enabled through setRIMPToDY, the first visible position is
 * reported once per list. Product and wishlist taps are turned into fresh models and handed to the
 * OnItemsFragmentListener set by the parent.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.adapter.homepage.TopPicksItemsAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.dynamicyield.dyapi.DYApi;

import java.util.Collections;
import java.util.List;

public class TopPicksFragment extends BaseFragment {
    private List<RecentProductInfoModel> productList;
    public RecyclerView mProductList;
    public TopPicksItemsAdapter mAdapter;
    private ImageView left, right;
    private TextView txtLblTopPicks;
    private View rootView;
    private OnItemsFragmentListener itemsFragmentListener;
    /**
     * One flag per position of the current list, true once that position's sku has been reported.
     */
    private boolean[] mReportedToDY;
    /**
     * False by default, so scroll-stop reports are sent only after setRIMPToDY(true).
     */
    private boolean isRIMPEnable;
    private boolean isWishListToBeDispalyed = false;
    /**
     * Kept so the previous listener can be removed before a new one is added, which keeps one
     * report per settle.
     */
    private RecyclerView.OnScrollListener mRimpScrollListener;

    @Override
    protected int getLayout() {
        return R.layout.top_pics_fragment;
    }

    @Override
    protected void initializeUI(View parentView) {
        rootView = parentView;

        mProductList = parentView.findViewById(R.id.recyclerTopPicksItems);
        left = parentView.findViewById(R.id.leftstar);
        right = parentView.findViewById(R.id.rightstar);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mProductList.setLayoutManager(mLayoutManager);
        // Attached at once with no data and zero sizes; setHomeItemsHeight later supplies both.
        mAdapter = new TopPicksItemsAdapter(null, getActivity(), 0, 0, false, isWishListToBeDispalyed);
        mProductList.setAdapter(mAdapter);
        txtLblTopPicks = parentView.findViewById(R.id.txtLblTopPicks);
        Typeface font = ResourcesCompat.getFont(getActivity(), R.font.opensansbold);
        txtLblTopPicks.setTypeface(font);
    }

    @Override
    protected void bindEvents() {

        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new TopPicksItemsAdapter.ProductListListener() {
                @Override
                public void onProductClicked(RecentProductInfoModel model) {

                    if (itemsFragmentListener != null) {
                        // The listener receives a new model carrying only sku and name, not the
                        // adapter's item.
                        RecentProductInfoModel productInfoModel = new RecentProductInfoModel();
                        productInfoModel.setSku(model.getSku());
                        productInfoModel.setName(model.getName());
                        itemsFragmentListener.onViewItemClicked(productInfoModel);
                    }
                }

                @Override
                public void onWishListClick(int position, View view, boolean isInWishList) {
                    ProductModel productModel = new ProductModel();
                    // Reads from the list last passed to setHomeItemsHeight, so position must
                    // index that list; the image list holds just the single image URL.
                    productModel.setSkuId(productList.get(position).getSku());
                    productModel.setName(productList.get(position).getName());
                    productModel.setImage(Collections.singletonList(productList.get(position).getImgUrl()));
                    productModel.setIsInWishlist(isInWishList);
                    itemsFragmentListener.onWishListSelection(TopPicksFragment.this, productModel, view, position);
                }
            });
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void setHomeItemsHeight(List<RecentProductInfoModel> list, boolean isTablet, int screenWidth, int screenHeight, boolean isWishListDisplayed) {
        // Flags are recreated before the size check, so each new list is reported afresh; for
        // example, 8 products give 8 unreported positions.
        mReportedToDY = new boolean[list.size()];
        productList = list;
        // An empty list is also pushed to an existing adapter, and adds no scroll listener.
        if (productList.size() > 0) {
            if (mAdapter != null) {
                mAdapter.setHeightWidth(screenHeight, screenWidth, isTablet);
                mAdapter.setWishListDisplayStatus(isWishListDisplayed);
                mAdapter.setProductsData(productList);
            } else {
                mAdapter = new TopPicksItemsAdapter(productList, getActivity(), screenHeight, screenWidth, isTablet, isWishListDisplayed);
                mProductList.setAdapter(mAdapter);
            }

            //Add OnScrollListener to find visible item and report RIMP event
            if (mRimpScrollListener != null) {
                mProductList.removeOnScrollListener(mRimpScrollListener);
            }
            mRimpScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Reports only when scrolling comes to rest, not on every scrolled frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isRIMPEnable) {
                            // For example, settling with position 3 as the leftmost visible row
                            // reports that sku once.
                            int currentItem = getCurrentItem();
                            //Only items after the first are reported here
                            if(currentItem > 0) {
                                sendRIMPToDY(currentItem);
                            }
                        }
                    }

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            };
            mProductList.addOnScrollListener(mRimpScrollListener);
        } else if (mAdapter != null) {
            mAdapter.setProductsData(productList);
        }

    }

    private int getCurrentItem() {
        // The cast holds because initializeUI installs a LinearLayoutManager; the result is
        // RecyclerView.NO_POSITION, which is -1, when no row is visible.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mProductList.getLayoutManager();
        int currentPos = layoutManager.findFirstVisibleItemPosition();
        return currentPos;
    }

    public void setOnItemClickListener(OnItemsFragmentListener onItemClickListener) {
        this.itemsFragmentListener = onItemClickListener;
    }

    /**
     * Posts the update to the UI thread; an empty title keeps the current label, and the call is
     * skipped when detached from an activity.
     */
    public void setTitle(String title) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (txtLblTopPicks != null && !title.equals(""))
                        txtLblTopPicks.setText(title);
                }
            });
    }

    /**
     * Needs initializeUI to have found the star images.
     */
    public void setTitleDrawable() {
        left.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
    }

    public void setTitleBackground(int color, int txt) {
        txtLblTopPicks.setBackgroundColor(color);
        txtLblTopPicks.setTextColor(txt);
    }

    public void updateWishListItem(int position, boolean isInWishlist) {
        // Position must index the list last set; the whole list is pushed again to refresh.
        this.productList.get(position).setInWishList(isInWishlist);
        mAdapter.setProductsData(productList);
    }

    public void reportRIMPToDY(String[] skuList) {
        // Skips reporting when no sku array is given or the DYApi singleton is unavailable; all
        // skus are sent under one widget id constant.
        if (skuList != null) {
            if (DYApi.getInstance() != null) {
                DYApi.getInstance().trackRecomItemRealImpression(Constants.RCOM_WIDGET_ID, skuList);
            }
        }
    }

    public void setRIMPToDY(boolean isRIMPEnable) {
        this.isRIMPEnable = isRIMPEnable;
    }

    public void sendRIMPToDY(int position) {
        // Out-of-range positions, including -1 and any position on an empty list, are ignored; the
        // flag array has the list's length because both are set together.
        if (position < 0 || position >= productList.size()) return;
        if(!mReportedToDY[position]) {
            reportRIMPToDY(new String[]{productList.get(position).getSku()});
            mReportedToDY[position] = true;
        }
    }
}
