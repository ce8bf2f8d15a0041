/*
 * Binds the views of the fragment_question_answer_bar layout to typed final fields. inflate builds
 * the tree, and bind finds each required id under the root in a fixed order. The private
 * constructor runs only once all the lookups succeed. The first missing id aborts with a
 * NullPointerException carrying its resource name, and a root that is not a LinearLayout fails its
 * cast when the binding is built.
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

public final class FragmentQuestionAnswerBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuestionBarWriteQuestion;

  @NonNull
  public final LinearLayout llQuestionAnswerBarPaging;

  /**
   * Both RecyclerView fields are only handed over as found; setting adapters or layout managers on
   * them is left to the caller.
   */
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
   * Private, and reached only from bind with every argument already checked. The argument order
   * must follow the field order, because the two RecyclerViews and the five TextViews share types,
   * so a swap would still compile.
   */
  private FragmentQuestionAnswerBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuestionBarWriteQuestion,
      @NonNull LinearLayout llQuestionAnswerBarPaging, @NonNull RecyclerView rvQAPagination,
      @NonNull RecyclerView rvQuestionAnswerBarReviewList, @NonNull TextView tvNextPage,
      @NonNull TextView tvPreviousPage, @NonNull TextView tvQuestionAnswerBarSortOption,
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

  @NonNull
  public static FragmentQuestionAnswerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the returned view is the layout's own root, which bind casts to
   * LinearLayout. When attachToParent is true, parent must be non-null, and the view is added to
   * it before bind runs.
   */
  @NonNull
  public static FragmentQuestionAnswerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_answer_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAnswerBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view. For example, if
      // only tv_nextPage is missing, the first four lookups pass, id holds R.id.tv_nextPage, and
      // the last four lookups are never tried.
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

      // The root is cast here, after all lookups, so a root that is not a LinearLayout but has
      // every id present throws ClassCastException rather than the missing-view error.
      return new FragmentQuestionAnswerBarBinding((LinearLayout) rootView,
          btnQuestionBarWriteQuestion, llQuestionAnswerBarPaging, rvQAPagination,
          rvQuestionAnswerBarReviewList, tvNextPage, tvPreviousPage, tvQuestionAnswerBarSortOption,
          tvQuestionAnswerBarSortOptionLabel, tvQuestionAnswerBarTotalQuestionCount);
    }
    // Runs only after a break; getResourceName expands the integer id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
