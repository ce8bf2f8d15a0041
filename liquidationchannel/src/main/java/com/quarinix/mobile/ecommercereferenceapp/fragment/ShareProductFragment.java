/*
 * Shows a tappable share row whose label the host can set, and reports each tap to an optional
 * ShareFragmentListener. Taps that arrive before the listener is set are ignored.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ShareFragmentListener;

public class ShareProductFragment extends BaseFragment {
    private LinearLayout shareButton;
    private TextView shareText;

    private ShareFragmentListener shareFragmentListener;

    @Override
    protected void initializeUI(View view) {
        shareButton = (LinearLayout) view.findViewById(R.id.share_product);
        shareText = (TextView) view.findViewById(R.id.share_text);
    }

    @Override
    protected void bindEvents() {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // The fragment is passed so the listener knows which share row was tapped.
                    if (shareFragmentListener != null) {
                        shareFragmentListener.onShareProduct(ShareProductFragment.this);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_share_product;
    }

    public void setShareFragmentListener(ShareFragmentListener shareFragmentListener) {
        this.shareFragmentListener = shareFragmentListener;
    }

    /**
     * Valid only after initializeUI has found the label view; before that shareText is null.
     */
    public void setShareText(String text) {
        shareText.setText(text);
    }
}
