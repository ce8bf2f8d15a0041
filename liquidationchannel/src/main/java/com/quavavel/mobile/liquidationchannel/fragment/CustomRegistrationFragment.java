/*
 * Customizes a shared registration screen by wrapping a RegistrationFragment child. It hides that
 * child's page title and confirm-password views, recolors character ranges in four field titles,
 * filters the name fields and supplies two mandatory checkbox options. The terms option label
 * carries two clickable spans, and each pushes a static page onto the grandparent
 * NavigationFragment. The password title toggles a tooltip, and scrolling the child's container
 * dismisses it. pinToolTip is the shared state that the title-click, scroll and tooltip-click
 * handlers keep in step.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.RegistrationFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.RegistrationFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.RegistrationOptionsModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTip;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the tooltip click listener so a shown tooltip can report clicks back and let this
 * fragment clear pinToolTip.
 */
public class CustomRegistrationFragment extends BaseFragment implements ToolTipView.OnToolTipViewClickedListener {
    /**
     * Each pair is the start and end passed to ViewUtil.setTextDifferentColor for the matching
     * title view. They are fixed character offsets, so they line up only while those title strings
     * keep their current text.
     */
    private final int[] REGISTER_FIRST_NAME_ASTERIX_INDEX = {11, 12};
    private final int[] REGISTER_LAST_NAME_ASTERIX_INDEX = {10, 11};
    private final int[] REGISTER_EMAIL_ASTERIX_INDEX = {14, 15};
    private final int[] REGISTER_PASS_ASTERIX_INDEX = {29, 30};

    private RegistrationFragment registrationFragment;
    /**
     * Holds the tooltip this fragment is tracking, or null when none is tracked. Null makes the
     * next password-title click build a new one.
     */
    private ToolTipView pinToolTip;
    private ToolTipRelativeLayout mToolTipFrameLayout;
    /**
     * Grandparent fragment, which the two link spans use to push static pages.
     */
    private NavigationFragment parentFragment;

    @Override
    protected void initializeUI(View view) {
        // Looked up in the layout returned by getLayout. Every later step dereferences it, so if
        // the id is missing, the next line throws a NullPointerException.
        registrationFragment = (RegistrationFragment) getChildFragmentManager().findFragmentById(R.id.registration_fragment);
        registrationFragment.setRegistrationOptions(getRegistrationOptions());
        mToolTipFrameLayout = (ToolTipRelativeLayout) view.findViewById(R.id.activity_main_tooltipframelayout);
        // Skips the direct parent: that one is cast to RegistrationFragmentListener below, while
        // page pushes go to the grandparent. Either cast throws ClassCastException if the
        // hierarchy differs.
        parentFragment = (NavigationFragment) getParentFragment().getParentFragment();
        registrationFragment.titlePageTextView.setVisibility(View.GONE);
        // The confirm-password field and its title are hidden, leaving a single password entry.
        registrationFragment.confirmedPasswordField.setVisibility(View.GONE);
        registrationFragment.titleConfirmedPasswordTextView.setVisibility(View.GONE);
        ViewUtil.setTextDifferentColor(registrationFragment.titleFirstNameTextView, REGISTER_FIRST_NAME_ASTERIX_INDEX[0], REGISTER_FIRST_NAME_ASTERIX_INDEX[1]);
        ViewUtil.setTextDifferentColor(registrationFragment.titleLastNameTextView, REGISTER_LAST_NAME_ASTERIX_INDEX[0], REGISTER_LAST_NAME_ASTERIX_INDEX[1]);
        ViewUtil.setTextDifferentColor(registrationFragment.titleEmailTextView, REGISTER_EMAIL_ASTERIX_INDEX[0], REGISTER_EMAIL_ASTERIX_INDEX[1]);
        ViewUtil.setTextDifferentColor(registrationFragment.titlePasswordTextView, REGISTER_PASS_ASTERIX_INDEX[0], REGISTER_PASS_ASTERIX_INDEX[1]);
        registrationFragment.setRegistrationFragmentListener((RegistrationFragmentListener) getParentFragment());
        // With the confirmation hidden, the password field gets the done action.
        setEditTextDoneAction(registrationFragment.passwordField, true);
        // The same filter, with argument 50, goes on the two name fields only. Email and password
        // get no such filter here.
        ViewUtil.setFilterSpecialCharEditText(50, registrationFragment.firstNameField);
        ViewUtil.setFilterSpecialCharEditText(50, registrationFragment.lastNameField);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_registration;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    /**
     * Get Registration Options
     *
     * @return List of RegistrationOptionModel
     */
    public List<RegistrationOptionsModel> getRegistrationOptions() {
        // Builds a new list on each call, with the terms option first and the Canada option
        // second. Both start unchecked and mandatory.
        List<RegistrationOptionsModel> registrationOptionslist = new ArrayList<>();
        SpannableString styledTermsAndConditionsOptionLabel = getSpannableString();
        RegistrationOptionsModel registrationOptions = new RegistrationOptionsModel();
        registrationOptions.setChecked(false);
        registrationOptions.setMandatory(true);
        registrationOptions.setLabel(styledTermsAndConditionsOptionLabel);
        registrationOptions.setInlineErrorMessage(getResources().getString(R.string.txt_terms_condition_not_checked));
        registrationOptions.setTag("CB2");
        // A plain label with no spans. Unlike the terms option, this option gets a drawable but no
        // inline error message.
        SpannableString styledCanadaOptionLabel = new SpannableString(getResources().getString(R.string.registration_canada_user));
        RegistrationOptionsModel canadaOptions = new RegistrationOptionsModel();
        canadaOptions.setChecked(false);
        canadaOptions.setMandatory(true);
        canadaOptions.setLabel(styledCanadaOptionLabel);
        canadaOptions.setDrawable(R.drawable.canada);
        canadaOptions.setTag("CB3");
        registrationOptionslist.add(registrationOptions);
        registrationOptionslist.add(canadaOptions);

        return registrationOptionslist;
    }

    /**
     * Get Spannable String
     *
     * @return Spannable String
     */
    private SpannableString getSpannableString() {
        final String termsAndConditionsOptionLabel = getResources().getString(R.string.register_terms_and_condition);
        SpannableString styledTermsAndConditionsOptionLabel = new SpannableString(termsAndConditionsOptionLabel);
        ClickableSpan termsAndConditionsOptionLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each click builds a fresh static page fragment whose arguments bundle carries a
                // link and a title. It then pushes that fragment on the grandparent under a fixed
                // tag, passing true.
                CustomStaticPageFragment staticFragment = new CustomStaticPageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("staticLinkData", "https://www.store.example/terms");
                bundle.putString("staticTitleData", getResources().getString(R.string.terms_and_condition_title_page));
                staticFragment.setArguments(bundle);
                parentFragment.pushFragment(staticFragment, "TermsAndConditionFragment", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calls super first, then overrides the color with phone_link and forces the
                // underline, so both links are drawn alike.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.phone_link));
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan privacyPolicyOptionLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CustomStaticPageFragment staticFragment = new CustomStaticPageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("staticLinkData", "https://www.store.example/privacypolicy");
                bundle.putString("staticTitleData", getResources().getString(R.string.privacy_policy_title_page));
                staticFragment.setArguments(bundle);
                parentFragment.pushFragment(staticFragment, "PrivacyPolicyFragment", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.phone_link));
                ds.setUnderlineText(true);
            }
        };

