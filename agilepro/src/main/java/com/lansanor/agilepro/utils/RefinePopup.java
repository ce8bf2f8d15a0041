/*
 * Shows a dialog built from a list of filters and keeps, per category name, the values the user
 * has ticked, alongside the selected flags on the filters' params. createDialog seeds that map
 * from the flags already set, builds one row per filter and wires Close, Clear and Apply; call it,
 * and setOnPopupDialogListener, before show. Each tick updates the flag, the map and the row's
 * count badge before the listener hears of it. show sizes the window to full width and most of the
 * screen height.
 */
package com.lansanor.agilepro.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.adapter.dialogadapter.RefineCheckboxAdapter;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ParamsModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The refine dialog of the product and auction lists: one expandable row per filter, each a
 * two-column checkbox grid. A tick is reported at once (onCheckClicked, with the filter's
 * attribute id and whether it takes a single value); Apply hands on the ticked values joined in
 * one facet string, Clear unticks everything.
 */
public class RefinePopup {
    /**
     * Pixels left free below the dialog: on a display 1920 px tall the window gets 1720 px.
     */
    private static final int REDUCED_HEIGHT = 200;

    private final Dialog mDialog;
    private final Context mContext;
    /**
     * May stay null; every callback site checks it, so the dialog works without a listener.
     */
    private RefinePopupDialogListener mListener;
    /**
     * Ticks and Clear call setSelected on the params of these filters, so the flags follow the
     * user's choices.
     */
    private List<FilterModel> mData;
    /**
     * Holds one row per filter in the order of mData; Clear finds a filter's row by that same
     * index.
     */
    private LinearLayout linearLayout;
    /** Filter (category) to the values ticked in it, in the order they were ticked. */
    private final Map<String, List<String>> mSelectedCheck = new LinkedHashMap<>();

