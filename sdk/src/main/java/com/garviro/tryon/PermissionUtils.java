/*
 * Each public needPermission wraps its Fragment or Activity in a Requester and hands it to the one
 * private routine, which checks the permissions, builds the list of missing ones and, when there
 * are any, requests exactly those. The single instance from getInstance keeps no state of its own
 * between calls.
 */
package com.garviro.tryon;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and asks for the missing ones. The listener hears at once when no
 * request is needed; otherwise the answer arrives in the caller's onRequestPermissionsResult
 * under the given request code, for the missing permissions only.
 */
public class PermissionUtils {

  private static PermissionUtils instance;

  /**
   * Creates the instance lazily on first use; since it has no instance fields, every call works
   * the same through it.
   */
  public static PermissionUtils getInstance() {
    if (instance == null)
      instance = new PermissionUtils();
    return instance;
  }

  /**
   * Lets the private routine check the rationale and make the request without knowing its caller.
   * With a Fragment, the result comes back to that Fragment's onRequestPermissionsResult rather
   * than its Activity's.
   */
  private interface Requester {
    boolean shouldShowRationale(String permission);

    void request(String[] permissions, int requestCode);
  }

  public void needPermission(final Fragment fragment, String[] permissions, int requestCode, String[] names, PermissionErrorListener listener) {
    // requireContext throws IllegalStateException when the Fragment is not attached, so it is
    // called while the Fragment is added.
    needPermission(fragment.requireContext(), new Requester() {
      @Override
      public boolean shouldShowRationale(String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
      }

      @Override
      public void request(String[] missing, int code) {
        fragment.requestPermissions(missing, code);
      }
    }, permissions, requestCode, names, listener);
  }

  public void needPermission(final Activity activity, String[] permissions, int requestCode, String[] names, PermissionErrorListener listener) {
    needPermission(activity, new Requester() {
      @Override
      public boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
      }

      @Override
      public void request(String[] missing, int code) {
        ActivityCompat.requestPermissions(activity, missing, code);
      }
    }, permissions, requestCode, names, listener);
  }

  public void needPermission(Activity activity, String permission, int requestCode, String name, PermissionErrorListener listener) {
    // Wraps the single permission and its label in one-element arrays so the array path handles
    // it.
    needPermission(activity, new String[]{permission}, requestCode, new String[]{name}, listener);
  }

  /**
   * A permission the user has turned down before is asked for again, after onError tells why it
   * is needed.
   */
  private void needPermission(Context context, Requester requester, String[] permissions, int requestCode, String[] names, PermissionErrorListener listener) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      // Below API 23 permissions are granted at install, so nothing is checked and no other
      // listener method is called.
      listener.BeforeMarshmallow();
      return;
    }
    List<String> missing = new ArrayList<>();
    List<String> refused = new ArrayList<>();
    // names must run parallel to permissions: names[i] labels permissions[i], and it is read only
    // when that permission is missing and its rationale should show. An empty permissions array
    // leaves missing empty and ends at isAlreadyGranted.
    for (int i = 0; i < permissions.length; i++) {
      if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
        missing.add(permissions[i]);
        if (requester.shouldShowRationale(permissions[i])) {
          refused.add(names[i]);
        }
      }
    }
    if (missing.isEmpty()) {
      listener.isAlreadyGranted();
      return;
    }
    if (!refused.isEmpty()) {
      // With the labels "Camera" and "Storage" both refused, the message reads "Please give Camera
      // and Storage permission to move forward!". The request below still goes ahead after it.
      listener.onError("Please give " + TextUtils.join(" and ", refused) + " permission to move forward!");
    }
    // Only the missing permissions are passed, so the result callback lists none that were already
    // granted.
    requester.request(missing.toArray(new String[0]), requestCode);
  }
}
