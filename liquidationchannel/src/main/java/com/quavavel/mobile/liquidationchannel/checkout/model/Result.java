package com.quavavel.mobile.liquidationchannel.checkout.model;

import java.util.List;

/**
 * The address suggestions for the typed text.
 */
public class Result {

    private List<Suggestion> suggestions;

    public List<Suggestion> getSuggestions() {
        return suggestions;
    }
}
