/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatMessage;

public interface ChatEventListener {
    void didReceiveMessage(ChatMessage chatMessage);

    void agentJoined(AgentInformation agentInformation);

    void processedOutgoingMessage(String message);

    void didSelectMenuItem(ChatWindowMenu.MenuItem menuItem);

    void didSelectButtonItem(ChatWindowButtonMenu.Button buttonItem);

    void didSelectFooterMenuItem(ChatFooterMenu.MenuItem footerMenuItem);

    void transferToButtonInitiated();

    void agentIsTyping(boolean isTyping);
}
