/*
 * Binds the views of the fragment_paypalfragment layout, whose root is a CoordinatorLayout, to
 * typed final fields. Callers either inflate the layout, which then calls bind on the new root, or
 * pass an existing root straight to bind. bind looks up eight required child views in a fixed
 * order. It either builds the binding with all of them or throws, naming the first id it could not
 * find. Every field is set once in the private constructor, so a binding never changes after it is
 * created.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentPaypalfragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final Button checkoutButton;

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

  private FragmentPaypalfragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView backtext, @NonNull Button checkoutButton,
      @NonNull WebView checkoutWebview, @NonNull AppCompatImageView close, @NonNull Guideline guide,
      @NonNull Guideline guide1, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView totalitemscount) {
    this.rootView = rootView;
    this.backtext = backtext;
    this.checkoutButton = checkoutButton;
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
  public static FragmentPaypalfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent, which is the view bind expects; parent still supplies matching layout params. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_paypalfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the missing view's id. When
      // several views are missing, the one earliest in this order is reported, starting with
      // backtext.
      id = R.id.backtext;
      AppCompatTextView backtext = rootView.findViewById(id);
      if (backtext == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      Button checkoutButton = rootView.findViewById(id);
      if (checkoutButton == null) {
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

      // All eight views are non-null here. The cast throws ClassCastException if rootView is not a
      // CoordinatorLayout, for example when a child view is passed in by mistake.
      return new FragmentPaypalfragmentBinding((CoordinatorLayout) rootView, backtext,
          checkoutButton, checkoutWebview, close, guide, guide1, title, totalitemscount);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout that lacks
    // checkout_button fails with a message ending in id/checkout_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