        // Link spans are placed at fixed offsets from the end of the label text
        styledTermsAndConditionsOptionLabel.setSpan(termsAndConditionsOptionLink, termsAndConditionsOptionLabel.length() - 39, termsAndConditionsOptionLabel.length() - 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Worked example: for a 60-character label, the terms span covers 21 to 41 and the privacy
        // span covers 46 to 60, leaving five unlinked characters between them. A label shorter
        // than 39 characters gives a negative start, and setSpan throws.
        styledTermsAndConditionsOptionLabel.setSpan(privacyPolicyOptionLink, termsAndConditionsOptionLabel.length() - 14, termsAndConditionsOptionLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledTermsAndConditionsOptionLabel;
    }

    @Override
    protected void bindEvents() {
        registrationFragment.titlePasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the tooltip. The first click creates one anchored to the clicked title
                // and shows it; the next click removes it and clears the reference.
                if (pinToolTip == null) {
                    // The content view is inflated with no parent, so the inflater does not apply
                    // the root layout params in tooltip_custom.
                    ToolTip toolTip = new ToolTip().withContentView(LayoutInflater.from(getActivity()).inflate(R.layout.tooltip_custom, null))
                            .withAnimationType(ToolTip.AnimationType.NONE).withoutShadow().withColor(ContextCompat.getColor(getActivity(), R.color.tooltip_color));
                    pinToolTip = mToolTipFrameLayout.showToolTipForView(toolTip, view);
                    // Registers this fragment so that a click on the tooltip reaches
                    // onToolTipViewClicked and clears pinToolTip.
                    pinToolTip.setOnToolTipViewClickedListener(CustomRegistrationFragment.this);
                } else {
                    pinToolTip.remove();
                    pinToolTip = null;
                }
            }
        });
        // Any scroll change removes a shown tooltip and clears the reference. When no tooltip is
        // tracked, it does nothing.
        registrationFragment.container.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (pinToolTip != null) {
                    pinToolTip.remove();
                    pinToolTip = null;
                }
            }
        });
    }

    @Override
    public void onToolTipViewClicked(ToolTipView toolTipView) {
        // The identity check ignores clicks from a tooltip this fragment no longer tracks. Only
        // the reference is dropped here; remove is not called.
        if (pinToolTip == toolTipView) {
            pinToolTip = null;
        }
    }

    /**
     * Get Registration fragment
     *
     * @return registration fragment
     */
    public RegistrationFragment getRegistrationFragment() {
        // Null until initializeUI has assigned it. bindEvents relies on the same field and
        // dereferences it directly.
        return registrationFragment;
    }
}
