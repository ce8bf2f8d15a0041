/*
 * One autocomplete entry: the JSON key link maps to id, suggestion to sugestion and subSuggestions
 * to a list of SearchSubAutoCompleteModel entries, giving a two-level suggestion tree.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAutoCompleteModel {

	@SerializedName("link")
	private String id;
	@SerializedName("suggestion")
	private String sugestion;
	/**
	 * Left null when the key is absent, since Gson leaves unset object fields null.
	 */
	@SerializedName("subSuggestions")
	private List<SearchSubAutoCompleteModel> searchSubAutoCompleteModels;

	public String getSugestion() {
		return sugestion;
	}

	public void setSugestion(String sugestion) {
		this.sugestion = sugestion;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<SearchSubAutoCompleteModel> getSearchSubAutoCompleteModels() {
		return searchSubAutoCompleteModels;
	}

	public void setSearchSubAutoCompleteModels(List<SearchSubAutoCompleteModel> searchSubAutoCompleteModels) {
		this.searchSubAutoCompleteModels = searchSubAutoCompleteModels;
	}

}
