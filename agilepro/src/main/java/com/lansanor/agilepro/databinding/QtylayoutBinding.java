/*
 * Binds the qtylayout layout, a ConstraintLayout root holding one AppCompatTextView with the id
 * textview. Callers inflate the layout or bind an existing tree, then set text through the
 * textview field. When they do not attach on inflate, they add getRoot to their own container.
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

public final class QtylayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textview;

  private QtylayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static QtylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved, so sizing depends on the
    // container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QtylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView is called separately, so the binding always wraps the
    // ConstraintLayout itself; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.qtylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QtylayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // All null checks share one exit that reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.textview;
      AppCompatTextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after the
      // lookup has succeeded.
      return new QtylayoutBinding((ConstraintLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
