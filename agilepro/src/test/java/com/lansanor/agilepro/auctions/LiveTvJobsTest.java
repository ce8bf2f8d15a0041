package com.lansanor.agilepro.auctions;

import static com.lansanor.agilepro.auctions.AuctionJobsTest.AUCTIONS_TAB;
import static com.lansanor.agilepro.auctions.AuctionJobsTest.PROFILE_TAB;
import static com.lansanor.agilepro.auctions.AuctionJobsTest.WATCH_TV_TAB;
import static com.lansanor.agilepro.auctions.AuctionJobsTest.clickText;
import static com.lansanor.agilepro.auctions.AuctionJobsTest.openTab;
import static com.lansanor.agilepro.auctions.AuctionJobsTest.rowShowing;
import static com.lansanor.agilepro.auctions.AuctionJobsTest.screen;
import static com.lansanor.agilepro.auctions.AuctionJobsTest.shown;
import static com.lansanor.agilepro.auctions.AuctionJobsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.view.adapter.mybidwatchlist.AuctionWatchListAdapter;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.common.VideoFragment;
import com.lansanor.agilepro.view.fragments.watchlivetvmenu.WatchTvPageFragmentNew;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.shop.api.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * App A's live jobs, from the launcher as the signed-in demo customer: live auction prices (A17),
 * hidden items and personal favourites of my bids (A19), and watch live TV (A20, A10 from live TV).
 */
@Config(qualifiers = "w411dp-h2400dp")
public class LiveTvJobsTest extends AppTestBase {

    @Before
    public void startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /** Another customer's request to the shop API stand-in (as his own app sends it). */
    static int post(String path, String json, String session) throws Exception {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (session != null) {
            request.header("Authorization", "Bearer " + session);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.code();
        }
    }

    static String rivalSession() {
        ShopState st = server.state();
        ShopState.User rival = st.findByEmail("rival@example.com");
        return st.openSession(rival != null ? rival : st.register("rival@example.com", "Rival123", "Rita", "Ray"));
    }

    /** A17: another customer's bid reaches the auction list live (PubNub) and the row shows the new price and bidder. */
    @Test
    public void a17LivePriceUpdateShown() throws Exception {
        MainActivity main = openTab(AUCTIONS_TAB);
        assertNotNull(rowShowing(main, R.id.product_list, "Ruby Cocktail Ring"));
        assertEquals(200, post("/api/auctions/bid", "{\"auctionCode\":\"AUC100\",\"bidPrice\":9}", rivalSession()));
        assertNotNull(rowShowing(main, R.id.product_list, "$9"));
    }

    static final String STREAM = "https://stream.store.example/live/master.m3u8";

