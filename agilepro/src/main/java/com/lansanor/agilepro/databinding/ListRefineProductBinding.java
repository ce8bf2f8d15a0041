/*
 * Binds the list_refine_product layout, whose root bind casts to LinearLayout, to six typed view
 * fields, one of them a RecyclerView. inflate inflates the layout, optionally adds it to a parent
 * and passes it to bind. bind finds each view by id in declaration order and either builds the
 * holder or throws a NullPointerException naming the first id not found. getRoot returns the same
 * root view that bind received.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class ListRefineProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final CardView refineClear;

  /**
   * The binding only locates this RecyclerView; it sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView refineDetails;

  @NonNull
  public final LinearLayout refineListItemContainer;

  @NonNull
  public final TextView refineListName;

  @NonNull
  public final TextView refineListTotal;

  private ListRefineProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView plusImage,
      @NonNull CardView refineClear, @NonNull RecyclerView refineDetails,
      @NonNull LinearLayout refineListItemContainer, @NonNull TextView refineListName,
      @NonNull TextView refineListTotal) {
    this.rootView = rootView;
    this.plusImage = plusImage;
    this.refineClear = refineClear;
    this.refineDetails = refineDetails;
    this.refineListItemContainer = refineListItemContainer;
    this.refineListName = refineListName;
    this.refineListTotal = refineListTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRefineProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRefineProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. When
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_refine_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRefineProductBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id behind. For example,
    // with refine_details absent, plus_image and refine_clear are found, then the break carries
    // R.id.refine_details to the message.
    missingId: {
      id = R.id.plus_image;
      ImageView plusImage = rootView.findViewById(id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.refine_clear;
      CardView refineClear = rootView.findViewById(id);
      if (refineClear == null) {
        break missingId;
      }

      id = R.id.refine_details;
      RecyclerView refineDetails = rootView.findViewById(id);
      if (refineDetails == null) {
        break missingId;
      }

      id = R.id.refine_list_item_container;
      LinearLayout refineListItemContainer = rootView.findViewById(id);
      if (refineListItemContainer == null) {
        break missingId;
      }

      id = R.id.refine_list_name;
      TextView refineListName = rootView.findViewById(id);
      if (refineListName == null) {
        break missingId;
      }

      id = R.id.refine_list_total;
      TextView refineListTotal = rootView.findViewById(id);
      if (refineListTotal == null) {
        break missingId;
      }

      // Only reached with all six views non-null. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListRefineProductBinding((LinearLayout) rootView, plusImage, refineClear,
          refineDetails, refineListItemContainer, refineListName, refineListTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
