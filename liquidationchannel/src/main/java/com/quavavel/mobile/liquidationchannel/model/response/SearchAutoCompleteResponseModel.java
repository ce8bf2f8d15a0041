/*
 * Extends CommonResponseModel with the top-level list of suggestions.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.SerializedName;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class SearchAutoCompleteResponseModel extends CommonResponseModel {

	/**
	 * Holds SearchAutoCompleteModel entries read from the JSON key suggestions;
	 * SearchSubAutoCompleteModel entries sit one level down inside each of them.
	 */
	@SerializedName("suggestions")
	private List<SearchAutoCompleteModel> searchSubAutoCompleteModels;

	public List<SearchAutoCompleteModel> getSearchSubAutoCompleteModels() {
		return searchSubAutoCompleteModels;
	}

	public void setSearchSubAutoCompleteModels(List<SearchAutoCompleteModel> searchSubAutoCompleteModels) {
		this.searchSubAutoCompleteModels = searchSubAutoCompleteModels;
	}

}
