/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.core.model;

public enum ChatEndReason {
    EndedByClient, EndedByAgent, NoAgentsAvailable, NetworkError, Unknown
}
