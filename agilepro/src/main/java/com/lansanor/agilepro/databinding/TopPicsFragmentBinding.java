/*
 * Wraps the top_pics_fragment layout: a LinearLayout root with a layoutTopPicks container, a label
 * text view, two star images and a RecyclerView for the items. The inflate overloads inflate
 * detached, attach only on request, then delegate to bind. bind resolves the five children by ID
 * in a fixed order and stops at the first absent one, throwing a NullPointerException that names
 * it. The binding is created only when all five resolve. Unlike in TopPicksPageFragmentBinding,
 * layoutTopPicks here is looked up by ID rather than taken from the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class TopPicsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopPicks;

  @NonNull
  public final ImageView leftstar;

  @NonNull
  public final RecyclerView recyclerTopPicksItems;

  @NonNull
  public final ImageView rightstar;

  @NonNull
  public final TextView txtLblTopPicks;

  private TopPicsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopPicks, @NonNull ImageView leftstar,
      @NonNull RecyclerView recyclerTopPicksItems, @NonNull ImageView rightstar,
      @NonNull TextView txtLblTopPicks) {
    this.rootView = rootView;
    this.layoutTopPicks = layoutTopPicks;
    this.leftstar = leftstar;
    this.recyclerTopPicksItems = recyclerTopPicksItems;
    this.rightstar = rightstar;
    this.txtLblTopPicks = txtLblTopPicks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPicsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPicsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_pics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPicsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. With layoutTopPicks, leftstar and recyclerTopPicksItems
    // found but rightstar absent, id still holds R.id.rightstar when the break reaches the
    // message. That name is reported, and txtLblTopPicks is never searched.
    missingId: {
      id = R.id.layoutTopPicks;
      LinearLayout layoutTopPicks = rootView.findViewById(id);
      if (layoutTopPicks == null) {
        break missingId;
      }

      id = R.id.leftstar;
      ImageView leftstar = rootView.findViewById(id);
      if (leftstar == null) {
        break missingId;
      }

      id = R.id.recyclerTopPicksItems;
      RecyclerView recyclerTopPicksItems = rootView.findViewById(id);
      if (recyclerTopPicksItems == null) {
        break missingId;
      }

      id = R.id.rightstar;
      ImageView rightstar = rootView.findViewById(id);
      if (rightstar == null) {
        break missingId;
      }

      id = R.id.txtLblTopPicks;
      TextView txtLblTopPicks = rootView.findViewById(id);
      if (txtLblTopPicks == null) {
        break missingId;
      }

      // The root cast happens last, after every child has been found.
      return new TopPicsFragmentBinding((LinearLayout) rootView, layoutTopPicks, leftstar,
          recyclerTopPicksItems, rightstar, txtLblTopPicks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
