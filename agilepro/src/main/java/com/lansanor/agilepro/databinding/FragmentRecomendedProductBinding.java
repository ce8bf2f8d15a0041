/*
 * Binds the fragment_recomended_product layout, rooted at a LinearLayout, to a title text, left
 * and right image views, and a RecyclerView list. inflate builds the tree, adds it to a parent if
 * asked, and passes it to bind. bind searches for each required ID in turn and either constructs
 * the binding or throws, naming the first missing ID. The private constructor sets the four view
 * fields once, and they stay final.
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

public final class FragmentRecomendedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendedProductContentTitle;

  @NonNull
  public final ImageView recommendedProductLeft;

  @NonNull
  public final RecyclerView recommendedProductList;

  @NonNull
  public final ImageView recommendedProductRight;

  /**
   * Reachable only through bind, which checks each view for null before calling.
   */
  private FragmentRecomendedProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendedProductContentTitle, @NonNull ImageView recommendedProductLeft,
      @NonNull RecyclerView recommendedProductList, @NonNull ImageView recommendedProductRight) {
    this.rootView = rootView;
    this.recommendedProductContentTitle = recommendedProductContentTitle;
    this.recommendedProductLeft = recommendedProductLeft;
    this.recommendedProductList = recommendedProductList;
    this.recommendedProductRight = recommendedProductRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is returned detached and its root layout attributes get
   * no parent-generated LayoutParams.
   */
  @NonNull
  public static FragmentRecomendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecomendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result even when parent is given, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_recomended_product, parent, false);
    // Requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecomendedProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is title, left image, list, right image, and only the earliest missing view
    // is reported. For example, if both the list and the right image are missing,
    // recommended_product_list is named.
    missingId: {
      id = R.id.recommended_product_content_title;
      TextView recommendedProductContentTitle = rootView.findViewById(id);
      if (recommendedProductContentTitle == null) {
        break missingId;
      }

      id = R.id.recommended_product_left;
      ImageView recommendedProductLeft = rootView.findViewById(id);
      if (recommendedProductLeft == null) {
        break missingId;
      }

      id = R.id.recommended_product_list;
      RecyclerView recommendedProductList = rootView.findViewById(id);
      if (recommendedProductList == null) {
        break missingId;
      }

      id = R.id.recommended_product_right;
      ImageView recommendedProductRight = rootView.findViewById(id);
      if (recommendedProductRight == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentRecomendedProductBinding((LinearLayout) rootView,
          recommendedProductContentTitle, recommendedProductLeft, recommendedProductList,
          recommendedProductRight);
    }
    // Runs only after a break, when id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
