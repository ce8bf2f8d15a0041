/*
 * Binds the custom_search_adapter layout, a ConstraintLayout root holding one TextView. inflate
 * builds the tree and calls bind. bind finds the text view by id and returns a binding with it and
 * the root, or throws a NullPointerException naming the id when it is missing.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class CustomSearchAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchList;

  private CustomSearchAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchList) {
    this.rootView = rootView;
    this.tvSearchList = tvSearchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item's own root even when the caller wants attachment;
    // that is done by addView instead.
    View root = inflater.inflate(R.layout.custom_search_adapter, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchAdapterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_search_list;
      TextView tvSearchList = rootView.findViewById(id);
      if (tvSearchList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomSearchAdapterBinding((ConstraintLayout) rootView, tvSearchList);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
