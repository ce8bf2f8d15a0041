package com.quarinix.mobile.ecommercereferenceapp.model;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * One tab of the bottom tab bar: its tag, title and icon, and the fragment it shows with that fragment's arguments.
 */
public class BottomTabMenuFragmentModel {

    private String tag;
    private String title;
    private Drawable drawable;
    private Fragment fragment;
    private Bundle bundle;

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public BottomTabMenuFragmentModel(String tag, String title, Drawable drawable, Fragment fragment, Bundle bundle) {
        this.tag = tag;
        this.title = title;
        this.drawable = drawable;
        this.fragment = fragment;
        this.bundle = bundle;
    }
}
