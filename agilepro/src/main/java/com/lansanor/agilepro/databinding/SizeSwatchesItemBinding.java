/*
 * Holds direct references to the views of one inflated size_swatches_item layout: a RelativeLayout
 * root and five children. Both inflate overloads pass their result to bind, which looks up each
 * child by id in a fixed order and builds the instance only when all five are found. All fields
 * are final and set once in the private constructor, so an instance keeps pointing at the same
 * view tree for its whole life.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class SizeSwatchesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ImageView notifymeBell;

  @NonNull
  public final LinearLayout notifymeBellLy;

  @NonNull
  public final View selectedSizeContainer;

  @NonNull
  public final TextView tvSize;

  private SizeSwatchesItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull ImageView notifymeBell, @NonNull LinearLayout notifymeBellLy,
      @NonNull View selectedSizeContainer, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.notifymeBell = notifymeBell;
    this.notifymeBellLy = notifymeBellLy;
    this.selectedSizeContainer = selectedSizeContainer;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSwatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSwatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // which is what bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.size_swatches_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSwatchesItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.notifymeBell;
      ImageView notifymeBell = rootView.findViewById(id);
      if (notifymeBell == null) {
        break missingId;
      }

      id = R.id.notifymeBellLy;
      LinearLayout notifymeBellLy = rootView.findViewById(id);
      if (notifymeBellLy == null) {
        break missingId;
      }

      id = R.id.selected_size_container;
      View selectedSizeContainer = rootView.findViewById(id);
      if (selectedSizeContainer == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new SizeSwatchesItemBinding((RelativeLayout) rootView, llLayout, notifymeBell,
          notifymeBellLy, selectedSizeContainer, tvSize);
    }
    // id still holds the last id tried. For example, if the first four lookups succeed and tvSize
    // is absent, the message names tvSize's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
