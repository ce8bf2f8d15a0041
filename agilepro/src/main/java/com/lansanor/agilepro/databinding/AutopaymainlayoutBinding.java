/*
 * Wraps a view tree inflated from autopaymainlayout, rooted in a ConstraintLayout, and exposes ten
 * of its descendant views as final fields, among them an app bar, a tab strip and a
 * CustomViewPager. Both inflate overloads lead into bind. bind looks up each id in turn and either
 * builds the binding with all ten views or throws, naming the first id it could not find.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.CustomViewPager;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class AutopaymainlayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AppTextViewOpensansRegular autobuytitleview;

    @NonNull
    public final AppTextViewOpensansBold autopayboolean;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final MaterialCardView onlineAuctionHelp;

    @NonNull
    public final TabLayout resultTabs;

    @NonNull
    public final ImageView switchButton;

    @NonNull
    public final AppTextViewOpensansBold titleview;

    /**
     * Typed as plain View, so any widget with this id satisfies the lookup; callers must cast it
     * for anything beyond View methods.
     */
    @NonNull
    public final View view;

    /**
     * Declared as the project's CustomViewPager. findViewById's result is assigned to this type,
     * so a different class at this id fails with ClassCastException inside bind.
     */
    @NonNull
    public final CustomViewPager viewpager;

    private AutopaymainlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull AppTextViewOpensansRegular autobuytitleview,
            @NonNull AppTextViewOpensansBold autopayboolean, @NonNull CoordinatorLayout mainContent,
            @NonNull MaterialCardView onlineAuctionHelp, @NonNull TabLayout resultTabs,
            @NonNull ImageView switchButton, @NonNull AppTextViewOpensansBold titleview,
            @NonNull View view, @NonNull CustomViewPager viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.autobuytitleview = autobuytitleview;
        this.autopayboolean = autopayboolean;
        this.mainContent = mainContent;
        this.onlineAuctionHelp = onlineAuctionHelp;
        this.resultTabs = resultTabs;
        this.switchButton = switchButton;
        this.titleview = titleview;
        this.view = view;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutopaymainlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutopaymainlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater. When attachToParent is true, the root is added to
        // parent afterwards, so parent must not be null.
        View root = inflater.inflate(R.layout.autopaymainlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutopaymainlayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing required view.
        int id;
        missingId: {
            // Each lookup is followed by a null check. The first null leaves the block with id
            // still set to the id that failed.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }
            id = R.id.autobuytitleview;
            AppTextViewOpensansRegular autobuytitleview = rootView.findViewById(id);
            if (autobuytitleview == null) {
                break missingId;
            }
            id = R.id.autopayboolean;
            AppTextViewOpensansBold autopayboolean = rootView.findViewById(id);
            if (autopayboolean == null) {
                break missingId;
            }
            id = R.id.main_content;
            CoordinatorLayout mainContent = rootView.findViewById(id);
            if (mainContent == null) {
                break missingId;
            }
            id = R.id.onlineAuctionHelp;
            MaterialCardView onlineAuctionHelp = rootView.findViewById(id);
            if (onlineAuctionHelp == null) {
                break missingId;
            }
            id = R.id.result_tabs;
            TabLayout resultTabs = rootView.findViewById(id);
            if (resultTabs == null) {
                break missingId;
            }
            id = R.id.switch_button;
            ImageView switchButton = rootView.findViewById(id);
            if (switchButton == null) {
                break missingId;
            }
            id = R.id.titleview;
            AppTextViewOpensansBold titleview = rootView.findViewById(id);
            if (titleview == null) {
                break missingId;
            }
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            id = R.id.viewpager;
            CustomViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Runs only after all ten views were found; the cast throws ClassCastException if the
            // root passed in is not a ConstraintLayout.
            return new AutopaymainlayoutBinding((ConstraintLayout) rootView, appbar,
                    autobuytitleview, autopayboolean, mainContent, onlineAuctionHelp, resultTabs,
                    switchButton, titleview, view, viewpager);
        }
        // Converts the failed id to its resource name, for example package:id/viewpager when the
        // pager is absent, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
