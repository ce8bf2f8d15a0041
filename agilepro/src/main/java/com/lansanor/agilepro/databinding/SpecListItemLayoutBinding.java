/*
 * Wraps the spec_list_item_layout layout: a LinearLayout root, a divider View and two TextViews
 * for a title and a value. Unlike the other bindings here, productSpecListContainer is not looked
 * up; bind reuses the root, so that field and getRoot return the same object. bind then checks the
 * three remaining children in order and throws on the first that is missing.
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

public final class SpecListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout productSpecListContainer;

  @NonNull
  public final View productSpecListDivider;

  @NonNull
  public final TextView productSpecListTitle;

  @NonNull
  public final TextView productSpecListValue;

  private SpecListItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SpecListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attachToParent is true, a
    // non-null parent is needed for addView below.
    View root = inflater.inflate(R.layout.spec_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecListItemLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // No lookup or null check is done here, and id is not yet set; every break below comes after
      // an assignment to id. A root that is not a LinearLayout fails this cast before any child is
      // checked.
      LinearLayout productSpecListContainer = (LinearLayout) rootView;

      // Order decides the message: if both the divider and the title are missing, the divider is
      // reported.
      id = R.id.product_spec_list_divider;
      View productSpecListDivider = rootView.findViewById(id);
      if (productSpecListDivider == null) {
        break missingId;
      }

      id = R.id.product_spec_list_title;
      TextView productSpecListTitle = rootView.findViewById(id);
      if (productSpecListTitle == null) {
        break missingId;
      }

      id = R.id.product_spec_list_value;
      TextView productSpecListValue = rootView.findViewById(id);
      if (productSpecListValue == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as productSpecListContainer.
      return new SpecListItemLayoutBinding((LinearLayout) rootView, productSpecListContainer,
          productSpecListDivider, productSpecListTitle, productSpecListValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
