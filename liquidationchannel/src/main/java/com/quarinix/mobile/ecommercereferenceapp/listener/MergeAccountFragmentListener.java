/*
 * Callbacks from a MergeAccountFragment. The PIN arrives only through onPinChanged, because the
 * merge click passes nothing but the fragment.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.MergeAccountFragment;

public interface MergeAccountFragmentListener {

    void onForgetPinClicked(MergeAccountFragment mergeAccountFragment);
    void onPinChanged(MergeAccountFragment mergeAccountFragment, String string);
    void onMergeButtonClicked(MergeAccountFragment mergeAccountFragment);
}
