package com.lansanor.agilepro.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lansanor.agilepro.R;
import com.microsoft.clarity.d7.m;
import com.microsoft.clarity.r9.a;
import com.microsoft.clarity.u7.c;
import com.microsoft.clarity.u7.d;
import com.microsoft.clarity.u7.j;
import com.microsoft.clarity.u7.k;
import com.microsoft.clarity.v7.f;
import com.microsoft.clarity.v7.g;
import com.microsoft.clarity.yb.n;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles the result of the client request started in ChatManager.showChatUi.
 */
public final class ChatUiResultHandler implements a.d<c> {
    final Context context;
    final FragmentActivity activity;

    ChatUiResultHandler(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void handleResult(@Nullable a<?> request, @NotNull c result) {
        n.f(result, "result");

        // The switch throws NullPointerException if status is null. Statuses other than the two
        // below are ignored.
        c.a status = result.getStatus();
        switch(status) {
            case AgentsAvailable:
                 result.b();
                 ChatManager chatManager = ChatManager.INSTANCE;
                 com.microsoft.clarity.v7.h.b uiConfig = chatManager.getUiConfig();
                 // Builds the UI request from the shared ChatManager UI config and the context
                 // given to the constructor.
                 a chatUiRequest = f.a(uiConfig.r()).b(this.context);
                 a.d<g> uiClientHandler = new a.d<g>() {
                      public void handleResult(@Nullable a<?> request, @NotNull g chatUIClient) {
                         n.f(chatUIClient, "chatUIClient");
                         chatUIClient.a(new com.microsoft.clarity.d7.n() {
                             public void onSessionEnded(@NotNull d sessionEnd) {

                             }

                             public void onSessionStateChange(@NotNull k sessionState) {

                             }

                         });
                         chatUIClient.j(new m() {
                             public void onSessionInfoReceived(@NotNull j sessionInfo) {

                             }

                         });
                         // Opens the chat in the activity passed to the constructor, not the one
                         // current when this result arrives.
                         chatUIClient.b(activity);
                     }

                 };
                 chatUiRequest.j(uiClientHandler);
                break;
            case NoAgentsAvailable:
                 // Built on the activity with its dialog style. The dialog only informs the user
                 // and starts nothing else.
                 AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                 builder.setMessage("No Agents are available at the moment. Please try again later.");
                 builder.setPositiveButton("OK", (dialogInterface, which) -> dialogInterface.dismiss());
                 AlertDialog dialog = builder.create();
                 n.e(dialog, "builder.create()");
                 dialog.setTitle("Info");
                 dialog.show();
                break;
            default:
                break;

        }

    }
}
