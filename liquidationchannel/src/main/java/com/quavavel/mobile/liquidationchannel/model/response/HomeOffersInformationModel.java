package com.quavavel.mobile.liquidationchannel.model.response;

import java.util.ArrayList;

/**
 * The offers of the home page.
 */
public class HomeOffersInformationModel {

    private ArrayList<OffersItemModel> content;

    public ArrayList<OffersItemModel> getContent() {
        return content;
    }
}
