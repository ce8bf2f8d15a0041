/*
 * Shows a horizontal list of recommended products under a styled title and reports each item's
 * real impression to DYApi once per list. setHomeItemsHeight supplies the data: it updates or
 * creates the adapter, resets the per-position impression flags, and adds a scroll listener. When
 * scrolling stops, the first visible position goes to sendRIMPToDY. Product and wishlist taps from
 * the adapter become model objects that are handed to the OnItemsFragmentListener set through
 * setOnItemClickListener.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.adapter.productdetailnormal.AuctionTopPicksItemsAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.dynamicyield.dyapi.DYApi;

import java.util.Collections;
import java.util.List;

/**
 * The productList field and the mReportedToDY flags are replaced together in setHomeItemsHeight,
 * so a flag index always matches a position in the current list.
 */
public class AuctionTopPicksFragment extends BaseFragment {

    public RecyclerView mProductList;
    public AuctionTopPicksItemsAdapter mAdapter;
    private OnItemsFragmentListener itemsFragmentListener;
    private TextView txtLblTopPicks;
    private View rootView;
    private List<RecentProductInfoModel> productList;
    private boolean[] mReportedToDY;
    private boolean isRIMPEnable;
    private boolean isWishListToBeDispalyed = false;
    @Override
    protected int getLayout() {
        return R.layout.auction_top_picks_fragment;
    }

    @Override
    protected void bindEvents() {
        // Listeners are attached only if the adapter already exists when this runs; an adapter
        // created later in setHomeItemsHeight does not get them here.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new AuctionTopPicksItemsAdapter.ProductListListener() {
                @Override
                public void onProductClicked(RecentProductInfoModel model) {
                    if (itemsFragmentListener != null) {
                        // Only the SKU and name are copied into a fresh model, so the listener
                        // never receives the adapter's own instance.
                        RecentProductInfoModel rmodel = new RecentProductInfoModel();
                        rmodel.setSku(model.getSku());
                        rmodel.setName(model.getName());
                        itemsFragmentListener.onViewItemClicked(rmodel);
                    }
                }

                @Override
                public void onWishListClick(int position, View view, boolean inWishList) {

                        // The position indexes the fragment's productList, so it must match the
                        // order of the data last pushed to the adapter; the fragment itself is
                        // passed as the caller.
                        ProductModel model = new ProductModel();
                        model.setSkuId(productList.get(position).getSku());
                        model.setName(productList.get(position).getName());
                        model.setImage(Collections.singletonList(productList.get(position).getImgUrl()));
                        model.setIsInWishlist(inWishList);
                        itemsFragmentListener.onWishListSelection(AuctionTopPicksFragment.this,model, view, position);

                }


            });
        }
    }

    @Override
    protected void initializeUI(View view) {
        rootView = view;
        mProductList = view.findViewById(R.id.recyclerTopPicksItems);
        mProductList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The placeholder adapter starts with no data and zero sizes until setHomeItemsHeight sets
        // the real list and dimensions.
        mAdapter = new AuctionTopPicksItemsAdapter(null, getActivity(), 0, 0,false,isWishListToBeDispalyed);
        mProductList.setAdapter(mAdapter);
        txtLblTopPicks = view.findViewById(R.id.txtLblTopPicks);
        Typeface font = ResourcesCompat.getFont(getActivity(), R.font.opensansbold);
        txtLblTopPicks.setTypeface(font);
    }

    public View getRootView() {
        return rootView;
    }

    public void setTitle(String msg) {

        // Posted to the UI thread so it can be called from any thread; msg must be non-null, and
        // an empty string leaves the current title unchanged.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (txtLblTopPicks != null && !msg.equals("")) {
                    txtLblTopPicks.setText(msg);
                }
            }
        });
    }


    public void setTitleBackground(int lblBackgroundColor, int lblTextColor) {
        txtLblTopPicks.setBackgroundColor(lblBackgroundColor);
        txtLblTopPicks.setTextColor(lblTextColor);

    }
    public void setTitleDrawable() {
        // The same tinted star drawable is placed on both the left and the right of the title.
        Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(requireContext(), R.drawable.star));
        DrawableCompat.setTint(drawable, getContext().getResources().getColor(R.color.default_blue_color));
        txtLblTopPicks.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable, null);
    }

    /**
     * An empty list resets the impression flags and is also pushed to an existing adapter.
     */
    public void setHomeItemsHeight(List<RecentProductInfoModel> productList, boolean isTablet, int width, int height,boolean isWishlistVisible) {
        // Flags are reset on every call, so an item in a newly supplied list can be reported again
        // even if an earlier list showed it.
        mReportedToDY = new boolean[productList.size()];
        this.productList = productList;

        if (productList.size() > 0) {

            if (mAdapter != null) {
                mAdapter.setHeightWidth(height, width, isTablet);
                mAdapter.setWishListDisplayStatus(isWishlistVisible);
                mAdapter.setProductsData(productList);
            } else {
                mAdapter = new AuctionTopPicksItemsAdapter(productList, getActivity(), height, width, isTablet,isWishlistVisible);
                mProductList.setAdapter(mAdapter);
            }

            mProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // State 0 is RecyclerView's idle state. Only positions above 0 are reported
                    // here, so item 0 is sent through sendRIMPToDY(0) by the caller instead.
                    // Example: with five items, stopping with item 2 first visible reports item
                    // 2's SKU, and later stops on item 2 send nothing.
                    if (newState==0 && isRIMPEnable){
                        int currentItemPosition = getCurrentItem();
                        if (currentItemPosition>0) {
                            sendRIMPToDY(currentItemPosition);
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });

        } else if (mAdapter != null) {
            // An empty list skips the scroll listener but still clears the adapter's rows.
            mAdapter.setProductsData(productList);
        }

    }

    public void setOnItemClickListener(OnItemsFragmentListener itemsFragmentListener) {
        this.itemsFragmentListener = itemsFragmentListener;
    }

    public void setRIMPToDY(boolean rimpToDY) {
        isRIMPEnable = rimpToDY;
    }


    private int getCurrentItem(){
        // Assumes the layout manager set in initializeUI; it returns the first visible position,
        // or -1 when nothing is visible.
        return ((LinearLayoutManager)mProductList
                .getLayoutManager())
                .findFirstVisibleItemPosition();
    }

    // Reports each item's real impression only once
    public void sendRIMPToDY(int position) {
        // Out-of-range positions, including -1, are ignored, and the flag is set only after the
        // report call returns.
        if (position >= 0 && position < productList.size() && !mReportedToDY[position]) {
            reportRIMPToDY(new String[]{productList.get(position).getSku()});
            mReportedToDY[position] = true;
        }
    }

    public void reportRIMPToDY(String[] skus) {
        // Does nothing when skus is null or no DYApi instance is available; every report uses the
        // shared Constants.RCOM_WIDGET_ID widget.
        if ((skus != null) && (DYApi.getInstance() != null)) {
            (DYApi.getInstance()).trackRecomItemRealImpression(Constants.RCOM_WIDGET_ID, skus);
        }
    }

    public void updateWishListItem(int selectedPosition, boolean inWishList) {
        // Updates the stored model in place and then hands the whole list back to the adapter so
        // the row shows the new wishlist state.
        productList.get(selectedPosition).setInWishList(inWishList);
        this.mAdapter.setProductsData(productList);
    }
}
