/*
 * Pages through a fixed list of fragments in a view pager, with optional titles taken by position
 * from a matching string array.
 */
package com.lansanor.agilepro.view.adapter.orderhistory;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

@SuppressWarnings("deprecation")
public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private String[] mTitles;

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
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
        // The titles are used only when the array is non-null and non-empty; otherwise the title
        // from the base class is returned.
        if (mTitles != null && mTitles.length > 0) {
            return mTitles[position];
        }
        return super.getPageTitle(position);
    }

    /**
     * Returning null means none of this adapter's page state is stored with the pager's saved
     * state.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
