/*
 * Shows a list of image URLs as ViewPager pages, each a zoomable image with a loading bar. The
 * page for each position is inflated once and cached in layoutList, so returning to a position
 * reuses the same view and loads its URL again. imageViewList and imagePhotoViewAttacherList grow
 * together in page-creation order, one entry per cached page. enableZoom maps a page position to
 * that creation-order index to reach the page's attacher.
 */
package com.lansanor.agilepro.view.adapter.productdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageCarouselAdapter extends PagerAdapter {

	private Context mContext;
	private List<String> mImages;
	private List<ImageView> imageViewList;
	private List<PhotoViewAttacher> imagePhotoViewAttacherList;
	/**
	 * Maps position to page view. Entries are never removed, since destroyItem only detaches the
	 * view from the container.
	 */
	private Map<Integer, ViewGroup> layoutList;


	public ImageCarouselAdapter(Context context, List<String> images) {
		this.mContext = context;
		this.mImages = images;
		this.imageViewList = new ArrayList<>();
		this.imagePhotoViewAttacherList = new ArrayList<>();
		this.layoutList = new HashMap<>();
	}


	private ViewGroup setUpImage(ViewGroup container, int position) {
		LayoutInflater layoutInflater = LayoutInflater.from(mContext);
		ViewGroup view = null;
		ImageViewHolder imageViewHolder;
		// A cached page brings its holder back through the view tag, so no new attacher or list
		// entries are added.
		if (layoutList.containsKey(position)) {
			view = layoutList.get(position);
			imageViewHolder = (ImageViewHolder) view.getTag();
		} else {
			imageViewHolder = new ImageViewHolder();
			view = (ViewGroup) layoutInflater.inflate(R.layout.fragment_image_carausel, container, false);
			imageViewHolder.imageView = view.findViewById(R.id.image_carousel_image);
			imageViewHolder.loadingBar = view.findViewById(R.id.image_carousel_loading);
			// The attacher is created with zooming off, so pages start unzoomable until enableZoom
			// changes that.
			PhotoViewAttacher mAttacher = new PhotoViewAttacher(imageViewHolder.imageView, false);
			// The attacher and the image view are added in the same step so that one index finds
			// both for a page.
			imagePhotoViewAttacherList.add(mAttacher);
			imageViewList.add(imageViewHolder.imageView);
			view.setTag(imageViewHolder);
			layoutList.put(position, view);
		}
		// A size query is appended to the URL. For example, "a.jpg" is requested as
		// "a.jpg?h=500&w=500".
		com.lansanor.agilepro.utils.Utilskotlin.Companion.setimagefromurlprogress(this.mContext.getApplicationContext(),
				mImages.get(position)+"?h=500&w=500",
				imageViewHolder.imageView,
				imageViewHolder.loadingBar);

		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view is removed only from the container. It stays in layoutList for reuse by
		// instantiateItem.
		container.removeView((View) object);
	}

	/**
	 * Utility method used for enabling image zoom.
	 * @param enable whether zooming is allowed
	 * @param selectedViewPagerImagePosition position of the page whose image is affected
	 */
	public void enableZoom(boolean enable, int selectedViewPagerImagePosition) {
		boolean flag = false;
		// Any IndexOutOfBoundsException in this block is caught and ignored, so a bad position
		// leaves zoom unchanged.
		try {
			ViewGroup page = layoutList.get(selectedViewPagerImagePosition);
			if (page == null) {
				return;
			}
			// The position is replaced by the page's creation-order index. For example, if
			// position 2 was created before position 1, position 2 maps to index 0.
			selectedViewPagerImagePosition = imageViewList.indexOf(((ImageViewHolder) page.getTag()).imageView);
			if (imagePhotoViewAttacherList.isEmpty() || selectedViewPagerImagePosition > imagePhotoViewAttacherList.size()) {
				return;
			}

			// The loop sets flag only when the index lies between 0 and size − 1. A missing image
			// view (index −1) or an index equal to the size therefore returns here.
			for (int i = 0; i <= imagePhotoViewAttacherList.size() - 1; i++) {
				if (i == selectedViewPagerImagePosition) {
					flag = true;
					break;
				}
			}

			if (!flag) {
				return;
			}

			// The attacher is made zoomable at scale 1.1 and its layout callback is run before the
			// requested state is applied. enable gives zoom at scale 1.75, and otherwise zoom is
			// off at scale 1.0.
			PhotoViewAttacher mAttacher = imagePhotoViewAttacherList.get(selectedViewPagerImagePosition);
			mAttacher.setZoomable(true);
			mAttacher.setScale(1.1f);
			mAttacher.onGlobalLayout();
			mAttacher.setZoomable(enable);
			mAttacher.setScale((enable ? 1.75f : 1.0f));
		} catch (IndexOutOfBoundsException ex) {}
	}

	@Override
	public int getCount() {
		return mImages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ViewGroup view = setUpImage(container, position);
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page object returned by instantiateItem is the page view itself, so identity
		// comparison is enough.
		return view == object;
	}


	/**
	 * Stored as the page view's tag so that a cached page can find its image and loading bar
	 * again.
	 */
	private class ImageViewHolder {
		ImageView imageView;
		ProgressBar loadingBar;
	}
}
