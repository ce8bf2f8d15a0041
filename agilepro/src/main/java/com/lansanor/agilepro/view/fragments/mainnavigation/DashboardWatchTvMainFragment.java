/*
 * Hosts the watch-TV tab as a navigation container. The first view creation pushes a
 * WatchTvPageFragmentNew tagged "WATCH TV" into fragment_bid_container. UI setup registers this
 * fragment as the activity's search listener and hides the floating button. A back-key listener on
 * the root view lets a full-screen video leave full screen before normal back handling runs.
 * Searches either push a product detail page, update a visible results page in place, or push a
 * new results page.
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.watchlivetvmenu.WatchTvPageFragmentNew;

public class DashboardWatchTvMainFragment extends NavigationFragment implements MainActivity.SearchListener {

    /**
     * Stays true once set, so later view creations of this same instance push no second watch-TV
     * page.
     */
    boolean isOpenLiveTv = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_mainfragment;
    }

    @Override
    protected void initializeUI(View view) {

        ((MainActivity) getActivity()).setSearchListener(this);
        ((BaseActivity) getActivity()).hidefab();
        Constants.isfrompdp = false;
        // The root view must be focusable and hold focus to receive the key events handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( keyCode == KeyEvent.KEYCODE_BACK ){
                    WatchTvPageFragmentNew wtpfn = (WatchTvPageFragmentNew) getChildFragmentManager().findFragmentByTag("WATCH TV");
                    // Back is consumed only when the child watch-TV page reports full screen, and
                    // fullscreenFunc runs instead of leaving the page. Other keys, and back
                    // outside full screen, return false so default handling continues.
                    if(wtpfn.isVideoFullScreen()){
                        wtpfn.fullscreenFunc();
                        return true;
                    }
                }

                return false;
            }
        } );


        // Looks up the activity-level fragment tagged "WATCH TV", not the child with the same tag
        // inside this fragment.
        NavigationFragment navigationFragment = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag("WATCH TV");
        FragmentManager groupDasboardBackStackWatchtv=null;
        if (navigationFragment!=null){
            groupDasboardBackStackWatchtv = navigationFragment.getChildFragmentManager();
        }

        // The activity stack is cleared only when that fragment exists and its child manager has
        // back-stack entries. A missing fragment or an empty stack leaves everything unchanged.
        if(groupDasboardBackStackWatchtv != null && groupDasboardBackStackWatchtv.getBackStackEntryCount() > 0) {
            ((MainActivity) getActivity()).clearAllFragmentStack("WATCH TV");
        }
    }

    @Override
    public void onBeginSearch(String searchKeyword, String link, boolean autoSuggest, String productId) {
        Fragment fragmentToShow = getChildFragmentManager().findFragmentByTag("SearchResultPageFragment");
        // A non-empty productId takes priority, even over a visible results page. The detail page
        // gets link as its data and the keyword as its title.
        if (productId != null && !productId.isEmpty()) {
            Bundle bundle1 = new Bundle();
            fragmentToShow = new Productdetailfragmentnormal();
            bundle1.putString("ProductDetailPageData", link);
            bundle1.putString("ProductListPageDataTitle", searchKeyword);
            fragmentToShow.setArguments(bundle1);
            pushFragment(fragmentToShow, "ProductDetailsFragment", true);

        } else if (fragmentToShow != null && fragmentToShow instanceof SearchResultPageFragment && fragmentToShow.isVisible()) {
            ((SearchResultPageFragment) fragmentToShow).setAutoSuggest(autoSuggest);
            ((SearchResultPageFragment) fragmentToShow).setLink(link);
            ((SearchResultPageFragment) fragmentToShow).newSearchKeyword(searchKeyword);
        } else {
            // Reached when no results page was found by the tag pushed below, or it is not
            // visible. A visible one is instead updated in place with the new autoSuggest flag,
            // link and keyword.
            fragmentToShow = new SearchResultPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SearchKeywordData", searchKeyword);
            bundle.putString("SearchLinkData", link);
            bundle.putBoolean("autoSuggest", autoSuggest);
            fragmentToShow.setArguments(bundle);
            pushFragment(fragmentToShow, "SearchResultPageFragment", true);
        }
    }

    @Override
    public int getContainer() {
        return R.id.fragment_bid_container;
    }

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);

        if (!isOpenLiveTv) {
            pushFragment(new WatchTvPageFragmentNew(),"WATCH TV",false);
            isOpenLiveTv = true;
        }
    }
}
