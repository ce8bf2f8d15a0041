/*
 * Binds the tab screen in R.layout.fragment_mybidlayoutnew. It looks up the same four IDs as
 * FragmentMybidlayoutBinding, but the pager is typed as ViewPager2. Inflation always passes the
 * layout's own root to bind. bind finds each view in field order and either builds the binding or
 * throws, naming the first missing ID.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lansanor.agilepro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMybidlayoutnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout resultTabs;

  /**
   * The element with ID viewpager must be a ViewPager2 or a subclass; any other pager class fails
   * the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private FragmentMybidlayoutnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout resultTabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.resultTabs = resultTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMybidlayoutnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a check.
   */
  @NonNull
  public static FragmentMybidlayoutnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, so bind always receives
    // the view this layout defines.
    View root = inflater.inflate(R.layout.fragment_mybidlayoutnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree whose root is a ConstraintLayout containing all four IDs.
   */
  @NonNull
  public static FragmentMybidlayoutnewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      // This ID is shared with FragmentMybidlayoutBinding; only the expected class differs, so a
      // layout built for one binding fails the other's typed assignment here.
      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentMybidlayoutnewBinding((ConstraintLayout) rootView, appbar, mainContent,
          resultTabs, viewpager);
    }
    // If result_tabs is missing, for example, the message ends in id/result_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
