/*
 * Binds the fragment_question_asnwer_page layout, rooted at a LinearLayout, to four typed view
 * fields. Both inflate methods end in bind, which searches the root's tree for the frame, the
 * action image, the container and the title view, in that order. If one is absent, bind throws and
 * names the first missing ID. FragmentQuestionAsnwerPagenormalBinding binds the same four IDs for
 * a different layout, so the two classes expose fields with the same names.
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

  /**
   * Private, so the only way to build an instance is through bind after all four views have been
   * found.
   */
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
    // Inflates against parent to get its LayoutParams but never attaches there, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_question_asnwer_page, parent, false);
    // Attaching is done here by addView only when asked, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAsnwerPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID last searched for, so a break lands below with the missing view's ID.
    // For example, an absent iv_questionAnswer_action stops the search before
    // ll_Question_AnswerPage_container is looked up.
    missingId: {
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

      id = R.id.tv_reviewPage_title;
      TextView tvReviewPageTitle = rootView.findViewById(id);
      if (tvReviewPageTitle == null) {
        break missingId;
      }

      return new FragmentQuestionAsnwerPageBinding((LinearLayout) rootView, flQuestionAnswerPage,
          ivQuestionAnswerAction, llQuestionAnswerPageContainer, tvReviewPageTitle);
    }
    // Converts the numeric ID to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
