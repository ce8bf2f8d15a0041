/*
 * Stand-in for the Extole mobile SDK's entry point (the refer-a-friend program), served by no
 * registry here. The SDK's own class and member names could not be confirmed from app A's calls,
 * so this stand-in keeps the names the code uses: b() sets it up, d() identifies the user, a()
 * fetches a zone, b(event, data) sends an event and c() puts the program into a web view. The
 * program is reached at the domain given to b() (the shop API stand-in serves one): a zone's
 * content is read from <domain>/zones/<name>, its page is <domain>/zone/<name>, both for the
 * identified user (the query's email and attributes, such as partner_user_id). A zone the domain
 * does not answer is empty; events are only kept in memory.
 */
package com.microsoft.clarity.w3

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class d private constructor(val programDomain: String, val appName: String, val context: Context) {

    var identifiedEmail: String? = null
        private set
    var identifiedAttributes: Map<String, String> = emptyMap()
        private set
    val sentEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

    companion object {
        /** Sets the program up for appName; the stand-in needs no network for it. */
        fun b(programDomain: String, appName: String, context: Context): d = d(programDomain.trimEnd('/'), appName, context)
    }

    /** Tells the program who the user is. */
    fun d(email: String?, attributes: Map<String, String>) {
        identifiedEmail = email
        identifiedAttributes = attributes.toMap()
    }

    /** The content of the zone zoneName for the identified user (empty when the program does not answer). */
    suspend fun a(zoneName: String): ZoneResult = withContext(Dispatchers.IO) {
        val content = mutableMapOf<String, Any?>()
        try {
            val connection = URL("$programDomain/zones/$zoneName${userQuery()}").openConnection() as HttpURLConnection
            try {
                if (connection.responseCode == 200) {
                    val json = JSONObject(connection.inputStream.bufferedReader().readText())
                    for (key in json.keys()) content[key] = json.get(key)
                }
            } finally {
                connection.disconnect()
            }
        } catch (unreachable: java.io.IOException) {
        }
        ZoneResult(zoneName, p(content))
    }

    /** Records the event eventName with its data. */
    fun b(eventName: String, data: Map<String, Any?>) {
        sentEvents.add(eventName to data)
    }

    /** The program's pages shown in webView. */
    fun c(webView: WebView): ProgramView = ProgramView(webView, programDomain, userQuery())

    /** The identified user as the program's requests carry it. */
    private fun userQuery(): String {
        val params = identifiedAttributes.toMutableMap()
        identifiedEmail?.takeIf { it.isNotEmpty() }?.let { params["email"] = it }
        if (params.isEmpty()) return ""
        return params.entries.joinToString("&", "?") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }
    }

    class ZoneResult(val zoneName: String, private val zone: p) {
        fun g(): Any = zone
    }

    class ProgramView(private val webView: WebView, private val programDomain: String, private val userQuery: String) {
        /** Shows the zone zoneName of the program in the web view. */
        fun a(zoneName: String) {
            webView.loadUrl("$programDomain/zone/$zoneName$userQuery")
        }
    }
}
