package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.List;

/** A model of the shop API, with the members its callers use. */
public class BaseOptionsModelNew implements Serializable {
    private java.util.List<Object> options;
    private String id;
    private String name;

    public java.util.List<Object> getOptions() {
        return options;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setOptions(java.util.List<Object> options) {
        this.options = options;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
