/*
 * Shows at most four offer banners as image tiles and marks one of them as selected with a
 * bordered background. Offers arrive through setProductsData. Each ViewHolder works out its tile
 * size from screenWidth when it is created, so setHeightWidth must run before holders are built if
 * its sizes are to apply. A tap stores that tile's index in pos, redraws every tile so the border
 * moves to it, and passes the index to the ProductGridListener.
 */
package com.lansanor.agilepro.view.adapter.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.homepage.OffersItemModel;
import com.dynatrace.android.callback.Callback;
import java.util.ArrayList;
import java.util.List;

public class BannersOfferGridAdapterAdapter extends RecyclerView.Adapter<BannersOfferGridAdapterAdapter.ViewHolder> {
    /**
     * Returns the layout resource id as the view type, so onCreateViewHolder can inflate viewType
     * directly.
     */
    @Override
    public int getItemViewType(int position) {
        return mLayout;
    }

    public static interface ProductGridListener {
        void onProductClicked(int position);
    }

    private ProductGridListener productListListener;
    private int mLayout = R.layout.home_banners_grid_items;
    private List<OffersItemModel> mData = new ArrayList<>();
    private Context mContext;
    private int width;
    private int height;
    private int screenHeight;
    private int screenWidth;
    private boolean isTablet;
    /**
     * Index of the highlighted tile; it starts at 0, so the first tile is bordered before any tap.
     */
    private int pos = 0;

    public BannersOfferGridAdapterAdapter(Context context, int height,
                                          int width) {
        mContext = context;
        this.screenHeight = height;
        this.screenWidth = width;
    }

    @Override
    public int getItemCount() {
        // Caps the tiles at four; with six offers only indexes 0 to 3 are ever bound.
        if (mData.size() > 4) {
            return 4;
        } else {
            return mData.size();
        }
    }

    /**
     * Only holders created after this call pick up the new width, because sizing happens in the
     * ViewHolder constructor.
     */
    public void setHeightWidth(int offersHeight, int offersWidth, boolean isTablet) {
        this.screenHeight = offersHeight;
        this.screenWidth = offersWidth;
        this.isTablet = isTablet;
    }

    public void setOnItemClickListener(ProductGridListener offersListListener) {
        this.productListListener = offersListListener;
    }

    /**
     * The adapter keeps the caller's list itself, so later changes to that list show after the
     * next refresh.
     */
    public void setProductsData(ArrayList<OffersItemModel> products) {
        this.mData = products;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final OffersItemModel product = mData.get(position);
        // Resets the spinner and placeholder image first, so a recycled holder never shows the
        // previous tile's picture while the new one loads.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
        if (pos == position) {
            holder.layoutOffersItemSmall.setBackground(mContext.getResources().getDrawable(R.drawable.border_corner_bg));
        } else {
            holder.layoutOffersItemSmall.setBackground(mContext.getResources().getDrawable(R.drawable.border_corner_bg_trans));
        }
        if (product.getOffersImageUrl() != null) {
            // The query string asks the server for a 600 by 600 image; the helper also receives
            // the spinner for this tile.
            Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(), product.getOffersImageUrl() + "?h=600&w=600", holder.mProductImage, holder.imageLoaderIndicator);
        } else {
            // Without a URL the placeholder stays and only the spinner is hidden.
            holder.imageLoaderIndicator.setVisibility(View.GONE);
        }

        holder.layoutOffersItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The enter and exit calls are paired through finally, so exit runs even if the
                // listener throws.
                Callback.onClick_ENTER(v);
                try {
                    // Stores the position captured at bind time, then redraws all tiles so the old
                    // tile loses its border and the tapped one gains it.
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
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(viewType, viewGroup, false);
        return new ViewHolder(v, productListListener, mData);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mProductImage;
        private ProgressBar imageLoaderIndicator;
        private LinearLayout layoutOffersItem;
        private LinearLayout layoutOffersItemSmall;


        public ViewHolder(View v, ProductGridListener productListListener, List<OffersItemModel> mData) {
            super(v);

            mProductImage = (ImageView) v.findViewById(R.id.product_list_image);
            imageLoaderIndicator = (ProgressBar) v.findViewById(R.id.product_list_image_loader_indicator);
            layoutOffersItem = (LinearLayout) v.findViewById(R.id.layoutOffersItem);
            layoutOffersItemSmall = (LinearLayout) v.findViewById(R.id.layoutOffersItemSmall);

            final float scale = mContext.getResources().getDisplayMetrics().density;
            // Integer division by 4, then 100 px off the width; for screenWidth 1080 the tile is
            // 170 wide and 270 high.
            width = (int) ((screenWidth / 4) - 100);
            height = (int) ((screenWidth / 4));
            layoutOffersItem.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            layoutOffersItem.requestLayout();

        }

    }


}
