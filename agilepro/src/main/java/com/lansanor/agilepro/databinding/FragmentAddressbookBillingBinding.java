/*
 * Gives typed access to the views of the fragment_addressbook_billing layout, whose root is a
 * NestedScrollView. Both inflate methods inflate that layout detached, optionally add it to the
 * given parent, and then call bind. bind looks up five required children by ID and returns an
 * instance holding them, or throws with the name of the first one it could not find.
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

public final class FragmentAddressbookBillingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardAddBilling;

  @NonNull
  public final AppTextViewOpensansBold confirm;

  @NonNull
  public final RecyclerView listBillingAddress;

  @NonNull
  public final TextView nobillingaddr;

  @NonNull
  public final TextView paymentCardTotal;

  private FragmentAddressbookBillingBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardAddBilling, @NonNull AppTextViewOpensansBold confirm,
      @NonNull RecyclerView listBillingAddress, @NonNull TextView nobillingaddr,
      @NonNull TextView paymentCardTotal) {
    this.rootView = rootView;
    this.cardAddBilling = cardAddBilling;
    this.confirm = confirm;
    this.listBillingAddress = listBillingAddress;
    this.nobillingaddr = nobillingaddr;
    this.paymentCardTotal = paymentCardTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressbookBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressbookBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addressbook_billing, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's own top view. parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressbookBillingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // findViewById searches the root and all its descendants and returns the first match, so a
    // view counts as present wherever it sits in the tree. A null from any lookup breaks out with
    // id still naming that view.
    missingId: {
      id = R.id.card_add_billing;
      CardView cardAddBilling = rootView.findViewById(id);
      if (cardAddBilling == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppTextViewOpensansBold confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.list_billing_address;
      RecyclerView listBillingAddress = rootView.findViewById(id);
      if (listBillingAddress == null) {
        break missingId;
      }

      id = R.id.nobillingaddr;
      TextView nobillingaddr = rootView.findViewById(id);
      if (nobillingaddr == null) {
        break missingId;
      }

      id = R.id.paymentCardTotal;
      TextView paymentCardTotal = rootView.findViewById(id);
      if (paymentCardTotal == null) {
        break missingId;
      }

      // Every field is non-null by this point. The cast fails with ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentAddressbookBillingBinding((NestedScrollView) rootView, cardAddBilling,
          confirm, listBillingAddress, nobillingaddr, paymentCardTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
