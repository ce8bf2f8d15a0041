/*
 * Receives the agent availability answer that ChatManager.showChatUi requests and acts on its
 * status. When agents are available, it builds a chat UI configuration from ChatManager's shared
 * builder and creates a ChatUIClient asynchronously. A second callback then starts the chat
 * session on the stored activity. When no agents are available, it shows an info alert unless the
 * activity is finishing or destroyed; any other status is ignored.
 */
package com.lansanor.agilepro.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lansanor.agilepro.R;
import com.salesforce.android.chat.core.SessionInfoListener;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionInfo;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatUiResultHandler implements Async.ResultHandler<AvailabilityState> {
    final Context context;
    final FragmentActivity activity;

    /**
     * Package-private; ChatManager.showChatUi creates one for each availability check. It passes
     * the context used to create the UI client and the activity that hosts both the chat and the
     * alert.
     */
    ChatUiResultHandler(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void handleResult(@Nullable Async<?> request, @NotNull AvailabilityState result) {

        AvailabilityState.Status status = result.getStatus();
        switch(status) {
            case AgentsAvailable:
                 result.getEstimatedWaitTime();
                 ChatManager chatManager = ChatManager.INSTANCE;
                 ChatUIConfiguration.Builder uiConfig = chatManager.getUiConfig();
                 // build() runs on every available result, so each check gets a fresh
                 // configuration from the same builder; the client arrives later through
                 // uiClientHandler.
                 Async<ChatUIClient> chatUiRequest = ChatUI.configure(uiConfig.build()).createClient(this.context);
                 Async.ResultHandler<ChatUIClient> uiClientHandler = new Async.ResultHandler<ChatUIClient>() {
                      public void handleResult(@Nullable Async<?> request, @NotNull ChatUIClient chatUIClient) {
                         chatUIClient.addSessionStateListener(new SessionStateListener() {
                             public void onSessionEnded(@NotNull ChatEndReason sessionEnd) {

                             }

                             public void onSessionStateChange(@NotNull ChatSessionState sessionState) {

                             }

                         });
                         chatUIClient.addSessionInfoListener(new SessionInfoListener() {
                             public void onSessionInfoReceived(@NotNull ChatSessionInfo sessionInfo) {

                             }

                         });
                         // The session starts only after both listeners are attached.
                         chatUIClient.startChatSession(activity);
                     }

                 };
                 chatUiRequest.onResult(uiClientHandler);
                break;
            case NoAgentsAvailable:
                 // An AlertDialog needs a live activity window, so a result that arrives after the
                 // activity starts finishing shows nothing.
                 if (activity.isFinishing() || activity.isDestroyed()) { break; }
                 AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                 builder.setMessage("No Agents are available at the moment. Please try again later.");
                 builder.setPositiveButton("OK", (dialogInterface, which) -> dialogInterface.dismiss());
                 AlertDialog dialog = builder.create();
                 dialog.setTitle("Info");
                 dialog.show();
                break;
            default:
                break;

        }

    }
}
