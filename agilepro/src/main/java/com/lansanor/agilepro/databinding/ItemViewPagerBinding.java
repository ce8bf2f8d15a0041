/*
 * Binds the item_view_pager layout, giving typed access to a Guideline, an image and two text
 * views under a ConstraintLayout root. The inflate overloads build the layout and hand it to bind.
 * bind looks up guide, imageView, textview and textview1 in that order and throws an exception
 * naming the first id that is missing. The linearLayout field is the root itself rather than a
 * looked-up child.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class ItemViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView imageView;

  /**
   * Despite its name, this is a ConstraintLayout and the same object as rootView, so changes made
   * through either name affect the one view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  private ItemViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull ImageView imageView, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView textview, @NonNull TextView textview1) {
    this.rootView = rootView;
    this.guide = guide;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textview = textview;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root is returned rather than the parent. attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root without a lookup. id still holds R.id.imageView, which is harmless
      // because any later failure assigns its own id first.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = rootView.findViewById(id);
      if (textview1 == null) {
        break missingId;
      }

      return new ItemViewPagerBinding((ConstraintLayout) rootView, guide, imageView, linearLayout,
          textview, textview1);
    }
    // Reports the first id that was not found, as a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
