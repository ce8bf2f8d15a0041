/*
 * Gives typed access to the budget-pay orders screen built from fragment_budget_pay_orders: a
 * RelativeLayout root with an app bar and toolbar, start and end date cards with their texts and
 * calendar icons, filter and sort controls, result counts, a history RecyclerView and a no-data
 * text. Inflate produces the view tree and passes its root to bind. Bind fetches each of the 25
 * child views by id in a fixed order and stops at the first one that is absent. The private
 * constructor only stores what bind found, so a binding exists only when every field is non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding for {@code fragment_budget_pay_orders.xml}.
 */
public final class FragmentBudgetPayOrdersBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It holds the view bind was given, not a child
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView budgetPayEndDateCalendar;

  /**
   * Bound to its own id, budget_pay_end_date_calendar1, separate from budgetPayEndDateCalendar.
   * Both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView budgetPayEndDateCalendar1;

  @NonNull
  public final TextView budgetPayEndDateText;

  /**
   * Must be an AppTextViewOpensansBold under budget_pay_end_date_text1, while budgetPayEndDateText
   * accepts any TextView.
   */
  @NonNull
  public final AppTextViewOpensansBold budgetPayEndDateText1;

  @NonNull
  public final Button budgetPayFilterButton;

  @NonNull
  public final TextView budgetPayFound;

  @NonNull
  public final AppTextViewOpensansBold budgetPayFound1;

  @NonNull
  public final RecyclerView budgetPayHistoryList;

  @NonNull
  public final TextView budgetPayNoData;

  @NonNull
  public final TextView budgetPaySortByDropdown;

  @NonNull
  public final ImageView budgetPayStartDateCalendar;

  @NonNull
  public final ImageView budgetPayStartDateCalendar1;

  @NonNull
  public final TextView budgetPayStartDateText;

  @NonNull
  public final AppTextViewOpensansBold budgetPayStartDateText1;

  @NonNull
  public final CardView cardenddate;

  @NonNull
  public final CardView cardstartdate;

  @NonNull
  public final LinearLayout dateFilterContainer;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout productListFilterOption;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Declared as plain View, so any view class under title_page_border_view satisfies the binding.
   */
  @NonNull
  public final View titlePageBorderView;

  @NonNull
  public final TextView titlePageText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppTextViewOpensansSemiBold tvallauctionsitle;

  private FragmentBudgetPayOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView budgetPayEndDateCalendar,
      @NonNull ImageView budgetPayEndDateCalendar1, @NonNull TextView budgetPayEndDateText,
      @NonNull AppTextViewOpensansBold budgetPayEndDateText1, @NonNull Button budgetPayFilterButton,
      @NonNull TextView budgetPayFound, @NonNull AppTextViewOpensansBold budgetPayFound1,
      @NonNull RecyclerView budgetPayHistoryList, @NonNull TextView budgetPayNoData,
      @NonNull TextView budgetPaySortByDropdown, @NonNull ImageView budgetPayStartDateCalendar,
      @NonNull ImageView budgetPayStartDateCalendar1, @NonNull TextView budgetPayStartDateText,
      @NonNull AppTextViewOpensansBold budgetPayStartDateText1, @NonNull CardView cardenddate,
      @NonNull CardView cardstartdate, @NonNull LinearLayout dateFilterContainer,
      @NonNull LinearLayout ll, @NonNull LinearLayout productListFilterOption,
      @NonNull RelativeLayout rl, @NonNull View titlePageBorderView,
      @NonNull TextView titlePageText, @NonNull Toolbar toolbar,
      @NonNull AppTextViewOpensansSemiBold tvallauctionsitle) {
    // Only bind calls this constructor, passing views in parameter order. Many neighbouring
    // parameters share a type, so swapped arguments would still compile while binding the wrong
    // views.
    this.rootView = rootView;
    this.appBar = appBar;
    this.budgetPayEndDateCalendar = budgetPayEndDateCalendar;
    this.budgetPayEndDateCalendar1 = budgetPayEndDateCalendar1;
    this.budgetPayEndDateText = budgetPayEndDateText;
    this.budgetPayEndDateText1 = budgetPayEndDateText1;
    this.budgetPayFilterButton = budgetPayFilterButton;
    this.budgetPayFound = budgetPayFound;
    this.budgetPayFound1 = budgetPayFound1;
    this.budgetPayHistoryList = budgetPayHistoryList;
    this.budgetPayNoData = budgetPayNoData;
    this.budgetPaySortByDropdown = budgetPaySortByDropdown;
    this.budgetPayStartDateCalendar = budgetPayStartDateCalendar;
    this.budgetPayStartDateCalendar1 = budgetPayStartDateCalendar1;
    this.budgetPayStartDateText = budgetPayStartDateText;
    this.budgetPayStartDateText1 = budgetPayStartDateText1;
    this.cardenddate = cardenddate;
    this.cardstartdate = cardstartdate;
    this.dateFilterContainer = dateFilterContainer;
    this.ll = ll;
    this.productListFilterOption = productListFilterOption;
    this.rl = rl;
    this.titlePageBorderView = titlePageBorderView;
    this.titlePageText = titlePageText;
    this.toolbar = toolbar;
    this.tvallauctionsitle = tvallauctionsitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout. It is the view every lookup in bind
    // searched from.
    return rootView;
  }

  @NonNull
  public static FragmentBudgetPayOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetPayOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params sized for that
    // container. It also keeps the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_budget_pay_orders, parent, false);
    if (attachToParent) {
      // Runs after inflation so bind still receives the root. A null parent with attachToParent
      // true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetPayOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id names, which decides the reported id when several
      // are missing. With both app_bar and toolbar absent, the break happens here and app_bar is
      // named.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.budget_pay_end_date_calendar;
      // Assigning the generic findViewById result to ImageView casts it. A view of another class
      // under this id throws ClassCastException rather than reaching the break.
      ImageView budgetPayEndDateCalendar = rootView.findViewById(id);
      if (budgetPayEndDateCalendar == null) {
        break missingId;
      }

      id = R.id.budget_pay_end_date_calendar1;
      ImageView budgetPayEndDateCalendar1 = rootView.findViewById(id);
      if (budgetPayEndDateCalendar1 == null) {
        break missingId;
      }

      id = R.id.budget_pay_end_date_text;
      TextView budgetPayEndDateText = rootView.findViewById(id);
      if (budgetPayEndDateText == null) {
        break missingId;
      }

      id = R.id.budget_pay_end_date_text1;
      // Requires the custom AppTextViewOpensansBold class; a plain TextView under
      // budget_pay_end_date_text1 fails the cast.
      AppTextViewOpensansBold budgetPayEndDateText1 = rootView.findViewById(id);
      if (budgetPayEndDateText1 == null) {
        break missingId;
      }

      id = R.id.budget_pay_filter_button;
      // Needs a Button or a subclass of it under budget_pay_filter_button.
      Button budgetPayFilterButton = rootView.findViewById(id);
      if (budgetPayFilterButton == null) {
        break missingId;
      }

      id = R.id.budget_pay_found;
      TextView budgetPayFound = rootView.findViewById(id);
      if (budgetPayFound == null) {
        break missingId;
      }

      id = R.id.budget_pay_found1;
      AppTextViewOpensansBold budgetPayFound1 = rootView.findViewById(id);
      if (budgetPayFound1 == null) {
        break missingId;
      }

      id = R.id.budget_pay_history_list;
      // The id must resolve to an androidx RecyclerView or a subclass.
      RecyclerView budgetPayHistoryList = rootView.findViewById(id);
      if (budgetPayHistoryList == null) {
        break missingId;
      }

      id = R.id.budget_pay_no_data;
      TextView budgetPayNoData = rootView.findViewById(id);
      if (budgetPayNoData == null) {
        break missingId;
      }

      id = R.id.budget_pay_sort_by_dropdown;
      TextView budgetPaySortByDropdown = rootView.findViewById(id);
      if (budgetPaySortByDropdown == null) {
        break missingId;
      }

      id = R.id.budget_pay_start_date_calendar;
      ImageView budgetPayStartDateCalendar = rootView.findViewById(id);
      if (budgetPayStartDateCalendar == null) {
        break missingId;
      }

      id = R.id.budget_pay_start_date_calendar1;
      ImageView budgetPayStartDateCalendar1 = rootView.findViewById(id);
      if (budgetPayStartDateCalendar1 == null) {
        break missingId;
      }

      id = R.id.budget_pay_start_date_text;
      TextView budgetPayStartDateText = rootView.findViewById(id);
      if (budgetPayStartDateText == null) {
        break missingId;
      }

      id = R.id.budget_pay_start_date_text1;
      AppTextViewOpensansBold budgetPayStartDateText1 = rootView.findViewById(id);
      if (budgetPayStartDateText1 == null) {
        break missingId;
      }

      id = R.id.cardenddate;
      // Requires the androidx CardView class for both date cards, this one and cardstartdate
      // below.
      CardView cardenddate = rootView.findViewById(id);
      if (cardenddate == null) {
        break missingId;
      }

      id = R.id.cardstartdate;
      CardView cardstartdate = rootView.findViewById(id);
      if (cardstartdate == null) {
        break missingId;
      }

      id = R.id.date_filter_container;
      LinearLayout dateFilterContainer = rootView.findViewById(id);
      if (dateFilterContainer == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.product_list_filter_option;
      LinearLayout productListFilterOption = rootView.findViewById(id);
      if (productListFilterOption == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_page_border_view;
      // Because the target type is plain View, only absence, not the class of the view, can end
      // the block at this step.
      View titlePageBorderView = rootView.findViewById(id);
      if (titlePageBorderView == null) {
        break missingId;
      }

      id = R.id.title_page_text;
      TextView titlePageText = rootView.findViewById(id);
      if (titlePageText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is the androidx.appcompat Toolbar. A platform android.widget.Toolbar under this
      // id is an unrelated class and fails the cast.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvallauctionsitle;
      // Last lookup in the order. A missing tvallauctionsitle is reported only when all 24 earlier
      // views were found.
      AppTextViewOpensansSemiBold tvallauctionsitle = rootView.findViewById(id);
      if (tvallauctionsitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The root cast assumes the layout root
      // is a RelativeLayout.
      return new FragmentBudgetPayOrdersBinding((RelativeLayout) rootView, appBar,
          budgetPayEndDateCalendar, budgetPayEndDateCalendar1, budgetPayEndDateText,
          budgetPayEndDateText1, budgetPayFilterButton, budgetPayFound, budgetPayFound1,
          budgetPayHistoryList, budgetPayNoData, budgetPaySortByDropdown,
          budgetPayStartDateCalendar, budgetPayStartDateCalendar1, budgetPayStartDateText,
          budgetPayStartDateText1, cardenddate, cardstartdate, dateFilterContainer, ll,
          productListFilterOption, rl, titlePageBorderView, titlePageText, toolbar,
          tvallauctionsitle);
    }
    // Reached only through a break. The name has the form package:type/entry, for example
    // "com.lansanor.agilepro:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
