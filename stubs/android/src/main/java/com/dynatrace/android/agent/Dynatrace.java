/*
 * Stand-in for Dynatrace OneAgent's com.dynatrace.android.agent.Dynatrace (served by no registry here):
 * the agent would tag its measurements with the user; without the agent there is nothing to tag.
 */
package com.dynatrace.android.agent;

public final class Dynatrace {
    private Dynatrace() {
    }

    public static void identifyUser(String userId) {
    }
}
