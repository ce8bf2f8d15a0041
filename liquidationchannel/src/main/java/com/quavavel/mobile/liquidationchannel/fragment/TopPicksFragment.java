/*
 * Shows a horizontally scrolling strip of recommended products under a styled title, and reports
 * each product's first real impression to the Dynamic Yield SDK. initializeUI builds the list with
 * an empty adapter. setHomeItemsHeight later supplies the products, resets the per-position
 * reported flags and installs a scroll listener. When scrolling stops and reporting has been
 * enabled through setRIMPToDY, that listener reports the first visible item. Item clicks and
 * wishlist toggles become new models passed to the OnItemsFragmentListener set by
 * setOnItemClickListener. sendRIMPToDY depends on productList and mReportedToDY, which
 * setHomeItemsHeight assigns together.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynamicyield.dyapi.DYApi;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;
import com.quavavel.mobile.liquidationchannel.uiadapter.TopPicksItemsAdapter;
import com.quavavel.mobile.liquidationchannel.util.Constants;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TopPicksFragment extends BaseFragment {

	public RecyclerView mProductList;
	public TopPicksItemsAdapter mAdapter;
	/**
	 * One flag per product position, sized to productList; a flag turns true once that position's
	 * SKU is reported, so each position is reported at most once per list.
	 */
	private boolean[] mReportedToDY;
	private View rootView;
	private boolean isRIMPEnable;
	private boolean isWishListToBeDispalyed = false;
	/**
	 * Kept so that a later setHomeItemsHeight call can remove the old listener before adding a new
	 * one.
	 */
	private RecyclerView.OnScrollListener mRimpScrollListener;
	private OnItemsFragmentListener itemsFragmentListener;
	private List<RecentProductInfoModel> productList;
	private TextView txtLblTopPicks;

	@Override
	protected int getLayout() {
		return R.layout.top_pics_fragment;
	}


	@Override
	protected void initializeUI(View rootView) {
		this.rootView = rootView;
		mProductList = (RecyclerView) rootView.findViewById(R.id.recyclerTopPicksItems);
		mProductList.setLayoutManager(new LinearLayoutManager(
				getActivity(), LinearLayoutManager.HORIZONTAL, false));
		// The adapter starts with no data and zero sizes; setHomeItemsHeight supplies the real
		// data and sizes.
		mAdapter = new TopPicksItemsAdapter(null, getActivity(),0,0,false,isWishListToBeDispalyed);
		mProductList.setAdapter(mAdapter);

		txtLblTopPicks = (TextView) rootView.findViewById(R.id.txtLblTopPicks);
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
		txtLblTopPicks.setTypeface(font);

	}

	/**
	 * Sends the given SKUs as a real impression for the fixed widget id; nothing is sent when the
	 * array is null or the SDK has no instance.
	 */
	public void reportRIMPToDY(String[] skusInView) {
		if (skusInView != null && DYApi.getInstance() != null) {
			DYApi.getInstance().trackRecomItemRealImpression(Constants.RCOM_WIDGET_ID, skusInView);
		}
	}

	@Override
	protected void bindEvents() {
		if (mAdapter != null) {
			mAdapter.setOnItemClickListener(new TopPicksItemsAdapter.ProductListListener() {
				@Override
				public void onProductClicked(RecentProductInfoModel selectedProduct) {

					if(itemsFragmentListener != null) {

						// Only SKU and name are copied into a fresh model before it is forwarded.
						RecentProductInfoModel recentProductInfoModel = new RecentProductInfoModel();
						recentProductInfoModel.setSku(selectedProduct.getSku());
						recentProductInfoModel.setName(selectedProduct.getName());
						itemsFragmentListener.onViewItemClicked(recentProductInfoModel);
					}
				}

				@Override
				public void onWishListClick(int position, View view, boolean success) {
					// Reads the product at the given position in productList, so the position must
					// index into the list last given to setHomeItemsHeight; the image list holds
					// just that product's image URL.
					ProductModel productModel = new ProductModel();
					productModel.setSkuId(productList.get(position).getSku());
					productModel.setName(productList.get(position).getName());
					productModel.setImage(Collections.singletonList(productList.get(position).getImgUrl()));
					productModel.setIsInWishlist(success);
					itemsFragmentListener.onWishListSelection(TopPicksFragment.this, productModel, view, position);
				}
			});
		}
	}
	public void updateWishListItem(int position,boolean flag)
	{
		// Resending the whole list lets the adapter redraw the changed wishlist state.
		productList.get(position).setInWishList(flag);
		mAdapter.setProductsData(productList);
	}
	public void setOnItemClickListener(OnItemsFragmentListener itemsFragmentListener) {
		this.itemsFragmentListener = itemsFragmentListener;
	}

	public View getRootView() {
		return rootView;
	}

	public void setHomeItemsHeight(List<RecentProductInfoModel> productList, boolean isTablet, int mMarginProd, int screenWidth, boolean isWishListToBeDispalyed) {
		// A new list gets fresh all-false flags, so its items can be reported again.
		mReportedToDY = new boolean[productList.size()];
		this.productList = productList;
		if (productList!=null && productList.size() > 0) {
			if (mAdapter != null) {
				mAdapter.setHeightWidth(screenWidth, mMarginProd, isTablet);
				mAdapter.setWishListDisplayStatus(isWishListToBeDispalyed);
				mAdapter.setProductsData(productList);
			}else{
				mAdapter = new TopPicksItemsAdapter(productList, getActivity(), screenWidth, mMarginProd, isTablet, isWishListToBeDispalyed);
				mProductList.setAdapter(mAdapter);
			}

			// Removing the previous listener keeps only one active, so repeated calls do not
			// report the same stop twice.
			if (mRimpScrollListener != null) {
				mProductList.removeOnScrollListener(mRimpScrollListener);
			}
			mRimpScrollListener = new RecyclerView.OnScrollListener() {

				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
				}

				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);

					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						if(isRIMPEnable) {
							int firstVisibleCell = getCurrentItem();
							// Position 0 is never reported from here; the page fragment's
							// accessRIMPCallback reports it through sendRIMPToDY(0). Also filters
							// -1, which findFirstVisibleItemPosition returns when nothing is
							// visible.
							if (firstVisibleCell > 0) {
								sendRIMPToDY(firstVisibleCell);
							}
						}
					}
				}
			};
			mProductList.addOnScrollListener(mRimpScrollListener);


		} else if (mAdapter != null) {
			// An empty list is still handed to the adapter so it drops the old items.
			mAdapter.setProductsData(productList);
		}
	}

    public void sendRIMPToDY(int position) {
        // Out-of-range or already-flagged positions are ignored; for example, on a 5-item list
        // sendRIMPToDY(3) reports that SKU once, and a second call does nothing.
        if(position >= 0 && position < productList.size() && !mReportedToDY[position]) {
            reportRIMPToDY(new String[]{productList.get(position).getSku()});
            mReportedToDY[position] = true;
        }
    }
    private int getCurrentItem(){

        return ((LinearLayoutManager)mProductList.getLayoutManager()).findFirstVisibleItemPosition();
    }
	public void setTitle(final String title){

		// Posted to the UI thread so that it can be called from a background callback; empty
		// titles leave the current text.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {

				if(txtLblTopPicks != null && !title.equals("")){
					txtLblTopPicks.setText(title);
				}

			}
		});

	}
	public void setTitleBackground(int backgroundColor,int textColor){

		// Requires initializeUI to have run so that the label exists.
		txtLblTopPicks.setBackgroundColor(backgroundColor);
		txtLblTopPicks.setTextColor(textColor);
	}
	public void setTitleDrawable(){

		// The star is wrapped before tinting and is used at both the left and right ends of the
		// title.
		Drawable drawableLeft = DrawableCompat.wrap(AppCompatResources.getDrawable(Objects.requireNonNull(getContext()), R.drawable.star));
		DrawableCompat.setTint(drawableLeft,getContext().getResources().getColor(R.color.default_blue_color));
		txtLblTopPicks.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableLeft, null);

	}

	public void setRIMPToDY(boolean isRIMPEnable) {
		this.isRIMPEnable = isRIMPEnable;
	}


}
