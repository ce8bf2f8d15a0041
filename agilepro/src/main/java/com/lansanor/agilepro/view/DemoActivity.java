/*
 * Shows the page named by the trackURL intent extra in a WebView held by a view binding, with a
 * loading dialog until a page finishes. Its WebViewClient routes every navigation: two carrier
 * prefixes open in an external browser, the store host prefix goes to
 * GoogleAssistantDeepLinkingActivity and this screen finishes, and anything else is loaded in the
 * same WebView. Pages on one tracking host get a style tag hiding one CSS class, and while
 * DropshipOrderHistoryListAdapter.trackingFeedbackSelected is set each new picture scrolls the
 * view down a pixel.
 */
package com.lansanor.agilepro.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansanor.agilepro.databinding.ActivityDemoBinding;
import com.lansanor.agilepro.utils.GoogleAssistantDeepLinkingActivity;
import com.lansanor.agilepro.view.adapter.orderhistory.DropshipOrderHistoryListAdapter;
import com.lansanor.agilepro.view.baseclass.BaseActivity;
import com.dynatrace.android.callback.Callback;
import kotlin.jvm.internal.Intrinsics;
public final class DemoActivity extends BaseActivity {
    public ActivityDemoBinding binding;

    /**
     * Throws through Intrinsics if read before onCreate calls setBinding; the return null is never
     * reached because that call always throws.
     */
    public final ActivityDemoBinding getBinding() {
        ActivityDemoBinding activityDemoBinding = this.binding;
        if (activityDemoBinding != null) {
            return activityDemoBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(ActivityDemoBinding activityDemoBinding) {
        this.binding = activityDemoBinding;
    }

    private final void openBrowser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tries one browser package first; if no activity matches, the package is cleared and the
        // same intent is retried so any handler can open it, and the retry throws if none exists.
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            startActivity(intent);
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        ActivityDemoBinding binding = ActivityDemoBinding.inflate(this.getLayoutInflater());
        setBinding(binding);
        setContentView(getBinding().getRoot());
        showLoadingDialog(true, "Please wait while page is loading...");
        // String.valueOf turns a missing extra into the four-character text null, so the check
        // below skips only an extra that is present but empty.
        String trackUrl = String.valueOf(getIntent().getStringExtra("trackURL"));
        // With an empty URL nothing is configured or loaded, and since hideLoadingDialog is only
        // called from onPageFinished the dialog is not hidden here.
        if (!(trackUrl.length() == 0)) {
            getBinding().webview.getSettings().setJavaScriptEnabled(true);
            getBinding().webview.setWebViewClient(new WebViewClient() {
                // Adds the style when the new page is about to be drawn, and only for URLs with
                // the tracking host prefix.
                public void onPageCommitVisible(WebView view, String url) {
                    super.onPageCommitVisible(view, url);
                    if (url != null && url.startsWith("https://store.narvar.example") && view != null) {
                        try {
                            view.loadUrl("javascript:var styleTag = document.createElement('style');styleTag.textContent = '.narvar {display:none;}';document.documentElement.appendChild(styleTag);");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideLoadingDialog();
                }

                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // A null request gives the text null, which is non-empty and matches no
                    // prefix, so it falls through to the final load.
                    String url = String.valueOf(request != null ? request.getUrl() : null);
                    if (!(url.length() == 0)) {
                        // Carrier prefixes take the else branch and leave the app; the store
                        // prefix hands off and closes this screen; any other URL falls out of both
                        // ifs.
                        if (!url.startsWith("https://www.dhl.com") && !url.startsWith("https://wwwapps.ups.com")) {
                            if (url.startsWith("https://www.store.example")) {
                                Intent intent = new Intent(DemoActivity.this, GoogleAssistantDeepLinkingActivity.class);
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(url));
                                DemoActivity.this.startActivity(intent);
                                DemoActivity.this.finish();
                                return true;
                            }
                        } else {
                            Uri uri = Uri.parse(url);
                            openBrowser(uri);
                            return true;
                        }
                    }

                    // Loading the URL manually and returning true keeps every remaining navigation
                    // in this WebView.
                    if (view != null) {
                        Uri requestUri = request != null ? request.getUrl() : null;
                        view.loadUrl(String.valueOf(requestUri));
                    }

                    return true;
                }
            });
            getBinding().webview.loadUrl(trackUrl);
            // The flag is read once here; changing it later neither adds nor removes the listener.
            if (DropshipOrderHistoryListAdapter.trackingFeedbackSelected) {
                getBinding().webview.setPictureListener((android.webkit.WebView.PictureListener)(new android.webkit.WebView.PictureListener() {
                    public final void onNewPicture(WebView view, Picture picture) {
                        // Scrolls by one pixel on each redraw, so the page keeps moving down while
                        // content repaints.
                        getBinding().webview.scrollBy(0, 1);
                    }
                }));
            }
        }

    }

    protected void onDestroy() {
        // Each lifecycle override reports to Callback before calling the superclass.
        Callback.onDestroy(this);
        super.onDestroy();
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
