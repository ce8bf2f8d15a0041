/*
 * Binds the shippingaddressadapterlayout layout, a ConstraintLayout root holding one
 * AppCompatTextView. Both inflate overloads end in bind, which finds that text view and throws
 * with its ID's name if it is missing.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class ShippingaddressadapterlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textview;

  private ShippingaddressadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingaddressadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached; the caller attaches getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingaddressadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters only. Attaching is done on the next line and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.shippingaddressadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingaddressadapterlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textview;
      AppCompatTextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // Works only on a ConstraintLayout root; any other type throws ClassCastException here,
      // after the text view was already found.
      return new ShippingaddressadapterlayoutBinding((ConstraintLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
