package com.lansanor.agilepro.view.common

import android.os.Handler
import android.os.Looper
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

class MainActivityInAppMessagingListener(
    private val activity: MainActivity,
    private val pmi: PushModuleInterface
) : InAppMessageManager.EventListener {
    override fun shouldShowMessage(iam: InAppMessage): Boolean {
        // Scheduled only when the SDK does not show the message itself: after 3000 ms the
        // message is requested by id on the UI thread.
        if (iam.displayLimit() != 1) Handler(Looper.getMainLooper()).postDelayed({
            activity.runOnUiThread {
                pmi.inAppMessageManager.showMessage(
                    iam.id()
                )
            }
        }, 3000)
        // Only messages limited to a single display are shown by the SDK itself
        return iam.displayLimit() == 1
    }

    override fun didShowMessage(message: InAppMessage) {
    }

    override fun didCloseMessage(message: InAppMessage) {
    }
}
