package com.quavavel.mobile.liquidationchannel.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Parts of the image search upload.
 */
public final class RequestBodyUtils {

    private RequestBodyUtils() {
    }

    public static RequestBody getRequestBodyString(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /**
     * The file as an image part under the given part name, sent with the file's name.
     */
    public static MultipartBody.Part getRequestBodyImage(File file, String partName) {
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }
}
