package com.lansanor.agilepro.checkout;

import static com.lansanor.agilepro.checkout.CheckoutJobsTest.findText;
import static com.lansanor.agilepro.checkout.CheckoutJobsTest.shows;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.common.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * App A's home offers (A6) by the type the stand-in gives them (seed: shop-data.json's homeOffers):
 * an offer for a product ("fpcpdp") opens the product's page, an offer for an auction ("rapdp") the
 * page the home offers open for it; today's big deal, a list, is
 * {@code OrdersAndHomeJobsTest.a6HomeOfferOpensItsProducts}.
 */
@Config(qualifiers = "w411dp-h1600dp")
public class HomeOffersJobsTest extends AppTestBase {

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

    /** A6: the Stand Mixer's offer in the home carousel opens the Stand Mixer's page. */
    @Test
    public void a6ProductOfferOpensTheProductPage() throws Exception {
        MainActivity main = launchMain();
        tapOffer(main, 6, "STAND MIXER");
        View page = await(() -> {
            View details = main.findViewById(R.id.product_details_fragment_container);
            return details != null && details.isShown() && findText(details, "Stand Mixer") != null ? details : null;
        });
        assertNotNull(page);
    }

    /** A6: the ruby ring auction's offer opens the ring's page (Productdetailfragmentnormal) with its current bid. */
    @Test
    public void a6AuctionOfferOpensTheAuctionsPage() throws Exception {
        MainActivity main = launchMain();
        tapOffer(main, 14, "RUBY RING AT AUCTION");
        View page = await(() -> {
            TextView bid = main.findViewById(R.id.shoplc_price);
            return bid != null && bid.isShown() && "$1".contentEquals(bid.getText()) ? bid : null;
        });
        assertNotNull(page);
        assertNotNull(shows(main, "Ruby Cocktail Ring"));
    }

    /** Taps the home carousel's offer at the position, which shows the text. */
    static void tapOffer(MainActivity main, int position, String text) throws InterruptedException {
        RecyclerView offers = await(() -> {
            RecyclerView list = main.findViewById(R.id.recyclerBanners);
            return list != null && list.isShown() && list.getChildCount() > 0 ? list : null;
        });
        assertNotNull(offers);
        offers.scrollToPosition(position);
        View offer = await(() -> {
            View shown = findText(offers, text);
            return shown == null ? null : OrdersAndHomeJobsTest.rowOf(shown);
        });
        assertNotNull(offer);
        offer.findViewById(R.id.layoutTopPicks).performClick();
    }
}
