/*
 * Wraps the layout whose root is a CoordinatorLayout and keeps one typed reference for each of its
 * twelve looked-up child views, so callers need not repeat findViewById. Both inflate overloads
 * end in bind. bind looks up the ids in a fixed order and builds an instance only when every
 * lookup succeeds. The first id that is absent stops the search and is reported by its resource
 * name in a NullPointerException. All fields are final and set once in the private constructor, so
 * a binding never points at a different tree after creation.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRisingAuctionsCartPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind refuses to construct one
   * while any lookup returns null.
   */
  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final AppCompatTextView backtext1;

  @NonNull
  public final WebView checkoutWebview;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView close1;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView totalitemscount;

  @NonNull
  public final AppCompatTextView totalitemscount1;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be skipped.
   */
  private FragmentRisingAuctionsCartPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView backtext, @NonNull AppCompatTextView backtext1,
      @NonNull WebView checkoutWebview, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView close1, @NonNull Guideline guide, @NonNull Guideline guide1,
      @NonNull MaterialCardView materialcardivew, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView totalitemscount,
      @NonNull AppCompatTextView totalitemscount1) {
    this.rootView = rootView;
    this.backtext = backtext;
    this.backtext1 = backtext1;
    this.checkoutWebview = checkoutWebview;
    this.close = close;
    this.close1 = close1;
    this.guide = guide;
    this.guide1 = guide1;
    this.materialcardivew = materialcardivew;
    this.title = title;
    this.title1 = title1;
    this.totalitemscount = totalitemscount;
    this.totalitemscount1 = totalitemscount1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRisingAuctionsCartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRisingAuctionsCartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here; the explicit addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rising_auctions_cart_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attach case the root is already inside parent before bind runs, so a missing child
    // throws after the tree has been added.
    return bind(root);
  }

  @NonNull
  public static FragmentRisingAuctionsCartPageBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it. Code
    // after the block therefore runs only on failure, with id naming the view that was missing.
    missingId: {
      // Lookups stop at the first miss. For example, if both backtext and title are absent, only
      // backtext is reported.
      id = R.id.backtext;
      AppCompatTextView backtext = rootView.findViewById(id);
      if (backtext == null) {
        break missingId;
      }

      id = R.id.backtext1;
      AppCompatTextView backtext1 = rootView.findViewById(id);
      if (backtext1 == null) {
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

      id = R.id.close1;
      AppCompatImageView close1 = rootView.findViewById(id);
      if (close1 == null) {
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

      id = R.id.materialcardivew;
      MaterialCardView materialcardivew = rootView.findViewById(id);
      if (materialcardivew == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.totalitemscount;
      AppCompatTextView totalitemscount = rootView.findViewById(id);
      if (totalitemscount == null) {
        break missingId;
      }

      id = R.id.totalitemscount1;
      AppCompatTextView totalitemscount1 = rootView.findViewById(id);
      if (totalitemscount1 == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException rather than
      // the NullPointerException used for missing children.
      return new FragmentRisingAuctionsCartPageBinding((CoordinatorLayout) rootView, backtext,
          backtext1, checkoutWebview, close, close1, guide, guide1, materialcardivew, title,
          title1, totalitemscount, totalitemscount1);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Reusing
    // the label's name for this variable is legal because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
