/*
 * Binds a bottom-sheet layout whose CoordinatorLayout root holds a LinearLayout and a
 * RecyclerView. The inflate overloads load the layout and hand its root to bind. bind looks up
 * both children by ID in a fixed order and either returns a holder of final references or throws,
 * naming the first ID it could not find.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class AddressBottomsheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  private AddressBottomsheetDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBottomsheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither sized for nor added to any container; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBottomsheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_bottomsheet_dialog_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBottomsheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Any failed lookup breaks out past the return, leaving id set to the ID that failed. For
    // example, if bottom_sheet is found but recyclerView is not, id still holds R.id.recyclerView
    // when the throw runs.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AddressBottomsheetDialogFragmentBinding((CoordinatorLayout) rootView, bottomSheet,
          recyclerView);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // message; the ID must exist in the app's resources for this call to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
