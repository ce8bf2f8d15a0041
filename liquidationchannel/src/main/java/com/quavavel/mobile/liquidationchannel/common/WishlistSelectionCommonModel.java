/*
 * Holds what a wishlist selection needs: the fragment and view it came from, plus either a product
 * with its list position or an auction. The product constructor leaves auctionModel null. The
 * auction constructor leaves product null and itemPosition at 0, not the -1 that
 * WishListSelectionPopUp uses for no row, so a caller passing it on must set the position itself.
 * Every field has a plain getter and setter, so any of them can be replaced after construction.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;

public class WishlistSelectionCommonModel {

    private Fragment fragment;
    private ProductModel product;
    private View view;
    private int itemPosition;
    private AuctionModel auctionModel = null;

    public WishlistSelectionCommonModel(Fragment f, ProductModel prod, View v, int pos) {
        this.fragment = f;
        this.product = prod;
        this.view = v;
        this.itemPosition = pos;
    }

    public WishlistSelectionCommonModel(Fragment f, AuctionModel prod, View v) {
        this.fragment = f;
        this.auctionModel = prod;
        this.view = v;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public AuctionModel getAuctionModel() {
        return auctionModel;
    }

    public void setAuctionModel(AuctionModel auctionModel) {
        this.auctionModel = auctionModel;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
