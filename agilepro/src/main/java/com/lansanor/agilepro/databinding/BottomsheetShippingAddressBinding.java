/*
 * Gives typed access to the four EditTexts and one TextView of
 * R.layout.bottomsheet_shipping_address, held together with their ConstraintLayout root. inflate
 * builds the tree and hands it to bind. bind looks up the five ids in order and throws naming the
 * first one absent, or else returns an instance with every field set.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class BottomsheetShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFlatNo;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etStreetArea;

  @NonNull
  public final EditText etStreetName;

  @NonNull
  public final TextView tvSavepassword;

  /**
   * Private, so instances exist only through bind, after all five views were found.
   */
  private BottomsheetShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFlatNo, @NonNull EditText etPostalCode, @NonNull EditText etStreetArea,
      @NonNull EditText etStreetName, @NonNull TextView tvSavepassword) {
    this.rootView = rootView;
    this.etFlatNo = etFlatNo;
    this.etPostalCode = etPostalCode;
    this.etStreetArea = etStreetArea;
    this.etStreetName = etStreetName;
    this.tvSavepassword = tvSavepassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. Adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetShippingAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_flat_no;
      EditText etFlatNo = rootView.findViewById(id);
      if (etFlatNo == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      EditText etPostalCode = rootView.findViewById(id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.et_street_area;
      EditText etStreetArea = rootView.findViewById(id);
      if (etStreetArea == null) {
        break missingId;
      }

      id = R.id.et_street_name;
      EditText etStreetName = rootView.findViewById(id);
      if (etStreetName == null) {
        break missingId;
      }

      id = R.id.tv_savepassword;
      TextView tvSavepassword = rootView.findViewById(id);
      if (tvSavepassword == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here instead of the missing-view error.
      return new BottomsheetShippingAddressBinding((ConstraintLayout) rootView, etFlatNo,
          etPostalCode, etStreetArea, etStreetName, tvSavepassword);
    }
    // An id not found in these resources makes getResourceName throw Resources.NotFoundException
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
