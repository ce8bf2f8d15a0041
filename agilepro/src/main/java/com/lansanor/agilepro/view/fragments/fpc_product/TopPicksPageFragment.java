/*
 * Hosts a TopPicksFragment child and fills it with product recommendations fetched in one of two
 * ways. startRequestDYRCOMFeed sends the widget names "DY Recommendations 1" and "DY
 * Recommendations 2" through a delayed REST call built in getDYDataFromApi. Any other name goes
 * through DYApi.sendRecommendationsRequest, whose answer arrives in onRecommendationResult and is
 * parsed by setData. Both parsers build RecentProductInfoModel lists and pass them on the UI
 * thread to setProductList, which toggles the child and an optional external layout and forwards
 * the list. Only the REST path sets the shared title field, and most public setters delegate to
 * the child, so initializeUI must have run first.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.AuthenticationAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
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
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class TopPicksPageFragment extends BaseFragment implements DYRecommendationListenerItf {

    LinearLayout linearLayout;

    boolean isDetach = false;
    private TopPicksFragment topPicksFragment;
    private final String RCOM_WIDGET_ID=Constants.RCOM_WIDGET_ID;
    private boolean isWishListToBeDispalyed=false;
    /**
     * Starts empty and is read only when the delayed REST request runs, so setSku must be called
     * before then.
     */
    private String skuId="";
    private LinearLayout layoutTopPicks;
    private Shopallauctionproducts parentFragment;
    private OnItemsFragmentListener onItemsFragmentListener;

    /**
     * Filled from the REST response and applied on the next setProductList; it stays empty for SDK
     * results, so the child's title is then left unchanged.
     */
    String title = "";
    /**
     * Receive the raw results for the two SDK widget names matched in onRecommendationResult,
     * instead of those results being displayed.
     */
    JSONArray resultsF = null;
    JSONArray resultsS = null;
    /**
     * Holds the last list given to setProductList; setLayoutVisibility reads it to decide the
     * visibility of the external layout.
     */
    ArrayList<RecentProductInfoModel> productInfoModels = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.top_picks_page_fragment;
    }

    public View getRootView() {
        return topPicksFragment.getRootView();
    }

    @Override
    protected void initializeUI(View view) {
        // The child is found by ID among the child fragments, so it must be declared in this
        // layout. Its root view must already be set, because it is dereferenced at once and hidden
        // until products arrive.
        topPicksFragment = (TopPicksFragment) getChildFragmentManager().findFragmentById(R.id.topPicksFragment);
        topPicksFragment.getRootView().setVisibility(View.GONE);
        layoutTopPicks = view.findViewById(R.id.layoutTopPicks);
    }

    @Override
    protected void bindEvents(){
        if(topPicksFragment!=null){
            // Relays child clicks to the listener registered through
            // setOnItemsClickFragmentListener; item clicks are dropped if none is set.
            topPicksFragment.setOnItemClickListener(new OnItemsFragmentListener() {
                @Override
                public void onViewItemClicked(RecentProductInfoModel productInfoModel) {
                    if (onItemsFragmentListener != null)
                        onItemsFragmentListener.onViewItemClicked(productInfoModel);


                }

                @Override
                public void onWishListSelection(Fragment fragment, ProductModel model, View view, int position) {
                    onItemsFragmentListener.onWishListSelection(fragment, model, view, position);
                }


                // This callback has no effect here.
                @Override
                public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel model, View v) {

                }
            });
        }
    }

    public void accessRIMPCallback() {
        // Reports the first item, which the child's scroll listener never reports because it
        // requires a position above 0.
        topPicksFragment.sendRIMPToDY(0);
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    @Override
    public void onRecommendationResult(JSONArray results, String widgetName) {
Log.e("DY result==",results+ "s==>"+widgetName);

        try {
            // A null widgetName throws here and is caught below, so those results are dropped.
            if (widgetName.equalsIgnoreCase(Constants.DY_Recommendation)) {
                resultsF = results;
            } else if (widgetName.equalsIgnoreCase(Constants.DY_Recommendation_two)){
                resultsS = results;
            } else {
                // Results for any other widget name are parsed and displayed.
                setData(results);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Ignores every event. Declared static so the SDK singleton holds no reference to a fragment
    // instance.
    private static final DYListenerItf DY_LISTENER = new DYListenerItf() {
        @Override
        public void experimentsReadyWithState(DYExperimentsState dyExperimentsState) {

        }

        @Override
        public void onSmartActionReturned(String s, JSONObject jsonObject) {

        }

        @Override
        public void onSmartObjectLoadResult(String s, String s1, View view) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registers the listener on each resume, but only when DYApi has been initialized.
        if(DYApi.getInstance()!=null) {
            DYApi.getInstance().setListener(DY_LISTENER);

        }
    }

    public void setBackgroundColor(int color){
        layoutTopPicks.setBackgroundColor(color);
    }

    void setData(JSONArray postarray){

        if(postarray != null) {
            String[] current_stringArray = new String[((JSONArray) postarray).length()];
            ArrayList<RecentProductInfoModel> productInfoModels = new ArrayList<>();
            // Each element must hold an "item" object; elements that fail to parse are skipped, so
            // the list can be shorter than the input. Missing fields become empty strings through
            // optString.
            for (int i = 0; i < ((JSONArray) postarray).length(); i++) {
                try {

                    RecentProductInfoModel productInfoModel = new RecentProductInfoModel();

                    JSONObject json_variant = ((JSONArray) postarray).getJSONObject(i);
                    JSONObject json_data = json_variant.getJSONObject("item");

                    String productImgUrl = json_data.optString("image_url");
                    String productPrice = json_data.optString("dy_display_price");
                    String productTitle = json_data.optString("name");
                    String productSku = json_data.optString("sku");
                    productInfoModel.setImgUrl(productImgUrl);
                    productInfoModel.setPrice(productPrice);
                    productInfoModel.setName(productTitle);
                    productInfoModel.setSku(productSku);
                    // Every parsed product is marked available, whatever the feed says.
                    productInfoModel.setAvailable(true);
                    current_stringArray[i] = productTitle;
                    productInfoModels.add(productInfoModel);
                } catch (JSONException err) {
                }
            }
            // Posts to the UI thread because setProductList touches views; nothing is shown if the
            // fragment is no longer attached to an activity.
            if(getActivity()!=null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProductList(productInfoModels, false);
                    }
                });
            }
        }
    }

    public void setLayout(LinearLayout linearLayout){
        this.linearLayout = linearLayout;
    }

    void setLayoutVisibility(){
        // Does nothing until setLayout supplies a layout; it reads the field set by
        // setProductList, so that assignment must come first.
        if(linearLayout != null){
            if(productInfoModels.size()>0)
                linearLayout.setVisibility(View.VISIBLE);
            else
                linearLayout.setVisibility(View.GONE);
        }
    }

    public void setOnItemsClickFragmentListener(OnItemsFragmentListener onItemsFragmentListener) {
        this.onItemsFragmentListener=onItemsFragmentListener;
    }

    public void setProductList(ArrayList<RecentProductInfoModel> productInfoModels, boolean isWishListDisplayed) {
        this.productInfoModels = productInfoModels;
        // Stores the list but does nothing else if the child was not found.
        if (topPicksFragment != null) {
            setLayoutVisibility();
            if (productInfoModels != null && productInfoModels.size() > 0) {
                // Reapplies the title from the last REST response; an empty title leaves the
                // child's label unchanged.
                setTitle(title);
                topPicksFragment.getRootView().setVisibility(View.VISIBLE);
                // The child gets the screen size for sizing its items and resets its impression
                // flags for the new list.
                topPicksFragment.setHomeItemsHeight(productInfoModels, isTablet(), getScreenWidth(), getScreenHeight(), isWishListDisplayed);
            } else {
                // An empty or null list hides the child but does not clear the child's adapter.
                topPicksFragment.getRootView().setVisibility(View.GONE);
            }
        }
    }

    public void setRIMPToDY(boolean isRIMPEnable) {
        // Delegates to the child, so initializeUI must have found it first.
        topPicksFragment.setRIMPToDY(isRIMPEnable);
    }

    public void setSku(String skuId) {
        this.skuId=skuId;
    }

    public void setTitle(String title) {
        if (topPicksFragment != null)
            if (!title.equals("")) {
                topPicksFragment.setTitle(title);
            }
    }

    public void setTitleDrawable(){
        topPicksFragment.setTitleDrawable();
    }

    public void setTitlebackground(int color, int textcolor) {
        topPicksFragment.setTitleBackground(color, textcolor);
    }

    public void startRequestDYRCOMFeed(final String widgetName) {

        // Named widgets 1 and 2 take the REST path after a 500 ms delay on the main thread; the
        // name match ignores case.
        if (widgetName.equalsIgnoreCase("DY Recommendations 1")) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDYDataFromApi(widgetName, skuId,1);
                }
            }, 500);
        }
        else
            if (widgetName.equalsIgnoreCase("DY Recommendations 2")) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDYDataFromApi(widgetName, skuId,2);
                    }
                }, 500);
            }
            else{
                // Every other name uses the SDK, which calls back onRecommendationResult with this
                // fragment as the listener.
                if (getActivity() != null) {
                    if (NetworkManager.isInternetAvailable(getActivity())) {
                        DYPageContext productPageContext = new DYPageContext("en_US", 3, null);
                        // Initializes DYApi on first use so that the request below has an
                        // instance.
                        if(DYApi.getInstance()==null)
                            DYApi.setContextAndSecret(getActivity(), Constants.SECRET_KEY);
                        DYApi.getInstance().sendRecommendationsRequest(widgetName, productPageContext, this);
                    } else {
                        // Offline requests are neither queued nor retried; only a dialog is shown.
                        getBaseActivity().showNoInternetConnectionDialog();
                    }
                }
            }
    }


    void getDYDataFromApi(String name, String skuid, int value) {
        // Requires DYApi to be initialized, since getInstance() is dereferenced here for the user
        // ID.
        String DyIdUser= DYApi.getInstance().getDYId();
        DYApiRequestModel model = new DYApiRequestModel();
        DYApiRequestModel.User user = new DYApiRequestModel.User();
        user.setId(DyIdUser);
        model.setUser(user);
        // The session ID, device IP and user agent are fixed values, not taken from the device.
        model.setSessionId("567567");

        DYApiRequestModel.Selector selector = new DYApiRequestModel.Selector();
        List<String> nameArray = new ArrayList<>();
        // Selects exactly one widget, by the given name.
        nameArray.add(name);
        selector.setNames(nameArray);
        model.setSelector(selector);

        DYApiRequestModel.Context context = new DYApiRequestModel.Context();
        DYApiRequestModel.Page page = new DYApiRequestModel.Page();
        List<String> data = new ArrayList<>();
        // The page context is a product page whose only data entry is the SKU.
        data.add(skuid);
        page.setType("PRODUCT");
        page.setLocation("PRODUCT_PAGE");
        page.setData(data);
        context.setPage(page);

        DYApiRequestModel.Device device = new DYApiRequestModel.Device();
        device.setIp("8.8.4.4");
        device.setUserAgent("Mozilla/5.0 (X11; ; U; Linux armv7l; en-us)");
        context.setDevice(device);

        model.setContext(context);


        retrofit2.Call<JsonObject> call =
                RESTClientAPI.getHTTPClientDY(getActivity()).create(AuthenticationAPI.class).dYApiCall(model);
        // Runs asynchronously; the parsed list still goes through runOnUiThread before any view is
        // touched.
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                try{
                    // A null body throws here and is caught below, so the row is left as it was.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    JSONArray postarray = jsonObject.optJSONArray("choices");
                    // Takes only the first choice and its first variation. Any missing level
                    // yields null, and the next dereference throws into the catch below.
                    JSONObject json_variant = postarray.optJSONObject(0).optJSONArray("variations").optJSONObject(0).optJSONObject("payload");


                    JSONObject json_custom = json_variant.optJSONObject("data");
                    JSONObject json_custom_title = json_custom.optJSONObject("custom");
                    // Stored in the field so that setProductList can apply it when the list is
                    // shown.
                    title = json_custom_title.optString("title");
                    JSONArray json_array = json_custom.optJSONArray("slots");

                    if(json_array != null) {
                        String[] current_stringArray = new String[((JSONArray) json_array).length()];
                        ArrayList<RecentProductInfoModel> productInfoModels = new ArrayList<>();
                        for (int i = 0; i < ((JSONArray) json_array).length(); i++) {
                            try {

                                RecentProductInfoModel productInfoModel = new RecentProductInfoModel();

                                // Example: a slot {sku: A, productData: {name: N, image_url: U,
                                // dy_display_price: P}} becomes a model with SKU A, name N, image
                                // U and price P. The SKU comes from the slot itself, the other
                                // fields from productData.
                                JSONObject json_variantNew = ((JSONArray) json_array).getJSONObject(i);
                                JSONObject json_itemNew = json_variantNew.getJSONObject("productData");
                                String productImgUrl = json_itemNew.optString("image_url");
                                String productPrice = json_itemNew.optString("dy_display_price");
                                String productTitle = json_itemNew.optString("name");
                                String productSku = json_variantNew.optString("sku");
                                productInfoModel.setImgUrl(productImgUrl);
                                productInfoModel.setPrice(productPrice);
                                productInfoModel.setName(productTitle);
                                productInfoModel.setSku(productSku);
                                productInfoModel.setAvailable(true);
                                current_stringArray[i] = productTitle;
                                productInfoModels.add(productInfoModel);

                            } catch (JSONException err) {
                            }
                        }

                        if(getActivity()!=null){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setProductList(productInfoModels, false);
                                }
                            });
                        }
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failure is only logged, so the row keeps its previous state.
                Log.d("sd","");
            }
        });
    }

    public void updateItemsInfo() {
        if(topPicksFragment!=null){
            // Redraws the child's rows from the data its adapter already holds, without fetching
            // anything; does nothing if the child or its adapter is missing.
            if(topPicksFragment.mAdapter!=null){
                topPicksFragment.mAdapter.notifyDataSetChanged();
            }
        }
    }

}
