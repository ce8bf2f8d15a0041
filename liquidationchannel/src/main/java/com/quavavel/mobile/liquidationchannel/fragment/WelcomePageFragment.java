/*
 * Shows a welcome screen with three image banners and four text links. Each tap either switches
 * MainActivity to another tab or swaps this page for a product list or account screen inside the
 * parent NavigationFragment. initializeUI looks up the views and sets the banner images, and
 * bindEvents then registers this fragment as the click listener on all seven views. onClick picks
 * a branch by view id. The screen-changing branches pop this fragment from the parent before
 * pushing the new one with its argument Bundle.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.Snackbar;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;

public class WelcomePageFragment extends BaseFragment implements View.OnClickListener {

    private TextView shopTodayLinkText,shopAllLinkText,updateAccountLinkText,manageAuctionLinkText;
    /**
     * Set in initializeUI by casting getParentFragment(), so this fragment must be a child of a
     * NavigationFragment; every pop and push below goes through it.
     */
    private NavigationFragment parentFragment;
    /**
     * The three public constants are passed unchanged to ProductListPageFragment under the
     * "ProductListPageData" key by goToPlp.
     */
    public static final String tlvLinkUrl = "tlv";
    public static final String jewelryLinkUrl = ":relevance:allCategories:jewelry";
    public static final String clereanceLinkUrl = "q=: nameasc:clearancePriceValue:true";
    private ImageView liveTvBanner, jewelryBanner, auctionBanner;

    @Override
    protected int getLayout() {
        return R.layout.fragment_welcome_page;
    }

    @Override
    protected void initializeUI(View view) {
        setTitle(getResources().getString(R.string.welcome_page_title));
        // A parent of any other type fails here with a ClassCastException.
        parentFragment = (NavigationFragment) getParentFragment();
        liveTvBanner = (ImageView) view.findViewById(R.id.live_tv_banner_image);
        jewelryBanner = (ImageView) view.findViewById(R.id.jewerly_banner_image);
        auctionBanner = (ImageView) view.findViewById(R.id.auction_banner_image);
        manageAuctionLinkText = (TextView) view.findViewById(R.id.manage_auction_link_text);
        shopTodayLinkText = (TextView) view.findViewById(R.id.shop_today_link_text);
        shopAllLinkText = (TextView) view.findViewById(R.id.shop_all_link_text);
        updateAccountLinkText = (TextView) view.findViewById(R.id.update_account_link_text);
        liveTvBanner.setImageDrawable(getResources().getDrawable(R.drawable.welcome_live));
        jewelryBanner.setImageDrawable(getResources().getDrawable(R.drawable.welcome_jewelery));
        auctionBanner.setImageDrawable(getResources().getDrawable(R.drawable.welcome_ra));
    }

    @Override
    protected void bindEvents() {
        // Relies on initializeUI having run first, since the views are only looked up there.
        liveTvBanner.setOnClickListener(this);
        jewelryBanner.setOnClickListener(this);
        auctionBanner.setOnClickListener(this);
        manageAuctionLinkText.setOnClickListener(this);
        shopTodayLinkText.setOnClickListener(this);
        shopAllLinkText.setOnClickListener(this);
        updateAccountLinkText.setOnClickListener(this);
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The ENTER call is paired with onClick_EXIT in the finally block, so the exit is recorded
        // even if a branch throws.
        Callback.onClick_ENTER(v);
        try {
            if (v.getId() == R.id.live_tv_banner_image) {


                // Tab index 2 is also the value WishlistPageFragment uses as WATCH_TV_TAB.
                MainActivity.getInstance().processTabClicked(2);

            }

            else if (v.getId() == R.id.jewerly_banner_image) {

                goToPlp(jewelryLinkUrl,"JEWELRY");

            }

            else if (v.getId() == R.id.auction_banner_image) {

                MainActivity.getInstance().processTabClicked(3);

            }

            else if (v.getId() == R.id.manage_auction_link_text) {
                // Popping first means the account screen replaces the welcome page instead of
                // stacking on top of it; the "targetPage" argument tells CustomAccountFragment
                // which page to open.
                parentFragment.popFragment();
                CustomAccountFragment customAccountFragment = new CustomAccountFragment();
                Bundle bundle = new Bundle();
                bundle.putString("targetPage", "watchListPageFragment");
                customAccountFragment.setArguments(bundle);
                parentFragment.pushFragment(customAccountFragment, "AccountPageFragment", true);
            }

            else if (v.getId() == R.id.shop_today_link_text) {

                goToPlp(tlvLinkUrl,"TLV");

            }
            else if (v.getId() == R.id.shop_all_link_text) {

                goToPlp(clereanceLinkUrl," Clearance Products");

            }

            else if (v.getId() == R.id.update_account_link_text) {
                // Same pop-then-push as the manage-auction link, but without a targetPage
                // argument.
                parentFragment.popFragment();
                CustomAccountFragment customAccountFragment = new CustomAccountFragment();
                parentFragment.pushFragment(customAccountFragment,
                            "AccountPageFragment", true);

            }

            else {
                // Any view id not matched above shows a Snackbar on the fragment's root view.
                Snackbar.make(getView(), "Coming soon!", Snackbar.LENGTH_LONG).show();
            }
        } finally {
            Callback.onClick_EXIT();
        }
    }

    /**
     * Pops this page, then pushes a ProductListPageFragment whose arguments carry the query, the
     * title and welcomePage=true. For example, the jewelry banner calls this with (jewelryLinkUrl,
     * "JEWELRY").
     */
    public void goToPlp(String url,String title){

        parentFragment.popFragment();
        ProductListPageFragment productListPageFragment = new ProductListPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ProductListPageData", url);
        bundle.putString("ProductListPageDataTitle", title);
        bundle.putBoolean("welcomePage", true);
        productListPageFragment.setArguments(bundle);

        parentFragment.pushFragment(productListPageFragment,
                "ProductListFragment", true);


    }
}
