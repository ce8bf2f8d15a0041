/*
 * Header view that inflates a search button layout into itself and forwards taps to a
 * SearchMenuListener; its icon can be swapped by drawable resource id.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.quarinix.mobile.ecommercereferenceapp.R;

public class SearchButtonHeaderView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "SearchButtonHeaderView";

    private ImageView mSearchIcon;
    private Context mContext;
    private SearchMenuListener listener;


    public SearchButtonHeaderView(Context context) {
        super(context);
        init(context);
    }

    public SearchButtonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchButtonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Every constructor ends here. With attachToRoot true, inflate returns this view itself, so
     * the click listener covers the whole header.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.search_button_header, this, true);
        view.setOnClickListener(this);
        mSearchIcon = (ImageView) view.findViewById(R.id.search_icon_header);
    }

    @Override
    public void onClick(View v) {
        // Taps before setListener is called are ignored.
        if (listener != null) {
            listener.onSearchClicked();
        }
    }

    /**
     * icon must be a drawable resource id; it is resolved against the context saved in init.
     */
    public void changeSearchIcon(int icon) {
        mSearchIcon.setImageDrawable(ContextCompat.getDrawable(mContext, icon));
    }

    public void setListener(SearchMenuListener listener) {
        this.listener = listener;
    }

    public interface SearchMenuListener {
        void onSearchClicked();
    }
}
