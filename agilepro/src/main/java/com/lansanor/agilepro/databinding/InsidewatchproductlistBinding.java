/*
 * Gives typed access to the views of the insidewatchproductlist layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build the layout and hand its root to bind. bind
 * checks fourteen ids in a fixed order and throws an exception naming the first one that is
 * absent. The swiperefresh field is not looked up: it is the root itself, so it and getRoot return
 * the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

/**
 * Implements ViewBinding, so generic code can reach the top view through getRoot.
 */
public final class InsidewatchproductlistBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so callers can use SwipeRefreshLayout methods on getRoot's result
   * without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. Because only bind calls
   * that constructor, none of these fields is ever null.
   */
  @NonNull
  public final CardView constrainFilter;

  @NonNull
  public final ConstraintLayout constrainFilterCount;

  @NonNull
  public final ConstraintLayout constrainlayout;

  @NonNull
  public final CardView containerHiddenItemLayout;

  @NonNull
  public final ImageView ivFilterByTime;

  @NonNull
  public final RecyclerView listofmybids;

  @NonNull
  public final ImageView selectedicon;

  /**
   * Holds the same object as rootView; both names refer to one view.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppTextViewOpensansBold tv;

  @NonNull
  public final AppTextViewOpensansBold tvCount;

  @NonNull
  public final AppTextViewOpensansSemiBold tvError;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final AppTextViewOpensansBold tvName;

  @NonNull
  public final TextView tvShowItem;

  /**
   * Typed as plain View, so whatever widget the layout uses for view_watch is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewWatch;

  /**
   * Stores the views only. All checking has already happened in bind, the sole caller.
   */
  private InsidewatchproductlistBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView constrainFilter, @NonNull ConstraintLayout constrainFilterCount,
      @NonNull ConstraintLayout constrainlayout, @NonNull CardView containerHiddenItemLayout,
      @NonNull ImageView ivFilterByTime, @NonNull RecyclerView listofmybids,
      @NonNull ImageView selectedicon, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull AppTextViewOpensansBold tv, @NonNull AppTextViewOpensansBold tvCount,
      @NonNull AppTextViewOpensansSemiBold tvError, @NonNull TextView tvFilterCount,
      @NonNull AppTextViewOpensansBold tvName, @NonNull TextView tvShowItem,
      @NonNull View viewWatch) {
    this.rootView = rootView;
    this.constrainFilter = constrainFilter;
    this.constrainFilterCount = constrainFilterCount;
    this.constrainlayout = constrainlayout;
    this.containerHiddenItemLayout = containerHiddenItemLayout;
    this.ivFilterByTime = ivFilterByTime;
    this.listofmybids = listofmybids;
    this.selectedicon = selectedicon;
    this.swiperefresh = swiperefresh;
    this.tv = tv;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvFilterCount = tvFilterCount;
    this.tvName = tvName;
    this.tvShowItem = tvShowItem;
    this.viewWatch = viewWatch;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsidewatchproductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsidewatchproductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout root, not the parent, is returned. The parent
    // only supplies layout parameters, and the real add happens below.
    View root = inflater.inflate(R.layout.insidewatchproductlist, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout. The cast when swiperefresh is set throws
   * ClassCastException otherwise, but only after the first seven lookups have passed.
   */
  @NonNull
  public static InsidewatchproductlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. It lands on the error
    // code below, with id still holding the id that failed.
    missingId: {
      id = R.id.constrain_filter;
      CardView constrainFilter = rootView.findViewById(id);
      if (constrainFilter == null) {
        break missingId;
      }

      id = R.id.constrain_filter_count;
      ConstraintLayout constrainFilterCount = rootView.findViewById(id);
      if (constrainFilterCount == null) {
        break missingId;
      }

      id = R.id.constrainlayout;
      ConstraintLayout constrainlayout = rootView.findViewById(id);
      if (constrainlayout == null) {
        break missingId;
      }

      id = R.id.containerHiddenItemLayout;
      CardView containerHiddenItemLayout = rootView.findViewById(id);
      if (containerHiddenItemLayout == null) {
        break missingId;
      }

      id = R.id.iv_filter_by_time;
      ImageView ivFilterByTime = rootView.findViewById(id);
      if (ivFilterByTime == null) {
        break missingId;
      }

      id = R.id.listofmybids;
      RecyclerView listofmybids = rootView.findViewById(id);
      if (listofmybids == null) {
        break missingId;
      }

      id = R.id.selectedicon;
      ImageView selectedicon = rootView.findViewById(id);
      if (selectedicon == null) {
        break missingId;
      }

      // There is no lookup and no null check here, and id is left at R.id.selectedicon. That value
      // is read only if a later lookup fails, and each later lookup overwrites id first, so a
      // missing view is still named correctly.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv;
      AppTextViewOpensansBold tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppTextViewOpensansBold tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppTextViewOpensansSemiBold tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = rootView.findViewById(id);
      if (tvFilterCount == null) {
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

      id = R.id.view_watch;
      // findViewById can return any View subclass here, so this check fails only when view_watch
      // is absent, never because of the widget's type.
      View viewWatch = rootView.findViewById(id);
      if (viewWatch == null) {
        break missingId;
      }

      return new InsidewatchproductlistBinding((SwipeRefreshLayout) rootView, constrainFilter,
          constrainFilterCount, constrainlayout, containerHiddenItemLayout, ivFilterByTime,
          listofmybids, selectedicon, swiperefresh, tv, tvCount, tvError, tvFilterCount, tvName,
          tvShowItem, viewWatch);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/tv_count, for the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
