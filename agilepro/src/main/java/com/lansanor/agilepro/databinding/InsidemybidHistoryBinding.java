/*
 * Wraps the insidemybid_history layout, whose root is a SwipeRefreshLayout, in a holder of
 * twenty-two public view fields. Among them are bidHistoryList, sort and filter cards, pay cards,
 * two guidelines and several text views. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, then call bind. bind resolves twenty-one children by ID in
 * a fixed order and takes swiperefresh from the root itself. So a returned holder has no null
 * field, and the first absent ID ends binding with a NullPointerException.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class InsidemybidHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored again as swiperefresh. Both come from the same cast of the
   * view given to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Declared as RecyclerView, so the view under bid_history_list must be a RecyclerView or a
   * subclass. Otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView bidHistoryList;

  @NonNull
  public final AppTextViewOpensansSemiBold bidHistoryNoItem;

  @NonNull
  public final CardView cardBitHistorySort;

  @NonNull
  public final CardView cardBitSort;

  @NonNull
  public final ConstraintLayout constrainCount;

  @NonNull
  public final ConstraintLayout constrainFilterLayout;

  @NonNull
  public final ConstraintLayout constrainPayLayout;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView ivBitHistorySort;

  @NonNull
  public final ImageView ivBitHistoryStatus;

  @NonNull
  public final CardView payall;

  @NonNull
  public final CardView payselected;

  @NonNull
  public final ImageView selectedicon;

  /**
   * Not looked up by ID but taken from the root in bind, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppTextViewOpensansBold tvCount;

  @NonNull
  public final AppTextViewOpensansBold tvFilterByStatus;

  @NonNull
  public final AppTextViewOpensansBold tvFilterByTime;

  @NonNull
  public final TextView tvMyhistoryCount;

  @NonNull
  public final AppTextViewOpensansBold tvName;

  @NonNull
  public final TextView tvShowItem;

  /**
   * Held only as View, so any subtype behaviour needs a cast by the caller.
   */
  @NonNull
  public final View viewHistory;

  /**
   * Private, so instances come only from bind. Its argument order must match the return statement
   * there, position by position.
   */
  private InsidemybidHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView bidHistoryList, @NonNull AppTextViewOpensansSemiBold bidHistoryNoItem,
      @NonNull CardView cardBitHistorySort, @NonNull CardView cardBitSort,
      @NonNull ConstraintLayout constrainCount,
      @NonNull ConstraintLayout constrainFilterLayout,
      @NonNull ConstraintLayout constrainPayLayout, @NonNull Guideline guide,
      @NonNull Guideline guide1, @NonNull ImageView ivBitHistorySort,
      @NonNull ImageView ivBitHistoryStatus, @NonNull CardView payall,
      @NonNull CardView payselected, @NonNull ImageView selectedicon,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull AppTextViewOpensansBold tvCount,
      @NonNull AppTextViewOpensansBold tvFilterByStatus,
      @NonNull AppTextViewOpensansBold tvFilterByTime, @NonNull TextView tvMyhistoryCount,
      @NonNull AppTextViewOpensansBold tvName, @NonNull TextView tvShowItem,
      @NonNull View viewHistory) {
    this.rootView = rootView;
    this.bidHistoryList = bidHistoryList;
    this.bidHistoryNoItem = bidHistoryNoItem;
    this.cardBitHistorySort = cardBitHistorySort;
    this.cardBitSort = cardBitSort;
    this.constrainCount = constrainCount;
    this.constrainFilterLayout = constrainFilterLayout;
    this.constrainPayLayout = constrainPayLayout;
    this.guide = guide;
    this.guide1 = guide1;
    this.ivBitHistorySort = ivBitHistorySort;
    this.ivBitHistoryStatus = ivBitHistoryStatus;
    this.payall = payall;
    this.payselected = payselected;
    this.selectedicon = selectedicon;
    this.swiperefresh = swiperefresh;
    this.tvCount = tvCount;
    this.tvFilterByStatus = tvFilterByStatus;
    this.tvFilterByTime = tvFilterByTime;
    this.tvMyhistoryCount = tvMyhistoryCount;
    this.tvName = tvName;
    this.tvShowItem = tvShowItem;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsidemybidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsidemybidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens in the branch below, so
    // inflating against parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.insidemybid_history, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from either inflate overload or on one supplied by the caller. The two casts
   * to SwipeRefreshLayout run only after the lookups before each of them have succeeded, so a
   * wrong root type surfaces as ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static InsidemybidHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every null lookup jumps past the return to the code after this block, with id left at the
    // failing ID. A full pass returns from inside the block.
    missingId: {
      // Lookups run in field order, so the first missing ID in that order is the one reported. If
      // bid_history_list and tv_count are both absent, the message names only bid_history_list.
      id = R.id.bid_history_list;
      RecyclerView bidHistoryList = rootView.findViewById(id);
      if (bidHistoryList == null) {
        break missingId;
      }

      id = R.id.bid_history_no_item;
      AppTextViewOpensansSemiBold bidHistoryNoItem = rootView.findViewById(id);
      if (bidHistoryNoItem == null) {
        break missingId;
      }

      id = R.id.card_bit_history_sort;
      CardView cardBitHistorySort = rootView.findViewById(id);
      if (cardBitHistorySort == null) {
        break missingId;
      }

      id = R.id.card_bit_sort;
      CardView cardBitSort = rootView.findViewById(id);
      if (cardBitSort == null) {
        break missingId;
      }

      id = R.id.constrain_count;
      ConstraintLayout constrainCount = rootView.findViewById(id);
      if (constrainCount == null) {
        break missingId;
      }

      id = R.id.constrain_filter_layout;
      ConstraintLayout constrainFilterLayout = rootView.findViewById(id);
      if (constrainFilterLayout == null) {
        break missingId;
      }

      id = R.id.constrain_pay_layout;
      ConstraintLayout constrainPayLayout = rootView.findViewById(id);
      if (constrainPayLayout == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.iv_bit_history_sort;
      ImageView ivBitHistorySort = rootView.findViewById(id);
      if (ivBitHistorySort == null) {
        break missingId;
      }

      id = R.id.iv_bit_history_status;
      ImageView ivBitHistoryStatus = rootView.findViewById(id);
      if (ivBitHistoryStatus == null) {
        break missingId;
      }

      id = R.id.payall;
      CardView payall = rootView.findViewById(id);
      if (payall == null) {
        break missingId;
      }

      id = R.id.payselected;
      CardView payselected = rootView.findViewById(id);
      if (payselected == null) {
        break missingId;
      }

      id = R.id.selectedicon;
      ImageView selectedicon = rootView.findViewById(id);
      if (selectedicon == null) {
        break missingId;
      }

      // Sits between selectedicon and tvCount without assigning id. No break follows it, and the
      // next lookup sets id again, so a later failure still reports the right ID.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_count;
      AppTextViewOpensansBold tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_filter_by_status;
      AppTextViewOpensansBold tvFilterByStatus = rootView.findViewById(id);
      if (tvFilterByStatus == null) {
        break missingId;
      }

      id = R.id.tv_filter_by_time;
      AppTextViewOpensansBold tvFilterByTime = rootView.findViewById(id);
      if (tvFilterByTime == null) {
        break missingId;
      }

      id = R.id.tv_myhistory_count;
      TextView tvMyhistoryCount = rootView.findViewById(id);
      if (tvMyhistoryCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppTextViewOpensansBold tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show_item;
      TextView tvShowItem = rootView.findViewById(id);
      if (tvShowItem == null) {
        break missingId;
      }

      // findViewById checks rootView itself as well as its descendants, so this lookup would also
      // succeed if the root carried view_history.
      id = R.id.view_history;
      View viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as swiperefresh. By this point all twenty-one
      // looked-up views are non-null.
      return new InsidemybidHistoryBinding((SwipeRefreshLayout) rootView, bidHistoryList,
          bidHistoryNoItem, cardBitHistorySort, cardBitSort, constrainCount, constrainFilterLayout,
          constrainPayLayout, guide, guide1, ivBitHistorySort, ivBitHistoryStatus, payall,
          payselected, selectedicon, swiperefresh, tvCount, tvFilterByStatus, tvFilterByTime,
          tvMyhistoryCount, tvName, tvShowItem, viewHistory);
    }
    // getResourceName yields package:type/entry. A missing tv_count gives "Missing required view
    // with ID: com.lansanor.agilepro:id/tv_count".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above. A successful bind returns inside the block and
    // never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
