/*
 * Holds four strings (id, name, type and link) with getters only, so values arrive only through
 * field binding. Each is null when absent.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class HomeProductListModel {

    private String id;
    private String name;
    private String type;
    private String link;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
