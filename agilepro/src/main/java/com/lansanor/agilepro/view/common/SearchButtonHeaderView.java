/*
 * A LinearLayout that inflates the search header layout into itself and passes taps on it to an
 * optional SearchMenuListener. Each constructor runs init, so the icon reference exists before
 * changeSearchIcon can be called.
 */
package com.lansanor.agilepro.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lansanor.agilepro.R;

public class SearchButtonHeaderView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = SearchButtonHeaderView.class.getSimpleName();
    private ImageView mSearchIcon;
    private SearchMenuListener listener;
    private Context mContext;

    public SearchButtonHeaderView(Context context) {
        super(context);
        init(context);
    }

    public SearchButtonHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public SearchButtonHeaderView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    public interface SearchMenuListener {
        void onSearchClicked();
    }

    private void init(Context context) {
        mContext = context;
        // With attachToRoot true, inflate returns this view itself, so the click listener set next
        // covers the whole header.
        View v = LayoutInflater.from(context).inflate(R.layout.search_button_header, this, true);
        v.setOnClickListener(this);
        mSearchIcon = (ImageView) v.findViewById(R.id.search_icon_header);
    }

    public void changeSearchIcon(int iconId) {
        // iconId must be a drawable resource id; it is resolved with the context saved in init.
        mSearchIcon.setImageDrawable(ContextCompat.getDrawable(mContext, iconId));
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onClick(View v) {
        // Taps made before setListener is called, or after it was given null, are ignored.
        if (listener != null) {
            listener.onSearchClicked();
        }
    }

    public void setListener(SearchMenuListener listener) {
        this.listener = listener;
    }
}
