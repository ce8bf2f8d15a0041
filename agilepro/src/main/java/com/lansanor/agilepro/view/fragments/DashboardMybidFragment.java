/*
 * Shows a "My Bids" screen: three child pages (watch list, bid history, personal favourites) sit
 * in a ViewPager linked to a tab layout, and each tab gets a custom view styled as selected or
 * unselected. initializeUI binds the layout, sets up the base fragment's title, voice, logo and
 * curve colours, builds the pager adapter, links the tabs and opens the page given by
 * Constants.MYBID_ITEMPOSITION. bindEvents then waits 100 ms and calls setubcustomtabs, unless
 * onDetach has set isDetach by then. setubcustomtabs installs the custom tab views and restyles
 * them for the current page through setupretainstateupdatetabs. It also registers a page-change
 * listener that applies the same per-position styling on each page switch. The custom views must
 * be installed before either styling path runs, because both read views through
 * getCustomView().findViewById.
 */
package com.lansanor.agilepro.view.fragments;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentMybidlayoutBinding;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.fragments.mybids.bidhistory.MybidHistoryFragment;
import com.lansanor.agilepro.view.fragments.mybids.favourites.MybidFavouritesFragment;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.MybidWatchlistFragment;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

public class DashboardMybidFragment extends BottomBaseFragment {

    /**
     * Assigned in initializeUI and read by every other method here, so none of them may run before
     * initializeUI.
     */
    public FragmentMybidlayoutBinding binding;
    /**
     * Built in setupViewPager; its page order (0 watch list, 1 bid history, 2 favourites) is the
     * order the tab-styling code hard-codes by index.
     */
    MybidPagerAdapter adapter;
    /**
     * Set to true only in onDetach and never reset in this class; the delayed runnable in
     * bindEvents reads it.
     */
    private boolean isDetach= false;

    @Override
    protected int getLayout() {
        // initializeUI binds FragmentMybidlayoutBinding to the view, so this layout must provide
        // the viewpager and resultTabs views used throughout.
        return R.layout.fragment_mybidlayout;
    }

    @Override
    protected boolean isShowCartButton() {
        // This and the next two overrides are flags for BottomBaseFragment, which turn on the
        // cart, back and search buttons for this screen.
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        // Every later step reads views through this binding, so it is created first.
        binding = FragmentMybidlayoutBinding.bind(view);
        setTitle("My Bids");
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        // The tab-background curve and the top curve both use lightgrey on this screen.
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        // The adapter has to be attached before setupWithViewPager, so that the tab layout creates
        // one tab per page from the adapter's page titles.
        setupViewPager(binding.viewpager);
        binding.resultTabs.setupWithViewPager(binding.viewpager);
        // The highlighted tab follows this page, because setupretainstateupdatetabs later styles
        // the tabs from viewpager.getCurrentItem().
        binding.viewpager.setCurrentItem(Constants.MYBID_ITEMPOSITION);
    }

