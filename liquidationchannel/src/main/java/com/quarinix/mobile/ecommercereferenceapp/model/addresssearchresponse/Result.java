package com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse;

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
