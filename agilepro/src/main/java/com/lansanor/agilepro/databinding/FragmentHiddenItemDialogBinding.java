/*
 * Binds the fragment_hidden_item_dialog layout: a LinearLayout root with a close image, a count
 * text, a RecyclerView named productList and a show-all text. bind finds each child by id and
 * builds the binding, and inflate creates the layout first and then calls bind. Nothing here sets
 * an adapter or layout manager on productList; that is left to the caller.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentHiddenItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hiddenItemCloseButton;

  @NonNull
  public final AppTextViewOpensansBold hiddenItemCountText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final AppTextViewOpensansBold showAllButton;

  private FragmentHiddenItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hiddenItemCloseButton,
      @NonNull AppTextViewOpensansBold hiddenItemCountText, @NonNull RecyclerView productList,
      @NonNull AppTextViewOpensansBold showAllButton) {
    this.rootView = rootView;
    this.hiddenItemCloseButton = hiddenItemCloseButton;
    this.hiddenItemCountText = hiddenItemCountText;
    this.productList = productList;
    this.showAllButton = showAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root; attaching is done separately below,
    // so bind gets the root itself.
    View root = inflater.inflate(R.layout.fragment_hidden_item_dialog, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenItemDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The four lookups stop at the first missing view, and only that view's id is reported.
      id = R.id.hidden_item_close_button;
      ImageView hiddenItemCloseButton = rootView.findViewById(id);
      if (hiddenItemCloseButton == null) {
        break missingId;
      }

      id = R.id.hidden_item_count_text;
      AppTextViewOpensansBold hiddenItemCountText = rootView.findViewById(id);
      if (hiddenItemCountText == null) {
        break missingId;
      }

      id = R.id.product_list;
      // If the view under product_list is not a RecyclerView, this assignment throws
      // ClassCastException.
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.show_all_button;
      AppTextViewOpensansBold showAllButton = rootView.findViewById(id);
      if (showAllButton == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; another type fails the cast with
      // ClassCastException.
      return new FragmentHiddenItemDialogBinding((LinearLayout) rootView, hiddenItemCloseButton,
          hiddenItemCountText, productList, showAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
