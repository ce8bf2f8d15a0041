/*
 * Callback contract that hands one clicked RecentProductInfoModel item to whichever object
 * implements it.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;

public interface OnItemclickListerner {
    void onitemclick(RecentProductInfoModel recentProductInfoModel);
}
