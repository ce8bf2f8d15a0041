package com.lansanor.agilepro.view.common

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI
import com.lansanor.agilepro.networking.service.RESTClientAPI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity's PubNub subscription: asks PubNub's subscribe API for the messages published on
 * the channels that screens listen to since the last timetoken, and hands each to the channel's
 * listeners, asking again a second later while any channel has one.
 */
class PubNubSubscription(
    private val activity: BaseActivity,
    private val listeners: Map<String, List<BaseActivity.PubNubMessageListener>>
) {
    private val handler = Handler(Looper.getMainLooper())
    private var timetoken = "0"
    private var running: Call<JsonObject>? = null
    private val poll = Runnable { subscribe() }

    /** Subscribes now, unless a request is already waiting for its answer. */
    fun subscribe() {
        handler.removeCallbacks(poll)
        val channels = listeners.filterValues { it.isNotEmpty() }.keys
        if (running != null || channels.isEmpty() || activity.isDestroyed) return
        val call = RESTClientAPI.getHTTPClient(activity).create(RisingAuctionsAPI::class.java)
            .subscribe(SUBSCRIBE_KEY, channels.joinToString(","), timetoken)
        running = call
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                running = null
                val body = response.body()
                if (body != null && body.has("t")) {
                    timetoken = body.getAsJsonObject("t").get("t").asString
                    for (message in body.getAsJsonArray("m")) {
                        val m = message.asJsonObject
                        deliver(m.get("c").asString, m.get("d"))
                    }
                }
                next(1_000L)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                running = null
                next(5_000L)
            }
        })
    }

    private fun deliver(channel: String, message: JsonElement) {
        listeners[channel]?.toList()?.forEach { it.onPubNubMessageReceived(message) }
    }

    private fun next(delay: Long) {
        if (!activity.isDestroyed) handler.postDelayed(poll, delay)
    }

    /** Stops asking (the activity is gone). */
    fun stop() {
        handler.removeCallbacks(poll)
        running?.cancel()
        running = null
    }

    companion object {
        const val SUBSCRIBE_KEY = "YOUR_PUBNUB_SUBSCRIBE_KEY"
    }
}
