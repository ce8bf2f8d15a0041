/*
 * Stand-in for the Dynamic Yield Android SDK (served by no registry here): only what the app calls.
 * It personalises nothing: recommendations and smart objects come back empty, tracking is dropped.
 */
package com.dynamicyield.engine;

import org.json.JSONArray;

public interface DYRecommendationListenerItf {
    void onRecommendationResult(JSONArray recommendations, String widgetId);
}
