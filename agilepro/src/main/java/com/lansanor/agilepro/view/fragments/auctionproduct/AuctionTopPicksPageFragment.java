/*
 * Requests product recommendations from DYApi, turns the JSON result into RecentProductInfoModel
 * rows, and shows them in a child AuctionTopPicksFragment. startRequestDYRCOMFeed sends the
 * request with this fragment as the callback. onRecommendationResult parses the reply and posts it
 * to the UI thread, where setProductList shows or hides the child and an optional outer layout.
 * Product and wishlist events from the child are forwarded to an OnItemsFragmentListener set by
 * the host. Title and color setters pass through to the child, which must have been found in
 * initializeUI first.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.fragments.auctionshome.Shopallauctionproducts;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.dynamicyield.engine.DYRecommendationListenerItf;
import com.dynamicyield.listener.itf.DYListenerItf;
import com.dynamicyield.state.DYExperimentsState;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuctionTopPicksPageFragment extends BaseFragment implements DYRecommendationListenerItf {
    boolean isDetach = false;
    private final String RCOM_WIDGET_ID = Constants.RCOM_WIDGET_ID;
    private AuctionTopPicksFragment topPicksFragment;
    private LinearLayout layoutTopPicks;
    private OnItemsFragmentListener onItemsFragmentListener;
    private Shopallauctionproducts parentFragment;
    LinearLayout linearLayout;
    private boolean isWishListToBeDispalyed = false;

    ArrayList<RecentProductInfoModel> productInfoModels = new ArrayList<>();

    public void accessRIMPCallback() {
        // Reports item 0, the one position the child's scroll-stop handler never reports.
        topPicksFragment.sendRIMPToDY(0);
    }


    @Override
    protected int getLayout() {
        return R.layout.auction_top_picks_page_fragment;
    }

    @Override
    protected void bindEvents() {

        // Taps are relayed only if the child was already found when this runs. The wishlist relay
        // assumes that setOnItemsClickFragmentListener has been called.
        if (topPicksFragment != null) {
            topPicksFragment.setOnItemClickListener(new OnItemsFragmentListener() {
                @Override
                public void onViewItemClicked(RecentProductInfoModel model) {
                    if (onItemsFragmentListener != null) {
                        onItemsFragmentListener.onViewItemClicked(model);
                    }


                }

                @Override
                public void onWishListSelection(Fragment caller, ProductModel model, View view, int position) {
                    onItemsFragmentListener.onWishListSelection(caller,model,view,position);

                }

                @Override
                public void onLiveTvMultiLevelWishListSelection(Fragment caller, AuctionModel model, View view) {

                }


            });
        }
    }

    @Override
    protected void initializeUI(View view) {
        // The child is looked up in this fragment's child fragment manager, so the layout must
        // already have inflated it. It stays hidden until a non-empty product list arrives.
        topPicksFragment = (AuctionTopPicksFragment) getChildFragmentManager().findFragmentById(R.id.topPicksFragment);
        topPicksFragment.getRootView().setVisibility(View.GONE);
        layoutTopPicks = view.findViewById(R.id.layoutTopPicks);
    }

    public View getRootView() {
        return topPicksFragment.getRootView();
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    public void setLayout(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    void setLayoutVisibility() {
        if (linearLayout != null) {
            // The outer layout is visible only when the last list given to setProductList has at
            // least one item.
            if (productInfoModels.size() > 0) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRecommendationResult(JSONArray dyResult, String s) {
        Log.e("DY result==", dyResult + "s==>" + s);
        // A null result leaves the current list and visibility as they are.
        if (dyResult == null) {

        } else {
            final int numItems = dyResult.length();
            String[] skus2Track = new String[numItems];
            final ArrayList<RecentProductInfoModel> productList = new ArrayList<>();
            for (int i = 0; i < numItems; i++) {
                try {
                    RecentProductInfoModel mRecentProductsModel = new RecentProductInfoModel();
                    // Each array entry must wrap its product in an "item" object. optString
                    // returns an empty string for missing keys, so absent fields become blanks
                    // rather than errors. An entry that throws JSONException is skipped. For
                    // example, three entries where the second lacks "item" give a two-item list.
                    JSONObject item = dyResult.getJSONObject(i)
                            .getJSONObject("item");
                    String imageUrl = item.optString("image_url");
                    String price = item.optString("dy_display_price");
                    String name = item.optString("name");
                    String sku = item.optString("sku");

                    mRecentProductsModel.setImgUrl(imageUrl);
                    mRecentProductsModel.setPrice(price);
                    mRecentProductsModel.setName(name);
                    mRecentProductsModel.setSku(sku);
                    // Every parsed recommendation is marked available.
                    mRecentProductsModel.setAvailable(true);
                    skus2Track[i] = name;

                    productList.add(mRecentProductsModel);
                } catch (JSONException e) {
                }
            }

            // The result is posted to the UI thread, because the child updates views. It is
            // dropped if this fragment is no longer attached to an activity.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Recommendation results always use false for the wishlist flag, so the
                        // wishlist display stays off for this path.
                        setProductList(productList, false);
                    }
                });

            }

        }
    }


    // Each handler ignores its event; recommendations reach this class through
    // onRecommendationResult. Declared static so it holds no reference to a fragment instance.
    private static final DYListenerItf DY_LISTENER = new DYListenerItf() {
        @Override
        public void experimentsReadyWithState(@NonNull DYExperimentsState state) {

        }

        @Override
        public void onSmartActionReturned(@NonNull String type, @NonNull JSONObject isEdited) {

        }

        @Override
        public void onSmartObjectLoadResult(@NonNull String type, @NonNull String action, @NonNull View view) {

        }

    };

    @Override
    public void onResume() {
        super.onResume();
        if (DYApi.getInstance() != null) {
            // The static listener is registered again on every resume.
            DYApi.getInstance().setListener(DY_LISTENER);
        }
    }



    public void setOnItemsClickFragmentListener(OnItemsFragmentListener onItemsFragmentListener12){
        this.onItemsFragmentListener = onItemsFragmentListener12;
    }

    public void setProductList(ArrayList<RecentProductInfoModel> productInfolist,
                               boolean isWishlistVisible) {
        // The list is stored even when the child is missing, so setLayoutVisibility and later
        // calls see the newest data.
        productInfoModels = productInfolist;
        if (topPicksFragment != null) {
            setLayoutVisibility();
            // A null or empty list hides the child without touching its adapter. A non-empty one
            // shows it and sends the list with the current tablet flag and screen width and
            // height.
            if (productInfolist != null && productInfolist.size() > 0) {
                topPicksFragment.getRootView().setVisibility(View.VISIBLE);
                topPicksFragment.setHomeItemsHeight(productInfolist,
                        isTablet(),
                        getScreenWidth(), getScreenHeight(),isWishlistVisible);
            }else{
                topPicksFragment.getRootView().setVisibility(View.GONE);
            }
        }

    }

    public void setRIMPToDY(boolean b) {
        // Turns on or off the child's scroll-stop impression reporting. It needs the child found
        // in initializeUI.
        topPicksFragment.setRIMPToDY(b);
    }
    public void setTitle(String msg) {
        if (topPicksFragment != null) {
            // Empty titles are filtered out here as well as in the child; msg must be non-null.
            if (!msg.equals("")) {
                topPicksFragment.setTitle(msg);
            }

        }

    }

    public void setTitleDrawable() {
        topPicksFragment.setTitleDrawable();
    }
    public void setTitlebackground(int lblBackgroundColor, int lblTextColor) {
        topPicksFragment.setTitleBackground(lblBackgroundColor, lblTextColor);

    }

    public void setBackgroundColor(int parseColor) {
        layoutTopPicks.setBackgroundColor(parseColor);
    }


    public void startRequestDYRCOMFeed(@NonNull String widgetId) {
        // Returns without requesting anything when the fragment has no activity, because both the
        // network check and the dialog need one.
        if (getActivity() == null) {
            return;
        }
        if (NetworkManager.isInternetAvailable(getActivity())) {

            final String LOCALE = "en_US";
            final Integer DYC_USERID = 1;

            // The page context uses a fixed locale and user id. The result comes back to
            // onRecommendationResult because this fragment is passed as the recommendation
            // listener.
            DYPageContext context = new DYPageContext(LOCALE, DYC_USERID, null);
            if (DYApi.getInstance() != null) {
                (DYApi.getInstance()).sendRecommendationsRequest(
                        widgetId,
                        context,
                        false,
                        this
                );
            }
        } else {
            // When offline, the no-connection dialog is shown and no request is sent.
            getBaseActivity().showNoInternetConnectionDialog();

        }


    }

    public void updateItemsInfo() {
        if (topPicksFragment != null) {
            if (topPicksFragment.mAdapter != null) {
                // Redraws the adapter's rows from its current data without replacing the list, for
                // example after shared model objects are changed elsewhere.
                topPicksFragment.mAdapter.notifyDataSetChanged();
            }
        }
    }




}
