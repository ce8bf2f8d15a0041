/*
 * Gives typed access to the views of the fragment_wishlist_page layout. inflate builds the view
 * tree and hands it to bind, which looks up ten required child views by id and stores them in the
 * final fields of one holder object. bind checks the views one at a time in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a holder is only built when
 * every view is present. The root view, which getRoot returns, must be a LinearLayout because bind
 * casts it to that type.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentWishlistPageBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is typed as LinearLayout because bind casts the passed view to
   * that type, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paginationContainer;

  @NonNull
  public final LinearLayout paginationItemContainer;

  @NonNull
  public final TextView paginationNext;

  @NonNull
  public final TextView paginationPrevious;

  @NonNull
  public final TextView removeAllWishlist;

  @NonNull
  public final TextView titlePageText;

  @NonNull
  public final TextView titleWishlistName;

  @NonNull
  public final ImageView tooltipWishlistDescription;

  @NonNull
  public final TextView wishlistDescriptionText;

  @NonNull
  public final AppCompatCheckBox wishlistMuteNotifications;

  /**
   * Only bind calls this, and only after each view has been found non-null, so every field of a
   * built holder refers to a real view.
   */
  private FragmentWishlistPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paginationContainer, @NonNull LinearLayout paginationItemContainer,
      @NonNull TextView paginationNext, @NonNull TextView paginationPrevious,
      @NonNull TextView removeAllWishlist, @NonNull TextView titlePageText,
      @NonNull TextView titleWishlistName, @NonNull ImageView tooltipWishlistDescription,
      @NonNull TextView wishlistDescriptionText,
      @NonNull AppCompatCheckBox wishlistMuteNotifications) {
    this.rootView = rootView;
    this.paginationContainer = paginationContainer;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
    this.removeAllWishlist = removeAllWishlist;
    this.titlePageText = titlePageText;
    this.titleWishlistName = titleWishlistName;
    this.tooltipWishlistDescription = tooltipWishlistDescription;
    this.wishlistDescriptionText = wishlistDescriptionText;
    this.wishlistMuteNotifications = wishlistMuteNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes get no container to build layout params
    // against, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching, so the parent can supply layout
    // params while the returned view stays the layout root. With attach set to true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_wishlist_page, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException, so
      // callers asking to attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // pagination_container is checked first and wishlist_mute_notifications last.
      id = R.id.pagination_container;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id, which is what each check below tests.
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

      id = R.id.remove_all_wishlist;
      TextView removeAllWishlist = rootView.findViewById(id);
      if (removeAllWishlist == null) {
        break missingId;
      }

      id = R.id.title_page_text;
      TextView titlePageText = rootView.findViewById(id);
      if (titlePageText == null) {
        break missingId;
      }

      id = R.id.title_wishlist_name;
      TextView titleWishlistName = rootView.findViewById(id);
      if (titleWishlistName == null) {
        break missingId;
      }

      id = R.id.tooltip_wishlist_description;
      ImageView tooltipWishlistDescription = rootView.findViewById(id);
      if (tooltipWishlistDescription == null) {
        break missingId;
      }

      id = R.id.wishlist_description_text;
      TextView wishlistDescriptionText = rootView.findViewById(id);
      if (wishlistDescriptionText == null) {
        break missingId;
      }

      id = R.id.wishlist_mute_notifications;
      AppCompatCheckBox wishlistMuteNotifications = rootView.findViewById(id);
      if (wishlistMuteNotifications == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found, so a missing child is reported before
      // a root of the wrong type would raise ClassCastException.
      return new FragmentWishlistPageBinding((LinearLayout) rootView, paginationContainer,
          paginationItemContainer, paginationNext, paginationPrevious, removeAllWishlist,
          titlePageText, titleWishlistName, tooltipWishlistDescription, wishlistDescriptionText,
          wishlistMuteNotifications);
    }
    // Turns the numeric id into its package-qualified resource name so the message names the view.
    // For example, if only the checkbox is absent, the name ends in
    // id/wishlist_mute_notifications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
