/*
 * Shows a search box's autocomplete popup as one list of mixed rows. setResultData flattens the
 * keyword's suggestions and product hits into mData, the Filter publishes that list into
 * resultList, and getView picks a layout for each row from its model's type. Suggestion rows bold
 * the keyword and may nest a RecyclerView of sub-suggestions, product rows show name, price and
 * image, and a title row heads the products. Every click goes to the SearchAutocompleteListener,
 * which must be set before rows are drawn because section rows call it unconditionally.
 */
package com.lansanor.agilepro.view.adapter;

import com.dynatrace.android.callback.Callback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.response.Product;
import com.lansanor.agilepro.view.models.response.SearchAutoCompleteModel;
import com.lansanor.agilepro.view.models.response.SearchAutoCompleteResponseModel;
import com.lansanor.agilepro.view.models.response.SearchSubAutoCompleteModel;
import com.bumptech.glide.Glide;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAutoCompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Row kinds handed to ListView run from 0 to 3, so they fit the 4 reported by
     * getViewTypeCount; model types 0, 1 and 2 map to SECTION, ITEM and TITLE in getItemViewType.
     */
    private static final int VIEW_TYPE_NONE = 0;
    private static final int VIEW_TYPE_SECTION = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TITLE_ITEM = 3;
    private Context mContext;
    /**
     * The text last passed to setResultData, used to bold matches in suggestions and to finish the
     * no-results line.
     */
    private String keyword;
    private SearchAutocompleteListener searchAutocompleteListener;
    /**
     * Rows built by setResultData. getItemViewType and getItemView read it directly, while
     * getCount and getItem read resultList.
     */
    private List<SearchAutoCompleteModel> mData;
    private LayoutInflater layoutInflater;
    /**
     * Rows the list currently shows. It is empty until the first filter pass publishes, after
     * which it is the very list object held in mData, not a copy.
     */
    private List<SearchAutoCompleteModel> resultList = new ArrayList<>();
    /**
     * Set by setResultData when there is nothing to show; it switches section rows to the
     * no-results layout.
     */
    private boolean isNoResultFound;
    /**
     * Prefix that the keyword is appended to for the no-results message.
     */
    private String noResultsFound = "No results found for ";

    public SearchAutoCompleteAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Binds a suggestion row or the no-results row. Every visibility is set again on each bind
     * because convertView may be a recycled row left in another state.
     */
    private View getSectionView(final int position, View convertView, ViewGroup parent) {

        // A recycled view is reused only while mData has rows; otherwise a fresh row is inflated.
        if (convertView == null || mData.size() < 1) {

            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView != null) {
                convertView.invalidate();
            }
            convertView = inflater.inflate(R.layout.custom_autocomplete_list_item, parent, false);
        }
        convertView.setClickable(false);
        // The sub-list gets a fresh vertical layout manager and starts hidden on each bind; the
        // branches below show it again only when the row has sub-suggestions.
        if (convertView.findViewById(R.id.sub_sugestion_list) != null) {
            ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setNestedScrollingEnabled(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setLayoutManager(layoutManager);
            ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.GONE);
        }
        // The listener is called on each section bind, so it must have been set through
        // setSearchAutocompleteListener first or this throws a NullPointerException.
        searchAutocompleteListener.searchCloase();

        if (!isNoResultFound) {

            try {
                if (((TextView) convertView.findViewById(R.id.no_result_found_text)) != null) {
                    ((TextView) convertView.findViewById(R.id.no_result_found_text)).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A section row at position 0 is the empty header that setResultData puts first, so it
            // shows the feature title and separator and hides the text and sub-list.
            if (position == 0) {
                try {
                    ((TextView) convertView.findViewById(R.id.feature_title_text)).setVisibility(View.VISIBLE);
                    ((LinearLayout) convertView.findViewById(R.id.feature_title_text_separator)).setVisibility(View.VISIBLE);
                    ((TextView) convertView.findViewById(R.id.sugestion_text)).setVisibility(View.GONE);
                    ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ((TextView) convertView.findViewById(R.id.feature_title_text)).setVisibility(View.GONE);
                    ((LinearLayout) convertView.findViewById(R.id.feature_title_text_separator)).setVisibility(View.GONE);
                    ((TextView) convertView.findViewById(R.id.sugestion_text)).setVisibility(View.VISIBLE);
                    ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Binds content only for positions the published list still holds.
            if (position < resultList.size()) {
                if (getItem(position) != null && !getItem(position).getSugestion().isEmpty()) {
                    try {
                        // The keyword is matched case-insensitively and quoted, so regex
                        // characters in it are taken literally. The suggestion's own markup is
                        // decoded first, and each match is bolded as written there: keyword "ri"
                        // bolds "Ri" in "Ring".
                        if (keyword != null && !keyword.isEmpty() && !keyword.equals("null")) {
                            String suggestion = Html.fromHtml(getItem(position).getSugestion()).toString();
                            SpannableString styled = new SpannableString(suggestion);
                            Matcher matcher = Pattern.compile("(?i)" + Pattern.quote(keyword)).matcher(suggestion);
                            while (matcher.find()) {
                                styled.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            ((TextView) convertView.findViewById(R.id.sugestion_text)).setText(styled);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Log.d("Exception ", " " + e.getMessage());
                    }
                }
                // Each bind builds a new sub-adapter for this row's nested models.
                if (getItem(position) != null && !getItem(position).getSearchSubAutoCompleteModels().isEmpty()) {
                    SearchSubAutocompleteAdapter searchSubAutocompleteAdapter = new SearchSubAutocompleteAdapter(
                            mContext, getItem(position).getSearchSubAutoCompleteModels());
                    searchSubAutocompleteAdapter.setSearchSubAutocompleteListener(new SearchSubAutocompleteAdapter.SearchSubAutocompleteListener() {
                        @Override
                        public void onItemClicked(SearchSubAutoCompleteModel searchSubAutoCompleteModel) {
                            // position is the one captured at bind time; the header at 0 never
                            // reports, and the bound check skips a row the list has since lost.
                            if (position > 0 && position < resultList.size()) {
                                searchAutocompleteListener.onSuggestionItemClicked(getItem(position).getSugestion(),
                                        searchSubAutoCompleteModel.getId(), "");
                            }
                        }
                    });

                    ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.VISIBLE);
                    ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setAdapter(searchSubAutocompleteAdapter);
                } else {
                    try {
                        ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((TextView) convertView.findViewById(R.id.sugestion_text)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dynatrace's Callback wraps the click, and the finally makes sure EXIT
                        // follows ENTER even if the listener throws.
                        Callback.onClick_ENTER(v);
                        try {
                            if (getItem(position) != null) {
                                // Reports the suggestion's text and id with an empty product type,
                                // which is how suggestion clicks differ from product clicks that
                                // pass "Product".
                                searchAutocompleteListener.onSuggestionItemClicked(getItem(position).getSugestion(),
                                        getItem(position).getId(), "");
                            }
                        } finally {
                            Callback.onClick_EXIT();
                        }
                    }
                });
            }

        } else {
            // No-results state: everything but the message is hidden, and both the prefix and the
            // keyword are HTML-decoded to plain text before they are joined.
            if (convertView.findViewById(R.id.feature_title_text) != null) {
                ((TextView) convertView.findViewById(R.id.feature_title_text)).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(R.id.feature_title_text)).setVisibility(View.GONE);
                ((LinearLayout) convertView.findViewById(R.id.feature_title_text_separator)).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(R.id.sugestion_text)).setVisibility(View.GONE);
                ((RecyclerView) convertView.findViewById(R.id.sub_sugestion_list)).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(R.id.no_result_found_text)).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.no_result_found_text)).setText(HtmlCompat.fromHtml(noResultsFound, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                        + HtmlCompat.fromHtml(keyword, HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
            }
        }
        return convertView;
    }

    /**
     * Binds a product row from mData, not resultList. The name is decoded from HTML to plain text,
     * the price goes through String.valueOf, and a click reports the name, the SKU id and
     * "Product". Binding is skipped when the layout has no title view.
     */
    private View getItemView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.layout_list_section, parent, false);
        }

        TextView actVProductName = (TextView) convertView.findViewById(R.id.product_list_title);
        if (actVProductName != null) {
            actVProductName.setText(HtmlCompat.fromHtml(mData.get(position).getName(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
            ((TextView) convertView.findViewById(R.id.amount)).setText(String.valueOf(mData.get(position).getPrice()));
            ((LinearLayout) convertView.findViewById(R.id.productSearchLayout)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                        if (getItem(position) != null) {
                            searchAutocompleteListener.onSuggestionItemClicked(getItem(position).getName(),
                                    getItem(position).getId(), "Product");
                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
            // Glide loads the image with h=100 and w=100 appended as a query, so ".../p.jpg"
            // becomes ".../p.jpg?h=100&w=100".
            Glide.with(mContext)
                    .load(mData.get(position).getImage() + "?h=100&w=100").into((ImageView) convertView.findViewById(R.id.product_list_image));
        }

        return convertView;
    }

    /**
     * Title row shown before the products. It has no data to bind, so a recycled view is returned
     * as it is.
     */
    private View getTitleView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.layout_list_section_titile, parent, false);
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // With no rows, mData is not read and SECTION is reported. Types outside 0 to 2 give NONE,
        // for which getView returns null.
        if (getCount() > 0) {
            if (mData.get(position).getType() == 0) {
                return VIEW_TYPE_SECTION;
            } else if (mData.get(position).getType() == 1) {
                return VIEW_TYPE_ITEM;
            } else if (mData.get(position).getType() == 2) {
                return VIEW_TITLE_ITEM;
            } else {
                return VIEW_TYPE_NONE;
            }
        } else {
            return VIEW_TYPE_SECTION;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, which run from 0 to 3.
        return 4;
    }

    @Override
    public boolean isEnabled(int position) {
        // No row is selectable through the list itself; clicks arrive only through the listeners
        // set on child views during binding.
        return false;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public SearchAutoCompleteModel getItem(int index) {
        // Positions past the end give null instead of throwing, and the click handlers check for
        // it.
        if (index < resultList.size()) {
            return resultList.get(index);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int rowType = getItemViewType(position);

        switch (rowType) {

            case VIEW_TYPE_SECTION:
                convertView = getSectionView(position, convertView, parent);
                break;

            case VIEW_TYPE_ITEM:
                convertView = getItemView(position, convertView, parent);
                break;

            case VIEW_TITLE_ITEM:
                convertView = getTitleView(position, convertView, parent);
                break;

            default:
                return null;
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // No filtering is done here; the data prepared by setResultData is published as is.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                // A null constraint leaves the results at count 0, which publishResults treats as
                // nothing to show.
                if (constraint != null) {

                    // The mData list itself is passed, so after publishing, resultList and mData
                    // are one object and later edits by setResultData change the count without
                    // another pass. Filter runs this method on a worker thread.
                    filterResults.values = mData;
                    filterResults.count = mData.size();

                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With count 0 the previous resultList stays, and the list is told its data is
                // invalid rather than changed.
                if (results != null && results.count > 0) {
                    resultList = (List<SearchAutoCompleteModel>) results.values;
                    notifyDataSetChanged();

                } else {
                    notifyDataSetInvalidated();
                }

            }
        };
    }

    /**
     * Must be called before the first section row is bound, since getSectionView calls the
     * listener on every bind.
     */
    public void setSearchAutocompleteListener(SearchAutocompleteListener searchAutocompleteListener) {
        this.searchAutocompleteListener = searchAutocompleteListener;
    }

    /**
     * Receives row clicks with the text, the id and a type that is empty or "Product", plus a call
     * made on every section-row bind.
     */
    public interface SearchAutocompleteListener {
        void onSuggestionItemClicked(String keyword, String keywordId, String productType);

        void searchCloase();
    }

    /**
     * Rebuilds mData in display order: an empty feature header and then the suggestions (type 0;
     * the passed ones, else the response's), followed by a products title (type 2) and the
     * products (type 1). For example, 2 suggestions and 3 products give 1 + 2 + 1 + 3 = 7 rows.
     */
    public void setResultData(final String keyword, List<SearchAutoCompleteModel> sugestioArray, SearchAutoCompleteResponseModel searchAutoCompleteResponseModel) {
        // Stored before the branch so both the bolding and the no-results text see the new
        // keyword.
        this.keyword = keyword;

        // Results exist if any of three lists is non-empty: the passed suggestions, the response's
        // suggestions or the response's products. If the first is empty, one of the others holds,
        // so the response is non-null in the ternary below.
        if ((sugestioArray != null && !sugestioArray.isEmpty())
                || (searchAutoCompleteResponseModel != null && searchAutoCompleteResponseModel.getSearchSubAutoCompleteModels() != null
                        && searchAutoCompleteResponseModel.getSearchSubAutoCompleteModels().size() > 0)
                || (searchAutoCompleteResponseModel != null && searchAutoCompleteResponseModel.getProducts() != null
                        && searchAutoCompleteResponseModel.getProducts().size() > 0)) {
            isNoResultFound = false;

            // mData is rebuilt in place. Once it has been published it is also resultList, so the
            // shown rows follow it and no notify call is made here.
            mData.clear();
            // The passed suggestions are shown; without them, the response's own.
            List<SearchAutoCompleteModel> suggestions = sugestioArray != null && !sugestioArray.isEmpty()
                    ? sugestioArray : searchAutoCompleteResponseModel.getSearchSubAutoCompleteModels();
            // Null when only products came back, in which case neither the header nor any
            // suggestions are added.
            if (suggestions != null && suggestions.size() > 0) {

                // Header row with empty text and no sub-models, so getSectionView shows the
                // feature title with no bolding and no sub-list.
                SearchAutoCompleteModel featureSearchAutoCompleteModel = new SearchAutoCompleteModel();
                featureSearchAutoCompleteModel.setSugestion("");
                featureSearchAutoCompleteModel.setSearchSubAutoCompleteModels(new ArrayList<SearchSubAutoCompleteModel>());
                mData.add(featureSearchAutoCompleteModel);
                for (int i = 0; i < suggestions.size(); i++) {
                    SearchAutoCompleteModel searchAutoCompleteModel = suggestions.get(i);
                    // The suggestion models are changed in place so they render as section rows.
                    searchAutoCompleteModel.setType(0);

                    mData.add(searchAutoCompleteModel);
                }

            }


            // Products get a type 2 title row and then one type 1 row each, and the product's SKU
            // becomes the row id reported on click.
            if (searchAutoCompleteResponseModel != null && searchAutoCompleteResponseModel.getProducts() != null && searchAutoCompleteResponseModel.getProducts().size() > 0) {

                SearchAutoCompleteModel searchAutoCompleteModels = new SearchAutoCompleteModel();
                searchAutoCompleteModels.setType(2);
                mData.add(searchAutoCompleteModels);

                for (int i = 0; i < searchAutoCompleteResponseModel.getProducts().size(); i++) {
                    SearchAutoCompleteModel searchAutoCompleteModel = new SearchAutoCompleteModel();
                    searchAutoCompleteModel.setName(searchAutoCompleteResponseModel.getProducts().get(i).getName());
                    searchAutoCompleteModel.setPrice(searchAutoCompleteResponseModel.getProducts().get(i).getPrice());
                    searchAutoCompleteModel.setImage(searchAutoCompleteResponseModel.getProducts().get(i).getImage());
                    searchAutoCompleteModel.setId(searchAutoCompleteResponseModel.getProducts().get(i).getSku());
                    searchAutoCompleteModel.setType(1);
                    mData.add(searchAutoCompleteModel);
                }

            }

        } else {
            // No results gives a single row. With keyword "xyz" its text is "No results found for
            // xyz", but getSectionView builds the message itself from noResultsFound and keyword
            // when isNoResultFound is set.
            isNoResultFound = true;
            mData.clear();
            SearchAutoCompleteModel searchAutoCompleteModel = new SearchAutoCompleteModel();
            searchAutoCompleteModel.setSugestion(noResultsFound + keyword);
            searchAutoCompleteModel.setSearchSubAutoCompleteModels(new ArrayList<SearchSubAutoCompleteModel>());
            mData.add(searchAutoCompleteModel);
        }
    }
}
