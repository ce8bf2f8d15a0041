/*
 * Stand-in for the Extole mobile SDK's entry point (the refer-a-friend program), served by no
 * registry here. The SDK's own class and member names could not be confirmed from app A's calls,
 * so this stand-in keeps the names the code uses: b() sets it up, d() identifies the user, a()
 * fetches a zone, b(event, data) sends an event and c() puts the program into a web view. No Extole
 * program can be reached from here: every zone is empty and events are only kept in memory.
 */
package com.microsoft.clarity.w3

import android.content.Context
import android.webkit.WebView

class d private constructor(val programDomain: String, val appName: String, val context: Context) {

    var identifiedEmail: String? = null
        private set
    var identifiedAttributes: Map<String, String> = emptyMap()
        private set
    val sentEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

    companion object {
        /** Sets the program up for appName; the stand-in needs no network for it. */
        fun b(programDomain: String, appName: String, context: Context): d = d(programDomain, appName, context)
    }

    /** Tells the program who the user is. */
    fun d(email: String?, attributes: Map<String, String>) {
        identifiedEmail = email
        identifiedAttributes = attributes.toMap()
    }

    /** The content of the zone zoneName: empty here. */
    fun a(zoneName: String): ZoneResult = ZoneResult(zoneName, p(emptyMap()))

    /** Records the event eventName with its data. */
    fun b(eventName: String, data: Map<String, Any?>) {
        sentEvents.add(eventName to data)
    }

    /** The program's pages shown in webView. */
    fun c(webView: WebView): ProgramView = ProgramView(webView, programDomain)

    class ZoneResult(val zoneName: String, private val zone: p) {
        fun g(): Any = zone
    }

    class ProgramView(private val webView: WebView, private val programDomain: String) {
        /** Shows the zone zoneName of the program in the web view. */
        fun a(zoneName: String) {
            webView.loadUrl("$programDomain/zone/$zoneName")
        }
    }
}
