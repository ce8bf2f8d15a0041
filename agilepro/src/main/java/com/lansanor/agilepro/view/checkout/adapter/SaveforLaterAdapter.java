/*
 * Shows saved-for-later cart entries in a RecyclerView, one row per saveForLater, each with its
 * product's first image, its upper-cased name and move-to-cart and wishlist controls. Screen
 * width, given to the constructor or setHeightWidth, sets the image width when each ViewHolder is
 * built, so it must be set before rows are created. onBindViewHolder fills a row from its
 * productData. The holder's click handlers pass the product, or its position and code, to the
 * SaveforLaterListener. Holders are marked non-recyclable.
 */
package com.lansanor.agilepro.view.checkout.adapter;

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
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.productData;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.saveForLater;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import java.util.ArrayList;
import java.util.List;

public class SaveforLaterAdapter extends RecyclerView.Adapter<SaveforLaterAdapter.ViewHolder> {
    private int mLayout = R.layout.home_grid_item;
    /**
     * Replaced by the constructor's list, so setmData later clears and refills the list object
     * that the caller passed in.
     */
    private List<saveForLater> mData = new ArrayList();
    private Context mContext;
    private int screenWidth;
    private int screenHeight;
    private boolean isTablet;
    private SaveforLaterListener productListListener;
    /**
     * Written by every ViewHolder constructor from screenWidth, not by the adapter itself; height
     * is only logged.
     */
    private int width;
    private int height;
    /**
     * Returns false for a null context or an Activity that is destroyed or finishing, so no Glide
     * load starts for a dying screen; any non-Activity context passes.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }
    /**
     * Inner class, so it reads the adapter's screenWidth and productListListener and writes its
     * width and height fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mProductImage;
        private TextView mProductPrice;
        private ImageView product_list_no_image;
        private ProgressBar imageLoaderIndicator;
        private ImageView soldBadge;
        private TextView txtProductName;
        private LinearLayout mWishListLayout;
        private LinearLayout layoutHomeMissesAuction;
        private LinearLayout layoutTopPicks;
        private LinearLayout llMovecart;
        private ImageView imageWishList;
        /**
         * Field initializers run after super(itemView) returns, so itemView is already set here.
         */
        private RelativeLayout rl=(RelativeLayout) itemView.findViewById(R.id.rl);
        public ViewHolder(final View itemView, List<saveForLater> items) {
            super(itemView);
            mProductImage = (ImageView) itemView.findViewById(R.id.product_list_image);
            product_list_no_image = (ImageView) itemView.findViewById(R.id.product_list_no_image);
            imageLoaderIndicator = (ProgressBar) itemView.findViewById(R.id.product_list_image_loader_indicator);
            mProductPrice = (TextView) itemView.findViewById(R.id.product_list_price);
            soldBadge = (ImageView) itemView.findViewById(R.id.stockProductLbl);
            soldBadge.setVisibility(View.GONE);
            txtProductName = (TextView) itemView.findViewById(R.id.txtProductName);
            txtProductName.setTypeface(txtProductName.getTypeface(), Typeface.BOLD);
            layoutHomeMissesAuction=(LinearLayout)itemView.findViewById(R.id.layoutMissesAuction);
            mWishListLayout = (LinearLayout) itemView.findViewById(R.id.ll_wishlist_view);
            imageWishList = (ImageView) itemView.findViewById(R.id.product_list_image_wishList);
            // Example: screenWidth 1080 gives width 432 and height 720; a screenWidth of 0 gives
            // the image zero width.
            width = (int) ((double) screenWidth / 2.5);
            height = (int) ((double) screenWidth / 1.5);
            layoutTopPicks = (LinearLayout) itemView.findViewById(R.id.layoutTopPicks);
            llMovecart = (LinearLayout) itemView.findViewById(R.id.ll_movecart);
            Log.e("width ", "" + width);
            Log.e("height ", "" + height);
            RelativeLayout.LayoutParams imageparams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mProductImage.setLayoutParams(imageparams);
            mProductImage.requestLayout();
            // LinearLayout params, so layoutMissesAuction's parent is expected to be a
            // LinearLayout.
            LinearLayout.LayoutParams prams = new LinearLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutHomeMissesAuction.setLayoutParams(prams);
            layoutHomeMissesAuction.requestLayout();
            // A non-recyclable holder is not put back in the pool, so a view sized and bound for
            // one row is not handed to another.
            setIsRecyclable(false);
            // The position is read at click time, and items is the list that was passed when this
            // holder was built.
            layoutTopPicks.setOnClickListener(v -> {
                        if(productListListener!=null){
                            productListListener.onProductClicked(items.get(getAdapterPosition()).getProductData());
                        }

                    });
            llMovecart.setOnClickListener(v -> {
                        if(productListListener!=null){
                            productListListener.onMoveToCartClicked(getAdapterPosition(),items.get(getAdapterPosition()).getProductData().getCode());
                        }

                    });
            imageWishList.setOnClickListener(v -> {
                        if(productListListener!=null){
                            productListListener.onMoveToWishListClicked(getAdapterPosition(),items.get(getAdapterPosition()).getProductData().getCode());
                        }

                    });
                  }
    }
    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public SaveforLaterAdapter(List<saveForLater> products, Context con, int sh, int sw, boolean isTablet, SaveforLaterListener productListListener) {
        mData = products;
        mContext = con;
        screenHeight = sh;
        screenWidth = sw;
        this.isTablet = isTablet;
        this.productListListener = productListListener;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Only holders created after this call use the new width, and nothing is redrawn here.
     */
    public void setHeightWidth(int sh, int sw, boolean isTablet) {
        screenHeight = sh;
        screenWidth = sw;
        this.isTablet = isTablet;
    }
    /**
     * Click handlers read this field on each click, so a new listener applies to existing rows and
     * null turns clicks off.
     */
    public void setOnItemClickListener(SaveforLaterListener mListener) {
        productListListener = mListener;
    }
    /**
     * Swaps the list reference and redraws every row.
     */
    public void setProductsData(List<saveForLater> data) {
        mData = data;
        notifyDataSetChanged();
    }
    public interface SaveforLaterListener {
        void onProductClicked(productData productData);
        void onMoveToCartClicked(int position, String prod_cod);
        void onMoveToWishListClicked(int position,String code);
    }

    /**
     * Clears the list the adapter already holds, then copies the entries in, keeping that same
     * list object.
     */
    public void setmData(List<saveForLater> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // When the product is null, the loader is left showing and the row keeps whatever the
        // layout was inflated with.
        productData product = mData.get(position).getProductData();
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.product_list_no_image.setVisibility(View.GONE);
        if (product != null) {
            RequestOptions options = new RequestOptions().priority(com.bumptech.glide.Priority.HIGH);
            // With no images, the placeholder replaces the loader and no request is made.
            if (product.getImages().isEmpty()) {
                holder.imageLoaderIndicator.setVisibility(View.GONE);
                holder.product_list_no_image.setVisibility(View.VISIBLE);
            } else if (isValidContextForGlide(mContext)) {
                // Only the first image is loaded, and only when getImages() holds an entry. The
                // size query is appended as-is, which assumes the URL has no query string of its
                // own.
                Glide.with(mContext)
                        .load(product.getImages().get(0).getUrl() + "?h=300&w=300")
                        .listener(new RequestListener<Drawable>() {
                            // Returning false lets Glide still put the drawable into
                            // mProductImage.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.imageLoaderIndicator.setVisibility(View.GONE);
                                holder.mProductImage.setVisibility(View.VISIBLE);
                                return false;
                            }
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.imageLoaderIndicator.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.mProductImage);
            }
            // These are set the same way for every product, so the price and sold badge are never
            // shown in this list.
            holder.mWishListLayout.setVisibility(View.VISIBLE);
            holder.soldBadge.setVisibility(View.GONE);
            holder.mProductPrice.setVisibility(View.GONE);
            // The name is shown when it is non-empty. Otherwise the row's name is cleared.
            if (!TextUtils.isEmpty(product.getName())) {
                holder.txtProductName.setText(product.getName().toUpperCase());
            } else {
                holder.txtProductName.setText("");
            }

        }
        // Set again on bind as well as in the ViewHolder constructor.
        holder.setIsRecyclable(false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflates save_for_later_item; mLayout is not used here.
        View view = inflater.inflate(R.layout.save_for_later_item, parent, false);
        // Hands the holder the list held right now, and its click handlers keep that reference.
        return new ViewHolder(view, mData);
    }
}
