/*
 * Backs a dropdown of search suggestions for a Filterable text field. setResultData builds the
 * source list, and a filter pass then copies it into the rows shown. When results exist, row 0 is
 * a header placeholder showing a featured title. Every later row shows a suggestion with the
 * keyword in bold, plus a nested list of sub-suggestions. When no results exist, a single row
 * shows the no-results message. Taps on a suggestion's text or on one of its sub-suggestions go to
 * the SearchAutocompleteListener with the suggestion text and an id.
 */
package com.quavavel.mobile.liquidationchannel.uiadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.model.response.SearchAutoCompleteModel;
import com.quavavel.mobile.liquidationchannel.model.response.SearchSubAutoCompleteModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAutoCompleteAdapter extends BaseAdapter implements Filterable {
    /**
     * Rows currently displayed; replaced only in publishResults.
     */
    private List<SearchAutoCompleteModel> resultList = new ArrayList<>();
    private Context mContext;
    /**
     * Source list rebuilt by setResultData and read by the filter.
     */
    private List<SearchAutoCompleteModel> mData;
    private SearchAutocompleteListener searchAutocompleteListener;
    /**
     * Last key passed to setResultData, used both for bolding and for the no-results text; it must
     * be set before getView runs.
     */
    private String keyword;
    private String noResultsFound = "No results found for ";
    /**
     * When true, getView shows the no-results message instead of suggestions.
     */
    private boolean isNoResultFound;


    public SearchAutoCompleteAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public SearchAutoCompleteModel getItem(int index) {
        // An out-of-range index returns null instead of throwing, and callers below check for
        // that.
        if (index < resultList.size())
            return resultList.get(index);
        return null;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports disabled, so the dropdown itself does not select rows; taps reach only
        // the listeners on the inner views.
        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.custom_autocomplete_list_item, parent, false);
        }
        // The row itself is made non-clickable so touches go to its child views.
        convertView.setClickable(false);
        // A fresh layout manager is set on each call, whether the row view is new or reused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setLayoutManager(layoutManager);
        ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setNestedScrollingEnabled(true);
        if (!isNoResultFound) {
            ((TextView) convertView.findViewById(R.id.no_result_found_text)).setVisibility(View.GONE);
            // Row 0 is the header placeholder from setResultData, so it shows the featured title
            // and hides the suggestion views.
            if (position == 0) {
                ((TextView) convertView.findViewById(R.id.feature_title_text)).setVisibility(View.VISIBLE);
                ((LinearLayout) convertView.findViewById(R.id.feature_title_text_separator)).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.sugestion_text)).setVisibility(View.GONE);
                ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.GONE);
            } else {
                ((TextView) convertView.findViewById(R.id.feature_title_text)).setVisibility(View.GONE);
                ((LinearLayout) convertView.findViewById(R.id.feature_title_text_separator)).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(R.id.sugestion_text)).setVisibility(View.VISIBLE);
                ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.VISIBLE);
            }

            if (position < resultList.size()) {
                // The header's empty suggestion makes row 0 skip the bolding step.
                if (getItem(position) != null && !getItem(position).getSugestion().isEmpty()) {
                    // Bold every case-insensitive occurrence of the keyword
                    Pattern pattern = Pattern.compile(keyword, Pattern.LITERAL | Pattern.CASE_INSENSITIVE);
                    // The suggestion's own markup is decoded first; the keyword is matched on the
                    // decoded text and its matches are bolded as they are written there.
                    String suggestion = Html.fromHtml(getItem(position).getSugestion()).toString();
                    SpannableString styled = new SpannableString(suggestion);
                    // Example: keyword "tv" on suggestion "Smart TV Stand" matches "TV" from 6 to
                    // 8, so those two characters become bold. LITERAL makes a keyword such as
                    // "a.b" match only those three exact characters.
                    Matcher matcher = pattern.matcher(suggestion);
                    while (matcher.find()) {
                        // Zero-length matches are skipped, since a span needs a non-empty range.
                        if (matcher.end() > matcher.start()) {
                            styled.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    ((TextView) convertView.findViewById(R.id.sugestion_text)).setText(styled);
                }

                // The sub-suggestion list and its adapter are rebuilt on every bind; a row with no
                // sub-suggestions hides the list.
                if (getItem(position) != null && !getItem(position).getSearchSubAutoCompleteModels().isEmpty()) {
                    SearchSubAutocompleteAdapter searchSubAutocompleteAdapter = new SearchSubAutocompleteAdapter(mContext, getItem(position).getSearchSubAutoCompleteModels());
                    searchSubAutocompleteAdapter.setSearchSubAutocompleteListener(new SearchSubAutocompleteAdapter.SearchSubAutocompleteListener() {
                        @Override
                        public void onItemClicked(SearchSubAutoCompleteModel searchSubAutoCompleteModel) {
                            // Position 0 is the header, so sub-suggestion taps are forwarded only
                            // for later rows. The call sends the parent suggestion's text with the
                            // sub-item's own id.
                            if (position > 0 && position < resultList.size()) {
                                searchAutocompleteListener.onSuggestionItemClicked(getItem(position).getSugestion(), searchSubAutoCompleteModel.getId());
                            }
                        }
                    });
                    ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.VISIBLE);
                    ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setAdapter(searchSubAutocompleteAdapter);
                } else {
                    ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.GONE);
                }

                ((TextView) convertView.findViewById(R.id.sugestion_text)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItem(position) != null){
                            // Sends the suggestion with its own id, whereas sub-item taps send the
                            // sub-item's id.
                            searchAutocompleteListener.onSuggestionItemClicked(getItem(position).getSugestion(), getItem(position).getId());
                        }
                    }
                });
            }
        } else {
            ((TextView) convertView.findViewById(R.id.feature_title_text)).setVisibility(View.GONE);
            ((LinearLayout) convertView.findViewById(R.id.feature_title_text_separator)).setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.sugestion_text)).setVisibility(View.GONE);
            ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.no_result_found_text)).setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.no_result_found_text)).setText(noResultsFound + keyword);
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on every call. It does no matching of its own and passes all of
        // mData through whenever the constraint is non-null.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves count at 0, which publishResults treats as no data.
                if (constraint != null) {
                    filterResults.values = mData;
                    filterResults.count = mData.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    // resultList becomes a copy of mData, so later clear and add calls in
                    // setResultData do not change the rows until the next publish.
                    resultList = new ArrayList<>((List<SearchAutoCompleteModel>) results.values);
                    notifyDataSetChanged();
                } else {
                    // With no results, the list is told its data is invalid rather than shown an
                    // empty set.
                    notifyDataSetInvalidated();
                }

            }
        };
    }

    public void setSearchAutocompleteListener(SearchAutocompleteListener searchAutocompleteListener) {
        this.searchAutocompleteListener = searchAutocompleteListener;
    }

    /**
     * Only rebuilds mData and the flags; rows change after the next filter pass publishes.
     * Example: two results give mData three entries, with the empty header first. Null or empty
     * input gives one entry holding the no-results text.
     */
    public void setResultData(String key, List<SearchAutoCompleteModel> searchAutoCompleteModels) {
        keyword = key;
        if (searchAutoCompleteModels != null && !searchAutoCompleteModels.isEmpty()) {
            isNoResultFound = false;
            mData.clear();
            // Header placeholder whose empty suggestion and empty sub-list keep getView from
            // bolding or showing nested items on row 0.
            SearchAutoCompleteModel searchAutoCompleteModel = new SearchAutoCompleteModel();
            searchAutoCompleteModel.setSugestion("");
            searchAutoCompleteModel.setSearchSubAutoCompleteModels(new ArrayList<>());
            mData.add(searchAutoCompleteModel);
            mData.addAll(searchAutoCompleteModels);
        } else {
            isNoResultFound = true;
            mData.clear();
            SearchAutoCompleteModel searchAutoCompleteModel = new SearchAutoCompleteModel();
            searchAutoCompleteModel.setSugestion(noResultsFound + key);
            searchAutoCompleteModel.setSearchSubAutoCompleteModels(new ArrayList<>());
            mData.add(searchAutoCompleteModel);
        }
    }

    public interface SearchAutocompleteListener {
        void onSuggestionItemClicked(String suggestion, String searchKey);
    }
}
