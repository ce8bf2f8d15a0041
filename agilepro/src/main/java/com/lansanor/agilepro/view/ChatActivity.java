/*
 * Shows a chat console page in a WebView and lets that page close the screen. onCreate turns on
 * JavaScript, DOM storage and window opening, exposes a WebInterface to page scripts under the
 * name chat, installs a WebViewClient and starts the only load. After each page finishes, injected
 * script points the close-button element's onclick at chat.onClicked, which finishes this
 * activity. The loading dialog opened in onCreate is hidden when a page starts, and onDestroy
 * destroys the WebView.
 */
package com.lansanor.agilepro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.baseclass.BaseActivity;
import com.dynatrace.android.callback.Callback;
public final class ChatActivity extends BaseActivity {
    private WebView chatView;
    private ProgressBar progressBar;

    /**
     * Object handed to the page as chat. It keeps the Context it was built with and casts it to
     * ChatActivity in onClicked, so it must be constructed with a ChatActivity, as onCreate does
     * with this.
     */
    public final static class WebInterface {
        private Context mContext;

        public final Context getMContext() {
            return mContext;
        }

        public final void setMContext(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Only annotated public methods are reachable from page JavaScript; the onclick handler
         * set in onPageFinished calls this one.
         */
        @JavascriptInterface
        public final void onClicked() {
            Log.e("closeButton", "close button clicked");
            ((ChatActivity)mContext).finish();
        }

        public WebInterface(Context mContext) {
            this.mContext = mContext;
        }
    }

    public final WebView getChatView() {
        return this.chatView;
    }

    public final void setChatView(WebView chatView) {
        this.chatView = chatView;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public final void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports to Callback before calling the superclass.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_chat);
        // Dismissed by onPageStarted below, so it stays only until the first load begins, possibly
        // before the close button has been wired in onPageFinished.
        showLoadingDialog(true, "Please wait while chat is loading...");
        this.chatView = (WebView)this.findViewById(R.id.chat_view);
        if (chatView != null) {
            WebSettings settings = chatView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
            }
        }

        WebView webView = this.chatView;
        webView.getSettings().setSupportMultipleWindows(true);
        webView = this.chatView;
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView = this.chatView;
        webView.getSettings().setAllowFileAccess(true);
        webView = this.chatView;
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView = this.chatView;
        if (webView != null) {
            // Must be registered before loadUrl so the chat object exists for the loaded page; the
            // name has to match the one used in the injected onclick string.
            webView.addJavascriptInterface(new WebInterface(this), "chat");
        }
        webView = this.chatView;
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs after every finished load; if the page has no element with id
                    // close-button, getElementById returns null, the script throws inside the page
                    // and the button stays unwired.
                    view.loadUrl("javascript:(function f() {\n        document.getElementById('close-button').setAttribute('onclick', 'chat.onClicked()');     \n      })()");
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    hideLoadingDialog();

                }


            });
        }

        WebView chatWebView = this.chatView;
        if (chatWebView != null) {
            // Starts the only load; its completion triggers the close-button script above.
            chatWebView.loadUrl("https://app.five9.com/clients/consoles/ChatConsole/index.html?tenant=Sample%20Store&title=Live%20Chat&profiles=Chat&showProfiles=false&theme=https%3A%2F%2Fwww.store.example%2Fon%2Fdemandware.static%2FSites-STORE-Site%2F-%2Fen_US%2Fv1648103706888%2Fcss%2Flivechat%2FliveChatTheme.css&playSoundOnMessage=true&allowCustomerToControlSoundPlay=false&showEmailButton=true&showPrintButton=false&allowUsabilityMenu=true&namespace=www.store.example&surveyOptions=%7B%22showComment%22%3Atrue%2C%22requireComment%22%3Afalse%7D&fields=%7B%22question%22%3A%7B%22value%22%3A%22%22%2C%22show%22%3Atrue%2C%22label%22%3A%22Subject%22%7D%2C%22name%22%3A%7B%22value%22%3A%22%22%2C%22show%22%3Atrue%2C%22label%22%3A%22First%20Name%22%7D%2C%22email%22%3A%7B%22value%22%3A%22%22%2C%22show%22%3Atrue%2C%22label%22%3A%22Email%20Address%22%7D%2C%22orderNo%22%3A%7B%22value%22%3A%22%22%2C%22show%22%3Atrue%2C%22label%22%3A%22Order%20Number%22%7D%2C%22phoneNo%22%3A%7B%22value%22%3A%22%22%2C%22show%22%3Atrue%2C%22label%22%3A%22Registered%20Telephone%20Number%22%7D%7D");
        }
    }

    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        WebView webView = this.chatView;
        // The null check covers the case where findViewById found no view in the layout.
        if (webView != null) {
            webView.destroy();
        }

    }

    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
