/*
 * Binds the fragment_order_detail layout, whose root is a NestedScrollView, to typed fields: seven
 * TextViews and two RecyclerViews. The inflate overloads create the tree and pass it to bind,
 * which resolves all nine children by id in declaration order. A binding is built only when every
 * lookup succeeds. The first missing id stops the search and is reported in a
 * NullPointerException. All fields are final, so a binding's references never change after
 * construction.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the narrower NestedScrollView type
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView orderDetailCountryText;

  @NonNull
  public final TextView orderDetailDateAndStreetText;

  @NonNull
  public final TextView orderDetailNameText;

  @NonNull
  public final TextView orderDetailOrderNoText;

  @NonNull
  public final TextView orderDetailPlacedDateText;

  @NonNull
  public final TextView orderDetailStatusText;

  @NonNull
  public final TextView orderDetailStreet2Text;

  /**
   * bind hands both lists over without adapters or layout managers; callers must set these before
   * any rows can appear.
   */
  @NonNull
  public final RecyclerView orderProductItemsList;

  @NonNull
  public final RecyclerView shippingMethodList;

  private FragmentOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView orderDetailCountryText, @NonNull TextView orderDetailDateAndStreetText,
      @NonNull TextView orderDetailNameText, @NonNull TextView orderDetailOrderNoText,
      @NonNull TextView orderDetailPlacedDateText, @NonNull TextView orderDetailStatusText,
      @NonNull TextView orderDetailStreet2Text, @NonNull RecyclerView orderProductItemsList,
      @NonNull RecyclerView shippingMethodList) {
    this.rootView = rootView;
    this.orderDetailCountryText = orderDetailCountryText;
    this.orderDetailDateAndStreetText = orderDetailDateAndStreetText;
    this.orderDetailNameText = orderDetailNameText;
    this.orderDetailOrderNoText = orderDetailOrderNoText;
    this.orderDetailPlacedDateText = orderDetailPlacedDateText;
    this.orderDetailStatusText = orderDetailStatusText;
    this.orderDetailStreet2Text = orderDetailStreet2Text;
    this.orderProductItemsList = orderProductItemsList;
    this.shippingMethodList = shippingMethodList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and the root view
    // itself is returned. addView below does the attaching and throws if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in field order, so when several views are absent only the first is named. For
      // example, if both the country text and the shipping list are missing, the message names
      // order_detail_country_text.
      TextView orderDetailCountryText = rootView.findViewById(R.id.order_detail_country_text);
      if (orderDetailCountryText == null) {
        id = R.id.order_detail_country_text;
        break missingId;
      }

      TextView orderDetailDateAndStreetText = rootView.findViewById(R.id.order_detail_date_and_street_text);
      if (orderDetailDateAndStreetText == null) {
        id = R.id.order_detail_date_and_street_text;
        break missingId;
      }

      TextView orderDetailNameText = rootView.findViewById(R.id.order_detail_name_text);
      if (orderDetailNameText == null) {
        id = R.id.order_detail_name_text;
        break missingId;
      }

      TextView orderDetailOrderNoText = rootView.findViewById(R.id.order_detail_order_no_text);
      if (orderDetailOrderNoText == null) {
        id = R.id.order_detail_order_no_text;
        break missingId;
      }

      TextView orderDetailPlacedDateText = rootView.findViewById(R.id.order_detail_placed_date_text);
      if (orderDetailPlacedDateText == null) {
        id = R.id.order_detail_placed_date_text;
        break missingId;
      }

      TextView orderDetailStatusText = rootView.findViewById(R.id.order_detail_status_text);
      if (orderDetailStatusText == null) {
        id = R.id.order_detail_status_text;
        break missingId;
      }

      TextView orderDetailStreet2Text = rootView.findViewById(R.id.order_detail_street2_text);
      if (orderDetailStreet2Text == null) {
        id = R.id.order_detail_street2_text;
        break missingId;
      }

      RecyclerView orderProductItemsList = rootView.findViewById(R.id.order_product_items_list);
      if (orderProductItemsList == null) {
        id = R.id.order_product_items_list;
        break missingId;
      }

      RecyclerView shippingMethodList = rootView.findViewById(R.id.shipping_method_list);
      if (shippingMethodList == null) {
        id = R.id.shipping_method_list;
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast fails with ClassCastException
      // if the layout's root is not a NestedScrollView.
      return new FragmentOrderDetailBinding((NestedScrollView) rootView,
          orderDetailCountryText, orderDetailDateAndStreetText, orderDetailNameText,
          orderDetailOrderNoText, orderDetailPlacedDateText, orderDetailStatusText,
          orderDetailStreet2Text, orderProductItemsList, shippingMethodList);
    }
    // Converts the int id into its full resource name, such as package:id/shipping_method_list, so
    // the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
