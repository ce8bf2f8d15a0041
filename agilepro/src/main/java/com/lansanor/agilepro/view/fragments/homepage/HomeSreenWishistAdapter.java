/*
 * Shows wishlist entries on the home screen as a RecyclerView of rows with a formatted price and a
 * thumbnail, reusing the category-row layout. Like the recent-view adapter, it holds the list
 * given at construction and clears and refills that same object on updates. Each row picks its
 * thumbnail by walking the entry's product images, and a row tap passes the whole wishlist entry
 * to the listener held by the adapter.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.listeners.OnWishlistItemclickListerner;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ImageData;
import com.lansanor.agilepro.view.models.wishlist.WishListEntriesModel;
import com.lansanor.agilepro.view.models.wishlist.WishListProductData;

import java.util.List;

public class HomeSreenWishistAdapter extends RecyclerView.Adapter<HomeSreenWishistAdapter.HomeScreenWishListViewHolder> {
    private List<WishListEntriesModel> wishListResponseModellist;
    /**
     * Cast to Activity for image loading, so it must be one.
     */
    private Context mContext;
    private OnWishlistItemclickListerner onWishlistItemclickListerner;


    public HomeSreenWishistAdapter(Context context, List<WishListEntriesModel> moviesList, OnWishlistItemclickListerner onWishlistItemclickListerner) {
        this.mContext = context;
        this.wishListResponseModellist = moviesList;
        this.onWishlistItemclickListerner = onWishlistItemclickListerner;
    }

    @Override
    public int getItemCount() {
        return wishListResponseModellist.size();
    }

    /**
     * Refills the existing list in place and redraws every row, since no finer change is reported.
     */
    public void setWishListResponseModellist(List<WishListEntriesModel> wishlistdata) {
        this.wishListResponseModellist.clear();
        this.wishListResponseModellist.addAll(wishlistdata);
        this.notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(@NonNull HomeSreenWishistAdapter.HomeScreenWishListViewHolder holder, int i) {
        WishListEntriesModel categoryResponseModel = wishListResponseModellist.get(i);
        WishListProductData wishListProductData = wishListResponseModellist.get(i).getProductData();
        holder.bind(categoryResponseModel, onWishlistItemclickListerner);
        // The thumbnail URL comes from the product data's image list; the price label reads the
        // entry's product data again and expects a price carrying a formatted value.
        String productImageUrl = getThumbnailUrl(wishListProductData.getImages());

        holder.txtCategoriesName.setText(categoryResponseModel.getProductData().getPrice().getFormattedValue());
        // The suffix requests a 150 by 150 image, and the URL is loaded whatever getThumbnailUrl
        // returned.
        Utilskotlin.Companion.setimagefromurl((Activity) mContext, productImageUrl + "?h=150&w=150", holder.imageCategory);

    }

    /**
     * Each loop pass overwrites the result, so the URL of the last image wins; for example, images
     * a, b, c yield c's URL. A null or empty list leaves the initial value unchanged.
     */
    private String getThumbnailUrl(List<ImageData> images) {
        String thumbnailUrl = "";
        if (images != null) {
            for (ImageData imageData : images) {
                thumbnailUrl = imageData.getUrl();
            }
        }
        return thumbnailUrl;
    }

    @NonNull
    @Override
    public HomeScreenWishListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.home_screen_category_list, parent, false);

        return new HomeScreenWishListViewHolder(view);
    }


    /**
     * A non-static inner class, which lets its click handler reach the adapter's listener field.
     */
    public class HomeScreenWishListViewHolder extends RecyclerView.ViewHolder {
        TextView txtCategoriesName;
        ImageView imageCategory;

        public HomeScreenWishListViewHolder(@NonNull View itemView) {
            super(itemView);

            txtCategoriesName = itemView.findViewById(R.id.tv_title_category);
            imageCategory = itemView.findViewById(R.id.imageCategory);
        }

        public void bind(final WishListEntriesModel wishListEntriesModel, final OnWishlistItemclickListerner listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls the adapter's listener field rather than the listener argument; both
                    // are the same object when bound from onBindViewHolder.
                    onWishlistItemclickListerner.onitemclick(wishListEntriesModel);
                }
            });
        }
    }
}
