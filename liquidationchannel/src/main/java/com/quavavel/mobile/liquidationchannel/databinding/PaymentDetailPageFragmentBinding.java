/*
 * Binds the payment_detail_page_fragment layout, a RelativeLayout root holding one required
 * ToolTipRelativeLayout. inflate creates the tree and hands it to bind. bind looks up the child by
 * id and builds the binding only if the child is present; otherwise it throws with the resource
 * name of the missing id.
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

public final class PaymentDetailPageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The child found by R.id.activity_main_tooltipframelayout. It is non-null once bind returns.
   */
  @NonNull
  public final ToolTipRelativeLayout activityMainTooltipframelayout;

  private PaymentDetailPageFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static PaymentDetailPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout params without attaching
    // twice. A null parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.payment_detail_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailPageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_main_tooltipframelayout;
      ToolTipRelativeLayout activityMainTooltipframelayout = rootView.findViewById(id);
      if (activityMainTooltipframelayout == null) {
        break missingId;
      }

      return new PaymentDetailPageFragmentBinding((RelativeLayout) rootView,
          activityMainTooltipframelayout);
    }
    // Reached only when a lookup fails. id still holds the failing lookup's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
