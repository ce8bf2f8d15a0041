/*
 * Binds the views of the fragment_my_address layout to typed fields, so callers reach each view
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree straight to bind. bind
 * looks up every required id under the root in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. The private constructor runs only when
 * all twenty-five lookups succeed. The root must be a NestedScrollView, and the binding exposes
 * that same root twice, through getRoot and through addressScrollContainer.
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
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * tree it was created from. A different view tree needs a new inflate or bind call.
 */
public final class FragmentMyAddressBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the top of the tree that bind searched,
   * so every other field is either a descendant of it or, for addressScrollContainer, the root
   * itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addressFormFragmentContainer;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the very same object as
   * rootView and getRoot(). Changes made through either reference affect one view.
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
   * Private, so an instance can only come from bind, directly or through inflate, which guarantees
   * that every argument was found and is non-null. The argument order must match the call in bind
   * exactly. Many parameters share a type, such as the TextViews, so swapping two would still
   * compile and would bind the wrong view to a field.
   */
  private FragmentMyAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addressFormFragmentContainer,
      @NonNull NestedScrollView addressScrollContainer,
      @NonNull TextView defaultShippingMethodDropdown,
      @NonNull TextView defaultShippingMethodError, @NonNull TextView defaultShippingMethodLabel,
      @NonNull LinearLayout fastBuyAddNewAddress,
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
   * Satisfies ViewBinding with a narrowed return type, so callers get the NestedScrollView without
   * a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the inflater has no container from which to
   * build layout params for the root. It behaves exactly like inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params, and the root is
   * attached only if attachToParent is true. Passing attachToParent true with a null parent throws
   * a NullPointerException at addView.
   */
  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching so that inflate returns the layout's own root
    // rather than the parent. bind needs that root, and the attach is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind sees the same tree whether or not it was added to
    // parent. If an id is missing, the exception is thrown after the view has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any inflated view tree, not only on one made by inflate. The tree must contain every
   * listed id, and the root must be a NestedScrollView, or the casts fail with ClassCastException.
   * Example: if the tree lacked fast_buy_default_address_city, the lookups up to
   * fast_buy_create_billing_shipping_checkbox succeed, id is then set to the city id, that lookup
   * returns null, the block is left, and the exception names the city id.
   */
  @NonNull
  public static FragmentMyAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block gives one exit for failure: any break jumps past the return to the code
    // below, which still holds the id of the failed lookup. Lookup order therefore decides which
    // id is reported when several are missing, and only the first one is named.
    missingId: {
      id = R.id.address_form_fragment_container;
      // findViewById searches the root and its descendants, and the result type is inferred from
      // the variable. If a view with this id exists but is not a LinearLayout, a
      // ClassCastException is thrown instead of the missing-id exception.
      LinearLayout addressFormFragmentContainer = rootView.findViewById(id);
      if (addressFormFragmentContainer == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so this step cannot fail on a
      // missing id. It fails only with ClassCastException when the root is another type. At this
      // point id still holds the previous lookup's id.
      NestedScrollView addressScrollContainer = (NestedScrollView) rootView;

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

      // Last lookup. If only this view is missing, every earlier view was found, but all of them
      // are discarded when the exception is thrown.
      id = R.id.tooltip_default_shipping_method_fast_buy;
      ImageView tooltipDefaultShippingMethodFastBuy = rootView.findViewById(id);
      if (tooltipDefaultShippingMethodFastBuy == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The root is cast again to
      // NestedScrollView for the first argument, which also makes addressScrollContainer and the
      // root the same reference.
      return new FragmentMyAddressBinding((NestedScrollView) rootView, addressFormFragmentContainer,
          addressScrollContainer, defaultShippingMethodDropdown, defaultShippingMethodError,
          defaultShippingMethodLabel, fastBuyAddNewAddress, fastBuyAddNewAddressExpanded,
          fastBuyAddNewAddressInfo, fastBuyCreateBillingShippingCheckbox, fastBuyDefaultAddressCity,
          fastBuyDefaultAddressName, fastBuyDefaultAddressState, fastBuyDefaultAddressStreet,
          fastBuySameBillingShippingCheckbox, fastBuySettingsDefaultAddressContainer,
          fastBuySettingsDefaultAddressDropdown, fastBuySettingsDefaultAddressDropdownLabel,
          fastBuySettingsDefaultShippingAddress, fastBuySettingsDefaultShippingAddressContainer,
          fastBuySettingsDefaultShippingMethod, fastBuySettingsEditAddress, fastBuySettingsNextButton,
          fastBuySettingsSelectAddress, llAddress, tooltipDefaultShippingAddressFastBuy,
          tooltipDefaultShippingMethodFastBuy);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // identifies the view in the layout. id is definitely assigned here because every break
    // follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding. The
    // layout and this class must change together whenever a required view is removed or renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
