/*
 * Capture screen for the try-on flow. It shows a live camera preview under a hand, wrist or neck
 * overlay chosen from Constants.PRODUCT_TYPE, and lets the user take a photo or pick one from the
 * gallery. Either way, CameraHelper sends back the image file path, its source ("camera" or
 * "gallery") and the overlay side currently held in overlayImage, which the left and right buttons
 * change. Views are bound in init after the layout is set. The camera starts in onResume, stops in
 * onPause and is destroyed in onDestroy. A tutorial dialog appears on the first visit for each
 * product type.
 */
package com.garviro.tryon;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.dynatrace.android.callback.Callback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Flash;

import java.io.File;

public class CameraActivity extends BaseActivity {

  /**
   * Butter Knife annotations need compile-time constant ids, which R2 supplies in a library
   * module; the runtime layout is still R.layout.
   */
  @BindView(R2.id.camera)
  CameraView mCameraView;
  @BindView(R2.id.flashImageView)
  ImageView mIvFlash;
  @BindView(R2.id.tv_tutorial)
  TextView mTutorial;
  @BindView(R2.id.tv_left)
  TextView mTvLeft;
  @BindView(R2.id.tv_right)
  TextView mTvRight;
  @BindView(R2.id.handImageView)
  ImageView mHandOverlay;
  @BindView(R2.id.orientationImageView)
  ImageView mOrientation;
  private CameraHelper mCameraHelper;

