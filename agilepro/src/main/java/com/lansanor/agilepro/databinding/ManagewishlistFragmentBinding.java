/*
 * Gives typed access to twelve child views of the managewishlist_fragment layout, whose root must
 * be a ConstraintLayout. The inflate methods build the tree and call bind. bind checks the twelve
 * IDs in alphabetical order and stops at the first one that is absent, so when several are missing
 * only the first alphabetically is named in the NullPointerException. After all lookups succeed,
 * the private constructor stores the references, and callers use getRoot and the public final
 * fields from then on.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

public final class ManagewishlistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout guestlayout;

  /**
   * linearPagination, paginationContainer and paginationItemContainer come from three distinct
   * IDs, so the layout must define each of them for bind to succeed.
   */
  @NonNull
  public final LinearLayout linearPagination;

  @NonNull
  public final LinearLayout paginationContainer;

  @NonNull
  public final LinearLayout paginationItemContainer;

  @NonNull
  public final TextView paginationNext;

  @NonNull
  public final TextView paginationPrevious;

  @NonNull
  public final AppTextViewOpensansBold productcount;

  @NonNull
  public final MaterialCardView removeAllWishlist;

  @NonNull
  public final TextView titleWishlistName;

  @NonNull
  public final LinearLayout totallayout;

  @NonNull
  public final AppTextViewOpensansSemiBold username;

  @NonNull
  public final AppCompatCheckBox wishlistMuteNotifications;

  /**
   * Called only from bind once every lookup has returned a view; it stores references and nothing
   * more.
   */
  private ManagewishlistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout guestlayout, @NonNull LinearLayout linearPagination,
      @NonNull LinearLayout paginationContainer, @NonNull LinearLayout paginationItemContainer,
      @NonNull TextView paginationNext, @NonNull TextView paginationPrevious,
      @NonNull AppTextViewOpensansBold productcount, @NonNull MaterialCardView removeAllWishlist,
      @NonNull TextView titleWishlistName, @NonNull LinearLayout totallayout,
      @NonNull AppTextViewOpensansSemiBold username,
      @NonNull AppCompatCheckBox wishlistMuteNotifications) {
    this.rootView = rootView;
    this.guestlayout = guestlayout;
    this.linearPagination = linearPagination;
    this.paginationContainer = paginationContainer;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
    this.productcount = productcount;
    this.removeAllWishlist = removeAllWishlist;
    this.titleWishlistName = titleWishlistName;
    this.totallayout = totallayout;
    this.username = username;
    this.wishlistMuteNotifications = wishlistMuteNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagewishlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagewishlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.managewishlist_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagewishlistFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on early exit from this block it still names the
    // missing view; for example, if pagination_next is absent, id equals R.id.pagination_next when
    // control reaches the message.
    missingId: {
      id = R.id.guestlayout;
      RelativeLayout guestlayout = rootView.findViewById(id);
      if (guestlayout == null) {
        break missingId;
      }

      id = R.id.linear_pagination;
      LinearLayout linearPagination = rootView.findViewById(id);
      if (linearPagination == null) {
        break missingId;
      }

      id = R.id.pagination_container;
      LinearLayout paginationContainer = rootView.findViewById(id);
      if (paginationContainer == null) {
        break missingId;
      }

      id = R.id.pagination_item_container;
      LinearLayout paginationItemContainer = rootView.findViewById(id);
      if (paginationItemContainer == null) {
        break missingId;
      }

      id = R.id.pagination_next;
      TextView paginationNext = rootView.findViewById(id);
      if (paginationNext == null) {
        break missingId;
      }

      id = R.id.pagination_previous;
      TextView paginationPrevious = rootView.findViewById(id);
      if (paginationPrevious == null) {
        break missingId;
      }

      id = R.id.productcount;
      AppTextViewOpensansBold productcount = rootView.findViewById(id);
      if (productcount == null) {
        break missingId;
      }

      id = R.id.remove_all_wishlist;
      MaterialCardView removeAllWishlist = rootView.findViewById(id);
      if (removeAllWishlist == null) {
        break missingId;
      }

      id = R.id.title_wishlist_name;
      TextView titleWishlistName = rootView.findViewById(id);
      if (titleWishlistName == null) {
        break missingId;
      }

      id = R.id.totallayout;
      LinearLayout totallayout = rootView.findViewById(id);
      if (totallayout == null) {
        break missingId;
      }

      id = R.id.username;
      AppTextViewOpensansSemiBold username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wishlist_mute_notifications;
      AppCompatCheckBox wishlistMuteNotifications = rootView.findViewById(id);
      if (wishlistMuteNotifications == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type, which throws ClassCastException here.
      return new ManagewishlistFragmentBinding((ConstraintLayout) rootView, guestlayout,
          linearPagination, paginationContainer, paginationItemContainer, paginationNext,
          paginationPrevious, productcount, removeAllWishlist, titleWishlistName, totallayout,
          username, wishlistMuteNotifications);
    }
    // getResourceName gives the entry's full name, such as package:id/pagination_next, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
