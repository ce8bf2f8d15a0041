/*
 * Renders a list of top-level category rows, each with its HTML-formatted name above a vertical
 * stack of its subcategories. The subcategories are inflated by hand into a LinearLayout instead
 * of a nested RecyclerView. Each subcategory view forwards its clicks to the
 * BottomBarCategoryItemListner given through setCategoryListFragmentListener, passing the clicked
 * model and an empty key, so that listener has to be set before any row is tapped.
 */
package com.lansanor.agilepro.view.fragments.category;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.listeners.BottomBarCategoryItemListner;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.SubCategoryViewHolder> {

    private List<CategoryMenuItemModel> categoryMenuItemModelList;
    private Context context;
    BottomBarCategoryItemListner bottomBarCategoryItemListner;

    public CategoryListAdapter(Context context, List<CategoryMenuItemModel> categoryMenuItemModels) {
        this.context = context;
        this.categoryMenuItemModelList = categoryMenuItemModels;
    }

    @Override
    public CategoryListAdapter.SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater mInflater = LayoutInflater.from(context);
        final View root = mInflater.inflate(
                R.layout.row_catergory_sublist,
                parent,
                false
        );
        return new SubCategoryViewHolder(root);
    }

    @Override
    public void onBindViewHolder(CategoryListAdapter.SubCategoryViewHolder holder, int position) {

        // A row is filled only when its category has at least one subcategory; with none, the
        // holder's views are not touched.
        if(categoryMenuItemModelList.get(position).getSubcategories().size() > 0) {
            List<CategoryMenuItemModel> subMenuItemList = categoryMenuItemModelList.get(position).getSubcategories();
            Spanned subListname1;
            // FROM_HTML_MODE_LEGACY exists from API 24 (N), and older devices use the
            // single-argument fromHtml, so the name is parsed as HTML on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                subListname1 = Html.fromHtml(categoryMenuItemModelList.get(position).getName(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                subListname1 = Html.fromHtml(categoryMenuItemModelList.get(position).getName());
            }
            holder.subListNameText.setText(subListname1);

            // Holders are recycled, so the container is cleared first; without this, a reused row
            // would append this category's subcategories after the previous category's.
            holder.subCategoryLayout.removeAllViews();
            if (subMenuItemList.size() > 0) {
                for (int i = 0; i < subMenuItemList.size(); i++) {
                    final CategoryMenuItemModel categoryMenuItemModel = subMenuItemList.get(i);
                    holder.subCategoryLayout.addView(addLayout(categoryMenuItemModel, holder.subCategoryLayout));
                }
            }
        }
    }

    /**
     * Builds one subcategory entry from fragment_category_view without attaching it (attachToRoot
     * is false), so the caller adds it. The click listener captures this model, so a tap reports
     * exactly this subcategory.
     */
    View addLayout(final CategoryMenuItemModel categoryMenuItemModel, final LinearLayout mainLayout) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout viewMain = (LinearLayout) inflater.inflate(R.layout.fragment_category_view, mainLayout, false);
        TextView tv = viewMain.findViewById(R.id.tv_sub_list_name);
        tv.setText(categoryMenuItemModel.getName());
        viewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomBarCategoryItemListner.onSubCategoryClicked(
                        categoryMenuItemModel, "");

            }
        });
        return viewMain;
    }

    @Override
    public int getItemCount() {
        return categoryMenuItemModelList.size();
    }

    public void setCategoryListFragmentListener(
            BottomBarCategoryItemListner bottomBarCategoryItemListner) {
        this.bottomBarCategoryItemListner = bottomBarCategoryItemListner;
    }


    /**
     * Holds the row's name TextView and the LinearLayout that receives the subcategory views, both
     * looked up once for each inflated row.
     */
    static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout subCategoryLayout;
        TextView subListNameText;

        SubCategoryViewHolder(View itemView) {
            super(itemView);
            subListNameText = itemView.findViewById(R.id.sub_list_name);
            subCategoryLayout = itemView.findViewById(R.id.ln_subcat_list);
        }
    }
}
