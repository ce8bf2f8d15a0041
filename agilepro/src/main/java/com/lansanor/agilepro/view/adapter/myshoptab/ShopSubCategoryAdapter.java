/*
 * Lists the subcategories of one main category as rows that can expand to show a nested list of
 * their own subcategories. onCreateViewHolder inflates a row and CategoryViewHolder caches its
 * views. onBindViewHolder sets the name, builds a ShopSubCateItemAdapter for the nested list, and
 * chooses the arrow and visibility from the model's expanded flag. Because expansion state is
 * stored on each CategoryMenuItemModel, a rebound row shows the state that the last click left. A
 * click that selects a row, rather than expanding it, goes to the BottomBarCategoryItemListner
 * together with a breadcrumb made of the main category name and the row name joined by "|".
 */
package com.lansanor.agilepro.view.adapter.myshoptab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.listeners.BottomBarCategoryItemListner;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;
import com.dynatrace.android.callback.Callback;
import java.util.ArrayList;
import java.util.List;

public class ShopSubCategoryAdapter extends RecyclerView.Adapter<ShopSubCategoryAdapter.CategoryViewHolder> {

    /**
     * Kept as passed in, not copied; getItemCount and every bind read this list directly.
     */
    private List<CategoryMenuItemModel> mData;
    private Context mContext;
    BottomBarCategoryItemListner bottomBarCategoryItemListner;
    /**
     * Replaced on every bind of a row that has a subcategory list, so it always refers to the
     * nested adapter of the row bound most recently.
     */
    ShopSubCateItemAdapter shopSubCateItemAdapter;
    /**
     * Used as the prefix of every breadcrumb this adapter builds.
     */
    String maincategoryName="";
    public ShopSubCategoryAdapter(List<CategoryMenuItemModel> data, Context context,
                                  BottomBarCategoryItemListner bottomBarCategoryItemListner,String maincategoryName) {

        mData = data;
        mContext = context;
        this.bottomBarCategoryItemListner=bottomBarCategoryItemListner;
        this.maincategoryName=maincategoryName;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CategoryMenuItemModel categoryMenuItemModel=mData.get(position);
        String htmlString=categoryMenuItemModel.getName();
        // Names may contain HTML markup. API 24 and later take a mode flag, while earlier versions
        // only have the one-argument form. The breadcrumbs below are built from the parsed text,
        // not from the markup.
        Spanned name = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY): Html.fromHtml(htmlString);
        holder.txtSubCateName.setText(name);
        // Holders are recycled, so the text colour is first reset to the layout's own before
        // position 0 may turn it blue; without this, a reused holder could keep blue text on
        // another row.
        holder.txtSubCateName.setTextColor(holder.defaultTextColors);
        // A vertical grid with a single span lays the nested items out as a one-column list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvSubCateItemList.setLayoutManager(mLayoutManager);
        // Turns off nested scrolling for the inner list, so it does not join in the outer list's
        // scrolling.
        holder.rvSubCateItemList.setNestedScrollingEnabled(false);
        // The nested adapter gets a new copy of the model's subcategories rather than the model's
        // own list.
        List<CategoryMenuItemModel> subcategories = new ArrayList<>();
        // When subcategories is null, the nested list and arrow are cleared and hidden.
        if(mData.get(position).getSubcategories()!=null)
        {
            for(int index=0;index<mData.get(position).getSubcategories().size();index++)
            {
                subcategories.add(mData.get(position).getSubcategories().get(index));
            }
            // Breadcrumb example: a maincategoryName of "Tools" and a row name of "Drills" give
            // "Tools|Drills".
            shopSubCateItemAdapter=new ShopSubCateItemAdapter(subcategories,mContext,bottomBarCategoryItemListner,maincategoryName +"|"+ name);
            holder.rvSubCateItemList.setAdapter(shopSubCateItemAdapter);
            // The arrow shows only when there is something to expand; an empty list hides it, even
            // though an empty nested adapter is still attached.
            if(categoryMenuItemModel.getSubcategories().size()>0)
            {
                holder.ic_arrow_right.setVisibility(View.VISIBLE);
            }
            else
                {
                    holder.ic_arrow_right.setVisibility(View.GONE);
                }
            // An expanded row shows the nested list and a down arrow. A collapsed row hides the
            // list; the first row is then drawn with blue text and a blue arrow, and the others
            // get a black arrow.
            if(categoryMenuItemModel.isExpanded())
            {
                holder.rvSubCateItemList.setVisibility(View.VISIBLE);
                holder.ic_arrow_right.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrowdown));
            }
            else
            {
                holder.rvSubCateItemList.setVisibility(View.GONE);
                if(position==0) {
                    holder.txtSubCateName.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryBlue));
                    holder.ic_arrow_right.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_right_arrow_blue));
                }
                else
                    {
                        holder.ic_arrow_right.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_right_black_arrow));

                    }

            }
        }
        else
        {
            // Clearing the adapter stops a recycled holder from showing the subcategories of the
            // row it held before.
            holder.rvSubCateItemList.setAdapter(null);
            holder.rvSubCateItemList.setVisibility(View.GONE);
            holder.ic_arrow_right.setVisibility(View.GONE);
        }
        // Setting a new listener replaces the one from any earlier bind of this holder; it uses
        // the position, model and parsed name captured during this bind.
        holder.txtSubCateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                // The finally block makes Callback.onClick_EXIT() run even when the body throws.
                try {
                    // Each click is decided as follows. A null list, the first row, or an empty
                    // list sends the row to the listener; any other row toggles its expanded flag
                    // instead. Example: row 2 with three subcategories that is collapsed becomes
                    // expanded and shows its nested list.
                    if(mData.get(position).getSubcategories()!=null)
                    {
                        if(position==0)
                        {
                            bottomBarCategoryItemListner.onSubCategoryClicked(mData.get(position),maincategoryName +"|"+ name);
                        }
                        else
                            {
                                if(mData.get(position).getSubcategories().size()==0)
                                {
                                    bottomBarCategoryItemListner.onSubCategoryClicked(mData.get(position),maincategoryName +"|"+ name);
                                }
                                else
                                {
                                    // The flag is flipped on the model and this holder's views are
                                    // updated here without notifying the adapter, so later binds
                                    // read the new state from the model.
                                    mData.get(position).setExpanded(!categoryMenuItemModel.isExpanded());
                                    if(mData.get(position).isExpanded())
                                    {
                                        holder.rvSubCateItemList.setVisibility(View.VISIBLE);
                                        holder.ic_arrow_right.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrowdown));
                                    }
                                    else
                                    {

                                        holder.rvSubCateItemList.setVisibility(View.GONE);
                                        if(position==0)
                                        {
                                            holder.txtSubCateName.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryBlue));
                                            holder.ic_arrow_right.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_right_arrow_blue));
                                        }
                                        else
                                        {

                                            holder.ic_arrow_right.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_right_black_arrow));
                                        }
                                    }
                                }

                        }

                    }
                    else
                    {
                        bottomBarCategoryItemListner.onSubCategoryClicked(mData.get(position),maincategoryName +"|"+ name);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }

            }
        });

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_sub_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvSubCateItemList;
        ImageView ic_arrow_right;
        TextView txtSubCateName;
        ColorStateList defaultTextColors;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSubCateName = (TextView) itemView.findViewById(R.id.txtSubCateName);
            // Read right after inflation, before any bind changes it, so that onBindViewHolder can
            // restore the layout's own text colours.
            defaultTextColors = txtSubCateName.getTextColors();
            rvSubCateItemList = (RecyclerView) itemView.findViewById(R.id.rvSubCateItemList);
            ic_arrow_right = (ImageView) itemView.findViewById(R.id.ic_arrow_right);

        }


    }
}
