/*
 * Binds product cards from a list into a single layout, in two shapes. A first-banner item gives
 * the whole row to its image and hides the description. Any other item splits the row 45/55
 * between image and text and fills in the title and price. Each bind also sets the wishlist icon
 * and loads or clears the first image. Taps on the card and on the wishlist area go to a
 * ProductListListener with the bound position. addItem and addSpots append to whichever list the
 * adapter currently holds.
 */
package com.lansanor.agilepro.view.adapter.homepage;

import android.content.Context;
import android.graphics.Typeface;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dynatrace.android.callback.Callback;
import java.util.ArrayList;
import java.util.List;

public class CardStackAdapter extends RecyclerView.Adapter<CardStackAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor or setItemsData, so addItem and addSpots change the
     * caller's list and need it to support add.
     */
    private List<ProductModel> spots;
    private final Context mContext;
    private LayoutInflater inflater;
    private ProductListListener productListListener;

    public CardStackAdapter(Context context, List<ProductModel> items) {
        inflater = LayoutInflater.from(context);
        this.spots = items;
        mContext = context;
    }


    /**
     * Always appends at the end, whatever pos is, then refreshes the whole list.
     */
    public void addItem(ProductModel productModel, int pos) {
        spots.add(productModel);
        notifyDataSetChanged();
    }

    public void addSpots(List<ProductModel> productModel) {
        spots.addAll(productModel);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return spots.size();
    }

    public void setItemsData(final ArrayList<ProductModel> productsData) {
        this.spots = productsData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ProductListListener productListListener) {
        this.productListListener = productListListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ProductModel model = spots.get(position);
        // Layout params are set again in both branches because a recycled holder may switch
        // between banner and product shapes.
        if (model.isFirstBanner()) {
            LinearLayout.LayoutParams paramsL = new LinearLayout.LayoutParams(0, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
            holder.layoutProductImg.setLayoutParams(paramsL);
            holder.layoutProductDesc.setVisibility(View.GONE);
        } else {
            // With zero width, LinearLayout shares the row by weight; for 1000 px the image gets
            // 450 and the description 550. The image then loses 25 px margins on every side.
            LinearLayout.LayoutParams paramsR = new LinearLayout.LayoutParams(0, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0.45F);
            paramsR.bottomMargin = 25;
            paramsR.topMargin = 25;
            paramsR.leftMargin = 25;
            paramsR.rightMargin = 25;
            holder.layoutProductImg.setLayoutParams(paramsR);
            LinearLayout.LayoutParams paramsL = new LinearLayout.LayoutParams(0, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0.55F);
            holder.layoutProductDesc.setLayoutParams(paramsL);
            holder.layoutProductDesc.setVisibility(View.VISIBLE);
            // An empty or null name clears the title text.
            if (!TextUtils.isEmpty(model.getName())) {
                holder.mProductTitle.setText(model.getName());
            } else {
                holder.mProductTitle.setText("");
            }
            setupLCPrice(holder, model);
        }

        // Set on every bind so a recycled view never keeps the previous product's wishlist state.
        if (model.isInWishlist()) {
            holder.imageWishList.setBackgroundResource(R.drawable.ic_favorite_selected);
        } else {
            holder.imageWishList.setBackgroundResource(R.drawable.ic_favorite_unselected);
        }

        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        // Only the first image of the product is shown, and it goes into product_details_no_image.
        if(model.getImage()!=null && model.getImage().size()>0) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(), model.getImage().get(0), holder.product_details_no_image, holder.imageLoaderIndicator);

        }else {
            // Cancels any pending Glide load on this view, so a late result for an earlier product
            // can't appear on this card.
            Glide.with(mContext.getApplicationContext()).clear(holder.product_details_no_image);
            holder.product_details_no_image.setImageDrawable(null);
            holder.imageLoaderIndicator.setVisibility(View.GONE);
            holder.product_details_no_image.setVisibility(View.VISIBLE);
        }
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    Log.e("onClick ", "" + position);
                    if (productListListener != null) {
                        // Passes isFirstBanner so the listener can tell a banner tap from a
                        // product tap.
                        productListListener.onProductClick(position, model.isFirstBanner());
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        holder.mWishlistView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // setOnItemClickListener must be called before this tap, since the listener is
                    // used here without a null check; the product is read from spots when the tap
                    // happens.
                    productListListener.onWishListClick(holder.imageWishList, spots.get(position), position);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the same layout, so viewType is not consulted.
        return new ViewHolder(inflater.inflate(R.layout.product_list_item_deaily_deals, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layoutProductDesc, layoutMain;
        ImageView mProductImage;
        private ImageView imageWishList;
        ProgressBar imageLoaderIndicator;
        TextView mProductTitle, mProductLcPrice, txtBuyNow;
        private LinearLayout mWishlistView;
        RelativeLayout layoutProductImg;
        ImageView product_details_no_image;

        ViewHolder(View itemView) {
            super(itemView);
            layoutProductImg = itemView.findViewById(R.id.layoutProductImg);
            layoutProductDesc = itemView.findViewById(R.id.layoutProductDesc);
            layoutMain = itemView.findViewById(R.id.layoutMain);
            mProductTitle = itemView.findViewById(R.id.txtProductTitle);
            mProductImage = itemView.findViewById(R.id.daily_deals_product_image);
            product_details_no_image = itemView.findViewById(R.id.product_details_no_image);
            mProductLcPrice = itemView.findViewById(R.id.product_list_lc);
            txtBuyNow = itemView.findViewById(R.id.txtBuyNow);
            imageLoaderIndicator = itemView.findViewById(R.id.daily_deals_img_loader_indicator);
            mWishlistView = itemView.findViewById(R.id.ll_wishlist_view);
            imageWishList = itemView.findViewById(R.id.product_list_image_wishList);
            // The bold font goes to the price and the buy-now text, and the regular font goes to
            // the title.
            Typeface boldTypeface = ResourcesCompat.getFont(mContext, R.font.opensansbold);
            Typeface regularTypeface = ResourcesCompat.getFont(mContext, R.font.opensansregular);
            mProductLcPrice.setTypeface(boldTypeface);
            txtBuyNow.setTypeface(boldTypeface);
            mProductTitle.setTypeface(regularTypeface);

        }

    }

    /**
     * With a price, lc is shown as it is when its text holds "$", and otherwise the lc_currency
     * string is put in front; a missing price clears the text.
     */
    private void setupLCPrice(ViewHolder holderParent, ProductModel model) {
        if (model.getPrice() != null && !TextUtils.isEmpty(model.getPrice().getLc() + "")) {
            if (String.valueOf(model.getPrice().getLc()).contains("$"))
                holderParent.mProductLcPrice.setText(String.valueOf(model.getPrice().getLc()));
            else
                holderParent.mProductLcPrice.setText(mContext.getString(R.string.lc_currency) + String.valueOf(model.getPrice().getLc()));
        } else {
            holderParent.mProductLcPrice.setText("");
        }
    }

    /**
     * Both callbacks get the position as it was when the card was bound.
     */
    public interface ProductListListener {
        void onProductClick(int position, boolean isFirstBanner);

        void onWishListClick(View view, ProductModel product, int pos);
    }


}
