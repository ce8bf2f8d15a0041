/*
 * Wires a CameraActivity's views and click handlers from a view tree, and clears them again on
 * unbind. The constructor looks up each view by id and stores it in the activity's fields. It
 * keeps its own reference to each clickable view and attaches a debounced listener that forwards
 * clicks to the matching activity method. The camera, left, right and hand-overlay views are
 * optional and may stay null, while flash, tutorial, orientation, gallery, capture and close must
 * be present. unbind may be called once: it nulls the activity fields and detaches every listener
 * it attached.
 */
package com.garviro.tryon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CameraActivity target;

  /**
   * Own references to each view that got a listener, kept so unbind can detach them even after the
   * activity's fields are cleared.
   */
  private View viewLeft;

  private View viewRight;

  private View viewFlash;

  private View viewTutorial;

  private View viewOrientation;

  private View viewGallery;

  private View viewCapture;

  private View viewClose;

  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    target.mCameraView = Utils.findOptionalViewAsType(source, R.id.view_camera, "field 'mCameraView'", CameraView.class);
    // A plain findViewById rather than a required lookup: a layout without this view leaves
    // mTvLeft null and skips the listener instead of failing.
    view = source.findViewById(R.id.left);
    target.mTvLeft = Utils.castView(view, R.id.left, "field 'mTvLeft'", TextView.class);
    if (view != null) {
      viewLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onLeftClick(v);
        }
      });
    }
    view = source.findViewById(R.id.right);
    target.mTvRight = Utils.castView(view, R.id.right, "field 'mTvRight'", TextView.class);
    if (view != null) {
      viewRight = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onRightClick(v);
        }
      });
    }
    target.mHandOverlay = Utils.findOptionalViewAsType(source, R.id.hand_overlay, "field 'mHandOverlay'", ImageView.class);
    // Required lookup: a missing flash view fails here with a message naming the field and method,
    // rather than later on a click.
    view = Utils.findRequiredView(source, R.id.flash, "field 'mIvFlash' and method 'onFlashClick'");
    target.mIvFlash = Utils.castView(view, R.id.flash, "field 'mIvFlash'", ImageView.class);
    viewFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlashClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial, "method 'onTutorialClick'");
    target.mTutorial = Utils.castView(view, R.id.tutorial, "field 'mTutorial'", TextView.class);
    viewTutorial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTutorialClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.orientation, "field 'mOrientation' and method 'onOrientationClick'");
    target.mOrientation = Utils.castView(view, R.id.orientation, "field 'mOrientation'", ImageView.class);
    viewOrientation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onOrientationClick takes no argument, unlike the other handlers, so the clicked view is
        // not passed on.
        target.onOrientationClick();
      }
    });
    // Gallery, capture and close only get listeners; no activity field receives these views.
    view = Utils.findRequiredView(source, R.id.gallery, "method 'onGalleryClick'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGalleryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.capture, "method 'onCaptureClick'");
    viewCapture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCaptureClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // Fails fast on a repeat call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mHandOverlay = null;
    target.mIvFlash = null;
    target.mTutorial = null;
    target.mOrientation = null;

    // Left and right were optional at bind time, so they are null-checked here; the views below
    // were required and so were set.
    if (viewLeft != null) {
      viewLeft.setOnClickListener(null);
      viewLeft = null;
    }
    if (viewRight != null) {
      viewRight.setOnClickListener(null);
      viewRight = null;
    }
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewTutorial.setOnClickListener(null);
    viewTutorial = null;
    viewOrientation.setOnClickListener(null);
    viewOrientation = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewCapture.setOnClickListener(null);
    viewCapture = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
