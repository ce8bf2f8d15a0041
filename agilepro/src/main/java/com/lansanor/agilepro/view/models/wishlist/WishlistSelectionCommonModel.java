/*
 * Bundles what a wishlist selection needs from the screen: the Fragment, the View and either a
 * ProductModel or an AuctionModel. The first constructor fills the product and item position and
 * leaves auctionModel null. The second fills auctionModel and leaves product null and itemPosition
 * at 0. A caller can tell which case it holds by which of the two is non-null.
 */
package com.lansanor.agilepro.view.models.wishlist;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;

public class WishlistSelectionCommonModel {

    private Fragment fragment;

    private ProductModel product;

    private AuctionModel auctionModel = null;

    private View view;

    /**
     * Only the product constructor sets this; in the auction case it stays 0, which is also a
     * valid list position, so it cannot mark the auction case on its own.
     */
    private int itemPosition;

    public WishlistSelectionCommonModel(Fragment fragment, ProductModel product, View view , int itemPosition) {
        this.fragment = fragment;
        this.product = product;
        this.view = view;
        this.itemPosition = itemPosition;
    }

    public WishlistSelectionCommonModel(Fragment fragment, AuctionModel auctionModel, View view) {
        this.fragment = fragment;
        this.auctionModel = auctionModel;
        this.view = view;
    }

    public AuctionModel getAuctionModel() {
        return auctionModel;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public ProductModel getProduct() {
        return product;
    }

    public View getView() {
        return view;
    }

    public void setAuctionModel(AuctionModel auctionModel) {
        this.auctionModel = auctionModel;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public void setView(View view) {
        this.view = view;
    }
}
