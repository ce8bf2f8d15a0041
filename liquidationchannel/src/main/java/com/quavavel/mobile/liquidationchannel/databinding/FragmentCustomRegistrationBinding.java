/*
 * Inflates or binds the fragment_custom_registration layout, keeping its RelativeLayout root and
 * the ToolTipRelativeLayout found by id activity_main_tooltipframelayout. Both inflate overloads
 * go through bind, which fails if that view is absent.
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

public final class FragmentCustomRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolTipRelativeLayout activityMainTooltipframelayout;

  /**
   * Private; bind is the only caller.
   */
  private FragmentCustomRegistrationBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCustomRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, if non-null, supplies layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup the labeled block has one exit: a missing tooltip layout leaves id as
    // R.id.activity_main_tooltipframelayout and falls through to the throw.
    missingId: {
      id = R.id.activity_main_tooltipframelayout;
      ToolTipRelativeLayout activityMainTooltipframelayout = rootView.findViewById(id);
      if (activityMainTooltipframelayout == null) {
        break missingId;
      }

      return new FragmentCustomRegistrationBinding((RelativeLayout) rootView,
          activityMainTooltipframelayout);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
