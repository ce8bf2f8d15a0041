/*
 * Binds the adapter_shop_sub_category row layout. inflate builds the tree and passes its root to
 * bind, which looks up four children by id in a fixed order and throws a NullPointerException
 * naming the first one missing. The resulting instance exposes those children as non-null final
 * fields and returns the ConstraintLayout root from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class AdapterShopSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrowRight;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final RecyclerView rvSubCateItemList;

  @NonNull
  public final AppTextViewOpensansSemiBold txtSubCateName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private AdapterShopSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icArrowRight, @NonNull CardView imgLayout,
      @NonNull RecyclerView rvSubCateItemList,
      @NonNull AppTextViewOpensansSemiBold txtSubCateName) {
    this.rootView = rootView;
    this.icArrowRight = icArrowRight;
    this.imgLayout = imgLayout;
    this.rvSubCateItemList = rvSubCateItemList;
    this.txtSubCateName = txtSubCateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, the addView below does it,
    // so the root rather than the parent is returned.
    View root = inflater.inflate(R.layout.adapter_shop_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopSubCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_arrow_right;
      ImageView icArrowRight = rootView.findViewById(id);
      if (icArrowRight == null) {
        break missingId;
      }

      // Same img_layout id as the category row binding; each bind searches only inside the root it
      // is given, so the two lookups do not clash.
      id = R.id.img_layout;
      CardView imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.rvSubCateItemList;
      RecyclerView rvSubCateItemList = rootView.findViewById(id);
      if (rvSubCateItemList == null) {
        break missingId;
      }

      id = R.id.txtSubCateName;
      // The field type is AppTextViewOpensansSemiBold, so the layout must declare that class or a
      // subclass under this id, or the assignment throws ClassCastException.
      AppTextViewOpensansSemiBold txtSubCateName = rootView.findViewById(id);
      if (txtSubCateName == null) {
        break missingId;
      }

      return new AdapterShopSubCategoryBinding((ConstraintLayout) rootView, icArrowRight, imgLayout,
          rvSubCateItemList, txtSubCateName);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
