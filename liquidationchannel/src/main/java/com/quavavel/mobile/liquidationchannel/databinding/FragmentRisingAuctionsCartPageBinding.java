/*
 * Binds the fragment_rising_auctions_cart_page layout, rooted in a CoordinatorLayout, to seven
 * required views. It looks up the same ids as the PayPal fragment binding except checkout_button,
 * so the two layouts share these view ids. inflate creates the layout, and bind checks every view.
 * A binding is returned only when all seven exist; otherwise the first missing id is reported.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentRisingAuctionsCartPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final WebView checkoutWebview;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalitemscount;

  private FragmentRisingAuctionsCartPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView backtext, @NonNull WebView checkoutWebview,
      @NonNull AppCompatImageView close, @NonNull Guideline guide, @NonNull Guideline guide1,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView totalitemscount) {
    this.rootView = rootView;
    this.backtext = backtext;
    this.checkoutWebview = checkoutWebview;
    this.close = close;
    this.guide = guide;
    this.guide1 = guide1;
    this.title = title;
    this.totalitemscount = totalitemscount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRisingAuctionsCartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRisingAuctionsCartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can give the root matching layout params, and
    // attaching happens separately below. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_rising_auctions_cart_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRisingAuctionsCartPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each findViewById, so after a break the code below knows which
      // lookup failed. With backtext missing, backtext is reported regardless of the others.
      id = R.id.backtext;
      AppCompatTextView backtext = rootView.findViewById(id);
      if (backtext == null) {
        break missingId;
      }

      id = R.id.checkout_webview;
      WebView checkoutWebview = rootView.findViewById(id);
      if (checkoutWebview == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalitemscount;
      AppCompatTextView totalitemscount = rootView.findViewById(id);
      if (totalitemscount == null) {
        break missingId;
      }

      // All seven views are non-null at this point. The cast needs rootView to be a
      // CoordinatorLayout; otherwise ClassCastException is thrown.
      return new FragmentRisingAuctionsCartPageBinding((CoordinatorLayout) rootView, backtext,
          checkoutWebview, close, guide, guide1, title, totalitemscount);
    }
    // getResourceName gives the full resource name, for example one ending in id/totalitemscount,
    // so the message identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
