/*
 * Binds the fragment_review_page layout, rooted at a LinearLayout, to a frame, an action image, a
 * container and a title view. Instances come from inflate, which builds the tree and delegates to
 * bind, or from calling bind on an existing tree. bind requires all four IDs under the root and
 * throws, naming the first absent one. The title ID tv_reviewPage_title is the same one
 * FragmentQuestionAsnwerPageBinding looks up.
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

  /**
   * Private, so instances exist only after bind has found all four views.
   */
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
    // Uses no parent, so the returned tree is detached and its root gets no parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.fragment_review_page, parent, false);
    // parent must be non-null in this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the missing view's ID, and the return
    // at the end keeps the code below for failures only.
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

      return new FragmentReviewPageBinding((LinearLayout) rootView, flReviewPage, ivReviewPageAction,
          llReviewPageContainer, tvReviewPageTitle);
    }
    // The numeric ID becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
