/*
 * Lets the user move, pinch-scale and twist an image inside its view by editing the ImageView's
 * matrix from touch events. One finger drags; a second finger switches to scaling and rotation
 * around a tracked center point. A step that pushes the image's bounds past a view edge in the
 * direction of movement, or takes its scale outside the configured range, is rolled back to the
 * last accepted matrix. setConfig must be called before the first touch, or onTouch throws. The
 * reset methods clear the matrices and the center so the next touch recomputes them from the
 * image.
 */
package com.garviro.tryon;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class PZRImageView extends AppCompatImageView implements View.OnTouchListener {

    /**
     * Zoom limits; onTouch needs them set before any touch.
     */
    private PZRConfig mConfig;

    /**
     * matrix is the live transform shown by the view; savedMatrix is the transform at gesture
     * start, to which each move's total offset or scale is applied.
     */
    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();

    /**
     * Image center on screen in view pixels, used as the pivot for scaling and rotation; null
     * until the first touch computes it.
     */
    public Point mRingCenter = null;
    public Point mRingCenterStart = new Point();
    public Point mRingTipStart = new Point();

    /**
     * Last matrix that passed every bounds and scale check; a rejected step restores it.
     */
    private Matrix minMatrix = new Matrix();


    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;


    /**
     * Raw screen position of the first finger at ACTION_DOWN; drag offsets are measured from it.
     */
    private PointF start = new PointF();

    // remember some things for zooming
    private float oldDist = 1f;
    private float startRotation = 0f;
    private float newRot = 0f;

    /**
     * Finger positions taken when the second finger goes down; non-null only in that case, and
     * rotation is applied only then.
     */
    private float[] lastEvent = null;

    float[] values = new float[9];
    float[] savedValues = new float[9];

    public PZRImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);

    }

    public PZRImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);

    }

    public PZRImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) throws IllegalStateException {

        // Fails before any touch is handled if no limits were set.
        if (mConfig == null)
            throw new IllegalStateException("Config not created for product.");


        ImageView view = (ImageView) v;


        int action = event.getAction();

        // Masking strips the pointer index bits, so second-finger down and up events match their
        // cases.
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                minMatrix.set(matrix);
                start.set(event.getRawX(), event.getRawY());

                values = new float[9];
                matrix.getValues(values);

                float mScaleX = values[Matrix.MSCALE_X];
                float mSkewY = values[Matrix.MSKEW_Y];
                double currentScale = Math.sqrt(mScaleX * mScaleX + mSkewY * mSkewY);


                // Center is computed once, from translation plus half the scaled intrinsic size.
                // Example: translation (100, 50) and a 200x100 image at scale 1 give (200, 100).
                if (mRingCenter == null) {
                    mRingCenter = new Point();

                    mRingCenter.x = (int) (values[Matrix.MTRANS_X] + (((float) view.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]) / 2.0f));
                    mRingCenter.y = (int) (values[Matrix.MTRANS_Y] + (((float) view.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]) / 2.0f));
                }

                mRingCenterStart.x = mRingCenter.x;
                mRingCenterStart.y = mRingCenter.y;

                mRingTipStart.x = (int) values[Matrix.MTRANS_X];
                mRingTipStart.y = (int) values[Matrix.MTRANS_Y];

                mode = DRAG;
                lastEvent = null;

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Fingers closer than 10 px do not start a zoom, since a tiny start distance would
                // turn small moves into huge scale ratios.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    mode = ZOOM;
                }
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                // Angle of the line between the two fingers now; later angles minus this give the
                // rotation.
                startRotation = rotation(event);

                break;

            case MotionEvent.ACTION_MOVE:

                if (mode == DRAG) {

                    // Each move restarts from savedMatrix and adds the total offset from start, so
                    // offsets never pile up across events.
                    matrix.set(savedMatrix);
                    values = new float[9];

                    float mx = event.getRawX() - start.x;
                    float my = event.getRawY() - start.y;


                    matrix.postTranslate(mx, my);

                    matrix.getValues(values);

                    double rotationInDegrees = Math.round(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180 / Math.PI));

                    double scalar =  Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);

                    RectF rect = new RectF(0, 0, view.getDrawable().getIntrinsicWidth(), view.getDrawable().getIntrinsicHeight());

                    matrix.mapRect(rect);

                    //check for translation boundaries
                    if (mx < 0) {
                        if (rect.left < 0) {
                            matrix.getValues((values = new float[9]));

                            minMatrix.getValues((savedValues = new float[9]));

                            values[Matrix.MTRANS_X] = savedValues[Matrix.MTRANS_X];

                            matrix.setValues(values);
                        }
                    }
                    if (mx > 0) {
                        if (rect.right > view.getWidth()) {
                            matrix.getValues((values = new float[9]));

                            minMatrix.getValues((savedValues = new float[9]));

                            values[Matrix.MTRANS_X] = savedValues[Matrix.MTRANS_X];

                            matrix.setValues(values);
                        }
                    }

                    if (my < 0) {
                        if (rect.top < 0) {
                            matrix.getValues((values = new float[9]));

                            minMatrix.getValues((savedValues = new float[9]));

                            values[Matrix.MTRANS_Y] = savedValues[Matrix.MTRANS_Y];

                            matrix.setValues(values);
                        }
                    }
                    if (my > 0) {
                        if (rect.bottom > view.getHeight()) {
                            matrix.getValues((values = new float[9]));

                            minMatrix.getValues((savedValues = new float[9]));

                            values[Matrix.MTRANS_Y] = savedValues[Matrix.MTRANS_Y];

                            matrix.setValues(values);
                        }
                    }

                    // The clamped result becomes the new fallback for later steps.
                    minMatrix.set(matrix);

                    // The center is recomputed from the moved bounds so the zoom and rotation
                    // pivot follows the drag.
                    rect.set(0, 0, view.getDrawable().getIntrinsicWidth(), view.getDrawable().getIntrinsicHeight());
                    matrix.mapRect(rect);

                    mRingCenter.x = (int) rect.centerX();
                    mRingCenter.y = (int) rect.centerY();

                    view.setImageMatrix(matrix);

                } else if (mode == ZOOM) {


                    float newDist = spacing(event);
                    if (newDist > 10f) {

                        matrix.set(savedMatrix);
                        // Scale is relative to the finger distance when the second finger went
                        // down: 100 px growing to 150 px gives 1.5, applied to savedMatrix around
                        // the center.
                        float scale = (newDist / oldDist);
                        matrix.postScale(scale, scale, mRingCenter.x, mRingCenter.y);

                        values = new float[9];

                        float[] savedMatrixValues = new float[9];

                        matrix.getValues(values);
                        savedMatrix.getValues(savedMatrixValues);

                        mScaleX = values[Matrix.MSCALE_X];
                        mSkewY = values[Matrix.MSKEW_Y];
                        // Scale length of the first column, which rotation does not change: at 90
                        // degrees and scale 2, scaleX is 0 and skewY is 2, giving 2.
                        float mScale = (float) Math.sqrt(mScaleX * mScaleX + mSkewY * mSkewY);

                        // Offsets are still measured from the first finger's start, so the
                        // boundary check uses that finger's drag direction for the whole gesture.
                        float mx = event.getRawX() - start.x;
                        float my = event.getRawY() - start.y;

                        boolean check = true;

                        // An out-of-range scale restores the last accepted matrix rather than
                        // clamping to the limit.
                        if (mScale < mConfig.MIN_ZOOM) {

                            matrix.set(minMatrix);
                            check = false;
                        }

                        if (mScale > mConfig.MAX_ZOOM) {

                            matrix.set(minMatrix);
                            check = false;

                        }
                        if(check){
                            if (checkForBoundary(mx, my, view)) {
                                matrix.set(minMatrix);
                                check = false;
                            }
                        }

                        if (check) {
                            minMatrix.set(matrix);
                        }

                    }

                    // Quit here if we don't have two pointers down
                    if (lastEvent != null && event.getPointerCount() == 2) {

                        // Here we actually set the new rotation
                        newRot = rotation(event);
                        // Angle change since the second finger went down, in degrees.
                        float r = newRot - startRotation;

                        // Reads the current matrix values
                        values = new float[9];
                        matrix.getValues(values);

                        float mx = event.getRawX() - start.x;
                        float my = event.getRawY() - start.y;

                        // Rotation is tried only while the image is inside the bounds; if the
                        // rotated image then crosses an edge, the rotation is undone back to
                        // minMatrix.
                        if (!checkForBoundary(mx, my, view)) {

                            matrix.postRotate(r, mRingCenter.x, mRingCenter.y);

                            if (checkForBoundary(event.getRawX() - start.x, event.getRawY() - start.y, view)) {
                                matrix.set(minMatrix);
                            }

                        }
                    }
                }

                break;

            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_POINTER_UP:
                // ACTION_UP falls through here, so lifting the last finger or a second one both
                // end the gesture; lifting the second finger stops any drag until the next down.
                mode = NONE;


                lastEvent = null;


                values = new float[9];
                matrix.getValues(values);

                double rotationInDegrees = Math.round(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180 / Math.PI));

                RectF rect = new RectF(0, 0, view.getDrawable().getIntrinsicWidth(), view.getDrawable().getIntrinsicHeight());
                matrix.mapRect(rect);

                Log.e("TAG", "Rect " + rect.toString());

                break;

        }


        // Applied on every event, including ones that only changed the mode.
        view.setImageMatrix(matrix);

        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * Returns true when the image bounds under the current matrix lie past a view edge on a side
     * the offset moves toward; a zero offset on an axis checks nothing on that axis. Example: mx =
     * -20 with rect.left = -3 returns true.
     */
    private boolean checkForBoundary(float mx, float my, ImageView view) {

        RectF rect = new RectF(0, 0, view.getDrawable().getIntrinsicWidth(), view.getDrawable().getIntrinsicHeight());

        this.matrix.mapRect(rect);

        boolean valid = false;

        if (mx < 0) {
            if (rect.left < 0) {
                valid = true;
            }
        }
        if (mx > 0) {
            if (rect.right > view.getWidth()) {
                valid = true;
            }
        }

        if (my < 0) {
            if (rect.top < 0) {
                valid = true;
            }
        }
        if (my > 0) {
            if (rect.bottom > view.getHeight()) {
                valid = true;
            }
        }

        Log.e("TAG", "Boundary voailated true " + rect.toString());

        return valid;

    }


    @SuppressWarnings("unused")
    private float spacing(MotionEvent event) {
        // Straight-line distance between the first two pointers; called only while two pointers
        // are down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @SuppressWarnings("unused")
    private float rotation(MotionEvent event) {
        // atan2 gives the angle of the line from pointer 1 to pointer 0, between -180 and 180
        // degrees.
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }



    /**
     * Replaces the matrix objects, so any outside reference to the old matrix or savedMatrix no
     * longer affects the view; resetPosition below resets the same objects in place. Both clear
     * the center so the next touch recomputes it.
     */
    public void resetMatrix() {
        matrix = new Matrix();
        savedMatrix = new Matrix();
        minMatrix = new Matrix();
        mRingCenter = null;
        mRingCenterStart = new Point();
        mRingTipStart = new Point();
        this.setImageMatrix(matrix);

    }

    public void resetPosition(){
        matrix.reset();
        minMatrix.reset();
        savedMatrix.reset();

        mRingCenter = null;
        mRingCenterStart = new Point();
        mRingTipStart = new Point();

        this.setImageMatrix(matrix);
    }

    /**
     * May be replaced at any time; the new limits apply from the next zoom step.
     */
    public void setConfig(PZRConfig config){
        this.mConfig = config;
    }

}
