package com.garviro.tryon;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Flash;

/**
 * The camera actions of CameraActivity, and the result it hands back.
 */
public class CameraHelper {

  /**
   * The request code of the gallery pick; CameraActivity's onActivityResult handles it.
   */
  public static final int REQUEST_GALLERY = 202;

  public void changeCameraOrientation(CameraView cameraView) {
    cameraView.setFacing(cameraView.getFacing() == Facing.FRONT ? Facing.BACK : Facing.FRONT);
  }

  public void openGallery(Activity activity) {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    intent.setType("image/*");
    activity.startActivityForResult(intent, REQUEST_GALLERY);
  }

  /**
   * Finishes the capture screen with the photo's path, where it came from ("camera" or
   * "gallery") and the overlay side, as ARActivity reads them.
   */
  public void sendResultBackToCallingActivity(Activity activity, String path, String source, String overlayImage) {
    Intent data = new Intent();
    data.putExtra(Constants.CURRENT_PHOTO_PATH, path);
    data.putExtra(Constants.IMAGE_SOURCE_KEY, source);
    data.putExtra("arg_overlay_image", overlayImage);
    activity.setResult(Activity.RESULT_OK, data);
    activity.finish();
  }

  /**
   * Switches the flash between on and off and returns the new mode.
   */
  public Flash toggleCameraFlash(CameraView cameraView) {
    Flash mode = cameraView.getFlash() == Flash.ON ? Flash.OFF : Flash.ON;
    cameraView.setFlash(mode);
    return mode;
  }
}
