/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.core.model;

public class AvailabilityState {
    private final Status status;

    public AvailabilityState(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public Integer getEstimatedWaitTime() {
        return null;
    }

    public enum Status {
        AgentsAvailable, NoAgentsAvailable, Unknown
    }
}