    /* setup page adapter and load fragments */
    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager makes the three pages children of this fragment.
        adapter = new MybidPagerAdapter(getChildFragmentManager());
        // Insertion order fixes the page indices; tab indices 0, 1 and 2 in setubcustomtabs assume
        // exactly this order.
        adapter.addFragment(new MybidWatchlistFragment(), "Watch List");
        adapter.addFragment(new MybidHistoryFragment(), "Bid History");
        adapter.addFragment(new MybidFavouritesFragment(), "Personal Favourites");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void bindEvents() {
        // Handler() with no argument uses the looper of the calling thread, and the runnable runs
        // about 100 ms later, after the tabs have been created by setupWithViewPager.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // skip when the fragment has already been detached
                if (!isDetach){
                    // All three counts are zero here, so every count badge is hidden on this path.
                    setubcustomtabs(0,0,0);
                }
            }
        },100);
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        // Tells the base fragment to keep the bottom tab menu enabled on this screen.
        return true;
    }

    /**
     * setubcustomtabs replaces each tab's view with mybidcustomselectedtabview, sets its label and
     * count badge from the three counts, and then hands colouring to the current-page and
     * page-change logic.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setubcustomtabs(int watchcount, int historycount, int favoritiscount) {
        // Only tabs 0 to 2 get text and colours below; any further tab would receive the custom
        // view but no styling.
        for (int i = 0; i < binding.resultTabs.getTabCount(); i++) {
            // After this call getCustomView() returns the inflated layout, which the later
            // findViewById calls on tv_name, tv_count and carview rely on.
            binding.resultTabs.getTabAt(i).setCustomView(R.layout.mybidcustomselectedtabview);
            AppCompatTextView namecolor = binding.resultTabs.getTabAt(i).getCustomView()
                    .findViewById(R.id.tv_name);
            AppCompatTextView name = binding.resultTabs.getTabAt(i).getCustomView()
                    .findViewById(R.id.tv_name);
            AppCompatTextView countview = binding.resultTabs.getTabAt(i).getCustomView()
                    .findViewById(R.id.tv_count);
            CardView framlayout = binding.resultTabs.getTabAt(i).getCustomView()
                    .findViewById(R.id.carview);
            if (i== 0){
                name.setText("Watch List");
                // The badge text is set only for a non-zero count. For example, watchcount 3 sets
                // the text to "3", and the badge still ends up GONE, as it does for 0.
                if (watchcount==0){
                    countview.setVisibility(View.GONE);
                }else {
                    countview.setText(String.valueOf(watchcount));
                    countview.setVisibility(View.GONE);
                }
                // The yellow circle, the bg_tabmybids card background and the menu_header text
                // colour together make up the selected look.
                countview.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                framlayout.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));
                namecolor.setTextColor(getResources().getColor(R.color.menu_header));
            } else if (i==1){
                name.setText("Bid History");
                if (historycount == 0){
                    countview.setVisibility(View.GONE);
                }else {
                    countview.setText(String.valueOf(historycount));
                    countview.setVisibility(View.GONE);
                }
                countview.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                // A null background removes the card background, so bg_tabmybids shows only on the
                // selected tab.
                framlayout.setBackground(null);
                namecolor.setTextColor(getResources().getColor(R.color.grey_textview));
            } else if (i==2){
                name.setText("Personal Favourites");
                if (favoritiscount == 0){
                    countview.setVisibility(View.GONE);
                }else {
                    countview.setText(String.valueOf(favoritiscount));
                    countview.setVisibility(View.GONE);
                }
                countview.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                framlayout.setBackground(null);
                namecolor.setTextColor(getResources().getColor(R.color.grey_textview));
            }
        }
        //TO setup color Scheme
        setupretainstateupdatetabs(binding.viewpager.getCurrentItem());
        // The listener keeps the tab colours in step with the pager. Only onPageSelected does
        // anything; the scroll callbacks are left empty.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only tab 0's custom view is checked; tabs 1 and 2 are assumed to have custom
                // views too, since the loop above sets them on every tab.
                if (binding.resultTabs.getTabAt(0).getCustomView() != null){
                    // Each branch styles all three tabs, giving the page at position the yellow
                    // circle, bg_tabmybids and menu_header, and the other two lightgrey, no
                    // background and grey_textview.
                    if (position==0){
                        AppCompatTextView countview = binding.resultTabs.getTabAt(0).getCustomView()
                                .findViewById(R.id.tv_count);
                        CardView framlayout = binding.resultTabs.getTabAt(0).getCustomView()
                                .findViewById(R.id.carview);
                        AppCompatTextView name = binding.resultTabs.getTabAt(0).getCustomView()
                                .findViewById(R.id.tv_name);
                        countview.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                        framlayout.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));
                        name.setTextColor(getResources().getColor(R.color.menu_header));

                        AppCompatTextView countview1 = binding.resultTabs.getTabAt(1).getCustomView()
                                .findViewById(R.id.tv_count);
                        CardView framlayout1 = binding.resultTabs.getTabAt(1).getCustomView()
                                .findViewById(R.id.carview);
                        AppCompatTextView name1 = binding.resultTabs.getTabAt(1).getCustomView()
                                .findViewById(R.id.tv_name);
                        countview1.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        framlayout1.setBackground(null);
                        name1.setTextColor(getResources().getColor(R.color.grey_textview));

                        AppCompatTextView countview2 = binding.resultTabs.getTabAt(2).getCustomView()
                                .findViewById(R.id.tv_count);
                        CardView framlayout2 = binding.resultTabs.getTabAt(2).getCustomView()
                                .findViewById(R.id.carview);
                        AppCompatTextView name2 = binding.resultTabs.getTabAt(2).getCustomView()
                                .findViewById(R.id.tv_name);
                        countview2.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        framlayout2.setBackground(null);
                        name2.setTextColor(getResources().getColor(R.color.grey_textview));
                    }else if (position==1){
                        AppCompatTextView countview = binding.resultTabs.getTabAt(0).getCustomView()
                                .findViewById(R.id.tv_count);
                        CardView framlayout = binding.resultTabs.getTabAt(0).getCustomView()
                                .findViewById(R.id.carview);
                        countview.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        framlayout.setBackground(null);
                        AppCompatTextView name1 = binding.resultTabs.getTabAt(0).getCustomView()
                                .findViewById(R.id.tv_name);
                        name1.setTextColor(getResources().getColor(R.color.grey_textview));

                        AppCompatTextView countview1 = binding.resultTabs.getTabAt(1).getCustomView()
                                .findViewById(R.id.tv_count);
                        CardView framlayout1 = binding.resultTabs.getTabAt(1).getCustomView()
                                .findViewById(R.id.carview);
                        countview1.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                        framlayout1.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));
                        AppCompatTextView name2 = binding.resultTabs.getTabAt(1).getCustomView()
                                .findViewById(R.id.tv_name);
                        name2.setTextColor(getResources().getColor(R.color.menu_header));

                        AppCompatTextView countview2 = binding.resultTabs.getTabAt(2).getCustomView()
                                .findViewById(R.id.tv_count);
                        CardView framlayout2 = binding.resultTabs.getTabAt(2).getCustomView()
                                .findViewById(R.id.carview);
                        countview2.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        framlayout2.setBackground(null);
                        AppCompatTextView name3 = binding.resultTabs.getTabAt(2).getCustomView()
                                .findViewById(R.id.tv_name);
                        name3.setTextColor(getResources().getColor(R.color.grey_textview));
                    }else if (position==2){
                        AppCompatTextView countview = binding.resultTabs.getTabAt(0).getCustomView()
                                .findViewById(R.id.tv_count);
                        CardView framlayout = binding.resultTabs.getTabAt(0).getCustomView()
                                .findViewById(R.id.carview);
                        countview.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        framlayout.setBackground(null);
                        AppCompatTextView name1 = binding.resultTabs.getTabAt(0).getCustomView()
                                .findViewById(R.id.tv_name);
                        name1.setTextColor(getResources().getColor(R.color.grey_textview));

                        AppCompatTextView countview1 = binding.resultTabs.getTabAt(1).getCustomView()
                                .findViewById(R.id.tv_count);
                        CardView framlayout1 = binding.resultTabs.getTabAt(1).getCustomView()
                                .findViewById(R.id.carview);
                        countview1.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        framlayout1.setBackground(null);
                        AppCompatTextView name2 = binding.resultTabs.getTabAt(1).getCustomView()
                                .findViewById(R.id.tv_name);
                        name2.setTextColor(getResources().getColor(R.color.grey_textview));

                        AppCompatTextView countview2 = binding.resultTabs.getTabAt(2).getCustomView()
                                .findViewById(R.id.tv_count);
                        CardView framlayout2 = binding.resultTabs.getTabAt(2).getCustomView()
                                .findViewById(R.id.carview);
                        countview2.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                        framlayout2.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));
                        AppCompatTextView name3 = binding.resultTabs.getTabAt(2).getCustomView()
                                .findViewById(R.id.tv_name);
                        name3.setTextColor(getResources().getColor(R.color.menu_header));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Applies the same position-to-style mapping as onPageSelected, but without its null check, so
     * every tab must already have its custom view. A position other than 0, 1 or 2 changes
     * nothing.
     */
    private void setupretainstateupdatetabs(int position) {
            // Page 0 selected: tab 0 gets the yellow circle, bg_tabmybids and menu_header, and
            // tabs 1 and 2 get the grey circle, no background and grey_textview.
            if (position==0){
                AppCompatTextView countview = binding.resultTabs.getTabAt(0).getCustomView()
                        .findViewById(R.id.tv_count);
                CardView framlayout = binding.resultTabs.getTabAt(0).getCustomView()
                        .findViewById(R.id.carview);
                countview.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                framlayout.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));
                AppCompatTextView namecolor = binding.resultTabs.getTabAt(0).getCustomView()
                        .findViewById(R.id.tv_name);
                namecolor.setTextColor(getResources().getColor(R.color.menu_header));


                AppCompatTextView countview1 = binding.resultTabs.getTabAt(1).getCustomView()
                        .findViewById(R.id.tv_count);
                CardView framlayout1 = binding.resultTabs.getTabAt(1).getCustomView()
                        .findViewById(R.id.carview);
                countview1.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                framlayout1.setBackground(null);
                AppCompatTextView namecolor1 = binding.resultTabs.getTabAt(1).getCustomView()
                        .findViewById(R.id.tv_name);
                namecolor1.setTextColor(getResources().getColor(R.color.grey_textview));



                AppCompatTextView countview2 = binding.resultTabs.getTabAt(2).getCustomView()
                        .findViewById(R.id.tv_count);
                CardView framlayout2 = binding.resultTabs.getTabAt(2).getCustomView()
                        .findViewById(R.id.carview);
                countview2.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                framlayout2.setBackground(null);
                AppCompatTextView namecolor2 = binding.resultTabs.getTabAt(2).getCustomView()
                        .findViewById(R.id.tv_name);
                namecolor2.setTextColor(getResources().getColor(R.color.grey_textview));
            }else if (position==1){
                AppCompatTextView countview = binding.resultTabs.getTabAt(0).getCustomView()
                        .findViewById(R.id.tv_count);
                CardView framlayout = binding.resultTabs.getTabAt(0).getCustomView()
                        .findViewById(R.id.carview);
                countview.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                framlayout.setBackground(null);
                AppCompatTextView namecolor = binding.resultTabs.getTabAt(0).getCustomView()
                        .findViewById(R.id.tv_name);
                namecolor.setTextColor(getResources().getColor(R.color.grey_textview));

                AppCompatTextView countview1 = binding.resultTabs.getTabAt(1).getCustomView()
                        .findViewById(R.id.tv_count);
                CardView framlayout1 = binding.resultTabs.getTabAt(1).getCustomView()
                        .findViewById(R.id.carview);
                countview1.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                framlayout1.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));
                AppCompatTextView name2 = binding.resultTabs.getTabAt(1).getCustomView()
                        .findViewById(R.id.tv_name);
                name2.setTextColor(getResources().getColor(R.color.menu_header));

                AppCompatTextView countview2 = binding.resultTabs.getTabAt(2).getCustomView()
                        .findViewById(R.id.tv_count);
                CardView framlayout2 = binding.resultTabs.getTabAt(2).getCustomView()
                        .findViewById(R.id.carview);
                countview2.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                framlayout2.setBackground(null);
                AppCompatTextView name3 = binding.resultTabs.getTabAt(2).getCustomView()
                        .findViewById(R.id.tv_name);
                name3.setTextColor(getResources().getColor(R.color.grey_textview));
            }else if (position==2){
                AppCompatTextView countview = binding.resultTabs.getTabAt(0).getCustomView()
                        .findViewById(R.id.tv_count);
                CardView framlayout = binding.resultTabs.getTabAt(0).getCustomView()
                        .findViewById(R.id.carview);
                countview.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                framlayout.setBackground(null);
                AppCompatTextView namecolor = binding.resultTabs.getTabAt(0).getCustomView()
                        .findViewById(R.id.tv_name);
                namecolor.setTextColor(getResources().getColor(R.color.grey_textview));

                AppCompatTextView countview1 = binding.resultTabs.getTabAt(1).getCustomView()
                        .findViewById(R.id.tv_count);
                CardView framlayout1 = binding.resultTabs.getTabAt(1).getCustomView()
                        .findViewById(R.id.carview);
                countview1.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                framlayout1.setBackground(null);
                AppCompatTextView name1 = binding.resultTabs.getTabAt(1).getCustomView()
                        .findViewById(R.id.tv_name);
                name1.setTextColor(getResources().getColor(R.color.grey_textview));

                AppCompatTextView countview2 = binding.resultTabs.getTabAt(2).getCustomView()
                        .findViewById(R.id.tv_count);
                CardView framlayout2 = binding.resultTabs.getTabAt(2).getCustomView()
                        .findViewById(R.id.carview);
                countview2.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                framlayout2.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));
                AppCompatTextView name2 = binding.resultTabs.getTabAt(2).getCustomView()
                        .findViewById(R.id.tv_name);
                name2.setTextColor(getResources().getColor(R.color.menu_header));
            }
    }



    /**
     * Serves a fixed list of page fragments and their titles to the ViewPager, with index i in one
     * list matching index i in the other.
     */
    class MybidPagerAdapter extends FragmentPagerAdapter {
        /**
         * The fragment instances are created up front in setupViewPager and kept here for the
         * adapter's lifetime.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MybidPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
        /**
         * Both lists are appended together, so they always stay the same length and getItem and
         * getPageTitle agree for each index.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            // With the three pages added in setupViewPager this returns 3, which is also the tab
            // count that setupWithViewPager creates.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the prebuilt instance; FragmentPagerAdapter calls this only when the
            // fragment manager holds no fragment for that page yet.
            return fragments.get(i);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // These titles become the default tab labels; setubcustomtabs sets the same strings
            // again on the custom views.
            return titles.get(position);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Setting the flag after super.onDetach() lets the pending runnable from bindEvents skip
        // building custom tabs if the fragment is detached within the 100 ms delay.
        isDetach = true;
    }
    private void generateClientAPI() throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, KeyManagementException {

    }


}
