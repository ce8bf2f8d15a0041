package com.garviro.tryon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen, camera, file and image helpers of the try-on screens.
 */
public class CommonARUtils {

  /**
   * Told whether the ornament image could be loaded.
   */
  public interface OnImageListener {
    void onError();

    void onResourceReady();
  }

  /**
   * The zoom at which an ornament drawable of this width spans the screen width.
   */
  public static float calculateMaxZoom(Activity activity, int drawableWidth) {
    return (float) getScreenWidth(activity) / drawableWidth;
  }

  /**
   * The id of the front camera, or -1 when the device has none.
   */
  public static int checkFrontCamera(Activity activity) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
      Camera.getCameraInfo(i, info);
      if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        return i;
      }
    }
    return -1;
  }

  public static boolean isFrontCameraFlash(Activity activity) {
    CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    try {
      for (String id : manager.getCameraIdList()) {
        CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
          return Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
        }
      }
    } catch (CameraAccessException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Writes the photo to a new file in the app's pictures folder. Returns null if it cannot be
   * written.
   */
  public static File createFile(Activity activity, byte[] bytes) {
    File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    if (dir == null) {
      dir = activity.getFilesDir();
    }
    File file = new File(dir, "tryon_" + System.currentTimeMillis() + ".jpg");
    try {
      try (FileOutputStream out = new FileOutputStream(file)) {
        out.write(bytes);
      }
      return file;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Stops a second tap on the view for a second, so an action does not start twice.
   */
  public static void disableClickEvent(final View view) {
    view.setEnabled(false);
    view.postDelayed(new Runnable() {
      @Override
      public void run() {
        view.setEnabled(true);
      }
    }, 1000);
  }

  public static float getDisplayDensity(Activity activity) {
    return activity.getResources().getDisplayMetrics().density;
  }

  public static int getScreenWidth(Activity activity) {
    return activity.getResources().getDisplayMetrics().widthPixels;
  }

  /**
   * The view as it is shown, drawn into a bitmap.
   */
  public static Bitmap getSnapshot(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /**
   * Saves the image to the device's pictures and returns its address there (null if it could
   * not be saved).
   */
  public static Uri getImageUri(Activity activity, Bitmap bitmap) {
    String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "TryOn_" + System.currentTimeMillis(), null);
    return path == null ? null : Uri.parse(path);
  }

  public static void shareImage(Activity activity, Bitmap bitmap) {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("image/jpeg");
    share.putExtra(Intent.EXTRA_STREAM, getImageUri(activity, bitmap));
    activity.startActivity(Intent.createChooser(share, "Share"));
  }

  /**
   * Loads the ornament image into the view and tells the listener how it went.
   */
  public static void loadImage(Activity activity, String url, PZRImageView imageView, final OnImageListener listener) {
    Glide.with(activity).load(url).listener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        listener.onError();
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        listener.onResourceReady();
        return false;
      }
    }).into(imageView);
  }

  /**
   * Turns the photo upright as its EXIF orientation says.
   */
  public static Bitmap rotateImageIfRequired(Bitmap bitmap, String path) throws IOException {
    ExifInterface exif = new ExifInterface(path);
    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    switch (orientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        return rotate(bitmap, 90);
      case ExifInterface.ORIENTATION_ROTATE_180:
        return rotate(bitmap, 180);
      case ExifInterface.ORIENTATION_ROTATE_270:
        return rotate(bitmap, 270);
      default:
        return bitmap;
    }
  }

  private static Bitmap rotate(Bitmap bitmap, int degrees) {
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }
}
