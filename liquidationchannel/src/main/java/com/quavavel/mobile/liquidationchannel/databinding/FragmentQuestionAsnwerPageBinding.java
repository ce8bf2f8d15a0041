/*
 * Binds the fragment_question_asnwer_page layout, rooted in a LinearLayout, to four required
 * children: a FrameLayout, an ImageView, a nested LinearLayout and a TextView. inflate creates the
 * views and passes the root to bind. bind looks up each child in turn and builds the binding only
 * when all four are present. A missing child ends binding with a NullPointerException that carries
 * the child's resource name.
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

public final class FragmentQuestionAsnwerPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flQuestionAnswerPage;

  @NonNull
  public final ImageView ivQuestionAnswerAction;

  @NonNull
  public final LinearLayout llQuestionAnswerPageContainer;

  @NonNull
  public final TextView tvReviewPageTitle;

  private FragmentQuestionAsnwerPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flQuestionAnswerPage, @NonNull ImageView ivQuestionAnswerAction,
      @NonNull LinearLayout llQuestionAnswerPageContainer, @NonNull TextView tvReviewPageTitle) {
    this.rootView = rootView;
    this.flQuestionAnswerPage = flQuestionAnswerPage;
    this.ivQuestionAnswerAction = ivQuestionAnswerAction;
    this.llQuestionAnswerPageContainer = llQuestionAnswerPageContainer;
    this.tvReviewPageTitle = tvReviewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionAsnwerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionAsnwerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value as the
    // inflated root itself, which is what bind needs. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_question_asnwer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAsnwerPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one child is absent;
      // fl_questionAnswerPage is reported first.
      id = R.id.fl_questionAnswerPage;
      FrameLayout flQuestionAnswerPage = rootView.findViewById(id);
      if (flQuestionAnswerPage == null) {
        break missingId;
      }

      id = R.id.iv_questionAnswer_action;
      ImageView ivQuestionAnswerAction = rootView.findViewById(id);
      if (ivQuestionAnswerAction == null) {
        break missingId;
      }

      id = R.id.ll_Question_AnswerPage_container;
      LinearLayout llQuestionAnswerPageContainer = rootView.findViewById(id);
      if (llQuestionAnswerPageContainer == null) {
        break missingId;
      }

      // The review page binding looks up this same id for its title, so both layouts declare a
      // view with the id tv_reviewPage_title.
      id = R.id.tv_reviewPage_title;
      TextView tvReviewPageTitle = rootView.findViewById(id);
      if (tvReviewPageTitle == null) {
        break missingId;
      }

      return new FragmentQuestionAsnwerPageBinding((LinearLayout) rootView, flQuestionAnswerPage,
          ivQuestionAnswerAction, llQuestionAnswerPageContainer, tvReviewPageTitle);
    }
    // id still holds the value set just before the failed lookup; for example, it is
    // tv_reviewPage_title if only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
