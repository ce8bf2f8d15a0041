/*
 * Hosts a horizontal RecyclerView of on-air products under a bold heading and turns item events
 * into calls on an OnItemsFragmentListener set by its parent. The layout manager is installed when
 * the view is built, but the adapter is only attached on the first setProductList call, after the
 * parent has supplied sizes through setHomeAuctionHeight. Wishlist toggles are reported upward
 * with the row position, and the parent later calls updateWishListItem with that position to flip
 * the flag and rebind the list.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.adapter.homepage.OnAirItemsAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.homepage.RecentProductModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;

import java.util.List;

public class OnAirItemsFragment extends BaseFragment {


    /**
     * Last list passed to setProductList; null until then, and updateWishListItem indexes into it.
     */
    List<RecentProductModel> productList;
    public RecyclerView mProductList;
    public OnAirItemsAdapter mAdapter;
    private LinearLayout homeOnAirLayout;
    private TextView txtLbl;
    private View rootView;
    private int height;
    private OnItemsFragmentListener itemsFragmentListener;

    @Override
    protected int getLayout() {
        return R.layout.fragment_on_air;
    }

    @Override
    protected void initializeUI(View parentView) {
        rootView = parentView;

        getActivity().getSupportFragmentManager();

        homeOnAirLayout = parentView.findViewById(R.id.layoutOnAir);
        txtLbl = parentView.findViewById(R.id.txtLbl);

        Typeface font = ResourcesCompat.getFont(getActivity(), R.font.opensansbold);
        txtLbl.setTypeface(font);

        mProductList = parentView.findViewById(R.id.recyclerOnAirItems);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        mProductList.setLayoutManager(mLayoutManager);
        // Created with zero sizes; real dimensions arrive later via setHomeAuctionHeight.
        mAdapter = new OnAirItemsAdapter(getActivity(), 0, 0);
    }

    @Override
    protected void bindEvents() {

        // Relies on initializeUI having run first, since the adapter is created there.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnAirItemsAdapter.ProductListListener() {
                @Override
                public void onProductClicked(int pos) {
                    // Negative positions are dropped, covering a row that has no adapter position
                    // at click time.
                    if (pos >= 0) {
                        if (itemsFragmentListener != null)
                            itemsFragmentListener.onViewItemClicked(mAdapter.getItem(pos));
                    }
                }

                @Override
                public void onWishListClick(View view, RecentProductModel item, int position) {
                    // Copies sku, name, images and wishlist state from the clicked item into a
                    // request model for the listener.
                    ProductModel productModel = new ProductModel();
                    productModel.setSkuId(item.getProductInfo().getSku());
                    productModel.setName(item.getProductInfo().getName());
                    productModel.setImage(item.getProductInfo().getImages());
                    productModel.setIsInWishlist(item.isInWishlist());
                    itemsFragmentListener.onWishListSelection(OnAirItemsFragment.this, productModel, view, position);

                }
            });
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void setHomeAuctionHeight(boolean isTablet, int screenWidth, int screenHeight) {
        // Passes height before width to the adapter, the reverse of this method's parameter order.
        if (mAdapter != null)
            mAdapter.setHeightWidth(screenHeight, screenWidth, isTablet);
    }

    public void setOnAirFragmentListener(OnItemsFragmentListener onAirFragmentListener) {

        this.itemsFragmentListener = onAirFragmentListener;
    }

    public void setProductList(List<RecentProductModel> productList) {
        this.productList = productList;
        // Attaches the adapter only once; later calls just replace its data.
        if (mProductList.getAdapter() == null) {
            mProductList.setAdapter(mAdapter);
        }
        mAdapter.setProductsData(productList);
    }

    public void updateWishListItem(int position, boolean isInWishlist) {
        // Mutates the stored item, so position must lie within the last list set, then pushes the
        // whole list again to refresh.
        this.productList.get(position).setInWishlist(isInWishlist);
        mAdapter.setProductsData(productList);
    }
}
