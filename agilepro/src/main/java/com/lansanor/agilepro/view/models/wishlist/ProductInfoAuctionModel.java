/*
 * Extends ProductInfoModel with an auction type string and a list of ChoicesModel entries, adding
 * only plain accessors to what the parent already holds.
 */
package com.lansanor.agilepro.view.models.wishlist;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.productdetail.ChoicesModel;

import java.util.List;

public class ProductInfoAuctionModel extends ProductInfoModel {

    private String auctionType;

    /**
     * Null until setChoices is called; the getter returns the stored list reference.
     */
    private List<ChoicesModel> choices ;

    public String getAuctionType() {
        return auctionType;
    }

    public List<ChoicesModel> getChoices() {
        return choices;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setChoices(List<ChoicesModel> choices) {
        this.choices = choices;
    }
}
