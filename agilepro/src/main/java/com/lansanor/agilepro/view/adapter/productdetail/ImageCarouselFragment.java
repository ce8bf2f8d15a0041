/*
 * A single carousel page that loads one image URL into an ImageView, asking for a 600 by 600 size.
 * Taps on the image are passed to a listener with the stored URL. setImageUrl has to run before
 * initializeUI, which reads the URL from the model. enableZoom only works once mImage exists.
 */
package com.lansanor.agilepro.view.adapter.productdetail;

import android.view.View;
import android.widget.ImageView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.ImageCarouselFragmentListener;
import com.lansanor.agilepro.view.models.request.product.ImageCarouselFragmentModel;
import com.dynatrace.android.callback.Callback;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageCarouselFragment extends BaseFragment {



	/** Image shown on this carousel page. */
	public ImageView mImage;

	public PhotoViewAttacher mAttacher;

	ImageCarouselFragmentListener imageCarouselFragmentListener;
	/**
	 * The model is created with the fragment, so setImageUrl can store a URL before the view
	 * exists.
	 */
	public ImageCarouselFragmentModel imageCarouselFragmentModel = new ImageCarouselFragmentModel();

	@Override
	protected int getLayout() {
		return R.layout.fragment_image_carausel;
	}

	@Override
	protected void initializeUI(View view) {
		mImage = (ImageView) view.findViewById(R.id.image_carousel_image);
		// The h and w query parameters, both 600, are added to the stored URL only for loading;
		// the model keeps the plain URL.
		com.lansanor.agilepro.utils.Utilskotlin.Companion.setimagefromurl(getActivity(),
				imageCarouselFragmentModel.getImageUrl() + "?h=600&w=600",
				mImage);
	}

	@Override
	protected void bindEvents() {
		mImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // Taps are ignored while no listener is set. The listener gets the plain URL
                    // without the size parameters.
                    if (imageCarouselFragmentListener != null) {
                        imageCarouselFragmentListener.onImageClick(imageCarouselFragmentModel.getImageUrl());
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
			}
		});
	}

	public void setImageUrl(String imageUrl) {
		imageCarouselFragmentModel.setImageUrl(imageUrl);
	}

	/**
	 * An existing attacher only has its zoom switched. Otherwise one is created on mImage with the
	 * given flag, and nothing happens before the view is built.
	 */
	public void enableZoom(boolean enable) {
		if (mAttacher != null)
			mAttacher.setZoomable(enable);
		else if (mImage != null)
			mAttacher = new PhotoViewAttacher(mImage,enable);
	}

}
