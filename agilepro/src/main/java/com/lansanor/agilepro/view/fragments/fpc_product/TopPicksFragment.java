/*
 * Displays a titled, horizontal row of recommended products and reports which items the user has
 * seen. The parent pushes each product list through setHomeItemsHeight, which stores the list,
 * feeds the adapter and attaches a scroll listener. When scrolling settles and reporting is
 * enabled, the first visible position is reported to DYApi at most once, tracked per position in
 * mReportedToDY. Clicks from the adapter are turned into models and forwarded to the
 * OnItemsFragmentListener. initializeUI must run before setHomeItemsHeight, and setHomeItemsHeight
 * must run before sendRIMPToDY or updateWishListItem, since those read the views and the stored
 * list.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.adapter.productdetailnormal.TopPicksItemsAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.dynamicyield.dyapi.DYApi;

import java.util.Collections;
import java.util.List;

public class TopPicksFragment extends BaseFragment {
    public TopPicksItemsAdapter mAdapter;
    public RecyclerView mProductList;
    /**
     * The placeholder adapter built in initializeUI gets this false value until setHomeItemsHeight
     * passes the real one.
     */
    private boolean isWishListToBeDispalyed=false;
    private RecyclerView.OnScrollListener mRimpScrollListener;
    /**
     * Off by default, so scroll-driven reporting stays silent until setRIMPToDY(true) is called.
     */
    private boolean isRIMPEnable = false;
    private TextView txtLblTopPicks;
    private OnItemsFragmentListener itemsFragmentListener;
    private List<RecentProductInfoModel> productList;

    private View rootView;
    /**
     * Holds one flag per entry of productList; a true flag means that position's SKU was already
     * reported.
     */
    private boolean[] mReportedToDY;

    private int getCurrentItem() {
        // Returns RecyclerView.NO_POSITION (-1) when no item is visible; the cast relies on the
        // LinearLayoutManager set in initializeUI.
        int currentItem = ((LinearLayoutManager) mProductList.getLayoutManager())
                .findFirstVisibleItemPosition();
        return currentItem;
    }

    @Override
    protected void bindEvents() {
        // Binds only the adapter that exists at call time, so it has an effect only after
        // initializeUI has created one.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new TopPicksItemsAdapter.ProductListListener() {
                @Override
                public void onProductClicked(RecentProductInfoModel productInfoModel) {
                    if (itemsFragmentListener != null) {
                        // Forwards a new model that carries only the SKU and name, not the
                        // adapter's own object.
                        RecentProductInfoModel recentProductInfoModel = new RecentProductInfoModel();
                        recentProductInfoModel.setSku(productInfoModel.getSku());
                        recentProductInfoModel.setName(productInfoModel.getName());
                        itemsFragmentListener.onViewItemClicked(
                                recentProductInfoModel);
                    }
                }

                @Override
                public void onWishListClick(int position, View view, boolean isAdd) {
                    ProductModel model = new ProductModel();
                    // Looks up the item by adapter position in productList, which stays aligned
                    // because setHomeItemsHeight gives the adapter the same list.
                    model.setSkuId(productList.get(position).getSku());
                    model.setName(productList.get(position).getName());
                    model.setImage(Collections.singletonList(productList.get(position).getImgUrl()));
                    // isAdd is the requested wish-list state, passed on for the listener to apply.
                    model.setIsInWishlist(isAdd);
                    itemsFragmentListener.onWishListSelection(TopPicksFragment.this, model, view, position);
                }
            });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.top_pics_fragment;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    protected void initializeUI(View view) {
        this.rootView = view;
        mProductList = ((RecyclerView) view.findViewById(R.id.recyclerTopPicksItems));
        mProductList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Starts with no data and zero sizes; setHomeItemsHeight supplies the real list and
        // dimensions later.
        mAdapter = new TopPicksItemsAdapter(null, getActivity(), 0, 0, false, isWishListToBeDispalyed);
        mProductList.setAdapter(mAdapter);
        txtLblTopPicks = ((TextView) view.findViewById(R.id.txtLblTopPicks));
        Typeface font = ResourcesCompat.getFont(getActivity(), R.font.opensansbold);
        txtLblTopPicks.setTypeface(font);
    }

    public void reportRIMPToDY(String[] skuIdList) {
        // Skipped silently when there is nothing to send or DYApi has not been initialized.
        if (skuIdList != null && DYApi.getInstance() != null) {
            DYApi.getInstance().trackRecomItemRealImpression(Constants.RCOM_WIDGET_ID, skuIdList);
        }
    }

    public void sendRIMPToDY(int position) {
        // Example: with 5 products, position 2 reports its SKU once and sets its flag. A later
        // call with 2, or a call with 5 or -1, sends nothing.
        if (position >= 0 && position < productList.size() && !mReportedToDY[position]) {
            reportRIMPToDY(new String[] { productList.get(position).getSku() });
            mReportedToDY[position] = true;
        }
    }

    public void setHomeItemsHeight(List<RecentProductInfoModel> productList, boolean isTablet, int screenWidth
            , int screenHeight, boolean isWishListDisplayed) {
        // The flags are reallocated before the list is swapped so both have the same length. An
        // empty list resets the flags and is also pushed to an existing adapter.
        mReportedToDY = new boolean[productList.size()];
        this.productList = productList;
        if (productList.size() > 0) {
            // Reuses the existing adapter and updates its sizes, wish-list flag and data; a new
            // adapter is built only when none exists.
            if (mAdapter != null) {
                mAdapter.setHeightWidth(screenHeight, screenWidth, isTablet);
                mAdapter.setWishListDisplayStatus(isWishListDisplayed);
                mAdapter.setProductsData(productList);
            } else {
                mAdapter = new TopPicksItemsAdapter(productList, getActivity(), screenHeight, screenWidth, isTablet, isWishListDisplayed);
                mProductList.setAdapter(mAdapter);
            }
            // Each call with a non-empty list replaces the previous scroll listener.
            if (mRimpScrollListener != null) {
                mProductList.removeOnScrollListener(mRimpScrollListener);
            }
            // Only the settled (idle) state matters here; onScrolled adds nothing.
            mRimpScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isRIMPEnable) {
                            int pos = getCurrentItem();
                            // Excludes -1 (nothing visible) and position 0; the first item is
                            // reported only when sendRIMPToDY(0) is called from outside.
                            if (pos > 0) {
                                sendRIMPToDY(pos);
                            }
                        }
                    }
                }
            };
            mProductList.addOnScrollListener(mRimpScrollListener);
        } else if (mAdapter != null) {
            mAdapter.setProductsData(productList);
        }
    }

    public void setOnItemClickListener(OnItemsFragmentListener onItemsFragmentListener) {
        this.itemsFragmentListener = onItemsFragmentListener;
    }

    public void setRIMPToDY(boolean isRIMPEnable) {
        this.isRIMPEnable = isRIMPEnable;
    }

    public void setTitle(String title) {
        // A null or empty title leaves the current label text; calls made before initializeUI are
        // ignored.
        if (txtLblTopPicks != null)
            if (title != null && !title.equals(""))
                txtLblTopPicks.setText(title);
    }

    public void setTitleBackground(int color, int textcolor) {
        // Expects packed ARGB color ints, not resource IDs, and txtLblTopPicks must already exist.
        txtLblTopPicks.setBackgroundColor(color);
        txtLblTopPicks.setTextColor(textcolor);
    }

    public void setTitleDrawable(){
        Drawable starDrawable= AppCompatResources.getDrawable(requireContext(),R.drawable.star);
        Drawable wrappedStarDrawable = DrawableCompat.wrap(starDrawable);
        DrawableCompat.setTint(wrappedStarDrawable,getContext().getResources().getColor(R.color.default_blue_color));
        // The same tinted star drawable is shown at both the left and the right of the label.
        txtLblTopPicks.setCompoundDrawablesWithIntrinsicBounds(wrappedStarDrawable,null,wrappedStarDrawable,null);
    }

    public void updateWishListItem(int position,
                                   boolean isInWishList) {
        // Changes the stored item in place, then pushes the whole list again so the adapter
        // redraws it; position must lie within productList.
        productList.get(position).setInWishList(isInWishList);
        mAdapter.setProductsData(productList);
    }


}
