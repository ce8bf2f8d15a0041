/*
 * Extends CommonResponseModel with four separate WatchListModel lists (a visible and a hidden
 * watch list, plus visible and hidden favorites), time filter options as ParamsModel entries, and
 * the current user's key as a String. The lists share one element type, but nothing here moves
 * items between them or checks for overlap, so each holds only what was set into it.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.ParamsModel;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class WatchListResponseModel extends CommonResponseModel {

	private List<WatchListModel> watchList;
	private List<WatchListModel> hiddenWatchList;
	private List<WatchListModel> favoritesInformations;
	private List<WatchListModel> hiddenFavorites;
	private List<ParamsModel> timeFilter;
	/**
	 * Kept as plain text, unlike the structured PubnubPKModel keys used in the auction data.
	 */
	private String currentUserPk;

	public List<WatchListModel> getWatchList() {
		return watchList;
	}

	public void setWatchList(List<WatchListModel> watchList) {
		this.watchList = watchList;
	}

	public List<WatchListModel> getHiddenWatchList() {
		return hiddenWatchList;
	}

	public void setHiddenWatchList(List<WatchListModel> hiddenWatchList) {
		this.hiddenWatchList = hiddenWatchList;
	}

	public List<WatchListModel> getFavoritesInformations() {
		return favoritesInformations;
	}

	public void setFavoritesInformations(List<WatchListModel> favoritesInformations) {
		this.favoritesInformations = favoritesInformations;
	}

	public List<WatchListModel> getHiddenFavorites() {
		return hiddenFavorites;
	}

	public void setHiddenFavorites(List<WatchListModel> hiddenFavorites) {
		this.hiddenFavorites = hiddenFavorites;
	}

	public List<ParamsModel> getTimeFilter() {
		return timeFilter;
	}

	public void setTimeFilter(List<ParamsModel> timeFilter) {
		this.timeFilter = timeFilter;
	}

	public String getCurrentUserPk() {
		return currentUserPk;
	}

	public void setCurrentUserPk(String currentUserPk) {
		this.currentUserPk = currentUserPk;
	}
}
