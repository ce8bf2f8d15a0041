/*
 * Shows a list of images picked for a review, each with a caption and a close button, in a
 * RecyclerView. Each row loads its image in one of two ways: through Glide from a non-empty path,
 * or else directly from the item's Uri. Tapping a row's close button removes that item from the
 * list the caller passed in and tells the RecyclerView to animate the removal.
 */
package com.lansanor.agilepro.view.adapter;

import com.dynatrace.android.callback.Callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.util.ArrayList;

public class ReviewUploadImageAdapter extends RecyclerView.Adapter<ReviewUploadImageAdapter.ReviewUploadImageViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so removeAt changes the caller's list as well.
     */
    private ArrayList<Imageload> imglistReviews;
    private ArrayList<Uri> uri;

    public ReviewUploadImageAdapter(Context context, ArrayList<Imageload> imglistReviews) {
        this.mContext = context;
        this.imglistReviews = imglistReviews;
    }

    @Override
    public int getItemCount() {
        return imglistReviews.size();
    }

    /**
     * Removes the item first and then notifies, so that getItemCount already reports the smaller
     * size when the RecyclerView reacts.
     */
    public void removeAt(int position) {
        imglistReviews.remove(position);
        notifyItemRemoved(position);
        // With 3 items and position 1 removed, the list size becomes 2 and this marks the range
        // starting at 1 as changed, so the rows that shifted up are rebound.
        notifyItemRangeChanged(position, imglistReviews.size());
    }

    @NonNull
    @Override
    public ReviewUploadImageAdapter.ReviewUploadImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_imageupload_reviewlist, parent, false);
        return new ReviewUploadImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReviewUploadImageViewHolder holder, int position) {
        final Imageload imageload = imglistReviews.get(position);
        // A path must be non-null here; an empty path sends the row to the Uri branch instead.
        if (!(imageload.path.isEmpty())) {
            // A 0.1 thumbnail is a copy at one tenth of the full size, which is shown while the
            // full image loads.
            Glide.with(mContext).load(imageload.path)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.iv_review.setVisibility(View.VISIBLE);
                            // Returning false in both callbacks lets Glide still apply the result
                            // (error or image) to the target itself; the listener only makes the
                            // view visible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.iv_review.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).thumbnail(0.1f)
                    .into(holder.iv_review);
        } else {
            // A recycled holder may still have a Glide request running that would later overwrite
            // the Uri image, so it is cancelled first.
            Glide.with(mContext).clear(holder.iv_review);
            holder.iv_review.setImageURI(imageload.uri);

        }
        holder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // The position is read at click time rather than using the bound position,
                    // because earlier removals shift the rows; NO_POSITION means the row is
                    // already being removed.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    removeAt(holder.getAdapterPosition());
                    android.widget.Toast.makeText(mContext, "Removed Successfully", android.widget.Toast.LENGTH_SHORT).show();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        holder.tv_caption.setText(imageload.caption);
    }

    public static class ReviewUploadImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_review, iv_close;
        TextView tv_caption;

        public ReviewUploadImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_review = itemView.findViewById(R.id.reviewupload_img);
            iv_close = itemView.findViewById(R.id.iv_writeReviewupload_close);
            tv_caption = itemView.findViewById(R.id.caption);
        }
    }
}
