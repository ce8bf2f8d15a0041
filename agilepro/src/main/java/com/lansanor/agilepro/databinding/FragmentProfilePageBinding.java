/*
 * Builds a holder for the fragment_profile_page layout that looks up twenty-four child views by ID
 * once and keeps them in final fields. The two inflate overloads create the tree and hand its root
 * to bind. bind checks every ID in a fixed order and either constructs the holder or throws,
 * naming the first one missing. Several IDs reuse names from FragmentProfileBinding, but each
 * holder searches only within its own root, so the two never interfere. The fields use custom text
 * view types and plain View types; only their presence and class are enforced.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

/**
 * Immutable once built: the private constructor is the only writer of the final fields, and only
 * bind calls it, after every lookup has succeeded.
 */
public final class FragmentProfilePageBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a different top-level element in the layout fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEdit;

  /**
   * Same ID name as the Button in FragmentProfileBinding, but declared here as
   * AppTextViewOpensansBold. Code written against one binding's field type cannot take the other's
   * without change.
   */
  @NonNull
  public final AppTextViewOpensansBold editProfileButton;

  /**
   * Declared as ConstraintLayout; whatever view carries this ID must be that class or a subclass,
   * or the lookup assignment in bind throws.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final AppTextViewOpensansSemiBold profileCableProviderText;

  @NonNull
  public final AppTextViewOpensansSemiBold profileEmailText;

  @NonNull
  public final AppTextViewOpensansSemiBold profileLastName;

  @NonNull
  public final AppTextViewOpensansSemiBold profileNameText;

  @NonNull
  public final AppTextViewOpensansSemiBold profilePhoneText;

  @NonNull
  public final AppTextViewOpensansSemiBold profilePreferredShippingText;

  @NonNull
  public final AppTextViewOpensansSemiBold profileReceivingOffersByText;

  /**
   * The numbered text views are declared with textView10 first, and bind looks them up in the same
   * order. This order decides which one is named when several are missing.
   */
  @NonNull
  public final AppTextViewOpensansRegular textView10;

  @NonNull
  public final AppTextViewOpensansRegular textView4;

  @NonNull
  public final AppTextViewOpensansRegular textView5;

  @NonNull
  public final AppTextViewOpensansRegular textView6;

  @NonNull
  public final AppTextViewOpensansRegular textView7;

  @NonNull
  public final AppTextViewOpensansRegular textView8;

  @NonNull
  public final AppTextViewOpensansRegular textView9;

  /**
   * view18 through view24 are plain View, so any view class under these IDs is accepted; only
   * their presence is required.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  /**
   * Stores arguments as given; null checks happen in bind before this is reached, and argument
   * order must match the field order bind passes.
   */
  private FragmentProfilePageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardEdit,
      @NonNull AppTextViewOpensansBold editProfileButton, @NonNull ConstraintLayout linearLayout2,
      @NonNull AppTextViewOpensansSemiBold profileCableProviderText,
      @NonNull AppTextViewOpensansSemiBold profileEmailText,
      @NonNull AppTextViewOpensansSemiBold profileLastName,
      @NonNull AppTextViewOpensansSemiBold profileNameText,
      @NonNull AppTextViewOpensansSemiBold profilePhoneText,
      @NonNull AppTextViewOpensansSemiBold profilePreferredShippingText,
      @NonNull AppTextViewOpensansSemiBold profileReceivingOffersByText,
      @NonNull AppTextViewOpensansRegular textView10, @NonNull AppTextViewOpensansRegular textView4,
      @NonNull AppTextViewOpensansRegular textView5, @NonNull AppTextViewOpensansRegular textView6,
      @NonNull AppTextViewOpensansRegular textView7, @NonNull AppTextViewOpensansRegular textView8,
      @NonNull AppTextViewOpensansRegular textView9, @NonNull View view18, @NonNull View view19,
      @NonNull View view20, @NonNull View view21, @NonNull View view22, @NonNull View view23,
      @NonNull View view24) {
    this.rootView = rootView;
    this.cardEdit = cardEdit;
    this.editProfileButton = editProfileButton;
    this.linearLayout2 = linearLayout2;
    this.profileCableProviderText = profileCableProviderText;
    this.profileEmailText = profileEmailText;
    this.profileLastName = profileLastName;
    this.profileNameText = profileNameText;
    this.profilePhoneText = profilePhoneText;
    this.profilePreferredShippingText = profilePreferredShippingText;
    this.profileReceivingOffersByText = profileReceivingOffersByText;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout parameters, but attaching is deferred so the call
    // returns the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_page, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view's ID and breaks out of the block.
    // Falling out of the block therefore always means a lookup returned null.
    missingId: {
      id = R.id.card_edit;
      CardView cardEdit = rootView.findViewById(id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      // If the view under this ID is not an AppTextViewOpensansBold, the assignment throws
      // ClassCastException before the null check.
      AppTextViewOpensansBold editProfileButton = rootView.findViewById(id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.profile_cable_provider_text;
      AppTextViewOpensansSemiBold profileCableProviderText = rootView.findViewById(id);
      if (profileCableProviderText == null) {
        break missingId;
      }

      id = R.id.profile_email_text;
      AppTextViewOpensansSemiBold profileEmailText = rootView.findViewById(id);
      if (profileEmailText == null) {
        break missingId;
      }

      id = R.id.profile_last_name;
      AppTextViewOpensansSemiBold profileLastName = rootView.findViewById(id);
      if (profileLastName == null) {
        break missingId;
      }

      id = R.id.profile_name_text;
      AppTextViewOpensansSemiBold profileNameText = rootView.findViewById(id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.profile_phone_text;
      AppTextViewOpensansSemiBold profilePhoneText = rootView.findViewById(id);
      if (profilePhoneText == null) {
        break missingId;
      }

      id = R.id.profile_preferred_shipping_text;
      AppTextViewOpensansSemiBold profilePreferredShippingText = rootView.findViewById(id);
      if (profilePreferredShippingText == null) {
        break missingId;
      }

      id = R.id.profile_receiving_offers_by_text;
      AppTextViewOpensansSemiBold profileReceivingOffersByText = rootView.findViewById(id);
      if (profileReceivingOffersByText == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppTextViewOpensansRegular textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppTextViewOpensansRegular textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppTextViewOpensansRegular textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppTextViewOpensansRegular textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppTextViewOpensansRegular textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      AppTextViewOpensansRegular textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      AppTextViewOpensansRegular textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view18;
      // Untyped lookups like this one cannot fail on class, only on absence.
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      // The constructor receives the views in declaration order; swapping two arguments of the
      // same type would compile yet bind the wrong views.
      return new FragmentProfilePageBinding((ConstraintLayout) rootView, cardEdit, editProfileButton,
          linearLayout2, profileCableProviderText, profileEmailText, profileLastName,
          profileNameText, profilePhoneText, profilePreferredShippingText, profileReceivingOffersByText,
          textView10, textView4, textView5, textView6, textView7, textView8, textView9, view18,
          view19, view20, view21, view22, view23, view24);
    }
    // Example: if only view21 is absent, all earlier lookups pass, id holds R.id.view21, and the
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
