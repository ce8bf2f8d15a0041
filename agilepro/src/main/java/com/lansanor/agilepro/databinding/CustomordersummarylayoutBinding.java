/*
 * Binds the order summary row, a ConstraintLayout root holding an amount text and a title text.
 * Both inflate methods funnel into bind, which finds the two children by ID and throws a
 * NullPointerException naming the first one it cannot find.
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
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class CustomordersummarylayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold tvAmount;

  @NonNull
  public final AppTextViewOpensansSemiBold tvTitle;

  private CustomordersummarylayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextViewOpensansBold tvAmount, @NonNull AppTextViewOpensansSemiBold tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomordersummarylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomordersummarylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.customordersummarylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomordersummarylayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_amount;
      AppTextViewOpensansBold tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextViewOpensansSemiBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here after both lookups, so a root that is not a ConstraintLayout fails
      // with a ClassCastException rather than the missing-ID error.
      return new CustomordersummarylayoutBinding((ConstraintLayout) rootView, tvAmount, tvTitle);
    }
    // The id variable still holds the ID that failed, because each check assigns it just before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
