/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.core.model;

public class ChatEntityField {
    private final String fieldName;
    private final ChatUserData chatUserData;

    ChatEntityField(String fieldName, ChatUserData chatUserData) {
        this.fieldName = fieldName;
        this.chatUserData = chatUserData;
    }

    public String getFieldName() {
        return fieldName;
    }

    public ChatUserData getChatUserData() {
        return chatUserData;
    }

    public static class Builder {
        public Builder doFind(boolean doFind) {
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            return this;
        }

        public ChatEntityField build(String fieldName, ChatUserData chatUserData) {
            return new ChatEntityField(fieldName, chatUserData);
        }
    }
}
