/*
 * Gift card landing screen with two entries, buy and redeem. Buy pushes a BuyGiftFragment under
 * the tag "buy_gift_card", and redeem pushes a RedeemGiftFragment under "redeem_gift_card". Each
 * goes onto the NavigationFragment of the tab that is selected when the button is clicked. This
 * fragment inflates its own layout in onCreateView, and initializeUI then binds that view, sets
 * the title, colours, toolbar and tab host visibility, and attaches both click listeners.
 */
package com.lansanor.agilepro.view.fragments.giftcard;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentGiftCardBinding;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
public final class GiftCardFragment extends BottomBaseFragment {
    /**
     * Assigned in initializeUI from the inflated view; both listeners reach their buttons through
     * it.
     */
    private FragmentGiftCardBinding binding;


    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initializeUI(View view) {
        getBaseActivity().setvoiceenable(true);

        binding = FragmentGiftCardBinding.bind(view);

        showLogo(false);
        Activity activity = getActivity();
        // Remains null if the fragment has no activity at this point, and that null is passed to
        // setTitle.
        String title = null;
        if (activity != null) {
            Resources resources = activity.getResources();
            if (resources != null) {
                title = resources.getString(R.string.title_gift_card);
            }
        }
        setTitle(title);

        settabbgcurvecolor(getResources().getColor(R.color.bg_blue));
        settopcurvebgcolor(getResources().getColor(R.color.bg_blue));
        getBaseActivity().visibletoolbar();
        // Only made visible when the activity actually has a tab host.
        if (getBaseActivity().mTabHost != null)
            (getBaseActivity().mTabHost).setVisibility(View.VISIBLE);

        binding.cardBtnBuyGift.setOnClickListener(clickedView -> {
            // push fragment to the curren navigation screen stack
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            assert MainActivity.Companion.getInstance() != null;
            assert MainActivity.Companion.getInstance().mTabHost != null;
            // The lookup runs inside the click, so the push targets whichever tab is current at
            // click time rather than at setup. A missing tab fragment yields null and skips the
            // push.
            NavigationFragment currentTabFragment = (NavigationFragment) fragmentManager.findFragmentByTag(MainActivity.Companion.getInstance().mTabHost.getCurrentTabTag());
            // A fresh instance with no arguments is created on every click.
            BuyGiftFragment fragment1 = new BuyGiftFragment();
            try {
                if (currentTabFragment != null) {
                    currentTabFragment.pushFragment(fragment1, "buy_gift_card", true);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("DashboardMenuFragment.java " + e);
            }
        });

        binding.cardBtnRedeem.setOnClickListener(clickedView -> {
            // push fragment to the curren navigation screen stack
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            assert MainActivity.Companion.getInstance() != null;
            assert MainActivity.Companion.getInstance().mTabHost != null;
            NavigationFragment currentTabFragment = (NavigationFragment) fragmentManager.findFragmentByTag(MainActivity.Companion.getInstance().mTabHost.getCurrentTabTag());
            // Same navigation path as the buy button, differing only in the pushed fragment and
            // its tag.
            RedeemGiftFragment fragment1 = new RedeemGiftFragment();
            try {
                if (currentTabFragment != null) {
                    currentTabFragment.pushFragment(fragment1, "redeem_gift_card", true);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("DashboardMenuFragment.java " + e);
            }
        });
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gift_card, container, false);
    }
}
