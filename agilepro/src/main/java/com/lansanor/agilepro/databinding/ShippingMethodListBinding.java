/*
 * Binds the shipping_method_list layout: a LinearLayout root with three TextViews for a shipping
 * method's name and its invoice ID label and text. inflate builds the tree and passes it to bind.
 * bind looks up the three views in order and either returns a binding or throws with the name of
 * the first ID it could not find.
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

public final class ShippingMethodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shippingMethodInvoiceIdLabel;

  @NonNull
  public final TextView shippingMethodInvoiceIdText;

  @NonNull
  public final TextView shippingMethodName;

  /**
   * Private, so every instance comes from bind after all three lookups have returned non-null
   * views.
   */
  private ShippingMethodListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shippingMethodInvoiceIdLabel,
      @NonNull TextView shippingMethodInvoiceIdText, @NonNull TextView shippingMethodName) {
    this.rootView = rootView;
    this.shippingMethodInvoiceIdLabel = shippingMethodInvoiceIdLabel;
    this.shippingMethodInvoiceIdText = shippingMethodInvoiceIdText;
    this.shippingMethodName = shippingMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload always passes false, so it cannot reach addView with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException. With it
    // false, parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.shipping_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the label and text views exist but shipping_method_name is absent, the third
   * lookup returns null, id is R.id.shipping_method_name, and the exception message carries that
   * resource's full name.
   */
  @NonNull
  public static ShippingMethodListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shipping_method_invoice_id_label;
      TextView shippingMethodInvoiceIdLabel = rootView.findViewById(id);
      if (shippingMethodInvoiceIdLabel == null) {
        break missingId;
      }

      id = R.id.shipping_method_invoice_id_text;
      TextView shippingMethodInvoiceIdText = rootView.findViewById(id);
      if (shippingMethodInvoiceIdText == null) {
        break missingId;
      }

      id = R.id.shipping_method_name;
      TextView shippingMethodName = rootView.findViewById(id);
      if (shippingMethodName == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other type throws ClassCastException here.
      return new ShippingMethodListBinding((LinearLayout) rootView, shippingMethodInvoiceIdLabel,
          shippingMethodInvoiceIdText, shippingMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
