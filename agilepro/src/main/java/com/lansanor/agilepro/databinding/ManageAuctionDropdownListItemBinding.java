/*
 * Binds the manage_auction_dropdown_list_item layout, whose root must be a RelativeLayout, to
 * typed fields for a semi-bold text view and an image view. inflate builds the tree and hands it
 * to bind, which finds dropdown_list_title and then iv_arrow, throwing NullPointerException with
 * the first missing ID's resource name.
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

public final class ManageAuctionDropdownListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTextViewOpensansSemiBold dropdownListTitle;

  @NonNull
  public final ImageView ivArrow;

  private ManageAuctionDropdownListItemBinding(@NonNull RelativeLayout rootView,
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
  public static ManageAuctionDropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAuctionDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters; the root is added
    // only when attachToParent is true, and a null parent with that flag set throws at addView.
    View root = inflater.inflate(R.layout.manage_auction_dropdown_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAuctionDropdownListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still naming the missing view, which the message
    // below reports.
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

      // Reached only when both children were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ManageAuctionDropdownListItemBinding((RelativeLayout) rootView, dropdownListTitle,
          ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
