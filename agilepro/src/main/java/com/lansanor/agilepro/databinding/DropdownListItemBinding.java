/*
 * Wraps a dropdown row layout with a RelativeLayout root and exposes its title text view and its
 * arrow image. inflate builds the row and forwards it to bind, which looks up both children and
 * fails at once if either is absent.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class DropdownListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTextViewOpensansSemiBold dropdownListTitle;

  @NonNull
  public final ImageView ivArrow;

  private DropdownListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTextViewOpensansSemiBold dropdownListTitle, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.dropdownListTitle = dropdownListTitle;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root's layout attributes are not resolved
    // against any container and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title first, then arrow. When both are missing, the exception names
    // dropdown_list_title, because the block exits at the first null.
    missingId: {
      id = R.id.dropdown_list_title;
      AppTextViewOpensansSemiBold dropdownListTitle = rootView.findViewById(id);
      if (dropdownListTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout. Any other root type ends in a
      // ClassCastException rather than the missing-view message.
      return new DropdownListItemBinding((RelativeLayout) rootView, dropdownListTitle, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
