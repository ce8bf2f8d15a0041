/*
 * Shows a web page in this activity's WebView. If GoogleAssistantDeepLinkingActivity.extoleUrl is
 * set, that one-time URL is loaded; otherwise the page comes through the shared
 * ExApplication.extole object. The first opening builds that object, gives it the user's email and
 * customer number, and reads the toolbar title from its "mobile_header" zone. All setup runs in a
 * main-dispatcher coroutine and ends with startWebView.
 */
package com.lansanor.agilepro.view

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.ExtoleWebViewLayoutBinding
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.GoogleAssistantDeepLinkingActivity
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.SharedPrefUtils
import com.lansanor.agilepro.view.baseclass.ExApplication
import com.lansanor.agilepro.view.common.BaseActivity
import com.dynatrace.android.callback.Callback
import com.microsoft.clarity.w3.d
import com.microsoft.clarity.w3.p
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExtoleWebView : AppCompatActivity() {
    /**
     * Inflated in onCreate, and startWebView reads it, so startWebView must not run before
     * inflation.
     */
    lateinit var binding: ExtoleWebViewLayoutBinding
    private val job = Job()
    /**
     * Coroutines launched here run on the main thread, so they can update views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)


    private fun startWebView() {
        // A missing or empty URL falls back to "microsite" through ExApplication.extole, and
        // nothing is requested if that object is null.
        if (GoogleAssistantDeepLinkingActivity.extoleUrl == null || GoogleAssistantDeepLinkingActivity.extoleUrl.length <= 0) {
            runOnUiThread {

                val run = ExApplication.extole?.let {
                    it.c(binding.webview)
                }
                run?.a("microsite")
            }

        } else {
            binding.webview.loadUrl(GoogleAssistantDeepLinkingActivity.extoleUrl)
            // Cleared after loading, so the next opening without a new URL takes the fallback
            // path.
            GoogleAssistantDeepLinkingActivity.extoleUrl = null

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
        binding = ExtoleWebViewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shows the title stored by an earlier opening at once; on a first opening it may still be
        // null until the zone is read below.
        binding.tvToolbarTitle.text = BaseActivity.titileExtole
        binding.toolbarBack.setOnClickListener {
            finish()
        }
        scope.launch {

            // If the object is already built, the identity and title steps are skipped and the
            // title shown above is kept.
            if (ExApplication.extole != null) {
                startWebView()
                return@launch
            }

            // The result is kept in the shared field, so later openings take the early branch
            // above.
            ExApplication.extole = d.b(
                RESTClientAPI.resolveWebUrl(getString(R.string.extoleMonitorUrl)),
                getString(R.string.app_name),
                context = this@ExtoleWebView
            )
            val isLoggedIn: Boolean = SharedPrefUtils.getIsguestlogin(this@ExtoleWebView)
            var autoEmail = ""
            if (isLoggedIn && LocalStorage.getAutoLoginEmail() != null) {
                if (!LocalStorage.getAutoLoginEmail().equals("")) {
                    autoEmail = LocalStorage.getAutoLoginEmail()
                }
            }


            val zoneUserId: String = LocalStorage.getCustomerNumber()

            // A new mutable map whose only entry is the customer number under "partner_user_id".
            val attributesMap = emptyMap<String, String>()
                .toMutableMap()

            attributesMap.put("partner_user_id", zoneUserId)

            ExApplication.extole?.d(autoEmail, attributesMap)

            val zone = ExApplication.extole?.let {
                it.a("mobile_header")
            }


            // The zone's title; none leaves the title empty.
            BaseActivity.titileExtole = (zone?.g() as p?)?.c()?.get("title")?.toString()

            binding.tvToolbarTitle.text = BaseActivity.titileExtole
            binding.tvToolbarTitle.text = BaseActivity.titileExtole

            Log.e("BADSHAH", "zone:::${zone.toString()}")

            // Runs after the identity and title are set; with no deep-link URL, it uses the object
            // built above.
            startWebView()


        }

    }

    /**
     * Each lifecycle override passes the activity to the matching Callback method before calling
     * super.
     */
    override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        Callback.onPause(this)
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        Callback.onPostResume(this)
        super.onPostResume()
    }

    override fun onRestart() {
        Callback.onRestart(this)
        super.onRestart()
    }

    override fun onResume() {
        Callback.onResume(this)
        super.onResume()
    }

    override fun onStart() {
        Callback.onStart(this)
        super.onStart()
    }

    override fun onStop() {
        Callback.onStop(this)
        super.onStop()
    }

}
