/*
 * Keeps typed references to eleven views inside an inflated frequently_bought_layout whose root is
 * a ScrollView: several TextViews, three LinearLayouts, an AppCompatButton and a RecyclerView.
 * Callers get an instance through inflate or bind, and inflate only creates the view tree before
 * handing its root to bind. bind resolves the children in a fixed order and throws on the first id
 * it cannot find, so every public field of a returned binding is non-null. The binding holds no
 * state beyond these final references, through which callers read and configure the views.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FrequentlyBoughtLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView afterDiscountBuyTotalPrice;

  @NonNull
  public final TextView afterDiscountTotalePrice;

  @NonNull
  public final AppCompatButton btnAddtocart;

  @NonNull
  public final TextView buyTotalPrice;

  @NonNull
  public final LinearLayout buyallLl;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final TextView discountPercentBottom;

  @NonNull
  public final LinearLayout horizontalLl;

  @NonNull
  public final LinearLayout productListLy;

  @NonNull
  public final RecyclerView rvProductset;

  @NonNull
  public final TextView totalePrice;

  /**
   * Reached only from bind, which passes the root already cast to ScrollView and eleven non-null
   * children in field order.
   */
  private FrequentlyBoughtLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView afterDiscountBuyTotalPrice, @NonNull TextView afterDiscountTotalePrice,
      @NonNull AppCompatButton btnAddtocart, @NonNull TextView buyTotalPrice,
      @NonNull LinearLayout buyallLl, @NonNull TextView discountPercent,
      @NonNull TextView discountPercentBottom, @NonNull LinearLayout horizontalLl,
      @NonNull LinearLayout productListLy, @NonNull RecyclerView rvProductset,
      @NonNull TextView totalePrice) {
    this.rootView = rootView;
    this.afterDiscountBuyTotalPrice = afterDiscountBuyTotalPrice;
    this.afterDiscountTotalePrice = afterDiscountTotalePrice;
    this.btnAddtocart = btnAddtocart;
    this.buyTotalPrice = buyTotalPrice;
    this.buyallLl = buyallLl;
    this.discountPercent = discountPercent;
    this.discountPercentBottom = discountPercentBottom;
    this.horizontalLl = horizontalLl;
    this.productListLy = productListLy;
    this.rvProductset = rvProductset;
    this.totalePrice = totalePrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentlyBoughtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentlyBoughtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done separately below so
    // that root stays the ScrollView that bind casts.
    View root = inflater.inflate(R.layout.frequently_bought_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentlyBoughtLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before calling findViewById, so a break leaves id naming the first
    // absent view, checked in order from afterDiscountBuyTotalPrice to totalePrice.
    missingId: {
      id = R.id.afterDiscountBuyTotalPrice;
      TextView afterDiscountBuyTotalPrice = rootView.findViewById(id);
      if (afterDiscountBuyTotalPrice == null) {
        break missingId;
      }

      id = R.id.afterDiscountTotalePrice;
      TextView afterDiscountTotalePrice = rootView.findViewById(id);
      if (afterDiscountTotalePrice == null) {
        break missingId;
      }

      id = R.id.btn_addtocart;
      AppCompatButton btnAddtocart = rootView.findViewById(id);
      if (btnAddtocart == null) {
        break missingId;
      }

      id = R.id.buyTotalPrice;
      TextView buyTotalPrice = rootView.findViewById(id);
      if (buyTotalPrice == null) {
        break missingId;
      }

      id = R.id.buyall_ll;
      LinearLayout buyallLl = rootView.findViewById(id);
      if (buyallLl == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = rootView.findViewById(id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.discountPercentBottom;
      TextView discountPercentBottom = rootView.findViewById(id);
      if (discountPercentBottom == null) {
        break missingId;
      }

      id = R.id.horizontal_ll;
      LinearLayout horizontalLl = rootView.findViewById(id);
      if (horizontalLl == null) {
        break missingId;
      }

      id = R.id.productListLy;
      LinearLayout productListLy = rootView.findViewById(id);
      if (productListLy == null) {
        break missingId;
      }

      id = R.id.rv_productset;
      // findViewById is generic, so if a view with this id exists but is not a RecyclerView, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      RecyclerView rvProductset = rootView.findViewById(id);
      if (rvProductset == null) {
        break missingId;
      }

      id = R.id.totalePrice;
      TextView totalePrice = rootView.findViewById(id);
      if (totalePrice == null) {
        break missingId;
      }

      // Only the root is cast; a layout whose root is not a ScrollView throws ClassCastException
      // here after all eleven lookups have passed.
      return new FrequentlyBoughtLayoutBinding((ScrollView) rootView, afterDiscountBuyTotalPrice,
          afterDiscountTotalePrice, btnAddtocart, buyTotalPrice, buyallLl, discountPercent,
          discountPercentBottom, horizontalLl, productListLy, rvProductset, totalePrice);
    }
    // Example: with btn_addtocart absent, the first two TextViews are found, id becomes
    // R.id.btn_addtocart, and the thrown NullPointerException message ends in id/btn_addtocart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
