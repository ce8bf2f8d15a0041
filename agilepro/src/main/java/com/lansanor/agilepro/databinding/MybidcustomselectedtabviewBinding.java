/*
 * Binds the mybidcustomselectedtabview layout and keeps its root, card, and count and name text
 * views. inflate builds the tree and hands it to bind, which requires all three children and
 * throws on the first one absent, so every field of a returned binding is non-null.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class MybidcustomselectedtabviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carview;

  @NonNull
  public final AppTextViewOpensansRegular tvCount;

  @NonNull
  public final AppTextViewOpensansBold tvName;

  private MybidcustomselectedtabviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView carview, @NonNull AppTextViewOpensansRegular tvCount,
      @NonNull AppTextViewOpensansBold tvName) {
    this.rootView = rootView;
    this.carview = carview;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybidcustomselectedtabviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybidcustomselectedtabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mybidcustomselectedtabview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybidcustomselectedtabviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order carview, tv_count, tv_name, and id is set before each one, so when
    // two views are missing the error names the earlier one, carview before tv_count.
    missingId: {
      id = R.id.carview;
      CardView carview = rootView.findViewById(id);
      if (carview == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppTextViewOpensansRegular tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppTextViewOpensansBold tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MybidcustomselectedtabviewBinding((ConstraintLayout) rootView, carview, tvCount, tvName);
    }
    // getResourceName turns the integer ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
