/*
 * Hosts a web upload page in a WebView and connects its popups and file inputs to Android.
 * onCreate wires up the done button, touch logging and a PopupWebChromeClient, then loads the
 * page. The chrome client opens script-created windows as a second WebView stacked in the same
 * container, and hides the parent until that window closes. File input requests go through
 * openFileInput, which stores the page's callback in one of two activity fields and launches a
 * system chooser. onActivityResult then passes the picked URIs to that callback through
 * handleFileChooserResult and clears it, so each stored callback is answered once.
 */
package com.quavavel.mobile.liquidationchannel.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.quavavel.mobile.liquidationchannel.R;

import java.util.Objects;

public class PixleeWebView extends AppCompatActivity {

    /**
     * Request code for the chooser launch; handleFileChooserResult delivers picks only when a
     * successful result carries this code.
     */
    private static final int REQUEST_FILE = 80;
    /**
     * Request code for the storage permission prompt; the file request that triggered the prompt
     * is answered false, so the page has to open its file input again after a grant.
     */
    private static final int PERMISSION_REQUEST = 81;
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";

    private final static int CLICK_ON_WEBVIEW = 1;
    private final static int CLICK_ON_URL = 2;
    private final Handler handler = new Handler();
    WebView myWebView;
    Button button_done;
    /**
     * Start page, loaded in onCreate and reloaded by the done button.
     */
    String url = "https://photos.pixlee.com/uploader?widget_id=YOUR_WIDGET_ID&api_key=YOUR_API_KEY&mobile=true";

