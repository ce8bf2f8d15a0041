/*
 * Lists product images with their SKU codes, or a single hint row when there is no data. The view
 * type depends only on whether the list is null or empty, so getItemCount and getItemViewType
 * agree: an empty list yields one row of the empty type, and otherwise every row is a normal one.
 * Images load through Glide and fall back to the noimage drawable. A tap on a normal row passes
 * its position to the Callback given in the constructor.
 */
package com.quavavel.mobile.liquidationchannel.uiadapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.model.response.ImageProduct;

import java.util.ArrayList;

public class ImageListingAdapter extends RecyclerView.Adapter<ImageListingAdapter.MyViewHolder> {

    /**
     * Type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final static int VIEW_TYPE_EMPTY = 0;
    private final static int VIEW_TYPE_NORMAL = 1;
    private Callback listener;
    public Activity context;
    ArrayList<ImageProduct.DataBean> data;

    public ImageListingAdapter(Activity context, Callback listener, ArrayList<ImageProduct.DataBean> data) {
        this.context = context;
        this.listener = listener;
        this.data = data;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_image_xml, parent, false);
                break;
            case VIEW_TYPE_EMPTY:
            // Any type other than normal falls back to the empty layout.
            default:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.empty_general_layout, parent, false);
                break;
        }
        // One holder class serves both layouts; looking up an id that the inflated layout lacks
        // returns null, so only the fields that layout has are usable.
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            ImageProduct.DataBean product = data.get(position);
            holder.productSku.setText("PRODUCT SKU CODE: " + product.getProduct_code());
            // The spinner shows first, and each branch below hides it once the image has loaded,
            // failed or been skipped.
            holder.productImageLoaderIndicator.setVisibility(View.VISIBLE);
            // Both a null and an empty photo string skip the network load.
            if (product.getPhoto() != null && product.getPhoto().length() > 0) {
                holder.productImageContainer.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(product.getPhoto())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // The fallback goes on the background, behind whatever Glide
                                // places in the ImageView.
                                holder.productImage.setBackgroundResource(R.drawable.noimage);
                                holder.productImageLoaderIndicator.setVisibility(View.GONE);
                                // Returning false keeps Glide's own failure handling after the
                                // fallback is set.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.productImageLoaderIndicator.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(holder.productImage);
            } else {
                holder.productImage.setBackgroundResource(R.drawable.noimage);
                holder.productImageLoaderIndicator.setVisibility(View.GONE);
            }

            // The lambda keeps the bind-time position, so the callback gets the index this row had
            // when it was bound.
            holder.itemView.setOnClickListener(
                    view -> listener.onClickItem(position)
            );
        } else {
            // Only the empty row reaches here, and it just reveals the hint text from the empty
            // layout.
            holder.hintText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position: with three items every position is normal, and with none
        // the single position 0 is empty.
        if (data != null && data.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // There is always at least one row, so the empty layout has a place to show.
        return (data != null && data.size() > 0) ? data.size() : 1;
    }

    public interface Callback {
        void onClickItem(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View view;
        private ImageView productImage;
        private TextView productSku;
        private FrameLayout productImageContainer;
        ProgressBar productImageLoaderIndicator;
        private TextView hintText;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            productImage = (ImageView) view.findViewById(R.id.product_list_image);
            productImageContainer = (FrameLayout) view.findViewById(R.id.product_image_container);
            productImageLoaderIndicator = (ProgressBar) view.findViewById(R.id.product_image_loader_indicator);
            productSku = (TextView) view.findViewById(R.id.tv_productSku);
            hintText = (TextView) view.findViewById(R.id.txt_hint_msg);

        }
    }
}
