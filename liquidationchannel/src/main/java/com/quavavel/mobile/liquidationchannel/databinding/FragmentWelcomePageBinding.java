/*
 * Binds the fragment_welcome_page layout to seven typed views, three ImageViews and four
 * TextViews, plus its ScrollView root. Both inflate overloads end in bind. bind looks up each id
 * in order and throws with the name of the first missing one; otherwise it builds the object with
 * every field fixed to that one tree.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentWelcomePageBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ScrollView, and returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView auctionBannerImage;

  @NonNull
  public final ImageView jewerlyBannerImage;

  @NonNull
  public final ImageView liveTvBannerImage;

  @NonNull
  public final TextView manageAuctionLinkText;

  @NonNull
  public final TextView shopAllLinkText;

  @NonNull
  public final TextView shopTodayLinkText;

  @NonNull
  public final TextView updateAccountLinkText;

  /**
   * Only bind calls this. The three ImageView parameters come first and the four TextViews after;
   * within each group the types match, so arguments passed out of order would compile and bind the
   * wrong views.
   */
  private FragmentWelcomePageBinding(@NonNull ScrollView rootView,
      @NonNull ImageView auctionBannerImage, @NonNull ImageView jewerlyBannerImage,
      @NonNull ImageView liveTvBannerImage, @NonNull TextView manageAuctionLinkText,
      @NonNull TextView shopAllLinkText, @NonNull TextView shopTodayLinkText,
      @NonNull TextView updateAccountLinkText) {
    this.rootView = rootView;
    this.auctionBannerImage = auctionBannerImage;
    this.jewerlyBannerImage = jewerlyBannerImage;
    this.liveTvBannerImage = liveTvBannerImage;
    this.manageAuctionLinkText = manageAuctionLinkText;
    this.shopAllLinkText = shopAllLinkText;
    this.shopTodayLinkText = shopTodayLinkText;
    this.updateAccountLinkText = updateAccountLinkText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's root and not the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_welcome_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If jewerly_banner_image is absent, the second lookup breaks, the error names that id, and
    // the five later ids are not checked.
    missingId: {
      id = R.id.auction_banner_image;
      ImageView auctionBannerImage = (ImageView) rootView.findViewById(id);
      if (auctionBannerImage == null) {
        break missingId;
      }

      id = R.id.jewerly_banner_image;
      ImageView jewerlyBannerImage = (ImageView) rootView.findViewById(id);
      if (jewerlyBannerImage == null) {
        break missingId;
      }

      id = R.id.live_tv_banner_image;
      ImageView liveTvBannerImage = (ImageView) rootView.findViewById(id);
      if (liveTvBannerImage == null) {
        break missingId;
      }

      id = R.id.manage_auction_link_text;
      TextView manageAuctionLinkText = (TextView) rootView.findViewById(id);
      if (manageAuctionLinkText == null) {
        break missingId;
      }

      id = R.id.shop_all_link_text;
      TextView shopAllLinkText = (TextView) rootView.findViewById(id);
      if (shopAllLinkText == null) {
        break missingId;
      }

      id = R.id.shop_today_link_text;
      TextView shopTodayLinkText = (TextView) rootView.findViewById(id);
      if (shopTodayLinkText == null) {
        break missingId;
      }

      id = R.id.update_account_link_text;
      TextView updateAccountLinkText = (TextView) rootView.findViewById(id);
      if (updateAccountLinkText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of another type throws
      // ClassCastException only when no id is missing.
      return new FragmentWelcomePageBinding((ScrollView) rootView, auctionBannerImage,
          jewerlyBannerImage, liveTvBannerImage, manageAuctionLinkText, shopAllLinkText,
          shopTodayLinkText, updateAccountLinkText);
    }
    // id still holds the lookup that failed, and getResourceName formats it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
