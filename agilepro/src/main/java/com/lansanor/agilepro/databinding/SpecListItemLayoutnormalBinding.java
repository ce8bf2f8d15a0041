/*
 * Binds the spec list item layout to typed fields. Its root LinearLayout is also exposed as the
 * container. inflate builds the tree and calls bind. bind looks up the divider, title and value
 * views by id and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class SpecListItemLayoutnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root under both names.
   */
  @NonNull
  public final LinearLayout productSpecListContainer;

  @NonNull
  public final View productSpecListDivider;

  @NonNull
  public final TextView productSpecListTitle;

  @NonNull
  public final TextView productSpecListValue;

  private SpecListItemLayoutnormalBinding(@NonNull LinearLayout rootView,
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
  public static SpecListItemLayoutnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecListItemLayoutnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent set to true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.spec_list_item_layoutnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecListItemLayoutnormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout productSpecListContainer = (LinearLayout) rootView;

      // id is assigned before each lookup so that the failure path below can name the view that is
      // missing.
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

      return new SpecListItemLayoutnormalBinding((LinearLayout) rootView,
          productSpecListContainer, productSpecListDivider, productSpecListTitle,
          productSpecListValue);
    }
    // Reached only through a break. For example, if the value TextView is absent, id equals
    // R.id.product_spec_list_value and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
