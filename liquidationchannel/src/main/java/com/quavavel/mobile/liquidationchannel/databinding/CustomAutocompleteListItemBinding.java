/*
 * Gives typed access to the custom_autocomplete_list_item tree: inflate produces it, and bind
 * resolves five children by ID (three TextViews, a LinearLayout and a RecyclerView) beneath a
 * LinearLayout root. Lookups run in a fixed order and stop at the first absent ID, which bind
 * reports by name. On success the instance has every field non-null.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * ViewBinding class for {@code custom_autocomplete_list_item.xml} layout file.
 *
 * <p>
 * Property names in this class correspond to IDs in the layout file.
 *
 * <p>
 * This class also holds a method to inflate the layout, as well as a
 * static method to bind the layout data to the view when it finished inflating.
 *
 * <p>
 * Helps to avoid using {@link android.view.LayoutInflater#inflate},
 * {@link View#findViewById}, and casting to the correct type.
 */
public final class CustomAutocompleteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleText;

  @NonNull
  public final LinearLayout featureTitleTextSeparator;

  @NonNull
  public final TextView noResultFoundText;

  /**
   * Only the view reference is held; nothing here sets an adapter on it, which is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView subSugestionList;

  @NonNull
  public final TextView sugestionText;

  /**
   * Private; instances come only from bind, after each of the five lookups has succeeded.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The attach is done once, by
    // addView below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_autocomplete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAutocompleteListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. For
    // example, a tree lacking no_result_found_text exits on the third check, and
    // sub_sugestion_list is never searched.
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
      RecyclerView subSugestionList = rootView.findViewById(id);
      if (subSugestionList == null) {
        break missingId;
      }

      id = R.id.sugestion_text;
      TextView sugestionText = rootView.findViewById(id);
      if (sugestionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CustomAutocompleteListItemBinding((LinearLayout) rootView, featureTitleText,
          featureTitleTextSeparator, noResultFoundText, subSugestionList, sugestionText);
    }
    // getResourceName turns the int ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