    /**
     * Pending callback for the array-based chooser path. openFileInput sets at most one of this
     * and uriCallbackk, and each is nulled once answered so it is not invoked a second time.
     */
    private ValueCallback<Uri[]> filePathCallbackk;
    /**
     * Pending single-URI callback from the openFileChooser path; answered with one URI or null.
     */
    private ValueCallback<Uri> uriCallbackk;

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pixleewebview);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The done button discards wherever the page has navigated, reloads the start page and
        // then hides itself.
        button_done = findViewById(R.id.button_done);
        button_done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                myWebView.loadUrl(url);
                button_done.setVisibility(View.GONE);
            }
        });

        // This container later receives the popup WebViews created in onCreateWindow.
        final RelativeLayout container = findViewById(R.id.logged_webviews_container);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        myWebView = findViewById(R.id.webview);
        myWebView.setLayoutParams(layoutParams);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        myWebView.setWebViewClient(new WebViewClient());

        myWebView.getSettings().setJavaScriptEnabled(true);
        // Both this setting and multiple-window support are needed for window.open calls to reach
        // onCreateWindow rather than being ignored or loaded in place.
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.getSettings().setSupportMultipleWindows(true);
        myWebView.getSettings().setUserAgentString(USER_AGENT);

        // The listener only logs hit-test details and toasts any link under the touch. Returning
        // false lets the WebView still handle the touch for scrolling and clicks.
        myWebView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(final View v, MotionEvent event) {

                final WebView.HitTestResult webHitTestResult = ((WebView) v).getHitTestResult();

                String text = String.valueOf(v.getTag(v.getId()));
                String number = String.valueOf(v.getId());

                Log.w("webView.onTouch", "getExtra = " + webHitTestResult.getExtra() + "\t\t Type=" + webHitTestResult.getType()
                        + "\t\t Item ID: " + number + "\t\t Tag : " + text);

                if (webHitTestResult.getExtra() != null) {
                    String URL = webHitTestResult.getExtra();
                    String urlHashCode = String.valueOf(webHitTestResult.hashCode());
                    Toast.makeText(PixleeWebView.this, "Clicked URL: " + URL + "\tHashCode: " + urlHashCode, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        // One client instance gets the activity, the parent view and the popup container;
        // onCreateWindow later reuses it for each popup.
        myWebView.setWebChromeClient(new PopupWebChromeClient(PixleeWebView.this, myWebView, container, layoutParams));
        myWebView.loadUrl(url);
    }

    /**
     * On RESULT_OK with REQUEST_FILE, answers whichever callback is pending. For any other result
     * code, both pending callbacks get null, which the WebView treats as a cancelled pick. An OK
     * result with a different request code leaves both callbacks untouched.
     */
    public void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        Uri[] result;
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FILE) {
                // The single-URI callback receives only getData. If that is null, the callback
                // stays pending until the next openFileInput call answers it with null.
                if (filePathCallbackk == null) {
                    if (uriCallbackk != null) {
                        if (intent.getData() != null) {
                            uriCallbackk.onReceiveValue(intent.getData());
                            uriCallbackk = null;
                        }
                    }
                } else {
                    // Results are passed on only when getData or clip data is non-null. For example, three
                    // picked files give clip data with three items and a three-slot array filled
                    // by the loop below; a single pick gives a one-slot array holding getData.
                    if (intent.getData() != null || intent.getClipData() != null) {
                        // a single pick may come back without clip data
                        result = intent.getClipData() != null
                                ? new Uri[intent.getClipData().getItemCount()]
                                : new Uri[]{intent.getData()};

                        // With clip data, the loop fills every slot of the array sized above, one
                        // URI per picked item.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ClipData clipData = intent.getClipData();
                            if (intent.getClipData() != null) {
                                int count = intent.getClipData().getItemCount();
                                for (int i = 0; i < count; i++) {
                                    Uri item = clipData.getItemAt(i).getUri();
                                    result[i] = item;
                                }
                            }
                        } else {
                            if (intent.getData() != null) {
                                String dataString = intent.getData().getPath();
                            }
                        }
                        // If both getData and clip data were null, this is skipped and the
                        // callback stays pending until openFileInput answers it with an empty
                        // array.
                        filePathCallbackk.onReceiveValue(result);
                        filePathCallbackk = null;
                    }
                }
            }
        } else {
            // A cancelled or failed chooser still has to resolve the page's request, so null is
            // sent to each waiting callback.
            if (filePathCallbackk != null) {
                filePathCallbackk.onReceiveValue(null);
                filePathCallbackk = null;
            }
            if (uriCallbackk != null) {
                uriCallbackk.onReceiveValue(null);
                uriCallbackk = null;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; filtering on request code happens inside
        // handleFileChooserResult.
        handleFileChooserResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the WebView along with the activity stops its extra background processing while
        // it is hidden.
        myWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        myWebView.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home-up arrow enabled in onCreate, acts as back.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the main WebView's history first; the activity finishes only when no
        // history is left.
        if (myWebView != null && myWebView.canGoBack())
            myWebView.goBack();
        else
            super.onBackPressed();
    }

    /**
     * An inner class, so it can reach the activity's callback fields, resources and application
     * context directly.
     */
    public class PopupWebChromeClient extends WebChromeClient {
        protected RelativeLayout container;
        public Activity activity;
        public WebView parentWebView;
        protected WebView popupView;

        PopupWebChromeClient(Activity activity, final WebView parentWebView, RelativeLayout container, RelativeLayout.LayoutParams layoutParams) {
            this.activity = activity;
            this.parentWebView = parentWebView;
            this.container = container;
        }

        /**
         * Alerts are confirmed at once without showing anything; returning true marks the dialog
         * as handled, so page script continues.
         */
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String string, String message, String defaultValue, JsPromptResult jsPromptResult) {
            Toast.makeText(activity, "String : " + string +"\tMessage : " + message +"\tDefault Value : " + defaultValue +"\tJSON Result : " + jsPromptResult , Toast.LENGTH_SHORT).show();
            // Cancelling makes the page's prompt() call return null after the toast.
            jsPromptResult.cancel();
            return true;
        }

        /**
         * Builds a WebView set up like the parent, adds it to the container and hands it to the
         * WebView through the transport message; sendToTarget completes the handoff. Popups reuse
         * this client, so nested popups also land here, and popupView then refers only to the
         * newest one.
         */
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            parentWebView.setVisibility(View.GONE);
            popupView = new WebView(getApplicationContext());
            popupView.getSettings().setJavaScriptEnabled(true);
            popupView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            popupView.getSettings().setSupportMultipleWindows(true);
            popupView.getSettings().setUserAgentString(USER_AGENT);
            popupView.setWebChromeClient(this);
            popupView.setWebViewClient(new WebViewClient());
            popupView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            container.addView(popupView);
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(popupView);
            resultMsg.sendToTarget();

            return true;
        }

        /**
         * Hides popupView and shows the parent again; the closing window is removed and destroyed
         * unless it is the parent itself.
         */
        public void onCloseWindow(WebView window) {
            popupView.setVisibility(View.GONE);
            parentWebView.setVisibility(View.VISIBLE);
            if (window != parentWebView) {
                container.removeView(window);
                window.destroy();
            }
        }


        /**
         * Single-file entry point with no FileChooserParams; it passes only the URI callback and
         * never allows multiple selection.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileInput(valueCallback, null, null, false);
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {

            // Multiple selection is allowed only when the page's input requests
            // MODE_OPEN_MULTIPLE.
            boolean allowMultiple = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;

            return openFileInput(null, filePathCallback, fileChooserParams, allowMultiple);
        }

        /**
         * Returns false without launching when read-storage permission is missing, after
         * requesting it. Otherwise it resolves any stale callbacks, stores the new one, launches
         * the chooser and returns true.
         */
        private boolean openFileInput(ValueCallback<Uri> uriValueCallback, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams, boolean allowMultiple) {

            @NonNull Activity mActivity = this.activity;
            Objects.requireNonNull(mActivity, "Must set an activity or a fragment!");

            int currentApiVersion = android.os.Build.VERSION.SDK_INT;

            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (activity != null) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
                }
                return false;
            }

            // An earlier pending request is resolved with an empty array or null before it is
            // replaced, rather than left waiting.
            if (filePathCallbackk != null) {
                filePathCallbackk.onReceiveValue(new Uri[]{});
                filePathCallbackk = null;
            }

            if (uriCallbackk != null) {
                uriCallbackk.onReceiveValue(null);
                uriCallbackk = null;
            }

            final Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Accepts any type by default; EXTRA_MIME_TYPES narrows the choice when the page
            // supplies accept types.
            intent.setType("*/*");

            if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP && fileChooserParams.getAcceptTypes() != null) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.getAcceptTypes());
            }
            if (allowMultiple && currentApiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }

            // When neither callback is supplied, both fields stay null, since they were cleared
            // just above.
            if (filePathCallback != null && fileChooserParams != null) {
                filePathCallbackk = filePathCallback;
                uriCallbackk = null;
            } else if (uriValueCallback != null) {
                filePathCallbackk = null;
                uriCallbackk = uriValueCallback;
            }

            // Default title from resources. On LOLLIPOP and later it is replaced by the params
            // title, and the caught NullPointerException covers null params (the openFileChooser
            // path) or a null title.
            String title = getResources().getString(R.string.file_picker);
            if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    title = Objects.requireNonNull(fileChooserParams).getTitle().toString();
                } catch (NullPointerException e) { // no params or no title: keep the default title
                }
            }

            if (mActivity != null) {
                // The pick comes back through onActivityResult with REQUEST_FILE.
                mActivity.startActivityForResult(Intent.createChooser(intent, title), REQUEST_FILE);
            }
            return true;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
