/*
 * Wraps the home_screen_category_list layout and exposes its image, card and title views plus the
 * root. bind looks up three ids and reports the first missing one through a NullPointerException.
 * The root is used twice: as the private root and as the public parentConstrain field. The title
 * is kept as a plain View, so the layout may use any view class for it without breaking the
 * binding.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

/**
 * Both rootView and parentConstrain refer to the same ConstraintLayout instance.
 */
public final class HomeScreenCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * Typed as View, so callers must cast it themselves before using text or other methods of a
   * specific class.
   */
  @NonNull
  public final View tvTitleCategory;

  /**
   * Private; bind supplies non-null views and the root twice.
   */
  private HomeScreenCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCategory, @NonNull CardView imgLayout,
      @NonNull ConstraintLayout parentConstrain, @NonNull View tvTitleCategory) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.imgLayout = imgLayout;
    this.parentConstrain = parentConstrain;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects;
    // attachment, if any, follows.
    View root = inflater.inflate(R.layout.home_screen_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a ConstraintLayout, because it is cast both for
   * parentConstrain and for the constructor.
   */
  @NonNull
  public static HomeScreenCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageCategory;
      ImageView imageCategory = (ImageView) rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.img_layout;
      CardView imgLayout = (CardView) rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      // No lookup is needed: parentConstrain is the root itself, so it can never be missing and id
      // is not changed at this step.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.tv_title_category;
      // No cast, so any view class with this id is accepted.
      View tvTitleCategory = rootView.findViewById(id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      return new HomeScreenCategoryListBinding((ConstraintLayout) rootView, imageCategory,
          imgLayout, parentConstrain, tvTitleCategory);
    }
    // id names the failing lookup; for example, if img_layout is absent it is reported and
    // tv_title_category is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
