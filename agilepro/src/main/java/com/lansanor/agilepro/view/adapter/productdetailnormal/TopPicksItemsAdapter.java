/*
 * Shows a horizontal strip of product cards, each with an image, a price, a name and an optional
 * wishlist toggle, sized from screen dimensions passed in by the caller. The nested ViewHolder
 * reads the adapter's context, screen size and tablet flag, so those must be set before holders
 * are created. Taps on a card or on its wishlist area are forwarded to the ProductListListener
 * registered through setOnItemClickListener. Images are requested at a fixed 300x300 size by
 * replacing any query on the product's URL.
 */
package com.lansanor.agilepro.view.adapter.productdetailnormal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

    private int mLayout = R.layout.home_on_air_grid_item;
    private boolean isWishListToBeDispalyed = false;
    private List<RecentProductInfoModel> mData = new ArrayList<>();
    private ProductListListener productListListener;
    private Context mContext;
    private int screenHeight, screenWidth;
    private boolean isTablet;
    private int width, height;


    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate viewType
     * directly.
     */
    @Override
    public int getItemViewType(int position) {
        return mLayout;
    }

    public interface ProductListListener {
        void onProductClicked(RecentProductInfoModel product);

        /**
         * Receives the adapter position, the heart ImageView to update, and the product's current
         * wishlist state.
         */
        void onWishListClick(int product, View v, boolean isWishListSelected);

    }


    /**
     * Inner (non-static) so it can read mContext, isTablet and screenWidth, and write the
     * adapter's width and height fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mProductImage, product_list_no_image;
        private ProgressBar imageLoaderIndicator;
        private TextView mProductPrice;
        private LinearLayout mWishListLayout,layoutTopPicks,layoutHomeMissesAuction;
        private ImageView imageWishList,soldBadge;
        private TextView txtProductName;

        public ViewHolder(View itemView, List<RecentProductInfoModel> mData) {
            super(itemView);
            mProductImage = itemView.findViewById(R.id.product_list_image);
            product_list_no_image = itemView.findViewById(R.id.product_list_no_image);
            imageLoaderIndicator = itemView.findViewById(R.id.product_list_image_loader_indicator);
            mProductPrice = itemView.findViewById(R.id.product_list_price);
            soldBadge = itemView.findViewById(R.id.stockProductLbl);
            soldBadge.setVisibility(View.GONE);
            mProductPrice.setTypeface(ResourcesCompat.getFont(mContext, R.font.opensanssemi));
            txtProductName = itemView.findViewById(R.id.txtProductName);
            layoutHomeMissesAuction = itemView.findViewById(R.id.layoutMissesAuction);
            mWishListLayout = itemView.findViewById(R.id.ll_wishlist_view);
            imageWishList = itemView.findViewById(R.id.product_list_image_wishList);



            // Card width comes from the screen width at holder creation. For example, a phone with
            // screenWidth 1080 gives width 1080 / 1.7 = 635 and height 1080 / 1.5 = 720 after
            // truncation. A tablet with 1600 gives 695 and 761.
            if (isTablet) {
                width = (int) (screenWidth / 2.3);
                height = (int) (screenWidth / 2.1);
            } else {
                width = (int) (screenWidth / 1.7);
                height = (int) (screenWidth / 1.5);
            }

            layoutTopPicks = itemView.findViewById(R.id.layoutTopPicks);
            layoutHomeMissesAuction.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutHomeMissesAuction.requestLayout();


            // A listener must be registered through setOnItemClickListener before any tap.
            // Otherwise productListListener is null when the tap happens.
            layoutTopPicks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (getAdapterPosition() != RecyclerView.NO_POSITION)
                            productListListener.onProductClicked(mData.get(getAdapterPosition()));
                    }catch (ArrayIndexOutOfBoundsException e)
                    {
                        Log.d("ArrayIndexOutOfBoundsException ", "ArrayIndexOutOfBoundsException");
                    }
                }
            });

            mWishListLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // Guards against taps on a holder that is no longer bound, or that points past
                    // the end of a list replaced since binding.
                    if (position == RecyclerView.NO_POSITION || position >= mData.size()) return;
                    productListListener.onWishListClick(position, imageWishList, mData.get(position).isInWishList());
                }
            });


        }


    }
    /**
     * Returns a copy of the URI with its whole query string removed, leaving scheme, host and path
     * unchanged.
     */
    public static Uri removeQueryParameter(Uri u) {
        final Uri.Builder b = u.buildUpon();
        b.clearQuery();
        return b.build();
    }

    public TopPicksItemsAdapter(List<RecentProductInfoModel> data, Context context, int h, int w, boolean isTab, boolean isWishListToBeD) {
        this.mData = data;
        this.mContext = context;
        this.screenHeight = h;
        this.screenWidth = w;
        this.isTablet = isTab;
        this.isWishListToBeDispalyed = isWishListToBeD;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder vHolder, final int position) {
        RecentProductInfoModel productInfoModel = mData.get(position);
        vHolder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        vHolder.product_list_no_image.setVisibility(View.GONE);

        if (productInfoModel != null) {
            try {
                String imageUrl = productInfoModel.getImgUrl();
                if (imageUrl != null && mContext.getApplicationContext() != null) {
                    // Drop any existing query and request a 300x300 image
                    imageUrl = removeQueryParameter(Uri.parse(imageUrl)).toString();
                    // For example, "a/b.jpg?v=2" becomes "a/b.jpg?h=300&w=300".
                    imageUrl = imageUrl + "?h=300&w=300";
                    Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(), imageUrl, vHolder.mProductImage, vHolder.imageLoaderIndicator);
                }
            } catch (Exception e) {
                // Any failure while building or loading the image URL is reported to Crashlytics
                // instead of breaking the bind.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            }

            if(productInfoModel.isShowWishlistIconStatus()){
                vHolder.mWishListLayout.setVisibility(View.VISIBLE);
            } else {
                vHolder.mWishListLayout.setVisibility(View.GONE);
            }

            // This adapter-wide flag is applied after the per-product status, so it decides the
            // final visibility of the wishlist area.
            if (isWishListToBeDispalyed)
                vHolder.mWishListLayout.setVisibility(View.VISIBLE);
            else
                vHolder.mWishListLayout.setVisibility(View.GONE);
            Common.setWishListIcon(vHolder.imageWishList, productInfoModel.isInWishList());

            vHolder.soldBadge.setVisibility(View.GONE);
            // An empty or null price leaves the price text as it is, and any other value is shown
            // with a leading "$".
            if (!TextUtils.isEmpty(productInfoModel.getPrice()))
                vHolder.mProductPrice.setText("$" + productInfoModel.getPrice());

            if (!TextUtils.isEmpty(productInfoModel.getName()))
                vHolder.txtProductName.setText(productInfoModel.getName());
        }





        // Holders are kept out of the recycle pool, so rows scrolled back into view get new
        // holders from onCreateViewHolder, which read the current screen size.
        vHolder.setIsRecyclable(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view, mData);
    }

    /**
     * Only affects holders created after this call, because card sizes are computed in the
     * ViewHolder constructor.
     */
    public void setHeightWidth(int h, int w, boolean isTablet) {
        this.screenHeight = h;
        this.screenWidth = w;
        this.isTablet = isTablet;
    }


    public void setOnItemClickListener(ProductListListener productListListener) {
        this.productListListener = productListListener;
    }



    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setProductsData(List<RecentProductInfoModel> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so rows already bound keep their wishlist visibility until they
     * are bound again.
     */
    public void setWishListDisplayStatus(boolean isWishListTobeDispalyed){
        this.isWishListToBeDispalyed=isWishListTobeDispalyed;
    }


}
