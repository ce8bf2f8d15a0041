/*
 * Stand-in for the Salesforce Marketing Cloud SDK (served by no registry here): only what app A
 * calls.
 */
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
