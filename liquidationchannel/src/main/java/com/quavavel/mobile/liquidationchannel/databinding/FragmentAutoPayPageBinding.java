/*
 * Binds the fragment_auto_pay_page layout, whose root is a NestedScrollView holding two Buttons, a
 * TabLayout with a paging view, a checkbox, several TextViews and LinearLayouts, an ImageView and
 * a plain View. inflate loads the layout and hands its root to bind, which resolves seventeen
 * child views by ID in a fixed order and stops at the first absent one by throwing with that
 * view's resource name. Only when all are found does bind call the private constructor. The root
 * view is stored twice, as rootView and as autoPayContainerScrollView.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.quarinix.mobile.ecommercereferenceapp.view.WrapContentHeightViewPager;
import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentAutoPayPageBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind requires the inflated root to
   * be one; any other root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout autoPayActivateChecklist;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and rootView refer
   * to the same object.
   */
  @NonNull
  public final NestedScrollView autoPayContainerScrollView;

  @NonNull
  public final TextView autoPayHeaderInfo;

  @NonNull
  public final TextView autoPayHelp;

  @NonNull
  public final TextView autoPayInfoSetting;

  @NonNull
  public final Button autoPaySettingsBackButton;

  @NonNull
  public final LinearLayout autoPaySettingsContainer;

  @NonNull
  public final Button autoPaySettingsNextButton;

  @NonNull
  public final LinearLayout autoPaySettingsTabContainer;

  @NonNull
  public final TabLayout autoPaySettingsTabLayout;

  /**
   * Typed as a view class from another package; the layout element with this ID must be that class
   * or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final WrapContentHeightViewPager autoPaySettingsViewPager;

  @NonNull
  public final AppCompatCheckBox autoPayTermAndCondition;

  @NonNull
  public final LinearLayout autoPayTermAndConditionContainer;

  @NonNull
  public final TextView autoPayTermAndConditionError;

  @NonNull
  public final TextView autoPayTermAndConditionLabel;

  /**
   * Declared as plain View, so any view type under this ID is accepted and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View titlePageBorderView;

  @NonNull
  public final TextView titlePageText;

  @NonNull
  public final ImageView tooltipTitleAutoPay;

  /**
   * Private: instances come only from bind, which has already checked every looked-up argument
   * against null.
   */
  private FragmentAutoPayPageBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout autoPayActivateChecklist,
      @NonNull NestedScrollView autoPayContainerScrollView, @NonNull TextView autoPayHeaderInfo,
      @NonNull TextView autoPayHelp, @NonNull TextView autoPayInfoSetting,
      @NonNull Button autoPaySettingsBackButton, @NonNull LinearLayout autoPaySettingsContainer,
      @NonNull Button autoPaySettingsNextButton,
      @NonNull LinearLayout autoPaySettingsTabContainer,
      @NonNull TabLayout autoPaySettingsTabLayout,
      @NonNull WrapContentHeightViewPager autoPaySettingsViewPager,
      @NonNull AppCompatCheckBox autoPayTermAndCondition,
      @NonNull LinearLayout autoPayTermAndConditionContainer,
      @NonNull TextView autoPayTermAndConditionError, @NonNull TextView autoPayTermAndConditionLabel,
      @NonNull View titlePageBorderView, @NonNull TextView titlePageText,
      @NonNull ImageView tooltipTitleAutoPay) {
    this.rootView = rootView;
    this.autoPayActivateChecklist = autoPayActivateChecklist;
    this.autoPayContainerScrollView = autoPayContainerScrollView;
    this.autoPayHeaderInfo = autoPayHeaderInfo;
    this.autoPayHelp = autoPayHelp;
    this.autoPayInfoSetting = autoPayInfoSetting;
    this.autoPaySettingsBackButton = autoPaySettingsBackButton;
    this.autoPaySettingsContainer = autoPaySettingsContainer;
    this.autoPaySettingsNextButton = autoPaySettingsNextButton;
    this.autoPaySettingsTabContainer = autoPaySettingsTabContainer;
    this.autoPaySettingsTabLayout = autoPaySettingsTabLayout;
    this.autoPaySettingsViewPager = autoPaySettingsViewPager;
    this.autoPayTermAndCondition = autoPayTermAndCondition;
    this.autoPayTermAndConditionContainer = autoPayTermAndConditionContainer;
    this.autoPayTermAndConditionError = autoPayTermAndConditionError;
    this.autoPayTermAndConditionLabel = autoPayTermAndConditionLabel;
    this.titlePageBorderView = titlePageBorderView;
    this.titlePageText = titlePageText;
    this.tooltipTitleAutoPay = tooltipTitleAutoPay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPayPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a NestedScrollView or the casts in bind throw ClassCastException; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auto_pay_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPayPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching, so a break leaves id on the first absent
    // view; for example, if auto_pay_help is missing, the header lookup has passed, the message
    // names auto_pay_help, and later views are never searched.
    missingId: {
      id = R.id.auto_pay_activate_checklist;
      LinearLayout autoPayActivateChecklist = rootView.findViewById(id);
      if (autoPayActivateChecklist == null) {
        break missingId;
      }

      // Taken from the root instead of by findViewById, so no null check is needed and no ID for
      // it is required in the layout.
      NestedScrollView autoPayContainerScrollView = (NestedScrollView) rootView;

      id = R.id.auto_pay_header_info;
      TextView autoPayHeaderInfo = rootView.findViewById(id);
      if (autoPayHeaderInfo == null) {
        break missingId;
      }

      id = R.id.auto_pay_help;
      TextView autoPayHelp = rootView.findViewById(id);
      if (autoPayHelp == null) {
        break missingId;
      }

      id = R.id.auto_pay_info_setting;
      TextView autoPayInfoSetting = rootView.findViewById(id);
      if (autoPayInfoSetting == null) {
        break missingId;
      }

      id = R.id.auto_pay_settings_back_button;
      Button autoPaySettingsBackButton = rootView.findViewById(id);
      if (autoPaySettingsBackButton == null) {
        break missingId;
      }

      id = R.id.auto_pay_settings_container;
      LinearLayout autoPaySettingsContainer = rootView.findViewById(id);
      if (autoPaySettingsContainer == null) {
        break missingId;
      }

      id = R.id.auto_pay_settings_next_button;
      Button autoPaySettingsNextButton = rootView.findViewById(id);
      if (autoPaySettingsNextButton == null) {
        break missingId;
      }

      id = R.id.auto_pay_settings_tab_container;
      LinearLayout autoPaySettingsTabContainer = rootView.findViewById(id);
      if (autoPaySettingsTabContainer == null) {
        break missingId;
      }

      id = R.id.auto_pay_settings_tab_layout;
      TabLayout autoPaySettingsTabLayout = rootView.findViewById(id);
      if (autoPaySettingsTabLayout == null) {
        break missingId;
      }

      id = R.id.auto_pay_settings_view_pager;
      // findViewById is generic, so the cast to this type happens at the assignment; a view of
      // another class under this ID throws ClassCastException rather than taking the missing-ID
      // path.
      WrapContentHeightViewPager autoPaySettingsViewPager = rootView.findViewById(id);
      if (autoPaySettingsViewPager == null) {
        break missingId;
      }

      id = R.id.auto_pay_term_and_condition;
      AppCompatCheckBox autoPayTermAndCondition = rootView.findViewById(id);
      if (autoPayTermAndCondition == null) {
        break missingId;
      }

      id = R.id.auto_pay_term_and_condition_container;
      LinearLayout autoPayTermAndConditionContainer = rootView.findViewById(id);
      if (autoPayTermAndConditionContainer == null) {
        break missingId;
      }

      id = R.id.auto_pay_term_and_condition_error;
      TextView autoPayTermAndConditionError = rootView.findViewById(id);
      if (autoPayTermAndConditionError == null) {
        break missingId;
      }

      id = R.id.auto_pay_term_and_condition_label;
      TextView autoPayTermAndConditionLabel = rootView.findViewById(id);
      if (autoPayTermAndConditionLabel == null) {
        break missingId;
      }

      id = R.id.title_page_border_view;
      View titlePageBorderView = rootView.findViewById(id);
      if (titlePageBorderView == null) {
        break missingId;
      }

      id = R.id.title_page_text;
      TextView titlePageText = rootView.findViewById(id);
      if (titlePageText == null) {
        break missingId;
      }

      id = R.id.tooltip_title_auto_pay;
      ImageView tooltipTitleAutoPay = rootView.findViewById(id);
      if (tooltipTitleAutoPay == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; arguments must follow the constructor's
      // parameter order, since several neighbours share a type and a swap would still compile.
      return new FragmentAutoPayPageBinding((NestedScrollView) rootView, autoPayActivateChecklist,
          autoPayContainerScrollView, autoPayHeaderInfo, autoPayHelp, autoPayInfoSetting,
          autoPaySettingsBackButton, autoPaySettingsContainer, autoPaySettingsNextButton,
          autoPaySettingsTabContainer, autoPaySettingsTabLayout, autoPaySettingsViewPager,
          autoPayTermAndCondition, autoPayTermAndConditionContainer, autoPayTermAndConditionError,
          autoPayTermAndConditionLabel, titlePageBorderView, titlePageText, tooltipTitleAutoPay);
    }
    // getResourceName converts the last ID tried into its name so the thrown message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
