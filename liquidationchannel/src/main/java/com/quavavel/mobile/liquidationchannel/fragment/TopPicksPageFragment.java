/*
 * Hosts a TopPicksFragment child and fills it with Dynamic Yield recommendations.
 * startRequestDYRCOMFeed passes its argument as the first parameter of the SDK recommendation
 * request and names this fragment as the result listener. onRecommendationResult parses the JSON
 * into product models and, on the UI thread, gives them to setProductList, which shows or hides
 * the child and an optional outer layout. The child's item events go to the listener set through
 * setOnItemsClickFragmentListener. Most other public methods pass straight through to the child,
 * so initializeUI must run before them.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.dynamicyield.engine.DYRecommendationListenerItf;
import com.dynamicyield.listener.itf.DYListenerItf;
import com.dynamicyield.state.DYExperimentsState;
import com.dynamicyield.state.DYInitState;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;
import com.quavavel.mobile.liquidationchannel.util.Constants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the Dynamic Yield top pick recommendations.
 **/
public class TopPicksPageFragment extends BaseFragment implements DYRecommendationListenerItf {
	private TopPicksFragment topPicksFragment;
	private LinearLayout layoutTopPicks;
	/**
	 * Optional outer layout set through setLayout; it is shown only while the current product list
	 * is non-empty.
	 */
	LinearLayout linearLayout ;
	boolean isDetach=false;
    private DashboardHomeFragment parentFragment;
	private OnItemsFragmentListener onItemsFragmentListener;
	private final String RCOM_WIDGET_ID = Constants.RCOM_WIDGET_ID;
	private boolean isWishListToBeDispalyed =false;
	/**
	 * The last list given to setProductList; it starts empty so that setLayoutVisibility works
	 * before any result arrives.
	 */
	ArrayList<RecentProductInfoModel> productInfoModels = new ArrayList<>();

	@Override
	protected int getLayout() {
		return R.layout.top_picks_page_fragment;
	}

	@Override
	protected void initializeUI(View rootView) {

		// The child is declared in this layout and found through the child fragment manager; it
		// stays hidden until products arrive.
		topPicksFragment = (TopPicksFragment) getChildFragmentManager().findFragmentById(R.id.topPicksFragment);
		topPicksFragment.getRootView().setVisibility(View.GONE);
		layoutTopPicks = (LinearLayout)rootView.findViewById(R.id.layoutTopPicks);
	}

	@Override
	public void onDetach() {
		isDetach=true;
		super.onDetach();
	}

	// All of its callbacks are empty, and shouldDYRender always answers false. Declared static so
	// the SDK singleton holds no reference to a fragment instance.
	private static final DYListenerItf DY_LISTENER = new DYListenerItf() {

		public boolean shouldDYRender(String s) {
			return false;
		}

		@Override
		public void onSmartActionReturned(String s, JSONObject jsonObject) {
		}

		@Override
		public void onSmartObjectLoadResult(String commandKey, String commandResult, View view) {
		}

		public void initReply(DYInitState s) {
		}

		@Override
		public void experimentsReadyWithState(DYExperimentsState s) {

		}

		public void experimentsUpdatedAndReady() {
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// The SDK may have no instance yet, so the listener is only installed once one exists.
		if (DYApi.getInstance()!=null) {
			// The listener is installed again on every resume.
			DYApi.getInstance().setListener(DY_LISTENER);
		}
	}

	@Override
	protected void bindEvents() {
		if(topPicksFragment!=null) {
			topPicksFragment.setOnItemClickListener(new OnItemsFragmentListener() {

				@Override
				public void onViewItemClicked(RecentProductInfoModel recentProductInfoModel) {
					if (onItemsFragmentListener != null) {
						onItemsFragmentListener.onViewItemClicked(recentProductInfoModel);
					}
				}

				@Override
				public void onWishListSelection(Fragment fragment, ProductModel productModel, View view, int position) {
					onItemsFragmentListener.onWishListSelection(fragment,productModel, view, position);
				}

				// Multi-level wishlist events from this child are not handled here.
				@Override
				public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel auctionModels, View view) {

				}


			});
		}
	}

