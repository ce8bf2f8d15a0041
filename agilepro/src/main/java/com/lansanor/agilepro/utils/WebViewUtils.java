/*
 * Extends BaseFragment but works as a helper. It locks a WebView to single-finger vertical
 * scrolling, extracts the value after "v=" from a video URL, and compares two URLs by their root
 * domain. The constructor ignores its Activity. The touch handler and YoutubePlay write instance
 * fields, so values from one call remain on the object.
 */
package com.lansanor.agilepro.utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.lansanor.agilepro.view.baseclass.BaseFragment;

public class WebViewUtils extends BaseFragment {

    /**
     * X of the latest ACTION_DOWN. Every later move, up or cancel event is pinned to it.
     */
    private float m_downX;
    private String part_album_url;
    private String part_url;


    public WebViewUtils(Activity activity) {

    }

    //prevent left right scroll without zoom webview
    public void WebView_controll_up_down(WebView m_webview) {
        // Each call clears the cache and history and enables JavaScript before installing the
        // touch listener.
        m_webview.clearCache(true);
        m_webview.clearHistory();
        m_webview.getSettings().setJavaScriptEnabled(true);
        m_webview.setHorizontalScrollBarEnabled(false);
        m_webview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                // Returning true consumes multi-finger events, so the WebView never receives pinch
                // gestures.
                if (ev.getPointerCount() > 1) {
                    return true;
                }
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m_downX = ev.getX();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_MOVE: {
                        // Pinning X to the down position removes horizontal movement, and
                        // returning false lets the WebView handle the altered event.
                        ev.setLocation(m_downX, ev.getY());
                        break;
                    }
                }
                return false;
            }
        });
    }



    public String YoutubePlay(String mainurl) {

        String[] parts = mainurl.split("v=");
        String abc = parts[0];
        part_url = parts[1];
        if (part_url.contains("&")) {
            String[] parts_album = part_url.split("&");
            part_album_url = parts_album[0];
        } else {
            part_album_url = part_url;
        }
        return part_album_url;
    }

    public boolean isSameDomain(String url1, String url2) {
        // Both URLs are lower-cased first, so the comparison ignores case.
        return getRootDomainUrl(url1.toLowerCase()).equals(getRootDomainUrl(url2.toLowerCase()));
    }

    private String getRootDomainUrl(String url) {
        String[] domainKeys = url.split("/")[2].split("\\.");
        int len = domainKeys.length;
        // a leading "www" only counts when deciding whether the host has two labels
        int wwwLabels = domainKeys[0].equals("www") ? 1 : 0;
        if (len - wwwLabels == 2) {
            return domainKeys[len - 2] + "." + domainKeys[len - 1];
        }
        // A two-letter final label keeps three labels. This means "shop.example.de" is returned
        // whole.
        if (domainKeys[len - 1].length() == 2) {
            return domainKeys[len - 3] + "." + domainKeys[len - 2] + "." + domainKeys[len - 1];
        }
        return domainKeys[len - 2] + "." + domainKeys[len - 1];
    }
}
