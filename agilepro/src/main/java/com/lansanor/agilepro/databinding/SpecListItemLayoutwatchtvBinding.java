/*
 * Binds the watchtv spec list item layout, a LinearLayout root holding a divider, a title and a
 * value view. The root doubles as the container field. inflate creates the tree and delegates to
 * bind. bind checks the three children in order and returns a binding only when all are present. A
 * missing child ends binding with a NullPointerException carrying its resource name.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class SpecListItemLayoutwatchtvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, not to a separate child; bind passes the same reference
   * for both fields.
   */
  @NonNull
  public final LinearLayout productSpecListContainer;

  @NonNull
  public final View productSpecListDivider;

  @NonNull
  public final TextView productSpecListTitle;

  @NonNull
  public final TextView productSpecListValue;

  private SpecListItemLayoutwatchtvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productSpecListContainer, @NonNull View productSpecListDivider,
      @NonNull TextView productSpecListTitle, @NonNull TextView productSpecListValue) {
    this.rootView = rootView;
    this.productSpecListContainer = productSpecListContainer;
    this.productSpecListDivider = productSpecListDivider;
    this.productSpecListTitle = productSpecListTitle;
    this.productSpecListValue = productSpecListValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecListItemLayoutwatchtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecListItemLayoutwatchtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent affects only layout params. Attaching is
    // done separately, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spec_list_item_layoutwatchtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecListItemLayoutwatchtvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is taken straight from the root rather than found by id, so it cannot be missing. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout productSpecListContainer = (LinearLayout) rootView;

      // Storing each id before its lookup lets the code after the block report exactly which view
      // was not found.
      id = R.id.product_spec_list_divider;
      View productSpecListDivider = rootView.findViewById(id);
      if (productSpecListDivider == null) {
        break missingId;
      }

      id = R.id.product_spec_list_title;
      TextView productSpecListTitle = (TextView) rootView.findViewById(id);
      if (productSpecListTitle == null) {
        break missingId;
      }

      id = R.id.product_spec_list_value;
      TextView productSpecListValue = (TextView) rootView.findViewById(id);
      if (productSpecListValue == null) {
        break missingId;
      }

      return new SpecListItemLayoutwatchtvBinding((LinearLayout) rootView,
          productSpecListContainer, productSpecListDivider, productSpecListTitle,
          productSpecListValue);
    }
    // For example, with the divider and title present but the value view missing, id holds
    // R.id.product_spec_list_value and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
