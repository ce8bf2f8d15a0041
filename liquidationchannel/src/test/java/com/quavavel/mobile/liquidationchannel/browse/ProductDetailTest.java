package com.quavavel.mobile.liquidationchannel.browse;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.shop.api.ShopState;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PurchaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.VideoFragment;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.fragment.CategoryListPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.FullScreenVideoViewerPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ProductDetailsPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ProductListPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.SubCategoryListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.awaitPage;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.cartCount;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.dialogShowing;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.tapRow;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B10: the product detail page, reached from a product list, and adding a product to the cart; the
 * rules add to cart rests on (a size to choose, sizes out of stock not offered, the stock left), and
 * a product the shop does not know.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class ProductDetailTest extends AppTestBase {

    @Test
    public void b10ProductFromTheListAddedToTheCartInTheChosenSize() throws Exception {
        MainActivity main = launchMain();
        ProductDetailsPageFragment detail = openProduct(main, "Jewelry", "Rings", "Sapphire Halo Ring");
        assertTrue(showsText(detail.getView(), "R100"));
        // a guest's order would go by the shop's first shipping method, in 5 to 7 business days
        assertEquals("Estimated delivery: " + afterBusinessDays(5) + " - " + afterBusinessDays(7),
                ((TextView) detail.getView().findViewById(R.id.product_details_estimated_delivery)).getText().toString());
        PurchaseFragment purchase = (PurchaseFragment) detail.getChildFragmentManager().findFragmentById(R.id.purchase_fragment);
        // sizes out of stock are not offered
        assertEquals(List.of("Select Options", "6", "7"), sizesOffered(purchase));

        // without a size the panel asks for one
        detail.getView().findViewById(R.id.purchase_add_to_cart_button).performClick();
        assertEquals(View.VISIBLE, purchase.optionSizeDropdownErrorText.getVisibility());

        chooseSize(purchase, "7");
        detail.getView().findViewById(R.id.purchase_add_to_cart_button).performClick();
        tapText(dialogShowing(main.getString(R.string.add_to_cart_success_message)).getWindow().getDecorView(),
                main.getString(R.string.add_to_cart_continue_shopping));
        assertTrue(await(() -> "1".equals(cartCount(main))));

        // the shop holds the line, and the count the app reads back from the shop's cart on a tab change
        assertEquals("R100-7 x1", shopCartLines());
        main.mTabHost.getTabWidget().getChildTabViewAt(0).performClick();
        assertTrue(await(() -> "1".equals(cartCount(main)) && main.mTabHost.getCurrentTab() == 0));

        // the cart page shows the line's quantity and subtotal, not the product's stock
        main.getCartHeaderView().performClick();
        assertTrue(await(() -> showsText(main.getWindow().getDecorView(), "QTY: 1")));
        assertTrue(showsText(main.getWindow().getDecorView(), "$129.99"));
    }

    /** More than the size's stock is refused by the shop, whose message the page shows. */
    @Test
    public void addingMoreThanTheStockOfASizeShowsTheShopsMessage() throws Exception {
        ProductDetailsPageFragment detail = openProduct(launchMain(), "Jewelry", "Rings", "Sapphire Halo Ring");
        PurchaseFragment purchase = (PurchaseFragment) detail.getChildFragmentManager().findFragmentById(R.id.purchase_fragment);
        chooseSize(purchase, "6");
        for (int i = 0; i < 4; i++) {
            purchase.increaseQuantity.performClick();
        }
        assertEquals("5", purchase.quantityCount.getText().toString());
        detail.getView().findViewById(R.id.purchase_add_to_cart_button).performClick();
        dialogShowing("Only 4 of Sapphire Halo Ring left in stock.");
    }

    /** A product the shop no longer sells, opened from a list loaded before, shows the shop's message and goes back. */
    @Test
    public void productNoLongerSoldShowsTheShopsMessageAndGoesBackToTheList() throws Exception {
        MainActivity main = launchMain();
        RecyclerView list = openList(main, "Home", "Decor");
        await(() -> showsText(list, "Glass Table Lamp"));
        ShopState.Product lamp;
        synchronized (server.state()) {
            lamp = server.state().products.remove("D100");
        }
        try {
            tapText(list, "Glass Table Lamp");
            Dialog error = dialogShowing("Product D100 was not found.");
            tapText(error.getWindow().getDecorView(), main.getString(R.string.ok_button_text));
            awaitPage(main, ProductListPageFragment.class);
        } finally {
            synchronized (server.state()) {
                server.state().products.put("D100", lamp);
            }
        }
    }

    /**
     * A product's video (opened as the list's video button opens it once the video answers; the
     * stand-in's products have none): pause releases the player, and play plays the video again.
     */
    @Test
    public void productVideoPauseReleasesThePlayerAndPlayStartsItAgain() throws Exception {
        String url = "https://video.store.example/v/r100.mp4";
        // players refuse calls in the wrong state, as a device's do
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        try {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
            MainActivity main = launchMain();
            openList(main, "Jewelry", "Rings");
            ProductListPageFragment list = awaitPage(main, ProductListPageFragment.class);
            list.openVideoPlayer((NavigationFragment) list.getParentFragment(), url);
            FullScreenVideoViewerPageFragment viewer = awaitPage(main, FullScreenVideoViewerPageFragment.class);
            VideoFragment video = (VideoFragment) viewer.getChildFragmentManager().findFragmentById(R.id.video_fragment);
            MediaPlayer playing = await(() -> video.getPlayer() != null && video.getPlayer().isPlaying() ? video.getPlayer() : null);
            assertNotNull(playing);
            video.getView().findViewById(R.id.video_play_icon).performClick();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            video.getView().findViewById(R.id.video_play_icon).performClick();
            assertNotNull(await(() -> video.getPlayer() != null && video.getPlayer().isPlaying() ? true : null));
            assertEquals(DataSource.toDataSource(url), shadowOf(video.getPlayer()).getDataSource());
        } finally {
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior");
        }
    }

    /** The day an order placed today arrives after the business days given, as "Mon, Dec 21". */
    static String afterBusinessDays(int days) {
        LocalDate day = LocalDate.now();
        for (int i = 0; i < days; ) {
            day = day.plusDays(1);
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) i++;
        }
        return day.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US));
    }

    /** The lines of the shop's carts, as sku x quantity. */
    static String shopCartLines() {
        StringBuilder lines = new StringBuilder();
        synchronized (server.state()) {
            for (ShopState.User user : server.state().sessions.values()) {
                for (ShopState.Line line : user.cart.lines) {
                    lines.append(lines.length() > 0 ? ", " : "").append(line.sku).append(" x").append(line.qty);
                }
            }
        }
        return lines.toString();
    }

    /** The product list of a subcategory, from the shop tab. */
    static RecyclerView openList(MainActivity main, String category, String subcategory) throws InterruptedException {
        main.mTabHost.getTabWidget().getChildTabViewAt(1).performClick();
        ListView categories = awaitPage(main, CategoryListPageFragment.class).getView().findViewById(R.id.category_listview);
        await(() -> categories.getAdapter() != null);
        tapRow(categories, category);
        tapRow(awaitPage(main, SubCategoryListFragment.class).getView().findViewById(R.id.category_listview), subcategory);
        return awaitPage(main, ProductListPageFragment.class).getView().findViewById(R.id.product_list);
    }

    /** A product's detail page, from its subcategory's list, once shown. */
    public static ProductDetailsPageFragment openProduct(MainActivity main, String category, String subcategory, String name) throws InterruptedException {
        tapText(openList(main, category, subcategory), name);
        ProductDetailsPageFragment detail = awaitPage(main, ProductDetailsPageFragment.class);
        assertTrue(await(() -> showsText(detail.getView().findViewById(R.id.product_details_basic_fragment), name)));
        return detail;
    }

    static List<String> sizesOffered(PurchaseFragment purchase) {
        List<String> sizes = new ArrayList<>();
        purchase.sizeDropdown.performClick();
        ListAdapter adapter = purchase.listPopupWindow.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            sizes.add(String.valueOf(adapter.getItem(i)));
        }
        purchase.listPopupWindow.dismiss();
        return sizes;
    }

    static void chooseSize(PurchaseFragment purchase, String size) throws InterruptedException {
        purchase.sizeDropdown.performClick();
        tapRow(purchase.listPopupWindow.getListView(), size);
        assertEquals(size, purchase.sizeDropdown.getText().toString());
    }
}
