package com.quavavel.mobile.liquidationchannel;

import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.browse.ProductDetailTest;
import com.quavavel.mobile.liquidationchannel.fragment.ProductDetailsPageFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Texts filled from format strings: a product page's price lines give a price in whole dollars with
 * its cents (the model holds the amounts as numbers).
 */
@Config(qualifiers = "w411dp-h2400dp")
public class FormatStringsTest extends AppTestBase {

    /** The stand mixer, on sale at $249 from $299, shows both amounts with their cents. */
    @Test
    public void productPagePriceLinesShowDollarsAndCents() throws Exception {
        MainActivity main = launchMain();
        ProductDetailsPageFragment detail = ProductDetailTest.openProduct(main, "Home", "Kitchen", "Stand Mixer");
        assertNotNull(await(() -> showsText(detail.getView(), "Sale Price: $249.00")));
        assertTrue(showsText(detail.getView(), "Retail $299.00"));
    }
}
