/*
 * Holds one search key string, written through its setter but never read here.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class SearchFragmentModel {

    private String searchKey;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
