/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.List;

public class ChatEntity {
    private final String salesforceObjectType;
    private final List<ChatEntityField> fields;

    ChatEntity(String salesforceObjectType, List<ChatEntityField> fields) {
        this.salesforceObjectType = salesforceObjectType;
        this.fields = fields;
    }

    public String getSalesforceObjectType() {
        return salesforceObjectType;
    }

    public List<ChatEntityField> getChatEntityFields() {
        return fields;
    }

    public static class Builder {
        private final List<ChatEntityField> fields = new ArrayList<>();

        public Builder showOnCreate(boolean showOnCreate) {
            return this;
        }

        public Builder linkToTranscriptField(String transcriptFieldName) {
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            fields.add(field);
            return this;
        }

        public ChatEntity build(String salesforceObjectType) {
            return new ChatEntity(salesforceObjectType, fields);
        }
    }
}
