/*
 * Shows search suggestions as plain TextViews built in code and reports a tapped suggestion to a
 * listener. onBindViewHolder styles each TextView and stores the bound model on its holder. The
 * holder's click handler later passes that stored model to the listener, which the adapter handed
 * over when the holder was created.
 */
package com.lansanor.agilepro.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.view.models.response.SearchSubAutoCompleteModel;
import com.dynatrace.android.callback.Callback;
import java.util.List;

public class SearchSubAutocompleteAdapter extends RecyclerView.Adapter<SearchSubAutocompleteAdapter.SimpleViewHolder> {
    private List<SearchSubAutoCompleteModel> dataSource;
    private Context mContext;
    private SearchSubAutocompleteListener searchSubAutocompleteListener;

    public SearchSubAutocompleteAdapter(Context context, List<SearchSubAutoCompleteModel> dataSource) {
        this.dataSource = dataSource;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    /**
     * Must be called before any holder is created, because each holder keeps the listener value it
     * was given at creation time; later changes do not reach existing rows.
     */
    public void setSearchSubAutocompleteListener(SearchSubAutocompleteListener searchSubAutocompleteListener) {
        this.searchSubAutocompleteListener = searchSubAutocompleteListener;
    }


    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {

        // Stored on the holder so that a click reports the suggestion last bound to this recycled
        // view.
        holder.searchSubAutoCompleteModel = dataSource.get(position);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 15dp bottom margin is converted to pixels; at density 2.0 it becomes 30px, and the
        // int cast truncates any fraction.
        layoutParams.setMargins(0, 0, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics()));
        holder.textView.setLayoutParams(layoutParams);
        holder.textView.setMaxLines(1);
        holder.textView.setEllipsize(TextUtils.TruncateAt.END);
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        holder.textView.setTextColor(Color.parseColor("#d62a2a"));
        holder.textView.setText(dataSource.get(position).getSugestion());

    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the TextView itself is the whole row, which the holder relies on
        // when it casts itemView.
        TextView textView = new TextView(parent.getContext());

        return new SimpleViewHolder(textView, searchSubAutocompleteListener);
    }

    public interface SearchSubAutocompleteListener {
        void onItemClicked(SearchSubAutoCompleteModel searchSubAutoCompleteModel);

    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public SearchSubAutoCompleteModel searchSubAutoCompleteModel;

        public SimpleViewHolder(View itemView, SearchSubAutocompleteListener searchSubAutocompleteListener) {
            super(itemView);

            this.textView = (TextView) itemView;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    try {
                        // The listener passed to this constructor is used here, so it must be
                        // non-null when the holder is created.
                        searchSubAutocompleteListener.onItemClicked(searchSubAutoCompleteModel);
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
        }
    }
}
