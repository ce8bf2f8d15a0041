/*
 * Binds a small layout rooted in a LinearLayout with four required children, one of them an
 * AppTextViewOpensansBold. The two inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each id and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentSearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold confirm;

  @NonNull
  public final CardView searchOrderButton;

  @NonNull
  public final EditText searchOrderNumberField;

  @NonNull
  public final TextView searchOrderNumerErrorMsg;

  private FragmentSearchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansBold confirm, @NonNull CardView searchOrderButton,
      @NonNull EditText searchOrderNumberField, @NonNull TextView searchOrderNumerErrorMsg) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.searchOrderButton = searchOrderButton;
    this.searchOrderNumberField = searchOrderNumberField;
    this.searchOrderNumerErrorMsg = searchOrderNumerErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the conditional addView does the attaching, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOrderBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // A null from any lookup breaks to the code after this block, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.confirm;
      AppTextViewOpensansBold confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.search_order_button;
      CardView searchOrderButton = rootView.findViewById(id);
      if (searchOrderButton == null) {
        break missingId;
      }

      id = R.id.search_order_number_field;
      EditText searchOrderNumberField = rootView.findViewById(id);
      if (searchOrderNumberField == null) {
        break missingId;
      }

      id = R.id.search_order_numer_error_msg;
      TextView searchOrderNumerErrorMsg = rootView.findViewById(id);
      if (searchOrderNumerErrorMsg == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new FragmentSearchOrderBinding((LinearLayout) rootView, confirm, searchOrderButton,
          searchOrderNumberField, searchOrderNumerErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
