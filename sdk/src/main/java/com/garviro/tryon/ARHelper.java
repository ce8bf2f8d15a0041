/*
 * Groups the permission-gated actions of the try-on screens: sharing or saving a snapshot of a
 * layout, and opening the capture screen for a first shot or a retake. Each request method hands
 * PermissionUtils one or two permissions with a request code and a listener. The listener runs the
 * action straight away when the permission is already granted or the device is pre-Marshmallow,
 * and shows the error text as a toast otherwise. The public request codes let the hosting activity
 * match the permission results and camera results that come back later. It also decodes a photo
 * file into an ImageView at reduced size, and offers a screen-size tablet check.
 */
package com.garviro.tryon;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class ARHelper {


  /**
   * Request codes used by the hosting activity to route results; ARNavigator keeps its own private
   * AR code, 101.
   */
  public static final int PERMISSIONS_REQUEST_AR = 102;
  public static final int PERMISSIONS_REQUEST_SAVE_IMAGE = 105;
  public static final int PERMISSIONS_REQUEST_SHARE_IMAGE = 106;
  /**
   * Take and retake open the same CameraActivity; only these two codes let onActivityResult tell a
   * first capture from a retake.
   */
  public static final int REQUEST_IMAGE_CAPTURE = 202;
  public static final int REQUEST_IMAGE_RE_CAPTURE = 203;



  public void requestPermissionToShare(final Activity activity, final View layout) {
    PermissionUtils.getInstance().needPermission(activity,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_SHARE_IMAGE, "Write External Storage", new PermissionErrorListener() {
          @Override
          public void isAlreadyGranted() {
            shareImage(activity, layout);
          }

          @Override
          public void BeforeMarshmallow() {
            shareImage(activity, layout);
          }

          @Override
          public void onError(String error) {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();

          }
        });
  }

  public void requestPermissionToSaveImage(final Activity activity, final View layout) {
    PermissionUtils.getInstance().needPermission(activity,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_SAVE_IMAGE, "Write External Storage", new PermissionErrorListener() {
          @Override
          public void isAlreadyGranted() {
            saveImage(activity, layout);
          }

          @Override
          public void BeforeMarshmallow() {
            saveImage(activity, layout);
          }

          @Override
          public void onError(String error) {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();

          }
        });
  }

  /**
   * Storage and camera permissions are requested together under PERMISSIONS_REQUEST_AR, the same
   * code that requestPermissionForRetakePicture uses.
   */
  public void requestPermissionForTakePicture(final Activity activity) {
    PermissionUtils.getInstance().needPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_AR, new String[]{"Write External Storage", "Camera"},
        new PermissionErrorListener() {
          @Override
          public void isAlreadyGranted() {
            openCamera(activity, REQUEST_IMAGE_CAPTURE);
          }

          @Override
          public void BeforeMarshmallow() {
            openCamera(activity, REQUEST_IMAGE_CAPTURE);
          }

          @Override
          public void onError(String error) {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();

          }
        });

  }

  public void requestPermissionForRetakePicture(final Activity activity) {
    PermissionUtils.getInstance().needPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_AR, new String[]{"Write External Storage", "Camera"},
        new PermissionErrorListener() {
          @Override
          public void isAlreadyGranted() {
            openCamera(activity, REQUEST_IMAGE_RE_CAPTURE);
          }

          @Override
          public void BeforeMarshmallow() {
            openCamera(activity, REQUEST_IMAGE_RE_CAPTURE);
          }

          @Override
          public void onError(String error) {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
          }
        });
  }

  /**
   * The captured or chosen picture comes back through activity.onActivityResult with the
   * requestCode given here.
   */
  public void openCamera(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, CameraActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * The layout is rendered to a bitmap and stored through getImageUri; the returned URI is
   * ignored, and the alert is shown once that call returns.
   */
  public void saveImage(Activity activity, View layout) {
    CommonARUtils.getImageUri(activity, CommonARUtils.getSnapshot(layout));
    DialogUtils.showAlert(activity, "Your image has been saved", "OK", null);
  }

  public void shareImage(Activity activity, View layout) {
    CommonARUtils.shareImage(activity, CommonARUtils.getSnapshot(layout));
  }

  /**
   * Uses a two-pass decode: the first pass only fills outWidth and outHeight without allocating
   * pixels, and the second decodes the actual bitmap.
   */
  public void setPic(String mCurrentPhotoPath, ImageView mImageViewRight) {
    BitmapFactory.Options bmOptions = new BitmapFactory.Options();

    // Read only the image bounds
    bmOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
    int photoW = bmOptions.outWidth;
    int photoH = bmOptions.outHeight;

    // Decode the image file into a Bitmap at a quarter of its size
    bmOptions.inJustDecodeBounds = false;
    // A sample size of 4 divides each side by 4, so a 4000x3000 photo decodes to 1000x750, which
    // is one sixteenth of the pixels.
    bmOptions.inSampleSize = 4;
    bmOptions.inPurgeable = true;

    Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);

    // If rotating throws, the file is decoded again with the same options, so the view shows the
    // unrotated image instead of nothing.
    try {
      bitmap = CommonARUtils.rotateImageIfRequired(bitmap, mCurrentPhotoPath);
    } catch (Exception e) {
      e.printStackTrace();
      bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);

    }
    mImageViewRight.setImageBitmap(bitmap);
  }


  public static boolean isTablet(Context context) {
    // The size mask isolates the screen size class from screenLayout; only LARGE and XLARGE count
    // as a tablet, so SMALL, NORMAL and UNDEFINED return false.
    return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
        || (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
  }
}
