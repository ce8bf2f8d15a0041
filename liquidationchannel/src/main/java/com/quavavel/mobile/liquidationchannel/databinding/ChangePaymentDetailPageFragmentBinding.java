/*
 * Binds the change_payment_detail_page_fragment layout: inflate builds the view tree under a
 * RelativeLayout root, and bind fetches its single required child, a ToolTipRelativeLayout, by ID.
 * Both entry points end in bind, which either returns a fully populated instance or throws with
 * the missing ID's resource name.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;

public final class ChangePaymentDetailPageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolTipRelativeLayout activityMainTooltipframelayout;

  private ChangePaymentDetailPageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolTipRelativeLayout activityMainTooltipframelayout) {
    this.rootView = rootView;
    this.activityMainTooltipframelayout = activityMainTooltipframelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePaymentDetailPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePaymentDetailPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_payment_detail_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePaymentDetailPageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can hold nothing but activity_main_tooltipframelayout when the
    // break is taken.
    missingId: {
      id = R.id.activity_main_tooltipframelayout;
      ToolTipRelativeLayout activityMainTooltipframelayout = rootView.findViewById(id);
      if (activityMainTooltipframelayout == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ChangePaymentDetailPageFragmentBinding((RelativeLayout) rootView,
          activityMainTooltipframelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
