/*
 * Holds the home page's offer items as one list. With no setter, getContent returns that same
 * list, or null while the field is unfilled.
 */
package com.lansanor.agilepro.view.models.response;

import com.lansanor.agilepro.view.models.homepage.OffersItemModel;

import java.io.Serializable;
import java.util.ArrayList;

/** The offer banners of the home page. */
public class HomeOffersInformationModel implements Serializable {
    private ArrayList<OffersItemModel> content;

    public ArrayList<OffersItemModel> getContent() {
        return content;
    }
}
