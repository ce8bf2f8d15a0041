/*
 * Gives typed access to the views of the color_swatches_item layout. Both inflate overloads build
 * the tree from R.layout.color_swatches_item and pass its root to bind. bind finds eight
 * descendant views by id and stores them, with the root, in final fields. Because both routes end
 * in bind, a tree lacking any listed id fails the same way, with a NullPointerException naming the
 * first missing id. The root must be a RelativeLayout, since bind casts it.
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

public final class ColorSwatchesItemBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; every public field below was found by an
   * id search starting from this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorSwatchView;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout maiL;

  @NonNull
  public final ImageView notifymeBell;

  @NonNull
  public final LinearLayout notifymeBellLy;

  @NonNull
  public final ImageView selectedColorContainer;

  @NonNull
  public final LinearLayout selectedSizeContainer;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so an instance only exists once bind has found every view; the arguments are stored
   * without checks.
   */
  private ColorSwatchesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colorSwatchView, @NonNull LinearLayout llColor,
      @NonNull LinearLayout maiL, @NonNull ImageView notifymeBell,
      @NonNull LinearLayout notifymeBellLy, @NonNull ImageView selectedColorContainer,
      @NonNull LinearLayout selectedSizeContainer, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.colorSwatchView = colorSwatchView;
    this.llColor = llColor;
    this.maiL = maiL;
    this.notifymeBell = notifymeBell;
    this.notifymeBellLy = notifymeBellLy;
    this.selectedColorContainer = selectedColorContainer;
    this.selectedSizeContainer = selectedSizeContainer;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSwatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorSwatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent then only supplies layout
    // params, and the inflater returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.color_swatches_item, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorSwatchesItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each successful lookup falls through to the return inside this block; only a break reaches
    // the throw after it.
    missingId: {
      id = R.id.color_swatch_view;
      ImageView colorSwatchView = rootView.findViewById(id);
      if (colorSwatchView == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.maiL;
      LinearLayout maiL = rootView.findViewById(id);
      if (maiL == null) {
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

      id = R.id.selected_color_container;
      ImageView selectedColorContainer = rootView.findViewById(id);
      if (selectedColorContainer == null) {
        break missingId;
      }

      id = R.id.selected_size_container;
      LinearLayout selectedSizeContainer = rootView.findViewById(id);
      if (selectedSizeContainer == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ColorSwatchesItemBinding((RelativeLayout) rootView, colorSwatchView, llColor,
          maiL, notifymeBell, notifymeBellLy, selectedColorContainer, selectedSizeContainer,
          tvSize);
    }
    // The numeric id is turned into its package:type/entry name so the message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
