/*
 * Wraps the FrameLayout root of the fragment_full_screen_video_viewer_page layout, with no child
 * views bound; both inflate overloads create the layout and pass it to bind.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentFullScreenVideoViewerPageBinding implements ViewBinding {
    private final FrameLayout rootView;

    private FragmentFullScreenVideoViewerPageBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFullScreenVideoViewerPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null, since addView is called on it; the inflater gets
     * false so it returns the layout root.
     */
    public static FragmentFullScreenVideoViewerPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_full_screen_video_viewer_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentFullScreenVideoViewerPageBinding bind(View view) {
        // Casting null succeeds in Java, so without this check a null view would become the root;
        // a non-null view of another class throws ClassCastException.
        if (view != null) {
            return new FragmentFullScreenVideoViewerPageBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
