/*
 * Shows review images in a list, loading each row's original image URL with Glide into the row's
 * image view. A thumbnail at a tenth of the size is requested alongside the full image. The
 * request listener keeps the view visible on success and gives it a no-image background on
 * failure.
 */
package com.lansanor.agilepro.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class ReviewImageAdapter extends RecyclerView.Adapter<ReviewImageAdapter.ReviewImageViewHolder> {

    private Context mContext;
    private ArrayList<ResponseYotpoModel.ImagesData> imglistReviews;

    public ReviewImageAdapter(Context mContext, ArrayList<ResponseYotpoModel.ImagesData> imgList) {
        this.mContext = mContext;
        this.imglistReviews = imgList;
    }

    @Override
    public int getItemCount() {
        return imglistReviews.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewImageViewHolder holder, int position) {
        ResponseYotpoModel.ImagesData data=imglistReviews.get(position);
        // Both callbacks return false, so Glide still updates the target itself; on success the
        // loaded drawable is set on the image view.
        Glide.with(mContext).load(data.original_url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                holder.iv_review.setVisibility(View.VISIBLE);
                // The fallback is set as the view's background, so it sits behind whatever the
                // target shows after the failure.
                holder.iv_review.setBackgroundResource(R.drawable.noimage);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.iv_review.setVisibility(View.VISIBLE);
                return false;
            }
        }).thumbnail(0.1f).into(holder.iv_review);
    }

    @NonNull
    @Override
    public ReviewImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.row_image_reviewlist, parent, false);
        return new ReviewImageViewHolder(itemView);
    }

    /**
     * Holds the row's image view, looked up once when the holder is created.
     */
    public class ReviewImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_review;

        public ReviewImageViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_review = itemView.findViewById(R.id.review_img);

        }
    }

    private void showDialog() {

    }

}
