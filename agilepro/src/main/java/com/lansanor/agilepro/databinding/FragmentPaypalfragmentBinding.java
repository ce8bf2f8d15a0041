/*
 * Connects the fragment_paypalfragment layout to typed, final fields so callers can reach its
 * views without looking them up by hand. Both inflate overloads parse the layout and pass the root
 * to bind. bind looks up twelve child views by ID, one after another. It builds a binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.google.android.material.card.MaterialCardView;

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
  public final ImageView ivTbNormalBack;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final TextView tbTitleCenter;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView totalitemscount;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view; this is
   * what lets each field keep its NonNull promise.
   */
  private FragmentPaypalfragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView backtext, @NonNull Button checkoutButton,
      @NonNull WebView checkoutWebview, @NonNull AppCompatImageView close,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull ImageView ivTbNormalBack,
      @NonNull MaterialCardView materialcardivew, @NonNull TextView tbTitleCenter,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView totalitemscount) {
    this.rootView = rootView;
    this.backtext = backtext;
    this.checkoutButton = checkoutButton;
    this.checkoutWebview = checkoutWebview;
    this.close = close;
    this.guide = guide;
    this.guide1 = guide1;
    this.ivTbNormalBack = ivTbNormalBack;
    this.materialcardivew = materialcardivew;
    this.tbTitleCenter = tbTitleCenter;
    this.title = title;
    this.toolbar = toolbar;
    this.totalitemscount = totalitemscount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaypalfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the view is inflated without parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested, so the call returns
    // the layout root rather than the parent. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_paypalfragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A labeled block serves as the error path. Any null lookup breaks out to the code after the
    // block, so only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.backtext;
      // findViewById searches the root and all its descendants. A view that exists but has a
      // different type fails this cast with a ClassCastException, not the missing-view error.
      AppCompatTextView backtext = (AppCompatTextView) rootView.findViewById(id);
      if (backtext == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      Button checkoutButton = (Button) rootView.findViewById(id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_webview;
      WebView checkoutWebview = (WebView) rootView.findViewById(id);
      if (checkoutWebview == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = (Guideline) rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = (Guideline) rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.iv_tb_normal_back;
      ImageView ivTbNormalBack = (ImageView) rootView.findViewById(id);
      if (ivTbNormalBack == null) {
        break missingId;
      }

      id = R.id.materialcardivew;
      MaterialCardView materialcardivew = (MaterialCardView) rootView.findViewById(id);
      if (materialcardivew == null) {
        break missingId;
      }

      id = R.id.tb_title_center;
      TextView tbTitleCenter = (TextView) rootView.findViewById(id);
      if (tbTitleCenter == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalitemscount;
      AppCompatTextView totalitemscount = (AppCompatTextView) rootView.findViewById(id);
      if (totalitemscount == null) {
        break missingId;
      }

      // The root itself is cast here. A layout whose root is not a CoordinatorLayout throws a
      // ClassCastException even after all child views were found.
      return new FragmentPaypalfragmentBinding((CoordinatorLayout) rootView, backtext, checkoutButton,
          checkoutWebview, close, guide, guide1, ivTbNormalBack, materialcardivew, tbTitleCenter,
          title, toolbar, totalitemscount);
    }
    // id still holds the ID of the lookup that failed. For example, if toolbar is absent, id is
    // R.id.toolbar. getResourceName returns its package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
