/*
 * Binds a shipping method row: a ConstraintLayout root that also serves as the constranshipping
 * field, with three text views, a radio button and an inner text layout. Inflation goes through
 * bind, which checks the five child IDs in order and returns a filled binding. It throws a
 * NullPointerException naming the first ID it cannot find, so callers never see a binding with
 * null fields.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class CustomshippingmethodadapterlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself, taken by a cast in bind rather than an ID lookup.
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
  public final AppCompatRadioButton shippingmethodcheckbox;

  @NonNull
  public final ConstraintLayout textlayout;

  private CustomshippingmethodadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constranshipping,
      @NonNull AppCompatTextView shippingmethodDeleiveryamount,
      @NonNull AppCompatTextView shippingmethodDeleiverytext,
      @NonNull AppCompatTextView shippingmethodName,
      @NonNull AppCompatRadioButton shippingmethodcheckbox,
      @NonNull ConstraintLayout textlayout) {
    this.rootView = rootView;
    this.constranshipping = constranshipping;
    this.shippingmethodDeleiveryamount = shippingmethodDeleiveryamount;
    this.shippingmethodDeleiverytext = shippingmethodDeleiverytext;
    this.shippingmethodName = shippingmethodName;
    this.shippingmethodcheckbox = shippingmethodcheckbox;
    this.textlayout = textlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomshippingmethodadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomshippingmethodadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customshippingmethodadapterlayout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomshippingmethodadapterlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any ID check, so a root of another type fails with a
      // ClassCastException even if every child exists.
      ConstraintLayout constranshipping = (ConstraintLayout) rootView;

      // Five IDs are checked in this order, and each is written to id first so the catch-all below
      // can name whichever lookup failed.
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
      AppCompatRadioButton shippingmethodcheckbox = rootView.findViewById(id);
      if (shippingmethodcheckbox == null) {
        break missingId;
      }

      id = R.id.textlayout;
      ConstraintLayout textlayout = rootView.findViewById(id);
      if (textlayout == null) {
        break missingId;
      }

      // The root object is passed twice, as rootView and as constranshipping, so getRoot and
      // constranshipping return the same view.
      return new CustomshippingmethodadapterlayoutBinding((ConstraintLayout) rootView,
          constranshipping, shippingmethodDeleiveryamount, shippingmethodDeleiverytext,
          shippingmethodName, shippingmethodcheckbox, textlayout);
    }
    // Only reached after a break, when id holds the first child ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
