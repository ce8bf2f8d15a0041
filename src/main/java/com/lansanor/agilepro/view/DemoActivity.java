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
import com.microsoft.clarity.hc.l;
import com.microsoft.clarity.v3.a;
import com.microsoft.clarity.yb.n;

public final class DemoActivity extends BaseActivity {
    public ActivityDemoBinding binding;

    public final ActivityDemoBinding getBinding() {
        ActivityDemoBinding activityDemoBinding = this.binding;
        if (activityDemoBinding != null) {
            return activityDemoBinding;
        } else {
            n.x("binding");
            return null;
        }
    }

    public final void setBinding(ActivityDemoBinding activityDemoBinding) {
        n.f(activityDemoBinding, "<set-?>");
        this.binding = activityDemoBinding;
    }

    private final void openBrowser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage((String)null);
            startActivity(intent);
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        a.i(this);
        super.onCreate(savedInstanceState);
        ActivityDemoBinding binding = ActivityDemoBinding.inflate(this.getLayoutInflater());
        n.e(binding, "inflate(layoutInflater)");
        setBinding(binding);
        setContentView(getBinding().getRoot());
        showLoadingDialog(true, "Please wait while page is loading...");
        String trackUrl = String.valueOf(getIntent().getStringExtra("trackURL"));
        if (!(trackUrl.length() == 0)) {
            getBinding().webview.getSettings().setJavaScriptEnabled(true);
            getBinding().webview.setWebViewClient(new WebViewClient() {
                public void onPageCommitVisible(WebView view, String url) {
                    super.onPageCommitVisible(view, url);
                    if (url != null && l.F(url, "https://store.narvar.example", false, 2, (Object)null) && view != null) {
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
                    String url = String.valueOf(request != null ? request.getUrl() : null);
                    if (!(url.length() == 0)) {
                        if (!l.F(url, "https://www.dhl.com", false, 2, (Object)null) && !l.F(url, "https://wwwapps.ups.com", false, 2, (Object)null)) {
                            if (l.F(url, "https://www.store.example", false, 2, (Object)null)) {
                                Intent intent = new Intent(DemoActivity.this, GoogleAssistantDeepLinkingActivity.class);
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(url));
                                DemoActivity.this.startActivity(intent);
                                DemoActivity.this.finish();
                                return true;
                            }
                        } else {
                            Uri uri = Uri.parse(url);
                            n.e(uri, "parse(url)");
                            openBrowser(uri);
                            return true;
                        }
                    }

                    if (view != null) {
                        Uri requestUri = request != null ? request.getUrl() : null;
                        view.loadUrl(String.valueOf(requestUri));
                    }

                    return true;
                }
            });
            getBinding().webview.loadUrl(trackUrl);
            if (DropshipOrderHistoryListAdapter.trackingFeedbackSelected) {
                getBinding().webview.setPictureListener((android.webkit.WebView.PictureListener)(new android.webkit.WebView.PictureListener() {
                    public final void onNewPicture(WebView view, Picture picture) {
                        getBinding().webview.scrollBy(0, 1);
                    }
                }));
            }
        }

    }

    protected void onDestroy() {
        a.k(this);
        super.onDestroy();
    }

    protected void onPause() {
        a.v(this);
        super.onPause();
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        a.w(this);
        super.onPostCreate(savedInstanceState);
    }

    protected void onPostResume() {
        a.x(this);
        super.onPostResume();
    }

    protected void onRestart() {
        a.A(this);
        super.onRestart();
    }

    protected void onResume() {
        a.B(this);
        super.onResume();
    }

    protected void onStart() {
        a.C(this);
        super.onStart();
    }

    protected void onStop() {
        a.D(this);
        super.onStop();
    }
}
