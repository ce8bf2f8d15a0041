/*
 * Feeds a RecyclerView with offer banners inflated from the single item layout, each loaded by
 * Picasso and tappable. The adapter keeps the offer list, the caller's screen size and the click
 * listener. The non-static ViewHolder reads the list and listener from the adapter, so a tap
 * always resolves against whatever list is current. A new list goes in through setProductsData,
 * which rebinds every row.
 */
package com.quavavel.mobile.liquidationchannel.uiadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.model.response.OffersItemModel;

import java.util.ArrayList;
import java.util.List;

public class OfferVerticalAdapter extends RecyclerView.Adapter<OfferVerticalAdapter.ViewHolder> {

    private int mLayout = R.layout.home_single_item;
    /**
     * Stores the caller's list by reference, not a copy; it must be non-null because getItemCount
     * and onBindViewHolder read it directly.
     */
    private List<OffersItemModel> mData = new ArrayList<>();
    private Context mContext;
    private OfferListListener productListListener;
    private int screenHeight;
    private int screenWidth;
    private boolean isTablet;
    private int width;
    private int height;

    public OfferVerticalAdapter(List<OffersItemModel> productsItems,
                                Context context, int hW, int sWid, boolean isTablet) {
        this.mData = productsItems;
        this.mContext = context;
        this.screenHeight = hW;
        this.screenWidth = sWid;
        this.isTablet = isTablet;
    }

    /**
     * Implemented by the hosting screen; it receives the tapped offer from the adapter's current
     * list.
     */
    public interface OfferListListener {
        void onProductClicked(OffersItemModel productItem);

    }

    /**
     * Stretches the image's bitmap to its parent's current size and resizes the image and
     * container to match. It returns early when the image has no drawable, and any drawable other
     * than a BitmapDrawable makes the cast throw. widthLock picks between the scaled width and
     * filling the parent.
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
        // X and Y scale independently: a 300x150 bitmap in a 600x450 parent gets scaleX 2 and
        // scaleY 3, giving about 600x450, so aspect ratio is not kept.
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
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (widthLock) {
            params.width = width;
        } else {
            // Without widthLock the image fills its parent's width instead of keeping the scaled
            // bitmap's width.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        params.height = height;
        view.setLayoutParams(params);

        // outer layout
        linearLayout.setLayoutParams(params);
    }

    /**
     * Only the stored values change; no notify is sent, so rows already shown are not redrawn by
     * this call.
     */
    public void setHeightWidth(int hW, int sWid, boolean isTablet) {
        this.screenHeight = hW;
        this.screenWidth = sWid;
        this.isTablet = isTablet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.home_single_item, parent, false);
        return new ViewHolder(view, mData);
    }

    /**
     * Shows the spinner before each load. A null item skips loading, which leaves the spinner
     * visible.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final OffersItemModel offerItem = mData.get(position);
        holder.product_list_image_loader_indicator.setVisibility(View.VISIBLE);
        if (offerItem != null) {
            // Loads asynchronously into the banner; on failure Picasso puts noimage_trans into it
            // as the image. Both callbacks hide the spinner.
            Picasso.get().load(offerItem.getOffersImageUrl()).error(R.drawable.noimage_trans).into(holder.imgOfferBanner, new Callback() {
                @Override
                public void onSuccess() {
                    holder.product_list_image_loader_indicator.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    // On failure the banner also gets noimage as its background, in addition to
                    // the error image set above.
                    holder.imgOfferBanner.setBackgroundResource(R.drawable.noimage);

                    holder.product_list_image_loader_indicator.setVisibility(View.GONE);

                }
            });


        }
        // Keeps RecyclerView from putting this holder in its recycled pool, so its views are not
        // reused for another position; the constructor sets the same flag.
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
     * Non-static so it can read the adapter's context, list and listener. It sizes no views
     * itself, so the banner keeps the dimensions from its layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private RelativeLayout layoutImgContainer;
        private ImageView imgOfferBanner;
        private ProgressBar product_list_image_loader_indicator;

        public ViewHolder(@NonNull final View itemView, final List<OffersItemModel> offerItems) {
            super(itemView);
            imgOfferBanner = (ImageView) itemView.findViewById(R.id.imgOfferBanner);
            layoutImgContainer = (RelativeLayout) itemView.findViewById(R.id.layoutImgContainer);
            product_list_image_loader_indicator = (ProgressBar) itemView.findViewById(R.id.product_list_image_loader_indicator);

            Typeface.createFromAsset(mContext.getAssets(),
                    "fonts/OpenSans-Semibold.ttf");

            setIsRecyclable(false);
            // Only the banner image is clickable. Position is resolved against the adapter's
            // current list; clicks are ignored while the position is unknown.
            imgOfferBanner.setOnClickListener((View view) -> {
                int position = getAdapterPosition();
                if (productListListener != null && position != RecyclerView.NO_POSITION) {
                    productListListener.onProductClicked(mData.get(position));
                }

            });

        }

    }

    /**
     * Replaces the list reference and rebinds every row; a null list would fail in getItemCount.
     */
    public void setProductsData(List<OffersItemModel> items) {

        this.mData = items;
        notifyDataSetChanged();

    }

}
