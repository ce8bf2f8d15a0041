/*
 * Binds the adapter_shop_sub_items layout, whose ConstraintLayout root holds a single required
 * text view. inflate creates the tree and calls bind. bind either returns a binding whose
 * tvSubItem is non-null or throws a NullPointerException naming the missing id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class AdapterShopSubItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextViewOpensansRegular tvSubItem;

  private AdapterShopSubItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextViewOpensansRegular tvSubItem) {
    this.rootView = rootView;
    this.tvSubItem = tvSubItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopSubItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopSubItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; it must be non-null if attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_shop_sub_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopSubItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_sub_item;
      AppTextViewOpensansRegular tvSubItem = rootView.findViewById(id);
      if (tvSubItem == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means tv_sub_item was found; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new AdapterShopSubItemsBinding((ConstraintLayout) rootView, tvSubItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
