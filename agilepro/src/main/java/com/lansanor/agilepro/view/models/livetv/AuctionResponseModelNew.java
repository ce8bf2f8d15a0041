/*
 * Response for the live TV view. On top of CommonResponseModel it carries an AuctionModelNew, a
 * CurrentlyOnAir value, a list of HourlyDataModel entries, and action, locale and queryString
 * strings. No field has Gson annotations, so any JSON mapping goes by field name.
 */
package com.lansanor.agilepro.view.models.livetv;

import com.lansanor.agilepro.view.models.response.AuctionModelNew;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.CurrentlyOnAir;
import com.lansanor.agilepro.view.models.response.HourlyDataModel;

import java.util.List;

public class AuctionResponseModelNew extends CommonResponseModel {

    private String action;
    /**
     * The field is named liveTv, and that is the key a name-based JSON mapping fills, while its
     * accessors are getAuction and setAuction. Renaming the field would change the key it is read
     * from.
     */
    private AuctionModelNew liveTv;
    private CurrentlyOnAir currentlyOnAir;
    /**
     * Left null unless set or filled from the response.
     */
    private List<HourlyDataModel> hourlyDataLast24h;
    private String locale;
    private String queryString;

    public String getAction() {
        return action;
    }

    public AuctionModelNew getAuction() {
        return liveTv;
    }

    public CurrentlyOnAir getCurrentlyOnAir() {
        return currentlyOnAir;
    }

    public List<HourlyDataModel> getHourlyDataLast24h() {
        return hourlyDataLast24h;
    }

    public String getLocale() {
        return locale;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAuction(AuctionModelNew auction) {
        this.liveTv = auction;
    }

    public void setCurrentlyOnAir(CurrentlyOnAir currentlyOnAir) {
        this.currentlyOnAir = currentlyOnAir;
    }

    public void setHourlyDataLast24h(List<HourlyDataModel> hourlyDataLast24h) {
        this.hourlyDataLast24h = hourlyDataLast24h;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }
}
