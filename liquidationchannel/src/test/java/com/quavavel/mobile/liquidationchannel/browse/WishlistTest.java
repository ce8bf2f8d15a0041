package com.quavavel.mobile.liquidationchannel.browse;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.fragment.ProductDetailsPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.WishlistPageFragment;
import com.quavavel.mobile.liquidationchannel.model.request.LoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginInformationModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;

import retrofit2.Response;

import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.dialogShowing;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.page;
import static com.quavavel.mobile.liquidationchannel.browse.ProductDetailTest.openProduct;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B12: the wish list. A product saved with the heart on its detail page, listed on the wish list
 * page the side menu opens and removed there; the heart of a product already saved removes it.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class WishlistTest extends AppTestBase {

    private static final String DEMO = "demo@example.com";

    @Test
    public void b12ProductSavedFromItsPageListedAndRemovedOnTheWishList() throws Exception {
        MainActivity main = launchMain();
        signIn(DEMO, "Demo1234");
        View basic = openProduct(main, "Jewelry", "Rings", "Sapphire Halo Ring").getView().findViewById(R.id.product_details_basic_fragment);
        ImageView heart = basic.findViewById(R.id.product_list_image_wishList);
        basic.findViewById(R.id.ll_wishlist_view).performClick();
        Dialog popup = dialogShowing(main.getString(R.string.save_to_wishlist));
        assertTrue(showsText(popup.getWindow().getDecorView(), "Sapphire Halo Ring"));
        popup.findViewById(R.id.wishlistpopup_add_to_wishlist_button).performClick();
        assertTrue(await(() -> wished("R100")));
        assertTrue(await(() -> heartShows(heart, R.drawable.ic_favorite_selected)));

        main.processTabClicked(4);
        main.findViewById(R.id.tv_wishlist).performClick();
        View wishlist = await(() -> {
            Fragment hub = page(main);
            Fragment found = hub == null ? null : hub.getChildFragmentManager().findFragmentByTag("wishlist");
            return found instanceof WishlistPageFragment ? found.getView() : null;
        });
        assertTrue(await(() -> showsText(wishlist, "My Wish List (1)") && showsText(wishlist, "Sapphire Halo Ring")));
        assertTrue(showsText(wishlist, "$129.99"));

        wishlist.findViewById(R.id.remove_item).performClick();
        dialogShowing(main.getString(R.string.remove_from_wishlist)).findViewById(R.id.wishlistpopup_add_to_wishlist_button).performClick();
        assertTrue(await(() -> !wished("R100")));
        assertTrue(await(() -> showsText(wishlist, main.getString(R.string.wishlist_empty))));
        assertFalse(showsText(wishlist, "Sapphire Halo Ring"));
    }

    /** The heart of a product already on the wish list shows it saved, and its pop-up removes it. */
    @Test
    public void heartOfASavedProductRemovesIt() throws Exception {
        synchronized (server.state()) {
            server.state().addToWishlist(server.state().findByEmail(DEMO), "K100");
        }
        MainActivity main = launchMain();
        signIn(DEMO, "Demo1234");
        ProductDetailsPageFragment detail = openProduct(main, "Home", "Kitchen", "Copper Skillet Set");
        View basic = detail.getView().findViewById(R.id.product_details_basic_fragment);
        ImageView heart = basic.findViewById(R.id.product_list_image_wishList);
        assertTrue(heartShows(heart, R.drawable.ic_favorite_selected));
        basic.findViewById(R.id.ll_wishlist_view).performClick();
        dialogShowing(main.getString(R.string.remove_from_wishlist)).findViewById(R.id.wishlistpopup_add_to_wishlist_button).performClick();
        assertTrue(await(() -> !wished("K100")));
        assertTrue(await(() -> heartShows(heart, R.drawable.ic_favorite_unselected)));
    }

    /**
     * Signed in as the app keeps it after its sign-in page (AuthenticationPageFragment.processLogin):
     * the session cookie its interceptor stores, the token, the user id, the name and the headers.
     */
    static void signIn(String email, String password) throws Exception {
        LoginRequestModel request = new LoginRequestModel();
        request.setEmail(email);
        request.setPassword(password);
        Response<LoginResponseModel> response = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class).login(request, null, true).execute();
        LoginInformationModel info = response.body().getLoginInformation();
        String userId = response.headers().get("userId");
        LocalStorage.setAuthToken(info.getAuthToken());
        LocalStorage.setUserId(userId);
        Preferences.getPreferenceEditor().putString("LastName", info.getLastName()).putString("LoggedInUserNameData", info.getFirstName())
                .putStringSet("Headers", new HashSet<>(List.of("Content-Type:application/json", "userId:" + userId, "authToken:" + info.getAuthToken())))
                .apply();
    }

    static boolean wished(String sku) {
        synchronized (server.state()) {
            return server.state().findByEmail(DEMO).wishlist.stream().anyMatch(w -> w.sku.equals(sku));
        }
    }

    static boolean heartShows(ImageView heart, int drawable) {
        return heart.getBackground() != null && shadowOf(heart.getBackground()).getCreatedFromResId() == drawable;
    }
}
