/*
 * Stand-in for the Dynamic Yield Android SDK (served by no registry here): only what the app calls.
 * It personalises nothing: recommendations and smart objects come back empty, tracking is dropped.
 */
package com.dynamicyield.dyapi;

import android.content.Context;
import android.view.View;

import com.dynamicyield.dyapi.DYApiResults.DYEvaluatorSet;
import com.dynamicyield.dyapi.DYApiResults.DYJsonObjectResult;
import com.dynamicyield.engine.DYPageContext;
import com.dynamicyield.engine.DYRecommendationListenerItf;
import com.dynamicyield.listener.itf.DYListenerItf;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

public class DYApi {
    private static DYApi instance;
    private final String dyId = UUID.randomUUID().toString();
    private DYListenerItf listener;

    private DYApi() {
    }

    /**
     * The context and secret are ignored; the SDK uses them to start its session with the Dynamic
     * Yield servers, and nothing here contacts a server.
     */
    public static synchronized void setContextAndSecret(Context context, String secret) {
        if (instance == null) {
            instance = new DYApi();
        }
    }

    /** Null until setContextAndSecret has run, as in the SDK. */
    public static synchronized DYApi getInstance() {
        return instance;
    }

    public String getDYId() {
        return dyId;
    }

    public void setListener(DYListenerItf listener) {
        this.listener = listener;
    }

    public void trackEvent(String name, JSONObject properties) {
    }

    public void trackPageView(String uniqueId, DYPageContext context) {
    }

    public void trackRecomItemRealImpression(String widgetId, String[] skus) {
    }

    public void trackRecomItemClick(String widgetId, String sku) {
    }

    /** Nothing to load into the view: no smart object is served. */
    public void loadSmartObject(View view, String smartObjectId, String fallbackUrl) {
    }

    /**
     * The listener is called at once on the calling thread, unlike the SDK, which answers after a
     * network request.
     */
    public void sendRecommendationsRequest(String widgetId, DYPageContext context, DYRecommendationListenerItf listener) {
        if (listener != null) {
            listener.onRecommendationResult(new JSONArray(), widgetId);
        }
    }

    public void sendRecommendationsRequest(String widgetId, DYPageContext context, boolean realtime, DYRecommendationListenerItf listener) {
        sendRecommendationsRequest(widgetId, context, listener);
    }

    public JSONObject getSmartObjectData(String name) {
        return new JSONObject();
    }

    public void getSmartObjectData(String name, DYJsonObjectResult result) {
        if (result != null) {
            result.onEnd(new JSONObject());
        }
    }

    public void setEvaluator(String evaluatorId, Object value, boolean saveBetweenSessions, DYApiResults.DYEvaluatorTemplate callback) {
        if (callback != null) {
            callback.onTemplate("");
        }
    }

    public void setEvaluator(String evaluatorId, Object value, boolean saveBetweenSessions, DYEvaluatorSet callback) {
        if (callback != null) {
            callback.onEvaluatorSet(evaluatorId, value instanceof JSONArray ? (JSONArray) value : new JSONArray().put(value), saveBetweenSessions);
        }
    }
}
