package com.lansanor.agilepro.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lansanor.agilepro.view.baseclass.ExApplication;
import com.salesforce.android.chat.core.AgentAvailabilityClient;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.ui.model.PreChatTextInputField;
import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatEntityField;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.ui.ChatWindowButtonMenu;
import com.salesforce.android.chat.ui.ChatEventListener;
import com.salesforce.android.chat.ui.ChatFooterMenu;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.chat.ui.ChatWindowMenu;
import org.jetbrains.annotations.NotNull;

/**
 * This class encapsulates Chat integration with Salesforce. It contains all methods necessary to initiate/open
 * a Chat window with Salesforce Chat Provider on the device.
 * <p>
 * Configuration to open a chat window:
 * Step 1: Configure chat configuration object - this is where you give unique identifiers to your Chat project
 * Step 2: Configure UI configuration object - this is where you give optional UI settings to the chat window
 * Step 3: Create "UIClient" object from the UI configuration.
 * Step 4: At the end open the chat window.
 */
public final class ChatManager {
    // NOTE: Do not create this object. Use singleton.
    private ChatManager() {
    }

    /**
     * The only instance. It is created in the static block, and every chat object below is built
     * once, when the class is first used.
     */
    public static final ChatManager INSTANCE;

    // Configure case field as email and subject from prechat
    @NotNull
    private static ChatEntity caseEntity;

    private static final ChatEntityField firstNameField;
    private static final ChatEntityField lastNameField;

    /**
     * Contact entity built from the prechat first and last name fields.
     */
    private static final ChatEntity contactEntity;

    /**
     * Step 1: define a "chat configuration" object, which is the connection to your chat instance in Salesforce, and
     * your settings for installing the service.
     * 1. Chat configuration developer info identifying your Salesforce chat installation
     * 2. Chat form fields
     * 3. Chat configuration targets (case and contact entities)
     * 4. Build the chat configuration object
     */
    @NotNull
    private static final ChatConfiguration chatConfiguration;
    /**
     * Create a "client" object - this is the actual connection to SF Chat provider.
     */
    @NotNull
    private static final AgentAvailabilityClient client;

    /**
     * Step 2: UI config with the chat configuration and the chat event listener.
     */
    @NotNull
    private static final ChatUIConfiguration.Builder uiConfig;


    public final boolean getRequestEstimatedWaitTime() {
        return requestEstimatedWaitTime;
    }

    @NotNull
    public final PreChatTextInputField getFirstName() {
        return firstName;
    }

    @NotNull
    public final PreChatTextInputField getLastName() {
        return lastName;
    }

    @NotNull
    public final PreChatTextInputField getEmail() {
        return email;
    }

    @NotNull
    public final PreChatTextInputField getSubject() {
        return subject;
    }

    @NotNull
    public final PreChatTextInputField getPostCode() {
        return postCode;
    }

    @NotNull
    public final ChatEntity getCaseEntity() {
        return caseEntity;
    }

    /**
     * The only replaceable piece of configuration. chatConfiguration and client were built once,
     * from the value this field held during class initialization, and reassigning it does not
     * rebuild them.
     */
    public final void setCaseEntity(@NotNull ChatEntity caseEntities) {
        caseEntity = caseEntities;
    }

    @NotNull
    public final ChatEntityField getFirstNameField() {
        return firstNameField;
    }

    @NotNull
    public final ChatEntityField getLastNameField() {
        return lastNameField;
    }

    @NotNull
    public final ChatEntity getContactEntity() {
        return contactEntity;
    }

    @NotNull
    public final ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    @NotNull
    public final AgentAvailabilityClient getClient() {
        return client;
    }

    @NotNull
    public final ChatUIConfiguration.Builder getUiConfig() {
        return uiConfig;
    }

    /**
     * Method open the chat window after its configuration steps are performed.
     */
    public final void showChatUi(@NotNull FragmentActivity activity, @NotNull Context context) {
        client.check().onResult(new ChatUiResultHandler(context, activity));
    }

    private static final PreChatTextInputField firstName;

    private static final PreChatTextInputField lastName;

    private static final PreChatTextInputField email;

