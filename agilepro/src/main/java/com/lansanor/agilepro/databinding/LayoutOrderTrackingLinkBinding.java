/*
 * Binds the layout_order_tracking_link view tree, exposing four TextViews under a LinearLayout
 * root. inflate creates the tree and delegates to bind. bind resolves the four text views in a
 * fixed order and either returns a fully populated binding or throws, naming the first ID it could
 * not find.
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

public final class LayoutOrderTrackingLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carrierCodeDescription;

  @NonNull
  public final TextView orderTrackDate;

  @NonNull
  public final TextView orderTrackDateTime;

  @NonNull
  public final TextView statusDescription;

  private LayoutOrderTrackingLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carrierCodeDescription, @NonNull TextView orderTrackDate,
      @NonNull TextView orderTrackDateTime, @NonNull TextView statusDescription) {
    this.rootView = rootView;
    this.carrierCodeDescription = carrierCodeDescription;
    this.orderTrackDate = orderTrackDate;
    this.orderTrackDateTime = orderTrackDateTime;
    this.statusDescription = statusDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static LayoutOrderTrackingLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTrackingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; attaching happens in the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_tracking_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTrackingLinkBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Example: if carrier_code_description and orderTrackDate resolve but orderTrackDateTime does
    // not, id holds R.id.orderTrackDateTime when the block exits, status_description is skipped,
    // and that name goes into the message.
    missingId: {
      id = R.id.carrier_code_description;
      TextView carrierCodeDescription = rootView.findViewById(id);
      if (carrierCodeDescription == null) {
        break missingId;
      }

      id = R.id.orderTrackDate;
      TextView orderTrackDate = rootView.findViewById(id);
      if (orderTrackDate == null) {
        break missingId;
      }

      id = R.id.orderTrackDateTime;
      TextView orderTrackDateTime = rootView.findViewById(id);
      if (orderTrackDateTime == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = rootView.findViewById(id);
      if (statusDescription == null) {
        break missingId;
      }

      return new LayoutOrderTrackingLinkBinding((LinearLayout) rootView, carrierCodeDescription,
          orderTrackDate, orderTrackDateTime, statusDescription);
    }
    // getResourceName resolves the integer ID through the root's Resources, giving the
    // package-qualified name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
