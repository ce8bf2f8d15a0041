package com.lansanor.agilepro.utils;

import com.google.gson.Gson;

/** The JSON text of a model, for logging what the server answered. */
public final class POJOSerializer {

    private POJOSerializer() {
    }

    public static String serialize(Object model) {
        return new Gson().toJson(model);
    }
}
