/*
 * Shows a grid of recent products. Each card has its first image loaded through Glide, a price, a
 * name, a wishlist icon and a sold badge when stock is zero. The host supplies the list through
 * setProductsData and a ProductListListener through setOnItemClickListener. Taps on the image or
 * price report the adapter position. Taps on the wishlist area report the icon view, the product
 * model and its position. Card width comes from the screen width and tablet flag held by the
 * adapter when each holder is created, so setHeightWidth only affects holders built after it is
 * called.
 */
package com.quavavel.mobile.liquidationchannel.uiadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductModel;

import java.util.ArrayList;
import java.util.List;

public class OnAirItemsAdapter extends RecyclerView.Adapter<OnAirItemsAdapter.ViewHolder> {

    /**
     * Layout resource id that doubles as the view type; onCreateViewHolder inflates whatever id
     * getItemViewType returns.
     */
    private int mLayout = R.layout.home_on_air_grid_item;
    private Context mContext;
    private List<RecentProductModel> mData = new ArrayList<>();
    private ProductListListener productListListener;
    /**
     * Read only inside the ViewHolder constructor, to derive the card width.
     */
    private int screenHeight, screenWidth;
    /**
     * Written by every ViewHolder constructor and shared by all holders, so the values from the
     * last holder built remain.
     */
    private int width, height;
    private boolean isTablet;

    public OnAirItemsAdapter(Context mContext, int screenHeight, int screenWidth) {
        this.mContext = mContext;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }

    /**
     * Only updates fields and requests no rebind; holders already built keep the width they
     * computed.
     */
    public void setHeightWidth(int screenHeight, int screenWidth, boolean isTablet) {
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.isTablet = isTablet;
    }

    /**
     * Returns the nested product info, which may be null; position must lie within the current
     * list.
     */
    public RecentProductInfoModel getItem(int position) {
        return mData.get(position).getProductInfo();
    }

    @Override
    public int getItemViewType(int position) {
        return mLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The holder receives the list reference current at creation, and its wishlist click reads
        // from that list rather than from any list installed later by setProductsData.
        return new ViewHolder(row, productListListener, mData);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mProductImage, soldBadge, imageWishList, product_list_no_image;
        private ProgressBar imageLoaderIndicator;
        private TextView mProductPrice, txtProductName;
        private LinearLayout mWishListView, layoutHomeMissesAuction;

        public ViewHolder(View itemView, final ProductListListener productListListener, final List<RecentProductModel> mData) {
            super(itemView);
            mProductImage = itemView.findViewById(R.id.product_list_image);

            //No image
            product_list_no_image = itemView.findViewById(R.id.product_list_no_image);
            product_list_no_image.setVisibility(View.GONE);

            imageLoaderIndicator = itemView.findViewById(R.id.product_list_image_loader_indicator);
            soldBadge = itemView.findViewById(R.id.stockProductLbl);
            soldBadge.setVisibility(View.GONE);
            mProductPrice = itemView.findViewById(R.id.product_list_price);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            layoutHomeMissesAuction = itemView.findViewById(R.id.layoutMissesAuction);
            mWishListView = itemView.findViewById(R.id.ll_wishlist_view);
            imageWishList = itemView.findViewById(R.id.product_list_image_wishList);
            // Both fonts are loaded from assets once for each holder created.
            Typeface boldtf = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");
            Typeface regularFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
            mProductPrice.setTypeface(boldtf);
            txtProductName.setTypeface(regularFont);

            // Example: a phone with screenWidth 1080 gives width (int)(1080 / 1.7) = 635 and
            // height (int)(1080 / 1.5) = 720. A tablet with screenWidth 1600 gives width
            // (int)(1600 / 3.3) = 484 and height (int)(1600 / 3.1) = 516.
            if(isTablet) {
                width = (int) (screenWidth / 3.3);
                height = (int) (screenWidth / 3.1);
            }else {
                width = (int) (screenWidth / 1.7);
                height = (int) (screenWidth / 1.5);
            }
            // Only the width is applied here; the card's height follows its content.
            LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutHomeMissesAuction.setLayoutParams(relativeParams);
            layoutHomeMissesAuction.requestLayout();

            mProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is passed through as is, even when it is NO_POSITION, unlike
                    // the wishlist handler, which filters that value out.
                    if (productListListener != null) {
                        productListListener.onProductClicked(getAdapterPosition());
                    }
                }
            });

            mProductPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (productListListener != null) {
                        productListListener.onProductClicked(getAdapterPosition());
                    }
                }
            });
            mWishListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is filtered out so mData.get is never called with -1 during a
                    // removal or rebind.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        productListListener.onWishListClick(imageWishList, mData.get(pos), pos);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RecentProductModel item = mData.get(position);
        // The spinner is shown first; each branch below hides it once an image loads, fails, or
        // turns out to be absent.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.product_list_no_image.setVisibility(View.GONE);
        if (item.getProductInfo() != null) {
            if (item.getProductInfo().getImages() != null && item.getProductInfo().getImages().size() > 0) {
                // Images are cached on disk in all forms and kept in memory; a failed load shows
                // the noimage_trans drawable.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.noimage_trans).skipMemoryCache(false).priority(Priority.HIGH);

                // Only the first image of the product is shown.
                Glide.with(mContext).load(item.getProductInfo().getImages().get(0)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.imageLoaderIndicator.setVisibility(View.GONE);
                        // Returning false lets Glide continue and place the error drawable into
                        // the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.imageLoaderIndicator.setVisibility(View.GONE);
                        // Returning false lets Glide set the loaded drawable into the view itself.
                        return false;
                    }

                }).apply(options).into(holder.mProductImage);
            } else {
                holder.imageLoaderIndicator.setVisibility(View.GONE);
                holder.product_list_no_image.setVisibility(View.VISIBLE);
            }
            // A null or empty price leaves whatever text the view already holds; the name below
            // follows the same rule.
            if (!TextUtils.isEmpty(item.getProductInfo().getPrice())) {
                holder.mProductPrice.setText(item.getProductInfo().getPrice());
            }
            if (!TextUtils.isEmpty(item.getProductInfo().getName())) {
                holder.txtProductName.setText(item.getProductInfo().getName());
            }
            Common.setWishListIcon(holder.imageWishList, item.isInWishlist());
            // The badge is hidden first, so a row whose stock is null or non-zero never shows it.
            holder.soldBadge.setVisibility(View.GONE);
            // Only a stock level of exactly 0 counts as sold.
            if (item != null && item.getProductInfo().getStockLevel() != null && item.getProductInfo().getStockLevel() == 0) {
                holder.soldBadge.setVisibility(View.VISIBLE);
                holder.soldBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.sold));
            }
        } else {
            // Without product info, no image, text or wishlist state is set on the row.
            holder.imageLoaderIndicator.setVisibility(View.GONE);
        }
        // Holders marked non-recyclable are not returned to the recycled pool. RecyclerView then
        // creates new holders, and each one recomputes its width from the current screen fields.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface ProductListListener {
        void onProductClicked(int pos);

        /**
         * Receives the wishlist icon view so the caller can update it directly.
         */
        void onWishListClick(View v, RecentProductModel productModel, int adapterPosition);
    }

    public void setOnItemClickListener(ProductListListener listener) {
        this.productListListener = listener;
    }

    /**
     * Replaces the list by reference and redraws all rows; later changes the caller makes to that
     * list appear on the next rebind.
     */
    public void setProductsData(List<RecentProductModel> productsData) {
        this.mData = productsData;
        notifyDataSetChanged();
    }


}
