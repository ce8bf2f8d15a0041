/*
 * Shows recommended products as tiles with a title, a price and the first image, and reports image
 * taps by position to a ProductListListener. The night-mode setting is read once, in the
 * constructor. Each holder receives the listener when it is created, so setOnItemClickListener
 * must run before holders are built; later calls reach only new holders. setProductsData refills
 * the list passed to the constructor rather than replacing it.
 */
package com.lansanor.agilepro.view.adapter.productdetailnormal;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.response.productdetailnormal.ProductModel;

import java.util.List;

public class RecommendedProductAdapter extends RecyclerView.Adapter<RecommendedProductAdapter.RPViewHolder> {

    private int layoutItem = R.layout.recomended_product_list;
    private List<ProductModel> mData;
    private Context mContext;
    private boolean isDarkModeEnabled;
    private ProductListListener productListListener;

    public RecommendedProductAdapter(Context context, List<ProductModel> mData) {
        this.mData = mData;
        this.mContext = context;

        // Masks uiMode down to its night bits; only NIGHT_YES turns dark mode on, and the other
        // cases leave it false.
        switch (mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                isDarkModeEnabled = true;
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                isDarkModeEnabled = false;
                break;

            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                isDarkModeEnabled = false;
                break;
        }

    }

    @Override
    public RecommendedProductAdapter.RPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutItem, parent, false);

        // The holder keeps the listener that is set at this moment.
        return new RPViewHolder(view,productListListener);
    }

    @Override
    public void onBindViewHolder(RecommendedProductAdapter.RPViewHolder holder, int position) {
        ProductModel product = mData.get(position);

        holder.mProductTitle.setText(product.getName());

        // Resets to the holder's original colors first, because a reused holder may still carry
        // the sale color from an earlier item.
        holder.mProductLcPrice.setTextColor(holder.mDefaultPriceColors);

        if (product.getPrice().getPriceType() != null) {

            // The price type is put in front of the format string, so "Sale" gives "Sale: "
            // followed by the format, which String.format fills with the lc price.
            String formatMessage = product.getPrice().getPriceType() + ": " + mContext.getString(R.string.lc_price_only_format_text);

            // Any price type containing Sale, matched case-sensitively, gets the sale_text color.
            if(product.getPrice().getPriceType().contains("Sale")){
                if(!isDarkModeEnabled){
                    holder.mProductLcPrice.setTextColor(ContextCompat.getColor(mContext,R.color.sale_text));
                }else{
                    holder.mProductLcPrice.setTextColor(ContextCompat.getColor(mContext,R.color.sale_text));
                }
            }

            holder.mProductLcPrice.setText(String.format(formatMessage,product.getPrice().getLc()));

        } else {
            String formatMessage = mContext.getString(R.string.lc_price_only_format_text);
            holder.mProductLcPrice.setText(String.format(formatMessage,product.getPrice().getLc()));

        }

        // Requires a non-null image list; the first URL is loaded with h and w query parameters of
        // 300.
        if(!product.getImage().isEmpty()){
            String url = product.getImage().get(0);
            // The context must be an Activity for this cast to succeed.
            Utilskotlin.Companion.setimagefromurl((Activity) mContext,url+"?h=300&w=300",holder.mProductImage);
        }else {
            // With no images, the drawable is cleared and noimage is set as the background.
            holder.mProductImage.setImageDrawable(null);
            holder.mProductImage.setBackgroundResource(R.drawable.noimage);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static interface ProductListListener {
        void onProductClick(int position);
    }

    public void setOnItemClickListener(ProductListListener productListListener) {
        this.productListListener = productListListener;
    }

    public static class RPViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mProductTitle;
        public ImageView mProductImage;
        public TextView mProductLcPrice;
        /**
         * Colors captured from the inflated layout, used to undo the sale color when the holder is
         * bound again.
         */
        private final ColorStateList mDefaultPriceColors;

        public ProductListListener productListListener;

        public RPViewHolder(View itemView,ProductListListener productListListener) {
            super(itemView);
            this.productListListener = productListListener;
            mProductTitle = itemView.findViewById(R.id.recommended_product_title);
            mProductImage = itemView.findViewById(R.id.recommended_product_image);
            mProductLcPrice = itemView.findViewById(R.id.recommended_product_price);
            mDefaultPriceColors = mProductLcPrice.getTextColors();

            mProductImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's current adapter position; the listener must be non-null when
            // the image is tapped.
            productListListener.onProductClick(getAdapterPosition());
        }
    }

    /**
     * Affects only views inflated after the call; all rows share one view type.
     */
    public void setLayoutItem(int layoutItem) {
        this.layoutItem = layoutItem;
    }

    /**
     * Copies into the list given to the constructor, so that list object is changed in place for
     * anyone holding it.
     */
    public void setProductsData(List<ProductModel> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }
}
