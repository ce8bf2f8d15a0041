/*
 * Robolectric tests of the wish list for the demo account. Each test combines taps on
 * MainActivity's views with direct reads and writes of the test server's shop state. Tests that
 * start from saved items add them to the account's wish list before launchMain and then sign in
 * through the API, so the app loads the list from the server. Assertions check both the screen and
 * the account's wishlist or cart, always under the state's lock. The last test instead checks
 * several response models on their own through Gson and Java serialization.
 */
package com.quavavel.mobile.liquidationchannel.browse;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quarinix.mobile.ecommercereferenceapp.fragment.LoginFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.FeatureModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoModel;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.fragment.AuthenticationPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.CustomLoginFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ProductDetailsPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.WishlistPageFragment;
import com.quavavel.mobile.liquidationchannel.model.response.PreRemoveWishListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PreRemoveWishlist;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductListModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.awaitPage;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.dialogShowing;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.page;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.tapText;
import static com.quavavel.mobile.liquidationchannel.browse.ProductDetailTest.openProduct;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B12: the wish list. A product saved with the heart on its detail page, listed on the wish list
 * page the side menu opens and removed there; the heart of a product already saved removes it.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class WishlistTest extends AppTestBase {

    /**
     * Email of an account the server state already holds, since the helpers call findByEmail(DEMO)
     * without creating it; every sign-in here uses it with the same password.
     */
    private static final String DEMO = "demo@example.com";

    @Test
    public void b12ProductSavedFromItsPageListedAndRemovedOnTheWishList() throws Exception {
        MainActivity main = launchMain();
        // openProduct walks the category path to the product's page; the basic-details child view
        // holds the heart and its tap target.
        View basic = openProduct(main, "Jewelry", "Rings", "Sapphire Halo Ring").getView().findViewById(R.id.product_details_basic_fragment);
        // Kept from before sign-in and checked for its drawable once the product page is back.
        ImageView heart = basic.findViewById(R.id.product_list_image_wishList);
        // a guest's heart asks to sign in first, then opens its pop-up back on the product
        basic.findViewById(R.id.ll_wishlist_view).performClick();
        AuthenticationPageFragment signInPage = awaitPage(main, AuthenticationPageFragment.class);
        // Polls the sign-in page's child fragments for a CustomLoginFragment whose view exists;
        // until one does the lambda yields null and await keeps waiting.
        LoginFragment login = await(() -> {
            CustomLoginFragment custom = (CustomLoginFragment) signInPage.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CustomLoginFragment && f.getView() != null).findFirst().orElse(null);
            return custom == null ? null : custom.getLoginFragment();
        });
        login.usernameField.setText(DEMO);
        login.passwordField.setText("Demo1234");
        login.loginButton.performClick();
        // Signing in from the heart's prompt leads straight to the save pop-up, found by its title
        // text.
        Dialog popup = dialogShowing(main.getString(R.string.save_to_wishlist));
        // The product page is the current page again, under the pop-up.
        assertTrue(page(main) instanceof ProductDetailsPageFragment);
        assertTrue(showsText(popup.getWindow().getDecorView(), "Sapphire Halo Ring"));
        popup.findViewById(R.id.wishlistpopup_add_to_wishlist_button).performClick();
        // The server's record is checked first, then the heart's icon, which changes only after
        // the save succeeds.
        assertTrue(await(() -> wished("R100")));
        assertTrue(await(() -> heartShows(heart, R.drawable.ic_favorite_selected)));

        View wishlist = openWishList(main);
        // The title carries the item count, so "(1)" confirms that exactly one item is listed.
        assertTrue(await(() -> showsText(wishlist, "My Wish List (1)") && showsText(wishlist, "Sapphire Halo Ring")));
        assertTrue(showsText(wishlist, "$129.99"));
        // the row's date added, from the day the stand-in saved the item
        long added;
        // Read under the state's lock so the time is taken from a consistent list.
        synchronized (server.state()) {
            added = server.state().findByEmail(DEMO).wishlist.get(0).added;
        }
        // The saved millisecond time formatted as MM/dd/yy, which is the text the row is expected
        // to show.
        assertTrue(showsText(wishlist, "Date Added: " + new SimpleDateFormat("MM/dd/yy").format(new Date(added))));

        // findViewById returns the first matching view, which is the only row's remove button
        // here.
        wishlist.findViewById(R.id.remove_item).performClick();
        // The remove confirmation reuses the add pop-up's button id for its confirm action.
        dialogShowing(main.getString(R.string.remove_from_wishlist)).findViewById(R.id.wishlistpopup_add_to_wishlist_button).performClick();
        assertTrue(await(() -> !wished("R100")));
        // With the last item gone, the page shows the empty-list message in place of rows.
        assertTrue(await(() -> showsText(wishlist, main.getString(R.string.wishlist_empty))));
        assertFalse(showsText(wishlist, "Sapphire Halo Ring"));
    }

    /** The heart of a product already on the wish list shows it saved, and its pop-up removes it. */
    @Test
    public void heartOfASavedProductRemovesIt() throws Exception {
        synchronized (server.state()) {
            // Seeded before launch so the app finds the item already saved when it loads the
            // account's list.
            server.state().addToWishlist(server.state().findByEmail(DEMO), "K100");
        }
        MainActivity main = launchMain();
        signInThroughApi(DEMO, "Demo1234");
        ProductDetailsPageFragment detail = openProduct(main, "Home", "Kitchen", "Copper Skillet Set");
        View basic = detail.getView().findViewById(R.id.product_details_basic_fragment);
        ImageView heart = basic.findViewById(R.id.product_list_image_wishList);
        // Not awaited: the heart is expected to show the saved state as soon as openProduct
        // returns.
        assertTrue(heartShows(heart, R.drawable.ic_favorite_selected));
        basic.findViewById(R.id.ll_wishlist_view).performClick();
        dialogShowing(main.getString(R.string.remove_from_wishlist)).findViewById(R.id.wishlistpopup_add_to_wishlist_button).performClick();
        assertTrue(await(() -> !wished("K100")));
        assertTrue(await(() -> heartShows(heart, R.drawable.ic_favorite_unselected)));
    }

    /** A wish list row puts its product in the cart, and opens the product's page. */
    @Test
    public void wishListRowAddsToTheCartAndOpensTheProduct() throws Exception {
        synchronized (server.state()) {
            server.state().addToWishlist(server.state().findByEmail(DEMO), "N100");
        }
        MainActivity main = launchMain();
        signInThroughApi(DEMO, "Demo1234");
        View wishlist = openWishList(main);
        assertTrue(await(() -> showsText(wishlist, "Pearl Strand Necklace")));
        wishlist.findViewById(R.id.add_to_bag_button).performClick();
        // The success dialog must be dismissed with its continue-shopping choice before the row's
        // other tap target is used.
        tapText(dialogShowing(main.getString(R.string.add_to_cart_success_message)).getWindow().getDecorView(),
                main.getString(R.string.add_to_cart_continue_shopping));
        // cartHolds requires a quantity of exactly 1, so a doubled add would fail this check.
        assertTrue(await(() -> cartHolds("N100")));

        // Tapping the row's description area, not the add button, opens the product's page.
        wishlist.findViewById(R.id.ll_descWishlistView).performClick();
        ProductDetailsPageFragment detail = awaitPage(main, ProductDetailsPageFragment.class);
        assertTrue(await(() -> showsText(detail.getView().findViewById(R.id.product_details_basic_fragment), "Pearl Strand Necklace")));
    }

    /** More than ten saved items are paged: ten on the first page, the rest behind Next. */
    @Test
    public void wishListOfElevenItemsHasTwoPages() throws Exception {
        synchronized (server.state()) {
            // Eleven items added in this order; the list pages by ten, so the eleventh falls on
            // page 2.
            for (String sku : List.of("R100", "R200", "N100", "N200", "K100", "K200", "D100", "W100", "H100", "A100", "A200")) {
                server.state().addToWishlist(server.state().findByEmail(DEMO), sku);
            }
        }
        MainActivity main = launchMain();
        signInThroughApi(DEMO, "Demo1234");
        View wishlist = openWishList(main);
        assertTrue(await(() -> showsText(wishlist, "My Wish List (11)")));
        assertTrue(showsText(wishlist, "Sapphire Halo Ring"));
        // Absent from page 1, which shows that the eleventh item was moved to the next page.
        assertFalse(showsText(wishlist, "Diamond Stud Earrings"));
        View next = wishlist.findViewById(R.id.pagination_next);
        // isShown is true only when the view and all its ancestors are visible, so this checks
        // what a user sees.
        assertTrue(next.isShown());
        assertFalse(wishlist.findViewById(R.id.pagination_previous).isShown());

        next.performClick();
        assertTrue(await(() -> showsText(wishlist, "Diamond Stud Earrings") && !showsText(wishlist, "Sapphire Halo Ring")));
        // On the last page Next is hidden and Previous is shown.
        assertFalse(next.isShown());
        assertTrue(wishlist.findViewById(R.id.pagination_previous).isShown());
    }

    /** A page tap made without a network leaves the pages usable once the network is back. */
    @Test
    public void wishListPagesWorkAgainAfterATapWithoutANetwork() throws Exception {
        synchronized (server.state()) {
            for (String sku : List.of("R100", "R200", "N100", "N200", "K100", "K200", "D100", "W100", "H100", "A100", "A200")) {
                server.state().addToWishlist(server.state().findByEmail(DEMO), sku);
            }
        }
        MainActivity main = launchMain();
        signInThroughApi(DEMO, "Demo1234");
        View wishlist = openWishList(main);
        View next = wishlist.findViewById(R.id.pagination_next);
        View previous = wishlist.findViewById(R.id.pagination_previous);
        assertTrue(await(() -> showsText(wishlist, "Sapphire Halo Ring") && next.isShown()));
        // A 1.5 s pause: the lambda yields null until the time has passed and true after it, so
        // await simply waits.
        long quietUntil = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > quietUntil ? true : null);

        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored after the offline tap.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the app's connectivity check sees the device as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        next.performClick();
        // The offline tap must bring up the no-internet dialog.
        dialogShowing(main.getString(R.string.no_internet_message));
        shadowOf(network).setActiveNetworkInfo(online);

        // the tap moved the highlight to page 2; back to page 1, then on to page 2
        previous.performClick();
        // Another 1.5 s pause, so the page 1 answer has arrived before the checks below.
        long answeredBy = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > answeredBy ? true : null);
        assertTrue(await(() -> showsText(wishlist, "Sapphire Halo Ring") && next.isShown()));
        next.performClick();
        // Page 2 loads normally after the offline tap, so that tap left the pages usable.
        assertTrue(await(() -> showsText(wishlist, "Diamond Stud Earrings") && !showsText(wishlist, "Sapphire Halo Ring")));
    }

    /** Without a network the heart's pop-up saves nothing and says so. */
    @Test
    public void withoutANetworkNothingIsSaved() throws Exception {
        MainActivity main = launchMain();
        signInThroughApi(DEMO, "Demo1234");
        View basic = openProduct(main, "Home", "Decor", "Glass Table Lamp").getView().findViewById(R.id.product_details_basic_fragment);
        basic.findViewById(R.id.ll_wishlist_view).performClick();
        Dialog popup = dialogShowing(main.getString(R.string.save_to_wishlist));
        // The network is cut only after the pop-up is showing, so only its save button meets the
        // missing connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        popup.findViewById(R.id.wishlistpopup_add_to_wishlist_button).performClick();
        dialogShowing(main.getString(R.string.no_internet_message));
        // Checked at once, without await: the save must not reach the server at all.
        assertFalse(wished("D100"));
        // The heart keeps its unsaved icon because nothing was saved.
        assertTrue(heartShows((ImageView) basic.findViewById(R.id.product_list_image_wishList), R.drawable.ic_favorite_unselected));
    }

    /** The models behind the wish list pop-up, auction lists, product pages and reviews, as the app fills them. */
    @Test
    public void modelsKeepWhatTheyAreGivenAreWrittenOutAndRead() throws Exception {
        // the remove pop-up's answer keeps the variants it is set to
        PreRemoveWishListResponseModel preRemove = new PreRemoveWishListResponseModel();
        PreRemoveWishlist variants = new PreRemoveWishlist();
        preRemove.setPreWishlist(variants);
        // The getter must hand back the very object that was set, not a copy.
        assertSame(variants, preRemove.getPreWishlist());

        // the list held, with a page appended, passed back keeps its products
        AuctionProductListModel auctions = new AuctionProductListModel();
        // Wrapped in an ArrayList because List.of is immutable and a second product is appended
        // below.
        List<AuctionProductModel> products = new ArrayList<>(List.of(new AuctionProductModel()));
        auctions.setProducts(products);
        products.add(new AuctionProductModel());
        auctions.setProducts(products);
        // Two products after the append and the second set, the list the app builds up as pages
        // arrive.
        assertEquals(2, auctions.getProducts().size());

        // a product's features with their items and materials are written out whole
        Gson gson = new Gson();
        // writeObject throws NotSerializableException if the model or any nested item or material
        // type cannot be serialized; the bytes themselves are discarded.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(gson.fromJson("{\"category\":\"Metal\","
                + "\"featureItems\":[{\"key\":\"Clasp\",\"value\":\"Lobster\"}],\"materials\":[{\"name\":\"Gold\",\"qty\":\"1\"}],"
                + "\"features\":[{\"name\":\"Clasp\"}]}", FeatureModel.class));

        // a reviews answer whose organic average is a decimal is read
        ResponseYotpoModel reviews = gson.fromJson("{\"response\":{\"bottomline\":{\"total_review\":3,\"average_score\":4.7,"
                + "\"total_organic_reviews\":3,\"organic_average_score\":4.7}}}", ResponseYotpoModel.class);
        // A decimal average must be read as a float rather than rejected; the 0.001 tolerance
        // allows for float rounding.
        assertEquals(4.7f, reviews.response.bottomline.organicAverageScore, 0.001f);
    }

    /** The side menu's wish list, once its page is shown. */
    static View openWishList(MainActivity main) throws InterruptedException {
        // Opens the tab at index 4, whose side menu holds the wish list entry.
        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
        main.findViewById(R.id.tv_wishlist).performClick();
        // Polls the current page's child fragment tagged "wishlist" and returns its root view once
        // it is a WishlistPageFragment; until then the lambda yields null.
        return await(() -> {
            Fragment hub = page(main);
            Fragment found = hub == null ? null : hub.getChildFragmentManager().findFragmentByTag("wishlist");
            return found instanceof WishlistPageFragment ? found.getView() : null;
        });
    }

    /**
     * True if any of the demo account's saved entries has this exact SKU; the list is read under
     * the state's lock.
     */
    static boolean wished(String sku) {
        synchronized (server.state()) {
            return server.state().findByEmail(DEMO).wishlist.stream().anyMatch(w -> w.sku.equals(sku));
        }
    }

    static boolean cartHolds(String sku) {
        synchronized (server.state()) {
            // Needs a cart line with this SKU and a quantity of exactly 1.
            return server.state().findByEmail(DEMO).cart.lines.stream().anyMatch(l -> l.sku.equals(sku) && l.qty == 1);
        }
    }

    static boolean heartShows(ImageView heart, int drawable) {
        // Compares the resource id that Robolectric records for the heart's background drawable; a
        // missing background counts as not showing it.
        return heart.getBackground() != null && shadowOf(heart.getBackground()).getCreatedFromResId() == drawable;
    }
}
