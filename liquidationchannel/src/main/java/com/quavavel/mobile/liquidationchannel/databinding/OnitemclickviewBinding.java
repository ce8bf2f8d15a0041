/*
 * Holds typed references to the views of the onitemclickview layout under a RelativeLayout root: a
 * preview image, username and description texts, an action-links row and two card views. inflate
 * produces the tree and passes it to bind, which resolves all six ids in order and throws on the
 * first one absent. The constructor only stores what bind found, so every public field is non-null
 * once an instance exists.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class OnitemclickviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLinksLayout;

  @NonNull
  public final CardView card03;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtUsername;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private OnitemclickviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLinksLayout, @NonNull CardView card03, @NonNull CardView card1,
      @NonNull ImageView imagePreview, @NonNull TextView txtDescription,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.actionLinksLayout = actionLinksLayout;
    this.card03 = card03;
    this.card1 = card1;
    this.imagePreview = imagePreview;
    this.txtDescription = txtDescription;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnitemclickviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnitemclickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the new RelativeLayout rather than the parent; addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onitemclickview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnitemclickviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first null leaves the labeled block with id still set to
    // that view. Only one missing view is ever reported, even if several are absent.
    missingId: {
      id = R.id.actionLinksLayout;
      LinearLayout actionLinksLayout = rootView.findViewById(id);
      if (actionLinksLayout == null) {
        break missingId;
      }

      id = R.id.card03;
      CardView card03 = rootView.findViewById(id);
      if (card03 == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      return new OnitemclickviewBinding((RelativeLayout) rootView, actionLinksLayout, card03, card1,
          imagePreview, txtDescription, txtUsername);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the exception
    // text names the child view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
