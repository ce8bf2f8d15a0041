/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.core.model;

public class ChatUserData {
    private final String agentLabel;
    private final Object value;
    private final boolean displayedToAgent;

    public ChatUserData(String agentLabel, Object value, boolean displayedToAgent) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayedToAgent = displayedToAgent;
    }

    public String getAgentLabel() {
        return agentLabel;
    }

    public Object getValue() {
        return value;
    }

    public boolean isDisplayedToAgent() {
        return displayedToAgent;
    }
}
