/*
 * Sends one HTTP request per URL and reports success as a boolean, treating only status 200 as
 * success. The connection is wrapped by Firebase Performance instrumentation and routed through
 * Dynatrace callbacks. The response body is read to the end and discarded, then the connection is
 * disconnected. The singleton holds no state.
 */
package com.evnolia.mobile;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * <p><code>DataSender</code> Class for sending data to server.</p>
 */

public class DataSender {
    private static DataSender instance;

    private DataSender() {

    }

    /**
     * Joins lines with '\n', including after the last one, and closes the stream on every path; a
     * null stream makes InputStreamReader throw, which sendData catches and turns into false.
     */
    private String readStream(InputStream is) throws IOException {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    public static synchronized DataSender getInstance() {
        if (instance == null) {
            instance = new DataSender();
        }
        return instance;
    }

    public boolean sendData(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.info("sendDataToServer. empty url passed");
            return false;
        }
        Logger.info("sending data with url " + url);
        HttpURLConnection urlConnection = null;

        try {
            URL endPointUrl = new URL(url);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(endPointUrl.openConnection());
            com.dynatrace.android.callback.Callback.openConnection(connection);
            urlConnection = (HttpURLConnection) connection;
            int statusCode = com.dynatrace.android.callback.Callback.getResponseCode(urlConnection);
            Logger.info("Response code of the data sent " + statusCode);
            // Any other code, such as 204 or a redirect left unfollowed, counts as failure, and
            // the error body is logged.
            if (statusCode != 200) {
                String errorMessage = readStream(urlConnection.getErrorStream());
                Logger.error("Error response body " + errorMessage);
                return false;
            }
            readStream(com.dynatrace.android.callback.Callback.getInputStream(urlConnection));
            return true;

        } catch (IOException ioException) {
            Logger.error("IOExcetion while sending the data to server " + ioException);
        } catch (Exception e) {
            Logger.error("Exception while sending the data to server " + e);
        } finally {
            // Runs after every path once the cast succeeded, including the early returns.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return false;
    }
}
