/*
 * Wraps the change-PIN screen's layout, a LinearLayout root plus eighteen descendant views, in
 * typed final fields so callers can use the views without looking them up. There are two ways in.
 * inflate builds the layout from its resource and passes the new root to bind. bind can also be
 * called directly on a view that already holds this layout. bind looks each view up in a fixed
 * order and either returns a fully filled instance or throws, so no instance ever holds a null
 * field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

/**
 * getRoot from ViewBinding is declared here with the narrower LinearLayout return type, so callers
 * get the root without casting.
 */
public final class FragmentChangePinBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePasswordAllFieldsRequiredText;

  @NonNull
  public final CardView changePasswordButton;

  @NonNull
  public final TextView changePasswordError;

  @NonNull
  public final TextView confirmPasswordError;

  /**
   * This and the fields for the current and new entries are the only EditText fields, so typed
   * input is read from these three.
   */
  @NonNull
  public final EditText confirmPasswordField;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final TextView currentPasswordError;

  @NonNull
  public final EditText currentPasswordField;

  @NonNull
  public final TextView newPasswordError;

  @NonNull
  public final EditText newPasswordField;

  @NonNull
  public final TextView newPasswordText;

  @NonNull
  public final TextView notifyChangePin;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleCurrentPasswordText;

  @NonNull
  public final TextView titlePageText;

  @NonNull
  public final ImageView tooltip;

  @NonNull
  public final LinearLayout tooltipContainer;

  @NonNull
  public final AppTextViewOpensansBold updatePasswordButton;

  private FragmentChangePinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePasswordAllFieldsRequiredText, @NonNull CardView changePasswordButton,
      @NonNull TextView changePasswordError, @NonNull TextView confirmPasswordError,
      @NonNull EditText confirmPasswordField, @NonNull TextView confirmPasswordText,
      @NonNull TextView currentPasswordError, @NonNull EditText currentPasswordField,
      @NonNull TextView newPasswordError, @NonNull EditText newPasswordField,
      @NonNull TextView newPasswordText, @NonNull TextView notifyChangePin,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleCurrentPasswordText,
      @NonNull TextView titlePageText, @NonNull ImageView tooltip,
      @NonNull LinearLayout tooltipContainer,
      @NonNull AppTextViewOpensansBold updatePasswordButton) {
    // The constructor is private, so bind is the only way to create an instance, and bind passes a
    // view it has already checked for each field.
    this.rootView = rootView;
    this.changePasswordAllFieldsRequiredText = changePasswordAllFieldsRequiredText;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordError = changePasswordError;
    this.confirmPasswordError = confirmPasswordError;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordText = confirmPasswordText;
    this.currentPasswordError = currentPasswordError;
    this.currentPasswordField = currentPasswordField;
    this.newPasswordError = newPasswordError;
    this.newPasswordField = newPasswordField;
    this.newPasswordText = newPasswordText;
    this.notifyChangePin = notifyChangePin;
    this.titleContainer = titleContainer;
    this.titleCurrentPasswordText = titleCurrentPasswordText;
    this.titlePageText = titlePageText;
    this.tooltip = tooltip;
    this.tooltipContainer = tooltipContainer;
    this.updatePasswordButton = updatePasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any parent, and nothing is
    // attached; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast. Passing parent still lets the root pick up layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    // With attachToParent set, parent must be non-null, because the root is added to it here
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a LinearLayout, or the cast at construction throws ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below. When every lookup succeeds,
    // the method returns inside the block, so the code after it runs only on failure. For example,
    // if change_password_button is absent, the break leaves id set to R.id.change_password_button.
    missingId: {
      id = R.id.change_password_all_fields_required_text;
      // findViewById searches the root and its descendants. The result type comes from the
      // assignment, so a view with this id but a different class raises ClassCastException rather
      // than yielding null.
      TextView changePasswordAllFieldsRequiredText = rootView.findViewById(id);
      if (changePasswordAllFieldsRequiredText == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      CardView changePasswordButton = rootView.findViewById(id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.change_password_error;
      TextView changePasswordError = rootView.findViewById(id);
      if (changePasswordError == null) {
        break missingId;
      }

      id = R.id.confirm_password_error;
      TextView confirmPasswordError = rootView.findViewById(id);
      if (confirmPasswordError == null) {
        break missingId;
      }

      id = R.id.confirm_password_field;
      EditText confirmPasswordField = rootView.findViewById(id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      TextView confirmPasswordText = rootView.findViewById(id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.current_password_error;
      TextView currentPasswordError = rootView.findViewById(id);
      if (currentPasswordError == null) {
        break missingId;
      }

      id = R.id.current_password_field;
      EditText currentPasswordField = rootView.findViewById(id);
      if (currentPasswordField == null) {
        break missingId;
      }

      id = R.id.new_password_error;
      TextView newPasswordError = rootView.findViewById(id);
      if (newPasswordError == null) {
        break missingId;
      }

      id = R.id.new_password_field;
      EditText newPasswordField = rootView.findViewById(id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.new_password_text;
      TextView newPasswordText = rootView.findViewById(id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.notify_change_pin;
      TextView notifyChangePin = rootView.findViewById(id);
      if (notifyChangePin == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_current_password_text;
      TextView titleCurrentPasswordText = rootView.findViewById(id);
      if (titleCurrentPasswordText == null) {
        break missingId;
      }

      id = R.id.title_page_text;
      TextView titlePageText = rootView.findViewById(id);
      if (titlePageText == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_container;
      LinearLayout tooltipContainer = rootView.findViewById(id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.update_password_button;
      AppTextViewOpensansBold updatePasswordButton = rootView.findViewById(id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      // At this point all eighteen lookups have returned non-null views, so every field is filled.
      return new FragmentChangePinBinding((LinearLayout) rootView,
          changePasswordAllFieldsRequiredText, changePasswordButton, changePasswordError,
          confirmPasswordError, confirmPasswordField, confirmPasswordText, currentPasswordError,
          currentPasswordField, newPasswordError, newPasswordField, newPasswordText,
          notifyChangePin, titleContainer, titleCurrentPasswordText, titlePageText, tooltip,
          tooltipContainer, updatePasswordButton);
    }
    // id holds the first id in lookup order that was not found. If several views are missing, only
    // that first one is named. getResourceName turns the integer into the resource's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
