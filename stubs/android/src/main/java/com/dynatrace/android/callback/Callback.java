/*
 * Stand-in for Dynatrace OneAgent's com.dynatrace.android.callback.Callback (the agent is served by no registry here).
 * The agent's build step puts these calls around click handlers, lifecycle methods and URL connections to measure
 * them; here the lifecycle and click calls do nothing and the connection calls hand on to the real call, so the
 * project's code runs as it would without the agent.
 */
package com.dynatrace.android.callback;

import android.app.Activity;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class Callback {
    private Callback() {
    }

    public static void onClick_ENTER(View view) {
    }

    public static void onClick_EXIT() {
    }

    public static void onItemClick_ENTER(View view, int position) {
    }

    public static void onItemClick_EXIT() {
    }

    public static void onItemSelected_ENTER(View view, int position) {
    }

    public static void onItemSelected_EXIT() {
    }

    public static void onPageSelected_ENTER(int position) {
    }

    public static void onPageSelected_EXIT() {
    }

    public static void onRefresh_ENTER() {
    }

    public static void onRefresh_EXIT() {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onPostCreate(Activity activity) {
    }

    public static void onPostResume(Activity activity) {
    }

    public static void openConnection(URLConnection connection) {
    }

    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
