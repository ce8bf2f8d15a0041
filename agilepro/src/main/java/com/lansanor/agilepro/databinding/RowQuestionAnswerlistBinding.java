/*
 * Wraps the row_question_answerlist layout, a row that shows a question and its answer, vote-up
 * and vote-down controls with their texts, and submitted-by, submitted-on and vote-message texts.
 * Either inflate overload builds the tree and passes it to bind, which finds nine children by ID
 * in the order the fields are declared and returns an instance only when every one exists. A
 * missing child stops the search at once, and only its ID is reported.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class RowQuestionAnswerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each vote direction has a LinearLayout container and a separate TextView; both are required
   * and bound independently.
   */
  @NonNull
  public final LinearLayout llRowQuestionAnswerListVoteDown;

  @NonNull
  public final LinearLayout llRowQuestionAnswerListVoteUp;

  @NonNull
  public final TextView tvRowAnswer;

  @NonNull
  public final TextView tvRowQuestion;

  @NonNull
  public final TextView tvRowQuestionAnswerListVoteDown;

  @NonNull
  public final TextView tvRowQuestionAnswerListVoteUp;

  /**
   * These three views use IDs with the rowReviewRatingList prefix in this layout, and the field
   * names follow those IDs.
   */
  @NonNull
  public final TextView tvRowReviewRatingListSubmittedBy;

  @NonNull
  public final TextView tvRowReviewRatingListSubmittedOn;

  @NonNull
  public final TextView tvRowReviewRatingListVoteMessage;

  /**
   * Called only from bind, after all nine lookups succeeded, so no argument is null.
   */
  private RowQuestionAnswerlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRowQuestionAnswerListVoteDown,
      @NonNull LinearLayout llRowQuestionAnswerListVoteUp, @NonNull TextView tvRowAnswer,
      @NonNull TextView tvRowQuestion, @NonNull TextView tvRowQuestionAnswerListVoteDown,
      @NonNull TextView tvRowQuestionAnswerListVoteUp,
      @NonNull TextView tvRowReviewRatingListSubmittedBy,
      @NonNull TextView tvRowReviewRatingListSubmittedOn,
      @NonNull TextView tvRowReviewRatingListVoteMessage) {
    this.rootView = rootView;
    this.llRowQuestionAnswerListVoteDown = llRowQuestionAnswerListVoteDown;
    this.llRowQuestionAnswerListVoteUp = llRowQuestionAnswerListVoteUp;
    this.tvRowAnswer = tvRowAnswer;
    this.tvRowQuestion = tvRowQuestion;
    this.tvRowQuestionAnswerListVoteDown = tvRowQuestionAnswerListVoteDown;
    this.tvRowQuestionAnswerListVoteUp = tvRowQuestionAnswerListVoteUp;
    this.tvRowReviewRatingListSubmittedBy = tvRowReviewRatingListSubmittedBy;
    this.tvRowReviewRatingListSubmittedOn = tvRowReviewRatingListSubmittedOn;
    this.tvRowReviewRatingListVoteMessage = tvRowReviewRatingListVoteMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuestionAnswerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuestionAnswerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; a true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.row_question_answerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionAnswerlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order; if the vote-down container and a later view are both missing,
      // only ll_rowQuestionAnswerList_voteDown is named.
      id = R.id.ll_rowQuestionAnswerList_voteDown;
      LinearLayout llRowQuestionAnswerListVoteDown = rootView.findViewById(id);
      if (llRowQuestionAnswerListVoteDown == null) {
        break missingId;
      }

      id = R.id.ll_rowQuestionAnswerList_voteUp;
      LinearLayout llRowQuestionAnswerListVoteUp = rootView.findViewById(id);
      if (llRowQuestionAnswerListVoteUp == null) {
        break missingId;
      }

      id = R.id.tv_rowAnswer;
      TextView tvRowAnswer = rootView.findViewById(id);
      if (tvRowAnswer == null) {
        break missingId;
      }

      id = R.id.tv_rowQuestion;
      TextView tvRowQuestion = rootView.findViewById(id);
      if (tvRowQuestion == null) {
        break missingId;
      }

      id = R.id.tv_rowQuestionAnswerList_voteDown;
      TextView tvRowQuestionAnswerListVoteDown = rootView.findViewById(id);
      if (tvRowQuestionAnswerListVoteDown == null) {
        break missingId;
      }

      id = R.id.tv_rowQuestionAnswerList_voteUp;
      TextView tvRowQuestionAnswerListVoteUp = rootView.findViewById(id);
      if (tvRowQuestionAnswerListVoteUp == null) {
        break missingId;
      }

      id = R.id.tv_rowReviewRatingList_submittedBy;
      TextView tvRowReviewRatingListSubmittedBy = rootView.findViewById(id);
      if (tvRowReviewRatingListSubmittedBy == null) {
        break missingId;
      }

      id = R.id.tv_rowReviewRatingList_submittedOn;
      TextView tvRowReviewRatingListSubmittedOn = rootView.findViewById(id);
      if (tvRowReviewRatingListSubmittedOn == null) {
        break missingId;
      }

      id = R.id.tv_rowReviewRatingList_voteMessage;
      TextView tvRowReviewRatingListVoteMessage = rootView.findViewById(id);
      if (tvRowReviewRatingListVoteMessage == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // even though all nine children were found.
      return new RowQuestionAnswerlistBinding((LinearLayout) rootView,
          llRowQuestionAnswerListVoteDown, llRowQuestionAnswerListVoteUp, tvRowAnswer,
          tvRowQuestion, tvRowQuestionAnswerListVoteDown, tvRowQuestionAnswerListVoteUp,
          tvRowReviewRatingListSubmittedBy, tvRowReviewRatingListSubmittedOn,
          tvRowReviewRatingListVoteMessage);
    }
    // id holds the ID assigned just before the failing check, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
