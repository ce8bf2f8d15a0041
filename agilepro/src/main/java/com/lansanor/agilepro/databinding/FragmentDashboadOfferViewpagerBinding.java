/*
 * Wraps the dashboard offer layout: a ConstraintLayout root holding a ViewPager and a
 * DotsIndicator. inflate builds the layout and passes its root to bind. bind looks up the
 * indicator and then the pager, and returns an instance only when both exist; otherwise it throws
 * with the first missing id's resource name. The two fields are fixed once built, so code that
 * links the indicator to the pager can rely on both being non-null.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentDashboadOfferViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicatorHomeScreen;

  @NonNull
  public final ViewPager viewpagerHomeScreen;

  private FragmentDashboadOfferViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicatorHomeScreen, @NonNull ViewPager viewpagerHomeScreen) {
    this.rootView = rootView;
    this.dotsIndicatorHomeScreen = dotsIndicatorHomeScreen;
    this.viewpagerHomeScreen = viewpagerHomeScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboadOfferViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboadOfferViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root; parent only supplies layout params unless
    // attachToParent adds the root afterward.
    View root = inflater.inflate(R.layout.fragment_dashboad_offer_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboadOfferViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The indicator is checked first, so if both views are missing, the error names the dots
    // indicator id.
    missingId: {
      id = R.id.dots_indicator_home_screen;
      DotsIndicator dotsIndicatorHomeScreen = rootView.findViewById(id);
      if (dotsIndicatorHomeScreen == null) {
        break missingId;
      }

      id = R.id.viewpager_home_screen;
      ViewPager viewpagerHomeScreen = rootView.findViewById(id);
      if (viewpagerHomeScreen == null) {
        break missingId;
      }

      // Both lookups passed. The root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentDashboadOfferViewpagerBinding((ConstraintLayout) rootView,
          dotsIndicatorHomeScreen, viewpagerHomeScreen);
    }
    // id holds whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
