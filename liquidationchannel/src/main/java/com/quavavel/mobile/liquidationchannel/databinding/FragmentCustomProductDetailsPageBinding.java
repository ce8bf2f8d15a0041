/*
 * Inflates or binds the fragment_custom_product_details_page layout and keeps typed references to
 * its LinearLayout root, a CustomScrollView, a sticky button bar with left and right buttons, and
 * the tvFreeShipping TextView. Both inflate overloads hand the new view to bind, which finds each
 * child by id in order and aborts with the first absent id. The root is also exposed as
 * productDetailsFragmentTop, so that field and getRoot return the same view.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.util.CustomScrollView;

public final class FragmentCustomProductDetailsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomScrollView productDetailsFragmentContainer;

  /**
   * Same instance as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout productDetailsFragmentTop;

  @NonNull
  public final LinearLayout stickyButtonContainer;

  @NonNull
  public final Button stickyLeftButton;

  @NonNull
  public final Button stickyRightButton;

  @NonNull
  public final TextView tvFreeShipping;

  /**
   * Private; instances are built only by bind once all lookups succeed.
   */
  private FragmentCustomProductDetailsPageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomScrollView productDetailsFragmentContainer,
      @NonNull LinearLayout productDetailsFragmentTop,
      @NonNull LinearLayout stickyButtonContainer, @NonNull Button stickyLeftButton,
      @NonNull Button stickyRightButton, @NonNull TextView tvFreeShipping) {
    this.rootView = rootView;
    this.productDetailsFragmentContainer = productDetailsFragmentContainer;
    this.productDetailsFragmentTop = productDetailsFragmentTop;
    this.stickyButtonContainer = stickyButtonContainer;
    this.stickyLeftButton = stickyLeftButton;
    this.stickyRightButton = stickyRightButton;
    this.tvFreeShipping = tvFreeShipping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomProductDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomProductDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent; attaching is done below only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_product_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomProductDetailsPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If sticky_right_button is missing, the scroll view, the root cast, the bar and the left
    // button all pass, id holds R.id.sticky_right_button, and the exception names it.
    missingId: {
      id = R.id.product_details_fragment_container;
      CustomScrollView productDetailsFragmentContainer = rootView.findViewById(id);
      if (productDetailsFragmentContainer == null) {
        break missingId;
      }

      // The root view itself is the top container.
      LinearLayout productDetailsFragmentTop = (LinearLayout) rootView;

      // The top container was taken from the root by cast, not by id, so id moves straight from
      // product_details_fragment_container to sticky_button_container and that step can never
      // break.
      id = R.id.sticky_button_container;
      LinearLayout stickyButtonContainer = rootView.findViewById(id);
      if (stickyButtonContainer == null) {
        break missingId;
      }

      id = R.id.sticky_left_button;
      Button stickyLeftButton = rootView.findViewById(id);
      if (stickyLeftButton == null) {
        break missingId;
      }

      id = R.id.sticky_right_button;
      Button stickyRightButton = rootView.findViewById(id);
      if (stickyRightButton == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping;
      TextView tvFreeShipping = rootView.findViewById(id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      // Reached only when all five id lookups returned non-null views.
      return new FragmentCustomProductDetailsPageBinding((LinearLayout) rootView,
          productDetailsFragmentContainer, productDetailsFragmentTop, stickyButtonContainer,
          stickyLeftButton, stickyRightButton, tvFreeShipping);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
