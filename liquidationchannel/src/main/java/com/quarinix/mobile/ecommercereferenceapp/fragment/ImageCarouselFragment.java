/*
 * Shows one image from a URL, loads it with Glide and attaches a PhotoView zoom helper once
 * loading succeeds. The URL must be stored through setImageUrl before initializeUI runs, because
 * initializeUI reads it once to start the load. Clicks on the image pass that same URL to the
 * listener. The attacher exists only after a successful load, so enableZoom depends on the load
 * having finished.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ImageCarouselFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ImageCarouselFragmentModel;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageCarouselFragment extends BaseFragment {

    /**
     * Null until Glide reports the image ready, and replaced by a new attacher on each successful
     * load.
     */
    public PhotoViewAttacher mAttacher;

    public ImageView mImage;

    /**
     * Created with the fragment, so setImageUrl can be called before any view exists.
     */
    public ImageCarouselFragmentModel imageCarouselFragmentModel = new ImageCarouselFragmentModel();

    /**
     * May be null, and the click handler checks for that before calling it.
     */
    ImageCarouselFragmentListener imageCarouselFragmentListener;

    /**
     * Sets the image url as a model.
     *
     * @param imageUrl
     *         URL of the image.
     */
    public void setImageUrl(String imageUrl) {
        // Only stores the URL; nothing reloads the image, so a URL set after initializeUI has run
        // is not shown.
        imageCarouselFragmentModel.setImageUrl(imageUrl);
    }

    @Override
    protected void initializeUI(final View view) {
        mImage = view.findViewById(R.id.image_carousel_image);
        // DiskCacheStrategy.NONE keeps Glide from saving this image to its disk cache, so a later
        // load fetches it again unless it is still in memory.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity()).load(imageCarouselFragmentModel.getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its normal failure handling; no
                // attacher is made, so zoom stays unavailable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The false argument creates the attacher with zoom turned off, so
                // enableZoom(true) is needed to allow zooming.
                mAttacher = new PhotoViewAttacher(mImage, false);
                // Returning false lets Glide still place the drawable into mImage.
                return false;
            }
        }).apply(options).into(mImage);

    }

    @Override
    protected void bindEvents() {
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // Without a listener the click is ignored.
                    if (imageCarouselFragmentListener != null) {
                        imageCarouselFragmentListener.onImageClick(imageCarouselFragmentModel.getImageUrl());
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_image_carausel;
    }

    /**
     * This function is to turn on/turn off zooming feature for the image.
     */
    public void enableZoom(boolean zoomEnabled) {

        // Before the image loads this does nothing, so a zoom setting made earlier is lost. Each
        // call updates the existing attacher.
        if (mAttacher != null) {
            mAttacher.setZoomable(zoomEnabled);
        }
    }
}
