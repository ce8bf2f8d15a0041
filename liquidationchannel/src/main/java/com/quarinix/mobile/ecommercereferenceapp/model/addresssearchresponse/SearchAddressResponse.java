package com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse;

/**
 * The address validation service's answer to a search.
 */
public class SearchAddressResponse {

    private Result result;

    public Result getResult() {
        return result;
    }
}
