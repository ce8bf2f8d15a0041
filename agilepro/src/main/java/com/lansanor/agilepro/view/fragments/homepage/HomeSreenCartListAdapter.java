/*
 * Binds product entries into a home-screen RecyclerView row: each item shows its current price as
 * the title and a small thumbnail of its first image. The adapter works directly on the list it is
 * given, and setShoppingingcartlist refills that same list in place before redrawing every row.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.listeners.OnCartItemclickListerner;
import com.lansanor.agilepro.view.models.request.product.reviewproduct.ProductInfoModel;

import java.util.List;

public class HomeSreenCartListAdapter extends RecyclerView.Adapter<HomeSreenCartListAdapter.HomeScreenCartListViewHolder> {
   private Context mContext;
   private List<ProductInfoModel> shoppingingcartlist;
   private OnCartItemclickListerner onCartItemclickListerner;
   /**
    * Only the title text and the image are looked up; the other three text fields are never
    * assigned and stay null.
    */
   public class HomeScreenCartListViewHolder extends RecyclerView.ViewHolder{
      TextView txtCategoriesName;
      TextView txtCategoriessubName;
      TextView txtExpandCategoriesName;
      TextView txtExpandCategoriesSubName;

      ImageView imageCategory;


      public HomeScreenCartListViewHolder(@NonNull View itemView) {
         super(itemView);
         txtCategoriesName = itemView.findViewById(R.id.tv_title_category);
         imageCategory = itemView.findViewById(R.id.imageCategory);

      }
   }

   /**
    * The list is kept by reference, so it must be non-null for getItemCount and mutable for the
    * setter.
    */
   public HomeSreenCartListAdapter(Context mContext, List<ProductInfoModel> shoppingingcartlist) {
      this.mContext = mContext;
      this.shoppingingcartlist = shoppingingcartlist;
   }

   @NonNull
   @Override
   public HomeScreenCartListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {


      View v = LayoutInflater.from(mContext).inflate(R.layout.home_screen_category_list, parent, false);
      return new HomeScreenCartListViewHolder(v);
   }


   @Override
   public void onBindViewHolder(@NonNull HomeScreenCartListViewHolder holder, final int position) {
      ProductInfoModel productInfoModel = shoppingingcartlist.get(position);
      // A missing price or entry is logged, and the row is reset to an empty title and the placeholder.
      try {

         // The title shows the price's current value, not a product name.
         holder.txtCategoriesName.setText(productInfoModel.getPrice().getCurrent());

         if (productInfoModel.getImages() != null && productInfoModel.getImages().size() > 0
                 && productInfoModel.getImages().get(0) != null){
               // The context must be an Activity, since the ClassCastException from this cast is
               // not caught. The URL gets "?h=150&w=150" appended, so "…/a.jpg" is requested as
               // "…/a.jpg?h=150&w=150".
               Utilskotlin.Companion.setimagefromurl((Activity) mContext,
                       productInfoModel.getImages().get(0)+ "?h=150&w=150", holder.imageCategory);

         }else {
            // The placeholder is set when the image list is null, empty, or has a null
            // first entry.
            holder.imageCategory.setImageResource(R.drawable.noimage);
         }
      } catch (IndexOutOfBoundsException | NullPointerException e){
         Log.w("HomeSreenCartListAdapter", "Cart entry could not be bound", e);
         holder.txtCategoriesName.setText("");
         holder.imageCategory.setImageResource(R.drawable.noimage);
      }

   }

   @Override
   public int getItemCount() {
      return shoppingingcartlist.size();
   }


   public void setShoppingingcartlist(List<ProductInfoModel> shoppingcatelist) {
      // Passing the adapter's own list empties it, because clear runs before addAll.
      this.shoppingingcartlist.clear();
      this.shoppingingcartlist.addAll(shoppingcatelist);
      // The whole list is redrawn, because no per-item change ranges are tracked.
      notifyDataSetChanged();

   }

}
