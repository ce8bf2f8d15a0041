/*
 * Binds the top_pics_fragment layout: a LinearLayout root, the layoutTopPicks LinearLayout, a
 * RecyclerView for the items and a label TextView. Inflation always goes through bind, which finds
 * the three views by id in order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class TopPicsFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Found by an id search that starts at the root itself, so it may be the root or any descendant
   * with that id.
   */
  @NonNull public final LinearLayout layoutTopPicks;

  @NonNull public final RecyclerView recyclerTopPicksItems;

  @NonNull public final TextView txtLblTopPicks;

  private TopPicsFragmentBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopPicks,
      @NonNull RecyclerView recyclerTopPicksItems,
      @NonNull TextView txtLblTopPicks) {
    this.rootView = rootView;
    this.layoutTopPicks = layoutTopPicks;
    this.recyclerTopPicksItems = recyclerTopPicksItems;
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

  /**
   * The root is added to parent by hand only when attachToParent is true, which requires a
   * non-null parent. The returned binding always wraps the layout's own root.
   */
  @NonNull
  public static TopPicsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_pics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first miss. For example, if both the RecyclerView and the label are
   * absent, the message names recyclerTopPicksItems and txtLblTopPicks is never searched. The cast
   * requires a LinearLayout root.
   */
  @NonNull
  public static TopPicsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId:
    {
      id = R.id.layoutTopPicks;
      LinearLayout layoutTopPicks = rootView.findViewById(id);
      if (layoutTopPicks == null) {
        break missingId;
      }

      id = R.id.recyclerTopPicksItems;
      RecyclerView recyclerTopPicksItems = rootView.findViewById(id);
      if (recyclerTopPicksItems == null) {
        break missingId;
      }

      id = R.id.txtLblTopPicks;
      TextView txtLblTopPicks = rootView.findViewById(id);
      if (txtLblTopPicks == null) {
        break missingId;
      }

      return new TopPicsFragmentBinding(
          (LinearLayout) rootView, layoutTopPicks, recyclerTopPicksItems, txtLblTopPicks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
