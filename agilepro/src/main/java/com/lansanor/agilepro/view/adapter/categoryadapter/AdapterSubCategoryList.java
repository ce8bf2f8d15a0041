/*
 * Shows a RecyclerView list of category menu items, each row styled either as a centered, bold,
 * white heading on a curved background or as a normal left-aligned row with an arrow when the item
 * has subcategories. The view holder records the inflated layout's own background, typeface,
 * centering rule and divider visibility, and the normal-row branch of onBindViewHolder puts those
 * values back. A listener set through setCategoryListFragmentListener receives row clicks and a
 * color-update call for each centered row that is bound.
 */
package com.lansanor.agilepro.view.adapter.categoryadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.listeners.BottomBarCategoryItemListner;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

import java.util.List;

public class AdapterSubCategoryList extends RecyclerView.Adapter<AdapterSubCategoryList.SubCategoryViewHolder> {

    private Context context;
    private List<CategoryMenuItemModel> categoryMenuItemModelList;
    /**
     * Package-private and set only through setCategoryListFragmentListener. This class never
     * checks it for null, so it must be set before any centered row is bound or any row is
     * clicked.
     */
    BottomBarCategoryItemListner bottomBarCategoryItemListner;

    public AdapterSubCategoryList(Context context, List<CategoryMenuItemModel> categoryMenuItemModelList) {
        this.context = context;
        this.categoryMenuItemModelList = categoryMenuItemModelList;
    }

    @Override
    public int getItemCount() {
        return categoryMenuItemModelList.size();
    }

    public void setCategoryListFragmentListener(BottomBarCategoryItemListner bottomBarCategoryItemListner) {
        this.bottomBarCategoryItemListner = bottomBarCategoryItemListner;
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {

        // True when the item's subcategory list is non-empty, so an item with 3 subcategories
        // shows the arrow and one with 0 hides it. getSubcategories must not return null here.
        boolean isItem = categoryMenuItemModelList.get(position).getSubcategories().size() > 0;
        holder.arrow.setVisibility(isItem ? View.VISIBLE : View.GONE);

        if(isItem) {
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.black));
        }else{
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.black));
        }

        holder.title.setText(categoryMenuItemModelList.get(position).getName());
        // Holders are reused, so every property the centered style changes must be reset in the
        // else branch. Otherwise a reused holder would keep a previous row's centered styling.
        // Text color needs no reset there because it is set above for every row.
        if (categoryMenuItemModelList.get(position).isCenterTextOnly()) {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.bg_sublist_curved));
            holder.container.setGravity(Gravity.CENTER);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.title.getLayoutParams();
            // RelativeLayout.TRUE turns on CENTER_IN_PARENT, so the title is centered inside its
            // RelativeLayout parent.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            holder.title.setLayoutParams(layoutParams);
            holder.title.setGravity(Gravity.CENTER);
            holder.title.setTypeface(null, Typeface.BOLD);
            holder.title.setTextColor(Color.WHITE);
            holder.arrow.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            // Called each time a centered row is bound, which can be many times as the list
            // scrolls. Normal rows never call it.
            bottomBarCategoryItemListner.onColorUpdate(true);
        } else {
            // Restores the drawable captured when the holder was created, undoing the curved
            // background a centered row may have left.
            holder.container.setBackground(holder.defaultBackground);
            holder.container.setGravity(Gravity.START | Gravity.TOP);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.title.getLayoutParams();
            // Passing the saved subject value gives the layout's original CENTER_IN_PARENT setting
            // back, whether it was on (TRUE) or off (0).
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, holder.defaultCenterRule);
            holder.title.setLayoutParams(layoutParams);
            holder.title.setTypeface(holder.defaultTypeface);
            holder.divider.setVisibility(holder.defaultDividerVisibility);
            holder.title.setGravity(Gravity.LEFT);
            // Rows without center text show the arrow only when the subcategory check above found
            // children.
            holder.arrow.setVisibility(isItem ? View.VISIBLE : View.GONE);
        }
        // The click looks up the item at the position given to this bind and passes both the model
        // and its name to the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomBarCategoryItemListner.onSubCategoryClicked(categoryMenuItemModelList.get(position),categoryMenuItemModelList.get(position).getName());
            }
        });
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_category_list_sublist, parent, false);
        return new SubCategoryViewHolder(view);
    }

    /**
     * Holds the row views and the styling the inflated layout had before any bind changed it.
     * These saved values are what the normal-row branch restores.
     */
    static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView arrow;
        RelativeLayout listContainer;
        RelativeLayout container;
        View divider;
        Drawable defaultBackground;
        Typeface defaultTypeface;
        int defaultCenterRule;
        int defaultDividerVisibility;

        SubCategoryViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_sub_list);
            arrow = view.findViewById(R.id.category_arrow);
            container = view.findViewById(R.id.rv_contanier);
            listContainer = view.findViewById(R.id.list_container);
            divider = view.findViewById(R.id.view_list);
            defaultBackground = container.getBackground();
            defaultTypeface = title.getTypeface();
            // getRules is indexed by rule verb, and each entry holds that rule's subject: TRUE
            // (-1) when centering is set in the layout, 0 when it is not.
            defaultCenterRule = ((RelativeLayout.LayoutParams) title.getLayoutParams()).getRules()[RelativeLayout.CENTER_IN_PARENT];
            defaultDividerVisibility = divider.getVisibility();
        }
    }
}
