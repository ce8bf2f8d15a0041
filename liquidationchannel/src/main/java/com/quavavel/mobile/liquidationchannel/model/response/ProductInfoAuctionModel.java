package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.ChoicesModel;

import java.util.List;

/**
 * The product on air on the live TV channel: a product with the kind of auction it is sold in and the choices (sizes, colours) it comes in.
 */
public class ProductInfoAuctionModel extends ProductInfoModel {

    private String auctionType;
    private List<ChoicesModel> choices;

    public String getAuctionType() {
        return auctionType;
    }

    public List<ChoicesModel> getChoices() {
        return choices;
    }
}
