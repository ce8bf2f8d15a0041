/*
 * Shows RecentProductInfoModel entries as product cards with an image, a dollar price, a name and
 * an optional wish-list toggle. The constructor supplies the list, context, screen size and two
 * display flags. Each ViewHolder reads the screen size when built to set the card width, while the
 * wish-list flags are read on every bind. Image URLs have their query stripped and a fixed 300x300
 * size query appended before loading. Taps on the card report the product, and taps on the
 * wish-list area report position and current wish-list state.
 */
package com.lansanor.agilepro.view.adapter.homepage;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class TopPicksItemsAdapter extends RecyclerView.Adapter<TopPicksItemsAdapter.ViewHolder> {
    private int mLayout = R.layout.home_toppics_item;

    private List<RecentProductInfoModel> mData = new ArrayList<>();

    // Define listener member variable
    private ProductListListener productListListener;
    // Store the context for easy access
    private Context mContext;
    /**
     * The adapter-level wish-list flag gates the per-product flag; both must be true to show the
     * toggle.
     */
    private boolean isTablet, isWishListToBeDispalyed = false;

    private int width, height, screenWidth, screenHeight;

    // Pass in the product list into the constructor
    public TopPicksItemsAdapter(List<RecentProductInfoModel> products, Context context, int screenHeight, int screenWidth, boolean isTablet,
                                boolean isWishListToBeDispalyed) {
        this.mData = products;
        this.mContext = context;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.isTablet = isTablet;
        this.isWishListToBeDispalyed = isWishListToBeDispalyed;
    }

    /**
     * Rebuilds the URI with its query removed, e.g. "img.jpg?v=2" becomes "img.jpg", keeping
     * scheme, path and fragment.
     */
    public static Uri removeQueryParameter(Uri uri) {
        Uri.Builder builder = uri.buildUpon();
        builder.clearQuery();
        return builder.build();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id serves as the view type, so onCreateViewHolder can inflate it directly.
        return mLayout;
    }

    /**
     * Only ViewHolders built after this call use the new size, as sizing happens in the holder
     * constructor.
     */
    public void setHeightWidth(int height, int width, boolean isTablet) {
        this.screenHeight = height;
        this.screenWidth = width;
        this.isTablet = isTablet;
    }

    // Set the click listener for the items.
    public void setOnItemClickListener(ProductListListener listener) {
        this.productListListener = listener;
    }

    public void setProductsData(List<RecentProductInfoModel> products) {
        // Keeps the caller's list by reference and redraws every row.
        this.mData = products;
        notifyDataSetChanged();
    }

    public void setWishListDisplayStatus(boolean value) {
        // Does not notify the adapter; the new value takes effect on the next bind.
        this.isWishListToBeDispalyed = value;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final RecentProductInfoModel product = mData.get(position);

        // Each bind starts with the spinner shown and the placeholder hidden.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        holder.product_list_no_image.setVisibility(View.GONE);

        if (product != null) {

            try {
                String imgUrl = product.getImgUrl();
                if (imgUrl != null) {
                    if (mContext.getApplicationContext() != null) {
                        // Any existing query is dropped before the size query is appended, so
                        // "img.jpg?v=2" is requested as "img.jpg?h=300&w=300"; a null URL skips
                        // loading.
                        Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(), TopPicksItemsAdapter.removeQueryParameter(Uri.parse(imgUrl)).toString()+"?h=300&w=300", holder.mProductImage, holder.imageLoaderIndicator);
                    }
                }
            } catch (Exception ex) {
                // Failures while parsing or loading are logged to Crashlytics with a fixed prefix,
                // and the rest of the bind still runs.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + ex));
            }



            // The toggle appears only if the adapter flag is on and the product allows it;
            // otherwise it is hidden.
            if(isWishListToBeDispalyed) {
                if(product.isShowWishlistIconStatus()) {
                    holder.mWishListLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.mWishListLayout.setVisibility(View.GONE);
                }
            } else {
                holder.mWishListLayout.setVisibility(View.GONE);

            }

            Common.setWishListIcon(holder.imageWishList, product.isInWishList());

            // The sold badge is always hidden in this adapter, whatever the stock.
            holder.soldBadge.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(product.getPrice())) {
                // Prices are shown with a "$" prefix, e.g. "25.00" becomes "$25.00"; an empty or
                // null price leaves the text as inflated.
                holder.mProductPrice.setText("$" + product.getPrice());
            }

            if (!TextUtils.isEmpty(product.getName())) {
                holder.txtProductName.setText(product.getName());
            }


        }

        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view, mData);
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mProductImage;
        private ImageView soldBadge, imageWishList, product_list_no_image;
        private ProgressBar imageLoaderIndicator;
        private TextView mProductPrice, txtProductName;
        private LinearLayout layoutHomeMissesAuction, mWishListLayout, layoutTopPicks;

        public ViewHolder(View productView, List<RecentProductInfoModel> products) {

            super(productView);
            mProductImage = itemView.findViewById(R.id.product_list_image); // get a reference to the image holder
            product_list_no_image = itemView.findViewById(R.id.product_list_no_image);
            imageLoaderIndicator = itemView.findViewById(R.id.product_list_image_loader_indicator);
            mProductPrice = itemView.findViewById(R.id.product_list_price);
            soldBadge = itemView.findViewById(R.id.stockProductLbl);
            soldBadge.setVisibility(View.GONE);
            // The price uses the semi-bold font; the name keeps its layout font.
            Typeface  mContextRegular = ResourcesCompat.getFont(mContext, R.font.opensanssemi);
            mProductPrice.setTypeface(mContextRegular);
            txtProductName = itemView.findViewById(R.id.txtProductName);

            layoutHomeMissesAuction = itemView.findViewById(R.id.layoutMissesAuction);

            mWishListLayout = itemView.findViewById(R.id.ll_wishlist_view);
            imageWishList = itemView.findViewById(R.id.product_list_image_wishList);

            if (isTablet) {
                // On tablets the card width is screenWidth / 2.3, e.g. 1080 px gives 469 px;
                // phones use / 1.7, giving 635 px.
                width = (int) (screenWidth / 2.3);
                height = (int) (screenWidth / 2.1);
            } else {
                width = (int) (screenWidth / 1.7);
                height = (int) (screenWidth / 1.5);
            }

            layoutTopPicks = (LinearLayout) itemView.findViewById(R.id.layoutTopPicks);

            // The card takes the computed width and wraps its content vertically.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutHomeMissesAuction.setLayoutParams(layoutParams);
            layoutHomeMissesAuction.requestLayout();

            layoutTopPicks.setOnClickListener(v -> {
                // Taps are ignored while no listener is set or the row has no adapter position.
                if(productListListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    productListListener.onProductClicked(products.get(getAdapterPosition()));
                }
            });

            mWishListLayout.setOnClickListener(v -> {

                int position = getAdapterPosition();
                // Ignores taps while the row has no position, or when the position is past the end
                // of the list the holder holds.
                if (position == RecyclerView.NO_POSITION || position >= products.size()) return;
                // Sends the current wish-list state so the listener can flip it and update the
                // icon view.
                productListListener.onWishListClick(position, imageWishList, products.get(position).isInWishList());

            });
        }
    }

    /**
     * Implemented by the host screen: one callback for opening a product, one for toggling its
     * wish-list state.
     */
    public interface ProductListListener {
        void onProductClicked(RecentProductInfoModel product);
        void onWishListClick(int position, View view, boolean isInWishList);
    }
}
