package com.quavavel.mobile.liquidationchannel;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The framework's own TabHost in app B's tests and launch command (robolectric.properties): Robolectric's
 * ShadowTabHost keeps each tab's indicator to itself instead of adding it to the TabWidget, which leaves the
 * bottom tab bar empty, with no tab to tap.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

    /** The framework's own tab spec, which keeps the indicator the TabHost draws. */
    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }
}
