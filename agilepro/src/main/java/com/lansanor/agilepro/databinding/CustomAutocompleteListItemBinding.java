/*
 * Wraps the custom_autocomplete_list_item layout, whose root is a LinearLayout holding three text
 * views, a separator layout and a nested RecyclerView. inflate builds that tree and hands it to
 * bind. bind finds the five children by id and keeps them in final fields alongside the root. If
 * any id is absent, bind throws a NullPointerException naming the first one it could not find, so
 * a caller never receives a partly filled binding.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class CustomAutocompleteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleText;

  @NonNull
  public final LinearLayout featureTitleTextSeparator;

  @NonNull
  public final TextView noResultFoundText;

  @NonNull
  public final RecyclerView subSugestionList;

  @NonNull
  public final TextView sugestionText;

  /**
   * Reached only from bind after all five lookups succeed, which is why every field can be marked
   * NonNull.
   */
  private CustomAutocompleteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleText, @NonNull LinearLayout featureTitleTextSeparator,
      @NonNull TextView noResultFoundText, @NonNull RecyclerView subSugestionList,
      @NonNull TextView sugestionText) {
    this.rootView = rootView;
    this.featureTitleText = featureTitleText;
    this.featureTitleTextSeparator = featureTitleTextSeparator;
    this.noResultFoundText = noResultFoundText;
    this.subSugestionList = subSugestionList;
    this.sugestionText = sugestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so sizing from a container's layout params
    // does not apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below. Passing true here would make the inflater return
    // the parent instead of the item's root.
    View root = inflater.inflate(R.layout.custom_autocomplete_list_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAutocompleteListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.feature_title_text;
      TextView featureTitleText = rootView.findViewById(id);
      if (featureTitleText == null) {
        break missingId;
      }

      id = R.id.feature_title_text_separator;
      LinearLayout featureTitleTextSeparator = rootView.findViewById(id);
      if (featureTitleTextSeparator == null) {
        break missingId;
      }

      id = R.id.no_result_found_text;
      TextView noResultFoundText = rootView.findViewById(id);
      if (noResultFoundText == null) {
        break missingId;
      }

      id = R.id.sub_sugestion_list;
      // The nested list is found like any other view. An element with this id that is not a
      // RecyclerView fails with ClassCastException at this assignment.
      RecyclerView subSugestionList = rootView.findViewById(id);
      if (subSugestionList == null) {
        break missingId;
      }

      id = R.id.sugestion_text;
      TextView sugestionText = rootView.findViewById(id);
      if (sugestionText == null) {
        break missingId;
      }

      // ClassCastException here means the tree handed to bind does not have a LinearLayout as its
      // root.
      return new CustomAutocompleteListItemBinding((LinearLayout) rootView, featureTitleText,
          featureTitleTextSeparator, noResultFoundText, subSugestionList, sugestionText);
    }
    // Only reached by a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
