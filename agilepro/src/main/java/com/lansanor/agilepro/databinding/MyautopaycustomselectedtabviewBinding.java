/*
 * Binds the myautopaycustomselectedtabview layout and holds its root, card and two text views. The
 * count text view is optional: bind stores whatever its lookup finds, possibly null. The card and
 * the name view are still required, and if either is absent bind throws an exception naming that
 * ID.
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

public final class MyautopaycustomselectedtabviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carview;

  /**
   * May be null when the inflated layout has no tv_count view, so check it before use.
   */
  @Nullable
  public final AppTextViewOpensansRegular tvCount;

  @NonNull
  public final AppTextViewOpensansBold tvName;

  private MyautopaycustomselectedtabviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView carview, @Nullable AppTextViewOpensansRegular tvCount,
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
  public static MyautopaycustomselectedtabviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyautopaycustomselectedtabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only sets layout params; a true attachToParent then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.myautopaycustomselectedtabview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyautopaycustomselectedtabviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.carview;
      CardView carview = rootView.findViewById(id);
      if (carview == null) {
        break missingId;
      }

      // There is no id assignment or null check here, so a missing tv_count neither breaks out nor
      // changes the reported ID, and id still holds carview's until the next step.
      AppTextViewOpensansRegular tvCount = rootView.findViewById(R.id.tv_count);

      id = R.id.tv_name;
      AppTextViewOpensansBold tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MyautopaycustomselectedtabviewBinding((ConstraintLayout) rootView, carview,
          tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
