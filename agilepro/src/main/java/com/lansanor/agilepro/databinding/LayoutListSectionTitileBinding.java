/*
 * Binds the layout_list_section_titile layout, whose only resolved child is the TextView
 * textView11. inflate creates the tree and passes it to bind, which finds textView11 and wraps it
 * together with the LinearLayout root.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class LayoutListSectionTitileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView11;

  private LayoutListSectionTitileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListSectionTitileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListSectionTitileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the parent is used only to derive
    // the root's layout params, and any attaching happens through the addView below.
    View root = inflater.inflate(R.layout.layout_list_section_titile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListSectionTitileBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      return new LayoutListSectionTitileBinding((LinearLayout) rootView, textView11);
    }
    // Reached only when textView11 is absent, since it is the single lookup, so the message always
    // carries textView11's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
