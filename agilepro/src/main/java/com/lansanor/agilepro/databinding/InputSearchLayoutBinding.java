/*
 * Wraps the input_search_layout layout, rooted at a LinearLayout, in a holder whose fields are the
 * search field, its clear and mic containers and images, a progress bar and the container itself.
 * bind looks up seven child views by ID and throws on the first one that is missing. The eighth
 * field, searchTextFieldContainer, is the root, so it is taken by a cast rather than a lookup.
 * Either inflate overload hands the inflated root to bind.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.DelayAutoCompleteTextView;

public final class InputSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClear;

  @NonNull
  public final LinearLayout btnMic;

  @NonNull
  public final LinearLayout dropdownAutoCompleteTextView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgMic;

  /**
   * Declared as DelayAutoCompleteTextView, so the view found under input_search_field must be of
   * that class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DelayAutoCompleteTextView inputSearchField;

  @NonNull
  public final ProgressBar pbLoadingIndicator;

  /**
   * Always the same object as rootView, because both are set from the view passed to bind.
   */
  @NonNull
  public final LinearLayout searchTextFieldContainer;

  private InputSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClear,
      @NonNull LinearLayout btnMic, @NonNull LinearLayout dropdownAutoCompleteTextView,
      @NonNull ImageView imgClear, @NonNull ImageView imgMic,
      @NonNull DelayAutoCompleteTextView inputSearchField, @NonNull ProgressBar pbLoadingIndicator,
      @NonNull LinearLayout searchTextFieldContainer) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnMic = btnMic;
    this.dropdownAutoCompleteTextView = dropdownAutoCompleteTextView;
    this.imgClear = imgClear;
    this.imgMic = imgMic;
    this.inputSearchField = inputSearchField;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.searchTextFieldContainer = searchTextFieldContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.input_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSearchLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break carries control out of the block with id still holding the ID that failed. That ID
    // is turned into a resource name for the message.
    missingId: {
      id = R.id.btnClear;
      LinearLayout btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnMic;
      LinearLayout btnMic = rootView.findViewById(id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.dropdownAutoCompleteTextView;
      LinearLayout dropdownAutoCompleteTextView = rootView.findViewById(id);
      if (dropdownAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgMic;
      ImageView imgMic = rootView.findViewById(id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.input_search_field;
      DelayAutoCompleteTextView inputSearchField = rootView.findViewById(id);
      if (inputSearchField == null) {
        break missingId;
      }

      id = R.id.pb_loading_indicator;
      ProgressBar pbLoadingIndicator = rootView.findViewById(id);
      if (pbLoadingIndicator == null) {
        break missingId;
      }

      // There is no lookup or null check here because the container is the root. This cast, like
      // the one in the return, throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout searchTextFieldContainer = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as searchTextFieldContainer, so both
      // fields refer to the same view.
      return new InputSearchLayoutBinding((LinearLayout) rootView, btnClear, btnMic,
          dropdownAutoCompleteTextView, imgClear, imgMic, inputSearchField, pbLoadingIndicator,
          searchTextFieldContainer);
    }
    // This is reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
