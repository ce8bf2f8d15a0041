/*
 * Shows categories as a row list where each row displays a category name, and forwards taps on
 * categories that have subcategories to a listener while other taps only show a short toast. The
 * caller supplies the list with setCategoryData, which replaces it and redraws every row. The tap
 * listener is registered with setCategoryListFragmentListener before any row with subcategories is
 * tapped.
 */
package com.lansanor.agilepro.view.adapter.myhomepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.listeners.AuctionCategoryFragmentListener;
import com.lansanor.agilepro.view.listeners.BottomBarCategoryItemListner;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

import java.util.List;

public class CategoryHorizontalListAdapter extends RecyclerView.Adapter<CategoryHorizontalListAdapter.CategoryViewHolder> {
    private Context context;
    private List<CategoryMenuItemModel> categoryMenuItemModelList;
    AuctionCategoryFragmentListener auctionCategoryFragmentListener;
    BottomBarCategoryItemListner bottomBarCategoryItemListner;

    public CategoryHorizontalListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Counts the list last passed to setCategoryData, which it reads directly, so that method
        // must be called before the adapter is attached to a RecyclerView.
        return categoryMenuItemModelList.size();
    }
    public void setCategoryData(List<CategoryMenuItemModel> data) {
        this.categoryMenuItemModelList = data;
        notifyDataSetChanged();
    }

    public void setCategoryListFragmentListener(BottomBarCategoryItemListner bottomBarCategoryItemListner1) {
        this.bottomBarCategoryItemListner = bottomBarCategoryItemListner1;
    }
    @Override
    public void onBindViewHolder(CategoryHorizontalListAdapter.CategoryViewHolder holder, final int position) {
        // Stays null when the list is empty; otherwise holds the bound row's subcategories, which
        // the click handler checks.
        List<CategoryMenuItemModel> subcategoryList = null;
        if(categoryMenuItemModelList.size()>0){
            subcategoryList  =   categoryMenuItemModelList.get(position).getSubcategories();

        }
        holder.txtCategoryName.setText(categoryMenuItemModelList.get(position).getName());
        // The anonymous listener can capture only final or effectively final locals, and
        // subcategoryList is reassigned above, so it is copied into this final variable.
        final List<CategoryMenuItemModel> subcategories = subcategoryList;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty subcategory list counts as having no items, so the tap shows a
                // toast instead of calling the listener.
                if(subcategories != null && subcategories.size()>0) {
                    // Passes the row's item and its name; the listener field stays null until
                    // setCategoryListFragmentListener is called.
                    bottomBarCategoryItemListner.onSubCategoryClicked(categoryMenuItemModelList.get(position),categoryMenuItemModelList.get(position).getName());

                }else{
                    Toast.makeText(context, "no items found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public CategoryHorizontalListAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_category_list,parent,false);
        return new CategoryHorizontalListAdapter.CategoryViewHolder(view);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView txtCategoryName;

        CategoryViewHolder(View itemView) {
            super(itemView);

            txtCategoryName =  itemView.findViewById(R.id.tv_cat_list_name);
        }
    }
}
