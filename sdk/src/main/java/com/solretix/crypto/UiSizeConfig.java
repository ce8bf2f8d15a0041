/*
 * Holds up to three string values under the keys medium, high and extraHigh, parsed from JSON, and
 * picks one for the device's screen size class. The constructor sets valid and fills the fields;
 * selectForScreen then maps the screen's size bits to the largest value that is set, falling back
 * to smaller ones. getCallerClassName is a standalone stack-walking helper that shares no state
 * with the rest.
 */
package com.solretix.crypto;

import android.content.Context;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UiSizeConfig implements Serializable {
    public boolean valid;
    private String mediumValue;
    private String highValue;
    private String extraHighValue;

    public UiSizeConfig(String json) {
        // Empty input, or input containing "{}" anywhere, counts as valid without parsing and
        // leaves all fields null; otherwise valid is what parseJson returns.
        this.valid = json.contains("{}") || json.equals("") || this.parseJson(json);
    }

    private boolean parseJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            if (jsonObject.has("medium")) {
                this.mediumValue = jsonObject.optString("medium", "");
            }

            if (jsonObject.has("extraHigh")) {
                this.extraHighValue = jsonObject.optString("extraHigh", "");
            }

            if (jsonObject.has("high")) {
                this.highValue = jsonObject.optString("high", "");
            }

            // Only the JSONObject constructor can throw here, so a parse failure leaves all three
            // fields null; absent keys also stay null.
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static String getCallerClassName(Class<?> klass) {
        StackTraceElement[] stElements = (new Throwable()).getStackTrace();

        // Starts at index 1 and returns the first class that is not klass and whose name does not
        // begin with java.lang.Thread, or null if every frame is skipped.
        for (int i = 1; i < stElements.length; i++) {
            StackTraceElement ste = stElements[i];
            String clsName = ste.getClassName();
            if (!clsName.equals(klass.getName()) && ste.getClassName().indexOf("java.lang.Thread") != 0) {
                return ste.getClassName();
            }
        }

        return null;
    }

    public final String selectForScreen(Context context) {
        String output = "";

        // screen size bits of screenLayout
        int screen = context.getResources().getConfiguration().screenLayout & 15;

        // The low four bits hold Android's size class: 2 is normal, 3 large, 4 xlarge, and
        // anything else, including small and undefined, uses medium only. If no acceptable value
        // is set, the result is "", e.g. a small screen with only high set.
        if (screen == 2) {
            if (this.highValue != null) {
                output = this.highValue;
            } else if (this.mediumValue != null) {
                output = this.mediumValue;
            }
        } else if (screen == 3 || screen == 4) {
            if (this.extraHighValue != null) {
                output = this.extraHighValue;
            } else if (this.highValue != null) {
                output = this.highValue;
            } else if (this.mediumValue != null) {
                output = this.mediumValue;
            }
        } else {
            if (this.mediumValue != null) {
                output = this.mediumValue;
            }
        }

        return output;
    }
}
