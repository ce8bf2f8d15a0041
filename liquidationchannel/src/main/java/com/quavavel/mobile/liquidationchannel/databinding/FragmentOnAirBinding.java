/*
 * Exposes the three required views of the fragment_on_air layout (a LinearLayout, a RecyclerView
 * and a TextView) under a LinearLayout root. The inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and pass it to bind. bind resolves the ids in order and throws
 * a NullPointerException naming the first one that is missing.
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
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentOnAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnAirBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in order, so a tree missing both recyclerOnAirItems and txtLbl reports only
    // recyclerOnAirItems.
    missingId: {
      id = R.id.layoutOnAir;
      LinearLayout layoutOnAir = rootView.findViewById(id);
      if (layoutOnAir == null) {
        break missingId;
      }

      id = R.id.recyclerOnAirItems;
      RecyclerView recyclerOnAirItems = rootView.findViewById(id);
      if (recyclerOnAirItems == null) {
        break missingId;
      }

      id = R.id.txtLbl;
      TextView txtLbl = rootView.findViewById(id);
      if (txtLbl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups have succeeded; any other
      // root type throws ClassCastException here.
      return new FragmentOnAirBinding((LinearLayout) rootView, layoutOnAir, recyclerOnAirItems,
          txtLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
