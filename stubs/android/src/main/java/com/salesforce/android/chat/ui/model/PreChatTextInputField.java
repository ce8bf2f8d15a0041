/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

/** A text field of the pre-chat form; its value is what the user typed (nothing yet). */
public class PreChatTextInputField extends ChatUserData {
    PreChatTextInputField(String agentLabel) {
        super(agentLabel, "", true);
    }

    public static class Builder {
        public Builder required(boolean required) {
            return this;
        }

        public Builder maxValueLength(int maxLength) {
            return this;
        }

        public Builder mapToChatTranscriptFieldName(String fieldName) {
            return this;
        }

        public PreChatTextInputField build(String agentLabel, String displayLabel) {
            return new PreChatTextInputField(agentLabel);
        }
    }
}
