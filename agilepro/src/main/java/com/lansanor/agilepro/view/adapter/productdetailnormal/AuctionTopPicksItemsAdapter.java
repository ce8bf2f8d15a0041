/*
 * Binds a list of recent-product models to tiles that show image, price, name and a wishlist
 * toggle, and forwards tile and wishlist taps to a ProductListListener. The layout id doubles as
 * the view type, so onCreateViewHolder inflates whatever getItemViewType returns. Each holder
 * works out its tile width when it is built, from the screen width and tablet flag the adapter
 * holds, so setHeightWidth must run before holders are created for its values to apply. The
 * wishlist handler calls the listener directly, so setOnItemClickListener must be called before
 * any wishlist tap.
 */
package com.lansanor.agilepro.view.adapter.productdetailnormal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;

import java.util.ArrayList;
import java.util.List;

public class AuctionTopPicksItemsAdapter extends RecyclerView.Adapter<AuctionTopPicksItemsAdapter.ViewHolder> {

    /**
     * Layout resource id, also returned as the view type, so every row uses this one layout.
     */
    private int mLayout = R.layout.home_on_air_grid_item;
    private Context mContext;
    private List<RecentProductInfoModel> mData = new ArrayList<>();
    private ProductListListener productListListener;
    private boolean isTablet;
    /**
     * screenWidth and screenHeight come from the constructor or setHeightWidth; width and height
     * are recomputed from screenWidth each time a ViewHolder is built.
     */
    private int width, height, screenWidth, screenHeight;
    private boolean isWishListToBeDispalyed = false; //If this is 'true', then it has to be displayed.

    /**
     * The height and width arguments are the screen size, stored as screenHeight and screenWidth,
     * not the tile size.
     */
    public AuctionTopPicksItemsAdapter(List<RecentProductInfoModel> mData, Context context, int height, int width, boolean isTablet, boolean isWishListToBeDispalyed) {
        this.mData = mData;
        this.mContext = context;
        this.screenHeight = height;
        this.screenWidth = width;
        this.isTablet = isTablet;
        this.isWishListToBeDispalyed = isWishListToBeDispalyed;
    }


    @Override
    public AuctionTopPicksItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new AuctionTopPicksItemsAdapter.ViewHolder(view, mData);

    }

    @Override
    public void onBindViewHolder(AuctionTopPicksItemsAdapter.ViewHolder holder, int position) {
        RecentProductInfoModel product = mData.get(position);

        // The loader is shown before the image request, which receives the indicator along with
        // the image view.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.product_list_no_image.setVisibility(View.GONE);
        if (product != null) {
            String imgURL = product.getImgUrl();
            // Appends h and w query parameters of 300 to the image URL before loading it.
            Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(), imgURL + "?h=300&w=300", holder.mProductImage, holder.imageLoaderIndicator);

            if (((product.isShowWishlistIconStatus()))) {
                holder.mWishListLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mWishListLayout.setVisibility(View.GONE);
            }

            // This adapter-wide flag is applied after the per-product flag, so its value decides
            // the final visibility.
            if (isWishListToBeDispalyed) {
                holder.mWishListLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mWishListLayout.setVisibility(View.GONE);
            }
            Common.setWishListIcon(holder.imageWishList,product.isInWishList());

            holder.soldBadge.setVisibility(View.GONE);

            // The price gets a dollar prefix, so 12.50 becomes $12.50; an empty or null price or
            // name leaves the view's existing text.
            if (!TextUtils.isEmpty(product.getPrice()))
                holder.mProductPrice.setText("$" + product.getPrice());

            if (!TextUtils.isEmpty(product.getName()))
                holder.txtProductName.setText(product.getName());

        }

        // Marks the holder non-recyclable, so RecyclerView does not reuse it for another position
        // while the flag is set.
        holder.setIsRecyclable(false);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mLayout;
    }

    /**
     * Only stores the values; tile widths change only for holders built after this call, since
     * existing holders computed theirs at construction.
     */
    public void setHeightWidth(int height, int width, boolean isTablet) {
        this.screenHeight = height;
        this.screenWidth = width;
        this.isTablet = isTablet;
    }


    public static interface ProductListListener {
        void onProductClicked(RecentProductInfoModel product);

        void onWishListClick(int position, View imageView, boolean status);
    }

    public void setOnItemClickListener(ProductListListener productListListener) {
        this.productListListener = productListListener;
    }

    /**
     * Inner class, so its constructor can read the adapter's context, screen width, tablet flag
     * and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mProductImage, product_list_no_image;
        private TextView mProductPrice;
        private ImageView soldBadge;
        private TextView txtProductName;
        private LinearLayout layoutHomeMissesAuction, mWishListLayout, layoutTopPicks;
        private ImageView imageWishList;
        private ProgressBar imageLoaderIndicator;

        /**
         * The wishlist click handler reads the list passed here, not a list set later through
         * setProductsData. The tile click reads the adapter's current list.
         */
        public ViewHolder(View itemView, List<RecentProductInfoModel> mData) {
            super(itemView);

            mProductImage = itemView.findViewById(R.id.product_list_image);
            product_list_no_image = itemView.findViewById(R.id.product_list_no_image);
            imageLoaderIndicator = itemView.findViewById(R.id.product_list_image_loader_indicator);
            mProductPrice = itemView.findViewById(R.id.product_list_price);
            soldBadge = itemView.findViewById(R.id.stockProductLbl);
            soldBadge.setVisibility(View.GONE);
            // The font is loaded from the adapter's context each time a holder is built.
            mProductPrice.setTypeface(ResourcesCompat.getFont(mContext, R.font.opensanssemi));
            txtProductName = itemView.findViewById(R.id.txtProductName);
            layoutHomeMissesAuction = itemView.findViewById(R.id.layoutMissesAuction);
            mWishListLayout = itemView.findViewById(R.id.ll_wishlist_view);
            imageWishList = itemView.findViewById(R.id.product_list_image_wishList);

            // Worked example: a phone with screenWidth 1080 gets width 1080/1.7 = 635 and height
            // 720; a tablet with 1600 gets width 1600/2.3 = 695 and height 1600/2.1 = 761.
            if (isTablet) {
                width = (int) (screenWidth / 2.3);
                height = (int) (screenWidth / 2.1);
            } else {
                width = (int) (screenWidth / 1.7);
                height = (int) (screenWidth / 1.5);
            }

            layoutTopPicks = itemView.findViewById(R.id.layoutTopPicks);
            // Only the computed width is applied to the tile container; its height wraps its
            // content.
            layoutHomeMissesAuction.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutHomeMissesAuction.requestLayout();

            // Reads the adapter's current list at tap time; an ArrayIndexOutOfBoundsException is
            // caught and only logged.
            layoutTopPicks.setOnClickListener(view -> {
                if (productListListener != null) {
                    try {
                        productListListener.onProductClicked(AuctionTopPicksItemsAdapter.this.mData.get(getAdapterPosition()));
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Log.d("ArrayIndexOutOfBoundsException ", "ArrayIndexOutOfBoundsException");
                    }


                }
            });

            mWishListLayout.setOnClickListener(view -> {
                // Passes the tapped position, the heart image view and the item's current wishlist
                // state.
                productListListener.onWishListClick(getAdapterPosition(), imageWishList, mData.get(getAdapterPosition()).isInWishList());
            });
        }
    }

    public void setProductsData(List<RecentProductInfoModel> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag without notifying, so rows already on screen change only when they are bound
     * again.
     */
    public void setWishListDisplayStatus(boolean isWishListToBeDispalyed) {
        this.isWishListToBeDispalyed = isWishListToBeDispalyed;
    }
}
