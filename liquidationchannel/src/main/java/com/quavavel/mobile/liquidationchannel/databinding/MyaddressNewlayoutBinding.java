/*
 * Holds references to the views of the myaddress_newlayout address and default-shipping settings
 * screen, found by id from an inflated tree. Both inflate overloads end in bind, which looks up
 * each required view in a fixed order and returns a binding only when every one is present. If any
 * is missing, bind stops at the first missing view and throws a NullPointerException naming its
 * resource. The root is a NestedScrollView that is also exposed as addressScrollContainer, so the
 * two fields point to the same view.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * Immutable after construction: every view field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class MyaddressNewlayoutBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same object as addressScrollContainer.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addressFormFragmentContainer;

  /**
   * Not found by id in bind; it is the root itself, cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView addressScrollContainer;

  @NonNull
  public final TextView defaultShippingMethodDropdown;

  @NonNull
  public final TextView defaultShippingMethodError;

  @NonNull
  public final TextView defaultShippingMethodLabel;

  @NonNull
  public final LinearLayout fastBuyAddNewAddress;

  @NonNull
  public final TextView fastBuyAddNewAddressExpanded;

  @NonNull
  public final TextView fastBuyAddNewAddressInfo;

  @NonNull
  public final AppCompatCheckBox fastBuyCreateBillingShippingCheckbox;

  @NonNull
  public final TextView fastBuyDefaultAddressCity;

  @NonNull
  public final TextView fastBuyDefaultAddressName;

  @NonNull
  public final TextView fastBuyDefaultAddressState;

  @NonNull
  public final TextView fastBuyDefaultAddressStreet;

  @NonNull
  public final AppCompatCheckBox fastBuySameBillingShippingCheckbox;

  @NonNull
  public final LinearLayout fastBuySettingsDefaultAddressContainer;

  @NonNull
  public final TextView fastBuySettingsDefaultAddressDropdown;

  @NonNull
  public final TextView fastBuySettingsDefaultAddressDropdownLabel;

  @NonNull
  public final TextView fastBuySettingsDefaultShippingAddress;

  @NonNull
  public final LinearLayout fastBuySettingsDefaultShippingAddressContainer;

  @NonNull
  public final LinearLayout fastBuySettingsDefaultShippingMethod;

  @NonNull
  public final TextView fastBuySettingsEditAddress;

  @NonNull
  public final Button fastBuySettingsNextButton;

  @NonNull
  public final LinearLayout fastBuySettingsSelectAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ImageView tooltipDefaultShippingAddressFastBuy;

  @NonNull
  public final ImageView tooltipDefaultShippingMethodFastBuy;

  /**
   * Only stores the views it is given. Every check and cast happens in bind, so a new instance is
   * never made with a missing view.
   */
  private MyaddressNewlayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addressFormFragmentContainer,
      @NonNull NestedScrollView addressScrollContainer,
      @NonNull TextView defaultShippingMethodDropdown, @NonNull TextView defaultShippingMethodError,
      @NonNull TextView defaultShippingMethodLabel, @NonNull LinearLayout fastBuyAddNewAddress,
      @NonNull TextView fastBuyAddNewAddressExpanded, @NonNull TextView fastBuyAddNewAddressInfo,
      @NonNull AppCompatCheckBox fastBuyCreateBillingShippingCheckbox,
      @NonNull TextView fastBuyDefaultAddressCity, @NonNull TextView fastBuyDefaultAddressName,
      @NonNull TextView fastBuyDefaultAddressState, @NonNull TextView fastBuyDefaultAddressStreet,
      @NonNull AppCompatCheckBox fastBuySameBillingShippingCheckbox,
      @NonNull LinearLayout fastBuySettingsDefaultAddressContainer,
      @NonNull TextView fastBuySettingsDefaultAddressDropdown,
      @NonNull TextView fastBuySettingsDefaultAddressDropdownLabel,
      @NonNull TextView fastBuySettingsDefaultShippingAddress,
      @NonNull LinearLayout fastBuySettingsDefaultShippingAddressContainer,
      @NonNull LinearLayout fastBuySettingsDefaultShippingMethod,
      @NonNull TextView fastBuySettingsEditAddress, @NonNull Button fastBuySettingsNextButton,
      @NonNull LinearLayout fastBuySettingsSelectAddress, @NonNull LinearLayout llAddress,
      @NonNull ImageView tooltipDefaultShippingAddressFastBuy,
      @NonNull ImageView tooltipDefaultShippingMethodFastBuy) {
    // Each assignment copies one argument into the field of the same name; the argument order must
    // match the call in bind.
    this.rootView = rootView;
    this.addressFormFragmentContainer = addressFormFragmentContainer;
    this.addressScrollContainer = addressScrollContainer;
    this.defaultShippingMethodDropdown = defaultShippingMethodDropdown;
    this.defaultShippingMethodError = defaultShippingMethodError;
    this.defaultShippingMethodLabel = defaultShippingMethodLabel;
    this.fastBuyAddNewAddress = fastBuyAddNewAddress;
    this.fastBuyAddNewAddressExpanded = fastBuyAddNewAddressExpanded;
    this.fastBuyAddNewAddressInfo = fastBuyAddNewAddressInfo;
    this.fastBuyCreateBillingShippingCheckbox = fastBuyCreateBillingShippingCheckbox;
    this.fastBuyDefaultAddressCity = fastBuyDefaultAddressCity;
    this.fastBuyDefaultAddressName = fastBuyDefaultAddressName;
    this.fastBuyDefaultAddressState = fastBuyDefaultAddressState;
    this.fastBuyDefaultAddressStreet = fastBuyDefaultAddressStreet;
    this.fastBuySameBillingShippingCheckbox = fastBuySameBillingShippingCheckbox;
    this.fastBuySettingsDefaultAddressContainer = fastBuySettingsDefaultAddressContainer;
    this.fastBuySettingsDefaultAddressDropdown = fastBuySettingsDefaultAddressDropdown;
    this.fastBuySettingsDefaultAddressDropdownLabel = fastBuySettingsDefaultAddressDropdownLabel;
    this.fastBuySettingsDefaultShippingAddress = fastBuySettingsDefaultShippingAddress;
    this.fastBuySettingsDefaultShippingAddressContainer = fastBuySettingsDefaultShippingAddressContainer;
    this.fastBuySettingsDefaultShippingMethod = fastBuySettingsDefaultShippingMethod;
    this.fastBuySettingsEditAddress = fastBuySettingsEditAddress;
    this.fastBuySettingsNextButton = fastBuySettingsNextButton;
    this.fastBuySettingsSelectAddress = fastBuySettingsSelectAddress;
    this.llAddress = llAddress;
    this.tooltipDefaultShippingAddressFastBuy = tooltipDefaultShippingAddressFastBuy;
    this.tooltipDefaultShippingMethodFastBuy = tooltipDefaultShippingMethodFastBuy;
  }

  /**
   * Returns the outer NestedScrollView, narrowed from the View type the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static MyaddressNewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is used directly to add the
   * view.
   */
  @NonNull
  public static MyaddressNewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout root itself
    // rather than the parent. When asked, the root is then added to the parent in a separate step.
    View root = inflater.inflate(R.layout.myaddress_newlayout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // Lookups and the missing-view check are done by bind, so inflate has the same failure
    // behaviour as binding an existing view.
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of this layout, since it is cast to that type
   * twice. Passing another view type fails with a ClassCastException before any later lookup runs.
   */
  @NonNull
  public static MyaddressNewlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.address_form_fragment_container;
      LinearLayout addressFormFragmentContainer = rootView.findViewById(id);
      if (addressFormFragmentContainer == null) {
        break missingId;
      }

      // No lookup and no null check here: the scroll container is the root view itself. A root of
      // another type throws a ClassCastException here.
      NestedScrollView addressScrollContainer = (NestedScrollView) rootView;

      // Lookups run in this fixed order. For example, if both this view and ll_address are absent,
      // the loop leaves here and the error names default_shipping_method_dropdown, not ll_address.
      id = R.id.default_shipping_method_dropdown;
      TextView defaultShippingMethodDropdown = rootView.findViewById(id);
      if (defaultShippingMethodDropdown == null) {
        break missingId;
      }

      id = R.id.default_shipping_method_error;
      TextView defaultShippingMethodError = rootView.findViewById(id);
      if (defaultShippingMethodError == null) {
        break missingId;
      }

      id = R.id.default_shipping_method_label;
      TextView defaultShippingMethodLabel = rootView.findViewById(id);
      if (defaultShippingMethodLabel == null) {
        break missingId;
      }

      id = R.id.fast_buy_add_new_address;
      LinearLayout fastBuyAddNewAddress = rootView.findViewById(id);
      if (fastBuyAddNewAddress == null) {
        break missingId;
      }

      id = R.id.fast_buy_add_new_address_expanded;
      TextView fastBuyAddNewAddressExpanded = rootView.findViewById(id);
      if (fastBuyAddNewAddressExpanded == null) {
        break missingId;
      }

      id = R.id.fast_buy_add_new_address_info;
      TextView fastBuyAddNewAddressInfo = rootView.findViewById(id);
      if (fastBuyAddNewAddressInfo == null) {
        break missingId;
      }

      id = R.id.fast_buy_create_billing_shipping_checkbox;
      AppCompatCheckBox fastBuyCreateBillingShippingCheckbox = rootView.findViewById(id);
      if (fastBuyCreateBillingShippingCheckbox == null) {
        break missingId;
      }

      id = R.id.fast_buy_default_address_city;
      TextView fastBuyDefaultAddressCity = rootView.findViewById(id);
      if (fastBuyDefaultAddressCity == null) {
        break missingId;
      }

      id = R.id.fast_buy_default_address_name;
      TextView fastBuyDefaultAddressName = rootView.findViewById(id);
      if (fastBuyDefaultAddressName == null) {
        break missingId;
      }

      id = R.id.fast_buy_default_address_state;
      TextView fastBuyDefaultAddressState = rootView.findViewById(id);
      if (fastBuyDefaultAddressState == null) {
        break missingId;
      }

      id = R.id.fast_buy_default_address_street;
      TextView fastBuyDefaultAddressStreet = rootView.findViewById(id);
      if (fastBuyDefaultAddressStreet == null) {
        break missingId;
      }

      id = R.id.fast_buy_same_billing_shipping_checkbox;
      AppCompatCheckBox fastBuySameBillingShippingCheckbox = rootView.findViewById(id);
      if (fastBuySameBillingShippingCheckbox == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_default_address_container;
      LinearLayout fastBuySettingsDefaultAddressContainer = rootView.findViewById(id);
      if (fastBuySettingsDefaultAddressContainer == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_default_address_dropdown;
      TextView fastBuySettingsDefaultAddressDropdown = rootView.findViewById(id);
      if (fastBuySettingsDefaultAddressDropdown == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_default_address_dropdown_label;
      TextView fastBuySettingsDefaultAddressDropdownLabel = rootView.findViewById(id);
      if (fastBuySettingsDefaultAddressDropdownLabel == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_default_shipping_address;
      TextView fastBuySettingsDefaultShippingAddress = rootView.findViewById(id);
      if (fastBuySettingsDefaultShippingAddress == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_default_shipping_address_container;
      LinearLayout fastBuySettingsDefaultShippingAddressContainer = rootView.findViewById(id);
      if (fastBuySettingsDefaultShippingAddressContainer == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_default_shipping_method;
      LinearLayout fastBuySettingsDefaultShippingMethod = rootView.findViewById(id);
      if (fastBuySettingsDefaultShippingMethod == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_edit_address;
      TextView fastBuySettingsEditAddress = rootView.findViewById(id);
      if (fastBuySettingsEditAddress == null) {
        break missingId;
      }

      // Typed as Button; findViewById returns it without checking the type, so a view of another
      // class with this id fails with a ClassCastException when the result is assigned.
      id = R.id.fast_buy_settings_next_button;
      Button fastBuySettingsNextButton = rootView.findViewById(id);
      if (fastBuySettingsNextButton == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_select_address;
      LinearLayout fastBuySettingsSelectAddress = rootView.findViewById(id);
      if (fastBuySettingsSelectAddress == null) {
        break missingId;
      }

      // Every view in this block is required; none is allowed to be absent, so a layout variant
      // without ll_address cannot be bound.
      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tooltip_default_shipping_address_fast_buy;
      ImageView tooltipDefaultShippingAddressFastBuy = rootView.findViewById(id);
      if (tooltipDefaultShippingAddressFastBuy == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all the views checked above were
      // found.
      id = R.id.tooltip_default_shipping_method_fast_buy;
      ImageView tooltipDefaultShippingMethodFastBuy = rootView.findViewById(id);
      if (tooltipDefaultShippingMethodFastBuy == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as addressScrollContainer, both the same cast
      // object.
      return new MyaddressNewlayoutBinding((NestedScrollView) rootView, addressFormFragmentContainer,
          addressScrollContainer, defaultShippingMethodDropdown, defaultShippingMethodError,
          defaultShippingMethodLabel, fastBuyAddNewAddress, fastBuyAddNewAddressExpanded,
          fastBuyAddNewAddressInfo, fastBuyCreateBillingShippingCheckbox, fastBuyDefaultAddressCity,
          fastBuyDefaultAddressName, fastBuyDefaultAddressState, fastBuyDefaultAddressStreet,
          fastBuySameBillingShippingCheckbox, fastBuySettingsDefaultAddressContainer,
          fastBuySettingsDefaultAddressDropdown, fastBuySettingsDefaultAddressDropdownLabel,
          fastBuySettingsDefaultShippingAddress, fastBuySettingsDefaultShippingAddressContainer,
          fastBuySettingsDefaultShippingMethod, fastBuySettingsEditAddress,
          fastBuySettingsNextButton, fastBuySettingsSelectAddress, llAddress,
          tooltipDefaultShippingAddressFastBuy, tooltipDefaultShippingMethodFastBuy);
    }
    // Reached only through a break from the block above, with id still set to the id of the
    // missing view; getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries that full resource name, so the caller can see which required
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
