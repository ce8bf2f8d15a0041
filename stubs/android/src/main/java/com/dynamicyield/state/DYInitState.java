/*
 * Stand-in for the Dynamic Yield Android SDK (served by no registry here): only what the app calls.
 * The app names this type in a listener method and reads no value of it.
 */
package com.dynamicyield.state;

public enum DYInitState {
}
