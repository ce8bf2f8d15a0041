/*
 * Leaf autocomplete entry that maps the JSON key link to id and suggestion to sugestion, the same
 * keys as SearchAutoCompleteModel but with no nested list.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.SerializedName;

public class SearchSubAutoCompleteModel {

	@SerializedName("link")
	private String id;
	@SerializedName("suggestion")
	private String sugestion;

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
}
