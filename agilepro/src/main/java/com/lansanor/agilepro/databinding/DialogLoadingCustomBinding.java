/*
 * Binds the dialog_loading_custom layout, a LinearLayout root holding a SpinKitView spinner with
 * id spin_kit. inflate creates the tree and hands its root to bind. bind fails with a
 * NullPointerException naming spin_kit if that view is missing, and otherwise returns a binding
 * exposing the spinner and, through getRoot, the LinearLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogLoadingCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  private DialogLoadingCustomBinding(@NonNull LinearLayout rootView, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent by hand, so
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.dialog_loading_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingCustomBinding bind(@NonNull View rootView) {
    // The only required view is checked directly, so a miss throws with a message such as "Missing
    // required view with ID: com.lansanor.agilepro:id/spin_kit".
    int id = R.id.spin_kit;
    SpinKitView spinKit = rootView.findViewById(id);
    if (spinKit == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
    return new DialogLoadingCustomBinding((LinearLayout) rootView, spinKit);
  }
}
