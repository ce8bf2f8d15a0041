/*
 * A no-argument callback fired when a page is selected in the my-bids pager.
 */
package com.lansanor.agilepro.view.listeners;

public interface MybidsOnPageSelectedListener {
    void onPageselectedbids();
}
