/*
 * Gives typed access to the eleven views of layout_top_ra_plp, whose root bind casts to
 * LinearLayout. Callers either use an inflate overload, which inflates the layout, optionally adds
 * it to a parent and then calls bind, or call bind directly on an already inflated view. bind
 * looks the views up by id one after another and throws a NullPointerException naming the first
 * missing id. A binding therefore exists only when every field is non-null. The fields are final
 * and public, and getRoot returns the root they all sit in.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class LayoutTopRaPlpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardGrid;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final RelativeLayout constTopnew;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final ImageView list;

  @NonNull
  public final CardView productListRefineInline;

  @NonNull
  public final CardView productListSortByDropdownInline;

  @NonNull
  public final CardView raTopBanner;

  @NonNull
  public final ImageView raTopBannerIM;

  @NonNull
  public final AppTextViewOpensansBold tvProductSizeNew;

  @NonNull
  public final AppTextViewOpensansSemiBold tvallauctionsitle;

  private LayoutTopRaPlpBinding(@NonNull LinearLayout rootView, @NonNull CardView cardGrid,
      @NonNull CardView cardList, @NonNull RelativeLayout constTopnew, @NonNull ImageView grid,
      @NonNull ImageView list, @NonNull CardView productListRefineInline,
      @NonNull CardView productListSortByDropdownInline, @NonNull CardView raTopBanner,
      @NonNull ImageView raTopBannerIM, @NonNull AppTextViewOpensansBold tvProductSizeNew,
      @NonNull AppTextViewOpensansSemiBold tvallauctionsitle) {
    this.rootView = rootView;
    this.cardGrid = cardGrid;
    this.cardList = cardList;
    this.constTopnew = constTopnew;
    this.grid = grid;
    this.list = list;
    this.productListRefineInline = productListRefineInline;
    this.productListSortByDropdownInline = productListSortByDropdownInline;
    this.raTopBanner = raTopBanner;
    this.raTopBannerIM = raTopBannerIM;
    this.tvProductSizeNew = tvProductSizeNew;
    this.tvallauctionsitle = tvallauctionsitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopRaPlpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopRaPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // inflate still returns the layout's own root, which bind needs. Attaching through inflate
    // would instead return the parent.
    View root = inflater.inflate(R.layout.layout_top_ra_plp, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopRaPlpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // The labeled block is a single exit for every failed lookup. id is set before each
    // findViewById, so after a break it names the view that failed. For example, if only
    // tvallauctionsitle is missing, ten lookups succeed and the message names tvallauctionsitle.
    missingId: {
      id = R.id.card_grid;
      CardView cardGrid = rootView.findViewById(id);
      if (cardGrid == null) {
        break missingId;
      }

      id = R.id.card_list;
      CardView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.const_topnew;
      RelativeLayout constTopnew = rootView.findViewById(id);
      if (constTopnew == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.product_list_refine_inline;
      CardView productListRefineInline = rootView.findViewById(id);
      if (productListRefineInline == null) {
        break missingId;
      }

      id = R.id.product_list_sort_by_dropdown_inline;
      CardView productListSortByDropdownInline = rootView.findViewById(id);
      if (productListSortByDropdownInline == null) {
        break missingId;
      }

      id = R.id.ra_top_banner;
      CardView raTopBanner = rootView.findViewById(id);
      if (raTopBanner == null) {
        break missingId;
      }

      id = R.id.ra_top_bannerIM;
      ImageView raTopBannerIM = rootView.findViewById(id);
      if (raTopBannerIM == null) {
        break missingId;
      }

      id = R.id.tv_product_size_new;
      AppTextViewOpensansBold tvProductSizeNew = rootView.findViewById(id);
      if (tvProductSizeNew == null) {
        break missingId;
      }

      id = R.id.tvallauctionsitle;
      AppTextViewOpensansSemiBold tvallauctionsitle = rootView.findViewById(id);
      if (tvallauctionsitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. Casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new LayoutTopRaPlpBinding((LinearLayout) rootView, cardGrid, cardList, constTopnew,
          grid, list, productListRefineInline, productListSortByDropdownInline, raTopBanner,
          raTopBannerIM, tvProductSizeNew, tvallauctionsitle);
    }
    // Converts the failing id into its resource name for a readable message. An id unknown to
    // these resources would make getResourceName throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
