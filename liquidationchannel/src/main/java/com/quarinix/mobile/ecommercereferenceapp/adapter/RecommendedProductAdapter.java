/*
 * Shows recommended products as rows with a title, image and price. Clicking the image reports the
 * row's position to a ProductListListener. The row layout can be swapped with setLayoutItem, and
 * replacement data is copied into the adapter's existing list. The night-mode flag is read once
 * from the context's configuration at construction. Each holder keeps the price view's original
 * text colours, so each bind can reset them before it may apply the sale colour.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;

import java.util.List;

public class RecommendedProductAdapter extends RecyclerView.Adapter<RecommendedProductAdapter.RPViewHolder> {

    private List<ProductModel> mData;
    private Context mContext;
    private ProductListListener productListListener;
    /**
     * Read in onCreateViewHolder, so a change through setLayoutItem affects only holders created
     * after it.
     */
    private int layoutItem = R.layout.recomended_product_list;

    private boolean isDarkModeEnabled;


    public RecommendedProductAdapter(Context context, List<ProductModel> data) {
        mData = data;
        mContext = context;

        // Masks uiMode down to its night bits. If the mode is neither YES nor NO (for example
        // UNDEFINED), neither branch runs and the flag stays false.
        int mode = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            if (mode == Configuration.UI_MODE_NIGHT_YES) {
                isDarkModeEnabled = true;

            } else if (mode == Configuration.UI_MODE_NIGHT_NO) {
                isDarkModeEnabled = false;

            }
    }

    @NonNull
    @Override
    public RPViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                          int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(layoutItem,parent,false);
        // The listener is captured here, so setOnItemClickListener reaches only holders created
        // after it is called.
        return new RPViewHolder(view, productListListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder (@NonNull RPViewHolder holder,
                                  int position) {
        ProductModel product = mData.get(position);
        holder.mProductTitle.setText(product.getName());
        // Resets the price colour on every bind, so a recycled row that showed a sale price does
        // not keep the sale colour.
        holder.mProductLcPrice.setTextColor(holder.mDefaultPriceColors);

        if(product.getPrice().getPriceType() != null) {
            // Puts the price type in front of the format resource and then formats with the price.
            // For example, type "Sale" gives "Sale: " followed by the formatted amount.
            String priceText = product.getPrice().getPriceType() + ": " + mContext.getString(R.string.lc_price_only_format_text);
            // The check is a substring match, so any price type containing "Sale" gets the sale
            // colour.
            if (product.getPrice().getPriceType().contains("Sale")) {
                if (!isDarkModeEnabled) {
                    holder.mProductLcPrice.setTextColor(ContextCompat.getColor(mContext, R.color.sale_text));
                } else {
                    holder.mProductLcPrice.setTextColor(ContextCompat.getColor(mContext, R.color.sale_text));
                }
            }
            holder.mProductLcPrice.setText(String.format(priceText, product.getPrice().getLc()));
        } else {
            holder.mProductLcPrice.setText(
                    String.format(
                            mContext.getString(R.string.lc_price_only_format_text),
                            product.getPrice().getLc()));
        }

        // Only the first image URL is used, with a query string asking for a 270 by 270 image
        // fitted inside that size. An empty image list clears any load left from the holder's
        // previous item.
        if(!product.getImage().isEmpty()) {
            Glide.with(mContext)
                    .load(product.getImage().get(0) + "?sw=270&sh=270&sm=fit")
                    .into(holder.mProductImage);
        } else {
            Glide.with(mContext).clear(holder.mProductImage);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class RPViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

          public TextView mProductTitle;
          public ImageView mProductImage;

        public TextView mProductLcPrice;
        private final ColorStateList mDefaultPriceColors;
        public ProductListListener productListListener;

        public RPViewHolder(@NonNull View itemView,
                            ProductListListener productListListener) {
            super(itemView);
            this.productListListener = productListListener;
            mProductTitle = itemView.findViewById(R.id.recommended_product_title);
            mProductImage = itemView.findViewById(R.id.recommended_product_image);
            mProductLcPrice = itemView.findViewById(R.id.recommended_product_price);
            // Saved before any binding changes the colour, so it always holds the layout's default
            // price colours.
            mDefaultPriceColors = mProductLcPrice.getTextColors();
            // Attach the listener for clicking
            mProductImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (productListListener != null) {
                productListListener.onProductClick(this.getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(ProductListListener productListListener){
        // Store the listener object which will be used to send back events
        this.productListListener = productListListener;
    }

    public interface ProductListListener {
        void onProductClick(int position);
    }

    /**
     * Clears and refills the existing list instead of replacing the reference. As a result, the
     * list given to the constructor is changed in place.
     */
    public void setProductsData(List<ProductModel> productList) {
        // Clear current data and add all the data passed in
        mData.clear();
        mData.addAll(productList);
        // Notify the adapter that the data changed
        notifyDataSetChanged();
    }

    /**
     * Takes a layout resource id. The new layout must contain the recommended_product_title,
     * recommended_product_image and recommended_product_price views that RPViewHolder looks up.
     */
    public void setLayoutItem(int itemLayoutId) {
        layoutItem = itemLayoutId;
    }
}
