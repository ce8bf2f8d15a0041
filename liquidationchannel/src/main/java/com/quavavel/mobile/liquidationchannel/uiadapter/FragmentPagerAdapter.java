/*
 * Serves a fixed list of fragments to a ViewPager, with optional titles taken by index from a
 * parallel array.
 */
package com.quavavel.mobile.liquidationchannel.uiadapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {


    private List<Fragment> mFragments;
    private String[] mTitles;

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when the array is non-null and non-empty, and it must then have an
        // entry for each position.
        if (mTitles != null && mTitles.length > 0) {
            return mTitles[position];
        } else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
