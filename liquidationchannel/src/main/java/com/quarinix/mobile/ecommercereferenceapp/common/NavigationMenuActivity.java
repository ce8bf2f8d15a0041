/*
 * Base activity that sets up a toolbar, a side drawer and optional bottom tabs, all filled with
 * content that subclasses supply. onCreate first sets the toolbar as the action bar, because the
 * drawer toggle is built against it. It then asks the subclass to fill the drawer and, when tabs
 * are enabled, to supply the tab models. Each tab change hides the keyboard and calls onTrimMemory
 * with a level chosen from the system's low-memory flag. Only the running trim levels cause a call
 * to System.gc.
 */
package com.quarinix.mobile.ecommercereferenceapp.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTabHost;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.BottomTabMenuFragmentModel;

import java.util.List;

/**
 * Common class to handle different types of menu layout
 * This class should be extended for all type of navigations
 */

public abstract class NavigationMenuActivity extends BaseActivity implements TabHost.OnTabChangeListener,ComponentCallbacks2 {
    /**
     * Stays null unless configureBottomTabMenu received a non-empty tab list.
     */
    public FragmentTabHost mTabHost;
    private FrameLayout sideMenuDrawerContainerLayout;
    private LinearLayout tabhostLayoutContainer;
    public DrawerLayout mDrawerLayout;
    private Toolbar toolbar;
    /**
     * Tab models from the subclass, kept after the tabs are built.
     */
    private List<BottomTabMenuFragmentModel> bottomTabMenuFragmentModelList;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabhostLayoutContainer = (LinearLayout) findViewById(R.id.tabhost_layout_container);


        // Must run before configureSideMenu, which passes the toolbar to the drawer toggle.
        configureHeader();

        configureSideMenu();
       
        
        // With tabs disabled, the tab container and render area are left as the layout defines
        // them.
        if(isBottomTabMenuEnable()) {
            configureBottomTabMenu();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }



    /*
        Adding header menu
     */
    private void configureHeader() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /*
    *   Adding side menu
    */
    private void configureSideMenu() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The second call replaces the first, so the drawer ends in LOCK_MODE_UNDEFINED.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
        sideMenuDrawerContainerLayout = (FrameLayout) findViewById(R.id.side_menu_drawer_frame_container);
        setSideMenuContent(sideMenuDrawerContainerLayout, mDrawerLayout);
        // The hamburger toggle is attached only when the subclass has put at least one view into
        // the drawer container.
        if (sideMenuDrawerContainerLayout.getChildCount() > 0) {
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
            // Matches the toolbar icon to whether the drawer is currently open.
            actionBarDrawerToggle.syncState();
        }
    }

    /*
    *   Adding bottom tab navigation menu
    */
    private void configureBottomTabMenu(){
        bottomTabMenuFragmentModelList = setBottomTabMenuContent();
        // A null or empty list takes the else branch, which hides the tab container and shows
        // wheretoRender instead.
        if(bottomTabMenuFragmentModelList != null && !bottomTabMenuFragmentModelList.isEmpty()) {
            wheretoRender.setVisibility(LinearLayout.GONE);
            mTabHost = new FragmentTabHost(this);
            tabhostLayoutContainer.addView(mTabHost);
            // Must be called before addTab; tab fragments are placed into the view with id
            // dashboard_tabcontent using the activity's fragment manager.
            mTabHost.setup(this, getSupportFragmentManager(), R.id.dashboard_tabcontent);
            mTabHost.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_toolbar));
            for (int i = 0; i < bottomTabMenuFragmentModelList.size(); i++) {
                // Only the class of each model's fragment is passed, together with its bundle, so
                // the tab host creates its own instances instead of using the model's fragment
                // object.
                mTabHost.addTab(mTabHost.newTabSpec(bottomTabMenuFragmentModelList.get(i).getTag())
                        .setIndicator(bottomTabMenuFragmentModelList.get(i).getTitle(), bottomTabMenuFragmentModelList.get(i).getDrawable()), bottomTabMenuFragmentModelList.get(i).getFragment().getClass(),
                        bottomTabMenuFragmentModelList.get(i).getBundle());
            }
            // Runs after all tabs exist but before the change listener is set, so tab changes made
            // in this hook do not reach onTabChanged.
            onFragmentTabHostReady(mTabHost);
            mTabHost.setOnTabChangedListener(this);
        } else {
            if(mTabHost != null) {
                tabhostLayoutContainer.removeView(mTabHost);
            }
            tabhostLayoutContainer.setVisibility(LinearLayout.GONE);
            wheretoRender.setVisibility(LinearLayout.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(isCartMenuEnable()) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }
        // Returning true shows the options menu even when nothing was inflated.
        return true;
    }

    /**
     * Works only after tabs have been built; otherwise mTabHost is null.
     */
    public TabWidget getBottomMenu() {
        return mTabHost.getTabWidget();
    }

    ActivityManager.MemoryInfo memoryInfo;
    @Override
    public void onTabChanged(String tabId) {
        hideSoftKeyboard(tabhostLayoutContainer);
        // For example, when lowMemory is false the call uses TRIM_MEMORY_UI_HIDDEN, which the
        // override only passes to the superclass; when it is true it uses TRIM_MEMORY_RUNNING_LOW,
        // which triggers System.gc.
        memoryInfo = getAvailableMemory();
        if(!memoryInfo.lowMemory){
            onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
        }else{
            onTrimMemory(TRIM_MEMORY_RUNNING_LOW);
        }
    }

    /**
     * Fills a new MemoryInfo from the ActivityManager service.
     */
    private ActivityManager.MemoryInfo getAvailableMemory() {
        ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    @Override
    public void onTrimMemory(int level){
        super.onTrimMemory(level);
        // Only the three running levels request garbage collection, and all other levels are
        // only passed to the superclass.
        switch (level){
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                System.gc();
                break;
        }
    }

    /*
  * hides soft keyboard
  *
  * */
    public void hideSoftKeyboard(View view) {
        // A null view is ignored, because there is no window token to hide the keyboard from.
        if(view!= null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Decides in onCreate whether the bottom tabs are built.
     */
    protected abstract boolean isBottomTabMenuEnable();
    protected abstract boolean isSideMenuEnable();
    /**
     * Decides whether menu_main is inflated into the options menu.
     */
    protected abstract boolean isCartMenuEnable();
    /**
     * The subclass adds its drawer views to the container; whether any were added decides if the
     * drawer toggle is attached.
     */
    protected abstract void setSideMenuContent(FrameLayout container,DrawerLayout drawerLayout);
    /**
     * A null or empty result hides the tab area.
     */
    protected abstract List<BottomTabMenuFragmentModel> setBottomTabMenuContent();
    /**
     * Called once with the tab host after all tabs are added.
     */
    protected abstract void onFragmentTabHostReady(FragmentTabHost mTabHost);
}
