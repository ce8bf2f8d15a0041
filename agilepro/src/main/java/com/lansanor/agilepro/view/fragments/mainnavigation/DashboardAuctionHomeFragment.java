/*
 * Hosts the auction tab: it is the activity's search listener, opens a product detail page from a
 * passed product id, and turns typed searches into an auction product query. A non-empty first
 * page of results opens a search result page. Arguments are read once and removed from the bundle,
 * so a later read returns null. initializeUI clears any leftover back stack of the "$1 AUCTIONS"
 * fragment and, 500 ms later, pushes the detail page if an id was given. onViewCreate pushes the
 * auction home screen as the root page unless isopenshopbag is already set.
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.auctionshome.AuctionDashBoardHomeScreen;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.HashMap;
import java.util.Map;

public class DashboardAuctionHomeFragment extends NavigationFragment implements MainActivity.SearchListener{
    /**
     * Set by the delayed task when it opens a detail page; onViewCreate checks it to decide
     * whether to push the home screen.
     */
    boolean isopenshopbag=false;
    private String raProductId,raProductListParams;
    /**
     * Public and static, so the last non-empty search response outlives this fragment and can be
     * read without a reference to it; each successful search overwrites it.
     */
    public static  Response<ProductListResponseModel> responseD;
    /**
     * Sort key sent with every search; nothing in this class changes it.
     */
    private String currentSort = "SORT_BY_CLOSING_DATE_ASCENDING";
    private String filterParams,mandatoryFilter;
    /**
     * Page index sent with the query; it stays 0 in this class, and the page size passed alongside
     * it is 20.
     */
    private int page = 0;
    /**
     * Replaced with an empty map at the start of each search request.
     */
    private  Map<String, AuctionProductModel> mProductMap;

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_mainfragment;
    }

    @Override
    public int getContainer() {
        return R.id.fragment_bid_container;
    }

    /**
     * Reads the product id and removes it from the arguments, so only the first call returns it
     * and later calls return null.
     */
    private String getRaProductId() {
        String productId = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            productId = bundle.getString("ProductDetailPageData");

            getArguments().remove("ProductDetailPageData");
        }
        return productId;
    }

    /**
     * Same read-and-remove pattern for the product list parameters.
     */
    private String getRaProductListParams() {
        String productListParams = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            productListParams = bundle.getString("ProductListPageData");
            getArguments().remove("ProductListPageData");
        }
        return productListParams;
    }

    @Override
    protected void initializeUI(View view) {

        // Registers this fragment to receive search submissions and turns the search bar on.
        MainActivity modelActivity = (MainActivity) getActivity();
        modelActivity.setSearchListener(this);
        modelActivity.setSearch(true);
        ((BaseActivity)getActivity()).hidefab();
        Constants.isAuctionBackicon = false;
        Constants.isfrompdp = false;



        // Looks up the auction tab's host fragment in the activity's manager; if its child stack
        // holds entries, the stack is cleared so the tab starts from its root.
        NavigationFragment navigationFragment  = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag("$1 AUCTIONS");
        FragmentManager fragmentManager = null;
        if (navigationFragment != null) {

            fragmentManager = navigationFragment.getChildFragmentManager();
        }
        if( fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0){
            ((MainActivity) getActivity()).clearAllFragmentStack("$1 AUCTIONS");
        }
        raProductId = getRaProductId();
                raProductListParams = getRaProductListParams();


        // Runs 500 ms later and uses the id already copied into the field, since the argument has
        // been removed. It opens Productdetailfragmentnew with an empty title and mode 10, and
        // sets isopenshopbag.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {
                if (raProductId != null) {

                    isopenshopbag = true;
                    Log.d("DashboardBid", "==>2");

                    Fragment fragment = new Productdetailfragmentnew();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductDetailPageData", raProductId);
                    bundle.putString("ProductListPageDataTitle", "");
                    bundle.putInt("productListPageDataMode", 10);
                    fragment.setArguments(bundle);
                    pushFragment(fragment, "ProductDetailsFragment", true);
                }
            }
        }, 500);


    }

    @Override
    public void onBeginSearch(String keywords, String link, boolean autoSuggest, String extra) {

       Fragment fragment = getChildFragmentManager().findFragmentByTag("AuctionSearchResultPageFragment");

       if ("" != "") {
                Bundle bundle = new Bundle();
                Fragment fragment1 = new Productdetailfragmentnormal();

                bundle.putString("ProductDetailPageData", link);
                bundle.putString("ProductListPageDataTitle", keywords);
                fragment1.setArguments(bundle);
                pushFragment(fragment1, "ProductDetailsFragment", true);
                return;
        }
        // A visible results page gets only the new keyword, so link and autoSuggest are not passed
        // to it. Otherwise a fresh query runs and pushes a results page when it succeeds.
        if (fragment != null && (fragment instanceof AuctionSearchResultPageFragment && fragment.isVisible())) {
            ((AuctionSearchResultPageFragment) fragment).newSearchKeyword(keywords);
        }
            else
        startRequestProductList(keywords,link,autoSuggest);

    }

    /**
     * Repeats the listener registration and search-bar setup done in initializeUI and onResume.
     */
    public void setSearchListner(){
        MainActivity modelActivity = (MainActivity) getActivity();
        modelActivity.setSearchListener(this);
        modelActivity.setSearch(true);
    }

    /**
     * Checks connectivity first; when offline it shows the no-internet dialog and sends nothing.
     * When online it builds the filter string and queries the current page with 20 items per page.
     * The progress dialog is shown while the call runs and dismissed in both callbacks.
     */
    private void startRequestProductList(String search, String link, boolean autoSuggest) {
        mProductMap = new HashMap<>();
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {


            // Turns "key,v1,v2@key2,v3" into "key=v1,v2:key2=v3"
            StringBuilder filterParameter= new StringBuilder();

            // Trace: "type,x@loc,p,q" splits on "@" into "type,x" and "loc,p,q". The builder is
            // still empty for the first group, which writes "type=x"; the second group adds
            // ":loc=p,q", giving "type=x:loc=p,q". A group holding only a key yields "key=", and a
            // null filterParams leaves the filter empty.
            if (filterParams!= null) {
                String filtersplities[] = filterParams.split("@");
                for (String p : filtersplities) {
                    String[] parts = p.split(",");
                    // The branch depends on whether anything has been written yet, so only the
                    // first group skips the ":" separator.
                    if (filterParameter.length() == 0) {
                        for (int i = 0; i < parts.length; i++) {
                            if (i == 0) {
                                filterParameter.append(parts[i]);
                                filterParameter.append("=");
                            } else if (i == parts.length - 1) {
                                filterParameter.append(parts[i]);
                            } else {
                                filterParameter.append(parts[i]);
                                filterParameter.append(",");
                            }
                        }
                    }  else {
                        for (int i = 0; i < parts.length; i++) {
                            if (i == 0) {filterParameter.append(":");
                                filterParameter.append(parts[i]);filterParameter.append("=");
                            }
                            else if (i == parts.length - 1)
                                filterParameter.append(parts[i]);
                            else  { filterParameter.append(parts[i]);
                                filterParameter.append(",");
                                  }
                        }
                    }
                }

            }

            RisingAuctionsAPI service = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);

            String filterString =  (!TextUtils.isEmpty(mandatoryFilter) &&
                                    !TextUtils.isEmpty(filterParams)) ? mandatoryFilter + filterParams :
                    ((TextUtils.isEmpty(mandatoryFilter)) ? filterParams :
                            ((TextUtils.isEmpty(filterParams)) ? mandatoryFilter : null));

            try {
                Log.d("FILTESSS"," "+filterParameter.toString());
                // Arguments in order: keyword, built filter, sort key, page index, page size 20.
                Call<ProductListResponseModel> responseModelCall = service.auctionProductSearch(search, filterParameter.toString(),currentSort,page,20);
                getBaseActivity().showProgressDialog();
                responseModelCall.enqueue(new Callback<ProductListResponseModel>()
                {
                    @Override
                    public void onResponse(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                        getBaseActivity().dismissProgressDialog();
                        // Only HTTP 200 is acted on, and other codes only dismiss the dialog. A
                        // body with an error or with no products shows "No Result Found" instead
                        // of a page.
                        if (response.code() == 200) {
                            if (response.body().getError() == null && !response.body().getProductListInformation().getProducts().isEmpty()) {
                                responseD = response;
                                // The looked-up fragment is replaced unconditionally, so each
                                // successful search pushes a new results page whose arguments
                                // carry the keyword, link and autoSuggest.
                                Fragment fragment = getChildFragmentManager().findFragmentByTag("AuctionSearchResultPageFragment");

                                    fragment = new AuctionSearchResultPageFragment();
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("SearchKeywordData", search);
                                    bundle2.putString("SearchLinkData", link);
                                    bundle2.putBoolean("autoSuggest", autoSuggest);
                                    fragment.setArguments(bundle2);
                                pushFragment(fragment, "AuctionSearchResultPageFragment", true);

                            } else {
                                ((MainActivity)getActivity()).showTopToastnewForNoResult("No Result Found");

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductListResponseModel> call, Throwable t1) {
                        getBaseActivity().dismissProgressDialog();
                    }
                });

            } catch (Exception e) {
                // Exceptions while building or enqueuing the call are recorded to Crashlytics and
                // logged, not rethrown.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                Log.e("RA SearchResultPageFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);

        // Skipped when the delayed task has opened a detail page. Otherwise
        // AuctionDashBoardHomeScreen is pushed under "$1 AUCTIONS" with false, unlike the detail
        // and result pages, which are pushed with true.
        if (!isopenshopbag
        ){
            Fragment productListFragment=new AuctionDashBoardHomeScreen();
            // The getter removes the key, so this is non-null only if the argument is still
            // present here. It is then passed as a Serializable with the title "Search Data" and
            // from_deep_link set to true.
            raProductListParams = getRaProductListParams();
            if (raProductListParams!=null)
            {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductListPageData", raProductListParams);
                bundle.putString("ProductListPageDataTitle", "Search Data");
                bundle.putBoolean("from_deep_link", true);
                productListFragment.setArguments(bundle);
            }
            pushFragment(productListFragment, "$1 AUCTIONS", false);
        }

    }

    /**
     * A value set here is replaced whenever initializeUI or onViewCreate reads the arguments.
     */
    public void setRaProductListParams(String raProductListParams) {
        this.raProductListParams = raProductListParams;
    }

            @Override
            public void onResume() {
                super.onResume();
                MainActivity modelActivity = (MainActivity) getActivity();
                modelActivity.setSearchListener(this);
                modelActivity.setSearch(true);

            }
        }
