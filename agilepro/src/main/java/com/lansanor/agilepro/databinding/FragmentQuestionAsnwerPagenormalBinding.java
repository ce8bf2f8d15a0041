/*
 * Binds the fragment_question_asnwer_pagenormal layout, whose root is a LinearLayout, to four
 * typed view fields. It looks them up by the same IDs that FragmentQuestionAsnwerPageBinding uses
 * for its own layout. Callers get an instance from inflate, which creates the tree and passes it
 * to bind, or by calling bind on an existing tree. bind succeeds only if all four IDs are present
 * under the root; otherwise it reports the first absent one in a NullPointerException.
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

public final class FragmentQuestionAsnwerPagenormalBinding implements ViewBinding {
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

  private FragmentQuestionAsnwerPagenormalBinding(@NonNull LinearLayout rootView,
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

  /**
   * Leaves the view detached and without a parent's LayoutParams; the caller adds it to a
   * container itself.
   */
  @NonNull
  public static FragmentQuestionAsnwerPagenormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionAsnwerPagenormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the new layout root instead of parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_question_asnwer_pagenormal, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAsnwerPagenormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block's only normal exit is the return, so reaching the code below means a lookup
    // failed, and id still holds that lookup's ID.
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

      // The root is cast to LinearLayout only once all four lookups have succeeded; any other root
      // type would fail here with ClassCastException.
      return new FragmentQuestionAsnwerPagenormalBinding((LinearLayout) rootView,
          flQuestionAnswerPage, ivQuestionAnswerAction, llQuestionAnswerPageContainer,
          tvReviewPageTitle);
    }
    // Resolving the name turns an opaque integer into the layout's ID name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
