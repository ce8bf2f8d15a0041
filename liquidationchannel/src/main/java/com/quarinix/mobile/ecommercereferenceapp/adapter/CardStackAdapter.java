/*
 * Binds a list of product models into card rows for a RecyclerView in one of two layouts. A banner
 * row's image takes the whole width, and a product row splits the width between the image and a
 * title-and-price panel. Each bind sets the layout weights, the wishlist icon, the image loading
 * state and the click handlers from the model at that position. Row and wishlist taps go out
 * through the ProductListListener set by setOnItemClickListener. The backing list is held by
 * reference, so addSpots and addItem append to the list the caller passed in until setItemsData
 * swaps in another one.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;

import java.util.ArrayList;
import java.util.List;

public class CardStackAdapter extends RecyclerView.Adapter<CardStackAdapter.ViewHolder> {

    /**
     * The products shown, in display order; this is the caller's own list object until
     * setItemsData replaces it.
     */
    private List<ProductModel> spots;
    private LayoutInflater inflater;
    /**
     * Used for Glide requests and for the currency string, and read by the inner ViewHolder to
     * load font assets.
     */
    private final Context mContext;
    private ProductListListener productListListener;

    public CardStackAdapter(Context context, List<ProductModel> spots) {
        this.inflater = LayoutInflater.from(context);
        this.spots = spots;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; banner and product rows differ only in the layout params
        // and visibility set during binding.
        return new ViewHolder(inflater.inflate(R.layout.product_list_item_deaily_deals, parent, false));

    }

    public void setOnItemClickListener(ProductListListener listener) {
        this.productListListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProductModel currentProduct = spots.get(position);
        // For a banner row the image container gets the full weight of 1.0 and the description
        // panel is removed from the layout, so the image fills the row.
        if (currentProduct.isFirstBanner()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1.0f;
            holder.layoutProductImg.setLayoutParams(layoutParams);
            holder.layoutProductDesc.setVisibility(View.GONE);
        } else {
            // For a product row the image and description share the row 45/55 by weight, with a 25
            // px margin on each side of the image. The params are rebuilt on every bind because a
            // recycled holder may still carry banner params.
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            imageLayoutParams.weight = 0.45f;
            // Layout margins are given in raw pixels, so this margin's visual size depends on
            // screen density.
            int px = 25;
            imageLayoutParams.bottomMargin = px;
            imageLayoutParams.topMargin = px;
            imageLayoutParams.leftMargin = px;
            imageLayoutParams.rightMargin = px;
            holder.layoutProductImg.setLayoutParams(imageLayoutParams);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 0.55f;
            holder.layoutProductDesc.setLayoutParams(layoutParams);

            // A holder reused from a banner row still has this panel set to GONE, so it must be
            // shown again here.
            holder.layoutProductDesc.setVisibility(View.VISIBLE);
            // An empty title is written explicitly so a recycled row never keeps the previous
            // product's name.
            if (!TextUtils.isEmpty(currentProduct.getName())) {
                holder.mProductTitle.setText(currentProduct.getName());
            } else {
                holder.mProductTitle.setText("");
            }
            setupLCPrice(holder, currentProduct);


        }
        // The heart icon is set as the view's background in both branches, so a recycled row
        // always shows this product's wishlist state.
        if (currentProduct.isInWishlist()) {
            holder.imageWishList.setBackgroundResource(R.drawable.ic_favorite_selected);
        } else {
            holder.imageWishList.setBackgroundResource(R.drawable.ic_favorite_unselected);
        }
        // The spinner is shown at the start of each bind and hidden again by the Glide listener or
        // by the no-image branch.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        // Only the first image of the product is loaded; a null or empty image list goes to the
        // placeholder branch.
        if (currentProduct.getImage() != null && currentProduct.getImage().size() > 0) {
            // DATA caches the fetched source data on disk, so binding the same URL again decodes
            // from disk instead of fetching.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(mContext).load(currentProduct.getImage().get(0)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // On failure the spinner is hidden and the no-image placeholder is shown;
                    // returning false lets Glide go on to notify the target as usual.
                    holder.imageLoaderIndicator.setVisibility(View.GONE);
                    holder.product_details_no_image.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide place the drawable into mProductImage itself; the
                    // listener only toggles the spinner and the placeholder.
                    holder.imageLoaderIndicator.setVisibility(View.GONE);
                    holder.product_details_no_image.setVisibility(View.GONE);
                    return false;
                }
            }).apply(requestOptions).into(holder.mProductImage);

        } else {
            // Cancelling any pending request for this ImageView keeps an earlier product's image
            // from arriving in the recycled row after it is rebound.
            Glide.with(mContext).clear(holder.mProductImage);
            holder.mProductImage.setImageDrawable(null);
            holder.imageLoaderIndicator.setVisibility(View.GONE);
            holder.product_details_no_image.setVisibility(View.VISIBLE);
        }

        // The listener captures position and currentProduct at bind time, so the click reports the
        // banner flag of the product bound here.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("onClick ", "" + position);
                // A tap made before setOnItemClickListener has been called is ignored.
                if (productListListener != null) {
                    productListListener.onProductClick(position, currentProduct.isFirstBanner());
                }
            }
        });
        holder.mWishlistView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the heart ImageView so the listener can change its icon directly, along
                // with the model at the bound position.
                productListListener.onWishListClick(holder.imageWishList, spots.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return spots.size();
    }

    /**
     * Appends to the existing list and then redraws every row, with no per-item change
     * notifications.
     */
    public void addSpots(List<ProductModel> newSpots) {
        spots.addAll(newSpots);
        notifyDataSetChanged();
    }

    /**
     * Appends the model at the end of the list and refreshes all rows.
     */
    public void addItem(ProductModel model, int position) {
        spots.add(model);
        notifyDataSetChanged();

    }

    /**
     * Replaces the list reference, so later addSpots and addItem calls change this new list, not
     * the one given to the constructor.
     */
    public void setItemsData(ArrayList<ProductModel> data) {
        this.spots = data;
        notifyDataSetChanged();
    }


    /**
     * Non-static so that its constructor can read the adapter's mContext to load fonts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutProductImg;
        private LinearLayout mWishlistView;
        private LinearLayout layoutProductDesc;


        TextView mProductTitle;
        ImageView mProductImage;
        ImageView product_details_no_image;
        TextView mProductLcPrice;

        private ImageView imageWishList;
        private LinearLayout layoutMain;
        TextView txtBuyNow;
        ProgressBar imageLoaderIndicator;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutProductImg = (RelativeLayout) itemView.findViewById(R.id.layoutProductImg);
            layoutProductDesc = (LinearLayout) itemView.findViewById(R.id.layoutProductDesc);
            layoutMain = (LinearLayout) itemView.findViewById(R.id.layoutMain);

            mProductTitle = (TextView) itemView.findViewById(R.id.txtProductTitle);
            mProductImage = (ImageView) itemView.findViewById(R.id.daily_deals_product_image);
            product_details_no_image = (ImageView) itemView.findViewById(R.id.product_details_no_image);
            mProductLcPrice = (TextView) itemView.findViewById(R.id.product_list_lc);
            txtBuyNow = itemView.findViewById(R.id.txtBuyNow);
            imageLoaderIndicator = (ProgressBar) itemView.findViewById(R.id.daily_deals_img_loader_indicator);

            mWishlistView = (LinearLayout) itemView.findViewById(R.id.ll_wishlist_view);
            imageWishList = (ImageView) itemView.findViewById(R.id.product_list_image_wishList);

            // Fonts are loaded from assets once for each created holder, not on every bind, and
            // applied to the price, buy-now and title views.
            Typeface tfBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");
            Typeface tfRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");

            mProductLcPrice.setTypeface(tfBold);
            txtBuyNow.setTypeface(tfBold);
            mProductTitle.setTypeface(tfRegular);
        }
    }

    /**
     * A price whose text contains "$" is shown as it is. Any other price gets the lc_currency
     * string in front, so a value of 12.5 is shown as that string followed by "12.5". A null price
     * object clears the text.
     */
    private void setupLCPrice(ViewHolder viewHolder, ProductModel productModel) {
        // The value is turned into text by concatenation before the emptiness check, so the check
        // works on its string form.
        if (productModel.getPrice() != null && !TextUtils.isEmpty(productModel.getPrice().getLc() + "")) {
            if (String.valueOf(productModel.getPrice().getLc()).contains("$")) {
                viewHolder.mProductLcPrice.setText(String.valueOf(productModel.getPrice().getLc()));
            } else {
                viewHolder.mProductLcPrice.setText(mContext.getString(R.string.lc_currency) + String.valueOf(productModel.getPrice().getLc()));
            }
        } else {
            viewHolder.mProductLcPrice.setText("");
        }
    }


    /**
     * Callbacks to the screen that hosts the list: row taps with the banner flag, and wishlist
     * taps with the heart view and the model.
     */
    public interface ProductListListener {
        void onProductClick(int position, boolean isBanner);

        void onWishListClick(View view, ProductModel model, int position);
    }
}
