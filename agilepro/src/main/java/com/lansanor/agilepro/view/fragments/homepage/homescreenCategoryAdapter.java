/*
 * RecyclerView adapter for the home screen category list. Each row shows a category's name and an
 * image picked by matching that name, ignoring case, against seven known category names; any other
 * name gets a placeholder. Tapping a row passes that row's CategoryMenuItemModel to the listener
 * given in the constructor. The adapter keeps the list it was given, so rows reflect that list's
 * current contents.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.listeners.OnCategoryItemclickListerner;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

import java.util.List;

public class homescreenCategoryAdapter extends RecyclerView.Adapter<homescreenCategoryAdapter.HomeScreenCategoryViewHolder> {
    private Context mContext;
    private List<CategoryMenuItemModel>categoryMenuItemModelList;
    private OnCategoryItemclickListerner onCategoryItemclickListerner;

    public homescreenCategoryAdapter(Context mContext, List<CategoryMenuItemModel> categoryMenuItemModelList, OnCategoryItemclickListerner onCategoryItemclickListerner) {
        this.mContext = mContext;
        this.categoryMenuItemModelList = categoryMenuItemModelList;
        this.onCategoryItemclickListerner = onCategoryItemclickListerner;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is the row count.
        return categoryMenuItemModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScreenCategoryViewHolder holder, int position) {
        CategoryMenuItemModel categoryMenuItemModel=categoryMenuItemModelList.get(position);
        // The click handler is set again on every bind, so a recycled row reports the model it now
        // shows, not one it showed before.
        holder.bind(categoryMenuItemModel,onCategoryItemclickListerner);
        holder.txtCategoriesName.setText(categoryMenuItemModel.getName());
        // Matching compares the whole name, ignoring case. "JEWELRY" gets the jewelry image, but
        // "Jewelry Sale" falls through to the placeholder. getName must not return null here.
        if (categoryMenuItemModel.getName().equalsIgnoreCase("Jewelry")){
            Utilskotlin.Companion.setimagefromdrawable(mContext,R.drawable.jewelry,holder.imageCategory);
        }else if (categoryMenuItemModel.getName().equalsIgnoreCase("Personalized Jewelry")){
            Utilskotlin.Companion.setimagefromdrawable(mContext,R.drawable.personalized_jewelry,holder.imageCategory);
        }else if (categoryMenuItemModel.getName().equalsIgnoreCase("Fashion")) {
            Utilskotlin.Companion.setimagefromdrawable(mContext,R.drawable.fashion,holder.imageCategory);
        }else if (categoryMenuItemModel.getName().equalsIgnoreCase("Home")){
            Utilskotlin.Companion.setimagefromdrawable(mContext, R.drawable.home,holder.imageCategory);
        }else if (categoryMenuItemModel.getName().equalsIgnoreCase("Health & Beauty")) {
            Utilskotlin.Companion.setimagefromdrawable(mContext, R.drawable.health_beauty, holder.imageCategory);
        }else if (categoryMenuItemModel.getName().equalsIgnoreCase("Online Exclusive")) {
            Utilskotlin.Companion.setimagefromdrawable(mContext, R.drawable.web_exclusive, holder.imageCategory);
        }else if (categoryMenuItemModel.getName().equalsIgnoreCase("Clearance")){
            Utilskotlin.Companion.setimagefromdrawable(mContext, R.drawable.clearance,holder.imageCategory);
        }else {
            // Every branch sets an image, so a recycled row never keeps the previous category's
            // picture.
            holder.imageCategory.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
        }
    }
    @NonNull
    @Override
    public HomeScreenCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but the view is not attached because
        // RecyclerView attaches rows itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.home_screen_category_list,parent,false);

        return new HomeScreenCategoryViewHolder(view);
    }

    /**
     * Holds the name and image views for one row, found once when the row is created.
     */
    public class HomeScreenCategoryViewHolder extends RecyclerView.ViewHolder {

        TextView txtCategoriesName;
        ImageView imageCategory;
        public HomeScreenCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCategoriesName=itemView.findViewById(R.id.tv_title_category);
            imageCategory=itemView.findViewById(R.id.imageCategory);
        }

        public void bind(CategoryMenuItemModel categoryMenuItemModel, OnCategoryItemclickListerner listener) {
            // A new click listener replaces the old one on every bind, capturing the model and
            // listener for this position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be non-null when a row is tapped; it receives the model
                    // captured at the last bind.
                    listener.onitemclick(categoryMenuItemModel);
                }
            });
        }
    }
}
