package com.lansanor.agilepro.view.baseclass

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dynamicyield.dyapi.DYApi
import com.lansanor.agilepro.utils.Constants
import com.microsoft.clarity.w3.d

/**
 * The app's Application. It is reachable as instance (from Java) and getInstance(), and knows
 * whether one of the app's activities is on screen (isActivityVisible), which the deep-link and
 * install receivers ask before they start the app anew. extole is the refer-a-friend program. It
 * sets up Dynamic Yield, whose events the screens send.
 */
open class ExApplication : Application() {

    companion object {
        @JvmField
        var instance: ExApplication? = null

        fun getInstance(): ExApplication? = instance

        /** The refer-a-friend (Extole) program, once a screen has set it up. */
        @JvmField
        var extole: d? = null
    }

    private var resumedActivities = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Dynamic Yield: the screens track their events through DYApi.getInstance() from the start.
        DYApi.setContextAndSecret(this, Constants.SECRET_KEY)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                resumedActivities++
            }

            override fun onActivityPaused(activity: Activity) {
                resumedActivities--
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun isActivityVisible(): Boolean = resumedActivities > 0
}
