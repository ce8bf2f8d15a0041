/*
 * Gives typed, non-null access to twenty views of the fragment_fast_buy_settings_page layout: a
 * RelativeLayout root plus nineteen children, among them checkboxes, buttons, a TabLayout, a
 * WrapContentHeightViewPager and a ToolTipRelativeLayout. Both inflate overloads build the view
 * tree and hand it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks up the nineteen child IDs in a fixed order, stops at the first one that is absent and
 * throws, so any binding it returns has every field set. The fields are final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.quarinix.mobile.ecommercereferenceapp.view.WrapContentHeightViewPager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;

public final class FragmentFastBuySettingsPageBinding implements ViewBinding {
    public final LinearLayout fastBuyActivateChecklist;
    public final LinearLayout fastBuyActivateInfoContainer;
    public final NestedScrollView fastBuyContainerScrollView;
    public final TextView fastBuyFaq;
    /**
     * Declared as AppCompatCheckBox, so the cast in bind requires the view under
     * fast_buy_promotion to be that class or a subclass; a plain CheckBox there would fail with
     * ClassCastException rather than the missing-view message.
     */
    public final AppCompatCheckBox fastBuyPromotion;
    public final Button fastBuySettingsBackButton;
    public final LinearLayout fastBuySettingsContainer;
    public final Button fastBuySettingsNextButton;
    public final LinearLayout fastBuySettingsTabContainer;
    public final TabLayout fastBuySettingsTabLayout;
    public final WrapContentHeightViewPager fastBuySettingsViewPager;
    public final AppCompatCheckBox fastBuyTermAndCondition;
    public final LinearLayout fastBuyTermAndConditionContainer;
    public final TextView fastBuyTermAndConditionError;
    public final TextView fastBuyTermAndConditionLabel;
    /**
     * Private and reached only through getRoot; it is the view handed to bind, cast to
     * RelativeLayout, not a child found by ID.
     */
    private final RelativeLayout rootView;
    /**
     * Plain View type because bind stores this lookup without any cast, so whatever view class the
     * layout puts under title_page_border_view is accepted.
     */
    public final View titlePageBorderView;
    public final TextView titlePageText;
    public final ToolTipRelativeLayout tooltipFastBuySettings;
    public final ImageView tooltipTitleFastBuy;

    /**
     * Private, so instances come only from bind, which passes arguments it has already checked for
     * null. Arguments are positional and many share a type (five LinearLayouts, four TextViews,
     * two Buttons, two checkboxes), so swapping two of them here or in bind's call still compiles
     * but points fields at the wrong views.
     */
    private FragmentFastBuySettingsPageBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView, TextView textView, AppCompatCheckBox appCompatCheckBox, Button button, LinearLayout linearLayout3, Button button2, LinearLayout linearLayout4, TabLayout tabLayout, WrapContentHeightViewPager wrapContentHeightViewPager, AppCompatCheckBox appCompatCheckBox2, LinearLayout linearLayout5, TextView textView2, TextView textView3, View view, TextView textView4, ToolTipRelativeLayout toolTipRelativeLayout, ImageView imageView) {
        this.rootView = relativeLayout;
        this.fastBuyActivateChecklist = linearLayout;
        this.fastBuyActivateInfoContainer = linearLayout2;
        this.fastBuyContainerScrollView = nestedScrollView;
        this.fastBuyFaq = textView;
        this.fastBuyPromotion = appCompatCheckBox;
        this.fastBuySettingsBackButton = button;
        this.fastBuySettingsContainer = linearLayout3;
        this.fastBuySettingsNextButton = button2;
        this.fastBuySettingsTabContainer = linearLayout4;
        this.fastBuySettingsTabLayout = tabLayout;
        this.fastBuySettingsViewPager = wrapContentHeightViewPager;
        this.fastBuyTermAndCondition = appCompatCheckBox2;
        this.fastBuyTermAndConditionContainer = linearLayout5;
        this.fastBuyTermAndConditionError = textView2;
        this.fastBuyTermAndConditionLabel = textView3;
        this.titlePageBorderView = view;
        this.titlePageText = textView4;
        this.tooltipFastBuySettings = toolTipRelativeLayout;
        this.tooltipTitleFastBuy = imageView;
    }

    /**
     * Returns the stored root with the narrower RelativeLayout type instead of the View that
     * ViewBinding declares, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so no layout params are generated for the
     * root from a parent; use the three-argument form when the parent is known.
     */
    public static FragmentFastBuySettingsPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * z asks for the inflated root to be added to viewGroup. viewGroup may be null only when z is
     * false, since with z true addView is called on it directly.
     */
    public static FragmentFastBuySettingsPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so LayoutInflater returns the inflated root itself,
        // with layout params built from viewGroup when one is given; true would return viewGroup,
        // which bind would then try to cast as the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_fast_buy_settings_page, viewGroup, false);
        if (z) {
            // Attaching separately after inflation honours z while still letting bind receive the
            // layout root.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * view must be a RelativeLayout whose subtree holds all nineteen IDs. A null view throws
     * NullPointerException from the first findViewById call, before any message is built.
     */
    public static FragmentFastBuySettingsPageBinding bind(View view) {
        // i is set to each ID just before that ID is looked up, so when a check fails, i names the
        // missing view. Example: if the first four lookups succeed and fast_buy_promotion is
        // absent, i holds R.id.fast_buy_promotion, no later ID is checked, and the thrown message
        // ends in id/fast_buy_promotion.
        int i = R.id.fast_buy_activate_checklist;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.fast_buy_activate_checklist);
        // Each null check guards the next lookup; only the innermost branch returns, and every
        // failure falls through to the single throw at the end.
        if (linearLayout != null) {
            i = R.id.fast_buy_activate_info_container;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.fast_buy_activate_info_container);
            if (linearLayout2 != null) {
                i = R.id.fast_buy_container_scroll_view;
                NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.fast_buy_container_scroll_view);
                if (nestedScrollView != null) {
                    i = R.id.fast_buy_faq;
                    TextView textView = (TextView) view.findViewById(R.id.fast_buy_faq);
                    if (textView != null) {
                        i = R.id.fast_buy_promotion;
                        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(R.id.fast_buy_promotion);
                        if (appCompatCheckBox != null) {
                            i = R.id.fast_buy_settings_back_button;
                            Button button = (Button) view.findViewById(R.id.fast_buy_settings_back_button);
                            if (button != null) {
                                i = R.id.fast_buy_settings_container;
                                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.fast_buy_settings_container);
                                if (linearLayout3 != null) {
                                    i = R.id.fast_buy_settings_next_button;
                                    Button button2 = (Button) view.findViewById(R.id.fast_buy_settings_next_button);
                                    if (button2 != null) {
                                        i = R.id.fast_buy_settings_tab_container;
                                        LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.fast_buy_settings_tab_container);
                                        if (linearLayout4 != null) {
                                            i = R.id.fast_buy_settings_tab_layout;
                                            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.fast_buy_settings_tab_layout);
                                            if (tabLayout != null) {
                                                i = R.id.fast_buy_settings_view_pager;
                                                WrapContentHeightViewPager wrapContentHeightViewPager = (WrapContentHeightViewPager) view.findViewById(R.id.fast_buy_settings_view_pager);
                                                if (wrapContentHeightViewPager != null) {
                                                    i = R.id.fast_buy_term_and_condition;
                                                    AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) view.findViewById(R.id.fast_buy_term_and_condition);
                                                    if (appCompatCheckBox2 != null) {
                                                        i = R.id.fast_buy_term_and_condition_container;
                                                        LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.fast_buy_term_and_condition_container);
                                                        if (linearLayout5 != null) {
                                                            i = R.id.fast_buy_term_and_condition_error;
                                                            TextView textView2 = (TextView) view.findViewById(R.id.fast_buy_term_and_condition_error);
                                                            if (textView2 != null) {
                                                                i = R.id.fast_buy_term_and_condition_label;
                                                                TextView textView3 = (TextView) view.findViewById(R.id.fast_buy_term_and_condition_label);
                                                                if (textView3 != null) {
                                                                    i = R.id.title_page_border_view;
                                                                    // No cast on this lookup, so only the presence of
                                                                    // title_page_border_view is checked, not its class.
                                                                    View findViewById = view.findViewById(R.id.title_page_border_view);
                                                                    if (findViewById != null) {
                                                                        i = R.id.title_page_text;
                                                                        TextView textView4 = (TextView) view.findViewById(R.id.title_page_text);
                                                                        if (textView4 != null) {
                                                                            i = R.id.tooltip_fast_buy_settings;
                                                                            ToolTipRelativeLayout toolTipRelativeLayout = (ToolTipRelativeLayout) view.findViewById(R.id.tooltip_fast_buy_settings);
                                                                            if (toolTipRelativeLayout != null) {
                                                                                i = R.id.tooltip_title_fast_buy;
                                                                                ImageView imageView = (ImageView) view.findViewById(R.id.tooltip_title_fast_buy);
                                                                                if (imageView != null) {
                                                                                    // Reached only when all nineteen lookups found a
                                                                                    // view. The root cast happens here, after them, so a
                                                                                    // root that is not a RelativeLayout but holds every
                                                                                    // child fails with ClassCastException rather than
                                                                                    // the missing-view message.
                                                                                    return new FragmentFastBuySettingsPageBinding((RelativeLayout) view, linearLayout, linearLayout2, nestedScrollView, textView, appCompatCheckBox, button, linearLayout3, button2, linearLayout4, tabLayout, wrapContentHeightViewPager, appCompatCheckBox2, linearLayout5, textView2, textView3, findViewById, textView4, toolTipRelativeLayout, imageView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its package:type/entry name for the
        // message. Throwing here means the caller cannot go on with a half-bound layout, and no
        // returned binding has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
