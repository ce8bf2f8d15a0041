/*
 * Binds the views of the watchtv_fragment_fragment layout, whose root is a ConstraintLayout, to
 * six typed final fields. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each id in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

/**
 * A view binding for the layout file R.layout.watchtv_fragment_fragment
 */
public final class WatchtvFragmentFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppTextViewOpensansBold liveTvTimeTitleText;

  @NonNull
  public final AppTextViewOpensansBold livetvcstime;

  /**
   * Unlike the root, this ScrollView is found by id under the root, so it is a descendant view and
   * must carry the main_container_layout id.
   */
  @NonNull
  public final ScrollView mainContainerLayout;

  @NonNull
  public final View videoSeparator;

  @NonNull
  public final ConstraintLayout watchTvVideoContainerLayout;

  private WatchtvFragmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull AppTextViewOpensansBold liveTvTimeTitleText,
      @NonNull AppTextViewOpensansBold livetvcstime, @NonNull ScrollView mainContainerLayout,
      @NonNull View videoSeparator, @NonNull ConstraintLayout watchTvVideoContainerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.liveTvTimeTitleText = liveTvTimeTitleText;
    this.livetvcstime = livetvcstime;
    this.mainContainerLayout = mainContainerLayout;
    this.videoSeparator = videoSeparator;
    this.watchTvVideoContainerLayout = watchTvVideoContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchtvFragmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchtvFragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // the view is added to parent by hand only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.watchtv_fragment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and all its descendants, so the views need not be direct children of
   * the root.
   */
  @NonNull
  public static WatchtvFragmentFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; with containerLayout absent, the message names container_layout and no other id is
      // checked.
      id = R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.live_tv_time_title_text;
      AppTextViewOpensansBold liveTvTimeTitleText = rootView.findViewById(id);
      if (liveTvTimeTitleText == null) {
        break missingId;
      }

      id = R.id.livetvcstime;
      AppTextViewOpensansBold livetvcstime = rootView.findViewById(id);
      if (livetvcstime == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      ScrollView mainContainerLayout = rootView.findViewById(id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.video_separator;
      View videoSeparator = rootView.findViewById(id);
      if (videoSeparator == null) {
        break missingId;
      }

      id = R.id.watch_tv_video_container_layout;
      ConstraintLayout watchTvVideoContainerLayout = rootView.findViewById(id);
      if (watchTvVideoContainerLayout == null) {
        break missingId;
      }

      return new WatchtvFragmentFragmentBinding((ConstraintLayout) rootView, containerLayout,
          liveTvTimeTitleText, livetvcstime, mainContainerLayout, videoSeparator,
          watchTvVideoContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
