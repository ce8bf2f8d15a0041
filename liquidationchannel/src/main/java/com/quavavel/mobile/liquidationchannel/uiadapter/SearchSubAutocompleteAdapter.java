/*
 * Lists sub-suggestions as single-line TextViews built in code, each with a bottom margin and a
 * fixed text color. Each holder stores the model last bound to it, so a tap reports the item
 * currently shown to the SearchSubAutocompleteListener. Holders receive the listener when they are
 * created, so setSearchSubAutocompleteListener must be called before the RecyclerView creates its
 * first holder.
 */
package com.quavavel.mobile.liquidationchannel.uiadapter;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.liquidationchannel.model.response.SearchSubAutoCompleteModel;

import java.util.List;

public class SearchSubAutocompleteAdapter extends RecyclerView.Adapter<SearchSubAutocompleteAdapter.SimpleViewHolder> {

    /**
     * Held by reference, exactly as passed in.
     */
    private List<SearchSubAutoCompleteModel> dataSource;
    private SearchSubAutocompleteListener searchSubAutocompleteListener;
    private Context mContext;

    public SearchSubAutocompleteAdapter(Context context, List<SearchSubAutoCompleteModel> items) {
        this.dataSource = items;
        this.mContext = context;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView itemTextView = new TextView(parent.getContext());
        // Captures the listener current at creation time; a listener set later does not reach
        // existing holders.
        return new SimpleViewHolder(itemTextView, searchSubAutocompleteListener);
    }

    public interface SearchSubAutocompleteListener {
        void onItemClicked(SearchSubAutoCompleteModel searchSubAutoCompleteModel);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        /**
         * Reassigned on every bind, so the click handler reports the item now shown.
         */
        public SearchSubAutoCompleteModel searchSubAutoCompleteModel;

        public SimpleViewHolder(View itemView, final SearchSubAutocompleteListener searchSubAutocompleteListener) {
            super(itemView);
            textView = (TextView) itemView;
            // Input type requests capitalised words on this TextView.
            textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchSubAutocompleteListener.onItemClicked(searchSubAutoCompleteModel);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        holder.searchSubAutoCompleteModel = dataSource.get(position);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 15 dp converted to pixels for the bottom margin; at a display density of 2.0 this gives
        // 30 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics());
        params.setMargins(0, 0, 0, padding);
        holder.textView.setLayoutParams(params);
        // Long suggestions are cut to one line ending in an ellipsis.
        holder.textView.setMaxLines(1);
        holder.textView.setEllipsize(TextUtils.TruncateAt.END);
        holder.textView.setTextColor(Color.parseColor("#d62a2a"));
        holder.textView.setText(dataSource.get(position).getSugestion());
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    /**
     * Must be called before holders exist, since each holder keeps the listener it was created
     * with.
     */
    public void setSearchSubAutocompleteListener(SearchSubAutocompleteListener searchSubAutocompleteListener) {
        this.searchSubAutocompleteListener = searchSubAutocompleteListener;
    }
}
