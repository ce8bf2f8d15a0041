/*
 * Binds the views of the fragment_question_answer_barnormal layout, whose root is a LinearLayout,
 * into typed final fields. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up nine required child views in a fixed order and builds the object only when all of them are
 * found. Otherwise it throws, naming the first missing ID. The fields never change after
 * construction, so one instance maps exactly one inflated view tree.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

/**
 * Holds direct references to the views so callers avoid repeated findViewById searches; each
 * reference points into the tree returned by getRoot.
 */
public final class FragmentQuestionAnswerBarnormalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it from
   * View, so a layout whose root is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuestionBarWriteQuestion;

  @NonNull
  public final LinearLayout llQuestionAnswerBarPaging;

  @NonNull
  public final RecyclerView rvQAPagination;

  @NonNull
  public final RecyclerView rvQuestionAnswerBarReviewList;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPreviousPage;

  @NonNull
  public final TextView tvQuestionAnswerBarSortOption;

  @NonNull
  public final TextView tvQuestionAnswerBarSortOptionLabel;

  @NonNull
  public final TextView tvQuestionAnswerBarTotalQuestionCount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before it is stored.
   */
  private FragmentQuestionAnswerBarnormalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuestionBarWriteQuestion, @NonNull LinearLayout llQuestionAnswerBarPaging,
      @NonNull RecyclerView rvQAPagination, @NonNull RecyclerView rvQuestionAnswerBarReviewList,
      @NonNull TextView tvNextPage, @NonNull TextView tvPreviousPage,
      @NonNull TextView tvQuestionAnswerBarSortOption,
      @NonNull TextView tvQuestionAnswerBarSortOptionLabel,
      @NonNull TextView tvQuestionAnswerBarTotalQuestionCount) {
    this.rootView = rootView;
    this.btnQuestionBarWriteQuestion = btnQuestionBarWriteQuestion;
    this.llQuestionAnswerBarPaging = llQuestionAnswerBarPaging;
    this.rvQAPagination = rvQAPagination;
    this.rvQuestionAnswerBarReviewList = rvQuestionAnswerBarReviewList;
    this.tvNextPage = tvNextPage;
    this.tvPreviousPage = tvPreviousPage;
    this.tvQuestionAnswerBarSortOption = tvQuestionAnswerBarSortOption;
    this.tvQuestionAnswerBarSortOptionLabel = tvQuestionAnswerBarSortOptionLabel;
    this.tvQuestionAnswerBarTotalQuestionCount = tvQuestionAnswerBarTotalQuestionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is returned
   * detached.
   */
  @NonNull
  public static FragmentQuestionAnswerBarnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionAnswerBarnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams generated by it, but always passes false for
    // attaching; that way inflate returns the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_question_answer_barnormal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required IDs, including a view inflated elsewhere
   * from the same layout.
   */
  @NonNull
  public static FragmentQuestionAnswerBarnormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id holds exactly the
    // missing ID. For example, if tv_nextPage and tv_previousPage were both absent, the search
    // stops at tv_nextPage and reports only that ID.
    missingId: {
      id = R.id.btn_QuestionBar_writeQuestion;
      Button btnQuestionBarWriteQuestion = rootView.findViewById(id);
      if (btnQuestionBarWriteQuestion == null) {
        break missingId;
      }

      id = R.id.ll_questionAnswerBar_paging;
      LinearLayout llQuestionAnswerBarPaging = rootView.findViewById(id);
      if (llQuestionAnswerBarPaging == null) {
        break missingId;
      }

      id = R.id.rv_QA_pagination;
      RecyclerView rvQAPagination = rootView.findViewById(id);
      if (rvQAPagination == null) {
        break missingId;
      }

      id = R.id.rv_questionAnswerBar_reviewList;
      RecyclerView rvQuestionAnswerBarReviewList = rootView.findViewById(id);
      if (rvQuestionAnswerBarReviewList == null) {
        break missingId;
      }

      id = R.id.tv_nextPage;
      TextView tvNextPage = rootView.findViewById(id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_previousPage;
      TextView tvPreviousPage = rootView.findViewById(id);
      if (tvPreviousPage == null) {
        break missingId;
      }

      id = R.id.tv_questionAnswerBar_sortOption;
      TextView tvQuestionAnswerBarSortOption = rootView.findViewById(id);
      if (tvQuestionAnswerBarSortOption == null) {
        break missingId;
      }

      id = R.id.tv_questionAnswerBar_sortOptionLabel;
      TextView tvQuestionAnswerBarSortOptionLabel = rootView.findViewById(id);
      if (tvQuestionAnswerBarSortOptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_questionAnswerBar_totalQuestionCount;
      TextView tvQuestionAnswerBarTotalQuestionCount = rootView.findViewById(id);
      if (tvQuestionAnswerBarTotalQuestionCount == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; this return is the block's only
      // normal exit, so the code below runs only after a break.
      return new FragmentQuestionAnswerBarnormalBinding((LinearLayout) rootView,
          btnQuestionBarWriteQuestion, llQuestionAnswerBarPaging, rvQAPagination,
          rvQuestionAnswerBarReviewList, tvNextPage, tvPreviousPage, tvQuestionAnswerBarSortOption,
          tvQuestionAnswerBarSortOptionLabel, tvQuestionAnswerBarTotalQuestionCount);
    }
    // getResourceName turns the integer ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
