package com.lansanor.agilepro.auctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.AuthenticationAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.checkout.LoginRequestModel;
import com.lansanor.agilepro.view.models.response.loginResp.LoginInformation;
import com.lansanor.shop.api.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * App A's auction jobs (A17 to A20), each from the launcher as the signed-in demo customer. The
 * screen is tall enough for every row of a short list to be laid out.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class AuctionJobsTest extends AppTestBase {

    /** The index of the "$1 AUCTIONS" tab. */
    static final int AUCTIONS_TAB = 3;

    @Before
    public void startFirebase() {
        // Robolectric starts no content provider, so FirebaseInitProvider's work is done here.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /**
     * Signs in with the demo account and keeps the session as the sign-in screen does after a
     * sign-in (LoginFragment: token, customer, name, the signed-in flag and the kept credentials).
     */
    static void signIn() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        LoginRequestModel request = new LoginRequestModel();
        request.setEmail("demo@example.com");
        request.setPassword("Demo1234");
        LoginInformation info = RESTClientAPI.getHTTPClient(ctx).create(AuthenticationAPI.class)
                .newLogin(request, "", false).execute().body().getLoginInformation();
        LocalStorage.setAuthToken(info.getAuthToken());
        LocalStorage.setUserId(info.getUserId());
        LocalStorage.setAutoLoginEmail("demo@example.com");
        LocalStorage.setAutoLoginPassword("Demo1234");
        SharedPrefUtils.setAuthToken(ctx, info.getAuthToken());
        SharedPrefUtils.setIsguestlogin(ctx, true);
        SharedPrefUtils.setAutologin(ctx, true);
        Preferences.getPreferenceEditor().putString("customerNo", info.getCustomerNo())
                .putString("LoggedInUserNameData", info.getFirstName()).putString("Email", info.getEmail()).apply();
    }

    /** The app from its launcher, signed in, on the tab. */
    static MainActivity openTab(int index) throws Exception {
        MainActivity main = launchMain();
        signIn();
        // What a tap on the tab runs (the tab views' click listener).
        main.processTabClicked(index);
        return main;
    }

    static View screen(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    /** The laid-out list row that shows the text. */
    static View rowShowing(MainActivity main, int listId, String text) throws InterruptedException {
        return await(() -> {
            for (View list : views(screen(main), listId)) {
                RecyclerView rv = (RecyclerView) list;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (showsText(rv.getChildAt(i), text)) {
                        return rv.getChildAt(i);
                    }
                }
            }
            return null;
        });
    }

    static java.util.List<View> views(View root, int id) {
        java.util.List<View> found = new java.util.ArrayList<>();
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    ShopState.Auction auction(String code) {
        return server.state().auctions.get(code);
    }

    /** A17: the auctions tab lists the running auctions; a bid typed in a row moves the auction's price. */
    @Test
    public void a17AuctionsListAndBid() throws Exception {
        MainActivity main = openTab(AUCTIONS_TAB);
        View row = rowShowing(main, R.id.product_list, "Ruby Cocktail Ring");
        assertNotNull(row);
        assertNotNull(rowShowing(main, R.id.product_list, "Crystal Vase"));

        TextView amount = row.findViewById(R.id.auction_product_ammount_field);
        amount.setText("$5");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNotNull(await(() -> auction("AUC100").current == 5 ? true : null));
        assertNotNull(rowShowing(main, R.id.product_list, "$5"));
    }
}
