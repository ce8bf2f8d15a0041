/*
 * Holds typed, non-null references to the views of the productdetailview_layout layout, whose root
 * is a SwipeRefreshLayout. Both inflate overloads turn the layout into a view tree and pass it to
 * bind. bind looks up every child by id and stops at the first one it cannot find. Only a fully
 * resolved tree reaches the private constructor, which just stores the references. Callers then
 * use the public fields and hand getRoot to whatever displays the layout; the object keeps no
 * other state and does no lookups after construction.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.CustomScrollView;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.android.material.card.MaterialCardView;

public final class ProductdetailviewLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to SwipeRefreshLayout; getRoot returns it, and it is the
   * same object as the swiperefresh field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final ImageView iconP;

  @NonNull
  public final ImageView iconS;

  @NonNull
  public final ImageView iconT;

  @NonNull
  public final ImageView ivTbNormalBack;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final AppCompatButton paynow;

  /**
   * Declared as the project's CustomScrollView, so bind throws a ClassCastException if the view
   * with this id is of any other class; the same holds for every typed field here.
   */
  @NonNull
  public final CustomScrollView productDetailsFragmentContainer;

  @NonNull
  public final LinearLayout productDetailsFragmentTop;

  @NonNull
  public final RelativeLayout productDetailsFragmentTop1;

  @NonNull
  public final RelativeLayout productRequire;

  @NonNull
  public final CardView raSurveyCrt;

  @NonNull
  public final RelativeLayout reportIssue;

  @NonNull
  public final LinearLayout stickyButtonContainer;

  @NonNull
  public final Button stickyLeftButton;

  @NonNull
  public final Button stickyRightButton;

  @NonNull
  public final RelativeLayout suggestIdea;

  /**
   * Not found by id: bind fills it with the root itself, so swiperefresh and getRoot() always
   * refer to the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tbTitleCenter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppTextViewOpensansBold tvAuctions;

  @NonNull
  public final AppTextViewOpensansBold winningAmount;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * does no checks of its own.
   */
  private ProductdetailviewLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView bottomLayout,
      @NonNull ImageView iconP, @NonNull ImageView iconS, @NonNull ImageView iconT,
      @NonNull ImageView ivTbNormalBack, @NonNull MaterialCardView materialcardivew,
      @NonNull AppCompatButton paynow, @NonNull CustomScrollView productDetailsFragmentContainer,
      @NonNull LinearLayout productDetailsFragmentTop,
      @NonNull RelativeLayout productDetailsFragmentTop1, @NonNull RelativeLayout productRequire,
      @NonNull CardView raSurveyCrt, @NonNull RelativeLayout reportIssue,
      @NonNull LinearLayout stickyButtonContainer, @NonNull Button stickyLeftButton,
      @NonNull Button stickyRightButton, @NonNull RelativeLayout suggestIdea,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView tbTitleCenter,
      @NonNull Toolbar toolbar, @NonNull AppTextViewOpensansBold tvAuctions,
      @NonNull AppTextViewOpensansBold winningAmount) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.iconP = iconP;
    this.iconS = iconS;
    this.iconT = iconT;
    this.ivTbNormalBack = ivTbNormalBack;
    this.materialcardivew = materialcardivew;
    this.paynow = paynow;
    this.productDetailsFragmentContainer = productDetailsFragmentContainer;
    this.productDetailsFragmentTop = productDetailsFragmentTop;
    this.productDetailsFragmentTop1 = productDetailsFragmentTop1;
    this.productRequire = productRequire;
    this.raSurveyCrt = raSurveyCrt;
    this.reportIssue = reportIssue;
    this.stickyButtonContainer = stickyButtonContainer;
    this.stickyLeftButton = stickyLeftButton;
    this.stickyRightButton = stickyRightButton;
    this.suggestIdea = suggestIdea;
    this.swiperefresh = swiperefresh;
    this.tbTitleCenter = tbTitleCenter;
    this.toolbar = toolbar;
    this.tvAuctions = tvAuctions;
    this.winningAmount = winningAmount;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params cannot be resolved during inflation, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ProductdetailviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductdetailviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false even when a parent is given, so the parent only supplies layout
    // params and inflate returns the layout's own root rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.productdetailview_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one from inflate; the root must be a
   * SwipeRefreshLayout or a later cast fails.
   */
  @NonNull
  public static ProductdetailviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // All null checks share one exit that reports the id of the missing view.
    int id;
    // id always holds the id being tried, so after a break it names the missing view. Lookups run
    // in a fixed order and stop at the first miss: if iconS and iconT were both absent, only iconS
    // would be reported.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      MaterialCardView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iconP;
      ImageView iconP = rootView.findViewById(id);
      if (iconP == null) {
        break missingId;
      }

      id = R.id.iconS;
      ImageView iconS = rootView.findViewById(id);
      if (iconS == null) {
        break missingId;
      }

      id = R.id.iconT;
      ImageView iconT = rootView.findViewById(id);
      if (iconT == null) {
        break missingId;
      }

      id = R.id.iv_tb_normal_back;
      ImageView ivTbNormalBack = rootView.findViewById(id);
      if (ivTbNormalBack == null) {
        break missingId;
      }

      id = R.id.materialcardivew;
      MaterialCardView materialcardivew = rootView.findViewById(id);
      if (materialcardivew == null) {
        break missingId;
      }

      id = R.id.paynow;
      AppCompatButton paynow = rootView.findViewById(id);
      if (paynow == null) {
        break missingId;
      }

      id = R.id.product_details_fragment_container;
      CustomScrollView productDetailsFragmentContainer = rootView.findViewById(id);
      if (productDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.product_details_fragment_top;
      LinearLayout productDetailsFragmentTop = rootView.findViewById(id);
      if (productDetailsFragmentTop == null) {
        break missingId;
      }

      id = R.id.product_details_fragment_top1;
      RelativeLayout productDetailsFragmentTop1 = rootView.findViewById(id);
      if (productDetailsFragmentTop1 == null) {
        break missingId;
      }

      id = R.id.productRequire;
      RelativeLayout productRequire = rootView.findViewById(id);
      if (productRequire == null) {
        break missingId;
      }

      id = R.id.raSurveyCrt;
      CardView raSurveyCrt = rootView.findViewById(id);
      if (raSurveyCrt == null) {
        break missingId;
      }

      id = R.id.reportIssue;
      RelativeLayout reportIssue = rootView.findViewById(id);
      if (reportIssue == null) {
        break missingId;
      }

      id = R.id.sticky_button_container;
      LinearLayout stickyButtonContainer = rootView.findViewById(id);
      if (stickyButtonContainer == null) {
        break missingId;
      }

      id = R.id.sticky_left_button;
      Button stickyLeftButton = rootView.findViewById(id);
      if (stickyLeftButton == null) {
        break missingId;
      }

      id = R.id.sticky_right_button;
      Button stickyRightButton = rootView.findViewById(id);
      if (stickyRightButton == null) {
        break missingId;
      }

      id = R.id.suggestIdea;
      RelativeLayout suggestIdea = rootView.findViewById(id);
      if (suggestIdea == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of the wrong class fails here with
      // a ClassCastException rather than with the missing-view message.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tb_title_center;
      TextView tbTitleCenter = rootView.findViewById(id);
      if (tbTitleCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auctions;
      AppTextViewOpensansBold tvAuctions = rootView.findViewById(id);
      if (tvAuctions == null) {
        break missingId;
      }

      id = R.id.winningAmount;
      AppTextViewOpensansBold winningAmount = rootView.findViewById(id);
      if (winningAmount == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is passed twice, once as
      // rootView and once as swiperefresh.
      return new ProductdetailviewLayoutBinding((SwipeRefreshLayout) rootView, bottom, bottomLayout,
          iconP, iconS, iconT, ivTbNormalBack, materialcardivew, paynow,
          productDetailsFragmentContainer, productDetailsFragmentTop, productDetailsFragmentTop1,
          productRequire, raSurveyCrt, reportIssue, stickyButtonContainer, stickyLeftButton,
          stickyRightButton, suggestIdea, swiperefresh, tbTitleCenter, toolbar, tvAuctions,
          winningAmount);
    }
    // getResourceName gives the full package:type/entry name, ending for example in id/toolbar, so
    // the message names the XML id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of later when one of
    // its fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
