/*
 * Starts the AR try-on screen once the storage and camera permissions are available. createBundle
 * collects the product arguments, and navigateToAR nests that bundle as a single extra under
 * ARG_AR_BUNDLE. requestARPermission navigates at once if the permissions are already granted or
 * the device is pre-Marshmallow. When the system has to ask the user, the host must forward its
 * permission result, with the same bundle, to onRequestPermissionsResult, which recognises only
 * request code 101.
 */
package com.garviro.tryon;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class ARNavigator {

  /**
   * Only ARG_AR_BUNDLE is put on the intent itself; the other keys name entries inside that nested
   * bundle.
   */
  public static final String ARG_AR_BUNDLE = "arg_ar_bundle";
  public static final String ARG_PRODUCT_TYPE = "arg_product_type";
  public static final String ARG_PRODUCT_TITLE = "arg_product_title";
  public static final String ARG_PRODUCT_CODE = "arg_product_code";
  public static final String ARG_PRODUCT_NAME = "arg_product_name";
  public static final String ARG_PRODUCT_IMAGE = "arg_product_image";
  public static final String ARG_PRODUCT_PRICE = "arg_product_price";
  public static final String ARG_MODULE_TYPE = "arg_module_type";
  public static final String ARG_AUTHORITY = "arg_authority";
  private static final int PERMISSIONS_REQUEST_AR = 101;

  /**
   * The fragment must be attached when a callback fires, because getActivity returns null for a
   * detached fragment.
   */
  public static void requestARPermission(final Fragment fragment, final Bundle bundle) {
    PermissionUtils.getInstance().needPermission(fragment, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_AR, new String[]{"Write External Storage", "Camera"},
        new PermissionErrorListener() {
          @Override
          public void isAlreadyGranted() {
            navigateToAR(fragment.getActivity(), bundle);
          }

          @Override
          public void BeforeMarshmallow() {
            navigateToAR(fragment.getActivity(), bundle);
          }

          @Override
          public void onError(String error) {
            Toast.makeText(fragment.getActivity(), error, Toast.LENGTH_LONG).show();

          }
        });

  }

  public static void navigateToAR(final Activity activity, Bundle bundle) {
    Intent arIntent = new Intent(activity, ARActivity.class);
    // With a null bundle the intent carries no ARG_AR_BUNDLE extra at all, rather than an empty
    // one.
    if (bundle != null) {
      arIntent.putExtra(ARG_AR_BUNDLE, bundle);
    }
    activity.startActivity(arIntent);
  }

  public static void onRequestPermissionsResult(final Activity activity, final Bundle bundle, int requestCode,
                                                String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case PERMISSIONS_REQUEST_AR: {
        // Passes when two results are both granted, or when a single result is granted; for
        // example {GRANTED, DENIED} or an empty array falls through to the toast.
        if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
          navigateToAR(activity, bundle);
        } else if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          navigateToAR(activity, bundle);
        } else {
          Toast.makeText(activity, "Please give permissions to move forward!", Toast.LENGTH_SHORT).show();
        }
        break;
      }
    }
  }


  /**
   * Product name and code are left out, so reading them from this bundle gives null.
   */
  public static Bundle createBundle(String moduleType, String productType, String authority) {
    Bundle bundle = new Bundle();
    bundle.putString(ARG_PRODUCT_TYPE, productType);
    bundle.putString(ARG_MODULE_TYPE, moduleType);
    bundle.putString(ARG_AUTHORITY, authority);
    return bundle;
  }

    /**
     * Argument order is name, then code, followed by the same three arguments as the shorter
     * overload.
     */
    public static Bundle createBundle(String productName,String productCode, String moduleType, String productType, String authority) {
    Bundle bundle = new Bundle();
    bundle.putString(ARG_PRODUCT_TYPE, productType);
    bundle.putString(ARG_MODULE_TYPE, moduleType);
    bundle.putString(ARG_AUTHORITY, authority);
      bundle.putString(ARG_PRODUCT_NAME, productName);
      bundle.putString(ARG_PRODUCT_CODE, productCode);
    return bundle;
  }
}
