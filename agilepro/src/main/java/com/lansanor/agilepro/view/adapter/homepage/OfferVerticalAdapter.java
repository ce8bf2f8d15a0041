package com.lansanor.agilepro.view.adapter.homepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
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

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.homepage.OffersItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one offer banner per row. Rows whose home action is "herobanner", or whose type is empty,
 * are hidden rather than removed, so row positions still match the list.
 */
public class OfferVerticalAdapter
    extends RecyclerView.Adapter<OfferVerticalAdapter.ViewHolder> {

    // Define listener member variable
    private OfferListListener productListListener;
    // Store the context for easy access
    private Context mContext;
    private List<OffersItemModel> mData = new ArrayList<>();

    private int width,height, screenHeight, screenWidth;
    private boolean isTablet;

    // Pass in the offer list into the constructor
    public OfferVerticalAdapter(List<OffersItemModel> data, Context context, int screenHeight, int screenWidth,
                                boolean isTablet) {
        this.mData = data;
        this.mContext = context;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.isTablet = isTablet;
    }

    private void scaleImage(ImageView mProductImage, RelativeLayout layout, boolean isFinal) {

        Drawable drawing = mProductImage.getDrawable();
        if (drawing == null) {
            return; // Checking for null & return
        }

        Bitmap bitmap;
            bitmap = ((BitmapDrawable) drawing).getBitmap();

        // Get current dimensions AND the desired bounding box
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int boundingWidth = ((View) mProductImage.getParent()).getWidth();
        int boundingHeight = ((View) mProductImage.getParent()).getHeight();


        // Scale each axis separately so the image fills the parent's bounds
        float xScale = ((float) boundingWidth) / width;
        float yScale = ((float) boundingHeight) / height;

        // Create a matrix for the scaling and add the scaling data
        Matrix matrix = new Matrix();
        matrix.postScale(xScale, yScale);

        // Create a new bitmap and convert it to a format understood by the ImageView
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = scaledBitmap.getWidth(); // re-use
        height = scaledBitmap.getHeight(); // re-use
        BitmapDrawable result = new BitmapDrawable(mContext.getResources(), scaledBitmap);

        // Apply the scaled bitmap
        mProductImage.setImageDrawable(result);

        // Now change ImageView's dimensions to match the scaled image
        ViewGroup.LayoutParams params = mProductImage.getLayoutParams();
        if (isFinal) {
            params.width = width;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        params.height = height;
        mProductImage.setLayoutParams(params);
        layout.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setHeightWidth(int screenHeight, int screenWidth, boolean isTablet) {
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.isTablet = isTablet;
    }

    // Set the click listener for the items.
    public void setOnItemClickListener(OfferListListener listener) {
        this.productListListener = listener;
    }

    /**
     * Replaces the list reference. ViewHolders created earlier read the current list when clicked.
     */
    public void setProductsData(List<OffersItemModel> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Refills the existing list in place, so the list handed to the constructor and the list each
     * ViewHolder captured both see the new items.
     */
    public void setmData(List<OffersItemModel> mdata) {
        this.mData.clear();
        this.mData.addAll(mdata);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final OfferVerticalAdapter.ViewHolder holder, final int position) {
        // A null entry still counts as a row but binds nothing and keeps the layout's default
        // visibility.
        final OffersItemModel product = mData.get(position);
        if (product != null) {

            // Lowercased so "HeroBanner" and "herobanner" match. The home action must be non-null.
            String type = product.getHomeAction().toLowerCase();

            // Hero banners get an empty row: the image, loader and container are all hidden.
            if (type.equals("herobanner")) {

                holder.imgOfferBanner.setVisibility(View.GONE);
                holder.product_list_image_loader_indicator.setVisibility(View.GONE);
                holder.rv_layout.setVisibility(View.GONE);
            } else {

                // The type must be non-null. An empty type hides the row just like a hero banner.
                if (!product.getType().equals("")) {

                    holder.imgOfferBanner.setVisibility(View.VISIBLE);
                    holder.product_list_image_loader_indicator.setVisibility(View.VISIBLE);
                    holder.rv_layout.setVisibility(View.VISIBLE);
                    // Appends a 600x600 size request to the stored URL as is, so that URL is
                    // expected to carry no query of its own.
                    Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(), product.getOffersImageUrl()+"?h=600&w=600", holder.imgOfferBanner, holder.product_list_image_loader_indicator);
                } else {

                    holder.imgOfferBanner.setVisibility(View.GONE);
                    holder.product_list_image_loader_indicator.setVisibility(View.GONE);
                    holder.rv_layout.setVisibility(View.GONE);
                }
            }
        }

        // Each branch above sets all three views' visibility explicitly, so no state has to be
        // cleared from an earlier bind.
        holder.setIsRecyclable(false);
    }

    @NonNull
    @Override
    public OfferVerticalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.home_single_item, parent, false);

        return new OfferVerticalAdapter.ViewHolder(v, mData);
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgOfferBanner;
        private RelativeLayout rv_layout;
        private ProgressBar product_list_image_loader_indicator;
        private RelativeLayout layoutImgContainer;

        public ViewHolder(View productView, List<OffersItemModel> product) {

            super(productView);
            imgOfferBanner = itemView.findViewById(R.id.imgOfferBanner);
            layoutImgContainer = itemView.findViewById(R.id.layoutImgContainer);
            rv_layout = itemView.findViewById(R.id.rv_imageload);
            product_list_image_loader_indicator = itemView.findViewById(R.id.product_list_image_loader_indicator);

            this.setIsRecyclable(false);

            itemView.findViewById(R.id.imgOfferBanner).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (productListListener != null && position != RecyclerView.NO_POSITION) {
                        // The position is looked up in the adapter's current list; clicks are
                        // ignored while the row has no current adapter position.
                        productListListener.onProductClicked(mData.get(position));
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped offer model, not its position.
     */
    public interface OfferListListener {
        void onProductClicked(OffersItemModel product);
    }
}
