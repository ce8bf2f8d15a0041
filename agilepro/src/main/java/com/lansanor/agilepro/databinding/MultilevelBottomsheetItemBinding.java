/*
 * Binds the multilevel_bottomsheet_item layout, whose root must be a LinearLayout, to an
 * AppCompatImageView, an inner LinearLayout and a TextView. inflate creates the tree and passes it
 * to bind. bind looks up image, ll_back and title in turn and throws NullPointerException with the
 * resource name of the first one missing.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class MultilevelBottomsheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so all references point into the same inflated tree, root included.
   */
  private MultilevelBottomsheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout llBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.llBack = llBack;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilevelBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilevelBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; if attachToParent is true the root is added to parent
    // below, which then must not be null.
    View root = inflater.inflate(R.layout.multilevel_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilevelBottomsheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here with id still set to that view's ID, so the message reports
    // which view was missing.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new MultilevelBottomsheetItemBinding((LinearLayout) rootView, image, llBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
