/*
 * Extends SizeModel with a nested list of SizeModel options, so one size entry can hold
 * sub-choices.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.util.List;

public class ChoicesModel extends SizeModel{
    private List<SizeModel> options;

    public List<SizeModel> getOptions() {
        return options;
    }

    public void setOptions(List<SizeModel> options) {
        this.options = options;
    }
}
