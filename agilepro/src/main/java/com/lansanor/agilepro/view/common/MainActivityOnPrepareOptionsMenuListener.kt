/*
 * Heart header listener that, when clicked, posts a Movetowishlist(true) event on the default
 * EventBus.
 */
package com.lansanor.agilepro.view.common

import com.lansanor.agilepro.utils.Movetowishlist
import org.greenrobot.eventbus.EventBus

class MainActivityOnPrepareOptionsMenuListener internal constructor() : HeartButtonHeaderView.HeartMenuListener {
    override fun onCartClicked() {
        EventBus.getDefault().post(Movetowishlist(true))
    }
}
