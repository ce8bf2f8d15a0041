/*
 * Hosts the shop tab: it routes the activity's searches and opens detail, list or search pages
 * passed in as arguments. initializeUI clears the "shop" fragment's child back stack and reads and
 * removes the three arguments. After 500 ms it pushes a page for each argument present and sets
 * isopenshopbag. onViewCreate pushes the shop bag root page only while that flag is false. The
 * pending task is held by openPageHandler so that onDestroyView can drop it.
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.DelayAutoCompleteTextView;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.DashboardShopbagFragment;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;

public class DashboardShopMainFragment extends NavigationFragment implements MainActivity.SearchListener {
    boolean isopenshopbag=false;
    private String productId;
    private String productListParams;
    private String searchParams;
    /**
     * Kept in a field so onDestroyView can remove the delayed page-opening task before it runs
     * against a destroyed view.
     */
    private final Handler openPageHandler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_mainfragment;
    }

    @Override
    public int getContainer() {
        return R.id.fragment_bid_container;
    }

    /**
     * Reads the product id and removes it, so only the first call returns it.
     */
    private String getProductId() {
        String productId = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            productId = bundle.getString("ProductDetailPageData");

            getArguments().remove("ProductDetailPageData");
        }
        return productId;
    }

    private String getProductListParams() {
        String productListParams = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            productListParams = bundle.getString("ProductListPageData");
            getArguments().remove("ProductListPageData");
        }
        return productListParams;
    }

    /**
     * Reads the search keyword and removes it, following the same pattern as the two getters
     * above.
     */
    private String getSearchParams () {
        String raproductsearchKeyword = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            raproductsearchKeyword = bundle.getString("SearchKeywordData");

            getArguments().remove("SearchKeywordData");
        }
        return raproductsearchKeyword;
    }




    @Override
    protected void initializeUI(View view) {

        MainActivity modelActivity = (MainActivity) getActivity();
        ((BaseActivity)getActivity()).hidefab();
        modelActivity.setSearchListener(this);

        Constants.isfrompdp = false;

        // If the shop host fragment's child stack holds entries, the stack is cleared so the tab
        // starts from its root.
        NavigationFragment navigationFragment  = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag("shop");
        FragmentManager fragmentManager = null;
        if (navigationFragment != null) {

            fragmentManager = navigationFragment.getChildFragmentManager();
        }
        if( fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0){
            ((MainActivity) getActivity()).clearAllFragmentStack("shop");
        }


        productId = getProductId();
        productListParams = getProductListParams();
        searchParams = getSearchParams();


        // The three checks are independent, so when several arguments are present the pages are
        // pushed in the order detail, list, search, each on top of the last.
        openPageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (productId != null) {

                    isopenshopbag = true;
                    Fragment fragment = new Productdetailfragmentnormal();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductDetailPageData", productId);
                    fragment.setArguments(bundle);
                    pushFragment(fragment, "ProductDetailsFragment", true);
                }
                if (productListParams != null) {
                    isopenshopbag = true;
                    Fragment fragment1 = new ProductListPageFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("ProductListPageData", productListParams);
                    // Title is the last ":"-separated part before the "/lll/" marker
                    String split[]=productListParams.split("/lll/");
                    String[] parts = split[0].split(":");
                    bundle1.putString("ProductListPageDataTitle", parts[parts.length-1]);
                    fragment1.setArguments(bundle1);
                    pushFragment(fragment1, "subcat", true);
                }
                if (searchParams != null) {
                    isopenshopbag = true;
                    // Fills the activity's search field with the keyword before pushing a results
                    // page that shows its search button.
                    DelayAutoCompleteTextView autoCompleteTextView = ((MainActivity)getActivity()).findViewById(R.id.input_search_field);
                    autoCompleteTextView.setText(searchParams);
                    Fragment fragment = new SearchResultPageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchKeywordData", searchParams);
                    fragment.setArguments(bundle);
                    ((SearchResultPageFragment) fragment).setShowSearchButton(true);
                    pushFragment(fragment, "SearchResultPageFragment", true);
                }
            }
        }, 500);


    }

    @Override
    public void onBeginSearch(String searchKeyword, String link, boolean autoSuggest, String tags) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("SearchResultPageFragment");
        // A non-empty tags value opens the detail page for link, titled with the keyword, and
        // returns; null or empty tags fall through to a search.
        if (tags!=null) {
            if (!tags.isEmpty()) {
                Bundle bundle = new Bundle();
                Fragment fragment1 = new Productdetailfragmentnormal();

                bundle.putString("ProductDetailPageData", link);
                bundle.putString("ProductListPageDataTitle", searchKeyword);
                fragment1.setArguments(bundle);
                pushFragment(fragment1, "ProductDetailsFragment", true);
                return;
            }
        }
        // The visible results page is reused, with auto-suggest and link set before the keyword is
        // passed on. Otherwise a new page receives all three through its arguments.
        if (fragment != null && (fragment instanceof SearchResultPageFragment && fragment.isVisible())) {
            SearchResultPageFragment searchResultPageFragment= ((SearchResultPageFragment) fragment);
            searchResultPageFragment.setAutoSuggest(autoSuggest);
            searchResultPageFragment.setLink(link);
            searchResultPageFragment.newSearchKeyword(searchKeyword);
        } else {
            fragment = new SearchResultPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SearchKeywordData", searchKeyword);
            bundle.putString("SearchLinkData", link);
            bundle.putBoolean("autoSuggest", autoSuggest);
            fragment.setArguments(bundle);
            pushFragment(fragment, "SearchResultPageFragment", true);
        }



    }

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);
                // Pushes the shop bag as the root page only when the delayed task opened no page,
                // clearing its categoryListResponseModel first.
                if (!isopenshopbag
        ){
                    DashboardShopbagFragment shopbagFragment = new DashboardShopbagFragment();
                    shopbagFragment.categoryListResponseModel=null;
                    pushFragment(shopbagFragment, "shop", false);

    }}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler, including the
        // page-opening task.
        openPageHandler.removeCallbacksAndMessages(null);
    }
}
