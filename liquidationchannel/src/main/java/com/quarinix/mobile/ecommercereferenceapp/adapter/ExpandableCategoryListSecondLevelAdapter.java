/*
 * Drives the inner expandable list shown inside each top-level category row: its groups are the
 * second-level categories handed in, and each group's children are found in a map from category to
 * subcategories. Group and child rows are inflated only when no recycled view is given and are
 * rebound through holders that record the positions they currently show. A label becomes clickable
 * only when its category has no subcategories. Its click reports that category to
 * ExpandableCategoryFragmentListener, while labels of parent groups are left non-clickable.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.listener.ExpandableCategoryFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;

import java.util.List;
import java.util.Map;

public class ExpandableCategoryListSecondLevelAdapter extends BaseExpandableListAdapter{

    private final Context mContext;
    // header titles
    private final List<CategoryMenuItemModel> mListDataHeader;
    // child data in format of header title, child title
    private final Map<CategoryMenuItemModel, List<CategoryMenuItemModel>> mListDataChild;
    private ExpandableCategoryFragmentListener expandableCategoryFragmentListener;

    public ExpandableCategoryListSecondLevelAdapter(Context context, List<CategoryMenuItemModel> listDataHeader,
                                                    Map<CategoryMenuItemModel, List<CategoryMenuItemModel>> listChildData,
                                                    ExpandableCategoryFragmentListener expandableCategoryFragmentListener){
        this.mContext = context;
        // Both references are stored without copying. The header list may be null, which
        // getGroupCount treats as no groups. The map may hold categories from other groups too,
        // since lookups go by key.
        this.mListDataHeader = listDataHeader;
        this.mListDataChild = listChildData;
        this.expandableCategoryFragmentListener = expandableCategoryFragmentListener;
    }

    @Override
    public Object getChild(int groupPosititon, int childPosititon) {
        // Looks up the group's category in the map, then indexes into its subcategories; for a
        // group with no map entry get returns null and this call throws, but getChildrenCount
        // reports 0 for such a group.
        return this.mListDataChild.get(this.mListDataHeader.get(groupPosititon))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_category_list_item,
                    parent, false);

            holder = new ChildViewHolder();
            holder.txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);
            convertView.setTag(holder);

        }else{
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Positions are stored on each bind since a recycled row may have shown another child; the
        // listener reads them only when clicked.
        holder.groupPosition = listPosition;
        holder.childPosition = expandedListPosition;

        // Child labels use 15dp text, smaller than the 18dp group labels.
        holder.txtListChild.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 );
        holder.txtListChild.setText(((CategoryMenuItemModel)getChild(holder.groupPosition,
                holder.childPosition)).getName());

        final ChildViewHolder dynamicHolder = holder;

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // The child category is resolved at click time from the holder's current
                    // positions, not from the values captured at bind.
                    expandableCategoryFragmentListener.onExpandableCategorySubItemClicked((CategoryMenuItemModel)getChild(dynamicHolder.groupPosition,
                            dynamicHolder.childPosition));
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        };

        // Only children without subcategories get a listener; for the others the listener is
        // cleared and clickable reset to false, because setOnClickListener makes the view
        // clickable even when passed null.
        if(((CategoryMenuItemModel)getChild(holder.groupPosition,
                holder.childPosition)).getSubcategories() == null ||
                ((CategoryMenuItemModel)getChild(holder.groupPosition,
                        holder.childPosition)).getSubcategories().isEmpty()){
            holder.txtListChild.setOnClickListener(listener);
        }else{
            holder.txtListChild.setOnClickListener(null);
            holder.txtListChild.setClickable(false);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: a second-level group B mapped to [D] returns 1; for a group C with no entry get
        // returns null, size() throws, and the catch logs it and returns 0 so C shows no children.
        try{
            return this.mListDataChild.get(this.mListDataHeader.get(groupPosition))
                    .size();
        }catch(Exception e){
            Log.e(this.toString(),""+e);
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.mListDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        int ret;
        // The header list is null when the first-level adapter found no subcategories for its
        // group and passed the missing map value, which yields an empty inner list.
        if(this.mListDataHeader != null){
            ret = this.mListDataHeader.size();
        }else{
            ret = 0;
        }
        return ret;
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
            int layout_id = R.layout.expandable_category_list_group_second;

            convertView = mInflater.inflate(layout_id, parent,false);

            holder = new GroupViewHolder();
            holder.lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.position = groupPosition;

        holder.lblListHeader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18 );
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

        // Same rule as for children: a second-level category without subcategories reports itself
        // on click; otherwise the label stays non-clickable.
        if(((CategoryMenuItemModel)getGroup(holder.position)).getSubcategories() == null ||
                ((CategoryMenuItemModel)getGroup(holder.position)).getSubcategories().isEmpty()){
            holder.lblListHeader.setOnClickListener(listener);
        }else{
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
     * Holds the child label plus the group and child positions last bound to the recycled row.
     */
    public static class ChildViewHolder{
        TextView txtListChild;
        int childPosition;
        int groupPosition;
    }

    public static class GroupViewHolder{
        TextView lblListHeader;
        int position;
    }
}