  /**
   * Starts as "image_left" to match the left overlay set in initViews, and goes out with every
   * result.
   */
  private String overlayImage = "image_left";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Callback.onCreate(this);
    super.onCreate(savedInstanceState);
    init();
  }

  private void init() {

    // The layout must be inflated before ButterKnife.bind, because binding looks up the views
    // inside it.
    setContentView(R.layout.activity_camera);

    ButterKnife.bind(this);

    mCameraHelper = new CameraHelper();

    initViews();
  }


  private void initViews() {

    // The tutorial is shown automatically only the first time per product type
    boolean hideTutorial = false;
    // Each branch reads its flag and then sets it to true, so the first visit reads false and
    // shows the tutorial, and later visits skip it. Matching here ignores case, unlike the switch
    // statements below. A product type outside these four leaves hideTutorial false, so the
    // tutorial appears on every visit.
    if (Constants.PRODUCT_TYPE.equalsIgnoreCase("ring")) {
       hideTutorial = SharedPreferences.getBoolean("pre_hide_tutorial_ring", false, this);
       SharedPreferences.putBoolean("pre_hide_tutorial_ring", true, this);
    } else if (Constants.PRODUCT_TYPE.equalsIgnoreCase("bracelet")) {
       hideTutorial = SharedPreferences.getBoolean("pre_hide_tutorial_bracelet", false, this);
       SharedPreferences.putBoolean("pre_hide_tutorial_bracelet", true, this);
    } else if (Constants.PRODUCT_TYPE.equalsIgnoreCase("bangle")) {
       hideTutorial = SharedPreferences.getBoolean("pre_hide_tutorial_bangle", false, this);
       SharedPreferences.putBoolean("pre_hide_tutorial_bangle", true, this);
    } else if (Constants.PRODUCT_TYPE.equalsIgnoreCase("pendant")) {
      hideTutorial = SharedPreferences.getBoolean("pre_hide_tutorial_pendant", false, this);
      SharedPreferences.putBoolean("pre_hide_tutorial_pendant", true, this);
    }
    if (!hideTutorial) {
      DialogUtils.showTutorial(this);
    }

    // Without flash hardware the flash button is hidden; otherwise the camera starts with flash
    // off.
    if (!getPackageManager().hasSystemFeature(
        PackageManager.FEATURE_CAMERA_FLASH)) {

      mIvFlash.setVisibility(View.GONE);
    } else {
      mCameraView.setFlash(Flash.OFF);
    }

    // This runs after the flash setup because the pendant branch calls changeOrientation, which
    // may change the flash button's visibility again.
    handleVisibilityByProductType();

    mHandOverlay.setImageResource(getLeftOverlay());
    mCameraView.addCameraListener(new CameraListener() {
      @Override
      public void onPictureTaken(byte[] byteArray) {
        // The JPEG bytes are written to a file; if that returns null, no result is sent and the
        // screen stays open.
        File destFile = CommonARUtils.createFile(CameraActivity.this, byteArray);
        if (destFile == null)
          return;
        mCameraHelper.sendResultBackToCallingActivity(CameraActivity.this, destFile.getAbsolutePath(), "camera", overlayImage);
      }
    });
  }


  @OnClick(R2.id.galleryImageView)
  public void onGalleryClick(View view) {
    CommonARUtils.disableClickEvent(view);
    mCameraHelper.openGallery(this);
  }

  @OnClick(R2.id.captureImageView)
  public void onCaptureClick(View view) {
    CommonARUtils.disableClickEvent(view);
    mCameraView.capturePicture();
  }

  @OnClick(R2.id.flashImageView)
  public void onFlashClick(View view) {
    // The toggle returns the new mode, and the icon changes only for ON or OFF; any other mode
    // leaves the icon as it was.
    Flash mode = mCameraHelper.toggleCameraFlash(mCameraView);
    if (mode == Flash.ON) {
      mIvFlash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.flash_active));
    } else if (mode == Flash.OFF) {
      mIvFlash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.flash_inactive));
    }
  }

  @OnClick(R2.id.closeImageView)
  public void onCloseClick(View view) {
    CommonARUtils.disableClickEvent(view);
    // OK runs the runnable, which finishes with RESULT_CANCELED; CANCEL passes null, so the screen
    // stays open.
    DialogUtils.showAlert(this, "You will now be redirected to the product page",
        "OK", "CANCEL", new Runnable() {
          @Override
          public void run() {
            setResult(Activity.RESULT_CANCELED);
            finish();
          }
        }, null);
  }

  @OnClick(R2.id.tv_tutorial)
  public void onTutorialClick(View view) {
    CommonARUtils.disableClickEvent(view);
    DialogUtils.showTutorial(this);
  }

  @Optional
  @OnClick(R2.id.tv_left)
  public void onLeftClick(View view) {
    CommonARUtils.disableClickEvent(view);
    overlayImage = "image_left";
    mTvLeft.setTextColor(ContextCompat.getColor(this, R.color.yellow));
    mTvRight.setTextColor(ContextCompat.getColor(this, R.color.white));

    mHandOverlay.setImageResource(getLeftOverlay());
  }

  @Optional
  @OnClick(R2.id.tv_right)
  public void onRightClick(View view) {
    CommonARUtils.disableClickEvent(view);
    overlayImage = "image_right";
    mTvLeft.setTextColor(ContextCompat.getColor(this, R.color.white));
    mTvRight.setTextColor(ContextCompat.getColor(this, R.color.yellow));
    mHandOverlay.setImageResource(getRightOverlay());
  }

  @OnClick(R2.id.orientationImageView)
  public void onOrientationClick() {
    changeOrientation();
  }


  @Override
  protected void onResume() {
    Callback.onResume(this);
    super.onResume();
    // The preview runs only while the activity is resumed; onPause stops it.
    mCameraView.start();
  }

  @Override
  protected void onPause() {
    Callback.onPause(this);
    super.onPause();
    mCameraView.stop();
  }

  @Override
  protected void onDestroy() {
    Callback.onDestroy(this);
    super.onDestroy();
    // The view is null if init did not get as far as binding, so destroy is skipped in that case.
    if (mCameraView != null) {
      mCameraView.destroy();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only the gallery request is handled. On OK, the returned URI is turned into a file path and
    // sent with source "gallery"; on cancel, the preview is started again.
    switch (requestCode) {

      case CameraHelper.REQUEST_GALLERY: {
        if (resultCode == RESULT_OK) {
          Uri uri = data.getData();
          mCameraHelper.sendResultBackToCallingActivity(this, RealPathUtil.getPath(uri, this), "gallery", overlayImage);

        } else if (resultCode == Activity.RESULT_CANCELED) {
          mCameraView.start();
        }
        break;
      }
    }
  }

  private int getLeftOverlay() {
    // The switch matches exactly and is case-sensitive; any other value gets the ring's left
    // overlay.
    switch (Constants.PRODUCT_TYPE) {
      case "ring":
        return R.drawable.left_overlay;
      case "bangle":
        return R.drawable.left_wrist_overlay;
      case "bracelet":
        return R.drawable.left_wrist_overlay;
      case "pendant":
        return R.drawable.necklace_overlay_new;
    }
    return R.drawable.left_overlay;
  }

  private int getRightOverlay() {
    switch (Constants.PRODUCT_TYPE) {
      case "ring":
        return R.drawable.right_overlay;
      case "bangle":
        return R.drawable.right_wrist_overlay;
      case "bracelet":
        return R.drawable.right_wrist_overlay;
      case "pendant":
        // Pendant uses the same necklace overlay for both sides.
        return R.drawable.necklace_overlay_new;
    }
    return R.drawable.right_overlay;
  }

  /**
   * After the facing changes, the flash button is shown for the front camera only if that camera
   * has a flash. For the back camera it is shown when the device has flash hardware, and is
   * otherwise left as it was.
   */
  private void changeOrientation() {
    mCameraHelper.changeCameraOrientation(mCameraView);
    if (mCameraView.getFacing() == Facing.FRONT) {
      if (CommonARUtils.isFrontCameraFlash(this)) {
        mIvFlash.setVisibility(View.VISIBLE);
      } else {
        mIvFlash.setVisibility(View.GONE);
      }
    } else {
      if (getPackageManager().hasSystemFeature(
              PackageManager.FEATURE_CAMERA_FLASH)) {
        mIvFlash.setVisibility(View.VISIBLE);
      }
    }

  }

  /**
   * Ring, bangle and bracelet show the left and right hand choice and hide the camera-facing
   * toggle. Pendant hides the hand choice and shows the toggle only when checkFrontCamera does not
   * return -1. Any other type leaves the layout's default visibilities.
   */
  private void handleVisibilityByProductType() {
    switch (Constants.PRODUCT_TYPE) {
      case "ring":
        mTvLeft.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        mOrientation.setVisibility(View.GONE);
        break;
      case "bangle":
        mTvLeft.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        mOrientation.setVisibility(View.GONE);
        break;
      case "bracelet":
        mTvLeft.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        mOrientation.setVisibility(View.GONE);
        break;
      case "pendant":
        mTvLeft.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        int cameraId = CommonARUtils.checkFrontCamera(this);
        if (cameraId == -1) {
          mOrientation.setVisibility(View.GONE);
        } else {
          mOrientation.setVisibility(View.VISIBLE);
        }
        // Runs the camera-facing change once at start-up for pendant, whether or not a front
        // camera was found, and this also syncs the flash button with the resulting facing.
        changeOrientation();
        break;

    }
  }

  @Override
  protected void onStop() {
    Callback.onStop(this);
    // If super.onStop throws, it is called a second time; an exception from that second call
    // propagates.
    try {
      super.onStop();
    } catch (Exception e) {
      super.onStop();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    Callback.onPostCreate(this);
    super.onPostCreate(savedInstanceState);
  }

  @Override
  protected void onPostResume() {
    Callback.onPostResume(this);
    super.onPostResume();
  }

  @Override
  protected void onRestart() {
    Callback.onRestart(this);
    super.onRestart();
  }

  @Override
  protected void onStart() {
    Callback.onStart(this);
    super.onStart();
  }
}
