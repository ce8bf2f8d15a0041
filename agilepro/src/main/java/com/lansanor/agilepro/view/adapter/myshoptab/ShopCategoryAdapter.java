/*
 * Lists shop categories as cards that switch between a collapsed face and an expanded panel
 * holding a nested list of subcategories. Each bind sets the name, the image and a fixed tagline
 * chosen by name. It then builds a fresh nested adapter over a copy of the subcategories and shows
 * the face that matches the item's expanded flag. Tapping the collapsed card either reports the
 * category to the shared listener, when it has no subcategories, or flips the flag and opens the
 * panel; tapping the expanded card flips it back. The flag lives on the data items, so the state
 * outlasts view recycling.
 */
package com.lansanor.agilepro.view.adapter.myshoptab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.listeners.BottomBarCategoryItemListner;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

import java.util.ArrayList;
import java.util.List;

public class ShopCategoryAdapter extends RecyclerView.Adapter<ShopCategoryAdapter.CategoryViewHolder> {
    /**
     * Holds the list given to the constructor itself, so setmData changes the caller's list in
     * place.
     */
    private List<CategoryMenuItemModel> mData;
    private String category_Name;
    /**
     * Replaced on every bind; only the most recently bound row's nested adapter is referenced
     * here.
     */
    ShopSubCategoryAdapter shopSubCategoryAdapter;
    private Context mContext;
    BottomBarCategoryItemListner bottomBarCategoryItemListner;
    public ShopCategoryAdapter(List<CategoryMenuItemModel> mData, String category_Name,
                               Context mContext, BottomBarCategoryItemListner bottomBarCategoryItemListner) {
        this.mData = mData;
        this.category_Name = category_Name;
        this.mContext = mContext;
        this.bottomBarCategoryItemListner =bottomBarCategoryItemListner;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Empties the current list and copies newData into it, keeping the same list object, then
     * redraws every row.
     */
    public void setmData(List<CategoryMenuItemModel> newData){
        mData.clear();
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        CategoryMenuItemModel model = mData.get(position);

        holder.txtCategoriesName.setText(model.getName());
        holder.txtExpandCategoriesName.setText(model.getName());
        // Shown before any image load starts; the no-image branch below hides it again.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        // Both null and empty image strings fall back to the placeholder drawable.
        if (model.getImage()!=null && !model.getImage().equals("")){
           // Size parameters are appended to the image URL, so a URL p becomes p?h=300&w=300; the
           // same progress bar is passed for both the collapsed and the expanded image.
           Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(), model.getImage() + "?h=300&w=300", holder.imageCategory, holder.imageLoaderIndicator);
            Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(), model.getImage() + "?h=300&w=300", holder.imgExpand, holder.imageLoaderIndicator);
        }else {
            holder.imageLoaderIndicator.setVisibility(View.GONE);
            holder.imageCategory.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.noimage));
            holder.imgExpand.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.noimage));
        }
        // The arrow appears only when the subcategory list is non-null and has at least one entry;
        // null and empty both hide it.
        if(model.getSubcategories()!=null){
            if(model.getSubcategories().size()>0)
                holder.ic_down_arrow.setVisibility(View.VISIBLE);
            else
                holder.ic_down_arrow.setVisibility(View.GONE);

        }else{
            holder.ic_down_arrow.setVisibility(View.GONE);
        }

        // Taglines are made visible on every bind. A name not matched below gets an empty
        // tagline.
        holder.txtCategoriessubName.setVisibility(View.VISIBLE);
        holder.txtExpandCategoriesSubName.setVisibility(View.VISIBLE);
        // Logs each bound category name under the tag categoryListResponse.
        Log.d("categoryListResponse",model.getName());

        // Names are compared ignoring case, so "jewelry" also matches this branch; each match sets
        // the same text on both tagline views.
        if (model.getName().equalsIgnoreCase("Jewelry")){
            holder.txtCategoriessubName.setText("Luxury gemstone collections");
            holder.txtExpandCategoriesSubName.setText("Luxury gemstone collections");
        }else if(model.getName().equalsIgnoreCase("Web-Exclusive")){
            holder.txtCategoriessubName.setText("New ways to add your appearance");
            holder.txtExpandCategoriesSubName.setText("New ways to add your appearance");
        }else if(model.getName().equalsIgnoreCase("Personalized Jewelry")){
            holder.txtCategoriessubName.setText("New ways to add your appearance");
            holder.txtExpandCategoriesSubName.setText("New ways to add your appearance");
        }else if(model.getName().equalsIgnoreCase("Today's Leading Value")){
            holder.txtCategoriessubName.setText("New ways to add your appearance");
            holder.txtExpandCategoriesSubName.setText("New ways to add your appearance");
        }else if(model.getName().equalsIgnoreCase("DoorBusters")){
            holder.txtCategoriessubName.setText("Sleepwear, Shirts, Pants, Bags");
            holder.txtExpandCategoriesSubName.setText("Sleepwear, Shirts, Pants, Bags");
        }else if(model.getName().equalsIgnoreCase("Fashion")){
            holder.txtCategoriessubName.setText("Sleepwear, Shirts, Pants, Bags");
            holder.txtExpandCategoriesSubName.setText("Sleepwear, Shirts, Pants, Bags");
        }else if(model.getName().equalsIgnoreCase("Home")){
            holder.txtCategoriessubName.setText("Decor, Tableware, Cushions, Rugs");
            holder.txtExpandCategoriesSubName.setText("Decor, Tableware, Cushions, Rugs");
        }else if(model.getName().equalsIgnoreCase("Health & Beauty")){
            holder.txtCategoriessubName.setText("Fragrances, Skincare & Grooming");
            holder.txtExpandCategoriesSubName.setText("Fragrances, Skincare & Grooming");
        }else if(model.getName().equalsIgnoreCase("Online Exclusive")){
            holder.txtCategoriessubName.setText("New sales on exclusive items");
            holder.txtExpandCategoriesSubName.setText("New sales on exclusive items");
        }else if(model.getName().equalsIgnoreCase("Clearance")){
            holder.txtCategoriessubName.setText("With best offer price");
            holder.txtExpandCategoriesSubName.setText("With best offer price");
        }else if(model.getName().equalsIgnoreCase("Loose Gemstones")){
            holder.txtCategoriessubName.setText("Malachite, rubellite, opal & more");
            holder.txtExpandCategoriesSubName.setText("Malachite, rubellite, opal & more");
        }else{
            holder.txtCategoriessubName.setText("");
            holder.txtExpandCategoriesSubName.setText("");
        }

        // A grid with one span and vertical orientation lays the subcategories out in a single
        // column.
        LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.rvSubCategoryList.setLayoutManager(layoutManager);
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // list.
        holder.rvSubCategoryList.setNestedScrollingEnabled(false);
        // Subcategories are copied into a new list, so the nested adapter does not hold the item's
        // own list; a null subcategory list yields an empty copy.
        List<CategoryMenuItemModel> subCategoryList =new ArrayList<>();
        if(mData.get(position).getSubcategories()!=null) {
            for (int i = 0; i < mData.get(position).getSubcategories().size(); i++) {
                subCategoryList.add(mData.get(position).getSubcategories().get(i));
            }
        }
        // A new nested adapter is made on each bind, taking the copy, the shared listener and the
        // main category's name.
        shopSubCategoryAdapter = new ShopSubCategoryAdapter(subCategoryList, mContext, bottomBarCategoryItemListner,model.getName());
        holder.rvSubCategoryList.setAdapter(shopSubCategoryAdapter);

        // Restores the face that matches the stored flag, since a recycled view may still show the
        // other face from an earlier row.
        if(model.isExpanded()){
            holder.layoutSubcategory.setVisibility(View.VISIBLE);
            holder.layoutMainCategory.setVisibility(View.GONE);
        }else {
            holder.layoutSubcategory.setVisibility(View.GONE);
            holder.layoutMainCategory.setVisibility(View.VISIBLE);

        }
        // position is fixed at bind time and used inside the listener to look the item up again;
        // at that point it and model refer to the same item.
        holder.cardMainCategory.setOnClickListener(v -> {
            // Null or empty subcategories mean there is nothing to expand, so the tap goes
            // straight to the listener with the item and its name.
            if(mData.get(position).getSubcategories()!=null) {
                if(mData.get(position).getSubcategories().size()==0){
                    bottomBarCategoryItemListner.onSubCategoryClicked(mData.get(position), model.getName());;
                }else{

                    // Flips the stored flag and switches faces directly on this holder without
                    // notifying the adapter; the next bind reads the flag and shows the same face.
                    mData.get(position).setExpanded(!model.isExpanded());
                    holder.layoutSubcategory.setVisibility(View.VISIBLE);
                    holder.layoutMainCategory.setVisibility(View.GONE);
                }
            }else{
                bottomBarCategoryItemListner.onSubCategoryClicked(mData.get(position), model.getName());
            }
        });

        // Tapping the expanded card flips the flag back and returns to the collapsed face.
        holder.layoutCard.setOnClickListener(v -> {
            mData.get(position).setExpanded(!model.isExpanded());
            holder.layoutSubcategory.setVisibility(View.GONE);
            holder.layoutMainCategory.setVisibility(View.VISIBLE);
        });
    }
    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; the RecyclerView attaches the card itself.
        View v= LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_category,parent,false);
        return  new CategoryViewHolder(v);
    }

    /**
     * Holds the views of one card: paired name, tagline and image views that get the same data,
     * the two layouts toggled between, the nested list, the arrow and one progress bar shared by
     * both images.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder{
        ImageView imageCategory,imgExpand;
        TextView txtCategoriesName,txtCategoriessubName,txtExpandCategoriesName,txtExpandCategoriesSubName;
        CardView cardMainCategory,layoutCard;
        RecyclerView rvSubCategoryList;
        ConstraintLayout layoutMainCategory,layoutSubcategory;
        ImageView ic_down_arrow;
        ProgressBar imageLoaderIndicator;


        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageLoaderIndicator =  itemView.findViewById(R.id.product_list_image_loader_indicator);
            txtCategoriesName = itemView.findViewById(R.id.txtCategoriesName);
            txtCategoriessubName = itemView.findViewById(R.id.txtCategoriessubName);
            txtExpandCategoriesName = itemView.findViewById(R.id.txtExpandCategoriesName);
            txtExpandCategoriesSubName = itemView.findViewById(R.id.txtExpandCategoriesSubName);
            layoutMainCategory = itemView.findViewById(R.id.layoutMainCategory);
            layoutSubcategory = itemView.findViewById(R.id.layoutSubcategory);
            cardMainCategory = itemView.findViewById(R.id.cardMainCategory);
            rvSubCategoryList = itemView.findViewById(R.id.rvSubCateList);
            ic_down_arrow = itemView.findViewById(R.id.ic_down_arrow);
            imageCategory = itemView.findViewById(R.id.imageCategory);
            imgExpand = itemView.findViewById(R.id.imgExpand);
            layoutCard = itemView.findViewById(R.id.layoutCard);
        }
    }
}
