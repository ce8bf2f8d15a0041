/*
 * Binds the edit profile form under a LinearLayout root. It covers name, email and phone
 * EditTexts, three AppCompatCheckBox options, two dropdown TextViews with tooltip images, a card,
 * a save button, and several text views. Both inflate overloads inflate the layout detached,
 * optionally attach it to a parent, and call bind. bind looks up all sixteen children in
 * alphabetical order of ID name. It reaches the constructor only after every lookup succeeds, so
 * each public field is non-null once a binding exists. If any child is missing, bind throws a
 * NullPointerException naming the first absent ID in that order.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cableProviderDropdown;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final AppCompatCheckBox emailCheckbox;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final AppCompatCheckBox mailCheckbox;

  @NonNull
  public final TextView ourPrivacyPolicyText;

  @NonNull
  public final EditText phoneNumberField;

  @NonNull
  public final TextView preferredShippingDropdown;

  @NonNull
  public final AppTextViewOpensansBold saveProfileButton;

  @NonNull
  public final AppCompatCheckBox textMessageCheckbox;

  @NonNull
  public final TextView titleReceiveOfferText;

  @NonNull
  public final ImageView tooltipCableProvider;

  @NonNull
  public final ImageView tooltipPreferredShipping;

  @NonNull
  public final AppTextViewOpensansSemiBold tvHostCall;

  /**
   * Only stores the views it is given; every null check has already happened in bind, and this
   * constructor is reachable only from there.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cableProviderDropdown, @NonNull CardView cardEdit,
      @NonNull AppCompatCheckBox emailCheckbox, @NonNull EditText emailField,
      @NonNull EditText firstNameField, @NonNull EditText lastNameField,
      @NonNull AppCompatCheckBox mailCheckbox, @NonNull TextView ourPrivacyPolicyText,
      @NonNull EditText phoneNumberField, @NonNull TextView preferredShippingDropdown,
      @NonNull AppTextViewOpensansBold saveProfileButton,
      @NonNull AppCompatCheckBox textMessageCheckbox, @NonNull TextView titleReceiveOfferText,
      @NonNull ImageView tooltipCableProvider, @NonNull ImageView tooltipPreferredShipping,
      @NonNull AppTextViewOpensansSemiBold tvHostCall) {
    this.rootView = rootView;
    this.cableProviderDropdown = cableProviderDropdown;
    this.cardEdit = cardEdit;
    this.emailCheckbox = emailCheckbox;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.mailCheckbox = mailCheckbox;
    this.ourPrivacyPolicyText = ourPrivacyPolicyText;
    this.phoneNumberField = phoneNumberField;
    this.preferredShippingDropdown = preferredShippingDropdown;
    this.saveProfileButton = saveProfileButton;
    this.textMessageCheckbox = textMessageCheckbox;
    this.titleReceiveOfferText = titleReceiveOfferText;
    this.tooltipCableProvider = tooltipCableProvider;
    this.tooltipPreferredShipping = tooltipPreferredShipping;
    this.tvHostCall = tvHostCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the parent is never dereferenced on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the view; the parent, if present,
    // only supplies layout parameters. The returned view is therefore the form's own LinearLayout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation. A true flag with a null parent throws a
      // NullPointerException at addView before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    // Each lookup first writes its ID into id, so at a break id names the view that was not found.
    // Because the lookups are alphabetical, when both email_field and phone_number_field are
    // missing, only email_field is reported. Views found before the failure are dropped, and no
    // binding is returned.
    missingId: {
      id = R.id.cable_provider_dropdown;
      TextView cableProviderDropdown = rootView.findViewById(id);
      if (cableProviderDropdown == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = rootView.findViewById(id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.email_checkbox;
      AppCompatCheckBox emailCheckbox = rootView.findViewById(id);
      if (emailCheckbox == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      EditText firstNameField = rootView.findViewById(id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      EditText lastNameField = rootView.findViewById(id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.mail_checkbox;
      AppCompatCheckBox mailCheckbox = rootView.findViewById(id);
      if (mailCheckbox == null) {
        break missingId;
      }

      id = R.id.our_privacy_policy_text;
      TextView ourPrivacyPolicyText = rootView.findViewById(id);
      if (ourPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.phone_number_field;
      EditText phoneNumberField = rootView.findViewById(id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.preferred_shipping_dropdown;
      TextView preferredShippingDropdown = rootView.findViewById(id);
      if (preferredShippingDropdown == null) {
        break missingId;
      }

      // The save button is looked up as the app's AppTextViewOpensansBold type. The assignment
      // compiles against that type, and a view with this ID of another class would fail at
      // runtime.
      id = R.id.save_profile_button;
      AppTextViewOpensansBold saveProfileButton = rootView.findViewById(id);
      if (saveProfileButton == null) {
        break missingId;
      }

      id = R.id.text_message_checkbox;
      AppCompatCheckBox textMessageCheckbox = rootView.findViewById(id);
      if (textMessageCheckbox == null) {
        break missingId;
      }

      id = R.id.title_receive_offer_text;
      TextView titleReceiveOfferText = rootView.findViewById(id);
      if (titleReceiveOfferText == null) {
        break missingId;
      }

      id = R.id.tooltip_cable_provider;
      ImageView tooltipCableProvider = rootView.findViewById(id);
      if (tooltipCableProvider == null) {
        break missingId;
      }

      id = R.id.tooltip_preferred_shipping;
      ImageView tooltipPreferredShipping = rootView.findViewById(id);
      if (tooltipPreferredShipping == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others, but it still sorts last in the lookup
      // order and is checked the same way.
      id = R.id.tvHostCall;
      AppTextViewOpensansSemiBold tvHostCall = rootView.findViewById(id);
      if (tvHostCall == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly. Many share a type, such
      // as four EditTexts, three checkboxes, four TextViews and two ImageViews, so a swap would
      // compile but store the wrong views.
      return new FragmentEditProfileBinding((LinearLayout) rootView, cableProviderDropdown,
          cardEdit, emailCheckbox, emailField, firstNameField, lastNameField, mailCheckbox,
          ourPrivacyPolicyText, phoneNumberField, preferredShippingDropdown, saveProfileButton,
          textMessageCheckbox, titleReceiveOfferText, tooltipCableProvider,
          tooltipPreferredShipping, tvHostCall);
    }
    // getResourceName turns the failing integer ID into its resource name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
