package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * ViewBinding class for {@code control_setting.xml} layout file.
 *
 * <p>
 * Property names in this class correspond to IDs in the layout file.
 *
 * <p>
 * This class also holds a method to inflate the layout, as well as a
 * static method to bind the layout data to the view when it finished inflating.
 *
 * <p>
 * Helps to avoid using {@link android.view.LayoutInflater#inflate},
 * {@link View#findViewById}, and casting to the correct type.
 */
public final class ControlSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tracks;

  private ControlSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout tracks) {
    this.rootView = rootView;
    this.title = title;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, while parent still
    // supplies layout params. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.control_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks rootView itself before its children, so a root carrying this ID would
      // also satisfy the lookup.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A view with this ID but another type throws ClassCastException here, not the missing-view
      // error.
      id = R.id.tracks;
      LinearLayout tracks = rootView.findViewById(id);
      if (tracks == null) {
        break missingId;
      }

      return new ControlSettingBinding((LinearLayout) rootView, title, tracks);
    }
    // id names whichever of title or tracks was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
