/*
 * Supplies the pages of a swipeable image pager, one per image URL, each showing a progress bar
 * until its image loads. Built pages are cached by position in layoutList and reused when the
 * pager asks for that position again. imageViewList and imagePhotoViewAttacherList grow in step,
 * one entry per newly built page, which lets enableZoom find a page's zoom attacher by matching
 * its image view. Each time a page is attached, Glide loads its image again and shows a fallback
 * drawable on failure.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarinix.mobile.ecommercereferenceapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageCarouselAdapter extends PagerAdapter{

    private Context mContext;
    private List<String> mImages;
    private List<ImageView> imageViewList;
    private List<PhotoViewAttacher> imagePhotoViewAttacherList;


    // This map will contain all the instantiated layouts, to prevent loading the same images all over again
    private Map<Integer, ViewGroup> layoutList;

    public ImageCarouselAdapter(Context context, List<String> images){
        mContext = context;
        mImages = images;
        imageViewList = new ArrayList<>();

        // Store the PhotoViewAttacher objects
        imagePhotoViewAttacherList = new ArrayList<>();

        layoutList = new HashMap<>();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        ViewGroup layout = setUpImage(collection, position);
        // A cached layout removed by destroyItem is re-added here, so each position is inflated
        // only once.
        collection.addView(layout);
        return layout;
    }

    private ViewGroup setUpImage(final ViewGroup collection, int position){

        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        ViewGroup layout;
        final ViewHolderCarousel holder;

        // Reusing a cached layout skips inflation and attacher creation, so neither list gets a
        // second entry for the same position.
        if(layoutList.containsKey(position)){
            layout = layoutList.get(position);
            holder = (ViewHolderCarousel) layout.getTag();
        }else {
            holder = new ViewHolderCarousel();

            layout = (ViewGroup) mLayoutInflater.inflate(R.layout.fragment_image_carausel, collection, false);

            holder.mImage = (ImageView) layout.findViewById(R.id.image_carousel_image);
            holder.mLoading = (ProgressBar) layout.findViewById(R.id.image_carousel_loading);

            // Create the PhotoViewAttacher so we can set the zoom
            PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(holder.mImage, false);
            // Attachers are appended in creation order, not keyed by position. enableZoom finds a
            // page's attacher through the index of its image view in imageViewList.
            imagePhotoViewAttacherList.add(photoViewAttacher);

            imageViewList.add(holder.mImage);

            layout.setTag(holder);

            layoutList.put(position, layout);
        }

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        // The glide image loader
        Glide.with(mContext).load(mImages.get(position)+"?sw="+500+"&sh="+500+"&sm=fit")
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.mLoading.setVisibility(View.GONE);
                        holder.mImage.setVisibility(View.VISIBLE);
                        holder.mImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                        // Returning true tells Glide the failure is handled, so it does not apply
                        // its own error handling to the target; the fallback image is set just
                        // above.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.mLoading.setVisibility(View.GONE);
                        holder.mImage.setVisibility(View.VISIBLE);
                        // Returning false lets Glide place the loaded drawable into the image view
                        // itself.
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(holder.mImage);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the layout stays in layoutList so the page can be shown again
        // without reinflating.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    public void enableZoom(boolean zoom, int position){
        if (layoutList.get(position) == null) {
            return;
        }
        // The position parameter is reused as an index into the attacher list. Example: if pages
        // 2, 0 and 1 were built in that order, page 0's image is at index 1, so attacher 1 is
        // used.
        position = imageViewList.indexOf(((ViewHolderCarousel) layoutList.get(position).getTag()).mImage);
        if(!imagePhotoViewAttacherList.isEmpty() && position < imagePhotoViewAttacherList.size()){
            PhotoViewAttacher photoViewAttacher = imagePhotoViewAttacherList.get(position);
            // 1. Setup the zoom factor

            photoViewAttacher.setZoomable(true);
            photoViewAttacher.setScale(1.1F);

            // This is to refresh the limits imposed on the zooming, this way the whole image can be seen
            photoViewAttacher.onGlobalLayout();

            // 2. Enable/Disable the zoom
            photoViewAttacher.setZoomable(zoom);
            // Zooming in ends at scale 1.75; turning zoom off resets the scale to 1.
            photoViewAttacher.setScale(zoom? 1.75F : 1 );
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page layout itself as the key object, so an identity
        // comparison matches each page.
        return view == object;
    }

    private class ViewHolderCarousel {
        ImageView mImage;
        ProgressBar mLoading;
    }
}
