/*
 * Binds the tab screen in R.layout.fragment_mybidlayout. The inflate methods parse the layout and
 * pass its root to bind, which finds the app bar, coordinator, tab strip and pager by ID in that
 * order and gives them to the private constructor. The root must be a ConstraintLayout, and a
 * missing view makes bind throw rather than return a partial binding.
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

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMybidlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout resultTabs;

  /**
   * Typed as the project's CustomViewPager, so the element with ID viewpager must be that class or
   * a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final CustomViewPager viewpager;

  private FragmentMybidlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout resultTabs, @NonNull CustomViewPager viewpager) {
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
  public static FragmentMybidlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below is made
   * on null.
   */
  @NonNull
  public static FragmentMybidlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, and bind relies on that.
    View root = inflater.inflate(R.layout.fragment_mybidlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so with several views missing, the error names the first in that
   * order.
   */
  @NonNull
  public static FragmentMybidlayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the given view is not a ConstraintLayout.
      return new FragmentMybidlayoutBinding((ConstraintLayout) rootView, appbar, mainContent,
          resultTabs, viewpager);
    }
    // A missing pager, for example, gives a message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
