/*
 * Shows a grid of products, each with its picture, price, name, a sold badge and an optional
 * wishlist button, and sends taps to a listener the host registers. Each row's width comes from
 * the screen size given to the constructor or setHeightWidth, and is worked out when the row is
 * created. Binding loads the picture with Glide, with a spinner shown until the load ends. Product
 * taps and wishlist taps go to the ProductListListener.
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

import java.util.ArrayList;
import java.util.List;

public class TopPicksItemsAdapter extends RecyclerView.Adapter<TopPicksItemsAdapter.ViewHolder> {

    private List<RecentProductInfoModel> mData = new ArrayList<>();
    /**
     * Also used as the view type, so onCreateViewHolder gets this layout resource id and inflates
     * it directly.
     */
    private int mLayout = R.layout.home_on_air_grid_item;
    private Context mContext;
    private boolean isWishListToBeDispalyed = false;
    private ProductListListener productListListener;
    private int screenHeight;
    private int screenWidth;
    /**
     * Worked out inside each ViewHolder constructor from screenWidth and isTablet; only width is
     * applied to the row layout.
     */
    private int width;
    private int height;
    private boolean isTablet;

    /**
     * The two size arguments are screen dimensions, not row sizes; the listener stays unset until
     * setOnItemClickListener is called.
     */
    public TopPicksItemsAdapter(List<RecentProductInfoModel> mData, Context mContext,
                                int height, int width, boolean isTablet, boolean isWishListToBeDispalyed) {
        this.mData = mData;
        this.mContext = mContext;
        this.screenHeight = height;
        this.screenWidth = width;
        this.isTablet = isTablet;
        this.isWishListToBeDispalyed = isWishListToBeDispalyed;
    }

    /**
     * Does not call notify, and sizing happens only when a ViewHolder is built, so new values
     * affect only rows created afterwards.
     */
    public void setHeightWidth(int height, int width, boolean isTablet) {
        this.screenHeight = height;
        this.screenWidth = width;
        this.isTablet = isTablet;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same id, so the adapter has one view type and the inflated
        // layout is chosen here.
        return mLayout;
    }

    @Override
    public TopPicksItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new TopPicksItemsAdapter.ViewHolder(mView, mData);
    }

    @Override
    public void onBindViewHolder(final TopPicksItemsAdapter.ViewHolder holder, int position) {
        final RecentProductInfoModel mModel = mData.get(position);

        // The spinner is shown again on every bind; the Glide listener below hides it whether the
        // load succeeds or fails.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.product_list_no_image.setVisibility(View.GONE);
        if (mModel != null) {
            // On failure Glide shows noimage_trans. Results are cached on disk and in memory, and
            // the request runs at high priority.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.noimage_trans)
                    .skipMemoryCache(false)
                    .priority(Priority.HIGH);

            Glide.with(mContext).load(mModel.getImgUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            // Returning false lets Glide go on and put the error drawable into the
                            // ImageView.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            // Returning false lets Glide set the loaded drawable on mProductImage
                            // itself.
                            return false;
                        }
                    })
                    .apply(options)
                    .into(holder.mProductImage);

            // The wishlist button shows only when both the adapter flag and the item's own flag
            // are true; otherwise it is hidden.
            if (isWishListToBeDispalyed) {
                if (mModel.isShowWishlistIconStatus()) {
                    holder.mWishListLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.mWishListLayout.setVisibility(View.GONE);
                }
            } else {
                holder.mWishListLayout.setVisibility(View.GONE);
            }

            Common.setWishListIcon(holder.imageWishList, mModel.isInWishList());

            // Hidden first, then shown only when the item is unavailable and its quantity is 0.
            // For example, quantity 0 while still available leaves the badge hidden.
            holder.soldBadge.setVisibility(View.GONE);
            if (mModel != null && !mModel.isAvailable() && mModel.getQty() == 0) {
                holder.soldBadge.setVisibility(View.VISIBLE);
                holder.soldBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.sold));
            }

            // Set Product Price
            if (!TextUtils.isEmpty(mModel.getPrice())) {
                // For example, a price of "19.99" shows as "$19.99". When the price is empty the
                // text is left unchanged.
                holder.mProductPrice.setText("$" + mModel.getPrice());
            }

            // Set Product Name
            if (!TextUtils.isEmpty(mModel.getName())) {
                holder.txtProductName.setText(mModel.getName());
            }
        }
        // While this is false, RecyclerView does not reuse this holder for another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(TopPicksItemsAdapter.ProductListListener productListener) {
        this.productListListener = productListener;
    }

    /**
     * Replaces the list reference and redraws every row; the list is not copied.
     */
    public void setProductsData(List<RecentProductInfoModel> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Does not call notify; the new flag applies from the next bind.
     */
    public void setWishListDisplayStatus(boolean isWishListToBeDispalyed) {
        this.isWishListToBeDispalyed = isWishListToBeDispalyed;
    }

    public interface ProductListListener {
        void onProductClicked(RecentProductInfoModel product);

        /**
         * Gets the row position, the wishlist ImageView and the item's current in-wishlist state,
         * so the host can tell whether the tap adds or removes.
         */
        void onWishListClick(int position, View view, boolean isWishListAdd);
    }

    /**
     * An inner class, so it reads the adapter's mContext, isTablet and screenWidth and writes the
     * adapter's width and height fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mProductImage;
        private ImageView product_list_no_image;
        private ProgressBar imageLoaderIndicator;
        private TextView mProductPrice;
        private ImageView soldBadge;
        private LinearLayout mWishListLayout;
        private TextView txtProductName;
        private ImageView imageWishList;
        private LinearLayout layoutHomeMissesAuction;
        private LinearLayout layoutTopPicks;

        public ViewHolder(View mView, List<RecentProductInfoModel> mData) {
            super(mView);

            mProductImage = (ImageView) mView.findViewById(R.id.product_list_image);
            product_list_no_image = (ImageView) mView.findViewById(R.id.product_list_no_image);

            imageLoaderIndicator = (ProgressBar) mView.findViewById(R.id.product_list_image_loader_indicator);
            mProductPrice = (TextView) mView.findViewById(R.id.product_list_price);
            soldBadge = (ImageView) mView.findViewById(R.id.stockProductLbl);
            soldBadge.setVisibility(View.GONE);
            mProductPrice.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf"));
            txtProductName = (TextView) mView.findViewById(R.id.txtProductName);
            layoutHomeMissesAuction = (LinearLayout) mView.findViewById(R.id.layoutMissesAuction);
            mWishListLayout = (LinearLayout) mView.findViewById(R.id.ll_wishlist_view);
            imageWishList = (ImageView) mView.findViewById(R.id.product_list_image_wishList);

            // For example, on a tablet with screenWidth 1200 the row is (int)(1200 / 3.3) = 363 px
            // wide; on a phone with 1080 it is (int)(1080 / 1.7) = 635 px.
            if (isTablet) {
                width = (int) (screenWidth / 3.3);
                height = (int) (screenWidth / 3.1);
            } else {
                width = (int) (screenWidth / 1.7);
                height = (int) (screenWidth / 1.5);
            }

            layoutTopPicks = (LinearLayout) mView.findViewById(R.id.layoutTopPicks);
            // Fixes the row width to the computed value and lets the height wrap its content.
            layoutHomeMissesAuction.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            layoutHomeMissesAuction.requestLayout();

            layoutTopPicks.setOnClickListener(v -> {
                // NO_POSITION occurs while the row is being removed or the data is changing, so
                // the tap is ignored then.
                if (productListListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    productListListener.onProductClicked(mData.get(getAdapterPosition()));
                }
            });

            mWishListLayout.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // The position is checked against the list given to this holder when it was
                // created, before reading that item's wishlist state.
                if (position == RecyclerView.NO_POSITION || position >= mData.size()) return;
                productListListener.onWishListClick(position, imageWishList, mData.get(position).isInWishList());
            });
        }
    }
}
