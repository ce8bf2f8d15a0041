/*
 * Binds the custom_search_adapter layout: the root is a ConstraintLayout, and bind resolves its
 * single required child, a TextView, by ID. It throws with the resource name if that child is
 * absent.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The attach is done by addView, so attachToParent true
    // with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.custom_search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_list;
      // A view of a type other than TextView under this ID throws ClassCastException at this
      // assignment, not the missing-view error.
      TextView tvSearchList = rootView.findViewById(id);
      if (tvSearchList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new CustomSearchAdapterBinding((ConstraintLayout) rootView, tvSearchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
