/*
 * Stand-in for the Dynamic Yield Android SDK (served by no registry here): only what the app calls.
 * It personalises nothing: recommendations and smart objects come back empty, tracking is dropped.
 */
package com.dynamicyield.engine;

import org.json.JSONArray;
import org.json.JSONObject;

public class DYPageContext {
    private final JSONObject context;

    public DYPageContext(String language, int type, JSONArray data) {
        context = new JSONObject();
        try {
            context.put("lng", language).put("type", type).put("data", data);
        } catch (Exception ignored) {
        }
    }

    public DYPageContext(JSONObject context) {
        this.context = context;
    }

    public JSONObject getContext() {
        return context;
    }
}
