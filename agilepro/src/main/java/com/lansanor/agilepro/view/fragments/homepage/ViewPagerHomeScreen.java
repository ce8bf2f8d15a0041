/*
 * Home screen offer carousel. It binds the layout, gives OfferViewPagerAdapter a fixed list of
 * three drawables and connects the dots indicator to the pager.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentDashboadOfferViewpagerBinding;
import com.lansanor.agilepro.view.adapter.myhomepage.OfferViewPagerAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerHomeScreen extends BaseFragment {
    FragmentDashboadOfferViewpagerBinding binding;


    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboad_offer_viewpager;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentDashboadOfferViewpagerBinding.bind(view);
        // The order of the ids is the page order: the offer banner first, then the two
        // walk-through images.
        List<Integer>list=new ArrayList<>();
        list.add(R.drawable.ic_offer_bannernew);
        list.add(R.drawable.ic_walk_through_2);
        list.add(R.drawable.ic_walk_through_3);

        binding.viewpagerHomeScreen.setAdapter(new OfferViewPagerAdapter(getContext(),list));
        // Every callback is empty, so changing pages triggers nothing beyond the pager's own
        // scrolling.
        binding.viewpagerHomeScreen.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator is attached after the adapter is set, so it binds to a pager that already
        // has its pages.
        binding.dotsIndicatorHomeScreen.setViewPager(binding.viewpagerHomeScreen);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void bindEvents() {

    }
}
