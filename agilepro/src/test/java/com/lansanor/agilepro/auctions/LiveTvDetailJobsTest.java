package com.lansanor.agilepro.auctions;

import static com.lansanor.agilepro.auctions.AuctionJobsTest.WATCH_TV_TAB;
import static com.lansanor.agilepro.auctions.AuctionJobsTest.screen;
import static com.lansanor.agilepro.auctions.LiveTvJobsTest.dialogShowing;
import static com.lansanor.agilepro.auctions.LiveTvJobsTest.openWatchTv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.watchlivetvmenu.ProductDetailsBasicFragment_watchtvnew;
import com.lansanor.agilepro.view.fragments.watchlivetvmenu.WatchTvPageFragmentNew;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.shop.api.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The item on air's detail block on the watch TV tab (A20), and adding it to the wish list from
 * the block (A16).
 */
@Config(qualifiers = "w411dp-h2400dp")
public class LiveTvDetailJobsTest extends AppTestBase {

    @Before
    public void startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    static ProductDetailsBasicFragment_watchtvnew block(MainActivity main) {
        NavigationFragment tab = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("WATCH TV");
        return ((WatchTvPageFragmentNew) tab.getChildFragmentManager().findFragmentByTag("WATCH TV")).productDetailsBasicFragment;
    }

    /** The drawable the heart shows (the stand-in's wish list status sets its background). */
    static int heart(ProductDetailsBasicFragment_watchtvnew block) {
        return shadowOf(block.binding.productListImageWishList.getBackground()).getCreatedFromResId();
    }

    /** A20: the block shows the item on air with its price, and its heart shows that the item is on the wish list. */
    @Test
    public void a20ItemOnAirInTheDetailBlock() throws Exception {
        server.state().addToWishlist(server.state().findByEmail("demo@example.com"), "R100");
        MainActivity main = openWatchTv();
        ProductDetailsBasicFragment_watchtvnew block = block(main);
        assertTrue(showsText(block.getView(), "Sapphire Halo Ring"));
        assertTrue(showsText(block.getView(), "$129.99"));
        assertTrue(showsText(block.getView(), "Retail Price $199.99"));
        assertTrue(showsText(block.getView(), "Your saving: $70.00"));
        assertNotNull(await(() -> heart(block) == R.drawable.ic_favorite_selected ? true : null));
    }

    /** A16: the block's heart puts the item on air on the wish list; the heart turns to the added state. */
    @Test
    public void a16AddToWishListFromTheDetailBlock() throws Exception {
        ShopState.User demo = server.state().findByEmail("demo@example.com");
        demo.wishlist.clear();
        MainActivity main = openWatchTv();
        ProductDetailsBasicFragment_watchtvnew block = block(main);
        assertNotNull(await(() -> heart(block) == R.drawable.ic_favorite_unselected ? true : null));
        block.binding.llWishlistView.performClick();
        View add = AuctionJobsTest.shown(dialogShowing(main.getString(R.string.wishlist_popup_add)).getWindow().getDecorView(),
                main.getString(R.string.wishlist_popup_add));
        while (!add.isClickable()) {
            add = (View) add.getParent();
        }
        add.performClick();
        assertNotNull(await(() -> demo.wishlist.stream().anyMatch(w -> w.sku.equals("R100")) ? true : null));
        assertNotNull(await(() -> block.binding.productListImageWishList.getDrawable() != null
                && shadowOf(block.binding.productListImageWishList.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_selected ? true : null));
    }

    /** The block's heart asks a signed-out shopper to sign in. */
    @Test
    public void heartSignedOutOpensSignIn() throws Exception {
        MainActivity main = launchMain();
        main.processTabClicked(WATCH_TV_TAB);
        assertNotNull(await(() -> showsText(screen(main), "Sapphire Halo Ring")));
        block(main).binding.llWishlistView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
