/*
 * Callback for a permission check's outcomes: an early platform version, a permission already
 * granted, or an error with a message.
 */
package com.garviro.tryon;

public interface PermissionErrorListener {
    void BeforeMarshmallow();

    void isAlreadyGranted();

    void onError(String millisUntilFinished);
}
