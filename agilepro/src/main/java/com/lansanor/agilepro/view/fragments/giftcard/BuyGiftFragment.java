/*
 * Shows the "buy gift card" screen inside the bottom-tab layout and offers two choices, a physical
 * card or an e-gift card. initializeUI binds the view, sets the title and blue curve colours, and
 * shows the toolbar and tab host. Only after that does it wire the buttons through setUpView.
 * Either button creates a BuyGiftWebviewFragment that carries a link and a title in its arguments.
 * It then pushes that fragment onto the NavigationFragment of the tab selected at click time, so
 * the web page opens within that tab's screen stack.
 */
package com.lansanor.agilepro.view.fragments.giftcard;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentBuyGiftBinding;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
public final class BuyGiftFragment extends BottomBaseFragment {
    /**
     * Set in initializeUI; setUpView dereferences it, so the listeners can only be wired after
     * bind has run.
     */
    private FragmentBuyGiftBinding binding;

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_buy_gift;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initializeUI(View view) {
        getBaseActivity().setvoiceenable(true);

        binding = FragmentBuyGiftBinding.bind(view);

        showLogo(false);
        Activity activity = getActivity();
        // Stays null when the fragment is not attached to an activity, and setTitle then receives
        // null.
        String title = null;
        if (activity != null) {
            Resources resources = activity.getResources();
            if (resources != null) {
                title = resources.getString(R.string.title_buy_gift_card);
            }
        }
        setTitle(title);
        settabbgcurvecolor(getResources().getColor(R.color.bg_blue));
        settopcurvebgcolor(getResources().getColor(R.color.bg_blue));
        getBaseActivity().visibletoolbar();
        // The tab host may be absent, in which case its visibility is left unchanged.
        if (getBaseActivity().mTabHost != null)
            (getBaseActivity().mTabHost).setVisibility(View.VISIBLE);

        // Must come after bind above, because both listeners are attached through the binding.
        setUpView();
    }

    private void setUpView() {
        binding.cardBtnPhysicalGift.setOnClickListener(v -> {
            String titleStr = getResources().getString(R.string.title_physical_gift_card);
            String linkURL = "https://giftcards.example/physicalgift";
            // Both buttons share the tag "webview_gift_card" and differ only in URL and title.
            openWebView(linkURL, titleStr, "webview_gift_card");
        });


        binding.cardBtnBuyEgift.setOnClickListener(v -> {
            String titleStr = getResources().getString(R.string.title_e_gift_card);
            String linkURL = "https://giftcards.example/gift";
            openWebView(linkURL, titleStr, "webview_gift_card");
        });
    }

    /**
     * Builds a new web view fragment on each call and pushes it onto the current tab's stack under
     * the given tag.
     */
    private void openWebView(String linkURL, String titleStr, String tag) {
        // push fragment to the curren navigation screen stack
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        assert MainActivity.Companion.getInstance() != null;
        assert MainActivity.Companion.getInstance().mTabHost != null;
        // The selected tab's tag doubles as the fragment tag of that tab's NavigationFragment in
        // the activity's fragment manager. If no fragment has that tag, the result is null and
        // nothing is pushed.
        NavigationFragment currentTabFragment = (NavigationFragment) fragmentManager.findFragmentByTag(MainActivity.Companion.getInstance().mTabHost.getCurrentTabTag());
        Fragment fragment1 = new BuyGiftWebviewFragment();
        Bundle bundle = new Bundle();
        // The link and title travel to the new fragment as string arguments under these two keys.
        bundle.putString("staticLinkData", linkURL);
        bundle.putString("staticTitleData", titleStr);
        fragment1.setArguments(bundle);
        try {
            if (currentTabFragment != null) {
                currentTabFragment.pushFragment(fragment1, tag, true);
            }
        } catch (Exception e) {
            // A failed push is only logged to Crashlytics, so the click silently does nothing
            // instead of crashing the app.
            FirebaseCrashlytics.getInstance().log("DashboardMenuFragment.java " + e);
        }
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }
}
