/*
 * Wraps a single-row dropdown layout whose LinearLayout root holds one title TextView, which is
 * the only child bind checks before building the instance.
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

public final class DropdownListItemCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropdownListTitle;

  private DropdownListItemCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropdownListTitle) {
    this.rootView = rootView;
    this.dropdownListTitle = dropdownListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownListItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownListItemCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when a parent is given. parent.addView below attaches
    // it only on request, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dropdown_list_item_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownListItemCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdown_list_title;
      TextView dropdownListTitle = rootView.findViewById(id);
      if (dropdownListTitle == null) {
        break missingId;
      }

      // The cast assumes the supplied root is a LinearLayout. The RelativeLayout-rooted dropdown
      // row uses the same dropdown_list_title id, so passing that row's root here finds the title
      // but fails on the cast.
      return new DropdownListItemCancelBinding((LinearLayout) rootView, dropdownListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
