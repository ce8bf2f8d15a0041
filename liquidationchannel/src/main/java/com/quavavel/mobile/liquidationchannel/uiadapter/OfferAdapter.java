/*
 * Feeds a RecyclerView with offer cards, each inflated from the grid item layout, showing an image
 * loaded by Picasso and the offer description in upper case. The adapter holds the offer list, the
 * screen size given by the caller and the click listener. The inner ViewHolder is non-static, so
 * it reads the screen width, context, list and listener straight from the adapter and writes the
 * adapter's shared width and height fields. Only holder construction reads the screen size, so it
 * must be set through the constructor or setHeightWidth before holders are built. A new list goes
 * in through setProductsData, which rebinds every row.
 */
package com.quavavel.mobile.liquidationchannel.uiadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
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
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.model.response.OffersItemModel;

import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {

    private int mLayout = R.layout.home_grid_item;
    /**
     * Holds the caller's list by reference, not a copy, and must be non-null because getItemCount
     * and onBindViewHolder read it directly.
     */
    private List<OffersItemModel> mData = new ArrayList<>();
    private Context mContext;
    private OfferListListener productListListener;
    int HORIZONATAL = 1;
    int VERTICAL = 2;
    private int screenHeight;
    private int screenWidth;
    private boolean isTablet;
    /**
     * Card size computed from screenWidth in each ViewHolder constructor; every new holder
     * overwrites the values left by the one before.
     */
    private int width;
    private int height;

    public OfferAdapter(List<OffersItemModel> productsItems,
                        Context context, int hW, int sWid, boolean isTablet) {
        this.mData = productsItems;
        this.mContext = context;
        this.screenHeight = hW;
        this.screenWidth = sWid;
        this.isTablet = isTablet;
    }

    /**
     * Implemented by the hosting screen; it receives the tapped offer, looked up in the adapter's
     * current list.
     */
    public interface OfferListListener {
        void onProductClicked(OffersItemModel productItem);

    }

    /**
     * Affects only holders created after this call, since size is read only at holder
     * construction; existing rows keep their sizes and no notify is sent.
     */
    public void setHeightWidth(int hW, int sWid, boolean isTablet) {
        this.screenHeight = hW;
        this.screenWidth = sWid;
        this.isTablet = isTablet;
    }

    /**
     * Stretches the image's bitmap to its parent's current size, then resizes the image and the
     * given container to match. It returns early when the image has no drawable yet, and a
     * drawable that is not a BitmapDrawable makes the cast throw. widthLock decides whether the
     * width is set too or left as it was.
     */
    private void scaleImage(ImageView view, RelativeLayout linearLayout, boolean widthLock) {
        // Get bitmap from the ImageView.
        Bitmap bitmap = null;

        Drawable drawing = view.getDrawable();
        if (drawing == null) {
            return;
        }

        bitmap = ((BitmapDrawable) drawing).getBitmap();

        // Get current dimensions
        int width = 0;

        width = bitmap.getWidth();

        int height = bitmap.getHeight();

        // Create a matrix that stretches the bitmap to the parent's size
        Matrix matrix = new Matrix();
        float parentWidth = ((View) view.getParent()).getWidth();
        float parentHeight = ((View) view.getParent()).getHeight();
        // X and Y scale independently, so aspect ratio is not kept: a 200x100 bitmap in a 400x300
        // parent gets scaleX 2 and scaleY 3 and becomes about 400x300.
        float scaleX = parentWidth / width;
        float scaleY = parentHeight / height;
        matrix.postScale(scaleX, scaleY);

        // Create a new bitmap and convert it to a format understood by the ImageView
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = scaledBitmap.getWidth(); // re-use
        height = scaledBitmap.getHeight(); // re-use
        BitmapDrawable result = new BitmapDrawable(mContext.getResources(), scaledBitmap);
        // Apply the scaled bitmap
        view.setImageDrawable(result);

        // Now change ImageView's dimensions to match the scaled image
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (widthLock) {
            params.width = width;
        }
        params.height = height;
        view.setLayoutParams(params);

        // outer layout
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (widthLock) {
            params2.width = width;
        }
        params2.height = height;
        linearLayout.setLayoutParams(params2);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.home_grid_item, parent, false);
        // The holder receives the list that is current at creation; clicks read the current list.
        return new ViewHolder(view, mData);
    }

    /**
     * Resets the spinner and the no-image view before every bind so each card starts in the
     * loading state. A null item skips the image load and the text, which leaves the spinner
     * showing.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final OffersItemModel offerItem = mData.get(position);
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.product_list_no_image.setVisibility(View.GONE);
        if (offerItem != null) {
            // Loads asynchronously; on failure Picasso puts noimage_trans into the image. Both
            // callbacks hide the spinner, so it disappears once the load ends either way.
            Picasso.get().load(offerItem.getOffersImageUrl()).error(R.drawable.noimage_trans).into(holder.mProductImage, new Callback() {
                @Override
                public void onSuccess() {
                    holder.imageLoaderIndicator.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {

                    holder.imageLoaderIndicator.setVisibility(View.GONE);

                }
            });

            // The grid layout has wishlist, sold-badge and price parts that offer cards do not
            // fill, so they are hidden here.
            holder.mWishListLayout.setVisibility(View.GONE);
            holder.soldBadge.setVisibility(View.GONE);
            holder.mProductPrice.setVisibility(View.GONE);

            // A null or empty description leaves the name text as the layout inflated it.
            if (!TextUtils.isEmpty(offerItem.getOffersDescription())) {
                holder.txtProductName.setText(offerItem.getOffersDescription().toUpperCase());
            }

        }
        // Tells RecyclerView not to place this holder in its recycled pool, so its views are not
        // handed to another position; the constructor sets the same flag.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OfferListListener listener) {
        this.productListListener = listener;
    }


    /**
     * Non-static so it can use the adapter's context, screenWidth, list and listener; its
     * constructor also writes the adapter's width and height fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private RelativeLayout rl;
        private ProgressBar imageLoaderIndicator;
        private ImageView mProductImage;
        private TextView mProductPrice;
        private TextView txtProductName;
        private ImageView imageWishList;
        private LinearLayout mWishListLayout;
        private ImageView product_list_no_image;
        private LinearLayout layoutHomeMissesAuction;
        private ImageView soldBadge;
        private LinearLayout layoutTopPicks;

        public ViewHolder(@NonNull final View itemView, final List<OffersItemModel> offerItems) {
            super(itemView);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);

            mProductImage = (ImageView) itemView.findViewById(R.id.product_list_image);
            product_list_no_image = (ImageView) itemView.findViewById(R.id.product_list_no_image);
            imageLoaderIndicator = (ProgressBar) itemView.findViewById(R.id.product_list_image_loader_indicator);
            mProductPrice = (TextView) itemView.findViewById(R.id.product_list_price);
            soldBadge = (ImageView) itemView.findViewById(R.id.stockProductLbl);
            soldBadge.setVisibility(View.GONE);
            Typeface.createFromAsset(mContext.getAssets(),
                    "fonts/OpenSans-Semibold.ttf");

            txtProductName = (TextView) itemView.findViewById(R.id.txtProductName);

            layoutHomeMissesAuction = (LinearLayout) itemView.findViewById(R.id.layoutMissesAuction);
            mWishListLayout = (LinearLayout) itemView.findViewById(R.id.ll_wishlist_view);
            imageWishList = (ImageView) itemView.findViewById(R.id.product_list_image_wishList);
            // With screenWidth 1080 this gives width 432 and height 720, and the int casts drop
            // any fraction. Height is only logged in this constructor.
            width = (int) (screenWidth / 2.5);
            height = (int) (screenWidth / 1.5);
            layoutTopPicks = (LinearLayout) itemView.findViewById(R.id.layoutTopPicks);
            Log.e("width ", width + "");
            Log.e("height ", height + "");
            // The image and the auction layout both take this width and wrap their height, so each
            // card is about 40% of the screen wide.
            mProductImage.setLayoutParams(new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            mProductImage.requestLayout();
            layoutHomeMissesAuction.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutHomeMissesAuction.requestLayout();

            setIsRecyclable(false);

            // The clicked item is looked up by adapter position in the adapter's current list;
            // clicks are ignored while the position is unknown.
            layoutTopPicks.setOnClickListener((View view) -> {
                int pos = getAdapterPosition();
                if (productListListener != null && pos != RecyclerView.NO_POSITION) {
                    productListListener.onProductClicked(mData.get(pos));
                }

            });

        }

    }

    /**
     * Swaps in the new list reference and rebinds every row; the list must be non-null for
     * getItemCount.
     */
    public void setProductsData(List<OffersItemModel> items) {

        this.mData = items;
        notifyDataSetChanged();

    }

}
