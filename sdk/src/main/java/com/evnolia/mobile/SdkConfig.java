package com.evnolia.mobile;

/**
 * SdkConfig takes care of evnolia sdk configuration.
 * <p>
 * Keeps evnolia version, jobId etc
 */

public class SdkConfig {

    public static boolean loggingEnabled = true;
    public static String sdkVersion = "6.1.0";
    /**
     * Fixed JobScheduler id. Scheduling again with it replaces the earlier job.
     */
    public static int jobId = 176;
}
