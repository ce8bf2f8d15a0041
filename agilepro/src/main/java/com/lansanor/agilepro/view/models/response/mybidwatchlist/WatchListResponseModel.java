/*
 * Wraps a watch-list response: the current user's key, four lists of WatchListModel items
 * (favorites, hidden favorites, hidden watch list and watch list) and a list of ParamsModel time
 * filters. It extends CommonResponseModel, so that class's fields come along with each response.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.List;

public class WatchListResponseModel extends CommonResponseModel {
    private String currentUserPk;
    /**
     * The four item lists are separate references, and nothing here stops the same item appearing
     * in several; any list left unset stays null rather than empty, so callers must check before
     * iterating.
     */
    private List<WatchListModel> favoritesInformations;
    private List<WatchListModel> hiddenFavorites;
    private List<WatchListModel> hiddenWatchList;
    private List<WatchListModel> watchList;
    private List<ParamsModel> timeFilter;

    public String getCurrentUserPk() {
        return currentUserPk;
    }

    public List<WatchListModel> getFavoritesInformations() {
        return favoritesInformations;
    }

    public List<WatchListModel> getHiddenFavorites() {
        return hiddenFavorites;
    }

    public List<WatchListModel> getHiddenWatchList() {
        return hiddenWatchList;
    }

    public List<ParamsModel> getTimeFilter() {
        return timeFilter;
    }

    public List<WatchListModel> getWatchList() {
        return watchList;
    }

    public void setCurrentUserPk(String currentUserPk) {
        this.currentUserPk = currentUserPk;
    }

    public void setFavoritesInformations(List<WatchListModel> favoritesInformations) {
        this.favoritesInformations = favoritesInformations;
    }

    public void setHiddenFavorites(List<WatchListModel> hiddenFavorites) {
        this.hiddenFavorites = hiddenFavorites;
    }

    public void setHiddenWatchList(List<WatchListModel> hiddenWatchList) {
        this.hiddenWatchList = hiddenWatchList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getTimeFilter.
     */
    public void setTimeFilter(List<ParamsModel> timeFilter) {
        this.timeFilter = timeFilter;
    }

    public void setWatchList(List<WatchListModel> watchList) {
        this.watchList = watchList;
    }
}
