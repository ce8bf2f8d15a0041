/*
 * Shows wish-list entries in a vertical RecyclerView through a WishListAdapter and forwards the
 * adapter's item clicks to a WishListFragmentListener. initializeUI creates the adapter, the
 * layout manager and an empty entry list. bindEvents hooks the adapter's clicks, so it relies on
 * initializeUI having run. setWishListData chooses between the empty-state text and the list.
 * setProductList copies the entries into the fragment's own list, and that list is what the
 * adapter receives.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.WishListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.WishListFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.WishListDataModel;
import com.quarinix.mobile.ecommercereferenceapp.model.WishListEntriesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.WishListProductData;

import java.util.ArrayList;
import java.util.List;

public class WishListFragment extends BaseFragment implements View.OnClickListener{

    public RecyclerView mWishList;
    public WishListAdapter mAdapter;
    public TextView noResultInfoWishListText;
    public LinearLayoutManager mLinearLayoutManager;
    /**
     * The fragment's own list of entries: the same list object is cleared and refilled, then
     * passed to the adapter after each change.
     */
    public List<WishListEntriesModel> wishListProducts;
    public boolean isTablet = false;
    private View rootView;
    private WishListFragmentListener wishListFragmentListener;

    public WishListFragment(){}

    @Override
    protected int getLayout() {
        return R.layout.fragment_wishlist;
    }

    @Override
    protected void initializeUI(View view) {
        rootView = view;

        mWishList = view.findViewById(R.id.cart_item_list);
        noResultInfoWishListText = view.findViewById(R.id.no_wish_list);

        mAdapter = new WishListAdapter(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        wishListProducts = new ArrayList<>();
    }

    @Override
    protected void bindEvents() {
        mAdapter.setOnItemClickListener(new WishListAdapter.WishListListener() {
            @Override
            public void onAddToBagClicked(WishListProductData wishListProductData) {
                if (wishListFragmentListener != null){
                    wishListFragmentListener.onAddToBagItemClicked(wishListProductData);
                }
            }
            @Override
            public void onRemoveItemClicked(View item, WishListProductData product) {
                // Removal is forwarded only for a product that has a code, and the listener
                // receives just the clicked view and that code.
                if (wishListFragmentListener != null && product!= null && product.getCode() != null) {
                    wishListFragmentListener.onRemoveCartItemClicked(item, product.getCode());
                }
            }

            @Override
            public void onProductClicked(WishListProductData product) {
                // These two callbacks use the listener without a null check, so
                // setWishListFragmentListener must be called before product or Watch TV clicks can
                // arrive.
                wishListFragmentListener.onProductClicked(product);
            }

            @Override
            public void onWatchTvClicked() {
                wishListFragmentListener.onWatchTvClicked();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Joins the product code of every entry, each followed by a comma: codes A and B give "A,B,".
     * With no entries, nothing is built.
     */
    private void startRequestRemoveAllWishlist() {
        if (wishListProducts.size() > 0) {
            String productCodesList = "";
            for (WishListEntriesModel wishListEntriesModels : wishListProducts
                    ) {
                productCodesList = productCodesList + wishListEntriesModels.getProductData().getCode() + ",";
            }
            productCodesList.substring(0, productCodesList.length()-1);
        }
    }

    public void reFreshProductList(){
        // Hands the current list to the adapter again without changing it; use this after editing
        // the public wishListProducts directly.
        mAdapter.setProductsData(wishListProducts);
    }

    public void setWishListData(WishListDataModel wishListDataModel){

        // A null model shows the "no results" text. A non-empty entry list hides it again.
        if (null == wishListDataModel) {
            noResultInfoWishListText.setVisibility(View.VISIBLE);
            return;
        }

        // A model whose entry list is null changes nothing: the empty-state text and the adapter's
        // data stay as they were.
        if (wishListDataModel.getWishListEntriesModels() != null) {

            if (wishListDataModel.getWishListEntriesModels() != null
                    && wishListDataModel.getWishListEntriesModels().size() > 0) {
                noResultInfoWishListText.setVisibility(View.GONE);
                setProductList(wishListDataModel);
            } else {
                // Clearing the list before handing it to the adapter removes the previously shown
                // rows.
                wishListProducts.clear();
                mAdapter.setProductsData(wishListProducts);
                noResultInfoWishListText.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setProductList(WishListDataModel wishListDataModel) {
        // The RecyclerView gets its layout manager and adapter only here, so it shows no rows
        // until the first non-empty list arrives.
        mWishList.setLayoutManager(mLinearLayoutManager);
        mWishList.setAdapter(mAdapter);

        wishListProducts.clear();
        // The entries are copied rather than the model's list being kept, so later changes to the
        // model's list do not reach the adapter until this runs again.
        wishListProducts.addAll(wishListDataModel.getWishListEntriesModels());

        mAdapter.setProductsData(wishListProducts);
    }

    public View getRootView() {
        return rootView;
    }

    public void setWishListFragmentListener(WishListFragmentListener wishListFragmentListener) {
        this.wishListFragmentListener = wishListFragmentListener;
    }

    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }
}
