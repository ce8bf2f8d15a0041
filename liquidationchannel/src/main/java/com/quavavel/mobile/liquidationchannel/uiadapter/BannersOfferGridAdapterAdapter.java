/*
 * Shows up to four offer banners in a RecyclerView, loading each banner image with Glide and
 * drawing a highlight border around the selected row. The host supplies data through
 * setProductsData and a click listener through setOnItemClickListener. The screen size given to
 * the constructor or to setHeightWidth sets each row's size when its holder is created. A tap
 * stores the row in pos, rebinds every row so only that row keeps the border, and then reports the
 * position to the listener.
 */
package com.quavavel.mobile.liquidationchannel.uiadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.dynatrace.android.callback.Callback;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.model.response.OffersItemModel;

import java.util.ArrayList;
import java.util.List;

public class BannersOfferGridAdapterAdapter extends RecyclerView.Adapter<BannersOfferGridAdapterAdapter.ViewHolder> {

    public interface ProductGridListener {
        void onProductClicked(int position);
    }

    private Context mContext;
    private int screenWidth, screenHeight;
    private ProductGridListener productListListener;
    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate the viewType it
     * receives directly.
     */
    private int mLayout = R.layout.home_banners_grid_items;
    /**
     * Index of the selected row; starting at 0 means the first banner has the border before any
     * tap.
     */
    private int pos = 0;
    private int width, height;
    private List<OffersItemModel> mData = new ArrayList<>();
    private boolean isTablet;

    public BannersOfferGridAdapterAdapter(Context context, int screenHeight, int screenWidth) {
        this.mContext = context;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }

    /**
     * Only holders created after this call pick up the new width; holders already built keep the
     * size they were given.
     */
    public void setHeightWidth(int screenHeight, int screenWidth, boolean isTablet) {
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.isTablet = isTablet;
    }

    @Override
    public int getItemViewType(int position) {
        return mLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new ViewHolder(view, productListListener, mData);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OffersItemModel offers = mData.get(position);
        // A recycled holder may still show an earlier banner, so the spinner and the noimage
        // placeholder are reset before the new load starts.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));

        // Comparing with pos gives exactly one row the solid border and the rest the transparent
        // one.
        if (pos == position) {
            holder.layoutOffersItemSmall.setBackground(mContext.getResources().getDrawable(R.drawable.border_corner_bg));
        } else {
            holder.layoutOffersItemSmall.setBackground(mContext.getResources().getDrawable(R.drawable.border_corner_bg_trans));
        }
        if (offers.getOffersImageUrl() != null) {
            // Disk caching is off, so each bind fetches the image again unless it is still in
            // Glide's memory cache.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(false);
            Glide.with(mContext)
                    .load(offers.getOffersImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its own failure handling for
                            // the target once the spinner is hidden.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .apply(options)
                    .into(holder.mProductImage);
        } else {
            // With no URL the placeholder set above stays, and only the spinner is hidden.
            holder.imageLoaderIndicator.setVisibility(View.GONE);
        }

        holder.layoutOffersItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the click, and the finally block makes the exit
                // run even if the listener throws.
                Callback.onClick_ENTER(view);
                try {
                    // position is the value captured at bind time; the refresh redraws the borders
                    // so the tapped row becomes the highlighted one.
                    pos = position;
                    notifyDataSetChanged();
                    if (productListListener != null) {
                        productListListener.onProductClicked(position);
                    }
                    notifyDataSetChanged();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The grid caps at four rows: six offers show the first four, three offers show all three.
        if (mData.size() > 4) {
            return 4;
        } else {
            return mData.size();
        }
    }

    public void setOnItemClickListener(ProductGridListener listener) {
        productListListener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws all rows.
     */
    public void setProductsData(ArrayList<OffersItemModel> items) {
        mData = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mProductImage;
        private ProgressBar imageLoaderIndicator;
        private LinearLayout layoutOffersItem, layoutOffersItemSmall;

        public ViewHolder(View view, final ProductGridListener listener, final List<OffersItemModel> items) {
            super(view);
            mProductImage = (ImageView) view.findViewById(R.id.product_list_image);
            imageLoaderIndicator = (ProgressBar) view.findViewById(R.id.product_list_image_loader_indicator);
            layoutOffersItem = (LinearLayout) view.findViewById(R.id.layoutOffersItem);
            layoutOffersItemSmall = (LinearLayout) view.findViewById(R.id.layoutOffersItemSmall);

            float pixelDensity = mContext.getResources().getDisplayMetrics().density;

            // Each row is a quarter of the screen width minus 100 pixels wide and a full quarter
            // high; for a width of 1080 that is 170 by 270.
            width = screenWidth / 4 - 100;
            height = screenWidth / 4;
            LinearLayout.LayoutParams parmas = new LinearLayout.LayoutParams(width, height);

            layoutOffersItem.setLayoutParams(parmas);
            layoutOffersItem.requestLayout();
        }
    }
}
