/*
 * Lists the subcategories of one main category as rows of text, rendering each name as HTML
 * markup. A tapped row is reported to the shared listener together with a label that joins the
 * main category name and the row's plain text. The list, the listener and the main name are set
 * once, in the constructor.
 */
package com.lansanor.agilepro.view.adapter.myshoptab;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.listeners.BottomBarCategoryItemListner;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

import java.util.List;

public class ShopSubCateItemAdapter extends RecyclerView.Adapter<ShopSubCateItemAdapter.SubCateItemViewHolder> {

    private List<CategoryMenuItemModel> mData;
    private Context mContext;
    BottomBarCategoryItemListner bottomBarCategoryItemListner;
    String maincategoryName;
    public ShopSubCateItemAdapter(List<CategoryMenuItemModel> mData, Context mContext, BottomBarCategoryItemListner bottomBarCategoryItemListner,String maincategoryName) {
        this.mData = mData;
        this.mContext = mContext;
        this.bottomBarCategoryItemListner =bottomBarCategoryItemListner;
        this.maincategoryName =maincategoryName;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShopSubCateItemAdapter.SubCateItemViewHolder holder, final int position) {
        // The name is parsed as HTML, so entities and tags in it show as formatted text rather
        // than raw markup.
        String text = mData.get(position).getName();
        Spanned result;
        // Android N and later take a flags argument, and FROM_HTML_MODE_LEGACY keeps the older
        // parsing behaviour; earlier versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(text);
        }
        holder.txtSubCateName.setText(result);
        holder.itemView.setOnClickListener(v -> {
            // Joining a Spanned to a String uses its toString, which drops the formatting; a main
            // name Fashion and a sub name "Shirts &amp; Tops" give the label Fashion|Shirts &
            // Tops.
            bottomBarCategoryItemListner.onSubCategoryClicked(mData.get(position),maincategoryName+"|"+result);;

        });
    }

    @NonNull
    @Override
    public ShopSubCateItemAdapter.SubCateItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; the RecyclerView adds the row itself.
        View v= LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_sub_items,parent,false);
        return new ShopSubCateItemAdapter.SubCateItemViewHolder(v);
    }
    public class SubCateItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtSubCateName;
        public SubCateItemViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSubCateName = itemView.findViewById(R.id.tv_sub_item);
        }
    }
}
