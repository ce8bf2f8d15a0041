/*
 * Binds the multilevel_dynamic_image layout, a LinearLayout root with one ImageView inside. bind
 * needs only a single lookup, so it throws NullPointerException with the resource name directly
 * when multilevel_img is absent.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class MultilevelDynamicImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills it with the root itself, so imgLl and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout imgLl;

  @NonNull
  public final ImageView multilevelImg;

  private MultilevelDynamicImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imgLl, @NonNull ImageView multilevelImg) {
    this.rootView = rootView;
    this.imgLl = imgLl;
    this.multilevelImg = multilevelImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilevelDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilevelDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multilevel_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilevelDynamicImageBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root that is not a LinearLayout throws ClassCastException
    // before the image is searched for.
    LinearLayout imgLl = (LinearLayout) rootView;

    int id = R.id.multilevel_img;
    ImageView multilevelImg = rootView.findViewById(id);
    // With one required child there is no labeled block; the error is raised here with id still
    // holding R.id.multilevel_img.
    if (multilevelImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MultilevelDynamicImageBinding((LinearLayout) rootView, imgLl, multilevelImg);
  }
}