    /** The watch TV tab, once it shows the item on air. */
    static MainActivity openWatchTv() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity main = openTab(WATCH_TV_TAB);
        assertNotNull(await(() -> showsText(screen(main), "Sapphire Halo Ring")));
        return main;
    }

    static void tap(MainActivity main, int id) throws InterruptedException {
        View view = await(() -> views(screen(main), id).stream().findFirst().orElse(null));
        assertNotNull(view);
        view.performClick();
    }

    static View shownStartingWith(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownStartingWith(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Dialog dialogShowing(String text) throws InterruptedException {
        return await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && shown(d.getWindow().getDecorView(), text) != null).findFirst().orElse(null));
    }

    /**
     * A20: the watch TV tab plays the programme's stream (full screen on its button) and shows the
     * item on air; a price and stock change published on the live TV channel is shown at once.
     */
    @Test
    public void a20StreamItemOnAirAndLiveUpdate() throws Exception {
        MainActivity main = openWatchTv();
        assertTrue(showsText(screen(main), "$129.99"));
        NavigationFragment tab = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("WATCH TV");
        WatchTvPageFragmentNew page = (WatchTvPageFragmentNew) tab.getChildFragmentManager().findFragmentByTag("WATCH TV");
        VideoFragment video = (VideoFragment) page.getChildFragmentManager().findFragmentById(R.id.watch_tv_video_container_layout);
        assertNotNull(await(() -> DataSource.toDataSource(STREAM).equals(shadowOf(video.getPlayer()).getDataSource())));
        // the video's full screen button gives the stream the whole page, and back again
        video.getView().findViewById(R.id.video_full_icon).performClick();
        assertTrue(page.isVideoFullScreen());
        assertFalse(showsText(screen(main), "$129.99"));
        video.getView().findViewById(R.id.video_full_icon).performClick();
        assertFalse(page.isVideoFullScreen());

        assertEquals(200, post("/pubnub/publish/pub/sub/0/liveAuctionShop/0", "{\"productID\":\"R100\",\"currentPrice\":99.99,"
                + "\"stockRemaining\":2,\"productTree\":[{\"products\":[{\"productID\":\"R100\",\"productStock\":2}]}]}", null));
        assertNotNull(await(() -> showsText(screen(main), "$99.99")));
        assertTrue(showsText(screen(main), "2 left"));
    }

    /** The video's pause button releases the stream's player, and its play button plays the stream again. */
    @Test
    public void a20PauseReleasesThePlayerAndPlayStartsTheStreamAgain() throws Exception {
        // players refuse calls in the wrong state, as a device's do
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        try {
            MainActivity main = openWatchTv();
            NavigationFragment tab = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("WATCH TV");
            WatchTvPageFragmentNew page = (WatchTvPageFragmentNew) tab.getChildFragmentManager().findFragmentByTag("WATCH TV");
            VideoFragment video = (VideoFragment) page.getChildFragmentManager().findFragmentById(R.id.watch_tv_video_container_layout);
            MediaPlayer playing = await(() -> video.getPlayer() != null && video.getPlayer().isPlaying() ? video.getPlayer() : null);
            assertNotNull(playing);
            video.getView().findViewById(R.id.video_play_icon).performClick();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            video.getView().findViewById(R.id.video_play_icon).performClick();
            assertNotNull(await(() -> video.getPlayer() != null && video.getPlayer().isPlaying() ? true : null));
            assertEquals(DataSource.toDataSource(STREAM), shadowOf(video.getPlayer()).getDataSource());
        } finally {
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior");
        }
    }

    /** Chooses the size from the item's size drop-down. */
    static void chooseSize(MainActivity main, String size) throws InterruptedException {
        tap(main, R.id.purchase_size_dropdown);
        View row = await(() -> {
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup == null || !popup.isShowing() ? null : shown(popup.getContentView().getRootView(), size);
        });
        assertNotNull(row);
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /**
     * A20 and A10: the item on air in the chosen size goes into the cart as a live TV line, and
     * fast buy orders it at once and confirms the order with its number.
     */
    @Test
    public void a20BuyFromLiveTvAddToCartAndFastBuy() throws Exception {
        MainActivity main = openWatchTv();
        ShopState.User demo = server.state().findByEmail("demo@example.com");
        chooseSize(main, "7");
        tap(main, R.id.purchase_add_to_cart_button);
        assertNotNull(await(() -> demo.cart.lines.stream().anyMatch(l -> l.tv && l.sku.equals("R100-7")) ? true : null));

        long orders = server.state().orders.stream().filter(o -> o.userId.equals(demo.id)).count();
        tap(main, R.id.purchase_fast_buy_button);
        assertNotNull(await(() -> server.state().orders.stream().filter(o -> o.userId.equals(demo.id)).count() == orders + 1 ? true : null));
        assertNotNull(await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && shownStartingWith(d.getWindow().getDecorView(), "Order number: " + server.state().orders.get(0).number) != null)
                .findFirst().orElse(null)));
    }

    /** A20: the message typed to the host reaches the shop, and the field is emptied. */
    @Test
    public void a20MessageToHost() throws Exception {
        MainActivity main = openWatchTv();
        EditText message = (EditText) views(screen(main), R.id.hostMessageET).get(0);
        message.setText("Is the ring available in size 9?");
        tap(main, R.id.sendMsgLy);
        assertNotNull(await(() -> server.state().inbox.stream().anyMatch(m -> "Is the ring available in size 9?".equals(m.get("messageToHost"))) ? true : null));
        assertNotNull(await(() -> message.getText().length() == 0 ? true : null));
    }

    /** A20: the programme guide's "last 24 hours" lists the hours aired, with the items each showed. */
    @Test
    public void a20ProgrammeGuide() throws Exception {
        MainActivity main = openWatchTv();
        tap(main, R.id.tv_shop_last_hours_button);
        assertNotNull(await(() -> shownStartingWith(screen(main), "Jewelry Hour, ")));
        assertNotNull(await(() -> showsText(screen(main), "Sapphire Halo Ring")));
    }

    /**
     * Live TV's error paths: buying before a size is chosen asks for one and sends nothing, an
     * empty message to the host is refused with the shop's reason, and a fast buy before fast buy
     * is activated is kept for the activation page instead of ordering.
     */
    @Test
    public void liveTvRefusesNoSizeAnEmptyMessageAndFastBuyBeforeActivation() throws Exception {
        MainActivity main = openWatchTv();
        ShopState.User demo = server.state().findByEmail("demo@example.com");
        int lines = demo.cart.lines.size();
        tap(main, R.id.purchase_add_to_cart_button);
        assertNotNull(await(() -> showsText(screen(main), "Please choose a size.")));
        assertEquals(lines, demo.cart.lines.size());

        int messages = server.state().inbox.size();
        tap(main, R.id.sendMsgLy);
        assertNotNull(dialogShowing("Please write a message."));
        assertEquals(messages, server.state().inbox.size());
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);

        demo.fastBuy = false;
        long orders = server.state().orders.size();
        chooseSize(main, "6");
        tap(main, R.id.purchase_fast_buy_button);
        try {
            assertNotNull(await(() -> "R100-6".equals(demo.fastBuyPending) ? true : null));
            assertEquals(orders, server.state().orders.size());
        } finally {
            demo.fastBuy = true;
        }
    }

    /**
     * A19: a watch list row's hide button hides the auction: the row leaves the list, which then
     * offers its hidden items; "show all" there brings it back.
     */
    @Test
    public void a19HideFromWatchListAndShowAgain() throws Exception {
        MainActivity main = openTab(AUCTIONS_TAB);
        tap(main, R.id.watch_list_layout);
        View row = rowShowing(main, R.id.listofmybids, "Silver Charm Bracelet");
        assertNotNull(row);
        row.findViewById(R.id.hide_item_text_button).performClick();
        ShopState.User demo = server.state().findByEmail("demo@example.com");
        assertNotNull(await(() -> demo.hiddenWatch.contains("AUC400") ? true : null));
        assertNotNull(await(() -> views(screen(main), R.id.containerHiddenItemLayout).isEmpty() ? null : true));
        assertFalse(showsText(screen(main), "Silver Charm Bracelet"));

        tap(main, R.id.containerHiddenItemLayout);
        Dialog hidden = dialogShowing("Silver Charm Bracelet");
        assertNotNull(hidden);
        hidden.findViewById(R.id.show_all_button).performClick();
        assertNotNull(await(() -> demo.hiddenWatch.isEmpty() ? true : null));
        assertNotNull(rowShowing(main, R.id.listofmybids, "Silver Charm Bracelet"));
    }

    /**
     * A19: an auction whose item is in the wish list is among the personal favourites; its hide
     * button takes it off the list.
     */
    @Test
    public void a19PersonalFavouritesAndHide() throws Exception {
        ShopState.User demo = server.state().findByEmail("demo@example.com");
        server.state().addToWishlist(demo, "A200");
        MainActivity main = openTab(AUCTIONS_TAB);
        tap(main, R.id.personal_fav_layout_list_layout);
        assertNotNull(rowShowing(main, R.id.listofmybids, "Diamond Stud Earrings"));
        // the list takes the auctions' fresh state (start price, max bid) from the shop once shown
        RecyclerView list = (RecyclerView) views(screen(main), R.id.listofmybids).get(0);
        assertNotNull(await(() -> ((AuctionWatchListAdapter) list.getAdapter()).getmData().get(0).getStartPrice() == 1 ? true : null));
        View row = rowShowing(main, R.id.listofmybids, "Diamond Stud Earrings");
        // no bid on it, so no max bid either
        assertEquals("-", ((TextView) row.findViewById(R.id.maxbid)).getText().toString());
        row.findViewById(R.id.hide_item_text_button).performClick();
        assertNotNull(await(() -> demo.hiddenFavourites.contains("AUC200") ? true : null));
        assertNotNull(await(() -> showsText(screen(main), "Diamond Stud Earrings") ? null : true));
    }

    /**
     * A19 from the profile tab: its Watch list, Bid history and Personal favorites rows open those
     * pages on the tab, as the auctions tab's card does. The bid history shows a running auction the
     * customer leads as Winning with its state in the status box (bidding still open), and the won
     * one with Pay now.
     */
    @Test
    public void a19MyBidsFromTheProfileMenu() throws Exception {
        ShopState.User demo = server.state().findByEmail("demo@example.com");
        server.state().bid(demo, "AUC300", 5, false);
        server.state().addToWishlist(demo, "A100");
        MainActivity main = openTab(PROFILE_TAB);

        clickText(main, main.getString(R.string.menu_watch_list));
        assertNotNull(rowShowing(main, R.id.listofmybids, "Crystal Vase"));
        main.clickBackButton();

        clickText(main, main.getString(R.string.menu_bid_history));
        View running = rowShowing(main, R.id.bid_history_list, "Crystal Vase");
        assertNotNull(running);
        assertEquals("Winning", ((TextView) running.findViewById(R.id.bid_history_list_bid_status)).getText().toString());
        TextView state = running.findViewById(R.id.bid_history_list_order_status);
        assertTrue(state.isShown());
        assertEquals("Bidding open", state.getText().toString());
        View won = rowShowing(main, R.id.bid_history_list, "Silver Charm Bracelet");
        assertEquals(main.getString(R.string.bid_history_pay_now),
                ((TextView) won.findViewById(R.id.bid_history_list_order_status)).getText().toString());
        main.clickBackButton();

        clickText(main, main.getString(R.string.menu_personal_favorites));
        assertNotNull(rowShowing(main, R.id.listofmybids, "Ruby Cocktail Ring"));
    }
}
