/*
 * Shows a list of RecentProductModel entries as product cards with image, price, name, wish-list
 * icon and a sold badge. Screen size (from the constructor or setHeightWidth) and the click
 * listener are read when each ViewHolder is built: the size sets the card width and the listener
 * is passed into the holder. So both must be set before the list first lays out its rows.
 * getItemViewType hands a layout resource id to onCreateViewHolder, which inflates it directly.
 * setProductsData swaps the list and redraws every row.
 */
package com.lansanor.agilepro.view.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.homepage.RecentProductModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;

import java.util.ArrayList;
import java.util.List;

public class OnAirItemsAdapter extends RecyclerView.Adapter<OnAirItemsAdapter.ViewHolder> {
    /**
     * Returned by getItemViewType as the view type, so the resource id doubles as the layout to
     * inflate.
     */
    private int mLayout = R.layout.home_on_air_grid_item;

    private List<RecentProductModel> mData = new ArrayList<>();

    // Define listener member variable
    private ProductListListener productListListener;

    // Store the context for easy access
    private Context mContext;
    /**
     * Chooses between the tablet and phone width divisors when a ViewHolder is built.
     */
    private boolean isTablet;
    /**
     * width and height are shared scratch values recomputed in every ViewHolder constructor;
     * screen sizes are only read at that point.
     */
    private int width, height, screenWidth, screenHeight;

    /**
     * Returns the product info of the i-th entry; an index outside the list throws from List.get.
     */
    public RecentProductInfoModel getItem(int i) {
        return mData.get(i).getProductInfo();
    }

    // Pass in the context and screen size into the constructor
    public OnAirItemsAdapter(Context context, int height, int width) {
        this.mContext = context;
        this.screenHeight = height;
        this.screenWidth = width;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so all rows share one inflated layout.
        return mLayout;
    }

    /**
     * Affects only ViewHolders created after this call, because sizing happens in the holder
     * constructor.
     */
    public void setHeightWidth(int height, int width, boolean isTablet) {
        this.screenHeight = height;
        this.screenWidth = width;
        this.isTablet = isTablet;
    }

    // Set the click listener for the items.
    public void setOnItemClickListener(ProductListListener listener) {
        this.productListListener = listener;
    }

    public void setProductsData(List<RecentProductModel> responseBodies) {
        // Keeps the caller's list by reference rather than copying it.
        this.mData = responseBodies;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        RecentProductModel mProducts = mData.get(position);
        // Resets the loader and placeholder on each bind so a row starts in the loading state
        // before the image check below.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.product_list_no_image.setVisibility(View.GONE);
        if (mProducts.getProductInfo() != null) {
            if (mProducts.getProductInfo().getImages() != null && mProducts.getProductInfo().getImages().size() > 0) {
                // Only the first image is loaded, and mContext is cast to Activity, so the adapter
                // must be built with an Activity context.
                Utilskotlin.Companion.setimagefromurl((Activity) mContext, mProducts.getProductInfo().getImages().get(0), holder.mProductImage);

            } else {
                // With a null or empty image list the spinner is hidden and the no-image
                // placeholder shown instead.
                holder.imageLoaderIndicator.setVisibility(View.GONE);
                holder.product_list_no_image.setVisibility(View.VISIBLE);
            }

            // Empty or null price and name leave the TextView text as it was inflated.
            if (!TextUtils.isEmpty(mProducts.getProductInfo().getPrice())) {
                holder.mProductPrice.setText(mProducts.getProductInfo().getPrice());
            }

            if (!TextUtils.isEmpty(mProducts.getProductInfo().getName())) {
                holder.txtProductName.setText(mProducts.getProductInfo().getName());
            }

            Common.setWishListIcon(holder.imageWishList, mProducts.isInWishlist());

            // The badge is hidden first, then shown only for a stock level of exactly 0; a null
            // stock level leaves it hidden.
            holder.soldBadge.setVisibility(View.GONE);
            if (mProducts.getProductInfo().getStockLevel() != null) {
                if (mProducts.getProductInfo().getStockLevel() == 0) {
                    holder.soldBadge.setVisibility(View.VISIBLE);
                    holder.soldBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.sold));
                }
            }
        }

        // Marks the holder as not recyclable, so RecyclerView will not reuse it for another
        // position.
        holder.setIsRecyclable(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType here is the layout id from getItemViewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view, productListListener, mData);
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mProductImage;
        private ImageView product_list_no_image;
        private ProgressBar imageLoaderIndicator;
        private TextView mProductPrice, txtProductName;

        private ImageView soldBadge, imageWishList;

        private LinearLayout layoutHomeMissesAuction, mWishListView;

        public ViewHolder(View productView, ProductListListener listener, List<RecentProductModel> products) {

            super(productView);
            mProductImage = itemView.findViewById(R.id.product_list_image); // get a reference to the image holder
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

            // The price gets the bold font and the name the regular font.
            Typeface mContextRegular = ResourcesCompat.getFont(mContext, R.font.opensansbold);
            Typeface mContextText = ResourcesCompat.getFont(mContext, R.font.opensansregular);
            mProductPrice.setTypeface(mContextRegular);
            txtProductName.setTypeface(mContextText);

            if (isTablet) {
                // Cards are a fraction of screen width: a 1080 px phone gives 1080 / 1.7 = 635 px,
                // a tablet 1080 / 3.3 = 327 px; the height is computed alongside.
                width = (int) (screenWidth / 3.3);
                height = (int) (screenWidth / 3.1);
            } else {
                width = (int) (screenWidth / 1.7);
                height = (int) (screenWidth / 1.5);
            }

            // The card takes the computed width and wraps its content vertically.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutHomeMissesAuction.setLayoutParams(layoutParams);
            layoutHomeMissesAuction.requestLayout();

            mProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Image and price taps both forward the holder's current adapter position
                        // to the listener.
                        listener.onProductClicked(getAdapterPosition());
                    }
                }
            });

            mProductPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onProductClicked(getAdapterPosition());
                    }
                }
            });

            mWishListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the wish-list icon view so the listener can update it, plus the
                    // product and position.
                    listener.onWishListClick(imageWishList, products.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    /**
     * Implemented by the screen hosting the list to handle product taps and wish-list toggles.
     */
    public interface ProductListListener {

        void onProductClicked(int position);
        void onWishListClick(View view, RecentProductModel product, int position);

    }
}
