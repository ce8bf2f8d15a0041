/*
 * Builds a "My Bids" screen from a ViewPager2 with three child pages (watch list, bid history,
 * personal favourites) linked to a TabLayout, and marks the selected tab through custom tab views.
 * The marking uses three things: the badge background, the card background and the label colour.
 * initializeUI binds the layout, sets toolbar and background state, and calls init to attach the
 * pager adapter and the tab mediator. It then jumps to Constants.MYBID_ITEMPOSITION and registers
 * a tab selection listener. The delayed task posted from bindEvents swaps every tab to a custom
 * layout through setubcustomtabs, which finishes by restyling for the pager's current page. The
 * listener, setubcustomtabs and setupretainstateupdatetabs all read the shared binding and index
 * tabs 0 to 2 directly, so they assume exactly three tabs.
 */
package com.lansanor.agilepro.view.fragments;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentMybidlayoutnewBinding;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.fragments.mybids.bidhistory.MybidHistoryFragment;
import com.lansanor.agilepro.view.fragments.mybids.favourites.MybidFavouritesFragment;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.MybidWatchlistFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class DashboardMybidFragmentnew extends BottomBaseFragment {

    /**
     * Order must match the positions in createFragment, and the array length is what getItemCount
     * returns, so adding an entry adds a page. A fourth position would get a watch list page from
     * the default branch, and the tab styling code, which only touches tabs 0 to 2, would need a
     * matching change.
     */
    private String[] titles = {"Watch list", "Bid history", "Personal favourites"};

    /**
     * Assigned in initializeUI and null before it, so every method that touches the pager or tabs
     * requires initializeUI to have run first.
     */
    FragmentMybidlayoutnewBinding binding;

    /**
     * Set to true in onDetach and never set back to false in this class; only the delayed runnable
     * posted in bindEvents reads it.
     */
    public boolean isdetach=false;

    /**
     * Calls generateClientAPI and swallows its five checked exception types with an empty catch,
     * so construction does not fail on any of them.
     */
    public DashboardMybidFragmentnew() {
        try {
            generateClientAPI();
        } catch (CertificateException | KeyStoreException | IOException | NoSuchAlgorithmException | KeyManagementException e) {
        }
    }

    /**
     * Layout resource that initializeUI binds with FragmentMybidlayoutnewBinding, so it must
     * contain the viewpager and resultTabs views used throughout this class.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_mybidlayoutnew;
    }

    /**
     * Each of these four flags is a constant true read by BottomBaseFragment.
     */
    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {

        // Must come first: init, the listener and setCurrentItem below all go through binding.
        binding = FragmentMybidlayoutnewBinding.bind(view);

        setTitle("My Bids");
        getBaseActivity().setvoiceenable(true);
        showLogo(false);

        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        // init has to run before setCurrentItem so the pager has its three pages; passing false
        // jumps to the page without a smooth scroll.
        init();
        binding.viewpager.setCurrentItem(Constants.MYBID_ITEMPOSITION, false);

        // Only onTabSelected does work. Because TabLayoutMediator links the tabs to the pager, a
        // swipe selects the matching tab and also lands here. Each branch repeats the styling of
        // setupretainstateupdatetabs for the selected position. For example, selecting position 1
        // gives tab 1 the circle_fill_yellow_20 badge, the bg_tabmybids card and a menu_header
        // label, while tabs 0 and 2 get circle_fill_lightgrey, a null card background and
        // grey_textview.
        binding.resultTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Before setubcustomtabs runs, the tabs have no custom view, so this guard skips
                // styling. Only tab 0 is checked: setubcustomtabs sets all three custom views in
                // one loop, so tabs 1 and 2 have theirs whenever tab 0 does.
                if (binding.resultTabs.getTabAt(0).getCustomView() != null) {
                    // Reads the position from the TabLayout rather than from the tab argument; the
                    // two agree inside onTabSelected.
                    if (binding.resultTabs.getSelectedTabPosition() == 0) {
                        AppCompatTextView tab0Count = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_count);
                        FrameLayout tab0Card = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
                        AppCompatTextView tab0Name = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
                        tab0Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                        tab0Card.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));

                        tab0Name.setTextColor(getResources().getColor(R.color.menu_header));

                        AppCompatTextView tab1Count = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_count);
                        FrameLayout tab1Card = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
                        AppCompatTextView tab1Name = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
                        tab1Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        tab1Card.setBackground(null);

                        tab1Name.setTextColor(getResources().getColor(R.color.grey_textview));


                        AppCompatTextView tab2Count = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_count);
                        FrameLayout tab2Card = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
                        AppCompatTextView tab2Name = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name);
                        tab2Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        tab2Card.setBackground(null);

                        tab2Name.setTextColor(getResources().getColor(R.color.grey_textview));


                    } else if (binding.resultTabs.getSelectedTabPosition() == 1) {
                        AppCompatTextView tab0Count = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_count);
                        FrameLayout tab0Card = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
                        tab0Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        tab0Card.setBackground(null);

                        ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


                        AppCompatTextView tab1Count = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_count);
                        FrameLayout tab1Card = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
                        tab1Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                        tab1Card.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));

                        ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));




                        AppCompatTextView tab2Count = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_count);
                        FrameLayout tab2Card = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
                        tab2Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        tab2Card.setBackground(null);

                        ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


                    } else if (binding.resultTabs.getSelectedTabPosition() == 2) {

                        AppCompatTextView tab0Count = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_count);
                        FrameLayout tab0Card = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
                        tab0Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        tab0Card.setBackground(null);

                        ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


                        AppCompatTextView tab1Count = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_count);
                        FrameLayout tab1Card = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
                        tab1Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                        tab1Card.setBackground(null);

                        ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

                        AppCompatTextView tab2Count = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_count);
                        FrameLayout tab2Card = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
                        tab2Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                        tab2Card.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));

                        ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));

                    }
                }
            }

            // Left empty because each selected branch above restyles all three tabs, including the
            // one just left.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * The adapter is created here; initializeUI selects the starting page once this returns.
     */
    private void init() {
        // Removes the action bar shadow so it does not draw over the tab strip below it.
        getBaseActivity().getSupportActionBar().setElevation(0);
        // Passing this fragment makes the adapter keep its pages in this fragment's child manager,
        // tied to this fragment's lifecycle.
        binding.viewpager.setAdapter(new MybidPagerAdapter(DashboardMybidFragmentnew.this));
        // attach() fills the TabLayout with one tab per adapter item and labels each from titles
        // by position. It also keeps tab selection and the current page in sync from then on.
        new TabLayoutMediator(binding.resultTabs, binding.viewpager, (tab, position) -> {
            tab.setText(titles[position]);
        }).attach();


    }

    @Override
    protected void bindEvents() {

        // The tabs are customised on a later main thread message, 100 ms after bindEvents, not
        // right away. If onDetach has run by then, isdetach is true and the runnable does nothing,
        // which keeps it from reaching views of a fragment that is no longer attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isdetach)
                    setubcustomtabs(0, 0, 0);
            }
        }, 100);


    }

    /**
     * Public, so it can be called again with real counts. Each call replaces every tab's custom
     * view, which wipes styling set earlier by the listener. The closing call to
     * setupretainstateupdatetabs then puts the selected look back on the pager's current page.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setubcustomtabs(int watchListCount, int bidHistoryCount, int personalFavoritesCount) {
        // Uses the live tab count, but the index branches below only style positions 0 to 2.
        for (int i = 0; i < binding.resultTabs.getTabCount(); i++) {

            // Inflates a new mybidcustomselectedtabview for this tab, replacing any view from an
            // earlier call.
            binding.resultTabs.getTabAt(i).setCustomView(R.layout.mybidcustomselectedtabview);

            // tab_failed and tabTextView both resolve to the same tv_name view; one sets the label
            // text and the other its colour.
            AppCompatTextView tab_failed = binding.resultTabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name);
            TextView tabTextView = binding.resultTabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name);
            AppCompatTextView appCompatTextView = binding.resultTabs.getTabAt(i).getCustomView().findViewById(R.id.tv_count);
            FrameLayout cardView = binding.resultTabs.getTabAt(i).getCustomView().findViewById(R.id.carview);

            // The loop always gives tab 0 the selected look and the other two the plain look.
            // Example: if the pager shows page 2, tab 0 starts out yellow here, and
            // setupretainstateupdatetabs(2) afterwards moves the yellow badge, card background and
            // menu_header colour to tab 2.
            if (i == 0) {
                // The custom view shows its own strings, such as "Watch List", and not the titles
                // array entry set by the mediator.
                tabTextView.setText("Watch List");

                // The count text is only written when the count is nonzero, so a zero count leaves
                // the badge with no number.
                if (watchListCount == 0) {
                    appCompatTextView.setVisibility(View.GONE);
                } else {
                    appCompatTextView.setText(String.valueOf(watchListCount));
                    appCompatTextView.setVisibility(View.GONE);
                }
                appCompatTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
                cardView.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));
                tab_failed.setTextColor(getResources().getColor(R.color.menu_header));


            } else if (i == 1) {
                tabTextView.setText("Bid History");
                if (bidHistoryCount == 0) {
                    appCompatTextView.setVisibility(View.GONE);
                } else {
                    appCompatTextView.setText(String.valueOf(bidHistoryCount));
                    appCompatTextView.setVisibility(View.GONE);
                }
                appCompatTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                cardView.setBackground(null);
                tab_failed.setTextColor(getResources().getColor(R.color.grey_textview));

            } else if (i == 2) {
                tabTextView.setText("Personal Favourites");

                if (personalFavoritesCount == 0) {
                    appCompatTextView.setVisibility(View.GONE);
                } else {
                    appCompatTextView.setText(String.valueOf(personalFavoritesCount));
                    appCompatTextView.setVisibility(View.GONE);
                }

                appCompatTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
                cardView.setBackground(null);
                tab_failed.setTextColor(getResources().getColor(R.color.grey_textview));

            }
        }
        // Runs after the loop because it reads custom views that the loop has just created for
        // tabs 0, 1 and 2.
        setupretainstateupdatetabs(binding.viewpager.getCurrentItem());
    }

    /**
     * Takes a pager position and gives that tab the yellow count badge, the bg_tabmybids card and
     * a menu_header label, while the other two get the light grey badge, a null card and
     * grey_textview. Any index outside 0 to 2 matches no branch and leaves the styling from the
     * loop as it is. The tabs must already have custom views, which holds for its only caller,
     * setubcustomtabs.
     */
    private void setupretainstateupdatetabs(int index) {
        // Same per-position styling as the tab listener's branches, so the two must change
        // together.
        if (index == 0) {
            AppCompatTextView tab0Count = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_count);
            FrameLayout tab0Card = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
            tab0Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
            tab0Card.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));

            ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));


            AppCompatTextView tab1Count = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_count);
            FrameLayout tab1Card = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
            tab1Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
            tab1Card.setBackground(null);

            ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

            AppCompatTextView tab2Count = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_count);
            FrameLayout tab2Card = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
            tab2Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
            tab2Card.setBackground(null);

            ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

        } else if (index == 1) {

            AppCompatTextView tab0Count = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_count);
            FrameLayout tab0Card = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
            tab0Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
            tab0Card.setBackground(null);

            ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

            AppCompatTextView tab1Count = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_count);
            FrameLayout tab1Card = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
            tab1Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
            tab1Card.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));

            ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));




            AppCompatTextView tab2Count = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_count);
            FrameLayout tab2Card = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
            tab2Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
            tab2Card.setBackground(null);

            ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

        } else if (index == 2) {

            AppCompatTextView tab0Count = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_count);
            FrameLayout tab0Card = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
            tab0Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
            tab0Card.setBackground(null);

            ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


            AppCompatTextView tab1Count = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_count);
            FrameLayout tab1Card = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
            tab1Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_lightgrey));
            tab1Card.setBackground(null);
            ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

            AppCompatTextView tab2Count = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_count);
            FrameLayout tab2Card = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
            tab2Count.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_yellow_20));
            tab2Card.setBackground(getResources().getDrawable(R.drawable.bg_tabmybids));
            ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));
        }
    }




    /**
     * Sets the flag read by the delayed runnable from bindEvents, so a tab customisation still
     * queued when the fragment detaches is skipped.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        isdetach = true;
    }

    private void generateClientAPI() throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, KeyManagementException {
    }


    /**
     * A non-static inner class, so getItemCount reads the outer fragment's titles array directly.
     */
    private class MybidPagerAdapter extends FragmentStateAdapter {

        /**
         * Built on a fragment, so pages are held by that fragment's child manager and lifecycle.
         */
        public MybidPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Builds a new page instance on each call, as FragmentStateAdapter requires. It may
            // call this again for a position whose fragment it has dropped, and the new page is
            // then created fresh.
            switch (position) {

                case 0:
                    return new MybidWatchlistFragment();

                case 1:
                    return new MybidHistoryFragment();

                case 2:
                    return new MybidFavouritesFragment();

                // Reached only for a position of 3 or more, which getItemCount rules out while
                // titles holds three entries; such a position gets a watch list page.
                default:
                    return new MybidWatchlistFragment();
            }
        }


        /**
         * Page count follows the titles array, so the mediator makes one tab per title.
         */
        @Override
        public int getItemCount() {
            return titles.length;
        }
    }


}
