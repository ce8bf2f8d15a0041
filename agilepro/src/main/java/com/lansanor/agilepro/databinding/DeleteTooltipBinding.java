/*
 * Binds the delete_tooltip layout, whose root is a BubbleLayout from the bubble library holding a
 * single LinearLayout, ln_delete. inflate builds the tree and calls bind, which fails with a
 * NullPointerException naming ln_delete if that view is absent. Otherwise it returns a binding
 * whose getRoot yields the BubbleLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.daasuu.bl.BubbleLayout;

public final class DeleteTooltipBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final LinearLayout lnDelete;

  private DeleteTooltipBinding(@NonNull BubbleLayout rootView, @NonNull LinearLayout lnDelete) {
    this.rootView = rootView;
    this.lnDelete = lnDelete;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; it is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.delete_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteTooltipBinding bind(@NonNull View rootView) {
    // The single required view is checked directly, and a miss throws with its resource name, such
    // as "com.lansanor.agilepro:id/ln_delete".
    int id = R.id.ln_delete;
    LinearLayout lnDelete = rootView.findViewById(id);
    if (lnDelete == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast requires the layout's root to be a BubbleLayout; any other root type throws
    // ClassCastException.
    return new DeleteTooltipBinding((BubbleLayout) rootView, lnDelete);
  }
}
