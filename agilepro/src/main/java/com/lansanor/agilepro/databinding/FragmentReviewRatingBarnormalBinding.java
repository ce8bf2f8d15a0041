/*
 * Binds the fragment_review_rating_barnormal layout to fifteen typed fields, using the same ids
 * and view types as the binding for fragment_review_rating_bar. The two classes share no type
 * beyond ViewBinding, so code that handles both layouts must pick the matching class. An inflate
 * overload inflates the layout and hands the root to bind, which checks each id in turn, throws on
 * the first one missing, and otherwise builds an immutable holder whose getRoot returns the bound
 * LinearLayout.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentReviewRatingBarnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReviewRatingBarWriteReview;

  @NonNull
  public final LinearLayout llReviewRatingBarPaging;

  @NonNull
  public final LinearLayout llReviewRatingBarRating;

  @NonNull
  public final TextView noData;

  /**
   * The layout's element for this id must be a ScaleRatingBar from the com.willy.ratingbar library
   * or a subclass; another class makes the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar rbReviewRatingBarRating;

  @NonNull
  public final RecyclerView rvReviewRatingBarPagination;

  @NonNull
  public final RecyclerView rvReviewRatingBarReviewList;

  @NonNull
  public final TextView tvReviewRatingBarFilterOption;

  @NonNull
  public final TextView tvReviewRatingBarFilterOptionLabel;

  @NonNull
  public final TextView tvReviewRatingBarNextPage;

  @NonNull
  public final TextView tvReviewRatingBarPreviousPage;

  @NonNull
  public final TextView tvReviewRatingBarReviewCountAvg;

  @NonNull
  public final TextView tvReviewRatingBarSortOption;

  @NonNull
  public final TextView tvReviewRatingBarSortOptionLabel;

  @NonNull
  public final TextView tvReviewRatingBarTotalReviewCount;

  /**
   * Only bind calls this, after all fifteen null checks, so the constructor does no validation of
   * its own and just keeps the references.
   */
  private FragmentReviewRatingBarnormalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReviewRatingBarWriteReview,
      @NonNull LinearLayout llReviewRatingBarPaging, @NonNull LinearLayout llReviewRatingBarRating,
      @NonNull TextView noData, @NonNull ScaleRatingBar rbReviewRatingBarRating,
      @NonNull RecyclerView rvReviewRatingBarPagination,
      @NonNull RecyclerView rvReviewRatingBarReviewList,
      @NonNull TextView tvReviewRatingBarFilterOption,
      @NonNull TextView tvReviewRatingBarFilterOptionLabel,
      @NonNull TextView tvReviewRatingBarNextPage,
      @NonNull TextView tvReviewRatingBarPreviousPage,
      @NonNull TextView tvReviewRatingBarReviewCountAvg,
      @NonNull TextView tvReviewRatingBarSortOption,
      @NonNull TextView tvReviewRatingBarSortOptionLabel,
      @NonNull TextView tvReviewRatingBarTotalReviewCount) {
    this.rootView = rootView;
    this.btnReviewRatingBarWriteReview = btnReviewRatingBarWriteReview;
    this.llReviewRatingBarPaging = llReviewRatingBarPaging;
    this.llReviewRatingBarRating = llReviewRatingBarRating;
    this.noData = noData;
    this.rbReviewRatingBarRating = rbReviewRatingBarRating;
    this.rvReviewRatingBarPagination = rvReviewRatingBarPagination;
    this.rvReviewRatingBarReviewList = rvReviewRatingBarReviewList;
    this.tvReviewRatingBarFilterOption = tvReviewRatingBarFilterOption;
    this.tvReviewRatingBarFilterOptionLabel = tvReviewRatingBarFilterOptionLabel;
    this.tvReviewRatingBarNextPage = tvReviewRatingBarNextPage;
    this.tvReviewRatingBarPreviousPage = tvReviewRatingBarPreviousPage;
    this.tvReviewRatingBarReviewCountAvg = tvReviewRatingBarReviewCountAvg;
    this.tvReviewRatingBarSortOption = tvReviewRatingBarSortOption;
    this.tvReviewRatingBarSortOptionLabel = tvReviewRatingBarSortOptionLabel;
    this.tvReviewRatingBarTotalReviewCount = tvReviewRatingBarTotalReviewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewRatingBarnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewRatingBarnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent gives the root correct layout params without
    // the inflater attaching it; the addView below then attaches it once. attachToParent true with
    // a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_review_rating_barnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewRatingBarnormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block early and lands on the throw below; the return inside is the
    // only normal exit, so a binding is never built with a missing view.
    missingId: {
      id = R.id.btn_reviewRatingBar_writeReview;
      Button btnReviewRatingBarWriteReview = rootView.findViewById(id);
      if (btnReviewRatingBarWriteReview == null) {
        break missingId;
      }

      id = R.id.ll_reviewRatingBar_paging;
      LinearLayout llReviewRatingBarPaging = rootView.findViewById(id);
      if (llReviewRatingBarPaging == null) {
        break missingId;
      }

      id = R.id.ll_reviewRatingBar_rating;
      LinearLayout llReviewRatingBarRating = rootView.findViewById(id);
      if (llReviewRatingBarRating == null) {
        break missingId;
      }

      // If this id and a later one are both absent, only this one is reported, because the block
      // stops at the first null lookup.
      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // findViewById is generic, so an element with this id but an unrelated class throws
      // ClassCastException here rather than returning null.
      id = R.id.rb_reviewRatingBar_rating;
      ScaleRatingBar rbReviewRatingBarRating = rootView.findViewById(id);
      if (rbReviewRatingBarRating == null) {
        break missingId;
      }

      id = R.id.rv_reviewRatingBar_pagination;
      RecyclerView rvReviewRatingBarPagination = rootView.findViewById(id);
      if (rvReviewRatingBarPagination == null) {
        break missingId;
      }

      id = R.id.rv_reviewRatingBar_reviewList;
      RecyclerView rvReviewRatingBarReviewList = rootView.findViewById(id);
      if (rvReviewRatingBarReviewList == null) {
        break missingId;
      }

      id = R.id.tv_reviewRatingBar_filterOption;
      TextView tvReviewRatingBarFilterOption = rootView.findViewById(id);
      if (tvReviewRatingBarFilterOption == null) {
        break missingId;
      }

      id = R.id.tv_reviewRatingBar_filterOptionLabel;
      TextView tvReviewRatingBarFilterOptionLabel = rootView.findViewById(id);
      if (tvReviewRatingBarFilterOptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_reviewRatingBar_nextPage;
      TextView tvReviewRatingBarNextPage = rootView.findViewById(id);
      if (tvReviewRatingBarNextPage == null) {
        break missingId;
      }

      id = R.id.tv_reviewRatingBar_previousPage;
      TextView tvReviewRatingBarPreviousPage = rootView.findViewById(id);
      if (tvReviewRatingBarPreviousPage == null) {
        break missingId;
      }

      id = R.id.tv_reviewRatingBar_reviewCountAvg;
      TextView tvReviewRatingBarReviewCountAvg = rootView.findViewById(id);
      if (tvReviewRatingBarReviewCountAvg == null) {
        break missingId;
      }

      id = R.id.tv_reviewRatingBar_sortOption;
      TextView tvReviewRatingBarSortOption = rootView.findViewById(id);
      if (tvReviewRatingBarSortOption == null) {
        break missingId;
      }

      id = R.id.tv_reviewRatingBar_sortOptionLabel;
      TextView tvReviewRatingBarSortOptionLabel = rootView.findViewById(id);
      if (tvReviewRatingBarSortOptionLabel == null) {
        break missingId;
      }

      // The last check; once it passes, the return below runs with every view present.
      id = R.id.tv_reviewRatingBar_totalReviewCount;
      TextView tvReviewRatingBarTotalReviewCount = rootView.findViewById(id);
      if (tvReviewRatingBarTotalReviewCount == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the view given to bind has any
      // other type, even though all lookups succeeded.
      return new FragmentReviewRatingBarnormalBinding((LinearLayout) rootView,
          btnReviewRatingBarWriteReview, llReviewRatingBarPaging, llReviewRatingBarRating, noData,
          rbReviewRatingBarRating, rvReviewRatingBarPagination, rvReviewRatingBarReviewList,
          tvReviewRatingBarFilterOption, tvReviewRatingBarFilterOptionLabel,
          tvReviewRatingBarNextPage, tvReviewRatingBarPreviousPage, tvReviewRatingBarReviewCountAvg,
          tvReviewRatingBarSortOption, tvReviewRatingBarSortOptionLabel,
          tvReviewRatingBarTotalReviewCount);
    }
    // id still holds the failing resource id; getResourceName turns it into "<package>:id/<entry>"
    // form so the exception text identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