    public RefinePopup(Context mContext) {
        this.mContext = mContext;
        mDialog = new Dialog(mContext);
        // The title feature has to be requested before any content is set, which createDialog does
        // later.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Builds the rows; the filter with the attribute id expandedAttributeId starts open. */
    public void createDialog(List<FilterModel> data, String expandedAttributeId) {
        mData = data;
        mDialog.setContentView(R.layout.refine_popup);
        ImageView buttonClose = mDialog.findViewById(R.id.popup_dialog_close);
        View buttonClear = mDialog.findViewById(R.id.refine_clear);
        View buttonApply = mDialog.findViewById(R.id.refine_apply);
        linearLayout = mDialog.findViewById(R.id.refine_list_container);
        // Emptied so that calling createDialog again rebuilds the selection only from the params'
        // flags.
        mSelectedCheck.clear();
        for (int i = 0; mData != null && mData.size() > i; i++) {
            FilterModel filter = mData.get(i);
            for (ParamsModel param : params(filter)) {
                if (param.isSelected()) {
                    selected(filter).add(param.getValue());
                }
            }
            // A null id opens no row; only a filter whose attribute id equals it starts expanded.
            boolean expanded = expandedAttributeId != null && expandedAttributeId.equals(filter.getAttributeId());
            linearLayout.addView(createGroupData(i, expanded));
        }

        buttonClose.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onCloseButtonClicked();
            }
        });
        // Runs on every dismissal, so Close and Apply are each also followed by onDismissDialog.
        mDialog.setOnDismissListener(dialogInterface -> {
            if (mListener != null) {
                mListener.onDismissDialog();
            }
        });
        // Clear leaves the dialog open: it resets every flag, redraws each grid from the reset
        // list and hides each count badge, relying on child j being the row of filter j.
        buttonClear.setOnClickListener(v -> {
            for (int j = 0; mData != null && mData.size() > j; j++) {
                for (ParamsModel param : params(mData.get(j))) {
                    param.setSelected(false);
                }
                View row = linearLayout.getChildAt(j);
                RecyclerView recyclerView = row.findViewById(R.id.refine_details);
                ((RefineCheckboxAdapter) recyclerView.getAdapter()).setNewData(params(mData.get(j)));
                row.findViewById(R.id.refine_list_total).setVisibility(View.GONE);
            }
            mSelectedCheck.clear();
            if (mListener != null) {
                mListener.onClearClicked();
            }
        });
        // Values are concatenated with no separator, category by category in the map's insertion
        // order and within a category in tick order; values a and b in one category and c in the
        // next give abc. Nothing is built when no listener is set.
        buttonApply.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mListener != null) {
                StringBuilder urlFacet = new StringBuilder();
                for (List<String> values : mSelectedCheck.values()) {
                    for (String value : values) {
                        urlFacet.append(value);
                    }
                }
                mListener.onApplyClicked(urlFacet.toString());
            }
        });
    }

    private static List<ParamsModel> params(FilterModel filter) {
        // A filter without params yields a fresh empty list, so loops over it run zero times.
        return filter.getParams() == null ? new ArrayList<>() : filter.getParams();
    }

    private List<String> selected(FilterModel filter) {
        // Keyed by category name, so two filters sharing a category share one list; the list is
        // created and stored on first use.
        List<String> list = mSelectedCheck.get(filter.getCategory());
        if (list == null) {
            list = new ArrayList<>();
            mSelectedCheck.put(filter.getCategory(), list);
        }
        return list;
    }

    private View createGroupData(int position, boolean expanded) {
        FilterModel filter = mData.get(position);
        // Inflated against the container for its layout params but not attached; createDialog adds
        // it.
        LinearLayout item = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.list_refine_product, linearLayout, false);
        LinearLayout refineContainer = item.findViewById(R.id.refine_list_item_container);
        TextView name = item.findViewById(R.id.refine_list_name);
        RecyclerView recyclerView = item.findViewById(R.id.refine_details);
        TextView total = item.findViewById(R.id.refine_list_total);
        ImageView plus = item.findViewById(R.id.plus_image);

        RefineCheckboxAdapter refineAdapter = new RefineCheckboxAdapter(mContext, params(filter));
        refineAdapter.setRefineCheckBoxListener((value, param, checkedPosition) -> {
            // The adapter hands a copy with the new state: the list's own item takes it here.
            List<ParamsModel> all = params(filter);
            // For a single-choice filter, a new tick first clears every flag and the category's
            // list. Example: with A ticked, ticking B leaves B as the only flag and the list as
            // [B]. Unticking skips this and only removes the value.
            if (filter.isSingleSelector() && param.isSelected()) {
                for (ParamsModel other : all) {
                    other.setSelected(false);
                }
                selected(filter).clear();
            }
            // checkedPosition indexes the filter's own params, so the adapter's order must match
            // it.
            all.get(checkedPosition).setSelected(param.isSelected());
            if (filter.isSingleSelector() && param.isSelected()) {
                refineAdapter.setNewData(all);
            }
            List<String> values = selected(filter);
            // The contains check keeps one entry per value even if the same tick arrives twice.
            if (param.isSelected() && !values.contains(value)) {
                values.add(value);
            } else if (!param.isSelected()) {
                values.remove(value);
            }
            updateTotal(total, values.size());
            if (mListener != null) {
                mListener.onCheckClicked(param.isSelected(), param, filter.getAttributeId(), filter.isSingleSelector());
            }
        });
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        SpacesItemDecoration decoration = new SpacesItemDecoration(15);
        decoration.setVerticalSpace(20);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(refineAdapter);
        name.setText(filter.getCategory());
        setExpanded(recyclerView, plus, expanded);
        // The badge starts from the values seeded from the flags.
        updateTotal(total, selected(filter).size());
        // Accordion: the tapped row opens or closes, every other row closes.
        refineContainer.setOnClickListener(view -> {
            // Read before the loop below, which closes every row including this one; reading it
            // afterwards would always open the row.
            boolean open = recyclerView.getVisibility() == View.GONE;
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View row = linearLayout.getChildAt(i);
                setExpanded(row.findViewById(R.id.refine_details), row.findViewById(R.id.plus_image), false);
            }
            setExpanded(recyclerView, plus, open);
        });
        return item;
    }

    private static void setExpanded(RecyclerView recyclerView, ImageView plus, boolean expanded) {
        recyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        plus.setImageResource(expanded ? R.drawable.minus_black : R.drawable.plus_black);
    }

    private static void updateTotal(TextView total, int count) {
        if (count > 0) {
            total.setText(String.valueOf(count));
            total.setVisibility(View.VISIBLE);
        } else {
            total.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setAttributes(getLayoutParams());
            }
        }
    }

    private WindowManager.LayoutParams getLayoutParams() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (mDialog.getWindow() != null) {
            layoutParams.copyFrom(mDialog.getWindow().getAttributes());
        }
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = size.y - REDUCED_HEIGHT;
        return layoutParams;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnPopupDialogListener(RefinePopupDialogListener listener) {
        mListener = listener;
    }

    public interface RefinePopupDialogListener {
        /** The ticked values joined in one facet string. */
        void onApplyClicked(String data);

        void onCloseButtonClicked();

        void onClearClicked();

        /**
         * isChecked equals paramsModel.isSelected(); attributeId and isSingleSelector come from
         * the filter of the tapped row.
         */
        void onCheckClicked(boolean isChecked, ParamsModel paramsModel, String attributeId, boolean isSingleSelector);

        void onDismissDialog();
    }
}
