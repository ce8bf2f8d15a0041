/*
 * Shows an order's products as rows in a RecyclerView, each with a name, item number, optional
 * size, quantity, total price, a product image and a certificate button. Data arrives through
 * setOrderProductItemData. Until then the list is null and the adapter reports zero rows. Each
 * bind starts a progress indicator and either starts an image load or shows a fallback image at
 * once. The indicator is hidden once the load fails or succeeds. Certificate button clicks go
 * through the adapter's current listener, which the inner view holder reads at click time. Because
 * of that, the listener can be set before or after rows exist.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.DescriptionModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ItemsSummaryModel;

import java.util.List;

public class OrderProductListAdapter extends RecyclerView.Adapter<OrderProductListAdapter.ViewHolder> {

    /**
     * Null until setOrderProductItemData is called, and getItemCount checks for that.
     */
    private List<ItemsSummaryModel> mData;
    private Context mContext;
    private OrderProductListListener orderProductListListener;

    public OrderProductListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public OrderProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_product_item, parent, false);
        return new OrderProductListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderProductListAdapter.ViewHolder holder, int position) {
        ItemsSummaryModel summaryItem = mData.get(position);
        DescriptionModel description = summaryItem.getDescription();
        // When a row has no description, its title, size and image text fields are left untouched.
        // A recycled holder then keeps what it showed for its previous item.
        if(description != null) {
            holder.mProductTitle.setText(description.getName());
            if(description.getSize() == null || description.getSize().isEmpty()) {
                // INVISIBLE rather than GONE keeps the space the size label and value take up, so
                // rows with and without a size line up the same way.
                holder.mProductSizeTitle.setVisibility(View.INVISIBLE);
                holder.mProductSize.setVisibility(View.INVISIBLE);
            } else {
                holder.mProductSizeTitle.setVisibility(View.VISIBLE);
                holder.mProductSize.setVisibility(View.VISIBLE);
                holder.mProductSize.setText(description.getSize());
            }
        }
        holder.mProductNumber.setText(summaryItem.getItem());
        holder.mProductQty.setText(summaryItem.getQuantity());
        holder.mProductPrice.setText(summaryItem.getTotalPrice());
        // Shown on every bind before any loading starts. Each branch below hides it again: the
        // image callbacks, or the no-URL path right away.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);

        // The button appears only when a certificate link is non-null and non-empty. Its
        // visibility is set both ways because holders are recycled.
        if(summaryItem.getCertificateLink() == null || summaryItem.getCertificateLink().isEmpty()) {
            holder.mViewCertificateBtn.setVisibility(View.GONE);
        } else {
            holder.mViewCertificateBtn.setVisibility(View.VISIBLE);
        }

        if (description != null && description.getImageUrl() != null) {
            // Caches the original downloaded data on disk and keeps the in-memory cache on. The
            // image is scaled with fitCenter and requested at high priority.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.HIGH)
                    .fitCenter()
                    .skipMemoryCache(false);

            Glide.with(mContext)
                    .load(description.getImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            // On a failed load the fallback drawable is set as the image content,
                            // replacing whatever Glide would show.
                            holder.mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                            // Returning true stops Glide from updating the target itself, so the
                            // placeholder image set here stays.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            // Returning false lets Glide put the loaded drawable into the
                            // ImageView itself, so this callback only hides the indicator.
                            return false;
                        }
                    })
                    .apply(options)
                    .into(holder.mProductImage);
        } else {
            holder.imageLoaderIndicator.setVisibility(View.GONE);
            // Clearing cancels any load still pending from the holder's earlier binding. Without
            // it, a late result could overwrite this row's fallback image.
            Glide.with(mContext).clear(holder.mProductImage);
            // The fallback goes into the background here, whereas the failure path above sets it
            // as the image drawable.
            holder.mProductImage.setBackgroundResource(R.drawable.noimage);
        }
    }

    public void setOrderProductItemData(List<ItemsSummaryModel> data) {
        this.mData = data;
    }

    public void setOrderProductListListener(OrderProductListListener orderProductListListener) {
        this.orderProductListListener = orderProductListListener;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Non-static, so the click handler reads the adapter's orderProductListListener field each
     * time it is clicked.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar imageLoaderIndicator;
        private TextView mProductTitle;
        private TextView mProductNumber;
        private TextView mProductSizeTitle;
        private TextView mProductSize;
        private TextView mProductQty;
        private TextView mProductPrice;
        private ImageView mProductImage;
        private Button mViewCertificateBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            mProductTitle = itemView.findViewById(R.id.order_product_name_text);
            mProductNumber = itemView.findViewById(R.id.order_product_number_text);
            mProductSizeTitle = itemView.findViewById(R.id.size_title);
            mProductSize = itemView.findViewById(R.id.order_product_size_text);
            mProductQty = itemView.findViewById(R.id.order_product_qty_text);
            mProductPrice = itemView.findViewById(R.id.order_product_price_text);
            this.imageLoaderIndicator = itemView.findViewById(R.id.order_product_list_image_loader_indicator);
            mProductImage = itemView.findViewById(R.id.order_product_list_image);
            mViewCertificateBtn = itemView.findViewById(R.id.order_product_certificate_button);
            mViewCertificateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderProductListListener != null) {
                        orderProductListListener.onViewCertificateClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OrderProductListListener {
        void onViewCertificateClicked(int position);
    }
}
