/*
 * Binds the recycler_content layout, a ConstraintLayout root with one TextView for suggestion
 * text, returned by both inflate overloads and by bind on an existing view.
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

public final class RecyclerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView suggestionTextview;

  private RecyclerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView suggestionTextview) {
    this.rootView = rootView;
    this.suggestionTextview = suggestionTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params without
    // adding the view; addView runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Falls through to the throw only when suggestionTextview is absent, with id still holding its
    // id.
    missingId: {
      id = R.id.suggestionTextview;
      TextView suggestionTextview = rootView.findViewById(id);
      if (suggestionTextview == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new RecyclerContentBinding((ConstraintLayout) rootView, suggestionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
