package com.lansanor.agilepro.view.checkout.model;

/** The address validation service's answer to a search: its suggestions. */
public class SearchAddressResponse {

    private Result result;

    public Result getResult() {
        return result;
    }
}
