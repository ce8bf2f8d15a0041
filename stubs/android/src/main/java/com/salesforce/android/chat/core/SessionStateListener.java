/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

public interface SessionStateListener {
    void onSessionStateChange(ChatSessionState state);

    void onSessionEnded(ChatEndReason endReason);
}
