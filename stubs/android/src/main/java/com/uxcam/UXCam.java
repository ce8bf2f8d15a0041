/*
 * Stand-in for the UXCam SDK's com.uxcam.UXCam (served by no registry here): session recording is
 * not available, so the events and the user identity are only kept in memory (lastEvent).
 */
package com.uxcam;

import java.util.Map;

public final class UXCam {
    private static String userIdentity;
    private static String lastEvent;

    private UXCam() {
    }

    public static void logEvent(String eventName) {
        lastEvent = eventName;
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
        lastEvent = eventName;
    }

    public static void setUserIdentity(String identity) {
        userIdentity = identity;
    }
}
