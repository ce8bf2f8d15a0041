/*
 * Adapts a three-level category tree to a nested expandable list: each top-level category is a
 * group, and its single child row is a second expandable list driven by
 * ExpandableCategoryListSecondLevelAdapter. The constructor walks the tree once and builds two
 * maps. One maps a first-level category to its subcategories, and the other maps a second-level
 * category to its subcategories. getChildView hands the matching second-level list plus the whole
 * third-level map to the inner adapter. Tapping the label of a category with no subcategories
 * reports it through the shared ExpandableCategoryFragmentListener; parent labels are left
 * non-clickable.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.listener.ExpandableCategoryFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;
import com.quarinix.mobile.ecommercereferenceapp.view.CustomExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableCategoryListFirstLevelAdapter extends BaseExpandableListAdapter{

    private final Context mContext;
    /**
     * Top-level categories in display order; group positions index straight into this list.
     */
    private final List<CategoryMenuItemModel> mListDataHeader; // header titles
    /**
     * Maps a top-level category to its non-empty subcategory list; categories without
     * subcategories get no entry.
     */
    private final Map<CategoryMenuItemModel, List<CategoryMenuItemModel>> mListData_SecondLevel_Map;
    // child data in format of header title, child title
    private final Map<CategoryMenuItemModel, List<CategoryMenuItemModel>> mListData_ThirdLevel_Map;

    private ExpandableCategoryFragmentListener expandableCategoryFragmentListener;

    public ExpandableCategoryListFirstLevelAdapter(Context context, List<CategoryMenuItemModel> categories,
                                                   ExpandableCategoryFragmentListener expandableCategoryFragmentListener){
        this.mContext = context;

        // The caller's list is copied, so later adds or removes on it do not change the group
        // count this adapter reports.
        this.mListDataHeader = new ArrayList<>();
        mListDataHeader.addAll(categories);

        this.expandableCategoryFragmentListener = expandableCategoryFragmentListener;

        // Example: top-level A with subcategories [B, C], where B has [D] and C has none, gives
        // {A=[B, C]} here and {B=[D]} in the third-level map; C appears in neither map as a key.
        mListData_SecondLevel_Map = new HashMap<>();
        for(int i=0; i<mListDataHeader.size(); i++){ // Level = 1
            if(mListDataHeader.get(i).getSubcategories() != null && mListDataHeader.get(i).getSubcategories().size() > 0){
                List<CategoryMenuItemModel> second_level = mListDataHeader.get(i).getSubcategories();
                mListData_SecondLevel_Map.put(mListDataHeader.get(i), second_level);
            }
        }

        mListData_ThirdLevel_Map = new HashMap<>();
        for(Map.Entry<CategoryMenuItemModel, List<CategoryMenuItemModel>> entry : mListData_SecondLevel_Map.entrySet()) {
            Object val = entry.getValue();

            // Every value stored above is a non-empty list, so this check only skips nulls;
            // subcategories from all top-level groups are collected into one flat map.
            if (val instanceof List){
                List<CategoryMenuItemModel> to = (List<CategoryMenuItemModel>) val; // Level = 2
                for(int j=0; j< to.size(); j++){
                    if(to.get(j).getSubcategories() != null && to.get(j).getSubcategories().size() > 0){
                        List<CategoryMenuItemModel> third_level = to.get(j).getSubcategories();
                        mListData_ThirdLevel_Map.put(to.get(j), third_level);
                    }
                }
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return childPosititon;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        CustomExpandableListView secondLevelELV;

        // A fresh nested list view and adapter are built on every call and convertView is not
        // reused; the inner list shows the group's subcategories as its groups and their
        // subcategories as children.
        secondLevelELV = new CustomExpandableListView(this.mContext);

        CategoryMenuItemModel key = (CategoryMenuItemModel) this.getGroup(groupPosition);
        // For a top-level category with no subcategories the lookup yields null, and the
        // second-level adapter then reports zero groups, so the child row is an empty list.
        ExpandableCategoryListSecondLevelAdapter secondLevelAdapter = new ExpandableCategoryListSecondLevelAdapter(this.mContext,
                this.mListData_SecondLevel_Map.get(key), this.mListData_ThirdLevel_Map, this.expandableCategoryFragmentListener);
        secondLevelELV.setAdapter(secondLevelAdapter);
        secondLevelELV.setGroupIndicator(null);
        return secondLevelELV;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child row, the whole nested list built in getChildView,
        // however many subcategories it has.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.mListDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.mListDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {

            LayoutInflater mInflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int layout_id = R.layout.expandable_category_list_group;

            convertView = mInflater.inflate(layout_id, parent,false);

            holder = new GroupViewHolder();
            holder.lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
            convertView.setTag(holder);

        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Written on every bind because a recycled row may still hold the position it showed
        // before; the click listener reads it at click time.
        holder.position = groupPosition;

        holder.lblListHeader.setTypeface(null, Typeface.BOLD);
        holder.lblListHeader.setTextColor(Color.BLACK);
        holder.lblListHeader.setText(((CategoryMenuItemModel)getGroup(holder.position)).getName());

        final GroupViewHolder dynamicHolder = holder;

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    expandableCategoryFragmentListener.onExpandableCategorySubItemClicked((CategoryMenuItemModel)getGroup(dynamicHolder.position));
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        };

        // Only categories without subcategories get the listener. For the others,
        // setOnClickListener makes a view clickable even when given null, so setClickable(false)
        // must follow or the label would take the tap away from the group row.
        if(((CategoryMenuItemModel)getGroup(holder.position)).getSubcategories() == null ||
                ((CategoryMenuItemModel)getGroup(holder.position)).getSubcategories().isEmpty()){
            holder.lblListHeader.setOnClickListener(listener);
        } else {
            holder.lblListHeader.setOnClickListener(null);
            holder.lblListHeader.setClickable(false);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Keeps the header label of a recycled group row together with the group position last bound
     * to it.
     */
    public static class GroupViewHolder{

        TextView lblListHeader;
        int position;
    }
}
