/*
 * Gives typed access to the views of the fragment_address_list layout. Both inflate methods end in
 * bind, which finds five children by ID under the root and stores the root itself as a sixth
 * field. bind either returns an instance with every field set or throws, naming the first child it
 * could not find. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LinearLayout addressListContainer;

  @NonNull
  public final LinearLayout defaultTitleLabel;

  @NonNull
  public final TextView defaultTitleText;

  @NonNull
  public final ImageView popupInformation;

  @NonNull
  public final TextView totalAddressDescText;

  private FragmentAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull LinearLayout addressListContainer,
      @NonNull LinearLayout defaultTitleLabel, @NonNull TextView defaultTitleText,
      @NonNull ImageView popupInformation, @NonNull TextView totalAddressDescText) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.addressListContainer = addressListContainer;
    this.defaultTitleLabel = defaultTitleLabel;
    this.defaultTitleText = defaultTitleText;
    this.popupInformation = popupInformation;
    this.totalAddressDescText = totalAddressDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attach were true here, inflate would return the parent rather than the layout's root, and
    // bind would search and cast the wrong view. Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and can never be reported missing.
      // A ClassCastException is thrown here if the root is not a LinearLayout.
      LinearLayout addressListContainer = (LinearLayout) rootView;

      id = R.id.default_title_label;
      LinearLayout defaultTitleLabel = rootView.findViewById(id);
      if (defaultTitleLabel == null) {
        break missingId;
      }

      id = R.id.default_title_text;
      TextView defaultTitleText = rootView.findViewById(id);
      if (defaultTitleText == null) {
        break missingId;
      }

      id = R.id.popup_information;
      ImageView popupInformation = rootView.findViewById(id);
      if (popupInformation == null) {
        break missingId;
      }

      id = R.id.total_address_desc_text;
      TextView totalAddressDescText = rootView.findViewById(id);
      if (totalAddressDescText == null) {
        break missingId;
      }

      return new FragmentAddressListBinding((LinearLayout) rootView, addressList,
          addressListContainer, defaultTitleLabel, defaultTitleText, popupInformation,
          totalAddressDescText);
    }
    // Reached only by a break, when id holds the last ID assigned. For example, if
    // default_title_text is absent, id is R.id.default_title_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
