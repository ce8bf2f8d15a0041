/*
 * Wraps the tree inflated from the myaddressbookcustomselectedtabview layout and exposes its card
 * and two text views as final fields, so callers skip repeated lookups. Both inflate overloads end
 * in bind, which finds each child by ID and either returns a binding with every field set or
 * throws.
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

public final class MyaddressbookcustomselectedtabviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carview;

  @NonNull
  public final AppTextViewOpensansRegular tvCount;

  @NonNull
  public final AppTextViewOpensansBold tvName;

  private MyaddressbookcustomselectedtabviewBinding(@NonNull ConstraintLayout rootView,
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
  public static MyaddressbookcustomselectedtabviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyaddressbookcustomselectedtabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.myaddressbookcustomselectedtabview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyaddressbookcustomselectedtabviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so breaking out on the first null leaves id
    // naming that view for the message below; if carview exists but tv_count does not, the error
    // names tv_count.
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
      return new MyaddressbookcustomselectedtabviewBinding((ConstraintLayout) rootView, carview,
          tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
