/*
 * Binds the fragment_edit_profile_page layout to typed fields: a NestedScrollView for the page
 * content and a ToolTipRelativeLayout, both under a RelativeLayout root. inflate creates the tree
 * and bind checks the scroll container first and the tooltip layout second. It then returns a
 * holder whose fields are all non-null, or throws naming the first missing view.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;

public final class FragmentEditProfilePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView editProfileFragmentContainer;

  @NonNull
  public final ToolTipRelativeLayout tooltipEditProfile;

  private FragmentEditProfilePageBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView editProfileFragmentContainer,
      @NonNull ToolTipRelativeLayout tooltipEditProfile) {
    this.rootView = rootView;
    this.editProfileFragmentContainer = editProfileFragmentContainer;
    this.tooltipEditProfile = tooltipEditProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. Attaching is a separate addView call and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfilePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups share one labelled block, so either failure exits to the same error path with id
    // identifying which of the two views was absent.
    missingId: {
      id = R.id.edit_profile_fragment_container;
      NestedScrollView editProfileFragmentContainer = rootView.findViewById(id);
      if (editProfileFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tooltip_edit_profile;
      // This is looked up by its declared class ToolTipRelativeLayout. findViewById returns the
      // view cast to that type, so the layout must declare a compatible view under this id.
      ToolTipRelativeLayout tooltipEditProfile = rootView.findViewById(id);
      if (tooltipEditProfile == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and it is later returned by getRoot.
      return new FragmentEditProfilePageBinding((RelativeLayout) rootView,
          editProfileFragmentContainer, tooltipEditProfile);
    }
    // For example, if tooltip_edit_profile is absent while the scroll container exists, the
    // message names tooltip_edit_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
