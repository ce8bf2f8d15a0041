/*
 * Holds one option group: an id and a name with its list of choices.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.List;

/** A model of the shop API, with the members its callers use. */
public class BaseOptionsModelNew implements Serializable {
    /**
     * The list is typed as ArrayList rather than List. setOptions keeps the caller's list itself,
     * so later edits by either side show in both.
     */
    private java.util.ArrayList<OptionNew> options;
    private String id;
    private String name;

    public java.util.ArrayList<OptionNew> getOptions() {
        return options;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setOptions(java.util.ArrayList<OptionNew> options) {
        this.options = options;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
