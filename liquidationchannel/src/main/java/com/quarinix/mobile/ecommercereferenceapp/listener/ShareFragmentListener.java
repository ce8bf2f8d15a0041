/*
 * Single callback passing the ShareProductFragment from which a share was requested.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ShareProductFragment;

public interface ShareFragmentListener {

    void onShareProduct(ShareProductFragment shareProductFragment);
}
