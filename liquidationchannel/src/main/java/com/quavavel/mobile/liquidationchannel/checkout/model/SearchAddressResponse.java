package com.quavavel.mobile.liquidationchannel.checkout.model;

/**
 * The address validation service's answer to a search.
 */
public class SearchAddressResponse {

    private Result result;

    public Result getResult() {
        return result;
    }
}
