package com.lansanor.agilepro.browse;

import static com.lansanor.agilepro.browse.BrowseJobsTest.assertShows;
import static com.lansanor.agilepro.browse.BrowseJobsTest.clickText;
import static com.lansanor.agilepro.browse.BrowseJobsTest.findText;
import static com.lansanor.agilepro.browse.BrowseJobsTest.openShopCategory;
import static com.lansanor.agilepro.browse.BrowseJobsTest.shownDialog;
import static com.lansanor.agilepro.browse.BrowseJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.checkout.CheckoutJobsTest;
import com.lansanor.agilepro.networking.api.AuthenticationAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.adapter.wishlist.WishListAdapter;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.fpc_product.FrequentlyBoughtFragment;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureModel;
import com.lansanor.agilepro.view.models.response.productdetail.ProductSetDetail;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.lansanor.agilepro.view.models.wishlist.WishListDataModel;
import com.lansanor.agilepro.view.models.checkout.LoginRequestModel;
import com.lansanor.agilepro.view.models.response.loginResp.LoginInformation;
import com.lansanor.shop.api.ShopState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * App A's product pages in depth, from the launcher as the signed-in demo customer: the fixed-price
 * page's options, notify me, reviews and questions (A9), the wish list page (A16) and the auction
 * page's max bid (A18). Seed: shop-data.json.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class ProductDetailJobsTest extends AppTestBase {

    static final String EMAIL = "demo@example.com";

    @Before
    public void startFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void leaveApp() {
        MainActivity.instance = null;
    }

    /** A16: the account menu's wish list page lists its rows; one row goes to the cart, another is removed. */
    @Test
    public void a16WishListPageListsRemovesAndMovesToCart() throws Exception {
        ShopState.User demo = server.state().findByEmail(EMAIL);
        server.state().addToWishlist(demo, "N100");
        server.state().addToWishlist(demo, "D100");
        MainActivity main = launchSignedIn();
        View root = main.getWindow().getDecorView();
        clickText(root, "Profile");
        clickText(root, main.getString(R.string.menu_wish_list));
        assertShows(root, () -> findText(root, "Pearl Strand Necklace") != null && findText(root, "Glass Table Lamp") != null);

        tap(row(findText(root, "Pearl Strand Necklace")).findViewById(R.id.add_to_bag_button));
        assertNotNull(await(() -> demo.cart.lines.stream().anyMatch(l -> l.sku.equals("N100")) ? true : null));

        tap(row(findText(root, "Glass Table Lamp")).findViewById(R.id.remove_item));
        clickText(shownDialog(), "Remove");
        assertNotNull(await(() -> demo.wishlist.stream().noneMatch(w -> w.sku.equals("D100")) ? true : null));
        assertShows(root, () -> findText(root, "Glass Table Lamp") == null);
        assertTrue(findText(root, "Pearl Strand Necklace") != null);
    }

    /** A16: the quantity picked on a wish list row goes to the cart, also after the row is bound again (scrolled back). */
    @Test
    public void a16QuantityPickedOnAWishListRowGoesToTheCart() throws Exception {
        ShopState.User demo = server.state().findByEmail(EMAIL);
        synchronized (server.state()) {
            demo.wishlist.clear();
            demo.cart.lines.removeIf(l -> l.sku.equals("K100"));
        }
        server.state().addToWishlist(demo, "K100");
        MainActivity main = launchSignedIn();
        View root = main.getWindow().getDecorView();
        clickText(root, "Profile");
        clickText(root, main.getString(R.string.menu_wish_list));
        assertShows(root, () -> findText(root, "Copper Skillet Set") != null);
        // the page asks for its list as it opens and again as it resumes: pick once the last answer shows
        RecyclerView list = (RecyclerView) row(findText(root, "Copper Skillet Set")).getParent();
        Object shown = null;
        while (shown != ((WishListAdapter) list.getAdapter()).getmData().get(0)) {
            shown = ((WishListAdapter) list.getAdapter()).getmData().get(0);
            long quietUntil = System.currentTimeMillis() + 1000;
            await(() -> System.currentTimeMillis() > quietUntil ? true : null);
        }
        View row = row(findText(root, "Copper Skillet Set"));
        WishListAdapter adapter = (WishListAdapter) list.getAdapter();
        ((Spinner) row.findViewById(R.id.et_quantity)).setSelection(2, false);
        assertNotNull(await(() -> adapter.getmData().get(0).getProductData().getQuantity() == 3 ? true : null));

        // the row is bound again, as when it scrolls out of view and back
        adapter.notifyItemChanged(0);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        tap(row(findText(root, "Copper Skillet Set")).findViewById(R.id.add_to_bag_button));
        ShopState.Line line = await(() -> { synchronized (server.state()) {
            return demo.cart.lines.stream().filter(l -> l.sku.equals("K100")).findFirst().orElse(null); } });
        assertNotNull(line);
        assertEquals(3, line.qty);
    }

    /** A16: a page tap made without a connection leaves the wish list's pages usable once it is back. */
    @Test
    public void a16WishListPagesWorkAgainAfterATapWithoutConnection() throws Exception {
        ShopState.User demo = server.state().findByEmail(EMAIL);
        synchronized (server.state()) {
            demo.wishlist.clear();
        }
        // 22 entries: 20 on the first page, the vase and the bracelet on the second
        for (String sku : List.of("R100-6", "R100-7", "R100-8", "R200-6", "R200-7", "K200-RED", "K200-BLK", "H100-TAN", "H100-BLK",
                "R100", "R200", "N100", "N200", "K100", "K200", "D100", "W100", "H100", "A100", "A200", "A300", "A400")) {
            server.state().addToWishlist(demo, sku);
        }
        try {
            MainActivity main = launchSignedIn();
            View root = main.getWindow().getDecorView();
            clickText(root, "Profile");
            clickText(root, main.getString(R.string.menu_wish_list));
            View next = root.findViewById(R.id.pagination_next);
            View previous = root.findViewById(R.id.pagination_previous);
            assertShows(root, () -> findText(root, "Sapphire Halo Ring") != null && next.isShown());
            // the page asks for its list as it opens and again as it resumes: let both answers arrive
            long quietUntil = System.currentTimeMillis() + 1500;
            await(() -> System.currentTimeMillis() > quietUntil ? true : null);

            ConnectivityManager network = main.getSystemService(ConnectivityManager.class);
            NetworkInfo online = network.getActiveNetworkInfo();
            shadowOf(network).setActiveNetworkInfo(null);
            tap(next);
            shownDialog();
            shadowOf(network).setActiveNetworkInfo(online);

            // the tap moved the highlight to page 2; back to page 1, then on to page 2
            tap(previous);
            long answeredBy = System.currentTimeMillis() + 1500;
            await(() -> System.currentTimeMillis() > answeredBy ? true : null);
            assertShows(root, () -> findText(root, "Sapphire Halo Ring") != null && next.isShown());
            tap(next);
            assertShows(root, () -> findText(root, "Crystal Vase") != null && findText(root, "Sapphire Halo Ring") == null);
        } finally {
            synchronized (server.state()) {
                demo.wishlist.clear();
            }
        }
    }

    /** A16: the heart on a product's page puts it on the wish list; the heart turns to the added state. */
    @Test
    public void a16HeartOnTheProductPageAddsToTheWishList() throws Exception {
        ShopState.User demo = server.state().findByEmail(EMAIL);
        demo.wishlist.clear();
        MainActivity main = launchSignedIn();
        View root = openRing(main);
        ImageView heart = root.findViewById(R.id.product_list_image_wishList);
        assertNotNull(await(() -> heartShows(heart, R.drawable.ic_favorite_unselected) ? true : null));
        tap(heart);
        clickText(shownDialog(), main.getString(R.string.wishlist_popup_add));
        assertNotNull(await(() -> demo.wishlist.stream().anyMatch(w -> w.sku.equals("R100")) ? true : null));
        assertNotNull(await(() -> heartShows(heart, R.drawable.ic_favorite_selected) ? true : null));
    }

    /** The heart's picture (its drawable once set by the wish list pop-up, else its background). */
    static boolean heartShows(ImageView heart, int drawable) {
        android.graphics.drawable.Drawable shown = heart.getDrawable() != null ? heart.getDrawable() : heart.getBackground();
        return shown != null && org.robolectric.Shadows.shadowOf(shown).getCreatedFromResId() == drawable;
    }

    /**
     * A9: the ring's page, under one toolbar, strikes its regular price above the sale price; a size
     * chosen there is the one that goes to the cart; the page's reviews and questions are read from
     * Yotpo, a No under an answer counts against it, and a review and a question written there are sent.
     */
    @Test
    public void a9SizeReviewsAndQuestions() throws Exception {
        MainActivity main = launchSignedIn();
        View root = openRing(main);
        TextView regular = root.findViewById(R.id.product_details_lc_presale);
        assertEquals("$199.99", regular.getText().toString());
        assertEquals(1, ((Spanned) regular.getText()).getSpans(0, regular.length(), StrikethroughSpan.class).length);
        assertEquals(1, shownWithDescription(root, main.getString(R.string.detail_back)));
        clickText(root, "7");
        assertShows(root, () -> findText(root, "Size: 7") != null);
        clickText(root, main.getString(R.string.pdp_add_to_cart));
        ShopState.User demo = server.state().findByEmail(EMAIL);
        assertNotNull(await(() -> demo.cart.lines.stream().anyMatch(l -> l.sku.equals("R100-7")) ? true : null));
        // the cart shows the size with the ring's budget pay choice: three instalments of $43.33
        ShoppingCart cart = CheckoutJobsTest.openCart(main);
        assertNotNull(await(() -> findText(cart.getWindow().getDecorView(), "R100-7")));
        assertNotNull(findText(cart.getWindow().getDecorView(), "3 x $43.33*"));

        assertShows(root, () -> findText(root, "Sparkles in every light.") != null && findText(root, "Q: Is the band adjustable?") != null);
        // the answer's helpful votes: No counts the votes, none yet; a No is counted against the answer
        View answer = row(findText(root, "Q: Is the band adjustable?"));
        assertEquals("0", ((TextView) answer.findViewById(R.id.tv_rowQuestionAnswerList_voteDown)).getText().toString());
        ShopState.Question asked = server.state().questions.stream().filter(q -> q.content.equals("Is the band adjustable?")).findFirst().get();
        answer.findViewById(R.id.ll_rowQuestionAnswerList_voteDown).performClick();
        assertNotNull(await(() -> asked.votesDown == 1 ? true : null));
        clickText(root, main.getString(R.string.pdp_write_review));
        View review = dialogWith(R.id.rb_writeReview_rating);
        ((ScaleRatingBar) review.findViewById(R.id.rb_writeReview_rating)).setRating(4);
        fill(review, R.id.et_writeReview_title, "Pretty", R.id.et_writeReview_review, "Bright stone, fits true.",
                R.id.et_writeReview_name, "Dana", R.id.et_writeReview_lastname, "Lee", R.id.et_writeReview_email, EMAIL);
        clickText(review, main.getString(R.string.pdp_submit));
        assertNotNull(await(() -> server.state().reviews.stream().anyMatch(x -> x.content.equals("Bright stone, fits true.") && x.score == 4) ? true : null));
        assertShows(root, () -> findText(root, "Bright stone, fits true.") != null);

        clickText(root, main.getString(R.string.pdp_ask_question));
        View question = dialogWith(R.id.et_Question);
        fill(question, R.id.et_Question, "Does it come in gold?", R.id.et_writeEmail_address, EMAIL,
                R.id.et_writeUser_firstname, "Dana", R.id.et_writeUser_lastname, "Lee");
        clickText(question, main.getString(R.string.pdp_submit));
        assertNotNull(await(() -> server.state().questions.stream().anyMatch(q -> q.content.equals("Does it come in gold?")) ? true : null));
    }

    /** A9: a size chosen after the sale ended shows the page anew without the struck price and saving of the sale. */
    @Test
    public void a9SizeWithoutSaleDropsTheSalePrices() throws Exception {
        MainActivity main = launchSignedIn();
        View root = openRing(main);
        TextView strike = root.findViewById(R.id.shoplc_price_strike);
        assertEquals(View.VISIBLE, strike.getVisibility());
        ShopState.Product ring = server.state().requireProduct("R100");
        double original = ring.original;
        ring.original = ring.price;
        try {
            clickText(root, "7");
            assertShows(root, () -> strike.getVisibility() == View.GONE);
            assertEquals(View.GONE, root.findViewById(R.id.save_pricetext).getVisibility());
        } finally {
            ring.original = original;
        }
    }

    /** A9: the bell on a size out of stock asks to be told when it is back. */
    @Test
    public void a9NotifyMeForASizeOutOfStock() throws Exception {
        MainActivity main = launchSignedIn();
        View root = openRing(main);
        View soldOut = findText(root, "8");
        while (((View) soldOut.getParent()).getId() != R.id.color_swatches_container) {
            soldOut = (View) soldOut.getParent();
        }
        // the bell shows its word on the grey tile
        ImageView bell = soldOut.findViewById(R.id.notifymeBell);
        assertEquals(R.drawable.ic_notify_bell_word, org.robolectric.Shadows.shadowOf(bell.getDrawable()).getCreatedFromResId());
        tap(soldOut.findViewById(R.id.notifymeBellLy));
        assertNotNull(await(() -> server.state().inbox.stream().anyMatch(m -> "R100-8".equals(m.get("notifyme"))) ? true : null));
    }

    /** A9: the pendant's page offers the set it is sold in, at the set's discount; one tap puts the whole set in the cart. */
    @Test
    public void a9ProductSetGoesToTheCartTogether() throws Exception {
        MainActivity main = launchSignedIn();
        View root = openPendant(main);
        assertShows(root, () -> findText(root, "Buy this bundle and SAVE 10%") != null && findText(root, "Pearl Strand Necklace") != null);
        clickText(root, "Add To Cart (2 Items)");
        ShopState.User demo = server.state().findByEmail(EMAIL);
        // The server thread writes the cart under the state's lock.
        assertNotNull(await(() -> { synchronized (server.state()) {
            return demo.cart.lines.stream().anyMatch(l -> l.sku.equals("N100"))
                    && demo.cart.lines.stream().anyMatch(l -> l.sku.equals("N200")) ? true : null; } }));
    }

    /**
     * A9: a set member whose size comes after another option: the size picked in its row is the
     * one that goes to the cart.
     */
    @Test
    public void a9ProductSetSizeAfterAnotherOptionGoesToTheCart() throws Exception {
        MainActivity main = launchSignedIn();
        View root = openPendant(main);
        assertShows(root, () -> findText(root, "Add To Cart (2 Items)") != null);
        // the set as the shop sends it for a ring sold in a metal and in sizes
        List<ProductSetDetail> set = new Gson().fromJson("["
                + "{productId:'N200',name:'Gold Heart Pendant',price:'149.00',currentProduct:true,checked:true},"
                + "{name:'Sapphire Halo Ring',price:'129.99',checked:true,baseOptions:["
                + "{id:'metal',name:'Metal',options:[{productId:'R100',value:'White gold',name:'Sapphire Halo Ring',price:'129.99'}]},"
                + "{id:'size',name:'Size',options:[{productId:'R100-6',value:'6',name:'Sapphire Halo Ring 6',price:'129.99',selected:true},"
                + "{productId:'R100-7',value:'7',name:'Sapphire Halo Ring 7',price:'129.99'}]}]}]",
                new TypeToken<List<ProductSetDetail>>() {}.getType());
        FrequentlyBoughtFragment bundle = find(main.getSupportFragmentManager(), FrequentlyBoughtFragment.class);
        bundle.updateProductSet(set, "N200");
        tap(root.findViewById(R.id.buyall_ll));
        RecyclerView rows = root.findViewById(R.id.rv_productset);
        Spinner sizes = await(() -> rows.getChildCount() < 2 ? null
                : (Spinner) rows.getChildAt(1).findViewById(R.id.size_spinner));
        assertNotNull(sizes);
        sizes.setSelection(1);
        assertShows(root, () -> findText(root, "Sapphire Halo Ring 7") != null);
        clickText(root, "Add To Cart (2 Items)");
        ShopState.User demo = server.state().findByEmail(EMAIL);
        assertNotNull(await(() -> { synchronized (server.state()) {
            return demo.cart.lines.stream().anyMatch(l -> l.sku.equals("R100-7")) ? true : null; } }));
    }

    /** Opens the Gold Heart Pendant's page, which offers the set it is sold in. */
    private static View openPendant(MainActivity main) throws Exception {
        View root = main.getWindow().getDecorView();
        openShopCategory(main, "Jewelry");
        clickText(root, "Necklaces");
        clickText(root, "Gold Heart Pendant");
        return root;
    }

    /** The first fragment of the type, searched through the child fragments. */
    static <T> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A18: the auction page's purchase panel sets a max bid of the amount typed, and the page shows it. */
    @Test
    public void a18AuctionPageMaxBid() throws Exception {
        MainActivity main = launchSignedIn();
        View root = openAuction(main, "Crystal Vase");
        TextView amount = root.findViewById(R.id.auction_purchase_amount_field);
        amount.setText("40");
        clickText(root, main.getString(R.string.pdp_max_bid));
        assertNotNull(await(() -> server.state().auctions.get("AUC300").maxBids.containsValue(40) ? true : null));
        assertShows(root, () -> BrowseJobsTest.screen(root).contains(main.getString(R.string.pdp_max_bid_placed, 40)));
    }

    /**
     * What the forms refuse before anything is sent: a review without a rating, a question left
     * empty, a max bid below the auction's price.
     */
    @Test
    public void formsRefuseAReviewWithoutRatingAnEmptyQuestionAndALowMaxBid() throws Exception {
        MainActivity main = launchSignedIn();
        View root = openRing(main);
        int reviews = server.state().reviews.size(), questions = server.state().questions.size();
        clickText(root, main.getString(R.string.pdp_write_review));
        View review = dialogWith(R.id.rb_writeReview_rating);
        fill(review, R.id.et_writeReview_title, "Pretty", R.id.et_writeReview_review, "Bright stone, fits true.",
                R.id.et_writeReview_name, "Dana", R.id.et_writeReview_lastname, "Lee", R.id.et_writeReview_email, EMAIL);
        clickText(review, main.getString(R.string.pdp_submit));
        assertShows(review, () -> findText(review, main.getString(R.string.str_emptyRating)) != null);
        review.findViewById(R.id.iv_writeReview_close).performClick();

        clickText(root, main.getString(R.string.pdp_ask_question));
        View question = dialogWith(R.id.et_Question);
        fill(question, R.id.et_writeEmail_address, EMAIL, R.id.et_writeUser_firstname, "Dana", R.id.et_writeUser_lastname, "Lee");
        clickText(question, main.getString(R.string.pdp_submit));
        assertShows(question, () -> findText(question, main.getString(R.string.str_emptyQuestion)) != null);
        question.findViewById(R.id.iv_writeQuestion_close).performClick();
        assertEquals(reviews, server.state().reviews.size());
        assertEquals(questions, server.state().questions.size());

        // another customer bid $5 on the earrings: a max bid of $5 does not beat it
        server.state().bid(server.state().register("rival@example.com", "Start123", "Rae", "Vance"), "AUC200", 5, false);
        View auction = openAuction(main, "Diamond Stud Earrings");
        TextView amount = auction.findViewById(R.id.auction_purchase_amount_field);
        amount.setText("5");
        clickText(auction, main.getString(R.string.pdp_max_bid));
        assertNotNull(dialogWith(main.getString(R.string.pdp_max_bid_too_low, 10)));
        assertTrue(server.state().auctions.get("AUC200").maxBids.isEmpty());
    }

    /** The models behind the auction lists, product pages, wish list and reviews, as the app fills them. */
    @Test
    public void modelsKeepWhatTheyAreGivenAreWrittenOutAndRead() throws Exception {
        // the list held, with a page appended, passed back keeps its products
        AuctionProductListModel auctions = new AuctionProductListModel();
        List<AuctionProductModel> products = new ArrayList<>(List.of(new AuctionProductModel()));
        auctions.setProducts(products);
        products.add(new AuctionProductModel());
        auctions.setProducts(products);
        assertEquals(2, auctions.getProducts().size());

        // a product's features with their materials are written out whole
        Gson gson = new Gson();
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        String feature = "{\"category\":\"Metal\",\"materials\":[{\"name\":\"Gold\",\"qty\":\"1\"}],\"features\":[{\"name\":\"Clasp\"}]}";
        out.writeObject(gson.fromJson(feature, FeatureModel.class));
        out.writeObject(gson.fromJson(feature, com.lansanor.agilepro.view.models.response.productdetailnormal.FeatureModel.class));

        // a wish list with an entry is written out whole
        out.writeObject(gson.fromJson("{\"name\":\"My Wish List\",\"wishlistEntries\":[{\"dateAdded\":\"2026-12-17T10:15:00-0600\","
                + "\"productData\":{\"code\":\"RING100-6\",\"name\":\"Sapphire Halo Ring\",\"images\":[{\"url\":\"/img/RING100\"}],"
                + "\"price\":{\"formattedValue\":\"$129.99\"},\"stock\":{\"stockLevel\":5}}}]}", WishListDataModel.class));

        // a reviews answer whose organic average is a decimal is read
        ResponseYotpoModel reviews = gson.fromJson("{\"response\":{\"bottomline\":{\"total_review\":3,\"average_score\":4.7,"
                + "\"total_organic_reviews\":3,\"organic_average_score\":4.7}}}", ResponseYotpoModel.class);
        assertEquals(4.7f, reviews.response.bottomline.organicAverageScore, 0.001f);
    }

    // ---- helpers

    /** The ring's page, from the shop tab's categories. */
    static View openRing(MainActivity main) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        openShopCategory(main, "Jewelry");
        clickText(root, "Rings");
        clickText(root, "Sapphire Halo Ring");
        assertShows(root, () -> findText(root, "$129.99") != null && findText(root, "6") != null);
        return root;
    }

    /** An auction's page, from its row on the auctions tab. */
    static View openAuction(MainActivity main, String name) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        main.processTabClicked(3);
        View title = await(() -> findText(root, name));
        assertNotNull("no " + name, title);
        row(title).performClick();
        assertShows(root, () -> findText(root, main.getString(R.string.pdp_max_bid)) != null);
        return root;
    }

    /** The dialog on screen that holds the view. */
    static View dialogWith(int id) throws InterruptedException {
        View found = await(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) {
                    return d.getWindow().getDecorView();
                }
            }
            return null;
        });
        assertNotNull(found);
        return found;
    }

    /** The dialog on screen that shows the text. */
    static View dialogWith(String text) throws InterruptedException {
        View found = await(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                    return d.getWindow().getDecorView();
                }
            }
            return null;
        });
        assertNotNull("no dialog shows " + text, found);
        return found;
    }

    /** Types into the form's fields: id, text, id, text... */
    static void fill(View form, Object... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            ((TextView) form.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
    }

    /** The app from its launcher, signed in the way the sign-in screen leaves the demo customer. */
    static MainActivity launchSignedIn() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        LoginRequestModel request = new LoginRequestModel();
        request.setEmail(EMAIL);
        request.setPassword("Demo1234");
        MainActivity main = launchMain();
        LoginInformation info = RESTClientAPI.getHTTPClient(ctx).create(AuthenticationAPI.class)
                .newLogin(request, "", false).execute().body().getLoginInformation();
        LocalStorage.setAuthToken(info.getAuthToken());
        LocalStorage.setUserId(info.getUserId());
        LocalStorage.setAutoLoginEmail(EMAIL);
        LocalStorage.setAutoLoginPassword("Demo1234");
        SharedPrefUtils.setAuthToken(ctx, info.getAuthToken());
        SharedPrefUtils.setIsguestlogin(ctx, true);
        Preferences.getPreferenceEditor().putString("customerNo", info.getCustomerNo())
                .putString("LoggedInUserNameData", info.getFirstName()).putString("userid", info.getUserId())
                .putString("Email", info.getEmail()).apply();
        return main;
    }

    /** The list row a view stands in. */
    static View row(View view) {
        return BrowseJobsTest.itemOf(view);
    }

    /** How many shown views carry the description (the Back buttons, say). */
    static int shownWithDescription(View view, String description) {
        int count = view.isShown() && description.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription()) ? 1 : 0;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            count += shownWithDescription(((android.view.ViewGroup) view).getChildAt(i), description);
        }
        return count;
    }
}
