/*
 * Holds direct references to the views of the order_total_section layout so code can reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind finds every required child by ID and passes them all to the private constructor, and it can
 * also be called alone on a tree inflated elsewhere. The root must be a LinearLayout, and it is
 * stored twice, as rootView and as mainContainerTotalOrder. If any child ID is absent, bind throws
 * instead of returning a partly filled object, so every public field of a returned instance refers
 * to a real view.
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

public final class OrderTotalSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as mainContainerTotalOrder, because bind assigns the
   * bound root view to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listProduct;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so setting visibility or padding
   * through this field acts on the whole section.
   */
  @NonNull
  public final LinearLayout mainContainerTotalOrder;

  @NonNull
  public final LinearLayout orderFastBuyBpContainer;

  @NonNull
  public final ImageView orderFastBuyBpIcon;

  @NonNull
  public final TextView orderFastBuyBpInstallment;

  @NonNull
  public final TextView orderFastBuyBpNext;

  @NonNull
  public final TextView orderFastBuyBpTotal;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView totalValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores the references.
   */
  private OrderTotalSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listProduct,
      @NonNull LinearLayout mainContainerTotalOrder, @NonNull LinearLayout orderFastBuyBpContainer,
      @NonNull ImageView orderFastBuyBpIcon, @NonNull TextView orderFastBuyBpInstallment,
      @NonNull TextView orderFastBuyBpNext, @NonNull TextView orderFastBuyBpTotal,
      @NonNull TextView shippingValue, @NonNull TextView subtotalValue, @NonNull TextView taxValue,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.listProduct = listProduct;
    this.mainContainerTotalOrder = mainContainerTotalOrder;
    this.orderFastBuyBpContainer = orderFastBuyBpContainer;
    this.orderFastBuyBpIcon = orderFastBuyBpIcon;
    this.orderFastBuyBpInstallment = orderFastBuyBpInstallment;
    this.orderFastBuyBpNext = orderFastBuyBpNext;
    this.orderFastBuyBpTotal = orderFastBuyBpTotal;
    this.shippingValue = shippingValue;
    this.subtotalValue = subtotalValue;
    this.taxValue = taxValue;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.totalValue = totalValue;
  }

  /**
   * Returns the LinearLayout that bind received, which is the top-level view of the layout rather
   * than a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ size attributes are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static OrderTotalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTotalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always false here and is done by hand below, so the returned view is the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.order_total_section, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // line throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTotalSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each break jumps to the error path after the block; the only normal way out of the block is
    // the return at its end, so reaching the code below always means a lookup failed.
    missingId: {
      id = R.id.list_product;
      RecyclerView listProduct = rootView.findViewById(id);
      if (listProduct == null) {
        break missingId;
      }

      // The cast comes after the list_product check. If list_product is missing, the missing-ID
      // error is thrown first; only once it is found does a root that is not a LinearLayout fail
      // here with ClassCastException.
      LinearLayout mainContainerTotalOrder = (LinearLayout) rootView;

      id = R.id.order_fast_buy_bp_container;
      LinearLayout orderFastBuyBpContainer = rootView.findViewById(id);
      if (orderFastBuyBpContainer == null) {
        break missingId;
      }

      id = R.id.order_fast_buy_bp_icon;
      ImageView orderFastBuyBpIcon = rootView.findViewById(id);
      if (orderFastBuyBpIcon == null) {
        break missingId;
      }

      id = R.id.order_fast_buy_bp_installment;
      TextView orderFastBuyBpInstallment = rootView.findViewById(id);
      if (orderFastBuyBpInstallment == null) {
        break missingId;
      }

      id = R.id.order_fast_buy_bp_next;
      TextView orderFastBuyBpNext = rootView.findViewById(id);
      if (orderFastBuyBpNext == null) {
        break missingId;
      }

      id = R.id.order_fast_buy_bp_total;
      TextView orderFastBuyBpTotal = rootView.findViewById(id);
      if (orderFastBuyBpTotal == null) {
        break missingId;
      }

      id = R.id.shipping_value;
      TextView shippingValue = rootView.findViewById(id);
      if (shippingValue == null) {
        break missingId;
      }

      id = R.id.subtotal_value;
      TextView subtotalValue = rootView.findViewById(id);
      if (subtotalValue == null) {
        break missingId;
      }

      id = R.id.tax_value;
      TextView taxValue = rootView.findViewById(id);
      if (taxValue == null) {
        break missingId;
      }

      // IDs are checked in string order of the field names, so textView10, 12, 14 and 16 come
      // before textView4. If textView4 and textView10 are both absent, the message names
      // textView10.
      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = rootView.findViewById(id);
      if (totalValue == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through the earlier local, as
      // mainContainerTotalOrder.
      return new OrderTotalSectionBinding((LinearLayout) rootView, listProduct,
          mainContainerTotalOrder, orderFastBuyBpContainer, orderFastBuyBpIcon,
          orderFastBuyBpInstallment, orderFastBuyBpNext, orderFastBuyBpTotal, shippingValue,
          subtotalValue, taxValue, textView10, textView12, textView14, textView16, textView4,
          textView6, textView7, textView8, textView9, totalValue);
    }
    // id still holds the ID whose lookup failed, so the message names that one view. For example,
    // if only tax_value is absent, the name is "com.lansanor.agilepro:id/tax_value".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets an instance with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
