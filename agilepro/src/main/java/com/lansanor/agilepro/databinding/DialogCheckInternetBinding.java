/*
 * Binds the dialog_check_internet layout: a LinearLayout root holding an ImageView and a
 * SpinKitView spinner. inflate builds the tree and hands its root to bind. bind looks up
 * iv_loading and then spin_kit, and throws a NullPointerException with the resource name of the
 * first one that is missing. When both are found, the binding keeps them in final fields, and
 * getRoot returns the LinearLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogCheckInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final SpinKitView spinKit;

  private DialogCheckInternetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's root is returned; when attachToParent is true it is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_check_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInternetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return. If both
    // views are missing, only iv_loading is reported, because it is checked first.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new DialogCheckInternetBinding((LinearLayout) rootView, ivLoading, spinKit);
    }
    // For example, a missing spinner is reported as "com.lansanor.agilepro:id/spin_kit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
