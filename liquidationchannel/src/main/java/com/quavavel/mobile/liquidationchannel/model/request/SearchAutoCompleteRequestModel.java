/*
 * Carries one search keyword, null until setKeyword is called.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class SearchAutoCompleteRequestModel {

    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
