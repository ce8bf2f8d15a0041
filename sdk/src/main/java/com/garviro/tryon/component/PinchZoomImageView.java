/*
 * Two matrices make the picture's placement: fitMatrix maps the drawable into the view, and
 * zoomMatrix holds the pinch and drag on top of it in view coordinates. applyMatrix combines them
 * each time one changes. The gesture detector turns touches into onScale, onDrag and onFling, and
 * zoom tracks the scale held in zoomMatrix, kept between 1 and MAX_ZOOM.
 */
package com.garviro.tryon.component;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.senab.photoview.gestures.GestureDetector;
import uk.co.senab.photoview.gestures.OnGestureListener;
import uk.co.senab.photoview.gestures.VersionedGestureDetector;

/**
 * Shows one picture fitted into the view (setMatrix), zoomed by pinching and moved by dragging
 * while zoomed in. A horizontal swipe at the fitted size is reported to the OnSwipeListener.
 */
public class PinchZoomImageView extends AppCompatImageView implements OnGestureListener {

  public interface OnSwipeListener {
    void onSwipeLeft(ImageView imageView);

    void onSwipeRight(ImageView imageView);
  }

  private static final float MAX_ZOOM = 3f;

  private final Matrix fitMatrix = new Matrix();
  private final Matrix zoomMatrix = new Matrix();
  private final GestureDetector gestureDetector;
  private OnSwipeListener onSwipeListener;
  /**
   * Always equals the scale factor held in zoomMatrix; onScale and setMatrix keep the two in step.
   */
  private float zoom = 1f;

  public PinchZoomImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // ImageView uses the image matrix only with the MATRIX scale type, so without this applyMatrix
    // would have no effect.
    setScaleType(ScaleType.MATRIX);
    gestureDetector = VersionedGestureDetector.newInstance(context, this);
  }

  public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
    this.onSwipeListener = onSwipeListener;
  }

  /**
   * Fits the picture into the view, centred, at zoom 1. Needs the view's size, so it is called
   * after layout.
   */
  public void setMatrix() {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      return;
    }
    fitMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
        new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    zoomMatrix.reset();
    zoom = 1f;
    applyMatrix();
  }

  private void applyMatrix() {
    // Copies fitMatrix so it stays untouched, then applies the zoom after the fit, so pinch focus
    // points and drags stay in view pixels.
    Matrix matrix = new Matrix(fitMatrix);
    matrix.postConcat(zoomMatrix);
    setImageMatrix(matrix);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    gestureDetector.onTouchEvent(event);
    // Returns true so the view keeps receiving the moves and the release of the gesture after its
    // first touch.
    return true;
  }

  @Override
  public void onDrag(float dx, float dy) {
    // At the fitted size a drag is ignored, so the picture stays centred and the movement can end
    // as a swipe in onFling.
    if (zoom > 1f) {
      zoomMatrix.postTranslate(dx, dy);
      applyMatrix();
    }
  }

  @Override
  public void onScale(float scaleFactor, float focusX, float focusY) {
    // Example: at zoom 2.5 a factor of 1.5 gives 3.75, which is clamped to 3, so zoomMatrix is
    // scaled by 3 / 2.5 = 1.2 around the focus point.
    float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * scaleFactor));
    zoomMatrix.postScale(newZoom / zoom, newZoom / zoom, focusX, focusY);
    zoom = newZoom;
    // Back at 1, the reset drops any drag offset left over, so the picture returns exactly to its
    // fitted place.
    if (zoom == 1f) {
      zoomMatrix.reset();
    }
    applyMatrix();
  }

  @Override
  public void onFling(float startX, float startY, float velocityX, float velocityY) {
    // Only a mostly horizontal fling at the fitted size counts; a negative velocityX means a move
    // to the left.
    if (zoom == 1f && onSwipeListener != null && Math.abs(velocityX) > Math.abs(velocityY)) {
      if (velocityX < 0) {
        onSwipeListener.onSwipeLeft(this);
      } else {
        onSwipeListener.onSwipeRight(this);
      }
    }
  }
}
