/*
 * Callbacks from the Insideshopallauctions fragment to its host. They cover opening products or
 * videos, bidding, switching layout, sorting, refining, pagination and paging more results in.
 * Most methods receive the fragment itself so the host can act on it. A few methods take plain
 * values only: the contact strings, the sold item id and the pagination views.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.lansanor.agilepro.view.fragments.auctionshome.Insideshopallauctions;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;

public interface AuctionProductListFragmentListener {

    void onProductClicked(Insideshopallauctions insideshopallauctions, AuctionProductModel auctionProductModel);

    void onProductVideoClicked(Insideshopallauctions insideshopallauctions, String videoURL);

    /**
     * The host gets the pagination container and the previous and next image views so that it can
     * build the pagination controls into them.
     */
    void onCreatePaggination(LinearLayout pagginationContainer, ImageView imgPrevious, ImageView imgNext);


    void onBidNowClicked(Insideshopallauctions insideshopallauctions, AuctionProductModel auctionProductModel, String productBidName, int i);


    void onInputUserBidClicked(Insideshopallauctions insideshopallauctions, AuctionProductModel auctionProductModel, int i);

    /**
     * Both layout callbacks receive the same six views for the grid and list toggles, so either
     * handler can update both buttons' images and cards.
     */
    void onGridModeClicked(View gridBtn,View listBtn,ImageView gridImg,ImageView listImg,CardView gridCard,CardView listCard,Insideshopallauctions insideshopallauctions);

    void onListModeClicked(View gridBtn,View listBtn,ImageView gridImg,ImageView listImg,CardView gridCard,CardView listCard,Insideshopallauctions insideshopallauctions);

    /**
     * Receives the clicked View and the chosen SortByModel, despite the parameter's name.
     */
    void onSortByItemClicked(View v, Insideshopallauctions insideshopallauctions, SortByModel auctionProductList);

    /**
     * Passes two contact strings, a mobile value and a whatsapp value.
     */
    void onBottonClick(String mobile, String whatsapp);

    /**
     * Gives the fragment, the product and an int for an auction whose countdown has ended.
     */
    void onItemTimerExpired(Insideshopallauctions insideshopallauctions, AuctionProductModel auctionProductModel, int i);

    /**
     * Carries only the string id of the sold item.
     */
    void onItemSold(String id);

    void onRetailClicked(Insideshopallauctions insideshopallauctions);

    void onSavingClicked(Insideshopallauctions insideshopallauctions);

    /**
     * onLoadMore and onLoadNoMore form a pair, letting the host be told whether more results are
     * wanted or none remain.
     */
    void onLoadMore(Insideshopallauctions insideshopallauctions);

    void onLoadNoMore(Insideshopallauctions insideshopallauctions);

    void onMaxBidItemClicked(Insideshopallauctions insideshopallauctions, AuctionProductModel auctionProductModel, String productId, int i);

    /**
     * The refine selection is passed as a single string.
     */
    void onApplyRefineClicked(Insideshopallauctions insideshopallauctions, String toString);

    void onClearRefineClicked(Insideshopallauctions insideshopallauctions);
}
