/*
 * Binds the input_search_layout layout: a LinearLayout root holding a mic button and icon, a
 * dropdown container, a delayed auto-complete search field and a loading progress bar. The inflate
 * overloads create the tree and call bind, which can also be used on its own with an existing
 * view. bind resolves the five children by id in a fixed order. It then reuses the root itself as
 * the search text field container. Any missing child ends in a NullPointerException naming its id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.util.DelayAutoCompleteTextView;

public final class InputSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so the view carrying btnMic must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnMic;

  @NonNull
  public final LinearLayout dropdownAutoCompleteTextView;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final DelayAutoCompleteTextView inputSearchField;

  @NonNull
  public final ProgressBar pbLoadingIndicator;

  /**
   * Holds the same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout searchTextFieldContainer;

  private InputSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnMic,
      @NonNull LinearLayout dropdownAutoCompleteTextView, @NonNull ImageView imgMic,
      @NonNull DelayAutoCompleteTextView inputSearchField, @NonNull ProgressBar pbLoadingIndicator,
      @NonNull LinearLayout searchTextFieldContainer) {
    this.rootView = rootView;
    this.btnMic = btnMic;
    this.dropdownAutoCompleteTextView = dropdownAutoCompleteTextView;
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
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields correct layout params without adding the
    // view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.input_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run btnMic, dropdown, imgMic, search field, progress bar; the first that returns
    // null is the one named in the exception.
    missingId: {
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

      id = R.id.imgMic;
      ImageView imgMic = rootView.findViewById(id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.input_search_field;
      // The view found under input_search_field must be a DelayAutoCompleteTextView; otherwise the
      // assignment throws ClassCastException.
      DelayAutoCompleteTextView inputSearchField = rootView.findViewById(id);
      if (inputSearchField == null) {
        break missingId;
      }

      id = R.id.pb_loading_indicator;
      ProgressBar pbLoadingIndicator = rootView.findViewById(id);
      if (pbLoadingIndicator == null) {
        break missingId;
      }

      // No lookup is made: the root is reused as the container, so this step cannot fail a null
      // check, though the cast fails if the root is not a LinearLayout.
      LinearLayout searchTextFieldContainer = (LinearLayout) rootView;

      return new InputSearchLayoutBinding((LinearLayout) rootView, btnMic,
          dropdownAutoCompleteTextView, imgMic, inputSearchField, pbLoadingIndicator,
          searchTextFieldContainer);
    }
    // Reached only by a break, by which point id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
