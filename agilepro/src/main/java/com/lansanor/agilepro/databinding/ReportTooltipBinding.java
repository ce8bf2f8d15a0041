/*
 * Binds the report_tooltip layout, whose root is a BubbleLayout, and exposes its single required
 * child lnReport. inflate builds the tree, and bind checks that child and builds the holder.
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
import com.daasuu.bl.BubbleLayout;

public final class ReportTooltipBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final LinearLayout lnReport;

  private ReportTooltipBinding(@NonNull BubbleLayout rootView, @NonNull LinearLayout lnReport) {
    this.rootView = rootView;
    this.lnReport = lnReport;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView. Because of this,
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.report_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ln_report is missing, id still holds its value for the error message below. A root that
      // is not a BubbleLayout fails at the cast instead.
      id = R.id.ln_report;
      LinearLayout lnReport = (LinearLayout) rootView.findViewById(id);
      if (lnReport == null) {
        break missingId;
      }

      return new ReportTooltipBinding((BubbleLayout) rootView, lnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
