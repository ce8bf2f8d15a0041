package com.lansanor.agilepro;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The framework's own TabHost in app A's tests (robolectric.properties): Robolectric's ShadowTabHost
 * adds each tab's indicator to the TabHost itself instead of its TabWidget, which stacks the bottom
 * tab labels on top of each other and leaves the tab bar without tabs to tap.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

    /** The framework's own tab spec, which keeps the indicator the TabHost draws. */
    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }
}
