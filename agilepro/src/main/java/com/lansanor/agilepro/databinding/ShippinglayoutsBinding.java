/*
 * Binds the shippinglayouts layout, a ConstraintLayout root with one AppCompatTextView. It uses
 * the same R.id.textview as ShippingaddressadapterlayoutBinding, and since bind only checks that
 * the ID exists under a ConstraintLayout root, it does not tell those two layouts apart.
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

public final class ShippinglayoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textview;

  private ShippinglayoutsBinding(@NonNull ConstraintLayout rootView,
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
  public static ShippinglayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; attaching getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippinglayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens on the next line rather than during inflation. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shippinglayouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippinglayoutsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textview;
      AppCompatTextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ShippinglayoutsBinding((ConstraintLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
