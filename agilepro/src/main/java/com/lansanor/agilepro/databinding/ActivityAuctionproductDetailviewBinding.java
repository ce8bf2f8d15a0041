/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes only that root; it looks
 * up no child views.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

import java.util.Objects;

public final class ActivityAuctionproductDetailviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAuctionproductDetailviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionproductDetailviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionproductDetailviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params, and attaching happens on the next line.
    // Passing attachToParent true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auctionproduct__detailview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionproductDetailviewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new ActivityAuctionproductDetailviewBinding((ConstraintLayout) rootView);
  }
}
