/*
 * Stand-in for the Dynamic Yield Android SDK (served by no registry here): only what the app calls.
 * It personalises nothing: recommendations and smart objects come back empty, tracking is dropped.
 */
package com.dynamicyield.dyapi;

import org.json.JSONArray;
import org.json.JSONObject;

public class DYApiResults {
    public abstract static class DYEvaluatorSet {
        public abstract void onEvaluatorSet(String evaluatorId, JSONArray value, boolean saved);
    }

    /** Gets the template an evaluator's campaign renders with the evaluator's value (none here: ""). */
    public interface DYEvaluatorTemplate {
        void onTemplate(String template);
    }

    public abstract static class DYJsonObjectResult {
        public abstract void onEnd(JSONObject result);
    }
}
