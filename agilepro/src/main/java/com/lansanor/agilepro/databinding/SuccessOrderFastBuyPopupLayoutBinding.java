/*
 * Binds the fast-buy order success popup layout, a LinearLayout root with a separator, two
 * AppCompatButton views, two TextViews and an AppTextViewOpensansSemiBold. Both inflate overloads
 * end in bind. bind can also wrap a tree inflated elsewhere. It finds the six children by id in a
 * fixed order and passes them to the private constructor. The first child it cannot find stops
 * binding with a NullPointerException that carries its resource name, so no partly filled binding
 * can exist.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class SuccessOrderFastBuyPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is held as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View popupDialogTitleInlineSeparator;

  @NonNull
  public final AppCompatButton popupOkButton;

  @NonNull
  public final TextView successOrderPopupDetailInfoText;

  @NonNull
  public final AppCompatButton successOrderPopupDownloadReceiptText;

  @NonNull
  public final TextView successOrderPopupOrderNumberText;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrderSuccess;

  /**
   * Private, so instances exist only after bind has confirmed that every reference is non-null.
   * The fields are final and never reassigned.
   */
  private SuccessOrderFastBuyPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View popupDialogTitleInlineSeparator, @NonNull AppCompatButton popupOkButton,
      @NonNull TextView successOrderPopupDetailInfoText,
      @NonNull AppCompatButton successOrderPopupDownloadReceiptText,
      @NonNull TextView successOrderPopupOrderNumberText,
      @NonNull AppTextViewOpensansSemiBold tvOrderSuccess) {
    this.rootView = rootView;
    this.popupDialogTitleInlineSeparator = popupDialogTitleInlineSeparator;
    this.popupOkButton = popupOkButton;
    this.successOrderPopupDetailInfoText = successOrderPopupDetailInfoText;
    this.successOrderPopupDownloadReceiptText = successOrderPopupDownloadReceiptText;
    this.successOrderPopupOrderNumberText = successOrderPopupOrderNumberText;
    this.tvOrderSuccess = tvOrderSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessOrderFastBuyPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no parent layout params; the caller
    // places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessOrderFastBuyPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes the layout params. The
    // explicit addView attaches the root, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.success_order_fast_buy_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessOrderFastBuyPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before the lookup, so when a view is absent the labeled block
      // exits with id naming it. Earlier views in this order are checked first.
      id = R.id.popup_dialog_title_inline_separator;
      View popupDialogTitleInlineSeparator = rootView.findViewById(id);
      if (popupDialogTitleInlineSeparator == null) {
        break missingId;
      }

      id = R.id.popup_ok_button;
      AppCompatButton popupOkButton = (AppCompatButton) rootView.findViewById(id);
      if (popupOkButton == null) {
        break missingId;
      }

      id = R.id.success_order_popup_detail_info_text;
      TextView successOrderPopupDetailInfoText = (TextView) rootView.findViewById(id);
      if (successOrderPopupDetailInfoText == null) {
        break missingId;
      }

      id = R.id.success_order_popup_download_receipt_text;
      // This must be an AppCompatButton even though its name ends in Text; any other view type
      // under this id throws ClassCastException.
      AppCompatButton successOrderPopupDownloadReceiptText = (AppCompatButton) rootView.findViewById(id);
      if (successOrderPopupDownloadReceiptText == null) {
        break missingId;
      }

      id = R.id.success_order_popup_order_number_text;
      TextView successOrderPopupOrderNumberText = (TextView) rootView.findViewById(id);
      if (successOrderPopupOrderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_order_success;
      AppTextViewOpensansSemiBold tvOrderSuccess = (AppTextViewOpensansSemiBold) rootView.findViewById(id);
      if (tvOrderSuccess == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a LinearLayout.
      return new SuccessOrderFastBuyPopupLayoutBinding((LinearLayout) rootView,
          popupDialogTitleInlineSeparator, popupOkButton, successOrderPopupDetailInfoText,
          successOrderPopupDownloadReceiptText, successOrderPopupOrderNumberText, tvOrderSuccess);
    }
    // For example, if only success_order_popup_order_number_text is missing, the first four
    // lookups pass, the fifth breaks, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
