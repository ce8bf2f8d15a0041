/*
 * Binds a small layout whose LinearLayout root holds a single TextView. inflate creates the tree
 * and calls bind. bind returns a binding when txt_dynamic is found, and otherwise throws a
 * NullPointerException with that resource name.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class TextviewDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDynamic;

  private TextviewDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDynamic) {
    this.rootView = rootView;
    this.txtDynamic = txtDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by the addView call below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.textview_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only checked child, so it is the only id the failure path can name.
      id = R.id.txt_dynamic;
      TextView txtDynamic = (TextView) rootView.findViewById(id);
      if (txtDynamic == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new TextviewDynamicBinding((LinearLayout) rootView, txtDynamic);
    }
    // Reached only when txt_dynamic is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
