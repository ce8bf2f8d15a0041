/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.ui;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.core.SessionInfoListener;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;

/** A chat session that cannot be connected here: starting it ends it at once. */
public class ChatUIClient {
    private SessionStateListener sessionStateListener;

    public ChatUIClient addSessionStateListener(SessionStateListener listener) {
        sessionStateListener = listener;
        return this;
    }

    public ChatUIClient addSessionInfoListener(SessionInfoListener listener) {
        return this;
    }

    public void startChatSession(FragmentActivity activity) {
        if (sessionStateListener != null) {
            sessionStateListener.onSessionEnded(ChatEndReason.NoAgentsAvailable);
        }
    }
}
