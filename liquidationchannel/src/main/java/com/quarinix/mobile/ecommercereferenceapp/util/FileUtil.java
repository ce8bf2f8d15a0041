/*
 * Opens a raw resource by id as a stream the caller must close; an unknown id throws
 * Resources.NotFoundException.
 */
package com.quarinix.mobile.ecommercereferenceapp.util;

import android.content.Context;

import androidx.annotation.RawRes;

import java.io.InputStream;

public final class FileUtil {

    private FileUtil() {
    }

    public static InputStream loadRawResource(Context context, @RawRes int rawFileResource) {
        return context.getResources().openRawResource(rawFileResource);
    }
}
