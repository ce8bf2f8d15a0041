/*
 * Shows a row of recommended products on the home page. startRequestDYRCOMFeed asks DYApi for
 * recommendations for a SKU and registers this fragment as the listener. onRecommendationResult
 * turns the returned JSON into RecentProductInfoModel items and posts them to the UI thread.
 * setProductList stores the list, toggles the optional outer layout and shows or hides the child
 * TopPicksFragment. Item clicks from the child are passed to the listener set through
 * setOnItemsClickFragmentListener. initializeUI must run before any method that uses
 * topPicksFragment without a null check.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.dynamicyield.engine.DYRecommendationListenerItf;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopPicksPageFragment extends BottomBaseFragment implements DYRecommendationListenerItf {

    private TopPicksFragment topPicksFragment;
    private OnItemsFragmentListener onItemsFragmentListener;
    private LinearLayout layoutTopPicks;
    LinearLayout linearLayout;
    boolean isDetach=false;
    private final String RCOM_WIDGET_ID = Constants.RCOM_WIDGET_ID;
    private boolean isWishListToBeDispalyed = false;

    ArrayList<RecentProductInfoModel> productInfoModels = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.home_top_picks_page_fragment;
    }

    @Override
    protected void initializeUI(View view) {
        // The child fragment is looked up by id inside this fragment's layout and starts hidden;
        // only a non-empty list in setProductList makes it visible.
        topPicksFragment = (TopPicksFragment) getChildFragmentManager().findFragmentById(R.id.topPicksFragment);
        topPicksFragment.getRootView().setVisibility(View.GONE);
        layoutTopPicks = view.findViewById(R.id.layoutTopPicks);
    }

    @Override
    protected void bindEvents() {
        // The listener is attached only when the child fragment was found, so without it clicks
        // never reach onItemsFragmentListener.
        if (topPicksFragment != null) {
            topPicksFragment.setOnItemClickListener(new OnItemsFragmentListener() {
                @Override
                public void onViewItemClicked(RecentProductInfoModel productInfoModel) {
                    // Clicks are dropped until setOnItemsClickFragmentListener has supplied a
                    // listener.
                    if (onItemsFragmentListener != null)
                        onItemsFragmentListener.onViewItemClicked(productInfoModel);
                }

                // Live TV wishlist selections coming from the child have no effect here.
                @Override
                public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel auctionModel, View view) {

                }

                @Override
                public void onWishListSelection(Fragment fragment, ProductModel productModel, View view, int itemId) {
                    onItemsFragmentListener.onWishListSelection(fragment,productModel,view,itemId);
                }
            });
        }
    }

    @Override
    public void onDetach() {
        // The flag is set before the superclass runs its detach handling.
        isDetach=true;
        super.onDetach();
    }

    @Override
    public void onRecommendationResult(JSONArray items, String s) {
        Log.e("DY result==", items + "s==>" + s);

        // A null result changes nothing, so the previously shown list stays on screen.
        if (items != null) {
            String[] productArray = new String[items.length()];
            ArrayList<RecentProductInfoModel> arrayList1 = new ArrayList<>();
            // Each entry must hold an "item" object; optString turns missing fields into empty
            // strings. A JSONException skips only that entry. For example, with three entries
            // where the second has no "item", two products are shown.
            for (int i = 0; i < items.length(); i++) {
                try {
                    RecentProductInfoModel productModel = new RecentProductInfoModel();
                    JSONObject jsonObject = items.getJSONObject(i).getJSONObject("item");
                    String imgUrl = jsonObject.optString("image_url");
                    String price = jsonObject.optString("dy_display_price");
                    String name = jsonObject.optString("name");
                    String sku = jsonObject.optString("sku");
                    productModel.setImgUrl(imgUrl);
                    productModel.setPrice(price);
                    productModel.setName(name);
                    productModel.setSku(sku);
                    // Every recommended product is marked available, whatever the response
                    // contains.
                    productModel.setAvailable(true);
                    productArray[i] = name;
                    arrayList1.add(productModel);

                } catch (JSONException e) {
                }

            }

            // Without an activity (fragment detached) the result is discarded; views are touched
            // only on the UI thread.
            if(getActivity()!=null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Recommendation results are never treated as coming from live TV.
                        setProductList(arrayList1, false);

                    }
                });
            }
        }
    }
    /**
     * Redraws the child's rows from the adapter's current data without replacing the list, for
     * example after wishlist state changes.
     */
    public void updateItemsInfo(){
        if(topPicksFragment!=null && topPicksFragment.mAdapter!=null){
            topPicksFragment.mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Does nothing without an activity. When offline it shows the no-connection dialog and sends
     * no request. Otherwise the result arrives later in onRecommendationResult because this
     * fragment is passed as the listener.
     */
    public void startRequestDYRCOMFeed(String sku_id) {
        if(getActivity()!=null) {
            if (NetworkManager.isInternetAvailable(getActivity())) {
                // The page context always uses the fixed "en_US" locale, whatever the device
                // locale is.
                String locale = "en_US";
                DYPageContext pageContext = new DYPageContext(locale, 1, null);
                if (DYApi.getInstance() != null)
                    DYApi.getInstance()
                            .sendRecommendationsRequest(sku_id, pageContext, false, this);
            }else {
                getBaseActivity().showNoInternetConnectionDialog();
            }
        }
    }


    /**
     * Requires initializeUI to have found the child fragment.
     */
    public View getRootView() {
        return topPicksFragment.getRootView();
    }

    protected void setBackgroundColor(int rgb) {
        layoutTopPicks.setBackgroundColor(rgb);
    }

    @Override
    public void setTitle(String title) {
        // An empty title is ignored and the child keeps its current title. The title must not be
        // null.
        if(topPicksFragment!=null&&!title.equals(""))
            topPicksFragment.setTitle(title);
    }


    public void setTitlebackground(int color , int endcolor) {

        topPicksFragment.setTitleBackground(color,endcolor);
    }


    public void setTitleDrawable() {
        topPicksFragment.setTitleDrawable();
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        // This page does not enable the bottom tab menu.
        return false;
    }

    /**
     * Optional outer container whose visibility follows whether products exist; without it only
     * the child's root view is toggled.
     */
    public void setLayout(LinearLayout linearLayout) {
        this.linearLayout=linearLayout;
    }


    /**
     * Reads productInfoModels, so it must run after that field is assigned, as setProductList
     * does.
     */
    void setLayoutVisibility(){
        if(linearLayout!=null){
            if(productInfoModels.size()>0){
                linearLayout.setVisibility(View.VISIBLE);
            }else {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setOnItemsClickFragmentListener(OnItemsFragmentListener onItemsFragmentListener) {
        this.onItemsFragmentListener = onItemsFragmentListener;
    }

    /**
     * Keeps a reference to the given list rather than a copy. The list is stored even when the
     * child fragment is missing, but then nothing is shown. A null or empty list hides the child.
     */
    public void setProductList(ArrayList<RecentProductInfoModel> arrayList1,boolean isFromLiveTv) {

        this.productInfoModels = arrayList1;
        if (topPicksFragment != null) {
            setLayoutVisibility();
            if (arrayList1 != null && arrayList1.size() > 0) {
                topPicksFragment.getRootView().setVisibility(View.VISIBLE);
                // The child sizes its rows from the list, the device type and the screen
                // dimensions.
                topPicksFragment.setHomeItemsHeight(arrayList1, isTablet(), getScreenWidth(), getScreenHeight(),isFromLiveTv);
            } else {
                topPicksFragment.getRootView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passed straight to the child fragment, which must already exist.
     */
    public void setRIMPToDY(boolean enableRIMPInfo) {
            topPicksFragment.setRIMPToDY(enableRIMPInfo);
    }
    public void accessRIMPCallback() {
       // Asks the child to send its data through sendRIMPToDY with the argument 0.
       topPicksFragment.sendRIMPToDY(0);

    }
}
