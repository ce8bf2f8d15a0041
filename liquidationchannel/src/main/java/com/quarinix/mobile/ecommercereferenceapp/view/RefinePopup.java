/*
 * Shows a dialog of collapsible filter groups, one row per FilterModel, each with a two-column
 * grid of checkboxes, and turns the checked values into a facet string for the listener. Checkbox
 * callbacks update mSelectedCheck at once and record each box's last state in mChangedData. Apply
 * writes those states into the models, while Close or dismiss swap back the snapshot Clear took
 * and prune the selection map. createDialog must run before show, because show walks the row views
 * it adds, and group i of mData must stay child i of linearLayout.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.RefineCheckboxAdapter;
import com.quarinix.mobile.ecommercereferenceapp.model.FilterModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ParamsModel;
import com.quarinix.mobile.ecommercereferenceapp.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefinePopup {
    private Dialog mDialog;
    private Context mContext;
    private RefinePopupDialogListener mListener;
    /**
     * Filter groups; index i here is also the row view at child index i of linearLayout and the
     * row key in mChangedData.
     */
    private List<FilterModel> mData;
    /**
     * Category name to checked facet values, kept in step with checkbox clicks and used for the
     * Apply string and the per-group count badges.
     */
    private Map<String, List<String>> mSelectedCheck;
    /**
     * Deep copy taken by Clear and swapped back into mData on Close or dismiss; set to null by
     * Apply so nothing is rolled back afterwards.
     */
    private List<FilterModel> mTempData;
    private LinearLayout linearLayout;
    /**
     * Row index to (checkbox index to last checked state); a second click on the same box
     * overwrites the first, so only its final state is replayed.
     */
    private Map<Integer, Map<Integer, Boolean>> mChangedData;
    /**
     * Pixels subtracted from the display height to size the dialog window in getLayoutParams.
     */
    private static final int REDUCED_HEIGHT = 200;
    private static final String REFINE_CHECKED = "selected";

    public RefinePopup(Context mContext) {
        this.mContext = mContext;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSelectedCheck = new HashMap<>();
        mTempData = new ArrayList<>();
        mChangedData = new HashMap<>();
    }

    /**
     * Stores data as mData and adds one row view per group; a null list adds no rows.
     */
    public void createDialog(List<FilterModel> data) {
        mData = data;
        mDialog.setContentView(R.layout.refine_popup);

        ImageView buttonClose = mDialog.findViewById(R.id.popup_dialog_close);
        Button buttonClear = mDialog.findViewById(R.id.refine_clear);
        Button buttonApply = mDialog.findViewById(R.id.refine_apply);
        linearLayout = mDialog.findViewById(R.id.refine_list_container);

        for (int i = 0; mData != null && mData.size() > i; i++) {
            linearLayout.addView(createGroupData(i));
        }

        buttonClose.setOnClickListener(v -> {
            // A non-empty backup means Clear ran since the last Apply, so the pre-Clear models
            // come back. The row adapters keep the old param lists until show calls setNewData.
            if (mTempData != null && !mTempData.isEmpty()) {
                mData = mTempData;
            }
            if (mChangedData != null && !mChangedData.isEmpty()) {
                // Closing mode leaves the models alone and only removes map values whose param is
                // now unselected.
                applyChangedData(true);
                mChangedData.clear();
            }

            mDialog.dismiss();
        });

        // Runs on every dismissal, including those started by Close and Apply; onDismissDialog
        // fires before the rollback and onCloseButtonClicked after it.
        mDialog.setOnDismissListener(dialogInterface -> {
            if (mListener != null) {
                mListener.onDismissDialog();
            }
            if (mTempData != null && !mTempData.isEmpty()) {
                mData = mTempData;
                // After the swap the selection map is rebuilt from the restored models, so badges
                // and the facet string match them again.
                rebuildSelectedCheck();
            }

            if (mChangedData != null && !mChangedData.isEmpty()) {
                applyChangedData(true);
                mChangedData.clear();
            }

            mDialog.dismiss();
            if (mListener != null) {
                mListener.onCloseButtonClicked();
            }
        });

        buttonClear.setOnClickListener(v -> {
            // Snapshot taken before anything is cleared, so a later Close or dismiss can undo the
            // Clear.
            backupData();
            if (mListener != null) {
                // j is both a group index and a child index of linearLayout, which createDialog
                // built in the same order.
                for (int j = 0; mData.size() > j; j++) {
                    RecyclerView recyclerView = linearLayout.getChildAt(j).findViewById(R.id.refine_details);
                    for (int k = 0; mData.get(j).getParams().size() > k; k++) {
                        if (mData.get(j).getParams().get(k).isSelected()) {
                            // A null selected value is the unchecked state, the same one
                            // backupData and applyChangedData write.
                            mData.get(j).getParams().get(k).setSelected(null);
                        }
                    }
                    // Cleared on every pass, so pending clicks are dropped along with all
                    // selections.
                    mSelectedCheck.clear();
                    mChangedData.clear();
                    ((RefineCheckboxAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
                    TextView textView = linearLayout.getChildAt(j).findViewById(R.id.refine_list_total);
                    textView.setVisibility(View.GONE);
                }

                mListener.onClearClicked();
            }
        });

        buttonApply.setOnClickListener(v -> {
            mDialog.dismiss();
            // Dropping the backup keeps the dismiss listener from rolling back to the pre-Clear
            // snapshot.
            mTempData = null;
            if (mListener != null) {
                StringBuilder urlFacet = new StringBuilder();

                // Values are joined with no separator, in HashMap key order, which Java leaves
                // unspecified.
                for (String key : mSelectedCheck.keySet()) {
                    for (String value : mSelectedCheck.get(key)) {
                        urlFacet.append(value);
                    }
                }
                // Runs after the string is built, so it only syncs the models and the map; the
                // string comes from the map as the clicks left it.
                applyChangedData(false);
                mListener.onApplyClicked(urlFacet.toString());
            }
        });
    }

    /**
     * Replays mChangedData against mData. With isClosing false, each recorded state is written
     * into its ParamsModel and missing values are added to mSelectedCheck; with isClosing true the
     * models stay as they are and values are only removed. Indexes assume mData has the shape it
     * had at click time, which backupData keeps by copying in order. Always ends by clearing
     * mChangedData.
     */
    private void applyChangedData(boolean isClosing) {
        for (int rowIndex : mChangedData.keySet()) {
            Map<Integer, Boolean> temp = mChangedData.get(rowIndex);
            for (int checkIndex : temp.keySet()) {
                if (!isClosing) {
                    // REFINE_CHECKED marks a param as selected and null marks it unselected.
                    mData.get(rowIndex).getParams().get(checkIndex).setSelected(temp.get(checkIndex) ? REFINE_CHECKED : null);
                }
                String category = mData.get(rowIndex).getCategory();
                String value = selectedValue(mData.get(rowIndex).getParams().get(checkIndex).getValue());

                if (mSelectedCheck.containsKey(category)) {
                    List<String> list = mSelectedCheck.get(category);
                    // Example: box 2 of row 0 is now unchecked while its value ":brand:acme" is
                    // still listed under its category, so it is removed; if that empties the list
                    // the category key is dropped too.
                    if (list.contains(value) && !mData.get(rowIndex).getParams().get(checkIndex).isSelected()) {
                        list.remove(value);
                    } else if (!list.contains(value) && mData.get(rowIndex).getParams().get(checkIndex).isSelected() && !isClosing) {
                        list.add(value);
                    }
                    if (list.isEmpty()) {
                        mSelectedCheck.remove(category);
                    } else {
                        if (!isClosing) {
                            mSelectedCheck.put(category, list);
                        }
                    }

                } else {
                    // A category with no list yet only gets one for a selected param, and never in
                    // closing mode.
                    if (!isClosing && mData.get(rowIndex).getParams().get(checkIndex).isSelected()) {
                        List<String> list = new ArrayList<>();
                        list.add(value);
                        mSelectedCheck.put(category, list);
                    }
                }
            }
        }
        mChangedData.clear();
    }

    /**
     * Long facet values keep only their last two segments. Example: "a:b:brand:acme" splits into
     * 4 parts and becomes ":brand:acme". "a:b:c" has 3 parts and is kept whole.
     */
    private static String selectedValue(String paramValue) {
        // String.split drops trailing empty parts but keeps a leading one, so ":x:y" has three
        // parts and "a:b:c:" has three, and both are returned whole.
        String[] tempValues = paramValue.split(":");
        if (tempValues.length > 3) {
            return ":" + tempValues[tempValues.length - 2] + ":" + tempValues[tempValues.length - 1];
        }
        return paramValue;
    }

    /**
     * Rebuilds the map from every selected param, grouped by category in mData order and stored in
     * the shortened form from selectedValue.
     */
    private void rebuildSelectedCheck() {
        mSelectedCheck.clear();
        for (FilterModel filterModel : mData) {
            for (ParamsModel param : filterModel.getParams()) {
                if (param.isSelected()) {
                    String value = selectedValue(param.getValue());
                    if (!mSelectedCheck.containsKey(filterModel.getCategory())) {
                        mSelectedCheck.put(filterModel.getCategory(), new ArrayList<>());
                    }
                    mSelectedCheck.get(filterModel.getCategory()).add(value);
                }
            }
        }
    }

    /**
     * Inflates one row for group position: a header with the category name and count badge, and a
     * checkbox grid backed by that group's param list.
     */
    private View createGroupData(int position) {
        LinearLayout item = (LinearLayout) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_refine_product, linearLayout, false);
        LinearLayout refineContainer = item.findViewById(R.id.refine_list_item_container);
        TextView textView = item.findViewById(R.id.refine_list_name);
        RecyclerView recyclerView = item.findViewById(R.id.refine_details);
        TextView total = item.findViewById(R.id.refine_list_total);

        RefineCheckboxAdapter refineAdapter = new RefineCheckboxAdapter(mContext, mData.get(position).getParams());
        // The adapter passes a value string, the param and its index in the group; the param's
        // selected state is taken as the box's current state.
        refineAdapter.setRefineCheckBoxListener((s, paramerModel, checkedPosition) -> {
            String category = mData.get(position).getCategory();
            // position is fixed when the row is built, so every click on this grid is recorded
            // under this row.
            if (mChangedData.containsKey(position)) {
                mChangedData.get(position).put(checkedPosition, paramerModel.isSelected());
            } else {
                Map<Integer, Boolean> rowSelectedData = new HashMap<>();
                rowSelectedData.put(checkedPosition, paramerModel.isSelected());
                mChangedData.put(position, rowSelectedData);
            }

            // Keeps the category's list in step with the click: add on check, remove on uncheck,
            // drop the key once the list is empty.
            if (mSelectedCheck.containsKey(category)) {
                List<String> list = mSelectedCheck.get(category);
                if (mSelectedCheck.get(category).contains(s) && !paramerModel.isSelected()) {
                    mSelectedCheck.get(category).remove(s);
                } else if (!mSelectedCheck.get(category).contains(s) && paramerModel.isSelected()) {
                    mSelectedCheck.get(category).add(s);
                }
                if (mSelectedCheck.get(category).isEmpty()) {
                    mSelectedCheck.remove(category);
                } else {
                    if (paramerModel.isSelected()) {
                        mSelectedCheck.put(category, list);
                    }
                }
            } else {
                if (paramerModel.isSelected()) {
                    List<String> list = new ArrayList<>();
                    list.add(s);
                    mSelectedCheck.put(category, list);
                }
            }
            // The badge shows how many values the category holds and is hidden when it holds none.
            if (mSelectedCheck.containsKey(category) && !mSelectedCheck.get(category).isEmpty()) {
                total.setText(String.valueOf(mSelectedCheck.get(category).size()));
                total.setVisibility(View.VISIBLE);
            } else {
                total.setVisibility(View.GONE);
            }

            if(mListener != null){
                mListener.onCheckClicked(paramerModel.isSelected(), paramerModel, category);
            }
        });

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Item spacing of 15 with a vertical spacing of 20.
        SpacesItemDecoration decoration = new SpacesItemDecoration(15);
        decoration.setVerticalSpace(20);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(refineAdapter);
        textView.setText(mData.get(position).getCategory());
        // Header click toggles this group's grid and collapses every other group, so after a click
        // no other group stays open.
        refineContainer.setOnClickListener(view -> {
            RecyclerView recycler = item.findViewById(R.id.refine_details);
            ImageView imageView = item.findViewById(R.id.plus_image);
            // recycler and recyclerView are the same view from this row.
            if (recycler.getVisibility() == View.GONE) {
                recyclerView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.minus_black);
            } else {
                recyclerView.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.plus_black);
            }

            String category = mData.get(position).getCategory();
            for (int i = 0; mData.size() > i; i++) {
                if (i != position) {
                    LinearLayout temp = (LinearLayout) linearLayout.getChildAt(i);
                    RecyclerView tempRecyclerView = temp.findViewById(R.id.refine_details);
                    ImageView tempImageView = temp.findViewById(R.id.plus_image);
                    tempRecyclerView.setVisibility(View.GONE);
                    tempImageView.setImageResource(R.drawable.plus_black);
                }
            }

            // The badge is refreshed from the map, which may have changed since the last click,
            // for example after Clear.
            if (mSelectedCheck != null && mSelectedCheck.containsKey(category) && !mSelectedCheck.get(category).isEmpty()) {
                total.setText(String.valueOf(mSelectedCheck.get(category).size()));
                total.setVisibility(View.VISIBLE);
            } else {
                total.setVisibility(View.GONE);
            }
        });
        return item;
    }

    /**
     * Does nothing while already showing. The window size is set after show, then each row's badge
     * and visible checkboxes are resynced from mData.
     */
    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setAttributes(getLayoutParams());
            }

            // Each row ends with setNewData, which rebinds its adapter to mData's current list;
            // after Close restored the backup, this differs from the list the adapter was built
            // with.
            for (int i = 0; mData != null && mData.size() > i; i++) {
                int checkedCount = 0;
                RecyclerView recyclerView = linearLayout.getChildAt(i).findViewById(R.id.refine_details);
                TextView textView = linearLayout.getChildAt(i).findViewById(R.id.refine_list_total);
                for (int j = 0; mData.get(i).getParams().size() > j; j++) {
                    if (mData.get(i).getParams().get(j).isSelected()) {
                        checkedCount++;
                    }
                    // getChildAt returns null past the laid-out children and instanceof rejects
                    // null, so only boxes that have views are synced here.
                    if (recyclerView.getChildAt(j) instanceof LinearLayout) {
                        // This local shadows the field and is one grid cell, not the group
                        // container.
                        LinearLayout linearLayout = (LinearLayout) recyclerView.getChildAt(j);
                        CheckBox checkbox = linearLayout.findViewById(R.id.refine_checkbox);
                        checkbox.setChecked(mData.get(i).getParams().get(j).isSelected());
                    }
                }
                if (checkedCount > 0) {
                    textView.setText(String.valueOf(checkedCount));
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                ((RefineCheckboxAdapter) recyclerView.getAdapter()).setNewData(mData.get(i).getParams());

            }
        }
    }

    /**
     * Full width and the display height less REDUCED_HEIGHT: a 1920-pixel display gives a
     * 1720-pixel window. The other attributes are copied from the current window.
     */
    private WindowManager.LayoutParams getLayoutParams() {
        int height = 0;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        height = size.y;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (mDialog.getWindow() != null) {
            layoutParams.copyFrom(mDialog.getWindow().getAttributes());
        }

        // -1 is MATCH_PARENT.
        layoutParams.width = -1;
        layoutParams.height = height - REDUCED_HEIGHT;

        return layoutParams;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnPopupDialogListener(RefinePopupDialogListener listener) {
        mListener = listener;
    }

    /**
     * Deep copy of mData into mTempData: new FilterModel and ParamsModel objects carrying label,
     * value, category and a normalised selected flag, so clearing mData leaves the copy untouched.
     * Groups with null or empty params get an empty list, and order is kept so mChangedData
     * indexes still line up.
     */
    private void backupData() {
        mTempData = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            FilterModel newFilterModel = new FilterModel();
            FilterModel oldFilterModel = mData.get(i);
            if (oldFilterModel.getParams() != null && !oldFilterModel.getParams().isEmpty()) {
                List<ParamsModel> newParam = new ArrayList<>();
                for (ParamsModel paramsModel : oldFilterModel.getParams()) {
                    ParamsModel paramtemp = new ParamsModel();
                    paramtemp.setLabel(paramsModel.getLabel());
                    paramtemp.setSelected(paramsModel.isSelected() ? REFINE_CHECKED : null);
                    paramtemp.setValue(paramsModel.getValue());
                    newParam.add(paramtemp);
                }
                newFilterModel.setParams(newParam);
            } else {
                newFilterModel.setParams(new ArrayList<>());
            }

            newFilterModel.setCategory(oldFilterModel.getCategory());
            mTempData.add(newFilterModel);
        }
    }

    /**
     * Callbacks for the host, covering Apply, Close, Clear, each checkbox click and dismissal.
     */
    public interface RefinePopupDialogListener {
        void onApplyClicked(String data);

        void onCloseButtonClicked();

        void onClearClicked();

        void onCheckClicked(boolean isChecked, ParamsModel paramsModel, String category);

        void onDismissDialog();
    }
}
