/*
 * Wraps the user_shipping_address layout: a LinearLayout root holding first-name, last-name and
 * profile-name EditText fields, a SpinKitView loading indicator and a text view with ID
 * tv_savepassword. Callers either use an inflate overload, which inflates detached, optionally
 * adds the root to parent and calls bind, or call bind on a root inflated elsewhere. bind finds
 * all five children by ID and builds the binding only when each one exists. The first absent ID is
 * reported in a NullPointerException.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class UserShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etProfileName;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvSavepassword;

  private UserShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etProfileName, @NonNull SpinKitView spinKit,
      @NonNull TextView tvSavepassword) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etProfileName = etProfileName;
    this.spinKit = spinKit;
    this.tvSavepassword = tvSavepassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, from first name through tv_savepassword. If et_profile_name is
      // absent, id still holds R.id.et_profile_name at the break, so the message names it and
      // spin_kit and tv_savepassword are never looked up.
      id = R.id.et_first_name;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      EditText etProfileName = rootView.findViewById(id);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_savepassword;
      TextView tvSavepassword = rootView.findViewById(id);
      if (tvSavepassword == null) {
        break missingId;
      }

      return new UserShippingAddressBinding((LinearLayout) rootView, etFirstName, etLastName,
          etProfileName, spinKit, tvSavepassword);
    }
    // getResourceName turns the stored numeric ID into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
