package com.quavavel.mobile.liquidationchannel.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * What the fragments call their "lifecycle activity" is the activity they are attached to (null
 * when detached). The Kotlin fragments reach it through the extension in LifecycleActivityExt.kt.
 */
public final class LifecycleActivity {

    private LifecycleActivity() {
    }

    public static FragmentActivity of(Fragment fragment) {
        return fragment.getActivity();
    }
}
