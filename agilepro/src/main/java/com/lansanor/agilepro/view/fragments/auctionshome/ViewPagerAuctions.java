/*
 * Fragment that shows a swipeable banner of three drawable images, with a dots indicator tracking
 * the current page. In initializeUI it binds the given view and builds the list of image resource
 * ids. It hands that list to an adapter set on the pager, registers a page-change listener, and
 * attaches the indicator to the same pager.
 */
package com.lansanor.agilepro.view.fragments.auctionshome;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentDashboadOfferViewpagerBinding;
import com.lansanor.agilepro.view.adapter.myhomepage.OfferViewPagerAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.dynatrace.android.callback.Callback;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAuctions extends BaseFragment {

    FragmentDashboadOfferViewpagerBinding binding;

    ViewPager viewpagerhomescreen;
    DotsIndicator dotsIndicator;

    @Override
    protected int getLayout() {
        // This layout must be the one FragmentDashboadOfferViewpagerBinding was generated from,
        // because initializeUI binds the received view with that class.
        return R.layout.fragment_dashboad_offer_viewpager;
    }

    @Override
    protected void initializeUI(View view) {

        binding = FragmentDashboadOfferViewpagerBinding.bind(view);

        viewpagerhomescreen = view.findViewById(R.id.viewpager_home_screen);

        dotsIndicator = view.findViewById(R.id.dots_indicator_home_screen);

        // Insertion order sets page order: index 0 is the offer banner, and indexes 1 and 2 are
        // the walk-through images.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.ic_offer_bannernew);
        list.add(R.drawable.ic_walk_through_2);
        list.add(R.drawable.ic_walk_through_3);


        OfferViewPagerAdapter offerViewPagerAdapter = new OfferViewPagerAdapter(getContext(), list);
        binding.viewpagerHomeScreen.setAdapter(offerViewPagerAdapter);

        // Only onPageSelected does any work; the two scroll callbacks are left empty.
        binding.viewpagerHomeScreen.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Callback.onPageSelected_ENTER is called with every selected page index, and onPageSelected_EXIT in the finally block
                // always runs after it.
                Callback.onPageSelected_ENTER(position);
                try {

                } finally {
                    Callback.onPageSelected_EXIT();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator follows the pager the adapter was set on and shows one dot per page, three
        // here.
        binding.dotsIndicatorHomeScreen.setViewPager(binding.viewpagerHomeScreen);


    }


    /**
     * No events are wired here; the page listener is registered in initializeUI.
     */
    @Override
    protected void bindEvents() {


    }

    @Override
    public void onDetach() {
        // Only delegates to the superclass.
        super.onDetach();

    }


}
