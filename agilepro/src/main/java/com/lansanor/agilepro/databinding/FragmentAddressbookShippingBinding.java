/*
 * Gives typed access to the views of the fragment_addressbook_shipping layout, whose root is a
 * NestedScrollView. The inflate methods build that layout and call bind, which can also wrap a
 * tree inflated elsewhere. bind checks five children in a fixed order. It either returns them as
 * final fields or stops at the first absent one and throws an exception naming it.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class FragmentAddressbookShippingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardAddShippingaddr;

  @NonNull
  public final AppTextViewOpensansBold confirm;

  @NonNull
  public final RecyclerView listAddressPayment;

  @NonNull
  public final TextView noshippingaddr;

  @NonNull
  public final AppTextViewOpensansSemiBold tvHostCall;

  private FragmentAddressbookShippingBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardAddShippingaddr, @NonNull AppTextViewOpensansBold confirm,
      @NonNull RecyclerView listAddressPayment, @NonNull TextView noshippingaddr,
      @NonNull AppTextViewOpensansSemiBold tvHostCall) {
    this.rootView = rootView;
    this.cardAddShippingaddr = cardAddShippingaddr;
    this.confirm = confirm;
    this.listAddressPayment = listAddressPayment;
    this.noshippingaddr = noshippingaddr;
    this.tvHostCall = tvHostCall;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressbookShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressbookShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addressbook_shipping, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressbookShippingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_add_shippingaddr;
      CardView cardAddShippingaddr = rootView.findViewById(id);
      if (cardAddShippingaddr == null) {
        break missingId;
      }

      // R.id.confirm is also looked up by the billing binding, but each lookup is confined to its
      // own root, so the two layouts do not clash.
      id = R.id.confirm;
      AppTextViewOpensansBold confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.list_address_payment;
      RecyclerView listAddressPayment = rootView.findViewById(id);
      if (listAddressPayment == null) {
        break missingId;
      }

      id = R.id.noshippingaddr;
      TextView noshippingaddr = rootView.findViewById(id);
      if (noshippingaddr == null) {
        break missingId;
      }

      id = R.id.tvHostCall;
      AppTextViewOpensansSemiBold tvHostCall = rootView.findViewById(id);
      if (tvHostCall == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // NestedScrollView.
      return new FragmentAddressbookShippingBinding((NestedScrollView) rootView, cardAddShippingaddr,
          confirm, listAddressPayment, noshippingaddr, tvHostCall);
    }
    // Worked case: if only tvHostCall is absent, the first four lookups pass and id is
    // R.id.tvHostCall at the break. The message then ends with that ID's resource name in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
