/*
 * Binds the fragment_redeem_gift layout, rooted at a LinearLayout, to eight views: two CardViews,
 * two EditTexts, three AppTextViewOpensansBold text views and one TextView. inflate creates the
 * tree and hands it to bind, and bind can also be called on a tree created elsewhere. bind looks
 * up the eight IDs in a fixed order and throws on the first one not found, so a successful result
 * has every field set.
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

public final class FragmentRedeemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBtnCheckBalance;

  @NonNull
  public final CardView cardBtnRedeemNow;

  @NonNull
  public final EditText edtGiftNumber;

  @NonNull
  public final EditText edtGiftPin;

  /**
   * Typed as the app's AppTextViewOpensansBold, so the view under this ID must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppTextViewOpensansBold textRedeemCheckBalance;

  @NonNull
  public final AppTextViewOpensansBold textView;

  @NonNull
  public final AppTextViewOpensansBold txtRedeemNow;

  @NonNull
  public final TextView view;

  /**
   * Private, so every instance has passed bind's null checks for all eight views.
   */
  private FragmentRedeemGiftBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBtnCheckBalance, @NonNull CardView cardBtnRedeemNow,
      @NonNull EditText edtGiftNumber, @NonNull EditText edtGiftPin,
      @NonNull AppTextViewOpensansBold textRedeemCheckBalance,
      @NonNull AppTextViewOpensansBold textView, @NonNull AppTextViewOpensansBold txtRedeemNow,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.cardBtnCheckBalance = cardBtnCheckBalance;
    this.cardBtnRedeemNow = cardBtnRedeemNow;
    this.edtGiftNumber = edtGiftNumber;
    this.edtGiftPin = edtGiftPin;
    this.textRedeemCheckBalance = textRedeemCheckBalance;
    this.textView = textView;
    this.txtRedeemNow = txtRedeemNow;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but passes false, so the layout root is returned
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_redeem_gift, parent, false);
    // addView runs on parent directly, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field declaration order, and id is overwritten before each one, so on a break
    // it names the view that was not found. For example, a layout lacking edt_gift_pin reports
    // that ID even if txt_redeem_now is also absent.
    missingId: {
      id = R.id.card_btn_check_balance;
      CardView cardBtnCheckBalance = rootView.findViewById(id);
      if (cardBtnCheckBalance == null) {
        break missingId;
      }

      id = R.id.card_btn_redeem_now;
      CardView cardBtnRedeemNow = rootView.findViewById(id);
      if (cardBtnRedeemNow == null) {
        break missingId;
      }

      id = R.id.edt_gift_number;
      EditText edtGiftNumber = rootView.findViewById(id);
      if (edtGiftNumber == null) {
        break missingId;
      }

      id = R.id.edt_gift_pin;
      EditText edtGiftPin = rootView.findViewById(id);
      if (edtGiftPin == null) {
        break missingId;
      }

      id = R.id.text_redeem_check_balance;
      AppTextViewOpensansBold textRedeemCheckBalance = rootView.findViewById(id);
      if (textRedeemCheckBalance == null) {
        break missingId;
      }

      id = R.id.textView;
      AppTextViewOpensansBold textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_redeem_now;
      AppTextViewOpensansBold txtRedeemNow = rootView.findViewById(id);
      if (txtRedeemNow == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The return is the block's only normal exit; the root cast to LinearLayout happens only
      // after every view was found.
      return new FragmentRedeemGiftBinding((LinearLayout) rootView, cardBtnCheckBalance,
          cardBtnRedeemNow, edtGiftNumber, edtGiftPin, textRedeemCheckBalance, textView,
          txtRedeemNow, view);
    }
    // Resolves the failed ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
