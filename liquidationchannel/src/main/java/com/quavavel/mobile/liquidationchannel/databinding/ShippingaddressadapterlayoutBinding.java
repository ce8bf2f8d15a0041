/*
 * Binds the shippingaddressadapterlayout layout, a ConstraintLayout root with one
 * AppCompatTextView, and exposes that text view as a final field.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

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
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingaddressadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater; a true value with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.shippingaddressadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingaddressadapterlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.textview;
      // findViewById infers AppCompatTextView from the assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      AppCompatTextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new ShippingaddressadapterlayoutBinding((ConstraintLayout) rootView, textview);
    }
    // Reached only through the break above, with id holding the textview id whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
