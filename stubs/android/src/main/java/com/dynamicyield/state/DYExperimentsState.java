/*
 * Stand-in for the Dynamic Yield Android SDK (served by no registry here): only what the app calls.
 * It personalises nothing: recommendations and smart objects come back empty, tracking is dropped.
 */
package com.dynamicyield.state;

public enum DYExperimentsState {
    DY_NOT_READY, DY_READY_NO_UPDATE_NEEDED, DY_READY_LOCAL_CACHE, DY_READY_AND_UPDATED
}
