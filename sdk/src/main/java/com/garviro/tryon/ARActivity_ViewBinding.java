/*
 * Binds ARActivity's view fields and click handlers to views in a given root view, and undoes the
 * binding in unbind. The constructor looks each view up by id: required lookups fail at bind time
 * if the id is missing, while optional ones leave the field null. Every view that gets a click
 * listener is also kept in a field of this class, so unbind can detach that listener later. unbind
 * clears the activity's fields and listeners and may run only once per binding.
 */
package com.garviro.tryon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;
import com.garviro.tryon.component.PinchZoomImageView;

public class ARActivity_ViewBinding implements Unbinder {
  private ARActivity target;

  /**
   * Each click view is held here only so unbind can remove its listener; the anonymous listeners
   * capture the activity.
   */
  private View viewHideDetails;

  private View viewRetake;

  private View viewShare;

  private View viewSave;

  private View viewClose;

  private View viewBuyNow;

  /**
   * Searches the activity's whole window through its decor view, so it only works after
   * setContentView has inflated the layout; otherwise the required lookups fail.
   */
  public ARActivity_ViewBinding(ARActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ARActivity_ViewBinding(final ARActivity target, View source) {
    this.target = target;

    View view;
    target.mIVOrnament = Utils.findRequiredViewAsType(source, R.id.ringImageView, "field 'mIVOrnament'", PZRImageView.class);
    // Optional lookup: if the inflated layout has no rl_main (or ll_details below), the field is
    // set to null, so the activity must null-check these two.
    target.mRlMain = Utils.findOptionalViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.cameraImageView, "field 'mIvCamera'", ImageView.class);
    target.mLlDetails = Utils.findOptionalViewAsType(source, R.id.ll_details, "field 'mLlDetails'", LinearLayout.class);
    target.mTvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mTvDetails'", TextView.class);
    // The same view is both assigned to a field and given a click handler, so it is found once and
    // then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.hideDetails, "field 'mTvHideDetails'");
    target.mTvHideDetails = Utils.castView(view, R.id.hideDetails, "field 'mTvHideDetails'", TextView.class);
    viewHideDetails = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideDetailsClick(p0);
      }
    });
    target.mRl_earring = Utils.findRequiredViewAsType(source, R.id.rl_earring, "field 'mRl_earring'", RelativeLayout.class);
    target.mIvZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'mIvZoom'", PinchZoomImageView.class);
    target.mDotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'mDotsIndicator'", DotIndicator.class);
    target.mTvTotorial = Utils.findRequiredViewAsType(source, R.id.tv_tutorial, "field 'mTvTotorial'", TextView.class);
    target.mRlMainOrnament = Utils.findRequiredViewAsType(source, R.id.main, "field 'mRlMainOrnament'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.retake, "method 'onRetakeClick'");
    viewRetake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetakeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onShareClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    // Plain findViewById is used so a layout without buyNow is allowed; in that case no listener
    // is set and viewBuyNow stays null.
    view = source.findViewById(R.id.buyNow);
    if (view != null) {
      viewBuyNow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBuyNowClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ARActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second call to unbind throws
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVOrnament = null;
    target.mRlMain = null;
    target.mIvCamera = null;
    target.mLlDetails = null;
    target.mTvDetails = null;
    target.mTvHideDetails = null;
    target.mRl_earring = null;
    target.mIvZoom = null;
    target.mDotsIndicator = null;
    target.mTvTotorial = null;
    target.mRlMainOrnament = null;

    // Removing the listeners breaks the link from the views back to the activity that the
    // anonymous listeners hold.
    viewHideDetails.setOnClickListener(null);
    viewHideDetails = null;
    viewRetake.setOnClickListener(null);
    viewRetake = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    // buyNow was bound only if it existed, so it is the only click view that is null-checked here.
    if (viewBuyNow != null) {
      viewBuyNow.setOnClickListener(null);
      viewBuyNow = null;
    }
  }
}
