/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatUIConfiguration {
    private final ChatConfiguration chatConfiguration;
    private final ChatEventListener chatEventListener;

    ChatUIConfiguration(ChatConfiguration chatConfiguration, ChatEventListener chatEventListener) {
        this.chatConfiguration = chatConfiguration;
        this.chatEventListener = chatEventListener;
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public ChatEventListener getChatEventListener() {
        return chatEventListener;
    }

    public static class Builder {
        private ChatConfiguration chatConfiguration;
        private ChatEventListener chatEventListener;

        public Builder chatConfiguration(ChatConfiguration configuration) {
            chatConfiguration = configuration;
            return this;
        }

        public Builder defaultToMinimized(boolean minimized) {
            return this;
        }

        public Builder chatEventListener(ChatEventListener listener) {
            chatEventListener = listener;
            return this;
        }

        public ChatUIConfiguration build() {
            return new ChatUIConfiguration(chatConfiguration, chatEventListener);
        }
    }
}
