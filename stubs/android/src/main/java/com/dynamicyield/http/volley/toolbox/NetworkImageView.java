/*
 * Stand-in for the Dynamic Yield SDK's com.dynamicyield.http.volley.toolbox.NetworkImageView (the
 * SDK is served by no registry here): an image view, here the platform ImageView.
 */
package com.dynamicyield.http.volley.toolbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NetworkImageView extends ImageView {

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
