/*
 * Stand-in for the Salesforce Marketing Cloud SDK (served by no registry here): only what app A
 * calls. No Marketing Cloud account is reachable, so no in-app message ever arrives.
 */
package com.salesforce.marketingcloud.messages.iam;

/** An in-app message: its id and how often it may be shown. */
public class InAppMessage {
    private final String id;
    private final int displayLimit;

    public InAppMessage(String id, int displayLimit) {
        this.id = id;
        this.displayLimit = displayLimit;
    }

    public String id() {
        return id;
    }

    public int displayLimit() {
        return displayLimit;
    }
}
