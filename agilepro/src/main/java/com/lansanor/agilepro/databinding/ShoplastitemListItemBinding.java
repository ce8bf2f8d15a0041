/*
 * Wraps one inflated list-item layout, made of a ConstraintLayout root holding a title text view
 * and an arrow image, so callers reach both children through typed fields instead of repeated
 * lookups. Both inflate methods build the view tree from the layout resource and pass it to bind.
 * Bind finds each child by id and throws with that id's resource name if one is absent.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class ShoplastitemListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextViewOpensansRegular dropdownListTitle;

  @NonNull
  public final ImageView ivArrow;

  private ShoplastitemListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextViewOpensansRegular dropdownListTitle, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.dropdownListTitle = dropdownListTitle;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoplastitemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoplastitemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches (its third argument is false), yet parent still supplies
    // layout params; the add happens below only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.shoplastitem_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoplastitemListItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that is reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path with id still
    // naming the view that was not found; falling through to the return means both children were
    // found.
    missingId: {
      id = R.id.dropdown_list_title;
      AppTextViewOpensansRegular dropdownListTitle = rootView.findViewById(id);
      if (dropdownListTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ShoplastitemListItemBinding((ConstraintLayout) rootView, dropdownListTitle,
          ivArrow);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
