/*
 * Builds a holder for the fragment_profile layout that looks up fourteen child views by ID once
 * and keeps them in final fields. Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up each ID in a fixed order. It either constructs the holder or throws, naming
 * the first ID it could not find. getRoot returns the top-level LinearLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

/**
 * Immutable once built: every field is final and set only by the private constructor, which only
 * bind calls after all lookups have returned non-null views.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top element is another type fails there
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final TextView profileAccountTitle;

  /**
   * Each container and text field is looked up by its own ID, so both must exist in the layout
   * under those IDs or bind throws.
   */
  @NonNull
  public final LinearLayout profileCableProviderContainerLayout;

  @NonNull
  public final TextView profileCableProviderText;

  @NonNull
  public final LinearLayout profileEmailContainerLayout;

  @NonNull
  public final TextView profileEmailText;

  @NonNull
  public final LinearLayout profileNameContainerLayout;

  @NonNull
  public final TextView profileNameText;

  @NonNull
  public final LinearLayout profilePhoneContainerLayout;

  @NonNull
  public final TextView profilePhoneText;

  @NonNull
  public final LinearLayout profilePreferredShippingContainerLayout;

  @NonNull
  public final TextView profilePreferredShippingText;

  @NonNull
  public final LinearLayout profileReceivingOffersByContainerLayout;

  @NonNull
  public final TextView profileReceivingOffersByText;

  /**
   * Stores its arguments without checks, relying on bind to have rejected any null lookup before
   * calling it.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button editProfileButton,
      @NonNull TextView profileAccountTitle,
      @NonNull LinearLayout profileCableProviderContainerLayout,
      @NonNull TextView profileCableProviderText,
      @NonNull LinearLayout profileEmailContainerLayout, @NonNull TextView profileEmailText,
      @NonNull LinearLayout profileNameContainerLayout, @NonNull TextView profileNameText,
      @NonNull LinearLayout profilePhoneContainerLayout, @NonNull TextView profilePhoneText,
      @NonNull LinearLayout profilePreferredShippingContainerLayout,
      @NonNull TextView profilePreferredShippingText,
      @NonNull LinearLayout profileReceivingOffersByContainerLayout,
      @NonNull TextView profileReceivingOffersByText) {
    this.rootView = rootView;
    this.editProfileButton = editProfileButton;
    this.profileAccountTitle = profileAccountTitle;
    this.profileCableProviderContainerLayout = profileCableProviderContainerLayout;
    this.profileCableProviderText = profileCableProviderText;
    this.profileEmailContainerLayout = profileEmailContainerLayout;
    this.profileEmailText = profileEmailText;
    this.profileNameContainerLayout = profileNameContainerLayout;
    this.profileNameText = profileNameText;
    this.profilePhoneContainerLayout = profilePhoneContainerLayout;
    this.profilePhoneText = profilePhoneText;
    this.profilePreferredShippingContainerLayout = profilePreferredShippingContainerLayout;
    this.profilePreferredShippingText = profilePreferredShippingText;
    this.profileReceivingOffersByContainerLayout = profileReceivingOffersByContainerLayout;
    this.profileReceivingOffersByText = profileReceivingOffersByText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout parameters rather than ones generated
    // from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and attaching is done by hand below. This way the
    // call returns the inflated root, not the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that was not found,
    // so the code after the block can name it. When several views are absent, only the first in
    // this order is reported.
    missingId: {
      id = R.id.edit_profile_button;
      // If a view exists under this ID but is not a Button, this assignment throws
      // ClassCastException before the null check is reached.
      Button editProfileButton = rootView.findViewById(id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.profile_account_title;
      TextView profileAccountTitle = rootView.findViewById(id);
      if (profileAccountTitle == null) {
        break missingId;
      }

      id = R.id.profile_cable_provider_container_layout;
      LinearLayout profileCableProviderContainerLayout = rootView.findViewById(id);
      if (profileCableProviderContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_cable_provider_text;
      TextView profileCableProviderText = rootView.findViewById(id);
      if (profileCableProviderText == null) {
        break missingId;
      }

      id = R.id.profile_email_container_layout;
      LinearLayout profileEmailContainerLayout = rootView.findViewById(id);
      if (profileEmailContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_email_text;
      TextView profileEmailText = rootView.findViewById(id);
      if (profileEmailText == null) {
        break missingId;
      }

      id = R.id.profile_name_container_layout;
      LinearLayout profileNameContainerLayout = rootView.findViewById(id);
      if (profileNameContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_name_text;
      TextView profileNameText = rootView.findViewById(id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.profile_phone_container_layout;
      LinearLayout profilePhoneContainerLayout = rootView.findViewById(id);
      if (profilePhoneContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_phone_text;
      TextView profilePhoneText = rootView.findViewById(id);
      if (profilePhoneText == null) {
        break missingId;
      }

      id = R.id.profile_preferred_shipping_container_layout;
      LinearLayout profilePreferredShippingContainerLayout = rootView.findViewById(id);
      if (profilePreferredShippingContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_preferred_shipping_text;
      TextView profilePreferredShippingText = rootView.findViewById(id);
      if (profilePreferredShippingText == null) {
        break missingId;
      }

      id = R.id.profile_receiving_offers_by_container_layout;
      LinearLayout profileReceivingOffersByContainerLayout = rootView.findViewById(id);
      if (profileReceivingOffersByContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_receiving_offers_by_text;
      TextView profileReceivingOffersByText = rootView.findViewById(id);
      if (profileReceivingOffersByText == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, editProfileButton,
          profileAccountTitle, profileCableProviderContainerLayout, profileCableProviderText,
          profileEmailContainerLayout, profileEmailText, profileNameContainerLayout,
          profileNameText, profilePhoneContainerLayout, profilePhoneText,
          profilePreferredShippingContainerLayout, profilePreferredShippingText,
          profileReceivingOffersByContainerLayout, profileReceivingOffersByText);
    }
    // Example: if profile_email_text is absent, id equals R.id.profile_email_text here, and the
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
