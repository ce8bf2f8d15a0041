package com.quavavel.mobile.liquidationchannel.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The header's search field. Typing does not filter at once: the text goes to the
 * {@link OnPerformSearchListener}, which fetches suggestions and then posts message
 * {@link #MESSAGE_TEXT_CHANGED} with the keyword to the handler it was given; only then does the
 * adapter filter. The loading indicator shows from the typing until the filtering is done.
 */
public class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public static final int MESSAGE_TEXT_CHANGED = 100;

    public interface OnPerformSearchListener {
        void onPopulateSearchData(String keyword, Handler mHandler);
    }

    private ProgressBar loadingIndicator;
    private OnPerformSearchListener onPerformSearchListener;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_TEXT_CHANGED) {
                DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, 0);
            }
        }
    };

    public DelayAutoCompleteTextView(Context context) {
        super(context);
    }

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadingIndicator(ProgressBar progressBar) {
        loadingIndicator = progressBar;
    }

    public void setOnPerformSearchListener(OnPerformSearchListener listener) {
        onPerformSearchListener = listener;
    }

    public void hideLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }
        handler.removeMessages(MESSAGE_TEXT_CHANGED);
        if (onPerformSearchListener != null) {
            onPerformSearchListener.onPopulateSearchData(text.toString(), handler);
        } else {
            super.performFiltering(text, keyCode);
        }
    }

    @Override
    public void onFilterComplete(int count) {
        hideLoadingIndicator();
        super.onFilterComplete(count);
    }
}
