/*
 * Binds the fragment_gift_card layout, a ScrollView holding cards, images and bold text views, to
 * typed fields. The inflate overloads build the view tree and route it through bind. bind looks up
 * nine required children by id in a fixed order and returns a binding only when every one is
 * found. The first absent id stops the lookups, and its resource name goes into a
 * NullPointerException. Nothing here wires listeners or content; callers reach the views through
 * the public fields.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppTextViewOpensansBold btnBuyGift;

  @NonNull
  public final AppTextViewOpensansBold btnRedeemGift;

  @NonNull
  public final CardView cardBtnBuyGift;

  @NonNull
  public final CardView cardBtnRedeem;

  @NonNull
  public final CardView cardBuy;

  @NonNull
  public final CardView cardRedeem;

  @NonNull
  public final ImageView imgBuy;

  @NonNull
  public final ImageView imgRedeem;

  /**
   * Typed as TextView, so the view with id view must be a TextView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView view;

  /**
   * Private, so only bind creates instances, once every view has been found.
   */
  private FragmentGiftCardBinding(@NonNull ScrollView rootView,
      @NonNull AppTextViewOpensansBold btnBuyGift, @NonNull AppTextViewOpensansBold btnRedeemGift,
      @NonNull CardView cardBtnBuyGift, @NonNull CardView cardBtnRedeem, @NonNull CardView cardBuy,
      @NonNull CardView cardRedeem, @NonNull ImageView imgBuy, @NonNull ImageView imgRedeem,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.btnBuyGift = btnBuyGift;
    this.btnRedeemGift = btnRedeemGift;
    this.cardBtnBuyGift = cardBtnBuyGift;
    this.cardBtnRedeem = cardBtnRedeem;
    this.cardBuy = cardBuy;
    this.cardRedeem = cardRedeem;
    this.imgBuy = imgBuy;
    this.imgRedeem = imgRedeem;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, it is done by hand below so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run top to bottom. If card_buy and img_buy were both absent, the break at card_buy
      // comes first, so only card_buy is named in the error.
      id = R.id.btn_buy_gift;
      AppTextViewOpensansBold btnBuyGift = rootView.findViewById(id);
      if (btnBuyGift == null) {
        break missingId;
      }

      id = R.id.btn_redeem_gift;
      AppTextViewOpensansBold btnRedeemGift = rootView.findViewById(id);
      if (btnRedeemGift == null) {
        break missingId;
      }

      id = R.id.card_btn_buy_gift;
      CardView cardBtnBuyGift = rootView.findViewById(id);
      if (cardBtnBuyGift == null) {
        break missingId;
      }

      id = R.id.card_btn_redeem;
      CardView cardBtnRedeem = rootView.findViewById(id);
      if (cardBtnRedeem == null) {
        break missingId;
      }

      id = R.id.card_buy;
      CardView cardBuy = rootView.findViewById(id);
      if (cardBuy == null) {
        break missingId;
      }

      id = R.id.card_redeem;
      CardView cardRedeem = rootView.findViewById(id);
      if (cardRedeem == null) {
        break missingId;
      }

      id = R.id.img_buy;
      ImageView imgBuy = rootView.findViewById(id);
      if (imgBuy == null) {
        break missingId;
      }

      id = R.id.img_redeem;
      ImageView imgRedeem = rootView.findViewById(id);
      if (imgRedeem == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView; any other type throws
      // ClassCastException.
      return new FragmentGiftCardBinding((ScrollView) rootView, btnBuyGift, btnRedeemGift,
          cardBtnBuyGift, cardBtnRedeem, cardBuy, cardRedeem, imgBuy, imgRedeem, view);
    }
    // Turns the numeric id left over from the break into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
