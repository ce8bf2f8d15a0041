/*
 * Shows offers as tiles with a Glide-loaded image and the description in upper case, while price,
 * sold badge and wishlist controls stay hidden. The tile width comes from screenWidth when each
 * ViewHolder is constructed. Every holder is marked non-recyclable, so new views are created
 * instead of reused. A tap on layoutTopPicks reads the holder's current adapter position and hands
 * that offer from mData to the OfferListListener.
 */
package com.lansanor.agilepro.view.adapter.homepage;

import com.dynatrace.android.callback.Callback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.homepage.OffersItemModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {

    /**
     * Null gives false, a destroyed or finishing Activity gives false, and any other context gives
     * true. onBindViewHolder uses this to skip the image load once the screen is going away.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only holders created after this call use the new screenWidth.
     */
    public void setHeightWidth(int offersHeight, int offersWidth, boolean isTablet) {
        this.screenHeight = offersHeight;
        this.screenWidth = offersWidth;
        this.isTablet = isTablet;
    }


    public static interface OfferListListener {
        void onProductClicked(OffersItemModel product);
    }


    private OfferListListener productListListener;
    private int mLayout = R.layout.home_grid_item;
    private List<OffersItemModel> mData = new ArrayList<>();
    private Context mContext;
    private int width;
    private int height;
    private int screenHeight;
    private int screenWidth;
    private boolean isTablet;

    /**
     * Takes the caller's list by reference, not as a copy.
     */
    public OfferAdapter(List<OffersItemModel> categories, Context context, int height,
                        int width, boolean isTablet) {
        mData = categories;
        mContext = context;
        this.screenHeight = height;
        this.screenWidth = width;
        this.isTablet = isTablet;
    }

    public void setOnItemClickListener(OfferListListener offersListListener) {
        this.productListListener = offersListListener;
    }

    public void setProductsData(final List<OffersItemModel> productsData) {
        this.mData = productsData;
        notifyDataSetChanged();
    }

    /**
     * Clears the list currently held and copies the new items into it. If mData1 is that same
     * list, the clear empties it first, so the adapter ends up empty.
     */
    public void setmData(List<OffersItemModel> mData1) {
        mData.clear();
        this.mData.addAll(mData1);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OffersItemModel product = mData.get(position);
        // Each bind starts with the spinner showing and the no-image view hidden.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.product_list_no_image.setVisibility(View.GONE);
        if (product != null) {


            // High priority, plus a tenth-size thumbnail that shows first while the full 600 by
            // 600 image loads.
            RequestOptions options = new RequestOptions()
                    .priority(com.bumptech.glide.Priority.HIGH);


            if (isValidContextForGlide(mContext)) {
                Glide.with(mContext)
                        .load((product.getOffersImageUrl()) + "?h=600&w=600")
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.imageLoaderIndicator.setVisibility(View.GONE);
                                holder.mProductImage.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure only the spinner is hidden, and the no-image view
                                // stays gone.
                                holder.imageLoaderIndicator.setVisibility(View.GONE);
                                return false;
                            }
                        } )

                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.mProductImage );
            }
            holder.mWishListLayout.setVisibility(View.GONE);
            holder.soldBadge.setVisibility(View.GONE);
            holder.mProductPrice.setVisibility(View.GONE);

            // An empty or null description leaves whatever text the view already shows.
            if (!TextUtils.isEmpty(product.getOffersDescription())) {
                holder.txtProductName.setText(product.getOffersDescription().toUpperCase());
            }

        }

        // Keeps this holder out of the recycle pool, so its views are never bound to another
        // offer.
        holder.setIsRecyclable(false);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates mLayout with the adapter's context and ignores viewType, since there is only
        // one layout.
        View v = LayoutInflater.from(mContext)
                .inflate(mLayout, viewGroup, false);
        return new ViewHolder(v, mData);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mProductImage, soldBadge, imageWishList, product_list_no_image;
        private TextView txtProductName;
        private TextView mProductPrice;
        private ProgressBar imageLoaderIndicator;
        private LinearLayout layoutTopPicks;
        private LinearLayout layoutHomeMissesAuction, mWishListLayout;
        private RelativeLayout rl;

        public ViewHolder(View v, final List<OffersItemModel> categories) {
            super(v);


            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            mProductImage = (ImageView) v.findViewById(R.id.product_list_image);
            product_list_no_image = (ImageView) v.findViewById(R.id.product_list_no_image);
            imageLoaderIndicator = (ProgressBar) v.findViewById(R.id.product_list_image_loader_indicator);
            mProductPrice = (TextView) v.findViewById(R.id.product_list_price);
            soldBadge = (ImageView) v.findViewById(R.id.stockProductLbl);
            soldBadge.setVisibility(View.GONE);
            txtProductName = (TextView) v.findViewById(R.id.txtProductName);
            txtProductName.setTypeface(txtProductName.getTypeface(), Typeface.BOLD);
            layoutHomeMissesAuction = (LinearLayout) v.findViewById(R.id.layoutMissesAuction);
            mWishListLayout = (LinearLayout) v.findViewById(R.id.ll_wishlist_view);
            imageWishList = (ImageView) v.findViewById(R.id.product_list_image_wishList);


            // For screenWidth 1080 this gives width 432 and height 720; the width is applied to
            // the image and the auction layout.
            width = (int) (screenWidth / 2.5);
            height = (int) (screenWidth / 1.5);
            layoutTopPicks = (LinearLayout) v.findViewById(R.id.layoutTopPicks);
            Log.e("width ", "" + width);
            Log.e("height ", "" + height);
            mProductImage.setLayoutParams(new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT));
            mProductImage.requestLayout();
            layoutHomeMissesAuction.setLayoutParams(new LinearLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT));
            layoutHomeMissesAuction.requestLayout();
            setIsRecyclable(false);
            // Clicks go through handleTopPicksClick, which pairs the enter and exit calls in
            // try/finally around the real handler.
            layoutTopPicks.setOnClickListener(view -> handleTopPicksClick(ViewHolder.this, categories, view));
        }


        private void handleTopPicksClick(ViewHolder holder, final List<OffersItemModel> categories, View view) {
            Callback.onClick_ENTER(view);
            try {
                holder.onTopPicksClicked(categories, view);
            } finally {
                Callback.onClick_EXIT();
            }
        }

        private void onTopPicksClicked(List<OffersItemModel> categories, View view) {
            // The position is read at tap time rather than at bind time, so the lookup follows the
            // holder's current place in the adapter.
            int pos = getAdapterPosition();
            if (productListListener != null && pos != RecyclerView.NO_POSITION) {
                // Looks up the item in the adapter's current list; clicks are ignored while the
                // position is unknown.
                productListListener.onProductClicked(mData.get(pos));
            }
        }
    }
}
