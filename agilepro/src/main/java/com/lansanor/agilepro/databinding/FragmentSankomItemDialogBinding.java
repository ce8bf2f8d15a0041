/*
 * Binds a layout rooted in a RelativeLayout and exposes ten required child views as final public
 * fields. inflate builds the view tree, optionally adds it to a parent, and passes it to bind.
 * bind resolves each id in turn, and a null result jumps straight to an exception that carries the
 * resource name of that id. An instance is therefore created only when all ten views exist and the
 * root really is a RelativeLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentSankomItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinueShopping;

  @NonNull
  public final TextView fastBuySankomItemText;

  @NonNull
  public final TextView hiddenItemCountText;

  @NonNull
  public final ImageView imageBudgetpay;

  @NonNull
  public final ImageView imageBudgetpayproduct;

  @NonNull
  public final LinearLayout linear01;

  @NonNull
  public final LinearLayout linear02;

  @NonNull
  public final LinearLayout linear03;

  @NonNull
  public final TextView txtSankomSKU;

  @NonNull
  public final TextView txtSankomTitle;

  /**
   * The only creation path is bind, which passes only non-null views here.
   */
  private FragmentSankomItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueShopping, @NonNull TextView fastBuySankomItemText,
      @NonNull TextView hiddenItemCountText, @NonNull ImageView imageBudgetpay,
      @NonNull ImageView imageBudgetpayproduct, @NonNull LinearLayout linear01,
      @NonNull LinearLayout linear02, @NonNull LinearLayout linear03,
      @NonNull TextView txtSankomSKU, @NonNull TextView txtSankomTitle) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.fastBuySankomItemText = fastBuySankomItemText;
    this.hiddenItemCountText = hiddenItemCountText;
    this.imageBudgetpay = imageBudgetpay;
    this.imageBudgetpayproduct = imageBudgetpayproduct;
    this.linear01 = linear01;
    this.linear02 = linear02;
    this.linear03 = linear03;
    this.txtSankomSKU = txtSankomSKU;
    this.txtSankomTitle = txtSankomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSankomItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no container layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSankomItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens separately below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sankom_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSankomItemDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Success leaves through the return at the end of this block; every break falls through to the
    // throw below it.
    missingId: {
      // The checks follow the constructor's parameter order, and only the first missing id reaches
      // the message.
      id = R.id.btn_continue_shopping;
      Button btnContinueShopping = rootView.findViewById(id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.fast_buy_sankom_item_text;
      TextView fastBuySankomItemText = rootView.findViewById(id);
      if (fastBuySankomItemText == null) {
        break missingId;
      }

      id = R.id.hidden_item_count_text;
      TextView hiddenItemCountText = rootView.findViewById(id);
      if (hiddenItemCountText == null) {
        break missingId;
      }

      id = R.id.image_budgetpay;
      ImageView imageBudgetpay = rootView.findViewById(id);
      if (imageBudgetpay == null) {
        break missingId;
      }

      id = R.id.image_budgetpayproduct;
      ImageView imageBudgetpayproduct = rootView.findViewById(id);
      if (imageBudgetpayproduct == null) {
        break missingId;
      }

      id = R.id.linear01;
      LinearLayout linear01 = rootView.findViewById(id);
      if (linear01 == null) {
        break missingId;
      }

      id = R.id.linear02;
      LinearLayout linear02 = rootView.findViewById(id);
      if (linear02 == null) {
        break missingId;
      }

      id = R.id.linear03;
      LinearLayout linear03 = rootView.findViewById(id);
      if (linear03 == null) {
        break missingId;
      }

      id = R.id.txt_sankomSKU;
      TextView txtSankomSKU = rootView.findViewById(id);
      if (txtSankomSKU == null) {
        break missingId;
      }

      id = R.id.txt_sankomTitle;
      TextView txtSankomTitle = rootView.findViewById(id);
      if (txtSankomTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the inflated or supplied root is not a
      // RelativeLayout.
      return new FragmentSankomItemDialogBinding((RelativeLayout) rootView, btnContinueShopping,
          fastBuySankomItemText, hiddenItemCountText, imageBudgetpay, imageBudgetpayproduct,
          linear01, linear02, linear03, txtSankomSKU, txtSankomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name of the first id not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
