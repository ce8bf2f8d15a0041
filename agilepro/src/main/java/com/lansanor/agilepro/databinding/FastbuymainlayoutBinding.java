/*
 * Gives typed access to the views of the fastbuymainlayout resource, whose root is a
 * ConstraintLayout holding an app bar, a TabLayout, a CustomViewPager and several status texts and
 * switch controls. Callers either use one of the inflate overloads or call bind directly on an
 * existing tree, and every path ends in bind. bind resolves sixteen child ids in a fixed order.
 * Either every field of the result is set, or no instance is produced, because the first missing
 * id aborts with an exception naming that id. Instances share no state; each one only points into
 * the tree it was bound to.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.CustomViewPager;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so bind is the only way in, and bind rejects any tree that lacks one
 * of the required ids.
 */
public final class FastbuymainlayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, matching the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SwitchCompat displayFastBuySwitchButton;

  @NonNull
  public final AppTextViewOpensansRegular displaycontent;

  @NonNull
  public final AppTextViewOpensansBold displaytitleview;

  @NonNull
  public final AppTextViewOpensansSemiBold fastBuyFaq;

  @NonNull
  public final AppTextViewOpensansBold fastBuySettingsDisplayStatus;

  @NonNull
  public final AppTextViewOpensansBold fastBuySettingsEnableStatus;

  @NonNull
  public final ConstraintLayout layoutDisplayFBEnabled;

  @NonNull
  public final ConstraintLayout layoutFBEnabled;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout resultTabs;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final AppTextViewOpensansBold titleview;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup, but only base View
   * methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Typed as the project's own pager class, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Stores references only; nothing here checks for null because bind already did.
   */
  private FastbuymainlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SwitchCompat displayFastBuySwitchButton,
      @NonNull AppTextViewOpensansRegular displaycontent,
      @NonNull AppTextViewOpensansBold displaytitleview,
      @NonNull AppTextViewOpensansSemiBold fastBuyFaq,
      @NonNull AppTextViewOpensansBold fastBuySettingsDisplayStatus,
      @NonNull AppTextViewOpensansBold fastBuySettingsEnableStatus,
      @NonNull ConstraintLayout layoutDisplayFBEnabled, @NonNull ConstraintLayout layoutFBEnabled,
      @NonNull CoordinatorLayout mainContent, @NonNull TabLayout resultTabs,
      @NonNull ImageView switchButton, @NonNull AppTextViewOpensansBold titleview,
      @NonNull View view, @NonNull View view2, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.displayFastBuySwitchButton = displayFastBuySwitchButton;
    this.displaycontent = displaycontent;
    this.displaytitleview = displaytitleview;
    this.fastBuyFaq = fastBuyFaq;
    this.fastBuySettingsDisplayStatus = fastBuySettingsDisplayStatus;
    this.fastBuySettingsEnableStatus = fastBuySettingsEnableStatus;
    this.layoutDisplayFBEnabled = layoutDisplayFBEnabled;
    this.layoutFBEnabled = layoutFBEnabled;
    this.mainContent = mainContent;
    this.resultTabs = resultTabs;
    this.switchButton = switchButton;
    this.titleview = titleview;
    this.view = view;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  /**
   * Returns the view bind received, so it is the same object the caller inflated or passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment; the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FastbuymainlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastbuymainlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because with attachment the inflater returns
    // the parent, and bind needs the layout's own root. A null parent is accepted here.
    View root = inflater.inflate(R.layout.fastbuymainlayout, parent, false);
    // When attachToParent is true, parent must not be null; the root becomes the parent's last
    // child only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order listed, from appbar to viewpager, and the first one not found
   * ends the search. Each found view is cast on assignment, so a class mismatch, such as a
   * non-ImageView under switch_button, surfaces as a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static FastbuymainlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Every failed check breaks out of this block, leaving id set to the id that was just looked
    // up, so the error path below needs no extra bookkeeping.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.display_fast_buy_switch_button;
      SwitchCompat displayFastBuySwitchButton = rootView.findViewById(id);
      if (displayFastBuySwitchButton == null) {
        break missingId;
      }

      id = R.id.displaycontent;
      AppTextViewOpensansRegular displaycontent = rootView.findViewById(id);
      if (displaycontent == null) {
        break missingId;
      }

      id = R.id.displaytitleview;
      AppTextViewOpensansBold displaytitleview = rootView.findViewById(id);
      if (displaytitleview == null) {
        break missingId;
      }

      id = R.id.fast_buy_faq;
      AppTextViewOpensansSemiBold fastBuyFaq = rootView.findViewById(id);
      if (fastBuyFaq == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_display_status;
      AppTextViewOpensansBold fastBuySettingsDisplayStatus = rootView.findViewById(id);
      if (fastBuySettingsDisplayStatus == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_enable_status;
      AppTextViewOpensansBold fastBuySettingsEnableStatus = rootView.findViewById(id);
      if (fastBuySettingsEnableStatus == null) {
        break missingId;
      }

      id = R.id.layoutDisplayFBEnabled;
      ConstraintLayout layoutDisplayFBEnabled = rootView.findViewById(id);
      if (layoutDisplayFBEnabled == null) {
        break missingId;
      }

      id = R.id.layoutFBEnabled;
      ConstraintLayout layoutFBEnabled = rootView.findViewById(id);
      if (layoutFBEnabled == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.result_tabs;
      TabLayout resultTabs = rootView.findViewById(id);
      if (resultTabs == null) {
        break missingId;
      }

      id = R.id.switch_button;
      ImageView switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.titleview;
      AppTextViewOpensansBold titleview = rootView.findViewById(id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast fails with ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FastbuymainlayoutBinding((ConstraintLayout) rootView, appbar,
          displayFastBuySwitchButton, displaycontent, displaytitleview, fastBuyFaq,
          fastBuySettingsDisplayStatus, fastBuySettingsEnableStatus, layoutDisplayFBEnabled,
          layoutFBEnabled, mainContent, resultTabs, switchButton, titleview, view, view2, viewpager);
    }
    // The numeric id is resolved to its package:type/name string, for example ...:id/viewpager, to
    // make the exception message readable. The method never returns null; it returns a full
    // binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
