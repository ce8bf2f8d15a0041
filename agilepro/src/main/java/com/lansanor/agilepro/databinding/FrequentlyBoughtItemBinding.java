/*
 * Keeps typed references to the eight child views of an inflated frequently_bought_item layout
 * whose root is a LinearLayout. Both inflate overloads end in bind, and bind can also be called on
 * a view that already exists. bind looks up each child by id in a fixed order and builds an
 * instance only when every lookup succeeds, so a returned binding never holds a null field.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FrequentlyBoughtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bpIcon;

  @NonNull
  public final TextView budgetPaytext;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricevalue;

  @NonNull
  public final RelativeLayout rlSpinner;

  @NonNull
  public final AppCompatSpinner sizeSpinner;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FrequentlyBoughtItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bpIcon, @NonNull TextView budgetPaytext,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView price, @NonNull TextView pricevalue,
      @NonNull RelativeLayout rlSpinner, @NonNull AppCompatSpinner sizeSpinner,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bpIcon = bpIcon;
    this.budgetPaytext = budgetPaytext;
    this.checkBox = checkBox;
    this.price = price;
    this.pricevalue = pricevalue;
    this.rlSpinner = rlSpinner;
    this.sizeSpinner = sizeSpinner;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentlyBoughtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the inflater returns the layout's own root rather
   * than the parent, and bind needs that root; a given parent still shapes the root's layout
   * parameters.
   */
  @NonNull
  public static FrequentlyBoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frequently_bought_item, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the item; with
      // attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentlyBoughtItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so leaving this block on a null result keeps the missing
    // view's id for the message below.
    missingId: {
      id = R.id.bp_icon;
      AppCompatImageView bpIcon = rootView.findViewById(id);
      if (bpIcon == null) {
        break missingId;
      }

      id = R.id.budget_paytext;
      TextView budgetPaytext = rootView.findViewById(id);
      if (budgetPaytext == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricevalue;
      TextView pricevalue = rootView.findViewById(id);
      if (pricevalue == null) {
        break missingId;
      }

      id = R.id.rl_spinner;
      RelativeLayout rlSpinner = rootView.findViewById(id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.size_spinner;
      AppCompatSpinner sizeSpinner = rootView.findViewById(id);
      if (sizeSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException even when all children were found.
      return new FrequentlyBoughtItemBinding((LinearLayout) rootView, bpIcon, budgetPaytext,
          checkBox, price, pricevalue, rlSpinner, sizeSpinner, title);
    }
    // Example: if bp_icon and budget_paytext are found but checkBox is not, id holds
    // R.id.checkBox, the message ends in id/checkBox and the last five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
