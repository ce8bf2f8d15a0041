/*
 * Binds the customshippingmethodadapterlayout layout, three text views and a radio button, to
 * final fields. bind resolves each of these by id in order and throws on the first one missing.
 * The constranshipping field is not looked up but is the root view itself, so it and getRoot
 * return the same object. Both inflate overloads end in bind.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CustomshippingmethodadapterlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root, not a child, so changes made through it affect the whole item.
   */
  @NonNull
  public final ConstraintLayout constranshipping;

  @NonNull
  public final AppCompatTextView shippingmethodDeleiveryamount;

  @NonNull
  public final AppCompatTextView shippingmethodDeleiverytext;

  @NonNull
  public final AppCompatTextView shippingmethodName;

  @NonNull
  public final RadioButton shippingmethodcheckbox;

  private CustomshippingmethodadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constranshipping,
      @NonNull AppCompatTextView shippingmethodDeleiveryamount,
      @NonNull AppCompatTextView shippingmethodDeleiverytext,
      @NonNull AppCompatTextView shippingmethodName,
      @NonNull RadioButton shippingmethodcheckbox) {
    this.rootView = rootView;
    this.constranshipping = constranshipping;
    this.shippingmethodDeleiveryamount = shippingmethodDeleiveryamount;
    this.shippingmethodDeleiverytext = shippingmethodDeleiverytext;
    this.shippingmethodName = shippingmethodName;
    this.shippingmethodcheckbox = shippingmethodcheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomshippingmethodadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, leaving the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomshippingmethodadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached every time, and when attachToParent is true it is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customshippingmethodadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomshippingmethodadapterlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If shippingmethodDeleiveryamount and shippingmethodDeleiverytext are found but
    // shippingmethodName is not, the break leaves id as R.id.shippingmethod_name and the message
    // names that view.
    missingId: {
      // No id check is needed because the root is already in hand. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any lookup runs.
      ConstraintLayout constranshipping = (ConstraintLayout) rootView;

      id = R.id.shippingmethod_deleiveryamount;
      AppCompatTextView shippingmethodDeleiveryamount = rootView.findViewById(id);
      if (shippingmethodDeleiveryamount == null) {
        break missingId;
      }

      id = R.id.shippingmethod_deleiverytext;
      AppCompatTextView shippingmethodDeleiverytext = rootView.findViewById(id);
      if (shippingmethodDeleiverytext == null) {
        break missingId;
      }

      id = R.id.shippingmethod_name;
      AppCompatTextView shippingmethodName = rootView.findViewById(id);
      if (shippingmethodName == null) {
        break missingId;
      }

      id = R.id.shippingmethodcheckbox;
      // The lookup assigns to a RadioButton, so a view with this id of another type throws
      // ClassCastException instead of taking the missing-id path.
      RadioButton shippingmethodcheckbox = rootView.findViewById(id);
      if (shippingmethodcheckbox == null) {
        break missingId;
      }

      return new CustomshippingmethodadapterlayoutBinding((ConstraintLayout) rootView,
          constranshipping, shippingmethodDeleiveryamount, shippingmethodDeleiverytext,
          shippingmethodName, shippingmethodcheckbox);
    }
    // This turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
