/*
 * Static helpers for reading bundled files: an asset decoded as one UTF-8 string, or a raw
 * resource returned as an open stream.
 */
package com.lansanor.agilepro.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RawRes;

import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Returns null when the asset cannot be opened or read, logging the exception rather than
     * throwing.
     */
    public static String loadJSONFromAsset(Context context, String jsonFileName) {
        String json;
        try {
            InputStream is = context.getAssets().open(jsonFileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            Log.e(FileUtil.class.getName(), "" + ex);
            return null;
        }
        return json;
    }

    /**
     * The caller owns and must close the returned stream.
     */
    public static InputStream loadRawResource(Context context, @RawRes int rawFileResource) {
        return context.getResources().openRawResource(rawFileResource);
    }
}