    private static final PreChatTextInputField subject;

    private static final PreChatTextInputField postCode;

    private static final boolean requestEstimatedWaitTime;

    static {

        // Passed unchanged to the client factory below.
        requestEstimatedWaitTime = false;

        INSTANCE = new ChatManager();

        // The prechat fields are created first because the case and contact entities read values
        // from them through getValue().
        firstName = new PreChatTextInputField.Builder()
                .required(true)
                .build("First Name", "First Name");

         lastName = new PreChatTextInputField.Builder()
                .required(true)
                .build("Last Name", "Last Name");

         email = new PreChatTextInputField.Builder()
                .required(true)
                .maxValueLength(32)
                .mapToChatTranscriptFieldName("Email__c")
                .build("Email", "Email");

         subject = new PreChatTextInputField.Builder()
                .required(true)
                .build("Subject", "Subject");

         postCode = new PreChatTextInputField.Builder()
                .required(false)
                .build("Post Code", "Post Code");

        // Built after email and subject because it reads their values. The Email and Subject
        // entries use the same labels as those fields.
        caseEntity =
                new ChatEntity.Builder()
                        .showOnCreate(true)
                        .linkToTranscriptField("Case")
                        .addChatEntityField(new ChatEntityField.Builder()
                                .doFind(true)
                                .isExactMatch(true)
                                .doCreate(true)
                                .build("Email", new ChatUserData("Email", email.getValue(), true))
                        )
                        .addChatEntityField(new ChatEntityField.Builder()
                                .doFind(true)
                                .isExactMatch(true)
                                .doCreate(true)
                                .build("Subject", new ChatUserData("Subject", subject.getValue(), true))
                        )
                        .build("Case");

        firstNameField = new ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build("FirstName", new ChatUserData("First Name", firstName.getValue(), true));

        lastNameField = new ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build("LastName", new ChatUserData("Last Name", lastName.getValue(), true));

        // Must follow firstNameField and lastNameField, which it reads. Java forbids reading a
        // static final before it is assigned in this block.
        contactEntity =
                new ChatEntity.Builder()
                        .showOnCreate(true)
                        .addChatEntityField(firstNameField)
                        .addChatEntityField(lastNameField)
                        .build("Contact");

         // Takes the five prechat fields and both entities, so it must come after all of them.
         chatConfiguration = new ChatConfiguration.Builder("YOUR_ORG_ID",
                 "YOUR_DEPLOYMENT_ID",
                 "YOUR_BUTTON_ID",
                 "d.la1-c1-lo2.salesforceliveagent.com")
                 .chatUserData(firstName, lastName, email, subject, postCode)
                 .chatEntities(caseEntity)
                 .chatEntities(contactEntity)
                 .build();

         // Both the client and the UI config below are built from this one configuration object.
         client = ChatCore.configureAgentAvailability(chatConfiguration, requestEstimatedWaitTime);

         // The listener is static and holds no activity, so agentJoined shows its toast through
         // the application context. The other callbacks do nothing beyond the calls shown.
         uiConfig = new ChatUIConfiguration.Builder()
                 .chatConfiguration(chatConfiguration)
                 .defaultToMinimized(false)
                 .chatEventListener(new ChatEventListener() {
                        @Override
                        public void didReceiveMessage(@NotNull ChatMessage chatMessage) {
                        }

                        @Override
                        public void agentJoined(@NotNull AgentInformation agentInformation) {
                            Toast.makeText(ExApplication.Companion.getInstance(), "Agent joined ", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void processedOutgoingMessage(@NotNull String message) {
                        }

                        @Override
                        public void didSelectMenuItem(@NotNull ChatWindowMenu.MenuItem menuItem) {

                        }

                        @Override
                        public void didSelectButtonItem(@NotNull ChatWindowButtonMenu.Button buttonItem) {
                        }

                        @Override
                        public void didSelectFooterMenuItem(@NotNull ChatFooterMenu.MenuItem footerMenuItem) {
                        }

                        @Override
                        public void transferToButtonInitiated() {

                        }

                        @Override
                        public void agentIsTyping(boolean isTyping) {
                        }

                    });
    }
}
