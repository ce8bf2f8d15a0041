/*
 * Binds the fragment_on_air layout to typed fields: its LinearLayout root, an inner LinearLayout,
 * a RecyclerView and a TextView. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up the three children by id and returns a binding only when all of them are present;
 * otherwise it throws a NullPointerException that names the first missing id.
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

public final class FragmentOnAirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOnAir;

  @NonNull
  public final RecyclerView recyclerOnAirItems;

  @NonNull
  public final TextView txtLbl;

  private FragmentOnAirBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOnAir,
      @NonNull RecyclerView recyclerOnAirItems, @NonNull TextView txtLbl) {
    this.rootView = rootView;
    this.layoutOnAir = layoutOnAir;
    this.recyclerOnAirItems = recyclerOnAirItems;
    this.txtLbl = txtLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnAirBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the root itself is
    // returned. addView then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_on_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnAirBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout layoutOnAir = rootView.findViewById(R.id.layoutOnAir);
      if (layoutOnAir == null) {
        id = R.id.layoutOnAir;
        break missingId;
      }

      // Lookups run in field order, so if both this view and txtLbl are absent, the error names
      // recyclerOnAirItems.
      RecyclerView recyclerOnAirItems = rootView.findViewById(R.id.recyclerOnAirItems);
      if (recyclerOnAirItems == null) {
        id = R.id.recyclerOnAirItems;
        break missingId;
      }

      TextView txtLbl = rootView.findViewById(R.id.txtLbl);
      if (txtLbl == null) {
        id = R.id.txtLbl;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentOnAirBinding((LinearLayout) rootView, layoutOnAir, recyclerOnAirItems,
          txtLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
