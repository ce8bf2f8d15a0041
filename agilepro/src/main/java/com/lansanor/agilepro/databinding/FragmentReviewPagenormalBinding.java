/*
 * Wraps the inflated fragment_review_pagenormal layout so callers reach its four child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind, which resolves each child by id, fails fast if one is absent, and
 * only then builds the object.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentReviewPagenormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReviewPage;

  @NonNull
  public final ImageView ivReviewPageAction;

  @NonNull
  public final LinearLayout llReviewPageContainer;

  @NonNull
  public final TextView tvReviewPageTitle;

  private FragmentReviewPagenormalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReviewPage, @NonNull ImageView ivReviewPageAction,
      @NonNull LinearLayout llReviewPageContainer, @NonNull TextView tvReviewPageTitle) {
    this.rootView = rootView;
    this.flReviewPage = flReviewPage;
    this.ivReviewPageAction = ivReviewPageAction;
    this.llReviewPageContainer = llReviewPageContainer;
    this.tvReviewPageTitle = tvReviewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewPagenormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewPagenormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here: parent only supplies layout params, and the addView below
    // adds the root once. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_review_pagenormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewPagenormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the null check, so a break leaves id naming the first missing
    // view, and the throw below reports it.
    missingId: {
      id = R.id.fl_reviewPage;
      FrameLayout flReviewPage = rootView.findViewById(id);
      if (flReviewPage == null) {
        break missingId;
      }

      id = R.id.iv_reviewPage_action;
      ImageView ivReviewPageAction = rootView.findViewById(id);
      if (ivReviewPageAction == null) {
        break missingId;
      }

      id = R.id.ll_reviewPage_container;
      LinearLayout llReviewPageContainer = rootView.findViewById(id);
      if (llReviewPageContainer == null) {
        break missingId;
      }

      id = R.id.tv_reviewPage_title;
      TextView tvReviewPageTitle = rootView.findViewById(id);
      if (tvReviewPageTitle == null) {
        break missingId;
      }

      return new FragmentReviewPagenormalBinding((LinearLayout) rootView, flReviewPage,
          ivReviewPageAction, llReviewPageContainer, tvReviewPageTitle);
    }
    // getResourceName yields the package:type/entry form, for example
    // "<package>:id/tv_reviewPage_title", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
