/*
 * Binds the fragment_review_page layout, with a LinearLayout root, to four required children. They
 * match the question-and-answer page in type: a FrameLayout, an ImageView, a container
 * LinearLayout and a title TextView. Both inflate overloads end in bind, which is where the views
 * are found. If any child is absent, no binding is returned, and the exception names that child's
 * id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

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

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentReviewPageBinding implements ViewBinding {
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

  private FragmentReviewPageBinding(@NonNull LinearLayout rootView,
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
  public static FragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is created unattached and without params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The four lookups run in this order and stop at the first null, so once one view is missing
      // the later ids are not searched.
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

      // The root must itself be a LinearLayout. Binding a different view type throws
      // ClassCastException here even when all four children were found.
      return new FragmentReviewPageBinding((LinearLayout) rootView, flReviewPage,
          ivReviewPageAction, llReviewPageContainer, tvReviewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
