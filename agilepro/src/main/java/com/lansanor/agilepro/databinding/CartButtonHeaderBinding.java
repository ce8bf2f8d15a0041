/*
 * Binds a cart header made of a count TextView and an icon ImageView. Unlike a binding that owns
 * its root, inflate adds the layout's views directly into the caller's parent and binds that
 * parent, so the binding's root is the parent itself.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

import java.util.Objects;

public final class CartButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final ImageView cartIcon;

  private CartButtonHeaderBinding(@NonNull View rootView, @NonNull TextView cartCount,
      @NonNull ImageView cartIcon) {
    this.rootView = rootView;
    this.cartCount = cartCount;
    this.cartIcon = cartIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent becomes the root and receives the views; null fails
    // here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate overload attaches the views to parent and returns
    // parent, so the result is not needed.
    inflater.inflate(R.layout.cart_button_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CartButtonHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.cart_count;
      TextView cartCount = rootView.findViewById(id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      ImageView cartIcon = rootView.findViewById(id);
      if (cartIcon == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, since any View whose subtree holds both ids can
      // serve as the root.
      return new CartButtonHeaderBinding(rootView, cartCount, cartIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
