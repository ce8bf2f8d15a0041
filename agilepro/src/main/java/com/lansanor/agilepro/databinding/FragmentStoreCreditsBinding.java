/*
 * Inflates or binds the fragment_store_credits layout, holding its root ConstraintLayout, an
 * ImageView and two styled text views. The inflate overloads create the tree and end in bind,
 * which resolves the three children by id in declaration order. A binding is constructed only once
 * all three are found; otherwise bind throws a NullPointerException carrying the resource name of
 * the first missing id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class FragmentStoreCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStorecredits;

  @NonNull
  public final AppTextViewOpensansRegular strecreditname;

  @NonNull
  public final AppTextViewOpensansBold tvStorecredits;

  private FragmentStoreCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStorecredits, @NonNull AppTextViewOpensansRegular strecreditname,
      @NonNull AppTextViewOpensansBold tvStorecredits) {
    this.rootView = rootView;
    this.ivStorecredits = ivStorecredits;
    this.strecreditname = strecreditname;
    this.tvStorecredits = tvStorecredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching it here gives correct layout params without
    // adding the view twice. addView below does the single attach when requested.
    View root = inflater.inflate(R.layout.fragment_store_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCreditsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If iv_storecredits is missing, the other two ids are never searched, so the error names
      // the earliest missing view in this sequence.
      ImageView ivStorecredits = rootView.findViewById(R.id.iv_storecredits);
      if (ivStorecredits == null) {
        id = R.id.iv_storecredits;
        break missingId;
      }
      AppTextViewOpensansRegular strecreditname = rootView.findViewById(R.id.strecreditname);
      if (strecreditname == null) {
        id = R.id.strecreditname;
        break missingId;
      }
      AppTextViewOpensansBold tvStorecredits = rootView.findViewById(R.id.tv_storecredits);
      if (tvStorecredits == null) {
        id = R.id.tv_storecredits;
        break missingId;
      }
      return new FragmentStoreCreditsBinding((ConstraintLayout) rootView, ivStorecredits,
          strecreditname, tvStorecredits);
    }
    // Every break is preceded by an assignment to id, so id always holds a resource id when
    // control reaches this lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
