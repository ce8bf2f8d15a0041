/*
 * Inflates or binds the fragment_custom_account layout and holds typed references to its
 * RelativeLayout root and eight child views, among them a ToolTipRelativeLayout and a
 * NestedScrollView. Both inflate overloads end in bind, which looks up every child by id in a
 * fixed order and builds the holder only when all are found. The fields are final, so callers read
 * them directly instead of calling findViewById themselves.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;

public final class FragmentCustomAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountSection;

  @NonNull
  public final ToolTipRelativeLayout activityMainTooltipframelayout;

  @NonNull
  public final LinearLayout containerAccount;

  @NonNull
  public final LinearLayout containerAccountAlternative;

  @NonNull
  public final LinearLayout containerAlternative;

  @NonNull
  public final NestedScrollView containerTooltip;

  @NonNull
  public final LinearLayout containerTooltipContent;

  @NonNull
  public final TextView myAccountMessageUpdate;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private FragmentCustomAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountSection,
      @NonNull ToolTipRelativeLayout activityMainTooltipframelayout,
      @NonNull LinearLayout containerAccount, @NonNull LinearLayout containerAccountAlternative,
      @NonNull LinearLayout containerAlternative, @NonNull NestedScrollView containerTooltip,
      @NonNull LinearLayout containerTooltipContent, @NonNull TextView myAccountMessageUpdate) {
    this.rootView = rootView;
    this.accountSection = accountSection;
    this.activityMainTooltipframelayout = activityMainTooltipframelayout;
    this.containerAccount = containerAccount;
    this.containerAccountAlternative = containerAccountAlternative;
    this.containerAlternative = containerAlternative;
    this.containerTooltip = containerTooltip;
    this.containerTooltipContent = containerTooltipContent;
    this.myAccountMessageUpdate = myAccountMessageUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root view, which bind needs; with true
    // it would return parent instead. A non-null parent still sizes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_custom_account, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that was not
    // found; for example, if container_account is absent, the first two lookups succeed, id is
    // R.id.container_account, and the message names that resource.
    missingId: {
      id = R.id.account_section;
      RelativeLayout accountSection = rootView.findViewById(id);
      if (accountSection == null) {
        break missingId;
      }

      id = R.id.activity_main_tooltipframelayout;
      ToolTipRelativeLayout activityMainTooltipframelayout = rootView.findViewById(id);
      if (activityMainTooltipframelayout == null) {
        break missingId;
      }

      id = R.id.container_account;
      LinearLayout containerAccount = rootView.findViewById(id);
      if (containerAccount == null) {
        break missingId;
      }

      id = R.id.container_account_alternative;
      LinearLayout containerAccountAlternative = rootView.findViewById(id);
      if (containerAccountAlternative == null) {
        break missingId;
      }

      id = R.id.container_alternative;
      LinearLayout containerAlternative = rootView.findViewById(id);
      if (containerAlternative == null) {
        break missingId;
      }

      id = R.id.container_tooltip;
      NestedScrollView containerTooltip = rootView.findViewById(id);
      if (containerTooltip == null) {
        break missingId;
      }

      id = R.id.container_tooltip_content;
      LinearLayout containerTooltipContent = rootView.findViewById(id);
      if (containerTooltipContent == null) {
        break missingId;
      }

      id = R.id.my_account_message_update;
      TextView myAccountMessageUpdate = rootView.findViewById(id);
      if (myAccountMessageUpdate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentCustomAccountBinding((RelativeLayout) rootView, accountSection,
          activityMainTooltipframelayout, containerAccount, containerAccountAlternative,
          containerAlternative, containerTooltip, containerTooltipContent, myAccountMessageUpdate);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
