/*
 * Gives typed access to the views of the customaddresslist layout: a checkbox, two
 * AppCompatTextViews and a TextView under a ConstraintLayout root. Both inflate overloads build
 * the view tree and pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks up every child by id in a fixed order and either returns a binding with all fields set or
 * throws, naming the first id it could not find.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CustomaddresslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView shippingaddressshow;

  @NonNull
  public final AppCompatTextView tvShippingaddressEdit;

  @NonNull
  public final TextView view;

  private CustomaddresslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView shippingaddressshow,
      @NonNull AppCompatTextView tvShippingaddressEdit, @NonNull TextView view) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.shippingaddressshow = shippingaddressshow;
    this.tvShippingaddressEdit = tvShippingaddressEdit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomaddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params, so use
    // the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomaddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching makes LayoutInflater return the
    // parent instead of the new root. Adding the view by hand keeps root as the layout itself.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customaddresslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomaddresslistBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if checkbox is found but shippingaddressshow is not, the message names
    // shippingaddressshow.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.shippingaddressshow;
      AppCompatTextView shippingaddressshow = rootView.findViewById(id);
      if (shippingaddressshow == null) {
        break missingId;
      }

      id = R.id.tv_shippingaddress_edit;
      AppCompatTextView tvShippingaddressEdit = rootView.findViewById(id);
      if (tvShippingaddressEdit == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a ConstraintLayout,
      // even if all four children were found.
      return new CustomaddresslistBinding((ConstraintLayout) rootView, checkbox,
          shippingaddressshow, tvShippingaddressEdit, view);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
