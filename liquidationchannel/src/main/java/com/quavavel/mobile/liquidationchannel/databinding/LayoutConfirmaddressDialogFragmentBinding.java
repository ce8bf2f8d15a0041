package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class LayoutConfirmaddressDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Paired with buttonSuggestedAddress below; both are Buttons, so the choice between the two
   * addresses is exposed as two separate views.
   */
  @NonNull
  public final Button buttonOriginalAddress;

  @NonNull
  public final Button buttonSuggestedAddress;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewConfirmAddress;

  /**
   * Address-part fields from here on come in Original/Suggested pairs, one TextView for each side
   * of each part.
   */
  @NonNull
  public final TextView textviewAddressline1Original;

  @NonNull
  public final TextView textviewAddressline1Suggested;

  @NonNull
  public final TextView textviewCityStateOriginal;

  @NonNull
  public final TextView textviewCityStateSuggested;

  @NonNull
  public final TextView textviewCountryZipOriginal;

  @NonNull
  public final TextView textviewCountryZipSuggested;

  /**
   * The two header fields are looked up last in bind, after all six address-part fields.
   */
  @NonNull
  public final TextView textviewOriginalHeader;

  @NonNull
  public final TextView textviewSuggestedHeader;

  /**
   * Eleven of the twelve child parameters share the types Button or TextView, so argument order is
   * the only thing keeping each view in its intended field.
   */
  private LayoutConfirmaddressDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonOriginalAddress, @NonNull Button buttonSuggestedAddress,
      @NonNull ImageView imageViewClose, @NonNull TextView textViewConfirmAddress,
      @NonNull TextView textviewAddressline1Original,
      @NonNull TextView textviewAddressline1Suggested,
      @NonNull TextView textviewCityStateOriginal, @NonNull TextView textviewCityStateSuggested,
      @NonNull TextView textviewCountryZipOriginal,
      @NonNull TextView textviewCountryZipSuggested, @NonNull TextView textviewOriginalHeader,
      @NonNull TextView textviewSuggestedHeader) {
    this.rootView = rootView;
    this.buttonOriginalAddress = buttonOriginalAddress;
    this.buttonSuggestedAddress = buttonSuggestedAddress;
    this.imageViewClose = imageViewClose;
    this.textViewConfirmAddress = textViewConfirmAddress;
    this.textviewAddressline1Original = textviewAddressline1Original;
    this.textviewAddressline1Suggested = textviewAddressline1Suggested;
    this.textviewCityStateOriginal = textviewCityStateOriginal;
    this.textviewCityStateSuggested = textviewCityStateSuggested;
    this.textviewCountryZipOriginal = textviewCountryZipOriginal;
    this.textviewCountryZipSuggested = textviewCountryZipSuggested;
    this.textviewOriginalHeader = textviewOriginalHeader;
    this.textviewSuggestedHeader = textviewSuggestedHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmaddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmaddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; whether the view is added to it is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.layout_confirmaddress_dialog_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmaddressDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is buttons, close image, title, then each address part original before suggested, then
    // the headers; if every TextView were missing, textViewConfirmAddress would be named, as it is
    // looked up first among them.
    missingId: {
      id = R.id.buttonOriginalAddress;
      Button buttonOriginalAddress = rootView.findViewById(id);
      if (buttonOriginalAddress == null) {
        break missingId;
      }

      id = R.id.buttonSuggestedAddress;
      Button buttonSuggestedAddress = rootView.findViewById(id);
      if (buttonSuggestedAddress == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewConfirmAddress;
      TextView textViewConfirmAddress = rootView.findViewById(id);
      if (textViewConfirmAddress == null) {
        break missingId;
      }

      id = R.id.textviewAddressline1Original;
      TextView textviewAddressline1Original = rootView.findViewById(id);
      if (textviewAddressline1Original == null) {
        break missingId;
      }

      id = R.id.textviewAddressline1Suggested;
      TextView textviewAddressline1Suggested = rootView.findViewById(id);
      if (textviewAddressline1Suggested == null) {
        break missingId;
      }

      id = R.id.textviewCityStateOriginal;
      TextView textviewCityStateOriginal = rootView.findViewById(id);
      if (textviewCityStateOriginal == null) {
        break missingId;
      }

      id = R.id.textviewCityStateSuggested;
      TextView textviewCityStateSuggested = rootView.findViewById(id);
      if (textviewCityStateSuggested == null) {
        break missingId;
      }

      id = R.id.textviewCountryZipOriginal;
      TextView textviewCountryZipOriginal = rootView.findViewById(id);
      if (textviewCountryZipOriginal == null) {
        break missingId;
      }

      id = R.id.textviewCountryZipSuggested;
      TextView textviewCountryZipSuggested = rootView.findViewById(id);
      if (textviewCountryZipSuggested == null) {
        break missingId;
      }

      id = R.id.textviewOriginalHeader;
      TextView textviewOriginalHeader = rootView.findViewById(id);
      if (textviewOriginalHeader == null) {
        break missingId;
      }

      id = R.id.textviewSuggestedHeader;
      TextView textviewSuggestedHeader = rootView.findViewById(id);
      if (textviewSuggestedHeader == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; the compiler cannot catch two
      // swapped TextViews, and the cast requires a RelativeLayout root.
      return new LayoutConfirmaddressDialogFragmentBinding((RelativeLayout) rootView,
          buttonOriginalAddress, buttonSuggestedAddress, imageViewClose, textViewConfirmAddress,
          textviewAddressline1Original, textviewAddressline1Suggested, textviewCityStateOriginal,
          textviewCityStateSuggested, textviewCountryZipOriginal, textviewCountryZipSuggested,
          textviewOriginalHeader, textviewSuggestedHeader);
    }
    // The lookup that failed leaves its id in id, and this turns it into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
