/*
 * Drives MainActivity under Robolectric through the home page's sections and offer banners, and
 * through the shop tab's categories to a product list with its sort and refine dialogs, including
 * a rebuild of the activity. Pages load asynchronously, so each step waits with awaitPage for the
 * fragment shown and polls conditions with await before asserting. Expectations rest on the seed
 * catalog in server.state(); one test edits that seed before launch so the app loads the changed
 * offers. names reads the product models behind the list, so the list assertions check the loaded
 * data in its order, not the drawn rows.
 */
package com.quavavel.mobile.liquidationchannel.browse;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.fragment.CategoryListPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.HomePageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ProductDetailsPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ProductListPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.SubCategoryListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.awaitPage;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.dialogShowing;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.tapRow;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * B7 (home) and B8 (categories, product list, sort and refine), from the launcher, against the shop
 * API stand-in's seed catalog.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class HomeAndCatalogTest extends AppTestBase {

    @Test
    public void b7HomeShowsTheShopsSectionsAndItsOffersOpenTheirPages() throws Exception {
        MainActivity main = launchMain();
        // awaitPage waits until MainActivity shows a HomePageFragment; its view is captured once
        // and reused for the checks that follow.
        HomePageFragment home = awaitPage(main, HomePageFragment.class);
        View page = home.getView();
        // on air (watch TV strip and on-air items), the offers' banners, best selling
        assertTrue(await(() -> showsText(page.findViewById(R.id.fragment_watch_tv), "Sapphire Halo Ring")));
        // Each container is searched on its own, so the ring has to appear both in the watch TV
        // strip and in the on-air items, not merely somewhere on the page.
        assertTrue(await(() -> showsText(page.findViewById(R.id.fragmentOnAirItemsPage), "Sapphire Halo Ring")));
        // The second offer slot is expected to carry the kitchen offer; the click below depends on
        // that slot holding a category offer.
        assertTrue(await(() -> showsText(page.findViewById(R.id.todaysLayout2), "Kitchen favourites")));
        assertTrue(await(() -> showsText(page.findViewById(R.id.ll_bestseller), "BEST SELLING JEWELRY")));

        // an offer for a category opens its product list
        page.findViewById(R.id.todaysLayout2).findViewById(R.id.img1).performClick();
        // Clicking img1 inside the kitchen offer's slot should open a product list for that
        // offer's category.
        ProductListPageFragment list = awaitPage(main, ProductListPageFragment.class);
        // contains is used rather than equals, so the list may hold other products or order them
        // differently; both kitchen products are enough to show the right category was opened.
        assertTrue(await(() -> names(list).contains("Copper Skillet Set") && names(list).contains("Stand Mixer")));

        // back on Home, its sections show again
        main.onBackPressed();
        // The home view is looked up again after going back, because the earlier reference may
        // belong to a view that was replaced when the page returned.
        View again = awaitPage(main, HomePageFragment.class).getView();
        // The three sections are checked again to show that Home fills them on return and does not
        // come back blank.
        assertTrue(await(() -> showsText(again.findViewById(R.id.todaysLayout2), "Kitchen favourites")));
        assertTrue(await(() -> showsText(again.findViewById(R.id.ll_bestseller), "BEST SELLING JEWELRY")));
        assertTrue(await(() -> showsText(again.findViewById(R.id.fragmentOnAirItemsPage), "Sapphire Halo Ring")));
    }

    /** B7: with seven offers (six to nine), the first five still fill the first four banner slots. */
    @Test
    public void b7HomeWithSevenOffersShowsTheFirstBannerSlots() throws Exception {
        // The seed is changed before launchMain so the home page loads the shortened array.
        // Removing the last element four times drops the last four offers and keeps the first ones
        // in their order.
        com.google.gson.JsonArray offers = server.state().seed.getAsJsonArray("homeOffers");
        for (int i = 0; i < 4; i++) {
            offers.remove(offers.size() - 1);
        }
        MainActivity main = launchMain();
        View page = awaitPage(main, HomePageFragment.class).getView();
        // This check is awaited first so the offers have loaded; the slot visibilities below are
        // then read once, without waiting.
        assertTrue(await(() -> showsText(page.findViewById(R.id.todaysLayout2), "Kitchen favourites")));
        // With fewer offers, slots 1, 3 and 4 must still be visible, in addition to slot 2 checked
        // above.
        assertTrue(page.findViewById(R.id.todaysLayout1).getVisibility() == View.VISIBLE);
        assertTrue(page.findViewById(R.id.todaysLayout3).getVisibility() == View.VISIBLE);
        assertTrue(page.findViewById(R.id.todaysLayout4).getVisibility() == View.VISIBLE);
    }

    /** B7: the ruby ring auction's offer ("rapdp") opens the ring's auction page with its current bid. */
    @Test
    public void b7AuctionOfferOpensTheAuctionsPage() throws Exception {
        MainActivity main = launchMain();
        View page = awaitPage(main, HomePageFragment.class).getView();
        // Slot 6 is expected to hold the ring auction's offer. Its visibility is awaited because
        // the slot is only filled once the offers arrive.
        View offer = page.findViewById(R.id.todaysLayout6);
        assertTrue(await(() -> offer.getVisibility() == View.VISIBLE));
        // The click goes to the banner image inside the slot, not to the slot layout itself.
        offer.findViewById(R.id.imgOfferBanner).performClick();
        // Auctions open in the same ProductDetailsPageFragment that product pages use.
        View auction = awaitPage(main, ProductDetailsPageFragment.class).getView();
        assertTrue(await(() -> showsText(auction, "Ruby Cocktail Ring")));
        // This is read without await, since the bid is expected to be set together with the name
        // shown above. With no bids, the price reads "$1.00 (0 bids)".
        assertTrue(showsText(auction.findViewById(R.id.product_details_ra_bid_price), "$1.00 (0 bids)"));
        // its time left counts down from the shop's time: the seed's ruby auction ends two hours after the shop's start (d : h : m : s)
        TextView timeLeft = auction.findViewById(R.id.product_details_ra_time);
        // The prefix "00 : 01 : " means zero days and one hour are left. For example, 1 h 59 m 30
        // s left reads "00 : 01 : 59 : 30". The check therefore holds for any time left from one
        // hour up to, but not including, two hours.
        assertTrue(await(() -> timeLeft.getText().toString().startsWith("00 : 01 : ")));
    }

    @Test
    public void b8CategoryToProductListSortedAndRefined() throws Exception {
        MainActivity main = launchMain();
        // Tab index 1 is the shop tab, whose page lists the top categories.
        main.mTabHost.getTabWidget().getChildTabViewAt(1).performClick();
        CategoryListPageFragment categories = awaitPage(main, CategoryListPageFragment.class);
        ListView top = categories.getView().findViewById(R.id.category_listview);
        // The result is not asserted; this only waits for the adapter so that tapRow has rows to
        // search.
        await(() -> top.getAdapter() != null);
        tapRow(top, "Jewelry");
        SubCategoryListFragment jewelry = awaitPage(main, SubCategoryListFragment.class);
        // The "SHOP ALL" row lists every product in the category rather than a single
        // sub-category.
        tapRow(jewelry.getView().findViewById(R.id.category_listview), "SHOP ALL Jewelry");
        ProductListPageFragment list = awaitPage(main, ProductListPageFragment.class);
        // The size is awaited before the order is read, so the default order is checked on the
        // full list of four jewelry products.
        assertTrue(await(() -> names(list).size() == 4));
        assertEquals("Sapphire Halo Ring", names(list).get(0));

        // sort: price, low to high
        list.getView().findViewById(R.id.product_list_sort_by_dropdown_inline).performClick();
        // The dialog returned is the one showing the sort label; its list row of the same text is
        // tapped next.
        Dialog sort = dialogShowing("Price: Low to High");
        tapRow(sort.findViewById(R.id.popup_dialog_list), "Price: Low to High");
        // After sorting by price, the cheapest item comes first and the dearest is last, at index
        // 3 of four.
        assertTrue(await(() -> "Pearl Strand Necklace".equals(names(list).get(0))));
        assertEquals("Gold Heart Pendant", names(list).get(3));

        // refine: one brand
        list.getView().findViewById(R.id.product_list_refine_inline).performClick();
        // The refine dialog is recognised by the brand name it lists.
        Dialog refine = dialogShowing("Maris");
        // Tapping the brand's text anywhere in the dialog's decor view selects it; nothing is
        // filtered until Apply is clicked.
        tapText(refine.getWindow().getDecorView(), "Maris");
        refine.findViewById(R.id.refine_apply).performClick();
        assertTrue(await(() -> names(list).size() == 2));
        // The two items that remain keep the low-to-high order, so the earlier sort still applies
        // after the refine.
        assertEquals(List.of("Pearl Strand Necklace", "Gold Heart Pendant"), names(list));
    }

    /** B8: a sub-category page rebuilt by the system (the activity recreated) shows its list and title again. */
    @Test
    public void subcategoryPageKeepsItsListAndTitleWhenRecreated() throws Exception {
        // The activity is built through ActivityController, rather than launchMain, so that the
        // test can call recreate on it later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, splashNext()).setup();
        MainActivity main = controller.get();
        main.mTabHost.getTabWidget().getChildTabViewAt(1).performClick();
        CategoryListPageFragment categories = awaitPage(main, CategoryListPageFragment.class);
        ListView top = categories.getView().findViewById(R.id.category_listview);
        await(() -> top.getAdapter() != null);
        tapRow(top, "Jewelry");
        awaitPage(main, SubCategoryListFragment.class);

        // recreate destroys the activity and builds a new one from its saved state. The main,
        // categories and top references now point at the old instance.
        controller.recreate();
        MainActivity again = controller.get();
        ListView rows = awaitPage(again, SubCategoryListFragment.class).getView().findViewById(R.id.category_listview);
        // Rows are awaited after the rebuild to show that the restored sub-category page reloads
        // its list rather than showing it empty.
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0));
        tapRow(rows, "SHOP ALL Jewelry");
        ProductListPageFragment list = awaitPage(again, ProductListPageFragment.class);
        assertTrue(await(() -> names(list).size() == 4));
        again.onBackPressed();
        awaitPage(again, SubCategoryListFragment.class);
        // The toolbar title is read from the new activity after going back, and shows the category
        // name in upper case.
        assertEquals("JEWELRY", ((TextView) again.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** B8: Clear then Close brings the applied refine back, and Apply without a change keeps it. */
    @Test
    public void refineClearedThenClosedIsKeptByTheNextApply() throws Exception {
        MainActivity main = launchMain();
        main.mTabHost.getTabWidget().getChildTabViewAt(1).performClick();
        CategoryListPageFragment categories = awaitPage(main, CategoryListPageFragment.class);
        ListView top = categories.getView().findViewById(R.id.category_listview);
        await(() -> top.getAdapter() != null);
        tapRow(top, "Jewelry");
        tapRow(awaitPage(main, SubCategoryListFragment.class).getView().findViewById(R.id.category_listview), "SHOP ALL Jewelry");
        ProductListPageFragment list = awaitPage(main, ProductListPageFragment.class);
        assertTrue(await(() -> names(list).size() == 4));

        list.getView().findViewById(R.id.product_list_refine_inline).performClick();
        Dialog refine = dialogShowing("Maris");
        tapText(refine.getWindow().getDecorView(), "Maris");
        refine.findViewById(R.id.refine_apply).performClick();
        assertTrue(await(() -> names(list).size() == 2));

        list.getView().findViewById(R.id.product_list_refine_inline).performClick();
        // Clear only resets the choices inside the dialog; Close is then expected to restore the
        // refine that was last applied.
        dialogShowing("Maris").findViewById(R.id.refine_clear).performClick();
        // The first dialog reference is used to close the dialog, which relies on the page showing
        // the same Dialog instance each time refine is opened.
        refine.findViewById(R.id.popup_dialog_close).performClick();
        await(() -> !refine.isShowing());
        list.getView().findViewById(R.id.product_list_refine_inline).performClick();
        dialogShowing("Maris").findViewById(R.id.refine_apply).performClick();
        // An Apply with no change should leave no product-list request running. The test waits
        // until the activity's running requests hold no "plp" entry, then checks the list.
        assertTrue(await(() -> !main.getCurrentRunningRequest().containsKey("plp")));
        // The list still holds the two refined items, so Clear followed by Close did not drop the
        // brand filter.
        assertEquals(List.of("Pearl Strand Necklace", "Gold Heart Pendant"), names(list));
    }

    /** A leaf category opens the list of its own products only; a refine that leaves nothing shows the empty list. */
    @Test
    public void subcategoryListsItsProductsAndARefineWithoutMatchesShowsTheEmptyList() throws Exception {
        MainActivity main = launchMain();
        main.mTabHost.getTabWidget().getChildTabViewAt(1).performClick();
        CategoryListPageFragment categories = awaitPage(main, CategoryListPageFragment.class);
        ListView top = categories.getView().findViewById(R.id.category_listview);
        await(() -> top.getAdapter() != null);
        tapRow(top, "Home");
        // Decor has no sub-categories of its own, so tapping it goes straight to a product list.
        tapRow(awaitPage(main, SubCategoryListFragment.class).getView().findViewById(R.id.category_listview), "Decor");
        ProductListPageFragment list = awaitPage(main, ProductListPageFragment.class);
        // equals, rather than contains, shows that the list holds only this category's own
        // product.
        assertTrue(await(() -> names(list).equals(List.of("Glass Table Lamp"))));

        list.getView().findViewById(R.id.product_list_refine_inline).performClick();
        Dialog refine = dialogShowing("$200 - $1000");
        tapText(refine.getWindow().getDecorView(), "$200 - $1000");
        refine.findViewById(R.id.refine_apply).performClick();
        // The inner list fragment is fetched so its empty-state view can be checked directly.
        ProductListFragment products = (ProductListFragment) list.getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        assertTrue(await(() -> products.noProductList.getVisibility() == View.VISIBLE));
        // Once the empty view shows, the list itself has to be hidden, not just left empty.
        assertEquals(View.GONE, products.mProductList.getVisibility());
    }

    /**
     * This reads the products field of the child ProductListFragment, so the result follows the
     * loaded models in their order, including any sort or refine applied to them.
     */
    static List<String> names(ProductListPageFragment page) {
        ProductListFragment products = (ProductListFragment) page.getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        List<String> names = new ArrayList<>();
        for (ProductModel product : products.products) {
            names.add(product.getName());
        }
        return names;
    }
}