	protected void setBackgroundColor(int colorCode){
		layoutTopPicks.setBackgroundColor(colorCode);
     }
	public void startRequestDYRCOMFeed(String wishListMessage) {

		if (getActivity()!=null) {
			if (NetworkManager.isInternetAvailable(getActivity())) {
				// Fixed locale and a numeric page type; results arrive asynchronously in
				// onRecommendationResult.
				DYPageContext globalContext = new DYPageContext("en_US", 1, null);

				if (DYApi.getInstance()!=null)
					DYApi.getInstance().sendRecommendationsRequest(wishListMessage, globalContext, false, this);
			} else {
				// Without a network connection no request is sent, and a dialog is shown instead.
				getBaseActivity().showNoInternetConnectionDialog();

			}
		}

	}

	@Override
	public void setTitle(String title) {

		if(topPicksFragment != null && !title.equals("")){
			topPicksFragment.setTitle(title);
		}

	}
	public void setTitlebackground(int backgroundColor,int textColor) {

		topPicksFragment.setTitleBackground(backgroundColor,textColor);

	}
	public void setTitleDrawable() {

		topPicksFragment.setTitleDrawable();

	}

	@Override
	public void onRecommendationResult(JSONArray jsonArray, String widgetId) {
		Log.e("DY result==",jsonArray + "s==>" +widgetId);
		if (jsonArray!=null) {

			// This local list shadows the field; the field changes only when setProductList runs
			// on the UI thread.
			final ArrayList<RecentProductInfoModel> productInfoModels = new ArrayList<>();
			String[] skus = new String[jsonArray.length()];
			for (int i = 0; i < jsonArray.length(); i++) {
				try {
					RecentProductInfoModel filteredProductInfoModel = new RecentProductInfoModel();

					JSONObject jsonObject = jsonArray.getJSONObject(i);

					// Each entry needs an "item" object; if it is missing, getJSONObject throws
					// and the catch skips that entry. The other fields use optString, which yields
					// an empty string when absent. Every parsed product is marked available.
					JSONObject item = jsonObject.getJSONObject("item");
					String imgUrl = item.optString("image_url");

					String price = item.optString("dy_display_price");
					String title = item.optString("name");
					String sku = item.optString("sku");

					filteredProductInfoModel.setImgUrl(imgUrl);
					filteredProductInfoModel.setPrice(price);
					filteredProductInfoModel.setName(title);
					filteredProductInfoModel.setSku(sku);
					filteredProductInfoModel.setAvailable(true);
					skus[i] = title;
					productInfoModels.add(filteredProductInfoModel);


				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// The result may arrive off the UI thread or after the fragment has left its activity;
			// with no activity the update is dropped.
			if (getActivity()!=null) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setProductList(productInfoModels, false);
					}
				});
			}
		}
	}

	public void setProductList(ArrayList<RecentProductInfoModel> productInfoModels, boolean isWishListToBeDispalyed){

		// Stored first so that setLayoutVisibility sees the new size; for example, 0 items hide
		// both the outer layout and the child, and 4 items show both.
		this.productInfoModels = productInfoModels;
		if(topPicksFragment != null) {
			setLayoutVisibility();
			if(productInfoModels!=null && productInfoModels.size()>0) {
				topPicksFragment.getRootView().setVisibility(View.VISIBLE);
				topPicksFragment.setHomeItemsHeight(productInfoModels, isTablet(), getScreenWidth(), getScreenHeight(), isWishListToBeDispalyed);
			}
			else
			{
				topPicksFragment.getRootView().setVisibility(View.GONE);
			}
		}
	}
	public void setLayout(LinearLayout linearLayout){
		this.linearLayout = linearLayout;
	}
void setLayoutVisibility(){
	if(linearLayout !=null) {
		if (productInfoModels.size()>0) {
			linearLayout.setVisibility(View.VISIBLE);
		} else {
			linearLayout.setVisibility(View.GONE);
		}
	}
}
	public void updateItemsInfo() {
		// Redraws the child's list after its item data has been changed elsewhere.
		if(topPicksFragment!=null && topPicksFragment.mAdapter!=null)
			topPicksFragment.mAdapter.notifyDataSetChanged();
	}

	public void accessRIMPCallback() {
		// Reports the first item, which the child's scroll listener never reports.
		topPicksFragment.sendRIMPToDY(0);
	}

	public View getRootView() {
		return topPicksFragment.getRootView();
	}

	public void setRIMPToDY(boolean isRIMPEnable) {
		topPicksFragment.setRIMPToDY(isRIMPEnable);
	}

	public void setOnItemsClickFragmentListener(OnItemsFragmentListener onItemsFragmentListener) {
		this.onItemsFragmentListener = onItemsFragmentListener;
	}

}
