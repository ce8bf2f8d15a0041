/*
 * Binds one address_list_item row: a LinearLayout root holding name and address text views, an
 * indicator image, two more text views and a Button. inflate creates the tree and passes its root
 * to bind, which resolves nine children by id in a fixed order. bind throws a NullPointerException
 * naming the first id it cannot find. itemContainer is not looked up; it is the root itself, so
 * itemContainer and getRoot give the same object.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptSuiteCityAddressText;

  @NonNull
  public final TextView countryAddressText;

  @NonNull
  public final ImageView defautIndicatorImage;

  @NonNull
  public final TextView fullNameText;

  /**
   * Same object as rootView, so it needs no lookup and can never be reported missing.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView removeButton;

  /**
   * Typed as Button, while remove_button and update_button are plain TextViews, so only
   * set_as_default_button must be a Button or a subclass in the layout.
   */
  @NonNull
  public final Button setAsDefaultButton;

  @NonNull
  public final TextView streetAddressText;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView zipCodeStateAddressText;

  /**
   * Seven parameters share the TextView type, so the argument order in bind must match exactly;
   * swapping two of them would still compile.
   */
  private AddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptSuiteCityAddressText, @NonNull TextView countryAddressText,
      @NonNull ImageView defautIndicatorImage, @NonNull TextView fullNameText,
      @NonNull LinearLayout itemContainer, @NonNull TextView removeButton,
      @NonNull Button setAsDefaultButton, @NonNull TextView streetAddressText,
      @NonNull TextView updateButton, @NonNull TextView zipCodeStateAddressText) {
    this.rootView = rootView;
    this.aptSuiteCityAddressText = aptSuiteCityAddressText;
    this.countryAddressText = countryAddressText;
    this.defautIndicatorImage = defautIndicatorImage;
    this.fullNameText = fullNameText;
    this.itemContainer = itemContainer;
    this.removeButton = removeButton;
    this.setAsDefaultButton = setAsDefaultButton;
    this.streetAddressText = streetAddressText;
    this.updateButton = updateButton;
    this.zipCodeStateAddressText = zipCodeStateAddressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apt_suite_city_address_text;
      TextView aptSuiteCityAddressText = rootView.findViewById(id);
      if (aptSuiteCityAddressText == null) {
        break missingId;
      }

      id = R.id.country_address_text;
      TextView countryAddressText = rootView.findViewById(id);
      if (countryAddressText == null) {
        break missingId;
      }

      id = R.id.defaut_indicator_image;
      ImageView defautIndicatorImage = rootView.findViewById(id);
      if (defautIndicatorImage == null) {
        break missingId;
      }

      id = R.id.full_name_text;
      TextView fullNameText = rootView.findViewById(id);
      if (fullNameText == null) {
        break missingId;
      }

      // Taken by casting the root rather than by findViewById, so id is not overwritten and a
      // later failure still reports the right name; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // Example: if the first four lookups succeed and remove_button is absent, control breaks
      // with id set to remove_button, and that name is reported even though the later views were
      // never checked.
      id = R.id.remove_button;
      TextView removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.set_as_default_button;
      Button setAsDefaultButton = rootView.findViewById(id);
      if (setAsDefaultButton == null) {
        break missingId;
      }

      id = R.id.street_address_text;
      TextView streetAddressText = rootView.findViewById(id);
      if (streetAddressText == null) {
        break missingId;
      }

      id = R.id.update_button;
      TextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.zip_code_state_address_text;
      TextView zipCodeStateAddressText = rootView.findViewById(id);
      if (zipCodeStateAddressText == null) {
        break missingId;
      }

      // rootView and itemContainer receive the same LinearLayout; this cast repeats the earlier
      // one, which has already succeeded, so it cannot fail here.
      return new AddressListItemBinding((LinearLayout) rootView, aptSuiteCityAddressText,
          countryAddressText, defautIndicatorImage, fullNameText, itemContainer, removeButton,
          setAsDefaultButton, streetAddressText, updateButton, zipCodeStateAddressText);
    }
    // Reached only by a break; getResourceName turns the stored numeric id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
