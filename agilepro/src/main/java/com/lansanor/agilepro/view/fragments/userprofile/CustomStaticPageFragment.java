/*
 * Shows a static page in a child StaticPageFragment, loading the passed link either as a URL or as
 * data, depending on an argument. Both listener overloads hide the web view behind a progress
 * dialog while it loads. When loading finishes, they inject script that hides page blocks, then
 * show the view again. Back navigation pops the back stack through the "orderHistoryMainPage"
 * entry. It is wired through a key listener on the root view, through registration as the
 * activity's OrderHistoryBack handler and through the public callBack.
 */
package com.lansanor.agilepro.view.fragments.userprofile;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.fragments.orderhistory.OrderHistoryFragment;
import com.lansanor.agilepro.view.listeners.OrderHistoryBack;
import com.lansanor.agilepro.view.listeners.StaticPageFragmentListener;

public class CustomStaticPageFragment extends BottomBaseFragment implements  StaticPageFragmentListener,OrderHistoryBack {

    private StaticPageFragment staticPageFragment;

    private String mLink;


    @Override
    protected void initializeUI(View view) {
        super.initializeUI(view);
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        getBaseActivity().visibletoolbar();
        settabbgcurvecolor(getResources().getColor(R.color.white));
        settopcurvebgcolor(getResources().getColor(R.color.white));

        // If the layout has no fragment with this id, the next line throws a NullPointerException.
        staticPageFragment = (StaticPageFragment) getChildFragmentManager().findFragmentById(R.id.static_page_fragment);
        staticPageFragment.setStaticPageFragmentListener(this);
        // The cookie is set before handlePassedData starts the load, so it is present for the
        // first request.
        CookieManager.getInstance().setCookie(Constants.getHostName(), "ciq_overlay_enabled=false");
        handlePassedData();

        // Registers this fragment with the activity so that onOrderHistoryBack is called for back
        // handling.
        getBaseActivity().setOnOrderHistoryBack(this);
        // The root view has to be focusable in touch mode and hold focus, or the key listener
        // below never receives BACK.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    // POP_BACK_STACK_INCLUSIVE removes the "orderHistoryMainPage" entry as well as
                    // everything above it. Returning true consumes the key, so no other back
                    // handling runs for this event.
                    getFragmentManager().popBackStack("orderHistoryMainPage", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_static_page;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    public void onWebStarted(StaticPageFragment fragment, WebView view, String url) {
        view.setVisibility(View.INVISIBLE);
        getBaseActivity().showProgressDialog();
    }

    @Override
    public void onWebFinished(StaticPageFragment fragment, WebView view, String url) {
        // append CSS and JS on webpage
        view.loadUrl("javascript:$('.page header').hide();" +
                "$('#breadcrumb').hide();" +
                "$('.page footer').hide();" +
                "$('#___ratingbadge_0').hide();" +
                "$('.boxHere').hide();" +
                "javascript:$('.boxHere').hide();" +
                "javascript:$('#boxHere').hide();" +
                "javascript:$('.five9-chat').hide();" +
                "javascript:$('.chatnow-btn-wrapper').hide();" +
                "$('#boxThis').hide();" +
                getCustomCssForWebview());

        // Show HTML content on WebView
        view.setVisibility(View.VISIBLE);
        getBaseActivity().dismissProgressDialog();
    }

    @Override
    public void onWebUrlIntercept(StaticPageFragment fragment, WebView view, String url){
    }

    /**
     * Picks the load mode from "loadDataFromAPI", compared case-insensitively. For example, "YES"
     * calls startLoadData(mLink), while "no", "false" or a missing key calls startLoadUrl(mLink).
     * The title is set independently of the link.
     */
    private void handlePassedData() {
        Bundle passedData = getArguments();
        if(passedData != null) {
            if (passedData.containsKey("staticLinkData")) {
                mLink = passedData.getString("staticLinkData");
                // A missing key yields the default "no", which selects URL loading.
                String loadDataFromAPI = passedData.getString("loadDataFromAPI", "no");
                if (loadDataFromAPI != null && loadDataFromAPI.equalsIgnoreCase("yes")) {
                    staticPageFragment.startLoadData(mLink);
                } else {
                    staticPageFragment.startLoadUrl(mLink);
                }
            }
            if (passedData.containsKey("staticTitleData")) {
                setTitle(passedData.getString("staticTitleData"));
            }
        }
    }

    /**
     * Performs the same inclusive pop of "orderHistoryMainPage" as the BACK key handler.
     */
    public void callBack(){
        getFragmentManager().popBackStack("orderHistoryMainPage", FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }
    @Override
    public void onWebStarted(StaticPageExtoleFragment fragment, WebView view, String url) {
        // Same handling as the StaticPageFragment overload: the view stays invisible behind the
        // progress dialog until onWebFinished.
        view.setVisibility(View.INVISIBLE);
        getBaseActivity().showProgressDialog();
    }

    /**
     * Injects the same script as the StaticPageFragment overload before showing the view again.
     */
    @Override
    public void onWebFinished(StaticPageExtoleFragment fragment, WebView view, String url) {
        // append CSS and JS on webpage
        view.loadUrl("javascript:$('.page header').hide();" +
                "$('#breadcrumb').hide();" +
                "$('.page footer').hide();" +
                "$('#___ratingbadge_0').hide();" +
                "$('.boxHere').hide();" +
                "javascript:$('.boxHere').hide();" +
                "javascript:$('#boxHere').hide();" +
                "javascript:$('.five9-chat').hide();" +
                "javascript:$('.chatnow-btn-wrapper').hide();" +
                "$('#boxThis').hide();" +
                getCustomCssForWebview());

        // Show HTML content on WebView
        view.setVisibility(View.VISIBLE);
        getBaseActivity().dismissProgressDialog();
    }

    @Override
    public void onWebUrlIntercept(StaticPageExtoleFragment fragment, WebView view, String url){
    }

    /**
     * Clears OrderHistoryFragment.isReturn before popping. The flag 1 is the value of
     * FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is removed too.
     */
    @Override
    public void onOrderHistoryBack() {
        OrderHistoryFragment.isReturn = false;
        getFragmentManager().popBackStack("orderHistoryMainPage", 1);
    }


}
