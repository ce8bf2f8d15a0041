/*
 * Wraps the pagination_item layout, whose root is a single TextView, so the binding has no child
 * fields and getRoot returns that TextView itself. inflate creates the view, and bind only checks
 * it for null and casts it.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class PaginationItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PaginationItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pagination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast.
    // Casting null would otherwise succeed and build a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with ClassCastException.
    TextView view = (TextView) rootView;
    return new PaginationItemBinding(view);
  }
}
