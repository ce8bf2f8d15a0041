/*
 * Wraps a layout whose root is a single AppTextViewOpensansSemiBold and exposes it as videolink.
 * inflate builds it from the layout resource and hands it to bind. bind casts the root rather than
 * searching children, so the root and videolink are the same object.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class VideoLinkLayoutBinding implements ViewBinding {
  @NonNull
  private final AppTextViewOpensansSemiBold rootView;

  @NonNull
  public final AppTextViewOpensansSemiBold videolink;

  private VideoLinkLayoutBinding(@NonNull AppTextViewOpensansSemiBold rootView,
      @NonNull AppTextViewOpensansSemiBold videolink) {
    this.rootView = rootView;
    this.videolink = videolink;
  }

  @Override
  @NonNull
  public AppTextViewOpensansSemiBold getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's root, which addView
    // then attaches. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.video_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLinkLayoutBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type raises ClassCastException.
    AppTextViewOpensansSemiBold videolink = (AppTextViewOpensansSemiBold) rootView;

    return new VideoLinkLayoutBinding((AppTextViewOpensansSemiBold) rootView, videolink);
  }
}
