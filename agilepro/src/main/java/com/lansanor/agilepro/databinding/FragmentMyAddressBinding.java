/*
 * Wraps the inflated address-settings screen so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either lets one of the inflate methods parse
 * R.layout.fragment_my_address or hands an already inflated tree to bind. Both routes end in bind,
 * which looks up each required view by ID in a fixed order and passes them all to the private
 * constructor. Once built, the object only holds references and keeps no other state, and getRoot
 * returns the same NestedScrollView that bind received. If any required view is absent, no binding
 * is produced and bind throws instead.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;

/**
 * Implements the androidx ViewBinding contract, whose getRoot method lets the host install the
 * whole tree without knowing its concrete type.
 */
public final class FragmentMyAddressBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind requires this to be a NestedScrollView, and its cast throws
   * ClassCastException for any other class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addressFormFragmentContainer;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
   * always refer to the same object.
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
   * Private, so bind is the only way to build an instance. Each argument is stored as passed, in
   * the same order as bind's final call. Many parameters share the TextView or LinearLayout type,
   * so swapping two of them here or in that call would wire the wrong view to a field without any
   * compile error.
   */
  private FragmentMyAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addressFormFragmentContainer,
      @NonNull NestedScrollView addressScrollContainer,
      @NonNull TextView defaultShippingMethodDropdown,
      @NonNull TextView defaultShippingMethodError, @NonNull TextView defaultShippingMethodLabel,
      @NonNull LinearLayout fastBuyAddNewAddress,
      @NonNull TextView fastBuyAddNewAddressExpanded,
      @NonNull TextView fastBuyAddNewAddressInfo,
      @NonNull AppCompatCheckBox fastBuyCreateBillingShippingCheckbox,
      @NonNull TextView fastBuyDefaultAddressCity, @NonNull TextView fastBuyDefaultAddressName,
      @NonNull TextView fastBuyDefaultAddressState,
      @NonNull TextView fastBuyDefaultAddressStreet,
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
   * Narrows the View return type declared by ViewBinding to NestedScrollView, so callers can use
   * scroll-specific methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: nothing is attached, and with a null parent the inflater does
   * not turn the root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false, because
   * the attach branch calls parent.addView directly.
   */
  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent, which
    // is the view bind needs. Passing parent still lets the inflater build LayoutParams that match
    // the parent's type.
    View root = inflater.inflate(R.layout.fragment_my_address, parent, false);
    // Attaching happens by hand after inflation, so the same root view is both added to parent and
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided the given view is this layout's
   * NestedScrollView root and contains every listed ID. Lookups run in a fixed order, so when
   * several views are missing, the error names only the first one in that order.
   */
  @NonNull
  public static FragmentMyAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. The result goes into a typed local, so
      // a view with this ID but an unrelated class fails with ClassCastException here rather than
      // yielding null.
      id = R.id.address_form_fragment_container;
      LinearLayout addressFormFragmentContainer = rootView.findViewById(id);
      if (addressFormFragmentContainer == null) {
        break missingId;
      }

      // The scroll container is the root itself, so it needs no lookup or null check. The cast
      // still throws ClassCastException if rootView is some other class, and it runs only after
      // the first lookup has succeeded.
      NestedScrollView addressScrollContainer = (NestedScrollView) rootView;

      // Each step sets id before its lookup, so a break always leaves id naming the view that was
      // not found. For example, if the city view is missing, the block exits with id equal to
      // R.id.fast_buy_default_address_city.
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

      // Typed as AppCompatCheckBox, so the element with this ID must be that class or a subclass
      // for the assignment to succeed; the same holds for the second checkbox below.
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

      // The only Button in the binding; a view with this ID that is not a Button fails the typed
      // assignment.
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

      id = R.id.tooltip_default_shipping_method_fast_buy;
      ImageView tooltipDefaultShippingMethodFastBuy = rootView.findViewById(id);
      if (tooltipDefaultShippingMethodFastBuy == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views. rootView is cast again for the
      // private root field, so the root field and addressScrollContainer end up as one instance.
      return new FragmentMyAddressBinding((NestedScrollView) rootView, addressFormFragmentContainer,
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
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing city view yields a name ending in
    // id/fast_buy_default_address_city.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, which makes the message the place where the
    // missing ID appears. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
