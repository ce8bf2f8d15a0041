package com.lansanor.agilepro.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lansanor.agilepro.view.baseclass.ExApplication;
import com.microsoft.clarity.d7.g;
import com.microsoft.clarity.r8.c;
import com.microsoft.clarity.u7.a;
import com.microsoft.clarity.u7.e;
import com.microsoft.clarity.u7.f;
import com.microsoft.clarity.u7.h;
import com.microsoft.clarity.u7.l;
import com.microsoft.clarity.u7.m;
import com.microsoft.clarity.v7.b;
import com.microsoft.clarity.yb.n;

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
    private static e caseEntity;

    private static final f firstNameField;
    private static final f lastNameField;

    /**
     * Contact entity built from the prechat first and last name fields.
     */
    private static final e contactEntity;

    /**
     * Step 1: define a "chat configuration" object, which is the connection to your chat instance in Salesforce, and
     * your settings for installing the service.
     * 1. Chat configuration developer info identifying your Salesforce chat installation
     * 2. Chat form fields
     * 3. Chat configuration targets (case and contact entities)
     * 4. Build the chat configuration object
     */
    @NotNull
    private static final com.microsoft.clarity.d7.f chatConfiguration;
    /**
     * Create a "client" object - this is the actual connection to SF Chat provider.
     */
    @NotNull
    private static final com.microsoft.clarity.d7.a client;

    /**
     * Step 2: UI config with the chat configuration and the chat event listener.
     */
    @NotNull
    private static final com.microsoft.clarity.v7.h.b uiConfig;


    public final boolean getRequestEstimatedWaitTime() {
        return requestEstimatedWaitTime;
    }

    @NotNull
    public final c getFirstName() {
        return firstName;
    }

    @NotNull
    public final c getLastName() {
        return lastName;
    }

    @NotNull
    public final c getEmail() {
        return email;
    }

    @NotNull
    public final c getSubject() {
        return subject;
    }

    @NotNull
    public final c getPostCode() {
        return postCode;
    }

    @NotNull
    public final e getCaseEntity() {
        return caseEntity;
    }

    /**
     * The only replaceable piece of configuration. chatConfiguration and client were built once,
     * from the value this field held during class initialization, and reassigning it does not
     * rebuild them.
     */
    public final void setCaseEntity(@NotNull e caseEntities) {
        caseEntity = caseEntities;
    }

    @NotNull
    public final f getFirstNameField() {
        return firstNameField;
    }

    @NotNull
    public final f getLastNameField() {
        return lastNameField;
    }

    @NotNull
    public final e getContactEntity() {
        return contactEntity;
    }

    @NotNull
    public final com.microsoft.clarity.d7.f getChatConfiguration() {
        return chatConfiguration;
    }

    @NotNull
    public final com.microsoft.clarity.d7.a getClient() {
        return client;
    }

    @NotNull
    public final com.microsoft.clarity.v7.h.b getUiConfig() {
        return uiConfig;
    }

    /**
     * Method open the chat window after its configuration steps are performed.
     */
    public final void showChatUi(@NotNull FragmentActivity activity, @NotNull Context context) {
        n.f(activity, "activity");
        n.f(context, "context");
        com.microsoft.clarity.aa.c.a(com.microsoft.clarity.aa.c.a);
        com.microsoft.clarity.aa.c.g(1);
        client.a().j(new ChatUiResultHandler(context, activity));
    }

    private static final c firstName;

    private static final c lastName;

    private static final c email;

    private static final c subject;

    private static final c postCode;

    private static final boolean requestEstimatedWaitTime;

    static {

        // Passed unchanged to the client factory below.
        requestEstimatedWaitTime = false;

        INSTANCE = new ChatManager();

        // The prechat fields are created first because the case and contact entities read values
        // from them through i().
        firstName = new c.a()
                .o(true)
                .l("First Name", "First Name");

         lastName = new c.a()
                .o(true)
                .l("Last Name", "Last Name");

         email = new c.a()
                .o(true)
                .m(32)
                .n("Email__c")
                .l("Email", "Email");

         subject = new c.a()
                .o(true)
                .l("Subject", "Subject");

         postCode = new c.a()
                .o(false)
                .l("Post Code", "Post Code");

        // Built after email and subject because it reads their values. The Email and Subject
        // entries use the same labels as those fields.
        caseEntity =
                new e.a()
                        .j(true)
                        .i("Case")
                        .g(new f.a()
                                .h(true)
                                .i(true)
                                .g(true)
                                .f("Email", new l("Email", email.i(), true))
                        )
                        .g(new f.a()
                                .h(true)
                                .i(true)
                                .g(true)
                                .f("Subject", new l("Subject", subject.i(), true))
                        )
                        .h("Case");

        firstNameField = new f.a()
                .h(true)
                .i(true)
                .g(true)
                .f("FirstName", new l("First Name", firstName.i(), true));

        lastNameField = new f.a()
                .h(true)
                .i(true)
                .g(true)
                .f("LastName", new l("Last Name", lastName.i(), true));

        // Must follow firstNameField and lastNameField, which it reads. Java forbids reading a
        // static final before it is assigned in this block.
        contactEntity =
                new e.a()
                        .j(true)
                        .g(firstNameField)
                        .g(lastNameField)
                        .h("Contact");

         // Takes the five prechat fields and both entities, so it must come after all of them.
         chatConfiguration = new com.microsoft.clarity.d7.f.b("YOUR_ORG_ID",
                 "YOUR_DEPLOYMENT_ID",
                 "YOUR_BUTTON_ID",
                 "d.la1-c1-lo2.salesforceliveagent.com")
                 .c(firstName, lastName, email, subject, postCode)
                 .b(caseEntity)
                 .b(contactEntity)
                 .a();

         // Both the client and the UI config below are built from this one configuration object.
         client = g.c(chatConfiguration, requestEstimatedWaitTime);

         // The listener is static and holds no activity, so agentJoined shows its toast through
         // the application context. The other callbacks do nothing beyond the calls shown.
         uiConfig = new com.microsoft.clarity.v7.h.b()
                 .s(chatConfiguration)
                 .u(false)
                 .t(new b() {
                        @Override
                        public void didReceiveMessage(@NotNull h chatMessage) {
                            n.f(chatMessage, "chatMessage");
                        }

                        @Override
                        public void agentJoined(@NotNull a agentInformation) {
                            n.f(agentInformation, "agentInformation");
                            Toast.makeText(ExApplication.Companion.getInstance(), "Agent joined ", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void processedOutgoingMessage(@NotNull String message) {
                            n.f(message, "message");
                        }

                        @Override
                        public void didSelectMenuItem(@NotNull com.microsoft.clarity.u7.n.a menuItem) {
                            n.f(menuItem, "menuItem");

                        }

                        @Override
                        public void didSelectButtonItem(@NotNull m.a buttonItem) {
                            n.f(buttonItem, "buttonItem");
                        }

                        @Override
                        public void didSelectFooterMenuItem(@NotNull com.microsoft.clarity.u7.g.a footerMenuItem) {
                            n.f(footerMenuItem, "footerMenuItem");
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
